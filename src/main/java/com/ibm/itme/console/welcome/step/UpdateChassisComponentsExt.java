/*
 * A numbered welcome-page step for updating chassis components. createComponent sets the inherited
 * welcomeStepBean to an UpdateChassisComponentsWelcomeBean, then calls initialize with the task
 * id, STEP_ID and the component-id prefix. Link text, description and alt text are localized
 * strings. The sub-content is a warning icon beside a message, both bound to properties of that
 * bean. getStepSubContent reads welcomeStepBean, so it depends on createComponent having run
 * first.
 */
package com.ibm.itme.console.welcome.step;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericValueBinding;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.usmi.console.welcome.IWelcomeStepChangeListener;
import com.ibm.usmi.console.welcome.WelcomeStepComponent;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class UpdateChassisComponentsExt extends AbstractFrmWelcomeStepComponent {
    
    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor, \n" +
            "(C) COPYRIGHT 2012\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";
    
    /**
     * The fully qualified class name serves as the step id, so each step class has its own
     * distinct id.
     */
    public static final String STEP_ID = UpdateChassisComponentsExt.class.getName();

    /**
     * Each JSF component id below is this prefix plus a suffix, e.g.
     * "updateChassisComponentsStepiconBox" and "updateChassisComponentsSteplinkText".
     */
    private static final String componentIdPrefix = "updateChassisComponentsStep";

    public UpdateChassisComponentsExt() {
    }

    /**
     * Returns this, so the same instance is both the factory and the step component.
     */
    public WelcomeStepComponent createComponent() {
        String taskName = "com.ibm.itme.console.updateChassisCompStep";
        // The bean receives this step and the same task name that initialize gets below.
        welcomeStepBean = new UpdateChassisComponentsWelcomeBean(taskName, this);
        
        //initialize step component
        initialize(taskName, STEP_ID, componentIdPrefix);
        
        return this;
    }
    
    public WelcomeStepComponent.StepType getStepType(){
        return WelcomeStepComponent.StepType.NUMBERED;
    }

    public String getMainLinkText() {
        // Resolved against the inherited locale field, so the text follows the user's locale.
        return ITMEConsoleStringFetcher.getString("UPDATE_CHASSIS_COMP_STEP_DISPLAY_NAME", locale);
    }

    public String getMainLinkDescription() {
        return ITMEConsoleStringFetcher.getString("UPDATE_CHASSIS_COMP_STEP_DISPLAY_DESCRIPTION", locale);
    }

    /**
     * The prefix comes from the current FacesContext, so this only works during an active JSF
     * request.
     */
    protected String getMainStepImageURL() {
        return NavUtil.getURLPrefix(FacesContext.getCurrentInstance()) +
                "com.ibm.itme.console/images/homepage/" + "ge54_updateComponents_24.png";
    }

    protected String getMainStepImageAltText() {
        return getMainLinkText();
    }

    protected UIComponent getStepSubContent() {
        HtmlPanelBox updateStatusContainer = JSFUtilities.createPanelBox(componentIdPrefix + "iconBox", "lineDirection", 0, 0);
        updateStatusContainer.setStyle("margin-left: 3px; margin-top: 2px");
        // The whole box, icon and message included, is rendered only when the bean's
        // uninstalledUpdateAvailable property says so. No warning appears otherwise.
        updateStatusContainer.setValueBinding("rendered", new GenericValueBinding(welcomeStepBean, "uninstalledUpdateAvailable", true));

        UIComponent warningIcon = JSFUtilities.createWarningIcon(componentIdPrefix + "icon", 
                ITMEConsoleStringFetcher.getString("UPDATE_CHASSIS_COMP_STEP_UPDATES_STATUS_ALT", locale), 16);

        // The text is bound, not copied, so it is read from the bean's chassisNeedsUpdatesMessage
        // property at render time.
        HtmlOutputText chassisNeedsUpdatesMessage = JSFUtilities.createOutputText(componentIdPrefix + "linkText", new GenericValueBinding(welcomeStepBean, "chassisNeedsUpdatesMessage"));
        HtmlPanelBox messageContainer = JSFUtilities.createPanelBox(componentIdPrefix + "message", "lineDirection", 0, 0);
        messageContainer.setStyle("margin-left: 4px;");
        JSFUtilities.addChildren(messageContainer, chassisNeedsUpdatesMessage);

        // Child order sets the visual order: icon first, then the message, laid out in one line.
        JSFUtilities.addChildren(updateStatusContainer, warningIcon, messageContainer);
        return updateStatusContainer;
    }
    
    //change listeners are not used by this step
    @Override
    public void addChangeListener(IWelcomeStepChangeListener listener) {
    }

    @Override
    public void removeChangeListener() {
    }
}
