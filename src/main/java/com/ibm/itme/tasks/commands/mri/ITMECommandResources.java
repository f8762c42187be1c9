/*
 * Yields the English texts by extending the _en class without adding any messages; CLASS_NAME
 * names this bundle for the code that publishes its messages.
 */
package com.ibm.itme.tasks.commands.mri;

/**
 * Base bundle of the command framework messages (no locale suffix). The _xx classes beside it hold
 * the translations; a locale without its own class gets these English texts.
 */
public class ITMECommandResources extends ITMECommandResources_en {

    public static final String CLASS_NAME = "com.ibm.itme.tasks.commands.mri.ITMECommandResources"; //$NON-NLS-1$
}
