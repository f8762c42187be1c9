/*
 * Shared static helpers for chooser tags and renderers. The set* methods copy tag attributes onto
 * a component through setBinding, which absorbs null values and installs value bindings for
 * "#{...}" expressions. Only non-null literals are left to be converted and stored in the
 * attribute map. getSelectItems gathers the option list from a component's select-item children,
 * and getConvertedValue applies the component's converter to a submitted string. Nothing is
 * cached: each call reads the component afresh.
 */
package com.ibm.usmi.console.faces.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;
import javax.faces.webapp.UIComponentTag;

/**
 * Helpers of the chooser tags and renderers: tag attributes onto components, and the select items
 * a chooser holds.
 */
public class ChooserUtils {

	/**
	 * Sets a tag attribute on the component: a "#{...}" value as a value binding, any other as the
	 * literal; a null value sets nothing.
	 */
	public static void setString(UIComponent component, String name, String value) {
		// setBinding returns true both for null and for expressions, so only a non-null literal
		// reaches the map.
		if (!setBinding(component, name, value)) {
			component.getAttributes().put(name, value);
		}
	}

	public static void setBoolean(UIComponent component, String name, String value) {
		if (!setBinding(component, name, value)) {
			// Any text other than "true", in any case, stores Boolean.FALSE.
			component.getAttributes().put(name, Boolean.valueOf(value));
		}
	}

	public static void setInteger(UIComponent component, String name, String value) {
		if (!setBinding(component, name, value)) {
			// Surrounding spaces are trimmed; non-numeric text throws NumberFormatException.
			component.getAttributes().put(name, Integer.valueOf(value.trim()));
		}
	}

	/** @return true when nothing more is to be set (null value, or a value binding was set) */
	private static boolean setBinding(UIComponent component, String name, String value) {
		if (value == null) {
			return true;
		}
		// isValueReference is the static UIComponentTag test for "#{...}" syntax.
		if (UIComponentTag.isValueReference(value)) {
			component.setValueBinding(name,
					FacesContext.getCurrentInstance().getApplication().createValueBinding(value));
			return true;
		}
		return false;
	}

	/**
	 * The SelectItems of the component's f:selectItem / f:selectItems children, in order. A
	 * selectItems value may be a SelectItem, an array or a collection of them.
	 */
	public static List<SelectItem> getSelectItems(UIComponent component) {
		List<SelectItem> items = new ArrayList<SelectItem>();
		// Children are read in their list order, so items keep the order they were declared in;
		// children of other types add nothing.
		for (Object kid : component.getChildren()) {
			if (kid instanceof UISelectItem) {
				UISelectItem item = (UISelectItem) kid;
				Object value = item.getValue();
				// A bound SelectItem takes precedence over the itemValue and itemLabel attributes
				// of the same tag.
				if (value instanceof SelectItem) {
					items.add((SelectItem) value);
				} else {
					items.add(new SelectItem(item.getItemValue(), item.getItemLabel(), item.getItemDescription(),
							item.isItemDisabled()));
				}
			} else if (kid instanceof UISelectItems) {
				// Example: a selectItem child a, then a selectItems child bound to a two-element
				// SelectItem[], gives three items: a, then the two array entries. A null value, or
				// one of another type such as a Map, adds nothing.
				Object value = ((UISelectItems) kid).getValue();
				if (value instanceof SelectItem) {
					items.add((SelectItem) value);
				} else if (value instanceof SelectItem[]) {
					for (SelectItem si : (SelectItem[]) value) {
						items.add(si);
					}
				} else if (value instanceof Collection) {
					// Elements of the collection that are not SelectItem are skipped silently.
					for (Object o : (Collection) value) {
						if (o instanceof SelectItem) {
							items.add((SelectItem) o);
						}
					}
				}
			}
		}
		return items;
	}

	/**
	 * The submitted value converted with the component's converter when it is a string and the
	 * component has one; otherwise (e.g. the list of chosen items) unchanged.
	 */
	public static Object getConvertedValue(FacesContext context, UIComponent component, Object submittedValue) {
		// Only a String is converted; an already typed value, such as a List of chosen items, is
		// returned as is. A ConverterException thrown by getAsObject propagates to the caller.
		if (submittedValue instanceof String && component instanceof ValueHolder) {
			Converter converter = ((ValueHolder) component).getConverter();
			if (converter != null) {
				return converter.getAsObject(context, component, (String) submittedValue);
			}
		}
		return submittedValue;
	}
}
