/* Stand-in for the management server API com.tivoli.twg.cli.CLIEcholessReader: the reader a command asks
 * its user for a password with - the console without echo when there is one, else standard input. */
package com.tivoli.twg.cli;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class CLIEcholessReader extends Reader {

    private final Reader m_in;

    private CLIEcholessReader(Reader in) {
        m_in = in;
    }

    private static final ThreadLocal<Reader> s_input = new ThreadLocal<Reader>();

    /** The reader a command uses to ask its user for input: the input the smcli client sent with the
     * command this thread runs, else the console's standard input. */
    public static CLIEcholessReader getInstance() {
        if (s_input.get() != null) return new CLIEcholessReader(s_input.get());
        return new CLIEcholessReader(System.console() != null ? System.console().reader() : new InputStreamReader(System.in));
    }

    /** Sets (null: clears) the input of the command this thread runs. */
    public static void setInput(Reader in) {
        if (in == null) s_input.remove(); else s_input.set(in);
    }

    /** Reads at most one line, so that each prompt's reader takes only its own answer. */
    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        if (m_in != s_input.get()) return m_in.read(cbuf, off, len);
        int n = 0;
        while (n < len) {
            int c = m_in.read();
            if (c < 0) break;
            cbuf[off + n++] = (char) c;
            if (c == '\n') break;
        }
        return n == 0 && len > 0 ? -1 : n;
    }

    /** Standard input stays open for the next prompt. */
    @Override
    public void close() {
    }
}
