/*
 * Holds three flags for one task's link and copies them onto up to three JSF components when
 * storeValues runs. The setters only change the fields, so the page shows nothing new until
 * storeValues is called. Any of the components may be null, and a null component is left alone.
 */
package com.ibm.vmi.ui.applmgmttab.tab;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;

/**
 * The pending-change state of an appliance tab link (a change that waits for a restart of the
 * console or the appliance) and the components that show it; storeValues puts the state on them.
 */
public class ChangePendingInfo {

	/** The icon shown in front of a link whose change is pending. */
	public static final String PENDING_ICON = "/com.ibm.usmi.console.images/statusWarning_obj16.gif";

	private final String m_taskId;
	private final HtmlGraphicImageEx m_image;
	private final HtmlCommandExButton m_button;
	private final HtmlOutputLinkEx m_link;
	/**
	 * The image's URL as it was at construction, so clearing the pending flag puts the original
	 * icon back. It is null when there is no image.
	 */
	private final String m_blankUrl;
	private boolean m_pending;
	private boolean m_applianceRestart;
	private boolean m_disabled;

	public ChangePendingInfo(String taskId, HtmlGraphicImageEx image, HtmlCommandExButton button, HtmlOutputLinkEx link) {
		m_taskId = taskId;
		m_image = image;
		m_button = button;
		m_link = link;
		m_blankUrl = image == null ? null : image.getUrl();
	}

	public String getM_taskId() { return m_taskId; }

	public boolean isPending() { return m_pending; }

	public void setPending(boolean pending) { m_pending = pending; }

	public boolean isApplianceRestart() { return m_applianceRestart; }

	public void setApplianceRestart(boolean restart) { m_applianceRestart = restart; }

	public boolean isDisabled() { return m_disabled; }

	public void setDisabled(boolean disabled) { m_disabled = disabled; }

	/** Shows the state: the pending icon in front of the link, the link disabled while its change waits. */
	public void storeValues() {
		if (m_image != null) {
			// When pending is true the image shows PENDING_ICON; when false it goes back to
			// m_blankUrl. The appliance-restart flag plays no part here.
			m_image.setUrl(m_pending ? PENDING_ICON : m_blankUrl);
		}
		if (m_button != null) {
			m_button.setDisabled(m_disabled);
		}
		if (m_link != null) {
			// The link's state goes into its generic attribute map as a Boolean under the name
			// disabled.
			m_link.getAttributes().put("disabled", Boolean.valueOf(m_disabled));
		}
	}
}
