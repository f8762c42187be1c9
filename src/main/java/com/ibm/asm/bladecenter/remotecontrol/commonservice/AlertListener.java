package com.ibm.asm.bladecenter.remotecontrol.commonservice;

/**
 * AlertListener will be invoked whenever a message is received from CMM
 * @see Message
 *
 */
public interface AlertListener
{
    static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Example Corp, \n" +
        "(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.\n\n\n";

    /**
     * Called on the alert thread, or the monitor thread for synthetic alerts; must not block for
     * long since later alerts wait.
     */
    void updateAlert( Message alert );
}
