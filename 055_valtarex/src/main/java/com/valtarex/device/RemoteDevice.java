package com.valtarex.device;

public class RemoteDevice {
}
