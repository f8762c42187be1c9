/* Stand-in for the management server API com.ibm.director.security.usermgmt.cli.utils.LsuserCLIUtils: the
 * server's lsuser command - lists the users the server knows (in-memory registry kept up to date by
 * UserManagementRefreshUtility), with -A the named attributes of each. */
package com.ibm.director.security.usermgmt.cli.utils;

import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public class LsuserCLIUtils {

    public static List<String> getDefaultOptions() {
        return Collections.unmodifiableList(Arrays.asList("h|?", "help", "u|user=", "A|attribute="));
    }

    /** The manual page of lsuser from the command bundles. */
    public static String lsuserManPage(Locale locale, ResourceBundleLoader common, ResourceBundleLoader user) {
        return user.getTString("manpage.lsuser");
    }

    /**
     * Lists the users (all, or those of -u u1,u2); with -A a,b each user's values of those
     * attributes as "name: attr=value".
     *
     * @return 0 done; 20 a named user is not known; 122 a wrong command line
     */
    public static int defaultProcess(Locale locale, List<String> option, String[] fileBuffers, PrintWriter stdout,
            PrintWriter stderr, Reader stdin) throws CLIOptionNotSpecifiedInArgvException, CLIOptionNotInUsageException, IOException {
        CLIGetOpts options = new CLIGetOpts(getDefaultOptions().toArray(new String[0]));
        try {
            options.parseCommandLine(option.toArray(new String[option.size()]));
        } catch (CLIInvalidArgumentException | CLINoValueGivenToOptionException e) {
            return 122;
        }
        Map<String, Map<String, String>> users = UserManagementRefreshUtility.getInstance().getUsers();
        TreeSet<String> names = new TreeSet<String>(users.keySet());
        int rc = 0;
        if (options.argumentGiven("u")) {
            names.clear();
            for (String u : options.argumentValue("u").split(",")) {
                if (users.containsKey(u.trim())) {
                    names.add(u.trim());
                } else {
                    stderr.println("lsuser: user " + u.trim() + " was not found.");
                    rc = 20;
                }
            }
        }
        String[] attrs = options.argumentGiven("A") ? options.argumentValue("A").split(",") : new String[0];
        for (String name : names) {
            StringBuilder line = new StringBuilder(name);
            for (String a : attrs) {
                String v = users.get(name).get(a.trim());
                line.append(a == attrs[0] ? ": " : ", ").append(a.trim()).append('=').append(v == null ? "" : v);
            }
            stdout.println(line);
        }
        stdout.flush();
        return rc;
    }
}
