/*
 * Builds the setup wizard's summary page as a JSF component tree. getPage asks the state machine
 * for its home dynamic pages. Each page that is an AbstractWizardPageProvider and returns both a
 * summary title and summary content adds a section to a panel box inside a scrolling HtmlUIDiv.
 * Each section's id is "SetupSummaryPageContainer_PanelSection" plus the page name.
 * performPreProcessing rebuilds the same id to find the section in the view root and set its
 * rendered flag from page.isHidden, so the two methods must keep the id scheme in step. getPage
 * also places a SetupSummaryPageBean in the session, and createDialogueContainer builds a modal
 * dialog whose title, visibility and actions are bound by EL to such a bean.
 */
package com.ibm.vmi.setupwizard.pages;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.vmi.cmdapi.util.PropertiesUtil;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.common.SetupWizardStateMachine;
import com.ibm.vmi.setupwizard.common.Utils;
import com.ibm.vmi.setupwizard.faces.component.html.HtmlUIDiv;
import com.ibm.vmi.setupwizard.pagebeans.SetupSummaryPageBean;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Wizard page that shows the summary sections of the other
 * setup wizard pages.
 */
public class SetupSummaryPage extends AbstractWizardPageProvider {

    static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp, " +
		"\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
    /**
     * Passed as the image argument of createPanelSection_box for each section.
     */
    private String IMG_PATH = "/theme/img/";
   /**
    * Captured when this object is constructed; getPage reads the FacesContext of the current request instead.
    */
   public  FacesContext context = FacesContext.getCurrentInstance();

    /**
     * One bean per page object. getPage puts it into the session map under "setupSummaryPageBean"
     * on every call, replacing any earlier value under that key.
     */
    SetupSummaryPageBean setupSummaryPageBean = new  SetupSummaryPageBean();
    static final Logger m_logger = Logger.getLogger("com.ibm.vmi.setupwizard");
    private static final String sessionAttribute = "SetupSummaryPage";

    @Override
    public String getSummaryMessage(){
    	return null;
    }

    public UIComponent getPage(){
        // Uses the current request's context rather than the field captured at construction.
        FacesContext context = FacesContext.getCurrentInstance();
        context.getExternalContext().getSessionMap().put(
                "setupSummaryPageBean",
                setupSummaryPageBean);
        
        // With UIDivRenderer this div is written with style "overflow-y:auto;
        // overflow-x:auto;width:800px;height:600px;", giving a fixed 800 by 600 pixel area that
        // scrolls in both directions.
        HtmlUIDiv uiDiv = new HtmlUIDiv();
    	uiDiv.setId("SummaryContainerScrolldiv");
    	uiDiv.setStyle("overflow-y:auto; overflow-x:auto;");
        uiDiv.setHeight("600px");
        uiDiv.setWidth("800px");

        HtmlPanelBox container = new HtmlPanelBox();
        container.setId("SetupSummaryPageContainer");
        container.setLayout("pageDirection");
        container.setWidth("100%");

        JSFUtils.enableMessagebox(context,container);
        uiDiv.getChildren().add(container);
        FacesContext fc = FacesContext.getCurrentInstance();
        // The "#{stateMachine}" expression must resolve to a SetupWizardStateMachine; the page
        // list is read from it directly.
        SetupWizardStateMachine stateMachine = (SetupWizardStateMachine) fc.getApplication().
                createValueBinding("#{stateMachine}").getValue(fc);
        
            List<IWizardDynamicPage> pages = stateMachine.getHomeDynamicPages();

        for (int i = 0; i < pages.size(); i++)
        {

        	IWizardDynamicPage page = pages.get(i);
            // Logs each home page name at INFO while building sections.
            m_logger.log(Level.INFO,"page.getPageName():"+page.getPageName());

                UIComponent ui = null;
                
            // Pages that are not providers get no section. Providers that return a null title or
            // null content are also skipped, which includes this page, whose getSummaryMessage and
            // getSummaryContent return null.
            if(page instanceof AbstractWizardPageProvider)
            {
                String title = ((AbstractWizardPageProvider) page).getSummaryMessage();
                UIComponent content=((AbstractWizardPageProvider) page).getSummaryContent();
                if (title != null&&content!=null)
                {
                	    // Example id: a page named "WelcomePage" gives
                	    // "SetupSummaryPageContainer_PanelSectionWelcomePage", the same string
                	    // performPreProcessing looks up.
                	    ui = createPanelSection_box(
                            "SetupSummaryPageContainer"
                                    + "_PanelSection"
                                    + page.getPageName(), title, IMG_PATH, 
                                    content);
                }

            }
            if (ui != null)
            {
                // Sections are appended in the order getHomeDynamicPages returns the pages.
                container.getChildren().add(ui);
            }

        }

        return uiDiv;
    }



    /**
     * Builds a centered, movable modal dialog whose id is the given id plus "_Dialog", which is
     * the id the dialog submit in createDialogueContainer targets. The title bar is shown without
     * a close button, and the noKeybindings attribute is set to true.
     */
    public HtmlPanelDialog createModalPanelDialog(String id,
            boolean initiallyShow)
    {

        HtmlPanelDialog modalDialog = new HtmlPanelDialog();
        modalDialog.setId(id + "_Dialog");
        modalDialog.setType("modal");
        modalDialog.setInitiallyShow(initiallyShow);
        modalDialog.setAlign("center");
        modalDialog.setValign("middle");
        modalDialog.setStyleClass("panelDialog");
        modalDialog.setShowTitleBar(true);
        modalDialog.setShowTitleCloseButton(false);
        modalDialog.setMovable(true);
        modalDialog.getAttributes().put("noKeybindings", true);
        return modalDialog;

    }
    /**
     * Wraps dialogContent in a modal dialog wired to the bean named by dialogBean. For example,
     * dialogBean "setupSummaryPageBean" with titlebind "title" and renderbind "warnRender" binds
     * the title to "#{setupSummaryPageBean.title}" and rendered to
     * "#{setupSummaryPageBean.warnRender}". The returned box holds, in order, an ajax submit
     * targeting the group, the group (dialog plus an ajax submit targeting the dialog), a hidden
     * OK button and a hidden Cancel button.
     */
    public HtmlPanelBox createDialogueContainer(
            UIComponent       dialogContent ,
            String            id,
            String            dialogBean,
            String            titlebind,
            String            renderbind,
            boolean           needcancel )
    {
        HtmlPanelBox parentContainer = new HtmlPanelBox();

        parentContainer.setId(id+"_parentContainer");

        HtmlPanelGroup panelGroup = new HtmlPanelGroup();
        panelGroup.setId(id);

        // The dialog is created to show at once; whether it appears is then controlled by the
        // rendered binding set below.
        HtmlPanelDialog modalDialog = createModalPanelDialog(id,true);

        FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding titlevb = fc.getApplication().createValueBinding(
                "#{"+dialogBean+"."+titlebind+"}");

                if(titlevb!=null)
                {
                    modalDialog.setValueBinding("title", titlevb);
                }

        ValueBinding rendervb = fc.getApplication().createValueBinding(
        "#{"+dialogBean+"."+renderbind+"}");

        // The dialog is rendered only while the bound bean property is true; an action that clears
        // that property hides the dialog on the next render.
        modalDialog.setValueBinding("rendered", rendervb);

        HtmlPanelGrid modalDialogContainer = new HtmlPanelGrid();

        modalDialogContainer.setCellspacing("0");
        modalDialogContainer.setCellpadding("0");
        modalDialogContainer.setId(id+"_sub_dialog_container");

        if(dialogContent!=null)
        {
            modalDialogContainer.getChildren().add(dialogContent);
        }
        modalDialog.getChildren().add(modalDialogContainer);


        //Buttons
		MethodBinding okMB = null;

		// The bean must have a no-argument method with this exact name, since null parameter types
		// mean no arguments. The Cancel binding below expects a method named doCancleDialogAction,
		// spelled as written.
		okMB = fc.getApplication().createMethodBinding("#{"
		+ dialogBean
		+ ".doOKDialogAction}",
		null);

		MethodBinding cancelMB = null;

		cancelMB = fc.getApplication().createMethodBinding(
		"#{"
		+ dialogBean
		+ ".doCancleDialogAction}",
		null);
        HtmlPanelGroup buttonGroup = new HtmlPanelGroup();
        buttonGroup.setId(id+"_buttonGroup");
        HtmlCommandExButton ok  = new HtmlCommandExButton();
        ok.setId(id+"_OK_button");
        // The visible OK button does not carry the action itself. Its onclick behavior names id
        // plus "_hiddenOKButton" as its target, and that hidden button holds the OK method
        // binding.
        ok.setType("submit");
        ok.setValue(Utils.getResouceString("valueok"));
        ok.setTitle(Utils.getResouceString("valueok"));

        HtmlBehavior okbehavior = new HtmlBehavior();
        okbehavior.setId(id+"_OK_behaviour");
        okbehavior.setEvent("onclick");
        okbehavior.setBehaviorAction("click;stop");
        okbehavior.setTargetAction(id+"_hiddenOKButton");

        //Add event to button.
        ok.getChildren().add(okbehavior);

        HtmlCommandExButton cancel  = new HtmlCommandExButton();
        cancel.setId(id+"_Cancel_button");
        // A reset-type button that is rendered only when needcancel is true. Its onclick behavior
        // targets the hidden Cancel button in the same way.
        cancel.setType("reset");
        cancel.setValue(Utils.getResouceString("valuecancel"));
        cancel.setTitle(Utils.getResouceString("valuecancel"));
        cancel.setRendered(needcancel);
        HtmlBehavior cancelbehavior = new HtmlBehavior();
        cancelbehavior.setId(id+"_Cancel_behaviour");
        cancelbehavior.setEvent("onclick");
        cancelbehavior.setBehaviorAction("click;stop");
        cancelbehavior.setTargetAction(id+"_hiddenCancelButton");
        //add event to button
        cancel.getChildren().add(cancelbehavior);

        buttonGroup.getChildren().add(ok);
        buttonGroup.getChildren().add(cancel);
        modalDialog.getChildren().add(buttonGroup);
        HtmlAjaxRefreshSubmit dialogSubmit = new HtmlAjaxRefreshSubmit();

        dialogSubmit.setId(id+"_Dialog_submit");
        // Targets id plus "_Dialog", the id createModalPanelDialog gave the modal dialog.
        dialogSubmit.setTarget(id+"_Dialog");

        panelGroup.getChildren().add(modalDialog);
        panelGroup.getChildren().add(dialogSubmit);

        HtmlAjaxRefreshSubmit groupSubmit = new HtmlAjaxRefreshSubmit();

        groupSubmit.setId(id+"_DialogGroup_submit");
        // Targets the panel group, whose id is the bare id.
        groupSubmit.setTarget(id);

        parentContainer.getChildren().add(groupSubmit);

        //The following is for OK!
        HtmlCommandExButton hiddenOK  = new HtmlCommandExButton();
        // Hidden with display:none and placed in the parent box next to the panel group, not
        // inside the dialog.
        hiddenOK.setId(id+"_hiddenOKButton");
        hiddenOK.setType("submit");
        hiddenOK.setStyle("display:none;");
        hiddenOK.setValue(Utils.getResouceString("valueok"));
        hiddenOK.setTitle(Utils.getResouceString("valueok"));

        if(okMB!=null)
        {
        	hiddenOK.setAction(okMB);
        }
        //Set event to button
        HtmlBehavior hiddenOKbehavior = new HtmlBehavior();
        hiddenOKbehavior.setId(id+"_hiddenOKbehavior");
        hiddenOKbehavior.setEvent("onclick");
        // On click this behavior's actions are applied with the panel group, id, as their target.
        hiddenOKbehavior.setBehaviorAction("hide;get;stop");
        hiddenOKbehavior.setTargetAction(id);

        //Add event to button.
        hiddenOK.getChildren().add(hiddenOKbehavior);

        //The following is for cancel.
        HtmlCommandExButton hiddenCancel  = new HtmlCommandExButton();
        hiddenCancel.setId(id+"_hiddenCancelButton");
        hiddenCancel.setType("submit");
        hiddenCancel.setStyle("display:none;");
        // Immediate, so the cancel action runs in the apply-request-values phase before validation
        // of other inputs.
        hiddenCancel.setImmediate(true);
        hiddenCancel.setValue(Utils.getResouceString("valuecancel"));
        hiddenCancel.setTitle(Utils.getResouceString("valuecancel"));
        if(cancelMB!=null)
        {
        	hiddenCancel.setAction(cancelMB);
        }
        //Set event to button
        HtmlBehavior hiddenCancelbehavior = new HtmlBehavior();
        hiddenCancelbehavior.setId(id+"_hiddenCancelbehavior");
        hiddenCancelbehavior.setEvent("onclick");
        hiddenCancelbehavior.setBehaviorAction("hide;get;stop");
        hiddenCancelbehavior.setTargetAction(id);

        //Add event to button.
        hiddenCancel.getChildren().add(hiddenCancelbehavior);

        // The group is added after groupSubmit, and both hidden buttons follow it, matching the
        // child order described above.
        parentContainer.getChildren().add(panelGroup);
        parentContainer.getChildren().add(hiddenOK);
        parentContainer.getChildren().add(hiddenCancel);

        return parentContainer;
    }
    /**
     * Runs against the current view root. For each home page it finds that page's summary section
     * and sets rendered to the opposite of page.isHidden. Pages with no section in the tree are
     * skipped. It then handles the testNetwork appliance property.
     */
    @Override
    public void performPreProcessing() {
        FacesContext fc = FacesContext.getCurrentInstance();
        SetupWizardStateMachine stateMachine = (SetupWizardStateMachine) fc.getApplication().
                createValueBinding("#{stateMachine}").getValue(fc);

            List<IWizardDynamicPage> pages = stateMachine.getHomeDynamicPages();
        for (int i = 0; i < pages.size(); i++) {

            IWizardDynamicPage page = pages.get(i);
            String componentID = 
                    "SetupSummaryPageContainer"
                            + "_PanelSection"
                            + page.getPageName();
            // Returns null when getPage built no section for this page or the tree is not in the
            // current view, and the check below skips those pages.
            UIComponent ui     = JSFUtils.findComponentInRoot(componentID);
            if (ui != null) {
                if(page.isHidden())
                {
                    ui.setRendered(false);
                }
                else
                {
                    ui.setRendered(true);
                }
            }
        }
        PropertiesUtil propUtil = new PropertiesUtil();
        m_logger.log(Level.INFO,"-----------------TestNetwork:"+propUtil.getApplianceProperty("wizard.testNetwork"));
        // The property must equal "true" exactly; a missing value, "TRUE" or any other text skips
        // the message handling.
        if( "true".equals(propUtil.getApplianceProperty("wizard.testNetwork")) )
        {
		  String ErrorMsg = null;
		  
		  // Messages are kept under this page's session key, "SetupSummaryPage", so clearing them
		  // does not affect other pages' messages.
		  FacesContext fc_m = FacesContext.getCurrentInstance();
		  /** Remove all messages from the previous communication
		   * and display the new one. */
		  
		  SetupWizardMessageHelper.removeAllMessages(fc_m,
		  sessionAttribute); 
		  ActionMessage tMsg = null;
		  /** Display the new message in the message box. */
		  if (ErrorMsg != null) {
		  tMsg = new ActionMessage(ErrorMsg,ActionMessage.SEVERITY_WARN,
		  Utils.getResouceString(ErrorMsg,Utils.getLocale())); }
		  
		  if (tMsg != null) { SetupWizardMessageHelper.displayMessage(fc_m,
		  tMsg,sessionAttribute); }
        }

    }

    public String getWizardDescription() {
        // Uses the one-argument resource lookup, while WelcomePageBean passes Utils.getLocale
        // explicitly.
        return Utils.getResouceString("setupWizardSummary_Desc");
    }

    @Override
    public String getWizardTOCTitle() {
        return Utils.getResouceString("setupWizardSummary_TOCTitle");
    }

    public String getWizardTitle() {
        return Utils.getResouceString("setupWizardSummary_Title");
    }

    @Override
    public String getPageName() {
        // This name is the suffix a section for this page would get, but getPage never creates one
        // because its summary title is null.
        return "SetupSummaryPage";
    }

    public PageStatus validate(boolean pDisplayErrors) {
        // Always VALID, so this page never reports errors regardless of pDisplayErrors.
        return PageStatus.VALID;
    }

    /**
     * Builds one summary section: a full-width box laid out top to bottom, with the title as a
     * bold outputText line followed by the page's content. The id it receives is the one
     * performPreProcessing searches for.
     */
    private UIComponent createPanelSection_box(String id, String title,
            String image, UIComponent content) {
        HtmlPanelBox section = new HtmlPanelBox();
        section.setWidth("100%");
        section.setId(id);
        section.setLayout("pageDirection");

        HtmlOutputText output = new HtmlOutputText();
        output.setId(id + "_HtmlOutputText0");
        output.setStyleClass("outputText");
        output.setStyle("vertical-align:middle;");
        output.setStyle("font-weight: bold");
        output.setValue(title);

        section.getChildren().add(output);

        section.getChildren().add(content);

        return section;
}

	@Override
	public UIComponent getSummaryContent() {
		return null;
	}

        @Override
        public String getWelcomeMessage() {
                return null;
        }
}
