/* Stand-in for the management server's command requestaccess: requestaccess -u USER -p PASSWORD -n SYSTEM[,SYSTEM...]
 * requests access to each system (its display name or object id) with the credentials, as the console's request
 * access task does, and prints each one's result; return code 0 when every request is granted, 1 otherwise. */
package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class RequestAccessCLI implements ICLI {

    public int requestaccess(Locale locale, String[] args, String[] stdin, Writer out, Writer err, Reader in) throws Exception {
        String user = null, password = null, systems = null;
        for (int i = 1; i + 1 < args.length; i += 2) {
            if ("-u".equals(args[i])) user = args[i + 1];
            else if ("-p".equals(args[i])) password = args[i + 1];
            else if ("-n".equals(args[i])) systems = args[i + 1];
        }
        if (user == null || password == null || systems == null) {
            err.write("Usage: requestaccess -u USER -p PASSWORD -n SYSTEM[,SYSTEM...]\n");
            return 2;
        }
        int rc = 0;
        for (String system : systems.split(",")) {
            List<IManageableElement> found = new ArrayList<IManageableElement>(
                    USMSManageableElementService.getInstance().getByProperty(new Property("DisplayName", system)));
            if (system.matches("\\d+") && USMSManageableElementService.getInstance().getByID(Long.parseLong(system)) != null) {
                found.add(0, USMSManageableElementService.getInstance().getByID(Long.parseLong(system)));
            }
            if (found.isEmpty() || !(found.get(0) instanceof IManageableEndpoint)) {
                err.write(system + ": no such system\n");
                rc = 1;
                continue;
            }
            IManageableEndpoint me = (IManageableEndpoint) found.get(0);
            CompletableFuture<Integer> result = new CompletableFuture<Integer>();
            me.requestAccess(user, password, me.getGUID(), new IActionListener() {
                public void actionResultNotification(Object reqID, int r) { result.complete(r); }
                public String getResultMessage(Locale l) { return null; }
            });
            int r = result.get(60, TimeUnit.SECONDS);
            out.write(system + " (" + me.getObjectID() + "): " + (r == IActionListener.OK ? "access granted" : "access not granted (" + r + ")") + "\n");
            rc = r == IActionListener.OK ? rc : 1;
        }
        return rc;
    }
}
