/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.event.PagerEvent: a pager asks to show another page. */
package com.ibm.faces.event;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

public class PagerEvent extends ActionEvent {
	private static final long serialVersionUID = 1L;
	private final int m_newPage;

	public PagerEvent(UIComponent pager, int newPage) {
		super(pager);
		m_newPage = newPage;
	}

	/** Zero-based page to show. */
	public int getNewPage() {
		return m_newPage;
	}
}
