/*
 * Boxed byte constants for connection states 1 through 5; callers pass byteValue() to the
 * session's setState.
 */
package com.valtarex.kvm.net;

/** Values of the session's connection state (RemoteSession.setState). */
public interface ConnectionState
{
  Byte CONNECTING = Byte.valueOf((byte) 1);
  Byte CONNECTED = Byte.valueOf((byte) 2);
  Byte DISCONNECTED = Byte.valueOf((byte) 3);
  Byte CLOSED = Byte.valueOf((byte) 4);
  Byte FAILED = Byte.valueOf((byte) 5);
}
