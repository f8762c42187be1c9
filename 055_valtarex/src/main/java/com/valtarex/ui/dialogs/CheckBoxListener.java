package com.valtarex.ui.dialogs;

public class CheckBoxListener {
}
