/*
 * Marker type with no members, handed to deviceStatusUpdated.
 */
package com.valtarex.device;

public interface DeviceStatus {

}
