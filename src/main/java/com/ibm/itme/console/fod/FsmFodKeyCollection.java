/*
 * Supplies the navigator table that lists only FSM keys. It plugs into BaseFodKeyCollection by
 * overriding getFodKeys, which asks the key service for its FSM keys. It also defines the columns:
 * four shown by default, plus nine more that a user can add. The column display names are resolved
 * through the console resource bundle, loaded with this class's class loader.
 */
package com.ibm.itme.console.fod;

import com.ibm.itme.utils.licensemgmt.FodKey;
import com.ibm.itme.utils.licensemgmt.FodKeyService;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Collection class that handles only FSM FOD keys.
 */
public class FsmFodKeyCollection extends BaseFodKeyCollection {

    public FsmFodKeyCollection() {
        super();
    }

    /** The navigator makes the table with the page's parameters; none are used. */
    public FsmFodKeyCollection(String[] params) {
        this();
    }

	static final String COPYRIGHT = "\n\n"
		+ "Licensed Materials - Property of Example Vendor, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - \n"
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n"
		+ "\n\n";

	/**
	 * getCollectionId returns this value, and it identifies the FSM-only collection.
	 */
	public static final String FOD_FSM_COLLECTION_ID = "FOD_FSM_COLLECTION_ID";
	
	protected ResourceBundle componentsResourceProperties = null;


	/**
	 * Getter method for the Collection Id.
	 */
	public String getCollectionId()
	{
		return FOD_FSM_COLLECTION_ID;
	}
	
	/**
	 * <p>Retrieves the FSM Fod keys from the Fod Service.</p>
	 * 
	 * @param  fodKeyService the Fod Service to query
	 * @return Collection of FSM Fod keys.
	 */
	protected Collection<FodKey>  getFodKeys( FodKeyService  fodKeyService )
	{
		Collection<FodKey>  result;

		// Get the Fsm keys
		result = fodKeyService.getFsmKeys();
		
		return result;
	}
			
	
	/**
	 * Return the minimum defined Table Column Descriptors that are defined for the Table.
	 * 
	 * @return			List<INavTableColumnDescriptor>
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		// A new list is built on every call, so callers may append to it;
		// getAvailableTableColumnDescriptors does so.
		List<INavTableColumnDescriptor> result = new ArrayList<INavTableColumnDescriptor>();
		
		// The class loader and bundle class name are passed to each descriptor so that the column
		// names can be localized.
		ClassLoader classLoader = this.getClass().getClassLoader();
		String resourceBundleClassName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"; //$NON-NLS-1$

		// The name column is the only one built with the longer constructor; the others take just
		// a key, a number, the loader and the bundle.
		INavTableColumnDescriptor nameColumnDescriptor = 
			new NavTableColumnDescriptor("FOD_KEY_NAME", 0, true, true, -1, -1, classLoader, resourceBundleClassName); //$NON-NLS-1$
		result.add(nameColumnDescriptor);
			
		INavTableColumnDescriptor usageLimitColumnDescriptor = 
			new NavTableColumnDescriptor("FOD_KEY_USAGE_LIMIT", 4, classLoader, resourceBundleClassName); //$NON-NLS-1$
		result.add(usageLimitColumnDescriptor);
		
		INavTableColumnDescriptor usageCountColumnDescriptor = 
			new NavTableColumnDescriptor("FOD_KEY_USAGE_COUNT", 4, classLoader, resourceBundleClassName); //$NON-NLS-1$
		result.add(usageCountColumnDescriptor);
		
		INavTableColumnDescriptor complianceMessageColumnDescriptor = 
			new NavTableColumnDescriptor("FOD_KEY_COMPLIANCE_MESSAGE", 0, classLoader, resourceBundleClassName); //$NON-NLS-1$
		result.add(complianceMessageColumnDescriptor);
		
		return result;
	}

	/**
	 * Returns all of the Table Column Descriptors that are defined for the Table.
	 * The Table Column Descriptors returned will use a ClassLoader to a resource
	 * Bundle for the Non constant Display names of the Columns.
	 * 
	 * @return			List<INavTableColumnDescriptor>
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		ClassLoader classLoader = this.getClass().getClassLoader();
		String resourceBundleClassName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"; //$NON-NLS-1$
		
		// Starting from the default list keeps the four default columns first and in the same
		// order; the nine added below make thirteen columns in all.
		List<INavTableColumnDescriptor> result = this.getDefaultTableColumnDescriptors();
		
		// Add the non-default columns
		
		result.add( new NavTableColumnDescriptor("FOD_KEY_DESCRIPTION", 
				0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_FEATURE_TYPE", 
				0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_KEY_IDENTIFIER", 
				0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_LOCATION", 
						0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_INSTALLED_ON", 
						0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_EXPIRATION", 
						0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_STATUS", 
				0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_COMPLIANCE_ICON", 
				0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		result.add( new NavTableColumnDescriptor("FOD_KEY_COMPLIANCE_STATUS", 
														0, classLoader, resourceBundleClassName) ); //$NON-NLS-1$
		
		return result;
	}
}
