package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.UIBehavior;

/**
 * Use this enum to get something from the {@link ToolbarBuilder}
 * such as {@link UIBehavior} for components so the can actually perform the action
 */
public enum ToolbarAction {
	SHOW_FILTER, CLEAR_FILTERS, CLEAR_SORT, SHOW_COLS, SHOW_SORT;
	
	/**
	 * Each constant maps to one ToolbarBuilder factory method; a new constant needs a case here or
	 * it throws AssertionError.
	 */
	public UIBehavior getBehavior(String tableClientId, String toolbarId, boolean useAjax){
		switch (this) {
			case CLEAR_FILTERS:
				return ToolbarBuilder.getBehaviorClearAllFilters( tableClientId, toolbarId, useAjax);
			case CLEAR_SORT:
				return ToolbarBuilder.getBehaviorClearAllSorts( tableClientId, toolbarId, useAjax);
			case SHOW_COLS:
				return ToolbarBuilder.getBehaviorShowColumnsDialog( tableClientId, toolbarId, useAjax);
			case SHOW_FILTER:
				return ToolbarBuilder.getBehaviorShowFilterRow( tableClientId, toolbarId, useAjax);
			case SHOW_SORT:
				return ToolbarBuilder.getBehaviorShowSortsDialog( tableClientId, toolbarId, useAjax);
			default:
				throw new AssertionError("Unknown ToolbarAction: "+this);
		}
	}
}
