/* Stand-in for the management server API com.ibm.director.security.cli.services.ICLIExtension: a plug-in's
 * extension of one of the server's user commands (mkuser, chuser, userlocked, mkusergp, resetuserpwd),
 * contributed to the extension point com.ibm.director.security.cli.cliExtensions. When it is active
 * the server parses the command line with processOptions() and runs preProcess, process and
 * postProcess with the arguments instead of its own handling. */
package com.ibm.director.security.cli.services;

import java.io.PrintWriter;
import java.io.Reader;
import java.util.List;
import java.util.Locale;

public interface ICLIExtension {

    boolean isActive();

    /** The options the command accepts while the extension is active. */
    List<String> processOptions();

    int preProcess(Locale locale, List<String> option, String[] fileBuffers, PrintWriter stdout, PrintWriter stderr, Reader stdin);

    int process(Locale locale, List<String> option, String[] fileBuffers, PrintWriter stdout, PrintWriter stderr, Reader stdin);

    int postProcess(Locale locale, List<String> option, String[] fileBuffers, PrintWriter stdout, PrintWriter stderr, Reader stdin);
}
