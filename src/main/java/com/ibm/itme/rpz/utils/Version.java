package com.ibm.itme.rpz.utils;

import com.ibm.itme.rpz.core.amm.CompatibilityTest;

import java.io.IOException;
import java.util.PropertyResourceBundle;

public class Version {
	static final String IBM_COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";
	
	public final static int RET_SUCCESS = 0;
	public final static int RET_MM_OLD = 1;
	public final static int RET_APPLET_MISMATCH = 2;
	
	/**
	 * Kept in the version fields until a load succeeds, and returned for a string that packs to
	 * zero.
	 */
	private static final int BAD_VERSION = 0xBAD;
	private static int LAUNCHER_VERSION = BAD_VERSION;
	private static int REQUIRED_APPLET_VERSION = BAD_VERSION;
	private static String BUILD_TIME = null;
	private static String COPYRIGHT = null;
	
	
	/**
	 * Non-null only once the properties stream has opened; the getters use it as the loaded flag,
	 * so a failed open is retried on the next call.
	 */
	private static PropertyResourceBundle rcBundle = null;
	
	
	/*
	 * Get version number from string
	 */
	private static int getVersionFromString(String str) {
		int ver = 0;
		String[] no = str.split("[.]");
		
		// Each of the first four dot-separated parts is read as hex into one byte, most
		// significant first: "5.0.1" gives 0x05000100. Extra parts are ignored, and missing ones
		// stay zero. A non-hex part makes parseInt throw NumberFormatException to the caller.
		for (int i = 0; i < 4 && i < no.length; i++) {
			ver = (Integer.parseInt(no[i], 16) << (24 - (i * 8))) | ver;
		}
		
		return (ver == 0 ? BAD_VERSION : ver);
	}
	
	private static void loadVersionData() {
		try {
			// getResource returns null when the file is absent, and the exception that follows is
			// caught below, leaving every value at its default.
			rcBundle = 
				new PropertyResourceBundle(Version.class.getResource("/res/launcher.properties").openStream());
		} catch (Exception ex) {
			rcBundle = null;
			return;
		}
		
		// getString throws MissingResourceException for an absent key; rcBundle is already set by
		// then, so later getters will not retry the load.
		LAUNCHER_VERSION = getVersionFromString(rcBundle.getString("launcher.version"));
		REQUIRED_APPLET_VERSION = getVersionFromString(rcBundle.getString("launcher.required_applet_version"));
		BUILD_TIME = rcBundle.getString("launcher.build_time");
		COPYRIGHT = rcBundle.getString("launcher.copyright");
		
		System.out.println("VERCHECK: LAUNCHER_VER := " + Version.LAUNCHER_VERSION);
		System.out.println("VERCHECK: REQUIRED_APPLET_VERSION := " + Version.REQUIRED_APPLET_VERSION);
		System.out.println("VERCHECK: BUILD_TIME := " + Version.BUILD_TIME);
		System.out.println("VERCHECK: COPYRIGHT := " + Version.COPYRIGHT);
	}
	
	public static String getCopyright()
	{
		// Load the version data on first use
		if (rcBundle == null) {
			loadVersionData();
		}
		return Version.COPYRIGHT;
		
	}
	
	public static int getLauncherVersion() {
		// Load the version data on first use
		if (rcBundle == null) {
			loadVersionData();
		}
		
		return Version.LAUNCHER_VERSION;
	}	
	
	public static String getBuildTime() {
		// Load the version data on first use
		if (rcBundle == null) {
			loadVersionData();
		}
		
		return Version.BUILD_TIME;
	}
	
	public static String getVersionString()
	{
		// Prints each byte in unpadded hex, so 0x05000A00 becomes "5.0.a.0" and the unloaded value
		// 0xBAD becomes "0.0.b.ad".
		int a = (Version.getLauncherVersion() >> 24) & 0xFF;
		int b = (Version.getLauncherVersion() >> 16) & 0xFF;
		int c = (Version.getLauncherVersion() >> 8) & 0xFF;
		int d = Version.getLauncherVersion() & 0xFF;
		
		return Integer.toHexString(a) + "." +
	       	   Integer.toHexString(b) + "." +
	       	   Integer.toHexString(c) + "." +
	       	   Integer.toHexString(d);
	}	
	
	public static int getRequiredAppletVersion() {
		// Load the version data on first use
		if (rcBundle == null) {
			loadVersionData();
		}
		
		return Version.REQUIRED_APPLET_VERSION;
	}	
	
	/*
	 * check if applet and mm are compatible
	 * return value: RET_SUCCESS - compatible
	 * 				 RET_MM_OLD - MM incompatible with the applet
	 * 				 RET_APPLET_MISMATCH - applet or launcher incompatible
	 */
	
	public static int check(String host, int port, 
			int rbs) throws IOException {

		// Check the versions stored in the property file against the applet.
		if (!isAppletCompitable() || !isLauncherCompitable()) {
			// Both local tests run before any connection, so a mismatch returns without contacting
			// the server.
			System.out.println("VERCHECK: This is a mismatch. ") ;
			return RET_APPLET_MISMATCH;
		}
		
		// Now, we need to ask the MM if we are compatible.
		if (!isMMCompatibleWithApplet(host, port, rbs)) {
			// An IOException from the server query propagates to the caller rather than producing
			// a code.
			return RET_MM_OLD;
		}
		
		return RET_SUCCESS;
	}
	
	/*
	 * Check Applet Compatibility
	 */
	private static boolean isAppletCompitable() {
		// First thing is to check the library version of the applet
		// against what this launcher build requires.
		if (Version.getAppletVersion() < Version.getRequiredAppletVersion()) {
			// Fails only when the version reported by CompatibilityTest is below the required one;
			// an equal or higher version passes.
			System.out.println("VERCHECK: Applet Compitable failed. ") ;
			System.out.println("VERCHECK: getAppletVersion := " + Version.getAppletVersion());
			System.out.println("VERCHECK: getRequiredAppletVer := " + Version.getRequiredAppletVersion());
			return false;
		}
		return true;
	}
	
	/*
	 * Check Launcher Compitability
	 */
	private static boolean isLauncherCompitable() {

		// Check if the version in the property file is compatible
		// with the version that is baked into the library (applet).
		final int LAUNCHER_VERSION=0x00050000;
		System.out.println("VERCHECK: Launcher Compitable failed. ") ;
		System.out.println("VERCHECK: getLauncherVersion() := " + Version.getLauncherVersion());
		System.out.println("VERCHECK: CompatibilityTest := " + CompatibilityTest.isCompatible(Version.getLauncherVersion()));
		System.out.println("VERCHECK: Server Launcher := " + LAUNCHER_VERSION);
		
		// Decided by CompatibilityTest with the launcher version from the properties file, or
		// 0xBAD if that could not be read.
		return CompatibilityTest.isCompatible(Version.getLauncherVersion());
	}
	
	/*
	 * Get Applet Version
	 */
	private static int getAppletVersion() {
		return CompatibilityTest.getVersion();
	}
	
	/*
	 * Check if Applet and MM Compatible
	 */
	private static boolean isMMCompatibleWithApplet(String host,
			int port, int rbs) throws IOException {

		return CompatibilityTest.isMMCompatibleWithApplet(host, port, rbs);
	}	
}
