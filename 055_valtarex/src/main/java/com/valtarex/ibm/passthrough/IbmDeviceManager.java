package com.valtarex.ibm.passthrough;

public class IbmDeviceManager {
}
