/*
 * Gives an empty body for every BladeListener callback, so a subclass can override only the blade
 * events it cares about and let the rest pass silently; nothing here keeps state or calls back
 * into the blade.
 */
package com.ibm.itme.rpz.core.listeners;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Mouse;
import com.ibm.itme.rpz.jms.JobStatus;

public class DefaultBladeListener implements BladeListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " + 
                                    "\n(C) COPYRIGHT 2011" + 
                                    "\nAll Rights Reserved. US Government Users restricted Rights - " + 
                                    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n"; 
    // @formatter:on

    @Override
    public void connected(Blade blade) {
    }

    @Override
    public void disconnected(Blade blade) {
    }

    /**
     * Connection errors reach this method and are dropped, so a subclass that must react to
     * failures has to override it.
     */
    @Override
    public void onError(Blade blade, Exception e) {
    }

    @Override
    public void keyboardReady(Keyboard keyboard, Blade blade) {
    }

    @Override
    public void mouseReady(Mouse mouse, Blade blade) {
    }

    @Override
    public void powerStateChanged(int newPowerState, Blade blade) {
    }

    @Override
    public void remoteMediaMountStateChanged(Blade blade) {
    }

    @Override
    public void remoteMediaNotifyErrorOccurred(Blade blade, String messageID) {
    }

    @Override
    public void attributesChanged(Blade blade) {
    }

    @Override
    public void permissionRemoteControlChanged(Blade blade) {
    }

    /**
     * Job status updates for power operations are ignored here as well; a listener that tracks a
     * power job overrides this to see its progress.
     */
    @Override
    public void powerOperationJobStatusChanged(Blade blade, JobStatus jobStatus) {
    }

}
