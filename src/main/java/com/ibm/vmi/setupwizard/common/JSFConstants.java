/*
 * Holds string keys and style-class names for building table columns: ATTR_ constants name
 * attributes to set on a column, while VAL_ constants are values such as header style classes and
 * a sort mode.
 */
package com.ibm.vmi.setupwizard.common;

public class JSFConstants {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
	
	//	 constants for setting up table column properties
	public static final String TABLE_COLUMN_ID_PREFIX = "table_column_id_Prefix";
	/**
	 * Keep new entries in the ATTR_ or VAL_ naming so attribute names and attribute values stay
	 * apart.
	 */
	public static final String VAL_TABLE_HEADER_CLASS = "newFaceDataTableColumnHeader";
	public static final String ATTR_HEADER_VALUE = "headerValue";
	public static final String ATTR_FORCED_FIXED_ORDER = "forcedFixedOrder";
	public static final String ATTR_WIDTH = "width";
	public static final String ATTR_VALUE = "value";
	public static final String VAL_TABLE_COLUMN_HEADER_STYLE_CLASS = "newFaceDataTableColumnHeaderText";
	public static final String VAL_TABLE_SORT_HEADER_BI_DIR_SORT = "sortbi";
	public static final String VAL_TABLE_SORT_HEADER_STYLE_CLASS = "sortHeader";
}
