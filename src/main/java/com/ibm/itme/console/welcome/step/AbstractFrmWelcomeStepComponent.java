/*
 * Builds the JSF component tree for one welcome-page step: an optional image beside the step
 * panel, a main link or plain title, a description and sub content supplied by the subclass.
 * initialize builds the containers first, then refresh fills ajaxContainer, then the step content
 * is picked by step type. GOTO steps use stepContainer alone, while other steps wrap it with the
 * image in stepAndImageContainer. The four-argument initialize also adds a hidden ajax refresh
 * button and a timed script that clicks it. Link clicks and refreshes call welcomeStepBean through
 * method bindings named by string.
 */
package com.ibm.itme.console.welcome.step;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.GenericMethodBinding;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.welcome.IWelcomeStepExtension;
import com.ibm.usmi.console.welcome.WelcomeStepComponent;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

public abstract class AbstractFrmWelcomeStepComponent extends WelcomeStepComponent implements IWelcomeStepExtension {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
        + "US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by "
        + "GSA ADP Schedule Contract with Acme Software.\n\n\n";

    protected Locale locale;

    protected static final String subContentMargins = "margin-left: 3px; margin-top: 2px";

    public static final String contextRoot = "com.ibm.itme.console/"
            + "images/homepage/";

    protected WelcomeStepBean welcomeStepBean;

    protected String stepId;

    protected HtmlPanelBox stepAndImageContainer;

    protected HtmlPanelBox stepContainer;

    protected HtmlPanelBox ajaxContainer;

    protected String componentIdPrefix;

    protected boolean initialized = false;

    private boolean includeAjaxRefreshUponLoad;

    private int delay;

    public AbstractFrmWelcomeStepComponent() {
        super();
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(final Locale locale) {
        this.locale = locale;
    }

    protected String getMainStepImageURL() {
        return null;
    }

    protected String getMainStepImageAltText() {
        return null;
    }

    protected abstract Object getMainLinkText();

    protected abstract Object getMainLinkDescription();

    protected boolean isStepLinkEnabled() {
        return true;
    }

    protected abstract UIComponent getStepSubContent();

    protected abstract WelcomeStepComponent createComponent();

    public WelcomeStepComponent getStepComponent() {
        // Returns this only after initialize has finished; until then it delegates to the
        // subclass's createComponent.
        return (initialized) ? this : createComponent();
    }

    public void initialize(final String mainTaskId,
            final String stepId, final String componentIdPrefix) {
        this.stepId = stepId;
        this.componentIdPrefix = componentIdPrefix;
        this.locale = ITMEConsoleUtils.getLocale();

        // Order matters here. For non-GOTO steps, createStepContainer adds stepContainer into
        // stepAndImageContainer, so the image container must exist first. refresh then needs the
        // ajaxContainer that createStepContainer builds.
        createStepAndImageContainer();
        createStepContainer();

        refresh();

        setStepId(stepId);
        // For GOTO steps stepAndImageContainer is never created and stays null, so stepContainer
        // is used directly.
        if (getStepType() == StepType.GOTO) {
            setStepContent(stepContainer);
        }
        else {
            setStepContent(stepAndImageContainer);
        }

        setDisplayed(true);

        // Set last, so getStepComponent hands out this only once the tree is complete.
        initialized = true;
    }

    public void initialize(final String mainTaskId,
            final String stepId, final String componentIdPrefix,
            final int ajaxRefreshDelayInMillis) {
        // The flag and delay must be set before the three-argument initialize runs, because its
        // refresh call reads the flag to add the ajax button and its script variable.
        includeAjaxRefreshUponLoad = true;
        delay = ajaxRefreshDelayInMillis;
        this.initialize(mainTaskId, stepId, componentIdPrefix);
        // This runs after initialize because it needs stepContainer and the Button variable that
        // addAjaxToContainer defines. For example, prefix "disk" with delay 5000 defines
        // refreshdiskStep(), which calls diskButton.click() 5000 ms after the script runs.
        addAjaxRefreshScript();
    }

    @Override
    public void cleanUp() {
        // This class never assigns welcomeStepBean, so it is destroyed only when a subclass has
        // set it.
        if (welcomeStepBean != null) {
            welcomeStepBean.destroy();
        }
        super.cleanUp();
    }

    public void refresh() {

        // Each ajax submit of ajaxContainer calls waitState(true) when it starts and
        // waitState(false) when it finishes.
        UIFacesUtils.addAjaxRefreshSubmit(FacesContext.getCurrentInstance(), ajaxContainer, "return waitState(true);",
                "return waitState(false);");
        if (includeAjaxRefreshUponLoad) {
            addAjaxToContainer();
        }

        createMainStepLink();

        final UIComponent subContent = getStepSubContent();
        if (subContent != null) {
            // Sub content is optional; a null result adds nothing below the link and description.
            JSFUtilities.addChildren(ajaxContainer, subContent);
        }
    }

    private void addAjaxRefreshScript() {
        final UIScript javascript = new UIScript();
        javascript.setId(componentIdPrefix + "_refreshOnLoadJs");
        // The function name and the button variable are both built from componentIdPrefix. The
        // prefix must therefore form valid JavaScript identifiers and be unique on the page when
        // several steps refresh.
        final String javascriptString = "function refresh" + componentIdPrefix + "Step() {"
                + "  " + componentIdPrefix + "Button.click();} "
                + "setTimeout('refresh" + componentIdPrefix + "Step()'" + ", " + delay + ");";
        javascript.setValue(javascriptString);
        JSFUtilities.addChildren(stepContainer, javascript);
    }

    protected MethodBinding getGenericBinding() {
        // The bean method is named only by a string, so it must match a method of that exact name
        // on welcomeStepBean.
        return new GenericMethodBinding(welcomeStepBean, "executeStepTask");
    }

    protected MethodBinding getRefreshBinding() {
        return new GenericMethodBinding(welcomeStepBean, "refreshStep");
    }

    public void createStepAndImageContainer() {
        // For GOTO steps nothing is created here; that is why createStepContainer and initialize
        // branch on the same step type.
        if (getStepType() != StepType.GOTO) {
            // Adding step and image side by side
            stepAndImageContainer = JSFUtilities.createPanelBox(componentIdPrefix + "_stepAndImageBox",
                    "lineDirection", 0, 0);
            stepAndImageContainer.setValign("top");

            // main image
            final HtmlGraphicImage mainImage = new HtmlGraphicImage();
            mainImage.setId(componentIdPrefix + "_mainImage");
            // The default URL and alt text are null; subclasses override the two getters to supply
            // the image.
            mainImage.setUrl(getMainStepImageURL());
            mainImage.setAlt(getMainStepImageAltText());
            JSFUtilities.addChildren(stepAndImageContainer, mainImage);
        }
    }

    public void createStepContainer() {
        stepContainer = JSFUtilities.createPanelBox(componentIdPrefix,
                "pageDirection");
        ajaxContainer = JSFUtilities.createPanelBox(componentIdPrefix + "_mainLinkBox",
                "pageDirection", 0, 0);
        // ajaxContainer holds the link, description, sub content and ajax button, while
        // stepContainer wraps it and also receives the on-load refresh script.
        JSFUtilities.addChildren(stepContainer, ajaxContainer);
        if (getStepType() != StepType.GOTO) {
            ajaxContainer.setStyle("margin-left:7px");
            JSFUtilities.addChildren(stepAndImageContainer, stepContainer);
        }
    }

    public void addAjaxToContainer() {
        // The button is placed in ajaxContainer and bound to refreshStep, so clicking it
        // re-renders that same container.
        final HtmlCommandExButton ajaxButton = UIFacesUtils.addAjaxifiedButton(FacesContext.getCurrentInstance(),
                componentIdPrefix + "AjaxButton", ajaxContainer, ajaxContainer,
                "", getRefreshBinding(), Boolean.valueOf(true), true);

        final HtmlOutputText javascript = new HtmlOutputText();
        javascript.setId(componentIdPrefix + "_setRefreshButtonJs");
        // Escaping is off so the markup is emitted as a real script element. It stores the
        // button's client id lookup in a global "<prefix>Button" variable, which the
        // addAjaxRefreshScript timer clicks.
        javascript.setEscape(false);
        javascript.setValue("<script type=\"text/javascript\"> var " + componentIdPrefix
                + "Button = document.getElementById('"
                + ajaxButton.getClientId(FacesContext.getCurrentInstance()) + "');" + "</script>");
        JSFUtilities.addChildren(ajaxContainer, javascript);
    }

    public void createMainStepLink() {
        // GOTO steps get an unstyled link. Other steps get a large bold link when
        // isStepLinkEnabled is true, and otherwise show the title as plain text.
        if (getStepType() == StepType.GOTO) {
            UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(), componentIdPrefix + "_LinkToStep",
                    ajaxContainer, stepContainer, getMainLinkText(),
                    getGenericBinding(), Boolean.valueOf(false));
        }
        else if (isStepLinkEnabled()) {
            UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(), componentIdPrefix + "_LinkToStep",
                    ajaxContainer, stepContainer, getMainLinkText(),
                    getGenericBinding(), Boolean.valueOf(false), "font-size:140%; font-weight:bold");
        }
        else {

            final HtmlOutputText titleText = JSFUtilities.createOutputText(componentIdPrefix + "_DisabledLinkToStep",
                    getMainLinkText());
            titleText.setStyle("font-size:140%; font-color: #3366CC");
            JSFUtilities.addChildren(ajaxContainer, titleText);
        }

        // The description is added after the title in every branch.
        final HtmlOutputText description = JSFUtilities.createOutputText(componentIdPrefix + "_LinkToStepDescription",
                getMainLinkDescription());
        JSFUtilities.addChildren(ajaxContainer, description);
    }
}
