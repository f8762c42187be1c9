/* Stand-in for the management server API com.ibm.director.security.usermgmt.cli.utils.UserLockedCLIUtils: the options of
 * the server's userlocked command. */
package com.ibm.director.security.usermgmt.cli.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserLockedCLIUtils {

    /** The options of userlocked (a copy may be changed by an extension; this list may not). */
    public static List<String> getDefaultOptions() {
        return Collections.unmodifiableList(Arrays.asList("h|?", "help", "u|user="));
    }
}
