package com.ibm.itme.console.welcome.iscpages;

public class AdministrationPageRenderer {
    public static final String RENDERER_TYPE = "RENDERER_TYPE";
}
