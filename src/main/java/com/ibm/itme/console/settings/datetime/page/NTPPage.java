/*
 * Builds the time-server settings tab and applies its changes when the page completes. getPage
 * reloads the shared NTPPageBean singleton and stores it in the session map under
 * "frmNtpPageBean", so that the value bindings on the description text and the NTP checkbox
 * resolve to it. It then lays out a one-column grid: the description, a single-selection
 * navigator, and the checkbox with its label. pageComplete reads the bean's change list, removes
 * or adds each server, and then switches the NTP service on or off to match the checkbox. cleanup
 * resets the bean and drops the same session attribute that getPage set.
 */
package com.ibm.itme.console.settings.datetime.page;

import com.ibm.itme.console.settings.common.Activator;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.datetime.common.NTPUtil;
import com.ibm.itme.console.settings.datetime.pagebean.NTPNode;
import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;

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

public class NTPPage extends AbstractTabbedPanelPageProvider implements ICompletionHandler {

	public static final String TASK_ID = NTPPage.class.getName();
	static final String CLASSNAME = NTPPage.class.getName();
	/**
	 * Captured when the page object is built; getPage refreshes it so the bindings are created
	 * from the current request's context.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	final String ID_PREFIX = NTPPage.class.getSimpleName();
	Logger m_logger = Activator.getLogger();

	HtmlSelectBooleanCheckbox  NTPCheckBox;
	
	/**
	 * Taken from the singleton at construction; performPreProcessing fetches it again only if it
	 * is null, while the other methods call NTPPageBean.getInstance() directly.
	 */
	NTPPageBean frmNtpPageBean = NTPPageBean.getInstance();
	public void performPreProcessing(){
		if (frmNtpPageBean == null)
			frmNtpPageBean = NTPPageBean.getInstance();
		m_logger.log(Level.FINEST, "PreformPreProcessing load the time server information");
		frmNtpPageBean.load();
	}
	@Override
	public UIComponent getPage() {
		context = FacesContext.getCurrentInstance();
		performPreProcessing();
		
		// Any bean already stored from an earlier visit is removed from both the session map and
		// the console session, so the put below always stores the bean just loaded.
		SessionMap smap = (SessionMap) context.getExternalContext().getSessionMap();
		if(smap.containsKey("frmNtpPageBean")){
			smap.remove("frmNtpPageBean");
			UsmcUIUtils.removeConsoleSessionAttribute("frmNtpPageBean"); 
			m_logger.log(Level.FINEST, "frmNtpPageBean exist in the session map,remove it!");
		}
		else{
			m_logger.log(Level.FINEST,"frmNtpPageBean not exist in the session map!");
		}
		smap.put("frmNtpPageBean", frmNtpPageBean);
		m_logger.log(Level.FINEST, "Put the frmNtpPageBean into session map!");

		// Create a panel grid with a single column that will then add child
		// components to create the
		// page content.
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId(ID_PREFIX + "SetupNTPContainer");
		container.setColumns(1);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setWidth("100%");
		
		HtmlOutputText nodeList = new HtmlOutputText();
		nodeList.setId(ID_PREFIX + "nodeList");
		nodeList.setValueBinding("value", context.getApplication().createValueBinding("#{frmNtpPageBean.nodeList}"));
		
		HtmlOutputText descriptionLabel1 = new HtmlOutputText();
		descriptionLabel1.setId(ID_PREFIX + "NTP_output1");
		descriptionLabel1.setValueBinding("value", context.getApplication().createValueBinding("#{frmNtpPageBean.description1}"));
		container.getChildren().add(descriptionLabel1);

		UINavigator navigator = new UINavigator();
		navigator.setId(ID_PREFIX + "_navigator");
		navigator.setHomeID("FSM_APPLIANCE_NTP_RULES");
		navigator.setModelID("USMI");
		navigator.setIncludeSort(true);
		navigator.setIncludeMapView(false);
		navigator.setIncludePropertiesView(false);
		navigator.setIncludeDynamicRefresh(true);
		//multiple selection is not supported
		navigator.setSelectionPolicy("single");
		container.getChildren().add(navigator);
		
		HtmlPanelGrid titleGrid = new HtmlPanelGrid();
		titleGrid.setId(ID_PREFIX + "_checkboxContainer");
		titleGrid.setColumns(2);
		container.getChildren().add(titleGrid);
				
		// Create the checkbox used to enable or disable the NTP service.
		NTPCheckBox = new HtmlSelectBooleanCheckbox();
		NTPCheckBox.setId(ID_PREFIX + "NTPCheckBox");
		NTPCheckBox.setStyleClass("selectBooleanCheckbox");
		// The binding both shows and stores checkedNTPServer, which pageComplete reads to decide
		// whether the NTP service ends up enabled or disabled.
		NTPCheckBox.setValueBinding("value", context.getApplication().createValueBinding(
				"#{frmNtpPageBean.checkedNTPServer}"));
 		
		HtmlOutputText checkboxLabel = new HtmlOutputText();
		checkboxLabel.setId(ID_PREFIX + "_NTPCheckBox_descriptionLabel");
		checkboxLabel.setValue(Utils.getResouceString("ENABLE_NTP_SERVICE"));

		titleGrid.getChildren().add(NTPCheckBox);
		titleGrid.getChildren().add(checkboxLabel);
		
		return container;
	}

	@Override
	public void performPostProcessing() {
		// Delegates to the singleton's updateNTP.
		NTPPageBean.getInstance().updateNTP();
		m_logger.log(Level.FINEST, "logs in the method performPostProcessing");
	}
	
	/**
	 * Reverses the setup done in getPage: it resets the singleton's state and removes the
	 * "frmNtpPageBean" session attribute.
	 */
	public void cleanup(){
		NTPPageBean.getInstance().resetPageBean();
		UsmcUIUtils.removeConsoleSessionAttribute("frmNtpPageBean");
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
	public String getTitle(Locale locale) {
		return Utils.getResouceString("TIME_SERVER");
	}

	@Override
	public boolean pageValidate() {
		// No checks are made, so completion is never blocked at this step.
		return true;
	}
	
	@Override
	public boolean pageComplete(Object session) {
		// Starts true and only ever turns false: on a failed add, a failed service-status change,
		// or any exception.
		boolean success = true;
		final String METHODNAME = "pageComplete";
		m_logger.entering(CLASSNAME, METHODNAME);
		// If this list is null, the size call inside the try throws, and the catch makes the
		// method return false.
		List<NTPNode> changeNodeList = NTPPageBean.getInstance().getChangeNodeList();
		try{
			m_logger.log(Level.FINEST, new StringBuilder("--------changeNodeList size is : ").append(changeNodeList.size()).toString());
			// This first pass only logs each pending change; the second pass below applies them.
			Iterator<NTPNode> iter = changeNodeList.iterator();
			while(iter.hasNext()){
				NTPNode node = iter.next();
				boolean isRemove = node.isRemove();
				boolean isAdd = node.isAdd();
				String server = node.getTimeServer();
				String version = node.getNtpVersion();
				INavNodeId nodeId = node.getNodeId();
				m_logger.log(Level.FINEST, "--------------------------------------------------------------------------------------------------------------------------");
				m_logger.log(Level.FINEST, new StringBuilder("-------- ntp server is : ").append(server).toString());
				m_logger.log(Level.FINEST, new StringBuilder("-------- ntp node id is : ").append(nodeId.toString()).toString());
				m_logger.log(Level.FINEST, new StringBuilder("-------- ntp version is : ").append(version).toString());
				m_logger.log(Level.FINEST, new StringBuilder("-------- ntp isRemove is : ").append(isRemove).toString());
				m_logger.log(Level.FINEST, new StringBuilder("-------- ntp isAdd is : ").append(isAdd).toString());
				m_logger.log(Level.FINEST, "--------------------------------------------------------------------------------------------------------------------------");
			}
			
			Iterator<NTPNode> iter1 = changeNodeList.iterator();
			while(iter1.hasNext()){
				NTPNode node = iter1.next();
				boolean isRemove = node.isRemove();
				boolean isAdd = node.isAdd();
				String server = node.getTimeServer();
				String version = node.getNtpVersion();
				String keyindex = node.getNtpV3AuthKeyIndex();
				// Remove wins when both flags are set. A node with neither flag is only logged and
				// does not affect the return value.
				if(isRemove){
					m_logger.log(Level.FINEST, new StringBuilder("--------remove ntp server is : ").append(server).toString());
					m_logger.log(Level.FINEST, new StringBuilder("--------remove ntp version is : ").append(version).toString());
					// The result of the removal is not checked, so a removal can make the method
					// return false only by throwing.
					NTPUtil.removeNTPServer(node);
					// The authentication key is dropped only when the node carries a non-empty key
					// index.
					if(keyindex != null && keyindex.length()>0){
						NtpUtils.removeNtpKey(keyindex);
					}
				}else if(isAdd){
					m_logger.log(Level.FINEST, new StringBuilder("--------add ntp server is : ").append(server).toString());
					m_logger.log(Level.FINEST, new StringBuilder("--------remove ntp version is : ").append(version).toString());
					// Any failed add makes the return value false.
					if(!NTPUtil.addNTPServer(node)){
						success = false;
					}
				}else{
					m_logger.log(Level.FINEST, "--------Failed to update the ntp server");
				}
			}
			// The service status is applied after all server changes, even when an add has already
			// failed.
			boolean isEnable = NTPPageBean.getInstance().isCheckedNTPServer();
			m_logger.log(Level.FINEST, new StringBuilder("ntp service is : ").append(isEnable).toString()); 
			boolean retValue = NTPUtil.changeNTPServiceStatus(isEnable);
			if(retValue == true){
				m_logger.log(Level.FINEST,"Command execute successed!");
			}else{
				m_logger.log(Level.FINEST,"Command execute failed!");
				success = false;
			}
		}catch(Exception e){
			m_logger.log(Level.FINEST, "Failed to update the ntp server");
			success = false;
		}
		m_logger.exiting(CLASSNAME, METHODNAME);
		return success;
	}
		
	@Override
	public UIComponent getPage(IManageableElement element,
			IManageableElement parentElement) {
		// The elements are ignored; the page looks the same whatever element it is opened for.
		return getPage();
	}

}
