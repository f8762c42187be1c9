/*
 * Callback for session status messages, each carrying a code, a detail value and text.
 */
package com.valtarex.kvm.net;

/** Receives the status messages of a session. */
public interface StatusListener
{
  public void notifyMessage(int code, int detail, String message);
}
