package com.ibm.itme.rpz.launcher;

import com.ibm.itme.rpz.utils.SessionStore;

import java.util.HashMap;
import java.util.Vector;

/**
 * Maps each option name, without its leading dash, to a Vector of the plain arguments that follow
 * it. An option with no following values maps to null.
 */
public class CommandLineOption {

    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM, \n" + "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.\n\n\n";

    private HashMap options = null;
    public CommandLineOption(final String[] args) {
        options = new HashMap();
        parse(args);
    }

    /**
     * For example, "-s host -H -d a;b" gives {s:[host], H:null, d:["a;b"]}. Arguments before the
     * first dash are dropped, and a repeated option keeps only its last occurrence. Any value that
     * starts with '-' is read as a new key.
     */
    private void parse(final String[] args) {
        String key = null;
        Vector value = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("-")) {
                if (key != null) {
                    options.put(key, value);
                    value = null;
                }
                key = args[i].substring(1);
            }
            else {
                if (value == null) {
                    value = new Vector();
                }
                value.add(args[i]);
            }
        }
        if (key != null) {
            options.put(key, value);
            value = null;
        }
    }

    private boolean isPresent(String key) {
        return options.containsKey(key);
    }

    private Vector getKey(String key) {
        return (Vector)options.get(key);
    }
    
    public void printHelp() {
        System.out.println(
            "Usage : java -jar <launcher application jar> [options]\n" +
            "\nThe options are defined as follows:\n" +
            "-s   <host> \n" +
            "     the host IP/name of the AMM to connect.\n" +
            "-n   <port> \n" +
            "     the network service port of the AMM to connect, default value is 3900.\n" +
            "-b   <slot> \n" +
            "     the slot number of the default blade to access.\n" +
            "-l   <userid>\n" +
            "     the user id for connecting to AMM.\n" +
            "-p   <passwd>\n" +
            "     the password for connecting to AMM.\n" +
            "-B   disable blade switching. If -B is specified, both KVM and remote drive switch on the \n" +
            "     Remote Control Applet will be disabled.\n" +
            "-R   disable remote media.\n" +
            "-A   disable AMM switching.\n" +
            "-d   <MntPoints>\n" +
            "     the default mount points of a remote media. Optional. This option will be ignored \n" +
            "     if remote media is not enabled. Multiple mountpoints is accepted. Each mount point \n" +
            "     should be separated with a semicolon. If the paths include spaces,or if semicolon is \n" +
            "     the command delimiter for the command shell, the whole <MntPoints> parameter should \n" +
            "     be embraced with \"\". \n" +
            "     eg. -d c:\\1.iso or -d \"c:\\program files\\1.iso;e:\" or -d \"/dev/sg1;/root/1.iso\"\n" +
            "     <MntPoints> string starting with '-' is not supported.\n" +
            "-t   <certificate file>\n" +
            "     trusted server certificate.\n" +
            "-ta  force trust all server certificate.\n" +
            "-H   hide launcher UI if all parameters were supplied.\n" +
            "-c   hide launcher UI & Applet UI and running in command line mode only. After Applet starts \n" +
            "     up successfully, a context ID will be returned for user to operation on it in the future.\n" +
            "-ctx <contextID> <command> [option] \n" +
            "     <contextID> is the context ID of command line mode Applet. The supported commands are \n" +
            "     defined as follows:\n" +
            "     -mount <MntPoints> [-b <slot>] \n" +
            "          This command mount devices to the specified blade. The <MntPoints> obeys the same \n" +
            "          rule as the <MntPoints> parameter defined in -d option.\n" +
            "     -unmount \n" +
            "          This command unmount all devices\n" +
            "     -exit\n" + 
            "          This command exits the command line mode Applet\n" + 
            "-dbg turn on debug logging \n" + 
            "-amm Connect to an AMM instead of an FRM. \n" +
            "-mockon Enable AMM mock entries. \n" +
            "-h   print this help message\n");
    }

    // Gets a value which is boolean type....
    // each command line argument is mapped to a vector, if the argument
    // need a value to follow, then the first element of the vector will be the value
    private boolean getValue(String key) {
        // Presence alone counts, so a flag with no values (a null vector) is true.
        return isPresent(key);
    }

    private boolean getValue(String key, boolean def) {
        boolean ret = isPresent(key);
        if(!ret) {
            ret = def;
        }
        return ret;
    }

    /**
     * Falls back to def when the key is absent, has no value, or its first value is not an
     * integer.
     */
    private int getValue(String key, int def) {
        int value = def;
        try {
            Vector v = getKey(key);
            if (v != null) {
                value = Integer.valueOf((String) v.get(0));
            }
        }
        catch (Exception e) {}
        return value;
    }

    /**
     * Only the first value is used. An option given without a value (a null vector) yields def.
     */
    private String getValue(String key, String def) {
        String value = def;
        Vector v = getKey(key);
        if (v != null) {
            value = (String) v.get(0);
        }
        return value;
    }

    // this method return a vector containing more that one value
    // in order to return a vector it need some delimeter to differentiate each value
    private Vector getMultiValue(String key, Vector def, char delimeter) {
        // For example, "c:\1.iso; e:" gives ["c:\1.iso", "e:"]. Trailing empty pieces are dropped
        // by split, so ";" alone gives an empty array and the default is used.
        Vector v = getKey(key);
        String raw;
        if (v != null) {
            raw = (String) v.get(0);
            String[] tempArray = raw.split(Character.toString(delimeter));
            if (tempArray != null && tempArray.length != 0) {
                Vector value = new Vector();
                for (int i = 0; i < tempArray.length; i++) {
                    value.add(tempArray[i].trim());
                }
                return value;
            }
        }

        // The default is returned as a shallow clone, so callers can change the returned Vector
        // without changing the caller's original.
        return def == null ? new Vector(): (Vector)def.clone();
    }
    
    private Vector getVectorValue(String key, Vector def) {
        Vector v = getKey(key);
        Vector value;
        if (v != null) {
            value = (Vector)v.clone();
        }
        else {
            value = def == null ? new Vector() : (Vector)def.clone();
        }
        return value;
    }

    // Gets FRM port value
    public int getPort() {
        // The defaults here and below come from the current session, so SessionStore must have a
        // current session before these getters are called.
        return(getValue("n", SessionStore.getInstance().getCurrent().getPort()));
    }

    // Gets FRM IP/hostname value
    public String getHost() {
        return (getValue("s", null));
    }

    // Gets FRM user Id value
    public String getUserID() {
        return (getValue("l", null));
    }

    // Gets FRM Password value
    public String getPassword () {
        return(getValue("p", SessionStore.getInstance().getCurrent().getPassword()));
    }

    // Gets the default blade to connect.
    public int getDefaultBlade() {
        return(getValue("b", SessionStore.getInstance().getCurrent().getDefaultBlade()));
    }

    // Remote media enabled ? return true if enabled.
    public boolean isRemoteMediaEnable() {
        // -R present gives false. Otherwise the result is the session's own setting, since the
        // negations cancel out.
        return !getValue("R", !SessionStore.getInstance().getCurrent().isRemoteMediaEnable());
    }

    // Gets the Context ID for the command line mode. If there were
    // no context ID it will return null.
    public String getContextID() {
        return (getValue("ctx",(String)null));
    }

    // Command line mode flag for mounting devices.
    public boolean isCLIMount() {
        return(getValue("mount"));
    }

    // Command line mode flag for unmounting Devices.
    public boolean isCLIUnmount() {
        return(getValue("unmount"));
    }

    // Command line mode flag for exiting
    public boolean isCLIExit() {
        return(getValue("exit"));
    }
    

    // Command line mode flag for print help
    public boolean isCLIHelp() {
        return(getValue("help"));
    }
    
    

    // Mount points given to the command line mode mount command
    public Vector getCLIMountPoint() {
        return getMultiValue("mount", null, ';');
    }
    
    // Default mount points; more than one may be given,
    // separated by semicolons
    public Vector getMountPoint() {
        return(getMultiValue("d", SessionStore.getInstance().getCurrent().getMountPoint(), ';'));
    }

    public boolean isTrustAll() {
        return getValue("ta", SessionStore.getInstance().getCurrent().isTrustAll());
    }
    
    // Command line mode flag.
    public boolean isCLIMode() {
        // -ctx alone also puts the launcher in command line mode.
        return(getValue("c") || getValue("ctx"));
    }

    // show UI even in command line
    public boolean isShowUI() {
        return(getValue("showui"));
    }
    
    // in cli mode
    public boolean isCLI() {
        return getValue("c");
    }

    // Hide the launcher UI if all parameters were supplied. If parameters were not
    // supplied in command line, the launcher will always be displayed.
    public boolean isSetHideLauncher() {
        return getValue("H");
    }
    
    public boolean isHideLauncher() {
        // The launcher is hidden when -H is given, or when both host and user ID are supplied, or
        // when -h is given, because isMissingParameter is then false.
        return (getValue("H") || (!isMissingParameter()));
    }

    public boolean isMissingParameter() {
        // With -h given, nothing is reported as missing.
        return ((getHost()==null || getUserID()==null) && (!isHelp()));
    }

    public boolean isDebug() {
        return (getValue("dbg"));
    }
    
    // Help message flag
    public boolean isHelp() {
        return getValue("h");
    }

    // Trust certificate file name
    public String getTrustCert() {
       return(getValue("t", (String)null));
    }

    public boolean isMMSwitchEnable() {
        return !getValue("A", !SessionStore.getInstance().getCurrent().isMMSwitch());
    }
    
    public boolean isHaveValue(String key) {
        return (getValue(key));
    }
    
    public boolean isAmmConnection() {
        System.out.println("Output from amm call := "+ getValue("amm", false));
        return getValue("amm", false);
    }
    
    public boolean isAmmMockEnabled() {
        System.out.println("Output from amm mock enabled call := " + getValue("mockon", false));
        return getValue("mockon", false);
    }
    
    public void clear() {
        options = new HashMap();
    }
}
