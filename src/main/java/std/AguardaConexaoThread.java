/*
 * Accepts slave connections, numbers each slave by arrival from 1 and starts one thread per slave.
 * That thread sends the slave its number and then loops. It waits on Comandos for a command
 * addressed to it, forwards it as one line, empties the mailbox and wakes the command reader. It
 * then blocks for the slave's reply.
 */
package std;

import java.io.*;
import java.net.*;

public class AguardaConexaoThread extends Thread {
    private Global variaveis;

    public AguardaConexaoThread(Global variaveis) {
        this.variaveis = variaveis;
    }

    public void run() {
        try (ServerSocket servidor = new ServerSocket(variaveis.porta)) {
            while (true) {
                Socket socket = servidor.accept();
                // With maxEscravos 3, the fourth connection finds size 3 and is closed, so that
                // client reads end of stream.
                if (variaveis.escravos.size() >= variaveis.maxEscravos) {
                    socket.close(); //  Excede o máximo: recusa.
                    continue;
                }
                // The size is read before adding, and only this thread adds, so numbers run 1, 2,
                // 3.
                Escravo escravo = new Escravo(variaveis.escravos.size() + 1);
                variaveis.sockets.add(socket);
                variaveis.escravos.add(escravo);
                System.out.println("Escravo " + escravo.getNome() + " conectado");
                new Thread(() -> atende(escravo, socket)).start();
            }
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

    private void atende(Escravo escravo, Socket socket) { //  Thread do escravo.
        Comandos c = variaveis.comandos;
        try {
            BufferedReader entrada = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            PrintWriter saida = new PrintWriter(socket.getOutputStream(), true);
            saida.println(escravo.getNome()); //  Envia o número ao escravo.
            while (true) {
                synchronized (c) {
                    // Rechecked after every wakeup, because notifyAll wakes all slave threads and
                    // the command reader.
                    while (c.getAcao() == null || c.getEscravo() != escravo.getNome()) {
                        c.wait();
                    }
                    // Marked busy before the mailbox is emptied and the lock released, so the
                    // command reader already sees it when it can post again.
                    escravo.setEstado(1);
                    saida.println(c.getAcao() + " " + c.getNomeArquivo() + " " + c.getNumeroCaracteres());
                    c.setAcao(null);
                    c.notifyAll();
                }
                // Read outside the lock, so other slaves and the command reader are not blocked
                // while this slave works.
                String resposta = entrada.readLine();
                if (resposta == null) {
                    break;
                }
                System.out.println("Escravo " + escravo.getNome() + ": " + resposta);
                escravo.setEstado(0);
            }
        } catch (Exception e) { //  Escravo desconectado.
        }
    }
}
