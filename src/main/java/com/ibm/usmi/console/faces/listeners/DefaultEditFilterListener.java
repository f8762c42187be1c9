package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Iterator;
import java.util.logging.Level;

import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Listener for handling the edit filter button. This listener toggles the filter for the column by
 * changing the filter header stack into the filter panel stack.
 * 
 */
public class DefaultEditFilterListener implements ActionListener {
	private static final String CLASS_NAME = DefaultEditFilterListener.class.getName();
	
	public void processAction(ActionEvent e) throws AbortProcessingException{
		String methodName   = "processAction";
		try{
			// Find the column filter the user wants to make active
			UIComponent component = e.getComponent();     // The command link
			UITableFilter activeColumn = UIUtils.findUISortFilter(component);
			// The filter's parent is taken to be the column and that column's parent to be the
			// table.
			UIComponent topLevelColumn = activeColumn.getParent();
			UIComponent table = topLevelColumn.getParent();
	
			// Iterate through all of the columns. If it is the column whose link
			// was clicked, then display the column's filter entry fields and hide
			// the link the user clicked to bring up the filter entry fields.
			//
			// For all other columns, un-render (hide) their filter entry fields and
			// render (show) their controls to display the filter entry fields.
			Iterator kids = table.getChildren().iterator();
	
			while (kids.hasNext()) {
				UIComponent kid = (UIComponent) kids.next();
	
				if (kid instanceof UIColumn) {
					UIComponent filterFacet = kid.getFacet("filter");
	
					if (filterFacet != null) {
						UIComponent filterHeader = filterFacet.getFacet("filterHeader");
						UIComponent filterPanel = filterFacet.getFacet("filterPanel");
	
						// Only the clicked filter shows its panel. Every other filter goes back to
						// its header link, so at most one panel is open.
						if (activeColumn.equals(filterFacet)) {
							// Both facets are assumed to be present. A missing one throws and is
							// only logged, leaving the columns before it already changed.
							filterHeader.setRendered(false);                                               
							filterPanel.setRendered(true);
						} else {
							filterHeader.setRendered(true);
							filterPanel.setRendered(false);
						}
					}
				}
			}
		}catch(Exception ex){
			if (Log.logger.isLoggable(Level.SEVERE)){
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", ex);
			}
		}
	}

}
