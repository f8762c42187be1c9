package com.ibm.itme.console.chassis;

import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.model.ChassisMapCollectionForTableView;
import com.ibm.itme.console.model.ITENode;
import com.ibm.itme.console.utils.BaseFacesBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.Complex;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * JSF backing bean for the chassis map. It holds the chassis being shown, what the user selected
 * in the graphical or table view, and the hidden-field protocol the page uses to send special
 * values.
 */
public class ChassisMapBean extends BaseFacesBean {

	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor, "+
		"\n(C) COPYRIGHT 2010"+
		"\nAll Rights Reserved. US Government Users restricted Rights - "+
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n\n";

	private static final String CLASS = ChassisMapBean.class.getName();

	/**
	 * Last instance resolved through getInstance. destroy() clears it.
	 */
	private static ChassisMapBean chassisMapInstance;
	private List<ITENode> selectedChassisMapNodes;
	private List<INavNode> selectedChassisMapNodesForTableView;
	private List<Long> selectedChassisMapOids;
	/**
	 * The selected OIDs joined with commas. It is rebuilt from selectedChassisMapOids and is empty
	 * when nothing is selected.
	 */
	private String selectedChassisMapOidsCSV;

	private List<IManageableElement> selectedChassisMapITEs;
	private List<Object> elementsForSelectedChassis;

	protected String hiddenSelectedValue;
	protected String hiddenJSFlightLogData;
	private boolean renderTableView;
	private Locale locale;
	private boolean switchedView;
	private ChassisListBean chassisListBean;
	private String chassisMapHomeParms;
	private UINavigator tableViewBinding;
	private ChassisMapCollectionForTableView chassisMapCollection;
	private IManageableElement currentSelectedChassisME;
	private String errorMessage;
	private PortletSession request;
	private String chassisCurrentlyUnmanaged;

	/**
	 * Special values the page writes into the hidden field. processSpecialValues checks some of
	 * them with equals and others with contains, so these keys must not overlap in a way that
	 * changes which branch matches first.
	 */
	public static final String AJAX_KEY_GO_BACK	= "goback";
	public static final String AJAX_KEY_CLEAR_SELECTION	= "clearselection";
	public static final String AJAX_KEY_SWITCH_TO_TABLE_VIEW  = "tableView";
	public static final String AJAX_KEY_SWITCH_TO_TABLE_VIEW_CMERROR = "tableView_cmerror";
	public static final String AJAX_KEY_SWITCH_SELECTED_CHASSIS  = "swapChassis";
	public static final String AJAX_KEY_SWITCH_TO_GRAPHICAL_VIEW = "graphicalView";
	public static final String AJAX_KEY_SWITCH_BECAUSE_NO_DATA = "nodata";
	public static final String AJAX_KEY_UNMANGED_IN_PROGRESS = "unmanaging";


	// Drop down choices
	private SelectItem[] ChassisDropDownChoices;

	// Selected chassis to show in the map
	private String selectedChassisChoice;

	// flag that tells us whether we came from domains page or not
	private boolean launchedFromDomains;
	
	
	public ChassisMapBean()
	{
		selectedChassisMapNodes	= new  ArrayList<ITENode>();
		selectedChassisMapNodesForTableView	= new  ArrayList<INavNode>();
		selectedChassisMapOids = new ArrayList<Long>();
		
		// It starts empty rather than null so the getters can hand it to the page with no null
		// check.
		selectedChassisMapOidsCSV="";

		selectedChassisMapITEs		= new ArrayList<IManageableElement>();
		elementsForSelectedChassis 	= new ArrayList<Object>();

		hiddenSelectedValue = "";
		hiddenJSFlightLogData = "";
		switchedView = false;
		// "-1" keeps Long.parseLong working in the listener callbacks before any chassis is shown.
		// No object id is expected to equal it.
		chassisMapHomeParms = "-1";		
		chassisCurrentlyUnmanaged = "";

		ChassisDropDownChoices = new SelectItem[0];
		selectedChassisChoice = null;

		locale = ITMEConsoleUtils.getLocale();
		super.registerBeanWithEventListener();
		
		// There may be no portlet request on this thread, for example when the bean is built
		// outside a request. In that case the session stays null.
		try {request = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();}
		catch (Exception e) {}
		
	}


	// Interface methods for the EventListener
	@Override
	public void propertyChanged(Chassis chassis)
	{
		final String METHOD = "propertyChanged";

		try
		{
			if (chassis.getME() != null)
			{
				// Long.parseLong throws if chassisMapHomeParms is not numeric. The catch below
				// logs it as severe.
				if (chassis.getME().getObjectID() == Long.parseLong(chassisMapHomeParms))
				{
					this.currentSelectedChassisME = chassis.getME();
				}
			}
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.severe(CLASS, METHOD, "Error updating chassis name for display", e);
		}
	}

	@Override
	public void unmanaged(Chassis chassis)
	{
		final String METHOD = "unmanaged";
		//No current currently selected chassis handling
		AbstractCollectionDataObject managedChassis = ITMEConsoleUtils.getChassis(Long.parseLong(chassisMapHomeParms));
		// The page is sent back to the list only when the shown chassis is gone and the map, not
		// the list, is on screen.
		if (managedChassis == null && !getChassisListBeanInstance().isChassisListRendered())
		{
			this.setHiddenSelectedValue(AJAX_KEY_GO_BACK);
		}
		try
		{
			// This can throw once no chassis is left managed, so the failure is only logged as a
			// warning.
			buildChassisDropDownChoices();
		}
		catch (Exception e)
		{
			//Don't care
			ITMEHomePageActivator.warning(CLASS, METHOD, "Exception building chassis drop-down choices.  This can happen if this is the last chassis to be managed.");
		}
	}

	@Override
	public void deletePending(Chassis chassis)
	{
		// The method tag differs from the method name. Search the logs for "lockPending" to find
		// these entries.
		final String METHOD = "lockPending";
		try
		{
			if(chassis.getME() != null)
			{
				long chassisToBeUnmanaged = chassis.getME().getObjectID();
				// The check matches either the chassis named in chassisMapHomeParms or the chassis
				// in the heading, since these can differ for a moment after a drop-down switch.
				if ( (chassisToBeUnmanaged == Long.parseLong(this.chassisMapHomeParms) ||
			    		(this.currentSelectedChassisME != null && chassisToBeUnmanaged == this.currentSelectedChassisME.getObjectID())) &&
						!getChassisListBeanInstance().isChassisListRendered())
				{
					// The hostname is saved for the ID_MESSAGE_1092 text that is built later when
					// the special value is processed.
					this.chassisCurrentlyUnmanaged = chassis.getHostname();
					this.setHiddenSelectedValue(AJAX_KEY_UNMANGED_IN_PROGRESS);
				}
			}
		} catch (Exception e)
		{
			ITMEHomePageActivator.severe(CLASS, METHOD, "triggering unamange in progress", e);
		}
	}

	@Override
	public void managed(Chassis chassis)
	{
		// The drop-down is rebuilt before the superclass handler runs, so the list already
		// includes the new chassis by then.
		buildChassisDropDownChoices();

		super.managed(chassis);
	}

	@Override
	public void finalizingManage(Chassis chassis)
	{
		buildChassisDropDownChoices();

		super.finalizingManage(chassis);
	}

	@Override
	public void inventoryChanged(Chassis chassis)
	{
		//Update chassis map view if the current chassis was updated and we're not currently showing the chassis list
		if (chassis.getME() != null)
		{
			// The selection is kept (clearSelection false). refreshView still drops it if a
			// selected element has left the chassis.
			if (chassis.getME().getObjectID() == Long.parseLong(chassisMapHomeParms) &&
					!getChassisListBeanInstance().isChassisListRendered())
			{
				refreshView(chassis.getME(), false);
			}
		}
	}

	/**
	 * Resolves the bean from the JSF variable "chassisMapBean". A null result keeps the cached
	 * instance. A new bean is built only when the lookup throws and nothing is cached, so this can
	 * still return null.
	 */
	public static ChassisMapBean getInstance() {
		try
		{
   			FacesContext fc = FacesContext.getCurrentInstance();
   			ValueBinding tempVb = fc.getApplication().createValueBinding("#{chassisMapBean}");
   			ChassisMapBean tempChassisMapInstance = (ChassisMapBean) tempVb.getValue(fc);
   			if (tempChassisMapInstance != null)
   			{
   				chassisMapInstance = tempChassisMapInstance;
   			}
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.log(Level.WARNING, "could not retrieve chassisMapInstance: ");

			if (chassisMapInstance==null)
			{
				ITMEHomePageActivator.log(Level.WARNING, "getInstance "+chassisMapInstance);
				chassisMapInstance = new ChassisMapBean();
			}

        }
        return chassisMapInstance;
	}

	/**
	 * Shows the chassis in map view (when clicking on a chassis in the
	 * chassis list).
	 *
	 * @param element
	 */

	public void showChassisMap(IManageableElement element)
	{
		renderTableView = false;
		refreshView(element, true);
	}

	public void refreshView(IManageableElement element, boolean clearSelection)
	{
		String METHOD="refreshView";

		try
		{
			// This is set before anything else that can fail, so the listeners follow this chassis
			// even if loading its contents throws.
			chassisMapHomeParms = String.valueOf(element.getObjectID());
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.finest(CLASS, "showChassisMap", "chassisMapHomeParms is: " + chassisMapHomeParms);
			}

			elementsForSelectedChassis.clear();
			// The chassis's contained resources come first. Complexes and their partitions are
			// appended below, so the selection checks can find OIDs at both levels.
			elementsForSelectedChassis.addAll(ITMEConsoleUtils.getChassisContainedResources(element.getObjectID(), locale, true)); //MEs that are in the chassis NOT complexes and MB


			//If there is a complex inside of the chassis we need to restore the state of the map
			Chassis chassisObj = ITMEConsoleUtils.getChassis(element.getObjectID());
			// getChassis can return null for a chassis that is no longer managed. The
			// NullPointerException lands in the catch below, which shows the unmanaged message.
			Iterator<Complex> complexIter = chassisObj.getComplexList().iterator();
			while (complexIter.hasNext())
			{
				Complex complex = complexIter.next();
				elementsForSelectedChassis.add(complex);
				elementsForSelectedChassis.addAll(complex.getPartitionList());
			}

			//setup the heading
			this.currentSelectedChassisME = element;

			if (clearSelection)
			{
				clearChassisMapSelection();
			}
			//Make sure that old selections are still in the list
			else if (this.selectedChassisMapOids.size() > 0)
			{
				// If even one earlier selection is gone from the refreshed chassis, the whole
				// selection is cleared instead of being trimmed.
				for (Long selectedOid : this.selectedChassisMapOids)
				{
					boolean foundInChassisMap = false;
					for (Object meInMap : this.elementsForSelectedChassis)
					{
						if (meInMap instanceof AbstractCollectionDataObject)
						{
							// This compares with == against an unboxed Long, so a primitive
							// getObjectId is assumed.
							if (((AbstractCollectionDataObject)meInMap).getObjectId() == selectedOid)
							{
								foundInChassisMap = true;
								break;
							}
						}
					}
					if (!foundInChassisMap)
					{
						//Object not found, reset and break
						clearChassisMapSelection();
						break;
					}

				}
			}

			getChassisListBeanInstance().setChassisListRendered(false);
		}
		catch(Exception e)
		{
			//Chassis lost in the back-end
			try
			{
				ITMEHomePageActivator.warning(CLASS, METHOD, "Can't show the chassis map, displaying unmanaged message: " + e.toString());
				// request is the portlet session captured in the constructor and may be null.
				ITMEConsoleUtils.displayMessageFromText(ITMEConsoleStringFetcher.getString("ID_MESSAGE_1092", this.locale, chassisCurrentlyUnmanaged), request);
			}
			catch (Exception f)
			{
				ITMEHomePageActivator.warning(CLASS, METHOD, "FrmUIError: can't display error message, due to:"+f.toString());
			}
			// The name is cleared so a later message does not show a chassis left over from a
			// previous failure.
			chassisCurrentlyUnmanaged = "";
		}
	}

	public String getChassisMapHomeParms() {
		return chassisMapHomeParms;
	}



	/**
	 * Returns a java.util.List of any IManageableElement (i.e. any IME)
	 * that the user has selected.
	 * @return
	 */
	public List<IManageableElement> getSelectedChassisMapITEs()
	{
		List<IManageableElement> val = selectedChassisMapITEs;

		return val;
	}



	/**
	 * Returns the header for the chassis list table, followed by
	 * the name of the selected chassis when the map is shown.
	 *
	 * @return a String like "Managed Chassis"
	 */
	public String getChassisListHeader()
	{
		String chassisSelectedString = "";
		if (!getChassisListBeanInstance().isChassisListRendered())
		{
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.finest(CLASS, "getChassisListHeader", "display header: " + getDisplayName(currentSelectedChassisME));
			}
			chassisSelectedString = " - " + getDisplayName(currentSelectedChassisME);
		}

		String retval = ITMEConsoleStringFetcher.getString("MANAGED_CHASSIS_TITLE", locale, chassisSelectedString);

		return retval;
	}


	/**
	 * The new belief will be that the user can EITHER select one or more instance of a
	 * a single ITE [IMM1, for instance], or MULTIPLE instances [IP address] amongst the
	 * various selectable ITE's.  The latter makes the most sense for setting a particular
	 * property value.
	 */
	protected void processNewAjaxSelectionValueForChassisMap()
	{
		String METHOD="processNewAjaxSelectionValueForChassisMap";

		if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
		{
			ITMEHomePageActivator.finest(CLASS, METHOD, "hiddenSelectedValue: " + hiddenSelectedValue);
		}

		// Order matters here. Special keys win first, then a pending view switch swallows one
		// value, and only after that is the value read as OIDs.
		boolean specialValue = this.processSpecialValues();
		if (specialValue)
		{
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.finest(CLASS, METHOD, "processSpecialValues was true, returning");
			}
		}
		else if (switchedView)
		{
			// The placeholder makes the page's next submit differ from the current value, so
			// setHiddenSelectedValue processes it again.
			hiddenSelectedValue = "switchedView";
			switchedView = false;
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.finest(CLASS, METHOD, "switchedView was true, returning");
			}
		}
		else
		{
			List<Long> oidsForSelectedITEs = this.getOidsForSelectedITEs();
			if (!oidsForSelectedITEs.isEmpty())
			{
				selectedChassisMapITEs.clear();

				List<Object> selectedChassisMapITEsWrapper = new ArrayList<Object>();

				Object elementObj;
				// Only elements of the chassis now shown can be selected. OIDs not found in
				// elementsForSelectedChassis are dropped without a message.
				Iterator<Object> iter = elementsForSelectedChassis.iterator();
				while(iter.hasNext())
				{
					elementObj = iter.next();
					//Check to make sure this is a member of the chassis
					if (elementObj instanceof AbstractCollectionDataObject)
					{
						AbstractCollectionDataObject element = (AbstractCollectionDataObject)elementObj;
						if (element.getME() != null)
						{
							if (oidsForSelectedITEs.contains(element.getME().getObjectID()))
							{
								selectedChassisMapITEsWrapper.add(element);
								selectedChassisMapITEs.add(element.getME());
								if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
								{
									ITMEHomePageActivator.finest(CLASS, METHOD, "Adding Selected ITE: "+element.getME().getObjectID());
								}
							}
						}
					}
				}

				// Every OID was unknown, so the earlier selection lists stay as they were.
				if (selectedChassisMapITEs.isEmpty())
				{
					if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
					{
						ITMEHomePageActivator.finest(CLASS, METHOD, "Object ids were not found in preSelected elements");
					}
				}
				else
				{
					try
					{
						this.selectedChassisMapNodes.clear();
						this.selectedChassisMapNodesForTableView.clear();
						this.selectedChassisMapOids.clear();
						AbstractCollectionDataObject element;
						iter = selectedChassisMapITEsWrapper.iterator();
						while(iter.hasNext())
						{
							elementObj = iter.next();
							//Check to make sure this is a member of the chassis
							if (elementObj instanceof AbstractCollectionDataObject)
							{
								element = (AbstractCollectionDataObject)elementObj;
								if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
								{
									ITMEHomePageActivator.finest(CLASS, METHOD, "Adding element ("+element.getME().getObjectID()+") to selectedChassisMapNodes");
								}

								selectedChassisMapNodes.add(new ITENode(element));
								selectedChassisMapNodesForTableView.add(new UsmiMeNode(element.getME()));
								this.selectedChassisMapOids.add(element.getME().getObjectID());
								// With exactly one selection, the chassis list bean's properties
								// panel is pointed at that node.
								if (selectedChassisMapITEsWrapper.size() == 1)
								{
									//Update the properties
									this.getChassisListBeanInstance().setSelectedChassisNode(this.selectedChassisMapNodes.get(0));
								}
							}
						}
						// The CSV must be rebuilt after the OID list is refilled, or the page
						// receives stale ids.
						saveCSVSelectedObjectsForChassisMap();
					}
					catch (Exception ex)
					{
						ITMEHomePageActivator.log(Level.SEVERE, "caught exception "+ex);
					}
				}
			}
			else
			{
				this.clearChassisMapSelection();
				if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
				{
					ITMEHomePageActivator.finest(CLASS, METHOD, "oidsForSelectedITEs was empty, clearing map and returning");
				}
			}
		}
	}

	/**
	 * Clears the currently selected Chassis Map Objects
	 */
	private void clearChassisMapSelection()
	{
		// The hidden value is reset as well, so the same OID clicked again counts as a change.
		hiddenSelectedValue = "";
		selectedChassisMapITEs.clear();
		this.selectedChassisMapNodes.clear();
		this.selectedChassisMapNodesForTableView.clear();
		this.selectedChassisMapOids.clear();
		selectedChassisMapOidsCSV = "";
	}

	/**
	 * Turns a list of longs for the currently selected Chassis Map Objects
	 * into a single String that is actually Comma Delimited
	 */
	private void saveCSVSelectedObjectsForChassisMap()
	{
		// For example, OIDs [12, 7] become "12,7", and an empty list gives "".
		Long currentOid;
		String delimeter = "";
		selectedChassisMapOidsCSV = "";
		Iterator<Long> iter = this.selectedChassisMapOids.iterator();
		while(iter.hasNext())
		{
			currentOid = iter.next();

			if (delimeter.length()>0) selectedChassisMapOidsCSV=selectedChassisMapOidsCSV.concat(delimeter);
			selectedChassisMapOidsCSV = selectedChassisMapOidsCSV.concat(String.valueOf(currentOid));
			delimeter = ",";
		}
		if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
		{
			ITMEHomePageActivator.finest(CLASS, "saveCSVSelectedObjectsForChassisMap", "selected OID CSV: "+this.selectedChassisMapOidsCSV);
		}
	}

	/**
	 * Returns a delimited String with the OIDs of the currently
	 * selected Chassis Map objects
	 */
	public String getSelectedChassisMapOidsCSV()
	{
		return this.selectedChassisMapOidsCSV;
	}

	/**
	 * Only the go back value is handled here: it resets the
	 * selected OIDs. Any other value is ignored.
	 * @param selectedChassisMapOidsCSV
	 */
	public void setSelectedChassisMapOidsCSV(String selectedChassisMapOidsCSV) {
		// The page posts this field back. Only "goback" clears it; any other value is ignored so
		// the server stays the source of truth.
		if (selectedChassisMapOidsCSV != null)
		{
			if (selectedChassisMapOidsCSV.equals(AJAX_KEY_GO_BACK)) //this is a special case of going back
			{
				this.selectedChassisMapOidsCSV="";
			}
		}
	}

	private List<Long> getOidsForSelectedITEs()
	{
		List<Long> oidsForSelectedITEs = new ArrayList<Long>();

		// In table view the selection comes from the navigator component; in graphical view it
		// comes from the hidden field.
		if (this.isRenderTableView())
		{
			oidsForSelectedITEs = this.getOidsFromTableView();
		}
		else
		{
			oidsForSelectedITEs = this.getOidsFromHiddenValue();
		}

		return oidsForSelectedITEs;
	}

	private List<Long> getOidsFromTableView()
	{
		List<Long> oidsForSelectedITEs = new ArrayList<Long>();
		INavNode selectedNode;
		UsmiMeNode UsmiSelectedNode;

		List<INavNode> selectedNodes = ITMEConsoleUtils.getSelectedNodes(tableViewBinding);
		Iterator<INavNode> iter = selectedNodes.iterator();
		while(iter.hasNext())
		{
			selectedNode = iter.next();
			if (selectedNode instanceof UsmiMeNode)
			{
				UsmiSelectedNode = (UsmiMeNode)selectedNode;
				oidsForSelectedITEs.add(Long.valueOf(UsmiSelectedNode.getManageableElement().getObjectID()));
			}
		}

		return oidsForSelectedITEs;
	}

	private List<Long> getOidsFromHiddenValue()
	{
		String METHOD="getOidsFromHiddenValue";

		List<Long> oidsForSelectedITEs = new ArrayList<Long>();
		long objectId;
		// For example, "5,x,9" yields [5, 9] and logs a warning for "x". A value with no comma is
		// parsed as a single id.
		if (hiddenSelectedValue.indexOf(',')!=-1) // checks if oid from parameters is a group of oids
		{
			String oidgroup[] = hiddenSelectedValue.split(",");
			for (int g=0; g < oidgroup.length; g++)
			{
				try
				{
					objectId = Long.parseLong(oidgroup[g]);
					oidsForSelectedITEs.add(Long.valueOf(objectId));
				}
				catch(NumberFormatException e)
				{
					ITMEHomePageActivator.warning(CLASS, METHOD, "Object id from param: "+oidgroup[g]+" was not a long");
				}
			}
			if (oidsForSelectedITEs.isEmpty())
			{
				//The param did not contain any parsable longs
				ITMEHomePageActivator.warning(CLASS, METHOD, "Object ids from param: " + hiddenSelectedValue + " contained no longs");
			}
		}
		else
		{
			try
			{
				// A non-numeric value such as "" gives an empty list, which the caller treats as
				// clearing the selection.
				objectId = Long.parseLong(hiddenSelectedValue); //Single oids from mapView have no commas in them
				oidsForSelectedITEs.add(Long.valueOf(objectId));
			}
			catch(NumberFormatException e)
			{
				ITMEHomePageActivator.warning(CLASS, METHOD, "Object id from param: " + hiddenSelectedValue + " was not a long");
			}
		}

		return oidsForSelectedITEs;
	}

	private boolean processSpecialValues()
	{
		final String METHOD="processSpecialValues";

		boolean handledValue = true;

		// A null value counts as handled, so the caller does nothing further with it.
		if (hiddenSelectedValue == null)
		{
			handledValue = true;
		}
		else
		{
			/*
			  We have some special values we need to look for
			  from the page. If we get our go back value,
			  we reset the selected node...
		  	*/

			ITMEHomePageActivator.fine(CLASS, METHOD, "Processing map's special value: "+hiddenSelectedValue);

			// The first two branches rewrite hiddenSelectedValue into another key, which the
			// equals chain below then handles in this same call.
			if (hiddenSelectedValue.contains(AJAX_KEY_SWITCH_BECAUSE_NO_DATA))
			{
				//Empty metrics message.
				if (ITMEConsoleUtils.getChassis(currentSelectedChassisME.getObjectID()) == null)
				{
					//This chassis is no longer managed, send back to chassis list
					hiddenSelectedValue = AJAX_KEY_GO_BACK;
					errorMessage = ITMEConsoleStringFetcher.getString("ID_MESSAGE_1092", this.locale, chassisCurrentlyUnmanaged);
				}
				else
				{
					hiddenSelectedValue = AJAX_KEY_SWITCH_TO_TABLE_VIEW;
					errorMessage = ITMEConsoleStringFetcher.getString("ID_MESSAGE_1093", this.locale);
				}
			}
			else if (hiddenSelectedValue.contains(AJAX_KEY_UNMANGED_IN_PROGRESS))
			{
				hiddenSelectedValue = AJAX_KEY_GO_BACK;
				errorMessage = ITMEConsoleStringFetcher.getString("ID_MESSAGE_1092", this.locale, chassisCurrentlyUnmanaged);
			}
			// The unmanaged hostname is used at most once, whichever branch ran.
			chassisCurrentlyUnmanaged = "";

			if (hiddenSelectedValue.equals(AJAX_KEY_CLEAR_SELECTION))
			{
				selectedChassisMapITEs.clear();
				// setHiddenSelectedValue may call back into
				// processNewAjaxSelectionValueForChassisMap. "" is not a special value and parses
				// as no OIDs, so that call clears the selection.
				this.setHiddenSelectedValue("");
			}
			else if (hiddenSelectedValue.equals(AJAX_KEY_GO_BACK))
			{
				this.clearChassisMapSelection();
				// The list is flagged as rendered before the reset, so the nested call sees the
				// list view.
				this.getChassisListBeanInstance().setChassisListRendered(true);
				this.setHiddenSelectedValue("");
			}
			else if (hiddenSelectedValue.equals(AJAX_KEY_SWITCH_TO_GRAPHICAL_VIEW))
			{
				// setRenderTableView also sets switchedView. With the table view off, the nested
				// "" call goes to the switchedView branch, which consumes the flag and stores the
				// "switchedView" placeholder.
				setRenderTableView(false);
				this.setHiddenSelectedValue("");
			}
			else if (hiddenSelectedValue.equals(AJAX_KEY_SWITCH_TO_TABLE_VIEW))
			{
				setRenderTableView(true);
				if (chassisMapCollection != null)
				{
					chassisMapCollection.refreshCollection();
					// Collections are rebuilt and preselected so the table shows the current map
					// selection.
					chassisMapCollection.preSelectNodes();
				}

				this.setHiddenSelectedValue("");
			}
			else if (hiddenSelectedValue.contains(AJAX_KEY_SWITCH_TO_TABLE_VIEW_CMERROR))
			{
				if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
				{
					ITMEHomePageActivator.warning(CLASS, METHOD, "switching to table view from chassis map error");
				}
				setRenderTableView(true);
				if (chassisMapCollection != null)
				{
					chassisMapCollection.refreshCollection();
					chassisMapCollection.preSelectNodes();
				}

				// Whatever follows the key is the message text. For example,
				// "tableView_cmerrorOops" gives "Oops".
				this.errorMessage = hiddenSelectedValue.substring(AJAX_KEY_SWITCH_TO_TABLE_VIEW_CMERROR.length());
				this.setHiddenSelectedValue("");
			}
			else if (hiddenSelectedValue.contains(AJAX_KEY_SWITCH_SELECTED_CHASSIS))
			{
				// switching chassis
				if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
				{
					ITMEHomePageActivator.finest(CLASS, METHOD, "switching selected chassis");
				}
				// handledValue stays true, so the new chassis id carried in the value is not
				// parsed as a selection.
				clearChassisMapSelection();

			}
			else
			{
				handledValue = false;
			}
		}

		return handledValue;
	}

	/**
	 * Returns the value of the hidden field used by the graphical view
	 * of the chassis map. A pending error message is displayed first.
	 * @return
	 */
	public String getHiddenSelectedValue()
	{
		// A pending message is shown once when the page reads the field, then cleared.
		if (errorMessage != null)
		{
			PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
			ErrorMessageHelper.displayMessage(request, errorMessage);
			errorMessage = null;
		}
		return hiddenSelectedValue;
	}




	/**
	 * Sets the value of the hidden text field.
	 * Gets called by JSF EL when the value of the hidden field changed,
	 * e.g. when the user clicks on a node of the map.
	 *
	 * We either switch between TABLE and GRAPHICAL views,
	 * we do the 'goBack' routine,
	 * or some unique ITE (MapNode) was clicked.
	 *
	 */
	public void setHiddenSelectedValue(String val)
	{
		/*
		 * Only process a value that differs from the current one,
		 * or any value while the Table View is shown.
		 */
		if (!this.hiddenSelectedValue.trim().equals(val.trim()) || isRenderTableView())
		{
			// After a launch from the domains page an empty value is ignored once
			if (launchedFromDomains)
			{
				launchedFromDomains = false;
				if (val.trim().length() != 0) {
					this.hiddenSelectedValue = val.trim();
					processNewAjaxSelectionValueForChassisMap();
				}
			}
			else
			{
				this.hiddenSelectedValue = val.trim();
				processNewAjaxSelectionValueForChassisMap();
			}
		}
	}


	/**
	 * Logs the JavaScript flight log data sent from the page.
	 * @param val
	 */
	public void setHiddenJSFlightLogData(String val)
	{
		String METHOD="setHiddenJSFlightLogData";

		// This throws on null. Whatever value arrives is logged and then discarded.
		hiddenJSFlightLogData = val.trim();

		if (hiddenJSFlightLogData.length() > 0)
		{
			ITMEHomePageActivator.warning(CLASS, METHOD, "Javascript console flight log: \n"+hiddenJSFlightLogData);
		}
		hiddenJSFlightLogData = "";
	}

	public String getHiddenJSFlightLogData()
	{
		return hiddenJSFlightLogData;
	}



	public boolean isRenderTableView()
	{
		return renderTableView;
	}


	public void setRenderTableView(boolean flag)
	{
		// Any view change marks switchedView, so the next hidden value is consumed by the
		// switchedView branch instead of being parsed.
		switchedView = true;
		renderTableView = flag;
	}



	public void buildChassisDropDownChoices()
	{
		String METHOD="buildChassisDropDownChoices";

		List<Chassis> displayableChassisList = ITMEConsoleUtils.getAllManagedChassisFromLocalFRM(this.locale);

		// With no managed chassis the old choices are kept, and the getters keep calling this
		// method while the array is empty.
		if (displayableChassisList.size() != 0)
		{
			ChassisDropDownChoices = new SelectItem[displayableChassisList.size()];
			int i=0;
			for (Chassis aChassis : displayableChassisList)
			{
				if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
				{
					ITMEHomePageActivator.finest(CLASS, METHOD, " - adding Chassis: "+aChassis.getME().getObjectID()+" , "+aChassis.getDisplayName());
				}

				// getOIDString returns "" on failure, which gives an entry that cannot be
				// selected.
				ChassisDropDownChoices[i++] = new SelectItem(getOIDString(aChassis.getME()), aChassis.getDisplayName());
			}
		}

		if (currentSelectedChassisME == null)
		{
			if (!getChassisListBeanInstance().isChassisListRendered())
			{
				ITMEHomePageActivator.warning(CLASS, METHOD, "Chassis in dropdown was empty - going back to chassis list");
				// No chassis is shown while the map is up, so the unmanaging path is started and
				// ends by going back to the list.
				this.setHiddenSelectedValue(AJAX_KEY_UNMANGED_IN_PROGRESS);
			}
		}
		else
		{
			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
			{
				ITMEHomePageActivator.finest(CLASS, METHOD, "Current selected chassis is: " + getOIDString(currentSelectedChassisME) + " , " + getDisplayName(currentSelectedChassisME));
			}
			selectedChassisChoice = getOIDString(currentSelectedChassisME);
		}

		return;
	}


	public String getSelectedChassisComboBoxChoice()
	{
		if (ChassisDropDownChoices.length==0) buildChassisDropDownChoices();

		String st = selectedChassisChoice;

		return st;
	}

	public String getSelectedChassisComboBoxChoiceTitle()
	{
		String returnValue = "";

		if (selectedChassisChoice != null && ChassisDropDownChoices != null &&
				ChassisDropDownChoices.length > 0)
		{
			for (int i=0; i < ChassisDropDownChoices.length; i++)
			{
				if (selectedChassisChoice.equals(ChassisDropDownChoices[i].getValue()))
				{
					returnValue = ChassisDropDownChoices[i].getLabel();
					break;
				}
			}
		}

		return returnValue;
	}

	/**
	 * Switches the map to the chassis chosen in the drop down
	 * and reloads the elements shown for it.
	 * @param chassisChoice
	 */
	public void setSelectedChassisComboBoxChoice(String chassisChoice)
	{
		// A repeated choice is ignored, so re-rendering the page does not reload the chassis.
		if (selectedChassisChoice != null && selectedChassisChoice.equals(chassisChoice))
		{
			// not really a change, just return
			return;
		}

		if (this.ChassisDropDownChoices.length==0) buildChassisDropDownChoices();
		selectedChassisChoice = chassisChoice;
		chassisMapHomeParms = chassisChoice;
		// Long.parseLong throws on a non-numeric choice, and the caller receives the exception.
		currentSelectedChassisME = MesUtilities.getMeByOid(Long.parseLong(chassisChoice));

		if (currentSelectedChassisME == null)
		//Chassis no longer managed
		{
			// The choice and chassisMapHomeParms already point at the missing chassis. The rebuild
			// then takes the unmanaging path if the map is shown.
			buildChassisDropDownChoices();
			return;
		}

		elementsForSelectedChassis.clear();

		elementsForSelectedChassis.addAll(ITMEConsoleUtils.getChassisContainedResources(currentSelectedChassisME.getObjectID(), this.locale, true)); //MEs that are in the chassis NOT complexes and MB

		//If there is a complex inside of the chassis we need to restore the state of the map
		Chassis chassisObj = ITMEConsoleUtils.getChassis(currentSelectedChassisME.getObjectID());

		Iterator<Complex> complexIter;
		Complex complex;

		complexIter = chassisObj.getComplexList().iterator();
		while (complexIter.hasNext())
		{
			complex = complexIter.next();
			elementsForSelectedChassis.add(complex);
			elementsForSelectedChassis.addAll(complex.getPartitionList());
		}


		getChassisListBeanInstance().setSelectedChassisList(chassisChoice);

		if (chassisMapCollection != null)
		{
			chassisMapCollection.refreshCollection();
			chassisMapCollection.preSelectNodes();
		}

		return;
	}


	public SelectItem[] getChassisComboBoxChoices()
	{
		if (this.ChassisDropDownChoices.length==0) buildChassisDropDownChoices();

		if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST))
		{
			for (int i=0; i < this.ChassisDropDownChoices.length; i++)
			{
				ITMEHomePageActivator.finest(CLASS, "getChassisComboBoxChoices", "Choice[" + i + "] - " + ChassisDropDownChoices[i].getValue());
			}
		}

		return ChassisDropDownChoices;
	}


	/**
	 * Used for the Actions header text just under the Global Navigation header
	 * @return String representing the header text for the actionsDiv
	 */
	public String getActionsHeaderTextForChassisMap()
	{
		String st = "";
		if (isRenderChassisMapNoSelectionText()) 
		{
			st = ITMEConsoleStringFetcher.getString("ACTIONS_NO_SELECTION_TEXT", this.locale);
		}
		else if (this.selectedChassisMapITEs.size()==1)
		{
			// Assumes the DisplayName property is present; a null property would throw here.
			st = ITMEConsoleStringFetcher.getString("ACTIONS_HEADER_TEXT", this.locale, this.selectedChassisMapITEs.get(0).getProperty("DisplayName", locale).getDisplayValue());
		}
		else 
		{
			st = ITMEConsoleStringFetcher.getString("ACTIONS_MULTI_CHASSIS_MAP_HEADER_TEXT", this.locale, Integer.valueOf(this.selectedChassisMapITEs.size()));
		}
		return st;
	}

	/**
	 * Used for the Properties header text just under the Global Navigation header
	 * @return String representing the properties header for the single selected element
	 */
	public String getDetailsChassisMapHeaderText()
	{
		String st = "";
		if (this.selectedChassisMapITEs.size()==1)
		{
			st = ITMEConsoleStringFetcher.getString("PROPERTIES_FOR_CHASSIS_MAP_HEADER_TEXT", this.locale, this.selectedChassisMapITEs.get(0).getProperty("DisplayName", locale).getDisplayValue());
		}
		return st;
	}

	/**
	 * Extra text for the actions area
	 * @return a hint when a single BladeAdminServer is selected, otherwise an empty String
	 */
	public String getActionsExtraText()
	{
		String st = "";
		if (this.selectedChassisMapITEs.size()!=1)
		{
			return st;
		}
		Property prop = this.selectedChassisMapITEs.get(0).getProperty("ObjectType", locale);
		if (prop != null)
		{
			if (prop.getValue().equals("BladeAdminServer"))
			{
				return ITMEConsoleStringFetcher.getString("SELECT_CHASSIS_FOR_MORE_OPTIONS", this.locale);
			}
		}
		return st;
	}

	/**
	 * Sets the list of selected elements of the chassis map
	 */
	protected void setSelectedChassisMapITE(List<IManageableElement> ic)
	{
		selectedChassisMapITEs = ic;

		return;
	}


	public boolean isRenderChassisMapTabPanel()
	{
		boolean val = false;
		if (this.selectedChassisMapITEs.size()==1)
		{
			val = true;
		}
		return val;

	}


	public boolean isRenderChassisMapNoSelectionText()
	{
		boolean val = false;
		if (this.selectedChassisMapITEs.isEmpty())
		{
			val = true;
		}
		return val;
	}


	public List<ITENode> getSelectedChassisMapNodes()
	{
		List<ITENode> val = selectedChassisMapNodes;

		return val;
	}

	public List<INavNode> getInitialSelection() {
		return selectedChassisMapNodesForTableView;
	}


	/**
	 * @return The binding for the navigator UI component
	 */
	public UIComponent getTableViewBinding()
	{
		if (tableViewBinding == null)
		{
			createTableViewBinding();
		}
		return tableViewBinding;
	}

	private void createTableViewBinding()
	{
		tableViewBinding = new UINavigator();

		tableViewBinding.setId("chassisMapTableView");
		tableViewBinding.setModelID("USMI");
		tableViewBinding.setHomeID("TABLE_VIEW_OF_CHASSIS_MAP");

		tableViewBinding.setIncludeAjax(true);
		tableViewBinding.setIncludeDynamicRefresh(false);
		tableViewBinding.setIncludeNavigationalHistory(false);
		tableViewBinding.setPerformAjaxOnSelection(true);
		tableViewBinding.setNavigationPolicy("launch");
		tableViewBinding.setAjaxTargetId("CHASSIS_TABLE_GRID3");

		Application app = FacesContext.getCurrentInstance().getApplication();
		// initialSelection is bound through EL so the navigator reads the current table selection
		// on every render.
		ValueBinding vb = app.createValueBinding("#{chassisMapBean.initialSelection}");
		tableViewBinding.setValueBinding("initialSelection", vb);
	}


	/**
	 * Sets the binding for the table view navigator
	 * @param navigator
	 */
	public void setTableViewBinding(UIComponent navigator)
	{
		this.tableViewBinding = (UINavigator)navigator;
	}

	public void setChassisMapCollection(ChassisMapCollectionForTableView chassisMapCollection)
	{
		this.chassisMapCollection = chassisMapCollection;
	}
	public ChassisMapCollectionForTableView getChassisMapCollection()
	{
		return this.chassisMapCollection;
	}

	public boolean isSwitchedView()
	{
		return this.switchedView;
	}

	public void setSwitchedView(boolean switchedView)
	{
		this.switchedView = switchedView;
	}

	@Override
	public void destroy()
	{
		// Only the shared reference is dropped; later getInstance calls resolve again through JSF.
		chassisMapInstance = null;
		super.destroy();
	}

	private String getDisplayName(IManageableElement me) {
		final String METHOD = "getDisplayName";

		String displayName;

		if (me == null)
		{
			displayName = "";
			ITMEHomePageActivator.warning(CLASS, METHOD, "getting display name without having an ME.. this shouldn't happen...");
		}
		else
		{
			Property disNameProperty = me.getProperty("DisplayName", locale);
			displayName = disNameProperty.getDisplayValue();
		}

		return displayName;
	}

	private String getOIDString(IManageableElement me) {
		final String METHOD = "getOIDString";

		String oidString = "";

		try {
			// A null element lands in the catch, and "" is returned.
			oidString = Long.toString(me.getObjectID());
		}
		catch (Exception e)
		{
			ITMEHomePageActivator.severe(CLASS, METHOD, "Unexpected exception parsing OID from MEP", e);
		}

		return oidString;

	}

	public boolean isRenderActions()
	{
		boolean render;

		if (!this.getChassisListBeanInstance().isChassisListRendered() &&
				this.selectedChassisMapNodes.size()>0)
		{
			render = true;
		}
		else
		{
			render = false;
		}
		return render;
	}

	/**
	 * Shows the chassis map for a chassis launched from the domains page
	 * @param pChassisOid
	 * @param elementInContext
	 */
	public void launchFromDomainsPage (String pChassisOid, IManageableElement elementInContext)
	{
		boolean needsRefresh = true;
		// Coming back to the chassis already shown keeps its selection.
		if (this.currentSelectedChassisME != null)
		{
			if (currentSelectedChassisME.getObjectID() == elementInContext.getObjectID())
			{
				needsRefresh = false;
			}
		}
		ITMEConsoleUtils.clearDisplayMessages();

		// refresh view
		refreshView(elementInContext, needsRefresh);
		// This switch sets switchedView. It is reset below, so the OID that follows is read as a
		// click.
		setHiddenSelectedValue(AJAX_KEY_SWITCH_TO_GRAPHICAL_VIEW);
		// simulate click on chassis

		if ((this.getSelectedChassisMapITEs() != null) && (this.getSelectedChassisMapITEs().size() == 0)) {
			// go to the chassis
			this.setSwitchedView(false);
			// With nothing selected, a click on the chassis itself is simulated.
			this.setHiddenSelectedValue(pChassisOid);
		}

		// This is set last so the next empty value from the page, probably the first post after
		// this launch, does not clear the selection just made.
		launchedFromDomains = true;
	}

	/**
	 * Sets the chassis list bean to use instead of the shared instance
	 * @param chassisListBean
	 */
	public void setChassisListBean(ChassisListBean chassisListBean)
	{
		this.chassisListBean = chassisListBean;
	}

	public ChassisListBean getChassisListBeanInstance()
	{
		ChassisListBean tempListBean;
		if (this.chassisListBean != null)
		{
			tempListBean = this.chassisListBean;
		}
		else
		{
			// When no bean was injected, the shared instance is used.
			tempListBean = ChassisListBean.getInstance();
		}
		return tempListBean;
	}
}
