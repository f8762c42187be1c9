package com.ibm.itme.console.utils;

/**
 * A bean whose refresh is throttled: bursts of refresh requests (see
 * BaseFacesBean.triggerThrottleRefresh) end in one call of refreshFromThrottle.
 */
public interface IThrottledRefresh
{
    /** Does the refresh. */
    public void refreshFromThrottle();
}
