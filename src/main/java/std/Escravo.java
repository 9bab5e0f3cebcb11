package std;

public class Escravo {
    private int nome; //  Nome do Escravo (definido por um número enviado pelo Master).
    private int estado; //  Estado do Escravo (Ocioso = 0 ou Ocupado = 1).
    
    public Escravo(int nome) {
        this.nome = nome;
        this.estado = 0;
    }
    
    synchronized public void setNome(int nome) {
        this.nome = nome;
    }
    
    synchronized public void setEstado(int estado) {
        this.estado = estado;
    }
    
    synchronized public int getNome() {
        return this.nome;
    }
    
    /**
     * True only when estado is exactly 1. Any other value, including the initial 0 from the
     * constructor, reads as idle.
     */
    synchronized public boolean getEstado() {
        if(this.estado == 1) {
            return true;
        }else {
            return false;
        }
    }
}
