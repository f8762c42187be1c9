/*
 * Callback interface through which a virtual media session reports back to its owner: mapping
 * changes per slot, read and write errors on a drive, login results, and the outcome of image
 * upload, list, space and delete requests. The code groups reuse numbers, so DRIVE_ERROR_READ and
 * ERROR_LOGIN_FAILED are both 1, and a code's meaning depends on which callback delivers it. The
 * upload error values here also differ from the same-named ones in VirtualMedia (20 here, 100
 * there), so codes from the two interfaces cannot be compared or passed across unchanged.
 */
package Valtarex;

public interface VirtualMediaListener {
	static final public String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	// Drive Error codes
	public static final int DRIVE_ERROR_READ       = 1;
	public static final int DRIVE_ERROR_WRITE      = 2;

	// Errors received from the AMM
	public static final int ERROR_LOGIN_FAILED                = 1;
	public static final int ERROR_SOCKET                      = 4;
	// Errors Generated in the Java code
	public static final int ERROR_WARNGING                    = 10;
	public static final int ERROR_GENERIC                     = 11;
	public static final int ERROR_DRIVE_MAPPING               = 12;
	public static final int ERROR_NO_MEDIA_IN_DRIVE           = 13;
	public static final int ERROR_SET_DEVICE_COUNT_FAILED     = 14;
	public static final int ERROR_UPLOAD_FAILED               = 20;
	public static final int ERROR_UPLOAD_INSUFFICIENT_SPACE   = 21;
	public static final int ERROR_UPLOAD_DUPLICATE_NAME       = 22;
	public static final int ERROR_IMAGE_DELETE_FAILED         = 30;
	// Login Codes
	public static final int LOGIN_SUCCESS                     = 100;
	public static final int LOGIN_AUTHENTICATION_FAILURE      = 101;
	public static final int LOGIN_AUTHORIZATION_FAILURE       = 102;
	public static final int LOGIN_IN_USE                      = 103;
	public static final int LOGIN_FAILURE                     = 120;


	public void mappingChanged( int vm_slot, boolean flag );

	public void driveRead(int id, int errorCode);
	public void driveWrite(int id, int errorCode);

	public void RDnotifyError( int errorCode, String desc, Object obj );  // obj is the return header
	public void RDriveMapping_Changed( boolean flag);
	public void RDOCMapping_Changed( boolean flag);
	public void loginResponse( int errorCode);
	// Upload
	public void imageListResponse( int[] ids, String[] names );
	public void imageSpaceResponse( int total, int free );
	public void uploadComplete( int errorCode );
	public void deleteComplete( int errorCode );
	public void uploadProgress( int completed, int total );
}
