/*
 * Changes an existing SNMP/IPMI user record from command-line options. doCommand checks the
 * arguments and loads the stored user by the -u name. It then overlays option values onto that
 * object through getSNMPattributesFromCmd, runs the interactive password steps in getUserPassword
 * and getProtocolPassword, validates the result and, with -V, may ask the operator to confirm a
 * chassis-list change. Only after that does it write the user back with modifyUserInDB. Because
 * the overlay returns the object it was given, snmpUser and storedUser refer to the same user, so
 * every step edits one shared record. Return codes are 1 for option or lookup errors, 110 for
 * validation or write failures, 125 for a cancelled confirmation, and otherwise the inherited
 * m_returnCode.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.logger.FlightRecorder;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.util.UserMgmtStringFetcher;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.tivoli.twg.cli.CLIEcholessReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;


public class chuserSnmpIpmiImpl extends UserMgmtCmdBase {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Fully qualified class name, passed as the source class to every logp call in this class.
     */
    static final String CLASS = chuserSnmpIpmiImpl.class.getName();
    /**
     * Command name used to build the help and usage resource keys, for example
     * "usage.display.chuserSnmpIpmi".
     */
    private String command = "chuserSnmpIpmi";                                            //$NON-NLS-1$
    long wait = -1L;
    /**
     * Class loader handed to publishCLIMessage with the UserManagementResources bundle name, so
     * message keys resolve against the bundle that class was loaded from.
     */
    final ClassLoader m_loader = UserManagementResources.class.getClassLoader();

    /**
     * User being modified; set in doCommand from the overlay result and then edited by the
     * password helpers before modifyUserInDB writes it.
     */
    private SnmpIpmiUser snmpUser = null;

    /**
     * Assigned in doCommand before snmpUser and supplies the user name and current password to the
     * helpers; after the overlay it is the same object as snmpUser.
     */
    private SnmpIpmiUser storedUser = null;        // user already in the config database

    /**
     * Default constructor
     */
    public chuserSnmpIpmiImpl() {
        // Setup wizard data is loaded at construction, so it is already in place when doCommand
        // runs; a read failure leaves the command usable.
        super();
        try {
            getSetupWizardData();
        } catch (IOException e) {
            // setup wizard data is optional; ignore read failures
        }
    }

    /**
     * This method executed the command specified. If options are missing or
     * incorrect, then return code 1 is returned, else the user is modified
     * in the database and the command's return code is used.
     *
     * @param data
     * @return int Returncode
     */
    @Override
    public int doCommand(ITMECommandHelper data) {
        // The level check keeps the entry trace cheap when FINEST logging is off.
        if (LoggingLevelIsFinest()) {
            m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");
        } //$NON-NLS-1$ //$NON-NLS-2$

        CLIGetOpts parser = data.getOptions();
        CLIContext cliContext = data.getCliContext();
        String[] cliArgumentsPassedIn = cliContext.getArgs();

        try {
            // Only records whether -u is present; the argument-count check below still runs first,
            // so a call with no arguments gets the no-parameter message rather than the
            // missing-user message.
            boolean usernameIsSpecified = parser
                    .argumentGiven("u|username="); //$NON-NLS-1$

            // A call with no raw arguments prints the generic no-parameter message and the usage
            // line, then returns 1 without touching the database.
            if (cliArgumentsPassedIn.length == 0) {
                ITMELogUtilities.publishCLIMessage(m_loader,
                        "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                        "COMMAND_NO_PARM", null, cliContext, 150); //$NON-NLS-1$
                printUsage(data);
                return 1;
            }
            // -u must be specified to locate changed user
            if (!usernameIsSpecified) {
                // Substitution text for CLI_USER_NAME_REQUIRED, naming the option spec that is
                // missing.
                String userRequired[] = {"u|username= required."};                 //$NON-NLS-1$
                ITMELogUtilities.publishCLIMessage(m_loader,
                        "com.ibm.itme.usermgmt.mri.UserManagementResources",
                        "CLI_USER_NAME_REQUIRED", userRequired, cliContext, 150); //$NON-NLS-1$
                printUsage(data);
                return 1;
            }
            // getting the changed user name
            String username = parser.argumentValue("u|username="); //$NON-NLS-1$
            // getting the current user from the database and store in storedUser
            storedUser = SnmpIpmiUser.getUser(username);
            // Expiry flag and chassis list are read before the overlay below mutates the same
            // object, so they keep the stored values that the password and provisioning checks
            // compare against.
            boolean pwExpired = storedUser.isPasswordexpired();
            String cmmList = storedUser.getChassisList();
            // The returned object is storedUser itself with the command-line attributes applied,
            // not a separate copy.
            snmpUser = getSNMPattributesFromCmd(parser, storedUser);
            int rc = 0;

            // With -p the current password comes from the command line; without it, an expired
            // password forces an interactive prompt for it. Otherwise the password is left
            // unchanged and rc stays 0.
            if (parser.argumentGiven("p|password=")) //$NON-NLS-1$
            {
                rc = getUserPassword(data, true);
            } else if (pwExpired && !parser.argumentGiven("p|password=")) { //$NON-NLS-1$
                rc = getUserPassword(data, false);
            }

            if (rc != 0) {
                return rc;
            }
            // Choosing protocol "none" clears the privacy password and rejects -w with return 1.
            // Any other protocol takes the new privacy password from -w, or prompts for it twice
            // when -w is absent.
            if (parser.argumentGiven("P|privacyprotocol=")) {           //$NON-NLS-1$
                String protocol = parser.argumentValue("P|privacyprotocol="); //$NON-NLS-1$
                snmpUser.setPrivProtocol(protocol);
                if (protocol.equalsIgnoreCase("none")) {                 //$NON-NLS-1$
                    snmpUser.setProtocolPW(null);
                    if (parser.argumentGiven("w|privacypassword=")) //$NON-NLS-1$
                    {
                        ITMELogUtilities.publishCLIMessage(m_loader,
                                "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                                "PRIV_PROTOCOL_PASSWORD_NOT_REQUIRED", null, cliContext, 150); //$NON-NLS-1$
                        return 1;
                    }
                } else if (parser.argumentGiven("w|privacypassword=")) //$NON-NLS-1$
                {
                    rc = getProtocolPassword(data, true);
                } else {
                    rc = getProtocolPassword(data, false);
                }
            } else if (parser.argumentGiven("w|privacypassword=")) //$NON-NLS-1$
            {
                String currentPW = parser.argumentValue("w|privacypassword="); //$NON-NLS-1$
                if (snmpUser.getPrivProtocol().equalsIgnoreCase("none")) //$NON-NLS-1$
                {
                    ITMELogUtilities.publishCLIMessage(m_loader,
                            "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                            "PRIV_PROTOCOL_PASSWORD_NOT_REQUIRED", null, cliContext, 150); //$NON-NLS-1$
                    return 1;
                } else if (!snmpUser.getProtocolPW().equals(currentPW)) {
                    ITMELogUtilities.publishCLIMessage(m_loader,
                            "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                            "PRIV_PROTOCOL_PASSWORD_ENTERED_NOT_CORRECT", null, cliContext, 150); //$NON-NLS-1$
                    return 1;
                } else {
                    rc = getProtocolPassword(data, false);
                }
            }

            if (rc != 0) {
                return rc;
            }
            // Any ItmeUserMgmtException raised by the attribute or NIST checks lands in the first
            // catch below and returns 1 before the database is touched.
            snmpUser.verifyAllSNMPAttri();

            //check if NIST is enabled or disabled to see if special NIST checks are required.
            snmpUser.checkNistMode();

            // verify no changes to list of CMMs if -V (provision) specified
            if (parser.argumentGiven("V|provision=")) //$NON-NLS-1$
            {
                // cmmList is the chassis list captured before the overlay, so this checks that
                // every originally provisioned chassis ID is still in the new -V list.
                boolean allCMMs = wereAllOrgCmmsListed(snmpUser, cmmList);
                if (!allCMMs) {
                    data.printLine(UserMgmtStringFetcher.getString(
                            "NOT_ALL_CHASSIS_SPECIFIED",                      //$NON-NLS-1$
                            "com.ibm.itme.usermgmt.mri.UserManagementResources")); //$NON-NLS-1$
                    BufferedReader in = new BufferedReader(CLIEcholessReader
                            .getInstance());
                    // The answer is read on the echoless reader and then echoed with printLine. At
                    // end of input readLine returns null, so toCharArray throws and the generic
                    // catch returns 110.
                    char[] entry = in.readLine().toCharArray();
                    String userAnswer = new String(entry);

                    data.printLine(userAnswer);
                    // Only "Y" or "y" continues; any other answer logs, records the cancel in the
                    // flight recorder and returns 125 without writing.
                    if (!(userAnswer.equalsIgnoreCase("Y"))) //$NON-NLS-1$
                    {
                        m_logger.logp(Level.INFO,
                                CLASS,
                                "doCommand",
                                "MSG : Operation create SnmpIpmi user canceled  : " + username); //$NON-NLS-1$ //$NON-NLS-2$
                        FlightRecorder.getFlightRecorder().add(
                                "MSG : Operation create SnmpIpmi user canceled " + username); //$NON-NLS-1$
                        return 125;
                    }
                }
            }
        } catch (ItmeUserMgmtException ue) {
            // The exception's substitution params carry the message key in slot 0 and the message
            // arguments after it. For example, {"KEY","bob","5"} publishes KEY with {"bob","5"}.
            // With no params, an empty key and an empty argument array are published.
            String errStrgs[] = new String[0];
            String errorMsg[] = new String[0];
            String errorCode = new String();

            if (ue.getSubstitutionParams() != null) {
                errStrgs = ue.getSubstitutionParams();
                if (errStrgs != null) {
                    errorCode = errStrgs[0]; // 1st substitution param is the message key
                    if (errStrgs.length > 1) {
                        // remaining substitution params are for the error message
                        int numOfSubs = errStrgs.length - 1;            // account for error code string
                        errorMsg = new String[numOfSubs];

                        for (int k = 0; k < numOfSubs; k++) {
                            errorMsg[k] = errStrgs[k + 1];
                        }
                    }
                }
            }
            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                    errorCode, errorMsg, cliContext, 150);
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            return 1;
        } catch (Exception e) {
            // Any other failure, including runtime exceptions, prints its localized message and
            // maps to 110.
            data.printLine(e.getLocalizedMessage());
            return 110;
        }

        // Second phase: reached only when every option and password check above passed, so a
        // rejected command never writes to the database.
        try {
            // call method to modify user in DB w/new values
            int rc = snmpUser.modifyUserInDB();
            // Database result 1 maps to 110, and 8 (the user limit is reached) prints an
            // explanation and also maps to 110. Any other value falls through, and m_returnCode
            // decides the final code.
            if (rc == 1) {
                return 110;
            } else if (rc == 8) { // max number of users reached
                data.printLine("The maximum number of SNMP users have already been defined to be deployed to all current and future chassis");
                return 110;
            }
        } catch (ItmeUserMgmtException ue) {
            // Same key-and-arguments split as the first catch, applied to failures raised while
            // writing the user.
            String errStrgs[] = new String[0];
            String errorMsg[] = new String[0];
            String errorCode = new String();

            if (ue.getSubstitutionParams() != null) {
                errStrgs = ue.getSubstitutionParams();
                if (errStrgs != null) {
                    errorCode = errStrgs[0]; // 1st substitution param is the message key
                    if (errStrgs.length > 1) {
                        // remaining substitution params are for the error message
                        int numOfSubs = errStrgs.length - 1;            // account for error code string
                        errorMsg = new String[numOfSubs];

                        for (int k = 0; k < numOfSubs; k++) {
                            errorMsg[k] = errStrgs[k + 1];
                        }
                    }
                }
            }
            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                    errorCode, errorMsg, cliContext, 150);
            return 1;
        } catch (Exception e) {
            data.printLine(e.getLocalizedMessage());
            return 110;
        }

        // m_returnCode is inherited state; a nonzero value is reported as an internal error and
        // still returned as the command's exit code.
        if (m_returnCode != 0) {
            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                    "CLI_INTERNAL_ERROR", null, cliContext, 150); //$NON-NLS-1$
        }
        return m_returnCode;
    }

    /**
     * Sets the new privacy password on snmpUser and returns 0. When pwdGiven is true it takes the
     * -w value directly; otherwise it prompts twice on the echoless reader and returns 110 if the
     * two entries differ. The chosen value must pass checkPW (110 on failure). Option lookup or
     * read errors return 1. METHOD is the name logged for both password helpers.
     */
    private int getProtocolPassword(ITMECommandHelper data, boolean pwdGiven) {
        final String METHOD = "getPassword";                                    //$NON-NLS-1$
        CLIGetOpts parser = data.getOptions();
        CLIContext cliContext = data.getCliContext();
        BufferedReader in = new BufferedReader(CLIEcholessReader.getInstance());
        String username = storedUser.getSnmpUser();
        try {
            String newPwd = null;

            if (pwdGiven) {
                newPwd = parser.argumentValue("w|privacypassword=");     //$NON-NLS-1$
            } else {
                // The following two input statements are for the case where the password was not given on the command line
                String msg;
                msg = UserMgmtStringFetcher.getString(
                        "ENTER_NEW_PRIV_PROTOCOL_PASSWORD",                //$NON-NLS-1$
                        "com.ibm.itme.usermgmt.mri.UserManagementResources"); //$NON-NLS-1$
                data.printLine(msg);

                // Each prompt reads one line without echo; the entered text is kept as a String
                // for comparison and storage.
                char[] entry = in.readLine().toCharArray();
                newPwd = new String(entry);

                msg = UserMgmtStringFetcher.getString(
                        "CONFIRM_NEW_PRIV_PROTOCOL_PASSWORD",
                        "com.ibm.itme.usermgmt.mri.UserManagementResources"); //$NON-NLS-1$ //$NON-NLS-2$
                data.printLine(msg);
                entry = in.readLine().toCharArray();

                String confirmPwd = new String(entry);

                // A mismatch publishes CLI_PWD_NOT_VERIFIED with the user name and writes the same
                // error to the logger and the flight recorder before returning 110.
                if (!newPwd.equals(confirmPwd)) {
                    String substitutionVar[] = {snmpUser.getSnmpUser()};
                    ITMELogUtilities
                            .publishCLIMessage(
                            m_loader,
                            "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                            "CLI_PWD_NOT_VERIFIED", substitutionVar, cliContext, 150); //$NON-NLS-1$
                    m_logger.logp(
                            Level.INFO,
                            CLASS,
                            METHOD,
                            "Error: New privacy protocol password does not match verify password for user : " //$NON-NLS-1$ 
                            + username);
                    FlightRecorder
                            .getFlightRecorder()
                            .add(
                            "Error: New privacy protocol password does not match verify password for user : " //$NON-NLS-1$
                            + username);
                    return 110;
                }
            }

            // checkPW is the only validity test applied to the privacy password here; the message
            // printed on failure is the length error.
            if (!snmpUser.checkPW(newPwd)) {
                String error = UserMgmtStringFetcher
                        .getString(
                        "PASSWORD_LENGTH_INCORRECT",                       //$NON-NLS-1$
                        "com.ibm.itme.usermgmt.mri.UserManagementResources"); //$NON-NLS-1$

                data.printLine(error);
                m_logger.logp(Level.INFO, CLASS, METHOD,
                        "Error: Password incorrect length "); //$NON-NLS-1$
                FlightRecorder.getFlightRecorder().add("Error: Password incorrect length "); //$NON-NLS-1$
                return 110;
            } else {
                snmpUser.setProtocolPW(newPwd);
            }
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            return 1;
        } catch (IOException e) {
            return 1;
        }

        return 0;
    }

    /**
     * Verify the current user password and set the new one on the user
     *
     * @param data
     * @param pwdGiven
     * @return int Returncode
     */
    private int getUserPassword(ITMECommandHelper data, boolean pwdGiven) {
        final String METHOD = "getPassword";                                      //$NON-NLS-1$
        // The stored password is read once at entry, before setSnmpUserPw can overwrite it on the
        // shared user object.
        String storedPwd = storedUser.getSnmpUserPw();
        CLIGetOpts parser = data.getOptions();
        CLIContext cliContext = data.getCliContext();
        String username = storedUser.getSnmpUser();

        try {
            String currentPwd = null;

            // pwdGiven only controls how the current password is obtained. The new password is
            // always prompted for interactively, even when -p was given.
            if (pwdGiven) {
                currentPwd = parser.argumentValue("p|password=");       //$NON-NLS-1$
            } else {
                // the following input statement is for the case where the password is expired
                String passwordMsg = UserMgmtStringFetcher.getString(
                        "SNMP_USER_PASSWORD_EXPIRED",              //$NON-NLS-1$
                        "com.ibm.itme.usermgmt.mri.UserManagementResources", username); //$NON-NLS-1$

                data.printLine(passwordMsg);
                BufferedReader in = new BufferedReader(
                        CLIEcholessReader.getInstance());
                char[] entry = in.readLine().toCharArray();

                currentPwd = new String(entry);
            }

            // An exact, case-sensitive match with the stored password is required; on failure the
            // user-specific SNMP_PASSWORD_INCORRECT text is printed and 110 is returned.
            if (!currentPwd.equals(storedPwd)) {
                String error = UserMgmtStringFetcher
                        .getString(
                        "SNMP_PASSWORD_INCORRECT",                         //$NON-NLS-1$
                        "com.ibm.itme.usermgmt.mri.UserManagementResources", username); //$NON-NLS-1$

                data.printLine(error);
                m_logger.logp(Level.INFO, CLASS, METHOD,
                        "Error: The current password entered is not correct."); //$NON-NLS-1$
                FlightRecorder.getFlightRecorder().add(
                        "Error: The current password entered is not correct."); //$NON-NLS-1$
                return 110;
            } else {

                String msg = UserMgmtStringFetcher
                        .getString(
                        "ENTER_NEW_SNMP_USER_PASSWORD",                    //$NON-NLS-1$
                        "com.ibm.itme.usermgmt.mri.UserManagementResources"); //$NON-NLS-1$

                data.printLine(msg);
                BufferedReader in = new BufferedReader(CLIEcholessReader
                        .getInstance());
                char[] entry = in.readLine().toCharArray();
                String newPwd = new String(entry);

                // Reusing the current password is rejected before the confirmation prompt, so the
                // operator is not asked to type it twice.
                if (currentPwd.equals(newPwd)) {
                    String error = UserMgmtStringFetcher
                            .getString(
                            "NEW_PASSWORD_EQ_CURRENT_PASSWORD",                //$NON-NLS-1$
                            "com.ibm.itme.usermgmt.mri.UserManagementResources"); //$NON-NLS-1$
                    data.printLine(error);
                    m_logger.logp(Level.INFO, CLASS, METHOD,
                            "Error: Cannot reuse the same password "); //$NON-NLS-1$
                    FlightRecorder.getFlightRecorder().add(
                            "Error: Cannot reuse the same password "); //$NON-NLS-1$
                    return 110;
                }
                msg = UserMgmtStringFetcher
                        .getString(
                        "CONFIRM_SNMP_USER_PASSWORD",                      //$NON-NLS-1$
                        "com.ibm.itme.usermgmt.mri.UserManagementResources"); //$NON-NLS-1$
                data.printLine(msg);
                entry = in.readLine().toCharArray();

                String confirmPwd = new String(entry);

                // The confirmation must equal the new password exactly; otherwise
                // CLI_PWD_NOT_VERIFIED is published and 110 is returned.
                if (!newPwd.equals(confirmPwd)) {
                    String substitutionVar[] = {snmpUser.getSnmpUser()};
                    ITMELogUtilities
                            .publishCLIMessage(
                            m_loader,
                            "com.ibm.itme.usermgmt.mri.UserManagementResources", //$NON-NLS-1$
                            "CLI_PWD_NOT_VERIFIED", substitutionVar, cliContext, 150); //$NON-NLS-1$
                    m_logger.logp(
                            Level.INFO,
                            CLASS,
                            METHOD,
                            "Error: New password does not match verify password for user : " //$NON-NLS-1$ 
                            + username);
                    FlightRecorder
                            .getFlightRecorder()
                            .add(
                            "Error: New password does not match verify password for user : " //$NON-NLS-1$
                            + username);
                    return 110;
                } else {
                    if (!snmpUser.checkPW(newPwd)) {
                        String error = UserMgmtStringFetcher
                                .getString(
                                "PASSWORD_LENGTH_INCORRECT",               //$NON-NLS-1$
                                "com.ibm.itme.usermgmt.mri.UserManagementResources"); //$NON-NLS-1$

                        data.printLine(error);
                        m_logger.logp(Level.INFO, CLASS, METHOD,
                                "Error: Password incorrect length "); //$NON-NLS-1$
                        FlightRecorder.getFlightRecorder().add(
                                "Error: Password incorrect length "); //$NON-NLS-1$
                        return 110;
                    } else {
                        // On success the new password is stored through both setters and the
                        // change time is stamped; all three only update the in-memory user, which
                        // doCommand later writes with modifyUserInDB.
                        snmpUser.setNewPW(newPwd);
                        snmpUser.setSnmpUserPw(newPwd);
                        snmpUser.setPasswordChangedTimeNow();
                    }
                }
            }

        } catch (CLIOptionNotSpecifiedInArgvException e) {
            return 1;
        } catch (CLIOptionNotInUsageException e) {
            return 1;
        } catch (IOException e) {
            return 1;
        }
        return 0;
    }

    /*
     * 
     * Validate if the entire original Array of CMMS list specified is included in this command
     *
     * @param user
     * @param orgCmmList
     * @return boolean true if all original CMMs are listed
     */
    private boolean wereAllOrgCmmsListed(SnmpIpmiUser user, String orgCmmList) {

        // A null original list means nothing is provisioned to check against, so any new list is
        // accepted.
        if (orgCmmList == null) {
            // there was no list of chassis present, so all chassis/future chassis list
            // must have been specified
            return true;
        }
        // String.split drops trailing empty strings, so a list made only of commas such as ",,"
        // gives zero elements and is accepted. An empty string gives one empty element, which must
        // then match an empty new ID.
        String orgArrayCMMs[] = orgCmmList.split(",");
        if (orgArrayCMMs.length == 0) {
            // there was no list of chassis present, so all chassis/future chassis list
            // must have been specified
            return true;
        }

        String[] newArrayCMMs = user.getArrayOfCmmIDs();
        // Once the original list has entries, an absent or empty new ID array fails the check.
        if (newArrayCMMs == null || newArrayCMMs.length == 0) {
            return false;

        }
        boolean found = false;
        // Each original ID must match some new ID, ignoring case but not surrounding spaces. For
        // example, original "c1,C2" against {"C1","c2","c3"} passes, while against {"c1"} it fails
        // at C2. Extra new IDs never cause a failure.
        for (int i = 0; i < orgArrayCMMs.length; i++) {
            String oldId = orgArrayCMMs[i];
            for (int k = 0; k < newArrayCMMs.length; k++) {
                String newId = newArrayCMMs[k];
                if (oldId.equalsIgnoreCase(newId)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
            // found is reset so that each original ID needs its own match.
            found = false;
        }
        return true;
    }

    /**
     * Set the SnmpIpmi users attributes specified in the command
     *
     * @param parser
     * @param baseUser
     * @return {@link SnmpIpmiUser} the updated user
     */
    private SnmpIpmiUser getSNMPattributesFromCmd(CLIGetOpts parser,
            SnmpIpmiUser baseUser) throws CLIOptionNotInUsageException,
            CLIOptionNotSpecifiedInArgvException {

        // No copy is made: the setters below change baseUser, and the same object is returned.
        SnmpIpmiUser attributes = baseUser;

        if (parser.argumentGiven("c|contextname="))                           //$NON-NLS-1$
        {
            attributes.setContextName(parser.argumentValue("c|contextname="));    //$NON-NLS-1$
        }

        if (parser.argumentGiven("a|authprotocol="))                          //$NON-NLS-1$
        {
            attributes.setAuthProtocol(parser.argumentValue("a|authprotocol="));  //$NON-NLS-1$
        }
        if (parser.argumentGiven("t|type="))                                  //$NON-NLS-1$
        {
            attributes.setAccessType(parser.argumentValue("t|type="));            //$NON-NLS-1$
        }
        if (parser.argumentGiven("i|ipaddress="))                             //$NON-NLS-1$
        {
            attributes.setIpAddrOrHostName(parser.argumentValue("i|ipaddress="));//$NON-NLS-1$
        }

        // -V stores both the raw comma-separated string and its split array; wereAllOrgCmmsListed
        // reads the array form. IDs are not trimmed, so "a, b" yields "a" and " b".
        if (parser.argumentGiven("V|provision=")) {							 //$NON-NLS-1$

            String chassisListStr = parser.argumentValue("V|provision=");  //$NON-NLS-1$
            attributes.setChassisList(chassisListStr);
            String arrayOfCmmIDs[] = chassisListStr.split(",");     //$NON-NLS-1$
            attributes.setArrayOfCmmIDs(arrayOfCmmIDs);

        }
        // -r is a flag with no value, so it only triggers setRemoveAll.
        if (parser.argumentGiven("r|removeall")) {
            attributes.setRemoveAll();
        }

        return attributes;
    }

    @Override
    public String[] getUsage() {
        String[] options;

        // These specs must match the strings passed to argumentGiven and argumentValue exactly. A
        // trailing "=" marks an option that takes a value, and "r|removeall" is the only
        // value-less option queried by this class.
        options = new String[]{"h|?",                                     //$NON-NLS-1$
            "help",                                  //$NON-NLS-1$
            "p|password=",                           //$NON-NLS-1$
            "u|username=",                           //$NON-NLS-1$
            "i|ipaddress=",                          //$NON-NLS-1$
            "t|type=",                               //$NON-NLS-1$
            "c|contextname=",                        //$NON-NLS-1$
            "P|privacyprotocol=",                    //$NON-NLS-1$
            "w|privacypassword=",                    //$NON-NLS-1$
            "V|provision=",                          //$NON-NLS-1$
            "a|authprotocol=",                       //$NON-NLS-1$
            "r|removeall"};
        return options;
    }

    @Override
    public void printLongHelp(ITMECommandHelper helper) {
        // The long help prints the main, synopsis, description and options sections, followed by
        // the trailer, each from a "manpage.chuserSnmpIpmi..." resource key with no substitutions.
        helper.printPropertiesResourceString("manpage." + command
                + ".header.main", new String[]{});
        helper.printPropertiesResourceString("manpage." + command
                + ".header.synopsis", new String[]{});
        helper.printPropertiesResourceString("manpage." + command
                + ".header.description", new String[]{});
        helper.printPropertiesResourceString("manpage." + command
                + ".header.options", new String[]{});

        helper.printPropertiesResourceString("manpage." + command + ".trailer",
                new String[]{});

    }

    @Override
    public void printShortHelp(ITMECommandHelper helper) {
        helper.printPropertiesResourceString("usage.display." + command,
                new String[]{});
    }

    @Override
    public int getRequiredArgCount() {
        return 2;
    }

    @Override
    public void printUsage(ITMECommandHelper helper) {
        helper.printPropertiesResourceString("usage.display." + command,
                new String[]{});
    }

    @Override
    public int getRequiredOperandCount() {
        return 2;
    }

    /**
     * Resolves a message key in the named bundle and locale and formats it with params. A null key
     * returns null. A missing bundle or key logs at SEVERE and falls back to the key itself.
     * Called with no params, the varargs array is empty rather than null, so the text still goes
     * through MessageFormat, where single quotes act as quoting. For example, "User {0} locked"
     * with "bob" gives "User bob locked".
     */
    public static String getString(String key, Locale locale,
            String resourceBundle, Object... params) {
        if (key == null) {
            // we need a key to look up
            return (key);
        }

        String message = key;           // init to key in case lookup fails

        // Note: getting resource bundle is catching MissingResourceException
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(
                    resourceBundle, locale);

            message = bundle.getString(key);
        } catch (MissingResourceException e) {
            m_logger.severe("Could not load resource bundle: " + resourceBundle
                    + " or find key: " + key + "inside it.");
            // Default message will be the key value
        }
        if ((message != null) && (params != null)) {
            MessageFormat formatter = new MessageFormat(message, locale);
            message = formatter.format(params, new StringBuffer(), null).
                    toString();
        }
        return (message);
    }

    /**
     * Boxed result; the caller in doCommand unboxes it in its if condition.
     */
    protected Boolean LoggingLevelIsFinest() {
        return m_logger.isLoggable(Level.FINEST);
    }

    /**
     * Builds the runtime directory from the install path and the segments lwi, runtime and itme,
     * joined with the platform separator, and delegates loading to the inherited properties-file
     * reader; IOException propagates to the constructor.
     */
    protected void getSetupWizardData() throws IOException {
        String directorPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
                + File.separator + "lwi" + File.separator + "runtime"
                + File.separator + "itme";
        getSetupWizardDataFromPropertiesFile(directorPath);
    }
}
