package std;

import java.net.Socket;
import java.util.Vector;

public class Global {
    public Vector<Socket> sockets = new Vector<>(); //  Sockets dos escravos.
    public Comandos comandos = new Comandos(); //  Comando para o Roteador.
    public Vector<Escravo> escravos = new Vector<>();
    public int maxEscravos = 3;
    public int porta = 5000;
}
