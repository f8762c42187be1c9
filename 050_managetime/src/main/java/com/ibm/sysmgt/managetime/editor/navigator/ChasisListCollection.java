/*
 * Builds the navigator table of managed chassis and their NTP time settings. The constructor first
 * reads every chassis from the chassis data service into nodes. For each chassis it then fetches
 * the current "ntpconfig" plugin configuration block from the configuration manager, parses it
 * into a key/value map, turns that map into an NTPConfiguration and adds the node to the
 * collection. A chassis without a usable block is left out of the table. Table columns come from
 * per-collection persistence, with a fixed default set as the fallback, and four global time tasks
 * are enabled only when exactly one node is selected.
 */
package com.ibm.sysmgt.managetime.editor.navigator;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.sdk.CipherHelper;
import com.ibm.director.configmgr.services.IConfigurationManagerService;
import com.ibm.director.configmgr.services.configurationPlanManager.ConfigurationTemplateException;
import com.ibm.director.configmgr.services.configurationPlanManager.IPluginConfigurationSettings;
import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;
import com.ibm.itme.datamgmt.impl.ChassisDataService;
import com.ibm.itme.datamgmt.model.AbstractCollectionDataObject;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.DataCollection;
import com.ibm.itme.datamgmt.model.DataModel;
import com.ibm.itme.datamgmt.model.LogicalFRM;
import com.ibm.sysmgt.managetime.common.NTPConfigParser;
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
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

/**
 * Serves both as the node collection shown by the navigator and as the constructor of its table
 * column descriptors; nodes are added during construction by initChasisItem.
 */
public class ChasisListCollection extends NavCollectionAdapter implements INavTableColumnConstructor
{
    /**
     * Handle holding both default & user selected table columns
     */
    private List tableColumns;
    /**
     * The navigator model's collection ID, reused here so that saved column choices are stored
     * under the same ID the model reports for this collection.
     */
    private static final String COLUMN_PERSISTENCE_KEY = ChasisListNavModel.ID_NTP_CONFIG;

    /**
     * Loaded when the instance is created; getNLSString returns null for every key when this is
     * null.
     */
    private NlsBundleUtil             bundleUtil       = ManagedBeanHelper.getBundle("com.ibm.sysmgt.managetime.nls.ManageTimeResources");

    /**
     * Every managed chassis found at construction, including chassis whose configuration block was
     * missing and which were never added as nodes.
     */
    private List<ChassisNode> chassisNodes = null;

    private String jsfNav = null;

    // Task type string
    private static final String SYNCHRONIZE_WITH_NTP_SERVER_TASK_ID = "synchronizentpserver";
    /**
     * Task IDs handed to the four task objects built in getGlobalTasks, one ID per task.
     */
    private static final String SET_TIME_FROM_FRM_SERVER_TASK_ID = "settimefromfrmntpserver";
    private static final String USE_FRM_NTP_SERVER_TASK_ID = "usefrmntpserver";
    private static final String SET_NTP_SERVER_TASK_ID = "setntpserver";

    private ChasisListView chasisListView;


    /**
     * Shares the navigator model's static logger, so setLogger replaces it for every instance of
     * this class.
     */
    private static Logger logger = ChasisListNavModel.logger;


    private IManageableElementService meService       = null;

    // common component factory service
    private IUsmiCimClientFactory cFService          = null;

    // CIM client
    private IUsmiCimClient cimClient = null;

    IConfigurationManagerService configService = null;

    /**
     * Chassis must be loaded first because initChasisItem iterates chassisNodes. A failure in
     * initChasisItem is only logged, so the collection is still created and holds whatever nodes
     * were added before the failure.
     */
    public ChasisListCollection(){
        logger.info("managetime ChasisListCollectionenter");
        chassisNodes = getAllManagedChassis();

        try {
            initChasisItem();
        } catch (NTPConfigServiceException e) {
            logger.info("Fail to initialize Chassis Item with NTP configuration Setting");
            logger.info(e.getLocalizedMessage());
        }
        
        logger.info("managetime ChasisListCollectionexit");
    }

    /**
     * Throws when the configuration manager service is unavailable, in which case no node is
     * added. A parse failure or a key decryption failure ends the loop with an exception, so
     * chassis after the failing one are not added either.
     */
    private void initChasisItem() throws NTPConfigServiceException {
        logger.info("managetime ChasisListCollectionenter");
        // The loop uses this local lookup; the field of the same name is not assigned here.
        IConfigurationManagerService configService = ManageTimeActivator.getInstance().getConfigService();
        if(configService == null){
            throw new NTPConfigServiceException("Fail to get configuration manager service");
        }

        for(ChassisNode chsNode:chassisNodes){
            String configBlock = null;
            // A moid of -1 makes getConfigSettingForEachMEP return null at once, so such a chassis
            // is skipped.
            long moid = chsNode.getChassisinfo().getMoid();
            configBlock = getConfigSettingForEachMEP(moid, configService);
            // The block may carry the NTPv3 key, so only its presence is logged
            logger.info("The config block is :" + (configBlock == null ? "null" : "found"));
            // Null covers no ntpconfig data, a failed lookup or a non-zero situation; in all of
            // these cases the chassis is not shown.
            if(configBlock == null){
                continue;
            }

            NTPConfigParser ntpConfigParser = new NTPConfigParser();
            HashMap ntpHM = new HashMap();
            try {
                // The resulting map's keys ("auto.dst", "gmtoffset", "ntpserver" and others) are
                // what InitChassisNTPConfig reads.
                ntpHM = NTPConfigParser.parseBlock(configBlock);
            } catch (SAXException e) {
                e.printStackTrace();
                throw new NTPConfigServiceException(e.getLocalizedMessage());

            }
            NTPConfiguration ntpConfig =  InitChassisNTPConfig(ntpHM);
            chsNode.setNtpConfig(ntpConfig);
            // Goes to the parent directly; the overridden addNode here only delegates, so the
            // effect is the same.
            super.addNode(chsNode);
        }

        logger.info("managetime ChasisListCollectionexit");
    }

    /**
     * Copies the parsed entries into an NTPConfiguration. Auto DST is on only for the exact string
     * "true"; null or any other value turns it off. Missing string entries are passed on as null.
     * The exception is the server list, which is always set, as an empty list when "ntpserver" is
     * absent.
     */
    private NTPConfiguration InitChassisNTPConfig(HashMap ntpHM) throws NTPConfigServiceException {
        NTPConfiguration ntpConfig = new NTPConfiguration();

        String autoDST = (String)ntpHM.get("auto.dst");
        if("true".equals(autoDST)){
            ntpConfig.setAutoDST(true);
        }
        else{
            ntpConfig.setAutoDST(false);
        }

        String gmtOffset = (String)ntpHM.get("gmtoffset");
        ntpConfig.setGmtOffset(gmtOffset);

        String scheme = (String)ntpHM.get("avi.scheme");
        // When the scheme is absent, whatever default NTPConfiguration holds is kept.
        if(scheme!=null){      
            ntpConfig.setScheme(scheme);
        }

        Vector ntpServers = (Vector)ntpHM.get("ntpserver");
        List<String> ntpServerList = new ArrayList();
        // Each server entry is trimmed, e.g. a vector holding " ntp1 " yields the list ["ntp1"].
        if(ntpServers != null && !ntpServers.isEmpty()){    
            for(int i=0; i<ntpServers.size(); i++){
                String ntpServer = (String)ntpServers.get(i);
                ntpServerList.add(ntpServer.trim());
            }
        }
        ntpConfig.setNtpServerList(ntpServerList);

        String updateFrequency = (String)ntpHM.get("frequency");
        ntpConfig.setUpdateFrequency(updateFrequency);

        String ntpv3State = (String)ntpHM.get("v3.auth");
        ntpConfig.setNtpv3AuthStatus(ntpv3State);

        String keyIndex =(String)ntpHM.get("key.index");
        ntpConfig.setKeyIndex(keyIndex);

        String key = null;
        String encrptedKey = (String)ntpHM.get("encrypt.key");
        // A non-empty "encrypt.key" entry takes precedence over the plain "key" entry. Any
        // exception or a null result from CipherHelper.decrypt becomes an
        // NTPConfigServiceException, which stops initChasisItem. A missing or empty encrypted
        // entry falls back to "key".
        if(encrptedKey!=null && !encrptedKey.equals("")){
            String tmpDecryptKey = null;
            try{
                tmpDecryptKey = CipherHelper.decrypt(encrptedKey);
            }
            catch(Exception e){
                throw new NTPConfigServiceException("Error occurred while decrypt the ntpv3 key value");
            }

            if(tmpDecryptKey == null){
                throw new NTPConfigServiceException("Error occurred while decrypt the ntpv3 key value");
            }

            key = tmpDecryptKey;
        }
        else{
            key = (String)ntpHM.get("key");
        }

        ntpConfig.setKey(key);

        return ntpConfig;
    }


    /**
     * Returns an empty list when the chassis data service is not initialized. Each chassis is
     * labelled in the default locale and keyed by its managed element object ID. That ID as a
     * decimal string becomes the node's unique ID, e.g. moid 1234 gives node ID "1234". Null
     * entries in the collection are skipped.
     */
    List<ChassisNode> getAllManagedChassis(){
        logger.info("managetime getAllManagedChassisenter");
        List<ChassisNode> chassisInfoList = new ArrayList<ChassisNode>();

        ChassisDataService chsDataSrv = ChassisDataService.getInstance();
        if (chsDataSrv.isInitialized())
        {
            logger.info("ChassisDataService has been initialized. ");

            DataModel model = chsDataSrv.getDataModel();

            LogicalFRM localFRM = model.getLocalFRM();

            //Get field replaceable unit data collection from the LogicalFRM
            DataCollection listOfChassis = localFRM.getDataCollection();

            //Cycle through the available chassis
            for (AbstractCollectionDataObject containedObject : listOfChassis) {
                Chassis chassis = (Chassis) containedObject;
                if(chassis!=null){
                    String chassisName = chassis.getLabel(Locale.getDefault());
                    long chassisMoid = chassis.getME().getObjectID();
                    ChassisInfo chsInfo = new ChassisInfo();
                    chsInfo.setChassisName(chassisName);
                    chsInfo.setMoid(chassisMoid);
                    logger.info("Chassis node added, chassis name : " + chassisName + "Moid : " + chassisMoid);
                    ChasisNodeId nodeId = new ChasisNodeId(String.valueOf(chassisMoid));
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
     * Returns null for a moid of -1, a null service, or either configuration manager exception.
     * Otherwise it looks up the current plugin settings for the chassis, picks the "ntpconfig"
     * plugin and reads its current setting data, returning the block only when the situation
     * allows it.
     */
    public String getConfigSettingForEachMEP(long moid, IConfigurationManagerService configService){
        logger.info("managetime getConfigSettingForEachMEPenter");
        if(moid==-1 || configService==null){
            logger.info("getConfigSettingForEachMEP : EnterInvalid input parameter");
            return null;
        }

        String block = null;
        IServerPluginInfo[] serverPluginInfos = (IServerPluginInfo[])null;
        try{
            serverPluginInfos = configService.
                    getCurrentConfigurationSettingsByMepId(moid, true);
        } catch (ConfigMgrFatalException e) {
            logger.info("Fail to get the configmgr plugins information,[ConfigMgrFatalException] : " + e.getMessage());
            // Only failures of this first query are also reported to the user; failures of the
            // second query below are only logged.
            JSFUtils.displayErrorMessage(e.getMessage());
            return null;
        } catch (ConfigurationTemplateException e) {
            logger.info("Fail to get the configmgr plugins information,[ConfigurationTemplateException] : " + e.getMessage());
            JSFUtils.displayErrorMessage(e.getMessage());
            return null;
        }

        IPluginConfigurationSettings pluginConfigSetting = null;
        // Stops at the first plugin whose unique name is "ntpconfig"; later entries with the same
        // name are ignored.
        for (IServerPluginInfo serverPluginInfo:serverPluginInfos) {
            String uniquename = serverPluginInfo.getConfigurationSettingsInstance().
                                        getPluginInfo().getUniqueName();
            if ("ntpconfig".equals(uniquename)) {
                pluginConfigSetting = serverPluginInfo.getConfigurationSettingsInstance();
                break;
            }
        }


        IPluginConfigurationSettings configSetting = null;
        try {
            configSetting = configService.getCurrentConfigurationSettingData(moid, pluginConfigSetting);
        } catch (ConfigurationTemplateException e) {
            logger.info("Fail to get the config setting data,[ConfigurationTemplateException] : " + e.getMessage());
            return null;

        } catch (ConfigMgrFatalException cfx){
            logger.info("Fail to get the config setting data,[ConfigMgrFatalException] : " + cfx.getMessage());
            return null;
        }


        if (configSetting != null) {
            int situation = configSetting.getSituation();

            // Only take the configuration block when the situation is 0
            if (situation == 0) {
                block = configSetting.getConfigurationBlock();
            }
        }

        logger.info("managetime getConfigSettingForEachMEPexit");
        return block;
    }


    @Override
    public void destroy() throws NavException{
        super.destroy();
    }

    /**
     * <p/>
     * Return all table columns that can be selected from a Table Column
     * Configuration
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors(){
        // Offers exactly the default columns, so the column configuration cannot add anything
        // beyond those six.
        return getDefaultTableColumnDescriptors();
    }

    /**
     * Builds a new list on each call with six columns in a fixed order, labelled from the
     * ManageTimeResources bundle through this class's class loader. The chassis name column is the
     * only one built with the longer constructor and its extra arguments.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors(){

        List columns = new ArrayList();

        //this is implementation default way to get the ManageTimeResources.
        ClassLoader loader = getClass().getClassLoader();

        columns.add(new NavTableColumnDescriptor("LABEL_DATATABLE_COLUMN_CHASIS_NAME", 0, true, true, 1, -1, loader, "com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
        columns.add(new NavTableColumnDescriptor("LABEL_DATATABLE_COLUMN_NTP_SERVER",0, loader, "com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
        columns.add(new NavTableColumnDescriptor("LABEL_DATATABLE_COLUMN_GMT_OFFSET",0, loader, "com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
        columns.add(new NavTableColumnDescriptor("LABEL_DATATABLE_COLUMN_DST", 0, loader, "com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
        columns.add(new NavTableColumnDescriptor("LABEL_DATATABLE_COLUMN_NTP_UPDATE_FREQUENCE", 0, loader, "com.ibm.sysmgt.managetime.nls.ManageTimeResources"));
        columns.add(new NavTableColumnDescriptor("LABEL_DATATABLE_COLUMN_TIME_OFFSET", 0, loader, "com.ibm.sysmgt.managetime.nls.ManageTimeResources"));

        return columns;
    }

    /**
     * Always returns the same four tasks in the same order, with labels from the resource bundle
     * (null when the bundle is missing).
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
    throws NavException {

        List<INavTask> taskList = new ArrayList<INavTask>();

        SyncNTPServerTask syncNTPTask = new SyncNTPServerTask(
                        SYNCHRONIZE_WITH_NTP_SERVER_TASK_ID,
                        this.getNLSString("LABEL_BUTTON_SYCHRONIZE_WITH_NTP_SERVER"));


        SetTimeFormFRMTask setFromFrmTask = new SetTimeFormFRMTask(
                        SET_TIME_FROM_FRM_SERVER_TASK_ID,
                        this.getNLSString("LABEL_BUTTON_SET_TIME_FROM_FRM_SERVER"));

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


        // All four tasks are enabled only for a single selected node; zero or several selected
        // nodes disable them all.
        if(selectedNodes.size() == 1)
        {
            syncNTPTask.setEnabled(true);
            setFromFrmTask.setEnabled(true);
            useFrmNtpServerTask.setEnabled(true);
            setNtpServerTask.setEnabled(true);
        }
        else
        {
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
     * <p>
     * Return the list of INavTableColumnDescriptor objects
     * </p>
     *
     * @return List of INavTableColumnDescriptor objects
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors()
    {
        // On the first call, or whenever the cached list is empty, the persisted descriptors for
        // this collection are tried, then the defaults. The result is cached for later calls.
        if (tableColumns == null || tableColumns.size() == 0) {
            tableColumns = UsmiTableColumnPersistence.getInstance()
            .getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
            if (tableColumns == null || tableColumns.size() == 0) {
                tableColumns = getDefaultTableColumnDescriptors();
            }
        }
        return tableColumns;
    }


    /**
     * No per-node tasks are offered; every selection gets an empty list.
     */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
        List<INavTask> taskList = new ArrayList<INavTask>(0);
        return taskList;
    }

    @Override
    public void addNode(INavNode node)
    {
        super.addNode(node);
    }

    @Override
    public void removeNode(INavNode node)
    {
        super.removeNode(node);
    }

    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] bytes) {
        return null;
    }

    /**
     * Updates the cache and persists the list under the same key, so this instance returns it
     * immediately and any instance with an empty cache loads it.
     */
    public void setTableColumnDescriptors(List columns) {
        tableColumns = columns;
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
                        COLUMN_PERSISTENCE_KEY, columns);

    }

    /**
     * Get nls string value from ManageTimeResources.properties by key
     * @param keyValue
     * @return
     */
    private String getNLSString(String keyValue) {

        // With no bundle, every label built from this method, including the task labels and
        // getLabel, is null.
        if (bundleUtil != null){
            return bundleUtil.getNLSString(keyValue);
        }
        return null;
    }

    /**
     * @return the logger
     */
    public Logger getLogger() {
        return logger;
    }

    /**
     * @param logger the logger to set
     */
    public void setLogger(Logger logger) {
        // Assigns the static field of this class only; the navigator model keeps its own logger.
        ChasisListCollection.logger = logger;
    }





}
