/*
 * Supplies the navigator table of managed chassis together with each chassis's current NTP
 * settings. Construction gathers chassis from ChassisDataService as ChassisNode objects. For each
 * one it asks the configuration manager for the stored block of the ntpconfig plugin and parses it
 * with NTPConfigParser. The resulting map becomes an NTPConfiguration, which is attached to the
 * node before the node is added to the collection. Chassis without a usable block never appear,
 * and an exception from parsing or key decryption stops the loop, leaving later chassis out.
 * Column descriptors are cached and persisted under a shared key, and global tasks are enabled
 * only for a single-row selection.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.sdk.CipherHelper;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.director.configmgr.services.configurationPlanManager.ConfigurationTemplateException;
import com.ibm.director.configmgr.services.configurationPlanManager.IPluginConfigurationSettings;
import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgt.managetime.common.NTPConfigParser;
import com.ibm.sysmgt.managetime.common.NTPConfigPluginConstants.NtpConfigKey;
import com.ibm.sysmgt.managetime.editor.util.JSFUtils;
import com.ibm.sysmgt.managetime.editor.util.ManagedBeanHelper;
import com.ibm.sysmgt.managetime.editor.util.NlsBundleUtil;
import com.ibm.sysmgt.managetime.server.ntpconfig.NTPConfiguration;
import com.ibm.sysmgt.managetime.server.util.NTPConfigServiceException;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

public class ChasisListCollection extends NavCollectionAdapter implements
		INavTableColumnConstructor {
	/**
	 * Cached column list; null or empty counts as not loaded, so getTableColumnDescriptors reloads
	 * it, and setTableColumnDescriptors replaces it.
	 */
	private List tableColumns;

	/**
	 * Shared with ChasisListNavModel so column choices are saved and restored under the same key
	 * for both reads and writes.
	 */
	private static final String COLUMN_PERSISTENCE_KEY = ChasisListNavModel.ID_NTP_CONFIG;

	private NlsBundleUtil bundleUtil = ManagedBeanHelper
			.getBundle("com.ibm.sysmgt.managetime.nls.ManageTimeResources");
	/**
	 * Every managed chassis found at construction, including those never added to the collection
	 * because they had no configuration block.
	 */
	private List<ChassisNode> chassisNodes = null;

	private String jsfNav = null;

	/**
	 * Identifiers passed to the four task objects built in getGlobalTasks.
	 */
	private static final String SYNCHRONIZE_WITH_NTP_SERVER_TASK_ID = "synchronizentpserver";
	private static final String SET_TIME_FROM_FRM_SERVER_TASK_ID = "settimefromfrmntpserver";
	private static final String USE_FRM_NTP_SERVER_TASK_ID = "usefrmntpserver";
	private static final String SET_NTP_SERVER_TASK_ID = "setntpserver";
	private ChasisListView chasisListView;

	/**
	 * Static and shared with ChasisListNavModel; setLogger swaps it for every instance.
	 */
	private static Logger logger = ChasisListNavModel.logger;

	private IManageableElementService meService = null;

	private IUsmiCimClientFactory cFService = null;

	private IUsmiCimClient cimClient = null;

	IConfigurationManagerService configService = null;

	public ChasisListCollection() {
		logger.info("managetime ChasisListCollectionenter");

		// Must run before initChasisItem, whose loop walks this list.
		chassisNodes = getAllManagedChassis();

		// A failure here is only logged: nodes added before the failing chassis stay in the
		// collection, and the remaining chassis are missing.
		try {
			initChasisItem();
		} catch (NTPConfigServiceException e) {
			logger.info("Fail to initialize Chassis Item with NTP configuration Setting");
			logger.info(e.getLocalizedMessage());
		}

		logger.info("managetime ChasisListCollectionexit");
	}

	/**
	 * Throws at once if the activator has no configuration manager service, so no node is added in
	 * that case.
	 */
	private void initChasisItem() throws NTPConfigServiceException {
		logger.info("managetime ChasisListCollectionenter");
		IConfigurationManagerService configService = ManageTimeActivator
				.getInstance().getConfigService();
		if (configService == null) {
			throw new NTPConfigServiceException(
					"Fail to get configuration manager service");
		}

		for (ChassisNode chsNode : chassisNodes) {
			String configBlock = null;
			long moid = chsNode.getChassisinfo().getMoid();
			configBlock = getConfigSettingForEachMEP(moid, configService);
			logger.info("The config block is :" + configBlock);
			// A null block comes from invalid input, a lookup error, a missing setting or a
			// situation other than 0; such chassis are skipped rather than added without settings.
			if (configBlock == null) {
				continue;
			}
			NTPConfigParser parser = new NTPConfigParser();

			HashMap ntpHM = new HashMap();
			try {
				ntpHM = parser.parseBlock(configBlock);
			} catch (SAXException e) {
				e.printStackTrace();
				throw new NTPConfigServiceException(e.getLocalizedMessage());
			}

			NTPConfiguration ntpConfig = InitChassisNTPConfig(ntpHM);
			chsNode.setNtpConfig(ntpConfig);

			// Added only after setNtpConfig, so every node in the collection carries a
			// configuration.
			super.addNode(chsNode);
		}
		logger.info("managetime ChasisListCollectionexit");
	}

	/**
	 * Copies each parsed value into a new NTPConfiguration; values missing from the map are passed
	 * as null, except that autoDST becomes false, the scheme is left at the NTPConfiguration
	 * default and the server list becomes empty.
	 */
	private NTPConfiguration InitChassisNTPConfig(HashMap ntpHM)
			throws NTPConfigServiceException {
		NTPConfiguration ntpConfig = new NTPConfiguration();

		String autoDST = (String) ntpHM.get(NtpConfigKey.AUTO_DST);
		// Case-sensitive match: only the exact string true enables it, so TRUE, yes or a missing
		// value all give false.
		if ("true".equals(autoDST)) {
			ntpConfig.setAutoDST(true);
		} else {
			ntpConfig.setAutoDST(false);
		}

		String timezone = (String) ntpHM.get(NtpConfigKey.TIMEZONE);
		ntpConfig.setTimezone(timezone);

		String gmtOffset = (String) ntpHM.get(NtpConfigKey.GMTOFFSET);
		ntpConfig.setGmtOffset(gmtOffset);

		String scheme = (String) ntpHM.get(NtpConfigKey.AVI_SCHEME);
		if (scheme != null) {
			ntpConfig.setScheme(scheme);
		}

		// The server value is read as a Vector of strings, each trimmed before storing, so an
		// entry "  srv1 " is kept as "srv1".
		Vector ntpServers = (Vector) ntpHM.get(NtpConfigKey.NTPSERVER);

		List<String> ntpServerList = new ArrayList<String>();

		if (ntpServers == null || ntpServers.isEmpty()) {
			// Blank do nothing
		} else {
			for (int i = 0; i < ntpServers.size(); i++) {
				String ntpServer = (String) ntpServers.get(i);
				ntpServerList.add(ntpServer.trim());
			}
		}
		ntpConfig.setNtpServerList(ntpServerList);

		String updateFrequency = (String) ntpHM.get(NtpConfigKey.FREQUENCY);
		ntpConfig.setUpdateFrequency(updateFrequency);

		String ntpv3State = (String) ntpHM.get(NtpConfigKey.V3_AUTH);
		ntpConfig.setNtpv3AuthStatus(ntpv3State);

		String keyIndex = (String) ntpHM.get(NtpConfigKey.KEY_INDEX);
		ntpConfig.setKeyIndex(keyIndex);

		String key = null;
		String encrptedKey = (String) ntpHM.get(NtpConfigKey.ENCRYPT_KEY);
		// The encrypted key wins whenever it is present and non-empty, and the plain key is used
		// only otherwise. A decryption exception or a null result throws, which ends
		// initChasisItem's loop for the remaining chassis.
		if (encrptedKey == null || "".equals(encrptedKey)) {
			key = (String) ntpHM.get(NtpConfigKey.KEY);
		} else {
			String tmpDecryptKey = null;
			try {
				tmpDecryptKey = CipherHelper.decrypt(encrptedKey);
			} catch (Exception e) {
				throw new NTPConfigServiceException(
						"Error occurred while decrypt the ntpv3 key value");
			}

			if (tmpDecryptKey == null) {
				throw new NTPConfigServiceException(
						"Error occurred while decrypt the ntpv3 key value");
			} else {
				key = tmpDecryptKey;
			}

		}
		ntpConfig.setKey(key);

		return ntpConfig;
	}

	/*
	 * get the all mananged chassis from the data service.
	 * 
	 * @param void
	 * 
	 * @return chassisNode list
	 */
	List<ChassisNode> getAllManagedChassis() {
		logger.info("managetime getAllManagedChassisenter");

		// Stays empty when ChassisDataService is not initialized. Otherwise it gets one node per
		// non-null chassis in the collection from getLocalFRM, named with its default-locale
		// label. The object ID serves as both the moid and, in decimal form, the node ID, e.g.
		// 1234 becomes "1234".
		List<ChassisNode> chassisInfoList = new ArrayList<ChassisNode>();

		ChassisDataService chsDataSrv = ChassisDataService.getInstance();
		if (chsDataSrv.isInitialized()) {
			logger.info("ChassisDataService has been initialized. ");

			DataModel model = chsDataSrv.getDataModel();

			LogicalFRM localFRM = model.getLocalFRM();
			DataCollection listOfChassis = localFRM.getDataCollection();

			Iterator containedObjects = listOfChassis.iterator();

			while (containedObjects.hasNext()) {
				Chassis chassis = (Chassis) containedObjects.next();

				if (chassis != null) {
					String chassisName = chassis.getLabel(Locale.getDefault());

					long chassisMoid = chassis.getME().getObjectID();

					ChassisInfo chsInfo = new ChassisInfo();
					chsInfo.setChassisName(chassisName);
					chsInfo.setMoid(chassisMoid);

					logger.info("Chassis node added, chassis name : "
							+ chassisName + "Moid : " + chassisMoid);

					ChasisNodeId nodeId = new ChasisNodeId(String
							.valueOf(chassisMoid));
					ChassisNode chsNode = new ChassisNode(nodeId);

					chsNode.setChassisinfo(chsInfo);

					chassisInfoList.add(chsNode);
				}
			}
		}

		logger.info("managetime getAllManagedChassisexit");

		return chassisInfoList;
	}

	/**
	 * Returns the stored ntpconfig block for the managed element with this moid, or null. A moid
	 * of -1 or a null service is rejected up front. Errors from the plugin lookup are shown to the
	 * user through JSFUtils as well as logged, while errors from the data lookup are only logged.
	 */
	public String getConfigSettingForEachMEP(long moid,
			IConfigurationManagerService configService) {
		logger.info("managetime getConfigSettingForEachMEPenter");

		if (moid == -1 || configService == null) {
			logger.info("getConfigSettingForEachMEP : EnterInvalid input parameter");
			return null;
		}

		String block = null;
		IServerPluginInfo[] serverPluginInfos = null;
		try {
			serverPluginInfos = configService
					.getCurrentConfigurationSettingsByMepId(moid, true);
		} catch (ConfigMgrFatalException e) {
			logger
					.info("Fail to get the configmgr plugins information,[ConfigMgrFatalException] : "
							+ e.getMessage());
			JSFUtils.displayErrorMessage(e.getMessage());

			return null;
		} catch (ConfigurationTemplateException e) {
			logger
					.info("Fail to get the configmgr plugins information,[ConfigurationTemplateException] : "
							+ e.getMessage());
			JSFUtils.displayErrorMessage(e.getMessage());

			return null;
		}

		IPluginConfigurationSettings pluginConfigSetting = null;

		// Takes the first plugin whose unique name is ntpconfig; if none matches,
		// pluginConfigSetting stays null and is still passed to the data lookup below.
		for (IServerPluginInfo serverPluginInfo : serverPluginInfos) {
			String uniquename = serverPluginInfo
					.getConfigurationSettingsInstance().getPluginInfo()
					.getUniqueName();
			if ("ntpconfig".equals(uniquename)) {
				pluginConfigSetting = serverPluginInfo
						.getConfigurationSettingsInstance();
				break;
			}
		}

		IPluginConfigurationSettings configSetting = null;
		try {
			configSetting = configService
					.getCurrentConfigurationSettingData(moid,
							pluginConfigSetting);
		} catch (ConfigurationTemplateException e) {
			logger
					.info("Fail to get the config setting data,[ConfigurationTemplateException] : "
							+ e.getMessage());
			return null;
		} catch (ConfigMgrFatalException cfx) {
			logger
					.info("Fail to get the config setting data,[ConfigMgrFatalException] : "
							+ cfx.getMessage());
			return null;
		}

		if (configSetting != null) {
			int situation = configSetting.getSituation();
			// The block is returned only when getSituation reports 0; any other situation yields
			// null.
			if (situation == 0) {
				block = configSetting.getConfigurationBlock();
			}
		}
		logger.info("managetime getConfigSettingForEachMEPexit");

		return block;
	}

	@Override
	public void destroy() throws NavException {
		super.destroy();
	}

	/**
	 * No optional columns exist, so the available set equals the default set.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		return getDefaultTableColumnDescriptors();
	}

	/**
	 * Builds six columns whose labels are keys in the ManageTimeResources bundle; the chassis name
	 * column comes first and is the only one created with the longer constructor.
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {

		List<INavTableColumnDescriptor> columns = new ArrayList<INavTableColumnDescriptor>();

		ClassLoader loader = this.getClass().getClassLoader();
		columns
				.add(new NavTableColumnDescriptor(
						"LABEL_DATATABLE_COLUMN_CHASIS_NAME",
						0, true, true, 1,
						-1, loader,
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
		columns
				.add(new NavTableColumnDescriptor(
						"LABEL_DATATABLE_COLUMN_NTP_SERVER",
						0, loader,
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
		columns
				.add(new NavTableColumnDescriptor(
						"LABEL_DATATABLE_COLUMN_GMT_OFFSET",
						0, loader,
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
		columns
				.add(new NavTableColumnDescriptor(
						"LABEL_DATATABLE_COLUMN_DST",
						0, loader,
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources"));		
		columns
				.add(new NavTableColumnDescriptor(
						"LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE",
						0, loader,
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
		columns
				.add(new NavTableColumnDescriptor(
						"LABEL_DATATABLE_COLUMN_TIME_OFFSET",
						0, loader,
						"com.ibm.sysmgt.managetime.nls.ManageTimeResources"));

		return columns;

	}

	/**
	 * Always returns the same four tasks in the same order; all are enabled when exactly one node
	 * is selected, and all are disabled for zero or several.
	 */
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
			throws NavException {
		List<INavTask> taskList = new ArrayList<INavTask>();
		SyncNTPServerTask syncNTPTask = new SyncNTPServerTask(
				SYNCHRONIZE_WITH_NTP_SERVER_TASK_ID,
				getNLSString("LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER"));
		SetTimeFormFRMTask setFromFrmTask = new SetTimeFormFRMTask(
				SET_TIME_FROM_FRM_SERVER_TASK_ID,
				getNLSString("LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER"));
		UesFRMNTPServer useFrmNtpServerTask = new UesFRMNTPServer(
				USE_FRM_NTP_SERVER_TASK_ID,
				getNLSString("LABEL_BUTTON_USE_FRM_NTP_SERVER"));
		SetNTPServerTask setNtpServerTask = new SetNTPServerTask(
				SET_NTP_SERVER_TASK_ID,
				getNLSString("LABEL_BUTTON_SET_NTP_SERVER"));

		taskList.add(syncNTPTask);

		taskList.add(setFromFrmTask);

		taskList.add(useFrmNtpServerTask);

		taskList.add(setNtpServerTask);

		List selectedNodes = selection.getNodeContext();
		if (selectedNodes.size() == 1) {
			syncNTPTask.setEnabled(true);
			setFromFrmTask.setEnabled(true);
			useFrmNtpServerTask.setEnabled(true);
			setNtpServerTask.setEnabled(true);

		} else {
			syncNTPTask.setEnabled(false);
			setFromFrmTask.setEnabled(false);
			useFrmNtpServerTask.setEnabled(false);
			setNtpServerTask.setEnabled(false);
		}

		return taskList;
	}

	public String getLabel() {
		return getNLSString("LABEL_OUTPUTTEXT_FOR_CHASIS_LIST_TABLE");
	}

	/**
	 * Loads lazily: persisted columns first, falling back to the defaults when nothing is
	 * persisted; the result is cached until setTableColumnDescriptors replaces it.
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		if (tableColumns == null || tableColumns.size() == 0) {
			tableColumns = UsmiTableColumnPersistence.getInstance()
					.getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
			if (tableColumns == null || tableColumns.size() == 0)
				tableColumns = getDefaultTableColumnDescriptors();
		}
		return tableColumns;
	}

	/**
	 * No per-selection tasks are offered; only getGlobalTasks supplies tasks.
	 */
	public List<INavTask> getTasks(INavCollectionSelection arg0)
			throws NavException {
		return new ArrayList(0);
	}

	@Override
	public void addNode(INavNode node) {
		super.addNode(node);
	}

	@Override
	public void removeNode(INavNode node) {
		super.removeNode(node);
	}

	/**
	 * Returns null for any byte array.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] arg0) {
		return null;
	}

	/**
	 * Caches the list and persists it under the shared key, so later lookups through
	 * UsmiTableColumnPersistence see the same columns.
	 */
	public void setTableColumnDescriptors(List columns) {
		tableColumns = columns;
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
				COLUMN_PERSISTENCE_KEY, columns);

	}

	/******************************************************************************
	 * Function Description: Description: Return the text with the specified key
	 * value in the property file Input parameters: String keyValue. A property
	 * key value Return values: String nls string
	 ******************************************************************************/
	private String getNLSString(String keyValue) {
		// Gives null when the bundle could not be obtained, which then becomes a null task or
		// table label.
		if (bundleUtil != null)
			return bundleUtil.getNLSString(keyValue);
		return null;
	}

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Writes the static field, so the new logger applies to all instances.
	 */
	public void setLogger(Logger logger) {
		ChasisListCollection.logger = logger;
	}

}
