/*
 * Empty marker type that SessionImpl implements and hands to listeners.
 */
package com.valtarex.device.session;

public interface Session
{
}
