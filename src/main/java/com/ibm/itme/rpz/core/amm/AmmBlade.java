/*
 * Models one blade slot reached through a chassis management module. It tracks the blade's
 * attribute bits, power state and names, and drives a remote console session over an IBMCProtocol.
 * connect() blocks until the protocol's listener reports success or an error. On success
 * onConnected() builds the Video, and once the video observer fires, the Mouse and Keyboard are
 * created and registered listeners are told on the Swing event thread. Protocol errors go to
 * onError(), which notifies listeners and then calls disconnect() to drop the console objects and
 * tear down any RemoteDisk. Power commands go straight to BladeCommand by slot number.
 */
package com.ibm.itme.rpz.core.amm;

import Valtarex.VirtualMedia;

import BelleRel.Device;

import com.ibm.asm.bladecenter.remotecontrol.commonservice.command.BladeCommand;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.NetworkService;
import com.ibm.asm.bladecenter.remotecontrol.networkservices.ServiceEntry;
import com.ibm.asm.remotekvm.RemoteDisk;
import com.ibm.asm.remotekvm.SPInterface;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Mouse;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.core.kvm.VideoConnectionObserver;
import com.ibm.itme.rpz.core.kvm.VideoProtocol;
import com.ibm.itme.rpz.core.listeners.BladeListener;
import com.ibm.itme.rpz.core.listeners.VideoProtocolListener;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.network.AmmConnect;
import com.ibm.itme.rpz.network.NotifyErrorException;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public class AmmBlade implements Blade {
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Systems, \n"
			+ "(C) COPYRIGHT 2011\n"
			+ "All Rights Reserved. US Government Users restricted Rights - \n"
			+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Systems."
			+ "\n\n\n";

	private static Logger logger = GlobalLogger.getLogger();
	/**
	 * Set true only in the video observer, after Mouse and Keyboard exist. disconnect() clears it
	 * first, so listener callbacks that check it stop.
	 */
	private boolean connected = false;
	/**
	 * Most notification loops iterate over a clone, so a listener may add or remove listeners
	 * during its callback; setPowerState walks the live vector instead.
	 */
	private Vector<BladeListener> listeners = new Vector<BladeListener>();

	private int powerState;
	private int attributeBitmap;
	private String hostName;
	private String displayName;
	public long slot;
	/**
	 * Last value sent by the protocol's onCapabilities callback, 0 until then; getCapablities
	 * ignores it when the blade is ready.
	 */
	private int capabilities;
	private VideoProtocol protocol;

	private String archType;
	private String chassisHostName;
	private String chassisDisplayName;
	private String chassisIp;
	private boolean pendingRemoval = false;
	private boolean isBladeNetworkAddressable = false;
	/**
	 * Holds the connect() outcome and is also the monitor connect() waits on: -100 while in
	 * progress, -200 on success, otherwise an error code.
	 */
	private AtomicInteger isConnecting = new AtomicInteger(0);

	/**
	 * Records the message code coming from the libs not the local error code mapping 
	 */
	private int connectionErrorCode;
	/**
	 * Stores all communicating slots by a blade
	 *  - Get all communicating blade slots from this array
	 */
	private ArrayList<Long> bladeSlotArray;
	
	/**
	 * Created lazily by getRemoteDisk() or injected by setRemoteDisk(); while it is null,
	 * isRemoteMediaMounted and getMountedRemoteDevices report nothing mounted.
	 */
	private RemoteDisk rDisk;

	// Blade type enumeration
	public static final int TYPE_UNKNOWN = 0;
	/**
	 * Type values are read from the low three bits of attributeBitmap (mask 0x07), as
	 * supportIBMC() does.
	 */
	public static final int TYPE_NORMAL = 1;
	public static final int TYPE_CKVM = 2;
	public static final int TYPE_IBMC = 3;
	/**
	 * Both ready flags test bit value 8 of attributeBitmap, which lies outside the three type
	 * bits.
	 */
	public static final int CKVM_READY = 8;
	public static final int IBMC_READY = 8;

	public static final int POWER_OFF = 0;
	public static final int POWER_ON = 1;
	public static final int STANDBY = 2;
	public static final int HIBERNATE = 3;

	/**
	 * Single-bit flags in attributeBitmap. For example, 523 (512|8|3) makes isActive(),
	 * supportIBMC() and isIBMCReady() true, while isKVMCapable() and isMTCapable() are false.
	 */
	public static final int KVM_CAPACITY = 128;
	public static final int MT_CAPACITY = 256;
	public static final int IS_ACTIVE = 512;

	/**
	 * Bits of the value getCapablities() returns; a ready blade reports 3, that is
	 * PRESENT|WORKING.
	 */
	public static final int BLADE_CAP_CKVM_PRESENT = 1;
	public static final int BLADE_CAP_CKVM_WORKING = 2;
	public static final int BLADE_CAP_CKVM_NOROUTE = 4;
	public static final int BLADE_CAP_ACTIVE_USER = 8;

	private Mouse mouse;
	private Keyboard keyboard;
	private Video video;

	/**
	 * Starts with a one-element slot list and a background lookup of the chassis IP, so
	 * isBladeNetworkAddressable(false, ...) returns false until that thread finishes.
	 */
	public AmmBlade(int slot, String hostName, String chassisIP,
			int attributes, String chassisHostName, String displayName) {
		this.slot = slot;
		// an AMM blade takes one slot; the display of its slots reads this list
		this.bladeSlotArray = new ArrayList<Long>(java.util.Collections.singletonList(Long.valueOf(slot)));
		this.hostName = hostName;
		this.displayName = displayName;
		this.chassisIp = chassisIP;
		this.chassisHostName = chassisHostName;
		this.chassisDisplayName = chassisHostName;
		this.attributeBitmap = attributes;
		archType = "Blade Type AMM";
		isBladeNetworkAddressable(true, true);// Resolve the chassis address
												// in the background

	}

	/**
	 * Leaves every field at its default; getBladeSlotArray() returns null until setBladeSlotArray
	 * is called.
	 */
	public AmmBlade() {
	}

	public void setConnected(boolean isConnected) {
		this.connected = isConnected;
	}	

	public Mouse getMouse() {
		return mouse;
	}

	public Keyboard getKeyboard() {
		return keyboard;
	}

	public Video getVideo() {
		return video;
	}

	/**
	 * Blocks the caller until the protocol reports an outcome. Returns 8000 on success, 8219 if
	 * already connected, or the error code captured by onError; being synchronized, concurrent
	 * calls run one after another.
	 */
	public synchronized int connect() {

		final int IN_PROGRESS = -100;
		final int COMPLETE_SUCCESSFUL = -200;

		if (connected) {
			logger.log(Level.INFO,
					"Already connected to the blade. Exit connection setup.");
			return 8219;
		}
		// Resets the sentinel before the protocol starts, so a result left from an earlier attempt
		// is not read as this one.
		isConnecting.set(IN_PROGRESS);
		protocol = new IBMCProtocol(this);
		protocol.setListener(new VideoProtocolListener() {
			public void onCapabilities(int capabilities) {
				AmmBlade.this.capabilities = capabilities;
			}

			public void onConnected() {

				synchronized (isConnecting) {
					isConnecting.set(COMPLETE_SUCCESSFUL);
					isConnecting.notifyAll();
				}

				AmmBlade.this.onConnected();
			}

			public void onError(Exception e) {
				synchronized (isConnecting) {
					// Only the first outcome counts: an error after success has been recorded
					// leaves -200 in place, though the blade's onError still runs.
					if (isConnecting.intValue() == IN_PROGRESS) {
						// Use the error code carried by the exception if any
						if (e instanceof NotifyErrorException) {
							isConnecting
									.set(((NotifyErrorException) e)
											.getItmeErrorCode());
						} else {
							isConnecting.set(8213);
						}
					}
					isConnecting.notifyAll();
				}
				AmmBlade.this.onError(e);
			}
		});
		protocol.connect();

		synchronized (isConnecting) {
			// The loop rechecks the value, so a callback that fires before wait() is reached is
			// not missed; an interrupt is printed and the wait resumes.
			while (isConnecting.intValue() == IN_PROGRESS) {
				try {
					isConnecting.wait();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		}
		// Means connection setup completed successfully
		if (isConnecting.intValue() == COMPLETE_SUCCESSFUL) {
			logger.finest("connect() return code = "
					+ 8000);
			return 8000;
		}
		// Means exception occurred during setup and the connection attempt
		// failed.
		// Hence special code to indicate such failure
		else {
			logger.finest("connect() return code = "
					+ isConnecting.intValue());
			return isConnecting.intValue();
		}

	}

	/**
	 * Reached from the protocol listener once the protocol connects. It only builds Video and
	 * hooks the observer; the blade counts as connected only after the observer runs.
	 */
	public void onConnected() {

		video = new Video(protocol, this);
		video.addConnectionObserver(new VideoConnectionObserver() {
			public void connected() {

				// The video stream must be established before Mouse and
				// Keyboard setup is performed.
				try {
					logger.log(
							Level.INFO,
							"Wait for Video stream to be established before invoking Mouse and Keyboard setup.");
					Thread.sleep(1500);
				} catch (Exception E) {
				}

			

				// Mouse, Keyboard and the connected flag are set on the observer's thread before
				// listeners are told on the Swing thread, so listeners see non-null devices.
				AmmBlade.this.mouse = new Mouse(protocol);
				AmmBlade.this.keyboard = new Keyboard(protocol);
				AmmBlade.this.connected = true;

				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						Vector<BladeListener> v = (Vector) listeners.clone();

						for (int i = 0; i < v.size(); ++i) {
							// Rechecked before each callback because a listener may call
							// disconnect(), which clears connected and nulls mouse and keyboard.
							if (connected) {
								v.get(i).connected(AmmBlade.this);
							}
							if (connected) {
								v.get(i).mouseReady(mouse, AmmBlade.this);
							}
							if (connected) {
								v.get(i).keyboardReady(keyboard, AmmBlade.this);
							}
						}

						// Get LED status from protocol and set it in keyboard.
						if (isIBMCReady()) {
							keyboard.setLEDState(protocol.getDecoder()
									.getLEDStatus());
						}

					}
				});
			}
		});
		video.onVideoConnected();

	}

	public void setConnectionErrorCode(int errorCode) {
		this.connectionErrorCode = errorCode;
	}

	public int getConnectionErrorCode() {
		return this.connectionErrorCode;
	}

	public void setPendingRemoval(boolean value) {
		pendingRemoval = value;

	}

	public boolean isPendingRemoval() {
		return pendingRemoval;
	}

	public String getBladeArchType() {
		return this.archType;
	}

	public void setBladeArchType(String type) {
		this.archType = type;
	}

	/**
	 * True when the three type bits equal TYPE_IBMC; for 11, 11 & 7 = 3 matches.
	 */
	public boolean supportIBMC() {
		return (attributeBitmap & 0x07) == TYPE_IBMC;
	}

	public boolean isIBMCReady() {
		return this.supportIBMC() && this.isActive()
				&& ((this.attributeBitmap & IBMC_READY) == IBMC_READY);
	}

	/**
	 * Same test as isIBMCReady() but without the IS_ACTIVE bit.
	 */
	public boolean isIBMCReady_R() {
		return this.supportIBMC()
				&& ((this.attributeBitmap & IBMC_READY) == IBMC_READY);
	}

	public boolean isMTCapable() {
		return (attributeBitmap & MT_CAPACITY) != 0;
	}

	public boolean isKVMCapable() {
		return (attributeBitmap & KVM_CAPACITY) != 0;
	}

	public boolean isDigitalAndReady() {
		return this.isIBMCReady();
	}

	public boolean isActive() {
		return (attributeBitmap & IS_ACTIVE) != 0;
	}

	/**
	 * When the blade is ready this returns 1|2 = 3 without consulting the protocol; otherwise it
	 * returns the last value from onCapabilities.
	 */
	public int getCapablities() {
		if (isIBMCReady()) {
			return (1 | (isIBMCReady() ? 2 : 0));
		}
		return capabilities;
	}

	/**
	 * Only the first call after a connection tears down the protocol and notifies listeners, on
	 * the caller's thread; remote disk teardown runs on every call.
	 */
	public void disconnect() {
		try {
			if (connected) {
				// Cleared before protocol.disconnect(), so callbacks triggered during teardown see
				// the blade as disconnected and a re-entrant call skips this block.
				connected = false;
				protocol.disconnect();
				Vector<BladeListener> v = (Vector) listeners.clone();
				for (int i = 0; i < v.size(); ++i) {
					v.get(i).disconnected(this);
				}
				mouse = null;
				keyboard = null;
				video = null;
				protocol = null;
			}
		} catch (Exception e) {
			logger.fine("Exception occurred attempting video teardown. Continue with disconnect. Exception := "
					+ e);
		}

		// Runs even when video teardown threw or the blade was never connected, since the remote
		// disk has its own connection.
		try {
			if (rDisk != null) {
				rDisk.destroyConnectionToIBMC();
			}

		} catch (Exception e) {
			logger.fine("Exception occurred attempting remote disk teardown. Continue with disconnect. Exception := "
					+ e);
		}

	}

	/**
	 * Slot 3 with host "node1" gives "3 - node1"; a slot of 0 or less gives "None".
	 */
	public String toString() {
		if (slot > 0L)
			return slot + " - " + hostName;
		return "None";
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * Each power method passes an operation code to powerControl: on 1, off 2, restart and
	 * restartNow 3, shutdown 4, NMI 5. Each returns 8000 whatever the outcome.
	 */
	public int powerOn() {
		powerControl(1);
		return 8000;
	}

	public int powerOff() {
		powerControl(2);
		return 8000;
	}

	public int restart() {
		powerControl(3);
		return 8000;
	}

	public int restartNow() {
		powerControl(3);
		return 8000;
	}

	public int shutdown() {
		powerControl(4);
		return 8000;
	}

	public int restartWithNMI() {
		powerControl(5);
		return 8000;
	}

	/**
	 * Failures are printed and not reported back to the caller.
	 */
	private void powerControl(int operation) {
		try {
			BladeCommand.powerControl(this.slot, operation);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Notifies listeners synchronously on the caller's thread, iterating the live vector rather
	 * than a clone.
	 */
	public void setPowerState(int state) {
		this.powerState = state;
		for (int i = 0; i < listeners.size(); ++i) {
			BladeListener li = listeners.get(i);
			li.powerStateChanged(state, this);
		}
	}

	public int getPowerState() {
		return this.powerState;
	}

	public void addListener(BladeListener l) {
		listeners.add(l);
	}

	public void removeListener(BladeListener l) {
		listeners.remove(l);
	}

	/**
	 * Reached from the protocol listener after connect() has been released. Listeners hear of the
	 * error on the Swing thread, and then disconnect() ends the session.
	 */
	public void onError(final Exception e) {
		Log.println(":" + e.getMessage());
		e.printStackTrace();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Vector<BladeListener> v = (Vector) listeners.clone();
				for (int i = 0; i < v.size(); ++i) {
					v.get(i).onError(AmmBlade.this, e);
				}
				// disconnect
				disconnect();
			}
		});
	}

	public String getBladeHostName() {
		return hostName;
	}

	/**
	 * Name and attribute setters notify listeners through attributesChanged(); the slot and
	 * chassis setters do not.
	 */
	public void setBladeHostName(String name) {
		this.hostName = name;
		attributesChanged();
	}

	public String getBladeDisplayName() {
		return this.displayName;
	}

	public void setBladeDisplayName(String name) {
		this.displayName = name;
		attributesChanged();
	}

	/**
	 * Joins the slot list with ", " and trims the trailing separator: [3] becomes "3, " and then
	 * "3". A slot of 0 or less gives the localized UNKNOWN text instead.
	 */
	public String getBladeSlotDisplayValue() {
		String slot = "";
		if (getBladeSlot() <= 0) {
			slot = MRIFetcher.getString("UNKNOWN");
		} else {
			for (long s : getBladeSlotArray()) {
				slot += s + ", ";
			}
			slot = slot.substring(0, slot.length() - 2);
		}
		return slot;
	}

	public long getBladeSlot() {
		return this.slot;
	}

	/**
	 * Changes only the single slot field; the slot list built by the constructor is left as it
	 * was.
	 */
	public void setBladeSlot(long slot) {
		this.slot = slot;
	}
	
	public ArrayList<Long> getBladeSlotArray() {
		return bladeSlotArray;
	}

	public void setBladeSlotArray(ArrayList<Long> slotArray) {
		this.bladeSlotArray = slotArray;
	}	

	public String getChassisIp() {
		return this.chassisIp;
	}

	public void setChassisIp(String ip) {
		this.chassisIp = ip;
	}

	public String getChassisHostName() {
		return this.chassisHostName;
	}

	public void setChassisHostName(String ip) {
		this.chassisHostName = ip;
	}

	public String getChassisDisplayName() {
		return this.chassisDisplayName;
	}

	public void setChassisDisplayName(String name) {
		this.chassisDisplayName = name;
	}

	public int getAttributeBitmap() {
		return this.attributeBitmap;
	}

	public void setAttributeBitmap(int attributes) {
		this.attributeBitmap = attributes;
		attributesChanged();
	}

	private void attributesChanged() {
		Vector<BladeListener> v = (Vector) listeners.clone();
		for (int i = 0; i < v.size(); ++i) {
			BladeListener li = v.get(i);
			li.attributesChanged(this);
		}
	}

	public boolean isRemoteMediaMounted() {
		if (rDisk == null) {
			return false;
		}
		return this.rDisk.hasMounts();
	}

	public boolean hasUploadedImages() {
		return false;
	}

	public void setPowerOffNowPermission(boolean powerOffNowPermission) {

	}

	public void setPowerOnHoldPermission(boolean powerOnHoldPermission) {

	}

	public void setPowerOnPermission(boolean powerOnPermission) {

	}

	public void setRemoteControlPermission(boolean remoteControlPermission) {

	}

	public void setRestartNowPermission(boolean restartNowPermission) {

	}

	public void setRestartPermission(boolean restartPermission) {

	}

	public void setShutDownPowerOffPermission(
			boolean shutDownPowerOffPermission) {

	}

	public boolean userHasPowerOffNowPermission() {
		return false;
	}

	public boolean userHasPowerOnHoldPermission() {
		return false;
	}

	public boolean userHasPowerOnPermission() {
		return false;
	}

	public boolean userHasRemoteControlPermission() {
		return true;
	}

	public boolean userHasRestartNowPermission() {
		return false;
	}

	public boolean userHasRestartPermission() {
		return false;
	}

	public boolean userHasShutDownPowerOffPermission() {
		return false;
	}

	public Vector<Device> getMountedRemoteDevices() {
		
		if(rDisk == null) return new Vector<Device>();
		
		return this.rDisk.getMountedDevices();
		
	}

	/**
	 * Creates the RemoteDisk on first use and returns the same instance afterwards, until
	 * setRemoteDisk replaces it.
	 */
	public RemoteDisk getRemoteDisk() throws RpzMessage {
		
		if (rDisk == null) {
			
			RemoteDisk rd = new RemoteDisk(this);
			rDisk = rd;			
		}
		return rDisk;
		
	}

	public void setRemoteDisk(RemoteDisk rd) {
		rDisk = rd;	
		
	}

	/**
	 * With refresh false, returns the cached result. With refresh and async, starts a lookup
	 * thread and returns the previous cached value at once. With async false, resolves on the
	 * caller's thread first. A resolve failure counts as not addressable.
	 */
	public boolean isBladeNetworkAddressable(boolean refresh, boolean async) {

		final Blade blade = this;
		if (refresh) {

			if (async) {
				Thread thread = new Thread(new Runnable() {
					public void run() {
						try {
							if (InetAddress.getByName(blade.getChassisIp()) != null) {
								isBladeNetworkAddressable = true;
							} else {
								isBladeNetworkAddressable = false;
							}
						} catch (UnknownHostException e) {

							isBladeNetworkAddressable = false;
						}
					}
				});
				thread.start();
			} else {
				try {
					if (InetAddress.getByName(blade.getChassisIp()) != null) {
						isBladeNetworkAddressable = true;
					} else {
						isBladeNetworkAddressable = false;
					}
				} catch (UnknownHostException e) {
					isBladeNetworkAddressable = false;
				}
			}
		}
		return isBladeNetworkAddressable;

	}

	public boolean isConnectionTunneled() {
		return false;
	}

	public void setConnectionTunneled(boolean connectionTunneled) {

	}

	public boolean isConnectionSingleUserMode() {
		return false;
	}

	public void setConnectionSingleUserMode(boolean connectionSingleUserMode) {

	}

	/**
	 * Needs AuthenticationManager.update() to have stored a credential first, because the
	 * SPInterface host ID is read from it. The forwarding socket for this slot on port 3900 is
	 * handed to the VirtualMedia object and also returned.
	 */
	public Socket initConnectionToImm(VirtualMedia vm) throws Exception {
		Socket immSocket = null;

		(new AmmConnect()).authenticate();

		SPInterface spi = new SPInterface(AuthenticationManager.instance()
				.getAuthCredential().getHostID());

		// Get a socket for iBMC-IP forwarding
		int port = 3900;
		immSocket = spi
				.startIBMC(port, (int)this.slot,
						NetworkService.getAuthCredential(),
						new ServiceEntry("iBMC", "iBMC-IPForward", "1.00"));

		logger.log(Level.INFO, "ibmcSocket:" + immSocket);

		vm.IBM_handover_socketobj_to_vendor(immSocket);

		return immSocket;

	}

	public void loginResponseCallback(int responseCode) {
		
	}

}
