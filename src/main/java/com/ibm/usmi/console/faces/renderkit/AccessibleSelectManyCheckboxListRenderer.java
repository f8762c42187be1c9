/*
 * Renders one option of a select-many (or select-one) component as a checkbox input plus a label
 * that points to it through a generated id. renderOption handles each item in turn. It first works
 * out whether the component is disabled and which CSS class the label gets. It then writes the
 * table cell (and the row when vertical), the input with its value, checked state and pass-through
 * attributes, and finally the label. The ticked state comes from getSubmittedSelectedValues when
 * submitted values exist, otherwise from getCurrentSelectedValues, and isSelected does the
 * matching.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.sun.faces.renderkit.html_basic.SelectManyCheckboxListRenderer;
import com.ibm.usmi.console.faces.utils.RenderUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectMany;
import javax.faces.component.UISelectOne;
import javax.faces.component.html.HtmlSelectManyCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.model.SelectItem;

/**
 * Renderer for a select-many component rendered as a list of checkbox input elements.
 * 
 * Each checkbox gets its own id and a label element that points to it.
 */
public class AccessibleSelectManyCheckboxListRenderer extends SelectManyCheckboxListRenderer {
	/**
	 * Holds the fully qualified class name as a public static string.
	 */
	public static String RENDERER_TYPE = AccessibleSelectManyCheckboxListRenderer.class.getName();

	/**
	 * <p>
	 * Render an option.
	 * </p>
	 * 
	 * @param context
	 *            FacesContext
	 * @param component
	 *            UIComponent
	 * @param curItem
	 *            SelectItem
	 * @param alignVertical
	 *            boolean
	 * @throws IOException
	 *             if an error occurs
	 */
	protected void renderOption(FacesContext context, UIComponent component, SelectItem curItem, boolean alignVertical) throws IOException {
		// Called once per SelectItem; everything written here belongs to that single option.
		ResponseWriter writer = context.getResponseWriter();

		String clientId = component.getClientId(context);
		Map componentAttributes = component.getAttributes();
		
		// The class chosen here goes on the label, not on the input.
		String styleClass = null;
		boolean disabled = false;
		// For a plain HtmlSelectManyCheckbox the typed getter is used; for any other component
		// only a "disabled" attribute equal to Boolean.TRUE counts, so a String "true" leaves it
		// enabled.
		if (component instanceof HtmlSelectManyCheckbox) {
			disabled = ((HtmlSelectManyCheckbox) component).isDisabled();
		} else {
			if (componentAttributes.get("disabled") != null &&
				componentAttributes.get("disabled").equals(Boolean.TRUE)) 
			{
				disabled = true;
			}
		}
		
		// enabledClass applies only when both the component and this item are enabled; for
		// example, an enabled component with a disabled item still gets disabledClass.
		if (disabled == false && curItem.isDisabled() == false) {
			if (component instanceof HtmlSelectManyCheckbox) {
				styleClass = ((HtmlSelectManyCheckbox) component).getEnabledClass();
			} else {
				styleClass = (String)componentAttributes.get("enabledClass");
			}
		} else {
			if (component instanceof HtmlSelectManyCheckbox) {
				styleClass = ((HtmlSelectManyCheckbox) component).getDisabledClass();
			} else {
				styleClass = (String)componentAttributes.get("disabledClass");
			}
		}

		// Begin looking for and rendering HTML markup.
		if (alignVertical) {
			// Add a \t if and only if there is a \n already inserted
			writer.writeText("\t", null);
			// Vertical layout gives each option its own table row; horizontal layout puts all
			// cells in one row opened elsewhere.
			writer.startElement("tr",component);
			writer.writeText("\n", null);
		}
		writer.startElement("td",component);
		writer.writeText("\n", null);
		writer.startElement("input",component);
		// Every checkbox shares the component's client id as its name, so the browser submits all
		// ticked values under one parameter.
		writer.writeAttribute("name", clientId, "clientId");

		// The item value is turned into its string form with the component's converter logic, and
		// that string is what gets submitted back.
		String itemValue = getFormattedValue(context, component,
				curItem.getValue());

		writer.writeAttribute("value", itemValue, "value");
		writer.writeAttribute("type", "checkbox", null);

		boolean itemSelected;
		// Submitted values win over the model value, so input the user sent in this request is
		// shown again rather than the stored value.
		Object[] submittedValues = getSubmittedSelectedValues(context, component);
		// The submitted branch compares against the formatted string itemValue, while the other
		// branch compares against the raw item value, because submitted values are strings and
		// model values are not.
		if (submittedValues != null) {
			itemSelected = isSelected(itemValue,
					submittedValues);
		} else {
			// Look for a value for this component.
			Object[] selectedValues = getCurrentSelectedValues(context,
					component);
			itemSelected = isSelected(curItem.getValue(), selectedValues);
		}
		
		if (itemSelected) {
			// The attribute name comes from getSelectedTextString, and the value is the text
			// "true".
			writer.writeAttribute(getSelectedTextString(), String.valueOf(Boolean.TRUE),
					null);
		}
		
		// An individually disabled item gets the attribute here; a disabled component adds it
		// again further down.
		if (curItem.isDisabled()) {
			writer.writeAttribute("disabled", "disabled", "disabled");
		}

		// Create an element id so the labels can point to specific checkboxes
		String idValue = UIFacesUtils.makeVariableName(String.valueOf(curItem.hashCode()));
		// The id is built from the item's hashCode made into a variable-style name and then joined
		// to the component's client id, so ids are tied to this component.
		idValue = UIFacesUtils.combineJSFIDs(clientId, idValue);
		// The same idValue is reused below as the label's for attribute, which is what links the
		// text to this checkbox.
		writer.writeAttribute("id", idValue, "id");
		
		// Typed getters are read one by one and each attribute is written only when it is set;
		// other component types fall back to the generic boolean pass-through helper.
		if (component instanceof HtmlSelectManyCheckbox) {
			if (((HtmlSelectManyCheckbox) component).getAccesskey() != null) {
				writer.writeAttribute("accesskey", ((HtmlSelectManyCheckbox) component)
						.getAccesskey(), null);
			}
			// A border of zero or less is treated as unset and not written.
			if (((HtmlSelectManyCheckbox) component).getBorder() > 0) {
				writer.writeAttribute("border", new Integer(
						((HtmlSelectManyCheckbox) component).getBorder()),
						null);
			}
			if (((HtmlSelectManyCheckbox) component).getDir() != null) {
				writer.writeAttribute("dir", ((HtmlSelectManyCheckbox) component)
						.getDir(), null);
			}
			if (((HtmlSelectManyCheckbox) component).isDisabled()) {
				writer.writeAttribute("disabled", "disabled", null);
			}
			if (((HtmlSelectManyCheckbox) component).getLang() != null) {
				writer.writeAttribute("lang", ((HtmlSelectManyCheckbox) component)
						.getLang(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnblur() != null) {
				writer.writeAttribute("onblur", ((HtmlSelectManyCheckbox) component)
						.getOnblur(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnchange() != null) {
				writer.writeAttribute("onchange", ((HtmlSelectManyCheckbox) component)
						.getOnchange(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnclick() != null) {
				writer.writeAttribute("onclick", ((HtmlSelectManyCheckbox) component)
						.getOnclick(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOndblclick() != null) {
				writer.writeAttribute("ondblclick", ((HtmlSelectManyCheckbox) component)
						.getOndblclick(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnfocus() != null) {
				writer.writeAttribute("onfocus", ((HtmlSelectManyCheckbox) component)
						.getOnfocus(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnkeydown() != null) {
				writer.writeAttribute("onkeydown", ((HtmlSelectManyCheckbox) component)
						.getOnkeydown(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnkeypress() != null) {
				writer.writeAttribute("onkeypress", ((HtmlSelectManyCheckbox) component)
						.getOnkeypress(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnkeyup() != null) {
				writer.writeAttribute("onkeyup", ((HtmlSelectManyCheckbox) component)
						.getOnkeyup(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnmousedown() != null) {
				writer.writeAttribute("onmousedown", ((HtmlSelectManyCheckbox) component)
						.getOnmousedown(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnmousemove() != null) {
				writer.writeAttribute("onmousemove", ((HtmlSelectManyCheckbox) component)
						.getOnmousemove(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnmouseout() != null) {
				writer.writeAttribute("onmouseout", ((HtmlSelectManyCheckbox) component)
						.getOnmouseout(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnmouseover() != null) {
				writer.writeAttribute("onmouseover", ((HtmlSelectManyCheckbox) component)
						.getOnmouseover(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnmouseup() != null) {
				writer.writeAttribute("onmouseup", ((HtmlSelectManyCheckbox) component)
						.getOnmouseup(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getOnselect() != null) {
				writer.writeAttribute("onselect", ((HtmlSelectManyCheckbox) component)
						.getOnselect(), null);
			}
			if (((HtmlSelectManyCheckbox) component).isReadonly()) {
				writer.writeAttribute("readonly", "readonly", null);
			}
			if (((HtmlSelectManyCheckbox) component).getStyle() != null) {
				writer.writeAttribute("style", ((HtmlSelectManyCheckbox) component)
						.getStyle(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getTabindex() != null) {
				writer.writeAttribute("tabindex", ((HtmlSelectManyCheckbox) component)
						.getTabindex(), null);
			}
			if (((HtmlSelectManyCheckbox) component).getTitle() != null) {
				writer.writeAttribute("title", ((HtmlSelectManyCheckbox) component)
						.getTitle(), null);
			}
		} else {
			// Components that are not HtmlSelectManyCheckbox get only what RenderUtils copies from
			// their attribute map.
			RenderUtils.renderBooleanPassThruAttributes(writer, component);
		}
		
		// add a label element
		writer.startElement("label", component);
		// Must match the input's id written above, or the label no longer activates the checkbox.
		writer.writeAttribute("for", idValue, "clientId");
		if (styleClass != null) {
			writer.writeAttribute("class", styleClass, "labelClass");
		}
		
		// If we have label text add it after the checkbox
		String labelValue = curItem.getLabel();
		if (labelValue != null) {
			// A single space separates the checkbox from its label text; with a null label the
			// label element stays empty.
			writer.writeText(" ", null);
			writer.writeText(labelValue, "label");
		}
		writer.endElement("label");
		writer.endElement("td");
		writer.writeText("\n", null);
		// Closes the row opened at the start when vertical layout is used.
		if (alignVertical) {
			// Add a \t if and only if there is a \n already inserted
			writer.writeText("\t", null);
			writer.endElement("tr");
			writer.writeText("\n", null);
		}
	}

	/**
	 * <p>
	 * Return the string to render for a selected item.
	 * </p>
	 */
	String getSelectedTextString() {
		// Used as the attribute name that marks a checkbox as ticked.
		return " checked";
	}

	// Return <code>true</code> if the specified value is selected.
	boolean isSelected(Object value, Object[] selectedValues) {
		// A null array means nothing is selected, so the result is false.
		if (null != selectedValues) {
			for (int i = 0, len = selectedValues.length; i < len; i++) {
				// Compares with the selected element's equals, so the types must match: the string
				// "5" does not match Integer 5.
				if (selectedValues[i].equals(value)) {
					return true;
				}
			}
		}
		return false;
	}

	Object[] getSubmittedSelectedValues(FacesContext context,
			UIComponent component) {
		// A UISelectMany submitted value is cast straight to an Object array; a null submitted
		// value returns null, which sends the caller to the current value.
		if (component instanceof UISelectMany) {
			UISelectMany selectMany = (UISelectMany) component;
			return (Object[]) selectMany.getSubmittedValue();
		}

		// Assume UISelectOne
		UISelectOne selectOne = (UISelectOne) component;
		// Any component that is not a UISelectMany is cast to UISelectOne, so other types fail
		// with a ClassCastException.
		Object submittedValue;
		if (null != (submittedValue = selectOne.getSubmittedValue())) {
			// A single submitted value is wrapped so callers always work with an array.
			return new Object[] { submittedValue };
		}
		// no submitted value found
		return null;
	}

	// Return the current values of the component as an array, or null if it has none.
	Object[] getCurrentSelectedValues(FacesContext context,
			UIComponent component) {
		Object[] result = null;
		if (component instanceof UISelectMany) {
			UISelectMany selectMany = (UISelectMany) component;

			// The value is normalised to an array: a List such as ["a","b"] becomes {"a","b"}, an
			// Object array is used as is, and any other single value such as "a" becomes {"a"}.
			Object bigVal = selectMany.getValue();
			if (bigVal != null) {
				if (bigVal instanceof List) {
					result = ((List) bigVal).toArray();
				} else if (bigVal instanceof Object[]) {
					result = (Object[]) bigVal;
				} else {
					result = new Object[] { bigVal };
				}
			}
		} else {
			// Assume UISelectOne
			UISelectOne selectOne = (UISelectOne) component;

			Object newVal;
			// A null value leaves result null, which isSelected treats as nothing selected.
			if (null != (newVal = selectOne.getValue())) {
				result = new Object[] { newVal };
			}
		}
		return result;
	}
}
