package com.valtarex.device;

public interface DeviceManagerListener {
}
