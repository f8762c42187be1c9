/*
 * Receives the search action of a search component, given that component.
 */
package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.UISearch;

public interface ISearchModel {
	public void doSearchAction(UISearch search);
}
