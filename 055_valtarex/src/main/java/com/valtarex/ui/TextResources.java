package com.valtarex.ui;

public class TextResources {
}
