/*
 * Forwards AWT key events from a component to the remote keyboard of one blade, but only while
 * capture is on. The constructor registers a blade listener that installs the keyboard on
 * keyboardReady and clears it on disconnect, for this blade only. keyPressed runs matching
 * hotkeys, then forwards the press and records it. keyReleased tells the hotkeys, forwards the
 * release and drops the recorded press, so releasePressedKeys can send releases for keys still
 * held. captureMouse and releaseMouse, called as a MouseCaptureObserver, set the captured flag
 * that gates forwarding.
 */
package com.ibm.itme.rpz.applet.ui.listeners;

import com.ibm.itme.rpz.applet.ui.HotKey;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeListener;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class KeyboardHandler implements KeyListener, MouseCaptureObserver
{
    static final String COPYRIGHT = "\n\nLicensed Materials - "
                + "Property of Examplesoft, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. "
                + "US Government Users restricted Rights - \nUse, Duplication or "
                + "Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."
                + "\n\n\n";
    /**
     * Passed as the source class name to every logp call below.
     */
    static final String CLASS = KeyboardHandler.class.getName();
    private Logger logger = GlobalLogger.getLogger();
    
    /**
     * Presses sent to the keyboard that have no matching release yet; an entry is removed when a
     * release with the same char, code and location arrives.
     */
    private Vector<KeyEvent> pressedKeys = new Vector<KeyEvent>();
    /**
     * Consulted on every press and release, whether or not capture is on.
     */
    private Vector<HotKey> hotkeys = new Vector<HotKey>();
    private boolean captured = false; // is the screen captured by the mouse
    private Keyboard keyboard;
    private BladeListener bladeListener;
    /**
     * Together with the next two fields, holds the local lock-key states read by
     * saveLocalLockingKeyState and written back by restoreLocalLockKeyState.
     */
    private boolean localNumLkState;
    private boolean localCapsLkState;
    private boolean localScrLkState;
    private Blade bladeObj;

    /**
     * The keyboard stays null until the blade reports keyboardReady, so until then events reach
     * only the hotkeys.
     */
    public KeyboardHandler(Blade inBlade)
    {
        bladeObj = inBlade;
        
        // Set up a blade listener to receive keyboard updates
        bladeListener = new DefaultBladeListener()
        {
            @Override
            public void disconnected (Blade blade) {
                // Events for any other blade are ignored, so this handler follows only the blade
                // it was built for.
                if (blade != null && blade.equals(bladeObj)) { setKeyboard(null); }
            }
            
            @Override
            public void keyboardReady (Keyboard keyboard, Blade blade) {
                if (blade != null && blade.equals(bladeObj)) { setKeyboard(keyboard); }
            }
        };
        bladeObj.addListener(bladeListener);
    }
    
    public void captureMouse()
    {
        captured = true;
    }
    
    public void releaseMouse()
    {
        captured = false;
        // Null check needed because the keyboard may not have arrived yet or may have been cleared
        // by a disconnect.
        if (keyboard != null) { keyboard.getCurrentLocale().clear(); }
    }
    
    public boolean isCaptured()
    {
        return captured;
    }

    /* Immediately pass any keyevents to the current keyboard
     */
    public void keyPressed (KeyEvent evt)
    {
        // first check for hotkeys
        Vector<HotKey> keys = cloneHotKeys();
        // Iterates a snapshot, so a hotkey action that adds or removes hotkeys does not break this
        // loop with a ConcurrentModificationException.
        for(Iterator<HotKey> i = keys.iterator(); i.hasNext();) {
            HotKey hotkey = i.next();
            // Every matching hotkey fires, and the event is still forwarded to the keyboard
            // afterwards.
            if (hotkey.keyPressed(evt)) {
                hotkey.action();
            }
        }
        
        // send key to the keyboard
        if (captured && keyboard != null) {
            // Keys are only sent while a keyboard is set; after a disconnect they are dropped.
            keyboard.keyPressed(evt);
            // keep a list of what keys haven't yet been released
            pressedKeys.add(evt);
        }
        
        // Consume the event
        evt.consume();
    }
    
    private Vector<HotKey> cloneHotKeys()
    {
        // Shallow copy: a new Vector holding the same HotKey objects; the cast is unchecked
        // because clone returns Object.
        return (Vector<HotKey>) hotkeys.clone();
    }
    
    /**
     * Unlike keyPressed, this walks the live hotkey list, and no hotkey action runs on release.
     */
    public void keyReleased (KeyEvent evt)
    {
        // Check for hotkeys
        for(Iterator<HotKey> i = hotkeys.iterator(); i.hasNext();) {
            HotKey hotkey = i.next();
            hotkey.keyReleased(evt);
        }
        
        // If capture ended between press and release, the release is not forwarded and the press
        // stays in pressedKeys.
        if (captured && keyboard != null) {
            keyboard.keyReleased(evt);
            // remove from pressed keys list
            releasePressedKey(evt.getKeyChar(), evt.getKeyCode(), evt.getKeyLocation());
        }
        // Consume the event
        evt.consume();
    }
    
    /**
     * Removes only the first match; for example, auto-repeat records three presses of A, one
     * release removes one, and two remain for releasePressedKeys.
     */
    private void releasePressedKey(char keyChar, int keyCode, int keyLocation)
    {
        KeyEvent eventToRemove = null;
        for(KeyEvent evt : pressedKeys) {
            // All three fields are compared because one key code can come from different
            // locations, such as left and right Shift.
            if (evt.getKeyChar() == keyChar && evt.getKeyCode() == keyCode && evt.getKeyLocation() == keyLocation) {
                eventToRemove = evt;
                break;
            }
        }
        if (eventToRemove != null) {
            // Removal happens after the loop, so the list is not modified while it is being
            // iterated.
            pressedKeys.remove(eventToRemove);
        }
    }
    
    /*
     * Release any pressed keys.
     */
    public void releasePressedKeys() {
        // Expects a keyboard to be set. Each held key is sent as a new KEY_RELEASED event with the
        // current time and the original modifiers, code, char and location; pressedKeys itself is
        // left unchanged.
        for(KeyEvent evt : pressedKeys) {
            // The source must be a Component, because the KeyEvent constructor requires one.
            KeyEvent relEvt = new KeyEvent(
                    (Component) evt.getSource(), 
                    KeyEvent.KEY_RELEASED, 
                    System.currentTimeMillis(), 
                    evt.getModifiers(), 
                    evt.getKeyCode(), 
                    evt.getKeyChar(), 
                    evt.getKeyLocation()
            );
            keyboard.keyReleased(relEvt);
        }
    }
    
    public void keyTyped (KeyEvent evt)
    {
        // Not needed
    }
    
    public void addHotKey(HotKey hotkey)
    {
        // Duplicates are kept, so a hotkey added twice fires twice per matching press.
        hotkeys.add(hotkey);
    }
    
    public void removeHotKey(HotKey hotkey)
    {
        // Vector.remove drops only the first entry that equals the argument.
        hotkeys.remove(hotkey);
    }
    
    /* This should be called in a synchronized env since it messes with the keyboard object
     */
    public void setKeyboard(Keyboard keyboard)
    {
        // Passing null stops forwarding; the blade listener does this on disconnect.
        this.keyboard = keyboard;
    }
    
    /**
     * If reading any lock state fails, the keyboard is marked as not supporting locking
     * operations; this uses the keyboard directly, so one must be set.
     */
    private void saveLocalLockingKeyState()
    {
        final String METHOD = "saveLocalLockingKeyState";
        try {
            localCapsLkState = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
            localNumLkState = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_NUM_LOCK);
            localScrLkState = Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_SCROLL_LOCK);
        } catch (UnsupportedOperationException  uoe) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASS, METHOD, "Host does not allow "
                        + "getting the locking key state.");
            
            // Toolkit throws this when the platform does not allow reading lock-key state.
            keyboard.setSupportsLockingOps(false);
        } catch (Exception e) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASS, METHOD, "Unable to get "
                        + "locking key state.");
            
            keyboard.setSupportsLockingOps(false);
        }
    }
    
    private void restoreLocalLockKeyState() 
    {
        // Restores only while locking operations are still supported, so after a failed save or
        // set the saved values are not written back.
        if (keyboard.supportsLockingOps())
            setLocalLockingKeyState(localCapsLkState, localNumLkState, localScrLkState);
    }
    
    /**
     * Sets Caps, Num, then Scroll Lock in that order; if one call throws, the later ones are
     * skipped and locking support is switched off.
     */
    private void setLocalLockingKeyState(boolean capsLK, boolean numLk, boolean scrLk)
    {
        final String METHOD = "setLocalLockingKeyState";
        
        try {
            Toolkit.getDefaultToolkit().setLockingKeyState(KeyEvent.VK_CAPS_LOCK, capsLK);
            Toolkit.getDefaultToolkit().setLockingKeyState(KeyEvent.VK_NUM_LOCK, numLk);
            Toolkit.getDefaultToolkit().setLockingKeyState(KeyEvent.VK_SCROLL_LOCK, scrLk);
        } catch (UnsupportedOperationException  uoe) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASS, METHOD, "Host does not allow "
                        + "setting the locking key state.");
            
            keyboard.setSupportsLockingOps(false);
        } catch (Exception e) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASS, METHOD, "Unable to set "
                        + "locking key state.");
            
            keyboard.setSupportsLockingOps(false);
        }
    }
    
}
