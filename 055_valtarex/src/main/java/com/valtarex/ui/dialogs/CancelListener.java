package com.valtarex.ui.dialogs;

public class CancelListener {
}
