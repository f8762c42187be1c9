/* Stand-in for the management server API com.tivoli.twg.cli.CLIEcholessReader: members the project calls. */
package com.tivoli.twg.cli;

import java.io.InputStreamReader;
import java.io.Reader;

public class CLIEcholessReader {

    /** The reader a command uses to ask its user for input (the console's standard input). */
    public static Reader getInstance() {
        return new InputStreamReader(System.in);
    }
}
