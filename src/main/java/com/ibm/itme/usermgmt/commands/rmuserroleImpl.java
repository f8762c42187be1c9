/*
 * Implements the rmuserrole command, which removes custom roles of type CMM or IMM from the LDAP
 * directory. doCommand reads role:type pairs from the --role option or from a file named by
 * --file, and validates each pair. For each pair it calls delCustomRolesInLdapDirectory, which
 * checks that the role exists and then has rmuserroleWorker delete it, each over its own LDAP
 * connection from getAnLdapConnection. The constructor must load the setup wizard data first,
 * because getAnLdapConnection builds its connection from the enterprise name and admin credentials
 * held in inherited fields.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.common.UserRole;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.logging.Level;

/**
 * <p>
 * This class implements the functionality for the itme command rmuserrole.
 * </p>
 */
public class rmuserroleImpl extends UserMgmtCmdBase
{

    static final String           CLASS     = rmuserroleImpl.class.getName();
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
                                    + "(C) COPYRIGHT 2011\n"
                                    + "All Rights Reserved. US Government Users restricted Rights - \n"
                                    + "Use, Duplication or Disclosure restricted by GSA ADP " + "Schedule Contract with IBM Corp.\n\n\n";
    /**
     * Command name used to build every help and usage resource key, so printShortHelp,
     * printLongHelp and printUsage all read keys under "rmchassisrole".
     */
    private String                command;
    long                          wait;

    /**
     * Constructor.
     * 
     */
    public rmuserroleImpl()
    {
        // This value feeds directly into keys such as "usage.display." + command, so changing it
        // changes which resource strings are printed.
        command = "rmchassisrole";
        wait = -1;
        try
        {
            // Runs in the constructor so the connection settings are loaded before doCommand needs
            // them. An IOException is dropped here, so construction always completes even if the
            // read fails.
            getSetupWizardData();
        }
        catch (IOException ioe)
        {
            /* Failures reading the setup wizard data are ignored here. */
        }
    }

    /**
     * <p>
     * This method implements the functionality of the command.
     * </p>
     * 
     * @param data - ITMECommandHelper object has methods to retrieve command option values and command operand values.
     * 
     * @return The return code for the method
     */
    public int doCommand(ITMECommandHelper data)
    {
        final String METHOD = "doCommand";
        // The guard skips building the log record when FINEST is off.
        if (LoggingLevelIsFinest())
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Entering");
        }
        CLIGetOpts parser = data.getOptions();
        ClassLoader loader = UserManagementResources.class.getClassLoader();
        CLIContext cliContext = data.getCliContext();
        String[] cliArgumentsPassedIn = cliContext.getArgs();
        // Two slots for message substitution: slot 0 holds the role name, or the bad type on a
        // CLI_INVALID_ARG error, and slot 1 holds the role type in the per-role messages.
        String[] substitutionVar = new String[2];

        // Becomes false only when neither --role nor --file is given. That case then prints the
        // missing-argument message and returns 1.
        Boolean correctParametersForThisCommand = true;

        // These stay null unless a role source is parsed. Every path that leaves them null returns
        // before the delete loop dereferences roleNames.
        String[] rmCustomRoles = (String[]) null;
        String[] roleNames = (String[]) null;
        String[] roleTypes = (String[]) null;
        boolean verboseIsSpecified = false;
        String fileName = null;
        try
        {
            // argumentGiven may throw the CLI option exceptions caught below. Those set
            // m_returnCode and lead to the internal-error message instead of any deletion.
            boolean roleIsSpecified = parser.argumentGiven("r|role=");
            boolean fileIsSpecified = parser.argumentGiven("f|file=");
            verboseIsSpecified = parser.argumentGiven("v|verbose");

            // With no arguments at all, the command reports that no parameter was given, prints
            // the short usage and returns 1 without opening a connection.
            if (cliArgumentsPassedIn.length == 0)
            {
                ITMELogUtilities.publishCLIMessage(loader,
                                                   "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                   "COMMAND_NO_PARM",
                                                   null,
                                                   cliContext,
                                                   150);
                /* print short syntax for the command */
                printUsage(data);
                return 1;
            }
            /** --role takes precedence over --file when both are given * */
            else if (roleIsSpecified || fileIsSpecified)
            {
                // A comma-separated option value becomes one entry per pair, e.g. "CMM:admin,
                // IMM:oper" yields ["CMM:admin", " IMM:oper"], which trimList turns into
                // ["CMM:admin", "IMM:oper"].
                if (roleIsSpecified)
                {
                    String rmCustomRolename = parser.argumentValue("r|role=");
                    rmCustomRoles = rmCustomRolename.split(",");
                    rmCustomRoles = trimList(rmCustomRoles);

                }
                // The file is read only when --role is absent, so --file is ignored whenever both
                // are given.
                if (!roleIsSpecified && fileIsSpecified)
                {
                    fileName = parser.argumentValue("f|file=");
                    ArrayList<String> rmCustomRolesArrayList = new ArrayList<String>();
                    BufferedReader br = null;
                    String roleName;

                    try
                    {
                        FileInputStream fstream = new FileInputStream(fileName);

                        br = new BufferedReader(new InputStreamReader(fstream));

                        // Each line may hold several comma-separated pairs. Only an exactly empty
                        // line is skipped, so a line of spaces yields an empty entry that later
                        // fails the format check and returns 1.
                        while ((roleName = br.readLine()) != null)
                        {
                            if (roleName.equals(""))
                            {
                                continue;
                            }
                            else
                            {
                                // String.split drops trailing empty strings, so "CMM:a," adds one
                                // entry, while "CMM:a,,IMM:b" adds an empty middle entry that
                                // fails the format check.
                                String[] eachline = roleName.split(",");
                                for (int u = 0; u < eachline.length; u++)
                                {
                                    rmCustomRolesArrayList.add(eachline[u].trim());
                                }
                            }
                        }
                        // A file with only empty lines gives an empty array. The delete loop then
                        // runs zero times and the method returns m_returnCode.
                        rmCustomRoles = rmCustomRolesArrayList.toArray(new String[rmCustomRolesArrayList.size()]);

                    }
                    catch (FileNotFoundException ex)
                    {
                        // The missing file name goes into the CLI_FILE_NOT_FOUND message, and the
                        // method returns 52. That is the same code delCustomRolesInLdapDirectory
                        // uses for a missing role.
                        String[] fileNameArray =
                        {
                            fileName
                        };
                        ITMELogUtilities.publishCLIMessage(loader,
                                                           "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                           "CLI_FILE_NOT_FOUND",
                                                           fileNameArray,
                                                           cliContext,
                                                           150);
                        return 52;
                    }
                    catch (IOException ioException)
                    {
                        // Other read failures print the raw exception text rather than a resource
                        // message and return 81.
                        data.printLine("IOException for " + fileName + " : " + ioException.getLocalizedMessage());
                        return 81;
                    }

                }

                // roleNames and roleTypes are parallel arrays: index i of each comes from the same
                // input pair.
                roleNames = new String[rmCustomRoles.length];
                roleTypes = new String[rmCustomRoles.length];

                for (int i = 0; i < rmCustomRoles.length; i++)
                {
                    // A pair must be exactly type:name, e.g. "IMM:oper" splits into type "IMM" and
                    // name "oper", while "CMM:a:b" (three parts) or "admin" (one part) fails the
                    // check below.
                    String[] roleNameRoleType = rmCustomRoles[i].split(":");

                    // A format error stops the whole command with return 1, and no role is
                    // deleted, even ones that came earlier in the list.
                    if ((roleNameRoleType.length < 2) || (roleNameRoleType.length > 2))
                    {
                        ITMELogUtilities.publishCLIMessage(loader,
                                                           "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                           "CLI_INVALID_REMOVE_ROLE_FORMAT",
                                                           null,
                                                           cliContext,
                                                           150);
                        return 1;

                    }
                    else if (!(roleNameRoleType[0].equals("CMM")) && !(roleNameRoleType[0].equals("IMM")))
                    {
                        // The type check is case-sensitive, so "cmm:admin" is rejected here. The
                        // bad type is reported and the method returns 27.
                        substitutionVar[0] = roleNameRoleType[0];
                        ITMELogUtilities.publishCLIMessage(loader,
                                                           "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                           "CLI_INVALID_ARG",
                                                           substitutionVar,
                                                           cliContext,
                                                           150);
                        return 27;
                    }
                    // The type comes before the colon and the name after it. Both are passed on
                    // per role, so one command can mix CMM and IMM roles.
                    roleTypes[i] = roleNameRoleType[0];
                    roleNames[i] = roleNameRoleType[1];
                }

            }
            else
            {
                // Reached when arguments exist but include neither --role nor --file, e.g. only
                // --verbose.
                correctParametersForThisCommand = false;
            }
            // have at least one operand on command
            if (correctParametersForThisCommand == false)
            {
                // The message always names -r as the required option, even though --file would
                // also satisfy the check.
                String[] optionRequired =
                {
                    "-r "
                };
                ITMELogUtilities.publishCLIMessage(loader,
                                                   "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                   "CLI_MISSING_ARG_VALUE",
                                                   optionRequired,
                                                   cliContext,
                                                   150);
                printUsage(data);
                return 1;
            }

        }
        catch (CLIOptionNotSpecifiedInArgvException e)
        {
            // Option parsing failures do not return right away; they fall through to the shared
            // error branch below via m_returnCode.
            m_returnCode = 81;
        }
        catch (CLIOptionNotInUsageException e)
        {
            m_returnCode = 1;
        }

        // Deletion runs only when m_returnCode is still 0 after parsing. Otherwise only the
        // internal-error message is printed and that code is returned.
        if (m_returnCode != 0)
        {
            ITMELogUtilities.publishCLIMessage(loader,
                                               "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                               "CLI_INTERNAL_ERROR",
                                               null,
                                               cliContext,
                                               150);

        }
        else
        {
            try
            {
                // Roles are removed one at a time, each with its own existence check and
                // connection, so earlier roles stay deleted if a later one fails.
                for (int i = 0; i < roleNames.length; i++)
                {
                    String[] roleNameOne =
                    {
                        roleNames[i]
                    };
                    String roleTypeOne = roleTypes[i];
                    // Both slots are refilled for every role, so each message names the current
                    // role and its type.
                    substitutionVar[1] = roleTypeOne;
                    substitutionVar[0] = roleNames[i];

                    // Returns 52 when the role is not found, or when the lookup failed with an
                    // invalid search or invalid role name. Any other ItmeUserMgmtException is
                    // thrown and caught below.
                    int successOrFailure = delCustomRolesInLdapDirectory(roleNameOne, roleTypeOne);
                    // A missing role is reported but leaves m_returnCode unchanged, and the loop
                    // goes on to the next role.
                    if (successOrFailure == 52)
                    {
                        ITMELogUtilities.publishCLIMessage(loader,
                                                           "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                           "CLI_ROLE_DOES_NOT_EXIST",
                                                           substitutionVar,
                                                           cliContext,
                                                           150);

                    }
                    else
                    {
                        // A successful removal is announced only with --verbose; otherwise a
                        // successful run prints nothing.
                        if (verboseIsSpecified)
                        {
                            ITMELogUtilities.publishCLIMessage(loader,
                                                               "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                               "CLI_ROLE_REMOVED_SUCCESSFULLY",
                                                               substitutionVar,
                                                               cliContext,
                                                               150);

                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Any exception from a deletion stops the loop, so roles after the failing one are
                // not attempted, and the command returns 81.
                m_returnCode = 81;
                ITMELogUtilities.publishCLIMessage(loader,
                                                   "com.ibm.itme.usermgmt.mri.UserManagementResources",
                                                   "CLI_INTERNAL_ERROR",
                                                   null,
                                                   cliContext,
                                                   150);
            }
        }

        // Returns 0 when every role was processed without an exception, even if some roles were
        // reported as not existing.
        return m_returnCode;
    }

    /**
     * <p>
     * This method prints the long help (man page) of the command from the properties resources.
     * </p>
     * 
     * @param helper - ITMECommandHelper object has methods to retrieve command option values and command operand values
     * and also print to stdout or stderr without localizing
     * 
     */

    public void printLongHelp(ITMECommandHelper helper)
    {
        // The returned options object is not used here.
        helper.getOptions();
        try
        {

            // Sections print in a fixed order, main header, synopsis, description, options, then
            // trailer, each read from a key built from the command name. Any exception stops the
            // remaining sections and prints its message instead.
            helper.printPropertiesResourceString("manpage." + command + ".header.main", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".header.synopsis", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".header.description", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".header.options", new String[0]);
            helper.printPropertiesResourceString("manpage." + command + ".trailer", new String[0]);

        }
        catch (Exception e)
        {
            String message = "exception :" + e.getLocalizedMessage();
            helper.printLine(message);

        }
        return;
    }

    public void printShortHelp(ITMECommandHelper helper)
    {
        helper.getOptions();
        try
        {
            // Uses the same resource key as printUsage, so short help and usage print the same
            // text.
            helper.printPropertiesResourceString("usage.display." + command, new String[0]);
        }
        catch (Exception e)
        {
            String message = "exception :" + e.getLocalizedMessage();
            helper.printLine(message);

        }

        return;
    }

    public String[] getUsage()
    {
        // Option specs in the form the parser expects: "r|role=" and "f|file=" take a value, while
        // "v|verbose" and the help options are flags. doCommand queries these same strings.
        String[] usage =
        {
                        "h|?", "help", "r|role=", "f|file=", "v|verbose"
        };

        return usage;
    }

    public int getRequiredArgCount()
    {
        // Returns a fixed 2.
        int numArgs = 2;
        return numArgs;
    }

    public void printUsage(ITMECommandHelper helper)
    {
        final String METHOD = "printUsage";

        if (LoggingLevelIsFinest())
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Entry into " + METHOD);
        }
        helper.getOptions();
        try
        {
            helper.printPropertiesResourceString("usage.display." + command, new String[0]);
        }
        catch (Exception e)
        {
            String message = "exception :" + e.getLocalizedMessage();
            helper.printLine(message);

        }
        return;
    }

    public int getRequiredOperandCount()
    {
        // Returns a fixed 1.
        return 1;
    }

    /**
     * <p>
     * This method is called from delCustomRolesInLdapDirectory and removes the roles from LDAP.
     * </p>
     * 
     * @param rolesToRemove the roles to be removed from LDAP
     * @param roleType the type of the roles
     * @throws ItmeUserMgmtException
     */
    protected void rmuserroleWorker(String[] rolesToRemove,
                                    String roleType) throws ItmeUserMgmtException
    {
        // Held outside the try so the finally block can release the context even when the delete
        // throws.
        RepositoryConnection repositoryConnection = null;
        try
        {
            // establish a connection with the LDAP server
            repositoryConnection = getAnLdapConnection();
            // call repository to delete the roles specified.
            OpenldapUserRepository userMgmtRepository = new OpenldapUserRepository(repositoryConnection);
            // The connection passed to this repository is the one released below.
            userMgmtRepository.deleteListOfRolesWithThisType(rolesToRemove, roleType);
        }
        catch (ItmeUserMgmtException iume)
        {
            throw iume;
        }
        finally
        {
            if (repositoryConnection != null)
            {
                // Releases the context obtained by getAnLdapConnection on both success and
                // failure. The null check covers a failure inside getAnLdapConnection itself.
                repositoryConnection.releaseRepositoryContext();
            }
        }
        return;
    }

    /**
     * <p>
     * This method is called from the doCommand to delete the roles from LDAP.
     * </p>
     * 
     * @param rolesToRemove, the role names to be removed from LDAP
     * @param roleType the type of the roles
     * @return 0, or 52 if the role does not exist
     * @throws ItmeUserMgmtException
     */
    protected int delCustomRolesInLdapDirectory(String[] rolesToRemove,
                                                String roleType) throws ItmeUserMgmtException
    {
        // roleDN stays null, so the UserRole below is built without a DN and gets only a context
        // based on its type.
        String roleDN = null;
        RepositoryConnection repositoryConnection = null;
        int returnCode;
        try
        {
            // first establish a connection with the LDAP server
            repositoryConnection = getAnLdapConnection();

            OpenldapUserRepository userMgmtRepository = new OpenldapUserRepository(repositoryConnection);

            // Only rolesToRemove[0] is checked for existence, while rmuserroleWorker receives the
            // whole array. doCommand always passes a one-element array.
            UserRole roleToDel = new UserRole(rolesToRemove[0], roleDN, null, null, null, roleType);
            // The context is chosen by type: CMM roles are looked up under the CMMRoles group and
            // IMM roles under the IMMRoles group. Any other type keeps no context, but doCommand
            // lets only these two through.
            if (roleType.equals("CMM"))
            {
                roleToDel.setRoleContext("cn=CMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
            }
            if (roleType.equals("IMM"))
            {
                roleToDel.setRoleContext("cn=IMMRoles,ou=groups,ou=users,dc=ibmbase,dc=com");
            }
            roleToDel.setRepository(userMgmtRepository);
            // The delete runs only after the existence check. rmuserroleWorker opens a second
            // connection while this one is still held, and this one is released in the finally
            // block.
            if (roleToDel.exists())
            {
                rmuserroleWorker(rolesToRemove, roleType);
            }
            else
            {
                returnCode = 52;
                return returnCode;
            }
        }
        catch (ItmeUserMgmtException iume)
        {
            // Logged at FINE before the exception is examined, so every failure here leaves a
            // trace even when it is turned into a return code.
            m_logger.fine("Exception from " + "delCustomRolesInLdapDirectory" + " is: " + iume.getLocalizedMessage());
            // invalid rolename, role does nor exist
            if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_INVALID_SEARCH_INFO")
                || iume.getBundleKey().equals("USERMGMT_EXCEPTION_INVALID_ROLE_NAME"))
            {
                // These two bundle keys are treated as a role that does not exist, so doCommand
                // prints the not-exist message instead of an internal error.
                return 52;
            }
            // Any other failure goes back to doCommand, whose catch sets return code 81.
            throw iume;
        }
        finally
        {
            // Runs on every exit, including the early return of 52, so the connection opened here
            // is never left held.
            if (repositoryConnection != null)
            {
                repositoryConnection.releaseRepositoryContext();
            }
        }
        // Reached only after rmuserroleWorker returned without throwing.
        returnCode = 0;

        return returnCode;
    }

    /**
     * <p>
     * This method is called from doCommand() and trim each elemnt of an string array
     * </p>
     * 
     * @param String[] arrayToTrim
     * @return String[] the return string array
     */
    protected String[] trimList(String[] arrayToTrim)
    {

        // Trims in place and returns the same array. A null element would throw here, but
        // String.split never produces one.
        for (int i = 0; i < arrayToTrim.length; i++)
        {
            arrayToTrim[i] = arrayToTrim[i].trim();
        }

        return arrayToTrim;
    }

    /**
     * This function is responsible for reading the setup Wizard Data. This data is required to connect to the LDAP
     * server
     * 
     * @throws IOException
     */
    protected void getSetupWizardData() throws IOException
    {
        // The properties directory is the install path followed by lwi, runtime and itme, joined
        // with the platform file separator.
        String usmiPropertyFileDirectoryPath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH + File.separator
                                               + "lwi" + File.separator + "runtime" + File.separator + "itme";
        getSetupWizardDataFromPropertiesFile(usmiPropertyFileDirectoryPath);

        return;
    }

    /**
     * This function returns True or False depending on the logging level of the console.
     * 
     * @return boolean
     */
    protected Boolean LoggingLevelIsFinest()
    {
        // Returns a boxed Boolean, which the if statements in this class unbox.
        return m_logger.isLoggable(Level.FINEST);
    }

    /**
     * This function is responsible for establish a connection to the LDAP directory
     * 
     * @return the connection to the LDAP directory
     * @throws ItmeUserMgmtException
     */
    protected RepositoryConnection getAnLdapConnection() throws ItmeUserMgmtException
    {
        // setup an LDAP connection using the user id and password
        RepositoryConnection repositoryConnection = new RepositoryConnection(_enterpriseName,
                                                                             _ldapAdminUser,
                                                                             _ldapAdminPassword);

        // no exception, establish a connection with the LDAP server
        repositoryConnection.getNewRepositoryContext();

        // The connection is returned after getNewRepositoryContext has opened its context, so
        // callers must call releaseRepositoryContext when done, as both callers do in their
        // finally blocks.
        return repositoryConnection;
    }

}
