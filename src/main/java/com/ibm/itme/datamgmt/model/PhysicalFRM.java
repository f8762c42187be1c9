/*
 * Extends ITE for a physical FRM and holds a link to its logical FRM plus a URL string. printXML
 * and print both write the logical FRM's hostname and IP first when the link is set, flush, and
 * then let the ITE output follow with the same indent.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.itme.common.CLIContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.IOException;
import java.io.Writer;

public class PhysicalFRM extends ITE {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" + "(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \n"
            + "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\n\n\n";

    public static final String DATA_OBJECT_KEY = "FRM";

    // Link to the logical FRM
    private LogicalFRM logicalFRM;
    /**
     * Starts as an empty string rather than null, so getURL returns empty text until setURL is
     * called.
     */
    public String URL = new String();

    /**
     * constructor
     */
    public PhysicalFRM(IManageableElement frmElement) {
        super(frmElement);
    }

    /**
     * Get the logical FRM associated with this FRM
     */
    public LogicalFRM getLogicalFRM() {
        return logicalFRM;
    }

    /**
     * Protected, so only this package or subclasses can link the logical FRM. Until it is linked,
     * both outputs leave out the logical FRM lines.
     */
    protected void setLogicalFRM(LogicalFRM logicalFRM) {
        this.logicalFRM = logicalFRM;

    }

    public void setURL(String url) {
        URL = url;
    }

    /**
     * get the URL of the FRM
     */
    public String getURL() {
        return URL;
    }

    public void printXML(CLIContext cliContext) throws IOException {
        // Shorthand for non-verbose XML with no indent.
        printXML("", cliContext, false);
    }

    public void printXML(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
        Writer out = cliContext.getStdout();
        if (logicalFRM != null) {
            out.write(tabs);
            out.write("<LogicalFRM_hostname>" + logicalFRM.getHostname() + "</LogicalFRM_hostname>\n");
            out.write(tabs);
            out.write("<LogicalFRM_IP>" + logicalFRM.getIP() + "</LogicalFRM_IP>\n");
            out.flush();
        }
        super.printXML(tabs, cliContext, verbose);
    }

    /**
     * Print this FRM
     */
    public void print(String tabs, CLIContext cliContext, boolean verbose) throws IOException {
        // Plain-text counterpart of printXML that writes "name: value" lines.
        Writer out = cliContext.getStdout();
        if (logicalFRM != null) {
            out.write(tabs);
            out.write("LogicalFRM_hostname: " + logicalFRM.getHostname() + "\n");
            out.write(tabs);
            out.write("LogicalFRM_IP: " + logicalFRM.getIP() + "\n");
            out.flush();
        }

        super.print(tabs, cliContext, verbose);
    }

    public String getResourceType() {
        return DATA_OBJECT_KEY;
    }
}
