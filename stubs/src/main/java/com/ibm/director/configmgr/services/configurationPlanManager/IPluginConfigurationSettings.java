/* Stand-in for the management server's configuration manager API: the settings of one configuration
 * plug-in for one endpoint. */
package com.ibm.director.configmgr.services.configurationPlanManager;

import com.ibm.director.configmgr.services.pluginInfoManager.IServerPluginInfo;

public interface IPluginConfigurationSettings {

    IServerPluginInfo getPluginInfo();

    /** 0 when the settings were read from the endpoint. */
    int getSituation();

    String getConfigurationBlock();

    void setConfigurationBlock(String configurationBlock);
}
