/*
 * Backs a JSF page that lists VPN connection types and starts, stops or edits the connection
 * implementations of the selected type. The constructor loads types and implementations from two
 * Eclipse extension points and seeds a per-type started flag and status text before registering
 * the bean with StatusPublishService. The selected type is the key into every map: it picks which
 * sub-container buttons render, which implementations a background thread starts or stops, and
 * which status the getters report. That worker thread and the page getters share isInProgress and
 * the status map. Separately, a global flag drives the l2tp commands run through Utils.runCommand.
 */
package com.ibm.vmi.configuration.vpn.pagebean;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.vmi.cmdapi.util.CommandResult;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.vpn.common.StatusPublishService;
import com.ibm.vmi.configuration.vpn.connectionImpl.extension.AbstractConnectImpl;
import com.ibm.vmi.configuration.vpn.connectiontype.extension.AbstractVPNConnectionType;
import com.ibm.vmi.configuration.vpn.task.EditVPNDialogTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * The backing bean behind a VPN Configure page
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
        "(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
         "disclosure restricted by GSA ADP Schedule Contract with\n" +
         "Sample Vendor.\n\n\n")
public class VPNConfigurePageBean {
	
	/**
	 * Global VPN flag, refreshed by checkVPNStatus or the setter; applyCurrentConfig reads it to
	 * choose between the l2tp start and stop commands.
	 */
	private boolean isVPNStarted = false;
	
	private static final String CONNECTION_TYPE_EXTENSION_POINT = "com.ibm.vmi.configuration.vpnConnectionType";
	private static final String CONNECTION_IMPL_EXTENSION_POINT = "com.ibm.vmi.configuration.vpnConnectionImpl";
	
	/**
	 * Key into the maps below; it defaults to the first type loaded and stays null if no type
	 * extension loads.
	 */
	private String selectedType;
	
	private List<SelectItem> typeItemList = new ArrayList<SelectItem>();
	
	private Map<String,AbstractVPNConnectionType> connectionTypeMap = new HashMap<String,AbstractVPNConnectionType>();
	
	/**
	 * Implementations grouped by their own getConnectionTypeId, each list kept in registry order.
	 */
	private Map<String,ArrayList<AbstractConnectImpl>> connectionImplMap = new HashMap<String,ArrayList<AbstractConnectImpl>>();
	
	/**
	 * Per-type started flag, first seeded at load, then overwritten by ImplProcessThread after
	 * each start or stop.
	 */
	private Map<String,Boolean> connectionImplStatusMap = new HashMap<String,Boolean>();
	
	/**
	 * Per-type status text, where several implementations' messages are joined with newlines.
	 */
	private Map<String,String> connectionImplStatusTextMap = new HashMap<String,String>();
	
	private HtmlPanelBox subContainer;
	
	private String statusText = "";
	
	/**
	 * True only while an ImplProcessThread is running; isStarted, isStopped and isRenderScript
	 * read it from request threads.
	 */
	private boolean isInProgress = false;
	
	private String hiddenInputValue = "";
	
	public String getHiddenInputValue() {
		System.out.println("hidden input value " + hiddenInputValue);
		return this.hiddenInputValue;
	}
	
	/**
	 * The submitted value is ignored, so hiddenInputValue changes only in refreshAction.
	 */
	public void setHiddenInputValue(String val) {
	}
	
	public String getStatusText() {
		// With no selected type, the last cached statusText is returned, which is either its
		// initial empty string or the text from the last append.
		if (selectedType != null) {
			statusText = connectionImplStatusTextMap.get(selectedType);
			if (statusText == null) {
				statusText = "";
			}
		}
		return statusText; 
	}

	/**
	 * Adds textString on a new line and caches the result whatever the selected type is; for
	 * example, "A" plus "B" stores "A\nB".
	 */
	public void appendStatusText(String typeId, String textString) {
		String currentStatusText = connectionImplStatusTextMap.get(typeId);
		StringBuffer sb = new StringBuffer(currentStatusText);
		sb.append("\n");
        sb.append(textString);
        connectionImplStatusTextMap.put(typeId, sb.toString());
        statusText = sb.toString();
	}
	
	/**
	 * Types and implementations are loaded independently, and the bean is registered only after
	 * both maps are filled.
	 */
	public VPNConfigurePageBean() {
		System.out.println("VPNConfigurePageBean");
		collectTypeExtensions();
		collectImplExtensions();
		StatusPublishService.registerBean(this);
	}

	/**
	 * This method returns the sub-container of VPN configuration panel in JSP.
	 * 
	 * @return the subContainer
	 */
	public HtmlPanelBox getSubContainer() {
		return subContainer;
	}

	/**
	 * This method sets the sub-container of VPN configuration panel in JSP.
	 * 
	 * @param subContainer
	 *            the subContainer to set
	 */
	public void setSubContainer(HtmlPanelBox subContainer) {
		this.subContainer = subContainer;
	}
	
	/**
	 * This method queries the extension registry for VPN connection type extensions and populates
	 * typeItemList.
	 */
	private void collectTypeExtensions()
	{
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint(CONNECTION_TYPE_EXTENSION_POINT);
		System.out.println("VPNConfigurePageBean 1");
		IExtension[] extensions = point.getExtensions();
		System.out.println("VPNConfigurePageBean 2");
		for (int i = 0; i < extensions.length; i++)
		{
			IConfigurationElement config[] = extensions[i].getConfigurationElements();
			for (int j = 0; j < config.length; j++)
			{
				// Each element is tried on its own, so one that fails to load or is not an
				// AbstractVPNConnectionType is logged and skipped while the rest still load.
				try
				{
					// Instantiate the VPN connection type
					AbstractVPNConnectionType type = (AbstractVPNConnectionType)config[j].createExecutableExtension("class");
					System.out.println("VPNConfigurePageBean 3");
					// Add a SelectItem with the type ID as the value, and the label as the label
					SelectItem item = new SelectItem(type.getTypeId(), type.getLabel());
					typeItemList.add(item);
					
					// Add the VPN connection type into the type map
					connectionTypeMap.put(type.getTypeId(), type);
					
					// The first type found becomes the selected type
					if (selectedType == null)
					{
						selectedType = type.getTypeId();
					}
				}
				catch (Throwable t)
				{
					t.printStackTrace();					
					System.out.println("Throwable exception!!!");
				}
			}
		}
	}
	
	/**
	 * This method queries the extension registry for all VPN connection implementations
	 * and groups them by connection type ID.
	 */ 
	private void collectImplExtensions() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint(CONNECTION_IMPL_EXTENSION_POINT);
		IExtension[] extensions = point.getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			IConfigurationElement config[] = extensions[i].getConfigurationElements();
			for (int j = 0; j < config.length; j++) {
				try {
					// Instantiate the VPN connection Implementation
					AbstractConnectImpl connectImpl = (AbstractConnectImpl) config[j].createExecutableExtension("class");
					String typeId = connectImpl.getConnectionTypeId();
					// The first implementation for a type id creates its list; later ones append
					// to it.
					ArrayList<AbstractConnectImpl> connectionImplList = connectionImplMap.get(typeId);
					if (connectionImplList == null) {
						connectionImplList = new ArrayList<AbstractConnectImpl>();
						connectionImplList.add(connectImpl);
						connectionImplMap.put(typeId, connectionImplList);
					} else {
						connectionImplList.add(connectImpl);
					}
					// Seeding happens per implementation, so each type's flag and text fold in all
					// of its implementations.
					setInitialStatus(connectImpl);
				} catch (Throwable t) {
					t.printStackTrace();
					System.out.println("Throwable exception!!!");
				}
			}
		}
	}

	/**
	 * The started flag is the OR of isStarted across a type's implementations, and the texts are
	 * joined in load order; for example, impls returning false/"a" then true/"b" give true and
	 * "a\nb".
	 */
	private void setInitialStatus(AbstractConnectImpl connectImpl) {
		String typeId = connectImpl.getConnectionTypeId();
		Boolean status = connectionImplStatusMap.get(typeId);
		if (status == null) {
			connectionImplStatusMap.put(typeId, connectImpl.isStarted());
		} else {
			status = status || connectImpl.isStarted();
			connectionImplStatusMap.put(typeId, status);
		}
		String statusText = connectionImplStatusTextMap.get(typeId);
		if (statusText == null) {
			connectionImplStatusTextMap.put(typeId, connectImpl.getInitialStatus());
		} else {
			StringBuffer sb = new StringBuffer(statusText);
			sb.append("\n");
            sb.append(connectImpl.getInitialStatus());
            statusText = sb.toString();
            connectionImplStatusTextMap.put(typeId, statusText);
		}
	}

	public List<SelectItem> getTypes() {
		return typeItemList;
	}
	
	/**
     * Get the started value for all VPN
     */
	public boolean isVPNStarted()
	{
		return isVPNStarted;
	}
	
	/**
     * Set the started value for all VPN
     */
	public void setVPNStarted(boolean isVPNStarted)
	{
		this.isVPNStarted = isVPNStarted;
	}
	
	/**
	 * Exit value 0 means started and any other value means stopped; a null result leaves
	 * isVPNStarted unchanged.
	 */
	public void checkVPNStatus() {
		String parms[] = new String[1];
		parms[0] = "l2tp_status";
		CommandResult cmdResult = Utils.runCommand(parms);
		if (cmdResult != null) {
			if (cmdResult.getExitValue() == 0) {
				isVPNStarted = true;
			} else {
				isVPNStarted = false; 
			}
		}
	}
	
	public void applyCurrentConfig()
	{
		if (isVPNStarted)
		{
			String parms[] = new String[1];
			parms[0] = "l2tp_start";
			Utils.runCommand(parms);
		}
		else
		{
			String parms[] = new String[1];
			parms[0] = "l2tp_stop";
			Utils.runCommand(parms);			}
	}

	public String getSelectedType()
	{
		return selectedType;
	}
	
	public void setSelectedType(String selectedType)
	{
		System.out.println("Set menu type:" + selectedType);
		this.selectedType = selectedType;
	}
	
	public Map<String,ArrayList<AbstractConnectImpl>> getConnectionImplMap() {
		return connectionImplMap;
	}
	
	/**
	 * Besides answering true, this toggles rendering on the sub-container's command buttons. Only
	 * buttons whose id ends with the selected type, with dots turned into underscores, are shown;
	 * for example, type "a.b" matches a button id ending "a_b". Other children are untouched, and
	 * without a container or selection nothing changes.
	 */
	public boolean isRenderSubContainer()
	{
		System.out.println("isRenderSubContainer" + selectedType);
		if (subContainer == null || selectedType == null)
		{
			return true;
		}
		
		List<UIComponent> childrenComponents = subContainer.getChildren();
		for (int i = 0;  i < childrenComponents.size(); i++)
		{
			
			UIComponent ui = childrenComponents.get(i);
			if (ui instanceof HtmlCommandButton)
			{
				String changedTypeId = selectedType.replace(".", "_");
				if (ui.getId().endsWith(changedTypeId))
				{
					ui.setRendered(true);
				}
				else
				{
					ui.setRendered(false);
				}
			}
		}
		return true;
	}
	
	
	/**
	 * The implementation arrives through the component attribute "VPNConnectImpl"; without it,
	 * nothing is opened and only the log line runs.
	 */
	public void buttonClick(ActionEvent event)
	{
		UIComponent button = event.getComponent();
		
		AbstractConnectImpl connectImpl = (AbstractConnectImpl)button.getAttributes().get("VPNConnectImpl");
		if (connectImpl != null)
		{
			EditVPNDialogTask task = new EditVPNDialogTask(connectImpl);
			try {
				UsmiService.Task.activateTask(task, null, null);
			} catch (MessageException e) {
				e.printStackTrace();
				System.out.println("buttonClick exception!!");
			}
		}
		System.out.println("VPN Button Click!!");
		

	}
	
	/**
	 * The dialog is closed even when no implementation is attached to the button.
	 */
	public void okButtonAction(ActionEvent event)
	{
		UIComponent button = event.getComponent();
		
		AbstractConnectImpl connectImpl = (AbstractConnectImpl)button.getAttributes().get("VPNConnectImpl");
		if (connectImpl != null)
		{
			connectImpl.dialogOKAction();
		}
		
		closeDialog();

		System.out.println("VPN okButtonAction!!");
		

	}

	/**
	 * Mirrors okButtonAction, with dialogCancelAction instead of dialogOKAction.
	 */
	public void cancelButtonAction(ActionEvent event)
	{
		UIComponent button = event.getComponent();
		
		AbstractConnectImpl connectImpl = (AbstractConnectImpl)button.getAttributes().get("VPNConnectImpl");
		if (connectImpl != null)
		{
			connectImpl.dialogCancelAction();
		}
		
		closeDialog();

		System.out.println("VPN cancelButtonAction!!");
		

	}
	

	/**
	 * The GUI service is looked up from the current thread context under its class name; with no
	 * context, nothing is hidden.
	 */
	private void closeDialog() {
		IThreadContext ctxt = ThreadContextService.getCurrent();
		if (ctxt != null)
		{
			INavGuiService guiService = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
			guiService.hideDialog();
		}
	}

	/**
	 * Returns immediately, so the request is not held while connections start; the page can follow
	 * progress through isInProgress.
	 */
	public void startAction() {
		ImplProcessThread thread = new ImplProcessThread(true);
		thread.start();
	}
	
	public void stopAction() {
		ImplProcessThread thread = new ImplProcessThread(false);
		thread.start();
	}

	/**
	 * Clears the hidden value that getHiddenInputValue hands to the page.
	 */
	public void refreshAction() {
		System.out.println("Hidden button click " + hiddenInputValue);
		hiddenInputValue = "";
	}
	
	/**
	 * Runs start or stop for every implementation of the selected type and stores the outcome in
	 * connectionImplStatusMap, holding isInProgress true meanwhile.
	 */
	private class ImplProcessThread extends Thread {

		private boolean isStart = true;
		
		public ImplProcessThread(boolean isStart) {
			this.isStart = isStart;
		}
		
		@Override
		public void run() {
		    boolean isSuccess = true;
		    isInProgress = true;
			if (isStart) {
				// selectedType is read when the thread runs, not when the action was invoked.
				if (selectedType != null) {
					ArrayList<AbstractConnectImpl> connectImpls = connectionImplMap.get(selectedType);
					for (int i = 0; connectImpls != null && i< connectImpls.size(); i++)
					{
						AbstractConnectImpl connectImpl = connectImpls.get(i);
						// && short-circuits, so after the first failed start the remaining
						// implementations are not started; for example, with three impls where the
						// second returns false, the third's startConnection() is skipped and the
						// stored status is false.
						isSuccess = isSuccess && connectImpl.startConnection();
					}
					connectionImplStatusMap.put(selectedType, new Boolean(isSuccess));
				}
			} else {
				if (selectedType != null) {
					ArrayList<AbstractConnectImpl> connectImpls = connectionImplMap.get(selectedType);
					for (int i = 0; connectImpls != null && i< connectImpls.size(); i++)
					{
						AbstractConnectImpl connectImpl = connectImpls.get(i);
						isSuccess = connectImpl.stopConnection() && isSuccess;
					}
					// The stored status is "still started", so it stays true if any stop call
					// failed. Every impl is still asked to stop after a failure. For example,
					// with three impls where the second returns false, the third impl's
					// stopConnection() is still called and the status stays true.
					connectionImplStatusMap.put(selectedType, new Boolean(!isSuccess));
				}
			}
			isInProgress = false;
		}
	}
	
	/**
	 * Reports true while a worker runs or the stored flag is true, and also when the selected type
	 * has no entry. With no selected type, the local stays false, so only isInProgress decides.
	 */
	public boolean isStarted() {
	    Boolean isStarted = false;
	    if (selectedType != null) {
	        isStarted = connectionImplStatusMap.get(selectedType);
	    }
	    if (isStarted != null) {
            if (isInProgress || isStarted) {
                return true;
            } else {
            	return false;
            }
        }
        return true;		
	}
	
	/**
	 * Mirrors isStarted, but with the stored flag inverted; both methods return true while in
	 * progress. For example, a stored true with no worker running gives isStarted true and
	 * isStopped false.
	 */
	public boolean isStopped() {
        Boolean isStarted = false;
        if (selectedType != null) {
            isStarted = connectionImplStatusMap.get(selectedType);
        }
        if (isStarted != null) {
            if (isInProgress || !isStarted) {
                return true;
            } else {
                return false;
            }
        }
		return true;
	}
	
	/**
	 * The script part renders only while a start or stop thread is running.
	 */
	public boolean isRenderScript() {
		return isInProgress;
	}
}
