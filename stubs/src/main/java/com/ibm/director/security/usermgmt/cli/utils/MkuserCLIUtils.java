/* Stand-in for the management server API com.ibm.director.security.usermgmt.cli.utils.MkuserCLIUtils: the options of
 * the server's mkuser command. */
package com.ibm.director.security.usermgmt.cli.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MkuserCLIUtils {

    /** The options of mkuser (a copy may be changed by an extension; this list may not). */
    public static List<String> getDefaultOptions() {
        return Collections.unmodifiableList(Arrays.asList("h|?", "help", "p|password=", "A|attribute=", "f|file=", "d|desc=", "a|addroles=", "g|addgroups=", "u|username=", "v|verbose"));
    }
}
