/*
 * Holds the state of the dialog that sets whether a common service starts on boot, shared as one
 * lazily created instance. The constructor loads the service item map from CommonServiceParser,
 * then creates the listener list and the value binding. A caller picks a node with
 * setSelectedEditNode, which copies its name and derives autoStart. okButtonAction then runs the
 * node's enable or disable command through /bin/bash -c, records the new configure status and a
 * log line, notifies listeners and hides the dialog, but only when the command exits with 0.
 */
package com.ibm.vmi.configuration.commmnservice.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.commmnservice.mb.CommonServicePageBeanValueBinding;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.network.listener.ICollectionUpdateListener;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.services.network.CommonServiceItem;
import com.ibm.vmi.services.network.CommonServiceParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n"
+ "\n"
+ "Licensed Materials - Property of IBM\n"
+ "\n"
+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n"
+ "\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n"
+ "\n"
+ "\n")
/**
 * Page bean for common service configuration dialog  
 * 
 *
 */
public class ConfigureCommonservicePageBean {
	private static final String CLASS = ConfigureCommonservicePageBean.class.getName();
	private static final Logger m_logger = Activator.getLogger();

	/**
	 * Created on the first getInstance call and then shared by every caller.
	 */
	private static ConfigureCommonservicePageBean mInstance = null;
	/**
	 * Listeners are kept in registration order, and each notify method calls them in that order.
	 */
	private List<ICollectionUpdateListener> mCollectionListener=null;
	private CommonServicePageBeanValueBinding m_binding;
	/**
	 * Localized texts are read once when the class loads; setSelectedEditNode compares a node's
	 * auto-start text against CONFIG_AUTOSTARTED.
	 */
	public static String STATUS_STARTED=Utils.getResouceString("VALUE_SERVICE_STATUS_1");
	public static String STATUS_STOPED=Utils.getResouceString("VALUE_SERVICE_STATUS_2");
	public static String CONFIG_AUTOSTARTED=Utils.getResouceString("VALUE_AUTO_START_1");
	public static String CONFIG_MANUSTARTED=Utils.getResouceString("VALUE_AUTO_START_2");
	public static boolean STARN_ON_BOOT=true;
	public static boolean MANUAL_START=false;
	/**
	 * This node must be set through setSelectedEditNode before okButtonAction runs, since
	 * configStartOnBoot reads its commands without a null check.
	 */
	private CommonServiceNavNode selectnode=null;
	private String serviceName;
	private boolean autoStart = false;
	/**
	 * Running log text; each successful configure appends a newline, a timestamp and the success
	 * message.
	 */
	private String logstr="";
	/**
	 * Service items keyed by name; each reload replaces this map with the parser's map.
	 */
	Map<String,CommonServiceItem> seviceItemMap=new HashMap<String,CommonServiceItem>();

	/**
	 * Private so that only getInstance creates the bean; reload fills the service map before the
	 * listener list and binding exist.
	 */
	private ConfigureCommonservicePageBean() {
		reload();
		mCollectionListener = new ArrayList<ICollectionUpdateListener>();
		m_binding=new CommonServicePageBeanValueBinding(this);
	}
	
	/**
	 * The parser refreshes service status first, so the map it hands back reflects the current
	 * state.
	 */
	public void reload() {
		m_logger.entering(CLASS, "reload", "entering to ...");
		CommonServiceParser.getInstance().refreshStatus();
		seviceItemMap = CommonServiceParser.getInstance().getSeviceItemMap();
		m_logger.exiting(CLASS, "reload", "exiting ...");
}

	/**
	 * Only allow one instance of this page bean
	 * @return the shared page bean
	 */
	public static synchronized ConfigureCommonservicePageBean getInstance() {
		if (mInstance == null) {
			mInstance = new ConfigureCommonservicePageBean();
		}
		return mInstance;
	}
	
	/**
	 * A null listener is ignored; the same listener added twice is notified twice.
	 */
	public void registerCollectionListener(ICollectionUpdateListener listener) {
		if (listener != null) {
			mCollectionListener.add(listener);
		}
	}
	
	/**
	 *  Notify all the registered listener that collection has been changed.
	 */
	public void notifyCollectionChange( ) {
		m_logger.entering(CLASS, "notifyCollectionChange", "Enterting to ...........");

		for (int i=0; i<mCollectionListener.size();i++) {
			mCollectionListener.get(i).collectionChanged();
		}
		m_logger.exiting(CLASS, "notifyCollectionChange", "Exiting from ...........");

	}


	/**
	 *  Notify all the registered listener that collection has been updated.
	 */
	public void notifyCollectionUpdate( ) {
		m_logger.entering(CLASS, "notifyCollectionUpdate", "Enterting to ...........");
		for (int i=0; i<mCollectionListener.size();i++) {
			mCollectionListener.get(i).collectionUpdated();
		}
		m_logger.exiting(CLASS, "notifyCollectionUpdate", "Exiting from ...........");
	}


	/**
	 *  Notify all the registered listener that collection has been applied.
	 */
	public void notifyCollectionApply( ) {
		m_logger.entering(CLASS, "notifyCollectionApply", "Enterting to ...........");
		for (int i=0; i<mCollectionListener.size();i++) {
			mCollectionListener.get(i).collectionApplied();
		}
		m_logger.exiting(CLASS, "notifyCollectionApply", "Exiting from ...........");
	}


	/**
	 * Set current editing collection node
	 */
	public void setSelectedEditNode(CommonServiceNavNode node) {
		selectnode = node;
		// Messages from configStartOnBoot use this copied name, which setServiceName can change
		// without touching the node.
		serviceName=node.getService_name();
		// Only the localized auto-start text counts as start on boot; any other value gives
		// false.
		autoStart=node.getAuto_start().equals(CONFIG_AUTOSTARTED);
	}	
		
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public CommonServicePageBeanValueBinding getM_binding() {
		return m_binding;
	}

	public void setM_binding(CommonServicePageBeanValueBinding m_binding) {
		this.m_binding = m_binding;
	}

	/**
	 * Apply the start-on-boot setting and close the dialog on success
	 */
	public void okButtonAction() {

		m_logger.entering(CLASS, "okButtonAction", "entering to okButtonAction...");
        m_logger.logp(Level.INFO, CLASS, "okButtonAction", new StringBuilder("autoStart:").append(autoStart).toString());
        // Old messages are cleared first, so an error from an earlier attempt does not stay on
        // screen.
        ComponentBaseBean.clearDisplayMessages();
        boolean configureSucceed=configStartOnBoot( autoStart);
        // On failure the dialog stays open with the error message shown, so the user can retry or
        // cancel.
        if (configureSucceed) {
        	notifyCollectionUpdate();
        	cleanup();
        	closeDialog();
        }
		m_logger.exiting(CLASS, "okButtonAction", "exiting okButtonAction ...");

	}

	/**
	 * Runs the node's enable command when autoStart is true and its disable command otherwise. An
	 * exit value of 0 counts as success; a null result or any other exit value counts as failure,
	 * and each branch sets result.
	 */
	private boolean configStartOnBoot(boolean autoStart){
		m_logger.entering(CLASS, "configStartOnBoot", "entering to configStartOnBoot ...");
		boolean result= true;
		// Once the instance exists, getInstance returns this same object, so the log text is read
		// and written on the shared bean.
		ConfigureCommonservicePageBean confCSPageBean=ConfigureCommonservicePageBean.getInstance();
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.logp(Level.FINER, CLASS, "configStartOnBoot", new StringBuilder(" ...service name:").append(selectnode.getService_name()).toString());
			m_logger.logp(Level.FINER, CLASS, "configStartOnBoot", new StringBuilder(" ...service status:").append(selectnode.getServiceStatus()).toString());
			m_logger.logp(Level.FINER, CLASS, "configStartOnBoot", new StringBuilder(" ...start command:").append(selectnode.getStartCommand()).toString());
			m_logger.logp(Level.FINER, CLASS, "configStartOnBoot", new StringBuilder(" ...stop command:").append(selectnode.getStopCommand()).toString());
			m_logger.logp(Level.FINER, CLASS, "configStartOnBoot", new StringBuilder(" ...enable command:").append(selectnode.getEnableCommand()).toString());
			m_logger.logp(Level.FINER, CLASS, "configStartOnBoot", new StringBuilder(" ...disable command:").append(selectnode.getDisableCommand()).toString());
		}
		// The log is read before the command runs, and a success appends to this snapshot.
		String logStr=ConfigureCommonservicePageBean.getInstance().getLogstr();
		String parms[] = new String[3];
		parms[0] = "/bin/bash";
		parms[1] = "-c";
		if (autoStart) {
			parms[2] = selectnode.getEnableCommand();
		}else {
			parms[2] =selectnode.getDisableCommand();
		}
		// Builds the command text for the message only: "/bin/bash", "-c", "X" give "/bin/bash -c
		// X " with a trailing space.
		String command = "" ;
        for (int i=0; i < parms.length; i++)
           command += parms[i] + " ";
		CommandResult cmdResult = Utils.runCommand(parms);
		if ( cmdResult != null && cmdResult.getExitValue() == 0) {
			if (autoStart) {
				// The node's configure status follows the requested mode, and only then are
				// listeners told of the change.
				selectnode.setConfigureStatus(CommonServiceItem.CONFIG_AUTOSTARTED);
			}else {
				selectnode.setConfigureStatus(CommonServiceItem.CONFIG_MANUSTARTED);
			}
			String msg=Utils.getResouceString("COMMON_SERVICE_CONFIGURE_SUCCEED",new String[]{serviceName,command});
			confCSPageBean.setLogstr(logStr+"\n"+Utils.getICUDateTime()+" "+msg);
			notifyCollectionChange();
			result=true;
		}else {
			if (m_logger.isLoggable(Level.SEVERE)) {
				m_logger.logp(Level.SEVERE, CLASS, "configStartOnBoot", logstr);
		     }
			// The failure message names the service and is shown in the dialog, which stays open.
			String message = Utils.getResouceString("CONFIGURE_SERVER_ATBOOT_COMPLETE_WITH_ERRORS", new String[]{serviceName});
			ComponentBaseBean.displayMessage(message);
			result=false;
		}
		m_logger.exiting(CLASS, "configStartOnBoot", "exiting configStartOnBoot ...");
		return result;
	}

	private void closeDialog() {
		// hide the window/dialog
		IThreadContext ctxt=ThreadContextService.getCurrent();
		if (ctxt != null) 
		{
			INavGuiService guiService = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
			guiService.hideDialog();
		}		
	}
	
	private void cleanup() {

	}
	
	
	/**
	 * Closes without running a command or notifying listeners.
	 */
	public void cancelButtonAction() {
		ComponentBaseBean.clearDisplayMessages();
		cleanup();
		closeDialog();
		
	}


	public boolean isAutoStart() {
		return autoStart;
	}
	

	/**
	 * okButtonAction applies whatever value is held here when it runs.
	 */
	public void setAutoStart(boolean autoStart) {
		this.autoStart = autoStart;
	}


	public String getLogstr() {
		return logstr;
	}


	public void setLogstr(String logstr) {
		this.logstr = logstr;
	}

	public Map<String, CommonServiceItem> getSeviceItemMap() {
		return seviceItemMap;
	}

	public void setSeviceItemMap(Map<String, CommonServiceItem> seviceItemMap) {
		this.seviceItemMap = seviceItemMap;
	}

	public CommonServiceNavNode getSelectnode() {
		return selectnode;
	}

	public void setSelectnode(CommonServiceNavNode selectnode) {
		this.selectnode = selectnode;
	}


}
