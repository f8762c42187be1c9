/*
 * Offers remote media actions for the current blade as a popup menu: mounting media and moving
 * mounted media. Each item opens a dialog for the blade that is current at click time, with the
 * frame kept by the constructor as its owner. refreshActions rebuilds the item list. With no blade
 * it shows only a not-available entry; otherwise it always keeps the mount item and drops the move
 * item unless the blade has mounted media or uploaded images and more than one active blade
 * exists.
 */
package com.ibm.itme.rpz.applet.ui.toolbar;

import com.ibm.itme.rpz.applet.ui.rmtmedia.MountDialog;
import com.ibm.itme.rpz.applet.ui.rmtmedia.MoveMountDialog;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class RemoteMediaMenu extends AbstractPopupMenu {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    private static final long serialVersionUID = 1L;

    private JFrame frame;
    private JMenuItem moveMountedRemoteMediaItem;
    private JMenuItem mountRemoteMediaItem;
    private JMenuItem notAvailableItem;

    /**
     * Ends by refreshing with no blade, so a new menu shows only the not-available entry until
     * refreshActions receives a blade.
     */
    public RemoteMediaMenu(JFrame frame) {
        this.notAvailableItem = new JMenuItem(MRIFetcher.getString("NOT_AVAILABLE"));

        this.mountRemoteMediaItem = new JMenuItem(MRIFetcher.getString("MOUNT_REMOTE_MEDIA"));
        this.mountRemoteMediaItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("MOUNT_REMOTE_MEDIA"));
        this.mountRemoteMediaItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("MOUNT_REMOTE_MEDIA"));
        this.mountRemoteMediaItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                launchMountRemoteMedia();
            }
        });
        this.add(this.mountRemoteMediaItem);
        this.moveMountedRemoteMediaItem = new JMenuItem(MRIFetcher.getString("MOVE_MOUNT"));
        this.moveMountedRemoteMediaItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("MOVE_MOUNT"));
        this.moveMountedRemoteMediaItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("MOVE_MOUNT"));
        this.moveMountedRemoteMediaItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                launchMoveMountedRemoteMedia();
            }
        });
        this.add(moveMountedRemoteMediaItem);

        this.frame = frame;
        this.refreshActions(null);
    }

    /**
     * getInstance may return null, in which case the click does nothing.
     */
    public void launchMountRemoteMedia() {
        MountDialog dialog = MountDialog.getInstance(frame, BladeSystem
                .getInstance().getCurrentBlade());
        if (dialog != null) dialog.run();
    }

    public void launchMoveMountedRemoteMedia() {
        MoveMountDialog dialog = MoveMountDialog.getInstance(frame, BladeSystem
                .getInstance().getCurrentBlade());
        if (dialog != null) dialog.run();
    }

    public void refreshActions(Blade current) {
        removeAll();

        add(this.mountRemoteMediaItem);
        add(moveMountedRemoteMediaItem);

        // With no blade, the two items just added are removed again one component at a time and
        // replaced by the not-available entry.
        if (current == null) {
            for (Component comp : this.getComponents()) {
                this.remove(comp);
            }
            this.add(this.notAvailableItem);
            return;
        }

        /* move mounted remote media if session count > 1 */
        int sessionCount = InventoryUtility.getActiveBlades().size();
        // Because && binds tighter than ||, the move item is removed when the blade has neither
        // mounted media nor uploaded images, or when at most one active blade is counted. For
        // example, a blade with media mounted keeps the item when two blades are active but loses
        // it when only one is.
        if (current == null || !current.isRemoteMediaMounted()
                && !current.hasUploadedImages() || sessionCount <= 1)
            remove(this.moveMountedRemoteMediaItem);
        if (this.getComponentCount() == 0) this.add(this.notAvailableItem);
    }
}
