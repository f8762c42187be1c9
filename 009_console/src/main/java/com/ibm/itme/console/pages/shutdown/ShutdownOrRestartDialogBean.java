package com.ibm.itme.console.pages.shutdown;

public class ShutdownOrRestartDialogBean {
}
