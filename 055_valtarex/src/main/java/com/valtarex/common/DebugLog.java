package com.valtarex.common;

public class DebugLog {
}
