/*
 * Base panel for a preferences tab. Each subclass must supply optionChanged, which receives the
 * component whose state changed and its enabled flag, and a public refreshOptions that other code
 * can call on the tab.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class AbstractPreferencesTab extends JPanel {

  static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Northwind Labs, " +
    "\n(C) COPYRIGHT 2011" +
    "\nAll Rights Reserved. US Government Users restricted Rights - " +
    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind Labs." +
    "\n\n\n";

  private static final long serialVersionUID = 1L;

  protected abstract void optionChanged(JComponent source, boolean enabled);
  public abstract void refreshOptions();
}
