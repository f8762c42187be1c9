/*
 * Builds and completes a JSF tabbed-panel page for the appliance's time servers, with the shared
 * NTPPageBean singleton holding all page state. getPage first reloads that bean through
 * performPreProcessing and puts it in the session map under "ntpPageBean" so the value bindings
 * resolve. It then assembles a one-column grid holding a description, a navigator rooted at
 * "FSM_APPLIANCE_NTP_RULES" and an enable checkbox. pageComplete applies the bean's changed-node
 * list one node at a time, removing or adding servers, and then switches the NTP service on or off
 * from the checkbox. Failures are gathered as TaskMessages for getTaskMessages, and cleanup resets
 * the bean and drops the session attribute.
 */
package com.ibm.vmi.configuration.datetime.page;

import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.datetime.common.NTPUtil;
import com.ibm.itme.console.settings.datetime.pagebean.NTPNode;
import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.common.ICompletionMessage;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

import org.apache.portals.bridges.jsf.SessionMap;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class NTPPage extends AbstractTabbedPanelPageProvider implements
		ICompletionHandler, ICompletionMessage {

	public static final String TASK_ID = NTPPage.class.getName();
	static final String CLASSNAME = NTPPage.class.getName();

	/**
	 * Fetched once, when the object is constructed, so every later getPage call uses the
	 * FacesContext that was current at that moment.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	final String ID_PREFIX = NTPPage.class.getSimpleName();
	Logger m_logger = Activator.getLogger();

	HtmlSelectBooleanCheckbox NTPCheckBox;

	/**
	 * One instance shared by every method here; most methods go back to NTPPageBean.getInstance()
	 * rather than use this field.
	 */
	NTPPageBean ntpPageBean = NTPPageBean.getInstance();
	private List<TaskMessage> taskMessages = new ArrayList<TaskMessage>();

	@Override
	public void performPreProcessing() {

		if (ntpPageBean == null) {
			ntpPageBean = NTPPageBean.getInstance();
		}
		m_logger.log(Level.INFO, "PreformPreProcessing load the time server information");

		// Resetting before loading discards edits left over from an earlier visit, so the page
		// always opens on the servers currently configured.
		ntpPageBean.resetPageBean();
		ntpPageBean.load();

	}

	@Override
	public UIComponent getPage() {
		performPreProcessing();
		// Add NTPPageBean to the session map
		SessionMap smap = (SessionMap) context.getExternalContext()
				.getSessionMap();

		// If the bean is already in the session it is removed along with the console session
		// attribute, and then put back under "ntpPageBean". This makes the "#{ntpPageBean...}"
		// bindings below resolve to the freshly loaded instance.
		if (smap.containsKey(ntpPageBean)) {
			smap.remove(ntpPageBean);
			UsmcUIUtils.removeConsoleSessionAttribute("ntpPageBean");
			m_logger.log(Level.INFO, "ntpPageBean exist in the session map,remove it!");

		}else
			m_logger.log(Level.INFO, "ntpPageBean not exist in the session map!");
		smap.put("ntpPageBean", ntpPageBean);
        m_logger.log(Level.INFO, "Put the ntpPageBean into session map!");


		// Create a grid to hold the overall content for this page
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId(ID_PREFIX + "SetupNTPContainer");
		container.setColumns(1);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");

		HtmlOutputText nodeList = new HtmlOutputText();
		nodeList.setId(ID_PREFIX + "nodeList");
		nodeList.setValueBinding("value", context.getApplication()
				.createValueBinding("#{ntpPageBean.nodeList}"));

		HtmlOutputText descriptionLabel1 = new HtmlOutputText();
		descriptionLabel1.setId(ID_PREFIX + "NTP_output1");
		descriptionLabel1.setValueBinding("value", context.getApplication()
				.createValueBinding("#{ntpPageBean.description1}"));
		container.getChildren().add(descriptionLabel1);

		UINavigator navigator = new UINavigator();
		navigator.setId(ID_PREFIX + "_navigator");
		// The navigator lists the configured time-server nodes under this home ID, and single
		// selection lets the user act on one server at a time.
		navigator.setHomeID("FSM_APPLIANCE_NTP_RULES");
		navigator.setModelID("USMI");
		navigator.setIncludeSort(true);
		navigator.setIncludeMapView(false);
		navigator.setIncludePropertiesView(false);
		navigator.setIncludeDynamicRefresh(true);
		navigator.setSelectionPolicy("single");
		container.getChildren().add(navigator);

		HtmlPanelGrid titleGrid = new HtmlPanelGrid();
		titleGrid.setId(ID_PREFIX + "_checkboxContainer");
		titleGrid.setColumns(2);
		container.getChildren().add(titleGrid);
		NTPCheckBox = new HtmlSelectBooleanCheckbox();

		NTPCheckBox.setId(ID_PREFIX + "NTPCheckBox");
		NTPCheckBox.setStyleClass("selectBooleanCheckbox");
		// Bound to checkedNTPServer, which is the same flag pageComplete reads to decide whether
		// the NTP service is enabled.
		NTPCheckBox.setValueBinding("value", context.getApplication()
				.createValueBinding("#{ntpPageBean.checkedNTPServer}"));
		HtmlOutputText checkboxLabel = new HtmlOutputText();
		checkboxLabel.setId(ID_PREFIX + "_NTPCheckBox_descriptionLabel");
		checkboxLabel.setValue(Utils.getResouceString("ENABLE_NTP_SERVICE"));
		titleGrid.getChildren().add(NTPCheckBox);
		titleGrid.getChildren().add(checkboxLabel);

		return container;

	}

	@Override
	public void performPostProcessing() {
		// Fetches the singleton again rather than using the field, so it acts on whatever instance
		// NTPPageBean currently hands out.
		NTPPageBean.getInstance().updateNTP();

		m_logger.log(Level.FINEST, "logs in the method performPostProcessing");

	}

	@Override
	public void cleanup() {
		// reset bean
		NTPPageBean.getInstance().resetPageBean();
		// Remove NTPPageBean from the session
		UsmcUIUtils.removeConsoleSessionAttribute("ntpPageBean");
	}

	@Override
	public String getDescription(Locale locale) {
		return Utils.getResouceString("TIME_SERVER");
	}

	@Override
	public String getTaskID() {
		return TASK_ID;
	}

	@Override
	public String getTitle(Locale arg0) {
		return Utils.getResouceString("TIME_SERVER");
	}

	/**
	 * Always true, so no input blocks the page from completing.
	 */
	public boolean pageValidate() {
		return true;
	}

	@Override
	public boolean pageComplete(Object session) {
		// Cleared so that messages from an earlier completion are not reported again.
		taskMessages.clear();
		boolean success=true;
		m_logger.entering(CLASSNAME, "pageComplete");
		List<NTPNode> changeNodeList = NTPPageBean.getInstance().getChangeNodeList();
		try {
			m_logger.log(Level.FINEST,"--------changeNodeList size is : "+changeNodeList.size());
		   // Logging pass only; a node whose id is null throws here and is caught below, which
		   // makes the method return false.
		   for (Iterator<NTPNode> iter = changeNodeList.iterator(); iter.hasNext();) {
			NTPNode node = iter.next();

			boolean isRemove = node.isRemove();
			boolean isAdd = node.isAdd();

            String server = node.getTimeServer();
            String version = node.getNtpVersion();
            INavNodeId nodeId = node.getNodeId();

            m_logger.log(Level.FINEST,"--------------------------------------------------------------------------------------------------------------------------");
            m_logger.log(Level.FINEST,"-------- ntp server is : "+server);
            m_logger.log(Level.FINEST,"-------- ntp node id is : "+nodeId.toString());
            m_logger.log(Level.FINEST,"-------- ntp version is : "+version);
            m_logger.log(Level.FINEST,"-------- ntp isRemove is : "+isRemove);
            m_logger.log(Level.FINEST,"-------- ntp isAdd is : "+isAdd);
            m_logger.log(Level.FINEST,"--------------------------------------------------------------------------------------------------------------------------");

		   }
		   // Applies the changes in list order, and a node flagged both remove and add is only
		   // removed. A node's auth key is removed only when its key index is non-empty.
		   for (Iterator<NTPNode> iter= changeNodeList.iterator(); iter.hasNext();) {
			NTPNode node = iter.next();
			boolean isRemove = node.isRemove();
			boolean isAdd = node.isAdd();

            String server = node.getTimeServer();
            String version = node.getNtpVersion();
            String keyindex = node.getNtpV3AuthKeyIndex();

			if (isRemove) {
				m_logger.log(Level.FINEST,"--------remove ntp server is : "+server);
				m_logger.log(Level.FINEST,"--------remove ntp version is : "+version);
				NTPUtil.removeNTPServer(node);
				if (keyindex!= null && keyindex.length()>0){
					success=NtpUtils.removeNtpKey(keyindex);
					if (success!=true){
					  taskMessages.add(new TaskMessage(Utils.getResouceString(
						"REMOVE_NTPSERVER_COMPLETE_WITH_ERRORS", new String[] { node.getTimeServer()})));
					  // Stops at the first failed key removal, leaving later nodes unapplied, but
					  // the service status below is still set.
					  break;
					}
				}
			}else if (isAdd) {
				m_logger.log(Level.FINEST,"--------add ntp server is : "+server);
				m_logger.log(Level.FINEST,"--------remove ntp version is : "+version);
				success=NTPUtil.addNTPServer(node);
				if (!success) {
					  taskMessages.add(new TaskMessage(Utils.getResouceString(
						"ADD_NTPSERVER_COMPLETE_WITH_ERRORS", new String[] { node.getTimeServer()})));
					  break;
				}
			}else{
				m_logger.log(Level.FINEST,"--------Failed to update the ntp server");
			}
		   }
		  boolean isEnable =NTPPageBean.getInstance().isCheckedNTPServer();
		  m_logger.log(Level.FINEST,"ntp service is : "+isEnable);
		  // Runs after the node loop even when it stopped early; a failure here makes the result
		  // false but adds no TaskMessage.
		  boolean retValue=NTPUtil.changeNTPServiceStatus(isEnable);
			if (retValue){
					m_logger.log(Level.FINEST,"Command execute successed!");
			} else {
					m_logger.log(Level.FINEST,"Command execute failed!");
					success=false;
			}

			} catch (Exception e) {
					m_logger.log(Level.FINEST,"Failed to update the ntp server");
					success =false;

			}
		m_logger.exiting(CLASSNAME, "pageComplete");
		return success;
	}

	public List<TaskMessage> getTaskMessages() {
		return taskMessages;
	}

	/**
	 * Both elements are ignored; the page is the same as the no-argument version.
	 */
	public UIComponent getPage(IManageableElement arg0, IManageableElement arg1) {
		return getPage();
	}

}
