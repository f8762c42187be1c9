/*
 * Shuts down blade sessions and messaging, then ends the process. applicationTeardown stops the
 * video of each active blade and disconnects it, then closes the JMS resources when the
 * BladeSystem connection type is ITME-only or mixed mode. applicationExit follows it and always
 * exits the JVM with status 1.
 */
package com.ibm.itme.rpz.launcher;

import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.kvm.Video;
import com.ibm.itme.rpz.dataservice.InventoryUtility;

import java.util.Vector;

public class LauncherUtility
{

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";


	public static void applicationTeardown()
	{
		// Need to determine the blades used in the system and stop the video.
		Vector<Blade> blades = InventoryUtility.getActiveBlades();
		Video video = null;

		for (Blade b : blades)
		{
			// A blade that has no video is still disconnected.
			video = b.getVideo();
			if (video != null)
			{
				video.stop();
			}
			b.disconnect();
		}

		// Need to close the JMS resources if they exist
        if ( (BladeSystem.getInstance().getConnectionType().equals("Connection Type ITME Only")) ||
        	 (BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode")) )
		{
			BladeSystem.getInstance().getJmsInstance().closeJmsResources();  // Close the JMS connection
		}
	}

	/*
	 * All application exit activities should converge here for clean up.
	 *
	 */
	public static void applicationExit()
	{
		System.exit(1); // must be called last
	}
}
