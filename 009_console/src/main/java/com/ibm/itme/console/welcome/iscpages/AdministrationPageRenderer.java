package com.ibm.itme.console.welcome.iscpages;

public class AdministrationPageRenderer {
}
