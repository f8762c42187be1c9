/*
 * A table column tag whose thirteen string attributes are held in fields by the setters and copied
 * onto a UIColumnEx in setProperties. An attribute is applied only when it was given. If
 * isValueReference treats it as an expression, a ValueBinding from TagUtil is stored under the
 * attribute's name. Otherwise the literal text goes to the matching setter on the column. The
 * renderer type is null, so the column is handled without a separate renderer.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.faces.component.UIColumnEx;
import com.ibm.faces.util.TagUtil;

import javax.faces.component.UIComponent;
import javax.faces.el.ValueBinding;

public class ColumnExJWLTag extends UIComponentBodyTagSupport {
	/**
	 * Each field holds the raw attribute text, which may be an expression; null means the
	 * attribute was not given, and the column's own value is then left untouched.
	 */
	private String footerClass;

	private String headerClass;

	private String width;

	private String dir;

	private String scope;

	private String axis;

	private String height;

	private String nowrap;

	private String align;

	private String valign;

	private String bgcolor;

	private String background;

	private String style;

	/**
	 * Sets the value of the "align" attribute.
	 */
	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * Sets the value of the "axis" attribute.
	 */
	public void setAxis(String axis) {
		this.axis = axis;
	}

	/**
	 * Sets the value of the "background" attribute.
	 */
	public void setBackground(String background) {
		this.background = background;
	}

	/**
	 * Sets the value of the "bgcolor" attribute.
	 */
	public void setBgcolor(String bgcolor) {
		this.bgcolor = bgcolor;
	}

	/**
	 * Sets the value of the "dir" attribute.
	 */
	public void setDir(String dir) {
		this.dir = dir;
	}

	/**
	 * Sets the value of the "footerClass" attribute.
	 */
	public void setFooterClass(String footerClass) {
		this.footerClass = footerClass;
	}

	/**
	 * Sets the value of the "headerClass" attribute.
	 */
	public void setHeaderClass(String headerClass) {
		this.headerClass = headerClass;
	}

	/**
	 * Sets the value of the "height" attribute.
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * Sets the value of the "nowrap" attribute.
	 */
	public void setNowrap(String nowrap) {
		this.nowrap = nowrap;
	}

	/**
	 * Sets the value of the "scope" attribute.
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * Sets the value of the "style" attribute.
	 */
	public void setStyle(String style) {
		this.style = style;
	}

	/**
	 * Sets the value of the "valign" attribute.
	 */
	public void setValign(String valign) {
		this.valign = valign;
	}

	/**
	 * Sets the value of the "width" attribute.
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * This component type is resolved through the faces configuration, and the class it maps to
	 * must be a UIColumnEx because setProperties casts to it.
	 */
	public String getComponentType() {
		return "com.ibm.faces.Column";
	}

	public String getRendererType() {
		return null;
	}

	/**
	 * Base properties are applied first, then the column-specific ones.
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		// Throws ClassCastException if the created component is not a UIColumnEx.
		UIColumnEx col = (UIColumnEx) component;
		if (footerClass != null) {
			// For example, footerClass="#{row.css}" becomes a binding that is evaluated at render
			// time, while footerClass="hdr" is stored as a fixed string.
			if (isValueReference(footerClass)) {
				ValueBinding vb = TagUtil.getValueBinding(footerClass);
				col.setValueBinding("footerClass", vb);
			} else {
				col.setFooterClass(footerClass);
			}
		}
		if (headerClass != null) {
			if (isValueReference(headerClass)) {
				ValueBinding vb = TagUtil.getValueBinding(headerClass);
				col.setValueBinding("headerClass", vb);
			} else {
				col.setHeaderClass(headerClass);
			}
		}
		if (width != null) {
			// Width is split the same way: width="50%" calls setWidth("50%"), while an expression
			// is bound under the key "width", which must match the property name the column reads.
			if (isValueReference(width)) {
				ValueBinding vb = TagUtil.getValueBinding(width);
				col.setValueBinding("width", vb);
			} else {
				col.setWidth(width);
			}
		}

		if (dir != null) {
			if (isValueReference(dir)) {
				ValueBinding vb = TagUtil.getValueBinding(dir);
				col.setValueBinding("dir", vb);
			} else {
				col.setDir(dir);
			}
		}
		// Scope is passed through as text, and no value checking happens here.
		if (scope != null) {
			if (isValueReference(scope)) {
				ValueBinding vb = TagUtil.getValueBinding(scope);
				col.setValueBinding("scope", vb);
			} else {
				col.setScope(scope);
			}
		}

		if (axis != null) {
			if (isValueReference(axis)) {
				ValueBinding vb = TagUtil.getValueBinding(axis);
				col.setValueBinding("axis", vb);
			} else {
				col.setAxis(axis);
			}
		}
		if (height != null) {
			if (isValueReference(height)) {
				ValueBinding vb = TagUtil.getValueBinding(height);
				col.setValueBinding("height", vb);
			} else {
				col.setHeight(height);
			}
		}

		// Nowrap stays a string in both branches, and the column's setNowrap takes the text as
		// given.
		if (nowrap != null) {
			if (isValueReference(nowrap)) {
				ValueBinding vb = TagUtil.getValueBinding(nowrap);
				col.setValueBinding("nowrap", vb);
			} else {
				col.setNowrap(nowrap);
			}
		}

		if (align != null) {
			if (isValueReference(align)) {
				ValueBinding vb = TagUtil.getValueBinding(align);
				col.setValueBinding("align", vb);
			} else {
				col.setAlign(align);
			}
		}

		if (valign != null) {
			if (isValueReference(valign)) {
				ValueBinding vb = TagUtil.getValueBinding(valign);
				col.setValueBinding("valign", vb);
			} else {
				col.setValign(valign);
			}
		}

		if (bgcolor != null) {
			if (isValueReference(bgcolor)) {
				ValueBinding vb = TagUtil.getValueBinding(bgcolor);
				col.setValueBinding("bgcolor", vb);
			} else {
				col.setBgcolor(bgcolor);
			}
		}

		if (background != null) {
			if (isValueReference(background)) {
				ValueBinding vb = TagUtil.getValueBinding(background);
				col.setValueBinding("background", vb);
			} else {
				col.setBackground(background);
			}
		}

		if (style != null) {
			if (isValueReference(style)) {
				ValueBinding vb = TagUtil.getValueBinding(style);
				col.setValueBinding("style", vb);
			} else {
				col.setStyle(style);
			}
		}

	}

}
