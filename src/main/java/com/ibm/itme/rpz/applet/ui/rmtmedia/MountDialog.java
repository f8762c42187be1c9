/*
 * Shows one window per blade in which the user moves devices from a left-hand list of what the
 * blade's remote disk offers into a right-hand table, then mounts or unmounts every device in that
 * table on the blade. getInstance keeps the windows in a static map keyed by Blade, and
 * construction builds the panels, runs a first refresh and registers a blade listener.
 * refreshDialog rebuilds the table from selectedDriveList, rebuilds the list from the remote disk,
 * and recomputes which buttons are enabled. Add, remove, mount and unmount run on SwingWorker
 * threads between startOperation and finishOperation, and while operationInProgress is set,
 * mount-state events do not trigger a refresh. Table rows and list entries are tied back to Device
 * objects by display name.
 */
package com.ibm.itme.rpz.applet.ui.rmtmedia;

import BelleRel.Device;
import BelleRel.DiskImageFileFilter;

import com.ibm.asm.remotekvm.RemoteDisk;
import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.core.listeners.DefaultBladeListener;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.ResourceLoader;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;
import com.ibm.itme.rpz.utils.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpringLayout;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A JFrame that disposes itself on close; its windowClosed handler removes it from instanceMap and
 * may tear down the blade's remote disk connection.
 */
public class MountDialog extends JFrame {
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Northwind, \n" +
        "(C) COPYRIGHT 2010, 2013\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind.\n\n\n";

    /**
     * One logger is shared by every instance; the add, remove, mount and unmount workers log their
     * start at FINE.
     */
    private static Logger logger = GlobalLogger.getLogger();
    private static final long serialVersionUID = 1L;

    // column indices are zero based
    private static final int WRITE_PROTECTED_COLUMN_INDEX = 0;
    /**
     * The device column holds the display name string, and every lookup from a table row back to a
     * Device keys on it.
     */
    private static final int RDOC_COLUMN_INDEX = 1;
    private static final int DEVICE_COLUMN_INDEX = 2;

    /**
     * The window keeps this fixed size because init makes it non-resizable.
     */
    private static final int DIALOG_WIDTH    = 775;
    private static final int DIALOG_HEIGHT   = 320;
    /**
     * Both the available list's scroll pane and the selected table's scroll pane use this as their
     * preferred size.
     */
    private static final int RESOURCES_LIST_WIDTH  = 300;
    private static final int RESOURCES_LIST_HEIGHT = 150;

    // left-hand available resources
    private JList availableList;
    /**
     * availableModel holds trimmed display-name strings for the JList, while availableDriveList
     * holds the Device objects last returned by buildDriveList; getDeviceFromAvailableList joins
     * the two by trimmed name.
     */
    private DefaultListModel availableModel;
    private Vector< Device> availableDriveList = null;

    // right-hand selected resources
    private JTable selectedTable;
    /**
     * Each row is {Boolean write-protect, RDOCColumnValue, display name}, in the column order
     * given by the *_COLUMN_INDEX constants.
     */
    private RemoteMediaTableModel selectedModel;

    /**
     * Devices shown in the right-hand table, kept in step with its rows by display name;
     * refreshResources replaces the whole Vector with the remote disk's matching Device objects.
     */
    private Vector< Device> selectedDriveList = null;

    private JButton addButton;
    private JButton removeButton;
    private JButton refreshButton;
    private JButton mountButton;
    private JButton unmountButton;

    private JPanel mainPanel;
    private JPanel buttonPanel; // south

    /**
     * Taken from the blade in init; every mount, upload and device query in this class goes
     * through it.
     */
    private RemoteDisk remoteDisk = null;
    private Blade blade = null;

    /**
     * Directory of the last approved file chooser; starts null, in which case JFileChooser opens
     * in its default directory.
     */
    private File currentDir;

    /**
     * Recomputed on each refreshSelectedDriveList; the Close button reads it to decide whether to
     * call mountUSB(true).
     */
    private boolean areDevicesMounted = false;
    /**
     * Set by startOperation and cleared by finishOperation; while it is true the blade listener
     * ignores mount-state events.
     */
    private boolean operationInProgress = false;
    private int numMountedDevices = 0;
    /**
     * Set for the span of refreshDialog so that both selection listeners ignore the events the
     * rebuild itself fires.
     */
    private boolean refreshInProgress = false;

    /**
     * Handshake flag between addToSelectedModel and the table selection listener, guarded by
     * updateSelectionModelLock.
     */
    private boolean updatingSelectedModel = false;
    /**
     * While true, mount-state events are read as upload progress and passed to uploadProgressBar
     * instead of refreshing the dialog.
     */
    private boolean uploadInProgress = false;

    private Object updateSelectionModelLock;

    /**
     * Created lazily by getInstance; an entry is removed in windowClosed, so a closed window is
     * never handed out again.
     */
    private static Map<Blade, MountDialog> instanceMap;
    private UploadProgressBar uploadProgressBar = null;
    private BladeListener bladeListener;


    /**
     * Generate Dialog
     */
    private MountDialog (JFrame owner, Blade blade)
    		throws RpzMessage {
        init(blade);
    }

    /**
     * Order matters here: remoteDisk, selectedDriveList and the lock must exist before addContent,
     * because addContent ends with refreshResources, which reads all of them and every button.
     */
    private void init(Blade blade)
    	throws RpzMessage {
        setLayout(new BorderLayout());

        // The remote disk is fetched once; later calls in this window use this reference rather
        // than re-reading the blade.
        remoteDisk = blade.getRemoteDisk();
        this.blade = blade;
        areDevicesMounted = false;
        operationInProgress = false;
        uploadInProgress = false;
        uploadProgressBar = null;
        // Starts empty; the first refresh merges in the remote disk's uploaded and mounted devices
        // so they appear at once.
        selectedDriveList = new Vector<Device>();
        updateSelectionModelLock = new Object();

        // main panel with regions
        mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        add(mainPanel, BorderLayout.CENTER);

        // addHeader returns without a header if mainPanel is null, so mainPanel has to be built
        // first.
        addHeader();
        // Builds the list, the table and the middle buttons, then runs the first refreshResources.
        addContent();
        addButtons();

        setResizable(false);
        setTitle(MRIFetcher.getString("MOUNT_REMOTE_MEDIA"));
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // DISPOSE_ON_CLOSE makes the title-bar close fire windowClosed, the same cleanup path as
        // the Close button.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Listeners are attached last, so no blade event can reach a half-built window.
        setupListeners();
    }

    /**
     * Returns the open window for this blade after requesting focus, or builds a new one. The
     * owner is passed on only when it is a JFrame. If construction throws RpzMessage, the error is
     * shown against the owner and null is returned. The map lookup relies on Blade's equals and
     * hashCode.
     */
    public static MountDialog getInstance(Component owner, Blade blade) {

        if (instanceMap == null) {
            instanceMap = new HashMap<Blade, MountDialog>();
        }

        MountDialog dialog = instanceMap.get(blade);

        // An existing window is reused as it is; the caller decides whether to show it through
        // run().
        if (dialog != null) {
            dialog.requestFocus();
            return dialog;
        }

        try {
            if (owner instanceof JFrame) {
                dialog = new MountDialog((JFrame) owner, blade);
            } else {
                dialog = new MountDialog((JFrame) null, blade);
            }
            // Only a window that was built without error is cached.
            instanceMap.put(blade, dialog);
        } catch (RpzMessage message) {
            dialog = null;
            UITools.showErrorMessage(owner,
                                     MRIFetcher.getString("FRM_REMOTE_CONTROL"),
                                     message.getMriText());
        }

        return dialog;
    }

    /**
     * Acts only when the current session's host name passes isMCPLinuxOS; the flag is passed
     * straight to Utilities.mountUSB. It is called with false before an image file is chosen and
     * with true when Close is pressed and nothing is mounted.
     */
    private void mountUSB(boolean unmount) {
        if (Utilities.isMCPLinuxOS(SessionStore.getInstance().getCurrent().getHostName())) {
            Utilities.mountUSB(unmount);
        }
    }

    private void setupListeners() {

        // Kept in a field so that windowClosed can unregister this exact listener instance.
        bladeListener = new DefaultBladeListener() {

            @Override
            public void remoteMediaMountStateChanged(Blade bladeWithChanges) {

                // Identity comparison: events for every other blade are dropped.
                if (bladeWithChanges != blade) {
                    return;
                }

                logger.finest("Received media mount stat changed for blade: " + bladeWithChanges.getBladeDisplayName()
                              + Constants.NEWLINE + "uploadInProgress=" + uploadInProgress);

                // During an upload, each event is treated as a progress tick: the remote disk's
                // percentage is pushed to the bar and no refresh happens.
                if (uploadInProgress) {
                    int percentDone = remoteDisk.getPercentUploadDone();
                    logger.finest("Received upload progress update: " + percentDone);

                    uploadProgressBar.setProgressPercentage(percentDone);
                    return;
                }

                // finishOperation refreshes the dialog itself, so events that arrive mid-operation
                // are skipped rather than queued.
                if (operationInProgress) {
                    logger.finest("Operation In Progress, will not refresh mount dialog at this time.");
                    return;
                }

                refreshDialog();
                validate();
                repaint();
            }

            @Override
            public void remoteMediaNotifyErrorOccurred(Blade bladeWithError, String msgId) {
                if (bladeWithError != blade) {
                    return;
                }

                // The remote message id is wrapped as a warning; popupMessage shows it and then
                // either refreshes the dialog or disposes it on an authentication failure.
                RpzMessage message = new RpzMessage(RpzMessage.MessageLevel.Warning, msgId);
                popupMessage(message);
            }
        };

        BladeSystem.getInstance().addBladeListener(bladeListener);

        // windowClosed runs after any dispose: the Close button, the title bar, popupMessage on an
        // authentication failure, or a failed refreshResources.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                // Removing the entry lets the next getInstance for this blade build a fresh
                // window.
                instanceMap.remove(blade);
                // The connection is stopped and detached from the blade only when the blade has no
                // mounted media and no uploaded images; otherwise it stays up for the media still
                // in use.
                if (!blade.isRemoteMediaMounted() && !blade.hasUploadedImages()) {
                    try {
                        logger.log(Level.INFO,
                                   "Closing Virtual Media Mount Dialog. No resources mounted. Tearing down Virtual Media connection.");
                        blade.getRemoteDisk().stop();
                        blade.setRemoteDisk(null);
                    } catch (RpzMessage e1) {
                        logger.log(Level.SEVERE, "Exception occurred attempting to close Virtual Media connections after Mount Dialog is closed. Exception := " + e1);
                    }
                }

                // Unregistering stops events from reaching a disposed window.
                BladeSystem.getInstance().removeBladeListener(bladeListener);
            }
        });
    }

    /**
     * Builds the bottom row, with Close and Help pushed to the right by horizontal glue.
     */
    private void addButtons() {
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
        buttonPanel.add(Box.createHorizontalGlue());

        JButton close = new JButton(MRIFetcher.getString("CLOSE"));
        close.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CLOSE"));
        close.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_CLOSE_MEDIA_DESCRIPTION"));
        close.setMnemonic(KeyEvent.VK_C);
        close.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // dispose() fires windowClosed, which performs the map and connection cleanup.
                MountDialog.this.setVisible(false);
                MountDialog.this.dispose();

                // areDevicesMounted reflects the last refresh, not a fresh query of the remote
                // disk.
                if (!areDevicesMounted) {
                    mountUSB(true);
                }
            }
        });

        JButton help = new JButton(MRIFetcher.getString("HELP"));
        help.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP"));
        help.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_HELP_BUTTON_DESCRIPTION"));
        help.setMnemonic(KeyEvent.VK_H);
        help.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                HelpLauncher.launchScopedHelp("mountingRemoteMedia");
            }
        });

        // make both buttons the same width
        int maxWidth = close.getPreferredSize().width;
        maxWidth = Math.max(maxWidth, help.getPreferredSize().width);
        close.setPreferredSize(new Dimension(maxWidth, close.getPreferredSize().height));
        help.setPreferredSize(new Dimension(maxWidth, help.getPreferredSize().height));

        buttonPanel.add(close);
        buttonPanel.add(help);

        mainPanel.add(buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * Builds the left column: a bold label, the scrollable JList of available device names, and
     * the refresh button beneath it.
     */
    private void addAvailableResources(JPanel owner) {

        // West
        JPanel westPanel = new JPanel();
        SpringLayout westLayout = new SpringLayout();
        westPanel.setLayout(westLayout);

        JLabel availLbl = new JLabel(MRIFetcher.getString("AVAILABLE_RESOURCES"));
        availLbl.setFont(availLbl.getFont().deriveFont(Font.BOLD));
        westPanel.add(availLbl);

        // The model must exist before refreshAvailableDriveList, which clears and fills it.
        availableModel = new DefaultListModel();

        // Uses the same monitor as refreshDialog, so this initial fill cannot interleave with a
        // full refresh.
        synchronized (ripMonitor) {
            refreshAvailableDriveList();
        }

        availableList = new JList(availableModel);
        availableList.getAccessibleContext().setAccessibleName(MRIFetcher.getString("LIST_ALL_AVAILABLE_DEVICES"));
        availableList.getAccessibleContext().setAccessibleDescription("LIST_ALL_AVAILABLE_DEVICES_DESC");

        JScrollPane availScrollPane = new JScrollPane(availableList);
        availScrollPane.setPreferredSize(new Dimension(RESOURCES_LIST_WIDTH, RESOURCES_LIST_HEIGHT));
        availScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        availScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        westPanel.add(availScrollPane);

        refreshButton = new JButton(MRIFetcher.getString("REFRESH_RESOURCE_LIST"));
        refreshButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("REFRESH_AVAILABLE_RESOURCES_LIST"));
        refreshButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("REFRESH_AVAILABLE_RESOURCES_LIST"));

        westPanel.add(refreshButton);
        refreshButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Re-scans the remote disk and rebuilds both lists.
                refreshResources();
            }
        });

        // layout West
        westLayout.putConstraint(SpringLayout.NORTH, availLbl, 0, SpringLayout.NORTH, westPanel);
        westLayout.putConstraint(SpringLayout.WEST, availLbl, 0, SpringLayout.WEST, westPanel);

        westLayout.putConstraint(SpringLayout.NORTH, availScrollPane, 0, SpringLayout.SOUTH, availLbl);
        westLayout.putConstraint(SpringLayout.WEST, availScrollPane, 0, SpringLayout.WEST, westPanel);

        westLayout.putConstraint(SpringLayout.NORTH, refreshButton, 5, SpringLayout.SOUTH, availScrollPane);
        westLayout.putConstraint(SpringLayout.EAST, refreshButton, 0, SpringLayout.EAST, westPanel);

        westLayout.putConstraint(SpringLayout.EAST, westPanel, 0, SpringLayout.EAST, availScrollPane);
        westLayout.putConstraint(SpringLayout.SOUTH, westPanel, 0, SpringLayout.SOUTH, refreshButton);

        owner.add(westPanel, BorderLayout.WEST);
    }

    /**
     * Serializes refreshResources calls.
     */
    private Object resourceMonitor = new Object();

    /**
     * Asks the remote disk to re-scan, then swaps each selected Device for the remote disk's
     * matching Device, keeping the order, so later state reads see fresh objects; finally it
     * rebuilds the display. If the re-scan throws, the error is shown and the window is disposed.
     */
    private void refreshResources() {

        synchronized (resourceMonitor) {
            try {
                remoteDisk.refreshAvailableDevices();
            } catch (RpzMessage message) {
                popupMessage(message);
                dispose();
            }

            // Reset drive objects in selected drive list
            Vector<Device> tmpList = new Vector<Device>();

            Iterator<Device> it = selectedDriveList.iterator();
            while (it.hasNext()) {
                Device d = it.next();
                // getMatchingDevice's result is added as returned, so the new list has the same
                // length as the old one.
                Device newD = remoteDisk.getMatchingDevice(d);
                tmpList.add(newD);
            }

            selectedDriveList = tmpList;

            // Update display
            refreshDialog();
        }
    }

    /**
     * Held by refreshDialog and by the initial fill in addAvailableResources.
     */
    private Object ripMonitor = new Object();

    /**
     * The selected list is refreshed first because the available-list filter consults
     * selectedDriveList through isSelected; button state comes last because it reads both. Any
     * exception is logged and swallowed, so refreshInProgress is always cleared.
     */
    private void refreshDialog () {

        synchronized (ripMonitor) {
            refreshInProgress = true;

            try {
                refreshSelectedDriveList();
                refreshAvailableDriveList();
                refreshButtonState ();
            }
            catch (Exception e) {
                logger.log(Level.WARNING, "Took exception refreshing mount dialog.", e);
            }

            refreshInProgress = false;
        }

    }

    private void refreshButtonState () {
        // Set default button state
        refreshButton.setEnabled(true);
        addButton.setEnabled(false);
        // Mount is enabled only when the table has at least one non-uploaded device and none are
        // mounted; Unmount is enabled whenever any is mounted. For example, one uploaded image
        // plus one unmounted drive enables Mount only; a single uploaded image alone enables
        // neither.
        removeButton.setEnabled(false);
        mountButton.setEnabled(false);
        unmountButton.setEnabled(false);

        // New button state based on attributes of items in selected list
        boolean haveMounts = false;
        boolean haveUploads = false;
        boolean haveUnmounted = false;
        boolean haveMountables = false;

        Iterator<Device> it = selectedDriveList.iterator();
        while (it.hasNext()) {
            Device device = it.next();

            // Uploaded devices count neither as mountable nor as mounted or unmounted.
            if (device.isUploaded()) {
                haveUploads = true;
            }
            else {
                haveMountables = true;

                if (device.isMounted()) {
                    haveMounts = true;
                }
                else {
                    haveUnmounted = true;
                }
            }
        }

        // Determine current selected list highlight state
        boolean haveHighlightedMounts    = false;
        boolean haveHighlightedUploads   = false;
        boolean haveHighlightedUnmounted = false;
        boolean haveSelectedListHighlights = false;

        // Rows highlighted in the table, resolved to Devices by name.
        Vector<Device> highlightedDevices = getHighlightedDevices();
        it = highlightedDevices.iterator();
        while (it.hasNext()) {
            haveSelectedListHighlights = true;
            Device device = it.next();

            if (device.isUploaded()) {
                haveHighlightedUploads = true;
            }
            else {
                if (device.isMounted()) {
                    haveHighlightedMounts = true;
                }
                else {
                    haveHighlightedUnmounted = true;
                }
            }

        }

        // set actuation of mount buttons
        boolean haveAvailableListHighlights = (!(availableList.isSelectionEmpty()));

        if (haveMountables && (!haveMounts)) {
            mountButton.setEnabled(true);
        }

        if (haveMounts) {
            unmountButton.setEnabled(true);
        }

        // set actuation of add / remove buttons
        if (haveAvailableListHighlights && (!haveMounts)) {
            addButton.setEnabled(true);
        } else if(haveAvailableListHighlights) {
            // Adding is not allowed while devices are mounted, so drop the highlight.
        	availableList.clearSelection();
        }

        // Remove needs a table highlight and no mounts.
        if (haveSelectedListHighlights && (!haveMounts)) {
            removeButton.setEnabled(true);
        }

        // The table cells, including the write-protect checkboxes, are editable only while nothing
        // is mounted.
        if (haveMounts) {
            selectedModel.setEditable(false);
        }
        else {
            selectedModel.setEditable(true);
        }
    }

    /**
     * Reads the name column of each highlighted row, then looks the names up in selectedDriveList
     * by exact match; a name with no matching Device yields a null entry.
     */
    private Vector<Device> getHighlightedDevices() {
        Vector<Device> returnDevices = new Vector<Device>();

        // The array is sized from the selected row count, so it has one slot per row returned by
        // getSelectedRows.
        String[] selectedValues = new String[selectedTable.getSelectedRowCount()];
        int index = 0;
        int[] selectedRows = selectedTable.getSelectedRows();

        for (int i : selectedRows) {
            selectedValues[index] = (String) selectedTable.getValueAt(i, 2);
            ++index;
        }

        for (String displayName: selectedValues) {
            Device device = getDeviceFromSelectedList(displayName);
            returnDevices.add(device);
        }

        return returnDevices;
    }

    /**
     * If we are currently refreshing mount dialog because the underlying resource states have changed,
     * make sure our driveList does not point to any devices that have disappeared.
     * Also make sure that any changes in mounted state are reflected in the mount dialog.
     */
    private void refreshSelectedDriveList() {

        // Aside from checking for mounted items, we should check for
        // device names that are now un-available because they are
        // mounted in another dialog session.
        Iterator<Device> it = selectedDriveList.iterator();
        // Recomputed from scratch: true only if some device still in the list reports mounted.
        areDevicesMounted = false;
        // Mounted devices are kept. Uploaded but unmounted devices are dropped, and the merge
        // below re-adds those the remote disk still reports, so images the disk no longer lists
        // disappear. Non-shared devices now mounted elsewhere are dropped.
        while (it.hasNext()) {
            Device device = it.next();
            if (device.isMounted()) {
                areDevicesMounted = true;
            }
            else if (device.isUploaded()) {
                // Clean up any uploaded item which is not mounted.
                it.remove();
            }
            else {
                boolean mountedElseWhere = remoteDisk.isNonSharedDeviceMountedElsewhere(device);

                if (mountedElseWhere) {
                    it.remove();
                }
            }
        }

        // Make sure Uploaded and Mounted devices from current session
        // have a corollary in the selected list so they will be
        // initially shown.

        mergeUploadedDevicesWithSelectedDriveList();
        // Uploaded devices are appended before mounted ones; each is skipped when the list already
        // contains an equal Device.
        mergeMountedDevicesWithSelectedDriveList();

        // The table is rebuilt last, from the final list.
        refreshSelectedModelFromDriveList();
    }

    /**
     * Iterate the uploadedDevices list and insert any devices not found in selectedDriveList
     */
    private void mergeUploadedDevicesWithSelectedDriveList() {
        // Appends each device from the remote disk's uploaded list that selectedDriveList does not
        // already contain, judged by Device.equals.
        Vector<Device> uploadedDevices = remoteDisk.getUploadedDevices();

        Iterator<Device> it = uploadedDevices.iterator();
        while (it.hasNext()) {
            Device device = it.next();

            if (!selectedDriveList.contains(device)) {
                selectedDriveList.add(device);
            }
        }
    }

    /**
     * Iterate the mountedDevices list and insert any devices not found in selectedDriveList
     */
    private void mergeMountedDevicesWithSelectedDriveList() {
        // Same as the uploaded merge, but for the remote disk's mounted devices.
        Vector<Device> mountedDevices = remoteDisk.getMountedDevices();

        Iterator<Device> it = mountedDevices.iterator();
        while (it.hasNext()) {
            Device device = it.next();

            if (!selectedDriveList.contains(device)) {
                selectedDriveList.add(device);
            }
        }
    }

    /**
     * Rebuilds every table row from selectedDriveList and re-highlights rows whose names were
     * highlighted before. For example, if the rows were [A, B] with B highlighted and the list is
     * now [C, B], row 1 (B) is highlighted again.
     */
    private void refreshSelectedModelFromDriveList() {

        // remember existing selections
        int[] selectedRows = selectedTable.getSelectedRows();
        String[] selectedNames = new String[selectedRows.length];

        int index = 0;
        for (int selectedRow: selectedRows) {
            selectedNames[index] = (String) selectedTable.getValueAt(selectedRow, DEVICE_COLUMN_INDEX);
            ++index;
        }

        // Clear the selected table model to prevent stale names from appearing
        selectedTable.clearSelection();
        // The data vector is emptied in place; the addRow calls below put the current rows back.
        selectedModel.getDataVector().clear();

        selectedTable.removeAll();

        Iterator<Device> it = selectedDriveList.iterator();

        int row = 0;
        while (it.hasNext()) {
            Device device = it.next();
            String displayName = device.getDisplayName();
            // Row contents follow the column order: write-protect flag, RDOC value, display name.
            selectedModel.addRow (new Object[] {
                                      new Boolean(device.isWriteProtected()),
                                      new RDOCColumnValue(device.isRdoc()),
                                      displayName
                                  });

            // Recreate selection if needed.
            for (String selectedName: selectedNames) {
                // compareTo returning 0 means an exact, case-sensitive string match.
                if (selectedName.compareTo(displayName) == 0) {
                    selectedTable.addRowSelectionInterval(row, row);
                    break;
                }
            }

            ++row;
        }

    }

    /**
     * Rebuilds the available list from a fresh buildDriveList. Sharable devices are always listed;
     * a non-shared device is listed only if it is not mounted elsewhere and not already in the
     * selected table, so it cannot be selected twice.
     */
    private void refreshAvailableDriveList() {

        // delete all entries and refresh
        availableModel.clear();
        // Replaces availableDriveList, the Vector that getDeviceFromAvailableList searches.
        availableDriveList = remoteDisk.buildDriveList();

        int adlSize = availableDriveList.size();
        logger.log(Level.INFO, "ADL SIZE = " + adlSize);

        for (int i = 0; i < adlSize; i++) {
            Device device = availableDriveList.get(i);

            String displayName = device.getDisplayName();
            // Names are trimmed so that the available list and the selected table hold the same
            // string.
            String trimmedName = displayName.trim();

            // Check and fix name with surrounding white space
            if (trimmedName.compareTo(displayName) != 0) {
                logger.log(Level.SEVERE, "Display Name <> Trimmed Name : [" + displayName + "]");
                displayName = trimmedName;
            }

            if (device.isSharable()) {
                availableModel.addElement(displayName);
            } else {
                boolean mountedElseWhere = remoteDisk.isNonSharedDeviceMountedElsewhere(device);

                // isSelected compares trimmed names, matching the trimmed name used here.
                if ((!mountedElseWhere) && (!(isSelected(displayName)))) {
                    availableModel.addElement(displayName);
                }
            }
        }

    }

    /**
     * Returns true if any selected device's trimmed display name equals deviceName exactly; an
     * empty selected list gives false.
     */
    private boolean isSelected(String deviceName) {
        boolean alreadySelected = false;


        Iterator<Device> it = selectedDriveList.iterator();
        while (it.hasNext()) {
            Device dev = it.next();
            String display = dev.getDisplayName().trim();
            if (deviceName.compareTo(display) == 0) {
                alreadySelected = true;
                break;
            }
        }

        return alreadySelected;
    }

    /**
     * Build order matters: the west panel creates availableList, the east panel creates
     * selectedTable and the mount buttons, and addListButtons needs both for its listeners;
     * refreshResources then runs with every component present.
     */
    private void addContent() {

        // centered panel
        JPanel content = new JPanel();
        content.setLayout(new BorderLayout());

        // center
        addAvailableResources(content);
        addSelectedResources(content);
        addListButtons(content);

        refreshResources();

        mainPanel.add(content, BorderLayout.CENTER);
    }

    /**
     * Adds a left-aligned header, at font size 20, naming the blade; it does nothing if mainPanel
     * is null.
     */
    private void addHeader() {
        if (mainPanel == null) {
            return;
        }

        // header
        JPanel headerPanel = new JPanel();
        headerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 20, 5));

        // getBladeName may query inventory for the blade's display name.
        JLabel headerLbl = new JLabel(MRIFetcher.getString("MOUNTING_OPTIONS_FOR", getBladeName()));
        headerLbl.setFont(headerLbl.getFont().deriveFont(20f));
        headerPanel.add(headerLbl);

        mainPanel.add(headerPanel, BorderLayout.NORTH);

    }

    /**
     * The add and remove buttons sit in a SpringLayout panel, which is centered by a FlowLayout
     * with 25-pixel side margins.
     */
    private void addListButtons(JPanel owner) {
        // center
        JPanel centerPanel = new JPanel();
        SpringLayout btnLayout = new SpringLayout();
        centerPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        centerPanel.setBorder(new EmptyBorder(0, 25, 0, 25));

        JPanel btnPanel = new JPanel();
        btnPanel.setLayout(btnLayout);

        addButton = new JButton(MRIFetcher.getString("ADD"));
        addButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("ADD"));
        addButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_ADD_MEDIA_DESCRIPTION"));
        // Add starts disabled; refreshButtonState enables it later.
        addButton.setEnabled(false);
        btnPanel.add(addButton);

        removeButton = new JButton(MRIFetcher.getString("REMOVE"));
        removeButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("REMOVE"));
        removeButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_REMOVE_MEDIA_DESCRIPTION"));
        // Add is sized to Remove's preferred size.
        addButton.setPreferredSize(removeButton.getPreferredSize());
        btnPanel.add(removeButton);

        addButton.setMnemonic(KeyEvent.VK_A);
        // This accessible name replaces the one set a few lines above; the same happens for
        // Remove.
        addButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("ADD_TO_SELECTED_LIST"));
        removeButton.setMnemonic(KeyEvent.VK_V);
        removeButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("REMOVE_FROM_SELECTED_LIST"));

        setupAddAndRemoveListeners(addButton, removeButton);

        // layout buttons

        btnLayout.putConstraint(SpringLayout.NORTH, addButton, 50, SpringLayout.NORTH, btnPanel);
        btnLayout.putConstraint(SpringLayout.NORTH, removeButton, 5, SpringLayout.SOUTH, addButton);
        btnLayout.putConstraint(SpringLayout.EAST, btnPanel, 0, SpringLayout.EAST, removeButton);
        btnLayout.putConstraint(SpringLayout.SOUTH, btnPanel, 0, SpringLayout.SOUTH, removeButton);

        centerPanel.add(btnPanel);

        owner.add(centerPanel, BorderLayout.CENTER);
    }

    /**
     * Builds the right column: the label, the three-column device table, and the Mount All and
     * Unmount All buttons.
     */
    private void addSelectedResources(JPanel owner) {

        // East
        JPanel eastPanel = new JPanel();
        SpringLayout eastLayout = new SpringLayout();

        eastPanel.setLayout(eastLayout);

        JLabel selLbl = new JLabel(MRIFetcher.getString("SELECTED_RESOURCES"));
        selLbl.setFont(selLbl.getFont().deriveFont(Font.BOLD));
        eastPanel.add(selLbl);

        // This model's editability is switched by refreshButtonState.
        selectedModel = new RemoteMediaTableModel();

        selectedModel.setColumnIdentifiers(new Object[] {
                                               MRIFetcher.getString("WRITE_PROTECT_ENABLED"),
                                               MRIFetcher.getString("RDOC_DEVICE_COLUMN"),
                                               MRIFetcher.getString("DEVICE")
                                           });

        selectedTable = new JTable (selectedModel);
        selectedTable.getAccessibleContext().setAccessibleName(MRIFetcher.getString("LIST_ALL_AVAILABLE_DEVICES"));
        selectedTable.getAccessibleContext().setAccessibleDescription("LIST_ALL_AVAILABLE_DEVICES_DESC");

        // With reordering off, view column indices stay equal to model indices, which the
        // getValueAt calls using the *_COLUMN_INDEX constants depend on.
        selectedTable.getTableHeader().setReorderingAllowed(false);
        selectedTable.setFillsViewportHeight(true);

        // The first two columns are fixed at 30 pixels and show icons as their headers.
        selectedTable.getColumnModel().getColumn(0).setMinWidth(30);
        selectedTable.getColumnModel().getColumn(0).setMaxWidth(30);
        selectedTable.getColumnModel().getColumn(0).setHeaderRenderer(new RemoteMediaTableHeaderRenderer());

        selectedTable.getColumnModel().getColumn(1).setMinWidth(30);
        selectedTable.getColumnModel().getColumn(1).setMaxWidth(30);
        selectedTable.getColumnModel().getColumn(1).setHeaderRenderer(new RemoteMediaTableHeaderRenderer());

        selectedTable.getColumnModel().getColumn(2).setHeaderRenderer(new RemoteMediaTableHeaderRenderer());

        selectedTable.getColumnModel().getColumn(0).setHeaderValue(new ImageIcon(ResourceLoader.loadImage("images/thumbnails/re16_writedisabled_24.png")));
        selectedTable.getColumnModel().getColumn(1).setHeaderValue(new ImageIcon(ResourceLoader.loadImage("images/thumbnails/re16_filepresent_24.png")));

        DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
        cellRenderer.setBackground( Color.WHITE);
        selectedTable.getColumnModel().getColumn(1).setCellRenderer( new RemoteMediaTableCellRenderer());
        selectedTable.getColumnModel().getColumn(2).setCellRenderer( new RemoteMediaTableCellRenderer());

        JScrollPane selScrollPane = new JScrollPane(selectedTable);
        selScrollPane.setPreferredSize(new Dimension(RESOURCES_LIST_WIDTH, RESOURCES_LIST_HEIGHT));
        selScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        selScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        eastPanel.add(selScrollPane);

        // Copies a write-protect cell edit into the Device. Row inserts and deletes report
        // TableModelEvent.ALL_COLUMNS (-1), so they are dropped by the column check.
        selectedModel.addTableModelListener(new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent e) {
                int row = e.getFirstRow();
                int col = e.getColumn();

                // Only Write protect column events processed
                if (col != 0) {
                    return;
                }

                String selectedName = (String) selectedTable.getValueAt(row, DEVICE_COLUMN_INDEX);
                Boolean isWriteProtected = (Boolean) selectedTable.getValueAt(row, WRITE_PROTECTED_COLUMN_INDEX);

                // The Device is found by the exact name in the same row.
                Device device = getDeviceFromSelectedList(selectedName);
                device.setWriteProtected(isWriteProtected);
            }
        });

        JPanel mountPanel = new JPanel();
        FlowLayout mountLayout = new FlowLayout(FlowLayout.CENTER, 0, 0);
        mountPanel.setLayout(mountLayout);

        mountButton = new JButton(MRIFetcher.getString("MOUNT_ALL"));
        mountButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("MOUNT_ALL"));
        mountButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("MOUNT_TO_BLADE"));
        mountButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Mount All covers every row in the table, not just the highlighted ones.
                startMountWork();
            }
        });
        mountButton.setMnemonic(KeyEvent.VK_M);
        mountPanel.add(mountButton);

        unmountButton = new JButton(MRIFetcher.getString("UNMOUNT_ALL"));
        unmountButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("UNMOUNT_ALL"));
        unmountButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("UNMOUNT_FROM_BLADE"));
        unmountButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                startUnMountWork();
            }
        });
        // A 10-pixel gap separates Mount All from Unmount All.
        mountPanel.add(Box.createHorizontalStrut(10));
        mountPanel.add(unmountButton);
        unmountButton.setMnemonic(KeyEvent.VK_U);

        // make both buttons the same width
        int width = mountButton.getWidth();
        width = Math.max(width, unmountButton.getPreferredSize().width);
        mountButton.setPreferredSize(new Dimension(width, mountButton.getPreferredSize().height));
        unmountButton.setPreferredSize(new Dimension(width, unmountButton.getPreferredSize().height));

        eastPanel.add(mountPanel);

        // layout
        eastLayout.putConstraint(SpringLayout.NORTH, selLbl, 0, SpringLayout.NORTH, eastPanel);
        eastLayout.putConstraint(SpringLayout.WEST, selLbl, 0, SpringLayout.WEST, eastPanel);

        eastLayout.putConstraint(SpringLayout.NORTH, selScrollPane, 5, SpringLayout.SOUTH, selLbl);
        eastLayout.putConstraint(SpringLayout.WEST, selScrollPane, 0, SpringLayout.WEST, eastPanel);

        eastLayout.putConstraint(SpringLayout.NORTH, mountPanel, 5, SpringLayout.SOUTH, selScrollPane);
        eastLayout.putConstraint(SpringLayout.EAST, mountPanel, 0, SpringLayout.EAST, selScrollPane);

        eastLayout.putConstraint(SpringLayout.EAST, eastPanel, 0, SpringLayout.EAST, mountPanel);
        eastLayout.putConstraint(SpringLayout.SOUTH, eastPanel, 0, SpringLayout.SOUTH, mountPanel);

        owner.add(eastPanel, BorderLayout.EAST);
    }

    /**
     * The worker collects the Device for every table row by name, mounts them all in one call, and
     * records the mounted count. An RpzMessage is shown through popupMessage; in either case the
     * dialog is refreshed and a mount-state event is fired.
     */
    private void startMountWork() {
        SwingWorker < String, Void > mountwork = new SwingWorker < String, Void > () {

            @Override
            public String doInBackground() {
                logger.fine("Thread : Staring mount processing");

                try {
                    // The Vector's capacity is set to the row count; its size starts at zero.
                    Vector< Device> devicesToMount = new Vector<Device>(selectedTable.getRowCount());

                    for (int i = 0; i < selectedTable.getRowCount(); i++) {
                        String selectedName = (String) selectedTable.getValueAt(i, DEVICE_COLUMN_INDEX);
                        Device device = getDeviceFromSelectedList(selectedName);
                        devicesToMount.add(device);
                    }

                    remoteDisk.mountDisk(devicesToMount);
                    numMountedDevices = remoteDisk.getMountedDevices().size();
                }
                catch (RpzMessage message) {
                    popupMessage(message);
                }

                // finishOperation clears operationInProgress before the event is fired, so the
                // blade listener does not skip this event.
                finishOperation();
                BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", blade, null);

                return new String("Finished mount");
            }
        };

        // startOperation runs on the calling thread before execute, so the buttons are disabled
        // and the flag is set before the worker starts.
        startOperation();
        mountwork.execute();
    }

    /**
     * Mirror of startMountWork: every row's Device is unmounted in one call, with the same error,
     * refresh and event handling.
     */
    private void startUnMountWork() {
        SwingWorker < String, Void > unmountwork = new SwingWorker < String, Void > () {

            @Override
            public String doInBackground() {
                logger.fine("Thread : Starting unmount processing");

                try {
                    Vector< Device> devicesToUnmount = new Vector<Device>(selectedTable.getRowCount());

                    for (int i = 0; i < selectedTable.getRowCount(); i++) {
                        String selectedName = (String) selectedTable.getValueAt(i, DEVICE_COLUMN_INDEX);
                        Device device = getDeviceFromSelectedList(selectedName);
                        devicesToUnmount.add(device);
                    }

                    logger.fine("Unmounting " + devicesToUnmount.size() + " devices.");
                    remoteDisk.unmountDisk(devicesToUnmount);
                    numMountedDevices = remoteDisk.getMountedDevices().size();
                }
                catch (RpzMessage message) {
                    popupMessage(message);
                }

                finishOperation();
                BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", blade, null);

                return new String("Finished unmount");
            }
        };

        startOperation();
        unmountwork.execute();
    }

    /**
     * These are synchronous versions of the mount and unmount workers for callers outside the
     * dialog. If mountDisk or unmountDisk throws, finishOperation still runs and the exception
     * is passed on to the caller.
     */
    public synchronized void mountDevices(Vector< Device> devices)
    	throws RpzMessage {
        // The method is synchronized on this dialog, so two external calls cannot overlap. The
        // event below is fired only when mountDisk succeeds, because an exception skips it.
        startOperation();
        try {
            remoteDisk.mountDisk(devices);
            numMountedDevices = remoteDisk.getMountedDevices().size();
        } finally {
            finishOperation();
        }
        BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", blade, null);
    }

    /**
     * Same flow as mountDevices, but it calls unmountDisk.
     */
    public synchronized void unmountDevices(Vector< Device> devices)
    	throws RpzMessage {
        startOperation();
        try {
            remoteDisk.unmountDisk(devices);
            numMountedDevices = remoteDisk.getMountedDevices().size();
        } finally {
            finishOperation();
        }
        BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", blade, null);
    }

    /**
     * Disables Mount, Add, Remove and Refresh but not Unmount; refreshButtonState, reached through
     * finishOperation, restores the correct state.
     */
    private void startOperation() {
        operationInProgress = true;
        mountButton.setEnabled(false);
        addButton.setEnabled(false);
        removeButton.setEnabled(false);
        refreshButton.setEnabled(false);
    }

    /**
     * The refresh runs while operationInProgress is still true, so mount-state events raised
     * during it are ignored; the flag is cleared only afterwards.
     */
    private void finishOperation() {
        refreshDialog();
        operationInProgress = false;
    }

    /**
     * Chooses the inventory lookup by blade OID when getBladeArchType returns the "Blade Type
     * ITME" literal, and by chassis IP and slot otherwise.
     */
    private ItmeBlade getItmeBlade() {
        if (blade.getBladeArchType() == "Blade Type ITME") {
            return (ItmeBlade) InventoryUtility.getItmeBladeByOid(((ItmeBlade)blade).getBladeOid());
        }
        return (ItmeBlade)InventoryUtility.getItmeBladeBySlot(blade.getChassisIp(), blade.getBladeSlot());
    }

    /**
     * Unless the connection type is the "Connection Type AMM Only" literal, prefers the inventory
     * blade's display name; it falls back to the blade's own name when that lookup returns null.
     */
    protected String getBladeName() {
        if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only")) {
            ItmeBlade itmeBlade = getItmeBlade();
            if (itmeBlade != null) {
            	return itmeBlade.getBladeDisplayName();
            }
        }
        return blade.getBladeDisplayName();
    }

    /**
     * Centers the window above the desktop and shows it; it does nothing if the window is already
     * visible.
     */
    public void run() {
    	if (isVisible()) {
    		return;
    	}

    	UITools.aboveCenterDesktop(this);
    	setVisible(true);
    }

    private void setupAddAndRemoveListeners(JButton add, JButton remove) {

        add.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                startAddWork();
            }
        });

        // availableModel.clear during a refresh fires selection changes, so the button state is
        // recomputed only outside a refresh.
        availableList.addListSelectionListener(new ListSelectionListener () {

            @Override
            public void valueChanged(ListSelectionEvent e) {

                if (!refreshInProgress) {
                    refreshButtonState();
                }
            }
        });

        remove.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                startRemoveWork();
            }
        });

        // Table highlight changes drive the button state, except during a refresh or at the end of
        // an addToSelectedModel update.
        selectedTable.getSelectionModel().addListSelectionListener(new ListSelectionListener () {

            @Override
            public void valueChanged(ListSelectionEvent e) {

                if (refreshInProgress) {
                    // If we are refreshing, then ignore any change to SelectionModel
                    // because not all model entries may be rebuilt yet.
                    logger.log(Level.INFO, "Listener : refreshInProgress");
                    return;
                }

                // The first selection event after addToSelectedModel sets the flag clears it and
                // ends that wait; the event does not update the buttons.
                if (updatingSelectedModel) {
                    logger.log(Level.INFO, "Listener : finished update of SelectedModel");
                    synchronized (updateSelectionModelLock) {
                        // Cancel any timeout if we are finally done updating selection model
                        updatingSelectedModel = false;
                        notifyAll();

                    }
                    return;
                }

                // Just refresh button state for typical highlight / select change in selection model
                refreshButtonState();
            }
        });
    }

    /**
     * Processes each highlighted available entry in turn. A regular device moves straight into the
     * table. An upload or select-image entry goes through the file chooser and validation, is
     * copied, and for uploads is space-checked and uploaded. Any same-named table entry is then
     * replaced. A cancel or failure ends the whole add and skips the remaining highlights.
     */
    private void startAddWork() {
        SwingWorker < String, Void > addwork = new SwingWorker < String, Void > () {
            final String addworkreturn = "returning from addwork";

            @Override
            public String doInBackground() {
                logger.fine("Thread : Starting add processing");

                Device newDevice = null;
                int returnVal = 0;

                // getSelectedValues returns the display-name strings held by availableModel.
                Object[] selectedValues =  availableList.getSelectedValues();

                for (Object obj : selectedValues) {
                    String selectedObj = obj.toString();
                    // The Device is found by trimmed name in the Vector from the last
                    // buildDriveList.
                    Device dev = getDeviceFromAvailableList(selectedObj);

                    if (!(dev.isUpload() || dev.isSelectImage())) {
                        // Mount regular device
                        newDevice = dev;
                        // Taking the name out of the list stops it from being added again before
                        // the next refresh.
                        availableModel.removeElement(dev.getDisplayName().trim());
                    }
                    else { // Upload or select an image file

                        // Only select-image entries call mountUSB(false); plain uploads do not.
                        if (dev.isSelectImage()) {
                            mountUSB(false);
                        }

                        // getFilePathName writes the chosen path and size into dev itself, which
                        // is why dev is copied below.
                        returnVal = getFilePathName(dev);

                        // An invalid file also comes back as CANCEL_OPTION, so it ends the add the
                        // same way a cancel does.
                        if (returnVal != JFileChooser.APPROVE_OPTION) {
                            finishOperation();
                            return addworkreturn;
                        }

                        if (!dev.validationCheck()) {
                            RpzMessage message = new RpzMessage(RpzMessage.MessageLevel.Warning, "ERR_INVALID_IMAGE_FILE");
                            popupMessage(message);
                            finishOperation();
                            return addworkreturn;
                        }

                        // Prepare uploaded device
                        newDevice = new Device(dev);  // make a new device to avoid modifying dev from available list.

                        if (dev.isUpload()) {
                            try {
                                // check upload size
                                long imageSize = dev.getSize(); //image size
                                long immSpace = remoteDisk.getAvailableUploadSpace(); //available size to transfer
                                // The image must be strictly smaller than the free space: for
                                // example, a size of 1000 against 1000 free is rejected, and 999
                                // is accepted.
                                if (imageSize >= immSpace) {
                                    RpzMessage message = new RpzMessage("ERR_UPLOAD_INSUFFICIENT_SPACE");
                                    popupMessage(message);
                                    finishOperation();
                                    return addworkreturn;
                                }
                                // The flag is set before the upload so that mount-state events
                                // drive the progress bar instead of refreshing the dialog.
                                uploadInProgress = true;
                                uploadProgressBar = new UploadProgressBar(MountDialog.this, newDevice.getDisplayName(), newDevice.getSize());

                                remoteDisk.uploadDisk(newDevice);

                                // The RDOC device is updated only when the copy reports uploaded.
                                if (newDevice.isUploaded()) {
                                    // Update RDOC to reflect new image
                                    remoteDisk.updateRdocDevice();
                                }
                            }
                            catch (RpzMessage message) {
                                // After the popup, this return is overridden by the finally block,
                                // which calls finishOperation because the copy is not uploaded.
                                popupMessage(message);

                                return addworkreturn;
                            }
                            finally {

                                // The progress bar is closed on every exit path from the upload,
                                // including exceptions and early returns.
                                if (uploadInProgress) {
                                    uploadInProgress = false;
                                    uploadProgressBar.closeDialog();
                                    uploadProgressBar = null;
                                }

                                // A return inside finally replaces any return or exception from
                                // the try, so every failed or incomplete upload ends the add here,
                                // with finishOperation called once.
                                if ((newDevice == null) || (!newDevice.isUploaded())) {
                                    finishOperation();
                                    return addworkreturn;
                                }
                            }
                        }
                    }

                    // The highlight is cleared so that refreshButtonState sees no pending
                    // selection.
                    availableList.clearSelection();

                    // lookup old device in selected list (i.e. uploaded flavor of same file image)

                    Device oldDevice = getDeviceFromSelectedList(newDevice.getDisplayName());

                    // An earlier entry with the same name is replaced, so the same image added
                    // twice shows only once.
                    if (oldDevice != null) {
                        selectedDriveList.remove(oldDevice);

                        // Only the first row whose name matches is removed.
                        for (int i = 0; i < selectedTable.getRowCount(); i++) {
                            if (oldDevice.getDisplayName().equals((String)selectedTable.getValueAt(i, DEVICE_COLUMN_INDEX))) {
                                selectedModel.removeRow(i);
                                break;
                            }
                        }
                    }

                    // add new device to selected list

                    selectedModel.addRow (new Object[] {
                                              new Boolean(newDevice.isWriteProtected()),
                                              new RDOCColumnValue(newDevice.isRdoc()),
                                              newDevice.getDisplayName()
                                          });

                    // The Device is appended after its row, which keeps the list and the table in
                    // the same order.
                    selectedDriveList.add(newDevice);
                }

                // finishOperation refreshes both lists and re-enables the buttons.
                finishOperation();
                return addworkreturn;
            }
        };

        startOperation();
        addwork.execute();
    }

    /**
     * For each highlighted row, an unmounted device is taken out of the table. An uploaded image
     * is first deleted from the remote disk and the RDOC device updated, and a failure stops the
     * whole remove. Only plain devices go back into the available list.
     */
    private void startRemoveWork() {
        SwingWorker < String, Void > removework = new SwingWorker < String, Void > () {
            final String removeworkreturn = "returning from removework";

            @Override
            public String doInBackground() {
                logger.fine("Thread : Staring remove processing");

                // The names are captured before any row is removed, because removals shift the row
                // indices.
                String[] selectedValues = new String[selectedTable.getSelectedRowCount()];
                int index = 0;
                int[] selectedRows = selectedTable.getSelectedRows();

                for (int i : selectedRows) {
                    selectedValues[index] = (String) selectedTable.getValueAt(i, DEVICE_COLUMN_INDEX);
                    ++index;
                }

                for (String selectedName: selectedValues) {
                    Device device = getDeviceFromSelectedList(selectedName);

                    // Mounted devices stay in the table and are skipped without a message.
                    if (!device.isMounted()) { // only remove unmounted items
                        if (device.isUploaded()) {
                            // Remove uploaded image and update RDOC

                            try {
                                remoteDisk.removeImage(device);
                                remoteDisk.updateRdocDevice();
                            }
                            catch (RpzMessage message) {
                                popupMessage(message);
                                finishOperation();
                                return removeworkreturn;
                            }
                        }

                        // Upload and select-image entries already stay in the available list, so
                        // re-adding them would duplicate them.
                        if ((!(device.isUpload())) && (!(device.isSelectImage()))) {     // don't add select or upload images to availableDriveList.
                            availableModel.addElement(device.getDisplayName());
                        }

                        // Both the Device and its first matching row are removed.
                        selectedDriveList.remove(device);

                        for (int i = 0; i < selectedTable.getRowCount(); i++) {
                            if (selectedName.equals((String)selectedTable.getValueAt(i, DEVICE_COLUMN_INDEX))) {
                                selectedModel.removeRow(i);
                                break;
                            }
                        }
                    }
                }

                finishOperation();
                return removeworkreturn;
            }
        };

        startOperation();
        removework.execute();
    }

    // Uploads an image and adds it to the selected list
    public void addUpload(Device device)
    	throws RpzMessage {
        startOperation();

        try {
            Vector<Device> mountedDevices;
            mountedDevices = remoteDisk.getMountedDevices();

            if (mountedDevices.size() != 0) {
            	RpzMessage message = new RpzMessage("ERR_UPLOAD_INVALID_WHEN_DEVICES_MOUNTED");
                throw message;
            }

            uploadInProgress = true;

            // The progress bar's parent is chosen by parent type: a Frame, a Dialog, or otherwise
            // the main UI frame.
            if (getParent() instanceof Frame) {
                uploadProgressBar = new UploadProgressBar((Frame)getParent(), device.getDisplayName(), device.getSize());
            } else if (getParent() instanceof Dialog) {
                uploadProgressBar = new UploadProgressBar((Dialog)getParent(), device.getDisplayName(), device.getSize());
            } else {
                JFrame mainUIFrame = BladeSystem.getInstance().getUIFrame();
                uploadProgressBar = new UploadProgressBar(mainUIFrame, device.getDisplayName(), device.getSize());
            }

            try {
                logger.finest("BEFORE UPLOADDISK");
                remoteDisk.uploadDisk(device);
            }
            catch (RpzMessage message) {
                throw message;
            }
            finally {
                // The progress state is cleared even when uploadDisk throws, so later mount-state
                // events refresh the dialog again.
                logger.finest("AFTER UPLOADDISK");
                uploadInProgress = false;
                uploadProgressBar.closeDialog();
                uploadProgressBar = null;
            }

            // The RDOC device is updated only after a successful upload.
            remoteDisk.updateRdocDevice();

            selectedDriveList.remove(device);

            // add new device to selected list
            selectedModel.addRow (new Object[] {
                                      new Boolean(device.isWriteProtected()),
                                      new RDOCColumnValue(device.isRdoc()),
                                      device.getDisplayName()
                                  });
        }
        catch (RpzMessage message) {
            throw message;
        }
        finally {
            finishOperation();
        }
    }

    // Removes an uploaded image
    public void removeUpload(Device device)
    	throws RpzMessage {
        // Deletes the image from the remote disk, drops it from selectedDriveList and updates the
        // RDOC device; the table row is rebuilt by the refresh in finishOperation, which runs even
        // on failure. Errors reach the caller.
        startOperation();

        try {
            remoteDisk.removeImage(device);

            selectedDriveList.remove(device);

            remoteDisk.updateRdocDevice();
        }
        catch (RpzMessage message) {
            throw message;
        }
        finally {
            finishOperation();
        }
    }

    /**
     * Returns the first available Device whose trimmed name equals the trimmed argument, or null
     * if there is none.
     */
    private Device getDeviceFromAvailableList(String displayName) {

        Iterator<Device> it = availableDriveList.iterator();
        while (it.hasNext()) {
            Device dev = it.next();
            if (dev.getDisplayName().trim().compareTo(displayName.trim()) == 0) {
                return dev;
            }
        }

        return null;
    }

    /**
     * Returns the first selected Device whose name matches exactly, with no trimming, or null if
     * there is none.
     */
    private Device getDeviceFromSelectedList(String displayName) {

        Iterator<Device> it = selectedDriveList.iterator();
        while (it.hasNext()) {
            Device dev = it.next();
            if (dev.getDisplayName().compareTo(displayName) == 0) {
                return dev;
            }
        }

        return null;
    }

    /**
     * Opens a file chooser in currentDir, filtered by dev's FileFilter extension. On approval it
     * remembers the directory; it then returns CANCEL_OPTION with a warning if the file is missing
     * or unreadable, or else records the path and length on dev. Any other chooser result is
     * returned as is.
     */
    public int getFilePathName(Device dev) {
        JFileChooser chooser = new JFileChooser(currentDir);
        DiskImageFileFilter filter = new DiskImageFileFilter();
        filter.addExtension(dev.FileFilter);
        chooser.setFileFilter(filter);

        // showOpenDialog is modal and blocks until the user chooses or cancels.
        int returnVal = chooser.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            String filePath = chooser.getSelectedFile().getAbsolutePath();
            currentDir = chooser.getCurrentDirectory();

            File file = new File(filePath);
            // The directory is remembered even when the chosen file is rejected.
            if ((!file.exists()) || (!file.canRead())) {
                logger.log(Level.INFO, "An invalid file was selected : " + filePath);
                RpzMessage message = new RpzMessage(RpzMessage.MessageLevel.Warning, "ERR_INVALID_FILE");
                popupMessage(message);
                return JFileChooser.CANCEL_OPTION;
            }

            dev.setFilePathName(filePath);
            dev.setSize(file.length());
            logger.log(Level.INFO, "FilePathName = " + dev.FilePathName);
        }
        return returnVal;
    }

    /**
     * Adds each device that the selected list does not already contain (by equals), appends a row
     * for it, and takes non-sharable names out of the available list. A duplicate within
     * newDevices is skipped, because the first copy has already been added.
     */
    public void mergeDevicesIntoSelectedList(Vector< Device> newDevices) {

        for (Device device : newDevices) {
            if (!selectedDriveList.contains(device)) {
                selectedDriveList.add(device);
                selectedModel.addRow (new Object[] {
                                          new Boolean(device.isWriteProtected()),
                                          new RDOCColumnValue(device.isRdoc()),
                                          device.getDisplayName()
                                      });

                if (!device.isSharable()) {
                    availableModel.removeElement(device.getDisplayName());
                }
            }

        }

    }

    /**
     * Adds one row, then waits up to 500 ms on the lock for the table selection listener to clear
     * updatingSelectedModel. If the flag is still set afterwards, the wait is logged as timed out
     * and the flag is cleared, so no later call starts in a stuck state.
     */
    private void addToSelectedModel(Device device) {

        synchronized (updateSelectionModelLock) {
            updatingSelectedModel = true;

            selectedModel.addRow (new Object[] {
                                      new Boolean(device.isWriteProtected()),
                                      new RDOCColumnValue(device.isRdoc()),
                                      device.getDisplayName()
                                  });

            if (updatingSelectedModel ) {
                try {
                    // wait releases the lock while blocked, so the listener can take it.
                    updateSelectionModelLock.wait(500);  // wait for 500 msec
                }
                catch (Exception e) {
                    logger.log(Level.INFO, "Interupted waiting for selectedModel to update", e);
                }
            }

            // After waiting check to see if we timed out and lock not released
            if (updatingSelectedModel) {
                logger.log(Level.INFO, "Timed out waiting for SelectedModel to update.");
                updatingSelectedModel = false;
            }
        }
    }

    /**
     * Popup an error message and depending on message Id force a refresh of the mountDialog.
     *
     * @param message the message to show
     */
    public void popupMessage(RpzMessage message) {

        // The error is parented on this window while it is visible, and on the main UI frame
        // otherwise.
        if (isVisible()) {
            UITools.showErrorMessage(mainPanel, MRIFetcher.getString("FRM_REMOTE_CONTROL"), message.getMriText());
        } else {
            JFrame mainUIFrame = BladeSystem.getInstance().getUIFrame();
            UITools.showErrorMessage(mainUIFrame, MRIFetcher.getString("FRM_REMOTE_CONTROL"), message.getMriText());
        }

        String msgId = message.getMessageId();

        // An authentication or login failure disposes the window, which fires the windowClosed
        // cleanup; any other message triggers a refresh.
        if ((msgId.compareTo("ERR_AUTH_FAILED") == 0) || (msgId.compareTo("ERR_LOGIN_FAILED") == 0)) {
            logger.log(Level.WARNING, "Disposing of MountDialog due to authentication failure.");
            dispose();
        }
        else {
            refreshDialog();
        }
    }

    /**
     * Logs each selected Device's upload id and display name at INFO, between start and end
     * markers.
     */
    public void dumpSelectedVector() {
        logger.log(Level.INFO, "----- START Selected Devices-----");
        Iterator<Device> it = selectedDriveList.iterator();
        while (it.hasNext()) {
            Device d = it.next();
            String msg = "ImageID: " + d.getUploadId() + ", Name: " + d.getDisplayName();
            logger.log(Level.INFO, msg);
        }
        logger.log(Level.INFO, "----- END Selected Devices--------");
    }

    /**
     * Logs the table's row count and the name in each row at INFO, for comparison with
     * dumpSelectedVector.
     */
    public void dumpSelectedModel() {
        logger.log(Level.INFO, "----- START Selected MODEL-----");
        int x = selectedTable.getRowCount();
        logger.log(Level.INFO, "selectedTable has " + x + " rows.");
        for (int i = 0; i < selectedTable.getRowCount(); i++) {
            String selectedName = (String) selectedTable.getValueAt(i, DEVICE_COLUMN_INDEX);
            logger.log(Level.INFO, "ENTRY " + i + " = " + selectedName);
        }
        logger.log(Level.INFO, "----- END Selected MODEL--------");
    }

}
