/*
 * Wraps any JSF DataModel in a new ListEnhancedDataModel and returns it as an EnhancedDataModel.
 */
package com.ibm.usmi.console.faces.model;

import javax.faces.model.DataModel;

public class FactoryListEnhancedDataModel {
	public static EnhancedDataModel getEnhancedDataModel(DataModel model) {
		return new ListEnhancedDataModel(model);
	}
}
