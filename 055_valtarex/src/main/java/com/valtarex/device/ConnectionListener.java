package com.valtarex.device;

public interface ConnectionListener {
}
