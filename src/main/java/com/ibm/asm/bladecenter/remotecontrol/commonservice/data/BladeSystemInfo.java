/*
 * Holds a chassis type code and a service processor level string, each written by its setter and
 * read back unchanged by its getter; neither value is checked against anything.
 */
package com.ibm.asm.bladecenter.remotecontrol.commonservice.data;

/**
 * Blade System Information 
 */

public class BladeSystemInfo 
{
	static final String COPYRIGHT = 
		 "\n\n" + //$NON-NLS-1$
		 "Licensed Materials - Property of Exemplar, \n" + //$NON-NLS-1$
		 "(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
		 "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS-1$
		 "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp.\n\n\n"; //$NON-NLS-1$
	
	/**
	 * Each chassis constant is a distinct single bit, doubling from 0x01 to 0x20.
	 */
	public static final int BC_1_CHASSIS = 0x01;
	public static final int BC_2_CHASSIS =  0x02;
	public static final int BC_TELCO_1_CHASSIS =  0x04;
	public static final int BC_TELCO_R_CHASSIS =  0x08;
	public static final int BC_HT_CHASSIS = 0x10;
	public static final int BC_EXTREME_CHASSIS =  0x20;
	
	/**
	 * Stays 0 until setType is called, and 0 matches none of the constants above.
	 */
	private int type; // Chassis type
	/**
	 * Stays null until setSPLevel is called.
	 */
	private String spLevel; // Service processor level
	
	public void setType(int type)
	{
		this.type = type;
	}
	
	public int getType()
	{
		return type;
	}
	
	public void setSPLevel(String level)
	{
		spLevel = level;
	}
	
	public String getSPLevel()
	{
		return spLevel;
	}
}
