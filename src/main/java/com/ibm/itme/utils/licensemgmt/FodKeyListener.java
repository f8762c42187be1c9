/*
 * Callback interface, registered through FodKeyService, whose single keyChange method is a signal
 * with no event data.
 */
package com.ibm.itme.utils.licensemgmt;

import java.util.EventListener;

public interface FodKeyListener extends EventListener 
{
	static final String COPYRIGHT =   "\n\nLicensed Materials - Property of Examplesoft, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n\n\n";

    /**
     * No argument is passed, so implementations must fetch any changed key details themselves.
     */
    public void keyChange();
}
