/*
 * Callbacks for keyboard state: one per lock key, each passing the key's new state, and one for a
 * change of keyboard locale.
 */
package com.ibm.itme.rpz.core.listeners;

import com.ibm.itme.rpz.core.kvm.Locale;

public interface KeyboardListener {
    // @formatter:off
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft, " +
                                            "\n(C) COPYRIGHT 2011" +
                                            "\nAll Rights Reserved. US Government Users restricted Rights - " +
                                            "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";
    // @formatter:on

    void numberLockChanged(boolean locked);

    void scrollLockChanged(boolean locked);

    void capsLockChanged(boolean locked);

    /**
     * The parameter is the project's kvm Locale type, not java.util.Locale.
     */
    void localeChanged(Locale locale);

}
