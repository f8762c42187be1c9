package com.ibm.usmi.console.faces.component;

/**
 * The Command Link Object.
 * 
 * <p>The HtmlAjaxCommandExLink is a control that displays an
 * "ajax" link on the JSP page.
 */
public class HtmlAjaxCommandExLink extends UIAjaxCommand {
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.HtmlAjaxCommandExLink";

	/**
	 * Constructor for HtmlAjaxCommandExLink.
	 */
	public HtmlAjaxCommandExLink() {
		super();
	}
	
	/**
	 * This method returns the command type, which is a link.
	 * @see com.ibm.usmi.console.faces.component.UIAjaxCommand#getAjaxCommandType()
	 */
    public int getAjaxCommandType() {
        // 1 is the command type this component reports for a link; its meaning is defined by
        // UIAjaxCommand.
        return AJAX_COMMAND_TYPE_LINK;
    }

}
