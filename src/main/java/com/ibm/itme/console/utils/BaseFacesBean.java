/*
 * Base for the console's page beans, giving them a lookup of components by id, a debounced refresh
 * and a no-op version of every IConsoleEventListener callback. A bean that wants events calls
 * registerBeanWithEventListener, optionally with an id stored as its listener id, and overrides
 * only the callbacks it needs. destroy or deregisterBeanWithEventListener removes it again.
 * triggerThrottleRefresh and destroy share m_pendingRefresh under the bean's monitor, so each bean
 * has at most one refresh waiting at a time. The static helpers reach the Faces context or thread
 * context of the current request and return null outside one.
 */
package com.ibm.itme.console.utils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.model.Chassis;
import com.ibm.itme.datamgmt.model.LogicalFRM;

/**
 * Base of the console's page beans: finds components of the current view, throttles refreshes,
 * and receives the console's chassis events once registered (registerBeanWithEventListener);
 * subclasses override the events they show. destroy unregisters the bean.
 */
public class BaseFacesBean implements IConsoleEventListener
{
    /**
     * Null until registerBeanWithEventListener(int) or setListenerID sets it.
     */
    private Long m_listenerID = null;
    /** Milliseconds a throttled refresh waits for further requests. */
    protected static final long THROTTLE_DELAY = 2000;

    /**
     * The refresh scheduled by the latest request; guarded by the bean's monitor and cleared by
     * destroy.
     */
    private ScheduledFuture<?> m_pendingRefresh = null;

    /** The component with the id in the current view, or null. */
    public static UIComponent findComponentInRoot(String id) {
        FacesContext context = FacesContext.getCurrentInstance();
        // Outside a JSF request, or before a view exists, there is nothing to search.
        if (context == null || context.getViewRoot() == null) {
            return null;
        }
        return findComponent(context.getViewRoot(), id);
    }

    private static UIComponent findComponent(UIComponent base, String id) {
        // Searches depth first, testing a component before its facets and children and comparing
        // the local id from getId, so with repeated ids the first one in that order wins.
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
        // Beans that don't implement IThrottledRefresh ignore the request.
        if (!(this instanceof IThrottledRefresh)) {
            return;
        }
        if (m_pendingRefresh != null) {
            // cancel(false) drops a refresh that hasn't started, which restarts the delay, but
            // lets a running one finish; e.g. requests at 0 ms and 1500 ms give one refresh at
            // about 3500 ms.
            m_pendingRefresh.cancel(false);
        }
        final IThrottledRefresh target = (IThrottledRefresh) this;
        m_pendingRefresh = ITMEHomePageActivator.getScheduledExecutorService().schedule(new Runnable() {
            public void run() {
                // Runtime failures are logged here because an exception thrown by a scheduled task
                // would otherwise only be stored in its future, which nothing reads.
                try {
                    target.refreshFromThrottle();
                } catch (RuntimeException e) {
                    ITMEHomePageActivator.severe(BaseFacesBean.class.getName(), "triggerThrottleRefresh", "Refresh failed", e);
                }
            }
        }, THROTTLE_DELAY, TimeUnit.MILLISECONDS);
    }

    /** The locale of the current page request. */
    protected Locale getLocale() {
        return ITMEConsoleUtils.getLocale();
    }

    /** The console message of the key in the locale of the current request. */
    protected String fetchString(String key) {
        return StringFetcher.fetch(key);
    }

    /** Starts delivering the console's chassis events to this bean. */
    protected void registerBeanWithEventListener() {
        ITMEHomePageActivator.getDefault().addListener(this);
    }

    /** Starts delivering the console's chassis events to this bean, known by the id. */
    protected void registerBeanWithEventListener(int id) {
        // The id is stored before the bean is added, so it is already set when registration
        // happens.
        setListenerID(Long.valueOf(id));
        registerBeanWithEventListener();
    }

    /** Stops the events and any pending throttled refresh. */
    public void destroy() {
        // The listener is removed first, then a refresh that hasn't started is dropped; a refresh
        // already running is not interrupted.
        ITMEHomePageActivator.getDefault().removeListener(this);
        synchronized (this) {
            if (m_pendingRefresh != null) {
                m_pendingRefresh.cancel(false);
                m_pendingRefresh = null;
            }
        }
    }

    public void setListenerID(final Long id) { m_listenerID = id; }
    public Long getListenerID() { return m_listenerID; }
    /**
     * Default no-op handlers: a subclass overrides only the events it shows.
     */
    public void chassisRetriesManageOperation(final Object obj) { }
    public void chassisInProgressReachedFinalState(final Object obj) { }
    public void deletePending(final Chassis chassis) { }
    public void discovered(final Chassis chassis) { }
    public void discoveryPending(final Chassis chassis) { }
    public void centralizedComplete(final Chassis chassis) { }
    public void inventoryComplete(final Chassis chassis) { }
    public void ntpConfigured(final Chassis chassis) { }
    public void managed(final Chassis chassis) { }
    public void lockPending(final Chassis chassis) { }
    public void locked(final Chassis chassis) { }
    public void managedBySibling(final Chassis chassis) { }
    public void unlockPending(final Chassis chassis) { }
    public void unlocked(final Chassis chassis) { }
    public void unmanaged(final Chassis chassis) { }
    public void endpointDeleted(final Chassis chassis) { }
    public void error(final Chassis chassis, final List<FRMDataMgmtException> exceptions) { }
    public void finalizingManage(final Chassis chassis) { }
    public void chassisCreated(final Chassis chassis) { }
    public void chassisDeleted(final Chassis chassis) { }
    public void frmCreated(final LogicalFRM frm) { }
    public void frmDeleted(final LogicalFRM frm) { }
    public void inventoryChanged(final Chassis chassis) { }
    public void propertyChanged(final Chassis chassis) { }
    public void frmUpdated(final LogicalFRM frm) { }

    /** Clears the messages shown on the page. */
    protected void clearDisplayMessages() {
        ITMEConsoleUtils.clearDisplayMessages();
    }

    /** Stops delivering the console's chassis events to this bean. */
    protected void deregisterBeanWithEventListener() {
        // Removes the listener like destroy does, but leaves any pending throttled refresh
        // scheduled.
        ITMEHomePageActivator.getDefault().removeListener(this);
    }

    /** Opens the help of the console task (its help id) in the console's help window; an action, so null. */
    protected static String launchHelp(String taskId) {
        com.ibm.usmi.console.navigator.model.INavHelpId helpId =
            com.ibm.usmi.console.navigator.model.NavHelpIdService.getInstance().getTaskHelpId(taskId);
        com.ibm.usmi.console.navigator.model.INavGuiService gui = getGuiService();
        // Nothing opens when the thread has no GUI service or no help id is registered for the
        // task.
        if (gui != null && helpId != null) {
            gui.launchBrowser(helpId.getHelpURL());
        }
        return null;
    }

    /** The console's GUI service of the current request, or null outside one. */
    protected static com.ibm.usmi.console.navigator.model.INavGuiService getGuiService() {
        com.ibm.sysmgmt.utils.IThreadContext context = com.ibm.sysmgmt.utils.ThreadContextService.getCurrent();
        // A thread without a context gives null instead of failing.
        return context == null ? null : (com.ibm.usmi.console.navigator.model.INavGuiService) context.getAttribute(
            com.ibm.usmi.console.navigator.model.INavGuiService.class.getName());
    }

    /** The session's instance of a managed bean, null outside a JSF request. */
    protected static Object lookupBean(String name) {
        FacesContext context = FacesContext.getCurrentInstance();
        // Evaluates the expression built from the name, e.g. "userBean" gives #{userBean}, which
        // under JSF managed beans creates the bean in its scope if it doesn't exist yet.
        return context == null ? null : context.getApplication().createValueBinding("#{" + name + "}").getValue(context);
    }
}
