/* Stand-in for the management server's smcli command interface: a marker interface. The server's
 * command dispatcher (com.ibm.usmi.server.CommandDispatcher) calls the public method named after the
 * command: int m(Locale, String[] commandAndArgs, String[] stdinBuffer, Writer out, Writer err, Reader stdin). */
package com.ibm.usmi.services.cli;

public interface ICLI {
}
