package com.ibm.itme.console.utils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import com.ibm.itme.console.ITMEHomePageActivator;

/**
 * Base of the console's page beans: finds components of the current view and throttles refreshes.
 */
public class BaseFacesBean
{
    /** Milliseconds a throttled refresh waits for further requests. */
    protected static final long THROTTLE_DELAY = 2000;

    private ScheduledFuture<?> m_pendingRefresh = null;

    /** The component with the id in the current view, or null. */
    protected UIComponent findComponentInRoot(String id) {
        FacesContext context = FacesContext.getCurrentInstance();
        if (context == null || context.getViewRoot() == null) {
            return null;
        }
        return findComponent(context.getViewRoot(), id);
    }

    private static UIComponent findComponent(UIComponent base, String id) {
        if (id.equals(base.getId())) {
            return base;
        }
        java.util.Iterator<?> kids = base.getFacetsAndChildren();
        while (kids.hasNext()) {
            UIComponent found = findComponent((UIComponent) kids.next(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Asks for a refresh of a bean that implements IThrottledRefresh: the bean's
     * refreshFromThrottle runs once THROTTLE_DELAY after the last of a burst of requests.
     */
    protected synchronized void triggerThrottleRefresh() {
        if (!(this instanceof IThrottledRefresh)) {
            return;
        }
        if (m_pendingRefresh != null) {
            m_pendingRefresh.cancel(false);
        }
        final IThrottledRefresh target = (IThrottledRefresh) this;
        m_pendingRefresh = ITMEHomePageActivator.getScheduledExecutorService().schedule(new Runnable() {
            public void run() {
                try {
                    target.refreshFromThrottle();
                } catch (RuntimeException e) {
                    ITMEHomePageActivator.severe(BaseFacesBean.class.getName(), "triggerThrottleRefresh", "Refresh failed", e);
                }
            }
        }, THROTTLE_DELAY, TimeUnit.MILLISECONDS);
    }
}
