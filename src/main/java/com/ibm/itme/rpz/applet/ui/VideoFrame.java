/*
 * Root pane that shows the video content in a scroll pane together with a toolbar. When the
 * toolbar is pinned it sits at the top of the content pane, and a transparent panel is the glass
 * pane; when floating, the toolbar itself is the glass pane over the content. Resizes of the frame
 * or content, and KVM config changes, all pass through processToolbarResize to size the toolbar.
 * floatToolbar collapses a floating toolbar after a 500 ms delay and restores its earlier
 * expansion on re-entry, while hideMouse and showMouse swap the cursor on whichever component is
 * the glass pane.
 */
package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.applet.ui.preferences.DefaultConfigChangeListener;
import com.ibm.itme.rpz.applet.ui.toolbar.Toolbar;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The root pane that holds the canvas and other controls
 *
 */

public class VideoFrame extends JRootPane {
    static final String COPYRIGHT =
        "\n\n"+
        "Licensed Materials - Property of Examplesoft, \n"+
        "(C) COPYRIGHT 2011, 2013\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft." +
        "\n\n\n";

    private static final long serialVersionUID = 1L;
    private Toolbar toolbar;
    private Cursor oldCursor;
    private JScrollPane scrollPane;
    /**
     * Expansion state captured when a collapse is scheduled, so floatToolbar(true) can restore it.
     */
    private boolean prevToolbarState;
    /**
     * Starts from the saved config, so hideMouse and floatToolbar match the glass pane chosen in
     * the constructor until pinToolbar is called.
     */
    private boolean toolbarPinnedToWindow = ApplicationConfig.getInstance().isToolbarPinnedToWindow();
    /**
     * One-shot timer that collapses the floating toolbar; kept so a new entry can cancel it.
     */
    private Timer toolbarTimer;
    private JPanel currentContent;
    /**
     * Transparent glass pane used while the toolbar is pinned, so cursor changes still cover the
     * whole window.
     */
    private JPanel cursorPanel;

    public VideoFrame(JFrame parent, JPanel panel){
        toolbar = new Toolbar(parent);
        cursorPanel = new JPanel();
        cursorPanel.setOpaque(false);
        if (ApplicationConfig.getInstance().isToolbarPinnedToWindow()) {
            setGlassPane(cursorPanel);
        } else {
            setGlassPane(toolbar);
        }
        // The chosen glass pane is made visible so it lies over the scroll pane.
        this.getGlassPane().setVisible(true);

        this.scrollPane = new JScrollPane();
        this.scrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        // Scroll bar policies are set before setContent, because setContent measures the scroll
        // pane in processToolbarResize.
        this.setScrollPaneConstants();
        this.setContent(panel);

        // Clearing the default button keeps Enter from being bound to any button in this root
        // pane.
        this.setDefaultButton(null);

        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                processToolbarResize();
            }
        });
        // A KVM config change can toggle scale-to-window, so both the scroll bar policies and the
        // toolbar width are recomputed.
        ApplicationConfig.getInstance().addConfigChangeListener(new DefaultConfigChangeListener() {
        	@Override
        	public void kvmConfigChanged() {
        		setScrollPaneConstants();
        		processToolbarResize();
        	}
        });

    	getAccessibleContext().setAccessibleName(MRIFetcher.getString("RMT_VIDEO_SESSION")); //$NON-NLS-1$
    	getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_RMT_VIDEO_SESSION_DESCRIPTION")); //$NON-NLS-1$
    }

    private void processToolbarResize() {
        // The pin state is read from ApplicationConfig, not from toolbarPinnedToWindow.
        if (ApplicationConfig.getInstance().isToolbarPinnedToWindow()) {
            toolbar.processResize(this.getBounds().width);
        } else {
            boolean isContentTallerThanPanel = false;
            if (scrollPane.getViewport().getView().getPreferredSize().height > scrollPane.getSize().height)  {
                isContentTallerThanPanel = true;
            }
            int scrollBarWidth = 0;
            // A vertical bar can appear only when scaling is off (policy AS_NEEDED) and the
            // content is taller than the viewport. For example, a 1024-wide frame, 900-tall
            // content in a 700-tall pane and a 17-wide bar give a 1007-wide toolbar.
            if (! ApplicationConfig.getInstance().isScaleToWindowEnabled() && isContentTallerThanPanel) {
                // Would provide a vertical scrollbar
                scrollBarWidth = scrollPane.getVerticalScrollBar().getPreferredSize().width;
            }
            toolbar.processResize(this.getBounds().width - scrollBarWidth);
        }
    }

    private void setScrollPaneConstants() {
    	if (ApplicationConfig.getInstance().isScaleToWindowEnabled()) {
    		scrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    		scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    	} else {
    		scrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    		scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    	}
        scrollPane.revalidate();
        scrollPane.repaint();
    }

    // Hide the mouse on the video window
     public void hideMouse() {
        // The cursor is built from a one-byte image with hotspot 0,0, and the cursor it replaces
        // is saved in oldCursor for showMouse.
        byte[] idata = new byte[1]; // fill with 0's
        Image image = Toolkit.getDefaultToolkit().createImage(idata, 0, 1);

        // The field tracks which component is currently the glass pane, and the cursor is changed
        // on that component.
        if (toolbarPinnedToWindow) {
            oldCursor = cursorPanel.getCursor();
            cursorPanel.setCursor(Toolkit.getDefaultToolkit().
                                                    createCustomCursor(image,
                                                                       new Point(0,0),
                                                                       "User"));
        } else {
            oldCursor = toolbar.getCursor();
            toolbar.setCursor(Toolkit.getDefaultToolkit().
                    createCustomCursor(image,
                                       new Point(0,0),
                                       "User"));
        }
    }

    public void setContent(JPanel content) {
        currentContent = content;
        Container currentPane = this.getContentPane();
        currentPane.setLayout(new java.awt.BorderLayout(0,0));
        // The content pane is rebuilt on every call, with the toolbar added at the top only when
        // the config says it is pinned.
        currentPane.removeAll();
        if (ApplicationConfig.getInstance().isToolbarPinnedToWindow()) currentPane.add(toolbar,java.awt.BorderLayout.PAGE_START);
        scrollPane.getViewport().setView(content);
        currentPane.add(scrollPane,java.awt.BorderLayout.CENTER);
        this.toolbar.refreshActions();
        processToolbarResize();
        // Add listener for content (canvas) size change:
        content.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                processToolbarResize();
            }
        });
    }

    // show the mouse on the video window
    public void showMouse() {
        if (toolbarPinnedToWindow) {
            cursorPanel.setCursor(oldCursor);
        } else {
            toolbar.setCursor(oldCursor);
        }
    }

    public void floatToolbar(boolean expand) {
        // Only a floating toolbar expands and collapses; a pinned one is left alone.
        if (! toolbarPinnedToWindow) {
            if (expand) {
                // don't condense the toolbar!
                if (toolbarTimer != null && toolbarTimer.isRunning()) toolbarTimer.stop();
                if (prevToolbarState) {
                    // The floating toolbar was expanded before,
                    // so expand it again once the current event has been handled.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            toolbar.setExpanded(true);
                    }});
                }
                } else {
                    prevToolbarState = toolbar.isExpanded();
                    ActionListener taskPerformer = new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent evt) {
                            toolbar.setExpanded(false);
                        }
                    };
                    // Collapse runs once, 500 ms later, on the Swing event thread.
                    toolbarTimer = new Timer(500, taskPerformer);
                    toolbarTimer.setRepeats(false);
                    toolbarTimer.start();
            }
        }
    }

    public void pinToolbar(boolean p) {
        // setContent decides from ApplicationConfig, not from p, whether to add the toolbar to the
        // layout, so the config should already match p when this is called.
        if (p) {
            setGlassPane(cursorPanel);
            toolbar.pinToolbar(true);
            toolbarPinnedToWindow = true;
        } else {
            setGlassPane(toolbar);
            this.getGlassPane().setVisible(true);
            toolbar.pinToolbar(false);
            toolbarPinnedToWindow = false;
        }
        this.setContent(currentContent);
    }
    
    public int getVerticalScrollBarWidth(){
    	// Returns the bar's preferred width even when the bar is not currently shown, or 0 when
    	// there is no bar.
    	if (scrollPane!=null && scrollPane.getVerticalScrollBar()!=null) {
    		return scrollPane.getVerticalScrollBar().getPreferredSize().width;
    	} else {
    		return 0;
    	}
    }
}
