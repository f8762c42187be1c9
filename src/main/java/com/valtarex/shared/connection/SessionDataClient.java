/*
 * Declares one method that returns the session data as a raw Map.
 */
package com.valtarex.shared.connection;

import java.util.Map;

/** Something that reports the data of a running viewer session. */
public interface SessionDataClient
{
  public Map getSessionData();
}
