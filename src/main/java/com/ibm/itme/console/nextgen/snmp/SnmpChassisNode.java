package com.ibm.itme.console.nextgen.snmp;

import com.ibm.itme.usermgmt.common.CMMData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + "(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Sample Vendor.\n\n\n")
public class SnmpChassisNode extends NavNodeAdapter
{
	
	public static final String CMM_NODE_TYPE = "CMM_NODE_TYPE"; //$NON-NLS-1$
	private Map<String, INavProperty> props;
	
    /**
     * Constructor to populate the table data for the nodes.
     * 
     * @param cmm
     *            - cmm node
     */
    public SnmpChassisNode(CMMData cmm)
    {
        // The node id is made from the fixed type and the CMM name, so the name also serves as the
        // node's identity.
        super(new NavNodeId(CMM_NODE_TYPE, cmm.getCmmName()));
        
        final ClassLoader cl = this.getClass().getClassLoader();
        final String mriName = "com.ibm.itme.console.mri.ITMEConsoleResourceBundle"; //$NON-NLS-1$

		// Each map key equals the id given to its property, so getProperty finds a column by the
		// same string that the property reports.
		props = new HashMap<String, INavProperty>(6);
		props.put("SNMP_CMM_UUID_COLUMN",     new NavProperty("SNMP_CMM_UUID_COLUMN",     cmm.getCmmUUID(), 0, cl, mriName)); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("SNMP_CMM_NAME_COLUMN",     new NavProperty("SNMP_CMM_NAME_COLUMN",     cmm.getCmmName(), 0, cl, mriName)); //$NON-NLS-1$ //$NON-NLS-2$
        props.put("SNMP_CMM_ACCESS_COLUMN",   getCmmStatusProperty(cmm)); //$NON-NLS-1$
        props.put("SNMP_ACCESS_COLUMN",       getSnmpStatusProperty(cmm)); //$NON-NLS-1$
		props.put("SNMP_MGMT_IP_COLUMN",      new NavProperty("SNMP_MGMT_IP_COLUMN",      cmm.getCmmIp(),      0, cl, mriName)); //$NON-NLS-1$ //$NON-NLS-2$
		props.put("SNMP_NIST_STRICT_MODE_COLUMN", new NavProperty("SNMP_NIST_STRICT_MODE_COLUMN",      cmm.getCMMNIST831mode(), 0, cl, mriName )); //$NON-NLS-1$ //$NON-NLS-2$
    }
    

	@Override
	public List<INavProperty> getProperties() throws NavException
	{
		// A new list is returned on each call, so callers can change it without touching the map.
		// Its order follows the HashMap, not the order of the puts.
		return new ArrayList<INavProperty>(props.values());
	}


	@Override
	public INavProperty getProperty(String propertyId) throws NavException
	{
		// An id that was not put in the constructor gives null.
		return props.get(propertyId);
	}


    /**
     * Get the CMM node access StatusProperty.
     * 
     * @param cmm
     *            - CMM node
     * @return - StatusProperty for this tree node.
     */
    private INavProperty getCmmStatusProperty(CMMData cmm)
    {
        INavProperty prop;

        UsmiStatus status = new UsmiStatus(5);
        
        // Only "Unlocked", in any letter case, gives status -1; every other value, including an
        // empty string, gives status 1. A null access value throws NullPointerException here.
        if (cmm.getAccess().equalsIgnoreCase("Unlocked")) //$NON-NLS-1$
        {
            status = new UsmiStatus(-1);
        }
        else
        {
            status = new UsmiStatus(1);
        }
        // The label is taken from the status itself, so the column text always matches the chosen
        // status.
        prop = new UsmiStatusProperty("SNMP_CMM_ACCESS_COLUMN", status.getLabel(), status); //$NON-NLS-1$

        return prop;
    }
    

    /**
     * Get the CMM node SNMP Status Property. Any SNMP status other than 'OK' is reported as a problem.
     * 
     * @param cmm
     *            - CMM node
     * @return - SnmpStatusProperty for this tree node.
     */
    private INavProperty getSnmpStatusProperty(CMMData cmm)
    {
        INavProperty prop;

        UsmiStatus status = new UsmiStatus(5);
        
        // Only "OK", in any letter case, gives status -1; any other text gives status 3. A null
        // SNMP access value throws NullPointerException.
        if (cmm.getSnmpAccess().equalsIgnoreCase("OK")) //$NON-NLS-1$
        {
            status = new UsmiStatus(-1);
        }
        else
        {
            status = new UsmiStatus(3);
        }

        prop = new UsmiStatusProperty("SNMP_ACCESS_COLUMN", status.getLabel(), status); //$NON-NLS-1$

        return prop;
    }
}
