package com.ibm.asm.remotekvm;

import Valtarex.VirtualMedia;

import BelleRel.Device;
import BelleRel.PassThroughCommand;
import BelleRel.SupportedDevices;

import com.valtarex.ibm.amm.AMMVMComponent;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.SystemConfig;

import java.net.Socket;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class RemoteDisk {
	final static String COPYRIGHT =  "\n\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of IBM, \n" //$NON-NLS-1$
		+ "(C) COPYRIGHT 2011, 2013" + "\n" //$NON-NLS-1$
		+ "All Rights Reserved. US Government Users restricted Rights - \n" //$NON-NLS-1$
		+ "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" //$NON-NLS-1$
		+ "\n\n\n"; //$NON-NLS-1$

	private static Logger logger = null;
	
	//to hold list of available devices
	private SupportedDevices availableDevices = null;
	private Device rdocDevice  = null;

	private VirtualMedia ibmcVirtualMedia = null;
	private VirtualMediaHandler ibmcHandler = null;

	private Blade blade = null;
	private Socket immSocket = null;

	public static final int MAX_NUMBER_OF_DRIVES_CONNECTED = 15;
	public static final int MAX_DEVICES_SELECTABLE = MAX_NUMBER_OF_DRIVES_CONNECTED;
	//Max devices are 8 CD and 8 UFI
	public static final int MAX_CD_IBMC_SUPPORT = 8;
	public static final int MAX_UFI_IBMC_SUPPORT = 8;
	public static final int UI_RD_EN = 0x02;

    public static final int ERROR_MSG = 0;
    public static final int INFO_MSG = 1;
    public static final int WARNING_MSG = 2;

	private int capability_flag;

	//The device vectors are only accessed while holding the lock on this object.
	private Vector<Device> mountedDevices;  //List of all devices that are mounted on the blade
	boolean mountError = false;
	private boolean operationInProgress = false;
	private Vector<Device> mountsInProgress = null;  //List of all devices waiting for a mount confirmation
	private Vector<Device> uploadedDevices = null;  //List of all devices that have successfully completed uploading
	private Device deviceBeingUploaded = null;
	private Device deviceBeingUnloaded = null;
	private Device deviceBeingMounted = null;
	private Device deviceBeingUnmounted = null;

	//Static vectors to hold all mounted drives for all blades.
	//This way special business logic can be coded to check if a drive is being mounted to 
	// multiple blades.  The default business logic is to not allow a non sharable drive to be 
	// mounted to 2 or more blades.
	private static Vector<Device> allNonSharableMountedDevices = null;
	private static Vector<Device> allMountedDevices = null;

	//Counts for specific interface types.  Needed to send to API SetDeviceCount
	private int ufiDeviceCount;
	private int cdDeviceCount;
	
	//Used to determine when an asynchronous operation is completed so synchronous method can return
	private int asyncRequests;
	//Progress of the current upload
	private int uploadProgress;
	private int uploadProgressMax;
	private int uploadPercent;
	
	//Some blade calls have no return value, but send a callback indicating the function they are replying to is complete.
	// Use a flag to indicate that callback is complete.
	private boolean requestImageSpaceInProgress;
	private boolean requestImageListInProgress;
	
	private boolean firstProgressCallback;
	
	private static final long WAIT_TIME = 30000;  //30 seconds
	
	//Variables to hold the Available and Total space on blade for uploads
	private int totalSpace = -1;
	private int availableSpace = -1;

	static
	{
		logger = GlobalLogger.getLogger();
		//Create static vectors
		allNonSharableMountedDevices = new Vector<Device>();
		allMountedDevices = new Vector<Device>();
	}

	/**
	 * Constructor 
	 * 
	 * @param theBlade
	 *  The blade to create a RemoteDisk object for.
	 * 
	 * Connects to the IMM and finds the available devices.
	 * @throws RpzMessage 
	 */
	public RemoteDisk(Blade theBlade) throws RpzMessage 
	{
		this.availableDevices = null;

		// Initialize state
		this.operationInProgress = false;
		this.requestImageSpaceInProgress = false;
		this.requestImageListInProgress = false;
		this.mountError = false;

		this.mountedDevices = new Vector<Device>();
		this.mountsInProgress = new Vector<Device>();
		this.uploadedDevices = new Vector<Device>();

		this.deviceBeingUploaded = null;
		this.deviceBeingUnloaded = null;
		this.deviceBeingMounted = null;
		this.deviceBeingUnmounted = null;

		this.asyncRequests = 0;

		this.ufiDeviceCount = 0;
		this.cdDeviceCount = 0;
		this.uploadPercent = 0;
		
		this.totalSpace = -1;
		this.availableSpace = -1;

		// Save the blade object
		this.blade = theBlade;
		this.immSocket = null;

		this.capability_flag = SystemConfig.getCapabilityFlag();

		// Must connect to IBMC in order to discover available devices
		this.connectToImm();

		// Fill a vector with available devices.
		this.findAvailableDevices();
	}

	public synchronized void stop()
	{
		//Destroy connection to IBMC. This unmounts all mounted drives
		//  and clears mountedDevices.
		if ( this.immSocket != null )
		{
			this.destroyConnectionToIBMC();
		}
		
		//Remove listeners for virtual media
		if ( this.ibmcVirtualMedia != null )
		{
			this.ibmcVirtualMedia.removeListener(this.ibmcHandler);
			this.ibmcVirtualMedia = null;
		}
		this.availableDevices = null;
	}

	/**
	 * Matches by device name first, ignoring case, across all available devices, and only then by
	 * serial number. Null when availableDevices is null or nothing matches.
	 */
	private Device getMatchingFromAvailableDevices(Device devToFind)
	{
		Device dev = null;
		String deviceName = devToFind.DeviceName;
		
		if ( this.availableDevices != null ) {
			Iterator i = this.availableDevices.getIterator();
			while (i.hasNext()) 
			{
				dev = (Device) i.next();
				if(dev.DeviceName.equalsIgnoreCase(deviceName))
				{
					return dev;
				}
			}
		}
		
		String serialNum = devToFind.SerialNumber;
		if ( this.availableDevices != null ) {
			Iterator i = this.availableDevices.getIterator();
			while (i.hasNext()) 
			{
				dev = (Device) i.next();
				if(dev.SerialNumber.equalsIgnoreCase(serialNum))
				{
					return dev;
				}
			}
		}
		return null;
	}

	/**
	 * This method provides special device instance referencing in case
	 * a variation of a mounted device is passed in like when the user clicks
	 * on the remove checkbox in the Mount All Devices dialog.
	 * 
	 * Upload and select image devices are not looked up in the available devices;
	 * a new Device referencing them is returned instead.
	 * @param dev
	 *   the Device you want to find a matching device of
	 * @return
	 *   the matching Device object or null if none found.
	 */
	public Device getMatchingDevice(Device dev)
	{
		//This method check to see if the device object passed in is
		// a reference to an already mounted device.
		//We check by name only.  If they have UFI devices with same name, we have errors.

		//Check to see if we already have a mounted device with a matching name.
		//Return the matching mounted device if it exists.
		String inputName = dev.getDisplayName();
		Iterator<Device> it = mountedDevices.iterator();
		Device d = null;

		//Check to see if this is a reference to a mounted device
		while(it.hasNext())
		{
			d = it.next();

			String mountedName = d.getDisplayName();
			if ( mountedName.compareTo(inputName) == 0 )
			{
				//Return matching mounted device.
				return d;
			}
		}

		//Check to see if this is a reference to an uploaded device
		if ( dev.isUpload() )
		{
			//Check the uploaded vector for a matching name.
			Iterator<Device> uploadIt = this.uploadedDevices.iterator();
			while(uploadIt.hasNext())
			{
				d = uploadIt.next();

				String uploadedName = d.getDisplayName();
				if ( uploadedName.compareTo(inputName) == 0 )
				{
					//Return matching uploaded device.
					return d;
				}
			}
		}

		//Upload and select image devices are not in the availableDevices vector,
		// so return a new object that references the device.
		if ( dev.isUpload() || dev.isSelectImage() ) {
			// Upload and select-image devices get a new copy, never a shared instance.
			return new Device(dev);
		}

		//Grab the matching device from the Available objects.
		return getMatchingFromAvailableDevices(dev);
	}

	public Device getDeviceFromMappedId(int mappedId)
	{
		Device dev = null;
		// This guards on availableDevices but searches mountedDevices, so after stop() no mounted
		// device is found here.
		if ( this.availableDevices != null ) 
		{
			Iterator<Device> i = this.mountedDevices.iterator();
			while (i.hasNext()) 
			{
				dev = i.next();
				if( dev.getMappedId() == mappedId )
				{
					return dev;
				}
			}
		}
		return null;
	}

	public Device getDeviceFromMountsInProgress(int mappedId)
	{
		Device dev = null;
		Iterator<Device> i = this.mountsInProgress.iterator();
		while (i.hasNext()) 
		{
			dev = i.next();
			if( dev.getMappedId() == mappedId )
			{
				return dev;
			}
		}
		
		//Might be trying to finish mounting 1 device.
		dev = this.deviceBeingMounted;
		this.deviceBeingMounted = null;
		return dev;
	}

	/**
	 * Mounts the given devices to the blade.
	 * @param inputDevices
	 * @throws RpzMessage
	 */
	public synchronized void mountDisk(Vector<Device> inputDevices) throws RpzMessage
	{
		Device dev = null;
		//We are going to vector which can hold more devices than we support
		//  so we make a copy to work with and use that to iterate over.
		Vector<Device> selectedDevices = (Vector<Device>) inputDevices.clone();
		RpzMessage bbm = null;
		boolean throwMessage = false;
		boolean throwSetDeviceCountError = false;
		
		//The IBMC connection will be destroyed after each set of drives is unmapped so
		//  the UI has to see that we don't have a connection and get one.
		if ( this.immSocket == null )
			connectToImm();
		
		//If we still can't get connection, we failed.
		if ( this.immSocket == null ) {
			logger.log(Level.SEVERE, "Socket is NULL.  Cannot establish connection to the blade.");
			throw new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_NO_CONNECTION_TO_BLADE");
		}

		//Make sure all devices to mount are in a valid state.
		Iterator<Device> it = selectedDevices.iterator();
		while(it.hasNext()) {
			dev = it.next();
			// Don't mount devices that are any 'mounted/loaded' state.  
			// Uploaded devices won't have BaseName or DiskPathName values, so this is really just cleanup code since they shouldn't be
			// in the selectedDevices vector.
			if ( dev.isMounted() || dev.isUploaded() )
				it.remove();
			
			//Don't try to mount if the selected target device is already in use on another blade.
			//RPC drive (interface type 3) conflicts cannot be checked through this method, so they are skipped.
			if ( dev.InterfaceType != 3 ) {
				if ( isDeviceMountedElsewhere(dev) ) {
					String msgFile = dev.getDisplayName();
					bbm = new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_DEVICE_MOUNTED_TO_DIFFERENT_BLADE", msgFile);
					throw bbm;
				}
			}
		}

		try 
		{
			//Clear any error left over from an earlier operation.
			this.mountError = false;
			//Now make sure we are not trying to load more than we support
			this.ufiDeviceCount = getNumberOfDeviceByInterface(selectedDevices, 2) +
									getNumberOfDeviceByInterface(selectedDevices, 5) +
									getNumberOfDeviceByInterface(selectedDevices, 6) +
									getNumberOfDeviceByInterface(selectedDevices, 7);

			this.cdDeviceCount = getNumberOfDeviceByInterface(selectedDevices, 4) + 
			getNumberOfDeviceByInterface(selectedDevices, 3);
			
			logger.log(Level.INFO, "Newly selected devices : cdDeviceCount=" + cdDeviceCount + " : ufiDeviceCount=" + ufiDeviceCount);
			
			// Each family is capped independently at 8, so 8 CD plus 8 UFI passes this check even
			// though MAX_NUMBER_OF_DRIVES_CONNECTED is 15.
			if((cdDeviceCount > MAX_CD_IBMC_SUPPORT) || (ufiDeviceCount > MAX_UFI_IBMC_SUPPORT)) 
			{
				//Can't map more than max on this blade.
				throw new RpzMessage("ERR_TOO_MANY_DEVICES");  
			}
			
			//Get currently mapped devices
			int currentVMCD = this.ibmcVirtualMedia.getCDDeviceCount();
			int currentVMRemovable = this.ibmcVirtualMedia.getRemovableDeviceCount();
			logger.log(Level.INFO, "API getRemovableDeviceCount() returned : cd device count = " + currentVMCD + " : removable device count = " + currentVMRemovable);
			
			//Do SetDeviceCounts (the Max count of devices we support on that interface for the blade)
			logger.log(Level.INFO, "Setting Device counts : cdDeviceCount=" + cdDeviceCount + " : ufiDeviceCount=" + ufiDeviceCount);
			this.ibmcVirtualMedia.setDeviceCounts(cdDeviceCount, ufiDeviceCount);
			
			//Check that the new device counts were applied
			Thread.sleep(2000);
			if ( this.ibmcVirtualMedia.getCDDeviceCount() != cdDeviceCount ) {
				throwSetDeviceCountError = true;
                logger.log(Level.WARNING, " Unexpected cdDeviceCount " + this.ibmcVirtualMedia.getCDDeviceCount() +
                		" was returned. setDeviceCounts call was made with value of " + cdDeviceCount);
			}
				
			//Set in progress after confirming we can mount
			this.operationInProgress = true;
			
            // bootSequence is in the order of addition - lowest number is first to boot
			int ufiBootSequence = 0;
			int cdBootSequence = 0;
			int driveID = 0;
			
			it = selectedDevices.iterator();
			while(it.hasNext())
			{
				dev = it.next();
				
				//Create a tempDevice for requesting mapping
				IBMCDevice ibmcDevice = new IBMCDevice(dev.DeviceName, dev.DiskPathName, dev.FilePathName);
				// driveType starts at 0, so an unlisted interface type is mapped as UFI and the -1
				// check below is never reached.
				int driveType = 0;

				//This section of code needs to be made into some utility class the can take a Device object and return this drive type enumeration.
				//It's needed by mountDisk() method, so any device object passed over to IBMC needs to get the ability to know it's drive type this way.
				//In it's factory method, it should call it's utility class to initialize the drive type enum so it doesn't have to be determined here.
				//
				// IBMC drivetypes
				// 0      UFI
				// 1      CD-R/W
				// 2      iBMC Flash Disk
				// 3      RDoc CD-ROM
				// 4      RDoc UFI
				// 5      RDOC Remote CD-ROM

				//The rdoc uses a .bin file, which is typed as UFI, but needs to be sent as a label.  
				// The Select rdoc uses the same cd type as standard rdoc, but needs to pass the file to IMM as well as the label.
				if ( dev.InterfaceType == 2 && dev.BaseName != null && 
					(dev.BaseName.toLowerCase().endsWith(".img") || dev.BaseName.toLowerCase().endsWith(".bin")) )
				{
					//Label device
					driveType = 4;
				}
				else if ( dev.InterfaceType == 2 )
				{
					//UFI device
					driveType = 0;
				}
				else if ( dev.InterfaceType == 7 )
				{
					//UFI device
					driveType = 0;
				}
				else if ( dev.InterfaceType == 3 )
				{
					//Remote CD
					driveType = 3;
				}
				else if ( dev.InterfaceType == 4 )
				{
					//Local CD.  This corresponds to mapping a CD device on the host to IMM to allow remote mounting via rpc from another client.
					driveType = 1;
				}
				else if ( dev.InterfaceType == 5 )
				{
					//Local UFI 
					driveType = 2;
				}
				else if ( dev.InterfaceType == 6 )
				{
					//Remote UFI
					driveType = 5;
				}

				if ( driveType == -1 )
				{
					throw new RpzMessage("ERR_UNKNOWN_DRIVE_TYPE");
				}

				ibmcDevice.setDriveType(driveType);
				ibmcDevice.setWriteProtect(dev.isWriteProtected());
				// Counted before mapDrive because the mapped callback may arrive at any time once
				// the lock is released in wait().
				this.asyncRequests++;
				
				// getDeviceFromMountsInProgress falls back to this field if the mapped callback
				// arrives before the device is added to mountsInProgress.
				this.deviceBeingMounted = dev;
				if ( driveType == 0 )
				{
					//UFI 0
					ibmcDevice.setBootSequence(ufiBootSequence++);
					driveID = this.ibmcVirtualMedia.mapDrive(ibmcDevice.getDriveType(), ibmcDevice.getDiskPathName(), ibmcDevice.getWriteProtect(), ibmcDevice.getBootSequence() );
				} 
				else if ( driveType == 4 )
				{
					//RDoc UFI 4
					ibmcDevice.setBootSequence(ufiBootSequence++);
					driveID = this.ibmcVirtualMedia.mapDrive(ibmcDevice.getDriveType(), ibmcDevice.getFilePathName(), ibmcDevice.getWriteProtect(), ibmcDevice.getBootSequence() );
				}
				else if ( driveType == 1 ) 
				{
					//Local CDROM 1
					ibmcDevice.setBootSequence(cdBootSequence++);
					driveID = this.ibmcVirtualMedia.mapDrive(ibmcDevice.getDriveType(), ibmcDevice.getDiskPathName(), ibmcDevice.getWriteProtect(), ibmcDevice.getBootSequence() );
				}
				else if ( driveType == 3 )
				{
					//RDoc CD 3
					ibmcDevice.setBootSequence(cdBootSequence++);
					driveID = this.ibmcVirtualMedia.mapDrive(ibmcDevice.getDriveType(), ibmcDevice.getFilePathName(), ibmcDevice.getWriteProtect(), ibmcDevice.getBootSequence() );
				}
				else if ( driveType == 2 )
				{
					//Local USB
					ibmcDevice.setBootSequence(ufiBootSequence++);
					driveID = this.ibmcVirtualMedia.mapDrive(ibmcDevice.getDriveType(), ibmcDevice.getDiskPathName(), ibmcDevice.getWriteProtect(), ibmcDevice.getBootSequence() );
					logger.log(Level.INFO, "Mount iBMC flash disk");
				}
				else if ( driveType == 5 )
				{
					//Remote USB
					ibmcDevice.setBootSequence(ufiBootSequence++);
					driveID = this.ibmcVirtualMedia.mapDrive(ibmcDevice.getDriveType(), ibmcDevice.getFilePathName(), ibmcDevice.getWriteProtect(), ibmcDevice.getBootSequence() );
				}
				this.deviceBeingMounted = null;  //If we aren't told what drive succeeds, we can't assume anything.

				// A negative id means mapDrive failed synchronously; the pre-incremented request
				// is taken back and the whole batch is aborted through the catch below.
				if ( driveID >= 0 )
				{
					//Set the id of the device.
					dev.setMappedId(driveID);
					// Only devices not yet confirmed go into mountsInProgress, where the mapped
					// callback looks them up by driveID.
					if ( !dev.isMounted() )
					{
						this.mountsInProgress.add(dev);
					}
				}
				else
				{
					this.asyncRequests--;
					logger.log(Level.WARNING, "mapDrive returned ERROR : " + driveID);
					if ( throwSetDeviceCountError ) {
						throw new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_MAP_DRIVE_FAILED_BAD_SET_DEVICE_COUNTS", dev.getDisplayName());	
					} else {
						throw new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_MAP_DRIVE_FAILED", dev.getDisplayName());
					}
				}
			}
		} catch ( RpzMessage bex ) {
			bbm = bex;
			this.mountError = true;
			throwMessage = true;
		} catch (Exception ex) {
			logger.log(Level.SEVERE, "Exception Occurred during mount processing.", ex);
			bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION",ex.toString());
			bbm.setException(ex);
			this.mountError = true;
			throwMessage = true;
		}

		// Callbacks decrement asyncRequests and call notify() when it reaches 0; wait() releases
		// this object's lock so those synchronized callbacks can run. A single wait is made, so a
		// spurious or early wakeup with requests outstanding is treated as a timeout.
		if ( this.asyncRequests > 0 ) 
		{
			//Wait for the callbacks to report that all requests have completed.
			try 
			{
				this.wait(WAIT_TIME);
			} catch (Exception e) {
			}
			// Outstanding requests after the wait count as a failure, but an earlier error message
			// is kept in preference to the timeout message.
			if ( this.asyncRequests != 0 )
			{
				this.mountError = true;
				if ( bbm == null )
				{
					bbm = new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_OPERATION_TIMEDOUT","mountDisk()");
					throwMessage = true;
				}
			}
			// The counter is reset whatever happened, so late callbacks from this batch are
			// clamped at 0 by the callbacks instead of going negative.
			this.asyncRequests = 0;
		}

		this.operationInProgress = false;

		// On any failure every device mounted on this blade is unmapped, including ones mounted by
		// earlier calls, not only those from this batch.
		if ( this.mountError )
		{
			//Roll back by unmounting the devices that were already mounted.
			Iterator<Device> tempIt = ((Vector<Device>)this.mountedDevices.clone()).iterator();
			while (tempIt.hasNext()) {
				Device d = tempIt.next();
				this.unmount(d);
			}
			
			if (this.asyncRequests > 0)
			{
				try {
					this.wait(WAIT_TIME);
				} catch (Exception e) {
				} finally {
					this.asyncRequests = 0;	
				}
			}
			this.mountError = false;
		}

		if (throwMessage) {
			throw bbm;
		}
	}

	public synchronized void unmountAll() throws RpzMessage
	{
		// A clone is used because unmount callbacks remove entries from mountedDevices while
		// unmountDisk waits.
		Vector<Device> tmp = (Vector<Device>)this.mountedDevices.clone();
		if ( tmp.size() == 0 )
			return;

		this.unmountDisk(tmp);
	}

	public synchronized void unmountDisk(Vector<Device> selectedDevices) throws RpzMessage 
	{
		RpzMessage bbm = null;

		try {
			this.operationInProgress = true;

			Iterator<Device> it = selectedDevices.iterator();
			while(it.hasNext()) 
			{
				this.deviceBeingUnmounted = it.next();
				//We handleChecks on mounted state in unmount()
				// So we don't have to do them here.
				this.unmount(this.deviceBeingUnmounted);
			}
		} catch ( RpzMessage bm ) {
			bbm = bm;
		}
		this.deviceBeingUnmounted = null;

		if (this.asyncRequests > 0)
		{
			try {
				this.wait(WAIT_TIME);
			} catch (Exception e) {
			}
			if ( this.asyncRequests != 0 )
			{
				this.mountError = true;
				if ( bbm == null )
				{
					// The label says mountDisk() although the timeout happened during an unmount.
					bbm = new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_OPERATION_TIMEDOUT","mountDisk()");
				}
			}
			this.asyncRequests = 0;
		}

		// If we can, may as well tell IMM not to expect any more drives.
		if ( !this.hasMounts() )
		{
			this.ibmcVirtualMedia.setDeviceCounts(0, 0);
		}

		this.operationInProgress = false;
		if ( bbm != null )
		{
			throw bbm;
		}
	}

	private synchronized void unmount(Device device) throws RpzMessage
	{
		//We never "unmount" rdoc
		if (device.isRdoc() )
			return;
		
		int mappedId = device.getMappedId();
		
		//Don't unmount devices that are not mounted.
		if ( !device.isMounted() )
			return;

		//Don't unmount uploaded devices.
		if ( device.isUploaded() )
			return;

		RpzMessage bbm;
		//Make sure we have a connection.
		try {
			if ( this.immSocket == null )
			{
				// A new connection reuses the existing ibmcVirtualMedia without calling
				// connectToImm(), so no new listener is registered.
				this.immSocket = this.blade.initConnectionToImm(this.ibmcVirtualMedia);
			}
		} catch (Exception e) {
			logger.log(Level.WARNING, "Exception getting connection to blade.", e);
			bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION",e.toString());
			bbm.setException(e);
			throw bbm;
		}

		//Do unmapping of devices
		try
		{
			// Incremented before unmapDrive so a callback arriving during the call still has a
			// request to match. The unmount branch of updateIBMCDeviceStatus decrements it and
			// notifies.
			this.asyncRequests++;
			this.ibmcVirtualMedia.unmapDrive(mappedId);
		} catch (Exception e) { 
			logger.log(Level.WARNING, "Exception unmounting.", e); 
			if ( this.asyncRequests > 0 )
				this.asyncRequests--;
			bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION",e.toString());
			bbm.setException(e);
			throw bbm;
		}
	}

	public synchronized void uploadDisk(Device dev) throws RpzMessage 
	{
		// Connections opened by this method are closed again before it returns, on both success
		// and failure.
		boolean created = false;

		if (this.immSocket == null)
		{
			this.connectToImm();
			created = true;
		}

		//Start the upload
		try
		{
			//each device sent to IMM gets response, so increment count here one
			//  per device. Callback functions decrement count and call notify() when it hits 0.
			//   If that happens at the end, then we stop waiting() for callbacks.
			this.operationInProgress = true;

			this.firstProgressCallback = true;
			//Setup state variables for upload
			this.deviceBeingUploaded = dev;
			this.uploadProgress = 0;
			this.uploadPercent = 0;
			// The size is truncated to int, and uploadProgressCallback replaces it with the max it
			// reports.
			this.uploadProgressMax = (int)dev.getSize();
			this.asyncRequests++;
			this.ibmcVirtualMedia.uploadImage(dev.getDisplayName(), dev.FilePathName);
		} catch (Exception e) {
			if (created)
			{
				this.destroyConnectionToIBMC();
			}

			this.operationInProgress = false;
			logger.log(Level.SEVERE, "Exception processing uploadImage.", e);
			this.asyncRequests = 0;
			this.deviceBeingUploaded = null;
			RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION",e.toString());
			bbm.setException(e);
			throw bbm;
		}

		//Check for upload done
		boolean progressMade = true;
		int lastProgress = this.uploadProgress;
		int x = 0;
		int waitSeconds = 15;
		// The stall budget is 5 seconds per started megabyte, measured in decimal megabytes. For
		// example, a 20,500,000 byte image gives numMeg 21 and an estimatedTime of 105 s.
		int numMeg = (int)(this.deviceBeingUploaded.getSize()/1000000) + 1;
		int estimatedTime = 5 * numMeg;
		logger.fine("UPLOAD : numMeg=" + numMeg + ", estimatedTime=" + estimatedTime);
		// Each pass waits up to 15 s. The loop ends when the upload reaches its max and completes, when progress
		// stops after it has started, or when no progress has been seen at all for longer than
		// estimatedTime.
		while ( progressMade )
		{
            x++;
    		// After uploadCallback brings asyncRequests to 0, no further waits happen, so the loop
    		// only exits once progress equals max or stops changing.
    		if ( this.asyncRequests > 0 ) {
    			try {
    				logger.info("waiting " + waitSeconds + " for upload response.");
    				wait(waitSeconds * 1000);
    			} catch (Exception e) {
    				logger.log(Level.INFO, "Interupted waiting for uploadImage request to finish.");
    			}
    		}
			// Before the first progress report the upload may still be pre-processing, so only the
			// size-based budget applies. Once bytes have moved, a single idle 15 s wait ends the
			// loop.
			if ( this.uploadProgress == lastProgress )
			{
				//Check to see if we timed out based on image size
				if ( this.uploadProgress == 0 )
				{
					//Calculate estimated time for current image.
					int totalSeconds = x * waitSeconds;
					if ( totalSeconds > estimatedTime )
					{
						//Something has gone wrong.  we timed out waiting for the blade to interface presumably
						progressMade = false;
						logger.log(Level.INFO, "TIMED OUT waiting for pre-processing to finish.");
					}
				}
				else
				{
					progressMade = false;
					logger.log(Level.INFO, "No progres made.  Uploaded = " + lastProgress + " bytes of " + this.uploadProgressMax);
				}
			}
			lastProgress = this.uploadProgress;
			if ( this.uploadProgress == this.uploadProgressMax && this.asyncRequests == 0 )
			{
				logger.finest("Upload image is complete; number of loops: "+ x);
				progressMade = false;
			}
		}

		//Destroy connection if it was created by this method
		if (created)
		{
			this.destroyConnectionToIBMC();
		}
		this.operationInProgress = false;
		this.deviceBeingUploaded = null;
		this.uploadProgress = 0;
		this.uploadProgressMax = 0;

		// A request still outstanding means uploadCallback never arrived. The upload state is
		// already cleared at this point, so a late callback would find deviceBeingUploaded null.
		if ( this.asyncRequests != 0 ) {
			this.asyncRequests = 0;  //reset for next time.
			logger.log(Level.WARNING, "uploadImage() timed out before returning.");
			throw new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_OPERATION_TIMEDOUT","uploadImage");
		}
	}

	/**
	 * Deletes an uploaded image and waits for deleteCallback, which clears the uploaded mark on
	 * the device and removes it from uploadedDevices.
	 */
	public synchronized void removeImage(Device device) throws RpzMessage 
	{
		boolean created = false;
		if (this.immSocket == null)
		{
			this.connectToImm();
			created = true;
		}

		try
		{
			//each device sent to IMM gets response, so increment count here one
			//  per device. Callback functions decrement count and call notify() when it hits 0.
			//   If that happens at the end, then we stop waiting() for callbacks.
			this.asyncRequests++;
			this.operationInProgress = true;
			this.deviceBeingUnloaded = device;
			this.ibmcVirtualMedia.delete(device.getUploadId());
			logger.log(Level.FINEST, "RemoveImage ID = : " + device.getUploadId());
		} catch (Exception e) {
			if (created)
			{
				this.destroyConnectionToIBMC();
			}
			logger.log(Level.SEVERE, "Exception processing removeImage.", e);
			this.operationInProgress = false;
			this.asyncRequests = 0;
			RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION",e.toString());
			bbm.setException(e);
			throw bbm;
		}

		if ( this.asyncRequests > 0 ) {
			//Wait for the delete callback.
			try 
			{
				this.wait(WAIT_TIME);
			} catch (Exception e) 
			{
				logger.log(Level.INFO, "Interupted waiting for removeImage request to finish.");
			}
		}

		//Destroy connection if it was created by this method
		if (created)
		{
			this.destroyConnectionToIBMC();
		}

		// deviceBeingUnloaded is cleared before the fixed 4 second pause, so a deleteCallback
		// arriving during the pause would dereference null.
		this.deviceBeingUnloaded = null;
		this.operationInProgress = false;

		try {
		    System.out.println("waiting xxx to return from remove image.");
		    logger.info("waiting xxx to return from remove image.");
			Thread.sleep(4000);
		} catch (Exception e) {}
		
		if ( this.asyncRequests != 0 ) {
			this.asyncRequests = 0;  //reset for next time.
			logger.log(Level.WARNING, "removeImage() timed out before returning.");
			throw new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_OPERATION_TIMEDOUT","removeImage");
		}

		//Fail if the image is still marked as uploaded.
		if ( device.isUploaded() )
		{
			RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_UNLOAD_FAILED");
			throw bbm;
		}
	}


	public int getAvailableUploadSpace()
	{
		return this.availableSpace;
	}

	public int gettotalUploadSpace()
	{
		return this.totalSpace;
	}

	/**
	 * Send API request to Blade prompting call back to update 
	 *  available and total space remaining
	 */
	private synchronized void updateUploadSpace() throws RpzMessage
	{

		try {
			logger.fine("Requesting RDoC space information.");
			this.asyncRequests++;
			this.requestImageSpaceInProgress = true;
			this.ibmcVirtualMedia.requestRDOCSpace();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception processing updateUploadSpace.", e);
			this.asyncRequests = 0;
			RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION",e.toString());
			bbm.setException(e);
			throw bbm;
		}

		if ( this.asyncRequests != 0 ) {
			//Wait for the space callback.
			try 
			{
				// Waits half of WAIT_TIME, 15 s. A timeout is only logged, and the display text is
				// still built from the last known or initial -1 values.
				this.wait(WAIT_TIME/2);
			} catch (Exception e) 
			{
				logger.log(Level.INFO, "Interupted waiting for updateUploadSpace request to finish.");
			}
			if ( this.asyncRequests != 0 ) {
				//Just log error, we continue below
				logger.log(Level.WARNING, "updateUploadSpace() timed out before returning.");
			}
			this.asyncRequests = 0;  //reset for next time.
		}
		
		//Instead of creating a new Device, we will just set the Display Name and re-use the existing
		this.requestImageSpaceInProgress = false;
		// The space values are divided by 1024 before display. An unknown space of -1 becomes 0
		// through integer division.
		int availableK = this.availableSpace / 1024;
		int totalK = this.totalSpace / 1024;
		String args[] = new String[2];
		args[0] = Integer.toString(availableK);
		args[1] = Integer.toString(totalK);
		RpzMessage bbm = new RpzMessage("IMM_UPLOAD_DISLPLAY_STRING", args);
		// rdocDevice is set only by findAvailableDevices; if no rdoc device was found, this line
		// dereferences null.
		this.rdocDevice.setDisplayName(bbm.getMriText());

	}

	/**
	 * Send API request to Blade prompting call backs to get upload disk image names.
	 */
	private synchronized void findUploadedImages() throws RpzMessage
	{
		try {
			this.requestImageListInProgress = true;
			this.asyncRequests++;
			this.ibmcVirtualMedia.requestImageList();
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception processing requestImageList.", e);
			this.asyncRequests = 0;
			this.requestImageListInProgress = false;
			RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION",e.toString());
			bbm.setException(e);
			throw bbm;
		}

		// A missed image list is only logged, so callers continue with whatever uploadedDevices
		// already holds.
		if ( this.asyncRequests != 0 ) {
			//Wait for the image list callback.
			try 
			{
				this.wait(25000);
			} catch (Exception e) 
			{
				logger.log(Level.INFO, "Interupted waiting for requestImageList request to finish.");
			}
			if ( this.asyncRequests != 0 ) {
				//Just log error, we continue below
				logger.log(Level.WARNING, "requestImageList() timed out before returning.");
			}
			this.asyncRequests = 0;  //reset for next time.
		}
		this.requestImageListInProgress = false;
	}

	public synchronized void updateRdocDevice() throws RpzMessage
	{
		this.updateUploadSpace();
		this.findUploadedImages();
	}

	/* This method is called from ibmcHandler when a drive is mapped or unmapped.
	 */
	public synchronized void updateIBMCDeviceStatus(int nDriveID, boolean bMapped)
	{
		logger.log(Level.INFO, "updateIBMCDeviceStatus: nDriveID:" + nDriveID + " bMapped:" + bMapped);
		if (bMapped) 
		{
			// The mapped id identifies the device in mountsInProgress, falling back to
			// deviceBeingMounted; a callback matching neither still consumes one request.
			Device dev = this.getDeviceFromMountsInProgress(nDriveID);
			if ( dev != null )
			{
				dev.setMounted(true);
				dev.setMappedId(nDriveID);
				this.mountedDevices.add(dev);
				
				//Add to all mounted devices vector.
				allMountedDevices.add(dev);
				
				//Remove from mountsInProgress
				this.mountsInProgress.remove(dev);
				
				//Track non sharable devices across blades.
				if ( dev.isSharable() == false )
				{
					allNonSharableMountedDevices.add(dev);
				}
				
			}
			
			//Each mount callback completes one asynchronous request; notify() when none are left.
			this.asyncRequests--;
			if ( this.asyncRequests < 0 )
				this.asyncRequests = 0;
			if ( this.asyncRequests == 0 ) 
			{
				this.notify();
			}
		}
		else //unmount
		{
			if ( logger.isLoggable(Level.FINE)) {
				Iterator<Device> i = this.getMountedDevices().iterator();
				while(i.hasNext())
				{
					Device d = i.next();
					logger.logp(Level.FINE, RemoteDisk.class.getName(), "updateIBMCDeviceStatus", "Blade=" + ((ItmeBlade)this.blade).getBladeOid() + 
						"  Device Mounted=" + d.toString() + " " + d.dump());
				}
			}
			
			//nDriveID is the id returned from call to mapDrive()
			Device dev = this.getDeviceFromMappedId(nDriveID);
			
			if ( dev != null ) 
			{
				dev.setMounted(false);
				dev.setMappedId(-1);
				this.mountedDevices.removeElement(dev);
				
				//Remove from all mounted devices list
				allMountedDevices.removeElement(dev);
				if ( dev.isSharable() == false )
				{
					allNonSharableMountedDevices.removeElement(dev);
				}
				
				//Remove reference to it's associated ibmcDevice, object since unmounted
				dev.setIbmcDevice(null);
				
				//An unmount that no request is waiting for only updates the UI.
				if ( this.asyncRequests == 0 )
				{
					BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", this.blade, null);
					return;
				}
				//Otherwise release the request and notify() the waiting method.
				this.asyncRequests--;
				if ( this.asyncRequests < 0 )
					this.asyncRequests = 0;
				
				if ( this.asyncRequests == 0 ) 
				{
					this.notify();
				}
			}
			else
			{
				logger.warning("Could not match ID to a Device.  ID : " + nDriveID);
			}
		}
	}

    public synchronized void imageListCallback(int[] idList, String[] nameList) 
    {
    	Device dev = null;
    	
		// idList and nameList are read in parallel; nameList must be at least as long as idList.
		int numOfImages = idList.length;
		logger.log(Level.INFO, "imageListCallback - # Images received : " + numOfImages + ", requestImageListInProgress=" + this.requestImageListInProgress );
		
		// Image lists not requested through findUploadedImages are ignored, including during
		// findAvailableDevices before the flag is set.
		if ( this.requestImageListInProgress == false )
			return;
		
		for ( int x = 0; x < numOfImages; x++ )
		{
			dev = null;
			
			int id = idList[x];

			String name = nameList[x];
			logger.finest("ImageList Entry #" + x + " : Name=" + name + ", ImageId=" + id);			
			if ( id >= 0 ) 
			{
				//findUploadedDeviceById() just iterates over uploadDevices and returns any found with matching id
				dev = this.findUploadedDeviceById(id);
				if ( dev == null )
				{
					//Image not known yet; create a device for it.
					dev = this.createUploadDevice(id,name);
				}
				logger.info("RDoC device : "+ dev.dump());
			}
			else
			{
				logger.log(Level.WARNING, "Image List returned an invalid ID (" + id + ") for Image : " + name);
			}
		}
		
		if ( this.asyncRequests == 0 )
		{
			BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", this.blade, null);
			return;
		}
		this.asyncRequests--;
		
		if ( this.asyncRequests < 0 )
			this.asyncRequests = 0;
		
		if ( this.asyncRequests == 0 ) 
		{
			this.notify();
		}
    }

    public synchronized void imageSpaceCallback(int total, int available) 
    {
    	logger.log(Level.INFO, "imageSpaceCallback - total : " + total + " , available : " + available + ".  RequestImageSpaceInProgres : " + this.requestImageSpaceInProgress);
    	
    	//Update the Total/Available Space for Uploading to blade.
    	this.totalSpace = total;
    	this.availableSpace = available;
    	
    	if ( this.requestImageSpaceInProgress == true )
    	{
    		this.requestImageSpaceInProgress = false;
    		
    		logger.fine("ImageSpaceCallBack : asyncRequests=" + this.asyncRequests);
    		this.asyncRequests--;
    		
    		if ( this.asyncRequests < 0 )
    			this.asyncRequests = 0;
    		
    		if ( this.asyncRequests == 0 ) 
    		{
    			this.notify();
    		}
    	}
    }

    public synchronized void uploadCallback(int imageId) 
    {
    	logger.log(Level.INFO, "uploadCallback - Image finished upload.");
    	//NOTE: deviceBeingUploaded has size and name field set already
    	this.uploadPercent = 100;
    	
    	//Check to see if image is already in list
    	Device d = this.findUploadedDeviceById(imageId);
    	
    	//Add image to list if it's not already there.
    	if ( d == null )
    	{
    		// deviceBeingUploaded must be non-null here; a callback after uploadDisk has finished
    		// would throw NullPointerException.
    		this.deviceBeingUploaded.setUploaded(imageId);
    		this.uploadedDevices.add(this.deviceBeingUploaded);
    		this.deviceBeingUploaded = null;
    	}
    	
		this.asyncRequests--;
		if ( this.asyncRequests < 0 )
			this.asyncRequests = 0;

		//Fire listener back to UI upon return to display completion.
		BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", this.blade, null);
    	if ( this.asyncRequests == 0 ) 
    	{
    		this.notify();
    	}
    }

    public synchronized void deleteCallback(int imageId) 
    {
    	//Mark the device being removed as removed
    	logger.log(Level.INFO, "deleteCallback - Image removed.  Image ID : " + imageId);
    	// Assumes a delete started by removeImage is still pending; otherwise deviceBeingUnloaded
    	// is null.
    	this.deviceBeingUnloaded.setUploadedImageRemoved();
    	this.uploadedDevices.remove(this.deviceBeingUnloaded);
    	this.deviceBeingUnloaded = null;

    	this.asyncRequests--;
    	if ( this.asyncRequests < 0 )
    		this.asyncRequests = 0;
    	//Fire listener back to UI upon return to display completion.
    	BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", this.blade, null);
    	
    	if ( this.asyncRequests == 0 ) 
    	{
    		this.notify();
    	}
    }

    public synchronized void uploadProgressCallback(int progress, int max) 
    {
    	this.uploadProgress = progress;
    	this.uploadProgressMax = max;

    	long upProg = this.uploadProgress;
    	long upMax = this.uploadProgressMax;
    	
    	// Computed in long so that progress * 100 does not overflow int for large images. max must
    	// be nonzero or this divides by zero. For example, 30 MB of 200 MB gives 15 percent.
    	long lcurrentPercent = (upProg*100) / upMax;
    	int currentPercent = (int)lcurrentPercent;
    	// Listeners fire only on the first callback or when the percentage grows by at least 5
    	// points. The threshold is capped at 100 so completion always fires.
    	int thresholdPercent = this.uploadPercent + 5;
    	
    	if ( thresholdPercent > 100 )
    	{
    		thresholdPercent = 100;
    	}

    	//Only call listeners if we increased the percentage by at least 5%
    	if ( ( currentPercent >= thresholdPercent ) || 
    			this.firstProgressCallback == true )
    	{
    		this.firstProgressCallback = false;
    		this.uploadPercent = currentPercent;
    		if ( this.operationInProgress ) 
    		{
    			logger.finest("Fire listener for blade: " + this.blade.getBladeDisplayName());
    			//Fire listener back to UI upon return to display completion.
    			BladeSystem.getInstance().fireListener("Remote Media Mount State Changed", this.blade, null);
    		}
    	}
    }
    
    public int getUploadProgress()
    {
    	return this.uploadProgress;
    }
    
    public int getUploadProgressMax()
    {
    	return this.uploadProgressMax;
    }
    
    public int getPercentUploadDone()
    {
    	return this.uploadPercent;
    }

    public synchronized void errorCallback(int errorCode, String errorMsg, Object data) 
    {
    	String msgId = null;

    	switch ( errorCode )
    	{
    		// Case numbers are the native error codes named in the trailing comments.
    		case 4: //ERROR_CLOSE_CONNECTION
    		{   			
    			//destroyConnectionToIBMC() may be called from UI thread also, so it may run twice.
    			this.destroyConnectionToIBMC();
    			msgId = "ERR_CONNECTION_CLOSED";
    			logger.log(Level.WARNING, "Connection terminated.  Error message : " + errorMsg);
    		}
    		break;
    		case 10: //ERROR_NON_FATAL
    		{   			
    			//there is warning, print to the console
    			msgId = "ERR_NON_FATAL";
    			logger.log(Level.INFO, "there is warning from ibmc: " + errorMsg);
    		}
    		break;
    		case 11: //ERROR_SERIOUS
    		{   			
    			//there is error, print to the console
    			msgId = "ERR_SERIOUS";
    			logger.log(Level.INFO, "there is error from ibmc: " + errorMsg);
    		}
    		break;
    		case 12: //ERROR_MOUNTING_DRIVE
    		{
    			msgId = "ERR_MOUNTING_DRIVE";
    			logger.log(Level.WARNING, "Error : Mount remote drive to ibmc blade failed");
    		}
    			break;
    		case 13: //ERROR_INSERT_DISK
    		{
    			msgId = "ERR_INSERT_DISK";
    			logger.log(Level.INFO, "Blade asking user to insert a disc into the drive.");
    		}
    		break;
    		// No msgId is set here, so no error listener fires; mountDisk's read-back check
    		// detects the count mismatch instead.
    		case 14: //ERROR_SETDEVICECOUNTS
    		{
    			//The caller (mountDisk) handles this error quietly.
				logger.log(Level.INFO, "Set Device Count API failed.");
			}
    		break;
    		
    		//Upload message codes
			case 20: //ERROR_UPLOAD_FAILED
			{
				msgId = "ERR_UPLOAD_FAILED";
				logger.log(Level.INFO, "Upload Image to blade failed.");
			}
				break;
			case 21: //ERROR_UPLOAD_INSUFFICIENT_SPACE
			{
				msgId = "ERR_UPLOAD_INSUFFICIENT_SPACE";
				logger.log(Level.INFO, "Insufficient space to load image.");
			}
				break;
			case 22: //ERROR_UPLOAD_DUPLICATE_NAME
			{
				msgId = "ERR_UPLOAD_DUPLICATE_NAME";
				logger.log(Level.INFO, "Upload failed due to duplicate name existing on blade.");
			}
				break;
			case 30: //ERROR_UNLOAD_FAILED
			{
				msgId = "ERR_UNLOAD_FAILED";
				logger.log(Level.INFO, "Error occurred attempting to remove image from Blade.");
			}
				break;
			default:
			{
				//Unknown code: log it with a stack trace
    			Exception e = new Exception("Unknown message code");
				logger.log(Level.SEVERE, "**UNKNOWN MESSAGE CODE RECIEVED**  : " + errorCode, e);
				e.printStackTrace();
			}
    	}
    	
    	if ( msgId != null )
    	{
    		BladeSystem.getInstance().fireListener("Remote Media Notify Error Occurred", this.blade, msgId);
    	}
    	
    	//If we have an error occurred, it is safe to assume a process queued up was not finished
    	if ( this.operationInProgress )
    	{
    		if ( this.asyncRequests > 0 )
    			this.asyncRequests--;

    		// notifyAll() here while callbacks use notify(); either way only one synchronized
    		// method holds the lock and waits at a time.
    		if ( this.asyncRequests == 0 )
    			this.notifyAll();
    	}
    }

	/**
	 * Using the mountedDevices vector, calculate the number of each uniquely 
	 * counted device type in mountedDevices vector.
	 */
	private void getActiveDeviceCounts()
	{
		this.ufiDeviceCount = getNumberOfDeviceByInterface(this.mountedDevices, 2) +
								getNumberOfDeviceByInterface(this.mountedDevices, 5) +
								getNumberOfDeviceByInterface(this.mountedDevices, 6);

		this.cdDeviceCount = getNumberOfDeviceByInterface(this.mountedDevices, 4) + 
								getNumberOfDeviceByInterface(this.mountedDevices, 3);
	}
	
    /**
     * Counts the devices in the vector that have the given interface type.
     */
	private int getNumberOfDeviceByInterface(Vector<Device> devices, int interfaceType) 
	{
		int numberOfDevice = 0;
		for ( int i = 0; i < devices.size(); i++ ) 
		{
			Device dev = devices.elementAt(i);
			if ( dev.InterfaceType == interfaceType ) 
			{
				numberOfDevice++;
			}
		}
		return numberOfDevice;
	}

	/**
	 * Returns a new vector on each call, empty when there are no available devices.
	 */
	public Vector<Device> buildDriveList()
	{
		Vector<Device> v = new Vector<Device>();
		
		//availableDevices can be null, e.g. after stop().
		if ( this.availableDevices == null ) {
			return v;
		}
		
		Iterator i = this.availableDevices.getIterator();
		while (i.hasNext()) 
		{
			Device d = (Device)i.next();
			v.add(d);
		}
		return v;
	}
	
	/**
	 * After this method returns we have populated available Devices Vector with 
	 * Device objects based on the Supported Devices from the native library.
	 * @throws RpzMessage
	 */
	private void findAvailableDevices() throws RpzMessage
	{
		// If the remote disk capability bit is off, availableDevices stays null and no device,
		// rdoc or space lookup happens.
		if ( ( this.capability_flag & UI_RD_EN) == 0 )
		{
			return;
		}

		try
		{
			this.availableDevices = PassThroughCommand.GetSupportedDevices();
			
		} catch(Throwable t) { 
			logger.log(Level.SEVERE, "Unexpected exception finding available devices.", t);
			RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe, "ERR_UNEXPECTED_EXCEPTION",t.toString());
			throw bbm;
		}

		Iterator i = this.availableDevices.getIterator();

		//Use the Iterator we just obtained from the hardware
		while (i.hasNext()) 
		{

			Device dev = (Device)i.next();
			dev.initializeDisplayName();
			// The rdoc device is always write protected; the last one found becomes the template
			// for uploaded images.
			if (dev.isRdoc()) 
			{
				dev.setWriteProtected(true);
				rdocDevice = dev;
			}
		}

		//If there was no connection previously, then we consider this a throwaway connection just to find available devices
		boolean createdSocket = false;
		if ( this.immSocket == null )
		{
			connectToImm();
			createdSocket = true;
		}

		//Update RDoC device now that we have a connection.
		try 
		{
			this.updateUploadSpace();
			this.findUploadedImages();
		} catch (RpzMessage bbm ) {
			throw bbm;
		} finally {
			//Don't leave the socket connection open if we created it here.
			if ( createdSocket ) {
				this.destroyConnectionToIBMC();
			}
		}
	}


	private Device findUploadedDeviceById(int id)
	{
		//Look through the Uploaded devices Vector for a match on id
		logger.log(Level.INFO, "findUploadedDevices");
		Iterator<Device> it = this.uploadedDevices.iterator();
		while ( it.hasNext() ) 
		{
			Device d = it.next();
			
			int uploadId = d.getUploadId();
			if ( id == uploadId )
			{
				return d;
			}
		}

		//There was no matching entry.
		logger.warning("findUploadedDeviceById returning NULL.");
		return null;
	}

	/**
	 * Creates a device for an image uploaded to the blade, based on the RDoC device,
	 * and adds it to the uploaded devices.
	 */
	private Device createUploadDevice(int imageId, String name)
	{
		// Uploaded images copy the rdoc device, so rdocDevice must already be set before any image
		// list or upload arrives.
		Device device = new Device(this.rdocDevice);
		
		device.setUploaded(imageId);
		device.setSize(0);
		device.setUploadName(name);
		this.uploadedDevices.add(device);
		return device;
	}

	/**
	 * Call to force a refresh of supported devices from native library.
	 */
	public synchronized void refreshAvailableDevices() throws RpzMessage
	{
		// Rebuilds mountedDevices from fresh Device objects and swaps them into the static lists,
		// so every blade's cross-blade checks see the new instances.
		SupportedDevices tempAvails = this.availableDevices;
		this.availableDevices =  null;
		this.findAvailableDevices();
		Vector<Device> tempMountedDevices = new Vector<Device>();
		Vector<Device> oldMountedDevices = this.mountedDevices;
		this.mountedDevices = new Vector<Device>();
		
		//Create all new mounted devices based on any previously mounted devices.
		Iterator<Device> it = oldMountedDevices.iterator();
		while(it.hasNext()) 
		{
			Device d = it.next();
			// getMatchingDevice first searches mountedDevices, which was just replaced by an empty
			// vector, so each device is looked up among uploads, copies or available devices. It
			// may return null if the device is no longer available.
			Device newD = this.getMatchingDevice(d);
			if ( newD == null ) {
				newD = d;
			}
			tempMountedDevices.add(newD);
			
			//Update allMountedDevices vector
			allMountedDevices.remove(d);
			allMountedDevices.add(newD);

			//Update allNonSharableMountedDeviceVector
			if ( d.isSharable() == false ) {
				int mappedId = d.getMappedId();
				newD.setMappedId(mappedId);
				newD.setMounted(true);
				allNonSharableMountedDevices.removeElement(d);
				allNonSharableMountedDevices.add(newD);
			}
		}
		this.mountedDevices = tempMountedDevices;
		tempAvails = null;
	}

	/**
	 * Call to determine if a device is currently mounted to any other blades.
	 * Returns false if the device is sharable.
	 * Devices are compared by device name and serial number.
	 */
	public boolean isNonSharedDeviceMountedElsewhere(Device d)
	{
		if ( d.isSharable() )
			return false;

		// A device mounted on this blade is never reported as mounted elsewhere. Otherwise a match
		// on either name or serial number in the static list counts.
		if ( d.isMounted() )
			return false;
		
		String name = d.DeviceName;
		String serialNum = d.SerialNumber;
		
		Iterator<Device> it = allNonSharableMountedDevices.iterator();
		
		 while(it.hasNext()) 
		{
			Device nsDevice = it.next();
			
			String nsName = nsDevice.DeviceName;
			if ( nsName.compareTo(name) == 0 )
				return true;
			
			String nsSerialNum = nsDevice.SerialNumber;
			if ( nsSerialNum.compareTo(serialNum) == 0 ) 
				return true;
		}

		return false;
	}
	
	
	public boolean isDeviceMountedElsewhere(Device d)
	{	
		//Device is mounted on this blade, is OK
		if ( d.isMounted() == true )
			return false;  
		
		String dName = d.getDisplayName();
		String dSerialNum = d.SerialNumber;
		
		Iterator<Device> it = allMountedDevices.iterator();
		
		 while(it.hasNext()) 
		 {
			Device nsDevice = it.next();
			 String name = nsDevice.getDisplayName();
			 if ( name.compareTo(dName) == 0 )
			 {
				 return true;  //A name makes it unique.
			 }
			 else if ( nsDevice.isSharable() == false )
			 {
				 //Check serial number match.
				 String serialNum = nsDevice.SerialNumber;
				 if ( serialNum.compareTo(dSerialNum) == 0 )
					 return true;
			 }
		 }
		 return false;
	}

	private void connectToImm() throws RpzMessage
	{
		try 
		{
			// Each connect creates a new component and handler; the previous ones are replaced
			// without being closed here.
			this.ibmcVirtualMedia = new AMMVMComponent();
			this.ibmcHandler = new VirtualMediaHandler(this, null);
			this.ibmcVirtualMedia.addListener(this.ibmcHandler);
			this.immSocket = this.blade.initConnectionToImm(this.ibmcVirtualMedia);
			
			// The 2 second pause gives the connection time to set up in headless mode before the
			// first request.
			if (SystemConfig.isHeadlessMountMode())
			{
				// Sleep 2 seconds for connect to get set up.
				Thread.sleep(2 * 1000);
			}
		}
		catch(RpzMessage bbm)
		{
			this.immSocket = null;
			throw bbm;
		}
		catch(Exception e) 
		{ 
			this.immSocket = null;
			logger.log(Level.SEVERE, "Exception initializing connection to Imm.", e);
			RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_EXCEPTION_INITIALIZING_IMM_CONNECTION",e.toString());
			throw bbm;
		}
	}

   public synchronized void destroyConnectionToIBMC()
	{
		String funcName = "destroyConnectionToIBMC";
		logger.log(Level.INFO, funcName);

		if ( this.ibmcVirtualMedia == null )
			return;

		try
		{
			//Unmount any remaining drives
			this.unmountAll();
		} 
		catch (Exception e) 
		{
			logger.log(Level.WARNING, "Exception trying to unmount drives during Connection take down : " + e.getMessage(), e);
		}
		
		try
		{
			this.ibmcVirtualMedia.close();
			this.ibmcVirtualMedia.removeListener(this.ibmcHandler);
			this.immSocket=null;
			this.ibmcHandler=null;
			this.ibmcVirtualMedia=null;
		} 
		catch (Exception e) 
		{
			logger.log(Level.WARNING, "Exception trying to close Connection : " + e.getMessage(), e);
		}
		
		// mountedDevices is cleared even if unmap callbacks did not arrive, but allMountedDevices
		// is not changed here, so entries left there still count as mounted elsewhere.
		try
		{
			//Remove this blade's devices from the static non sharable list
			Iterator<Device> it = this.mountedDevices.iterator();
			Device dev = null;

			while(it.hasNext())
			{
				dev = it.next();
				if ( dev.isSharable() == false ) {
					allNonSharableMountedDevices.removeElement(dev);
				}
			}
			
			//Clear devices held by this blade for a mount.
			this.mountedDevices.clear();
		} catch ( Exception e ) {
			logger.log(Level.WARNING, "Exception try to cleanup device lists : " + e.getMessage(), e);
		}
   }

   /**
    * Returns the number of devices that can currently be mounted.
    * 
    * @return
    *   MAX_NUMBER_OF_DRIVES_CONNECTED when nothing is mounted,
    *   otherwise the sum of the UFI and CD device counts.
    */
   public int getMaxCanCurrentlyMount()
   {
	   // With nothing mounted the full limit of 15 is returned. Otherwise the counts from the last
	   // mountDisk are returned, which may differ from what is actually mounted.
	   if ( this.mountedDevices.size() == 0 )
	   {
		   return MAX_NUMBER_OF_DRIVES_CONNECTED;
	   }
	   return this.ufiDeviceCount + this.cdDeviceCount;
   }
   
	public VirtualMedia getVirtualMedia()
	{
		return this.ibmcVirtualMedia;
	}
   
	public boolean hasMounts()
	{
		if ( this.mountedDevices.size() > 0 )  
		{
			return true;
		}
		return false;
	}

	public boolean hasUploads()
	{
		if ( this.uploadedDevices.size() > 0 )  
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns a clone of the mountedDevices list
	 * @return
	 *   A new Vector that is a 1 to 1 copy of the internal mountedDevices vector
	 */
	public Vector<Device> getMountedDevices()
	{
		// Clones are returned so callers can iterate while callbacks modify the internal vectors.
		return (Vector<Device>)this.mountedDevices.clone();
	}
	
	/**
	 * Returns a clone of the uploadedDevices list
	 * @return
	 *   A new Vector that is a 1 to 1 copy of the internal uploadedDevices vector
	 */
	public Vector<Device> getUploadedDevices()
	{
		return (Vector<Device>)this.uploadedDevices.clone();
	}

	/**
	 * Returns all non-sharable mounted devices.  This is used to check whether a selected
	 * device that has a property of non-sharable is already mounted.
	 */
	public Vector<Device> getNonShareableMountedDevices()
	{
		return (Vector<Device>)allNonSharableMountedDevices.clone();
	}

	public Blade getBlade()
	{
		return this.blade;
	}
	
	public void dumpUploadVector()
	{
		logger.log(Level.INFO, "----- START Uploaded Devices-----");
		for ( Device d : this.uploadedDevices ) {
			String msg = "ImageID: " + d.getUploadId() + ", Name: " + d.getDisplayName();
			logger.log(Level.INFO, msg);
		}
		logger.log(Level.INFO, "----- END Uploaded Devices--------");
	}
}
