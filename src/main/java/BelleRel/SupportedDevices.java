/*
 * Gathers Device objects in the order they are added, inside a raw Vector. GetSupportedDevices
 * returns one of these, and callers walk it with getIterator, casting each element back to Device.
 */
package BelleRel;

import java.util.Iterator;
import java.util.Vector;

public final class SupportedDevices {
static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

	public Vector ListOfDevices;
	
	public SupportedDevices() {
		ListOfDevices = new Vector();
	}
	public void AddDevice( Device currentDevice ) {
		ListOfDevices.addElement(currentDevice);
	}
	
	public Iterator getIterator() {
		return ListOfDevices.iterator();
	}	
}
