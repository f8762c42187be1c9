package com.valtarex.device;

public class DeviceManagerEvent {
}
