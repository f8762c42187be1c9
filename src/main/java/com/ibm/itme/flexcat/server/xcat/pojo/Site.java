/*
 * Immutable holder of site settings that are passed once to the constructor and handed out through
 * getters. Nothing is checked or converted, so a port of 0 or a null directory comes back exactly
 * as given. The address mode is an enum of the service, while every address stays a plain string.
 */
package com.ibm.itme.flexcat.server.xcat.pojo;

import com.ibm.itme.flexcat.server.services.FSMFlexCatService;

/** The xCAT site settings FlexCat uses. */
public class Site {

    private final int xcatdPort;
    private final String installDir;
    private final String tftpDir;
    private final String httpMethod;
    private final int httpPort;
    private final String timezone;
    private final FSMFlexCatService.FLEXCAT_MODE managedAddressMode;
    private final String masterIP;
    private final String autoULAPrefix;
    private final String ulaMasterIP;
    private final boolean runSetup;

    /**
     * Arguments are taken by position, and several neighbours share a type (the three strings
     * after the mode, the ints around httpMethod), so arguments given in the wrong order still
     * compile.
     */
    public Site(int xcatdPort, String installDir, String tftpDir, String httpMethod, int httpPort, String timezone,
            FSMFlexCatService.FLEXCAT_MODE managedAddressMode, String masterIP, String autoULAPrefix, String ulaMasterIP,
            boolean runSetup) {
        this.xcatdPort = xcatdPort;
        this.installDir = installDir;
        this.tftpDir = tftpDir;
        this.httpMethod = httpMethod;
        this.httpPort = httpPort;
        this.timezone = timezone;
        this.managedAddressMode = managedAddressMode;
        this.masterIP = masterIP;
        this.autoULAPrefix = autoULAPrefix;
        this.ulaMasterIP = ulaMasterIP;
        this.runSetup = runSetup;
    }

    public int getXcatdPort() { return xcatdPort; }
    public String getInstallDir() { return installDir; }
    public String getTftpDir() { return tftpDir; }
    public String getHttpMethod() { return httpMethod; }
    public int getHttpPort() { return httpPort; }
    public String getTimezone() { return timezone; }
    public FSMFlexCatService.FLEXCAT_MODE getManagedAddressMode() { return managedAddressMode; }
    public String getMasterIP() { return masterIP; }
    public String getAutoULAPrefix() { return autoULAPrefix; }
    /** The IPv6 ULA address of the xCAT master (site attribute pastulamaster). */
    public String getULAMasterIP() { return ulaMasterIP; }
    public boolean isRunSetup() { return runSetup; }

    @Override
    public String toString() {
        // Only five of the eleven fields appear, labelled with lower-case site attribute names;
        // the ports, the tftp directory, the HTTP method, the timezone and the ULA prefix are left
        // out.
        return "Site[installdir=" + installDir + ", managedaddressmode=" + managedAddressMode + ", master=" + masterIP
                + ", pastulamaster=" + ulaMasterIP + ", runsetup=" + runSetup + "]";
    }
}
