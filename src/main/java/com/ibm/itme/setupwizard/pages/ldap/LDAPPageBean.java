/*
 * Holder for the LDAP page's form state. configureLdap starts true, so the checkbox first renders
 * checked, while systemSelection stays null until set.
 */
package com.ibm.itme.setupwizard.pages.ldap;

public class LDAPPageBean
{
	private String systemSelection;
	private boolean configureLdap = true;

	/**
	 * General constructor
	 */
	public LDAPPageBean()
	{
	}

	public boolean isConfigureLdap()
	{
		return configureLdap;
	}

	public void setConfigureLdap(boolean configureLdap)
	{
		this.configureLdap = configureLdap;
	}

	public void setSystemSelection(String systemSelection){
		this.systemSelection = systemSelection;

	}

	public String getSystemSelection()
	{
		return systemSelection;
	}

}
