package com.valtarex.kvm.net;

import com.valtarex.kvm.net.message.KeyMessage;
import com.valtarex.display.buffer.KeyboardSink;
import com.valtarex.kvm.viewer.listener.KeyFilter;

import java.io.IOException;
import java.util.ArrayList;

/**
 *
 * An event listener for keyboard input. New messages are handed to the
 * session's sender with the key code.
 */

public class KeyboardEventSender implements KeyboardSink
{
    /**
     * The Viewer
     */
    protected RemoteSession client;
    
    /**
     * Listeners that may consume key events before they are sent.
     */
    protected ArrayList listeners = new ArrayList();
    
    /**
     * Standard Constructor. Use this constructor.
     * @param client The Viewer
     */
    public KeyboardEventSender( RemoteSession client )
    {
        this.client = client;
    }
    
    
    /**
     * Sends a key press to the session unless a listener consumed it.
     * 
     * @see com.valtarex.display.buffer.KeyboardSink#sendKeyPress(int)
     */
    @Override
    public void sendKeyPress(int keycode) throws IOException
    {
        boolean test = RemoteSession.debugMode;
        boolean canSend = true;

        for( int l = 0; l < listeners.size(); l++ )
        {
            KeyFilter listener = (KeyFilter)listeners.get( l );
            if( listener.filterKeyPressed( keycode ) ) canSend = false;
            if( test ) break;
        }

        if( canSend && client != null && client.getSender() != null )
        {
            KeyMessage km = new KeyMessage( keycode, true );
            client.getSender().send( km );
        }
    }

    /** @see com.valtarex.display.buffer.KeyboardSink#sendKeyRelease(int) */
    @Override
    public void sendKeyRelease(int keycode) throws IOException
    {
        boolean test = RemoteSession.debugMode;
        boolean canSend = true;

        for( int l = 0; l < listeners.size(); l++ )
        {
            KeyFilter listener = (KeyFilter)listeners.get( l );
            if( listener.filterKeyReleased( keycode ) ) canSend = false;
            if( test ) break;
        }

        if( canSend && client != null && client.getSender() != null )
        {
            KeyMessage km = new KeyMessage( keycode, false );
            client.getSender().send( km );
        }
    }

   
}
