/*
 * Maps column keys to a property name and an integer type code, held in one public static table
 * that is filled once when the class loads. Each entry is a mutable ChassisMapProperty, so calling
 * a setter on an entry taken from the table changes it for every later lookup.
 */
package com.ibm.itme.console.utils;

import java.util.HashMap;
import java.util.Map;

public class ChassisMapProperty {
	
	/**
	 * Copyright notice.
	 */
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; //$NON-NLS-1$	

	private String propertyName;
	private int propertyType;
	
	/**
	 * A HashMap with a public reference, so any code may add or replace entries, and get returns
	 * null for a key that was never put.
	 */
	public static final Map<String,ChassisMapProperty> chassisMapProperties = new HashMap<String,ChassisMapProperty>();
	
	static{
		// Each key is a column identifier, and several entries share a type code, such as 0 or 34.
		chassisMapProperties.put( "ITE_NAME_COLUMN", new ChassisMapProperty("DisplayName", 31) );
		chassisMapProperties.put( "ITE_TYPE_COLUMN", new ChassisMapProperty("ObjectType", 0) );
		chassisMapProperties.put( "ITE_DESCRIPTION_COLUMN", new ChassisMapProperty("Description",  0)  );
		chassisMapProperties.put( "ITE_OBJECT_ID_COLUMN", new ChassisMapProperty("OID",  0) );
		chassisMapProperties.put( "ITE_IMAGE_SET_COLUMN", new ChassisMapProperty("ImageSet",  0) );
		chassisMapProperties.put( "ITE_IP_ADDRESS_COLUMN", new ChassisMapProperty("IPv4Address",  0) );
		chassisMapProperties.put( "ITE_OCCUPIED_SLOTS_COLUMN", new ChassisMapProperty("OccupiedSlots",  19) );
		chassisMapProperties.put( "ITE_STATUS_COLUMN", new ChassisMapProperty("status", 34) );
		chassisMapProperties.put( "CHASSIS_ACCESS_COLUMN", new ChassisMapProperty("AccessState", 34) );
		chassisMapProperties.put( "ITE_X_POSITION_COLUMN", new ChassisMapProperty("XPosition", 0) );
		chassisMapProperties.put( "ITE_Y_POSITION_COLUMN", new ChassisMapProperty("YPosition", 0) );
		chassisMapProperties.put( "ITE_PROPERTY_LIST", new ChassisMapProperty("propList", 16) );
	}
	
	/**
	 * Stores both values as given, with no check for a null name or for the range of the type.
	 */
	public ChassisMapProperty(String propertyName, int propertyType){
		
		this.propertyName = propertyName;
		this.propertyType = propertyType;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public int getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(int propertyType) {
		this.propertyType = propertyType;
	}
}
