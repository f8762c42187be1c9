package com.ibm.usmi.console.faces.menu;

import com.ibm.faces.util.StringUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Used for menu information
 */
public class MenuItemInfo implements IMenuItem {

	/**
	 * Fixed so that serialized forms stay compatible while the fields are written through
	 * putFields.
	 */
	private static final long serialVersionUID = -68943897097777663L;

	public static final String CLASSNAME = MenuItemInfo.class.getName();

	/**
	 * The "commandName" property.
	 */
	private String commandName_ = null;

	/**
	 * The "onClick" property.
	 */
	private String onClick_ = null;

	/**
	 * The "text" property.
	 */
	private String text_ = null;

	/**
	 * The "iconURL" property.
	 */
	private String iconURL_ = null;

	/**
	 * Denotes whether the menu item is enabled or disabled.
	 */
	private boolean enabled_ = true;

	public MenuItemInfo() {
	}

	public MenuItemInfo(String text) {
		this.setText(text);
	}

	public MenuItemInfo(String commandName, String text) {
		this.setCommandName(commandName);
		this.setText(text);
	}

	/**
	 * Returns the command name of the menu item.
	 */
	public String getCommandName() {
		return commandName_;
	}

	/**
	 * Sets the command name of the menu item.
	 */
	public void setCommandName(String commandName) {
		commandName_ = commandName;
	}

	/**
	 * Returns the text the menu item should display.
	 */
	public String getText() {
		return text_;
	}

	/**
	 * Sets the text the menu item should display.
	 */
	public void setText(String text) {
		text_ = text;
	}

	/**
	 * Returns whether the menu item is enabled or disabled.
	 */
	public boolean isEnabled() {
		return enabled_;
	}

	/**
	 * Sets whether the menu item is enabled or disabled.
	 */
	public void setEnabled(boolean enabled) {
		enabled_ = enabled;
	}

	/**
	 * Returns the icon url for this menu item, null indicates no icon was set.
	 */
	public String getIconURL() {
		if (iconURL_ != null)
			return iconURL_;
		else
			return null;
	}

	/**
	 * Sets the icon url for this menu item, null indicates that no icon is to be
	 * used.
	 */
	public void setIconURL(String iconURL) {
		// Compares references, so an equal but distinct string still replaces the stored one.
		if (iconURL_ != iconURL) {
			iconURL_ = iconURL;
		}
	}

	/**
	 * Returns true indicating this menu item is a leaf.
	 */
	public boolean isLeaf() {
		// Always a leaf with no children; menus that hold children are a different type.
		return true;
	}

	/**
	 * Returns zero indicating this menu item has no children.
	 */
	public int getChildCount() {
		return 0;
	}

	/**
	 * Returns null since this menu item has no children.
	 */
	public IMenuItem getChild(int index) {
		return null;
	}

	/**
	 * Null string fields are left out of the stream. On reading, fields.get returns its default of
	 * null for them.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		ObjectOutputStream.PutField fields = out.putFields();

		fields.put("enabled_", enabled_);
		if (null != commandName_) {
			fields.put("commandName_", commandName_);
		}
		if (null != onClick_) {
			fields.put("onClick_", onClick_);
		}
		if (null != text_) {
			fields.put("text_", text_);
		}
		if (null != iconURL_) {
			fields.put("iconURL_", iconURL_);
		}

		out.writeFields();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		ObjectInputStream.GetField fields = in.readFields();

		// A stream without "enabled_" reads as enabled, which matches the field's initial value.
		enabled_ = fields.get("enabled_", true);

		// Any failure reading one field resets only that field to null, so the other fields still
		// load.
		try {
			commandName_ = (String) fields.get("commandName_", null);
		} catch (Throwable t) {
			commandName_ = null;
		}

		try {
			onClick_ = (String) fields.get("onClick_", null);
		} catch (Throwable t) {
			onClick_ = null;
		}
		try {
			text_ = (String) fields.get("text_", null);
		} catch (Throwable t) {
			text_ = null;
		}
		try {
			iconURL_ = (String) fields.get("iconURL_", null);
		} catch (Throwable t) {
			iconURL_ = null;
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(400);

		sb.append(CLASSNAME + "@@ \n"); //$NON-NLS-1$
		sb.append("[COMMAND NAME: " + this.getCommandName() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[IS LEAF: " + isLeaf() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[CHILD COUNT: " + getChildCount() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		// Placeholder ids are passed so that the generated onclick script can be shown without a
		// real container.
		sb.append("[ON CLICK: " + getOnClick("containerClientId", "contextMenuId") + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[TEXT: " + getText() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[ICON URL: " + getIconURL() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[ENABLED: " + isEnabled() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[ONACTIONFUNCTION: " + this.getOnActionFunction() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[BEHAVIORACTION: " + this.getBehaviorAction() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[TARGET: " + this.getTarget() + "] \n"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append("[SUPERCLASS: " + super.toString() + "]"); //$NON-NLS-1$ //$NON-NLS-2$

		return sb.toString();
	}

	/**
	 * These three fields are not written by writeObject, so they are null after deserialization.
	 */
	private String onActionFunction_ = null;

	// BehaviorAction - NONE or SUBMIT.
	private String behaviorAction_ = null;
	// target = the clientId of the component.
	private String target_ = null;

	public String getOnActionFunction() {
		return onActionFunction_;
	}

	public void setOnActionFunction(String onActionFunction) {
		onActionFunction_ = onActionFunction;
	}

	public String getBehaviorAction() {
		return behaviorAction_;
	}

	public void setBehaviorAction(String behaviorAction) {
		behaviorAction_ = behaviorAction;
	}

	public String getTarget() {
		return target_;
	}

	public void setTarget(String target) {
		target_ = target;
	}

	/**
	 * Builds a script that is meant to sit inside a double-quoted string in the menu script, which
	 * is why quotes are emitted with a backslash.
	 */
	public String getOnClick(String containerClientId, String contextMenuId) {
		StringBuilder script = new StringBuilder();

		// A null command name writes an empty value, clearing any earlier command.
		script.append("document.getElementById(\\\"");
		script.append(contextMenuId);
		script.append("\\\").value=\\\"");
		if (this.getCommandName() != null) {
			script.append(this.getCommandName());
		}
		script.append("\\\"; ");

		String nameSpacedContextMenuBehavior = ContextMenuRenderer.getJsContextMenuVariable(containerClientId)
				+ ".reusableMenuBehavior";

		// Target order is: the explicit target first, then for SUBMIT the context menu id plus
		// "SubmitButton", otherwise the container.
		script.append(nameSpacedContextMenuBehavior).append(".setAttribute(\\\"target:");
		if (!StringUtil.isEmpty(this.getTarget())) {
			script.append(this.getTarget());
		} else if ("SUBMIT".equals(this.getBehaviorAction())) {
			// a SUBMIT item without a target uses the hidden submit button of the context menu.
			script.append(contextMenuId);
			script.append("SubmitButton");
		} else {
			// otherwise the target is the container.
			script.append(containerClientId);
		}
		script.append("\\\"); ");

		script.append(nameSpacedContextMenuBehavior).append(".setAttribute(\\\"action:");
		if (this.getBehaviorAction() == null) {
			// NONE is the default behavior action.
			script.append("NONE;");
		} else {
			script.append(this.getBehaviorAction());
		}
		script.append("\\\"); ");

		script.append(nameSpacedContextMenuBehavior).append(".setAttribute(\\\"function:");
		if (this.getOnActionFunction() == null) {
			// no function set, use a no-op function
			script.append("return true;");
		} else {
			script.append(this.getOnActionFunction());
		}
		script.append("\\\"); ");

		// now activate the behavior by dispatching a click event.
		script.append("var evt; if(document.createEvent){");
		script.append("evt = document.createEvent(\\\"MouseEvents\\\"); ");
		script.append("evt.initEvent( \\\"click\\\", true, true );");
		// Uses createEvent where the browser supports it and createEventObject otherwise.
		script.append("}else{evt = document.createEventObject();}");
		script.append(nameSpacedContextMenuBehavior).append(".dispatchBehavior(this, evt);");

		return script.toString();
	}

}
