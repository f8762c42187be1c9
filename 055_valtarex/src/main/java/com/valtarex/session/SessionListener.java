package com.valtarex.session;

public interface SessionListener {
}
