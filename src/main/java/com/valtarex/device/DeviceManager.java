/*
 * Keeps the local devices reported by a DeviceDriver and the remote devices passed in as lists,
 * each held twice: in a TreeMap keyed by Integer id and in a list rebuilt from that map's values.
 * syncLocalDevices and syncRemoteDevices diff a fresh set against the current list, unmap and drop
 * devices that vanished, add new ones and then notify listeners. Notification goes two ways:
 * DeviceListener callbacks, and DeviceManagerEvent objects sent through fireManagerEvent. The
 * local getters load the list from the driver on first use, and getRemoteDevices asks the session
 * to connect until a remote list has arrived, so setDriver must come before any local access.
 */
package com.valtarex.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Level;

public class DeviceManager {

    /**
     * Keyed by Integer id, so values() come back in ascending id order, and that becomes the order
     * of the lists. These maps are replaced by reset, which is why they are not final like the
     * lists.
     */
    protected TreeMap        remoteDevicesById = new TreeMap();
    protected TreeMap        localDevicesById  = new TreeMap();

    /**
     * These lists also serve as lock objects; after each add they match the maps' values in id
     * order.
     */
    protected final ArrayList remoteDevices     = new ArrayList();
    protected final ArrayList localDevices      = new ArrayList();

    protected Session        session;
    protected DeviceDriver   driver;
    protected ArrayList      listeners         = new ArrayList();

    /**
     * localLoaded becomes true only when syncLocalDevices completes without an exception, and
     * remoteLoaded after syncRemoteDevices; reset clears both.
     */
    protected boolean        localLoaded       = false;
    protected boolean        remoteLoaded      = false;

    private static final String[] STRINGS = {
        decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode("")
    };

    // Text is stored XOR-masked with a repeating five-value key and unmasked when the class loads
    private static String decode(final String masked) {

        final char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0:
                    key = 29;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 57;
                    break;
                case 3:
                    key = 73;
                    break;
                default:
                    key = 115;
                    break;
            }
            // XOR is its own inverse, so masking a character twice with the key for its position
            // gives the character back.
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public void setSession(final Session s) {

        this.session = s;
    }

    /**
     * The driver is stored before attach is called, so a null argument is kept and then throws
     * NullPointerException.
     */
    public void setDriver(final DeviceDriver driver) {

        this.driver = driver;
        driver.attach(this);
    }

    public DeviceDriver getDriver() {

        return this.driver;
    }

    protected ArrayList managerListeners = new ArrayList();

    /** Listeners that take the events as DeviceManagerEvent objects. */
    public void addListener(final DeviceManagerListener listener) {
        this.managerListeners.add(listener);
    }

    /**
     * Kind 0 goes to add, kind 1 to remove and any other value to complete; fireDeviceMapped
     * passes 0, while the unmap and list-change paths pass 2.
     */
    protected void fireManagerEvent(final int kind, final DeviceManagerEvent event) {
        for (int i = 0; i < this.managerListeners.size(); i++) {
            final DeviceManagerListener l = (DeviceManagerListener) this.managerListeners.get(i);
            if (kind == 0) l.add(event); else if (kind == 1) l.remove(event); else l.complete(event);
        }
    }

    public void addListener(final DeviceListener listener) {

        this.listeners.add(listener);
    }

    /**
     * A device with an id already present replaces the old entry, and the list is rebuilt from the
     * map, so it holds no duplicate ids and stays sorted. The added event fires after the lock is
     * released.
     */
    public void addLocalDevice(final LocalDevice ld) {

        synchronized (this.localDevicesById) {
            ld.manager = this;
            this.localDevicesById.put(new Integer(ld.getId()), ld);
            this.localDevices.clear();
            this.localDevices.addAll(this.localDevicesById.values());
        }
        fireLocalDevicesAdded(new LocalDevice[] { ld });
    }

    /**
     * No event fires here; syncLocalDevices reports all removals in one batch afterwards.
     */
    public void removeLocalDevice(final LocalDevice ld) {

        synchronized (this.localDevicesById) {
            this.localDevicesById.remove(new Integer(ld.getId()));
            this.localDevices.remove(ld);
        }
    }

    /**
     * Unlike addLocalDevice, this sets no manager and fires nothing; syncRemoteDevices sends one
     * combined change event.
     */
    public void addRemoteDevice(final RemoteDevice rd) {

        synchronized (this.remoteDevices) {
            this.remoteDevicesById.put(new Integer(rd.getId()), rd);
            this.remoteDevices.clear();
            this.remoteDevices.addAll(this.remoteDevicesById.values());
        }
    }

    public void removeRemoteDevice(final RemoteDevice rd) {

        synchronized (this.remoteDevices) {
            this.remoteDevicesById.remove(new Integer(rd.getId()));
            this.remoteDevices.remove(rd);
        }
    }

    /**
     * Diffs by equals: a copy of the current list loses each device the driver reports, and
     * reported devices that are not found count as added. For example, current [A, B] and driver
     * [B, C] give removed [A] and added [C]. A missing driver throws; any exception inside the try
     * is printed and swallowed, which leaves localLoaded unchanged.
     */
    public void syncLocalDevices() {

        if (this.session != null) session.getLogger().debug(STRINGS[2], STRINGS[11] + this.remoteDevices.size() + STRINGS[10]);
        if (this.driver == null) {
            throw new RuntimeException(STRINGS[9]);
        }
        try {
            final LocalDevice[] list = this.driver.listDevices();
            final ArrayList removedList = new ArrayList(this.localDevices);
            final ArrayList addedList = new ArrayList();
            for (int i = 0; i < list.length; i++) {
                if (!removedList.remove(list[i])) {
                    addedList.add(list[i]);
                }
            }
            // Remove new removedDevices
            for (int i = 0; i < removedList.size(); i++) {
                final LocalDevice ld = (LocalDevice) removedList.get(i);
                // Unmap a device that is still mapped before dropping it
                if (ld.getRemote() != null) unmapRemoteDevice(ld.getRemote());
                removeLocalDevice(ld);
            }
            // Add new addedDevices
            for (int i = 0; i < addedList.size(); i++) {
                final LocalDevice ld = (LocalDevice) addedList.get(i);
                ld.manager = this;
                addLocalDevice(ld);
            }
            // The removal event fires only when something was removed, and after the per-device
            // added events.
            if (removedList.size() > 0) {
                fireLocalDevicesRemoved((LocalDevice[]) removedList.toArray(new LocalDevice[removedList.size()]));
            }
            this.localLoaded = true;
        }
        catch (final Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Matches devices by id, not by equals, and keeps the old object, updating its state and
     * connection type in place; the new object is then discarded. For example, old id 7 in state 1
     * and new id 7 in state 0 leave the old object in state 0 with its user cleared. A null
     * session throws NullPointerException at the first logging call.
     */
    public void syncRemoteDevices(final ArrayList list) {

        session.getLogger().debug(STRINGS[2], STRINGS[4] + list.size());
        final ArrayList removedDevices = new ArrayList(this.remoteDevices);
        final ArrayList addedDevices = new ArrayList();
        // Find new added devices
        for (int i = 0; i < list.size(); i++) {
            boolean found = false;
            final RemoteDevice dev = (RemoteDevice) list.get(i);
            for (int j = 0; j < removedDevices.size(); j++) {
                final RemoteDevice old = (RemoteDevice) removedDevices.get(j);
                if (old.getId() == dev.getId()) {
                    removedDevices.remove(old);
                    found = true;
                    // The user is cleared only when state or connection type changed and the new
                    // state is not 1.
                    if ((old.getState() != dev.getState()) || (old.getConnectionType() != dev.getConnectionType())) {
                        old.setState(dev.getState());
                        old.setConnectionType(dev.getConnectionType());
                        if (old.getState() != 1) {
                            old.setUser(null);
                        }

                    }

                }
            }

            // Only ids absent from the current list are added, as the objects from the incoming
            // list.
            if (!found) {
                addedDevices.add(list.get(i));
            }
        }
        // Remove new removedDevices
        for (int i = 0; i < removedDevices.size(); i++) {
            final RemoteDevice rd = (RemoteDevice) removedDevices.get(i);
            // Unmap a device that is still mapped before dropping it
            if (rd.getLocalDevice() != null) unmapRemoteDevice(rd);
            removeRemoteDevice(rd);
        }
        // Add new addedDevices
        for (int i = 0; i < addedDevices.size(); i++) {
            final RemoteDevice rd = (RemoteDevice) addedDevices.get(i);
            logInfo(STRINGS[0] + rd.getId() + STRINGS[3] + rd.getPath() + STRINGS[5] + rd.getName());
            addRemoteDevice(rd);
        }
        // Listeners are told even when both arrays are empty.
        this.remoteLoaded = true;
        final RemoteDevice[] added = (RemoteDevice[]) addedDevices.toArray(new RemoteDevice[addedDevices.size()]);
        final RemoteDevice[] removed = (RemoteDevice[]) removedDevices.toArray(new RemoteDevice[removedDevices.size()]);
        logInfo(STRINGS[1]);
        fireRemoteDeviceListChanged(added, removed);
    }

    public boolean isDeviceAccessible(final LocalDevice l) {

        return this.driver.canAccess(l);
    }

    /**
     * A connect failure is printed, and the current list is returned, possibly empty. A copy is
     * returned, so callers cannot change the manager's list.
     */
    public List getRemoteDevices() {

        if (!this.remoteLoaded && this.session != null) {
            try {
                this.session.connect();
            }
            catch (final IOException e) {
                e.printStackTrace();
            }
        }
        synchronized (this.remoteDevices) {
            return new ArrayList(this.remoteDevices);
        }

    }

    /**
     * Counts remote devices with connection type 201 whose state is 0 or 1; countIndirectDevices
     * does the same for type 202.
     */
    public int countDirectDevices() {

        synchronized (this.remoteDevices) {
            int count = 0;
            for (int i = 0; i < this.remoteDevices.size(); i++) {
                final RemoteDevice rd = getRemoteDevice(i);
                if ((rd.getConnectionType() == 201)
                                && ((rd.getState() == 1) || (rd
                                                .getState() == 0))) {
                    count++;
                }
            }
            return count;
        }
    }

    public int countIndirectDevices() {

        synchronized (this.remoteDevices) {
            int count = 0;
            for (int i = 0; i < this.remoteDevices.size(); i++) {
                final RemoteDevice rd = getRemoteDevice(i);
                if ((rd.getConnectionType() == 202)
                                && ((rd.getState() == 1) || (rd
                                                .getState() == 0))) {
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * An index at or past the end gives null; a negative index throws.
     */
    public RemoteDevice getRemoteDevice(final int index) {

        synchronized (this.remoteDevices) {
            return index < this.remoteDevices.size() ? (RemoteDevice) this.remoteDevices.get(index) : null;
        }
    }

    public RemoteDevice getRemoteDeviceById(final int id) {

        synchronized (this.remoteDevices) {
            return (RemoteDevice) this.remoteDevicesById.get(new Integer(id));
        }
    }

    /**
     * Returns an unmodifiable view rather than a copy, so later syncs show through it.
     */
    public List getLocalDevices() {

        synchronized (this.localDevices) {
            if (!this.localLoaded) {
                syncLocalDevices();
            }
            synchronized (this.localDevices) {
                return Collections.unmodifiableList(this.localDevices);
            }
        }
    }

    public int getLocalDeviceCount() {

        synchronized (this.localDevices) {
            if (!this.localLoaded) {
                syncLocalDevices();
            }
            return this.localDevices.size();
        }
    }

    public LocalDevice getLocalDevice(final int index) {

        synchronized (this.localDevices) {
            if (!this.localLoaded) {
                syncLocalDevices();
            }
            return index < this.localDevices.size() ? (LocalDevice) this.localDevices.get(index) : null;
        }
    }

    public LocalDevice getLocalDeviceById(final int id) {

        synchronized (this.localDevices) {
            if (!this.localLoaded) {
                syncLocalDevices();
            }
            return (LocalDevice) this.localDevicesById.get(new Integer(id));
        }
    }

    /**
     * Does nothing when the remote is not mapped. Both links are cleared before the driver is
     * asked for the local device's status and the listeners are notified.
     */
    public void unmapRemoteDevice(final RemoteDevice remote) {

        final LocalDevice local = remote.getLocalDevice();
        if (local != null) {
            remote.setLocalDevice(null);
            local.setRemote((RemoteDevice) null);
            getDriver().getStatus(local);
            fireDeviceUnmapped(local, remote);
        }
    }

    /**
     * Needs a driver. The DeviceListener list is replaced, but the manager listeners and the
     * session are kept; the next local getter syncs again.
     */
    public void reset() {

        this.driver.disconnect();
        this.remoteDevicesById = new TreeMap();
        this.localDevicesById = new TreeMap();
        this.remoteDevices.clear();
        this.localDevices.clear();
        this.listeners = new ArrayList();
        this.localLoaded = false;
        this.remoteLoaded = false;
    }

    /**
     * Sets both links directly without checking whether either device is already mapped.
     */
    public void mapDevice(final LocalDevice local, final RemoteDevice remote) {

        local.remote = remote;
        remote.localDevice = local;
        fireDeviceMapped(local, remote);
    }

    public void fireDeviceUnmapped(final LocalDevice local, final RemoteDevice remote) {

        for (int i = 0; i < this.listeners.size(); i++) {
            ((DeviceListener) this.listeners.get(i)).deviceUnmapped(this, local, remote);
        }
        // The event carries the local device, with text such as "disk1 unmapped from share2".
        fireManagerEvent(2, new DeviceManagerEvent(1022, 0, local.getName() + " unmapped from " + remote.getName(), local));
    }

    public void fireDeviceStatusUpdated(final DeviceStatus status) {

        for (int i = 0; i < this.listeners.size(); i++) {
            ((DeviceListener) this.listeners.get(i)).deviceStatusUpdated(this, status);
        }
    }

    void fireDeviceMapped(final LocalDevice local, final RemoteDevice remote) {

        for (int i = 0; i < this.listeners.size(); i++) {
            ((DeviceListener) this.listeners.get(i)).deviceMapped(this, remote);
        }
        fireManagerEvent(0, new DeviceManagerEvent(local.getId(), 1, local.getName() + " mapped to " + remote.getName()));
    }

    public void fireLocalDevicesAdded(final LocalDevice[] list) {

        for (int i = 0; i < this.listeners.size(); i++) {
            ((DeviceListener) this.listeners.get(i)).localDeviceAdded(this, list);
        }
    }

    public void fireLocalDevicesRemoved(final LocalDevice[] list) {

        for (int i = 0; i < this.listeners.size(); i++) {
            ((DeviceListener) this.listeners.get(i)).localDeviceRemoved(this, list);
        }
    }

    public void fireRemoteDeviceListChanged(final RemoteDevice[] added, final RemoteDevice[] removed) {

        logFine(STRINGS[8]);
        logRemoteDevices();
        for (int i = 0; i < this.listeners.size(); i++) {
            ((DeviceListener) this.listeners.get(i)).remoteDeviceListChanged(this, added, removed);
        }
        // The text carries the current remote count, for example "3 remote drives".
        fireManagerEvent(2, new DeviceManagerEvent(1021, 0, this.remoteDevices.size() + " remote drives"));
    }

    public void logRemoteDevices() {

        for (int i = 0; i < this.remoteDevices.size(); i++) {
            final RemoteDevice rd = (RemoteDevice) this.remoteDevices.get(i);
            logFine(STRINGS[6] + rd.getId() + STRINGS[7] + rd.getPath() + STRINGS[5] + rd.getName());
        }
    }

    /**
     * With no session set, the message is dropped; logFine behaves the same at FINE level.
     */
    public void logInfo(final String message) {

        if (this.session != null) {
            this.session.getLogger().log(Level.INFO, STRINGS[2], message);
        }
    }

    public void logFine(final String message) {

        if (this.session != null) {
            this.session.getLogger().log(Level.FINE, STRINGS[2], message);
        }
    }

    /**
     * Calls the driver's getStatus for each local device; the count and index getters trigger a
     * driver sync first if none has completed.
     */
    public void pushLocalDevicesToDriver() {

        synchronized (this.localDevices) {
            final DeviceDriver driver = getDriver();
            for (int i = 0; i < getLocalDeviceCount(); i++) {
                driver.getStatus(getLocalDevice(i));
            }
        }
    }

}
