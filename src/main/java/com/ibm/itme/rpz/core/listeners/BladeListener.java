package com.ibm.itme.rpz.core.listeners;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Mouse;
import com.ibm.itme.rpz.jms.JobStatus;

/**
 * This interface is part of the observer design pattern that allows the
 * observed to notify the listener of state changes in the blade of interest.
 */
public interface BladeListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, "
            + "\n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - "
            + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
    // @formatter:on

    /**
     * Called when this blade connects successfully
     * 
     * @param blade
     */
    public void connected(Blade blade);

    /**
     * Called when this blade is disconnected remotely
     * 
     * @param blade
     */
    public void disconnected(Blade blade);

    /**
     * Called when this blade experiences a connection error
     * 
     * @param blade
     * @param e
     */
    public void onError(Blade blade, Exception e);
    
    /**
     * Called when the local keyboard is ready
     * 
     * @param keyboard
     */
    public void keyboardReady(Keyboard keyboard, Blade blade);

    /**
     * Called when the local mouse is ready
     * 
     * @param mouse
     */
    public void mouseReady(Mouse mouse, Blade blade);

    /**
     * Called when the power state changes on the blade managed by this
     * interface.
     * 
     * @param newPowerState
     */
    public void powerStateChanged(int newPowerState, Blade blade);

    /**
     * Called when the remote media state changes on the blade managed by this
     * interface.
     */
    public void remoteMediaMountStateChanged(Blade blade);    

    /**
     * Called when the remoteMediaNotify on the blade managed by this interface
     * has changed to an error state.
     */
    public void remoteMediaNotifyErrorOccurred(Blade blade, String messageID);

    /**
     * Called when the attributes of a blade have changed.
     */
    public void attributesChanged(Blade blade);

    /**
     * Called when the remote control permission changes.
     */
    public void permissionRemoteControlChanged(Blade blade);

    /**
     * Called when the status of an ongoing power operation job changes.
     * 
     * @param jobStatus
     *            the new status of the ongoing power operation job.
     */
    public void powerOperationJobStatusChanged(Blade blade, JobStatus jobStatus);
}
