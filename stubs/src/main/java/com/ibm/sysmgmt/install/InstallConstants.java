/* Stand-in for the management server installer's constants. */
package com.ibm.sysmgmt.install;

import java.io.File;

public interface InstallConstants {

    /** file separator */
    String FS = File.separator;
}
