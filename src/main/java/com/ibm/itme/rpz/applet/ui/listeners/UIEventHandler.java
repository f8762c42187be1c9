/*
 * Single shared hub that routes named UI events to the registered UIEventListeners. triggerEvent
 * matches the event string to one callback and queues delivery on the Swing event thread.
 * triggerEventSynchronously calls the listeners directly on the caller's thread, under the hub's
 * lock. The optional object is cast to the Blade or Thumbnail that the callback takes, and strings
 * that match no event are ignored.
 */
package com.ibm.itme.rpz.applet.ui.listeners;

import com.ibm.itme.rpz.applet.ui.thumbnail.Thumbnail;
import com.ibm.itme.rpz.core.Blade;

import java.util.Vector;

import javax.swing.SwingUtilities;

public class UIEventHandler {
    
    static final String COPYRIGHT = "\n\nLicensed Materials - "
            + "Property of Examplesoft, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
            + "US Government Users restricted Rights - \nUse, Duplication or "
            + "Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp."
            + "\n\n\n";

    /**
     * Updated only through the synchronized add and remove methods; delivery code reads it either
     * as a clone or under the same lock.
     */
    private Vector<UIEventListener> listeners = new Vector<UIEventListener>();
    private static UIEventHandler instance;

    private UIEventHandler() {
    }

    /**
     * Created on the first call and returned on every later call.
     */
    public static UIEventHandler getInstance() {
        if (instance == null) {
            instance = new UIEventHandler();
        }
        return instance;
    }

    public synchronized void addListener(UIEventListener listener) {
        // Null is ignored; the same listener added twice is notified twice per event.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(UIEventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void triggerEvent(String event) {
        // The object is null, so a New Tab Closed or Session Closed sent this way gives listeners
        // a null argument.
        triggerEvent(event, null);
    }
    
    /**
     * Handles event notification
     * @param event
     * @param object The object associated with the event, being passed to listeners
     */
    public synchronized void triggerEvent(String event, final Object object) {
        // Exact, case-sensitive string match; event must not be null, or equals throws
        // NullPointerException.
        if (event.equals("New Tab Clicked")) {
            // invokeLater returns at once, so listeners run later on the event thread, after this
            // method has released the lock.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // The clone is taken when the task runs, not when the event is triggered. A
                    // listener added in between is still notified, and a listener can remove
                    // itself during its callback without breaking the loop.
                    Vector<UIEventListener> listenerCloneList = (Vector<UIEventListener>) listeners.clone();
                    for (UIEventListener listener : listenerCloneList) {
                        listener.newTabClicked();
                    }
                }
            });
        } else if (event.equals("New Tab Closed")) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Vector<UIEventListener> listenerCloneList = (Vector<UIEventListener>) listeners.clone();
                    for (UIEventListener listener : listenerCloneList) {
                        // Object must be a Blade or null; anything else throws ClassCastException
                        // inside the queued task.
                        listener.newTabClosed((Blade) object);
                    }
                }
            });
        } else if (event.equals("Prev Page Clicked")) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Vector<UIEventListener> listenerCloneList = (Vector<UIEventListener>) listeners.clone();
                    for (UIEventListener listener : listenerCloneList) {
                        listener.prevPageClicked();
                    }
                }
            });
        } else if (event.equals("Next Page Clicked")) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Vector<UIEventListener> listenerCloneList = (Vector<UIEventListener>) listeners.clone();
                    for (UIEventListener listener : listenerCloneList) {
                        listener.nextPageClicked();
                    }
                }
            });
        } else if (event.equals("Session Closed")) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Vector<UIEventListener> listenerCloneList = (Vector<UIEventListener>) listeners.clone();
                    for (UIEventListener listener : listenerCloneList) {
                        // Object must be a Thumbnail or null, for the same reason as the Blade
                        // cast above.
                        listener.sessionClosed((Thumbnail) object);
                    }
                }
            });
        } else if (event.equals("Inventory Refresh")) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    Vector<UIEventListener> listenerCloneList = (Vector<UIEventListener>) listeners.clone();
                    for (UIEventListener listener : listenerCloneList) {
                        listener.inventoryRefresh();
                    }
                }
            });
        }
    }
    /**
     * Handle an event synchronously
     * @param event
     */
    public synchronized void triggerEventSynchronously(String event) {
        // Same as the one-argument triggerEvent: listeners receive a null object.
        triggerEventSynchronously(event, null);
    }
    
    /**
     * Listeners run on the calling thread while it holds this hub's lock and iterate the live
     * vector. A callback that adds or removes listeners therefore gets through the reentrant lock
     * and then breaks the loop with ConcurrentModificationException.
     */
    public synchronized void triggerEventSynchronously(String event, Object object) {
        // Matches five event names; Inventory Refresh has no branch here and notifies no one when
        // sent synchronously.
        if (event.equals("New Tab Clicked")) {
            for (UIEventListener listener : listeners) {
                listener.newTabClicked();
            }
        } else if (event.equals("New Tab Closed")) {
            for (UIEventListener listener : listeners) {
                listener.newTabClosed((Blade)object);
            }
        } else if (event.equals("Prev Page Clicked")) {
            for (UIEventListener listener : listeners) {
                listener.prevPageClicked();
            }
        } else if (event.equals("Next Page Clicked")) {
            for (UIEventListener listener : listeners) {
                listener.nextPageClicked();
            }
        } else if (event.equals("Session Closed")) {
            for (UIEventListener listener : listeners) {
                listener.sessionClosed((Thumbnail) object);
            }
        }
    }
}
