package com.ibm.itme.console.domains;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.model.ChassisNodeNoME;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.wizard.setup.FRMSetupWizardProgressPageBean;
import com.ibm.itme.console.wizard.setup.data.FRMSetupWizardChassisObject;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Chassis Collection for missing ITME Manager - Assign chassis dialog
 */

@SuppressWarnings("all")
public class AssignChassisDialogsCollection extends AbstractItmeCollection
{



    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";


    public static final String COLUMN_PERSISTENCE_KEY = "FRM_DOMAINS_DIALOGS_CHASSIS_COLLECTION";

    private static final String CLASS = AssignChassisDialogsCollection.class.getName();

    /** Whether a row shows how the setup wizard's manage of its chassis ended. */
    private boolean m_wizardEnded = false;

    //---------------------------------------------------------------------
    //                             Constructors
    //---------------------------------------------------------------------
     public AssignChassisDialogsCollection()
     {
          super();
          // The node list is filled here, so a collection is populated as soon as it is
          // constructed.
          initialize();
     }

     //---------------------------------------------------------------------
     //          Method derived from the abstract super class
     //---------------------------------------------------------------------
     /** The collection the navigator makes for the manage status page (no parameters used). */
     public AssignChassisDialogsCollection(String[] parms)
     {
          this();
     }

     public String getCollectionId()
     {
          return COLUMN_PERSISTENCE_KEY;
     }

     public void initialize()
     {
          try
          {
              final String METHOD = "initialize";

              // Called first so the locale field handed to each ChassisNodeNoME below is set.
              getLocale();

              ManageStatusBean manageBean = getChassisManageBean();
              List uuidsOfChassisToPutInList = manageBean.get_selectedChassisUUIDs();

              int index = 0;
              FRMSetupWizardProgressPageBean wizard = (FRMSetupWizardProgressPageBean) FacesContext.getCurrentInstance()
                      .getExternalContext().getSessionMap().get("frmSetupProgressPageBean");

              DataModel myDataModel = null;
              IDataService dataservice = ITMEHomePageActivator.getDataManagementService();

              // When the data service is unavailable the loop is skipped and the collection stays
              // empty with no message shown.
              if(ITMEConsoleUtils.checkDataServiceAvailable(dataservice))
              {
                    myDataModel = dataservice.getDataModel();

                    //Loop through the list of selected chassis, searching for each in the data model
                    //First check the managed list, and if not found there check the unmanged chassis list
                    for (String uuidOfChassisToPutInList:(List<String>)uuidsOfChassisToPutInList)
                    {
                        ITMEHomePageActivator.finest(CLASS, METHOD, "Searching for " + uuidOfChassisToPutInList + " in data model");

                        // The managed list is checked before the unmanaged list, so a UUID present
                        // in both resolves to the managed chassis.
                        Chassis myChassis = (Chassis) myDataModel.getByUUID(uuidOfChassisToPutInList);

                        if (myChassis == null)
                        {
                            ITMEHomePageActivator.finest(CLASS, METHOD, " - not found in managed list");
                             //Not found in main list, check in unmanaged chassis
                            Chassis unmanagedChassis = (Chassis) myDataModel.getUnmanagedChassis().getByUUID(uuidOfChassisToPutInList);

                            if (unmanagedChassis == null)  //if not found in unmanaged chassis
                            {
                                ITMEHomePageActivator.finest(CLASS, METHOD, " - not found in UNmanaged list");
                            }
                            else //found in unmanaged list
                            {
                                myChassis = unmanagedChassis;
                            }
                        }

                        if (myChassis != null)  //found in either managed or unmanaged list
                        {
                            ITMEHomePageActivator.finest(CLASS, METHOD, "Adding chassis " + myChassis.getHostname() );
                            // Node ids count only chassis actually added, so with three selected
                            // UUIDs where the second is missing, the ids are "0" and "1".
                            NavNodeId kid_id =  new NavNodeId( "CHASSIS_NODE_NO_ME_TYPE", String.valueOf(index) );
                            // the setup wizard's progress table shows how the wizard's manage of the chassis ended
                            FRMSetupWizardChassisObject ended = wizard == null ? null : wizard.getChassisObject(uuidOfChassisToPutInList);
                            ChassisNodeNoME kid_node = ended == null ? new ChassisNodeNoME( kid_id, this, myChassis, locale )
                                    : new ChassisNodeNoME( kid_id, this, ended, locale );
                            m_wizardEnded |= ended != null;
                            ITMEHomePageActivator.finest(CLASS, METHOD, "Adding Chassis node");
                            addNode(kid_node);
                            index++;
                        }
                    }//end of for loop
              }//end of dataservice available
          }
          catch( Exception ex )
          {

                    // Any failure, including a missing manage bean, is shown on the current
                    // portlet request and ends the loop. Nodes added before the failure remain.
                    PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();

                    ErrorMessageHelper.displayMessage(request, ex.toString());
          }
     }






    /**
     * Returns the list of <code>INavTableColumnDescriptor</code>s available for
     * this node type's collection.
     *
     * @return a List of <code>INavTableColumnDescriptor</code>s, never null.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
            final ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();

            ClassLoader classLoader = getClass().getClassLoader();

            // The columns listed here define every possible column for the container table.
            cols.add( new NavTableColumnDescriptor( "CHASSIS_NAME_COLUMN", 0, true, true, -1, 220, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"  ) );

            cols.add( new NavTableColumnDescriptor( "CHASSIS_SERIAL_NUMBER_COLUMN", 0, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"  ) );

            cols.add( new NavTableColumnDescriptor( "CHASSIS_FRM_COLUMN", 0, true, false, 0, 150, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"  ) );

            cols.add( new NavTableColumnDescriptor( "CHASSIS_STATUS2_COLUMN", 0, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"  ) );
            if (m_wizardEnded) {
                cols.add( new NavTableColumnDescriptor( "CHASSIS_STATUS_COLUMN", 0, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"  ) );
                cols.add( new NavTableColumnDescriptor( "CHASSIS_STATUS_MESSAGE_COLUMN", 0, classLoader, "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"  ) );
            }

           return cols;
    }





    protected ManageStatusBean getChassisManageBean()
    {
        // The selected UUIDs come from the shared ManageStatusBean instance, so this collection
        // shows whatever that bean currently holds.
        ManageStatusBean result = ManageStatusBean.getInstance();

        return result;
    }

}
