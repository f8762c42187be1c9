package com.valtarex.shared.connection;

public class SessionDataClient {
}
