/* Stand-in for the management server's configuration manager API: a configuration template error. */
package com.ibm.director.configmgr.services.configurationPlanManager;

public class ConfigurationTemplateException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigurationTemplateException(String message) {
        super(message);
    }
}
