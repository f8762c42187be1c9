/* Stand-in for the application server's JSP runtime com.ibm.ws.jsp.runtime.JspClassInformation: what a compiled
 * JSP page tells about itself (the files it depends on, its compiler version, debug information). */
package com.ibm.ws.jsp.runtime;

public interface JspClassInformation {
    String[] getDependants();

    String getVersionInformation();

    boolean isDebugClassFile();
}
