/*
 * Models one managed chassis: its management-module (CMM) addresses and credentials, its progress
 * through the manage steps, and the inventory of elements it contains. A Chassis is built empty,
 * from a manageable element (then setFields copies its properties), or from a stored JSON object
 * whose child arrays are rebuilt into the inherited data collection. buildInventory and
 * updateInventory run CLI commands over an SSHClient and parse the text replies into child
 * objects, and toJson/toJsonStore serialize the chassis back out. setStatus drives the four
 * ManageStepStatus trackers. The per-type counters and tempAssertedEvents are scratch state
 * rewritten by each inventory run.
 */
package com.ibm.itme.datamgmt.model;

import com.ibm.usmi.services.events.IEvent;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.util.MesUtilities;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.JSONConstants;
import com.ibm.itme.datamgmt.cim.CmmCim;
import com.ibm.itme.datamgmt.event.ProcessingEventSignaler;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.impl.ChassisInventoryThread;
import com.ibm.itme.datamgmt.listeners.RequestAccessListener;
import com.ibm.itme.datamgmt.rest.ResponseResult;
import com.ibm.itme.datamgmt.states.State;
import com.ibm.itme.datamgmt.states.StateController;
import com.ibm.itme.datamgmt.util.DMStringFetcher;
import com.ibm.itme.datamgmt.util.DatamgmtPropFileManager;
import com.ibm.itme.datamgmt.util.SSHClient;
import com.ibm.itme.datamgmt.util.SSHTimer;
import com.ibm.itme.datamgmt.wrappers.ManageableElementWrapper;
import com.ibm.itme.datamgmt.wrappers.ManageableEndpointWrapper;
import com.ibm.itme.utils.common.CMMLdapStatusData;
import com.ibm.itme.utils.common.CMMSecurityPolicyData;
import com.ibm.itme.utils.common.PasswordQualityCheck;
import com.ibm.itme.utils.common.PasswordUtils;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.itme.utils.network.NetworkUtils;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.IOException;
import java.io.Writer;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.login.LoginException;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class Chassis extends AbstractNetworkedCollectionDataObject implements JSONConstants {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n" + "(C) COPYRIGHT 2010\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Vendor.\n\n\n";

	/**
	 * The four manage steps, in the order toJson reports them. Each carries a resource-bundle key
	 * that DMStringFetcher resolves to a display name.
	 */
	public static enum ManageSteps {
		ACCESS("ACCESS_STEP"), USER_REGISTRY("USER_REGISTRY_STEP"), NTP("NTP_STEP"), INVENTORY("INVENTORY_STEP");

		private String nameKey = "";

		ManageSteps(final String key) {
			this.nameKey = key;
		}

		/**
		 * A null locale falls back to the JVM default, so callers may pass an unset locale.
		 */
		public String getMRI(Locale locale) {
			if (locale == null) {
				locale = Locale.getDefault();
			}

			return DMStringFetcher.getString(this.nameKey, locale);
		}
	}

	/**
	 * Progress states of one manage step. ERROR resolves through the key "CHASSIS_ERROR"; every
	 * other constant uses its own name as its key.
	 */
	public static enum StepStatus {
		NOT_APPLICABLE("NOT_APPLICABLE"), COMPLETED("COMPLETED"), NOT_STARTED("NOT_STARTED"), IN_PROCESS(
				"IN_PROCESS"), ERROR("CHASSIS_ERROR");

		private String nameKey = "";

		StepStatus(final String key) {
			this.nameKey = key;
		}

		public String getMRI(Locale locale) {
			if (locale == null) {
				locale = Locale.getDefault();
			}

			return DMStringFetcher.getString(this.nameKey, locale);
		}
	}

	/**
	 * Source-class name passed to logger.logp so log records carry this class.
	 */
	private static final String CLASS = Chassis.class.getName();
	/**
	 * The only input to hashCode. It is a final constant, so every Chassis instance has the same
	 * hash.
	 */
	private final String dataObjectKey = "Chassis";
	/**
	 * Command sent to the CMM whose reply lists the chassis components. Both buildInventory and
	 * collectScalableSlots run it and parse the reply with LIST_PATTERN.
	 */
	private static final String LIST2_CMD = "list -l 2 ";
	private static final String IFCONFIG_CMD = "ifconfig ";
	/**
	 * Group 1 is the component type (word characters), group 2 is the digits inside the brackets
	 * (the slot), and group 3 is the rest of the line (the status). For example, "mm[1] primary"
	 * gives "mm", "1" and " primary", keeping the leading space, which is why processCMM trims the
	 * status.
	 */
	private static final Pattern LIST_PATTERN = Pattern.compile("(?:\\s)?(\\w*)\\[(\\d*)\\](.*)");
	/**
	 * Type tokens are compared exactly against group 1 of LIST_PATTERN. The *_DN constants are
	 * display-name prefixes joined to the slot, so NODE_DN with slot "5" gives "Node 5".
	 */
	private static final String SWITCH = "switch";
	/**
	 * processSwitch searches the ifconfig reply for this text to decide between a
	 * PassThroughModule and a Switch.
	 */
	private static final String PASSTHRU = "PassThru";
	private static final String IOMODULE_DN = "IO Module ";
	private static final String BLADE = "blade";
	private static final String BLADEENCLOSURE = "bladeenclosure";
	private static final String NODEENCLOSURE_DN = "Node Enclosure ";
	private static final String BLADEGROUP = "bladegroup";
	private static final String NODE_DN = "Node ";
	private static final String FAN = "blower";
	private static final String COOLINGDEVICE_DN = "Cooling Device ";
	private static final String POWER = "power";
	private static final String POWERMODULE_DN = "Power Module ";
	private static final String CMM = "mm";
	private static final String MGMTMODULE_DN = "Management Module ";
	private static final String FANMUX = "fanmux";
	private static final String FAN_MUX_DN = "Fan-Mux ";
	/**
	 * collectScalableSlots searches a blade's "Type:" line for this marker to find blades that
	 * belong to a scalable complex.
	 */
	private static final String SCALABLE_TYPE = "(Scalable)";

	/**
	 * These per-type counters are zeroed at the start of buildInventory and updateIPAddresses,
	 * incremented by the process* methods, and logged at FINE. They only describe the most recent
	 * run.
	 */
	private int numberofSwitches = 0;
	private int numberofCMMs = 0;
	private int numberofStorageDevices = 0;
	private int numberofFans = 0;
	private int numberofPSUs = 0;
	private int numberofFanMuxs = 0;
	private int numberofBlades = 0;
	private int numberofPassThrus = 0;

	/**
	 * discoverComplexes replaces this list on each full inventory, unmanaged clears it, and toJson
	 * and printXML read it.
	 */
	private List<Complex> complexList;

	/**
	 * updateIPAddresses concatenates this prefix with the interface part of each element's
	 * link-local address to form the element's new IPv6 address.
	 */
	private String uLAprefix = null;

	private StateController state;
	private ProcessingEventSignaler signaler;

	private String statusMessage = "";
	private boolean LDAPactive = false;
	private boolean LDAPrequested = false;

	private boolean centralized = false;
	private boolean snmpcentralized = false;

	/**
	 * Stored encrypted under "recoveryPassword" by toJsonStore and decrypted by the JSON
	 * constructor. getRecoveryPassword returns "" while it is null.
	 */
	private String cmmRecoveryPassword = null;
	private boolean stopEventing = false;
	private String LdapAddress = null;

	private boolean remoteChassis = false;
	private boolean centralizeCapable = true;
	private boolean DHCP = false;
	/**
	 * When true, containsUndeletableMeps reports false without inspecting children.
	 */
	private boolean chassisIsManagedInCMMDirectMode = false;

	private CMMLdapStatusData ldapClientConfigDisplayData;
	private CMMSecurityPolicyData securityPolicyDisplayData;
	/**
	 * Created in every constructor by this initializer. buildInventory and updateInventory refresh
	 * it through refreshNTPInfo, and toJson always emits it.
	 */
	private NTPInfo ntpDisplayData = new NTPInfo();

	/**
	 * Holds the text of the last toJson(true) result. The toJson(false) path returns early and
	 * leaves it unchanged.
	 */
	private String currentJoString = "";
	private String mm_name = "";
	private String enclosure_mtm = "";
	private ChassisStatus status = new ChassisStatus();

	/**
	 * setFields derives this from the DiscoveryStage property, and buildInventory does not set it.
	 * Its accessors are synchronized.
	 */
	private boolean inventoryComplete = false;
	private boolean cmmInventoryComplete = false;
	private boolean useIPV6First = false;

	/**
	 * userid and password, like the central pair below, are caches. Their getters overwrite them
	 * from the credential store whenever an identity exists for this object id.
	 */
	private String userid;
	private String expiredPassword = null;
	private String mepDisplayName;
	private String centralUserid = null;
	private String password;
	private String centralPassword = null;
	private boolean manageStarted = false;
	private ChassisInventoryThread inventoryThread = null;
	private boolean chassisIsManaged = false;
	private boolean firmwareSupport = true;
	private boolean enableIPMI = false;
	/**
	 * Set by setCmmCryptoNistMode. It keeps its previous value when no known marker appears in the
	 * reply, and becomes "unknown" when the command throws.
	 */
	private String nistMode = null;

	// manage steps
	private ManageStepStatus access = new ManageStepStatus(ManageSteps.ACCESS);
	/**
	 * Each of the four step trackers starts NOT_APPLICABLE. validateOperations makes them
	 * applicable, configureManageStepStatus moves them on as the status changes, and clearSteps
	 * returns them to NOT_APPLICABLE.
	 */
	private ManageStepStatus userRegistry = new ManageStepStatus(ManageSteps.USER_REGISTRY);
	private ManageStepStatus ntp = new ManageStepStatus(ManageSteps.NTP);
	private ManageStepStatus inventory = new ManageStepStatus(ManageSteps.INVENTORY);

	// asserted events fetched from the CMM while an inventory is running
	private AssertedEventList tempAssertedEvents = null;

	/**
	 * Shared ChassisDataService singleton, used for the CMM-direct check, refreshing chassis data
	 * and sending chassis events.
	 */
	private ChassisDataService cds;

	/**
	 * Millisecond timestamp set when the SSH timer starts and again when an inventory finishes.
	 * SSHTimer receives the value current at its start.
	 */
	private long sshInventoryTS;

	/**
	 * Builds a chassis with no manageable element, so setFields is not called. secondaryCMMEnv and
	 * netface are inherited fields set to the CMM target and interface options.
	 */
	public Chassis() {
		cds = ChassisDataService.getInstance();
		this.signaler = new ProcessingEventSignaler(guid);
		this.state = new StateController(null);
		this.ldapClientConfigDisplayData = new CMMLdapStatusData();
		this.securityPolicyDisplayData = new CMMSecurityPolicyData();
		this.complexList = new ArrayList<Complex>();
		this.secondaryCMMEnv = " -T mm[p]";
		this.netface = " -eth0 ";
	}

	/**
	 * displayName is read from the element's DisplayName property before the rest is set up.
	 * setFields runs last, once every field it depends on exists.
	 */
	public Chassis(final IManageableElement chassisElement) {
		super(chassisElement);
		cds = ChassisDataService.getInstance();
		this.displayName = this.getStringPropertyFromME("DisplayName", this.locale);
		this.signaler = new ProcessingEventSignaler(guid);
		this.state = new StateController(null);
		this.ldapClientConfigDisplayData = new CMMLdapStatusData();
		this.securityPolicyDisplayData = new CMMSecurityPolicyData();
		this.complexList = new ArrayList<Complex>();
		this.secondaryCMMEnv = " -T mm[p]";
		this.netface = " -eth0 ";

		this.setFields();
	}

	/**
	 * Rebuilds a chassis from the object written by toJsonStore, decrypting the stored passwords
	 * through PasswordUtils. state and the LDAP and security-policy data are not created here and
	 * stay null, so toJson and printXML check them. On a JSON or decryption error the rest of the
	 * keys are skipped and the error is logged.
	 */
	public Chassis(JSONObject jsonChassis) {
		super(jsonChassis);
		cds = ChassisDataService.getInstance();
		this.complexList = new ArrayList<Complex>();
		this.secondaryCMMEnv = " -T mm[p]";
		this.netface = " -eth0 ";

		logger.fine("restore chassis");
		try {
			if (jsonChassis.containsKey("centralized")) {
				this.centralized = jsonChassis.getBoolean("centralized");
			}
			if (jsonChassis.containsKey("centralizedUserid")) {
				this.centralUserid = jsonChassis.getString("centralizedUserid");
			}
			if (jsonChassis.containsKey("centralizedPassword")) {
				this.centralPassword = PasswordUtils.decryptPassword(jsonChassis.getString("centralizedPassword"));
			}
			if (jsonChassis.containsKey("recoveryPassword")) {
				this.cmmRecoveryPassword = PasswordUtils.decryptPassword(jsonChassis.getString("recoveryPassword"));
			}

			if (jsonChassis.containsKey("password")) {
				this.password = PasswordUtils.decryptPassword(jsonChassis.getString("password"));
			}

			if (jsonChassis.containsKey("userid")) {
				this.userid = jsonChassis.getString("userid");
			}
			if (jsonChassis.containsKey("remoteChassis")) {
				this.remoteChassis = jsonChassis.getBoolean("remoteChassis");
			}
			if (jsonChassis.containsKey("firmwareSupported")) {
				this.firmwareSupport = jsonChassis.getBoolean("firmwareSupported");
			}
			if (jsonChassis.containsKey("displayName")) {
				this.displayName = jsonChassis.getString("displayName");
			}
			if (jsonChassis.containsKey("snmpcentralized")) {
				this.snmpcentralized = jsonChassis.getBoolean("snmpcentralized");
			}
			if (jsonChassis.containsKey("nodes")) {
				JSONArray itearray = jsonChassis.getJSONArray("nodes");
				for (Object iteObj : itearray) {
					if (iteObj instanceof JSONObject) {
						JSONObject jiteObj = (JSONObject) iteObj;
						// toJsonStore writes ITEs and SCUs into one "nodes" array. An entry whose
						// "type" is present and is not "ITE" (ignoring case) becomes an SCU. An
						// entry with no type, or with type "ITE", becomes an ITE.
						if (jiteObj.containsKey("type") && !jiteObj.getString("type").equalsIgnoreCase("ITE")) {
							SCU ite = new SCU(jiteObj);
							this.data.add(ite);
						} else {
							ITE ite = new ITE(jiteObj);
							this.data.add(ite);
						}
					}
				}
			}
			if (jsonChassis.containsKey("switches")) {
				JSONArray switcharray = jsonChassis.getJSONArray("switches");
				for (Object swObj : switcharray) {
					if (swObj instanceof JSONObject) {
						JSONObject jswObj = (JSONObject) swObj;
						Switch switchobj = new Switch(jswObj);
						this.data.add(switchobj);
					}
				}
			}
			if (jsonChassis.containsKey("passThroughModules")) {
				JSONArray ptmarray = jsonChassis.getJSONArray("passThroughModules");
				for (Object ptmObj : ptmarray) {
					if (ptmObj instanceof JSONObject) {
						JSONObject jsptmObj = (JSONObject) ptmObj;
						PassThroughModule passthrough = new PassThroughModule(jsptmObj);
						this.data.add(passthrough);
					}
				}
			}
			if (jsonChassis.containsKey("cmms")) {
				JSONArray cmmarray = jsonChassis.getJSONArray("cmms");
				for (Object cmmObj : cmmarray) {
					if (cmmObj instanceof JSONObject) {
						JSONObject jcmmObj = (JSONObject) cmmObj;
						CMM cmm = new CMM(jcmmObj);
						this.data.add(cmm);
					}
				}
			}
			if (jsonChassis.containsKey("fans")) {
				JSONArray fanarray = jsonChassis.getJSONArray("fans");
				for (Object fanObj : fanarray) {
					if (fanObj instanceof JSONObject) {
						JSONObject jfanObj = (JSONObject) fanObj;
						Fan fan = new Fan(jfanObj);
						this.data.add(fan);
					}

				}
			}
			if (jsonChassis.containsKey("fanMuxes")) {
				JSONArray fanmuxarray = jsonChassis.getJSONArray("fanMuxes");
				for (Object fanmuxObj : fanmuxarray) {
					if (fanmuxObj instanceof JSONObject) {
						JSONObject jfanmuxObj = (JSONObject) fanmuxObj;

						FanMux fanmux = new FanMux(jfanmuxObj);
						this.data.add(fanmux);
					}

				}
			}
			if (jsonChassis.containsKey("powerSupplies")) {
				JSONArray psuarray = jsonChassis.getJSONArray("powerSupplies");
				for (Object psuObj : psuarray) {
					if (psuObj instanceof JSONObject) {
						JSONObject jpsuObj = (JSONObject) psuObj;
						PSU powerSupply = new PSU(jpsuObj);
						this.data.add(powerSupply);
					}
				}
			}
		} catch (JSONException e) {
			logger = Logger.getLogger("com.ibm.itme.datamgmt");
			logger.logp(Level.SEVERE, CLASS, "Chassis(JSONObject)", e.getMessage(), e);
		} catch (UtilsException e) {
			logger = Logger.getLogger("com.ibm.itme.datamgmt");
			logger.logp(Level.SEVERE, CLASS, "Chassis(JSONObject)", e.getMessage(), e);
		}
		// The signaler is created after the try block, so it exists even when parsing stopped
		// partway.
		this.signaler = new ProcessingEventSignaler(guid);

	}

	@Override
	public void setFields() {
		if (this.manageableElement == null || this.manageableElement.unwrap() == null) {
			return;
		}

		if (this.mepDisplayName != null) {
			final String name = this.mepDisplayName;
			this.mepDisplayName = null;
			this.setMEPDisplayName(name);
		}
		super.setFields();

		Property property = this.manageableElement.getProperty("DiscoveryStage", Locale.getDefault());
		if (property != null) {
			this.inventoryComplete = !property.getDisplayValue().contains("0");
		} else {
			this.inventoryComplete = false;
		}
		this.remoteChassis = this.getRemoteChassis();
		this.centralizeCapable = this.getCentralizeCapable();

		this.setUri();
	}

	public ChassisInventoryThread getInventoryThread() {
		return this.inventoryThread;
	}

	public void setInventoryThread(ChassisInventoryThread invThread) {
		this.inventoryThread = invThread;

	}

	public boolean isCmmInventoryComplete() {
		return this.cmmInventoryComplete;
	}

	public void setCmmInventoryComplete() {
		this.cmmInventoryComplete = true;
	}

	/**
	 * Looks up this object id in the credential store and refreshes the cached id from the
	 * identity. With no identity it returns the last cached value. getCentralPassword, getUserId
	 * and getPassword use the same lookup, so while an identity exists the central and local
	 * getters return the same values.
	 */
	public String getCentralUserid() {
		IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(this.getObjectId());
		if (identity != null) {
			this.centralUserid = identity.getUserPrincipal();
		}
		return this.centralUserid;
	}

	public void setCentralUserid(final String centralUserid) {
		this.centralUserid = centralUserid;
	}

	public void setManageStarted(boolean manageStarted) {
		this.manageStarted = manageStarted;
	}

	public String getCentralPassword() {
		IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(this.getObjectId());

		if (identity != null) {
			PasswordCredential credential = (PasswordCredential) identity.getCredential();
			this.centralPassword = new String(credential.getPassword());
		}
		return this.centralPassword;
	}

	public void setCentralPassword(final String centralPassword) {
		this.centralPassword = centralPassword;
	}

	/**
	 * Tests credentials by opening an SSH session and probing authority with
	 * checkCMMUserAuthority. FRMDataMgmtException bundle keys map to the results "expired",
	 * "locked" and "too many connections", and any other key maps to "auth failed". Other
	 * exceptions give "failed", and an authority check that does not pass gives "not enough
	 * authority". The client is released in finally whether or not it was acquired. On "success"
	 * while the status is MANAGED_NO_ACCESS, access is requested again with these credentials.
	 */
	public ResponseResult validateCredentials(final String user, final char[] password, final Locale loc) {
		String result = "success";
		String message = "";
		FRMDataMgmtException exception = null;

		SSHClient sshClient = null;
		try {
			sshClient = this.acquireSSHClient(user, password);
			if (!this.checkCMMUserAuthority(sshClient)) {
				result = "not enough authority";
				message = DMStringFetcher.getString("CMM_CREDENTIAL_AUTH", loc);
			}
		} catch (final FRMDataMgmtException e) {
			exception = e;
			if (e.getBundleKey().equals("REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD")) {
				result = "expired";
				message = DMStringFetcher.getString("REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD", loc,
						this.getHostname());
			} else if (e.getBundleKey().equals("USER_ACCOUNT_LOCKED")) {
				result = "locked";
				message = DMStringFetcher.getString("USER_ACCOUNT_LOCKED", loc, this.getHostname());
			} else if (e.getBundleKey().equals("TOO_MANY_CONNECTIONS")) {
				result = "too many connections";
				message = DMStringFetcher.getString("TOO_MANY_CONNECTIONS", loc, this.getHostname());
			} else {
				result = "auth failed";
				message = DMStringFetcher.getString("CMM_AUTH_FAILURE", loc);
			}
		} catch (final Exception e) {
			logger.severe("Network interface, SSH exception, or semaphore InterruptedException.");
			result = "failed";
			message = DMStringFetcher.getString("UNABLE_VALIDATE_CREDENTIALS", loc);
		} finally {
			this.releaseSSHClient(sshClient);
		}
		if (result.equals("success") && this.getStatus().getStatus() == ChassisStatus.Status.MANAGED_NO_ACCESS) {
			this.requestAccessForLostAccess(user, password);
		}
		return new ResponseResult(result, message, exception);
	}

	/**
	 * In CMM-direct mode the chassis is re-inventoried, marked MANAGED and announced with an
	 * event. Otherwise the credentials are cached and requestAccess is sent to the endpoint, with
	 * a RequestAccessListener to handle the reply. Without an endpoint only a warning is logged.
	 */
	private void requestAccessForLostAccess(final String userid, final char[] password) {
		// Now request Access
		if (cds.getLocalFRM().isCMMDirect()) {
			logger.warning("INFO: Reinventorying chassis (CMM Direct).");
			cds.refreshChassisData(this);
			this.setStatus(null, ChassisStatus.Status.MANAGED, null);
			cds.sendChassisEvent(this);
		} else {
			logger.warning("INFO: Re-requesting access.");
			this.setUserId(userid);
			String passwordStr = new String(password);
			this.setPassword(passwordStr);
			RequestAccessListener listener = new RequestAccessListener(this);

			IManageableEndpoint mep = this.getME();
			if (mep != null) {
				mep.requestAccess(userid, passwordStr, mep.getGUID(), listener);
			} else {
				logger.warning("Mep is null");
			}
		}
	}

	private boolean checkCMMUserAuthority(final SSHClient sshClient) {
		String currIP = "";
		sshClient.runCommand("ldapcfg -T mm[p]");
		Pattern pattern = Pattern.compile("-i4.*[\r\n]");
		Matcher matcher = this.createMatcher(pattern, sshClient.getStandardOutput());
		if (matcher.find()) {
			String parsed = matcher.group().trim();
			logger.warning("-i4: " + parsed);
			if (parsed.length() > 4) {
				currIP = parsed.substring(4);
			} else {
				currIP = "";
			}

		}

		sshClient.runCommand("ldapcfg -T mm[p] -i4 0.0.0.0");
		String stdout = sshClient.getStandardOutput();
		logger.warning("Testing CMM user authority: " + stdout);
		if (stdout.contains("OK")) {
			if (currIP.isEmpty()) {
				sshClient.runCommand("ldapcfg -T mm[p] -i4");
			} else {
				sshClient.runCommand("ldapcfg -T mm[p] -i4 " + currIP);
			}

			logger.warning(sshClient.getStandardOutput());
			return true;
		}
		return false;
	}

	/**
	 * Checks the recovery password's length and strength first. A rejected password returns "bad
	 * recovery" with the localized reason, without contacting the CMM. An accepted one falls
	 * through to the two-argument check.
	 */
	public ResponseResult validateCredentials(final String user, final char[] password, final char[] recoveryPassword,
			final Locale loc) {

		String recovPassword = new String(recoveryPassword);
		try {
			PasswordQualityCheck.checkPasswordLength(recovPassword);
			PasswordQualityCheck.checkForSecurePassword(null, recovPassword, null);
		} catch (final UtilsException e) {
			final String message = e.getLocalizedMessage(loc);
			final String result = "bad recovery";
			return new ResponseResult(result, message);
		}
		return this.validateCredentials(user, password, loc);
	}

	/**
	 * The new password must pass the quality checks against the user and old password before the
	 * CMM is contacted. The old credentials are then validated, and the change is attempted only
	 * when that result is "expired". Any other validation result is returned unchanged. If
	 * creating the CIM client fails, the result becomes "failed" with that error's message. After
	 * a successful change on a chassis in MANAGED_NO_ACCESS, access is requested again with the
	 * new password.
	 */
	public ResponseResult changeExpiredPassword(final String UUID, final String user, final char[] oldPassword,
			final char[] newPassword, final Locale loc) {
		String result = "success";
		String message = "";
		final String oldPasswordStr = new String(oldPassword);
		final String newPasswordStr = new String(newPassword);

		ResponseResult responseResult = null;
		try {
			PasswordQualityCheck.checkPasswordLength(newPasswordStr);
			PasswordQualityCheck.checkForSecurePassword(user, newPasswordStr, oldPasswordStr);
		} catch (final UtilsException e) {
			result = "failed password check";
			message = e.getLocalizedMessage(loc);
			return new ResponseResult(result, message);
		}
		responseResult = this.validateCredentials(user, oldPassword, loc);

		if (responseResult.getResult().equals("expired")) {
			CmmCim cim = null;

			try {
				cim = new CmmCim(user, oldPasswordStr, UUID);
			} catch (final FRMDataMgmtException e) {
				result = "failed";
				message = e.getLocalizedMessage(loc);
				responseResult.setResult(result);
				responseResult.setMessage(message);
				return responseResult;
			}

			final String stringPassword = new String(newPassword);
			if (cim.changeExpiredPassword(stringPassword)) {
				result = "success";
				if (this.getStatus().getStatus() == ChassisStatus.Status.MANAGED_NO_ACCESS) {
					this.requestAccessForLostAccess(user, newPassword);
				}
			} else {
				result = "failed";
				message = DMStringFetcher.getString("CHANGE_CMMPASSWORD_FAILURE", loc);
			}
			responseResult.setResult(result);
			responseResult.setMessage(message);
		}
		return responseResult;

	}

	/**
	 * Covers only the ITEs directly in this chassis's collection. Null or empty MAC addresses are
	 * skipped, and the rest are trimmed.
	 */
	public List<String> getListofMacsForServers() {
		final List<String> macList = new ArrayList<String>();

		final List<ITE> ites = this.getITEs();
		for (final ITE server : ites) {
			final String mac = server.getMacAddress();
			logger.fine("mac address of server: " + mac);
			if (mac != null && mac.length() > 0) {
				macList.add(mac.trim());
			}
		}
		return macList;
	}

	public boolean isRemoteChassis() {
		return this.remoteChassis;
	}

	/**
	 * Reads the RemoteChassis property as a Boolean. A missing element, property or value all
	 * count as false.
	 */
	private boolean getRemoteChassis() {
		if (this.manageableElement == null || this.manageableElement.unwrap() == null) {
			return false;
		}

		// call getProperty
		Property prop = this.manageableElement.getProperty("RemoteChassis", null);
		if (prop == null) {
			return false;
		}

		final Boolean remoteChassis = (Boolean) prop.getValueObject();
		if (remoteChassis == null) {
			return false;
		}

		return remoteChassis.booleanValue();
	}

	/**
	 * Mirror of getRemoteChassis, except that every missing case defaults to true.
	 */
	private boolean getCentralizeCapable() {
		if (this.manageableElement == null || this.manageableElement.unwrap() == null) {
			return true;
		}

		// call getProperty
		final Property prop = this.manageableElement.getProperty("CentralzieCapable", null);
		if (prop == null) {
			return true;
		}

		final Boolean centCapable = (Boolean) prop.getValueObject();
		if (centCapable == null) {
			return true;
		}

		return centCapable.booleanValue();
	}

	public void setRemoteChassis(final boolean remote) {
		this.remoteChassis = remote;
	}

	public void setCentralizeCapable(final boolean centCapable) {
		this.centralizeCapable = centCapable;
	}

	public boolean isCentralizeCapable() {
		return this.centralizeCapable;
	}

	/**
	 * Without a wrapped element, the name is kept in mepDisplayName until setFields can apply it.
	 * Otherwise it is written to the element's DisplayName property and to the local display name.
	 */
	public void setMEPDisplayName(final String displayName) {
		if (this.manageableElement == null || this.manageableElement.unwrap() == null) {
			this.mepDisplayName = displayName;
			return;
		}

		Property property = null;
		try {
			property = new Property("DisplayName", displayName);
		} catch (final ResourceCollectionException e) {
			logger.fine("New prop exception: " + e);
		}
		this.manageableElement.setProperty(property);
		this.setDisplayName(displayName);
	}

	public AssertedEventList getTempAssertedEvents() {
		return this.tempAssertedEvents;
	}

	/**
	 * Replacing the status marks the cached JSON as stale so it is rebuilt.
	 */
	public void setStatus(final ChassisStatus status) {
		this.status = status;
		this.setJsonIsStale();
	}

	/**
	 * A null state keeps the current one. When an ERROR follows an ERROR, the new exceptions are
	 * merged into the current list by removing and then re-adding them, so duplicates move to the
	 * end. For example, [A,B] merged with [B,C] gives [A,B,C]. The merged list then feeds the step
	 * trackers and the new status, and the creation timestamp is refreshed.
	 */
	public void setStatus(ChassisStatus.State state, final ChassisStatus.Status status,
			List<FRMDataMgmtException> exceptions) {
		final ChassisStatus chassisStatus = new ChassisStatus();

		if (state == null) {
			state = this.status.getState();
		}

		chassisStatus.set(state, status);

		if (status == ChassisStatus.Status.ERROR && status == this.status.getStatus()) {
			final List<FRMDataMgmtException> errors = this.status.getExceptions();
			errors.removeAll(exceptions);
			errors.addAll(exceptions);
			exceptions = errors;
		}

		this.configureManageStepStatus(status, exceptions);

		chassisStatus.setExceptions(exceptions);
		this.setStatus(chassisStatus);

		this.setCreationTimeStamp(System.currentTimeMillis());
	}

	/**
	 * For ERROR, each exception's bundle key selects the steps that receive the whole exception
	 * list. The three centralization-check keys mark both access and userRegistry, and unknown
	 * keys change nothing. Other statuses start or complete one step. beginProcess and
	 * setCompleted do nothing on a NOT_APPLICABLE step, so a step that validateOperations has not
	 * made applicable stays hidden.
	 */
	private void configureManageStepStatus(final ChassisStatus.Status status,
			final List<FRMDataMgmtException> exceptions) {
		if (status == ChassisStatus.Status.ERROR && exceptions != null) {
			for (final FRMDataMgmtException e : exceptions) {
				final String key = e.getBundleKey();

				if (key.equals("REQUEST_ACCESS_FAILURE")
						|| key.equals("REQUEST_ACCESS_FAILURE_EXPIRED_PASSSWORD")
						|| key.equals("REQUEST_ACCESS_NOT_AVAIL") || key.equals("NOT_AUTHORIZED")
						|| key.equals("CHASSIS_UNREACHABLE") || key.equals("UNUSABLE_IP")
						|| key.equals("DISCOVERY_FAILED") || key.equals("UNTRUSTED_CERTIFICATE")
						|| key.equals("USER_ACCOUNT_LOCKED") || key.equals("CMM_AUTH_FAILURE")) {
					this.access.setError(exceptions);
				} else if (key.equals("CENTRALIZED_CHECK_CHASSIS_ELEMENT_FAILED")
						|| key.equals("CENTRALIZED_CHECK_RECOVERY_PW_FAILED")
						|| key.equals("CENTRALIZED_CHECK_CREDENTIALS_EXCEPTION")) {
					this.access.setError(exceptions);
					this.userRegistry.setError(exceptions);
				} else if (key.equals("NTP_ERROR")) {
					this.ntp.setError(exceptions);
				} else if (key.equals("LDAP_EXCEPTION") || key.equals("CENTRALIZED_POINT_TO_FSM_FAILED")
						|| key.equals("WARNING_ENABLED_SNMP_IPMI")) {
					this.userRegistry.setError(exceptions);
				} else if (key.equals("INVENTORY_EXCEPTION")) {
					this.inventory.setError(exceptions);
				}
			}
		} else if (status == ChassisStatus.Status.UNLOCK_PENDING) {
			this.access.beginProcess();
		} else if (status == ChassisStatus.Status.UNLOCKED || status == ChassisStatus.Status.FINALIZING_MANAGE
				|| status == ChassisStatus.Status.MANAGED) {
			this.access.setCompleted();
		} else if (status == ChassisStatus.Status.CENTRALIZED_STARTED) {
			this.userRegistry.beginProcess();
		} else if (status == ChassisStatus.Status.CENTRALIZED_FINISHED) {
			this.userRegistry.setCompleted();
		} else if (status == ChassisStatus.Status.NTP_STARTED) {
			this.ntp.beginProcess();
		} else if (status == ChassisStatus.Status.NTP_CONFIGURED) {
			this.ntp.setCompleted();
		} else if (status == ChassisStatus.Status.INVENTORY_START) {
			this.inventory.beginProcess();
		} else if (status == ChassisStatus.Status.INVENTORY_FINISHED) {
			this.inventory.setCompleted();
		}

	}

	/**
	 * Clears every step's errors and marks access, ntp and inventory as NOT_STARTED. userRegistry
	 * is made applicable only for a centralized chassis and is otherwise left as it was.
	 */
	public void validateOperations() {
		this.access.clearErrors();
		this.userRegistry.clearErrors();
		this.ntp.clearErrors();
		this.inventory.clearErrors();

		this.access.setApplicable();

		if (this.getCentralized()) {
			this.userRegistry.setApplicable();
		}

		this.ntp.setApplicable();
		this.inventory.setApplicable();
	}

	public ChassisStatus getStatus() {
		return this.status;
	}

	public boolean isLDAPrequested() {
		return this.LDAPrequested;
	}

	public void setLDAPrequested(final boolean prequested) {
		this.LDAPrequested = prequested;
	}

	public boolean isUseIPV6First() {
		return this.useIPV6First;
	}

	public void setUseIPV6First(final boolean useIPV6First) {
		this.useIPV6First = useIPV6First;
	}

	public synchronized boolean isInventoryComplete() {
		return this.inventoryComplete;
	}

	public synchronized void setInventoryComplete(final boolean inventoryComplete) {
		this.inventoryComplete = inventoryComplete;
	}

	public String getLdapAddress() {
		return this.LdapAddress;
	}

	public void setLdapAddress(final String ldapAddress) {
		this.LdapAddress = ldapAddress;
	}

	public synchronized boolean isStopEventing() {
		return this.stopEventing;
	}

	public synchronized void setStopEventing(final boolean stopEventing) {
		this.stopEventing = stopEventing;
	}

	public State getChassisStateObject() {
		return this.state;
	}

	public void setChassisStateObject(final StateController chassisState) {
		this.state = chassisState;
	}

	public boolean isLDAPactive() {
		return this.LDAPactive;
	}

	public void setLDAPactive(final boolean pactive) {
		this.LDAPactive = pactive;
	}

	/**
	 * Returns null unless the wrapped object is an IManageableEndpoint.
	 */
	@Override
	public IManageableEndpoint getME() {
		if (this.manageableElement != null && this.manageableElement.unwrap() instanceof IManageableEndpoint) {
			return (IManageableEndpoint) this.manageableElement.unwrap();
		}

		return null;
	}

	@Override
	public ManageableEndpointWrapper getMEWrapper() {
		if (this.manageableElement instanceof ManageableEndpointWrapper) {
			return (ManageableEndpointWrapper) this.manageableElement;
		}

		return null;
	}

	/**
	 * 31 + "Chassis".hashCode() for every instance. This stays consistent with equals, which super
	 * decides, because equal objects always share the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		return prime * result + this.dataObjectKey.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// The goal is to be able to throw multiple of these objects into one
		// collection. The equals and hashCode will help with this.
		return super.equals(obj);
	}

	@Override
	public String getResourceType() {
		return "Chassis";
	}

	@Override
	public String getCmmElementKey() {
		return "mt01";
	}

	@Override
	public String getIP() {
		String temp = "";
		final Iterator<String> itr = this.getIPs().iterator();
		while (itr.hasNext()) {
			final String ip = itr.next();

			if (ip != null) {
				temp = temp.concat(ip);

				if (itr.hasNext()) {
					temp = temp.concat(", ");
				}
			}

		}

		return temp;
	}

	/**
	 * Returns a non-empty hostname first, then the first address. With neither it returns the
	 * hostname as it is, null or "".
	 */
	public String getHostnameOrIp() {
		if (this.hostname != null && !this.hostname.equals("")) {
			return this.hostname;
		} else if (this.getIPs().size() > 0) {
			return this.getIPs().get(0);
		}

		return this.hostname;
	}

	/**
	 * Adds the new addresses that are not present, then removes the current ones that are absent
	 * from newIps. For example, current [a,b] and new [b,c] adds c and removes a.
	 */
	public void resetIPs(final List<String> newIps) {
		final List<String> currentIPs = this.getIPs();
		final List<String> temp = new ArrayList<String>(newIps);
		temp.removeAll(currentIPs);
		for (final String ip : temp) {
			this.setIP(ip);
		}

		// Remove old Addresses
		currentIPs.removeAll(newIps);

		for (final String ip : currentIPs) {
			this.removeIP(ip);
		}
	}

	/**
	 * An address containing ':' is treated as IPv6. Any other address is treated as IPv4.
	 */
	private void removeIP(final String ip) {
		if (ip.contains(":")) {
			this.ipv6.remove(ip);
		} else {
			this.ipv4.remove(ip);
		}
	}

	/**
	 * These getters return typed views of the inherited data collection. SCUs come from getNimitz.
	 */
	public List<ITE> getITEs() {
		return this.data.getITEs();
	}

	public List<CMM> getCMMs() {
		return this.data.getCMMs();
	}

	public List<Switch> getSwitches() {
		return this.data.getSwitches();
	}

	public List<SCU> getNimitz() {
		return this.data.getNimitz();
	}

	public List<PassThroughModule> getPassThroughModules() {
		return this.data.getPassThroughModules();
	}

	public List<Fan> getFans() {
		return this.data.getFans();
	}

	public List<FanMux> getFanMuxes() {
		return this.data.getFanMuxes();
	}

	public List<PSU> getPSUs() {
		return this.data.getPSUs();
	}

	public String getCurrentJsonString() {
		return this.currentJoString;
	}

	/**
	 * Starts from the short toJson(false) form and adds what the JSON constructor restores. The
	 * credential keys sit in their own try block, so an encryption or lookup failure there is
	 * logged and the rest is still written. remoteChassis and firmwareSupported are written only
	 * when they differ from the defaults the constructor assumes (false and true). Child objects
	 * use their own toJsonStore. A JSONException becomes an FRMDataMgmtException.
	 */
	@Override
	public JSONObject toJsonStore() throws FRMDataMgmtException {
		final JSONObject jo = this.toJson(false);

		try {
			try {
				if (this.centralized) {
					jo.put("centralized", this.centralized);
				}
				if (this.getCentralUserid() != null) {
					jo.put("centralizedUserid", this.getCentralUserid());
				}
				if (this.getCentralPassword() != null) {
					jo.put("centralizedPassword", PasswordUtils.encryptPassword(this.getCentralPassword()));
				}
				if (this.cmmRecoveryPassword != null) {
					jo.put("recoveryPassword", PasswordUtils.encryptPassword(this.cmmRecoveryPassword));
				}
				if( this.getUserId() != null ) {
					jo.put( "userid", this.getUserId() );
				}
				if( this.getPassword() != null ) {
					jo.put( "password", PasswordUtils.encryptPassword(this.getPassword()) );
				}
			} catch (final Exception e) {
				logger.logp(Level.SEVERE, CLASS, "toJsonStore", e.getMessage(), e);
			}
			if (this.remoteChassis) {
				jo.put("remoteChassis", this.remoteChassis);
			}
			if (!this.centralizeCapable) {
				jo.put("centralizeCapable", this.centralizeCapable);
			}
			if (!this.firmwareSupport) {
				jo.put("firmwareSupported", this.firmwareSupport);
			}
			jo.put("displayName", this.displayName);

			// cmm recovery user id=recovery_id
			jo.put("cmmRecoveryUserId", "RECOVERY_ID");

			final JSONArray jIteArray = new JSONArray();
			final List<ITE> ites = this.getITEs();
			for (final ITE ite : ites) {
				final JSONObject jIte = ite.toJsonStore();
				jIteArray.add(jIte);
			}
			final List<SCU> nimitz = this.getNimitz();
			for (final SCU nim : nimitz) {
				final JSONObject jIte = nim.toJsonStore();
				jIteArray.add(jIte);
			}
			jo.put("nodes", jIteArray);

			final JSONArray jSwitchArray = new JSONArray();
			final List<Switch> switches = this.getSwitches();
			for (final Switch sw : switches) {
				final JSONObject jSwitch = sw.toJsonStore();
				jSwitchArray.add(jSwitch);
			}
			jo.put("switches", jSwitchArray);

			final JSONArray jPassThroughArray = new JSONArray();
			final List<PassThroughModule> ptms = this.data.getPassThroughModules();
			for (final PassThroughModule ptm : ptms) {
				final JSONObject jPtm = ptm.toJsonStore();
				jPassThroughArray.add(jPtm);
			}
			jo.put("passThroughModules", jPassThroughArray);

			final JSONArray jCmmArray = new JSONArray();
			final List<CMM> cmms = this.getCMMs();
			for (final CMM cmm : cmms) {
				final JSONObject jCmm = cmm.toJsonStore();
				jCmmArray.add(jCmm);
			}
			jo.put("cmms", jCmmArray);

			final JSONArray fanArray = new JSONArray();
			final List<Fan> fans = this.getFans();
			for (final Fan fan : fans) {
				final JSONObject jFan = fan.toJsonStore();
				fanArray.add(jFan);
			}
			jo.put("fans", fanArray);

			final JSONArray fanMuxesArray = new JSONArray();
			final List<FanMux> fanMuxes = this.getFanMuxes();
			for (final FanMux fanMux : fanMuxes) {
				final JSONObject jFanMux = fanMux.toJsonStore();
				fanMuxesArray.add(jFanMux);
			}
			jo.put("fanMuxes", fanMuxesArray);

			final JSONArray psuArray = new JSONArray();
			final List<PSU> psuList = this.getPSUs();
			for (final PSU psu : psuList) {
				final JSONObject jPSU = psu.toJsonStore();
				psuArray.add(jPSU);
			}
			jo.put("powerSupplies", psuArray);

			return jo;
		} catch (final JSONException e) {
			logger.logp(Level.SEVERE, "Chassis", "toJsonStore", "Unexpected exception converting chassis to json.", e);
			throw new FRMDataMgmtException("", e);
		}

	}

	@Override
	public JSONObject toJson() {
		return this.toJson(true);
	}

	/**
	 * With includeDetails false, this returns the base fields plus NTP, security-policy,
	 * user-registry and SNMP data, the form toJsonStore builds on. The detailed form adds the
	 * applicable step statuses, flags, status, children and complexes, and caches the text in
	 * currentJoString. Any exception is logged and the partly filled object is returned.
	 */
	public JSONObject toJson(boolean includeDetails) {
		JSONObject jo = new JSONObject();
		try {

			jo = super.toJson(jo);

			// Add on ntp info
			jo.put("ntpDisplayData", this.ntpDisplayData.toJson());

			if (this.securityPolicyDisplayData != null) {
				jo.put("securityPolicy", this.securityPolicyDisplayData.toJson());
			}

			if (this.ldapClientConfigDisplayData != null) {
				jo.put("UserRegistry", this.ldapClientConfigDisplayData.toJson());
			}

			jo.put("snmpcentralized", this.snmpcentralized);

			if( !includeDetails ) {
				return jo;
			}

			JSONArray statusSteps = new JSONArray();
			for( ManageStepStatus status : getSteps() ) {
				statusSteps.add(status.toJSON());
			}

			jo.put("statusSteps", statusSteps);
			if (this.manageStarted) {
				jo.put("manageStarted", this.manageStarted);
			}
			jo.put("remoteChassis", this.remoteChassis);
			jo.put("centralizeCapable", this.centralizeCapable);
			jo.put("firmwareSupported", this.firmwareSupport);

			jo.put("status", this.getStatus().toJson(this.locale));
			jo.put("inventoryComplete", this.inventoryComplete);
			jo.put("CMMDirectManage", this.chassisIsManagedInCMMDirectMode);

			jo.put("containsUndeletable", this.containsUndeletableMeps());

			jo.put("displayName", this.displayName);

			// cmm recovery user id=recovery_id
			jo.put("cmmRecoveryUserId", "RECOVERY_ID");
			jo.put("userid", this.getUserId());

			final JSONArray jIteArray = new JSONArray();
			final List<ITE> ites = this.getITEs();
			for (final ITE ite : ites) {
				final JSONObject jIte = ite.toJson();
				jIteArray.add(jIte);
			}
			final List<SCU> nimitz = this.getNimitz();
			for (final SCU nim : nimitz) {
				final JSONObject jIte = nim.toJson();
				jIteArray.add(jIte);
			}
			jo.put("nodes", jIteArray);

			final JSONArray jComplexArray = new JSONArray();
			for (final Complex complex : this.complexList) {
				jComplexArray.add(complex.toJson());
			}
			jo.put("complex", jComplexArray);

			final JSONArray jSwitchArray = new JSONArray();
			final List<Switch> switches = this.getSwitches();
			for (final Switch sw : switches) {
				final JSONObject jSwitch = sw.toJson();
				jSwitchArray.add(jSwitch);
			}
			jo.put("switches", jSwitchArray);

			final JSONArray jPassThroughArray = new JSONArray();
			final List<PassThroughModule> ptms = this.data.getPassThroughModules();
			for (final PassThroughModule ptm : ptms) {
				final JSONObject jPtm = ptm.toJson();
				jPassThroughArray.add(jPtm);
			}
			jo.put("passThroughModules", jPassThroughArray);

			final JSONArray jCmmArray = new JSONArray();
			final List<CMM> cmms = this.getCMMs();
			for (final CMM cmm : cmms) {
				final JSONObject jCmm = cmm.toJson();
				jCmmArray.add(jCmm);
			}
			jo.put("cmms", jCmmArray);

			final JSONArray fanArray = new JSONArray();
			final List<Fan> fans = this.getFans();
			for (final Fan fan : fans) {
				final JSONObject jFan = fan.toJson();
				fanArray.add(jFan);
			}
			jo.put("fans", fanArray);

			final JSONArray fanMuxesArray = new JSONArray();
			final List<FanMux> fanMuxes = this.getFanMuxes();
			for (final FanMux fanMux : fanMuxes) {
				final JSONObject jFanMux = fanMux.toJson();
				fanMuxesArray.add(jFanMux);
			}
			jo.put("fanMuxes", fanMuxesArray);

			final JSONArray psuArray = new JSONArray();
			final List<PSU> psuList = this.getPSUs();
			for (final PSU psu : psuList) {
				final JSONObject jPSU = psu.toJson();
				psuArray.add(jPSU);
			}
			jo.put("powerSupplies", psuArray);

			// Store the current string
			this.currentJoString = jo.toString();

			return jo;
		} catch (final Exception e) {
			logger.logp(Level.SEVERE, "Chassis", "toJson", "Unexpected exception converting chassis to json.", e);
		}

		return jo;
	}

	/**
	 * Writes a diagnostic dump of the chassis as tagged text to the CLI's stdout. It reads the
	 * step trackers' private fields directly, which the enclosing class may do, then the inherited
	 * data, then each complex.
	 */
	@Override
	public void printXML(final String tabs, final CLIContext cliContext, final boolean verbose) throws IOException {
		final Writer out = cliContext.getStdout();

		// Output managed element
		if (this.manageableElement != null) {
			out.write(tabs);
			out.write("<managebleElement />\n");
		}

		// Status info
		out.write(tabs);
		out.write("<status>\n");
		this.status.printXML(tabs + "\t", cliContext, verbose);
		out.write(tabs);
		out.write("</status>\n");
		out.write(tabs);
		out.write("<remoteChassis>" + this.remoteChassis + "</remoteChassis>\n");
		out.write(tabs);
		out.write("<centralizeCapable>" + this.centralizeCapable + "</centralizeCapable>\n");
		out.write(tabs);
		out.write("<firmwareSupported>" + this.firmwareSupport + "</firmwareSupported>\n");
		out.write(tabs);
		out.write("<managedInCMMDirectMode>" + this.chassisIsManagedInCMMDirectMode + "</managedInCMMDirectMode>\n");
		out.write(tabs);
		out.write("<name>" + this.displayName.toString() + "</name>\n");
		out.write(tabs);
		out.write("<mm-name>" + this.mm_name + "</mm-name>\n");
		out.write(tabs);
		out.write("<enclosure-mtm>" + this.enclosure_mtm + "</enclosure-mtm>\n");

		// Chassis state info
		if (this.state != null && this.state.getState() != null) {
			out.write(tabs);
			out.write("<state>" + this.state.getState().getClass().getName() + "</state>\n");
		}
		out.write(tabs);
		out.write("<listeners>\n");
		this.signaler.printXML(tabs + "\t", cliContext);
		out.write(tabs);
		out.write("</listeners>\n");
		out.write(tabs);
		out.write("<inventoryComplete>" + this.inventoryComplete + "</inventoryComplete>\n");
		out.write(tabs);
		out.write("<stopEventing>" + this.stopEventing + "</stopEventing>\n");
		out.write(tabs);
		out.write("<centralized>" + this.centralized + "</centralized>\n");
		out.write(tabs);
		out.write("<ldap FSM addr used>" + this.LdapAddress + "</ldap FSM addr used>\n");
		out.write(tabs);
		out.write("<userid>" + this.userid + "</userid>\n");
		out.write(tabs);
		out.write("<ULA prefix>" + this.uLAprefix + "</ULA prefix>\n");

		if (this.ntpDisplayData != null) {
			out.write(tabs);
			out.write("<ntpInfo>\n");
			out.write(tabs + "\t");
			out.write("<enabled>" + this.ntpDisplayData.isEnabled() + "</enabled>\n");
			out.write(tabs + "\t");
			out.write("<v3enabled>" + this.ntpDisplayData.isV3enabled() + "</v3enabled>\n");
			out.write(tabs + "\t");
			out.write("<ipaddress>" + this.ntpDisplayData.getIpAddress() + "</ipaddress>\n");
			out.write(tabs + "\t");
			out.write("<frequency>" + this.ntpDisplayData.getFrequency() + "</frequency>\n");
			out.write(tabs);
			out.write("</ntpInfo>\n");
		}
		out.write(tabs);
		out.write("<nistMode>" + this.nistMode + "</nistMode>\n");

		// Add manageStep status data to xml
		out.write(tabs);
		out.write("<access status>" + this.access.status + "</access status>\n");
		out.write(tabs);
		out.write("<access exceptions>" + this.access.exceptions.size() + "</access exceptions>\n");
		out.write(tabs);
		out.write("<userRegistry status>" + this.userRegistry.status + "</userRegistry status>\n");
		out.write(tabs);
		out.write("<userRegistry exceptions>" + this.userRegistry.exceptions.size() + "</userRegistry exceptions>\n");
		out.write(tabs);
		out.write("<ntp status>" + this.ntp.status + "</ntp status>\n");
		out.write(tabs);
		out.write("<ntp exceptions>" + this.ntp.exceptions.size() + "</ntp exceptions>\n");
		out.write(tabs);
		out.write("<inventory status>" + this.inventory.status + "</inventory status>\n");
		out.write(tabs);
		out.write("<inventory exceptions>" + this.inventory.exceptions.size() + "</inventory exceptions>\n");

		super.printXML(tabs, cliContext, verbose);

		// ComplexList
		for (final Complex complex : this.complexList) {
			out.write(tabs);
			out.write("<complex>\n");
			complex.printXML(tabs + "\t", cliContext);
			out.write(tabs);
			out.write("</complex>\n");
		}
	}

	/**
	 * Plain-text counterpart of printXML. The signaler's listeners are printed only in verbose
	 * mode.
	 */
	@Override
	public void print(final String tabs, final CLIContext cliContext, final boolean verbose) throws IOException {
		final Writer out = cliContext.getStdout();

		out.write("Chassis: " + this.getGUID());
		out.write("\n");

		if (verbose) {
			out.write(tabs);
			out.write("Verbose Output.\n");
		}

		// Status info
		this.status.print(tabs, cliContext, verbose);

		// Put the name out
		out.write(tabs);
		out.write("Name: " + this.displayName.toString() + "\n");
		out.write(tabs);
		out.write("MM-name: " + this.mm_name + "\n");
		out.write(tabs);
		out.write("Enclosure-mtm: " + this.enclosure_mtm + "\n");

		out.write(tabs);
		out.write("Chassis_ips: \n");

		for (final String ip : this.getIPs()) {
			out.write(tabs + '\t');
			out.write("IP: " + ip + "\n");
		}

		// Chassis state info
		if (verbose) {
			this.signaler.print(tabs + "\t", cliContext);
		}

		out.write(tabs);
		out.write("InventoryComplete: " + this.inventoryComplete + "\n");
		out.write(tabs);
		out.write("Stop eventing: " + this.stopEventing + "\n");
		out.write(tabs);
		out.write("Userid: " + this.userid + "\n");

		super.print(tabs, cliContext, verbose);

		out.write("\n");
	}

	public void setCentralized(final boolean centralized) {
		logger.fine("Centralize value was set in chassis: " + centralized + " for oid: " + this.objectId);

		this.centralized = centralized;
	}

	public void setsnmpCentralized(final boolean snmpcentralized) {
		logger.fine("SNMP Centralize value was set in chassis: " + snmpcentralized + " for oid: " + this.objectId);
		this.snmpcentralized = snmpcentralized;
	}

	public boolean getsnmpCentralized() {
		return this.snmpcentralized;
	}

	public boolean getCentralized() {
		return this.centralized;
	}

	public void setChassisStatusMessage(final String msg) {
		this.statusMessage = msg;
	}

	public String getChassisStatusMessage() {
		return this.statusMessage;
	}

	public ProcessingEventSignaler getProcessingSignaler() {
		return this.signaler;
	}

	public void updated() {
		this.setCreationTimeStamp(System.currentTimeMillis());
	}

	/**
	 * Returns the chassis to its unmanaged state: empty data collections, no parent, flags
	 * cleared, no security policy, steps back to NOT_APPLICABLE and no complexes. The timestamp is
	 * refreshed so observers see the change.
	 */
	public void unmanaged() {
		// Reset stuff here
		this.setDataCollection(new DataCollection());
		this.setPrediscoveredDataCollection(new DataCollection());
		this.setParent(null);
		this.setStopEventing(false);
		this.setChassisIsManaged(false);
		this.setCentralized(false);
		this.setsnmpCentralized(false);
		this.setSecurityPolicy(null);
		this.clearSteps();
		this.updated();
		this.complexList.clear();

	}

	public boolean useDHCP() {
		return this.DHCP;
	}

	public void setSecurityPolicy(final CMMSecurityPolicyData securityPolicyDisplayData) {
		this.securityPolicyDisplayData = securityPolicyDisplayData;
		this.setJsonIsStale();
	}

	public CMMSecurityPolicyData getSecurityPolicy() {
		return this.securityPolicyDisplayData;
	}

	public void setLdapStatus(final CMMLdapStatusData ldapClientConfigDisplayData) {
		this.ldapClientConfigDisplayData = ldapClientConfigDisplayData;
		this.setJsonIsStale();
	}

	public CMMLdapStatusData getLdapStatus() {
		return this.ldapClientConfigDisplayData;
	}

	public void setNTPStatus(final NTPInfo status) {
		this.ntpDisplayData = status;
		this.setJsonIsStale();
	}

	public NTPInfo getNTPStatus() {
		return this.ntpDisplayData;
	}

	/**
	 * A null name is ignored and the previous value kept. The same holds for setEnclosureMTM.
	 */
	public void setMMName(String mm_name) {
		if (mm_name != null) {
			this.mm_name = new String(mm_name);
		}
	}

	public String getMMName() {
		return this.mm_name;
	}

	public void setEnclosureMTM(String enclosure_mtm) {
		if (enclosure_mtm != null) {
			this.enclosure_mtm = new String(enclosure_mtm);
		}
	}

	public String getEnclosureMTM() {
		return this.enclosure_mtm;
	}

	public void setUserId(final String userid) {
		this.userid = userid;
	}

	public String getUserId() {
		IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(this.getObjectId());
		if (identity != null) {
			this.userid = identity.getUserPrincipal();
		}
		return this.userid;
	}

	public void setPassword(final String password) {
		this.password = password;
	}

	public String getPassword() {
		IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(this.getObjectId());

		if (identity != null) {
			PasswordCredential credential = (PasswordCredential) identity.getCredential();
			this.password = new String(credential.getPassword());
		}
		return this.password;
	}

	public String getExpiredPassword() {
		return this.expiredPassword;
	}

	@Override
	protected void setUri() {
		this.uri = "internal/datamgmt/chassis/" + this.systemBoardUUID;
	}

	/**
	 * Any failure while reading subscribers is logged and reported as a generic
	 * FRMDataMgmtException.
	 */
	public List<String> getCIMSubscriptionsByUuid(final String user, final String password, final String uuid)
			throws FRMDataMgmtException {
		List<String> IPs = new ArrayList<String>();
		CmmCim cimClient = this.getCMMCIM(user, password, uuid);

		try {
			IPs = cimClient.getCIMSubscriberIPs();
		} catch (final Exception e) {
			logger.logp(Level.WARNING, CLASS, "getCIMSubscriptionsByUuid",
					"CMMCIM returned an exception: " + e.getMessage());
			throw new FRMDataMgmtException("ERROR: Could not create CIM Client.");
		}

		return IPs;
	}

	private CmmCim getCMMCIM(final String user, final String password, final String uuid) throws FRMDataMgmtException {
		CmmCim cimClient = null;

		logger.info("user:" + user + " uuid:" + uuid);
		try {
			cimClient = new CmmCim(user, password, uuid);
		} catch (final Exception e) {
			throw new FRMDataMgmtException("ERROR: Could not create CIM Client.");
		}

		return cimClient;
	}

	/**
	 * Clears the subscriptions one address at a time and stops at the first failure. Addresses
	 * before the failure stay cleared, and the later ones are not attempted.
	 */
	public void clearCIMSubscription(final String user, final String password, final String uuid,
			final List<String> subscriptionList) throws FRMDataMgmtException {
		final CmmCim cimClient = this.getCMMCIM(user, password, uuid);

		logger.info("Unsubscribing IPs: " + subscriptionList);
		for (final String ip : subscriptionList) {
			try {
				cimClient.clearCIMSubscribers(ip);
			} catch (final Exception e) {
				logger.logp(Level.WARNING, CLASS, "clearCIMSubscription",
						"CMMCIM returned an exception: " + e.getMessage());
				throw new FRMDataMgmtException("ERROR: Could not clear subscription.");
			}
		}

	}

	public String getuLAprefix() {
		return this.uLAprefix;
	}

	public void setuLAprefix(final String uLAprefix) {
		this.uLAprefix = uLAprefix;
	}

	public String getRecoveryPassword() {
		if (this.cmmRecoveryPassword == null) {
			logger.fine("returning empty cmmRecoveryPassword");
			return "";
		} else {
			return this.cmmRecoveryPassword;
		}
	}

	public void setRecoveryPassword(final String pwd) {
		this.cmmRecoveryPassword = pwd;
	}

	/**
	 * Gives each switch, each ITE (including ITEs inside SCUs) and the chassis itself a new IPv6
	 * address, made of uLAprefix plus the part of its link-local address after
	 * NetworkUtils.extractPrefix. If extractPrefix returns "fe80::" for "fe80::a1b2", the suffix
	 * is "a1b2". An element's first IPv6 address is replaced only when updateChassisElement
	 * succeeds. Only the switch and blade counters advance, and the method always returns true.
	 */
	public boolean updateIPAddresses(final SSHClient sshClient) {
		this.numberofSwitches = 0;
		this.numberofCMMs = 0;
		this.numberofStorageDevices = 0;
		this.numberofFans = 0;
		this.numberofPSUs = 0;
		this.numberofFanMuxs = 0;
		this.numberofBlades = 0;
		this.numberofPassThrus = 0;

		String newAddr = null;

		// do switches
		List<Switch> switches = this.getSwitches();
		Iterator<Switch> iterator = switches.iterator();

		while (iterator.hasNext()) {
			Switch sw = iterator.next();

			String lla = sw.getIPv6LinkLocal();
			String postFix = lla.substring(NetworkUtils.extractPrefix(lla).length());
			newAddr = this.uLAprefix + postFix;

			logger.fine("will attempt to add address: " + newAddr);
			if (sw.updateChassisElement(sshClient, newAddr)) {
				this.numberofSwitches++;
				sw.replaceFirstIPv6(newAddr);
				logger.fine("updated switch with new address: " + sw);

			} else {
				logger.fine("failed to update switch with new address: " + sw);
			}
		}

		// do blades and scus
		List<ITE> ites = this.getITEs();
		List<SCU> scus = this.getNimitz();

		Iterator<SCU> iteratorSCU = scus.iterator();
		while (iteratorSCU.hasNext()) {
			SCU scu = iteratorSCU.next();
			ites.addAll(scu.getDataCollection().getITEs());
		}

		Iterator<ITE> iteratorITE = ites.iterator();
		while (iteratorITE.hasNext()) {
			ITE ite = iteratorITE.next();
			String lla = ite.getIPv6LinkLocal();
			String postFix = lla.substring(NetworkUtils.extractPrefix(lla).length());
			newAddr = this.uLAprefix + postFix;

			logger.fine("will attempt to add address: " + newAddr);
			if (ite.updateChassisElement(sshClient, newAddr)) {
				this.numberofBlades++;
				ite.replaceFirstIPv6(newAddr);
				logger.fine("updated blade with new address: " + ite);

			} else {
				logger.fine("failed to update blade with new address: " + ite);
			}
		}

		// do chassis
		String lla = this.getIPv6LinkLocal();
		String postFix = lla.substring(NetworkUtils.extractPrefix(lla).length());
		newAddr = this.uLAprefix + postFix;

		logger.fine("will attempt to add address to CMM: " + newAddr);
		if (this.updateChassisElement(sshClient, newAddr)) {
			this.replaceFirstIPv6(newAddr);

			logger.fine("updated chassis with new address: " + this);

		} else {
			logger.fine("failed to update chassis with new address: " + this);
		}
		return true;
	}

	@Override
	public String generateIFCONFIGparms() {
		// Fixed ifconfig options for eth0 with a 64-bit prefix and static IPv6. The string ends
		// with the -i6 option followed by a space.
		return " -eth0 -p6 64 -ipv6static enabled -i6 ";
	}

	/**
	 * sets the timer for the SSH inventory
	 *
	 * @param seconds
	 */
	private void setSSHTimer(final int seconds) {
		if (seconds > 0) {
			this.setSSHInventoryTS();

			final SSHTimer sshTimer = new SSHTimer(this, this.getSSHInventoryTS());
			// start the timer runnable
			sshTimer.startSSHTimer(seconds);
		}
	}

	private void setSSHInventoryTS() {
		this.sshInventoryTS = System.currentTimeMillis();
	}

	public long getSSHInventoryTS() {
		return this.sshInventoryTS;
	}

	/**
	 * Reads the update or full inventory timeout from the property file. A missing or unparsable
	 * value (for example "abc") gives 0, which makes setSSHTimer skip the timer.
	 */
	private int getSSHTimeout(final boolean doUpdate) {
		String propValue;
		int timeout = 0;
		String propName;

		if (doUpdate) {
			propName = DatamgmtPropFileManager.UPDATE_INVENTORY_TIMEOUT;
		} else {
			propName = DatamgmtPropFileManager.FULL_INVENTORY_TIMEOUT;
		}
		try {
			propValue = DatamgmtPropFileManager.getInstance().getProperty(propName);
			if (propValue != null) {
				timeout = Integer.parseInt(propValue);
			}
		} catch (Exception e) {
			logger.logp(Level.SEVERE, CLASS, "getSSHTimeout", "Exception: " + e, e);
		}
		return timeout;
	}

	/**
	 * A null client gives an empty collection. Asserted events are fetched over CIM first and stay
	 * reachable through getTempAssertedEvents until the end of the run; a failure there is only
	 * logged. Then the timer starts, and the CMM, crypto mode, addresses, LEDs, health and NTP
	 * data are read. Complexes are discovered before the component list is parsed, so blades
	 * already inventoried in a complex can be recognised. Every component goes into a new
	 * collection parented to this chassis, and that collection is returned.
	 */
	@Override
	public DataCollection buildInventory(final SSHClient sshClient) {
		if (sshClient == null) {
			logger.severe("The SSH client was null. We will not perform CMM based inventory.");
			return new DataCollection();
		}

		final long startTime = System.currentTimeMillis();

		try {
			final CmmCim cmmCim = new CmmCim(this);
			this.tempAssertedEvents = cmmCim.getAssertedEvents();
			final long cimTime = System.currentTimeMillis() - startTime;
			logger.warning("DBG: Asserted Events took " + cimTime + " ms.");
		} catch (final Exception e) {
			logger.logp(Level.SEVERE, "Chassis", "buildInventory", e.toString(), e);
		}

		// Setup cmm timer
		final int fullTimeout = this.getSSHTimeout(false);
		this.setSSHTimer(fullTimeout);

		// put the CMM info in the data objects
		this.setCMMInfo(sshClient);

		// get the cryptographic security mode
		this.setCmmCryptoNistMode(sshClient);

		// Setup cmm ip addresses info
		this.setIPInfo(sshClient);

		// Get led states
		this.inventoryLeds(sshClient);

		this.setHealthState(this.getHealthFromCmm(sshClient));

		// Refresh Chassis Data
		this.ntpDisplayData.refreshNTPInfo(sshClient);

		// create a DataCollection that will be set into the chassis itself
		final DataCollection chassisElementList = new DataCollection();
		chassisElementList.setParent(this);

		// make a list that contains all the complexes in the list
		final List<Integer> scalableSlots = this.discoverComplexes(sshClient, chassisElementList);

		sshClient.runCommand(LIST2_CMD);
		final String result = sshClient.getStandardOutput().trim();

		// use compile method of pattern class to convert regex to a pattern
		// object
		final Matcher matcher = this.createMatcher(LIST_PATTERN, result);

		// reset the counter variables
		this.numberofSwitches = 0;
		this.numberofCMMs = 0;
		this.numberofStorageDevices = 0;
		this.numberofFans = 0;
		this.numberofPSUs = 0;
		this.numberofFanMuxs = 0;
		this.numberofBlades = 0;
		this.numberofPassThrus = 0;

		while (matcher.find()) {
			final String type = matcher.group(1).trim();
			final String slot = matcher.group(2);
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("TS: " + type + slot);
			}
			if (type.compareTo(SWITCH) == 0) {
				this.processSwitch(slot, sshClient, matcher.group(3), chassisElementList);
			} else if (type.compareTo(BLADE) == 0) {
				// blades of scalable complexes were inventoried already
				if (!scalableSlots.contains(Integer.valueOf(slot))) {
					this.processBlade(slot, sshClient, matcher.group(3), chassisElementList);
				} else {
					// managed nimitz
					this.addNodeStatus(chassisElementList, slot, matcher.group(3));
				}
			} else if (type.compareTo(BLADEENCLOSURE) == 0) {
				this.processSCU(slot, matcher.group(3), sshClient, chassisElementList);
			} else if (type.compareTo(BLADEGROUP) == 0) {
				this.processBladeGroup(slot, sshClient, chassisElementList);
			} else if (type.compareTo(FAN) == 0) {
				this.processFans(matcher.group(3), slot, sshClient, chassisElementList);
			} else if (type.compareTo(POWER) == 0) {
				this.processPower(matcher.group(3), slot, sshClient, chassisElementList);
			} else if (type.compareTo(CMM) == 0) {
				this.processCMM(matcher.group(3), slot, sshClient, chassisElementList);
			} else if (type.compareTo(FANMUX) == 0) {
				this.processFanMux(matcher.group(3), slot, sshClient, chassisElementList);
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			String message = "Number of blades " + this.numberofBlades;
			logger.fine(message);
			message = "Number of storage devices " + this.numberofStorageDevices;
			logger.fine(message);
			message = "Number of switches " + this.numberofSwitches;
			logger.fine(message);
			message = "Number of CMMs " + this.numberofCMMs;
			logger.fine(message);
			message = "Number of Fans " + this.numberofFans;
			logger.fine(message);
			message = "Number of Fan Mux " + this.numberofFanMuxs;
			logger.fine(message);
			message = "Number of Power Supplies " + this.numberofPSUs;
			logger.fine(message);
			message = "Number of Passthru modules " + this.numberofPassThrus;
			logger.fine(message);
		}

		// The timestamp is set again at the end so the FINE log can report the run's duration.
		this.setCmmInventoryComplete();
		this.setSSHInventoryTS();
		if (logger.isLoggable(Level.FINE)) {
			final long duration = this.getSSHInventoryTS() - startTime;

			logger.fine("inventory took: " + duration + " millieseconds or "
					+ TimeUnit.MILLISECONDS.toSeconds(duration) + " seconds");
		}
		this.tempAssertedEvents = null; // Clear this data for GC!

		return chassisElementList;
	}

	/**
	 * Copies the status to the first element whose slot equals the parsed slot number. Nothing
	 * happens if no element matches.
	 */
	private void addNodeStatus(final DataCollection chassisElementList, final String slot, final String status) {
		for (final AbstractCollectionDataObject acdo : chassisElementList) {
			if (Integer.valueOf(slot).equals(acdo.getSlot())) {
				acdo.setHealthStatus(status);
				break;
			}
		}
	}

	/**
	 * Discover any scalable complexes in the nimitz sled.
	 *
	 * @param sshClient
	 * @param chassisElementList
	 * @return the slots inventoried as part of a complex
	 */
	private List<Integer> discoverComplexes(final SSHClient sshClient, final DataCollection chassisElementList) {
		final List<String> scaleSlots = this.collectScalableSlots(sshClient);
		final List<Complex> tmpComplexes = new ArrayList<Complex>();
		final List<Integer> inventoriedSlots = new ArrayList<Integer>();

		String currSlot;
		Complex newComplex;

		final Iterator<String> scaleSlotIter = scaleSlots.iterator();
		while (scaleSlotIter.hasNext()) {
			currSlot = scaleSlotIter.next();
			logger.warning("@@@ inventoried slot " + inventoriedSlots);
			if (!inventoriedSlots.contains(Integer.valueOf(currSlot))) {
				logger.warning("Complex detected. slot: " + currSlot);
				newComplex = this.processComplex(null, currSlot, sshClient, chassisElementList);
				if (newComplex != null) {
					tmpComplexes.add(newComplex);
					inventoriedSlots.addAll(newComplex.getSlotList());
					logger.warning("@@@ inventoried slots " + inventoriedSlots);

				} else {
					logger.severe("Returned a null complex");
				}
			}

		}
		this.complexList = tmpComplexes;
		return inventoriedSlots;
	}

	/**
	 * Collects the slots of blades that are part of scalable complexes.
	 *
	 * @param sshClient
	 * @return List containing slots
	 */
	private List<String> collectScalableSlots(final SSHClient sshClient) {
		final List<String> scaleSlots = new ArrayList<String>();
		sshClient.runCommand(LIST2_CMD);
		final String result = sshClient.getStandardOutput().trim();

		final Matcher matcher = this.createMatcher(LIST_PATTERN, result);

		while (matcher.find()) {
			final String type = matcher.group(1).trim();
			final String slot = matcher.group(2);

			if (type.compareTo(BLADE) == 0) {
				final String cmd = "info -T blade[" + slot + "]";
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("info cmd: " + cmd);
				}
				sshClient.runCommand(cmd);
				final String infoOutput = sshClient.getStandardOutput().trim();

				// create a matcher to see if the Type value has (Scalable) in it
				final Matcher typeMatcher = this.createKeyMatcher("Type:", infoOutput);
				if (typeMatcher.find()) {
					if (typeMatcher.group().contains(SCALABLE_TYPE)) {
						scaleSlots.add(slot);
					}
				}
			}
		}
		logger.warning("INFO: Scalable complexes found: " + scaleSlots);
		return scaleSlots;
	}

	/**
	 * A lighter refresh than buildInventory. It fetches asserted events, starts the update timer,
	 * re-reads CMM, crypto, LED and NTP data, and then lets each existing child refresh itself. It
	 * adds no elements, skips address and health reads, and does not rediscover complexes.
	 */
	@Override
	public void updateInventory(final SSHClient sshClient) {
		final long startTime = System.currentTimeMillis();

		try {
			final CmmCim cmmCim = new CmmCim(this);
			this.tempAssertedEvents = cmmCim.getAssertedEvents();
			final long cimTime = System.currentTimeMillis() - startTime;
			logger.warning("DBG: Asserted Events took " + cimTime + " ms.");
		} catch (final Exception e) {
			logger.logp(Level.SEVERE, "Chassis", "updateInventory", e.toString(), e);
		}

		// Setup cmm timer
		final int updateTimeout = this.getSSHTimeout(true);
		this.setSSHTimer(updateTimeout);

		// put the CMM info in the data objects
		this.setCMMInfo(sshClient);

		// get the cryptographic security mode
		this.setCmmCryptoNistMode(sshClient);

		// Get led states
		this.inventoryLeds(sshClient);

		// Refresh Chassis Data
		this.ntpDisplayData.refreshNTPInfo(sshClient);

		Iterator<AbstractCollectionDataObject> iterator = this.getDataCollection().iterator();

		while (iterator.hasNext()) {
			AbstractCollectionDataObject acdo = iterator.next();
			acdo.updateInventoryViaCMM(sshClient);
			logger.fine("Updated object: " + acdo + " from the cmm");
		}

		this.setSSHInventoryTS();
		if (logger.isLoggable(Level.FINE)) {
			final long endTime = this.getSSHInventoryTS() - startTime;

			logger.warning("DBG: update inventory took : " + endTime + " ms.");
		}

	}

	/**
	 * The CMM is marked primary only when its trimmed status is exactly "primary". It is
	 * initialized against the target "-T mm[slot]".
	 */
	private void processCMM(final String status, final String slot, final SSHClient sshClient,
			final DataCollection chassisElementList) {
		this.numberofCMMs++;
		final CMM cmm = new CMM();
		chassisElementList.add(cmm);
		if (status.trim().compareTo("primary") == 0) {
			cmm.setIsPrimary(true);
		}
		cmm.initializeViaCmm(sshClient, slot, "-T mm[" + slot + "]", status);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("cmm" + cmm);
		}

		// CMM display name
		cmm.setCMMDisplayName(MGMTMODULE_DN + slot);
	}

	/**
	 * Runs ifconfig on the I/O module: a reply containing "PassThru" gives a PassThroughModule,
	 * and anything else gives a Switch. Each kind has its own counter. Both are labelled "IO
	 * Module " plus the slot.
	 */
	private void processSwitch(final String slot, final SSHClient sshClient, final String status,
			final DataCollection chassisElementList) {
		String env = "-T switch[" + slot + "]";

		sshClient.runCommand(IFCONFIG_CMD + env);
		final String result = sshClient.getStandardOutput().trim();

		AbstractCollectionDataObject acdo;

		if (result.contains(PASSTHRU)) {
			acdo = new PassThroughModule();
			this.numberofPassThrus++;
		} else {
			this.numberofSwitches++;
			acdo = new Switch();
		}
		chassisElementList.add(acdo);

		// Set Display name
		acdo.setCMMDisplayName(IOMODULE_DN + slot);

		acdo.initializeViaCmm(sshClient, slot, env, status);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("switch or passthru" + acdo);
		}
	}

	/**
	 * The PSU gets the CMM display name before initialization and the plain display name after it.
	 */
	private void processPower(final String status, final String slot, final SSHClient sshClient,
			final DataCollection chassisElementList) {
		this.numberofPSUs++;
		final PSU psu = new PSU();
		chassisElementList.add(psu);

		psu.setCMMDisplayName(POWERMODULE_DN + slot);
		psu.initializeViaCmm(sshClient, slot, "-T power[" + slot + "]", status);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("psu: " + psu);
		}
		// set this here
		psu.setDisplayName(POWERMODULE_DN + slot);
	}

	private void processFanMux(final String status, final String slot, final SSHClient sshClient,
			final DataCollection chassisElementList) {
		this.numberofFanMuxs++;
		final FanMux fanMux = new FanMux();
		chassisElementList.add(fanMux);
		fanMux.setCMMDisplayName(FAN_MUX_DN + slot);
		fanMux.initializeViaCmm(sshClient, slot, "-T fanmux[" + slot + "]", status);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("fanmux" + fanMux);
		}
	}

	private void processSCU(final String slot, final String status, final SSHClient sshClient,
			final DataCollection chassisElementList) {
		this.numberofStorageDevices++;
		final SCU scu = new SCU();
		chassisElementList.add(scu);
		// Set SCU Display Name
		scu.setCMMDisplayName(NODEENCLOSURE_DN + slot);
		scu.initializeViaCmm(sshClient, slot, "-T bladeenclosure[" + slot + "]", status);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("scu: " + scu);
		}
	}

	/**
	 * Lists the blade group's children and makes an ITE for each blade, recording the blade's slot
	 * in the group as its single sub-slot. For group 3 and blade 1, the label is "Node 3-1" and
	 * the target is "-T bladegroup[3]:blade[1]". Non-blade children are ignored.
	 */
	private void processBladeGroup(final String slot, final SSHClient sshClient,
			final DataCollection chassisElementList) {
		sshClient.runCommand("list -l 2 -T bladegroup[" + slot + "]");
		final String result = sshClient.getStandardOutput().trim();

		// use compile method of pattern class to convert regex to a pattern
		// object
		final Matcher bladeMatcher = this.createMatcher(LIST_PATTERN, result);

		while (bladeMatcher.find()) {
			final int bladeSlot = Integer.parseInt(bladeMatcher.group(2));
			final String type = bladeMatcher.group(1);

			if (type.compareTo(BLADE) == 0) {
				this.numberofBlades++;
				final ITE ite = new ITE();
				chassisElementList.add(ite);

				// Add current blade slot to ite
				final int[] subSlots = new int[1];
				subSlots[0] = bladeSlot;
				ite.setSubSlots(subSlots);

				// Set the display name of the blade
				ite.setCMMDisplayName(NODE_DN + slot + "-" + bladeSlot);
				ite.initializeViaCmm(sshClient, slot,
						"-T bladegroup[" + slot + "]" + ":" + BLADE + "[" + bladeSlot + "]", bladeMatcher.group(3));
				if (logger.isLoggable(Level.FINE)) {
					logger.fine("blade " + ite);
				}
			}
		}
	}

	private void processBlade(final String slot, final SSHClient sshClient, final String status,
			final DataCollection chassisElementList) {
		this.numberofBlades++;
		final ITE ite = new ITE();
		chassisElementList.add(ite);

		ite.setCMMDisplayName(NODE_DN + slot);
		ite.initializeViaCmm(sshClient, slot, "-T blade[" + slot + "]", status);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("blade" + ite);
		}
	}

	private void processFans(final String status, final String slot, final SSHClient sshClient,
			final DataCollection chassisElementList) {
		this.numberofFans++;
		final Fan fan = new Fan();
		chassisElementList.add(fan);

		fan.setCMMDisplayName(COOLINGDEVICE_DN + slot);
		fan.initializeViaCmm(sshClient, slot, "-T blower[" + slot + "]", status);
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("fan: " + fan);
		}
	}

	/**
	 * A temporary NantahalaITE on the blade reads the blade's addresses, so an SSH session can be
	 * opened to it with the central credentials on a centralized chassis, or the local ones
	 * otherwise. The "scale" reply supplies the complex fields and node count, and parseNodes
	 * turns the nodes into partitions. Any exception, including a parse of an empty field, is
	 * logged and gives null. The blade's client is released in finally.
	 */
	private Complex processComplex(final String status, final String slot, final SSHClient sshClient,
			final DataCollection chassisElementList) {
		final NantahalaITE nITE = new NantahalaITE();
		nITE.setCmmEnv("-T blade[" + slot + "]");
		nITE.setIPInfo(sshClient);

		Complex complex = null;
		String user;
		String password;

		// get the user and password information
		if (this.getCentralized()) {
			user = this.getCentralUserid();
			password = this.getCentralPassword();
		} else {
			user = this.getUserId();
			password = this.getPassword();
		}

		SSHClient immSSHClient = null;
		String output = null;
		int nodeCount = 1;
		int partCount = 0;
		try {
			// Acquire the ssh client
			immSSHClient = nITE.acquireSSHClient(user, password.toCharArray());

			// run the scale command
			immSSHClient.runCommand("scale");
			output = immSSHClient.getStandardOutput();
			logger.warning(output);

			// create keyMatcher for the Complex ID
			final Matcher compIDMatcher = this.createKeyMatcher("Complex ID", output);

			// create keyMatcher for the Complex Signature
			final Matcher compSigMatcher = this.createKeyMatcher("Complex Signature", output);

			// create keyMatcher for the SMP Hardware
			final Matcher smpMatcher = this.createKeyMatcher("SMP Hardware", output);

			// create keyMatcher for the Complex Node Count
			final Matcher compNodeCountMatcher = this.createKeyMatcher("Complex Node Count", output);

			// create keyMatcher for the Complex Part. Count
			final Matcher compPartCountMatcher = this.createKeyMatcher("Complex Partition Count", output);

			// parse data for these matchers
			final String complexID = this.parseData(compIDMatcher, "=0x");
			final String complexSig = this.parseData(compSigMatcher, "=");
			final String smp = this.parseData(smpMatcher, "=");
			final String complexNodeCount = this.parseData(compNodeCountMatcher, "=");
			final String compPartCount = this.parseData(compPartCountMatcher, "=");

			nodeCount = Integer.parseInt(complexNodeCount);
			partCount = Integer.parseInt(compPartCount);

			// get the node info too
			final List<Partition> partitionList = this.parseNodes(nodeCount, output, sshClient, chassisElementList,
					status, complexID);

			// put all this in the complex object
			complex = new Complex(smp, complexSig, complexID, nodeCount, partCount, partitionList);

			// get the uuid from the smallest slot
			complex.setSmallestUUID();

			// get the orphan nodes
			complex.setOrphanNodes();
		} catch (final Exception e) {
			logger.log(Level.SEVERE, "Failed to inventory complex. exception: " + e, e);
		} finally {
			this.releaseSSHClient(immSSHClient);
		}

		return complex;
	}

	/**
	 * Parses the flags as hex. Standalone means the bit with value 4 is clear: "06" (6 & 4 = 4)
	 * gives false, and "02" gives true.
	 */
	private boolean isStandaloneMode(final String hex) {
		final int integer = Integer.parseInt(hex, 16); // Convert hex into base 16
														// integer
		final String bin = Integer.toBinaryString(integer);

		logger.warning("@@@" + bin);
		return (integer & 0x4) == 0; // Check if bit 2 is 0
	}

	/**
	 * Invalid means the bit with value 2 is clear: "06" is valid, and "04" is invalid.
	 */
	private boolean isPartitionInvalid(final String hex) {
		final int integer = Integer.parseInt(hex, 16); // Convert hex into base 16 integer

		return (integer & 0x2) == 0; // Check if bit 1 is 0
	}

	/**
	 * Reads each node's fields from the "scale" reply by index. The brackets in "Node\\[i\\]" are
	 * escaped because the key becomes part of a regex. A Slot ID such as "1-2" gives slots {1,2}
	 * and the label "Node 1". A Logical ID of "FF" becomes -1. Nodes that share a valid partition
	 * ID join one Partition. A node whose partition ID is "FF", or whose flags mark the partition
	 * invalid, gets -1 and a partition of its own. Each partition's UUID is finally taken from its
	 * primary node.
	 */
	private List<Partition> parseNodes(final int nodeCount, final String input, final SSHClient sshClient,
			final DataCollection chassisElementList, final String status, final String complexID) {
		String key; // node key value
		String slot;
		String logID;
		String partID;
		String partFlag;
		String strID;
		int logicalID;
		int partitionID;
		Matcher key1Matcher;
		Matcher slotMatcher;
		Matcher logID1Matcher;
		Matcher partID1Matcher;
		Matcher partFlag1Matcher;
		Matcher strID1Matcher;
		String delimiter = "=";

		final List<Partition> partitionList = new ArrayList<Partition>();

		int index = 0;
		while (index < nodeCount) {
			final String nodeIndex = "Node\\[" + index + "\\]";

			// create the keyMatchers for each of the Node Element
			key1Matcher = this.createKeyMatcher(nodeIndex + " Node Key", input);
			slotMatcher = this.createKeyMatcher(nodeIndex + " Slot ID", input);
			logID1Matcher = this.createKeyMatcher(nodeIndex + " Logical ID", input);
			partID1Matcher = this.createKeyMatcher(nodeIndex + " Partition ID", input);
			partFlag1Matcher = this.createKeyMatcher(nodeIndex + " Partition Flags", input);
			strID1Matcher = this.createKeyMatcher(nodeIndex + " String ID", input);

			// parse out the key values
			key = this.parseData(key1Matcher, "=0x");
			slot = this.parseData(slotMatcher, delimiter);
			logID = this.parseData(logID1Matcher, "=0x");
			partID = this.parseData(partID1Matcher, "=0x");
			partFlag = this.parseData(partFlag1Matcher, "=0x");
			strID = this.parseData(strID1Matcher, delimiter);

			// modify logicalID & partID if "FF" in the list output
			logicalID = -1;
			if (!logID.equals("FF")) {
				logicalID = Integer.parseInt(logID, 16);
			}

			final NantahalaITE nITE = new NantahalaITE(key, logicalID, this.isStandaloneMode(partFlag), complexID);
			// set the display name of the nantahala blades based on the string ID
			nITE.setDisplayName(strID);

			// pass the correct slot information
			final int firstSlot = Integer.parseInt(slot.split("-")[0]);
			final int secSlot = Integer.parseInt(slot.split("-")[1]);
			final int[] slotArray = { firstSlot, secSlot };
			nITE.setSlots(slotArray);
			nITE.setCMMDisplayName(NODE_DN + slot.split("-")[0]);

			// put the nantahala ite in the chassisElement list
			chassisElementList.add(nITE);

			// initialize this blade from the CMM
			nITE.initializeViaCmm(sshClient, null, "-T blade[" + firstSlot + "]", status);

			partitionID = -1;
			if (!partID.equals("FF") && !this.isPartitionInvalid(partFlag)) {
				partitionID = Integer.parseInt(partID, 16);
			}

			boolean exist = false;
			for (final Partition existing : partitionList) {
				if (existing.getPartitionID() == partitionID && partitionID != -1) {
					exist = true;
					nITE.setParentPartition(existing); // Set partition ID in NITE

					existing.addNode(nITE);
					break;
				}
			}
			if (!exist) { // Create new partition
				final Partition partition = new Partition(partitionID, nITE);
				nITE.setParentPartition(partition); // Set partition ID in NITE

				partitionList.add(partition);
			}

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("Nantahala: " + nITE);
			}

			index++;
		}

		// Set UUID of partition, default UUID corresponds to primary node UUID in
		// each partition
		for (final Partition partitionToUpdate : partitionList) {
			partitionToUpdate.setUUIDtoPrimaryNode();
		}

		return partitionList;
	}

	/**
	 * This method will create a matcher that will find the given key name and will
	 * return matcher objects only for the value of that key.
	 *
	 * @param keyName
	 * @param input
	 * @return matcher object
	 */
	private Matcher createKeyMatcher(final String keyName, final String input) {
		final String REGEX = keyName + "(\\s*\\S.*)";
		final Pattern pattern = Pattern.compile(REGEX, Pattern.MULTILINE);
		return this.createMatcher(pattern, input);
	}

	/**
	 * Parses data for the given matcher & delimiter.
	 *
	 * @param matcher
	 * @param delimiter
	 * @return the string(data) after the given delimiter
	 */
	private String parseData(final Matcher matcher, final String delimiter) {
		if (matcher.find()) {
			return matcher.group().split(delimiter)[1];
		} else {
			logger.warning("No match.");
		}
		return "";
	}

	/**
	 * LED tasks come first, then the endpoint connection task, then the tasks the superclass adds.
	 */
	@Override
	protected JSONArray addTasks(JSONArray taskList, final Locale locale) {
		taskList = this.addLedTasks(taskList, locale);
		taskList = this.addEndpointConnectionTask(taskList, locale);
		return super.addTasks(taskList, locale);
	}

	/**
	 * Adds cmm specific led tasks to the Chassis.
	 *
	 * @param taskList
	 * @param locale
	 * @return the updated task list
	 */
	@Override
	protected JSONArray addLedTasks(JSONArray taskList, final Locale locale) {
		taskList = this.addLedLocationOnTask(taskList, locale);
		taskList = this.addLedLocationOffTask(taskList, locale);
		taskList = this.addLedLocationBlinkTask(taskList, locale);
		taskList = this.addLedInfoOffTask(taskList, locale);
		return taskList;
	}

	/**
	 * A semaphore permit is taken before the credential lookup, and releaseChassisSSHClient passes
	 * the client on to releaseSSHClient. The client connects to this chassis's addresses on eth0
	 * with the stored identity. With no identity, null is returned.
	 */
	@Override
	public SSHClient acquireChassisSSHClient() throws UnknownHostException, LoginException, IOException, Exception {
		this.availableSSHClient.acquire();
		logger.fine("Semaphore acquired.");

		final IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(this.getObjectId());

		if (identity != null) {
			final PasswordCredential credential = (PasswordCredential) identity.getCredential();
			// Generate a top-level client to return and attach the authentication
			// credentials
			final String userid = identity.getUserPrincipal();
			final String pw = new String(credential.getPassword());

			return SSHClient.getClient(this.getIPs(), userid, pw, "eth0");
		} else {
			logger.warning("Identity is null.");
			return null;
		}
	}

	/**
	 * Takes no semaphore permit. Without a stored identity it falls back to the cached userid and
	 * password. In CMM-direct mode, a connection failure sets MANAGED_NO_ACCESS, sends a chassis
	 * event and returns null. In the other mode, the failure propagates to the caller.
	 */
	public SSHClient getSSHClientNoLock() throws UnknownHostException, LoginException, IOException, Exception {

		final IIdentity identity = MesUtilities.getSshCredentialsForCmmByOid(this.getObjectId());

		if (identity != null) {
			final PasswordCredential credential = (PasswordCredential) identity.getCredential();
			// Generate a top-level client to return and attach the authentication
			// credentials
			final String userid = identity.getUserPrincipal();
			final String pw = new String(credential.getPassword());

			return SSHClient.getClient(this.getIPs(), userid, pw, "eth0");
		} else {
			// fall back to the stored credentials
			final List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();
			SSHClient sshClient = null;

			if (cds.getLocalFRM().isCMMDirect()) {
				try {
					sshClient = SSHClient.getClient(this.getIPs(), this.userid, this.password, "eth0");
				} catch (final FRMDataMgmtException e) {
					logger.warning("Lost access to CMM sshclient." + e);
					exceptions.add(e);
					this.setStatus(null, ChassisStatus.Status.MANAGED_NO_ACCESS, exceptions);
					cds.sendChassisEvent(this);
				}
				return sshClient;
			} else {
				return SSHClient.getClient(this.getIPs(), this.userid, this.password, "eth0");
			}
		}
	}

	@Override
	protected void releaseChassisSSHClient(final SSHClient sshClient) {
		this.releaseSSHClient(sshClient);
	}

	public boolean isChassisManaged() {
		return this.chassisIsManaged;
	}

	public void setChassisIsManaged(boolean chassisIsManaged) {
		this.chassisIsManaged = chassisIsManaged;
	}

	public void setFirmwareSupport(final boolean b) {
		this.firmwareSupport = b;
	}

	public boolean getFirmwareSupport() {
		return this.firmwareSupport;
	}

	public boolean getEnableIPMI() {
		return this.enableIPMI;
	}

	public void setEnableIPMI(boolean enableIPMI) {
		this.enableIPMI = enableIPMI;
	}

	public boolean containsUndeletableMeps() {
		if (this.data == null || this.chassisIsManagedInCMMDirectMode) {
			return false;
		}

		return this.collectionContainsUndeletable(this.data);
	}

	/**
	 * Searches the collection depth-first for a wrapper that is not deletable. Undeletable
	 * PhysicalFRMs, ITME ITEs and non-x86 ITEs do not count, though their children are still
	 * searched. An undeletable x86 ITE or any other undeletable element returns true at once. An
	 * FRMDataMgmtException from isDeleteable counts as deletable.
	 */
	private boolean collectionContainsUndeletable(final DataCollection dc) {
		for (final AbstractCollectionDataObject object : dc) {
			logger.fine("Checking object for undeletable meps: " + object);

			ManageableElementWrapper wrapper = object.getMEWrapper();
			try {
				if (wrapper != null && !wrapper.isDeleteable()) {
					// Treating physical FRM as a special case
					if (object instanceof PhysicalFRM) {
						// Do nothing
					} else if (object instanceof ITE && ((ITE) object).isITME()) {
						// Do nothing
					} else if (object instanceof ITE) {
						final ITE ite = (ITE) object;

						if (ite.getArch().contains("x86")) {
							logger.fine("x86 blade is undeletable");
							return true;
						}
					} else {
						logger.fine("Object is undeletable");
						return true;
					}
				}

			} catch (final FRMDataMgmtException e) {
				// Can safely ignore this
			}

			logger.fine("Object is deletable, check children.");

			// Else, the element is deletable, check children
			DataCollection contained = object.getDataCollection();
			if (contained != null && this.collectionContainsUndeletable(contained)) {
				logger.fine("Child contains undeletable.");
				return true;
			}
		}

		return false;
	}

	/**
	 *
	 * @return return a list of steps
	 */
	public List<ManageStepStatus> getSteps() {
		final List<ManageStepStatus> statuses = new ArrayList<ManageStepStatus>();

		if (this.access.getStepStatus() != StepStatus.NOT_APPLICABLE) {
			statuses.add(this.access);
		}

		if (this.userRegistry.getStepStatus() != StepStatus.NOT_APPLICABLE) {
			statuses.add(this.userRegistry);
		}

		if (this.inventory.getStepStatus() != StepStatus.NOT_APPLICABLE) {
			statuses.add(this.inventory);
		}

		if (this.ntp.getStepStatus() != StepStatus.NOT_APPLICABLE) {
			statuses.add(this.ntp);
		}

		return statuses;

	}

	/**
	 * Resets the applicable steps. A step already NOT_APPLICABLE has no status to change, and any
	 * step holding errors is in ERROR and so is included.
	 */
	private void clearSteps() {
		final List<ManageStepStatus> validSteps = this.getSteps();
		for (final ManageStepStatus step : validSteps) {
			step.reset();
		}
	}

	/**
	 * Progress of one manage step and the exceptions behind its last error. As an inner class it
	 * uses the chassis locale when serialized.
	 */
	public class ManageStepStatus {
		private StepStatus status = StepStatus.NOT_APPLICABLE;
		private List<FRMDataMgmtException> exceptions = new ArrayList<FRMDataMgmtException>();

		private ManageSteps step;

		protected ManageStepStatus(final ManageSteps step) {
			this.step = step;
		}

		/**
		 * Assigns a new list rather than clearing the old one, so a list already returned by
		 * getExceptions keeps its contents.
		 */
		protected void clearErrors() {
			this.exceptions = new ArrayList<FRMDataMgmtException>();
		}

		protected void reset() {
			this.clearErrors();
			this.status = StepStatus.NOT_APPLICABLE;
		}

		protected void setApplicable() {
			this.status = StepStatus.NOT_STARTED;
		}

		/**
		 * A NOT_APPLICABLE step stays unchanged here and in setCompleted. setError does not make
		 * that check and always moves the step to ERROR.
		 */
		protected void beginProcess() {
			if (this.status != StepStatus.NOT_APPLICABLE) {
				this.status = StepStatus.IN_PROCESS;
			}
		}

		protected void setCompleted() {
			if (this.status != StepStatus.NOT_APPLICABLE) {
				this.status = StepStatus.COMPLETED;
				this.clearErrors();
			}
		}

		/**
		 * Merges exceptions by removing and then re-adding them, so [A] merged with [A,B] gives
		 * [A,B] with no duplicate.
		 */
		protected void setError(final List<FRMDataMgmtException> exceptions) {
			this.status = StepStatus.ERROR;
			this.exceptions.removeAll(exceptions);
			this.exceptions.addAll(exceptions);
		}

		public StepStatus getStepStatus() {
			return this.status;
		}

		public List<FRMDataMgmtException> getExceptions() {
			return this.exceptions;
		}

		public ManageSteps getStep() {
			return this.step;
		}

		/**
		 * Emits the step id, the localized step and status names, and the raw status name. The
		 * messages and their bundle keys go into two arrays filled in the same order.
		 */
		protected JSONObject toJSON() throws JSONException {
			final JSONObject jo = new JSONObject();
			jo.put("id", this.step.toString());
			jo.put("name", this.step.getMRI(Chassis.this.locale));
			jo.put("statusSteps_translated", this.status.getMRI(Chassis.this.locale));
			jo.put("statusSteps", this.status.toString());

			JSONArray messages = new JSONArray();
			JSONArray message_keys = new JSONArray();
			for (final FRMDataMgmtException e : this.exceptions) {
				messages.add(e.getLocalizedMessage());
				message_keys.add(e.getBundleKey());
			}

			jo.put("exceptions", messages);
			jo.put("exceptionKeys", message_keys);

			return jo;
		}
	}

	public boolean isChassisIsManagedInCMMDirectMode() {
		return this.chassisIsManagedInCMMDirectMode;
	}

	public void setChassisIsManagedInCMMDirectMode(boolean chassisIsManagedInCMMDirectMode) {
		this.chassisIsManagedInCMMDirectMode = chassisIsManagedInCMMDirectMode;
	}

	public List<Complex> getComplexList() {
		return this.complexList;
	}

	/**
	 * Classifies the crypto reply by the first marker found. "-cs tls1.2svr" is tested before "-cs
	 * tls1.2" because the second is a prefix of the first and would otherwise match both. A reply
	 * with no known marker leaves nistMode unchanged.
	 */
	public void setCmmCryptoNistMode(SSHClient sshClient) {
		String command = "crypto -T mm[p]";

		try {
			sshClient.runCommand(command);
			String stdout = sshClient.getStandardOutput();

			if (stdout.contains("-m nist800-131a")) {
				if (logger.isLoggable(Level.FINE)) {
					logger.info("CMM in NIST strict mode: " + stdout);
				}

				this.nistMode = "nist800-131a";
			} else if (stdout.contains("-m nistcust")) {
				if (logger.isLoggable(Level.FINE)) {
					logger.info("CMM in NIST custom mode: " + stdout);
				}
				this.nistMode = "nistcust";
			} else if (stdout.contains("-cs tls1.2svr")) {
				if (logger.isLoggable(Level.FINE)) {
					logger.info("CMM in tls1.2svr mode: " + stdout);
				}
				this.nistMode = "tls1.2svr";
			} else if (stdout.contains("-cs tls1.2")) {
				if (logger.isLoggable(Level.FINE)) {
					logger.info("CMM in tls1.2 mode: " + stdout);
				}
				this.nistMode = "tls1.2";
			} else if (stdout.contains("-cs legacy")) {
				if (logger.isLoggable(Level.FINE)) {
					logger.info("CMM in legacy mode: " + stdout);
				}
				this.nistMode = "legacy";
			}
		} catch (Exception e) {
			logger.severe("Failed to get CMM NIST mode due to exception: " + e.getLocalizedMessage());
			this.nistMode = "unknown";
		}
	}

	public String getCmmCryptoNistMode() {
		return this.nistMode;
	}

	// CIM alert subscription of the chassis (ChassisCIMAlertEventListener)
	private volatile boolean receivingCIMAlertNotifications = false;
	/**
	 * Both CIM alert fields are volatile, so a value written by one thread is seen by readers in
	 * other threads without locking.
	 */
	private volatile IEvent lastCIMEvent = null;

	/** The serial number of the chassis enclosure (as SLP and the CMM report it). */
	public String getEnclosureSerial() {
		return this.getSerialNumber();
	}

	/** The addresses of the chassis management module (IPv4 and IPv6). */
	public List<String> getChassisIPList() {
		return this.getIPs();
	}

	/**
	 * Records whether the chassis is currently subscribed to CIM alert notifications.
	 */
	public void setReceivingCIMAlertNotifications(final boolean receiving) {
		this.receivingCIMAlertNotifications = receiving;
	}

	public boolean isReceivingCIMAlertNotifications() {
		return this.receivingCIMAlertNotifications;
	}

	/** Keeps the last CIM alert (de)registration event received for the chassis. */
	public void saveCIMEvent(final IEvent event) {
		this.lastCIMEvent = event;
	}

	public IEvent getLastCIMEvent() {
		return this.lastCIMEvent;
	}
}
