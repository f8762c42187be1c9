package com.ibm.itme.tasks.commands.util;

/**
 * Option specs shared by the commands and the CommandProcessor ("s|long", "=" for a value).
 */
public interface ICommandConstants
{
    /** Short help: -h or -? */
    String OPT_SHORT_HELP = "h|?"; //$NON-NLS-1$

    /** Long help: --help */
    String OPT_LONG_HELP = "help"; //$NON-NLS-1$
}
