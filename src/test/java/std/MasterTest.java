/*
 * Runs Master with a piped keyboard and captured console, then connects four clients. The first
 * three must receive 1 to 3, and the fourth must be refused. It then types commands and waits for
 * the matching console lines.
 */
package std;

import static org.junit.Assert.*;
import java.io.*;
import java.net.Socket;
import org.junit.Test;

public class MasterTest {
    @Test(timeout = 9000)
    public void escravosEComandos() throws Exception {
        PipedOutputStream teclado = new PipedOutputStream();
        System.setIn(new PipedInputStream(teclado));
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console));
        new Master();
        Thread.sleep(500);
        Socket[] s = new Socket[5];
        BufferedReader[] e = new BufferedReader[5];
        for (int i = 1; i < 5; i++) {
            s[i] = new Socket("localhost", new Global().porta);
            e[i] = new BufferedReader(new InputStreamReader(s[i].getInputStream()));
            assertEquals(i < 4 ? "" + i : null, e[i].readLine()); //  O quarto é recusado.
        }
        // Trace: the first command goes to slave 3, which never replies. The second then finds it
        // busy and prints "ocupado". "lixo" has one word, so it prints the usage message. The last
        // command reaches client 2.
        teclado.write("ler 3 b 1\nler 3 b 1\nlixo\nler 2 a.txt 3\n".getBytes());
        assertEquals("ler a.txt 3", e[2].readLine());
        s[2].getOutputStream().write("abc\n".getBytes());
        // Polls until all three outputs appear in order. The test timeout bounds the loop.
        while (!console.toString().contains("ocupado\nUso: acao escravo arquivo caracteres\nEscravo 2: abc")) {
            Thread.sleep(20);
        }
    }
}
