package com.valtarex.net;

public class SecureSocketConnector {
}
