package com.ibm.itme.rpz.applet.ui.listeners;

import com.ibm.itme.rpz.applet.ui.VideoCanvas;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.kvm.Mouse;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeSystemEventListener;
import com.ibm.itme.rpz.core.listeners.DefaultVideoEventListener;
import com.ibm.itme.rpz.core.listeners.VideoEventListener;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.AWTException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Translates local mouse input on the video canvas into remote mouse moves, presses and wheel
 * events. It has two modes: relative capture, where the cursor is pinned to the centre, and
 * absolute, where the position is scaled directly.
 */
public class MouseHandler implements MouseListener, MouseMotionListener, MouseWheelListener
{
    static final String COPYRIGHT = "\n\nLicensed Materials - "
                + "Property of Examplesoft, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
                + "US Government Users restricted Rights - \nUse, Duplication or "
                + "Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."
                + "\n\n\n";   

    private Logger logger = GlobalLogger.getLogger();
    
    /**
     * Keeps track of the last location this mouse handler thinks the mouse was.
     * This is NOT updated if the mouse is moved outside of the handler.
     */
    private Point lastLocation; 
    /**
     * True while input is routed to the remote mouse; trap and releaseTrap are the only places
     * that toggle it.
     */
    private boolean trapped = false;
    private Robot robot;
    /* This is the center of the capture area in screen coordinates */
    private Point centerPoint;
    /**
     * The same centre converted back to source coordinates, to compare against event positions.
     */
    private Point centerPointLocal;
    private Vector<MouseCaptureObserver> observers = new Vector<MouseCaptureObserver>();
    private Mouse mouse;
    private BladeListener bladeListener;
    private Blade bladeObj;
    private VideoCanvas source; // Needs a reference so we can switch between tooltip/none
    
    /** Will hold the x-axis ratio of the video capture resolution to the current canvas size */
    private double xScaleRatio;
    /** Will hold the y-axis ratio of the video capture resolution to the current canvas size */
    private double yScaleRatio;
    

    /**
     * @param source The component for which this mouse handler was ultimately created for,
     *                  it will be used for getting its bounds from which we'll figure out the
     *                  center area of the screen that will be used for capturing the mouse.
     */
    public MouseHandler(VideoCanvas source, Blade inBlade)
    {
        this.source = source;
        bladeObj = inBlade;

        // The tooltip is shown only while not trapped; trap clears it and releaseTrap restores it.
        source.setToolTipText(MRIFetcher.getString("VIDEO_CLICK_TOOLTIP"));
        
        // let's start from the upper left corner
        lastLocation = new Point(0, 0);
        
        initRobot();
        
        // Switching blades releases the trap so input does not stay captured for a blade no longer
        // shown.
        BladeSystem.getInstance().addBladeSystemEventListener(new DefaultBladeSystemEventListener() {
            // Reset trapped status when the current blade changes
            public void currentBladeChanged(Blade old, Blade current) 
            {
                // Reset trapped status
                releaseTrap();
            }
        });

        VideoEventListener videoListener = new DefaultVideoEventListener() {
            public void sizeChanged(final int width, final int height) {
                // Recalculate later on the event thread now that video has been resized
                SwingUtilities.invokeLater(new Runnable() {
                   @Override
                   public void run() {
                        calculateScaleRatio();
                   } 
                });
            }
        };
        
        // Set up a blade listener to receive new mice
        bladeListener = new DefaultBladeListener() {
            @Override
            public void connected (Blade blade) {
                // Listeners are shared across blades, so events for any other blade are ignored.
                if (!bladeObj.equals(blade))
                    return;
                
                if (bladeObj != null && bladeObj.getVideo() != null)
                    bladeObj.getVideo().addListener(videoListener);
            }
            
            @Override
            public void disconnected (Blade blade) {
                if (!bladeObj.equals(blade))
                    return;
                
                // reset mouse
                setMouse(null);
                // The listener unregisters itself on disconnect, so a reconnect of the same blade
                // will not be seen by this handler.
                blade.removeListener(this);
                
                if (bladeObj != null && bladeObj.getVideo() != null)
                    blade.getVideo().removeListener(videoListener);
            }
            
            @Override
            public void mouseReady (Mouse mouse, Blade blade) {
                logger.info("mouseReady; bladeObj=" + bladeObj + "  mouse=" + mouse + "  blade=" + blade);
                if (bladeObj.equals(blade)) { setMouse(mouse); }
            }
        };
        bladeObj.addListener(bladeListener);
        
        // Resizes and moves change the screen position of the centre point, so it is recomputed.
        // The ratio is recomputed later on the event thread.
        source.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                calculateCenterPoint();
                // Recalculate later on the event thread now that video has been resized
                SwingUtilities.invokeLater(new Runnable() {
                   @Override
                   public void run() {
                        calculateScaleRatio();
                   } 
                });
            }

            @Override
            public void componentMoved(ComponentEvent e) {
                calculateCenterPoint();
            }
        });
        
    }
    
    private void calculateCenterPoint()
    {
        // Only computed while trapped; centerPoint stays null until the first trap.
        if (trapped) {
            Rectangle rect = new Rectangle(source.getSize());
            centerPoint = new Point( rect.x + (rect.width / 2), rect.y + (rect.height / 2) );
            SwingUtilities.convertPointToScreen(centerPoint, source);
            centerPointLocal = (Point) centerPoint.clone();
            SwingUtilities.convertPointFromScreen(centerPointLocal, source);
        }
    }
    
    /**
     * Calculates the ratio of the video's capture resolution to 
     * that of the current canvas' size.
     */
    private void calculateScaleRatio()
    {
        try {
            if (bladeObj != null && bladeObj.getVideo() != null) {
                
                int canvasWidth = bladeObj.getVideo().getWidth();
                int videoWidth = bladeObj.getVideo().getOrigImage().getWidth(null);
                xScaleRatio = (double) videoWidth / canvasWidth;
                if (xScaleRatio < 1.0) { xScaleRatio = 1.0; }
    
                int canvasHeight = bladeObj.getVideo().getHeight();
                int videoHeight = bladeObj.getVideo().getOrigImage().getHeight(null);
                yScaleRatio = (double) videoHeight / canvasHeight;
                if (yScaleRatio < 1.0) { yScaleRatio = 1.0; }
                
                logger.finest("Calculated video ratios: x=" + xScaleRatio + "  y=" + yScaleRatio);
            }
        } catch (NullPointerException ex) {
            logger.finest("Could not retrieve width/height");
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked (MouseEvent evt)
    {
        JComponent panel = (JComponent) evt.getSource();
        panel.requestFocus();
        // A click only traps once a remote mouse exists; focus is requested so key events reach
        // the canvas.
        if (!trapped && mouse != null) {
            trap();
        }
    }
    
    public void trap()
    {
        if(trapped)
            return;
        
        // Hide the tooltip while the mouse is trapped
        source.setToolTipText(null);

        // Set before notifying observers so they see the trapped state.
        trapped = true;
        
        for(int i = 0; i < observers.size(); i++) {
            MouseCaptureObserver observer = observers.get(i);
            observer.captureMouse();
        }
        // Needs trapped already true, because calculateCenterPoint does nothing otherwise.
        calculateCenterPoint();     
    }
    
    /* 
     * Releases the mouse trap, restores the tooltip and notifies the observers.
     */
    public void releaseTrap() {
        if(!trapped)
            return;
        
        trapped = false;

        source.setToolTipText(MRIFetcher.getString("VIDEO_CLICK_TOOLTIP"));
        // tie up any loose ends for each observer
        for(int i = 0; i < observers.size(); i++) {
            MouseCaptureObserver observer = observers.get(i);
            observer.releaseMouse();
        }
    }

    public void mouseMoved(MouseEvent evt)
    {
        ApplicationConfig config = ApplicationConfig.getInstance();
        
        // Need to recalculate this on the fly in the event it hasn't been calculated yet.
        if (xScaleRatio <= 0 || yScaleRatio <= 0)
            calculateScaleRatio();
        
        // Mouse capture mode is enabled so if trapped move to the new location by
        // calculating the difference between the event and center point.
        // Ignore if the mouse did not actually move
        if (trapped 
                && config.isMouseCaptureModeEnabled()
                && mouse != null 
                && !(evt.getX() == centerPointLocal.x && evt.getY() == centerPointLocal.y)) 
        {
            // ok let's move the mouse since it's inside the trap
            // 1. Determine how many pixels the cursor is from the center
            // 2. Use the video scale ratios to figure out where this is relative to the video
            // 3. Calculate a new last location based on the previous location plus the difference from center
            // 4. If outside of the canvas area, move it as close to the edge as possible
            // 5. Robot move the mouse to the center of the screen (which causes another mouse event)
            if (lastLocation == null)
                lastLocation = new Point(0, 0);
            
            // The offset from the centre is scaled to video pixels. For example, 5 canvas pixels
            // at a ratio of 2.0 give dx 10.
            int dx = (int) ((evt.getX() - centerPointLocal.x) * xScaleRatio);
            int dy = (int)  ((evt.getY() - centerPointLocal.y) * yScaleRatio);
            int x = lastLocation.x + dx;
            // The position is clamped to 0 through the canvas size times the ratio, so the remote
            // cursor stays within the video.
            if (x > source.getWidth() * xScaleRatio) {
                x = (int) (source.getWidth() * xScaleRatio);
            } else if (x < 0) {
                x = 0;
            }
            int y = lastLocation.y + dy;
            if (y > source.getHeight() * yScaleRatio) {
                y = (int) (source.getHeight() * yScaleRatio);
            } else if (y < 0) {
                y = 0;
            }
            
            // move mouse
            mouse.move(x, y);
            
            // move mouse back to center of the screen
            if (robot != null)
                robot.mouseMove(centerPoint.x, centerPoint.y);
            
            // Set the cursor's estimated location
            lastLocation.x = x;
            lastLocation.y = y;
        }
        
        // Mouse capture mode is disabled so just try to figure out the location on the
        // video and make sure it's a valid area.
        if (trapped && 
                !config.isMouseCaptureModeEnabled()
                && mouse != null)
        {
            // Calculate the location
            int x = (int) ((evt.getX() - source.getWidthOffset()) * xScaleRatio);
            int y = (int)  (evt.getY() * yScaleRatio);
            // send it to the mouse object
            mouse.move(x, y);
            // set last location
            lastLocation.x = x;
            lastLocation.y = y;
        }
    }

    public void addTrapObserver(MouseCaptureObserver observer)
    {
        observers.add(observer);
    }

    public void mouseEntered (MouseEvent evt)
    {
        logger.finest("mouse=" + mouse + "  trapped=" + trapped);
        // Without capture mode, entering the canvas traps automatically; in capture mode, only a
        // click traps.
        if (!ApplicationConfig.getInstance().isMouseCaptureModeEnabled() && 
            !trapped && mouse != null) {
            trap();
        }
    }
    
    public void mouseExited (MouseEvent evt)
    {
        // In capture mode the cursor is pinned by the robot, so exit events do not release the
        // trap.
        if (ApplicationConfig.getInstance().isMouseCaptureModeEnabled()) {
            return;
        }
        
        // Release trap when the mouse leaves the video image
        releaseTrap();
        
        // Reset the "last 'known' location" to 0,0
        lastLocation.x = 0;
        lastLocation.y = 0;
    }

    public void mousePressed (MouseEvent evt)
    {
        if(trapped && mouse != null) {
        
            // Presses, releases and wheel events go to the last computed remote position, not to
            // the event's own coordinates.
            int x = lastLocation.x;
            int y = lastLocation.y;
            mouse.press(x, y, mapButton(evt.getButton()));
        }
    }

    public void mouseReleased (MouseEvent evt)
    {   
        if (trapped && mouse != null) {
            int x = lastLocation.x;
            int y = lastLocation.y;
            
            mouse.release(x, y, mapButton(evt.getButton()));
        }
    }
    
    public void mouseDragged (MouseEvent evt)
    {
        // fire a mouse move
        mouseMoved(evt);
    }
    
    public void mouseWheelMoved (MouseWheelEvent evt)
    {
        // apply wheel
        if (trapped && mouse != null) {
            int x = lastLocation.x;
            int y = lastLocation.y;
            
            mouse.moveMouseWheel(x, y, evt.getWheelRotation());
        }
    }
    
    private int mapButton(int button)
    {
        // translates AWT button values to the remote mouse's button values
        switch (button) {
            // AWT middle (BUTTON2) maps to 3 and right (BUTTON3) maps to 2; any other button is
            // sent as 0.
            case MouseEvent.BUTTON1:
                return 1;
            case MouseEvent.BUTTON2:
                return 3;
            case MouseEvent.BUTTON3:
                return 2;
            default:
                return 0;
        }
    }
    
    /**
     * Failure leaves robot null; the handler still builds, but relative capture mode cannot
     * re-centre.
     */
    private void initRobot()
    {
        try {
            robot = new Robot();
        } catch (AWTException e) {
            System.out.println(e);
        } catch (SecurityException e) {
            System.out.println(e);
        }
    }
    
    /* This sets the mouse reference and should be called in a synchronized context
     */
    void setMouse(Mouse mouse)
    {
        this.mouse = mouse;
    }
    
    /**
     * Gets whether or not this handler is considered to be in a trap/restricted
     * area of the screen.
     * @return True if the mouse is only allowed to operate within the constrained area.
     */
    public boolean isInTrap()
    {
        return trapped;
    }
    
    /**
     * Get the blade to which this MouseHandler is tethered
     * @return the Blade referred to by this object
     */
    public Blade getBlade(){
        return bladeObj;
    }
}
