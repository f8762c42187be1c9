/*
 * Backs an NTP time-server settings page and its add-server dialog. The constructor fills the
 * version choices from resources and calls load, which reads the ntp service status and the
 * configured servers into nodeList. okButtonAction validates the dialog fields: the address, the
 * optional NTPv3 key and key index, and duplicates against nodeList and the pending changes that
 * are not removals. It then builds a node flagged as an addition, calls collectionUpdated on each
 * registered listener while that node is held in m_selectedAddNode, clears the fields and hides
 * the dialog. getInstance hands out one shared lazily created bean, and resetPageBean returns it
 * to empty state.
 */
package com.ibm.itme.console.settings.datetime.pagebean;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.datetime.common.NTPUtil;
import com.ibm.itme.console.settings.datetime.vb.NTPPageBeanValueBinding;
import com.ibm.itme.console.settings.network.listener.ICollectionUpdateListener;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.ntp.NtpServer;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.services.network.NetworkSettingValidation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class NTPPageBean {

	private static Logger m_logger = Activator.getLogger();

	/**
	 * Created on the first getInstance call; beans built directly with new are never stored here.
	 */
	private static NTPPageBean mInstance = null;

	/* Page descriptions */
	private String description1;
	private String description2;
	private String description3;

	/* Ip Address */
	private String ipAddress;

	/* Version */
	private List<SelectItem> selectedVersion = new ArrayList<SelectItem>();

	/**
	 * Version text picked in the dialog and copied into each added node; cleanup sets it to an
	 * empty string.
	 */
	private String defaultVersion;

	/**
	 * Called in registration order by the notify methods; the same listener registered twice is
	 * called twice.
	 */
	private List<ICollectionUpdateListener> mCollectionListener = new ArrayList<ICollectionUpdateListener>();

	/**
	 * Read by both isEditDialogExit and isAddDialogExit; set true when the dialog is closed by OK
	 * or Cancel.
	 */
	private boolean isAddDialogExit = false;

	/**
	 * Set true on every dialog exit; only resetPageBean or the setter clears it again.
	 */
	private boolean isCollectionChanged = false;

	/* Ntp Server Check box */
	private boolean checkedNTPServer = false;

	/**
	 * Non-null only from the node's creation in okButtonAction until after notifyCollectionUpdate,
	 * so listeners can read it through getM_selectedAddNode during that call.
	 */
	private NTPNode m_selectedAddNode = null;

	private NTPNode m_selectedRemoveNode = null;

	/**
	 * Pending edits appended by setChangeNodeList; entries marked for removal are ignored by the
	 * duplicate check. resetPageBean replaces it with an ArrayList.
	 */
	private List<NTPNode> changeNodeList = new LinkedList<NTPNode>();
	
	/**
	 * Servers read by load, plus whatever setNodeList installs; the duplicate check compares every
	 * entry against the dialog input.
	 */
	private List<NTPNode> nodeList = new ArrayList<NTPNode>();

	private NTPPageBeanValueBinding m_binding;
	
	private boolean enableService=false;
	
	private List<NTPNode> ntpInformation = new ArrayList<NTPNode>();
	/* Default constructor. */
	public NTPPageBean() {
		description1 = Utils.getResouceString("NTP_DES_1");
		description2 = Utils.getResouceString("NTP_DES_2");
		description3 = Utils.getResouceString("NTP_DES_3");
		// Add version;
		selectedVersion.add(new SelectItem(Utils
				.getResouceString("VERSION_NOT_SPECIFIED")));
		selectedVersion.add(new SelectItem(Utils.getResouceString("VERSION_1")));
		selectedVersion.add(new SelectItem(Utils.getResouceString("VERSION_2")));
		selectedVersion.add(new SelectItem(Utils.getResouceString("VERSION_3")));
		selectedVersion.add(new SelectItem(Utils.getResouceString("VERSION_4")));
		// The binding is built before load runs and receives this bean.
		m_binding = new NTPPageBeanValueBinding(this);
		// Loading in the constructor means a new bean already shows the current service status and
		// server list.
		load();
	}

	public void load() {
		m_logger.log(Level.FINEST, "load time server information");
		// Status is read before the server list, so a failure while fetching servers leaves the
		// status intact.
		checkedNTPServer = NTPUtil.getServiceStatus("ntp");
		m_logger.log(Level.FINEST,
				"get ntp service status :" + checkedNTPServer);
		// Cleared first so repeated loads replace the list instead of appending; if the fetch
		// throws, the list keeps only the nodes added before the failure.
		nodeList.clear();
		try {
			List<NtpServer> nodes=null;

			int j = 0;
			nodes=NtpUtils.getNtpServerList();
			for (NtpServer n : nodes) {
				// Ids are sequential strings restarting at zero on each load; three servers become
				// "0", "1" and "2". Nodes added through the dialog take their ids from NTPNodeId
				// instead.
				NTPNode node = new NTPNode(Integer.toString(j++));
				node.setNtpV3AuthKey(n.getKeyValue());
				node.setNtpV3AuthKeyIndex(n.getKeyIndex());
				node.setNtpVersion(n.getVersion());
				node.setTimeServer(n.getNtpServer());
				nodeList.add(node);
			} 
			m_logger.log(Level.FINEST, "get the time server list :" + nodeList.size());
			for (int i = 0; i < nodeList.size(); i++) {
				m_logger.log(Level.FINEST, "Time Server Name :"
						+ nodeList.get(i).getTimeServer());
				m_logger.log(Level.FINEST, "Time Server getNtpVersion :"
						+ nodeList.get(i).getNtpVersion());
				m_logger
						.log(Level.FINEST, "Time Server getNtpV3AuthKeyIndex :"
								+ nodeList.get(i).getNtpV3AuthKeyIndex());
			}

		} catch (Exception e) {
			// Failures are only logged at FINEST and printed; load does not rethrow, so callers
			// cannot tell an empty list from a failed read.
			m_logger.log(Level.FINEST,
					"get ntp time server list with exception");
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized so two concurrent first calls cannot each create a bean.
	 */
	public synchronized static NTPPageBean getInstance() {
		if (mInstance == null) {
			mInstance = new NTPPageBean();
		}
		return mInstance;
	}

	public List<ICollectionUpdateListener> getMCollectionListener() {
		return mCollectionListener;
	}

	public void setMCollectionListener(
			List<ICollectionUpdateListener> listener) {
		mCollectionListener = listener;
	}

	public boolean isCollectionChanged() {
		return isCollectionChanged;
	}

	public void setCollectionChanged(boolean isChanged) {
		isCollectionChanged = isChanged;

	}

	public boolean isEditDialogExit() {
		return isAddDialogExit;
	}

	public void setEditDialogExit(boolean isExit) {
		isAddDialogExit = isExit;
	}

	public List<NTPNode> getNtpInformation() {
		return ntpInformation;
	}

	public void setNtpInformation(List<NTPNode> ntpInformation) {
		this.ntpInformation = ntpInformation;
	}

	// NTP V3 authentication support
	
	private int check_times = 0;
	private boolean useNtpV3Auth;
	private String ntpV3AuthKeyIndex;
	private String ntpV3AuthKey;
			

	/**
	 * Each call increments the counter and logs, so the count shows how often the page reads the
	 * check box.
	 */
	public boolean isCheckedNTPServer() {
		check_times = check_times + 1;
		m_logger.log(Level.FINEST, "Checking times---------" + check_times
				+ "----------");
		m_logger.log(Level.FINEST, "NTP Server Check box :"
				+ checkedNTPServer);
		return checkedNTPServer;
	}

	public void setCheckedNTPServer(boolean checkedNTPServer) {
		this.checkedNTPServer = checkedNTPServer;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getDescription2() {
		return description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public String getDescription3() {
		return description3;
	}

	public void setDescription3(String description3) {
		this.description3 = description3;
	}

	/**
	 * Cancel clears the dialog fields, hides the dialog and discards any pending add node without
	 * notifying listeners; the exit and change flags are set as on OK.
	 */
	public String cancelButtonAction() {
		ComponentBaseBean.clearDisplayMessages();
		cleanup();
		closeDialog();
		if (m_selectedAddNode != null) {
			m_selectedAddNode.cleanup();
			m_selectedAddNode = null;
		}
		isAddDialogExit = true;
		isCollectionChanged = true;
		return null;
	}

	public String okButtonAction() {
		ComponentBaseBean.clearDisplayMessages();
		// On failure the messages are already displayed and the fields are kept, so the user can
		// correct them; a null outcome keeps JSF on the same view.
		if (!validate())
			return null;

		
		// Update Convert data model, and notify the collection.
		m_selectedAddNode = new NTPNode(NTPNodeId.getInstanceId());
		m_selectedAddNode.setTimeServer(ipAddress);
		m_selectedAddNode.setNtpVersion(defaultVersion);
		m_selectedAddNode.setUseNtpV3Auth(useNtpV3Auth);
		m_selectedAddNode.setNtpV3AuthKey(ntpV3AuthKey);
		m_selectedAddNode.setNtpV3AuthKeyIndex(ntpV3AuthKeyIndex);
		m_selectedAddNode.setAdd(true);
	
		// Listeners run while m_selectedAddNode holds the new node; it is nulled only after they
		// return.
		notifyCollectionUpdate();

		// Fields are cleared before the dialog closes, so the next opening starts empty.
		cleanup();
		
		closeDialog();
		m_selectedAddNode = null;
		isAddDialogExit = true;
		isCollectionChanged = true;
		return null;
	}

	/**
	 * Returns true only when the address is valid, the NTPv3 key and key index are valid if
	 * authentication is on, and no duplicate is found; each failure shows exactly one message.
	 */
	private boolean validate() {
		int retCode = 0;
		/** Check IP/Hostname */
		if (ipAddress!=null&&ipAddress.length() != 0 ) {
			// An address containing ':' is treated as IPv6
			if (ipAddress.contains(":")) {
				// Any address containing a colon is checked only as IPv6 and never as a host name.
				retCode = NetworkSettingValidation.validateIPV6Address(ipAddress);				
			} else {
				retCode = NetworkSettingValidation.validateIPAddress(ipAddress);
				if (retCode != 0) {
					retCode = NetworkSettingValidation
							.validateDomainName(ipAddress);
				}				
			}
		} else {
			// Any nonzero value marks failure; only zero versus nonzero is tested below.
			retCode = 3;
		}
		if (retCode != 0) {
			m_logger.log(Level.FINEST,
					"**************   validation not passed!");
			m_logger.log(Level.FINEST,
					"**************   ERR_MESSAGE_NTP_TIMESERVER_INCORRECT: "+"ERR_MESSAGE_NTP_TIMESERVER_INCORRECT");
			
			// One message covers every address failure, whichever check rejected it.
			ErrorMessageHelper
			.displayMessage(
					FacesContext.getCurrentInstance(),
                    MRIStringFetcher
                            .getString(
                                    "ERR_MESSAGE_NTP_TIMESERVER_INCORRECT",
                                    Utils.getLocale(),
                                    "com.ibm.itme.utils.mri.UtilsResources",
                                    new Object[0]));
			return false;
		}


		// NTP V3 authentication checks
		boolean validKey = true;
		boolean validKeyIndex = true;
		String validateKeymessageid = null;
		String validateKeyIndexmessageid = null;
		
		// With authentication off both flags stay true and the key checks are skipped; the
		// validators return "SUCCESS" or a message id that is later looked up as the error text.
		if(useNtpV3Auth == true)
		{
			validateKeymessageid = NtpUtils.validateKey(ntpV3AuthKey);
			validateKeyIndexmessageid = NtpUtils.validateKeyIndex(ntpV3AuthKeyIndex);

			validKey = validateKeymessageid.equals("SUCCESS");
			validKeyIndex = validateKeyIndexmessageid.equals("SUCCESS");
		}
		
		
		if((validKey == true)&&(validKeyIndex == true))
		{
			// The first conflict found shows its message and stops validation.
			for(NTPNode tempNode : nodeList){
				if(!checkForDuplicates(tempNode)){
					return false;
				}
			}
			if( changeNodeList != null ){
				for(NTPNode tempNode : changeNodeList){
					if( !tempNode.isRemove() ){//skip nodes marked for removal
						if(!checkForDuplicates(tempNode)){
							// a remaining server already uses this address or key index
							return false;
						}						
					}
				}	
			}
		}
		else
		{
			// The key is reported first; when it is invalid the method returns at once, so a bad
			// key index is reported only when the key itself passed.
			if (!validKey) {
				m_logger.log(Level.FINEST,
						"**************  ntp auth validation not passed!");
				m_logger.log(Level.FINEST,
						"************** invalidKey: " +validateKeymessageid);
				
				ErrorMessageHelper
				.displayMessage(
						FacesContext.getCurrentInstance(),
            			MRIStringFetcher.getString(
            			validateKeymessageid, Utils.getLocale(), "com.ibm.itme.utils.mri.UtilsResources", new Object[0]));
				
				return false;
			}
			
			if (!validKeyIndex) {
				m_logger.log(Level.FINEST,
						"**************  ntp auth validation not passed!");
				m_logger.log(Level.FINEST,
						"************** invalidKey: " +validateKeyIndexmessageid);
				
				ErrorMessageHelper
				.displayMessage(
						FacesContext.getCurrentInstance(),
            			MRIStringFetcher.getString(
            			validateKeyIndexmessageid, Utils.getLocale(), "com.ibm.itme.utils.mri.UtilsResources", new Object[0]));
		
			}
			
			// Reached whenever either authentication value failed, including after the key-index
			// message.
			return false;
		}
	
		return true;
	}

	/**
	 * Returns false after displaying a message when the given node conflicts with the dialog
	 * input; the key-index test runs first, so a node matching on both shows only the key message.
	 */
	private boolean checkForDuplicates(NTPNode tempNode) {
		// The key index is compared only when the new server uses NTPv3 authentication. Address
		// matching is exact string equality, with no case or format normalisation.
		if(useNtpV3Auth && tempNode.getNtpV3AuthKeyIndex() != null && ntpV3AuthKeyIndex != null && tempNode.getNtpV3AuthKeyIndex().equals(ntpV3AuthKeyIndex)){
			ErrorMessageHelper
			.displayMessage(
					FacesContext.getCurrentInstance(),
			  		MRIStringFetcher.getString(
				  			  "ERR_MESSAGE_NTP_TIMESERVER_KEY_DUPLICATE", Utils.getLocale(), "com.ibm.itme.utils.mri.UtilsResources", new Object[0]));
			return false;			
		}
		// An address clash is reported whether or not authentication is used.
		if(tempNode.getTimeServer() != null && ipAddress != null && tempNode.getTimeServer().equals(ipAddress))
		{
			ErrorMessageHelper
			.displayMessage(
					FacesContext.getCurrentInstance(),
			  		MRIStringFetcher.getString(
				  			  "ERR_MESSAGE_NTP_TIMESERVER_DUPLICATE", Utils.getLocale(), "com.ibm.itme.utils.mri.UtilsResources", new Object[0]));
			return false;
		}
		return true;
	}
	
	/**
	 * Does nothing when the thread has no context; the GUI service is looked up under its
	 * interface class name.
	 */
	private void closeDialog() {
		IThreadContext ctxt = ThreadContextService.getCurrent();
		if (ctxt != null) {
			INavGuiService guiService = (INavGuiService) ctxt
					.getAttribute(INavGuiService.class.getName());
			guiService.hideDialog();
		}
	}

	/**
	 * Sets the dialog fields to empty strings rather than null; validate treats an empty address
	 * as missing.
	 */
	private void cleanup() {
		this.ipAddress = "";
		this.defaultVersion = "";
		this.useNtpV3Auth = false;
		this.ntpV3AuthKey = "";
		this.ntpV3AuthKeyIndex = "";
	}

	/**
	 * Drops the registered listeners and all lists but does not reload; load must be called again
	 * to show servers. The shared instance itself is kept.
	 */
	public void resetPageBean() {
		cleanup();
		m_selectedAddNode = null;
		m_selectedRemoveNode = null;
		m_binding = new NTPPageBeanValueBinding(this);
		mCollectionListener = new ArrayList<ICollectionUpdateListener>();
		changeNodeList = new ArrayList<NTPNode>();
		nodeList =  new ArrayList<NTPNode>();
		enableService = false;
		ntpInformation = new ArrayList<NTPNode>();
		isAddDialogExit = false;
		isCollectionChanged = false;
		checkedNTPServer = false;
	}

	public NTPPageBeanValueBinding getNTPAddDialogBeanValueBinding() {
		return m_binding;
	}

	public NTPNode getM_selectedAddNode() {
		return m_selectedAddNode;
	}

	public void setM_selectedAddNode(NTPNode m_selectedAddNode) {
		this.m_selectedAddNode = m_selectedAddNode;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public NTPPageBeanValueBinding getM_binding() {
		return m_binding;
	}

	public void setM_binding(NTPPageBeanValueBinding m_binding) {
		this.m_binding = m_binding;
	}

	public boolean isAddDialogExit() {
		return isAddDialogExit;
	}

	public void setAddDialogExit(boolean addDialogExit) {
		isAddDialogExit = addDialogExit;
	}

	public List<SelectItem> getSelectedVersion() {
		return selectedVersion;
	}

	public void setSelectedVersion(List<SelectItem> selectedVersion) {
		this.selectedVersion = selectedVersion;
	}

	public String getDefaultVersion() {
		return defaultVersion;
	}

	public void setDefaultVersion(String defaultVersion) {
		this.defaultVersion = defaultVersion;
	}

	/**
	 * Null listeners are ignored.
	 */
	public void registerCollectionListener(ICollectionUpdateListener listener) {
		if (listener != null) {
			this.mCollectionListener.add(listener);
		}
	}

	/**
	 * Calls collectionChanged on each listener; okButtonAction uses notifyCollectionUpdate
	 * instead.
	 */
	public void notifyCollectionChange() {
		for (int i = 0; i < mCollectionListener.size(); i++) {
			mCollectionListener.get(i).collectionChanged();
		}
	}
	
	public void notifyCollectionUpdate() {
		for (int i = 0; i < mCollectionListener.size(); i++) {
			mCollectionListener.get(i).collectionUpdated();
		}
	}

	public NTPNode getM_selectedRemoveNode() {
		return m_selectedRemoveNode;
	}

	public void setM_selectedRemoveNode(NTPNode removeNode) {
		this.m_selectedRemoveNode = removeNode;
	}
	
	/**
	 * Calls collectionApplied on each listener and tolerates a null list installed through
	 * setMCollectionListener.
	 */
	public void updateNTP(){
		for ( int i = 0; ( mCollectionListener != null ) && ( i < mCollectionListener.size() ); i++ ) {
			mCollectionListener.get(i).collectionApplied();
		}
	}

	public List<NTPNode> getNodeList() {
		return nodeList;
	}
	
	public void setNodeList(List<NTPNode> nodeList) {
		this.nodeList = nodeList;
	}
	
	public boolean isEnableService() {
		return enableService;
	}

	public void setEnableService(boolean enableService) {
		this.enableService = enableService;
	}

	public List<NTPNode> getChangeNodeList() {
		return changeNodeList;
	}

	/**
	 * Appends one node rather than replacing the list; a null node is ignored.
	 */
	public void setChangeNodeList(NTPNode changedNode) {
		if ( changedNode != null )
		{
			changeNodeList.add(changedNode);
			m_logger.log(Level.FINEST,
					"---------------setChangeNodeList------------ : " + changedNode.getTimeServer()
					+ "---remove is -----------------:" + changedNode.isRemove()
					+ "----add is -----------------:" + changedNode.isAdd() 
					+ "---------node id is ---------"+ ((Object) changedNode.getNodeId()).toString());			
		}
		
	}
	
	// get/set methods for NTP V3 authentication
	public void setUseNtpV3Auth(boolean useNtpV3Auth)
	{
		// Controls whether validate checks the key and key index and whether checkForDuplicates
		// compares key indexes.
		this.useNtpV3Auth = useNtpV3Auth;
	}

	public boolean isUseNtpV3Auth()
	{
		return this.useNtpV3Auth;
	}

	public void setNtpV3AuthKeyIndex(String ntpV3AuthKeyIndex)
	{
		this.ntpV3AuthKeyIndex = ntpV3AuthKeyIndex;
	}

	public String getNtpV3AuthKeyIndex()
	{
		return this.ntpV3AuthKeyIndex;
	}

	public void setNtpV3AuthKey(String ntpV3AuthKey)
	{
		this.ntpV3AuthKey = ntpV3AuthKey;
	}
	
	public String getNtpV3AuthKey()
	{
		return this.ntpV3AuthKey;
	}
}
