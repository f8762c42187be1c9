/*
 * Callbacks for session progress, device changes, transfers, events and errors; each method except
 * onProgress receives the Connection involved.
 */
package com.valtarex.device;

import com.valtarex.connection.Connection;

public interface SessionListener {

    public void onProgress(int percent);

    public void onDeviceChanged(Connection c);

    public void onTransfer(Connection c, int type, long handle, long cbUpdated);

    public void onEvent(Connection c, int eventID, int event_param);

    public void onError(Connection c, int handle, int error_value);

}
