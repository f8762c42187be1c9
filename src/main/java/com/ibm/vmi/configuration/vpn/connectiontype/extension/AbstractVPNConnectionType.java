package com.ibm.vmi.configuration.vpn.connectiontype.extension;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Base for a selectable VPN connection type. An AbstractConnectImpl is shown only when its
 * getConnectionTypeId equals the type id selected in the page bean.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Ltd.\n\n(C) Copyright Acme Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public abstract class AbstractVPNConnectionType {
	//return the label of the type
	public abstract String getLabel();
	//return the unique name of the type
	public abstract String getTypeId();
}
