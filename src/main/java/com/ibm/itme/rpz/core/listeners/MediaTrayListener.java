/*
 * Single callback that reports a change of the media tray's owner, passing the new owner as a
 * plain int whose values this interface does not define.
 */
package com.ibm.itme.rpz.core.listeners;

public interface MediaTrayListener {
    // @formatter:off
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " +
                                            "\n(C) COPYRIGHT 2011" +
                                            "\nAll Rights Reserved. US Government Users restricted Rights - " +
                                            "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
    // @formatter:on

    public void ownerChanged(int owner);
}
