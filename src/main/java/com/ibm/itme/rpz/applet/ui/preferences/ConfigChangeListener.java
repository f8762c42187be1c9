/*
 * Callback contract for settings changes: ApplicationConfig calls the one method for the area that
 * changed, or all five in turn from configChanged, on each registered listener.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

public interface ConfigChangeListener {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs, " + "\n(C) COPYRIGHT 2011"
	    + "\nAll Rights Reserved. US Government Users restricted Rights - " + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind Labs."
	    + "\n\n\n";

    public void kvmConfigChanged();

    public void toolbarConfigChanged();

    public void thumbnailConfigChanged();

    public void generalConfigChanged();

    public void securityConfigChanged();
}
