/*
 * Describes one VPN connection type by two strings: a localized label read from resource key
 * MSG_ID_ENTERPRISE_B2B through Utils, and a fixed type id equal to this class's fully qualified
 * name.
 */
package com.ibm.vmi.configuration.vpn.connectiontype.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.vpn.connectiontype.extension.AbstractVPNConnectionType;

@Copyright("\n\nLicensed Materials - Property of Acme Systems Ltd.\n\n(C) Copyright Acme Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class B2BVPNType extends AbstractVPNConnectionType {

	@Override
	public String getLabel() {
		return Utils.getResouceString("MSG_ID_ENTERPRISE_B2B");
	}

	@Override
	public String getTypeId() {
		// The id is a string literal, so moving or renaming the class leaves the id unchanged.
		return "com.ibm.vmi.configuration.vpn.connectiontype.impl.B2BVPNType";
	}

}
