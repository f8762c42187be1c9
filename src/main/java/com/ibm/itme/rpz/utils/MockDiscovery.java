/*
 * Builds a fixed set of connection sessions and blade-slot lookup tables, then answers questions
 * about them. One shared instance is reached through getInstance. When the connection type is AMM
 * Only or Mixed Mode, load adds an ITME-typed session and per-slot AMM-typed sessions to the
 * shared SessionStore, then records each AMM session's host and slot in two parallel lists. On
 * every run, load also rebuilds the IMM v1 and v2 slot maps keyed by chassis IP and chassis name.
 * generateAmmBlades then inserts an AMM blade into BladeSystem for each configured slot missing
 * from inventory, so the matching sessions must already be in the store.
 */
package com.ibm.itme.rpz.utils;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeFactory;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.InventoryUtility;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fake AMM discovery mechanism.
 *
 */
public class MockDiscovery {

    static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of Example Vendor, " + "\n(C) COPYRIGHT 2011"
            + "\nAll Rights Reserved. US Government Users restricted Rights - "
            + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp." + "\n\n\n";

    private Logger logger = GlobalLogger.getLogger();
    /**
     * Shared instance handed out by getInstance, which creates one only while this is null;
     * setInstance can replace it.
     */
    private static MockDiscovery instance = null;
    // Controls whether all the current sessions have already been printed.
    private boolean sessionsPrinted = false;
    /**
     * Set by generateAmmBlades and read back through isGeneratedAmmBlades; load never resets it.
     */
    private boolean isGeneratedAmmBlades = false;
    // field for tracking local install mode (AMM Only, ITME Only, or Mixed mode)
    private String connectionType = "";

    // the following information is *mock* session info.
    public static String itmeAliasName = "ROCH-ITME1";
    /**
     * Used in load as the ITME session's host name, chassis name and chassis IP all at once;
     * setItmeValues overwrites it with the resolved server name before reloading.
     */
    private String itmeHostName = "itme1.example";
    /**
     * Filled by setItmeValues alongside the host name; load itself reads only itmeHostName.
     */
    private String itmeHostIp = "203.0.113.10";
    private String itmeUserId = "USERID";
    private String itmePassword = "<password>";

    /**
     * Each session for the first AMM takes this alias with its slot appended, so slot 2 gives the
     * alias ROCH-AMM12.
     */
    public static String amm1AliasName = "ROCH-AMM1";
    private String amm1HostName = "mm-a.example";
    private String amm1HostIp = "203.0.113.25";
    private String amm1UserId = "USERID";
    private String amm1Password = "<password>";
    private int amm1DefaultSlot = 2;
    /**
     * Each slot here yields its own session in load and its own entry in the IMM v1 map;
     * generateAmmBlades reads indexes 0 and 1, so this array needs at least two entries.
     */
    private int[] amm1Slots = { 1, 2 };
    private String amm1Port = "3900";
    private String amm1ChassisIp = "203.0.113.25";
    private String amm1ChassisName = "mm-a.example";
    private String itmeAmm1BladeName = "blade-a2.example";
    private String itmeAmm1ChassisIp = "203.0.113.25";

    public static String amm2AliasName = "RTP-AMM1";
    /**
     * Host name and IP hold the same text, so both lookups in load find the same stored session.
     */
    private String amm2HostName = "203.0.113.37";
    private String amm2HostIp = "203.0.113.37";
    private String amm2UserId = "USERID";
    private String amm2Password = "<password>";
    private int amm2DefaultSlot = 12;
    /**
     * generateAmmBlades reads only index 0 of this array, as it does for amm3Slots.
     */
    private int[] amm2Slots = { 12 };
    private String amm2Port = "3900";
    private String amm2ChassisIp = "203.0.113.37";
    private String amm2ChassisName = "SN#YK11826B613W";
    private String itmeAmm2BladeName = "203.0.113.84";
    private String itmeAmm2ChassisIp = "203.0.113.37";

    public static String amm3AliasName = "ROCH-AMM2";
    private String amm3HostName = "mm-b.example";
    private String amm3HostIp = "203.0.113.111";
    private String amm3UserId = "USERID";
    private String amm3Password = "<password>";
    private int amm3DefaultSlot = 2;
    private int[] amm3Slots = { 2 };
    private String amm3Port = "3900";
    private String amm3ChassisIp = "203.0.113.111";
    private String amm3ChassisName = "mm-b.example";
    private String itmeAmm3BladeName = "blade-b2.example";
    private String itmeAmm3ChassisIp = "203.0.113.111";

    // Session information for an ITMEv1 blade.
    public static String itme1AliasName = "ROCH-AMM2";
    private String itme1HostName = "imm-c.example";
    private String itme1HostIp = "203.0.113.180";
    private String itme1UserId = "USERID";
    private String itme1Password = "<password>";
    private int itme1DefaultSlot = 1;
    private int[] itme1Slots = { 1 };
    private String itme1Port = "3900";
    /**
     * Together with itme1ChassisName, this is the key of the only entry in the IMM v2 map.
     */
    private String itme1ChassisIp = "192.168.1.3";
    private String itme1ChassisName = "modular computer system";

    private ArrayList<String> ammBlades;
    /**
     * Host names of AMM-typed sessions, filled by setAmmChassis; ammChassisSlot holds each one's
     * default blade at the same index.
     */
    private ArrayList<String> ammChassis;
    private ArrayList<Integer> ammChassisSlot;

    // local mock mapping of amm blades which are IMM 1.0
    private Map<String, List<Integer>> immv1BladeMap;
    // local mock mapping of ITME (IMM2.0) blades
    private Map<String, List<Integer>> immv2BladeMap;

    /**
     * The instance is created lazily on the first call; forceLoad true also reruns load on the
     * existing instance, rebuilding sessions and maps from the current field values. The IMM
     * lookup maps exist only after some load has run.
     */
    public static synchronized MockDiscovery getInstance(boolean forceLoad) {
        if (instance == null) {
            instance = new MockDiscovery();
        }
        if (forceLoad) {
            instance.load();
        }
        return instance;
    }

    public static MockDiscovery getInstance() {
        return getInstance(false);
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance build a fresh,
     * unloaded one.
     */
    public static void setInstance(MockDiscovery inInstance) {
        instance = inInstance;
    }

    /**
     * load compares this value with the exact strings "Connection Type AMM Only" and "Connection
     * Type Mixed Mode"; any other value, including the empty default, skips all session setup.
     */
    public void setConnectionType(String type) {
        connectionType = type;
    }

    /**
     * Sessions are only added to the store when none exists for that host, so repeated loads do
     * not duplicate them. Any exception during session setup is logged and swallowed, and the IMM
     * maps are still built afterwards.
     */
    public void load() {
        Session session = null;

        /*
         * Build all the AMMs.
         */
        try {
            // Fresh lists on every call, so setAmmChassis starts from empty instead of appending
            // to a previous load's entries.
            ammChassis = new ArrayList<String>();
            ammChassisSlot = new ArrayList<Integer>();
            if (connectionType.equals("Connection Type AMM Only")
                    || connectionType.equals("Connection Type Mixed Mode")) {

                // test session for ITME if one not already there.
                if (SessionStore.getInstance().getByHostName(itmeHostName) == null) {
                    session = new Session();
                    session.setAliasName(itmeAliasName);
                    session.setHostName(itmeHostName);
                    session.setUserName(itmeUserId);
                    session.setPassword(itmePassword);
                    session.setPort(3900);
                    session.setDefaultBlade(0);
                    session.setMMSwitch(true);
                    session.setRemoteMediaEnable(true);
                    session.setMountPoint(new Vector<String>());
                    session.setChassisName(itmeHostName); // same as hostname
                    session.setChassisIp(itmeHostName); // use hostname
                    session.setConnType("Connection Type ITME");
                    SessionStore.getInstance().add(session);
                    logger.log(Level.INFO,
                            "ITME Session for hostname := " + itmeHostName + " was created.");
                }

                // test session for the first AMM if one not already there.
                if ((SessionStore.getInstance().getByHostName(amm1HostName) == null)
                        && (SessionStore.getInstance().getByHostName(amm1HostIp) == null)) {
                    // One session per slot: slots 1 and 2 give two sessions with the same host and
                    // chassis, differing in alias suffix and default blade.
                    for (int i = 0; i < amm1Slots.length; i++) {
                        session = new Session();
                        session.setAliasName(amm1AliasName + amm1Slots[i]);
                        session.setHostName(amm1HostName);
                        session.setUserName(amm1UserId);
                        session.setPassword(amm1Password);
                        session.setPort(3900);
                        session.setDefaultBlade(amm1Slots[i]);
                        session.setMMSwitch(true);
                        session.setRemoteMediaEnable(true);
                        session.setMountPoint(new Vector<String>());
                        session.setChassisName(amm1ChassisName);
                        session.setChassisIp(amm1ChassisIp);
                        session.setConnType("Connection Type AMM");
                        SessionStore.getInstance().add(session);
                        logger.log(Level.INFO,
                                "AMM Session for blade slot := " + amm1Slots[i] + " in chassis := "
                                        + amm1ChassisName + "was created.");
                    }
                } else {
                    // When the host already has a session, nothing is added; only the one session
                    // returned by the name lookup, or else the IP lookup, is retagged as AMM.
                    session = SessionStore.getInstance().getByHostName(amm1HostName);
                    if (session == null) {
                        session = SessionStore.getInstance().getByHostName(amm1HostIp);
                    }
                    session.setConnType("Connection Type AMM");
                }

                // test session for the second AMM if one not already there.
                if ((SessionStore.getInstance().getByHostName(amm2HostName) == null)
                        && (SessionStore.getInstance().getByHostName(amm2HostIp) == null)) {
                    for (int i = 0; i < amm2Slots.length; i++) {
                        session = new Session();
                        // Unlike the first AMM, the alias gets no slot suffix, so every session
                        // for this chassis shares it.
                        session.setAliasName(amm2AliasName);
                        session.setHostName(amm2HostName);
                        session.setUserName(amm2UserId);
                        session.setPassword(amm2Password);
                        session.setPort(3900);
                        session.setDefaultBlade(amm2Slots[i]);
                        session.setMMSwitch(true);
                        session.setRemoteMediaEnable(true);
                        session.setMountPoint(new Vector<String>());
                        session.setChassisName(amm2ChassisName);
                        session.setChassisIp(amm2ChassisIp);
                        session.setConnType("Connection Type AMM");
                        SessionStore.getInstance().add(session);
                        logger.log(Level.INFO,
                                "AMM Session for blade slot := " + amm2Slots[i] + " in chassis := "
                                        + amm2ChassisName + "was created.");
                    }
                } else {
                    session = SessionStore.getInstance().getByHostName(amm2HostName);
                    if (session == null) {
                        session = SessionStore.getInstance().getByHostName(amm2HostIp);
                    }
                    session.setConnType("Connection Type AMM");
                }

                // test session for the third AMM if one not already there.
                if ((SessionStore.getInstance().getByHostName(amm3HostName) == null)
                        && (SessionStore.getInstance().getByHostName(amm3HostIp) == null)) {
                    for (int i = 0; i < amm3Slots.length; i++) {
                        session = new Session();
                        session.setAliasName(amm3AliasName);
                        session.setHostName(amm3HostName);
                        session.setUserName(amm3UserId);
                        session.setPassword(amm3Password);
                        session.setPort(3900);
                        session.setDefaultBlade(amm3Slots[i]);
                        session.setMMSwitch(true);
                        session.setRemoteMediaEnable(true);
                        session.setMountPoint(new Vector<String>());
                        session.setChassisName(amm3ChassisName);
                        session.setChassisIp(amm3ChassisIp);
                        session.setConnType("Connection Type AMM");
                        SessionStore.getInstance().add(session);
                        logger.log(Level.INFO,
                                "AMM Session for blade slot := " + amm3Slots[i] + " in chassis := "
                                        + amm3ChassisName + "was created.");
                    }
                } else {
                    session = SessionStore.getInstance().getByHostName(amm3HostName);
                    if (session == null) {
                        session = SessionStore.getInstance().getByHostName(amm3HostIp);
                    }
                    session.setConnType("Connection Type AMM");
                }

                // Runs after all three blocks, so the lists include newly created AMM sessions,
                // retagged ones and any other stored session already typed AMM.
                setAmmChassis();

            } else {
                // No mocking needed.
                logger.log(Level.INFO, "No mocking is being used since we are running in ITME ONLY mode.");
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception occurred setting up prototype discovery session's. Exception := ", e);
        }

        // add IMM v1 blades to mock map
        immv1BladeMap = new HashMap<String, List<Integer>>();
        immv2BladeMap = new HashMap<String, List<Integer>>();
        List<Integer> phx02ammBlades = new ArrayList<Integer>();
        for (int slot : amm1Slots) {
            phx02ammBlades.add(slot);
        }
        // The same list object is stored under the chassis IP and the chassis name, so either key
        // finds slots 1 and 2.
        immv1BladeMap.put(amm1ChassisIp, phx02ammBlades);
        immv1BladeMap.put(amm1ChassisName, phx02ammBlades);

        List<Integer> rtpammBlades = new ArrayList<Integer>();
        for (int slot : amm2Slots) {
            rtpammBlades.add(slot);
        }
        immv1BladeMap.put(amm2ChassisIp, rtpammBlades);
        immv1BladeMap.put(amm2ChassisName, rtpammBlades);

        List<Integer> phx03ammBlades = new ArrayList<Integer>();
        for (int slot : amm3Slots) {
            phx03ammBlades.add(slot);
        }
        immv1BladeMap.put(amm3ChassisIp, phx03ammBlades);
        immv1BladeMap.put(amm3ChassisName, phx03ammBlades);

        /*
         * Mock mapping of the ITME01 (IMM 2.0) blade, keyed by its chassis IP and chassis name.
         */
        List<Integer> blacktip1Blades = new ArrayList<Integer>();
        for (int slot : itme1Slots) {
            blacktip1Blades.add(slot);
        }
        immv2BladeMap.put(itme1ChassisIp, blacktip1Blades);
        immv2BladeMap.put(itme1ChassisName, blacktip1Blades);

        // Logs only on the first call over this object's life, because printSavedSessions keeps a
        // flag.
        printSavedSessions();
    }

    public boolean isGeneratedAmmBlades() {
        return isGeneratedAmmBlades;
    }

    /**
     * Each configured chassis and slot session is looked up, and a new AMM blade is inserted only
     * where InventoryUtility finds none at that chassis IP and default blade. Repeated calls
     * therefore add nothing new. Every lookup by chassis name and slot must find a session, which
     * load stores in AMM Only or Mixed Mode.
     */
    public void generateAmmBlades() {
        Session session = null;
        Blade blade = null;

        session = SessionStore.getInstance().getByChassisName(amm1ChassisName, amm1Slots[0]);
        if (InventoryUtility.getBladeBySlot(session.getChassisIp(), session.getDefaultBlade()) == null) {
            blade = BladeFactory.getNewBlade("Blade Type AMM", session.getHostName(), session.getChassisIp(),
                    amm1Slots[0], 0, session.getChassisName());
            BladeSystem.getInstance().insertBlade(blade);
        }

        session = SessionStore.getInstance().getByChassisName(amm1ChassisName, amm1Slots[1]);
        if (InventoryUtility.getBladeBySlot(session.getChassisIp(), session.getDefaultBlade()) == null) {
            blade = BladeFactory.getNewBlade("Blade Type AMM", session.getHostName(), session.getChassisIp(),
                    amm1Slots[1], 0, session.getChassisName());
            BladeSystem.getInstance().insertBlade(blade);
        }

        session = SessionStore.getInstance().getByChassisName(amm2ChassisName, amm2Slots[0]);
        if (InventoryUtility.getBladeBySlot(session.getChassisIp(), session.getDefaultBlade()) == null) {
            blade = BladeFactory.getNewBlade("Blade Type AMM", session.getHostName(), session.getChassisIp(),
                    amm2Slots[0], 0, session.getChassisName());
            BladeSystem.getInstance().insertBlade(blade);
        }

        session = SessionStore.getInstance().getByChassisName(amm3ChassisName, amm3Slots[0]);
        if (InventoryUtility.getBladeBySlot(session.getChassisIp(), session.getDefaultBlade()) == null) {
            blade = BladeFactory.getNewBlade("Blade Type AMM", session.getHostName(), session.getChassisIp(),
                    amm3Slots[0], 0, session.getChassisName());
            BladeSystem.getInstance().insertBlade(blade);
        }

        // Set even when every blade already existed and nothing was inserted.
        isGeneratedAmmBlades = true;
    }

    /**
     * Returns the session stored for the configured ITME host name.
     */
    public Session getItmeSession() {
        return SessionStore.getInstance().getByHostName(itmeHostName);
    }

    /**
     * Returns the first AMM session, or the last stored session if none is an AMM session.
     */
    public Session getAmmSession() {
        // An empty store returns null. With stored types [ITME, AMM] this returns the AMM session;
        // with only [ITME], the loop ends and the ITME session is returned.
        Session session = null;
        if (SessionStore.getInstance().size() > 0) {
            for (int i = 0; i < SessionStore.getInstance().size(); i++) {
                session = SessionStore.getInstance().get(i);
                if (session.getConnType().equals("Connection Type AMM")) {
                    return session;
                }
            }
        }
        return session;
    }

    public ArrayList<String> getAmmChassisName() {
        return this.ammChassis;
    }

    public ArrayList<Integer> getAmmChassisSlot() {
        return this.ammChassisSlot;
    }

    /**
     * Appends without clearing, relying on load to have just replaced both lists. The first AMM's
     * two sessions share a host, so that host appears twice, paired with slots 1 and 2.
     */
    private void setAmmChassis() {
        Session s;
        for (int i = 0; i < SessionStore.getInstance().size(); i++) {
            s = SessionStore.getInstance().get(i);
            if (s.getConnType().equals("Connection Type AMM")) {
                this.ammChassis.add(s.getHostName());
                this.ammChassisSlot.add(s.getDefaultBlade());
            }
        }
    }

    /**
     * Returns the default blade slot of the session found for the given chassis and slot.
     */
    public int getAmmChassisName(String chassisHostName, int slot) {
        Session s = SessionStore.getInstance().getByChassisName(chassisHostName, slot);
        return s.getDefaultBlade();
    }

    public ArrayList<String> getAmmBlades() {
        return ammBlades;
    }

    public void initAmmBladeConnections() {
    }

    /**
     * Updates the ITME session settings and reloads the sessions.
     */
    public void setItmeValues(String loggedInUser, String serverName, String loggedInUserPassword) {

        // Captured first because the old session is found under the previous itmeHostName; it must
        // be removed before load adds one under the new name.
        Session oldItmeSession = SessionStore.getInstance().getByHostName(itmeHostName);
        itmeUserId = loggedInUser;
        itmePassword = loggedInUserPassword;

        // determine host name/IP the local system is using in order to reach the ITME
        this.itmeHostName = "";
        this.itmeHostIp = "";
        try {
            // getByName resolves the entered name or IP literal; getHostName may do a reverse
            // lookup, and getHostAddress gives the textual IP.
            InetAddress byNameAddr = InetAddress.getByName(serverName);
            itmeHostName = byNameAddr.getHostName();
            itmeHostIp = byNameAddr.getHostAddress();
            logger.info("Determined host information:  hostname=" + this.itmeHostName + "  hostIP=" + this.itmeHostIp);
        } catch (UnknownHostException ex) {
            logger.log(Level.SEVERE, "Error determinging host network information", ex);
        }

        // need to normalize hostname
        if ((itmeHostName != null && !itmeHostName.equals("")) || (itmeHostIp == null) || itmeHostIp.equals("")) {
            // anything is better than IP address, use hostname.
        } else {
            itmeHostName = itmeHostIp; // use IP
        }
        if ((itmeHostName == null) || itmeHostName.equals("")) {
            itmeHostName = serverName; // as a last effort, use entered server
        }

        // remove previous session.
        if (oldItmeSession != null) {
            SessionStore.getInstance().remove(oldItmeSession);
        }
        // load re-adds the ITME session only in AMM Only or Mixed Mode; in any other mode the old
        // session is removed and nothing replaces it.
        load();
    }

    /**
     * Returns the ITME blade in the same chassis slot as the given AMM blade, or null.
     */
    public ItmeBlade getItmeBladeByAmmBlade(Blade ammBlade) {

        ItmeBlade itmeBlade = null;

        // A blade that is not an AmmBlade gets null without any inventory lookup.
        if (ammBlade instanceof AmmBlade) {
            itmeBlade = (ItmeBlade) InventoryUtility.getItmeBladeBySlot(ammBlade.getChassisIp(), ammBlade.getBladeSlot());
            // A null lookup result fails this instanceof and reaches the else branch, which logs
            // and returns null.
            if (itmeBlade instanceof ItmeBlade) {
                // we're good
            } else {
                logger.log(Level.SEVERE, "ERROR: Retrieved blade is not AmmBlade object. Returning null ItmeBlade.");
                itmeBlade = null;
            }
        }
        return itmeBlade;
    }

    /**
     * Determine if the given chassis and blade slot combination is an IMM version 1.0 blade.
     *
     * @param chassisIP
     *            the chassis IP address
     * @param slot
     *            blade slot or 0 (default/single blade)
     * @return true if the ip and slot represent an in-chassis IMM v1 blade, false otherwise
     */
    public boolean isIMMv1Blade(String chassisIP, int slot) {

        // The key must match exactly, and the list check uses equals, so slot 2 matches a stored
        // 2. An unknown key yields null and false. The map also holds chassis names, so passing a
        // name here matches too.
        List<Integer> blades = immv1BladeMap.get(chassisIP);
        if (blades != null && blades.contains(new Integer(slot))) {
            return true;
        }

        return false;
    }

    /**
     * Determine if the given chassis name and blade slot combination is an IMM version 1.0 blade.
     *
     * @param chassisName
     *            (hostname) of the chassis
     * @param slot
     *            blade slot or 0 (default/single blade)
     * @return true if the name and slot represent an in-chassis IMM v1 blade, false otherwise
     */
    public boolean isIMMv1BladeByName(String chassisName, int slot) {

        // Reads the same map as isIMMv1Blade, so a chassis IP passed here also matches.
        List<Integer> blades = immv1BladeMap.get(chassisName);
        if (blades != null && blades.contains(new Integer(slot))) {
            return true;
        }

        return false;
    }

    /**
     * Determine if the given chassis and blade slot combination is an IMM version 2.0 blade.
     *
     * @param chassisIP
     * @param slot
     *            blade slot or 0 (default/single blade)
     * @return true if the ip and slot represent an in-chassis IMM v2 blade, false otherwise
     */
    public boolean isIMMv2Blade(String chassisIP, int slot) {

        // Only the single ITME chassis is keyed here, by IP and by name; with its configured slot
        // list, slot 1 returns true and slot 2 returns false.
        List<Integer> blades = immv2BladeMap.get(chassisIP);
        if (blades != null && blades.contains(new Integer(slot))) {
            return true;
        }

        return false;
    }

    /**
     * Logs all the stored sessions, once.
     */
    public void printSavedSessions() {
        // Passwords are never read from the session; the line always shows asterisks.
        if (sessionsPrinted == false) {
            logger.log(Level.INFO, "********************************************");
            logger.log(Level.INFO, "* START - ALL saved ini and mock sessions. *");
            logger.log(Level.INFO, "********************************************");
            logger.log(Level.INFO, "Is AMM Connection mode set := " + SystemConfig.isAmmConnectionMode());
            for (int i = 0; i < SessionStore.getInstance().size(); i++) {
                Session s = SessionStore.getInstance().get(i);
                logger.log(Level.INFO,
                        new StringBuilder().append("Session Alias Name := ").append(s.getAliasName()).append("           \n").append("Session Host Name := ")
                                .append(s.getHostName()).append("                          \n").append("Session Port# := ").append(s.getPort())
                                .append("                                  \n").append("Session Slot# := ").append(s.getDefaultBlade()).append("                          \n")
                                .append("Session User Name := ").append(s.getUserName()).append("                          \n").append("Session Password := ")
                                .append("********").append("                           \n").append("Session Mount Point := ").append(s.getMountPoint())
                                .append("                      \n").append("Session Is Remote Media Enabled := ").append(s.isRemoteMediaEnable()).append("    \n")
                                .append("Session Connection Type := ").append(s.getConnType()).append("                    \n")
                                .append("Session Is Trust All Enabled := ").append(s.isTrustAll()).toString());
            }
            logger.log(Level.INFO, "******************************************");
            logger.log(Level.INFO, "* END - ALL saved ini and mock sessions. *");
            logger.log(Level.INFO, "******************************************");
            // Set only after the loop finishes, so an exception while logging leaves it false and
            // the next call logs again.
            sessionsPrinted = true;
        }
    }

}
