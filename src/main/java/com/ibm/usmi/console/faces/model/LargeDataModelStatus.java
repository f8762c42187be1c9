package com.ibm.usmi.console.faces.model;

/**
 * <p>This enumeration represents the various status conditions that a <code>EnhancedLargeDataModel</code>
 * might be in.
 */
public enum LargeDataModelStatus {
	/**
	 * The subclass reports this to show whether all of its data has been gathered.
	 */
	INCOMPLETE,
	COMPLETE,
	NOT_AVAILABLE,
}
