package com.valtarex.connection;

public class MessageHandler {
}
