package com.valtarex.device;

public class DeviceProfile {
}
