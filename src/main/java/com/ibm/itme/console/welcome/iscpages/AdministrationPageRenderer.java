/*
 * Names the standard JSF panel grid renderer type for the administration page's component.
 */
package com.ibm.itme.console.welcome.iscpages;

/**
 * How the administration page is rendered: as a panel grid of its category boxes (the page's
 * h:panelGrid tag gives its component the same renderer).
 */
public class AdministrationPageRenderer {
    public static final String RENDERER_TYPE = "javax.faces.Grid";
}
