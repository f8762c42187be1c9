package com.valtarex.device;

public class DeviceSession {
}
