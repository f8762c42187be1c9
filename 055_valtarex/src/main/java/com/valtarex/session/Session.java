package com.valtarex.session;

public class Session {
}
