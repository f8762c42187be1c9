package com.ibm.itme.usermgmt.config;

import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.config.LdapConfigurationCommand.Action;
import com.ibm.itme.usermgmt.config.LdapConfigurationCommand.CommandId;
import com.ibm.itme.usermgmt.config.LdapConfigurationCommand.State;
import com.ibm.itme.usermgmt.config.LdapConfigurationCommand.Status;
import com.ibm.itme.usermgmt.logger.FlightRecorder;
import com.ibm.itme.usermgmt.repository.OpenldapRepositoryBase;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.usermgmt.repository.SecureRepositoryConnectionToConfigTree;
import com.ibm.itme.usermgmt.repository.SecureRepositoryConnectionToDataTree;
import com.ibm.itme.utils.common.LdapAdminPassword;
import com.ibm.itme.utils.common.SetupWizardPassword;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class LdapServer implements Serializable {

    private static final long serialVersionUID = 100L;

    static final String COPYRIGHT = "\n\n" +
            "Licensed Materials - Property of IBM, " + "\n" +
            "(C) COPYRIGHT 2010" + "\n" +
            "All Rights Reserved. US Government Users restricted Rights - " +
            "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    private static final String CLASS = LdapServer.class.getName();

    private static Logger ldapServerLogger = Logger.getLogger("com.ibm.itme.usermgmt");

    final String SYNCPROV_OVERLAY_DN = "olcOverlay={0}syncprov,olcDatabase={1}bdb,cn=config";

    final String BDB_CONFIG_DN = "olcDatabase={1}bdb,cn=config";

    final String CN_CONFIG_DATABASE_DN = "olcDatabase={0}config,cn=config";

    final String CN_CONFIG_DN = "cn=config";

    final String OLC_SYNCREPL_KEY = "olcSyncrepl";

    final String ENTERPRISE_ROOT = "dc=ibmbase,dc=com";

    final String NEW_CMM_BRANCH_SUFFIX = ",ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com";

    final String ENTERPRISE_NAME = "ibmbase";

    final String AT_LEAST_ONE_USER_FOR_GROUP = "cn=manager," + ENTERPRISE_ROOT;

    final int MAX_BAYS = 14;

    final int MAX_IO_BAYS = 10;

    private static int uniqueServerIdCounter = 0;

    private int uniqueRIDCounter = 0;

    public enum ServerType {
        ITME, CMM
    }

    public enum LdapType {
        OPENLDAP, ACTIVE_DIRECTORY, TIVOLI_SERVER
    }

    public enum LdapTreeTarget {
        DATA, CONFIG
    }

    /**
     * The type of server in the user management replication scenario.
     */
    private ServerType serverType;

    /**
     * The type of LDAP server that this represents.
     */
    private LdapType ldapType;

    /**
     * Host name of the server.
     */
    private String hostName;

    /**
     * This is the serial number of the CMM.
     */
    private String serialNumber;

    /**
     * This is the UUID of the CMM.
     */
    private String chassisUuid;

    /**
     * The IP address of the CMM.
     */
    private String chassisIp;

    /**
     * The OID of the chassis that this Openldap/AccessManager represents.
     */
    private long chassisOid;

    /**
     * Host used when itme connects to the LDAP server local to the OPP.
     */
    private String localHost = "localhost";

    /**
     * Used to track the changes made to the CMM so roll backs can be performed.
     */
    private LdapConfigurationCommandTracker commandTracker;

    private String uniqueServerId;

    public LdapServer() {
        commandTracker = new LdapConfigurationCommandTracker();
        // Every instance takes the next value of the shared static counter, including instances
        // that are only built to be filled in through setters.
        setUniqueServerId(); // sets the server's unique id for replication purposes.
        uniqueRIDCounter = 0;
    }

    public LdapServer(ServerType serverType, LdapType ldapType, String hostName, String uuid, String ip, long oid) {
        this.serverType = serverType;
        this.ldapType = ldapType;
        this.hostName = hostName;
        this.serialNumber = null;
        this.chassisUuid = uuid;
        this.chassisIp = ip;
        commandTracker = new LdapConfigurationCommandTracker();
        setUniqueServerId(); // sets the server's unique id for replication purposes.
        uniqueRIDCounter = 0;
        chassisOid = oid;
    }

    /**
     * @return the serverType
     */
    public ServerType getServerType() {
        return serverType;
    }

    public void setServerType(ServerType serverType) {
        this.serverType = serverType;
    }

    /**
     * @return the ldapType
     */
    public LdapType getLdapType() {
        return ldapType;
    }

    public void setLdapType(LdapType ldapType) {
        this.ldapType = ldapType;
    }

    /**
     * @return the hostName -- could be an IP address also.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Setting the hostname/IP of the object.
     * 
     * @param hostName
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * @param serialNum
     *            the serialNumber to set
     */
    public void setSerialNumber(String serialNum) {
        this.serialNumber = serialNum;
    }

    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @param uuid
     *            the chassis UUID to set
     */
    public void setChassisUuid(String uuid) {
        this.chassisUuid = uuid;
    }

    /**
     * @return the chassis UUID
     */
    public String getChassisUuid() {
        return chassisUuid;
    }

    /**
     * @param ip
     *            the chassis IP to set
     */
    public void setChassisIp(String ip) {
        this.chassisIp = ip;
    }

    /**
     * @return the chassis IP
     */
    public String getChassisIp() {
        return chassisIp;
    }

    /**
     * @return the chassisOid
     */
    public long getChassisOid() {
        return chassisOid;
    }

    /**
     * @param chassisOid
     *            the chassisOid to set
     */
    public void setChassisOid(long chassisOid) {
        this.chassisOid = chassisOid;
    }

    /**
     * Sets the host used for local calls.
     * 
     * @param target
     */
    protected void setLocalHost(String target) {
        this.localHost = target;
    }

    /**
     * Setting the unique server id. The counter wraps at 999, so more than 999 LdapServer objects
     * can end up sharing an id.
     */
    private void setUniqueServerId() {
        // The counter is static and shared by all instances, so ids run 1 to 999 across the JVM
        // and then repeat from 1. It is not synchronized.
        if (uniqueServerIdCounter == 999) {
            uniqueServerIdCounter = 1;
        }
        else {
            uniqueServerIdCounter++;
        }

        uniqueServerId = Integer.toString(uniqueServerIdCounter);
    }

    /**
     * Getting the unique server id.
     * 
     * @return Unique server id for the system.
     */
    public String getUniqueServerId() {
        return uniqueServerId;
    }

    /**
     * Getting the unique id for the system to use in the rid parameter.
     * 
     * @return Unique rid for the system.
     */
    public String getUniqueRID() throws Exception {
        if (uniqueRIDCounter == 999) {
            uniqueRIDCounter = 0;
        }
        // Counts 1 to 999 and then restarts at 1: after 999 the counter resets to 0, and the
        // pre-increment returns 1. The counter is per instance.
        return Integer.toString(++uniqueRIDCounter);
    }

    /************************************** RSA, ACCESS MANAGER METHODS ***************************************/

    /**
     * Changes the LDAP manager password on the local server using ldappasswd.
     * 
     * @param oldPw
     * @param newPw
     * @throws Exception
     */
    public void changeLdapAdminPasswords(SetupWizardPassword oldPw, SetupWizardPassword newPw) throws Exception {
        Path oldPwFile = null;
        Path newPwFile = null;
        try {
            String cmd = "ldappasswd -h localhost -D cn=manager,dc=ibmbase,dc=com -y ";

            ldapServerLogger.log(Level.INFO, "Change manager's password: " + cmd + "*** -t *** -T ***");

            // The passwords are handed over in owner-only temporary files so they do not appear in
            // the argument list. The old password file is given both as the bind password (-y) and
            // as the old password (-t).
            oldPwFile = writePasswordFile(oldPw.getClearTextPassword());
            newPwFile = writePasswordFile(newPw.getClearTextPassword());
            ProcessBuilder processBuilder = new ProcessBuilder("ldappasswd", "-h", "localhost", "-D", "cn=manager,dc=ibmbase,dc=com", "-y",
                    oldPwFile.toString(), "-t", oldPwFile.toString(), "-T", newPwFile.toString());
            // Stderr is merged into stdout so that the single read loop drains everything; reading
            // to EOF before waitFor keeps the child from blocking on a full pipe.
            processBuilder.redirectErrorStream(true);
            Process process = processBuilder.start();
            StringBuilder outputBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    outputBuilder.append(line).append('\n');
                }
            }
            finally {
                reader.close();
            }
            int rc = process.waitFor();
            String output = outputBuilder.toString();

            ldapServerLogger.log(Level.INFO, "StdOut: " + output);
            // Exit code 1 is split by matching text in the tool's output. Code 49 maps to a wrong
            // current password, 255 to a communication failure, and any other non-zero code to a
            // generic config error.
            if (rc != 0) {
                if (rc == 1) {
                    if (output.indexOf("too young") > -1) {
                        FlightRecorder.getFlightRecorder(1000).add(
                                "Change password error - password cannot be changed since it was recently changed for LDAP user : "
                                        + "cn=manager");
                        throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_WAIT_ERROR");
                    }
                    else if (output.indexOf("in history") > -1) {
                        FlightRecorder.getFlightRecorder(1000).add(
                                "Change password error - new password matches one in password history for LDAP user : "
                                        + "cn=manager");
                        throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR");
                    }
                    else if (output.indexOf("not being changed from existing") > -1) {
                        FlightRecorder.getFlightRecorder(1000).add(
                                "Change password error - new password is the same as old password for LDAP user : "
                                        + "cn=manager");
                        throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_HISTORY_ERROR");
                    }
                    else {
                        throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_PASSWORD_POLICY_ERROR");
                    }
                }
                else if (rc == 49) {
                    throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_CHANGE_USER_INCORRECT_PASSWORD", "manager");
                }
                else if (rc == 255) {
                    throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_COMM");
                }
                else {
                    ldapServerLogger.severe("Error occurred ldappasswd -h localhost -D cn=manager,dc=ibmbase,dc=com: " + rc + ": " + output);
                    FlightRecorder.getFlightRecorder(1000).add("Change password exception - " + rc + ": " + output);
                    throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
                }
            }
            ldapServerLogger.logp(Level.INFO, CLASS, "changeLdapAdminPasswords", "Password change was successful.");
        }
        catch (ItmeUserMgmtException iume) {
            throw iume;
        }
        catch (Exception e) {
            ldapServerLogger.severe("changeLdapAdminPasswords change exception: " + e.getLocalizedMessage());
            FlightRecorder.getFlightRecorder(1000).add("Change password exception - " + e.getLocalizedMessage());
            throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CONFIG");
        }
        finally {
            if (oldPwFile != null) {
                Files.deleteIfExists(oldPwFile);
            }
            if (newPwFile != null) {
                Files.deleteIfExists(newPwFile);
            }
        }
    }

    private static Path writePasswordFile(String password) throws IOException {
        Path file = Files.createTempFile("ldappw", null);
        try {
            Files.write(file, password.getBytes());
        }
        catch (IOException e) {
            Files.deleteIfExists(file);
            throw e;
        }
        return file;
    }

    /**
     * Restores the manager's LDAP password to the one held in system storage.
     * 
     * @param currentPw
     * @throws Exception
     */
    public void rollbackLdapAdminPasswords(SetupWizardPassword currentPw) throws Exception {
        RepositoryConnection connection = null;
        // The stored password is the value being restored. It is read before the try block, so a
        // failure here propagates without being wrapped in PASSWORD_FAILURE.
        SetupWizardPassword oldPw = new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword());
        try {

            // Binds with the password currently in effect on the server, because the stored one
            // may no longer be accepted.
            connection = new RepositoryConnection(ENTERPRISE_NAME, "manager", currentPw.getClearTextPassword());
            connection.getNewRepositoryContext();

            Vector<ModificationItem> modificationToBeMade = new Vector<ModificationItem>();
            // Zero-length on purpose: toArray allocates a right-sized array when the one passed in
            // is too small.
            ModificationItem[] modificationArray = new ModificationItem[modificationToBeMade.size()];
            // build an attribute to set that holds a computed SHA value
            BasicAttribute attributeToUpdate = new BasicAttribute("userPassword", oldPw.getShaEncodedPassword());
            modificationToBeMade.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attributeToUpdate));

            connection.getDirContext().modifyAttributes("cn=manager," + ENTERPRISE_ROOT, modificationToBeMade.toArray(modificationArray));

            ldapServerLogger.logp(Level.INFO, CLASS, "rollbackLdapAdminPasswords", "Rollback password change was successful.");
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "rollbackLdapAdminPasswords", e.getMessage());
            ItmeUserMgmtException changePwException = new ItmeUserMgmtException("USERMGMT_EXCEPTION_PASSWORD_FAILURE");
            throw changePwException;
        }
        finally {
            if (connection != null) {
                connection.releaseRepositoryContext();
            }
        }
    }

    /************************************** ITME METHODS ***************************************/

    /************************************** data tree ***************************************/

    /**
     * Adding a new container of users/groups to the fabric.
     * 
     * @param chassisUuidOfRemoteSystem
     * @throws ItmeUserMgmtException
     */
    public void createLdapBranchForRemoteServerBeingAdded(String chassisUuidOfRemoteSystem) throws ItmeUserMgmtException, Exception {
        RepositoryConnection connection = null;
        LdapConfigurationCommand cmd = null;
        // Built before the null check, so a null UUID yields "ou=null,..." in the DN used by the
        // log and the thrown exception.
        String newBranchDN = "ou=" + chassisUuidOfRemoteSystem + NEW_CMM_BRANCH_SUFFIX;
        try {
            ldapServerLogger.logp(Level.INFO, CLASS, "createLdapBranchForRemoteServerBeingAdded", "newBranchDN:" + newBranchDN);

            if (chassisUuidOfRemoteSystem == null) {
                ItmeUserMgmtException nullParmException = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
                throw nullParmException;
            }

            connection = getRepositoryConnectionForDataTree();

            // build the attributes for the new chassis branch
            Attributes newBranchAttrs = getCreateNewBranchAttributes(chassisUuidOfRemoteSystem);
            ldapServerLogger.logp(Level.INFO, CLASS, "createLdapBranchForRemoteServerBeingAdded", newBranchAttrs.toString());

            // now set up the attempt in the roll back tracker.
            cmd = new LdapConfigurationCommand(CommandId.CREATE_NEW_BRANCH, Action.ADD_NEW_ENTRY, newBranchDN, newBranchAttrs);
            commandTracker.addCommandToHistory(cmd);

            // now try it for real.
            OpenldapRepositoryBase theRepository = new OpenldapRepositoryBase(connection);
            // Marked ATTEMPTED before createNewEntry, so a command left in ATTEMPTED without a
            // completion status means the add threw.
            cmd.setCommandState(State.ATTEMPTED);
            theRepository.createNewEntry(newBranchDN, newBranchAttrs);

            // For OpenLdap, each branch created will have the basic containers and roles under it.
            createAllDefaultContainersAndRoles(chassisUuidOfRemoteSystem);

            // SUCCESS is set only after the branch and all its default children exist. Only
            // SUCCESS commands are later eligible for rollback.
            cmd.setCommandCompletionStatus(Status.SUCCESS);
        }
        catch (Exception e) {
            // cmd stays null when the UUID is null or the connection cannot be opened, because
            // both happen before it is created.
            if (cmd != null) {
                cmd.setCommandCompletionStatus(Status.FAIL);
                cmd.setCommandException(e);
            }
            ldapServerLogger.logp(Level.SEVERE, CLASS, "createLdapBranchForRemoteServerBeingAdded", e.getMessage());
            ItmeUserMgmtException createBranchException = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CREATE_BRANCH_FAILURE", newBranchDN);
            throw createBranchException;
        }
        finally {
            if (connection != null) {
                connection.releaseRepositoryContext();
            }
        }
    }

    /**
     * Creating the default containers and roles for a CMM that has been newly added to the
     * enterprise or being recreated for some reason (new single CMM, rollback).
     * 
     * @param newBranch
     * @throws ItmeUserMgmtException
     */
    protected void createAllDefaultContainersAndRoles(String newBranch) throws Exception {
        // ------------------ CMM LEVEL --------------------
        addGroupToDataTree("super", newBranch, null, PermissionsType.SUPER);
        addGroupToDataTree("operator", newBranch, null, PermissionsType.OPERATOR);

        // ------------------ DEVICE BAY LEVEL --------------------
        for (int i = 1; i <= MAX_BAYS; i++) {
            addContainerToDataTree("bay" + i, newBranch);
            // The bay container must exist before its groups, because the group DNs sit beneath
            // "ou=bay<i>" in the CMM branch.
            addGroupToDataTree("super", "bay" + i, newBranch, PermissionsType.SUPER_BAY);
            addGroupToDataTree("operator", "bay" + i, newBranch, PermissionsType.OPERATOR_BAY);
        }

        // ------------------ IO BAY LEVEL --------------------
        for (int j = 1; j <= MAX_IO_BAYS; j++) {
            addContainerToDataTree("iobay" + j, newBranch);
            addGroupToDataTree("super", "iobay" + j, newBranch, PermissionsType.SUPER_BAY);
            addGroupToDataTree("operator", "iobay" + j, newBranch, PermissionsType.OPERATOR_BAY);
        }

        // -------------- MEDIA TRAY SHOULD NEVER BE ADDED ---------------

    }

    /**
     * Rolling back the branch that was created for a chassis being removed from the fabric.
     * 
     * @param targetChassisUuid
     * @throws ItmeUserMgmtException
     */
    public void deleteLdapBranchForRemoteServerBeingRemoved(String targetChassisUuid) throws ItmeUserMgmtException, Exception {
        RepositoryConnection connection = null;
        LdapConfigurationCommand cmd = null;
        try {
            connection = getRepositoryConnectionForDataTree();

            // go down the array of directives and find the branch of interest and roll it back.
            // can't use a for each loop because can't remove something that just got added using
            // for each or you get a concurrent modification exception.
            ldapServerLogger.logp(Level.INFO, CLASS, "deleteLdapBranchForServerBeingRemoved", "Size of command tracker array: " + commandTracker.getSize());
            // Walks the history from the last index down to 0 so that removing entry i-1 only
            // shifts entries already visited. With 3 commands it reads indexes 2, 1, 0, and
            // removing index 1 leaves index 0 still in place for the next pass.
            for (int i = commandTracker.getSize(); i > 0; i--) {
                cmd = commandTracker.getCommandFromCommandHistory(i - 1);

                // Only CREATE_NEW_BRANCH commands whose description attribute equals the given
                // UUID are rolled back; a null targetChassisUuid throws here and surfaces through
                // the catch below.
                if (cmd.getCommandId().equals(CommandId.CREATE_NEW_BRANCH) && targetChassisUuid.equals(extractChassisUuidFromCommandOjbect(cmd))) {
                    // rollBackThisCommand skips commands that failed, are not eligible or were
                    // already rolled back, but the matching entry is still removed from the
                    // history on the next line.
                    rollBackThisCommand(connection, cmd);
                    commandTracker.removeCommandFromHistory(i - 1);
                }
            }

            ldapServerLogger.logp(Level.INFO, CLASS, "deleteLdapBranchForServerBeingRemoved", "Delete LDAP branch was successful.");
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "deleteLdapBranchForServerBeingRemoved", e.getMessage());
            throw e;
        }
        finally {
            if (connection != null) {
                connection.releaseRepositoryContext();
            }
        }
    }

    /**
     * After users or roles in the common repository are moved over to the current branch these
     * entries need the UUID cleared or the user mapper can't work.
     * 
     * @param chassisUuid
     * @throws ItmeUserMgmtException
     */
    public void removeUuidFromAllLdapEntries(String chassisUuid) throws Exception {
        String key = chassisUuid;
        RepositoryConnection connection = null;
        try {
            connection = getRepositoryConnectionForDataTree();
            // Entries are matched by ibm-chassisUUID equal to the given value.
            Attribute uuid = new BasicAttribute("ibm-chassisUUID", key);
            OpenldapRepositoryBase theRepository = new OpenldapRepositoryBase(connection);
            theRepository.removeUuidFromEntries(uuid);

            ldapServerLogger.logp(Level.INFO, CLASS, "removeUuidFromAllLdapEntries", "Remove UUID was successful.");
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "removeUuidFromAllLdapEntries", e.getMessage());
            throw e;
        }
        finally {
            if (connection != null) {
                connection.releaseRepositoryContext();
            }
        }
    }

    /**
     * Remove a branch of users/groups marked by the CMM UUID.
     * 
     * @param cmmUuidKey
     */
    public void removeCmmBranch(String cmmUuidKey) throws Exception {
        RepositoryConnection connection = null;
        try {
            // Same DN form as NEW_CMM_BRANCH_SUFFIX. Failures are logged at INFO and not rethrown,
            // so callers cannot tell whether the branch was removed.
            String branchLdapEntryDN = "ou=" + cmmUuidKey + ",ou=chassis,ou=groups,ou=users," + ENTERPRISE_ROOT;
            connection = getRepositoryConnectionForDataTree();

            OpenldapRepositoryBase theRepository = new OpenldapRepositoryBase(connection);
            theRepository.removeThisEntryAndSubtreesFromLDAP(branchLdapEntryDN);

            ldapServerLogger.logp(Level.INFO, CLASS, "removeCmmBranch", "Remove of branch:" + cmmUuidKey + " was successful.");
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.INFO, CLASS, "removeCmmBranch", "Remove of branch:" + cmmUuidKey + " failed.");
        }
        finally {
            if (connection != null) {
                connection.releaseRepositoryContext();
            }
        }
    }

    /**
     * Adding a new organizational unit container to the branch indicated.
     * 
     * @param ouContainerName
     * @param parentName
     * @throws ItmeUserMgmtException
     */
    protected void addContainerToDataTree(String ouContainerName, String parentName) throws ItmeUserMgmtException {
        RepositoryConnection connection = null;
        // parentName is the chassis UUID, so the container lands directly under the CMM branch.
        // For example, "bay1" and "U1" give "ou=bay1,ou=U1,ou=chassis,...".
        String newContainerDN = "ou=" + ouContainerName + ",ou=" + parentName + NEW_CMM_BRANCH_SUFFIX;
        try {
            if (ouContainerName == null) {
                ItmeUserMgmtException nullParmException = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
                throw nullParmException;
            }

            connection = getRepositoryConnectionForDataTree();

            // build the attributes for the new container
            Attributes newContainerAttrs = getContainerAttributes(ouContainerName);
            ldapServerLogger.logp(Level.FINE, CLASS, "addContainerToDataTree", newContainerAttrs.toString());
            OpenldapRepositoryBase theRepository = new OpenldapRepositoryBase(connection);
            theRepository.createNewEntry(newContainerDN, newContainerAttrs);
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "addContainerToDataTree", e.getMessage());
            ItmeUserMgmtException createBranchException = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CREATE_DEFAULT_CONTAINERS_ROLES", newContainerDN);
            throw createBranchException;
        }
        finally {
            if (connection != null) {
                connection.releaseRepositoryContext();
            }
        }
    }

    /**
     * Adding a new groupOfNames container to the branch indicated.
     * 
     * @param groupName
     * @param parentName
     * @param grandParentName
     *            null when the group sits directly under the CMM branch.
     * @param type
     *            The type of role being created.
     * @throws ItmeUserMgmtException
     */
    protected void addGroupToDataTree(String groupName, String parentName, String grandParentName, PermissionsType type) throws ItmeUserMgmtException {
        RepositoryConnection connection = null;
        String newGroupDN = null;
        String replicationKey = null;

        // With no grandparent, the group sits directly under the CMM branch and parentName is the
        // chassis UUID. Otherwise the grandparent is the UUID. Either way, replicationKey always
        // holds the chassis UUID.
        if (grandParentName == null) {
            // For example, groupName "super" and parentName "U1" give
            // "cn=super,ou=U1,ou=chassis,ou=groups,ou=users,dc=ibmbase,dc=com".
            newGroupDN = "cn=" + groupName + ",ou=" + parentName + NEW_CMM_BRANCH_SUFFIX;
            replicationKey = parentName;
        }
        else {
            // For example, "operator", "bay3" and "U1" give
            // "cn=operator,ou=bay3,ou=U1,ou=chassis,...,dc=ibmbase,dc=com".
            newGroupDN = "cn=" + groupName + ",ou=" + parentName + ",ou=" + grandParentName + NEW_CMM_BRANCH_SUFFIX;
            replicationKey = grandParentName;
        }

        try {
            if (groupName == null) {
                ItmeUserMgmtException nullParmException = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_NULL_PASSED_IN");
                throw nullParmException;
            }

            connection = getRepositoryConnectionForDataTree();

            // build the attributes for the new group
            Attributes newGroupAttributes = getGroupAttributes(groupName, replicationKey, type);
            ldapServerLogger.logp(Level.FINE, CLASS, "addGroupToDataTree", newGroupAttributes.toString());
            OpenldapRepositoryBase theRepository = new OpenldapRepositoryBase(connection);
            theRepository.createNewEntry(newGroupDN, newGroupAttributes);
            // The chassis UUID is attached after the entry exists, so the group is tied to its
            // chassis branch.
            theRepository.addChassisUUIDToGroup(newGroupDN, replicationKey);
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "addGroupToDataTree", e.getMessage());
            ItmeUserMgmtException createBranchException = new ItmeUserMgmtException("USERMGMT_EXCEPTION_LDAP_CREATE_DEFAULT_CONTAINERS_ROLES", newGroupDN);
            throw createBranchException;
        }
        finally {
            if (connection != null) {
                connection.releaseRepositoryContext();
            }
        }
    }

    /*******************************************************************************************
     * ROLL BACK METHODS
     ******************************************************************************************/

    /**
     * Rolling back one ldap command.
     * 
     * @param connection
     * @param cmd
     * @throws Exception
     */
    protected void rollBackThisCommand(RepositoryConnection connection, LdapConfigurationCommand cmd) throws Exception {
        try {
            CommandId id = cmd.getCommandId();
            // All three conditions must hold for a rollback: the command completed with SUCCESS,
            // it is marked eligible, and it has not already been rolled back. Anything else is
            // only logged.
            if (cmd.getCommandCompletionStatus().equals(Status.SUCCESS) && cmd.getRollBackElgibility() && cmd.getCurrentRollBackState() == false) {
                // Only CREATE_NEW_BRANCH has a rollback action; every other command id falls
                // through without touching LDAP.
                switch (id) {
                case CREATE_NEW_BRANCH:
                    rollBackCreateNewBranchCommand(connection, cmd);
                    break;
                default:
                    break;
                }
            }
            else {
                ldapServerLogger.logp(Level.INFO, CLASS, "rollBackThisCommand", "Roll back was skipped for command:" + id);
            }
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "rollBackThisCommand", e.getMessage());
            throw e;
        }

    }

    /**
     * Lists the names of the attributes held by the command.
     * 
     * @param cmd
     * @return the attribute names
     * @throws Exception
     */
    protected String[] getAttributeNamesToRemove(LdapConfigurationCommand cmd) throws Exception {
        // The array is sized from the command's attribute count. If that count differs from the
        // number of IDs enumerated, the loop either overruns or leaves null slots.
        String[] names = new String[cmd.getNumberOfCommandAttributes()];
        int index = 0;
        Attributes attrs = cmd.getCommandAttributes();
        NamingEnumeration<String> e = attrs.getIDs();
        while (e.hasMoreElements()) {
            names[index] = e.nextElement();
            ldapServerLogger.logp(Level.INFO, CLASS, "getAttributeNamesToRemove", "Names[" + index + "]" + names[index]);
            index++;
        }
        return names;
    }

    /*******************************************************************************************
     * UTILITY METHODS
     ******************************************************************************************/

    /**
     * Returns a repository connection to this server's config tree.
     * 
     * @return repository connection
     * @throws Exception
     */
    private RepositoryConnection getRepositoryConnection() throws Exception {
        RepositoryConnection conn = null;
        // An ITME server talks to its own LDAP through localHost. Any other type connects securely
        // to chassisIp, which must be set.
        if (serverType.equals(ServerType.ITME)) {
            conn = new RepositoryConnection(localHost, this.getClearTextPwForManagerOfConfigTree());
        }
        else {
            conn = getSecureConnection(LdapTreeTarget.CONFIG);
        }

        // The context is opened here, so every caller owns it and must call
        // releaseRepositoryContext.
        conn.getNewRepositoryContext();
        return conn;
    }

    /**
     * Returns a repository connection to this server's data tree.
     * 
     * @return repository connection
     * @throws Exception
     */
    private RepositoryConnection getRepositoryConnectionForDataTree() throws Exception {
        RepositoryConnection conn = null;
        if (serverType.equals(ServerType.ITME)) {
            conn = new RepositoryConnection(localHost, ENTERPRISE_NAME, "manager", this.getClearTextPwForManagerOfDataTree());
        }
        else {
            conn = getSecureConnection(LdapTreeTarget.DATA);
        }

        conn.getNewRepositoryContext();
        return conn;
    }

    /**
     * Returns a secure repository connection depending on the target tree being queried.
     * 
     * @param target
     * @return
     * @throws Exception
     */
    private RepositoryConnection getSecureConnection(LdapTreeTarget target) throws Exception {
        RepositoryConnection conn = null;
        if (target.equals(LdapTreeTarget.CONFIG)) {
            conn = new SecureRepositoryConnectionToConfigTree(chassisIp, this.getClearTextPwForManagerOfConfigTree());
        }
        else {
            conn = new SecureRepositoryConnectionToDataTree(chassisIp, this.getClearTextPwForManagerOfDataTree());
        }

        return conn;
    }

    /************************************** attributes ***************************************/

    /**
     * Builds the attributes for the rootPw of the config tree.
     * 
     * @return
     */
    protected Attributes getRootPwAttributes(SetupWizardPassword pw) {
        // true makes attribute ids case-insensitive, so "objectclass" and "objectClass" name the
        // same attribute.
        Attributes attrs = new BasicAttributes(true);
        Attribute olcRootPW = new BasicAttribute("olcRootPW");
        olcRootPW.add(pw.getShaEncodedPassword());
        attrs.put(olcRootPW);
        return attrs;
    }

    /**
     * Builds the attributes for the new CMM branch.
     * 
     * @return
     */
    protected Attributes getCreateNewBranchAttributes(String chassisUuidOfRemoteSystem) {
        // The UUID serves as both the ou and the description. extractChassisUuidFromCommandOjbect
        // later reads it back from description.
        String replicationKey = chassisUuidOfRemoteSystem;
        Attributes attrs = new BasicAttributes(true);

        Attribute objclass = new BasicAttribute("objectclass");
        objclass.add("top");
        objclass.add("organizationalUnit");
        attrs.put(objclass);

        Attribute ou = new BasicAttribute("ou");
        ou.add(replicationKey);
        attrs.put(ou);

        Attribute description = new BasicAttribute("description");
        description.add(replicationKey);
        attrs.put(description);

        return attrs;
    }

    /**
     * Builds the attributes for a new ou container
     * 
     * @return
     */
    protected Attributes getContainerAttributes(String ouContainerName) {
        Attributes attrs = new BasicAttributes(true);

        Attribute objclass = new BasicAttribute("objectclass");
        objclass.add("top");
        objclass.add("organizationalUnit");
        attrs.put(objclass);

        Attribute ou = new BasicAttribute("ou");
        ou.add(ouContainerName);
        attrs.put(ou);

        Attribute description = new BasicAttribute("description");
        description.add(ouContainerName);
        attrs.put(description);

        return attrs;
    }

    /**
     * Builds the attributes for a new group with a named role.
     * 
     * @return
     */
    protected Attributes getGroupAttributes(String groupName, String replicationKey, PermissionsType type) {
        Attributes attrs = new BasicAttributes(true);

        Attribute objclass = new BasicAttribute("objectclass");
        objclass.add("top");
        objclass.add("groupOfNames");
        objclass.add("ibm-bladecenter");
        attrs.put(objclass);

        Attribute permissions = new BasicAttribute("ibm-chassisRole");
        permissions.add(getPermissionsString(type));
        attrs.put(permissions);

        Attribute cn = new BasicAttribute("cn");
        cn.add(groupName);
        attrs.put(cn);

        Attribute member = new BasicAttribute("member");
        // groupOfNames requires at least one member, so cn=manager is added as a placeholder.
        member.add("cn=manager," + ENTERPRISE_ROOT); // fill in at least one user otherwise cannot
                                                     // add new group entry.
        attrs.put(member);

        return attrs;
    }

    /*******************************************************************************************
     * REPLICATION DIRECTIVE EXISTENCE CHECKS
     ******************************************************************************************/

    /**
     * Checks whether the command tracker holds a successful, not rolled back command with the
     * given id.
     * 
     * @param id
     * @param connection
     * @return true if such a command is found, else false.
     * @throws Exception
     */
    protected boolean directiveAlreadyExists(CommandId id, RepositoryConnection connection) throws Exception {
        try {
            // Scans newest first and stops at the first match. A command counts only if it
            // succeeded and has not been rolled back, so a rolled-back create no longer blocks a
            // new attempt.
            for (int i = commandTracker.getSize(); i > 0; i--) {
                LdapConfigurationCommand cmd = commandTracker.getCommandFromCommandHistory(i - 1);
                if (cmd.getCommandId().equals(id) && cmd.getCommandCompletionStatus().equals(Status.SUCCESS) && cmd.getCurrentRollBackState() == false) {
                    return true;
                }
            }
            return false;
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "directiveAlreadyExists", e.getMessage());
            throw e;
        }
    }

    /*******************************************************************************************
     * ROLLBACK ACTION METHODS
     ******************************************************************************************/

    /**
     * Removes a CMM branch entry based on data in the command.
     * 
     * @throws Exception
     */
    private void rollBackCreateNewBranchCommand(RepositoryConnection connection, LdapConfigurationCommand cmd) throws Exception {
        try {
            OpenldapRepositoryBase theRepository = new OpenldapRepositoryBase(connection);
            // Removes the branch and everything below it, including the default bays and groups.
            // The command is marked rolled back only if that removal succeeds.
            theRepository.removeThisEntryAndSubtreesFromLDAP(cmd.getLdapEntryDN());

            cmd.setRollBackWasSuccessful();
            ldapServerLogger.logp(Level.INFO, CLASS, "rollBackCreateNewBranchCommand", "Roll back was successful.");
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "rollBackCreateNewBranchCommand", e.getMessage());
            throw e;
        }
    }

    /*******************************************************************************************
     * PASSWORD RELATED METHODS
     ******************************************************************************************/

    /**
     * Retrieves the clear text password for the manager that owns the configuration tree.
     * 
     * @return
     * @throws Exception
     */
    private String getClearTextPwForManagerOfConfigTree() throws Exception {
        // Both the config-tree and data-tree managers use the same stored clear-text password.
        return getLdapAdminPasswordFromSystem(true);
    }

    /**
     * Retrieves the clear text password for the manager that owns the data tree.
     * 
     * @return
     * @throws Exception
     */
    private String getClearTextPwForManagerOfDataTree() throws Exception {
        return getLdapAdminPasswordFromSystem(true);
    }

    /**
     * Pulls the ldapAdmin's (enterprise manager user) password out of system storage.
     * 
     * @param getClearText
     * @return
     * @throws Exception
     */
    private String getLdapAdminPasswordFromSystem(boolean getClearText) throws Exception {
        try {
            if (getClearText) {
                return LdapAdminPassword.getStoredClearTextLdapPassword();
            }
            else {
                SetupWizardPassword pw = new SetupWizardPassword(LdapAdminPassword.getStoredClearTextLdapPassword());
                return pw.getShaEncodedPassword();
            }
        }
        catch (Exception e) {
            ldapServerLogger.logp(Level.SEVERE, CLASS, "getLdapAdminPasswordFromSystem", e.getMessage());
            // Any failure reading stored storage is replaced by this one exception; the cause is
            // only logged.
            ItmeUserMgmtException cannotGetPwFromVaultException = new ItmeUserMgmtException("Cannot get system pw.");
            throw cannotGetPwFromVaultException;
        }
    }

    /**
     * Retrieves the chassis uuid from a create branch command.
     * 
     * @param cmd
     * @return
     * @throws Exception
     */
    protected String extractChassisUuidFromCommandOjbect(LdapConfigurationCommand cmd) throws Exception {
        Attributes attrs = cmd.getCommandAttributes();
        Attribute description = attrs.get("description");
        // Relies on the branch command storing the chassis UUID as the first description value, as
        // getCreateNewBranchAttributes does. A command without a description attribute throws
        // here.
        String uuid = description.get().toString();
        ldapServerLogger.logp(Level.INFO, CLASS, "extractChassisUuidFromCommandOjbect", uuid);
        return uuid;
    }

    protected enum PermissionsType {
        SUPER, OPERATOR, SUPER_BAY, OPERATOR_BAY
    }

    /**
     * Returns null for any value not listed. The strings are stored as-is in ibm-chassisRole.
     */
    protected String getPermissionsString(PermissionsType type) {
        String ps = null;
        switch (type) {
        case SUPER:
            ps = "0000000000000001010000000000000000000000000000000000000000000000";
            break;

        case OPERATOR:
            ps = "0000000000000001001000000000000000000000000000000000000000000000";
            break;

        case SUPER_BAY:
            ps = "0100000000000001010000000000000000000000000000000000000000000000";
            break;

        case OPERATOR_BAY:
            ps = "0010000000000001001000000000000000000000000000000000000000000000";
            break;

        default:
            break;
        }
        return ps;
    }

    /**
     * Returns everything we are holding in this object.
     * 
     * @return
     */
    @Override
    public String toString() {
        // Passwords and the command tracker are left out of this output.
        StringBuilder sb = new StringBuilder();
        sb.append("\n hostname=");
        sb.append(hostName);
        sb.append("\n ip=");
        sb.append(chassisIp);
        sb.append("\n serverType=");
        sb.append(serverType);
        sb.append("\n serialNumber=");
        sb.append(serialNumber);
        sb.append("\n chassisUuid=");
        sb.append(chassisUuid);
        sb.append("\n chassisOid=");
        sb.append(chassisOid);
        sb.append("\n ldapType=");
        sb.append(ldapType);
        return sb.toString();

    }
}
