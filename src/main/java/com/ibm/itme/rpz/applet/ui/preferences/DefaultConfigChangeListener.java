/*
 * Implements every ConfigChangeListener callback as an empty method, so a subclass can override
 * only the areas it cares about and ignore the rest.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

public class DefaultConfigChangeListener implements ConfigChangeListener {

  static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Northwind Labs, " +
    "\n(C) COPYRIGHT 2011" +
    "\nAll Rights Reserved. US Government Users restricted Rights - " +
    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind Labs." +
    "\n\n\n";

  public void kvmConfigChanged() {
  }

  public void toolbarConfigChanged() {
  }

  public void thumbnailConfigChanged() {
  }

  public void generalConfigChanged() {
  }

  public void securityConfigChanged() {
  }
}
