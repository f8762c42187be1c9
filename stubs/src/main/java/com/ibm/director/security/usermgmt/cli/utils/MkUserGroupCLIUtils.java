/* Stand-in for the management server API com.ibm.director.security.usermgmt.cli.utils.MkUserGroupCLIUtils: the options of
 * the server's mkusergp command. */
package com.ibm.director.security.usermgmt.cli.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MkUserGroupCLIUtils {

    /** The options of mkusergp (a copy may be changed by an extension; this list may not). */
    public static List<String> getDefaultOptions() {
        return Collections.unmodifiableList(Arrays.asList("h|?", "help", "g|group=", "d|desc=", "a|addroles=", "u|addusers=", "A|attribute=", "f|file=", "v|verbose"));
    }
}
