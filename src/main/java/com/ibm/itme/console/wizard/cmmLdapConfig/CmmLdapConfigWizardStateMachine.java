/*
 * Runs a step-by-step wizard whose Finish action builds a ChassisClientConfig from the selections
 * on its page beans and sends it to the target objects chosen when the wizard opened. The
 * constructor loads the localized title, creates the page set and resets the wizard. reset
 * captures the target object IDs from the session's activation context and registers the steps
 * with the Type page as home. finish picks one of three paths by the type selection (External,
 * Internal or Local), reports send failures as messages, and closes the page only when sending
 * succeeded.
 */
package com.ibm.itme.console.wizard.cmmLdapConfig;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.sysmgmt.clientconfig.ChassisClientConfig;
import com.ibm.itme.sysmgmt.common.ItmeSysMgmtException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.faces.context.FacesContext;

public class CmmLdapConfigWizardStateMachine extends
		AbstractWizardStateMachine {
	
	/**
	 * The pages that make up the steps of the wizard
	 */
	private CmmLdapConfigWizardPageSet m_steps;
	
	/**
	 * The localized title of the wizard
	 */
	private String m_title;
	

	/**
	 * Sets the title and page set first, so they already exist when the wizard is reset at the
	 * end.
	 */
	public CmmLdapConfigWizardStateMachine() {
			m_title = ITMEConsoleStringFetcher.getString("LDAP_CONFIGURATION_WIZARD_TITLE",
					ITMEConsoleUtils.getLocale());

			// Clearing the target list lets reset fill it from the activation context.
			oidList = null;
			m_steps = new CmmLdapConfigWizardPageSet();
			
			resetWizard();
	}
	
	/**
	 * Returns true even after a send failure; the local result flag only decides whether the page
	 * closes. Nothing is sent when the type bean is null or its selection is none of the three
	 * known values.
	 */
	protected boolean finish() {
		boolean result = true;

		// This method is called when the Finish button is pressed in the Wizard
		// StateMachine
		CmmLdapConfigWizardTypePageBean typePB = CmmLdapConfigWizardTypePageBean
				.getInstance();
		CmmLdapConfigWizardServersPageBean serversPB = CmmLdapConfigWizardServersPageBean
				.getInstance();
		CmmLdapConfigWizardCAPageBean caPB = CmmLdapConfigWizardCAPageBean
				.getInstance();
		CmmLdapConfigWizardUAPageBean uaPB = CmmLdapConfigWizardUAPageBean
				.getInstance();
		CmmLdapConfigWizardSummaryPageBean summaryPB = CmmLdapConfigWizardSummaryPageBean
				.getInstance();

		String[][] serverPortArray = null;

		ChassisClientConfig cmmClient = new ChassisClientConfig();

		if (cmmClient != null && typePB != null) {

			if (typePB.getTypeRadioSelection().equals("External")) {

				ITMEHomePageActivator.fine(CLASS, "finish","External value selected");

				if (serversPB != null) {

					// A menu value other than the two known ones leaves the authentication-only
					// flag unset on the client.
					if (serversPB.getAuthenticationMethodMenuValue().equals(
							"AuthenticationAndAuthorization")) {
						cmmClient.setAuthenticationOnly(false);
					} else if (serversPB.getAuthenticationMethodMenuValue()
							.equals("AuthenticationOnly")) {
						cmmClient.setAuthenticationOnly(true);
					}

					if (serversPB.getServersRadioSelection().equals("DNS")) {
						cmmClient.setUseDNSserverName(true);

						// The forest name is sent only for DNS lookup combined with authentication
						// only; the domain name is sent for every DNS lookup.
						if (serversPB.getAuthenticationMethodMenuValue()
								.equals("AuthenticationOnly")) {
							cmmClient.setADforestName(serversPB.getForestName());
						}
						cmmClient.setDNSdomainName(serversPB.getDomainName());
					} else if (serversPB.getServersRadioSelection().equals(
							"PreConfigured")) {
						cmmClient.setUseDNSserverName(false);

						// Holds four rows of server and port, so row i pairs server i+1 with port
						// i+1; each row is filled even when a field is empty.
						serverPortArray = new String[4][2];

						serverPortArray[0][0] = serversPB.getServer1();
						serverPortArray[0][1] = serversPB.getPort1();
						serverPortArray[1][0] = serversPB.getServer2();
						serverPortArray[1][1] = serversPB.getPort2();
						serverPortArray[2][0] = serversPB.getServer3();
						serverPortArray[2][1] = serversPB.getPort3();
						serverPortArray[3][0] = serversPB.getServer4();
						serverPortArray[3][1] = serversPB.getPort4();
						cmmClient.setServerPortArray(serverPortArray);
					}

				}
				if (caPB != null) {

					cmmClient.setRootDN(caPB.getRootDN());

					// Client DN and password are sent only with configured credentials;
					// login-credential binding needs neither.
					if (caPB.getBindingMethodMenuValue().equals(
							"loginCredentials")) {
						cmmClient.setBindingMethod("With Login Credentials");
					} else if (caPB.getBindingMethodMenuValue().equals(
							"configuredCredentials")) {
						cmmClient.setBindingMethod("With Configured Credentials");

						cmmClient.setClientDN(caPB.getClientDN());
						cmmClient.setPassword(caPB.getPassword());
					}

					cmmClient.setUserIDAtr(caPB.getUidSearch());

					if (caPB.getSslMenuValue().equals("sslEnabled")) {
						cmmClient.setUseSSL(true);
					} else if (caPB.getSslMenuValue().equals("sslDisabled")) {
						cmmClient.setUseSSL(false);
					}

				}

				// The user-authorization page counts only when the servers page chose
				// authentication and authorization. Activate sends the target name for role-based
				// security, and Deactivate sends the group filter, group search and login
				// permission attributes.
				if (uaPB != null && serversPB != null) {
					if (serversPB.getAuthenticationMethodMenuValue().equals(
							"AuthenticationAndAuthorization")) {

						if (uaPB.getSecurityMethodMenuValue().equals("Activate")) {

							cmmClient.setRoleBasedSecurity(true);
							cmmClient.setCMMtargetName(uaPB.getTargetName());
						} else if (uaPB.getSecurityMethodMenuValue().equals(
								"Deactivate")) {
							cmmClient.setRoleBasedSecurity(false);

							cmmClient.setGroupFilter(uaPB.getGroupFilter());
							cmmClient.setGroupSearchAtr(uaPB.getGroupSearch());
							cmmClient.setLoginPermissionAtr(uaPB
									.getLoginPermission());

						}
					}

				}

				// The system management exception has its own message shown; any other exception
				// shows the generic message ID_MESSAGE_1009.
				try {
					cmmClient.sendCMMClientConfig(null, oidList);

				} catch (ItmeSysMgmtException isme) {
					result = false;
					ITMEConsoleUtils.displayMessageFromException(isme);
				} catch (Exception e) {
					result = false;
					ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
				}

			}

			else if (typePB.getTypeRadioSelection().equals("Internal")) { // Internal

				ITMEHomePageActivator.fine(CLASS, "finish","Internal value selected");

				// The internal path sets only this flag before sending to all captured targets.
				cmmClient.setUseIntFRMregistry(true);

				try {
					cmmClient.sendCMMClientConfig(null, oidList);

				} catch (ItmeSysMgmtException isme) {
					result = false;
					ITMEConsoleUtils.displayMessageFromException(isme);
				} catch (Exception e) {
					result = false;
					ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
				}

			} else if (typePB.getTypeRadioSelection().equals("Local")) { // Local

				ITMEHomePageActivator.fine(CLASS, "finish","Local value selected");

				cmmClient.setSetCMMtoLocal(true);

				try {
					
					// Targets the summary page reports as already local are skipped.
					List<Long> cmmOIDsWithLocalType = summaryPB.getCmmOIDsWithLocalType();
					
					// Example: targets {5, 7, 9} with {7} already local send only to {5, 9}. If
					// every target is already local, nothing is sent and the result stays true, so
					// the page closes.
					if(cmmOIDsWithLocalType != null  && cmmOIDsWithLocalType.size() > 0){
						
						// Send only to the targets that are not already of local type
						List<Long> cmmOIDsWithoutLocalType = new ArrayList<Long>(oidList.length);
						
						for(int i=0 ; i< oidList.length ; i++){
							// Boxing into Long lets removeAll match IDs by value through
							// Long.equals.
							cmmOIDsWithoutLocalType.add( Long.valueOf(oidList[i]) );
						}
						
						cmmOIDsWithoutLocalType.removeAll(cmmOIDsWithLocalType);
						
						
						if(cmmOIDsWithoutLocalType.size() > 0){
							
							long[] oidList2 = new long[cmmOIDsWithoutLocalType.size()];
							
							int ll =0;
							Iterator itr = cmmOIDsWithoutLocalType.iterator();
							while(itr.hasNext()){
								Long w = (Long)itr.next();
								// Each Long is unboxed into the primitive array that
								// sendCMMClientConfig takes.
								oidList2[ll++] = w;
								
							}
							
							cmmClient.sendCMMClientConfig(null, oidList2);
							
						}
						
						
					}else{
						cmmClient.sendCMMClientConfig(null, oidList);
					}
					

				} catch (ItmeSysMgmtException isme) {
					result = false;
					ITMEConsoleUtils.displayMessageFromException(isme);
				} catch (Exception e) {
					result = false;
					ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1009");
				}

			}
		}
		
		// On failure the page stays open, so the user can see the displayed message.
		if (result == true)
			closePage();

		return true;
	}
	
	 
	/**
	 * Closes the current page through the navigation service held in the thread's context.
	 */
	private void closePage() {
		INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
				.getAttribute(INavGuiService.class.getName());

		guiService.closePage();
	}
	
	protected void performPostProcessing(String page) {
	}
	
	protected void performPreProcessing(String page) {
	}

	@Override
	public void resetWizard() {

		super.resetWizard();
	}

	/**
	 * Object IDs of the wizard's targets, in the order the activation context lists them.
	 */
	private long[] oidList;

	/**
	 * Reads the targets stored in the session under ACTIVATION_CONTEXT_KEY.
	 */
	protected void reset() {

		IUserInterfaceActivationContext activationContext = (IUserInterfaceActivationContext) UIFacesUtils
				.getSessionAttribute(FacesContext.getCurrentInstance(),
						"ACTIVATION_CONTEXT_KEY");

		if (activationContext != null) {
			List oidTargetList = activationContext.getTargets();

			// Filled only while still null, so a later reset keeps the targets already captured.
			if (oidList == null && oidTargetList != null) {
				int index = 0;
				oidList = new long[oidTargetList.size()];
				for (IManageableElement targ : (List<IManageableElement>) oidTargetList) {
					oidList[index] = targ.getObjectID();
					index++;
				}
			}

		}

		// Registers the steps and sets the Type page as the first step.
		m_stepsModel.addSteps(this.m_steps);
		setSubstepsHome("CmmLdapConfigWizardTypePage");

	}

	/**
	 * Closes the page and returns a null outcome, which in JSF navigation means no move to another
	 * view.
	 */
	protected String yesAction() {
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
				.getAttribute(INavGuiService.class.getName());

		gui.closePage();

		return null;

	}

	/**
	 * No title input is kept: the getter returns null and the setter ignores its argument.
	 */
	public String getTitleInput() {

		return null;
	}

	public void setTitleInput(String input) {}

	public long[] getOidTargets() {
		// Returns an empty array instead of null before any targets were captured.
		return (oidList != null ? oidList : new long[0]);
	}

	public String getWizardTitle() {
		return m_title;
	}

	public boolean isTypeStepSelected() {
		// These checks compare the current step name with each page's name, one check per page.
		return m_currentStep.equals("CmmLdapConfigWizardTypePage");
	}

	public boolean isServersStepSelected() {
		return m_currentStep.equals("CmmLdapConfigWizardServersPage");
	}

	public boolean isCaStepSelected() {
		return m_currentStep.equals("CmmLdapConfigWizardCAPage");
	}

	public boolean isUaStepSelected() {
		return m_currentStep.equals("CmmLdapConfigWizardUAPage");
	}

	public boolean isSummaryStepSelected() {
		return m_currentStep.equals("CmmLdapConfigWizardSummaryPage");
	}

	public boolean isShowMainButtons() {
		return true;
	}

	/**
	 * Class name passed as the source in the fine-level log calls in finish.
	 */
	static final private String CLASS = CmmLdapConfigWizardStateMachine.class
			.getName();

}
