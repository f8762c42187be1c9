/*
 * Raises system-management errors whose message key is resolved from the plugin's resource bundle,
 * loaded through the activator's class loader, with the given parameters filled in.
 */
package com.ibm.itme.sysmgmt.common;

import com.ibm.itme.common.FRMException;
import com.ibm.itme.sysmgmt.plugin.ITMESysMgmtActivator;

public class ItmeSysMgmtException extends FRMException {

	public ItmeSysMgmtException(String messageKey, String... parameters)
	{
		// A null cause is passed, so only the message key and parameters describe the failure.
		super(SysMgmtConstants.RESOURCE_BUNDLE, ITMESysMgmtActivator.class.getClassLoader(), messageKey, (Throwable)null, parameters);
	}
	
	public ItmeSysMgmtException(String messageKey, Throwable e, String... parameters)
	{
		super(SysMgmtConstants.RESOURCE_BUNDLE, ITMESysMgmtActivator.class.getClassLoader(), messageKey, e, parameters);
	}

}
