package com.ibm.itme.console.utils;

/**
 * Constants shared by the console's wizards.
 */
public interface ITMEConsoleConstants
{
    /** The wizard creates a new object. */
    public static final int CREATE_MODE = 0;

    /** The wizard changes an existing object. */
    public static final int EDIT_MODE = 1;

    /** The wizard creates a new object starting from a copy of an existing one. */
    public static final int CREATE_LIKE_MODE = 2;
}
