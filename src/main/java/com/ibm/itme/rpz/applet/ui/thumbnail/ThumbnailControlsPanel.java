/*
 * Builds a control column with an add-thumbnail control at the top and a paging control filling
 * the rest. The panel passed to the constructor goes to the paging control. Visibility and
 * enablement of paging are forwarded to that control. A resize passes the new height to both
 * children and then takes the wider of their preferred widths.
 */
package com.ibm.itme.rpz.applet.ui.thumbnail;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

public class ThumbnailControlsPanel extends ThumbnailComponent {

	static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Northwind Systems, \n" + //$NON-NLS-1$
			"(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
			"All Rights Reserved. US Government Users " +
			"restricted Rights - \n" + //$NON-NLS-1$
			"Use, Duplication or Disclosure restricted " +
			"by GSA ADP Schedule Contract with Northwind Systems.\n\n\n"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private AddThumbnailPanel addThumbnailPanel;
	private RightPagingPanel pagingPanel;

	public ThumbnailControlsPanel(JPanel thPanel) {
		
		setLayout(new BorderLayout());
		addThumbnailPanel = new AddThumbnailPanel();
		add(addThumbnailPanel, BorderLayout.NORTH);
		
		pagingPanel = new RightPagingPanel(thPanel);
		add(pagingPanel, BorderLayout.CENTER);
	}
	
	public void setPagingEnabled(boolean isEnabled) {
		pagingPanel.setPagingEnabled(isEnabled);
	}
	
	public void showPagingControls(boolean value) {
		// Hides the whole paging control, which is separate from setPagingEnabled's enabled state.
		pagingPanel.setVisible(value);
	}

	@Override
	public void processResize(int height) {
		
		addThumbnailPanel.processResize(height);
		pagingPanel.processResize(height);
		
		// Children are resized first so their preferred widths match the new height; for example,
		// widths 120 and 90 give 120.
		int width = Math.max(addThumbnailPanel.getPreferredSize().width, 
				pagingPanel.getPreferredSize().width);
		
		setPreferredSize(new Dimension(width, height));
		
	}

	
}
