/*
 * Declares the native entry points that the Java side uses to reach local drives and the session.
 * Every method is static and implemented outside Java, so calling one before its native library is
 * loaded throws UnsatisfiedLinkError. Device calls SendSCSICommand with a PnP id, a path, a
 * command buffer and a reply buffer, and treats a return of 0 as success.
 */
package BelleRel;

public final class PassThroughCommand {
static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	static public native void EnableDebug(boolean mappingdebug, String debugpath);
	static public native SupportedDevices GetSupportedDevices() throws java.lang.UnsatisfiedLinkError, java.lang.Throwable;
	static public native void SetProperties(String key, String ip, byte[] portBuff);
	static public native void SelectDevice(String pnpid, String hidpath);
	static public native void DeselectDevice(String pnpid, String hidpath);
	static public native int SendSCSICommand(String pnpid, String hidpath, byte[] command, byte[] dataPtr);
	static public native int GetBuildNumber();
	static public native int DetectWriteProtect(String pnpid, String hidPath);
	static public native byte[] GetEncryptionKey();
}
