/*
 * Callback contract through which OS deploy status transitions, flexcat network mode switches and
 * profile inventory changes reach interested parties.
 */
package com.ibm.itme.flexcat.server.services;

import com.ibm.itme.flexcat.server.impl.osdeploy.OSDeployBean;

/**
 * Listener notified of OS deploy status changes and of flexcat network mode changes.
 *
 */
public interface OSDeployCollectionListener
{
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + "\n(C) COPYRIGHT 2012" + "\nAll Rights Reserved. US Government Users restricted Rights - "
    +"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n\n\n";
	
	/**
	 * Gets both the old and the new status, so an implementer can react to one specific transition
	 * of deployment deployId.
	 */
	void osDeployStatusChanged(long deployId,OSDeployBean.DEPLOY_STATUS oldDeployState,OSDeployBean.DEPLOY_STATUS newDeployState);
	
	void networkModeChanged(FSMFlexCatService.FLEXCAT_MODE oldNetworkMode, FSMFlexCatService.FLEXCAT_MODE newNetworkMode);

	/**
	 * Carries no details, so the listener learns only that the inventory changed.
	 */
	void profileInventoryChanged();
}
