package Valtarex;

import java.net.Socket;

/**
 * Contract for mapping local drives or image files into virtual media slots and managing images
 * uploaded to the AMM. Progress and errors come back through VirtualMediaListener.
 */
public interface VirtualMedia {
	static final public String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	/**
	 * Drive type codes passed as the type argument of mapDrive.
	 */
	public static final int DRIVE_IS_FLOPPY       = 0;
	public static final int DRIVE_IS_CD           = 1;
	public static final int DRIVE_IS_FLASH        = 2;
	public static final int DRIVE_IS_CD_IMAGE     = 3;
	public static final int DRIVE_IS_FLOPPY_IMAGE = 4;
	public static final int DRIVE_IS_FLASH_IMAGE  = 5;

	/**
	 * Results returned by mapDrive. Failures are negative, so any nonzero value means the drive
	 * was not mapped.
	 */
	public static final int RESULT_OK  = 0;
	public static final int RESULT_NO_VDISK_FOUND = -1;
	public static final int RESULT_LOCAL_DEVICE_NOT_FOUND = -2;
	public static final int RESULT_NO_MEDIA = -3;
	public static final int RESULT_MAPPING_FAILED = -4;
	// Error Codes
	public static final int ERROR_UPLOAD_FAILED          = 100;
	public static final int ERROR_BAD_IMAGE_FILE         = 101;
	public static final int ERROR_FILE_NOT_FOUND         = 102;
	public static final int ERROR_NO_READ_ACCESS         = 103;
	public static final int ERROR_INSUFFICIENT_SPACE     = 104;
	public static final int ERROR_DUPLICATE_NAME         = 105;

	public void addListener( VirtualMediaListener listener );
	public void removeListener( VirtualMediaListener listener );

	public void startConnection( Socket socket, String address, boolean sslEnabled,
								 boolean encryptEnabled );
	public void IBM_handover_socketobj_to_vendor(Socket socket);
	public void close();

	// return code is RESULT_OK, for the success code.
	public int mapDrive( int type, String filepath, boolean flag, int vm_slot );
	public void unmapDrive( int vm_slot );
	public int Are_there_MappedRDrives( );
	// CD device count is also the beginning slot, for the removable drives
	// Get number of dedicated CD devices
	public int getCDDeviceCount( );
	// Get number of dedicated removable devices
	public int getRemovableDeviceCount( );
	// Set number of CD devices and removable devices
	public void setDeviceCounts( int cdCnt, int rmvCnt );

	// Upload image file to the AMM
	public int uploadImage( String imageName, String data ); // String data = (Type, ReadOnly )
	/**
	 * Returns an int status like uploadImage. Completion is also reported through uploadComplete.
	 */
	public int uploadFloppy( String imageName, String data ); // String data = (Type, ReadOnly )
	public void delete( int imageId );
	public void requestImageList( );
	public void requestRDOCSpace( );

}
