/* Stand-in for the management server's configuration manager API: the endpoint or plug-in cannot be
 * reached. */
package com.ibm.director.configmgr.common.exceptions;

public class ConfigMgrFatalException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigMgrFatalException(String message) {
        super(message);
    }
}
