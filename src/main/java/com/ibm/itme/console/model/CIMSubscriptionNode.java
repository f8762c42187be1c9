/*
 * Represents one row of the CIM subscription table. Each node holds an IP address, a chassis name
 * and its owning collection, all set once by the constructor. getProperty turns the two known
 * column ids into NavProperty values.
 */
package com.ibm.itme.console.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CIMSubscriptionNode extends NavNodeAdapter
{
    
    static final String COPYRIGHT ="\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
   
	/**
	 * Used by the collection as the type part of each node's NavNodeId.
	 */
	public static final String NODE_TYPE = "CIMSUBSCRIPTION_NODE_TYPE";
	private static final String CLASS = CIMSubscriptionNode.class.getName();

	private String m_IPAddress;
	private String m_CMMNAME;
	
	/**
	 * The collection that created this node, which is passed in and never changed.
	 */
	private AbstractItmeCollection m_collection;
	public CIMSubscriptionNode(AbstractItmeCollection collection,
			INavNodeId nodeId, String IPAddress, String CMMName) {
		super(nodeId);
		m_collection = collection;
		m_IPAddress = IPAddress;
		m_CMMNAME = CMMName;
	}
	
    /**
     * Returns null for any id other than the two column ids. A null propId throws
     * NullPointerException because equals is called on it.
     */
    public INavProperty getProperty(String propId)
    {
    	
        INavProperty prop = null;
        if (propId.equals("CIM_SUBSCRIPTION_IP_COLUMN"))
    		prop = new NavProperty(propId, getIPAddr(), 0,
                    getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	else if(propId.equals("CHASSIS_NAME_COLUMN"))
    		prop = new NavProperty(propId, getCMMNAME(), 0,
                    getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    	
		    
        return prop;
    }

		   
	/**
	 * Within one collection, every node holds the same chassis name.
	 */
	protected String getCMMNAME() {
		return m_CMMNAME;
	}
	protected String getIPAddr() {
		return m_IPAddress;
	}

	protected AbstractItmeCollection getCollection() {
		return m_collection;
	}
}
