package com.valtarex.connection.message;

public class SelectRequest {
}
