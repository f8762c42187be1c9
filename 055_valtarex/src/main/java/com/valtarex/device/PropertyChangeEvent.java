package com.valtarex.device;

public class PropertyChangeEvent {
}
