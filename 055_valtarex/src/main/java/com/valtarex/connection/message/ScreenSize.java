package com.valtarex.connection.message;

public class ScreenSize {
}
