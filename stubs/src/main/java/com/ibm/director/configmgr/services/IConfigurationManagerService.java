/* Stand-in for the management server's configuration manager service API (configuration blocks of
 * the configuration plug-ins of managed endpoints); implemented in memory by
 * com.ibm.director.configmgr.impl.ConfigurationManagerService. */
package com.ibm.director.configmgr.services;

import com.ibm.director.configmgr.common.exceptions.ConfigMgrFatalException;
import com.ibm.director.configmgr.services.configurationPlanManager.ConfigurationTemplateException;
import com.ibm.director.configmgr.services.configurationPlanManager.IPluginConfigurationSettings;
import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;

public interface IConfigurationManagerService {

    String SERVICE_NAME = IConfigurationManagerService.class.getName();

    /** The configuration plug-ins that hold settings for the endpoint. */
    IServerPluginInfo[] getCurrentConfigurationSettingsByMepId(long mepId, boolean includeEmpty)
            throws ConfigMgrFatalException, ConfigurationTemplateException;

    /** The current settings of one plug-in; the tags of the request's block select the portion. */
    IPluginConfigurationSettings getCurrentConfigurationSettingData(long mepId, IPluginConfigurationSettings settings)
            throws ConfigMgrFatalException, ConfigurationTemplateException;

    void applyPluginConfigurationSettings(long mepId, String pluginName, String configurationBlock, long maxDelay)
            throws ConfigMgrFatalException;

    /** Applies the block without waiting. */
    default void applyPluginConfigurationSettings(long mepId, String pluginName, String configurationBlock)
            throws ConfigMgrFatalException {
        applyPluginConfigurationSettings(mepId, pluginName, configurationBlock, 0);
    }

    /** Applies the block and returns the endpoint's answer as a configuration block. */
    String applyPluginConfigurationSettingsWithResponse(long mepId, String pluginName, String configurationBlock)
            throws ConfigMgrFatalException;
}
