/* Stand-in for the management server API com.ibm.usmi.properties.OSTypeProperty: the OSType property
 * of an operating system, valued with the DMTF CIM_OperatingSystem.OSType codes. */
package com.ibm.usmi.properties;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OSTypeProperty {

    public static final String NAME = "OSType";

    /** CIM_OperatingSystem.OSType codes of OS/400. */
    public static final int OS400 = 11;

    /** CIM_OperatingSystem.OSType codes of the Windows family (WIN3x .. Windows 7, the server editions). */
    private static final Set<Integer> WINDOWS = new HashSet<Integer>(Arrays.asList(
            15, 16, 17, 18, 19, 58, 63, 67, 69, 70, 71, 72, 73, 74, 75, 76, 77, 103, 105));

    public static boolean isWindows(Integer osType) {
        return osType != null && WINDOWS.contains(osType);
    }

    public static boolean isOS400(Integer osType) {
        return osType != null && osType.intValue() == OS400;
    }
}
