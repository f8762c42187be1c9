package com.ibm.itme.console.task;

import com.ibm.itme.common.util.UserUtilities;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.domains.ManageStatusBean;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.cim.CmmCim;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.itme.datamgmt.plugin.ITMEDataMgmtPlugin;
import com.ibm.itme.usermgmt.repository.OpenldapUserRepository;
import com.ibm.itme.usermgmt.repository.RepositoryConnection;
import com.ibm.itme.utils.common.Password;
import com.ibm.itme.utils.common.PasswordQualityCheck;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.itme.utils.services.ILdapConfig;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.services.task.ITask;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.portlet.PortletSession;

@SuppressWarnings("restriction")
public class WrongPasswordForRequestAccessBean {
	private static Logger m_logger = null;
	private static final String CLASS = WrongPasswordForRequestAccessBean.class
			.getName();
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n"
			+ "(C) COPYRIGHT 2010, 2013\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	private String userId;

	private String password;

	private String centralManagedUserId;

	private String centralManagedPassword;

	private String recoveryUserId;

	private String recoveryPassword;

	private String recoveryVerifyPassword;

	private List<String> chassisUUIDList;

	private List<String> chassisNamesList;

	private String frmUUID;

	private String ipmiCentralized;

	private String centralized;

	private boolean warningShown;

	private boolean eth0dhcpwarningShown;
	
	private boolean cmmnodeaccountmgmtwarningShown;

	private String launchedFromManage;
	
	private final String CENTRALIZED_CHECK_CHASSIS_NODE_MANAGEMENT_WARNING = "CENTRALIZED_CHECK_CHASSIS_NODE_MANAGEMENT_WARNING";

	/**
	 * Initial constructor.
	 * 
	 * @param chassisUUID
	 * @param frmUUID
	 * @param centralized
	 * @param ipmiCentralized
	 * @param launchedFromManage
	 * @param chassisDisplayNames
	 */

	public WrongPasswordForRequestAccessBean(String chassisUUID,
			String frmUUID, String centralized, String ipmiCentralized,
			String launchedFromManage, final String chassisDisplayNames) {
		recoveryUserId = "RECOVERY_ID"; //$NON-NLS-1$
		// The lists are created before parsing because the parse methods add to them.
		chassisUUIDList = new ArrayList<String>();
		chassisNamesList = new ArrayList<String>();
		eth0dhcpwarningShown = false;
		cmmnodeaccountmgmtwarningShown = false;
		// Both inputs are "#"-separated; a null value throws from StringTokenizer.
		parseChassisUUID(chassisUUID);
		parseChassisNames(chassisDisplayNames);
		this.frmUUID = frmUUID;
		this.centralized = centralized;
		this.ipmiCentralized = ipmiCentralized;
		this.launchedFromManage = launchedFromManage;
		// Only in the manage flow is the chassis user ID preset and the central credentials taken
		// from the current security context.
		if (launchedFromManage != null && launchedFromManage.equals("true")) {
			userId = "USERID";//$NON-NLS-1$
			centralManagedUserId = SecurityContext.getCurrent();

			if (centralManagedUserId != null) {
				centralManagedPassword = UserUtilities
						.getLoggedUserPassword(centralManagedUserId);
			} else {
				ITMEHomePageActivator
						.log(Level.SEVERE,
								"Could not retrieve System Admin User for Centralized Management."); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Parse the chassisUUID input into a list
	 * 
	 * @param chassisUUID
	 */

	private void parseChassisUUID(String chassisUUID) {
		StringTokenizer st = new StringTokenizer(chassisUUID, "#"); //$NON-NLS-1$
		while (st.hasMoreTokens()) {
			chassisUUIDList.add(st.nextToken().trim());
		}
	}

	/**
	 * Parse the chassisNames input into a list
	 * 
	 * @param chassisNames
	 */

	private void parseChassisNames(final String chassisNames) {

		StringTokenizer st = new StringTokenizer(chassisNames, "#"); //$NON-NLS-1$
		while (st.hasMoreTokens()) {
			// "_POUND_" restores a literal "#" inside a name after splitting, e.g. "Rack_POUND_1"
			// becomes "Rack#1".
			chassisNamesList.add(st.nextToken().replaceAll("_POUND_","#").trim()); //$NON-NLS-1$
		}
	}

	/**
	 * Get the locale.
	 * 
	 * @return
	 */
	public Locale getLocale() {
		return ITMEConsoleUtils.getLocale();
	}

	/**
	 * Get the userId.
	 * 
	 * @return
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Set the userId.
	 * 
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Get the password.
	 * 
	 * @return
	 */

	public String getPassword() {
		return password;
	}

	/**
	 * Set the password.
	 * 
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Gets the central managed user ID
	 * 
	 * @return
	 */
	public String getCentralManagedUserId() {
		return centralManagedUserId;
	}

	/**
	 * Sets the central managed user ID
	 * 
	 * @param userId
	 */
	public void setCentralManagedUserId(String userId) {
		this.centralManagedUserId = userId;
	}

	/**
	 * Gets the central managed user password.
	 * 
	 * @return the central managed user password.
	 */
	public String getCentralManagedPassword() {
		return centralManagedPassword;
	}

	/**
	 * Sets the central managed user password.
	 * 
	 * @param password
	 */
	public void setCentralManagedPassword(String password) {
		this.centralManagedPassword = password;
	}

	/**
	 * Gets the accounts password recovery user ID
	 * 
	 * @return
	 */
	public String getRecoveryUserId() {
		return recoveryUserId;
	}

	/**
	 * Sets the accounts password recovery user ID
	 * 
	 * @param recoveryUserId
	 */
	public void setRecoveryUserId(String recoveryUserId) {
		this.recoveryUserId = recoveryUserId;
	}

	/**
	 * Gets the accounts password recovery password
	 * 
	 * @return
	 */
	public String getRecoveryPassword() {
		return recoveryPassword;
	}

	/**
	 * Sets the accounts password recovery password
	 * 
	 * @param recoveryPassword
	 */
	public void setRecoveryPassword(String recoveryPassword) {
		this.recoveryPassword = recoveryPassword;
	}

	/**
	 * Gets the accounts password recovery verify password
	 * 
	 * @return
	 */
	public String getRecoveryVerifyPassword() {
		return recoveryVerifyPassword;
	}

	/**
	 * Sets the accounts password recovery verify password
	 * 
	 * @param recoveryVerifyPassword
	 */
	public void setRecoveryVerifyPassword(String recoveryVerifyPassword) {
		this.recoveryVerifyPassword = recoveryVerifyPassword;
	}

	/**
	 * Method action performed by Request Access button
	 * 
	 * @return
	 */

	public Object buttonClicked(final Object event) {

		String compID = ((ActionEvent) event).getComponent().getId();

		if (compID.equals("wrongPasswordOkButton")) { //$NON-NLS-1$
			// Centralized validation runs only when centralized is "true" and the dialog was
			// launched from manage; any other combination goes straight to the request.
			// centralized is dereferenced without a null check, so the bean must be built with a
			// non-null value.
			if (!centralized.equals("true") //$NON-NLS-1$
					|| launchedFromManage == null
					|| !launchedFromManage.equals("true")) { //$NON-NLS-1$
				requestAccessWithNewCredentials();
			} else {// validate input
				boolean readyToManage = false;
				// The user ID should not match the recovery user ID
				if (userId != null && userId.equalsIgnoreCase(recoveryUserId)) {
					ITMEConsoleUtils.displayMessage(true,
							"ID_MESSAGE_1119"); //$NON-NLS-1$
					return null;
				}

				// Both recovery fields are dereferenced here, so they must have been set (for
				// example by the form) before the button is pressed; the constructor leaves them
				// null.
				if (recoveryPassword.equals("") && recoveryVerifyPassword.equals("")) { //$NON-NLS-1$//$NON-NLS-2$
					ITMEConsoleUtils.displayMessage(true,
							"ID_MESSAGE_1120"); //$NON-NLS-1$
				} else if (!recoveryPassword.equals(recoveryVerifyPassword)) {

					ITMEConsoleUtils.displayMessage(true,
							"ID_MESSAGE_1121"); //$NON-NLS-1$
					// On a mismatch both fields are cleared so the user has to retype the pair
					// rather than correct one field.
					recoveryPassword = ""; //$NON-NLS-1$
					recoveryVerifyPassword = ""; //$NON-NLS-1$
				} else {
					try {
						PasswordQualityCheck
								.checkPasswordLength(recoveryPassword);
						PasswordQualityCheck.checkForSecurePassword(null,
								recoveryPassword, null);
						// readyToManage becomes true only when the passwords match, are not both
						// empty, and pass the length and strength checks. Any other outcome
						// returns before the repository login is tried.
						readyToManage = true;

					} catch (UtilsException e) {
						ITMEConsoleUtils
								.displayMessageFromText(e
										.getLocalizedMessage(getLocale()));
					}
				}

				if (!readyToManage) {
					return null;
				}

				try {

					// validate the UserId and password here.
					RepositoryConnection repCon = new RepositoryConnection(
							"ibmbase", centralManagedUserId,
							centralManagedPassword);
					// Opening a new context is what proves the central credentials; any exception
					// from here or from building the repository is treated as a bad user ID or
					// password.
					repCon.getNewRepositoryContext(true);

					new OpenldapUserRepository(repCon);
				} catch (Exception e) {
					ITMEHomePageActivator
							.warning(
									CLASS,
									"buttonClicked",
									"Invalid IBM FSM user ID or password given for centralized management of chassis."); //$NON-NLS-1$
					// Cannot get user from DB
					ITMEConsoleUtils.displayMessage(true,
							"ID_MESSAGE_1111"); //$NON-NLS-1$
					return null;
				}

				// Check to see if user is a supervisor
				try {
					// Get the ldap config service
					ILdapConfig theConfig = ITMEDataMgmtPlugin
							.getLdapConfigService();

					Password pwObj = new Password(centralManagedPassword);
					Boolean result = theConfig.checkIsValidSupervisorUser(
							centralManagedUserId, pwObj);
					// A false result and an exception both end in the same "not a supervisor"
					// message and stop the request.
					if (!result) {

						ITMEHomePageActivator
								.warning(
										CLASS,
										"buttonClicked",
										"Userid:" + centralManagedUserId + " is not a supervisor."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// the user is not a supervisor. warn the user.
						ITMEConsoleUtils.displayMessage(true,
								"ID_MESSAGE_1112"); //$NON-NLS-1$
						return null;
					}

				} catch (Exception e) {
					ITMEHomePageActivator
							.warning(
									CLASS,
									"buttonClicked",
									"Userid:" + centralManagedUserId + " is not a supervisor."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					// the user is not a supervisor. warn the user.
					ITMEConsoleUtils.displayMessage(true,
							"ID_MESSAGE_1112"); //$NON-NLS-1$
					return null;
				}

				// No more input errors. Go ahead with the update
				requestAccessWithNewCredentials();
			}

		} else if (compID.equals("wrongPasswordCancelButton")) //$NON-NLS-1$
			cancel();

		return null;
	}

	/**
	 * Check whether any chassis has CIM subscribers. If one has, the user is
	 * told and offered to launch the subscription task.
	 * 
	 * @param chassisUUIDs
	 * @return false if CIM subscribers were found, true otherwise
	 */
	private boolean checkCMMSubscriptions(List<String> chassisUUIDs) {
		// warningShown makes the subscription scan run once per bean. On a second click it is
		// skipped and true is returned, so the user can continue past the warning.
		boolean result = true;

		if (!warningShown) {
			warningShown = true;
			int idx = 0;
			for (String ChassisUUID : chassisUUIDs) {
				try {
					CmmCim cmmCimSubscription = new CmmCim(userId, password,
							ChassisUUID);
					List cimSubscriberIps = cmmCimSubscription
							.getCIMSubscriberIPs();
					if (cimSubscriberIps != null && cimSubscriberIps.size() > 0) {
						String ipString = ""; //$NON-NLS-1$
						boolean first = true;
						for (Object ip : cimSubscriberIps) {
							if (first) {
								// no comma needed on the first one.
								first = false;
								ipString += (String) ip;
							} else {
								ipString += ", " + (String) ip; //$NON-NLS-1$
							}
						}
						// Tell the user about the subscribers and offer a
						// button that launches the CIM subscription task.

						final String chassisName = chassisNamesList.get(idx);
						final String UUID = ChassisUUID;

						// Custom Dialog
						String message = ITMEConsoleStringFetcher.getString(
								"ID_MESSAGE_1103", getLocale(), ipString, //$NON-NLS-1$
								chassisName);
						ActionMessage actionMessage = ActionMessage
								.createActionMessage(message);
						String responseButtonLabel = ITMEConsoleStringFetcher
								.getString("LAUNCH_SUBSCRIPTION_BUTTON", //$NON-NLS-1$
										ITMEConsoleUtils.getLocale());
						ActionMessageResponse response = new ActionMessageResponse(
								"launch_cim_id", responseButtonLabel); //$NON-NLS-1$

						// The listener captures userId and password when the button is pressed,
						// not when the message is built, so later changes to those fields reach
						// the launched task.
						response.setListener(new ActionListener() {

							public void processAction(ActionEvent event)
									throws AbortProcessingException {
								ITask task = ITMEHomePageActivator
										.getTaskService()
										.getByTaskID(
												"com.ibm.itme.console.CIMSubscription.navigationElement"); //$NON-NLS-1$

								List properties = new ArrayList();
								ITMEHomePageActivator
										.log(Level.FINE,
												" user:" + userId + " uuid:" + UUID + " Chassis name:" + chassisName); //$NON-NLS-1$ //$NON-NLS-2$
								try {
									properties.add(new Property(
											"CHASSIS_USERID", userId)); //$NON-NLS-1$
									properties.add(new Property(
											"CHASSIS_PASSWORD", password)); //$NON-NLS-1$
									properties.add(new Property("CHASSIS_UUID", //$NON-NLS-1$
											UUID));
									properties.add(new Property("CHASSIS_NAME", //$NON-NLS-1$
											chassisName));
								} catch (ResourceCollectionException e1) {
									ITMEHomePageActivator.severe(CLASS,
											"processAction", //$NON-NLS-1$
											"Failed to add properties.", e1); //$NON-NLS-1$
								}

								try {
									ITMEConsoleUtils.launchTaskFromConsole(
											task, null, null, properties);
								} catch (Exception e) {
									ITMEHomePageActivator
											.severe(CLASS,
													"processAction", "CIM_GUI: Failed to launch.", e); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						});

						actionMessage.addMessageResponse(response);

						ErrorMessageHelper.displayMessage(
								(PortletSession) FacesContext
										.getCurrentInstance()
										.getExternalContext()
										.getSession(true), actionMessage);
						result = false;
						break;
					}
				} catch (Exception e) {
					// A failed query for one chassis, which can happen with wrong credentials, is
					// logged only and the scan moves on to the next chassis.
					if (ITMEHomePageActivator.getLogger().isLoggable(
							Level.FINE)) {
						ITMEHomePageActivator
								.log(Level.FINE,
										"ManageStatusBean.checkCMMSubscriptions(): could not determine cim subscriptions, it could be due to bad user/pw ",
										e);
					}
				}
				idx++;
			}
		}
		return result;

	}

	/**
	 * Check if DHCP in ETH0 is on.
	 * 
	 * @return true if the warning was shown
	 */
	private boolean checkIfDhcpIsOnForEth0() {

		boolean result = false;
		try {
			if (!eth0dhcpwarningShown) {
				// I need to always check the Local FRM.
				LogicalFRM localFrm = ITMEConsoleUtils.getLocalFrm();
				// Only the local FRM is checked, whatever chassis were chosen. Any failure here,
				// including a null FRM, is swallowed and reported as "no warning".
				if (localFrm.isEth0DhcpEnabled()) {
					eth0dhcpwarningShown = true;
					ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1118"); //$NON-NLS-1$
					result = true;
				}
			}
		} catch (Exception e) {

		}
		return result;
	}
	/**
	 * Check to see if cmm node accounts managment is on.
	 * 
	 * @param chassisUUIDs
	 * @return true if any chassis manages its node accounts
	 */
	private boolean checkCMMNodeAccountMgmt(List<String> chassisUUIDs) {
		boolean result = false;

		// Like the subscription check, this runs once per bean. Unlike that check, it warns about
		// every matching chassis and does not stop at the first.
		if (!cmmnodeaccountmgmtwarningShown) {
			cmmnodeaccountmgmtwarningShown = true;
			int idx = 0;
			ChassisDataService service = ChassisDataService
					.getInstance();
			// password must not be null by this point, or this throws outside the per-chassis try
			// block.
			char[] pwdChar = password.toCharArray();

			for (String ChassisUUID : chassisUUIDs) {
				try {
					if (service != null) {
						if (service.isCmmManagingNodeAccounts(userId, pwdChar,
								ChassisUUID)) {
							result = true;

							// the actual message after internationalization
							String message = CENTRALIZED_CHECK_CHASSIS_NODE_MANAGEMENT_WARNING;
							try {

								// The warning text lives in the data
								// management resource bundle.
								final ResourceBundle bundle = ResourceBundle
										.getBundle(
												"com.ibm.itme.datamgmt.mri.ITMEDataMgmtResources", //$NON-NLS-1$
												getLocale());
								message = bundle
										.getString(CENTRALIZED_CHECK_CHASSIS_NODE_MANAGEMENT_WARNING);
							} catch (MissingResourceException e) {
								if (ITMEHomePageActivator.getLogger()
										.isLoggable(Level.SEVERE)) {
									ITMEHomePageActivator
											.log(Level.SEVERE,
													"ManageStatusBean.checkIfCMMNodeAccountMgmtIsOn(): could not get DataMgmt resource Bundle",
													e);
								}
							}

							if (message != null) {
								Object[] tmpArray = { chassisNamesList.get(idx) };
								// MessageFormat fills in {0} with the chassis display name at the
								// same list position as the UUID.
								message = new MessageFormat(message, getLocale())
										.format(tmpArray, new StringBuffer(),
												null).toString();
							}
							ITMEConsoleUtils.displayMessageFromText(message);
						}
					}
				} catch (Exception e) {
					if (ITMEHomePageActivator.getLogger().isLoggable(
							Level.FINE)) {
						ITMEHomePageActivator
								.log(Level.FINE,
										"ManageStatusBean.checkIfCMMNodeAccountMgmtIsOn(): could not determine cmm node account management, it could be due to bad user/pw  or DataService not available",
										e);
					}
				}
				idx++;
			}
		}
		return result;

	}

	/**
	 * perform a manage. Will check for running CIM process.
	 */
	public void requestAccessWithNewCredentials() {
		// This flag tells us if the centralized management is in use or not
		boolean decentralized = (centralized.equals("false")); //$NON-NLS-1$ 
		boolean ipmi = (ipmiCentralized.equals("true")); //$NON-NLS-1$

		// If CIM subscribers were found, only show the remaining warnings
		// and do not manage.
		if (!checkCMMSubscriptions(chassisUUIDList)) {
			// Node account management is checked only when centralized is not "false".
			if (!decentralized) {
				checkCMMNodeAccountMgmt(chassisUUIDList);
			}
			checkIfDhcpIsOnForEth0();
			return;
		}

		// Warn about chassis with node account management turned on.
		if (!decentralized) {
			if (checkCMMNodeAccountMgmt(chassisUUIDList)) {
				checkIfDhcpIsOnForEth0();
				return;
			}
		}

		// Warn user if eth0 DHCP is on.
		if (checkIfDhcpIsOnForEth0())
			return;

		// From manage, all selected chassis go to ManageStatusBean. Otherwise only the first UUID
		// in the list is retried, so the list must not be empty.
		if (launchedFromManage != null && launchedFromManage.equals("true")) { //$NON-NLS-1$
			if (decentralized) {
				ManageStatusBean.getInstance().startManageProcess(userId,
						password, null, null, null);// params for
													// centralizedManagement
			}

			else {
				ManageStatusBean.getInstance().startManageProcess(userId,
						password, centralManagedUserId, centralManagedPassword,
						recoveryPassword);
			}

			closeDialog();
		} else {
			IDataService dataService = ITMEHomePageActivator
					.getDataManagementService();

			if (ITMEHomePageActivator.getLogger().isLoggable(Level.FINEST)) {
				ITMEHomePageActivator
						.finest(CLASS,
								"requestAccessWithNewCredentials", //$NON-NLS-1$
								"Re-attempting a manage for: " //$NON-NLS-1$
										+ chassisUUIDList.iterator().next()
										+ " by FRM: " + frmUUID //$NON-NLS-1$
										+ " - New User ID: " + userId //$NON-NLS-1$
										+ " . centralized =" + !decentralized); //$NON-NLS-1$
			}

			// A missing Faces context leaves pSession null, and the asynchronous manage still runs
			// with it.
			PortletSession pSession = null;
			try {
				FacesContext ctxReference = FacesContext.getCurrentInstance();
				pSession = (PortletSession) ctxReference.getExternalContext()
						.getSession(true);

			} catch (Exception e) {
			}

			// When the data service is unavailable nothing is retried, but the dialog is still
			// closed.
			if (ITMEConsoleUtils.checkDataServiceAvailable(dataService)) {

				// Chassis retries manage operation
				ITMEHomePageActivator.getDefault().getListener()
						.chassisRetriesManageOperation(
								chassisUUIDList.iterator().next());

				if (decentralized) {
					ITMEConsoleUtils.asynchronizedManage(
							chassisUUIDList.iterator().next(), frmUUID, userId,
							password, !decentralized, false, null, null, null,
							null, pSession);
				}

				else {
					ITMEConsoleUtils.asynchronizedManage(
							chassisUUIDList.iterator().next(), frmUUID, userId,
							password, !decentralized, ipmi,
							centralManagedUserId, centralManagedPassword,
							recoveryPassword, null, pSession);
				}
			}
			closeDialog();
		}
	}

	/**
	 * cancel the dialog
	 */

	public void cancel() {
		closeDialog();
	}

	/**
	 * Close the dialog
	 */
	private void closeDialog() {
		// Messages are cleared before hiding the dialog so that stale warnings do not show up on
		// the next dialog.
		ITMEConsoleUtils.clearDisplayMessages();
		INavGuiService guiService = (INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName());
		guiService.hideDialog();
	}
}
