/*
 * Offers power operations on the current blade as a popup menu and reports power jobs that fail.
 * When an item is clicked, its listener reads the current blade from the BladeSystem singleton,
 * swaps it for its counterpart blade in Mixed Mode for some operations, calls the matching blade
 * method, and keeps the returned int in powerStatus. A blade listener registered in the
 * constructor sends power-state changes to setPowerState and shows an error dialog when a power
 * job finishes with errors. setPowerOptions rebuilds the items from the blade's permissions, and
 * clearPowerOptions replaces them with an animated refreshing entry.
 */
package com.ibm.itme.rpz.applet.ui.toolbar;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.listeners.DefaultBladeListener;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.jms.JobStatus;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.ImageObserver;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class PowerMenu extends AbstractPopupMenu {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n\n";
    private static final long serialVersionUID = 1L;
    private static Logger logger = GlobalLogger.getLogger();

    /**
     * Each item is built once in the constructor and reused. setPowerOptions and clearPowerOptions
     * only remove and re-add these same instances, so their listeners survive every rebuild.
     */
    private JMenuItem hardPowerOffItem;
    private JMenuItem powerOnItem;
    private JMenuItem shutDownOSItem;
    private JMenuItem restartItem;
    private JMenuItem restartNowItem;
    private JMenuItem restartWithNMIItem;
    private JMenuItem notAvailableItem;
    private JMenuItem refreshingItem;

    /**
     * Holds the int result of the last power action, or 8214 when no target blade was found. It
     * starts at 8000 before any action runs.
     */
    private int powerStatus = 8000;

    public PowerMenu(JFrame frame) {
        notAvailableItem = new JMenuItem(MRIFetcher.getString("NOT_AVAILABLE"));
        notAvailableItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("NOT_AVAILABLE"));
        notAvailableItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("NOT_AVAILABLE"));
        /*Setup refreshing action*/
        final ImageIcon processingIcon = new ImageIcon(PowerMenu.class.getResource("/com/ibm/itme/rpz/images/processing.gif"));
        // Shown by clearPowerOptions while options are being refreshed. Its imageUpdate override
        // controls how fast the processing animation advances.
        refreshingItem= new JMenuItem(MRIFetcher.getString("REFRESHING"),processingIcon)
        {
            private static final long serialVersionUID = 1L;
            // Stays true until the first update whose flags are exactly FRAMEBITS, meaning one
            // complete animation frame has arrived.
            boolean isFirstTime = true;    
            @Override
            public boolean imageUpdate(Image img, int infoflags, int x, int y, int width,int height) {
                try{
                    // Once the first full frame has been seen, every later update waits 100 ms
                    // before it is passed on, which slows the animation. Updates before that pass
                    // straight through. An interrupted sleep is only logged, and the update still
                    // goes on.
                    if(!this.isFirstTime) Thread.sleep(100);
                    else{
                        // The test compares the whole flag set, so an update carrying FRAMEBITS
                        // together with other bits does not end the first phase.
                        if(infoflags == ImageObserver.FRAMEBITS) this.isFirstTime =false;  
                    }
                }
                catch(InterruptedException e){
                    PowerMenu.logger.warning("Exception in refreshingItem imageUpdate(): " + e.getMessage());
                }
                // The superclass result tells the image loader whether to keep sending updates, so
                // returning it unchanged keeps the animation updates flowing.
                return super.imageUpdate(img, infoflags, x, y, width, height);
            }
        };
        // Makes refreshingItem the observer of the animated icon, so frame updates go through the
        // overridden imageUpdate above.
        processingIcon.setImageObserver(refreshingItem);
        refreshingItem.getAccessibleContext().setAccessibleName(MRIFetcher.getString("REFRESHING"));
        refreshingItem.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("REFRESHING"));
    
        powerOnItem = new JMenuItem(MRIFetcher.getString("POWER_ON"));
        powerOnItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("POWER_ON"));
        powerOnItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_POWER_ON_DESCRIPTION"));
        // Power on calls the current blade directly, without the connection-type mapping used by
        // hard power off, shutdown and NMI restart.
        powerOnItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
                if (currentBlade == null) {
                    // With no current blade, the action stores 8214 instead of calling anything.
                    powerStatus = 8214;
                } else {
                    powerStatus = currentBlade.powerOn();
                }
            }
        });
        // Items are added in this order here. setPowerOptions re-adds them in the same order, but
        // only when the user has the matching permission.
        add(powerOnItem);
        hardPowerOffItem = new JMenuItem(MRIFetcher.getString("HARD_POWER_OFF"));
        hardPowerOffItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("HARD_POWER_OFF"));
        hardPowerOffItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_HARD_POWER_OFF_DESCRIPTION"));
        hardPowerOffItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Blade itmeBlade, executionBlade = null;
                Blade currentBlade = BladeSystem.getInstance()
                        .getCurrentBlade();
                // Picks the blade that carries out the command by comparing the connection type
                // text. AMM Only and any other value use the current blade, while Mixed Mode looks
                // up the current blade's counterpart through MockDiscovery. If that lookup yields
                // null, the code does not fall back to the current blade, and 8214 is stored.
                if (BladeSystem.getInstance().getConnectionType()
                        .equals("Connection Type AMM Only")) {
                    executionBlade = currentBlade; // if current blade is the
                                                   // AmmBlade
                } else if (BladeSystem.getInstance().getConnectionType()
                        .equals("Connection Type Mixed Mode")) {
                    itmeBlade = MockDiscovery.getInstance()
                            .getItmeBladeByAmmBlade(currentBlade);
                    executionBlade = itmeBlade;// if current the itmeBlade
                } else {
                    executionBlade = currentBlade; // if connection type is
                                                   // other, current blade is
                                                   // ITMEBlade.
                }

                if (executionBlade == null) {
                    powerStatus = 8214;
                } else {
                    powerStatus = executionBlade.powerOff();
                }
            }
        });
        add(hardPowerOffItem);
        shutDownOSItem = new JMenuItem(
                MRIFetcher.getString("SHUT_DOWN_OS_AND_POWER_OFF"));
        shutDownOSItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("SHUT_DOWN_OS_AND_POWER_OFF"));
        shutDownOSItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_SHUT_DOWN_OS_AND_POWER_OFF_DESCRIPTION"));
        // Uses the same target selection as hard power off, then calls shutdown on the chosen
        // blade.
        shutDownOSItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Blade itmeBlade, executionBlade = null;
                Blade currentBlade = BladeSystem.getInstance()
                        .getCurrentBlade();
                if (BladeSystem.getInstance().getConnectionType()
                        .equals("Connection Type AMM Only")) {
                    executionBlade = currentBlade; // if current blade is the
                                                   // AmmBlade
                } else if (BladeSystem.getInstance().getConnectionType()
                        .equals("Connection Type Mixed Mode")) {
                    itmeBlade = MockDiscovery.getInstance()
                            .getItmeBladeByAmmBlade(currentBlade);
                    executionBlade = itmeBlade;// if current the itmeBlade
                } else {
                    executionBlade = currentBlade; // if connection type is other,
                                                   // current blade is ITMEBlade.
                }

                if (executionBlade == null) {
                    powerStatus = 8214;
                } else {
                    powerStatus = executionBlade.shutdown();
                }
            }
        });
        add(shutDownOSItem);
        restartItem = new JMenuItem(
                MRIFetcher.getString("SHUTDOWN_OS_AND_RESTART"));
        restartItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("SHUTDOWN_OS_AND_RESTART"));
        restartItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_SHUTDOWN_OS_AND_RESTART_DESCRIPTION"));
        // Like power on, restart and restart now act on the current blade with no Mixed Mode
        // lookup.
        restartItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
                if (currentBlade == null) {
                    powerStatus = 8214;
                } else {
                    powerStatus = currentBlade.restart();
                }
            }
        });
        add(restartItem);
        restartNowItem = new JMenuItem(
                MRIFetcher.getString("RESTART_IMMEDIATELY"));
        restartNowItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("RESTART_IMMEDIATELY"));
        restartNowItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_RESTART_IMMEDIATELY_DESCRIPTION"));
        restartNowItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Blade currentBlade = BladeSystem.getInstance().getCurrentBlade();
                if (currentBlade == null) {
                    powerStatus = 8214;
                } else {
                    powerStatus = currentBlade.restartNow();
                }
            }
        });
        add(restartNowItem);
        restartWithNMIItem = new JMenuItem(
                MRIFetcher.getString("RESTART_WITH_NMI"));
        restartWithNMIItem.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("RESTART_WITH_NMI"));
        restartWithNMIItem.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_RESTART_WITH_NMI_DESCRIPTION"));
        // Uses the same connection-type selection as hard power off before calling restartWithNMI.
        restartWithNMIItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Blade itmeBlade, executionBlade = null;
                Blade currentBlade = BladeSystem.getInstance()
                        .getCurrentBlade();
                if (BladeSystem.getInstance().getConnectionType()
                        .equals("Connection Type AMM Only")) {
                    executionBlade = currentBlade; // if current blade is the
                                                   // AmmBlade
                } else if (BladeSystem.getInstance().getConnectionType()
                        .equals("Connection Type Mixed Mode")) {
                    itmeBlade = MockDiscovery.getInstance()
                            .getItmeBladeByAmmBlade(currentBlade);
                    executionBlade = itmeBlade;// if current the itmeBlade
                } else {
                    executionBlade = currentBlade; // if connection type is other,
                                                   // current blade is ITMEBlade.
                }

                if (executionBlade == null) {
                    powerStatus = 8214;
                } else {
                    powerStatus = executionBlade.restartWithNMI();
                }
            }
        });
        add(restartWithNMIItem);
        // The listener is registered on the BladeSystem singleton, so each PowerMenu that is built
        // adds another listener, and it stays for the singleton's life.
        BladeSystem.getInstance().addBladeListener(new DefaultBladeListener() {
            public void powerStateChanged(int aState, Blade blade) {

                // In every mode except AMM Only, an event for an AmmBlade is redirected to the
                // blade found in inventory by the same chassis IP and slot before the state is
                // applied.
                if (!BladeSystem.getInstance().getConnectionType()
                        .equals("Connection Type AMM Only")) {
                    if (blade instanceof AmmBlade)
                        blade = InventoryUtility.getItmeBladeBySlot(
                                blade.getChassisIp(), blade.getBladeSlot());
                }
                PowerMenu.this.setPowerState(blade);
            }

            public void powerOperationJobStatusChanged(Blade blade,
                    JobStatus jobStatus) {
                // Only jobs that reached 100 percent with status CompleteWithErrors raise a
                // dialog. Progress updates and clean completions are ignored.
                if (jobStatus.getProgress() == 100
                        && jobStatus.getJobStatus().equals("CompleteWithErrors")) {
                    // Maps the job's task name to the label of the matching menu item. A task
                    // outside these five leaves the label empty, and the message is still shown.
                    String powerOpStr = "";
                    String task = jobStatus.getTask();
                    if (task
                            .equals("com.ibm.sysmgt.powermgt.powerservice.PowerOn")) {
                        powerOpStr = MRIFetcher.getString("POWER_ON");
                    } else if (task
                            .equals("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow")) {
                        powerOpStr = MRIFetcher.getString("HARD_POWER_OFF");
                    } else if (task
                            .equals("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff")) {
                        powerOpStr = MRIFetcher
                                .getString("SHUT_DOWN_OS_AND_POWER_OFF");
                    } else if (task
                            .equals("com.ibm.sysmgt.powermgt.powerservice.Restart")) {
                        powerOpStr = MRIFetcher.getString("SHUTDOWN_OS_AND_RESTART");
                    } else if (task
                            .equals("com.ibm.sysmgt.powermgt.powerservice.RestartNow")) {
                        powerOpStr = MRIFetcher.getString("RESTART_IMMEDIATELY");
                    }
                    // The message is parented to the application frame and names both the
                    // operation and the blade's display name.
                    UITools.showErrorMessage(
                            BladeSystem.getInstance().getUIFrame(),
                            MRIFetcher.getString("REMOTE_CONTROL"),
                            MRIFetcher.getString("ERR_ERROR_OCCURRED_POWER_OP",
                                    powerOpStr, blade.getBladeDisplayName()));
                }
            }
        });
    }

    /**
     * In Mixed Mode, the incoming blade is replaced by its counterpart when one exists. If the
     * lookup gives null, the original blade is kept, unlike the menu actions, which store 8214 in
     * that case.
     */
    public void refreshActions(Blade current) {
        // If connection type is AMM only mode, then current may be AmmBlade
        if (BladeSystem.getInstance().getConnectionType()
                .equals("Connection Type Mixed Mode")) {
            Blade itmeBlade = MockDiscovery.getInstance().getItmeBladeByAmmBlade(
                    current);
            current = itmeBlade != null ? itmeBlade : current;
        }

        setPowerState(current);
    }

    /**
     * Does nothing in this class. Both refreshActions and the power-state listener end here, so
     * overriding it is where a subclass reacts to a blade.
     */
    protected void setPowerState(Blade blade) {
    }

    /**
     * Rebuilds the menu from the blade's permissions in a fixed order. For example, a user allowed
     * only power on and restart sees those two items, while a user with none of the five
     * permissions sees only the not-available entry. A null blade also shows only that entry but
     * returns before pack, so the popup size is not recomputed in that case.
     */
    protected void setPowerOptions(Blade blade) {
        removeAll(); // remove all children.
        if (blade == null) {
            add(notAvailableItem);
            return;
        }
        if (blade.userHasPowerOnPermission()) {
            add(powerOnItem);
        }
        if (blade.userHasPowerOffNowPermission()) {
            add(hardPowerOffItem);
        }
        if (blade.userHasShutDownPowerOffPermission()) {
            add(shutDownOSItem);
        }
        if (blade.userHasRestartPermission()) {
            add(restartItem);
        }
        if (blade.userHasRestartNowPermission()) {
            add(restartNowItem);
        }
      
        if (getComponentCount() == 0)
            add(notAvailableItem);
        // Resizes the popup to fit the new set of items, which may be shorter or longer than
        // before.
        pack();
    }
    
    /**
     * Replaces every option with the animated refreshing entry. No pack happens here, so the popup
     * keeps its earlier size until the next rebuild.
     */
    protected void clearPowerOptions(){
        removeAll();
        add(refreshingItem);
    }
}
