/*
 * Process-wide singleton that registers itself with the user management signaler when first made.
 * It passes each role change on to its listeners, all of which receive the same
 * REFRESH_COLLECTION_EVENT_TYPE event object.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.usermgmt.event.UserMgmtEventListener;
import com.ibm.itme.usermgmt.event.UserMgmtEventSignaler;

import java.util.ArrayList;
import java.util.List;

/**
 * The appliance (FRM) custom roles model. A role change signalled by the user management
 * (UserMgmtEventSignaler) reaches every listener as a REFRESH_COLLECTION_EVENT_TYPE event.
 */
public final class FRMCustomRolesimpl implements IFRMCustomRoles, UserMgmtEventListener {

    private static FRMCustomRolesimpl s_instance;

    private final List<IFRMCustomRolesListener> m_listeners = new ArrayList<IFRMCustomRolesListener>();

    private FRMCustomRolesimpl() {
        // Registration happens once, on the first getInstance call, since the constructor is
        // private.
        UserMgmtEventSignaler.getInstance().registerListener(this);
    }

    public static synchronized FRMCustomRolesimpl getInstance() {
        if (s_instance == null) {
            s_instance = new FRMCustomRolesimpl();
        }
        return s_instance;
    }

    /**
     * The criteria are not used; a listener that is already present is not added twice.
     */
    public synchronized void addListener(IFRMCustomRolesListener listener, FRMCustomRolesListenerCriteria criteria) {
        if (!m_listeners.contains(listener)) {
            m_listeners.add(listener);
        }
    }

    public synchronized void removeListener(IFRMCustomRolesListener listener) {
        m_listeners.remove(listener);
    }

    /** Tells every listener that the custom roles changed. */
    public void roleChanged() {
        List<IFRMCustomRolesListener> listeners;
        synchronized (this) {
            // Listeners are called on a copy made under the lock. A listener can then add or
            // remove listeners while handling the event without disturbing the loop, and no lock
            // is held during the callbacks.
            listeners = new ArrayList<IFRMCustomRolesListener>(m_listeners);
        }
        FRMCustomRolesEvent event = new FRMCustomRolesEvent(this, FRMCustomRolesEvent.REFRESH_COLLECTION_EVENT_TYPE);
        for (IFRMCustomRolesListener l : listeners) {
            l.handleFRMCustomRolesEvent(event);
        }
    }
}
