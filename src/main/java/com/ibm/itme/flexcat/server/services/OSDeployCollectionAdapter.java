package com.ibm.itme.flexcat.server.services;

import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployBean;

/**
 * Default/adapter implementation of OSDeployCollectionListener.
 * Use this class if you don't need to override all methods
 * of any specific listener.
 */
public class OSDeployCollectionAdapter implements OSDeployCollectionListener {


	static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Examplesoft, " + "\n" + //$NON-NLS-1$
        "(C) COPYRIGHT 2013\n" + //$NON-NLS-1$
        "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; //$NON-NLS-1$

	
    /**
     * The public no-argument constructor lets callers create the adapter directly, or subclass it
     * and override only the events they care about.
     */
    public OSDeployCollectionAdapter() {
    	super();
    }

	/* (non-Javadoc)
	 * @see com.ibm.itme.flexcat.server.services.OSDeployCollectionListener#osDeployStatusChanged(long, com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployBean.DEPLOY_STATUS, com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployBean.DEPLOY_STATUS)
	 */
	@Override
	public void osDeployStatusChanged(long iteOID, OSDeployBean.DEPLOY_STATUS oldDeployStatus, OSDeployBean.DEPLOY_STATUS newDeployStatus) {
		// Default implementation does nothing.

	}


	/**
	 * Default implementation does nothing.
	 */
	@Override
	public void networkModeChanged(FSMFlexCatService.FLEXCAT_MODE oldMode, FSMFlexCatService.FLEXCAT_MODE newMode) {
		// Default implementation does nothing.

	}

	/**
	 * Profiles (Profile Templates and FlexCat Profiles) has changed.
	 *
	 */
	@Override
	public void profileInventoryChanged() {
		// Default implementation does nothing;
		// Listeners that needs to respond to this change should implement this method.
	}

}
