/*
 * A fixed set of three debug-level choices, each pairing a localized title for display with a
 * constant value string for storage. The private constructor means only OFF_ENTRY, PARTIAL_ENTRY
 * and FULL_ENTRY exist.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.utils.MRIFetcher;

public class DebugMode {

  static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Northwind Labs, " +
    "\n(C) COPYRIGHT 2011" +
    "\nAll Rights Reserved. US Government Users restricted Rights - " +
    "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind Labs." +
    "\n\n\n";

  /**
   * Titles are looked up once, when the class is initialized, and keep that text for the rest of
   * the run.
   */
  public static final DebugMode OFF_ENTRY = new DebugMode(MRIFetcher.getString("OFF"), "Debug Mode Off");
  public static final DebugMode PARTIAL_ENTRY = new DebugMode(MRIFetcher.getString("PARTIAL"), "Debug Mode Partial");
  public static final DebugMode FULL_ENTRY = new DebugMode(MRIFetcher.getString("FULL"), "Debug Mode Full");

  public String title;
  public String value;

  private DebugMode(String title, String value) {
    this.title = title;
    this.value = value;
  }

  /**
   * Returns the localized title, so anything showing an entry through toString displays the
   * translated text rather than the stored value.
   */
  public String toString() {
    return title;
  }
}
