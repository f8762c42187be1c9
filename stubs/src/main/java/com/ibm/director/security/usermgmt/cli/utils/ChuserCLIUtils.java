/* Stand-in for the management server API com.ibm.director.security.usermgmt.cli.utils.ChuserCLIUtils: the options of
 * the server's chuser command. */
package com.ibm.director.security.usermgmt.cli.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChuserCLIUtils {

    /** The options of chuser (a copy may be changed by an extension; this list may not). */
    public static List<String> getDefaultOptions() {
        return Collections.unmodifiableList(Arrays.asList("h|?", "help", "u|username=", "A|attribute=", "f|file=", "d|desc=", "g|addgroups=", "R|removegroups=", "e|extendroles=", "r|removeroles=", "v|verbose"));
    }
}
