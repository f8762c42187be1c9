/*
 * Describes one local drive or image file offered for mapping to the remote side, along with its
 * mount, upload and mapping state. DeviceName sets the kind of entry: SELECT_FILE and UPLOAD_FILE
 * stand for a file the user picks, and for those entries setFilePathName and setUploadName work
 * out InterfaceType and BlockSize from the file name through setImageInterfaceType. Size, block
 * size and block count are filled in lazily, from fixed floppy values or from a capacity query
 * sent through PassThroughCommand. After names change, call initializeDisplayName again, because
 * only setUploadName and setDisplayName otherwise touch displayName.
 */
package BelleRel;

import com.ibm.asm.remotekvm.IBMCDevice;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.utils.GlobalLogger;

import java.io.File;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Device {
static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

    private static Logger logger = GlobalLogger.getLogger();

    public String ID;
    public String PnpId;
    public String DriveName;
    public String SerialNumber;
    public String DeviceName;
    public String VendorName;
    public String FilePathName;
    public String FileFilter;
    public String BaseName;
    public String DiskPathName;
    public int DeviceType;
    public int BlockSize;
    public long TotalBlocks;
    public int InterfaceType;
    public byte DeviceNumber;
    public long FileSize;

    private boolean mounted;		// Mounted on remote hosted side
    private boolean uploaded;		// True if a file is uploaded
    private boolean writeProtected;
    private int     mappedId;		// Number of mapped RDOC image
    private int  	uploadedId;		// Number of uploaded RDOC image
    private IBMCDevice ibmcDevice;	// reference to device
    private String  displayName = null;
    /**
     * Marks "no image" in both mappedId and uploadedId.
     */
    static public final int UNMAPPED = -1;
    public static final String UPLOAD_FILE = "Upload Image to AMM...";
    public static final String SELECT_FILE = "Select Image...";
    static final public int UnknownType   = 0x00;
    static final public int SCSI        = 0x01;
    static final public int UFI         = 0x02;
    static final public int ISO         = 0x03;
    static final public int CDROM       = 0x04;
    static final public int FLASH       = 0x05;
    static final public int FLASH_IMAGE = 0x06;
    static final public int FLOPPY      = 0x07;

public Device() {
	FilePathName = "None";
	FileSize = 0;
	TotalBlocks = 0;
	BlockSize = 0;
	mounted = false;
	uploaded = false;
	writeProtected = false;
	mappedId = UNMAPPED;
	uploadedId = UNMAPPED;
	ibmcDevice = null;
	displayName = null;
	}

/**
 * A null source sets only FilePathName to "None", and every other field keeps its Java default.
 */
public Device(Device dev) {
	if (dev == null){
		FilePathName = "None";
		return;
	}
	ID             = dev.ID;
	PnpId          = dev.PnpId;
	DriveName      = dev.DriveName;
	SerialNumber   = dev.SerialNumber;
	DeviceName     = dev.DeviceName;
	VendorName     = dev.VendorName;
	FilePathName   = dev.FilePathName;
	FileFilter     = dev.FileFilter;
	DeviceType     = dev.DeviceType;
	TotalBlocks    = dev.TotalBlocks;
	BlockSize      = dev.BlockSize;
	InterfaceType  = dev.InterfaceType;
	DeviceNumber   = dev.DeviceNumber;
	FileSize       = dev.FileSize;
	BaseName       = dev.BaseName;
	DiskPathName   = dev.DiskPathName;
	// This runs after the names are copied, so InterfaceType and, for recognised image files,
	// BlockSize are worked out again from the file name instead of being kept from dev; ibmcDevice
	// is not copied.
	setImageInterfaceType();
	mounted        = dev.mounted;
	uploaded 	   = dev.uploaded;
	mappedId 	   = dev.mappedId;
	uploadedId 	   = dev.uploadedId;
	writeProtected = dev.writeProtected;
	// This comes last because it reads DeviceName, BaseName and FilePathName, all copied above.
	initializeDisplayName( );
    }

	public boolean isFilenameAssociated( String filename ) {
		boolean associated = false;
		String cmp = null;
		// Upload entries compare the base name, because setUploadName clears FilePathName; all
		// other entries compare the full path, ignoring case.
		if( UPLOAD_FILE.equals(DeviceName) )
			cmp = BaseName;
		else
			cmp = FilePathName;
		if( cmp.compareToIgnoreCase(filename) == 0 )
			associated = true;
		return associated;
}

/**
 * This is the same test as isUpload: any DeviceName that starts with UPLOAD_FILE counts.
 */
public boolean isRdoc() {
	if( DeviceName.startsWith(UPLOAD_FILE) )
		return true;
	return false;
}

public boolean isUpload() {
	if( DeviceName.startsWith(UPLOAD_FILE) )
		return true;
	return false;
}

public boolean isSelectImage() {
	if( DeviceName.startsWith(SELECT_FILE) )
		return true;
	return false;
}

public boolean isSharable() {
	if( DeviceName.startsWith(SELECT_FILE) || DeviceName.startsWith(UPLOAD_FILE) )
		return true;
	return false;
}

public boolean isMounted() {
	return mounted;
}

public boolean isUploaded() {
	return uploaded;
}

public void setMounted( boolean b ) {
	mounted = b;
}

public void setWriteProtected( boolean isProtected ) {
	writeProtected = isProtected;
}

public boolean isWriteProtected() {
	return writeProtected;
}

/**
 * The id and the flag are set together, and setUploadedImageRemoved clears both back to UNMAPPED
 * and false.
 */
public void setUploaded( int imageId) {
	uploadedId = imageId;
	uploaded = true;
}

public int getUploadId(){
	return uploadedId;
}

public void setUploadedImageRemoved() {
	uploadedId = UNMAPPED;
	uploaded = false;
}

public void setMappedId( int id ) {
	mappedId =id;
}

public int getMappedId( ) {
	return mappedId;
}

public IBMCDevice getIbmcDevice() {
	return ibmcDevice;
}

public void setIbmcDevice( IBMCDevice dev ) {
	ibmcDevice = dev;
}

public String getFilePathName( ) {
	return FilePathName;
}

/**
 * Upload entries show BaseName, or DeviceName when there is no BaseName. Select entries show
 * FilePathName, unless it is still "None", in which case they show the prompt text looked up by
 * message key. Any other device shows DeviceName.
 */
public void initializeDisplayName(){
	String nameToConvert = null;
	if( isUpload() ){
		if( BaseName != null ){
			displayName = BaseName;
			return;
		}
		else
			nameToConvert = DeviceName;
	}
	else if( isSelectImage() ){
		if( FilePathName.compareTo( "None" )!= 0 ){
			displayName = FilePathName;
			return;
		}
		else{
			RpzMessage bbm = new RpzMessage("SELECT_AN_IMAGE_DISLPLAY_STRING");
			nameToConvert = bbm.getMriText( );
		}
	}
	else{
		displayName = DeviceName;
		return;
	}
	displayName = nameToConvert;
}

public void setDisplayName( String newName ) {
	displayName = newName;
}

public String getDisplayName() {
	return displayName;
}

public String toString()
{
	return "Device - PnpId: " + PnpId + " DriveName: " + DriveName + " SerialNumber: " +
			SerialNumber + " DeviceName: " + DeviceName + " VendorName: " + VendorName + " DeviceType: " +
			DeviceType + "FileSize: " + FileSize + "BaseName: " + BaseName;
}

public void setFilePathName(String filePath)
{
	// A null path is ignored, so the previous path and base name stay.
	if(filePath == null) return;
	FilePathName = filePath;
	int index = 0;
	// With "/" as the separator, "/img/disk.iso" gives index 4 and the substring "/disk.iso", and
	// the leading separator is then stripped to leave "disk.iso". A path with no separator is its
	// own base name.
	index = filePath.lastIndexOf(System.getProperty("file.separator"));
	if(index != -1)
		BaseName = filePath.substring(index, filePath.length());
	else
		BaseName = filePath;
	if(BaseName.startsWith(System.getProperty("file.separator")))
		BaseName = BaseName.substring(1, BaseName.length());
	setImageInterfaceType();
}

public void setUploadName(String name)
{
	if(DeviceName == null) {
		DeviceName = UPLOAD_FILE;
		logger.log(Level.WARNING, "setUploadName : DeviceName was null.");
	}
	// With the path cleared, setImageInterfaceType reads the extension from BaseName instead.
	FilePathName = null;
	BaseName = name;
	displayName = name;
	setImageInterfaceType();
}

public void setDeviceName(String name) {
	// Only the two entry names are accepted; any other name is logged and DeviceName is left
	// unchanged.
	if(name.equals(SELECT_FILE)||name.equals(UPLOAD_FILE)) {
		DeviceName = name;
	}
	else{
		logger.log(Level.WARNING, "Invalid input option for setDeviceName.");
	}
}

public void setSize(long fsize) {
	FileSize = fsize;
	// Integer division, so 1474560 / 512 gives 2880; when BlockSize is 0, TotalBlocks keeps its
	// old value.
	if( BlockSize != 0 )
		TotalBlocks = FileSize / BlockSize;
}
public long getSize() {
	// A floppy gets 1474560 bytes (2880 × 512), and FLASH asks the device. Other types return 0
	// until setSize is called. A failed query also leaves 0, so the next call asks again.
	if (FileSize == 0) {
		if(InterfaceType == FLOPPY)
			FileSize = 1474560;
		else if(InterfaceType == FLASH)
			FileSize = getDeviceSize();
	}
	return FileSize;
}
public int getBlockSize() {
	if	(BlockSize == 0) {
		if(InterfaceType == FLOPPY)
			BlockSize = 0x200;
		else
			getDeviceSize();
	}
	return BlockSize;
}

public long getBlockNumber() {
	if	(TotalBlocks == 0) {
		getDeviceSize();
	}
	return TotalBlocks;
}

public void setImageInterfaceType()
{
	// Only the two file entries are affected; physical devices keep whatever InterfaceType they
	// already have.
	if(DeviceName.equalsIgnoreCase(UPLOAD_FILE) || DeviceName.equalsIgnoreCase(SELECT_FILE)) {
		InterfaceType = UnknownType;
		StringTokenizer st = null;
		if(FilePathName != null)
			st = new StringTokenizer(FilePathName, ".", false);
		else
		{
			if(BaseName == null)
			{
				logger.log(Level.WARNING, "FilePath & Base names were both null.");
				return;
			}

			st = new StringTokenizer(BaseName, ".", false);
		}
		// Every dot-separated token is tested, not only the last one, and a later match overwrites
		// an earlier one. For example, "disk.iso" gives ISO with 2048-byte blocks. With no match,
		// InterfaceType stays UnknownType and BlockSize is unchanged.
		while (st.hasMoreTokens()) {
			String fileExtension = st.nextToken();
			logger.log(Level.INFO, "fileExtension = " + fileExtension);
			if (fileExtension.compareToIgnoreCase("img") == 0) {
				InterfaceType = UFI;
				BlockSize = 0x200;
			}
			else if (fileExtension.compareToIgnoreCase("bin") == 0) {
				InterfaceType = UFI;
				BlockSize = 0x200;
			}
			else if (fileExtension.compareToIgnoreCase("uki") == 0) {
				InterfaceType = FLASH_IMAGE;
				BlockSize = 0x200;
			}
			else if (fileExtension.compareToIgnoreCase("iso") == 0) {
				InterfaceType = ISO;
				BlockSize = 0x800;
			}
		}
	}
}

public boolean validationCheck() {
	// UnknownType and any value at or below zero fail. A UFI file with a path must be at least
	// 1024 bytes long; File.length() returns 0 for a missing file, so a missing file fails as
	// well. Every other positive type passes.
	if(InterfaceType <= 0)return( false);
  File file;
	switch (InterfaceType) {
		case ISO:
		case FLOPPY:
		case FLASH_IMAGE:
			break;
		case UFI:
			if(FilePathName == null)
				break;
			file = new File(FilePathName);
			if(file.length()<1024)
				return(false);
			break;
	}
	return(true);
}

public void setID( String ID ) {
	this.ID = ID;
}

/**
 * The command has 0x25 in byte 1, which ScsiCdbDecode labels Read Capacity, and the 8-byte reply
 * holds two big-endian 32-bit values. The first value plus one becomes TotalBlocks, and the second
 * becomes BlockSize. For example, 00 00 0B 3F 00 00 02 00 gives 2880 blocks × 512 bytes = 1474560.
 * A nonzero status returns 0 and leaves both fields untouched.
 */
private long getDeviceSize() {
	long size = 0;
    int status;
    byte[] scsiData = new byte[8];
    byte[] scsiCmd =  new byte[22];

    scsiCmd[0] = (byte) 0x8a;
    scsiCmd[1] = 0x25;
    scsiCmd[17] = 0x8;
    status = PassThroughCommand.SendSCSICommand(PnpId, FilePathName, scsiCmd, scsiData);
    if(status == 0) {
		// Each byte is masked with 0xff so its sign does not spread into the higher bits, and the
		// top byte is shifted as a long so the result stays positive.
		TotalBlocks = (((scsiData[3] &0xff)  | ( (scsiData[2] << 8)  & 0xff00) |
							   ((scsiData[1] << 16 ) & 0xff0000) |( ((long)scsiData[0] << 24) & 0xff000000L)) + 1L);
		BlockSize = ((scsiData[7] &0xff)  | ( (scsiData[6] << 8)  & 0xff00) |
				 ((scsiData[5] << 16 ) & 0xff0000) |( (scsiData[4] << 24) & 0xff000000));
		size = TotalBlocks * BlockSize;
    }
    return size;
}
/**
 * Reports the display, mount, upload and mapping state that toString leaves out.
 */
public String dump(){
	String msg = "Device - DriveName: " + DriveName+ ", DisplayName" + displayName;
	msg += ", FileFilter: " + FileFilter;
	msg +=", WriteProtected: " + writeProtected + ", Mounted: " + mounted;
	msg +=", Uploaded: " + uploaded + ", mappedId: " + mappedId;
	msg +=", uploadedId: " + uploadedId;
	return msg;
}


}
