/* Stand-in for the management server's configuration manager API: a configuration plug-in of an
 * endpoint. */
package com.ibm.director.configmgr.services.pluginInfoManager;

import com.ibm.director.configmgr.services.configurationPlanManager.IPluginConfigurationSettings;

public interface IServerPluginInfo {

    String getUniqueName();

    IPluginConfigurationSettings getConfigurationSettingsInstance();
}
