/*
 * Immutable value holder for one xCAT node definition: the constructor fixes all twelve fields,
 * and the class exposes them only through getters and two text forms. toStringForJobLog builds the
 * short form from name, MAC, OS, profile and provisioning method. toString wraps that same text
 * and appends the remaining fields, so a field added to the short form shows up in both.
 */
package com.ibm.itme.flexcat.server.xcat.pojo;

/** An xCAT node definition as the REST API lists it (nodes/{name}). */
public class Node {

    private final String name;
    private final String arch;
    private final String macAddress;
    private final String os;
    private final String profile;
    private final String provMethod;
    private final String ipAddress;
    private final String initrd;
    private final String kcmdline;
    private final String addkcmdline;
    private final String kernel;
    private final String finalBootStatus;

    /**
     * Arguments are stored as given, with no null checks, so any field may be null; all twelve are
     * Strings, so swapped arguments still compile without warning.
     */
    public Node(String name, String arch, String macAddress, String os, String profile, String provMethod, String ipAddress,
            String initrd, String kcmdline, String addkcmdline, String kernel, String finalBootStatus) {
        this.name = name;
        this.arch = arch;
        this.macAddress = macAddress;
        this.os = os;
        this.profile = profile;
        this.provMethod = provMethod;
        this.ipAddress = ipAddress;
        this.initrd = initrd;
        this.kcmdline = kcmdline;
        this.addkcmdline = addkcmdline;
        this.kernel = kernel;
        this.finalBootStatus = finalBootStatus;
    }

    public String getName() { return name; }
    public String getArch() { return arch; }
    public String getMacAddress() { return macAddress; }
    public String getOs() { return os; }
    public String getProfile() { return profile; }
    public String getProvMethod() { return provMethod; }
    public String getIpAddress() { return ipAddress; }
    public String getInitrd() { return initrd; }
    public String getKcmdline() { return kcmdline; }
    public String getAddkcmdline() { return addkcmdline; }
    public String getKernel() { return kernel; }
    /** The node's status (e.g. "booted" once the installed OS runs). */
    public String getFinalBootStatus() { return finalBootStatus; }

    /** The node in the short form the job log shows. */
    public String toStringForJobLog() {
        // String concatenation renders a null field as the text "null", so a node without a MAC
        // shows "mac=null".
        return "name=" + name + ", mac=" + macAddress + ", os=" + os + ", profile=" + profile + ", provmethod=" + provMethod;
    }

    @Override
    public String toString() {
        // Starts from the short form, so the full text lists name through provmethod first and
        // then arch, ip, kernel, initrd, kcmdline, addkcmdline and status.
        return "Node[" + toStringForJobLog() + ", arch=" + arch + ", ip=" + ipAddress + ", kernel=" + kernel + ", initrd="
                + initrd + ", kcmdline=" + kcmdline + ", addkcmdline=" + addkcmdline + ", status=" + finalBootStatus + "]";
    }
}
