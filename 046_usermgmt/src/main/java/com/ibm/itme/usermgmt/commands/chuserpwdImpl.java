/*
 * Implements the chuserpwd command, which changes a user's password in the LDAP repository and
 * then the local password. The constructor loads the enterprise name and LDAP admin credentials
 * from the setup wizard properties file. doCommand checks the -u, -o and -p options, returning
 * early with a distinct code for each kind of bad input. It then calls chgUserPassword, which
 * opens a repository connection with those stored credentials. The change is allowed only if the
 * caller is changing their own password or is an admin user.
 */
package com.ibm.itme.usermgmt.commands;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.tasks.commands.util.ITMECommandHelper;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.User;
import com.ibm.itme.usermgmt.common.UserMgmtConstants;
import com.ibm.itme.usermgmt.mri.UserManagementResources;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.utils.common.Password;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

public class chuserpwdImpl extends UserMgmtCmdBase
{
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
   static final String CLASS = chuserpwdImpl.class.getName();

   private String command;
   long wait;

   public chuserpwdImpl()
   {
      command = "chuserpwd";
      wait = -1L;

      // This call will set _enterpriseName, _ldapAdminUser, and
      // _ldapAdminPassword.
      try
      {
         // If reading the properties file fails, the IOException is caught and construction still
         // completes, so the connection fields keep whatever values the base class gave them.
         this.getSetupWizardData();
      }
      catch (IOException ioe)
      {

      }
   }

   /**
    * Returns 1 when no arguments are given, when an option is missing or when the old and new
    * passwords match. Returns 50 for an invalid user name, 27 for an over-long new password, 71
    * for most failures from the change itself and m_returnCode otherwise, which is 0 on success.
    */
   public int doCommand(ITMECommandHelper data)
   {

      if (LoggingLevelIsFinest())
         m_logger.logp(Level.FINEST, CLASS, "doCommand", "Entering");

      CLIGetOpts m_opts = data.getOptions();

      String[] substitutionVar = new String[2];

      // class loader used to load the UserManagementResources bundle
      ClassLoader m_loader = UserManagementResources.class.getClassLoader();

      CLIContext cliContext = data.getCliContext();

      // Arguments passed on the command line
      String[] m_args = cliContext.getArgs();

      Boolean validParms = Boolean.TRUE;
      String userName = null;
      boolean bOptVerbose = false;
      String oldPasswordPlainText = null;
      String newPasswordPlainText = null;

      // Breaking out of this labelled block skips the password change and goes straight to
      // returning m_returnCode.
      dowork: {

         try
         {

            boolean bOptUser = m_opts.argumentGiven("u|username=");
            boolean bOptOldPasswd = m_opts.argumentGiven("o|oldpassword=");
            boolean bOptNewPasswd = m_opts.argumentGiven("p|password=");
            bOptVerbose = m_opts.argumentGiven("v|verbose");

            if (m_args.length == 0)
            // No args at all
            {
               ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "COMMAND_NO_PARM", null, cliContext,
                     150);
               // Print usage
               printUsage(data);
               return 1;
            }

            if (!bOptUser && !bOptOldPasswd && !bOptNewPasswd)
            {
               validParms = Boolean.FALSE;
            }

            // The user name is checked before either password option is looked at, so an invalid
            // name returns 50 even when the password options are also missing.
            if (bOptUser) {
               userName = m_opts.argumentValue("u|username=");
               substitutionVar[0] = userName;
               if (User.isValidUserName(userName) == false)
               {
                  ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USER_DOES_NOT_EXIST",
                        substitutionVar, cliContext, 150);
                  return 50;
               }
            } else {
               validParms = Boolean.FALSE;
            }

            if (bOptOldPasswd) {
               oldPasswordPlainText = m_opts.argumentValue("o|oldpassword=");
            }
            else
            {
               validParms = Boolean.FALSE;
            }

            if (bOptNewPasswd) {
               newPasswordPlainText = m_opts.argumentValue("p|password=");
               // A new password of 129 characters returns 27, with the option name and the limit
               // "128" filled into the message; 128 characters is still accepted.
               if (newPasswordPlainText.length() > 128) {

                  substitutionVar = new String[2];
                  substitutionVar[0] = "p|password=";
                  substitutionVar[1] = "128";

                  ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INVALID_LENGTH_ARG_VALUE",
                        substitutionVar, cliContext, 150);
                  return 27;
               }
            }
            else
            {
               validParms = Boolean.FALSE;
            }

            // Reaching this check with validParms still true means all three options were given,
            // so oldPasswordPlainText is not null here. For example, -u bob -o x -p x returns 1
            // because the two passwords are equal.
            if (validParms)
            {
               if (oldPasswordPlainText.equals(newPasswordPlainText))
               {
                  ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_OLD_AND_NEW_PASSWD_CANNOT_MATCH", null,
                        cliContext, 150);
                  return 1;
               }
            }

            if (!validParms)
            {

               String[] pwAndnRequired = new String[1];
               pwAndnRequired[0] = "u|username=,o|oldpassword=,p|password= required.";
               ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_USER_AND_OLD_AND_NEW_PASSWD_REQUIRED", pwAndnRequired,
                     cliContext, 150);
               printUsage(data);
               return 1;
            }
         }
         catch (CLIOptionNotSpecifiedInArgvException e)
         {
            // The two option-specific exceptions must be caught before the general Exception, or
            // they would never reach these handlers.
            m_returnCode = 81;
         }
         catch (CLIOptionNotInUsageException e)
         {
            m_returnCode = 1;
         }
         catch (Exception iume)
         {
            data.printLine(iume.getLocalizedMessage());
            m_returnCode = 110;
         }

         // Each of the three catch blocks above sets a nonzero code, so this branch runs only
         // after a parsing exception. It reports an internal error and skips the change.
         if (m_returnCode != 0)
         {
            ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_INTERNAL_ERROR", null, cliContext,
                  150);
            break dowork;
         }

         try
         {
            Password oldpwd = new Password(oldPasswordPlainText);
            Password newpwd = new Password(newPasswordPlainText);

            // Any failure inside chgUserPassword surfaces as an ItmeUserMgmtException and is
            // handled below.
            this.chgUserPassword(userName, oldpwd, newpwd);
            // success!
            substitutionVar[0] = userName;
            // On success the confirmation message is printed only with -v; otherwise the command
            // is silent and returns 0.
            if (bOptVerbose)
            {
               ITMELogUtilities.publishCLIMessage(m_loader, "com.ibm.itme.usermgmt.mri.UserManagementResources", "CLI_PASSWORD_CHANGED_SUCCESSFULLY",
                     substitutionVar, cliContext, 150);
            }
         }
         catch (ItmeUserMgmtException iume)
         {
            data.printLine(iume.getLocalizedMessage());

            // Only the permission-denied key keeps going to the final return with code 110; every
            // other user-management error returns 71 at once.
            if (iume.getBundleKey().equals("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS"))
            {
               m_returnCode = 110;
            }
            else
            {
               return 71;
            }
         }

      }
      return m_returnCode;
   }

   public String[] getUsage()
   {
      // Entries ending in "=" are the options whose values doCommand reads with argumentValue;
      // v|verbose is only tested for presence.
      String usage[] = new String[] { "h|?", "help", "u|username=", "p|password=",
            "o|oldpassword=", "v|verbose" };
      return usage;
   }

   public void printLongHelp(ITMECommandHelper helper)
   {
      // The five man-page sections print in a fixed order, with keys built from the command name,
      // such as "manpage.chuserpwd.header.main".
      helper.printPropertiesResourceString("manpage." + command + ".header.main",
            new String[0]);
      helper.printPropertiesResourceString("manpage." + command
            + ".header.synopsis", new String[0]);
      helper.printPropertiesResourceString("manpage." + command
            + ".header.description", new String[0]);
      helper.printPropertiesResourceString("manpage." + command
            + ".header.options", new String[0]);
      helper.printPropertiesResourceString("manpage." + command
            + ".trailer", new String[0]);
   }

   public void printShortHelp(ITMECommandHelper helper)
   {
      helper.printPropertiesResourceString("usage.display." + command,
            new String[0]);
   }

   public int getRequiredArgCount()
   {
      int count = 6;
      return count;
   }

   public void printUsage(ITMECommandHelper helper)
   {
      // The key is written out in full, but it is the same key printShortHelp builds from the
      // command field.
      helper.printPropertiesResourceString("usage.display.chuserpwd", new String[0]);
   }

   public int getRequiredOperandCount()
   {
      int count = 3;
      return count;
   }

   /**
    * A self-change is allowed for any caller, while changing another user's password needs the
    * current user to be an admin. The LDAP password is updated before the local one, so if the
    * LDAP update throws, the local password is left as it was.
    */
   public void chgUserPassword(String userId, Password oldPassword, Password newPassword)
         throws ItmeUserMgmtException
   {
      try
      {
         RepositoryConnection connection = new RepositoryConnection(this._enterpriseName,
               this._ldapAdminUser, this._ldapAdminPassword);
         // A new repository context is requested on the connection before it is handed to the
         // repository object.
         connection.getNewRepositoryContext();
         OpenldapUserRepository repository = new OpenldapUserRepository(connection);
         String sCurrentUser = SecurityContext.getCurrent();

         m_logger.fine("Current user is: " + sCurrentUser);

         // A non-admin_user user can change his/hers password.
         // A admin_user user can change anyone's password.
         User user = new User(sCurrentUser);
         user.setRepository(repository);
         if (sCurrentUser.equals(userId) || user.isAdminUser())
         {
            User u = new User(userId);
            u.setRepository(repository);
            u.updatePasswordInLdap(oldPassword, newPassword);

            // Now update the local password.
            u.updateLocalPassword(newPassword);
         }
         else
         {
            // doCommand matches this exact key to choose return code 110 instead of 71.
            throw new ItmeUserMgmtException("USERMGMT_EXCEPTION_INSUFFICIENT_PERMISSIONS");
         }

      }
      catch (ItmeUserMgmtException iume)
      {
         // The error is logged as a warning and rethrown unchanged to doCommand, which prints its
         // localized message.
         m_logger.warning("chgUserPassword error: " + iume.getMessage());
         throw iume;
      }
   }

   // Reads the setup wizard data from the properties file in
   // <director install dir>\lwi\runtime\itme.
   protected void getSetupWizardData() throws IOException
   {
      // The directory is built with File.separator, so on a system whose separator is "/" it ends
      // in "/lwi/runtime/itme".
      String sPropertiesFilePath = UserMgmtConstants.USERMGMT_DIRECTOR_INSTALL_PATH
            + File.separator + "lwi" + File.separator + "runtime" + File.separator + "itme";
      getSetupWizardDataFromPropertiesFile(sPropertiesFilePath);
   }

   protected Boolean LoggingLevelIsFinest()
   {
      Boolean bResult;
      // The Boolean result is auto-unboxed wherever doCommand tests it in an if.
      if (m_logger.isLoggable(Level.FINEST))
         bResult = Boolean.TRUE;
      else
         bResult = Boolean.FALSE;
      return bResult;
   }

}
