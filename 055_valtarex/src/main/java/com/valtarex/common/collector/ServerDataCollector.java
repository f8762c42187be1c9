package com.valtarex.common.collector;

public class ServerDataCollector {
}
