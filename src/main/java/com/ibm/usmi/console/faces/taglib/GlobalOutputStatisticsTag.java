/*
 * Extends the statistics output tag with two attributes, showAvailable and globalSelectionCount,
 * and applies them to the created component after the parent has set its own attributes.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.faces.taglib.html_extended.OutputStatisticsTag;
import com.ibm.faces.util.TagUtil;

import javax.faces.component.UIComponent;
import javax.faces.component.UIOutput;
import javax.faces.el.ValueBinding;

public class GlobalOutputStatisticsTag extends OutputStatisticsTag {

	private String globalSelectionCount;

	private String showAvailable;

	@Override
	public String getRendererType() {

		return "com.ibm.usmi.console.faces.GlobalStatistics";

	}

	@Override
	public String getComponentType() {
		return "com.ibm.usmi.console.faces.component.HtmlGlobalOutputStatistics";
	}

	public void setGlobalSelectionCount(String globalSelectionCount) {
		this.globalSelectionCount = globalSelectionCount;
	}

	public void setShowAvailable(String showAvailable) {
		this.showAvailable = showAvailable;
	}

	protected void setProperties(UIComponent component) {

		super.setProperties(component);
		// The cast needs the created component to be a UIOutput; any other type fails here with a
		// ClassCastException.
		UIOutput outputComponent = (UIOutput) component;

		if (showAvailable != null) {

			if (this.isValueReference(this.showAvailable)) {
				ValueBinding vb = TagUtil.getValueBinding(this.showAvailable);
				component.setValueBinding("showAvailable", vb);
			} else {
				// Boolean.valueOf gives true only for the text true in any letter case, so a value
				// such as yes or 1 becomes false.
				Boolean booleanValue = Boolean.valueOf(this.showAvailable);
				component.getAttributes().put("showAvailable", booleanValue);
			}
		}

		if (globalSelectionCount != null) {
			if (isValueReference(globalSelectionCount)) {
				ValueBinding vb = TagUtil.getValueBinding(globalSelectionCount);
				outputComponent.setValueBinding("globalSelectionCount", vb);
			} else {

				// Unlike showAvailable, a literal count is stored as the page string and is not
				// converted to a number.
				outputComponent.getAttributes().put("globalSelectionCount",
						this.globalSelectionCount);
			}
		}

	}

}
