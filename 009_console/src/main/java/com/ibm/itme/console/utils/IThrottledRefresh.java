package com.ibm.itme.console.utils;

/**
 * A bean whose refresh is throttled: bursts of refresh requests (see
 * BaseFacesBean.triggerThrottleRefresh) end in one call of refreshFromThrottle.
 */
public interface IThrottledRefresh
{
    /** Requests a refresh; the bean refreshes once the burst of requests has passed. */
    public void refresh();

    /** Does the refresh. */
    public void refreshFromThrottle();
}
