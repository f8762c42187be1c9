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

    /** The reader a command uses to ask its user for input (the console's standard input). */
    public static CLIEcholessReader getInstance() {
        return new CLIEcholessReader(System.console() != null ? System.console().reader() : new InputStreamReader(System.in));
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return m_in.read(cbuf, off, len);
    }

    /** Standard input stays open for the next prompt. */
    @Override
    public void close() {
    }
}
