package com.valtarex.ui.dialogs;

public class OkListener {
}
