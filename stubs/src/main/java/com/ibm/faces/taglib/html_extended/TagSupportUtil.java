/* Stand-in helper of the JSF widget library's (JWL) tag classes: sets tag attribute values on the component
 * the tag made - a "#{...}" value as a value binding, any other as the attribute's literal value. */
package com.ibm.faces.taglib.html_extended;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;

public class TagSupportUtil {
	public static void setProperties(UIComponent component, String[] names, String[] values) {
		for (int i = 0; i < names.length; i++) {
			if (values[i] == null) {
				continue;
			}
			if (UIComponentTag.isValueReference(values[i])) {
				component.setValueBinding(names[i],
						FacesContext.getCurrentInstance().getApplication().createValueBinding(values[i]));
			} else if ("value".equals(names[i]) && component instanceof javax.faces.component.ValueHolder) {
				((javax.faces.component.ValueHolder) component).setValue(values[i]);
			} else {
				component.getAttributes().put(names[i], values[i]);
			}
		}
	}

	/** Sets one tag attribute on the component: a "#{...}" value as a value binding, any other converted to the
	 * type of the component's property of that name (boolean, int), else kept as the string. */
	public static void setProperty(UIComponent component, String name, String value) {
		if (value == null) {
			return;
		}
		if (UIComponentTag.isValueReference(value)) {
			component.setValueBinding(name, FacesContext.getCurrentInstance().getApplication().createValueBinding(value));
			return;
		}
		Object converted = value;
		try {
			for (java.beans.PropertyDescriptor pd : java.beans.Introspector.getBeanInfo(component.getClass()).getPropertyDescriptors()) {
				if (pd.getName().equals(name) && pd.getWriteMethod() != null) {
					Class<?> type = pd.getPropertyType();
					if (type == boolean.class || type == Boolean.class) {
						converted = Boolean.valueOf(value);
					} else if (type == int.class || type == Integer.class) {
						converted = Integer.valueOf(value.trim());
					}
				}
			}
		} catch (java.beans.IntrospectionException e) {
			// no bean information: the value stays a string attribute
		}
		component.getAttributes().put(name, converted);
	}

	/** A method attribute of a tag: "#{...}" as a method binding with those parameter types, any other value
	 * (an action's literal outcome) as a binding that returns it. */
	public static javax.faces.el.MethodBinding methodBinding(String value, Class[] params) {
		if (UIComponentTag.isValueReference(value)) {
			return FacesContext.getCurrentInstance().getApplication().createMethodBinding(value, params);
		}
		return new com.ibm.faces.util.StaticMethodBinding(value);
	}
}
