/*
 * A numbered welcome-page step for updating I/O modules. It uses a plain WelcomeStepBean for the
 * task, and its title, description and image alt text all come from that bean for the current
 * locale. It adds no sub-content and ignores change listeners. The getters read welcomeStepBean,
 * which createComponent sets.
 */
package com.ibm.itme.console.welcome.step;

import com.ibm.usmi.console.welcome.IWelcomeStepChangeListener;
import com.ibm.usmi.console.welcome.WelcomeStepComponent;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class UpdateIOModulesExt extends AbstractFrmWelcomeStepComponent {
    
    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor, \n" +
            "(C) COPYRIGHT 2011\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

    public static final String STEP_ID = UpdateIOModulesExt.class.getName();

    private static final String componentIdPrefix = "updateIOModulesStep";

    public UpdateIOModulesExt() {
    }

    /**
     * The same task id literal goes to the bean and to initialize. Changing only one of them would
     * give the two different ids.
     */
    public WelcomeStepComponent createComponent() {
        //create task bean
        welcomeStepBean = new WelcomeStepBean("com.ibm.itme.console.updateIOModules", this);
        //initialize task component
        initialize("com.ibm.itme.console.updateIOModules", STEP_ID, componentIdPrefix);
        return this;
    }
    
    public WelcomeStepComponent.StepType getStepType(){
        return WelcomeStepComponent.StepType.NUMBERED;
    }
    
    @Override
    protected Object getMainLinkText() {
        // Title text comes from the task bean rather than a string-table key.
        return welcomeStepBean.getTaskTitle(locale);
    }
    
    @Override
    protected Object getMainLinkDescription() {
        return welcomeStepBean.getTaskDescription(locale);
    }
 
    @Override
    protected String getMainStepImageURL() {
        return NavUtil.getURLPrefix(FacesContext.getCurrentInstance()) +
                "com.ibm.itme.console/images/homepage/" + "ge54_updateiomodule_24.png";
    }

    @Override
    protected String getMainStepImageAltText() {
        // Alt text is the same localized task title used for the link.
        return welcomeStepBean.getTaskTitle(locale);
    }


    @Override
    protected UIComponent getStepSubContent() {
        // This step supplies no extra content beneath its main link.
        return null;
    }

    /**
     * Listener registration is accepted but does nothing, so callers get no change notifications
     * from this step.
     */
    @Override
    public void addChangeListener(IWelcomeStepChangeListener listener) {

    }

    @Override
    public void removeChangeListener() {

    }
}
