/*
 * Serves an add-SNMP-user dialog. getLaunchParameters tells the client which dialog widget to open
 * and gives it a localized title. executeFromRest takes the submitted form properties, builds an
 * SnmpIpmiUser from them, validates it, stores and provisions it, and turns failures into
 * localized MessageExceptions. The other overrides return fixed task metadata. An optional
 * SnmpUsersCollection can be supplied through setCollection before execution, and it is notified
 * only after a successful add.
 */
package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.usermgmt.common.CMMData;
import com.ibm.itme.usermgmt.common.ItmeUserMgmtException;
import com.ibm.itme.usermgmt.common.SnmpIpmiUser;
import com.ibm.itme.utils.common.XJSONObject;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONException;

/**
 * Acts both as the dialog launcher and as the REST handler that performs the add, so the same task
 * ID covers opening the form and submitting it.
 */
public class SnmpAddUserNgenTask extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest {
   static final String COPYRIGHT         = "\n\nLicensed Materials - Property of Example Vendor, \n"
                                               + "(C) COPYRIGHT 2013\n" + "All Rights Reserved. "
                                               + "US Government Users restricted Rights - \n"
                                               + "Use, Duplication or Disclosure "
                                               + "restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
   public static final String TASK_ID            = "com.ibm.itme.console.nextgen.snmp.SnmpAddUserNgenTask";

   /**
    * Left null unless setCollection is called; executeFromRest checks for null before notifying,
    * so the task also works without a table.
    */
   private SnmpUsersCollection collection;

   /**
    * Constructor
    */
   public SnmpAddUserNgenTask() {

   }

   /**
    * Builds the JSON launch payload: the topic, the widget name, its module path and a title
    * localized to the current thread's locale.
    */
   @Override
   public String getLaunchParameters(UserInterfaceTaskActivation activation) {
      XJSONObject jo = new XJSONObject();
      try {

         jo.putTopic( "DefaultDialogLaunch" );
         jo.putDijit( "AddSnmpUser" );
         jo.putModulePath( "fsm.Pages.userMgmt" );
         jo.put( "dialogTitle",
                 ITMEConsoleStringFetcher.getString( "ADD_SNMP_USER_DIALOG_TITLE",
                                                     ThreadContextService.getLocale() ) );
      } catch (JSONException oje) {
          // A JSON failure is only logged, so the method still returns whatever fields were put
          // before the failure instead of throwing.
          Logger.getLogger( "com.ibm.itme.console" ).severe( oje.getLocalizedMessage() );
      }
      
      // Returned even after a caught JSONException, so callers may get a payload that lacks later
      // fields such as the title.
      return jo.getLaunchParametersJSON();
   }

   /**
    * Must be called before executeFromRest for the change notification to reach the users table.
    */
   public void setCollection(SnmpUsersCollection collection) {
      this.collection = collection;
   }

   @Override
   public String getContextChooserDescription(Locale locale) {
      return null;
   }

   @Override
   public String getDescription(Locale locale) {

      return "Add SNMP User";
   }

   @Override
   public ResourceListCriteria getTargetSpec() {
      return null;
   }

   @Override
   public String getTaskID() {

      return TASK_ID;
   }

   @Override
   public String getTitle(Locale locale) {

      return "Add";
   }

   @Override
   public boolean isTaskMapEntry() {
      return false;
   }

   @Override
   public String getCategory() {

      return "GeneralPermission";
   }

   @Override
   public boolean isMultiTargeted() {
      return false;
   }

   @Override
   public int isTargeted() {
      return 2;
   }

   /**
    * Does nothing when context or its data list is null. Otherwise the steps run in a fixed order:
    * gather fields, build the user, check Trap rules, split chassis IDs, validate, then add and
    * provision.
    */
   @Override
   public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException {

      // Every field starts as an empty string, so a property missing from the request behaves like
      // an empty form field.
      String userName = "";
      String password = "";
      String contextName = "";
      String authProtocol = "";
      String privProtChk = "";
      String privProtVal = "";
      String privProtPw = "";
      String access = "";
      String ipAddorHost = "";
      String chassisSelected = "";
      String message = "";
      List list = null;

      if (context != null) {
         try {
            if (((list = context.getData()) != null)) {
               Iterator iterator = list.iterator();
               while (iterator.hasNext()) {
                  // Each data element is cast to Property; matching is by exact, case-sensitive
                  // name, unknown names are ignored, and a repeated name keeps its last value.
                  Property prop = (Property) iterator.next();

                  if (prop.getName().equals("userName")) {
                     userName = prop.getValue();
                  }
                  if (prop.getName().equals("password")) {
                     password = prop.getValue();
                  }
                  if (prop.getName().equals("contextName")) {
                     contextName = prop.getValue();
                  }
                  if (prop.getName().equals("authProtocol")) {
                     authProtocol = prop.getValue();
                  }
                  if (prop.getName().equals("privProtChk")) {
                     privProtChk = prop.getValue();
                  }
                  if (prop.getName().equals("privProtVal")) {
                     privProtVal = prop.getValue();
                  }
                  if (prop.getName().equals("privProtPw")) {
                     privProtPw = prop.getValue();
                  }
                  if (prop.getName().equals("access")) {
                     access = prop.getValue();
                  }
                  if (prop.getName().equals("ipAddorHost")) {
                     ipAddorHost = prop.getValue();
                  }
                  if (prop.getName().equals("chassisSelected")) {
                     chassisSelected = prop.getValue();
                  }
               }

               SnmpIpmiUser user_ = new SnmpIpmiUser(userName);
               user_.setSnmpUserPw(password);
               // The password-changed time is stamped as soon as the password is set, before any
               // validation runs.
               user_.setPasswordChangedTimeNow();
               user_.setAuthProtocol(authProtocol);
               // An empty context name is never applied, so the user keeps whatever default
               // SnmpIpmiUser has.
               if (contextName != null && !contextName.equalsIgnoreCase("")) {
                  user_.setContextName(contextName);
               }
               // Privacy protocol and its password are applied only when the checkbox value is
               // "true" in any case; otherwise both submitted values are dropped.
               if (privProtChk.equalsIgnoreCase("true")) {
                  user_.setPrivProtocol(privProtVal);
                  user_.setProtocolPW(privProtPw);
               }
               user_.setAccessType(access);
               // Trap access needs a target address or host name, and this check runs before the
               // chassis list is parsed or anything is saved.
               if (access.equalsIgnoreCase("Trap") && ipAddorHost.equalsIgnoreCase("")) {
                  throw new MessageException(
                                             ITMEConsoleStringFetcher.getString("ID_MESSAGE_2008",
                                                                                ThreadContextService.getLocale()));
               }
               user_.setIpAddrOrHostName(ipAddorHost);
               int rc = 0, index = -1;

               // chassisSelected holds a comma-separated list of chassis UUIDs
               if (chassisSelected != null && chassisSelected.length() != 0) {
                  // Splits on commas by repeatedly cutting off the text before the first comma.
                  // Example: "a,b,c" gives "a" then "b", and the remainder "c" is added when
                  // indexOf returns -1.
                  index = chassisSelected.indexOf(',');
                  ArrayList <String>listChassis = new ArrayList<String>();
                  String newString = null;
                  if (index != -1) {
                     while (true) {
                        if (index == -1) {
                           if (index == -1) {
                              // Reached once no comma is left, so the tail after the last comma is
                              // added. With "a," the tail is an empty string and is added too.
                              newString = chassisSelected.substring(0, chassisSelected.length());
                              listChassis.add(newString);
                           }
                           break;
                        }
                        newString = chassisSelected.substring(0, index);
                        listChassis.add(newString);
                        chassisSelected = chassisSelected.substring(index + 1, chassisSelected.length());
                        index = chassisSelected.indexOf(',');
                     }
                  } else {
                     // A value with no comma is treated as a single UUID and added to the list as
                     // it stands.
                     CMMData oneUUID = new CMMData();
                     oneUUID.setCmmUUID(chassisSelected);
                     listChassis.add(chassisSelected);
                  }
                  // The array is sized from the list, so toArray fills it in place and it keeps
                  // the order the IDs were submitted in.
                  String[] arrCmmUUIDs = new String[listChassis.size()];
                  listChassis.toArray(arrCmmUUIDs);
                  user_.setArrayOfCmmIDs(arrCmmUUIDs);
               }
               // Both validations run before addUserToDbAndProvision, so a user that fails them is
               // never stored.
               user_.ValidateUserName();
               user_.verifyAllSNMPAttri();
               rc = user_.addUserToDbAndProvision();
               if (rc != 0) {

                  // Maps a nonzero return code to a localized message: 1, 2 and 8 have their own
                  // keys, while 4 and any other value share ID_MESSAGE_2000.
                  switch (rc) {
                  case 1:
                     message = ITMEConsoleStringFetcher.getString("ID_MESSAGE_2001",
                                                                  ThreadContextService.getLocale());
                     break;
                  case 2:
                     message = ITMEConsoleStringFetcher.getString("ID_MESSAGE_2002",
                                                                  ThreadContextService.getLocale());
                     break;
                  case 4:
                     message = ITMEConsoleStringFetcher.getString("ID_MESSAGE_2000",
                                                                  ThreadContextService.getLocale());
                     break;
                  case 8:
                     message = ITMEConsoleStringFetcher.getString("ID_MESSAGE_2009",
                                                                  ThreadContextService.getLocale());
                     break;
                  default:
                     message = ITMEConsoleStringFetcher.getString("ID_MESSAGE_2000",
                                                                  ThreadContextService.getLocale());
                  }

                  // Thrown inside the try, this reaches the MessageException catch below and is
                  // rethrown unchanged.
                  throw new MessageException(message);
               }
               // Listeners are told the collection changed only after the user was added and
               // provisioned with rc 0; a task launched without its table has none to tell.
               if (collection != null) {
                  collection.fireCollectionChanged();
               }

            }
         } catch (ItmeUserMgmtException iume) {

            // Rebuilds the exception with the same bundle key but drops the first substitution
            // parameter. Example: ["x","y","z"] becomes ["y","z"], and one or zero parameters
            // become an empty array.
            String[] lSubstitutionParams = iume.getSubstitutionParams();
            String[] lSubParams = new String[0];
            if (lSubstitutionParams.length > 1) {
               lSubParams = new String[lSubstitutionParams.length - 1];
               java.lang.System.arraycopy(lSubstitutionParams, 1, lSubParams, 0, lSubParams.length);
            }
            throw new ItmeUserMgmtException(iume.getBundleKey(), lSubParams);
         } catch (MessageException nrme) {
            // Rethrown as is so localized messages built above are not wrapped a second time by
            // the generic catch.
            throw nrme;
         } catch (Exception e) {
            // Any other exception becomes a MessageException carrying only its message text, and
            // the original stack trace is lost.
            throw new MessageException(e.getMessage());
         }
      }
   }
}
