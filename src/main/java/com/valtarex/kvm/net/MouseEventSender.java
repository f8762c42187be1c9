/*
 * Turns pointer events into mouse messages on the session's QueuedSender. Held buttons live in the
 * session's mode value, read through getMode and written back through setMode on every press or
 * release, so calls share state: presses set bits, releases clear them, and click and move calls
 * send the mask as it stands. Each method scales coordinates by scale, replaces the incoming type
 * argument with its own code (4 press, 8 release, 1 click down, 2 click up) and enqueues one
 * message; nothing is queued when the session or its message buffer is null.
 */
package com.valtarex.kvm.net;

import com.valtarex.kvm.net.message.MouseButtonMessage;
import com.valtarex.kvm.net.message.MouseMoveMessage;
import com.valtarex.display.buffer.MouseEventListener;
import com.valtarex.kvm.viewer.video.QueuedSender;

import java.io.IOException;

/**
 *
 * An event listener for mouse input. New messages are added to the
 * session's send queue.
 * 
 * MouseEventSender sends messages of type mouse move and mouse button.
 * Button bits in the mode: 1 = left, 2 = right, 4 = middle.
 */

public class MouseEventSender implements MouseEventListener
{
    /**
     * The viewer
     */
    RemoteSession client;
   
    boolean useRelative = false;
    
    int lastX = -1;
    int lastY = -1;

    /**
     * Factor applied to every outgoing coordinate; the product is cast to int, which truncates, so
     * x = 101 with scale 0.5 gives 50.5 and is sent as 50.
     */
    float scale = 1.0f;

    /**
     * Standard constructor
     * @param client Viewer
     */
    public MouseEventSender( RemoteSession client )
    {
        this.client = client;
    }
    
    
    /** @see com.valtarex.display.buffer.MouseEventListener#pressButtons(int, int, int, boolean, boolean, boolean, int) */
    @Override
    public void pressButtons( int x, int y, int mouseWheel, boolean left, boolean middle, boolean right, 
                              int mouseType ) throws IOException
    {
        if( client != null )
        {
            // The mask is read from the session each call, so bits set by earlier presses, and any
            // bits other than 1, 2 and 4, carry into this message.
            int mode = client.getMode();
            
            if( left )
            {
                // OR adds the button without disturbing the others: with right already held (mode
                // 2), a left press gives 2 | 1 = 3.
                mode = mode | 1;
            }
            if( middle )
            {
                mode = mode | 4;
            }
            if( right )
            {
                mode = mode | 2;
            }
            
            // The mask is stored before the message is built, so the session keeps the new button
            // state even when no sender is available and the message is dropped.
            client.setMode( mode );
            // The caller's mouseType is ignored; presses always go out with type 4.
            mouseType = 4;
            x = (int)(((float)x)*scale);
            y = (int)(((float)y)*scale);
            
            MouseMoveMessage mmm = new MouseMoveMessage( x, y, 
                                                         mouseWheel, mode, mouseType );
            QueuedSender sender = client.getMessageBuffer();
            // A null buffer drops the event silently; no exception is raised.
            if( sender != null ) sender.enqueue( mmm );
            
        }
    }

    /** @see com.valtarex.display.buffer.MouseEventListener#releaseButtons(int, int, int, boolean, boolean,
                            boolean, int) */
    @Override
    public void releaseButtons( int x, int y, int mouseWheel, boolean left, boolean middle, boolean right, 
                                int mouseType ) throws IOException
    {
        if( client != null )
        {
           
            // Releasing clears only the flagged buttons: mode 3 with left released becomes 3 & ~1
            // = 2, leaving right held.
            int mode = client.getMode();
            if( left )
            {
                mode &= ~1;
            }
            if( middle )
            {
                mode &= ~4;
            }
            if( right )
            {
                mode &= ~2;
            }
            client.setMode( mode );
            mouseType = 8;
            x = (int)(((float)x)*scale);
            y = (int)(((float)y)*scale);
            // Unlike a press, the release message carries a wheel value of 0 and type 8, whatever
            // was passed in.
            MouseMoveMessage mmm = new MouseMoveMessage( x, y, 0,
                                                         mode, mouseType );
            QueuedSender sender = client.getMessageBuffer();
            if( sender != null ) sender.enqueue( mmm );
        }
    }

    /** @see com.valtarex.display.buffer.MouseEventListener#moveWithButtons(int, int, int, boolean, boolean, boolean, int) */
    @Override
    public void moveWithButtons( int x, int y, int mouseButton, boolean left, boolean middle, boolean right, 
                                 int mouseMode ) throws IOException
    {
        if( client != null )
        {
        
            int mode = client.getMode();
            if( left )
            {
                mode = mode | 1;
            }
            if( middle )
            {
                mode = mode | 4;
            }
            if( right )
            {
                mode = mode | 2;
            }
            
            client.setMode( mode );
            mouseMode = 4;
            x = (int)(((float)x)*scale);
            y = (int)(((float)y)*scale);
            
            // Dragging with buttons sends a MouseButtonMessage rather than a MouseMoveMessage,
            // with wheel 0 and type 4; the mouseButton argument is not used.
            MouseButtonMessage mbm = new MouseButtonMessage( x, y, 0,
                                                             mode, mouseMode );
            QueuedSender sender = client.getMessageBuffer();
            if( sender != null ) sender.enqueue( mbm );
            
        }
    }

    /**@see com.valtarex.display.buffer.MouseEventListener#moveWithButtonsReleased(int, int, int, boolean,
                            boolean, boolean, int) */
    @Override
    public void moveWithButtonsReleased( int x, int y, int mouseButton, boolean left, boolean middle, 
                                         boolean right, 
                                         int mouseMode ) throws IOException
    {
        if( client != null )
        {

            int mode = client.getMode();
            if( left )
            {
                mode = mode & ~1;
            }
            if( middle )
            {
                mode = mode & ~4;
            }
            if( right )
            {
                mode = mode & ~2;
            }
            client.setMode( mode );
            // Type 8 marks the drag as a release; the mask sent already has the flagged buttons
            // cleared.
            mouseMode = 8;
            x = (int)(((float)x)*scale);
            y = (int)(((float)y)*scale);

            MouseButtonMessage mbm = new MouseButtonMessage( x, y, 0,
                                                             mode, mouseMode );
            QueuedSender sender = client.getMessageBuffer();
            if( sender != null ) sender.enqueue( mbm );
            
        }
    }

    /** @see com.valtarex.display.buffer.MouseEventListener#sendClickDown(int, int) */
    @Override
    public void sendClickDown( int x, int y ) throws IOException
    {
        if( client != null )
        {
            
            // Type 1 marks a click down; the current mask is sent unchanged, so any held buttons
            // go along with it.
            int mouseType = 1;
            x = (int)(((float)x)*scale);
            y = (int)(((float)y)*scale);
            MouseMoveMessage mmm = new MouseMoveMessage( x, y, 0,
                                                         client.getMode(), mouseType );
            QueuedSender sender = client.getMessageBuffer();
            if( sender != null ) sender.enqueue( mmm );
        }
    }

    /** @see com.valtarex.display.buffer.MouseEventListener#sendClickUp(int, int) */
    @Override
    public void sendClickUp( int x, int y ) throws IOException
    {
        if( client != null )
        {
            // Type 2 pairs with the type 1 of sendClickDown but goes out as a MouseButtonMessage.
            int mouseType = 2;
            x = (int)(((float)x)*scale);
            y = (int)(((float)y)*scale);
            MouseButtonMessage mmm = new MouseButtonMessage( x, y, 0,
                                                             client.getMode(), mouseType );
            QueuedSender sender = client.getMessageBuffer();
            if( sender != null ) sender.enqueue( mmm );
        }
    }
    
    /** @see com.valtarex.display.buffer.MouseEventListener#sendMouseClick(int, int) */
    @Override
    public void sendMouseClick( int x, int y ) throws IOException
    {
        // The session is told of status code 4 before the click-down message is queued; no
        // click-up follows here.
        client.notifyStatus( 4, 0, null );
        sendClickDown( x, y );
    }

    /** @see com.valtarex.display.buffer.MouseEventListener#sendMouseMove(int, int) */
    @Override
    public void sendMouseMove( int x, int y ) throws IOException
    {
        // A plain move reuses sendClickDown, so it is queued as a type 1 MouseMoveMessage with the
        // current button mask.
        sendClickDown( x, y );
    }

}
