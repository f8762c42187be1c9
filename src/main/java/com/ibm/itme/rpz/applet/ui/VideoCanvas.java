/*
 * Shows a remote video session on a Swing panel, centring the frame horizontally and drawing
 * through an offscreen buffer. A Video is attached with setVideo and detached with stopVideo. Its
 * listener callbacks (update, onNoVideo, sizeChanged) only record state and request repaints. The
 * drawing itself happens in paintComponent, which is reached through paint and the buffer. Each
 * paint fills the clip with black. It then draws either the clipped video region or a no-video
 * help screen, then a dashed focus border when focused and not trapped, and finally an overlay
 * message last so it sits on top.
 */
package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.listeners.VideoEventListener;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;

public class VideoCanvas extends JPanel implements VideoEventListener {

	static final String COPYRIGHT =
        "\n\n"+
        "Licensed Materials - Property of Examplesoft, \n"+
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft." +
        "\n\n\n";

	private static final long serialVersionUID = 1L;
	private Logger logger = GlobalLogger.getLogger();
	private Blade blade;
	private Video video;
	/**
	 * Left margin in pixels used to centre the video; it goes negative when the panel is narrower
	 * than the video.
	 */
	private int offset = 0; // offset from edge of video to this panel
	/**
	 * Set by onNoVideo and cleared by either update method, so the help screen shows until new
	 * frames arrive.
	 */
	private boolean isNoVideo = false;
	private boolean isTrapped = false; // whether the KVM is trapping keyboard and mouse
	private String infoMessage;
	/**
	 * Set only by sizeChanged; updateOffset and the clip test in paintComponent depend on these,
	 * not on the image's own size.
	 */
	private int videoWidth; // need to keep track of these so that we can update the offset
	private int videoHeight;
	private boolean isFocused = false;
	
	// used for double buffering
	private Graphics bufferGraphics = null;
	private Image offscreen = null;

	public VideoCanvas(Blade blade) {
		this.blade = blade;
		
		setFocusable(true); // Make the canvas focusable.

		addComponentListener(new ComponentAdapter() {                   
			@Override
			public void componentResized(ComponentEvent evt) {

				// Recomputes the centring margin for the new width and requests a repaint.
				updateOffset(true);

				// double buffering stuff
				if (offscreen != null) {
					offscreen.flush();
				}
				if (bufferGraphics != null) {
					bufferGraphics.dispose();
				}
				// The buffer is rebuilt at the panel's new size so paint can copy it 1:1 at 0,0;
				// for example, a 1200x800 panel gets a 1200x800 ARGB image.
				int w = getWidth();
				int h = getHeight();
				if ( (w > 0) && (h > 0) ) {
					offscreen = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
					bufferGraphics = offscreen.getGraphics();
				} else {
					// With a zero width or height no buffer can be made, and the null
					// bufferGraphics makes paint draw directly instead.
					offscreen = null;
					bufferGraphics = null;
				}
			}
		});

		addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent arg0) {
				isFocused = true;
				repaint();
			}

			@Override
			public void focusLost(FocusEvent arg0) {
				isFocused = false;
				repaint();
			}
		});
		getAccessibleContext().setAccessibleName(MRIFetcher.getString("VIDEO")); //$NON-NLS-1$
		getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_INTERACTIVE_VIDEO_DESCRIPTION")); //$NON-NLS-1$
	}

	private void updateOffset(boolean doRepaint) {
		// Integer division truncates toward zero: a 1200-wide panel and 1024-wide video give 88,
		// while an 800-wide panel gives -112.
		offset = (getWidth()-videoWidth)/2;
		if (doRepaint) {
			repaint();
		}
	}

	public void setVideo(Video video) {

		logger.finest("video = " + video+Constants.NEWLINE+
				"blade = "+blade.getBladeDisplayName());

		this.video = video;

		if (video != null) {
			// Sizing is applied only when the canvas already has a parent; otherwise videoWidth
			// and videoHeight keep their old values until sizeChanged is called.
			if (getParent() != null) {
				sizeChanged(video.getWidth(), video.getHeight());
			}
			// Registers this canvas for update, onNoVideo and sizeChanged callbacks; stopVideo
			// removes it again.
			video.addListener(this);
		}
	}

	public void showMessage(String msg) {
		this.infoMessage = msg;
		repaint();
	}
	
	public int getWidthOffset() {
		int xOffset = 0;
		try {
		// Uses the same availability checks as paintComponent but measures the image's actual
		// width, and returns 0 rather than a negative value; for example, a 1100-wide canvas and
		// 1024-wide image give 38.
		if (video!=null && !isNoVideo && video.getDecoder()!=null && video.getDecoder().getImageProducer()!=null && video.getImage()!=null && video.getImage().getSource()!=null) {
			int totalOffset = getWidth() - video.getImage().getWidth(null);
			if (totalOffset > 0)
				xOffset = totalOffset / 2;
		}
		} catch (Exception ex) {
			// ignore; report no offset
		}
		return xOffset;
	}

	@Override
	public void paintComponent(Graphics g) {

		// first paint the background
		g.setColor(Color.black);
		Rectangle r;
		r = g.getClipBounds();
		g.fillRect(r.x, r.y, r.width, r.height);

		// if the video isn't a full screen then reposition it
		updateOffset(false);

		if (video != null) {

			if (isNoVideo
					|| video.getDecoder()==null
					|| video.getDecoder().getImageProducer()==null
					|| video.getImage()==null
					|| video.getImage().getSource()==null) {

				drawNoVideo(g);

			} else {

				// Painting is skipped when the clip origin falls past the centred video, such as
				// in the right or bottom margin or after the canvas grows past the video.
				if ( (r.x>=0 && r.x<videoWidth+offset) &&
						(r.y>=0 && r.y<videoHeight) ) {

					drawIt(g,
							r.x,
							r.y,
							r.width,
							r.height);
				}

			}
		}

		// The dashed blue border marks keyboard focus only while keyboard and mouse are not
		// trapped by the KVM.
		if (isFocused && (! isTrapped)) {
			((java.awt.Graphics2D) g).setStroke(new BasicStroke(
					1.0f,
					BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f,
					new float[] { 2.0f }, 0.0f
			));
			g.setColor(new Color(0, 0, 255));
			r = getBounds();
			// Subtracting 2 keeps the 1-pixel stroke and rounded corners inside the component's
			// bounds.
			g.drawRoundRect(0, 0, r.width - 2, r.height - 2, 5, 5);
		}

		drawOSD((Graphics2D)g);
	}

	public void setKMTrapped(boolean isTrapped) {
		this.isTrapped = isTrapped;
	}

	private void drawNoVideo(Graphics g) {

		Rectangle bounds = g.getClipBounds();
		Color origColor = g.getColor();
		Font origFont = g.getFont();
		// This local offset (0) shadows the field, so the help text stays left-aligned at x 20 or
		// 40 whatever the centring.
		int offset = 0;
		g.setColor(Color.black);

		// first fill the background
		g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
		g.setColor(Color.white);
		g.setFont(new Font("SansSerif", Font.BOLD, 18)); //$NON-NLS-1$

		g.drawString(MRIFetcher.getString("NO_VIDEO_AVAILABLE"), //$NON-NLS-1$
				20+offset, 60);
		
		g.setFont(new Font("SansSerif", Font.PLAIN, 12)); //$NON-NLS-1$
		int power_state = blade.getPowerState();
		// Unless the connection type is exactly that string, an AmmBlade current blade has its
		// power state taken from the ItmeBlade found by the same chassis IP and slot.
		if(!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")) {
			Blade curBlade = BladeSystem.getInstance().getCurrentBlade();
			if(curBlade != null && curBlade instanceof AmmBlade){
				ItmeBlade itmeBlade = (ItmeBlade)InventoryUtility.getItmeBladeBySlot(curBlade.getChassisIp(), curBlade.getBladeSlot());
				power_state = itmeBlade.getPowerState();
			}
		}
		
		// 0 means powered off
		if (power_state == 0) {
			g.drawString(MRIFetcher.getString("SERVER_POWERED_OFF"), //$NON-NLS-1$
					20+offset, 90);
		} else {
			g.drawString(MRIFetcher.getString("ERR_UNSUPPORTED_RESOLUTION_REFRESH"), //$NON-NLS-1$
					20+offset, 90);
			g.setFont(new Font("SansSerif", Font.BOLD, 12)); //$NON-NLS-1$
			g.drawString(MRIFetcher.getString("SUPPORTED_VIDEO_MODES"), //$NON-NLS-1$
					20+offset, 115);
			g.setFont(new Font("SansSerif", Font.PLAIN, 12)); //$NON-NLS-1$
			g.drawString(MRIFetcher.getString("VESA_MODES_SUPPORTED"), //$NON-NLS-1$
					20+offset, 135);

			g.drawString(MRIFetcher.getString("VESA_640_480"), //$NON-NLS-1$
					40+offset, 155);
			g.drawString(MRIFetcher.getString("VESA_800_600"), //$NON-NLS-1$
					40+offset, 170);
			g.drawString(MRIFetcher.getString("VESA_1024_768"), //$NON-NLS-1$
					40+offset, 185);
			g.drawString(MRIFetcher.getString("VESA_1440x900"), //$NON-NLS-1$
					40+offset, 200);
			g.drawString(MRIFetcher.getString("VESA_1280x1024"), //$NON-NLS-1$
					40+offset, 215);
			g.drawString(MRIFetcher.getString("VESA_1680x1050"), //$NON-NLS-1$
					40+offset, 230);
			g.drawString(MRIFetcher.getString("VESA_1600x1200"), //$NON-NLS-1$
					40+offset, 245);
			g.drawString(MRIFetcher.getString("VESA_STANDARD_DOS_SUPPORTED"), //$NON-NLS-1$
					20+offset, 265);


			g.setColor(origColor);
			g.setFont(origFont);
		}
	}

	private void drawOSD(Graphics2D g) {
		if (infoMessage != null) {
			Graphics2D g2d = g;

			// The box is placed from the parent's bounds, so a parent must exist whenever
			// infoMessage is set; a 1200x900 parent at 0,0 gives a box at 300,275 sized 400x40,
			// with text at 315,300.
			Rectangle r = getParent().getBounds();
			g2d.setColor(new Color(0, 0, 128, 120));
			g2d.fillRect(r.x+r.width/4, r.y+r.height/3-25, r.width/3, 40);
			g2d.setColor(new Color(0,255,255,255));
			g2d.drawString(infoMessage, r.x+r.width/4+15, r.y+r.height/3);
		}
	}

	@Override
	public void paint(Graphics g) {
		// The whole component, children included, is painted into the offscreen image first and
		// then copied to the screen in one drawImage call.
		if (bufferGraphics != null) {
			super.paint(bufferGraphics);
			g.drawImage(offscreen, 0, 0, this);
		} else {
			super.paint(g);
		}
	}

	public void drawIt(Graphics g, int x, int y, int width, int height) {

		Image image = video.getImage();

		if (image==null || image.getSource()==null) {
			return; // no image
		}
		try {
			// The destination rectangle is the clip in panel coordinates and the source is the
			// same rectangle shifted left by offset; with offset 88 and clip x 100, drawing starts
			// at image x 12.
			g.drawImage(video.getImage(),
					x,
					y,
					x+width,
					y+height,
					x-offset,
					y,
					x-offset+width,
					y+height,
					this);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception", e); //$NON-NLS-1$
		}
	}

	//===================================================================
	// VideoEventListener methods
	//===================================================================

	@Override
	public void onNoVideo() {
		isNoVideo = true;
		repaint();
	}

	@Override
	public void paused() {
		// Not used
	}

	@Override
	public void resumed() {
		// Not used
	}

	public void stopVideo() {
		if (video != null) {
			video.removeListener(this);
			video = null;
			// Once the video is detached, preferred size falls back to 100x100 and the empty
			// tooltip replaces any earlier one.
			this.setToolTipText(""); //$NON-NLS-1$
			sizeChanged(100, 100);
		}
	}

	/**
	 * This method is used to set the size of this canvas.
	 */
	@Override
	public void sizeChanged(int width, int height) {

		// match the preferred size of this canvas to the video:
		setPreferredSize(new Dimension(width, height));
		videoWidth = width;
		videoHeight = height;
		updateOffset(false);
		revalidate();
		repaint();
	}

	@Override
	public void update() { // new video data is available
		isNoVideo = false;
		repaint();
	}

	@Override
	public void update(Rectangle rect) {
		isNoVideo = false;
		// The caller's rectangle, in video coordinates, is shifted in place by the centring margin
		// into panel coordinates before repainting just that area.
		rect.x += offset;
		repaint(rect);
	}

}
