package com.valtarex.device;

public class LocalDevice {
}
