/*
 * Reads operator commands from standard input and posts each one to a slave's connection thread
 * through the shared Comandos object, which works as a one-command mailbox guarded by its own
 * monitor; a non-null action means the mailbox is full.
 */
package std;

import java.util.Scanner;

public class AguardaComandoThread extends Thread {
    private Global variaveis;

    public AguardaComandoThread(Global variaveis) {
        this.variaveis = variaveis;
    }

    public void run() {
        Scanner entrada = new Scanner(System.in);
        Comandos c = variaveis.comandos;
        while (entrada.hasNextLine()) {
            // A command is four words: action, slave number counted from 1, file name and
            // character count. For example, "ler 2 a.txt 3" targets escravos index 1. A wrong word
            // count, a non-number or an unknown slave all end in the usage message.
            String[] p = entrada.nextLine().trim().split("\\s+");
            try {
                if (p.length != 4) {
                    throw new IllegalArgumentException();
                }
                int n = Integer.parseInt(p[1]);
                int caracteres = Integer.parseInt(p[3]);
                Escravo escravo = variaveis.escravos.get(n - 1);
                synchronized (c) {
                    while (c.getAcao() != null) { //  Aguarda o comando anterior ser retirado.
                        c.wait();
                    }
                    // Checked only after the wait, so the busy mark set by the slave thread that
                    // took the previous command is already visible.
                    if (escravo.getEstado()) {
                        System.out.println("Escravo " + n + " ocupado");
                        continue;
                    }
                    c.setEscravo(n);
                    c.setNomeArquivo(p[2]);
                    c.setNumeroCaracteres(caracteres);
                    c.setAcao(p[0]);
                    c.notifyAll();
                }
            } catch (Exception e) {
                System.out.println("Uso: acao escravo arquivo caracteres");
            }
        }
    }
}
