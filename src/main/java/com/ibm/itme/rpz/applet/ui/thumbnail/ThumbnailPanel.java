package com.ibm.itme.rpz.applet.ui.thumbnail;

import com.ibm.itme.rpz.applet.ui.listeners.DefaultUIEventListener;
import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.applet.ui.preferences.DefaultConfigChangeListener;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.listeners.DefaultBladeSystemEventListener;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.ResourceLoader;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Main panel where the thumbnails are added, removed, and hooks into overall
 * blade state
 * 
 * 
 */
public class ThumbnailPanel extends JPanel {

	static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Northwind Systems, \n" + //$NON-NLS-1$
			"(C) COPYRIGHT 2011\n" + //$NON-NLS-1$
			"All Rights Reserved. US Government Users " +
				"restricted Rights - \n" + //$NON-NLS-1$
			"Use, Duplication or Disclosure restricted " +
				"by GSA ADP Schedule Contract with Northwind Systems.\n\n\n"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	// horizontal spacing added to each thumbnail's width when paging
	private static final int BUFFER = 10;
	// share of the parent height used before the divider has been placed
	private static final double STARTING_HEIGHT_PERCENTAGE = 0.15;
	
	private Logger logger = GlobalLogger.getLogger();

	private int parentHeight;
	private int dividerLocation;
	private int selectedThumbIndex;
	private int prevRefreshInterval;

	// # of thumnails currently being display
	private int thumbnailCount;
	private int thumbnailsPerPage; // # of thumbnails to display per page
	// keeps track of the current page the ThumbnailPanel is at
	private int currentPageIndex = -1;
	
	private int totalPages;
	public static final int BLEED_OVERLAP = 4; // constant

	// holds the image used for the divider between ThumbnailPanel and
	// GalleryView
	private Image bleedImg;
	private JLabel bleedImgHeader;
	private GridBagConstraints bleedImgHeaderConstraints;
	private ThumbnailControlsPanel controlsPanel;
	private LeftPagingPanel leftPagePanel;
	private GridBagConstraints thumbnailConstraints;

	public ThumbnailPanel(int pWidth, int pHeight) {

		this.parentHeight = pHeight;
		this.thumbnailCount = 0;

		setLayout(new GridBagLayout());

		thumbnailConstraints = new GridBagConstraints();
		thumbnailConstraints.anchor = GridBagConstraints.NORTHEAST;
		thumbnailConstraints.gridy = 0;
		thumbnailConstraints.gridx = 1;
		thumbnailConstraints.gridheight = 1;

		// gets default refresh interval
		prevRefreshInterval = ApplicationConfig.getInstance()
				.getThumbnailRefreshInterval();

		setupListeners();

		// add left paging button
		leftPagePanel = new LeftPagingPanel(this);

		GridBagConstraints leftPageConstraints = new GridBagConstraints();
		leftPageConstraints.insets = new Insets(10, 10, 4, 0);
		leftPageConstraints.gridy = 0;
		leftPageConstraints.gridx = 0;
		leftPageConstraints.gridheight = 1;
		add(leftPagePanel, leftPageConstraints);

		// add thumbnail controls panel
		controlsPanel = new ThumbnailControlsPanel(this);

		GridBagConstraints controlsConstraints = new GridBagConstraints();
		controlsConstraints.gridy = 0;
		controlsConstraints.gridx = 200;
		controlsConstraints.gridheight = 1;
		controlsConstraints.insets = new Insets(10, 10, 4, 10);
		controlsConstraints.fill = GridBagConstraints.BOTH;
		controlsConstraints.weightx = 1;
		add(controlsPanel, controlsConstraints);

		// add bleed image which is between thumbnail panel and main gallery
		// view
		bleedImg = ResourceLoader.loadImage("images/thumbnails/bleed_header.png"); //$NON-NLS-1$
		int width = 0;
		int height = 0;

		// If the bleed image failed to load, the constructor stops here, so the bleed header label
		// and its constraints stay null.
		try {
			width = bleedImg.getWidth(null);
			height = bleedImg.getHeight(null) + BLEED_OVERLAP;
		} catch (NullPointerException ex) {
			logger.finest("Could not retrieve width/height"); //$NON-NLS-1$
			return;
		}

		bleedImgHeaderConstraints = new GridBagConstraints();
		// The negative top inset pulls the bleed image up by BLEED_OVERLAP pixels; the same amount
		// is added to the scaled height so the image still reaches the bottom.
		bleedImgHeaderConstraints.insets = new Insets(-BLEED_OVERLAP, 0, 0, 0);
		bleedImgHeaderConstraints.gridy = 1;
		bleedImgHeaderConstraints.gridx = 0;
		bleedImgHeaderConstraints.gridwidth = GridBagConstraints.REMAINDER;
		bleedImgHeaderConstraints.weightx = 1;
		bleedImgHeaderConstraints.fill = GridBagConstraints.HORIZONTAL;
		bleedImgHeaderConstraints.anchor = GridBagConstraints.LINE_START;

		// Scaled only to its own width here; processResize rescales it to the panel width once a
		// size is known.
		bleedImg = UITools.getScaledImage(bleedImg, width, height);
		bleedImgHeader = new JLabel(new ImageIcon(bleedImg));

		revalidate();
		repaint();
	}

	/**
	 * Main honchos method for adding a thumbnail. All the miscellaneous stuff
	 * goes through here
	 * 
	 * @param blade
	 */
	public void addNewThumbnail(Blade blade) {
		addThumbnail(blade);
	}

	/**
	 * Adds a new thumbnail with specified blade to the panel
	 * 
	 * @param blade
	 */
	private void addThumbnail(Blade blade) {

		int waitTime = ApplicationConfig.getInstance()
				.getThumbnailRefreshInterval() * 1000;
		
		logger.finer("wait time for thumbnail refresh: " + waitTime); //$NON-NLS-1$
		
		Thumbnail thumb = new Thumbnail(blade, waitTime);

		// A divider location of 0 means no resize has happened yet, so the thumbnail height falls
		// back to 15% of the parent height; 20 pixels are kept for the insets in both cases.
		if (dividerLocation != 0) {
			thumb.processResize(dividerLocation - 20);
		} else {
			thumb.processResize((int) (parentHeight
					* STARTING_HEIGHT_PERCENTAGE) - 20);
		}

		thumbnailConstraints.insets = new Insets(10, 10, 0, 0);
		// Each new thumbnail takes the next column to the right, and gridx is never decremented,
		// so columns stay unique after removals.
		thumbnailConstraints.gridx++;

		// Inserting at count - 1 keeps the new thumbnail before the last child, and the bleed
		// header is then re-added so it stays last in the component order.
		add(thumb, thumbnailConstraints, getComponentCount() - 1);

		thumbnailCount++;

		remove(bleedImgHeader);
		add(bleedImgHeader, bleedImgHeaderConstraints);

		// Selection must be set after thumbnailCount is incremented; setSelectedIndex and
		// getThumbnailAt depend on the count.
		setSelectedIndex(getThumbnailCount() - 1);
		
		computePaging();

		revalidate();
		repaint();
		
		// updates the selected index of the thumbnail
		selectedThumbIndex = getThumbnailCount() - 1;
	}

	/**
	 * Handles all of the logic required for properly displaying thumbnails
	 */
	private void computePaging() {

		// When thumbnails are disabled, visibility and paging controls are left as they are.
		if (!ApplicationConfig.getInstance().isThumbnailsEnabled()) {
			return;
		}
		// toggle everything off by default
		setPagingVisible(false);

		// first, see if paging is necessary. Get's the maximum width for the
		// thumbnail section
		// and calculate how many thumbnails can fit in that space
		int maxWidth = getMaximumThumbnailSectionWidth();
		
		// A width of zero or less means the panel has not been laid out yet; paging controls stay
		// hidden until a later resize.
		if (maxWidth <= 0) {
			return;
		}

		// Example: maxWidth 500 and thumbnail width 110 give 500 / 120 = 4 thumbnails per page.
		thumbnailsPerPage = Math.max(1, maxWidth / 
				(getThumbnailWidth() + 
				BUFFER));

		logger.finest("maxWidth: " + maxWidth + //$NON-NLS-1$
				"  thumbnailWidth: " + getThumbnailWidth() + //$NON-NLS-1$
				"  controlsWidth: " + //$NON-NLS-1$
				getComponent(getComponentCount() - 1).getPreferredSize().width
				+ "  thumbnailCount: " + getThumbnailCount() + //$NON-NLS-1$
				"  thumbnailsPerPage: " + thumbnailsPerPage + //$NON-NLS-1$
				"  currentPageIndex: " + currentPageIndex); //$NON-NLS-1$

		// total number of pages all the current thumbnails will need
		totalPages = (int) Math.ceil((double) getThumbnailCount()
				/ thumbnailsPerPage);
		
		// sanity check to ensure that we don't try to display an invalid page
		if (currentPageIndex + 1 > totalPages) {
			currentPageIndex = totalPages - 1;
		}

		// paging neccessary?
		if (getThumbnailCount() > thumbnailsPerPage) {
			setPagingVisible(true);

			// now, go through the thumbnails and display them accordingly
			// basically, based on the current page, determine which thumbnails
			// to show and which ones should be hidden
			if (currentPageIndex == -1) {
				currentPageIndex = 0;
			}

			// holds whether or not the current page is the last page or not
			boolean isLastPage = false;
			if (currentPageIndex == totalPages - 1) {
				isLastPage = true;
			}

			////
			// NOTE: Lots of i-1's here because i starts at 0 when state is
			// looked
			// at, but starts at 1 when displayed value
			int page = 0;
			for (int i = 1; i <= getThumbnailCount(); i++) {

				// On a last page that is only partly full, thumbnails from the previous page fill
				// the leftover slots, so the last page always shows a full row.
				if (isLastPage && currentPageIndex > 0
						&& i == getThumbnailCount()) {
					// show LAST thumbnail because it is always visible

					getThumbnailAt(i - 1).setVisible(true);

					// now, we go through to figure out how many additional
					// blank slots, if any, need to be filled. The logic here
					// is that if the last page isn't totally filled, those spots
					// should be filled with thumbnails on the previous page

					// first, however many extra slots need to be filled
					int emptySlots = thumbnailsPerPage - i % thumbnailsPerPage;

					// how many filled ones on this page
					int filledSlots = thumbnailsPerPage - emptySlots;

					for (int j = 1; j <= emptySlots; j++) {
						// show them (set visible) until there are no more empty
						// slots
						getThumbnailAt(i - filledSlots - j).setVisible(true);
					}
				} else {
					// NOT the last thumbnail, therefore just
					// show based on the current page

					if (page == currentPageIndex) {
						// this is the current page that we're on, so its
						// thumbnails
						// should be visible
						getThumbnailAt(i - 1).setVisible(true);
					} else {

						// this is NOT the current page and therefore its
						// thumbnails
						// should be INVISIBLE
						getThumbnailAt(i - 1).setVisible(false);
					}

					if (i % thumbnailsPerPage == 0) {
						page++;
					}
				}
			}

		} else {
			// paging is NOT necessary
			// just show all thumbnails

			currentPageIndex = 0;
			for (int i = 0; i < getThumbnailCount(); i++) {
				getThumbnailAt(i).setVisible(true);
			}
		}
		
		checkPagingButtonEnablement();
	}

	/**
	 * Helper method for centralizing the logic for toggling all the paging
	 * controls
	 * 
	 * @param isVisible
	 */
	private void setPagingVisible(boolean isVisible) {
		leftPagePanel.setVisible(isVisible);
		controlsPanel.showPagingControls(isVisible);
	}

	/**
	 * Gets the maximum allowable area for all the thumbnails
	 * 
	 * @return
	 */
	private int getMaximumThumbnailSectionWidth() {
		// 20 pixels are kept on each side of the strip, beside the right controls and the left
		// paging panel.
		int buf = 20;
		
		int value = getSize().width
				- controlsPanel.getPreferredSize().width
				- buf // plus some buffer
				- leftPagePanel.getPreferredSize().width - buf; // plus some buffer
		
		return value;
	}

	public int getSelectedIndex() {
		return selectedThumbIndex;
	}

	/**
	 * Retrieve the thumbnail at the specified index as reflected by the
	 * displayed thumbnails
	 * 
	 * @param index
	 * @return
	 */
	private Thumbnail getThumbnailAt(int index) {

		// Counts only Thumbnail children, so the index skips the paging panels, the controls panel
		// and the bleed header.
		int c = 0;

		for (Component comp : getComponents()) {
			
			if (comp != null && (comp instanceof Thumbnail) && c == index) {
				return (Thumbnail) comp;
			}
			
			if (comp != null && (comp instanceof Thumbnail)) {
				c++;
			}
		}

		return null;
	}

	public int getThumbnailCount() {
		return thumbnailCount;
	}

	/**
	 * Retrieves the width of a single thumbnail
	 * 
	 * @return
	 */
	private int getThumbnailWidth() {
		for (Component component : getComponents()) {
			if (component instanceof Thumbnail) {
				return component.getPreferredSize().width;
			}
		}

		return 0;
	}

	public Blade getBladeAt(int index) {
		if (index >= getThumbnailCount()) {
			return null;
		}

		int c = 0;
		for (Component comp : getComponents()) {
			if (comp instanceof Thumbnail) {
				if (c == index) {
					return ((Thumbnail) comp).getBlade();
				} else {
					c++;
				}
			}
		}

		return null;
	}

	public Blade getItmeBladeAt(int index) {
		if (index >= getThumbnailCount()) {
			return null;
		}

		int c = 0;
		for (Component comp : getComponents()) {
			if (comp instanceof Thumbnail) {
				if (c == index) {
					return ((Thumbnail) comp).getItmeBlade();
				} else {
					c++;
				}
			}
		}

		return null;
	}

	/**
	 * Retrieves the index of the specified thumbnail
	 * 
	 * @param thumb
	 * @return
	 */
	public int getThumbnailIndex(Thumbnail thumb) {
		// Non-thumbnail components are skipped in the count, so the result matches the indices
		// used by getThumbnailAt.
		int index = 0;

		for (Component comp : getComponents()) {

			if (comp != null && comp.equals(thumb)) {
				return index;
			}

			if (comp != null && (comp instanceof Thumbnail)) {
				index++;
			}
		}

		return -1;
	}

	private void nextThumbnailPage() {
		totalPages = (int) Math.ceil((double) getThumbnailCount()
				/ thumbnailsPerPage);
		currentPageIndex++;
		// Wraps around, so moving past the last page returns to page 0.
		currentPageIndex %= totalPages;

		computePaging();
	}

	private void previousThumbnailPage() {
		totalPages = (int) Math.ceil((double) getThumbnailCount()
				/ thumbnailsPerPage);
		currentPageIndex--;
		// Java's % keeps the sign, so decrementing from page 0 gives -1; computePaging then treats
		// -1 as page 0.
		currentPageIndex %= totalPages;

		computePaging();
	}

	/**
	 * Handles all of the logic for resizing the panel appropriately based on
	 * the user's desire to adjust the j split pane
	 * 
	 * @param dividerLocation
	 */
	public void processResize(int dividerLocation) {
		
		if (dividerLocation < 0) {
			return;
		}

		this.dividerLocation = dividerLocation;

		// iterates through all the elements and resizes the ones who have the
		// process resize impl
		for (Component component : getComponents()) {
			// Every ThumbnailComponent is made visible again here, except thumbnails while they are
			// disabled; computePaging then hides the ones that are off the current page.
			if (component instanceof ThumbnailComponent) {
				((ThumbnailComponent) component)
						.processResize(dividerLocation - 20);
				if (!(component instanceof Thumbnail)
						|| ApplicationConfig.getInstance().isThumbnailsEnabled()) {
					((ThumbnailComponent) component).setVisible(true);
				}
			}
		}

		computePaging();

		int width = getSize().width;

		// Before the first layout the size is 0, so the preferred width is used to scale the bleed
		// image instead.
		if (width == 0) {
			width = getPreferredSize().width;
		}

		int height = 0;
		try {
			height = bleedImg.getHeight(null);
		} catch (NullPointerException ex) {
			logger.finest("Could not retrieve width/height"); //$NON-NLS-1$
			return;
		}
		
		bleedImg = UITools.getScaledImage(bleedImg, width, height);
		bleedImgHeader.setIcon(new ImageIcon(bleedImg));
		
	}

	/**
	 * Removes the thumbnail from the display
	 * 
	 * @param index
	 */
	public void removeThumbnail(int index) {

		if (index >= getThumbnailCount() || index < 0) {
			return;
		}

		// new index after removing the specified at 'index'
		int newIndex = 0;

		// Chooses the selection that should remain after the removal: none when the list becomes
		// empty, the previous thumbnail when the last one was selected, the same index when the
		// removed thumbnail was selected, and one lower when the selection came after the removed
		// one.
		if (getThumbnailCount() == 1) {
			// there is only one thumbnail in the list and it is being removed
			newIndex = -1;
		} else if (getSelectedIndex() == index
				&& getThumbnailCount() - 1 == index) {
			// this is the last thumbnail and it happens to be selected
			// so the new index will be the new thumbnail count
			newIndex = index - 1;

		} else if (getSelectedIndex() == index) {
			// the selected thumbnail is not the last one but is selected
			// therefore newIndex will still be the same
			newIndex = index;
		} else if (getSelectedIndex() != index && getSelectedIndex() > index) {
			newIndex = Math.max(getSelectedIndex() - 1, 0);
		} else {

			// all other cases, simply set the index to the current index
			newIndex = getSelectedIndex();
		}

		final Component comp = getThumbnailAt(index);

		if (comp instanceof Thumbnail) {
			final Thumbnail thumb = (Thumbnail) comp;

			remove(thumb);
			thumb.destroy();

			thumbnailCount--;
		}

		setSelectedIndex(newIndex);
		computePaging();

		// this means there are no more thumbnails
		if (newIndex == -1) {
			remove(bleedImgHeader);
		}

		revalidate();
		repaint();
	}

	public void removeThumbnailByBlade(Blade blade) {
		// ItmeBlade instances are matched against each thumbnail's ItmeBlade, and other blades
		// against its plain Blade.
		boolean isItmeBlade = (blade instanceof ItmeBlade);

		int thumbIndex = 0;
		for (Component comp : getComponents()) {
			if (comp instanceof Thumbnail) {
				Thumbnail t = (Thumbnail) comp;

				if (isItmeBlade && t.getItmeBlade() != null
						&& t.getItmeBlade().equals(blade)) {
					removeThumbnail(thumbIndex);
					return;
				} else if (!isItmeBlade && t.getBlade() != null
						&& t.getBlade().equals(blade)) {
					removeThumbnail(thumbIndex);
					return;
				}

				thumbIndex++;
			}
		}
	}

	/**
	 * Resets all thumnails to be non-active
	 */
	private void resetThumbnailStatus() {
		for (Component comp : getComponents()) {
			if (comp instanceof Thumbnail) {
				((Thumbnail) comp).setActive(false);
			}
		}
	}

	/**
	 * Sets the selected thumbnail by index
	 * 
	 * @param index
	 */
	public void setSelectedIndex(int index) {
		// The upper bound allows index == count; getThumbnailAt then returns null, so no thumbnail
		// becomes active.
		if (index > getThumbnailCount() || index < 0) {
			return;
		}

		selectedThumbIndex = index;

		resetThumbnailStatus();

		Component comp = getThumbnailAt(index);

		if (comp instanceof Thumbnail) {
			((Thumbnail) comp).setActive(true);
		}

		revalidate();
		repaint();
	}

	/**
	 * Responsible for setting up all listeners for this panel.
	 * 
	 */
	private void setupListeners() {
		
		BladeSystem.getInstance().addBladeSystemEventListener(new DefaultBladeSystemEventListener() {
			@Override
			public void currentBladeChanged(Blade old, Blade current) {

				// reset everything...current thumb is set elsewhere
				resetThumbnailStatus();

				// now we find that thumbnail for which the blade is associated
				// with and set it to active
				int thCount = 0;
				for (int i = 0; i < getComponentCount(); i++) {
					Component comp = getComponent(i);

					if (comp instanceof Thumbnail) {
						Thumbnail th = (Thumbnail) comp;

						if (th.getBlade().equals(current)) {
							th.setActive(true);
							selectedThumbIndex = thCount;
							break;
						}

						thCount++;
					}
				}

				//when blade has changed, we have to ensure that the thumbnail
				//is on the appropriate page, thus we compute where we need to be
				//which is the index divided by the number of thumbnails per page
				if (thumbnailsPerPage == 0) {
					return;
				}
				
				if (thumbnailCount == 0 || 
						getThumbnailAt(getSelectedIndex()).isVisible()) {
					return;
				}
				
				// Example: with 4 per page, selected index 9 is on page 9 / 4 = 2.
				int newPage = getSelectedIndex() / thumbnailsPerPage;
				if (newPage != currentPageIndex) {
					currentPageIndex = newPage;
					computePaging();
				}

			}
		});

		ApplicationConfig.getInstance().addConfigChangeListener(
				new DefaultConfigChangeListener() {

					@Override
					public void thumbnailConfigChanged() {

						int refreshInterval = ApplicationConfig.getInstance()
								.getThumbnailRefreshInterval() * 1000;
						// go through and update the refresh intervals
						// to comply with the new interval
						if (prevRefreshInterval != refreshInterval) {
						

							for (Component comp : getComponents()) {
								if (comp instanceof Thumbnail) {
									((Thumbnail) comp)
											.setRefreshInterval(refreshInterval);
								}
							}

							prevRefreshInterval = refreshInterval;
						}
						
						if(!ApplicationConfig.getInstance().isThumbnailsEnabled()) {
							for (int i = 0; i < getThumbnailCount(); i++) {
								getThumbnailAt(i).setVisible(false);
							}
						}
					}

				});
		
		UIEventHandler.getInstance().addListener(
				new DefaultUIEventListener() {

			@Override
			public void nextPageClicked() {
				nextThumbnailPage();
			}
			
			@Override
			public void prevPageClicked() {
				previousThumbnailPage();
			}
		});

		addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(ComponentEvent e) {
				// Uses the last stored divider location, so a window resize also reflows the pages
				// and rescales the bleed image.
				processResize(dividerLocation);
			}

		});
		
	}
	
	private void checkPagingButtonEnablement() {
		// Only the right paging control advances and only the left one goes back: each is disabled
		// at its end. The last-page check comes first, so with a single page the left button stays
		// enabled.
		if (currentPageIndex == totalPages - 1) {
			controlsPanel.setPagingEnabled(false);
			leftPagePanel.setPagingEnabled(true);
		}
		else if (currentPageIndex == 0) {
			controlsPanel.setPagingEnabled(true);
			leftPagePanel.setPagingEnabled(false);
		}
		else {
			controlsPanel.setPagingEnabled(true);
			leftPagePanel.setPagingEnabled(true);
		}	
	}

	
	
	
}
