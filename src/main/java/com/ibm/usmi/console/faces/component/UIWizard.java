package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.binding.WizardMethodBinding;
import com.ibm.usmi.console.faces.binding.WizardStateMachineValueBinding;
import com.ibm.usmi.console.faces.binding.WizardVariableBinding;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIColumn;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlDataTable;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.DataModel;

/**
 * Contains the definition of the
 * <code>UIWizard</code> component.
 */
public class UIWizard extends HtmlPanelGrid implements NamingContainer
{
    /** The type of this component. */
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.Wizard"; //$NON-NLS-1$

    /** The type of renderer description this component uses. */
    public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.Wizard"; //$NON-NLS-1$

    /** Wizard toolbar button images */
    public static final String IMAGE_CLOSE = "wizard_close.gif"; //$NON-NLS-1$

    public static final String IMAGE_OPEN = "wizard_open.gif"; //$NON-NLS-1$

    public static final String IMAGE_COMPLETE = "wiz_blackcheck.gif"; //$NON-NLS-1$

    public static final String IMAGE_CURRENT = "wiz_yellowarrow.gif"; //$NON-NLS-1$

    /** Placeholder image used to support minimum toc width */
    public static final String IMAGE_PLACEHOLDER = "1x1.gif"; //$NON-NLS-1$

    /** ValueBinding Property name for the state machine */
    public static final String PROPERTY_STATEMACHINE = "stateMachine"; //$NON-NLS-1$
    
    /** ValueBinding Property name for the Ajax setting */
    public static final String PROPERTY_AJAX = "includeAjax"; //$NON-NLS-1$
    
    /** The UIComponent.getId() pattern used for dynamic page containers */
    private static final String PAGE_CONTAINER = "PageContainer"; //$NON-NLS-1$

    /** The state machine value binding proxy */
    private WizardStateMachineValueBinding m_stateMachineBinding = null;
    
    /**
     * Indicates this wizard component has been initialized.
     */
    private boolean m_initialized = false;
    
    /** Indicates whether to wizard should Ajaxify its navigation buttons */
    private boolean m_includeAjax = true;

    /** Name of the resources message file */
    public static final String MRI = "com.ibm.usmi.console.faces.mri.WizardResources"; //$NON-NLS-1$

    /** Resource bundle for localization */
    private ResourceBundle bundle = null;

    /** MRI property key definitions */
    private static final String TITLE_BACK = "TITLE_BACK"; //$NON-NLS-1$

    private static final String TITLE_NEXT = "TITLE_NEXT"; //$NON-NLS-1$

    private static final String LABEL_BACK = "LABEL_BACK"; //$NON-NLS-1$

    private static final String LABEL_NEXT = "LABEL_NEXT"; //$NON-NLS-1$

    private static final String LABEL_FINISH = "LABEL_FINISH"; //$NON-NLS-1$

    private static final String LABEL_CANCEL = "LABEL_CANCEL"; //$NON-NLS-1$

    private static final String WIZARD_COMPLETED = "WIZARD_COMPLETED"; //$NON-NLS-1$

    private static final String WIZARD_CURRENT = "WIZARD_CURRENT"; //$NON-NLS-1$

    private static final String WIZARD_FUTURE = "WIZARD_FUTURE"; //$NON-NLS-1$

    public UIWizard()
    {
        super();
        setRendererType(RENDERER_TYPE);
    }

    /**
     * Initializes this wizard component by constructing the UI wizard structure. The UI wizard consists 
     * of UI data components and UI command component hierarchy. Subcomponents of the wizard are:
     *   
     * A table for a table of contents view that is bound to the wizard state machine model.
     * Each table row must have the following subcomponents: 
     *  - A UIColumn for the page index 
     *  - A UIColumn for the step name hyperlink component
     * 
     * A facets map for the individual step facets.
     * 
     * An Ajax submit function to refresh the table of contents when switching pages
     *   
     */
    public void init(FacesContext context)
    {
        // The tree is built only on the first call; after a restore m_initialized comes back true,
        // so the tree is not rebuilt.
        if (!m_initialized)
        {
            // Construct the message resources
            bundle = ResourceBundle.getBundle(MRI, (context.getExternalContext()).getRequestLocale());
            
            // Resolve state machine object
            ValueBinding vb = getValueBinding(PROPERTY_STATEMACHINE);
            // When a stateMachine value binding is present, it is resolved now and wrapped in a
            // new WizardStateMachineValueBinding. Without that binding, m_stateMachineBinding is
            // only set if setStateMachine was called directly.
            if (vb != null)
                setStateMachine(vb.getValue(getFacesContext()));

            // Every child built below binds to m_stateMachineBinding, so building cannot go on
            // without it.
            if (m_stateMachineBinding == null)
            {
                throw new IllegalArgumentException(
                  "UIWizard has a null state machine binding, ensure state machine has been specified and loaded properly."); //$NON-NLS-1$
            }

            // Construct the wizardId
            if (getId() == null)
                setId("wizard_" + m_stateMachineBinding.hashCode()); //$NON-NLS-1$
            // This must run after the id is settled, because the state machine is told the final
            // wizard id. In setStateMachine, getId() may still be null when the id is derived
            // here.
            AbstractWizardStateMachine stateMachine = (AbstractWizardStateMachine) m_stateMachineBinding.getValue(context);
            stateMachine.setWizardId(getId());
            
            // The includeAjax binding must give a Boolean. A null or non-Boolean value throws
            // here.
            vb = getValueBinding(PROPERTY_AJAX);
            if (vb != null)
                m_includeAjax = ((Boolean)vb.getValue(context)).booleanValue();
            
            // Base the wizard container on an HtmlPanelGrid
            setColumns(1);
            setCellpadding("0"); //$NON-NLS-1$
            setCellspacing("0"); //$NON-NLS-1$
            setBorder(0);
            setWidth("100%"); //$NON-NLS-1$

            // Create the contained components
            createWizard(context);
            m_initialized = true;
        }
        else
        {
            // Remove all components from the facets list.
            getFacets().clear();
        }
    }
    
    /* (non-Javadoc)
     * @see javax.faces.component.UIComponent#getFacets()
     */
    public Map getFacets()
    {
        // This clear runs on every call while the wizard is not rendered. Facets removed this way
        // are gone for good, not just hidden for this pass.
        Map m = super.getFacets();
        if (!isRendered())
        {
            // To ensure we don't encode children, clear facet list if the wizard is not rendered.
            m.clear();
        }
        return m;
    }

    /**
     * Helper method to create the hidden page state fields.
     * 
     * @param context - The faces context
     */
    private void createHiddenFields(FacesContext context)
    {
        // An Ajax refresh submit is added to the wizard before the hidden fields.
        UIFacesUtils.addAjaxRefreshSubmit(context, this);

        // Create the hidden title input
        HtmlInputHidden titleInput = new HtmlInputHidden();
        // The hidden fields post the current title input and current step back with each submit.
        // Their ids are prefixed with the wizard id so several wizards on one page stay apart.
        titleInput.setId(getId() + "_titleInput"); //$NON-NLS-1$
        titleInput.setValueBinding("value", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "getTitleInput", String.class)); //$NON-NLS-1$
        getChildren().add(titleInput);

        // Create the current step hidden field.
        HtmlInputHidden currentStep = new HtmlInputHidden();
        currentStep.setId(getId() + "_currentStep"); //$NON-NLS-1$
        currentStep.setValueBinding("value", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "getCurrentStep", String.class)); //$NON-NLS-1$
        getChildren().add(currentStep);
    }

    /**
     * Helper method to create the wizard UI hierarchy.
     * 
     * @param context - the Faces context
     */
    private void createWizard(FacesContext context)
    {
        // Add hidden state fields and create an Ajax refresh.
        createHiddenFields(context);
        // The hidden fields are added before the container, so they render ahead of the visible
        // wizard.
        createWizardContainer(context);
    }

    /**
     * Helper method to create the wizard container.
     * 
     * @param context - the Faces context
     */
    private void createWizardContainer(FacesContext context)
    {
        HtmlPanelGrid container = new HtmlPanelGrid();
        container.setId(getId() + "_wizardContainer"); //$NON-NLS-1$
        container.setColumns(1);
        container.setCellpadding("0"); //$NON-NLS-1$
        container.setCellspacing("0"); //$NON-NLS-1$
        container.setBorder(0);
        container.setWidth("100%"); //$NON-NLS-1$
        container.setStyleClass("wizardPage"); //$NON-NLS-1$
        getChildren().add(container);

        // The content (table of contents and pages) is added before the main button bar, so the
        // buttons render below it.
        createWizardContent(context, container);
        createButtons(context, container);
    }

    /**
     * Helper method to create the wizard content. This is the table of contents and the right hand content pane.
     * 
     * @param context - the Faces context
     * @param container - the parent component
     */
    private void createWizardContent(FacesContext context, HtmlPanelGrid container)
    {
        HtmlPanelGrid content = new HtmlPanelGrid();
        content.setId(getId() + "_content"); //$NON-NLS-1$
        content.setColumns(1);
        content.setCellpadding("0"); //$NON-NLS-1$
        content.setCellspacing("0"); //$NON-NLS-1$
        content.setBorder(0);
        content.setWidth("100%"); //$NON-NLS-1$
        content.setStyleClass("wizardContentBorder"); //$NON-NLS-1$
        container.getChildren().add(content);

        // Left tree table and right side page area
        HtmlPanelGrid pageArea = new HtmlPanelGrid();
        pageArea.setId(getId() + "_pageArea"); //$NON-NLS-1$
        // There are two columns: the table of contents on the left and the page area on the right.
        // The column classes are applied in that order.
        pageArea.setColumns(2);
        pageArea.setCellpadding("0"); //$NON-NLS-1$
        pageArea.setCellspacing("0"); //$NON-NLS-1$
        pageArea.setWidth("100%"); //$NON-NLS-1$
        pageArea.setStyleClass("wizardPageArea"); //$NON-NLS-1$
        pageArea.setColumnClasses("wizardTOC, null"); //$NON-NLS-1$
        content.getChildren().add(pageArea);

        // The order matters: the table of contents must be added first to land in the left column,
        // and the page container second to land in the right one.
        createTableOfContents(context, pageArea);
        createPageContainer(context, pageArea);
    }

    /**
     * Helper method to create a table of contents. The table of contents is bound to a DataModel. 
     * Specific subcomponents are also bound to the parent table component.
     * Each table row must have the following subcomponents:
     * A UIColumn for the page index, and a UIColumn for the step name hyperlink component.
     * 
     * @param context - the Faces context
     * @param container - the parent component
     */
    private void createTableOfContents(FacesContext context, HtmlPanelGrid container)
    {
        // All indicator and placeholder image URLs are built from this server-relative folder.
        String IMAGE_PATH = UIUtils.getResourcePath(context, "usmi/faces/img/"); //$NON-NLS-1$

        // Left tree table
        HtmlPanelGrid toc = new HtmlPanelGrid();
        toc.setId(getId() + "_toc"); //$NON-NLS-1$
        toc.setColumns(1);
        toc.setCellpadding("0"); //$NON-NLS-1$
        toc.setCellspacing("0"); //$NON-NLS-1$
        toc.setBorder(0);
        toc.setWidth("100%"); //$NON-NLS-1$
        // The row classes alternate across the toc grid's rows. The first row (the steps table)
        // gets alignRight, and the second (the width placeholder image) gets none.
        toc.setRowClasses("alignRight, "); //$NON-NLS-1$

        // Bind the table to the configuration settings
        toc.setValueBinding("rendered", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "isShowSteps", Boolean.class)); //$NON-NLS-1$
        toc.setValueBinding("title", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "getTableOfContentsTitle", Boolean.class)); //$NON-NLS-1$

        container.getChildren().add(toc);

        // Create the steps table
        HtmlDataTable tocTable = new HtmlDataTable();
        tocTable.setId(getId() + "_tocTable"); //$NON-NLS-1$
        tocTable.setBorder(0);
        tocTable.setWidth("100%"); //$NON-NLS-1$
        tocTable.setColumnClasses("wizardIndicatorColumn,wizardTOCColumn"); //$NON-NLS-1$

        // Bind the table
        tocTable.setValueBinding("value", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "getWizardStepsModel", DataModel.class)); //$NON-NLS-1$
        tocTable.setVar("wizardStep"); //$NON-NLS-1$
        toc.getChildren().add(tocTable);

        // Create the left indicator column
        UIColumn indicatorColumn = new UIColumn();
        indicatorColumn.setId(getId() + "_indicatorColumn"); //$NON-NLS-1$
        tocTable.getChildren().add(indicatorColumn);

        // Indicator is complete
        HtmlGraphicImageEx indicator = new HtmlGraphicImageEx();
        indicator.setId(getId() + "_indicatorImage"); //$NON-NLS-1$
        indicator.setStyleClass("imageNoBorder"); //$NON-NLS-1$
        indicator.setServerRelative("true"); //$NON-NLS-1$
        indicator.setUrl(IMAGE_PATH + IMAGE_COMPLETE);
        indicator.setTitle(ResourceHandler.getString(bundle, WIZARD_COMPLETED));
        indicator.setAlt(ResourceHandler.getString(bundle, WIZARD_COMPLETED));
        indicator.setValueBinding("rendered", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.hyperlinked}")); //$NON-NLS-1$
        indicatorColumn.getChildren().add(indicator);

        // Indicator is current step
        HtmlGraphicImageEx current = new HtmlGraphicImageEx();
        current.setId(getId() + "_currentImage"); //$NON-NLS-1$
        current.setStyleClass("imageNoBorder"); //$NON-NLS-1$
        current.setServerRelative("true"); //$NON-NLS-1$
        current.setUrl(IMAGE_PATH + IMAGE_CURRENT);
        current.setTitle(ResourceHandler.getString(bundle, WIZARD_CURRENT));
        current.setAlt(ResourceHandler.getString(bundle, WIZARD_CURRENT));
        current.setValueBinding("rendered", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.selected}")); //$NON-NLS-1$
        indicatorColumn.getChildren().add(current);

        // Indicator is future step
        HtmlGraphicImageEx future = new HtmlGraphicImageEx();
        future.setId(getId() + "_futureImage"); //$NON-NLS-1$
        future.setStyleClass("imageNoBorder"); //$NON-NLS-1$
        future.setServerRelative("true"); //$NON-NLS-1$
        future.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
        future.setTitle(ResourceHandler.getString(bundle, WIZARD_FUTURE));
        future.setAlt(ResourceHandler.getString(bundle, WIZARD_FUTURE));
        future.setValueBinding("rendered", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{!wizardStep.selected && !wizardStep.hyperlinked}")); //$NON-NLS-1$
        indicatorColumn.getChildren().add(future);

        // Create right step link column
        UIColumn stepColumn = new UIColumn();
        stepColumn.setId(getId() + "_stepColumn"); //$NON-NLS-1$
        tocTable.getChildren().add(stepColumn);

        // Create the link output text field
        HtmlOutputText step = new HtmlOutputText();
        step.setId(getId() + "_stepText"); //$NON-NLS-1$
        step.setValueBinding("value", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.stepName}")); //$NON-NLS-1$
        step.setValueBinding("rendered", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.stepTextRendered}")); //$NON-NLS-1$
        step.setValueBinding("styleClass", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.styleClass}")); //$NON-NLS-1$
        stepColumn.getChildren().add(step);

        // Create the link output 
        HtmlPanelBox stepLink = (HtmlPanelBox)UIFacesUtils.addAjaxifiedLink(context, 
                getId() + "_stepLink", stepColumn, this, //$NON-NLS-1$
                context.getApplication().createValueBinding("#{wizardStep.stepName}"), //$NON-NLS-1$
                context.getApplication().createValueBinding("#{wizardStep.stepTitle}"), //$NON-NLS-1$ 
                new WizardMethodBinding(m_stateMachineBinding, "onTableOfContentsHyperlink", //$NON-NLS-1$ 
                  new Class[] { ActionEvent.class }),
                Boolean.valueOf(true),
                Boolean.valueOf(true));

        stepLink.setValueBinding("rendered", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.stepHyperlinkRendered}")); //$NON-NLS-1$
        stepLink.setValueBinding("pageIndex", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.index}")); //$NON-NLS-1$
        stepLink.setStyleClass("wizardTOCHyperlink"); //$NON-NLS-1$

        // Create the substep output text field
        HtmlOutputText substep = new HtmlOutputText();
        substep.setId(getId() + "_substepText"); //$NON-NLS-1$
        substep.setValueBinding("value", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.stepName}")); //$NON-NLS-1$
        substep.setValueBinding("title", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.stepTitle}")); //$NON-NLS-1$
        substep.setValueBinding("rendered", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.substepTextRendered}")); //$NON-NLS-1$
        substep.setValueBinding("styleClass", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.styleClass}")); //$NON-NLS-1$
        stepColumn.getChildren().add(substep);

        // Create the substep link output 
        HtmlPanelBox substepLink = (HtmlPanelBox)UIFacesUtils.addAjaxifiedLink(context, 
                getId() + "_substepLink", stepColumn, this, //$NON-NLS-1$
                context.getApplication().createValueBinding("#{wizardStep.stepName}"), //$NON-NLS-1$ 
                context.getApplication().createValueBinding("#{wizardStep.stepTitle}"), //$NON-NLS-1$ 
                new WizardMethodBinding(m_stateMachineBinding, "onTableOfContentsHyperlink", //$NON-NLS-1$ 
                  new Class[] { ActionEvent.class }),
                Boolean.valueOf(true),
                Boolean.valueOf(true));

        substepLink.setValueBinding("rendered", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.substepHyperlinkRendered}")); //$NON-NLS-1$
        substepLink.setValueBinding("pageIndex", context.getApplication() //$NON-NLS-1$
                .createValueBinding("#{wizardStep.index}")); //$NON-NLS-1$
        substepLink.setStyleClass("wizardTOCSubstepHyperlink"); //$NON-NLS-1$

        // Adds a placeholder image to the toc component to force the minimum 
        // width if localized strings are very short.

        HtmlGraphicImageEx minWidthFix = new HtmlGraphicImageEx();
        minWidthFix.setId(getId() + "_minWidthImage"); //$NON-NLS-1$
        minWidthFix.setStyleClass("imageNoBorder"); //$NON-NLS-1$
        minWidthFix.setServerRelative("true"); //$NON-NLS-1$
        minWidthFix.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
        minWidthFix.setHeight("1"); //$NON-NLS-1$
        minWidthFix.setWidth("100"); //$NON-NLS-1$
        toc.getChildren().add(minWidthFix);
    }

    /**
     * Helper method to create the page container used to render a selected page.
     * 
     * @param context - the Faces context
     * @param container - the parent component
     */
    private void createPageContainer(FacesContext context, HtmlPanelGrid container)
    {
        HtmlPanelGrid pageContainer = new HtmlPanelGrid();
        pageContainer.setId(getId() + "_rightSideGrid"); //$NON-NLS-1$
        pageContainer.setColumns(1);
        pageContainer.setCellpadding("0"); //$NON-NLS-1$
        pageContainer.setCellspacing("0"); //$NON-NLS-1$
        pageContainer.setBorder(0);
        pageContainer.setWidth("100%"); //$NON-NLS-1$
        container.getChildren().add(pageContainer);

        // The heading is added before the pages, so the step title and description sit above the
        // page content.
        createPageHeading(context, pageContainer);
        createPages(context, pageContainer);
    }

    /**
     * Helper method to create the page heading component in the wizard page container.
     * 
     * @param context - the Faces context
     * @param container - the parent component
     */
    private void createPageHeading(FacesContext context, HtmlPanelGrid container)
    {
        // Create the container
        HtmlPanelGrid headingContainer = new HtmlPanelGrid();
        headingContainer.setId(getId() + "_pageHeadingContainer"); //$NON-NLS-1$
        headingContainer.setColumns(1);
        headingContainer.setCellpadding("0"); //$NON-NLS-1$
        headingContainer.setCellspacing("0"); //$NON-NLS-1$
        headingContainer.setWidth("100%"); //$NON-NLS-1$
        headingContainer.setStyleClass("wizardPageHeadingContainer"); //$NON-NLS-1$
        container.getChildren().add(headingContainer);

        // Create the heading
        HtmlPanelGrid heading = new HtmlPanelGrid();
        heading.setId(getId() + "_pageHeading"); //$NON-NLS-1$
        heading.setColumns(2);
        heading.setCellpadding("5"); //$NON-NLS-1$
        heading.setCellspacing("0"); //$NON-NLS-1$
        heading.setWidth("100%"); //$NON-NLS-1$
        headingContainer.getChildren().add(heading);

        HtmlPanelGrid headingTextGrid = new HtmlPanelGrid();
        headingTextGrid.setId(getId() + "_pageHeadingTextGrid"); //$NON-NLS-1$
        headingTextGrid.setColumns(1);
        headingTextGrid.setCellpadding("3"); //$NON-NLS-1$
        headingTextGrid.setCellspacing("0"); //$NON-NLS-1$
        headingTextGrid.setWidth("100%"); //$NON-NLS-1$
        // The row classes apply in order: the title row first, then the subtitle row.
        headingTextGrid.setRowClasses("pageTitleRow,pageSubtitleRow"); //$NON-NLS-1$
        heading.getChildren().add(headingTextGrid);

        HtmlOutputText titleText = new HtmlOutputText();
        titleText.setId(getId() + "_pageTitleText"); //$NON-NLS-1$
        titleText.setValueBinding("value", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "getStepTitle", String.class)); //$NON-NLS-1$
        titleText.setStyleClass("pageTitleText"); //$NON-NLS-1$
        headingTextGrid.getChildren().add(titleText);

        HtmlOutputText subtitleText = new HtmlOutputText();
        subtitleText.setId(getId() + "_pageSubtitleText"); //$NON-NLS-1$
        subtitleText.setValueBinding("value", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "getStepDescription", String.class)); //$NON-NLS-1$
        subtitleText.setStyleClass("pageSubtitleText"); //$NON-NLS-1$
        headingTextGrid.getChildren().add(subtitleText);
    }

    /**
     * Helper method to create the page container to contain the static and dynamic pages. 
     * The substep navigation buttons are added to the parent container.
     * 
     * @param context - the Faces context
     * @param container - the parent component
     */
    private void createPages(FacesContext context, HtmlPanelGrid container)
    {
        HtmlPanelGrid pageContainer = new HtmlPanelGrid();
        pageContainer.setId(getId() + "_pageContainer"); //$NON-NLS-1$
        pageContainer.setColumns(1);
        pageContainer.setCellpadding("5"); //$NON-NLS-1$
        pageContainer.setCellspacing("0"); //$NON-NLS-1$
        pageContainer.setBorder(0);
        pageContainer.setStyleClass("contentArea"); //$NON-NLS-1$
        pageContainer.setColumnClasses("contentAreaCell"); //$NON-NLS-1$
        container.getChildren().add(pageContainer);

        // Add the static component facets
        addPages(pageContainer);

        // The substep buttons go into the parent container after the page container, so they
        // render below the pages.
        createSubstepButtons(context, container);
    }

    /**
     * Helper method to add all the facets and dynamic pages to the page container.
     */
    private void addPages(HtmlPanelGrid pageContainer)
    {
        // Add static pages.
        Iterator i = getFacets().values().iterator();
        // The facet components are put into the page container's children. This is how the static
        // pages end up inside the page area.
        while (i.hasNext())
        {
            pageContainer.getChildren().add((UIComponent)i.next());
        }
        
        // Add dynamic pages.
        List<IWizardDynamicPage> pages = ((AbstractWizardStateMachine)getStateMachine()).getDynamicPages();
        // A null list means there are no dynamic pages. An empty list does the same thing.
        if (pages != null)
        {
            for (IWizardDynamicPage page : pages)
            {
                HtmlPanelGrid container = new HtmlPanelGrid();
                // The container id is the fixed prefix plus the page name, with no wizard id.
                // getPage finds the page again by this exact id.
                container.setId(PAGE_CONTAINER + page.getPageName());
                container.setWidth("100%"); //$NON-NLS-1$
                // Each dynamic page starts hidden. Only a later change to its container's rendered
                // flag shows it.
                container.setRendered(false);
                UIComponent component = page.getPage();
                // The page component must stay child 0 of its container, because getPage returns
                // child 0.
                container.getChildren().add(component);
                pageContainer.getChildren().add(container);
            }
        }
    }
    
    /**
     * Helper method to create the Back, Next, Finish and Cancel buttons.
     * 
     * @param context - the Faces context
     * @param container - the parent component
     */
    private void createButtons(FacesContext context, HtmlPanelGrid container)
    {
        HtmlPanelGrid buttonContainer = new HtmlPanelGrid();
        buttonContainer.setId(getId() + "_buttonBar"); //$NON-NLS-1$
        buttonContainer.setColumns(1);
        buttonContainer.setCellpadding("5"); //$NON-NLS-1$
        buttonContainer.setCellspacing("0"); //$NON-NLS-1$
        buttonContainer.setStyleClass("buttonBar"); //$NON-NLS-1$

        // Bind the container to the configuration parameters
        buttonContainer.setValueBinding("rendered", //$NON-NLS-1$
          new WizardVariableBinding(m_stateMachineBinding, "isShowMainButtons", Boolean.class)); //$NON-NLS-1$

        container.getChildren().add(buttonContainer);

        HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
        buttonGroup.setId(getId() + "_buttonGroup"); //$NON-NLS-1$
        // There are eight columns so Back, Next and the finish or cancel buttons (or the dynamic
        // buttons) sit on one row.
        buttonGroup.setColumns(8);
        buttonGroup.setCellpadding("1"); //$NON-NLS-1$
        buttonGroup.setCellspacing("0"); //$NON-NLS-1$
        buttonContainer.getChildren().add(buttonGroup);
        
        // Create the Back button
        HtmlCommandExButton backButton = UIFacesUtils.createAjaxifiedButton(context, 
                getId() + "_backButton", this, ResourceHandler.getString(bundle, LABEL_BACK), null, Boolean.valueOf(m_includeAjax)); //$NON-NLS-1$ 

        backButton.setValueBinding("disabled", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "isBackDisabled", Boolean.class)); //$NON-NLS-1$

        backButton.setAction(new WizardMethodBinding(m_stateMachineBinding, "backAction")); //$NON-NLS-1$
        // Back is immediate, so it runs its action before validation. Stepping back does not
        // require the current page to hold valid input.
        backButton.setImmediate(true);
        backButton.setAlt(ResourceHandler.getString(bundle, TITLE_BACK));
        backButton.setTitle(ResourceHandler.getString(bundle, TITLE_BACK));
        buttonGroup.getChildren().add(backButton);

       // Create the Next button
        HtmlCommandExButton nextButton = UIFacesUtils.createAjaxifiedButton(context, 
                getId() + "_nextButton", this, ResourceHandler.getString(bundle,  //$NON-NLS-1$ 
                        		LABEL_NEXT), null, Boolean.valueOf(m_includeAjax),true);

        nextButton.setValueBinding("disabled", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "isNextDisabled", Boolean.class)); //$NON-NLS-1$

        // Next is not immediate, so the page's input is validated before nextAction runs.
        nextButton.setAction(new WizardMethodBinding(m_stateMachineBinding, "nextAction")); //$NON-NLS-1$
        nextButton.setAlt(ResourceHandler.getString(bundle, TITLE_NEXT));
        nextButton.setTitle(ResourceHandler.getString(bundle, TITLE_NEXT));
        buttonGroup.getChildren().add(nextButton);

        // Create the dynamic buttons, or the static buttons if dynamic buttons are not overridden.
        UIComponent buttons = ((AbstractWizardStateMachine)getStateMachine()).getDynamicButtons();
        if (buttons == null)
        {
            // Create the Finish button
            HtmlCommandButton finishButton = new HtmlCommandButton();
            finishButton.setId(getId() + "_finishButton"); //$NON-NLS-1$
            finishButton.setValue(ResourceHandler.getString(bundle, LABEL_FINISH));

            finishButton.setValueBinding("disabled", new WizardVariableBinding( //$NON-NLS-1$
                    m_stateMachineBinding, "isFinishDisabled", Boolean.class)); //$NON-NLS-1$

            finishButton.setAction(new WizardMethodBinding(m_stateMachineBinding, "finishAction")); //$NON-NLS-1$
            buttonGroup.getChildren().add(finishButton);

            // Create the cancel button
            HtmlCommandButton cancelButton = new HtmlCommandButton();
            cancelButton.setId(getId() + "_cancelButton"); //$NON-NLS-1$
            cancelButton.setValue(ResourceHandler.getString(bundle, LABEL_CANCEL));
            // Cancel is immediate, so the wizard can be left without passing validation. Finish is
            // not immediate and is validated.
            cancelButton.setImmediate(true);
            cancelButton.setAction(new WizardMethodBinding(m_stateMachineBinding, "cancelAction")); //$NON-NLS-1$
            buttonGroup.getChildren().add(cancelButton);
        }
        else
        {
            buttonGroup.getChildren().add(buttons);
        }

    }

    /**
     * Helper method to add substep navigation buttons.
     * 
     * @param context - the Faces context
     * @param container - the parent component
     */
    private void createSubstepButtons(FacesContext context, HtmlPanelGrid container)
    {
        HtmlPanelGrid buttonContainer = new HtmlPanelGrid();
        buttonContainer.setId(getId() + "_substepButtonBar"); //$NON-NLS-1$
        buttonContainer.setColumns(1);
        buttonContainer.setCellpadding("5"); //$NON-NLS-1$
        buttonContainer.setCellspacing("0"); //$NON-NLS-1$
        buttonContainer.setStyleClass("buttonBar"); //$NON-NLS-1$

        // Bind the container to the configuration parameters
        buttonContainer.setValueBinding("rendered", //$NON-NLS-1$
          new WizardVariableBinding(m_stateMachineBinding, "isShowMainButtons", true)); //$NON-NLS-1$

        container.getChildren().add(buttonContainer);

        HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
        buttonGroup.setId(getId() + "_substepButtonGroup"); //$NON-NLS-1$
        buttonGroup.setColumns(8);
        buttonGroup.setCellpadding("1"); //$NON-NLS-1$
        buttonGroup.setCellspacing("0"); //$NON-NLS-1$
        buttonContainer.getChildren().add(buttonGroup);

        // Create the Back button
        HtmlCommandExButton backButton = UIFacesUtils.createAjaxifiedButton(context, 
                getId() + "_substepBackButton", this, ResourceHandler.getString(bundle, LABEL_BACK), null, //$NON-NLS-1$
                Boolean.valueOf(m_includeAjax));

        // The substep buttons call the same backAction and nextAction as the main bar. Unlike the
        // main Back, this Back is not immediate, so validation runs.
        backButton.setValueBinding("disabled", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "isBackDisabled", Boolean.class)); //$NON-NLS-1$

        backButton.setAction(new WizardMethodBinding(m_stateMachineBinding, "backAction")); //$NON-NLS-1$
        buttonGroup.getChildren().add(backButton);

        // Create the Next button
        HtmlCommandExButton nextButton = UIFacesUtils.createAjaxifiedButton(context, 
                getId() + "_substepNextButton", this, ResourceHandler.getString(bundle, LABEL_NEXT), null,  //$NON-NLS-1$
                Boolean.valueOf(m_includeAjax));

        nextButton.setValueBinding("disabled", new WizardVariableBinding( //$NON-NLS-1$
                m_stateMachineBinding, "isNextDisabled", Boolean.class)); //$NON-NLS-1$

        nextButton.setAction(new WizardMethodBinding(m_stateMachineBinding, "nextAction")); //$NON-NLS-1$
        buttonGroup.getChildren().add(nextButton);
    }

    /**
     * Returns whether to wizard should Ajaxify its navigation buttons.
     */
    public boolean isIncludeAjax()
    {
        return m_includeAjax;
    }
    
    /**
     * Indicates whether the wizard should Ajaxify its navigation buttons.
     * 
     * @param includeAjax - true if wizard should Ajax navigation buttons
     */
    public void setIncludeAjax(boolean includeAjax)
    {
        m_includeAjax = includeAjax;
    }

    /**
     * Returns the current wizard state machine for this wizard.
     */
    public Object getStateMachine()
    {
        // This uses the current request's context. It throws if no binding has been set up yet.
        return m_stateMachineBinding.getValue(FacesContext.getCurrentInstance());
    }

    /**
     * Stores the wizard state machine for this wizard in a new state machine value binding.
     * 
     * @param stateMachine - the state machine
     */
    public void setStateMachine(Object stateMachine)
    {
        // Each call replaces the binding with a new one, keyed by whatever getId() returns at that
        // moment. That id may still be null.
        m_stateMachineBinding = new WizardStateMachineValueBinding();
        m_stateMachineBinding.setValue(FacesContext.getCurrentInstance(), stateMachine, getId());
    }

    //
    // Static helper methods
    // 

    /**
     * Returns the named wizard state machine associated with this wizard from the session scope.
     * @param id - The state machine identifier
     */
    public static AbstractWizardStateMachine getStateMachine(FacesContext context, String id)
    {
        // The session key is the id followed by "_stateMachine". For example, id "wizard_42" gives
        // "wizard_42_stateMachine". setStateMachine and removeStateMachine must use the same form.
        return (AbstractWizardStateMachine)context.getExternalContext().getSessionMap().get(id
                + "_stateMachine"); //$NON-NLS-1$
    }

    /**
     * Removes the named wizard state machine associated with this wizard from the session scope.
     * @param id - The state machine identifier
     */
    public static void removeStateMachine(FacesContext context, String id)
    {
        context.getExternalContext().getSessionMap().remove(id + "_stateMachine"); //$NON-NLS-1$
    }

    /**
     * Stores the wizard state machine in the session scope using the specified identifier.
     * @param id - The wizard identifier 
     * @param handler - The state machine
     */
    public static void setStateMachine(FacesContext context, String id, AbstractWizardStateMachine handler)
    {
        context.getExternalContext().getSessionMap().put(id + "_stateMachine", handler); //$NON-NLS-1$
    }

    /**
     * Returns the wizard with the specified identifier.
     * @param id - The identifier.
     */
    public static UIWizard getWizard(String id)
    {
        // The whole view is searched by plain component id, not client id, and the first match
        // wins. A non-wizard component with that id fails the cast.
        return (UIWizard)findComponent(FacesContext.getCurrentInstance().getViewRoot(), id);
    }

    /**
     * Search the specified component's parents for a parent of the UIWizard type.
     * @param component - The component whose parent hierarchy is to be searched. 
     */
    public static UIWizard find(UIComponent component)
    {
        // Returns the nearest enclosing UIWizard, as found by the utility helper.
        return (UIWizard) com.ibm.usmi.console.faces.utils.UIFacesUtils.findAncestorOfType(component, UIWizard.class);
    }


    /**
     * Returns the component tree of the dynamic pages associated with the specified name.
     * @param name - The name of the dynamic page.
     */
    public UIComponent getPage(String name)
    {
        // The search is limited to this wizard's subtree, using the same prefix plus name as
        // addPages.
        HtmlPanelGrid container = (HtmlPanelGrid)findComponent(this, PAGE_CONTAINER + name);
        if (container != null)
        {
            // Child 0 is the page component that addPages placed in this container.
            return container.getChildren().get(0);
        }
        return null;
    }

    /**
     * Searches the specified component and its facets and children for a component with the specified identifier.
     * @param base - The component to start the search from.
     * @param id - The component identifier.
     */
    public static UIComponent findComponent(UIComponent base, String id)
    {
        // The search is depth-first over facets and then children, and returns the first match. A
        // null id throws here.
        if (id.equals(base.getId()))
            return base;

        // Search through children.
        UIComponent kid = null;
        UIComponent result = null;
        Iterator kids = base.getFacetsAndChildren();
        while (kids.hasNext() && (result == null))
        {
            kid = (UIComponent)(kids.next());
            // The child is checked before recursing, although the recursive call would check it
            // again anyway.
            if (id.equals(kid.getId()))
            {
                result = kid;
                break;
            }
            result = findComponent(kid, id);
            if (result != null)
            {
                break;
            }
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context)
    {
        // The order of entries here is the contract with restoreState: super state, initialized
        // flag, then binding. Any change must be made in both methods. m_includeAjax and the
        // bundle are not saved.
        ArrayList<Object> state = new ArrayList<Object>();
        state.add(super.saveState(context));
        state.add(Boolean.valueOf(m_initialized));
        state.add(saveAttachedState(context, m_stateMachineBinding));
        return state.toArray();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext,
     *      java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state)
    {
        Object[] values = (Object[]) state;
        int i = 0;
        // Values are read back in the order saveState wrote them.
        super.restoreState(context, values[i++]);
        m_initialized = ((Boolean)values[i++]).booleanValue();
        // The restored binding serves the existing child bindings. Because m_initialized is now
        // true, init will not rebuild the tree or reload the bundle.
        m_stateMachineBinding = (WizardStateMachineValueBinding)restoreAttachedState(context, values[i++]);
    }
}
