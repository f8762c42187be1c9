package com.ibm.itme.rpz.core.kvm;

import com.ibm.itme.rpz.core.listeners.KeyboardListener;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * <code>Keyboard</code> is the core of the keyboard architecture. The
 * keyboard deals with keyboard-based tasks, including both incoming and
 * outgoing keyboard events.
 */

public class Keyboard
{
    // Generally, one locale is defined per keyboard.
    
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011, 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
   
    // Keyboard layout types:
    // US_104_KEY - US keyboard
    // JAPAN_109_KEY - Japanese keyboard
    // UK_105_KEY - United Kingdom keyboard
    // ....
    public static final int US_104_KEY = 1;
    /**
     * These values are 1-based and must match the order of the locales array in the constructor,
     * because getCurrentLocale indexes locales[type - 1].
     */
    public static final int JAPAN_109_KEY = 2;
    public static final int UK_105_KEY = 3;
    public static final int SPANISH_105_KEY = 4;
    public static final int ITALIAN_105_KEY = 5;
    public static final int GERMAN_105_KEY = 6;
    public static final int FRENCH_105_KEY = 7;
    public static final int SWISS_105_KEY = 8;
    public static final int BELGIAN_105_KEY = 9;
    public static final int BRAZIL_107_KEY = 10;
    public static final int CHINESE_105_KEY = 11;
    public static final int KOREAN_106_KEY = 12;
    
    // Class information for logging.
    
    static final java.lang.String CLASS = Keyboard.class.getName();
    
    // Logger.
    
    private Logger logger = GlobalLogger.getLogger();

    // Locale array.
    
    private Locale[] locales;
    /**
     * This holds a layout type (1..12), not an array index.
     */
    private int currentLocale = Keyboard.US_104_KEY;
    
    // Host (server) keyboard LED state.
    
    private boolean supportsLockingOps = true;
    private boolean numberLock = false;
    private boolean capsLock = false;
    private boolean scrollLock = false;
    
    // Use bit masks to check LED states.
    private byte numLkBit = 0x01;
    private byte capsLkBit = 0x02;
    private byte scrLkBit = 0x04;

    // Protocol used to forward the key repeat setting.
    
    private VideoProtocol protocol;
    
    // Listeners notified of lock state and locale changes.

    private java.util.Vector<KeyboardListener> listeners = 
                    new java.util.Vector<KeyboardListener>();
    
    /**
     * The array position of each locale must equal its type constant minus one. Reordering this
     * list changes which locale each type selects.
     */
    public Keyboard(VideoProtocol inProtocol)
    {
        protocol = inProtocol;
        
        // Register the keyboard locales that we support.
        
        locales = new Locale[] {
            new USLocale(this),
            new JapanLocale(this),
            new UKLocale(this),
            new SpanishLocale(this),
            new ItalianLocale(this),
            new GermanLocale(this),
            new FrenchLocale(this),
            new SwissLocale(this),
            new BelgianLocale(this),
            new BrazilLocale(this),
            new ChineseLocale(this),
            new KoreanLocale(this)};
        
        // Add a listener that mirrors changed lock states on the local
        // keyboard.  Pass in an anonymous class as the listener.
        
        KeyboardListener listener = new KeyboardListener () 
        {
            // Each lock handler only touches the local key when the state actually changes, so
            // repeated identical notifications do nothing.
            public void numberLockChanged(boolean inState) 
            {
                if (numberLock != inState)
                {
                    numberLock = inState;
                    setLocalLockingKeyState(KeyEvent.VK_NUM_LOCK, inState);
                }
            }
            
            public void scrollLockChanged(boolean inState) 
            {   
                if (scrollLock != inState)
                {
                    scrollLock = inState;
                    setLocalLockingKeyState(KeyEvent.VK_SCROLL_LOCK, inState);
                }
            }
        
            public void capsLockChanged(boolean inState) 
            {
                if (capsLock != inState)
                {
                    capsLock = inState;
                    setLocalLockingKeyState(KeyEvent.VK_CAPS_LOCK, inState);
                }
            }
            
            // Locale changes need no action for mirroring local locks.
            public void localeChanged(Locale inState)
            {
            }
        };
        
        // This listener is registered first, so it runs before any listener added later.
        addListener(listener);
    }
    
    // Methods for handling keyboard listeners.

    public void addListener(KeyboardListener l)
    {
        this.listeners.add(l);
    }
    
    public void removeListener(KeyboardListener l) 
    {
        listeners.remove(l);
    }
    
    // This is used by the GUI for determining what to show onscreen.
    
    public Locale [] getLocales()
    {
        return locales;
    }

    // Sets the LED state of the locks on the keyboard.
    
    public void setLEDState(final short inState)
    {
        // Since we are going to update the GUI, this has to be done on the
        // AWT event thread, as Swing classes are not thread safe.
        
        SwingUtilities.invokeLater(new Runnable () {
            // The lock fields are set by the built-in listener, which compares each new state
            // with the field and mirrors a change on the local keyboard.
            public void run()
            {
                // Iterate over the listeners and send them the new lock states.
                
                java.util.Iterator iter = listeners.iterator();
                while (iter.hasNext())
                {
                    KeyboardListener l = (KeyboardListener) iter.next();
                    l.numberLockChanged((inState & numLkBit) == numLkBit);
                    l.capsLockChanged((inState & capsLkBit) == capsLkBit);
                    l.scrollLockChanged((inState & scrLkBit) == scrLkBit);
                }
            }
        });
    }
    
    // Can the keyboard set LED states? (ie - host supports local control of 
    // CapsLock, ScrollLock, NumLock)
    
    public boolean supportsLockingOps()
    {
        return supportsLockingOps;
    }
    
    public boolean isNumberLock()
    {
        return numberLock;
    }
  
    public boolean isCapsLock()
    {
        return capsLock;
    }
   
    public boolean isScrollLock()
    {
        return scrollLock;
    }
  
    public void setSupportsLockingOps(boolean iSupportsLockingOps)
    {
        supportsLockingOps = iSupportsLockingOps;
    }
   
    public void setNumberLock(boolean iNumberLock)
    {
        numberLock = iNumberLock;
    }
   
    public void setCapsLock(boolean iCapsLock)
    {
        capsLock = iCapsLock;
    }
   
    public void setScrollLock(boolean iScrollLock)
    {
        scrollLock = iScrollLock;
    }
    
    public Locale getCurrentLocale()
    {
        // An argument of 0 or a value above 12 throws ArrayIndexOutOfBoundsException, because the
        // index is the type minus one.
        return locales[currentLocale - 1];
    }
    
    public void setDefaultLocale()
    {
        setCurrentLocale(Keyboard.US_104_KEY);
    }
    
    public void setCurrentLocale(Locale inLocale)
    {
        setCurrentLocale(inLocale.getType());
    }
    
    /**
     * The new value is stored before validation, so an out-of-range type is kept and then fails on
     * the getCurrentLocale call below.
     */
    public Locale setCurrentLocale(int inLocale)
    {
        final String METHOD = "setCurrentLocale";
        
        currentLocale = inLocale;
    
        if (logger.isLoggable(Level.INFO))
        {
            logger.logp(Level.INFO, CLASS, METHOD,
                "current locale: " + getCurrentLocale());
        }
       
        // Notify the listeners of the locale change.
        
        java.util.Iterator iter = listeners.iterator();
        // Every listener receives the same current locale, including the built-in one, which
        // ignores it.
        while (iter.hasNext())
        {
            KeyboardListener listener = (KeyboardListener) iter.next();
            listener.localeChanged(getCurrentLocale());
        }

        return getCurrentLocale();
    }
   
    // Forward the keyboard repeat status to the protocol.
    
    public void setKeyRepeat(boolean inRepeat)
    {
        protocol.setKeyRepeat(inRepeat);
    }
    
    // Forward AWT Keyboard events of all varieties to the current locale.

    public void keyPressed(KeyEvent key)
    {
        // All AWT key events go to whichever locale is current at the moment of the call.
        // Switching locales mid-keystroke routes the release to the new locale.
        getCurrentLocale().keyPressed(key);
    }
    
    public void keyReleased(KeyEvent key)
    {
        getCurrentLocale().keyReleased(key);
    }

    public void keyTyped(KeyEvent key)
    {
        getCurrentLocale().keyTyped(key);
    }

    public void usbKeyPress(int key, boolean modifier)
    {
        getCurrentLocale().usbKeyPress(key, modifier);
    }
   
    public void usbKeyRelease(int key, boolean modifier)
    {
        getCurrentLocale().usbKeyRelease(key, modifier);
    }   
   
    /**
     * The key and modifier arrays are handed over unchanged for the locale to pair up.
     */
    public void sendSoftkey(int[] key, boolean[] modifier)
    {   
        getCurrentLocale().sendSoftkey(key, modifier);
    }

    public VideoProtocol getProtocol()
    {
        return protocol;
    }
    
    /**
     * This only affects the local machine's lock keys. Nothing is sent to the host.
     */
    private void setLocalLockingKeyState(int inKeyCode, boolean inState)
    {
        final String METHOD = "setLocalLockingKeyState";
        
        // Setting the locking key state is not supported on every platform.
        if (supportsLockingOps)
        {
            // The first failure of any kind sets supportsLockingOps to false. After that, every
            // later call is skipped until setSupportsLockingOps(true) is called.
            try {
                Toolkit.getDefaultToolkit().setLockingKeyState(inKeyCode, inState);
            }
            catch (java.lang.UnsupportedOperationException uoe)
            {
                if (logger.isLoggable(Level.INFO))
                {
                    logger.logp(Level.INFO, CLASS, METHOD, 
                        "Host does not allow setting the locking key state.");
                }
                supportsLockingOps = false;
            }
            catch (Exception e) 
            {
                if (logger.isLoggable(Level.INFO))
                {
                    logger.logp(Level.INFO, CLASS, METHOD, 
                        "Unable to set locking key state.");
                }
                
                // keyState methods may not work on platform
                supportsLockingOps = false;
            }
        }
    }
}
