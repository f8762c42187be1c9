/*
 * Gathers a status summary of the local system for a portal page and exposes it to the view as
 * formatted, localized strings and render flags. The constructor runs initialize, which fills
 * fields in a fixed order: the portlet session and client id, the session listener, the endpoint
 * name and live metrics, the ports, the last restart time, the appliance version and the backup
 * details. The getters then mostly read those fields, though some (LDAP, HA, NIST, user count)
 * query their services on each call. liveDataMetricChanged rewrites the CPU, memory and storage
 * values and asks the page to refresh, while cleanUp and portletClosed undo the metric
 * registration. Every method is wrapped in the same trace pattern, using the static join-point
 * parts built at the bottom of the class.
 */
package com.ibm.itme.console.welcome;

import com.ibm.director.services.metric.DirectorMetricProvider;
import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.StringFetcher;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.IDataService;
import com.ibm.itme.datamgmt.backup.Backup;
import com.ibm.itme.datamgmt.backup.BackupSchedule;
import com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.security.policy.SecurityPolicyService;
import com.ibm.itme.usermgmt.config.ItmeLdapConfig;
import com.ibm.itme.utils.common.ApplianceVersionReader;
import com.ibm.itme.utils.common.FrmCryptoModeData;
import com.ibm.itme.utils.ldap.FRMLdapDisplayData;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.ISessionListener;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataMetricListener;
import com.ibm.usmi.services.metric.MetricData;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This backing bean is used by the CFRM Summary page.
 */
public class LocalSystemStatusBean implements ISessionListener, ILiveDataMetricListener, IPortletCloseListener

{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
			+ "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp."
			+ "\n\n\n";

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.itme.console");

	/**
	 * These bracketed forms are compared with each metric's getProgramPath() in initMetrics and
	 * liveDataMetricChanged. If a path does not match exactly, that metric's label text and value
	 * stay at their defaults (null text, "N/A" value).
	 */
	public static final String CPU_METRIC_ID = "[Director Agent,MONCPU,2872344980]";
	public static final String MEM_UTIL_METRIC_ID = "[Director Agent,MONMEM,1653400673]";
	public static final String STORAGE_METRIC_ID = "[Director Agent,MONDASD,1663545826]";

	/**
	 * These ids are built from the same text without brackets. They are what startMonitoring,
	 * stopMonitoring and getMetricMetadata receive; the bracketed constants above are used only
	 * for matching program paths.
	 */
	public static String cpuMetricId = DirectorMetricProvider.createMetricId("Director Agent,MONCPU,2872344980");
	public static String memUtilMetricId = DirectorMetricProvider.createMetricId("Director Agent,MONMEM,1653400673");
	public static String storageMetricId = DirectorMetricProvider.createMetricId("Director Agent,MONDASD,1663545826");

	/**
	 * The same array is handed to startMonitoring in initMetrics and to stopMonitoring in cleanUp,
	 * so both calls cover the same set. The order is CPU, storage, memory. The field is public and
	 * not final, so whatever array it holds at cleanUp time is what gets stopped.
	 */
	public static String[] metricIds = { cpuMetricId, storageMetricId, memUtilMetricId };
	
	/**
	 * System property names read by findPortsInUse. Each property's value is shown as a port list
	 * unless it is missing or exactly "0".
	 */
	static public String NON_SECURE_PORTS = "com.ibm.pvc.webcontainer.port";
	static public String SECURE_PORTS = "com.ibm.pvc.webcontainer.port.secure";
	static public String HTTP_PORTS = "com.ibm.lwi.admin.http.port";
	public static final String HTML_WHITE_SPACE = "&nbsp;&nbsp;";

	/** ********************************************************************** */
	// Private member variables for this bean.
	private Locale locale = null;
	/**
	 * Created in the constructor before initialize runs, because findPortsInUse and
	 * getBackupDetails already format text through it.
	 */
	private StringFetcher sf = null;
	/**
	 * Guards the one-time lookup of summaryClientId and fullProductName. The other steps of
	 * initialize run on every call.
	 */
	private boolean initialized = false;
	/**
	 * Captured during initialize and used later by liveDataMetricChanged, which has no request of
	 * its own to ask for a session.
	 */
	private PortletSession portletSession = null;
	/**
	 * Client id of the page layout component, which is the container refreshed after each metric
	 * change. It falls back to the raw id when the component cannot be found.
	 */
	private String summaryClientId = null;

	/**
	 * Filled only by initMetrics and null until then. liveDataMetricChanged and cleanUp iterate
	 * over it.
	 */
	private ILiveDataMetric[] liveDataMetrics;

	/**
	 * Non-null only when the local endpoint was found, which is also the only case in which
	 * initMetrics ran. cleanUp relies on this to decide whether there is anything to stop.
	 */
	private IManageableEndpoint localSystemManageableEndpoint = null;

	private String systemName;
	/**
	 * Percent and plain number formats for the bean's locale, each allowing at most one fraction
	 * digit. They are created in initMetrics and used by liveDataMetricChanged.
	 */
	private NumberFormat percentFmt;
	private NumberFormat stdFmt;

	/**
	 * The last time the system was restarted.
	 */
	private String lastRestartTimeStamp;

	/**
	 * Version of the ITME Appliance
	 */
	private String applianceVersion;

	/**
	 * Lazy cache filled by getLdapData. It stays null if the lookup throws, so the next call tries
	 * again.
	 */
	private FRMLdapDisplayData ldapDisplayData = null;

	/** Whether a next backup is scheduled */
	private boolean backupIsScheduled = false;
	/**
	 * Set by getBackupDetails. It is true only when a successful backup with a non-null path was
	 * found.
	 */
	private boolean renderLastBackupType = false;
	/**
	 * These backup strings start empty and keep their old values whenever getBackupDetails finds
	 * nothing to replace them with.
	 */
	private String lastBackupTimestamp = "";
	private String lastBackupType = "";
	private String lastBackupLocation = "";
	private String nextBackupScheduled = "";
	private String nextBackupType = "";

	/**
	 * Branded product name, looked up once in initialize. It fills the "local" backup type text
	 * for both the last and the next backup.
	 */
	private String fullProductName = "";

	/** CPU utilization of the local CFRM system */
	private String cpu = "N/A";
	/** CPU utilization text */
	private String cpuText = null;
	/** Memory utilization of the local CFRM system */
	private String memory = "N/A";
	/** Memory utilization text */
	private String memoryText = null;
	/** Storage utilization of the local CFRM system */
	private String storage = "N/A";
	/** Ports in use by the application */
	private String portsInUse;

	/**
	 * Written only by getHAPartnerId. isHAPartnerRendered reads it, so the render flag stays false
	 * until getHAPartnerId has run on this instance.
	 */
	String haPartner = "";

	public LocalSystemStatusBean()
	{
		// Each method follows this pattern: trace the entry, do the work, trace the exit with the
		// result, and on any Throwable trace it and rethrow it unchanged. Rethrowing a Throwable
		// compiles here because Java's precise rethrow lets only the exceptions the body can
		// actually throw escape.
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_0);
			// The StringFetcher must exist before initialize, because initialize formats the ports
			// and backup texts through it.
			sf = new StringFetcher();
			initialize();
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, e);
			throw e;
		}
	}

	protected void initialize()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_1);

			logger.fine("initialize()");
			// Any Exception from the steps below is logged at fine level and ends the sequence
			// early. For example, a bad restart timestamp leaves applianceVersion null and the
			// backup fields at their initial values, while earlier results are kept.
			try
			{
				// Needs a portlet request in the current console thread context; see
				// getCurrentPortletSession.
				portletSession = getCurrentPortletSession();
				if (!initialized)
				{
					// The layout id is resolved against the current view root. If no component is
					// found, the plain id is used as is.
					summaryClientId = LocalSystemStatusBean.getClientID("frmSummary_pageLayout");
					fullProductName = BrandingService.getInstance().getGlobalizedString(
							ITMEConsoleUtils.getLocale(), "FULL_PRODUCT_NAME_CLI");
					initialized = true;
				}
				// Registering makes this bean's cleanUp part of the session's teardown, so the
				// metric listeners and monitoring are released even if the portlet is never closed
				// explicitly.
				final ISession session = UsmcUIUtils.getConsoleSession();
				if (session != null)
				{
					// Listen for the session so we can clean up when it is
					// invalidated
					session.addSessionListener(this);
				}

				/** ** find the local system endpoint and start its metrics * */
				localSystemManageableEndpoint = ITMEConsoleUtils.getLocalFrm().getOSME();
				logger.fine("Found endpoint " + localSystemManageableEndpoint);
				if (localSystemManageableEndpoint != null)
				{
					// The locale is filled lazily by getLocale. The display name found here is
					// what getServerName later returns.
					Property nameProp = localSystemManageableEndpoint.getProperty("DisplayName", this.getLocale());
					systemName = nameProp.getDisplayValue();
					logger.fine("Local FSM Server " + systemName);

					// The monitoring API takes an array of object ids, so the single local id is
					// wrapped in a one-element array. cleanUp builds the same array again when
					// stopping.
					long[] oid = new long[1];
					oid[0] = localSystemManageableEndpoint.getObjectID();
					initMetrics(oid);
				}

				// compute ports in use
				findPortsInUse();

				// compute the last restart time
				computeLastRestartTime();

				// get Appliance Version
				getApplianceVersion();

				// Backup details
				getBackupDetails();

			}
			catch (final Exception e)
			{
				logger.fine("This is an Exception from initialize() - " + e);
			}

			// The exit trace is reached only on the normal path, including when the inner catch
			// has swallowed an exception.
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, e);
			throw e;
		}
	}

	/**
	 * Builds the home page parameters targeting the local system.
	 * 
	 * @return the parameter string with the local system object ID
	 */
	public String getHomeParms()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_2);
			final IManageableEndpoint localSys = UsmiService.LocalSystem.getEndpoint();
			// Uses the endpoint from UsmiService.LocalSystem, not the one found in initialize. For
			// an object id of 1234, the result is "PROPTARGET=1234".
			final String toReturn = "PROPTARGET=" + localSys.getObjectID();
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, e);
			throw e;
		}
	}

	/** ********************************************************************** */
	// derived member variables for this bean.

	public String getSystemLabel()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_3);
			final String toReturn = sf.fetchString("SUMMARY_SERVER_SYSTEM");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, e);
			throw e;
		}
	}

	public String getServerName()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_4);
			// Null if initialize did not find the local endpoint or failed before reading its
			// name.
			final String toReturn = systemName;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, e);
			throw e;
		}
	}

	public String getTitle()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_5);
			// Reads the locale field directly rather than calling getLocale, so it gets whatever
			// getLocale has cached so far, or null if getLocale has not run yet.
			final String toReturn = BrandingService.getInstance().getGlobalizedString(locale, "SHORT_PRODUCT_NAME");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_5, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_5, e);
			throw e;
		}
	}

	public String getDescription()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_6);
			// Both branded names are inserted into the description pattern in this order: the
			// short product name first, then the managed product name.
			final String toReturn = sf.fetchString("FRM_MANAGER_DESCRIPTION", BrandingService.getInstance()
					.getGlobalizedString(locale, "SHORT_PRODUCT_NAME"), BrandingService.getInstance()
					.getGlobalizedString(locale, "FSM_MANAGED_PRODUCT_NAME"));
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, e);
			throw e;
		}
	}

	/**
	 * Computes the time the box was last rebooted.
	 */
	private void computeLastRestartTime()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_7);
			final String LAST_RESTART_TIMESTAMP = "SysDirLastRestartTimeStampProp";
			// The property is parsed as milliseconds since the epoch and shown as a short date and
			// time. A missing or non-numeric value makes Long.valueOf throw NumberFormatException,
			// which initialize catches, so the version and backup steps that follow are skipped.
			final String timestamp = PropertiesHandler.getProperty(LAST_RESTART_TIMESTAMP);

			final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale());
			lastRestartTimeStamp = df.format(new Date(Long.valueOf(timestamp).longValue()));
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, e);
			throw e;
		}
	}

	/**
	 * Get the time the box was last rebooted.
	 * 
	 * @return The last time the box was rebooted.
	 */
	public String getLastRestart()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_8);
			// Shows a null timestamp argument when computeLastRestartTime did not finish.
			final String toReturn = sf.fetchString("SUMMARY_SERVER_LAST_RESTART", lastRestartTimeStamp);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_8, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_8, e);
			throw e;
		}
	}

	/**
	 * Serves both as the page getter and as the step in initialize that caches applianceVersion.
	 * getVersion reads that cached field rather than calling this method.
	 */
	public String getApplianceVersion()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_9);
			final ApplianceVersionReader applianceVersionReader = new ApplianceVersionReader();
			// Version and build are joined with one space; for "2.1" and "B7" this gives "2.1 B7".
			// A null part becomes the text "null" through string concatenation.
			applianceVersion = applianceVersionReader.getApplVersion() + " "
					+ applianceVersionReader.getApplBuildVersion();

			final String toReturn = applianceVersion;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_9, e);
			throw e;
		}
	}

	public String getVersion()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_10);

			// Null until getApplianceVersion has run, for example when an earlier step of
			// initialize threw.
			final String toReturn = sf.fetchString("VERSION_LABEL", applianceVersion);

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_10, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_10, e);
			throw e;
		}
	}

	/**
	 * Get the ports in use by the application.
	 * 
	 * @return String displaying the ports that are in use.
	 */
	public String getPortsInUse()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_11);

			// Null if initialize failed before findPortsInUse ran.
			final String toReturn = portsInUse;

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_11, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_11, e);
			throw e;
		}
	}

	/**
	 * Determine ports in use by the application.
	 * 
	 */
	private void findPortsInUse()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_12);

			String nonSecure = System.getProperty(NON_SECURE_PORTS);
			String secure = System.getProperty(SECURE_PORTS);
			String http = System.getProperty(HTTP_PORTS);

			// Parse and massage the data.
			StringBuilder ports = new StringBuilder();
			// Worked example: nonSecure "[80,8080]", secure "0" and http "9090". The first becomes
			// "80, 8080", the secure one is skipped because it equals "0", and http is appended
			// after ", ", giving "80, 8080, 9090".
			if (nonSecure != null && !nonSecure.equals("0"))
			{
				ports.append(parsePorts(nonSecure));
			}
			if (secure != null && !secure.equals("0"))
			{
				// The separator is added only when something is already in the buffer, so the list
				// never starts with ", ".
				if (ports.length() > 0)
				{
					ports.append(", "); // NON-NLS
				}
				ports.append(parsePorts(secure));
			}
			if (http != null && !http.equals("0"))
			{
				if (ports.length() > 0)
				{
					ports.append(", "); // NON-NLS
				}
				ports.append(parsePorts(http));
			}

			String p = new String();

			if (ports.length() > 0)
			{
				p = ports.toString();
			}
			else
			{
				// When all three properties are missing or "0", the localized "none" text replaces
				// the empty list.
				p = sf.fetchString("PORTS_IN_USE_IS_NONE");
			}

			// Either result is wrapped once more in the PORTS_IN_USE pattern, so portsInUse always
			// holds the full label.
			portsInUse = sf.fetchString("PORTS_IN_USE", p);

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_12, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_12, e);
			throw e;
		}
	}

	private String parsePorts(String portStr)
	{
		// The dynamic join point carries the argument, so the entry trace can record the port
		// string that was passed in.
		final JoinPoint tjp = Factory.makeJP(ajc$tjp_13, this, this, portStr);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(tjp);

			// Every bracket is removed and a space is put after every comma; "[9443,443]" becomes
			// "9443, 443". Text that already has ", " ends up with two spaces after the comma.
			String toReturn = portStr.replace("[", "");
			toReturn = toReturn.replace("]", "");
			toReturn = toReturn.replace(",", ", ");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_13, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_13, e);
			throw e;
		}
	}

	/**
	 * Get the label text for the static 'All possible ports' link.
	 * 
	 * @return The label text for the 'All possible ports' link.
	 */
	public String getAllPossiblePorts()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_14);

			final String toReturn = sf.fetchString("ALL_POSSIBLE_PORTS");

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_14, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_14, e);
			throw e;
		}
	}

	public String getBackupText()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_15);
			final String toReturn = sf.fetchString("BACKUP_LABEL");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_15, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_15, e);
			throw e;
		}
	}

	public String getLastBackupTime()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_16);
			// The timestamp is "" when no usable successful backup has been found.
			final String toReturn = sf.fetchString("LAST_BACKUP_LABEL", lastBackupTimestamp);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_16, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_16, e);
			throw e;
		}
	}

	public String getLastBackupType()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_17);
			final String toReturn = lastBackupType;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_17, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_17, e);
			throw e;
		}
	}

	public String getNextBackupTime()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_18);
			final String toReturn = sf.fetchString("NEXT_BACKUP_LABEL", nextBackupScheduled);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_18, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_18, e);
			throw e;
		}
	}

	public String getNextBackupType()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_19);
			final String toReturn = nextBackupType;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_19, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_19, e);
			throw e;
		}
	}

	/**
	 * @return true if the last backup type is to be rendered, false otherwise.
	 */
	public boolean isRenderLastBackup()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_20);
			// True only when getBackupDetails found a successful backup with a non-null path.
			final boolean toReturn = renderLastBackupType;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_20,
					Conversions.booleanObject(toReturn));
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_20, e);
			throw e;
		}
	}

	/**
	 * @return true if the next backup type is to be rendered, false otherwise.
	 */
	public boolean isRenderNextBackup()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_21);
			// Mirrors whether getNextBackup returned a Calendar on the last run of
			// getBackupDetails.
			final boolean toReturn = backupIsScheduled;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_21,
					Conversions.booleanObject(toReturn));
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_21, e);
			throw e;
		}
	}

	protected void getBackupDetails()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_22);
			// Long date and long time style in the bean's locale, shared by the last and next
			// backup timestamps.
			final FRMBackupRestoreManager frmBRManager = getFRMBackupRestoreManager();
			final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, getLocale());
			Backup last = null;
			Calendar next = null;

			// Get the last successful backup
			try
			{
				// The flag is reset before the scan, so a thrown FRMDataMgmtException or a backup
				// without a path leaves it false.
				renderLastBackupType = false;
				final List<Backup> backupList = frmBRManager.getListofBackups();
				Backup bu = null;
				if (!backupList.isEmpty())
				{
					// The scan stops at the first SUCCESS entry in list order, even when that
					// entry's path is null. With entries [FAILED, SUCCESS (no path), SUCCESS (path
					// p)], it stops at the second entry and the flag stays false.
					for (int iterator = 0; iterator < backupList.size(); iterator++)
					{
						bu = backupList.get(iterator);
						if (bu.backupStatus() == Backup.BackupStatus.SUCCESS)
						{
							last = bu;
							lastBackupLocation = last.getBackupPath();
							if(null != lastBackupLocation)
							{
								renderLastBackupType = true;
								// Only the timestamp and type are refreshed here.
								// lastBackupLocation is set even when it is null.
								lastBackupTimestamp = df.format(last.getDate().getTime());
								// USB is checked before FTP. The FTP text includes the backup
								// path, and anything else is shown as a local backup named after
								// the product.
								if (last.isUSB())
								{
									lastBackupType = sf.fetchString("BACKUP_SCHEDULER_USB");
								}
								else if (last.isFTP())
								{
									lastBackupType = sf.fetchString("BACKUP_SCHEDULER_FTP", lastBackupLocation);
								}
								else
								{
									lastBackupType = sf.fetchString("BACKUP_SCHEDULER_LOCAL", fullProductName);
								}
							}
							break;
						}
					}
				}
			}
			catch (final FRMDataMgmtException e)
			{
				// Only FRMDataMgmtException is absorbed here. Any other exception from the list
				// call ends getBackupDetails, which initialize then catches.
				renderLastBackupType = false;
			}

			// Get the next backup
			next = frmBRManager.getNextBackup();
			// When no next backup exists, nextBackupScheduled and nextBackupType keep their
			// previous values, which are "" on a new bean.
			backupIsScheduled = next != null;
			if (backupIsScheduled)
			{
				// The schedule is asked for USB first, then SFTP, whose path fills the same FTP
				// text key used for the last backup.
				final BackupSchedule bs = frmBRManager.getCurrentSchedule();
				nextBackupScheduled = df.format(next.getTime());
				if (bs.isUSB())
				{
					nextBackupType = sf.fetchString("BACKUP_SCHEDULER_USB");
				}
				else if (bs.isSFTP())
				{
					nextBackupType = sf.fetchString("BACKUP_SCHEDULER_FTP", bs.getSftpPath());
				}
				else
				{
					nextBackupType = sf.fetchString("BACKUP_SCHEDULER_LOCAL", fullProductName);
				}
			}

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_22, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_22, e);
			throw e;
		}
	}

	/**
	 * A new manager is created on each call. Because the method is protected, a subclass can
	 * return a different manager for getBackupDetails.
	 */
	protected FRMBackupRestoreManager getFRMBackupRestoreManager()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_23);
			final FRMBackupRestoreManager toReturn = new FRMBackupRestoreManager();
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_23, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_23, e);
			throw e;
		}
	}

	/**
	 * Gets the LDAP user registry text.
	 * 
	 * @return localized version of the LDAP user registry text.
	 */
	public String getLdapUserRegistryText()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_24);
			final String toReturn = sf.fetchString("LDAP_USER_REGISTRY_TEXT");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_24, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_24, e);
			throw e;
		}
	}

	/**
	 * Gets the LDAP user registry location and port.
	 * 
	 * @return localized label with the LDAP location and port.
	 */
	public String getLdapUserRegistryLocation()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_25);
			// Both parts start as "" so the label still formats when no LDAP data is available.
			String ldapLocationAndPort = "";
			String ldapPort = "";
			final FRMLdapDisplayData frmLdapDisplayData = getLdapData();
			if (null != frmLdapDisplayData)
			{
				ldapLocationAndPort = frmLdapDisplayData.getLdapLocation();
				ldapPort = ":" + frmLdapDisplayData.getLdapPort();
			}
			// getLdapLocation may return null, so it is normalized to "" before the emptiness
			// check.
			if (null == ldapLocationAndPort)
			{
				ldapLocationAndPort = "";
			}
			// The port is appended only to a non-empty location; "dir1" with port 389 gives
			// "dir1:389", while an empty location drops the port entirely.
			if (!ldapLocationAndPort.equals(""))
			{
				ldapLocationAndPort += ldapPort;
			}

			final String toReturn = sf.fetchString("LDAP_USER_REGISTRY_LOCATION_LABEL", ldapLocationAndPort);

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_25, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_25, e);
			throw e;
		}
	}

	/**
	 * Gets the LDAP authenticating user.
	 * 
	 * @return localized label with the LDAP authenticating user.
	 */
	public String getLdapAuthenticatingUser()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_26);
			String ldapAdmin = "";
			final FRMLdapDisplayData frmLdapDisplayData = getLdapData();
			if (null != frmLdapDisplayData)
			{
				// ldapAdmin may become null here and is passed as is to the label pattern.
				ldapAdmin = frmLdapDisplayData.getLdapAdmin();
			}
			final String toReturn = sf.fetchString("LDAP_USER_REGISTRY_USER_LABEL", ldapAdmin);

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_26, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_26, e);
			throw e;
		}
	}

	/**
	 * @return true if the LDAP user exists, false otherwise.
	 */
	public boolean isRenderLdapUser()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_27);
			boolean render = false;
			String ldapAdmin = "";
			final FRMLdapDisplayData frmLdapDisplayData = getLdapData();
			if (null != frmLdapDisplayData)
			{
				ldapAdmin = frmLdapDisplayData.getLdapAdmin();
			}
			// True only for a non-null, non-empty admin value. Each call repeats the lookup
			// through getLdapData, which is cached after the first success.
			render = ldapAdmin != null && !"".equals(ldapAdmin);

			final boolean toReturn = render;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_27,
					Conversions.booleanObject(toReturn));
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_27, e);
			throw e;
		}
	}

	/**
	 * Gets the  server text.
	 * 
	 * @return localized version of the  server text.
	 */
	public String getServerText()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_28);
			final String toReturn = sf.fetchString("SERVER_LABEL");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_28, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_28, e);
			throw e;
		}
	}

	/**
	 * Get the CPU utilization of the local system.
	 * 
	 * @return CPU utilization of the local system.
	 */
	public String getCpu()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_29);
			// Before the first metric callback the value is "N/A", and the text is null if
			// initMetrics did not match the CPU metric.
			final String toReturn = sf.fetchString("METRIC_LABEL", cpu, cpuText);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_29, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_29, e);
			throw e;
		}
	}

	/**
	 * Get the Memory utilization of the local system.
	 * 
	 * @return Memory utilization of the local system.
	 */
	public String getMemory()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_30);
			final String toReturn = sf.fetchString("METRIC_LABEL", memory, memoryText);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_30, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_30, e);
			throw e;
		}
	}

	/**
	 * Get the Storage utilization of the local system.
	 * 
	 * @return Storage utilization of the local system.
	 */
	public String getStorage()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_31);
			// Storage has no display-name lookup in initMetrics, so only the formatted value fills
			// this label.
			final String toReturn = sf.fetchString("SUMMARY_LABEL_STORAGE_USED", storage);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_31, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_31, e);
			throw e;
		}
	}

	/**
	 * @return The number of currently active sessions with the console.
	 */
	public String getCurrentUsersText()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_32);
			// The count is read from SessionService on every call, not cached.
			final String toReturn = sf.fetchString("ACTIVE_USERS_LABEL", SessionService.getSessionCount());
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_32, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_32, e);
			throw e;
		}
	}

	/**
	 * Action listener for the 'All available ports' link.
	 * 
	 * @param event
	 *            Action Event
	 */
	public void onAllPossiblePortsLink(ActionEvent event)
	{
		final JoinPoint tjp = Factory.makeJP(ajc$tjp_33, this, this, event);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(tjp);

			final String PRODUCT_ALL_AVAILABLE_PORTS_URL = "PRODUCT_ALL_AVAILABLE_PORTS_URL";
			// The URL comes from a branding property, and the GUI service from an attribute of the
			// current thread context keyed by the interface name.
			final String url = BrandingService.getInstance().getProperty(PRODUCT_ALL_AVAILABLE_PORTS_URL);
			final INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
					.getAttribute(INavGuiService.class.getName());
			FacesContext context = FacesContext.getCurrentInstance();
			// The browser is launched only when a FacesContext exists. Without one, the event is
			// only logged.
			if (context != null)
			{
				context.getExternalContext().getRequestContextPath();
				guiService.launchBrowser(url);
			}
			else
			{
				logger.fine("FRM Summary Page - onAllPossiblePortsLink() context is NULL. ActionEvent = :"
						+ event.toString());
			}
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_33, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_33, e);
			throw e;
		}
	}

	/**
	 * Action listener for the systemName link.
	 * 
	 * @param event
	 *            Action Event
	 */
	public void onSystemNameLink(ActionEvent event)
	{
		final JoinPoint tjp = Factory.makeJP(ajc$tjp_34, this, this, event);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(tjp);

			// Uses getME() cast to an endpoint, whereas initialize uses getOSME().
			final IManageableEndpoint localSys = (IManageableEndpoint) ITMEConsoleUtils.getLocalFrm().getME();
			logger.fine("Found endpoint in onSystemNameLink " + localSys);

			long[] oid = new long[1];
			oid[0] = localSys.getObjectID();
			// The object id is sent as decimal text, and the navigator opens on its "PROPERTIES"
			// page.
			String objectID = String.valueOf(oid[0]);
			final String pageID = "PROPERTIES";
			NavUtil.launchResourceNavigator(objectID, pageID);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_34, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_34, e);
			throw e;
		}
	}

	public String getHAPartnerText()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_35);
			final String toReturn = sf.fetchString("HA_PARTNER_TEXT");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_35, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_35, e);
			throw e;
		}
	}

	public String getHAPartnerId()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_36);
			final DataModel dataModel = ITMEHomePageActivator.getDataManagementService().getDataModel();
			// The passive IP is stored in the field so that isHAPartnerRendered can reuse it. Null
			// is turned into "".
			haPartner = dataModel.getLocalFRM().getPassiveIP();
			if (haPartner == null)
				haPartner = "";
			final String toReturn = sf.fetchString("HA_PARTNER_LABEL", haPartner);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_36, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_36, e);
			throw e;
		}
	}

	public String getHAPartnerStatus()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_37);
			final DataModel dataModel = ITMEHomePageActivator.getDataManagementService().getDataModel();
			final IDataService.HA haStatus = dataModel.getLocalFRM().getHighAvailability();

			// status stays null if the HA value matches none of the four cases, and null is then
			// passed to the label pattern.
			String status = null;
			if (haStatus == IDataService.HA.UNCONFIGURED)
				status = sf.fetchString("HA_STATUS_UNCONFIGURED");
			else if (haStatus == IDataService.HA.ACTIVE)
				status = sf.fetchString("HA_STATUS_ACTIVE");
			else if (haStatus == IDataService.HA.PASSIVE)
				status = sf.fetchString("HA_STATUS_PASSIVE");
			else if (haStatus == IDataService.HA.SERVICE_NOT_AVAIL)
				status = sf.fetchString("HA_STATUS_NOT_AVAILABLE");

			final String toReturn = sf.fetchString("HA_STATUS_LABEL", status);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_37, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_37, e);
			throw e;
		}
	}

	/**
	 * @return true if the HA Partner IP is to be rendered, false otherwise.
	 */
	public boolean isHAPartnerRendered()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_38);
			// Depends on an earlier getHAPartnerId call on this instance; a new bean returns
			// false.
			final boolean toReturn = haPartner != null && !"".equals(haPartner);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_38,
					Conversions.booleanObject(toReturn));
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_38, e);
			throw e;
		}
	}

	/**
	 * Gets the current PortletSession from the ThreadContext.
	 * 
	 * @return the current Portlet Session
	 */
	public static PortletSession getCurrentPortletSession()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_39);
			// Requires a console thread context that carries a portlet request.
			final PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
			final PortletSession toReturn = request.getPortletSession();
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_39, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_39, e);
			throw e;
		}
	}

	public String getnistLabelText()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_40);
			final String toReturn = sf.fetchString("NIST_LABEL");
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_40, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_40, e);
			throw e;
		}
	}

	/*
	 * This is the method which gives the status of NIST
	 */
	public String getnistStatus()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_41);
			final SecurityPolicyService secPol = SecurityPolicyService.getInstance();
			// The status text is built from the crypto mode level string, followed by one
			// localized suffix for each enabled protocol, in the order DCOM, IPC, deploy.
			String statusNIST = "";
			FrmCryptoModeData.cryptoModeLevel value = null;
			try
			{
				final FrmCryptoModeData frmcrypto = secPol.getFrmCryptoMode();
				value = frmcrypto.getDisplayLevel();
				statusNIST = value.getcryptoModeLevelString();
				logger.warning("Nist value " + statusNIST);
				if (frmcrypto.isEnableDcomProtocol())
				{
					statusNIST += sf.fetchString("DCOMenabled_LABEL");
				}
				if (frmcrypto.isEnableIpcProtocol())
				{
					statusNIST += sf.fetchString("IPCenabled_LABEL");
				}
				if (frmcrypto.isEnableFlexcatProtocols())
				{
					statusNIST += sf.fetchString("DeployOS_LABEL");
				}
			}
			catch (final Exception exp)
			{
				exp.printStackTrace();
			}
			// The assembled text is passed to fetchString as its key.
			final String toReturn = sf.fetchString(statusNIST);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_41, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_41, e);
			throw e;
		}
	}

	/**
	 * Internal method used to compute client ID.
	 * 
	 * @param id client ID.
	 * @return ID for JSF view state
	 */
	public static String getClientID(String id)
	{
		// The method is static, so the join point has no this or target object, only the argument.
		final JoinPoint tjp = Factory.makeJP(ajc$tjp_42, null, null, id);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(tjp);

			String clientID = null;
			UIComponent comp;
			comp = LocalSystemStatusBean.findComponentInRoot(id);
			// When the component is absent, the id passed in is returned unchanged. For example,
			// "frmSummary_pageLayout" then stays "frmSummary_pageLayout".
			if (comp == null)
			{
				clientID = id;
			}
			else
			{
				clientID = comp.getClientId(FacesContext.getCurrentInstance());
			}
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_42, clientID);
			return clientID;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_42, e);
			throw e;
		}
	}

	/**
	 * Finds a component in the view root by delegating to PageCodeBase.
	 */
	public static UIComponent findComponentInRoot(String id)
	{
		final JoinPoint tjp = Factory.makeJP(ajc$tjp_43, null, null, id);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(tjp);

			// Delegates to the shared JSF helper. Whether the component is found depends on the
			// current view root.
			final UIComponent toReturn = PageCodeBase.findComponentInRoot(id);
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_43, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_43, e);
			throw e;
		}
	}

	/**
	 * @throws MessageException
	 * @see com.ibm.sysmgmt.utils.ISessionListener#cleanUp()
	 */
	public void cleanUp() throws MessageException
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_44);

			// A non-null endpoint marks that initMetrics ran. Listeners are removed from each
			// metric first, then monitoring is stopped for the same object id and metricIds.
			if (localSystemManageableEndpoint != null)
			{
				// we need to unregister our metric listeners from our metrics
				// before we are invalidated
				for (final ILiveDataMetric metric : liveDataMetrics)
				{
					metric.unregisterMetricListener(this);
				}
				long[] oid = new long[1];
				oid[0] = localSystemManageableEndpoint.getObjectID();
				UsmiService.LiveData.stopMonitoring(oid, metricIds, getLocale());

			}

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_44, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_44, e);
			throw e;
		}
	}

	// ------------------------------------------
	// Live data metrics
	// ------------------------------------------

	/**
	 * Starts monitoring the metrics we are interested in: CPU, Memory, and Storage utilization.
	 * 
	 * After starting the monitoring, we set up some general formats for the data values returned
	 * by the metrics. Then we register as a listener to each live data metric and look up the
	 * localized "DisplayName" for the CPU and memory metric labels.
	 * 
	 * @param oid long - local system OID
	 */
	public void initMetrics(long[] oid)
	{
		// The dynamic join point records the object id array as the traced argument.
		final JoinPoint tjp = Factory.makeJP(ajc$tjp_45, this, this, oid);
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntryWithArguments(tjp);

			logger.fine("Starting monitoring for oid " + oid[0]);
			logger.fine("cpuMetricId " + cpuMetricId);
			logger.fine("memUtilMetricId " + memUtilMetricId);
			logger.fine("storageMetricId " + storageMetricId);
			// The number of metrics returned is logged because it need not match metricIds. Each
			// returned metric is then matched by its program path.
			liveDataMetrics = UsmiService.LiveData.startMonitoring(oid, metricIds, getLocale());
			logger.fine("Processing " + liveDataMetrics.length + " data metrics");

			// With at most one fraction digit, a value of 0.4236 prints as "42.4%" in an English
			// locale.
			percentFmt = NumberFormat.getPercentInstance(getLocale());
			percentFmt.setMaximumFractionDigits(1);
			// The plain format also keeps at most one fraction digit, so 1234.56 prints as
			// "1,234.6" in an English locale.
			stdFmt = NumberFormat.getNumberInstance(getLocale());
			stdFmt.setMaximumFractionDigits(1);

			String metricID = "";
			for (final ILiveDataMetric liveDataMetric : liveDataMetrics)
			{
				// Add ourself to listen for changes to the metric.
				liveDataMetric.registerMetricListener(this);

				metricID = liveDataMetric.getProgramPath();
				logger.fine("Processing metricID " + metricID);

				// Figure out which metric is being reported, and keep its
				// display name for later use.
				if (metricID.equals(LocalSystemStatusBean.CPU_METRIC_ID))
				{
					final String propName = "DisplayName";

					// Metadata is looked up by the created metric id rather than the program path.
					// When no DisplayName property is found, the metric's own name is used.
					Property cpuProp = UsmiService.LiveData.getMetricMetadata(cpuMetricId, propName, this.getLocale());
					logger.fine("Retrived cpuProp " + cpuProp);
					if (cpuProp != null)
					{
						cpuText = cpuProp.getDisplayValue();
					}
					else
					{
						cpuText = liveDataMetric.getName();
					}
				}
				else if (metricID.equals(LocalSystemStatusBean.MEM_UTIL_METRIC_ID))
				{
					final String propName = "DisplayName";
					// Same lookup and fallback as for CPU, stored in memoryText. The storage
					// metric gets no text.
					Property memProp = UsmiService.LiveData.getMetricMetadata(memUtilMetricId, propName,
							this.getLocale());
					logger.fine("Retrived memProp " + memProp);
					if (memProp != null)
					{
						memoryText = memProp.getDisplayValue();
					}
					else
					{
						memoryText = liveDataMetric.getName();
					}
				}
			}
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_45, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_45, e);
			throw e;
		}
	}

	/**
	 * This method is called when a metric changes.
	 * 
	 * We don't know which metric just changed, so we go and check each one and update our data
	 * values as necessary.
	 * 
	 * Last, we tell the page to refresh.
	 */
	@Override
	public void liveDataMetricChanged()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_46);

			String metricID = "";
			// Every metric is checked because the callback does not say which one changed. A
			// metric with null data keeps its previous value.
			for (final ILiveDataMetric metric : liveDataMetrics)
			{
				final MetricData metricData = metric.getMetricData();
				if (metricData != null)
				{
					metricID = metric.getProgramPath();
					if (metricID.equals(LocalSystemStatusBean.CPU_METRIC_ID))
					{
						// CPU and storage arrive as percentages and are divided by 100 for the
						// percent format; 42.36 becomes 0.4236, shown as "42.4%".
						cpu = percentFmt.format(metricData.getNumericData() / 100.0);
					}
					else if (metricID.equals(LocalSystemStatusBean.MEM_UTIL_METRIC_ID))
					{
						// Memory is formatted as a plain number without dividing; 512.27 shows as
						// "512.3".
						memory = stdFmt.format(metricData.getNumericData());
					}
					else if (metricID.equals(LocalSystemStatusBean.STORAGE_METRIC_ID))
					{
						storage = percentFmt.format(metricData.getNumericData() / 100.0);
					}
				}
			}

			// One refresh per notification, after all values are updated. It uses the session and
			// client id saved by initialize.
			UsmcUIUtils.dynamicRefreshContainer(portletSession, summaryClientId);

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_46, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_46, e);
			throw e;
		}
	}

	/**
	 * Gets the LDAP Data
	 * 
	 * @return the LDAP data
	 */
	protected FRMLdapDisplayData getLdapData()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_47);
			// The lookup is attempted only while the cache is empty. A failure is logged at FINER
			// and null is returned, so callers fall back to empty text.
			if (null == ldapDisplayData)
			{
				try
				{
					ldapDisplayData = ItmeLdapConfig.getInstance().getFRMLdapDisplayData();
				}
				catch (final Exception e)
				{
					logger.log(Level.FINER, "Exception on LDAP data", e);
				}
			}
			final FRMLdapDisplayData toReturn = ldapDisplayData;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_47, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_47, e);
			throw e;
		}
	}

	/**
	 * Gets the locale.
	 * 
	 * @return the locale
	 */
	public Locale getLocale()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_48);
			// The locale is fetched once from the console utilities and cached for the life of the
			// bean.
			if (locale == null)
			{
				this.locale = ITMEConsoleUtils.getLocale();
			}
			final Locale toReturn = locale;
			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_48, toReturn);
			return toReturn;
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_48, e);
			throw e;
		}
	}

	/**
	 * @see com.ibm.usmi.console.portlet.IPortletCloseListener#portletClosed()
	 */
	@Override
	public void portletClosed()
	{
		try
		{
			ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_49);
			try
			{
				// Closing the portlet runs the same teardown as session invalidation. Only
				// MessageException is logged here; anything else is traced and rethrown.
				cleanUp();
			}
			catch (final MessageException e)
			{
				logger.log(Level.FINER, "Exception on cleanUp method", e);
			}

			ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_49, null);
		}
		catch (final Throwable e)
		{
			ConsoleTrace.aspectOf().traceThrows(ajc$tjp_49, e);
			throw e;
		}
	}

	// Join point parts used for tracing

	private static final JoinPoint.EnclosingStaticPart ajc$tjp_0;
	/**
	 * Each traced method uses the part whose index appears in its trace calls, so adding, removing
	 * or reordering methods means keeping these fields and the static block in step, or traces
	 * will name the wrong method.
	 */
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_1;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_2;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_3;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_4;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_5;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_6;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_7;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_8;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_9;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_10;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_11;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_12;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_13;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_14;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_15;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_16;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_17;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_18;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_19;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_20;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_21;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_22;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_23;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_24;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_25;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_26;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_27;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_28;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_29;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_30;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_31;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_32;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_33;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_34;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_35;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_36;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_37;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_38;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_39;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_40;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_41;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_42;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_43;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_44;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_45;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_46;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_47;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_48;
	private static final JoinPoint.EnclosingStaticPart ajc$tjp_49;
	static
	{
		// The factory is keyed by file name and class. Each method signature gives modifiers as a
		// java.lang.reflect.Modifier value (1 public, 2 private, 4 protected, 9 public plus
		// static), then the name and declaring type, then the parameter types, parameter names and
		// exception types, each ending in a colon, and finally the return type.
		final Factory factory = new Factory("LocalSystemStatusBean.java",
				com.ibm.itme.console.welcome.LocalSystemStatusBean.class);
		// The constructor part uses the constructor signature form, which has no name or return
		// type.
		ajc$tjp_0 = factory.makeESJP("constructor-execution",
				factory.makeConstructorSig("1", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", ""),
				152);
		ajc$tjp_1 = factory.makeESJP("method-execution",
				factory.makeMethodSig("4", "initialize", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "",
						"", "void"), 157);
		ajc$tjp_2 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getHomeParms", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "",
						"", "", "java.lang.String"), 193);
		ajc$tjp_3 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSystemLabel",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 198);
		ajc$tjp_4 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getServerName", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "",
						"", "", "java.lang.String"), 202);
		ajc$tjp_5 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getTitle", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "",
						"", "java.lang.String"), 206);
		ajc$tjp_6 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getDescription",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 210);
		ajc$tjp_7 = factory.makeESJP("method-execution", factory.makeMethodSig("2", "computeLastRestartTime",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "void"), 216);
		ajc$tjp_8 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLastRestart",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 223);
		ajc$tjp_9 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getApplianceVersion",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 227);
		ajc$tjp_10 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getVersion", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "",
						"", "java.lang.String"), 233);
		ajc$tjp_11 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getPortsInUse", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "",
						"", "", "java.lang.String"), 237);
		ajc$tjp_12 = factory.makeESJP("method-execution", factory.makeMethodSig("2", "findPortsInUse",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "void"), 241);
		// The one parameter is recorded as type "java.lang.String:" and name "portStr:", matching
		// what the dynamic join point in parsePorts carries.
		ajc$tjp_13 = factory.makeESJP("method-execution", factory.makeMethodSig("2", "parsePorts",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "java.lang.String:", "portStr:", "",
				"java.lang.String"), 269);
		ajc$tjp_14 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getAllPossiblePorts", "com.ibm.itme.console.welcome.LocalSystemStatusBean",
						"", "", "", "java.lang.String"), 275);
		ajc$tjp_15 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getBackupText", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "",
						"", "", "java.lang.String"), 279);
		ajc$tjp_16 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLastBackupTime",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 283);
		ajc$tjp_17 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLastBackupType",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 287);
		ajc$tjp_18 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getNextBackupTime",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 291);
		ajc$tjp_19 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getNextBackupType",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 295);
		ajc$tjp_20 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isRenderLastBackup",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "boolean"), 299);
		ajc$tjp_21 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isRenderNextBackup",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "boolean"), 303);
		ajc$tjp_22 = factory.makeESJP("method-execution", factory.makeMethodSig("4", "getBackupDetails",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "void"), 307);
		ajc$tjp_23 = factory.makeESJP("method-execution", factory.makeMethodSig("4", "getFRMBackupRestoreManager",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "",
				"com.ibm.itme.datamgmt.backup.FRMBackupRestoreManager"), 355);
		ajc$tjp_24 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLdapUserRegistryText",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 359);
		ajc$tjp_25 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLdapUserRegistryLocation",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 363);
		ajc$tjp_26 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLdapAuthenticatingUser",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 376);
		ajc$tjp_27 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isRenderLdapUser",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "boolean"), 385);
		ajc$tjp_28 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getServerText",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 394);
		ajc$tjp_29 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getCpu", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "",
						"java.lang.String"), 398);
		ajc$tjp_30 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getMemory", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "",
						"", "java.lang.String"), 402);
		ajc$tjp_31 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getStorage", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "",
						"", "java.lang.String"), 406);
		ajc$tjp_32 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getCurrentUsersText", "com.ibm.itme.console.welcome.LocalSystemStatusBean",
						"", "", "", "java.lang.String"), 410);
		ajc$tjp_33 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "onAllPossiblePortsLink",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "javax.faces.event.ActionEvent:", "event:", "",
				"void"), 414);
		ajc$tjp_34 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "onSystemNameLink",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "javax.faces.event.ActionEvent:", "event:", "",
				"void"), 428);
		ajc$tjp_35 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getHAPartnerText",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 436);
		ajc$tjp_36 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getHAPartnerId", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "",
						"", "", "java.lang.String"), 440);
		ajc$tjp_37 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getHAPartnerStatus",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 447);
		ajc$tjp_38 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isHAPartnerRendered",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "boolean"), 463);
		// "9" marks this signature as public static (1 + 8).
		ajc$tjp_39 = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getCurrentPortletSession",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "javax.portlet.PortletSession"),
				467);
		ajc$tjp_40 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getnistLabelText",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 472);
		ajc$tjp_41 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getnistStatus",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "java.lang.String"), 476);
		ajc$tjp_42 = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getClientID",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "java.lang.String:", "id:", "",
				"java.lang.String"), 512);
		ajc$tjp_43 = factory.makeESJP("method-execution", factory.makeMethodSig("9", "findComponentInRoot",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "java.lang.String:", "id:", "",
				"javax.faces.component.UIComponent"), 527);
		// cleanUp is the only signature listing an exception type, matching its throws clause.
		ajc$tjp_44 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "cleanUp", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "",
						"com.ibm.sysmgmt.utils.MessageException:", "void"), 537);
		// "[J" is the JVM descriptor for long[], the type of the oid parameter.
		ajc$tjp_45 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "initMetrics",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "[J:", "oid:", "", "void"), 547);
		ajc$tjp_46 = factory.makeESJP("method-execution", factory.makeMethodSig("1", "liveDataMetricChanged",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "", "void"), 592);
		ajc$tjp_47 = factory.makeESJP("method-execution", factory.makeMethodSig("4", "getLdapData",
				"com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "", "",
				"com.ibm.itme.utils.ldap.FRMLdapDisplayData"), 611);
		ajc$tjp_48 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "getLocale", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "", "",
						"", "java.util.Locale"), 623);
		ajc$tjp_49 = factory.makeESJP("method-execution",
				factory.makeMethodSig("1", "portletClosed", "com.ibm.itme.console.welcome.LocalSystemStatusBean", "",
						"", "", "void"), 631);
	}

}
