package std;

public class Comandos { //  Classe de comandos que será lida por cada thread de escravo,
    public String acao; //  bem como pela thread leitura de comandos da thread Master.
    public int escravo;

    /**
     * Every accessor locks this instance, so values set by the Master's command thread are visible
     * to each slave thread. Reading the action and then the slave number takes two separate locks.
     */
    synchronized public String getAcao() {
        return acao;
    }

    synchronized public int getEscravo() {
        return escravo;
    }

    synchronized public void setAcao(String acao) {
        this.acao = acao;
    }

    synchronized public void setEscravo(int escravo) {
        this.escravo = escravo;
    }    
    
    public String nomeArquivo;
    public int numeroCaracteres;

    synchronized public String getNomeArquivo() {
        return nomeArquivo;
    }

    synchronized public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    synchronized public int getNumeroCaracteres() {
        return numeroCaracteres;
    }

    synchronized public void setNumeroCaracteres(int numeroCaracteres) {
        this.numeroCaracteres = numeroCaracteres;
    }
}
