package com.ibm.itme.console.model;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A navigator node for one custom role, answering property requests for the role's name,
 * description, type, permissions and resources.
 */
public class FRMCustomRoleNode extends NavNodeAdapter {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n" + "(C) COPYRIGHT 2010\n"
	+ "All Rights Reserved. US Government Users restricted Rights - \n"
	+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

	/**
	 * Class name used for logging
	 */
	private static final String CLASS = FRMCustomRoleNode.class.getName();

	/** Associated locale */
	private Locale m_locale;

	/** CustomRole Name String */
	private String m_customRoleName;

	/** CustomRole Description String */
	private String m_customRoleDescription;

	/** CustomRole Type String */
	private String m_customRoleType;

	/** CustomRole Permissions String */
	private String m_customRolePermissions[];

	/** CustomRole Resources String */
	private String m_customRoleResources[];

	/** Associated collection */
	private AbstractItmeCollection m_collection;

	/**
	 * CustomRole Type.
	 */
	public final static String CUSTOM_ROLE_TYPE = "CUSTOM_ROLE_NODE";

	public FRMCustomRoleNode(
			AbstractItmeCollection collection, 
			INavNodeId nodeId, 
			Locale locale, 
			String customRoleName, 
			String customRoleDescription,
			String customRoleType,
			String[] customRolePermissions,
			String[] customRoleResources ) 
	{
		// The node id goes to NavNodeAdapter first; the fields below are then stored exactly as
		// given, with no null checks and no copying of the arrays.
		super( nodeId );
		
		/* Set the name, description, type and locale. */
		m_customRoleName = customRoleName;
		m_customRoleDescription = customRoleDescription;
		m_customRoleType = customRoleType;
		m_locale = locale;
		
		/* Set the collection. */
		m_collection = collection;
		
		/* Set the permissions array. */
		m_customRolePermissions = customRolePermissions;
		
		/* Set the resources array. */
		m_customRoleResources = customRoleResources;

	}

	/**
	 * Provides the tasks for this {@link FRMCustomRoleNode}. A custom role
	 * node offers no tasks.
	 * 
	 * @param targetContext
	 *            The {@link FRMCustomRoleNode} for which the tasks are to be obtained
	 * @return an empty list
	 */
	public List getTasks( FRMCustomRoleNode targetContext ) 
	{
		// A new list is built on every call, so a caller may add to it without affecting this
		// node.
		return new ArrayList();
	}
	
	/**
	 * Obtain a requested property for this resource. If the property id is
	 * not known then null is returned.
	 * 
	 * @param propId
	 *            NavProperty property id
	 * @return NavProperty requested property
	 */
	@Override
	public INavProperty getProperty( String propId ) 
	{
		INavProperty prop = null;

		// propId must not be null, since equals is called on it; an unknown id falls through every
		// branch and the method returns null.
		if( propId.equals( "CUSTOM_ROLE_NAME" ) ) 
		{			 
			prop = new NavProperty(
					propId, 
					getCustomRoleName(), 
					0, 
					getClass().getClassLoader(),										
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle" );				
		} 
		else if( propId.equals( "CUSTOM_ROLE_DESCRIPTION" )) 
		{
			prop = new NavProperty(
					propId, 
					getCustomRoleDescription(), 
					0, 
					getClass().getClassLoader(),										
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle" );				
		} 
		else if( propId.equals( "CUSTOM_ROLE_TYPE" )) 
		{
			java.lang.String role_type = getCustomRoleType();
			// Only the exact values "CMM" and "IMM" are replaced by localized labels for this
			// node's locale; any other type, including null, is shown unchanged.
			if ("CMM".equals(role_type)) {
				role_type = ITMEConsoleStringFetcher
						.getString("CMM_CUSTOM_ROLE_TYPE", getLocale());
			} else if ("IMM".equals(role_type)) {
				role_type = ITMEConsoleStringFetcher
				.getString("IMM_CUSTOM_ROLE_TYPE", getLocale());
			}
			/* Make sure to translate roles. */
			prop = new NavProperty(
					propId, 
					role_type, 
					0, 
					getClass().getClassLoader(),										
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle" );				
		}
		else if( propId.equals( "CUSTOM_ROLE_PERMISSIONS" ) )
		{
			// Permissions and resources pass whole String arrays with 16 as the third argument,
			// while the single-string properties pass 0, so the two groups differ on that
			// argument.
			prop = new NavProperty(
					propId, 
					getCustomRolePermissions(), 
					16, 
					getClass().getClassLoader(),										
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle" );				
		}else if( propId.equals( "CUSTOM_ROLE_RESOURCES" ) )
		{
			prop = new NavProperty(
					propId, 
					getCustomRoleResources(), 
					16, 
					getClass().getClassLoader(),										
					"com.ibm.itme.console.mri.ITMEConsoleResourceBundle" );				
		}

		return prop;
	}
	
	protected AbstractItmeCollection getCollection() {
		return m_collection;
	}
	
	protected Locale getLocale() {
		return m_locale;
	}

	public String getCustomRoleName() {
		return m_customRoleName;
	}
	
	public String getCustomRoleDescription() {
		return m_customRoleDescription;
	}
	
	public String getCustomRoleType() {
		return m_customRoleType;
	}
	
	/**
	 * This returns the stored array itself, so a change made through it alters what getProperty
	 * reports.
	 */
	public String[] getCustomRolePermissions() {
		return m_customRolePermissions;
	}
	
	/**
	 * The given array reference replaces the current one, so whatever the caller later does to it
	 * shows up in the CUSTOM_ROLE_PERMISSIONS property.
	 */
	public void setCustomRolePermissions( String[] rolePermissions ) {
		m_customRolePermissions = rolePermissions;
	}
	
	public String[] getCustomRoleResources() {
		return m_customRoleResources;
	}
}
