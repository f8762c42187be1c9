package com.ibm.vmi.configuration.commmnservice.pagebean;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.vmi.configuration.common.Activator;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Model extension that supplies the common service collection.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CommonServiceModelExtension extends NavModelExtensionAdapter
{
	public static final String COMMON_SERVICE_EXTENSION = "DIRECTOR_APPLIANCE_COMMON_SERVICE_EXTENSION";

	/**
	 * getCollectionIds returns this array itself, so a caller writing into it changes the id list
	 * for every instance.
	 */
	private static final String[] IDS = new String[] {COMMON_SERVICE_EXTENSION};

	private static final Logger m_logger = Activator.getLogger();

	private static final String CLASSNAME = CommonServiceModelExtension.class.getName();

	/**
	 * Called to return the model collection id when a user selects a specific
	 * navigation node on the navigation tree.
	 */
	public String[] getCollectionIds()
	{
		return IDS;
	}

	/**
	 * return the commmonservice collection adapter when a user selects a specific
	 * navigation node on the navigation tree.
	 */
	public INavCollection getCollection(String collectionId, String[] parms) throws NavException
	{
		CommonServiceNavCollectionAdapter adapter = null;
		// Only the single id in IDS is served; any other id yields null. A null collectionId
		// throws here before any check.
		if (collectionId.equals(COMMON_SERVICE_EXTENSION))
		{
			try
			{
				adapter = new CommonServiceNavCollectionAdapter();
			}
			catch (Exception e)
			{
				// A failing adapter constructor is logged and swallowed, so the caller receives
				// null instead of a NavException.
				if (m_logger.isLoggable(Level.SEVERE))
				{
					m_logger.logp(Level.SEVERE, CLASSNAME, "getCollection", e.getMessage());
				}
			}
		}
		return adapter;
	}
}
