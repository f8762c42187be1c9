package com.valtarex.connection.log;

public class LogFormat {
}
