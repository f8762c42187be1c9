package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * A listener for the OK button of the filter. It is called whenever a  filter <br>
 * panel's OK button is pressed. <br>
 */
public class DefaultOkCancelButtonFilterListener extends
		AbstractActionRequestListener {

	private static final String CLASS_NAME = DefaultOkCancelButtonFilterListener.class
			.getName();

	/**
	 * OK button filter action handler
	 *
	 * @param - ActionEvent e
	 */

	public void processAction(ActionEvent e) throws AbortProcessingException {

		String METHOD_NAME = "processAction"; //$NON-NLS-1$

		try {

			// The source is either the OK or the Cancel button of a column filter panel; both
			// paths first hide the panel and show the header again.
			UIComponent sourceCmp = e.getComponent();
			// we have the id of the ok or cancel button that has been pressed
			UITableFilter activeColumn = UIUtils.findUISortFilter(sourceCmp);
			activeColumn.getFilterHeader().setRendered(true);
			activeColumn.getFilterPanel().setRendered(false);

			// determine if the ok button or the cancel button pressed, store
			// the id in okOrCancel
			String okOrCancel = activeColumn.getId() + "OkButton"; //$NON-NLS-1$
			// Only a component whose id is the filter id plus "OkButton" counts as OK; any other
			// source is treated as Cancel.
			if (okOrCancel.equals(sourceCmp.getId())) {

				// Don't even allow the filtering to occur if there is no values
				if (null != activeColumn.getObjectValue()
						&& activeColumn.getObjectValue().toString().trim()
								.length() != 0) {

					// we have the filter value. Rendere the filter icon
					// which marks that the column is filtered.
					okOrCancel = activeColumn.getId() + "HeaderCheck"; //$NON-NLS-1$
					// The checkbox is looked up by the filter id plus "HeaderCheck"; a missing
					// child gives a null here and the resulting exception is only logged.
					HtmlSelectBooleanCheckbox activeCheck = (HtmlSelectBooleanCheckbox) activeColumn
							.findComponent(okOrCancel);
					activeCheck.setRendered(true);
					activeCheck.setSelected(true);
					activeColumn.setActive(true);

					// let a sub-classing listener perform any extra work
					activeColumn.okButtonPressed();

				} // if (null != activeColumn.getObjectValue() &&
				else {
					// there is no filter criteria. Act as if the user
					// cancelled the
					// filter request.
					activeColumn.clear();

					// let a sub-classing listener perform any extra work
					activeColumn.cancelButtonPressed();

				}

				// apply the filter to the table's data model
				HtmlEnhancedDataTable tableWrapper = UIUtils
						.findTableWrapper(activeColumn);
				EnhancedDataModel datamodel = tableWrapper
						.getEnhancedDataModel();
				// Runs after both the OK and the empty-value branch, so a cleared filter also
				// refilters the table.
				datamodel.doFilterAction(tableWrapper);

			} // if (okOrCancel.equals(sourceCmp.getId())){
			else {
				// the user pressed the cancel filter button
				// That case is handled as if the user cancelled the filter
				// request.

				// let a sub-classing listener perform any extra work
				activeColumn.cancelButtonPressed();
			}
		} catch (Exception ex) {

			// Every exception in the handler is swallowed after logging, so the request continues
			// with whatever state was set before the failure.
			if (Log.logger.isLoggable(Level.SEVERE)) {

				Log.logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
						"exception", ex); //$NON-NLS-1$
			}
		}
	}// public void processAction(ActionEvent e)

}// public class DefaultOkCancelButtonFilterListener extends
// AbstractActionRequestListener {
