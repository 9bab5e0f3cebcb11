package std;

public class Master { //  Master instancia uma classe Global (onde existe a lista dos sockets dos escravos as filas de comandos, para o Roteador,
    //  e o número de escravos máximo desta instância) e inicia duas Threads.

    private  volatile Global variaveis = new Global(); //  Instancia a classe Global.
    private AguardaConexaoThread aguardaConexaoThread; //  Thread AguardaConexaoThread.
    /**
     * Field initializers run in textual order, so variaveis already holds the Global that both
     * threads share.
     */
    private AguardaComandoThread aguardaComandoThread = new AguardaComandoThread(variaveis); //  Instancia a Thread AguardaComandoThread.
    
    public Master() {
        // The command thread starts before the connection thread is even created.
        aguardaComandoThread.start(); //  Inicializa a thread Aguarda Comando. 
        aguardaConexaoThread = new AguardaConexaoThread(variaveis); 
        aguardaConexaoThread.start(); //  Inicializa a thread Aguarda Conexão.
    }   
}
