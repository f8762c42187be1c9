/* Stand-in for the management server API com.ibm.usmi.properties.OSTypeProperty: the OSType property
 * of an operating system, valued with the DMTF CIM_OperatingSystem.OSType codes. */
package com.ibm.usmi.properties;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class OSTypeProperty extends com.ibm.sysmgmt.resource.collection.Property {

    public static final String NAME = "OSType";

    /** CIM_OperatingSystem.OSType names, indexed by code. */
    private static final String[] ENUM_VALUES = {
        "Unknown", "Other", "MACOS", "ATTUNIX", "DGUX", "DECNT", "Tru64 UNIX", "OpenVMS", "HPUX", "AIX",
        "MVS", "OS400", "OS/2", "JavaVM", "MSDOS", "WIN3x", "WIN95", "WIN98", "WINNT", "WINCE",
        "NCR3000", "NetWare", "OSF", "DC/OS", "Reliant UNIX", "SCO UnixWare", "SCO OpenServer", "Sequent", "IRIX", "Solaris",
        "SunOS", "U6000", "ASERIES", "HP NonStop OS", "HP NonStop OSS", "BS2000", "LINUX", "Lynx", "XENIX", "VM",
        "Interactive UNIX", "BSDUNIX", "FreeBSD", "NetBSD", "GNU Hurd", "OS9", "MACH Kernel", "Inferno", "QNX", "EPOC",
        "IxWorks", "VxWorks", "MiNT", "BeOS", "HP MPE", "NextStep", "PalmPilot", "Rhapsody", "Windows 2000", "Dedicated",
        "OS/390", "VSE", "TPF", "Windows (R) Me", "Caldera Open UNIX", "OpenBSD", "Not Applicable", "Windows XP", "z/OS",
        "Microsoft Windows Server 2003", "Microsoft Windows Server 2003 64-Bit", "Windows XP 64-Bit", "Windows XP Embedded",
        "Windows Vista", "Windows Vista 64-Bit", "Windows Embedded for Point of Service", "Microsoft Windows Server 2008",
        "Microsoft Windows Server 2008 64-Bit", "FreeBSD 64-Bit", "RedHat Enterprise Linux", "RedHat Enterprise Linux 64-Bit",
        "Solaris 64-Bit", "SUSE", "SUSE 64-Bit", "SLES", "SLES 64-Bit", "Novell OES", "Novell Linux Desktop",
        "Sun Java Desktop System", "Mandriva", "Mandriva 64-Bit", "TurboLinux", "TurboLinux 64-Bit", "Ubuntu", "Ubuntu 64-Bit",
        "Debian", "Debian 64-Bit", "Linux 2.4.x", "Linux 2.4.x 64-Bit", "Linux 2.6.x", "Linux 2.6.x 64-Bit", "Linux 64-Bit",
        "Other 64-Bit", "Microsoft Windows Server 2008 R2", "VMware ESXi", "Microsoft Windows 7" };

    /** The OSType property of an operating system with the given code. */
    public OSTypeProperty(Integer osType) {
        super(NAME, osType);
    }

    /** The names of the codes, indexed by code. */
    public String[] getEnumValues() {
        return ENUM_VALUES.clone();
    }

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
