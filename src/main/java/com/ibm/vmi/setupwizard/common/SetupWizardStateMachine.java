/*
 * Drives a setup wizard's page flow, from building the list of pages to running their completion
 * handlers and writing exit marker files. On construction it reads main pages and sub-pages from
 * two extension points and adds a welcome page at the front and a summary page at the end.
 * nextAction, backAction and the table-of-contents hyperlink move m_currentStep and keep a stack
 * of earlier steps for the back path, while showing and hiding each dynamic page's panel in the
 * view. finishAction groups visible completion handlers into operation wrappers. pageProcessAction
 * then runs those operations on a background thread, whose status fields the finish page's getters
 * read.
 */
package com.ibm.vmi.setupwizard.common;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.binding.WizardMethodBinding;
import com.ibm.usmi.console.faces.binding.WizardStateMachineValueBinding;
import com.ibm.usmi.console.faces.binding.WizardVariableBinding;
import com.ibm.usmi.console.faces.component.UIWizard;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.FacesMessageBoxBean;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.model.GroupPosition;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.IWizardSubstepPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.model.WizardTOCStep;
import com.ibm.vmi.setupwizard.pages.SetupSummaryPage;
import com.ibm.vmi.setupwizard.pages.SetupWelcomePage;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.DataModel;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

import pagecode.PageCodeBase;

public class SetupWizardStateMachine extends AbstractWizardStateMachine
{

    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Sample Vendor, " + "\n(C) COPYRIGHT 2010"
                    + "\nAll Rights Reserved. US Government Users restricted Rights - "
                    + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule "
                    + "Contract with Sample Vendor.\n\n\n";

    private static final String CLASSNAME =
            SetupWizardStateMachine.class.getName();

    /**
     * Shared by this class and its inner thread; entering and exiting are logged under CLASSNAME
     * for most methods.
     */
    static final Logger m_logger = Logger
            .getLogger("com.ibm.vmi.setupwizard");

    /**
     * Page set handed to the steps model in reset(); it holds every page that was not hidden when
     * the cache was built, plus the summary page.
     */
    private AbstractWizardPageSet mPageSet;

    /**
     * Flattened page order: each main page followed by its own sub-pages, with the summary page
     * last. It is static, so every instance of the class refers to the most recently built list.
     */
    private static List<IWizardDynamicPage> mDynamicPages;

    /**
     * Main pages in the order they were polled from the priority queue, with the welcome page at
     * index 0 and the summary page last; navigation and the table of contents index into this
     * list.
     */
    private List<IWizardDynamicPage> mMainDynamicPages;

    /**
     * Sub-pages grouped under the name returned by their getHomePageName, each list in the order
     * it was polled from its priority queue.
     */
    private Map<String, List<IWizardDynamicPage>> mSubDynamicPages;

    /**
     * Names of earlier steps for the back path; the top of the stack is the page backAction
     * returns to.
     */
    private Stack<String> m_prevSteps;

    private String m_wizardId = null;

    private boolean isShowCancelDialog = false;

    private boolean isRenderDialog = false;

    /**
     * Numeric boot choice set by processBootOptionValueChanged and reset to 1 when the cancel
     * dialog is rejected.
     */
    private int m_boot_option = 1;

    /**
     * String written to the exit status file when cancel is accepted; set through
     * setBootOptionValue, separately from m_boot_option.
     */
    private String m_boot_option_value = "1";

    /**
     * Becomes "close" after the debug action or an accepted cancel, for the view to read through
     * getCloseBrowserValue.
     */
    private String m_close_browser_value = "";

    private String WELCOME_PAGE_NAME = "WelcomePage";

    private String SUMMARY_PAGE_NAME = "SummaryPage";

    private IWizardDynamicPage customizedWelcomePage = null;

    private IWizardDynamicPage customizedSummaryPage = null;

    private boolean isSuccess = true;

    private String FINISH_IMAGE_PATH_SUCESS = "/theme/img/event_succeed_32.gif";

    private String FINISH_IMAGE_PATH_FAIL = "/theme/img/event_fail_32.gif";

    private String FINISH_IMAGE_PATH_PROGRESS = "/theme/img/event_32.gif";;

    /**
     * Set to "start" by finishAction and cleared when the processing thread begins; the view reads
     * it through getPageProcessValue.
     */
    private String m_pageProcessValue = "";

    /**
     * "OK" after finishAction, cleared at thread start, then "stop" once every operation has run,
     * which getStopAjaxValue exposes to the client.
     */
    private String m_stopAjaxValue = "";

    /**
     * True from finishAction until the processing thread has finished all operations.
     */
    private boolean isEventInProcess = false;

    private boolean isRenderScript = true;

    private boolean renderdebugbutton = false;

    private boolean renderContinueDialog = false;

    /**
     * Progress of the finish run: the thread sets 1 while running, 2 when every operation
     * succeeded and 3 when any failed. The finish image and description getters switch on it.
     */
    private int processStatus = 1;

    /**
     * Raw list of OperationBeanWrapper objects, rebuilt by each finishAction and read by the
     * processing thread and getFinishDescription.
     */
    private List operations;

    /**
     * When false, isNextDisabled reports Next as disabled on any page; backAction sets it back to
     * true.
     */
    private boolean isShowNextButton = true;

    private String stateMessage = "";

    /**
     * Builds the page cache first, so that mPageSet, which reset() hands to the steps model,
     * already exists when the base reset runs.
     */
    public SetupWizardStateMachine()
    {
        // initialize the previous steps stack
        m_prevSteps = new Stack<String>();
        // Reads the extension registry, so every new state machine sees the extensions installed
        // at that time.
        refreshProviderCache();
        // The list of pages to track must occur before the super configure

        // Call the parent configure as all points of the state machine now
        // exist
        resetWizard();
    }

    /**
     * Returns the static flattened list: main pages interleaved with their sub-pages, with the
     * summary page last.
     */
    public List<IWizardDynamicPage> getDynamicPages()
    {
        return mDynamicPages;
    }

    public List<IWizardDynamicPage> getHomeDynamicPages()
    {
        return mMainDynamicPages;
    }

    /**
     * Sets the hidden flag on the named page and its related sub-pages. If the name is a main
     * provider page, its flag is set. If the name is a home page with sub-pages, all of them get
     * the same flag. Otherwise each home's sub-page list is searched for a sub-page of that name.
     * Pages that are not AbstractWizardPageProvider or AbstractWizardDynamicSubPage are passed
     * over. The page set is not rebuilt, so the flag takes effect where later code checks
     * isHidden.
     */
    public void setHiddenPage(String pagename, boolean isHidden)
    {
        // Stops at the first main page whose name matches and is a provider.
        for (int i = 0; i < mMainDynamicPages.size(); i++)
        {
            IWizardDynamicPage page =
                    mMainDynamicPages.get(i);
            if (page.getPageName().equals(pagename)
                    && page instanceof AbstractWizardPageProvider)
            {
                AbstractWizardPageProvider pageProvider =
                        (AbstractWizardPageProvider) page;
                if (isHidden)
                {
                    pageProvider.setHidden(isHidden);
                }
                else
                {
                    pageProvider.setHidden(isHidden);
                }
                break;
            }
        }
        // A name with its own sub-page list is a home page, and all of its sub-pages follow its
        // hidden state.
        List<IWizardDynamicPage> subpages = mSubDynamicPages.get(pagename);
        if (subpages != null)
        {
            for (int i = 0; i < subpages.size(); i++)
            {
                IWizardDynamicPage subpage = subpages.get(i);
                if (subpage instanceof AbstractWizardDynamicSubPage)
                {
                    AbstractWizardDynamicSubPage subpageProvider =
                            (AbstractWizardDynamicSubPage) subpage;
                    subpageProvider.setHidden(isHidden);
                }
            }
            mSubDynamicPages.put(pagename, subpages);
        }
        else
        {
            // searching for the page that might be a substep to this page
            for (int i = 0; i < mMainDynamicPages.size(); i++)
            {
                // Every home's list is scanned, so a sub-page name that appears under several
                // homes is updated in each.
                List<IWizardDynamicPage> subPages2 =
                        mSubDynamicPages.get(mMainDynamicPages
                                .get(i).getPageName());
                if (subPages2 != null)
                {
                    for (int j = 0; j < subPages2.size(); j++)
                    {
                        IWizardDynamicPage subpage = subPages2.get(j);
                        if (pagename.equals(subpage.getPageName()))
                        {
                            if (subpage instanceof AbstractWizardDynamicSubPage)
                            {
                                AbstractWizardDynamicSubPage subpageProvider =
                                        (AbstractWizardDynamicSubPage) subpage;
                                subpageProvider.setHidden(isHidden);
                            }
                        }
                    }
                    mSubDynamicPages.put(
                            mMainDynamicPages.get(i).getPageName(), subPages2);
                }
            }
        }
    }

    /**
     * Runs the completion handler of every page in the page set, in page set order, and writes the
     * marker files from the combined result. Because the result is combined with a short-circuit
     * and, once one handler returns false, later handlers are not called. For example, with
     * handlers A, B and C where B fails, C's pageComplete never runs and the exit status written
     * is "4".
     */
    protected boolean finish()
    {
        PortletRequest request =
                (PortletRequest) FacesContext.getCurrentInstance()
                        .getExternalContext().getRequest();
        PortletSession session = null;
        if (request != null)
        {
            session = request.getPortletSession();
        }

        // The session stays null when there is no portlet request, and handlers then receive null.
        boolean rc = true;

        // Get/List the pages to iterate over for the purposes of
        // executing completions handlers on the pages.
        Vector<IPage> pages = mPageSet.getPages();

        // For each page
        for (int i = 0; i < pages.size(); i++)
        {
            IPage eachPage = pages.get(i);

            // If this page is a completion handler, run its completion
            if (eachPage instanceof ICompletionHandler)
                rc =
                        rc
                                && ((ICompletionHandler) eachPage)
                                        .pageComplete(session);
        }

        // On success a completed marker file is written as well as exit status "0"; on failure the
        // debug button is turned on and status "4" is written.
        if (rc)
        {
            createWizardCompletedFile();
            createWizardExitStatusFile("0");
        }
        else
        {
            setRenderdebugbutton(true);
            createWizardExitStatusFile("4");
        }

        // true means that the finish succeeded
        return rc;
    }

    protected void performPostProcessing(final String nextStepId)
    {
    }

    /**
     * Loads the message box bean with the messages cached for the current step. The step is read
     * from m_currentStep rather than the argument, and every caller in this class passes
     * m_currentStep. Only provider pages are handled; other steps leave the bean untouched.
     */
    protected void performPreProcessing(final String currentStepId)
    {
        // get the pages message session attribute and if available set it in
        // the message box so that it can retrieve anything that has been
        // cached in the bean
        IWizardPage nowStep = m_stepsModel.getStep(m_currentStep);
        FacesContext context = FacesContext.getCurrentInstance();

        if (nowStep instanceof AbstractWizardPageProvider)
        {
            AbstractWizardPageProvider step =
                    (AbstractWizardPageProvider) nowStep;
            String sessionAttribute = step.getMessageSessionAttribute();
            FacesMessageBoxBean bean =
                    SetupWizardMessageHelper.getMessagingBean(context);

            if (bean != null)
            {
                // Clears messages from the previous page before the new page's session attribute
                // and cached messages are applied.
                bean.removeAllMessages();
                bean.setSessionAttribute(sessionAttribute);
                List<ActionMessage> messages =
                        SetupWizardMessageHelper
                                .getCachedMessages(sessionAttribute);
                if (messages != null)
                {
                    bean.setMessages(messages);
                }
            }
        }
    }

    @Override
    public void resetWizard()
    {
        // Ensure to reset any state before calling the base reset
        super.resetWizard();
    }

    /**
     * Fills the steps model from mPageSet, so any page hidden when the cache was built never
     * becomes a step.
     */
    protected void reset()
    {
        m_stepsModel.addSteps(mPageSet);
    }

    protected String yesAction()
    {
        return null;
    }

    public boolean isIncludeAjax()
    {
        return true;
    }

    /**
     * True only while the current step is the page named "WelcomePage", whether that is the
     * built-in welcome page or the extension that replaces it.
     */
    public boolean isRenderWelcomePage()
    {

        return getCurrentStep().equals(WELCOME_PAGE_NAME);
    }

    public boolean isRenderCancelDialog()
    {

        return isShowCancelDialog;
    }

    /**
     * Starts the finish flow. It sets the flags the client polls, builds the operation list and
     * returns the "FinishSetup" outcome. It must run before pageProcessAction, because the
     * processing thread iterates the operations this method creates.
     */
    public String finishAction()
    {
        m_pageProcessValue = "start";
        m_stopAjaxValue = "OK";
        isEventInProcess = true;
        isRenderScript = true;

        contructOperations();
        return "FinishSetup";
    }

    /**
     * Groups completion handlers into one OperationBeanWrapper per visible main page. The main
     * page's own handler comes first, followed by its visible sub-page handlers. For example,
     * visible main page A (a handler) with sub-pages A1 (a handler) and A2 (hidden) gives one
     * wrapper holding [A, A1]. Main page B, which is not a handler, with handler sub-page B1 gives
     * a wrapper for B holding only [B1]. A hidden main page contributes nothing, including its
     * sub-pages.
     */
    private void contructOperations()
    {
        operations = new ArrayList();
        for (int i = 0; i < mMainDynamicPages.size(); i++)
        {
            OperationBeanWrapper bean = null;
            IWizardDynamicPage eachPage = mMainDynamicPages.get(i);

            if (!eachPage.isHidden())
            {

                if (eachPage instanceof ICompletionHandler)
                {
                    bean = new OperationBeanWrapper(eachPage);
                    operations.add(bean);
                    bean.addExecutionHandler((ICompletionHandler) eachPage);
                }

                List<IWizardDynamicPage> subPages =
                        mSubDynamicPages.get(eachPage.getPageName());

                for (int j = 0; subPages != null && j < subPages.size(); j++)
                {
                    IWizardDynamicPage subPage = subPages.get(j);
                    if (subPage instanceof ICompletionHandler
                            && !subPage.isHidden())
                    {
                        // A wrapper is created lazily, so a main page with no visible handlers
                        // anywhere adds no operation.
                        if (bean == null)
                        {
                            bean = new OperationBeanWrapper(eachPage);
                            operations.add(bean);
                        }
                        bean.addExecutionHandler((ICompletionHandler) subPage);
                    }

                }
            }
        }
    }

    /**
     * Only shows the confirmation dialog; the base cancel runs later in
     * doAcceptCancelWizardDialogAction.
     */
    public String cancelAction()
    {
        isShowCancelDialog = true;

        return null;
    }

    /**
     * Builds the page caches from the two extension points. Main pages are read first, and in that
     * same pass any extension named "WelcomePage" or "SummaryPage" is captured as a replacement.
     * The welcome page is then put at the front, and every main page is followed by its sub-pages
     * in mDynamicPages. For example, mains [P, Q] with subs {P: [P1]} give [Welcome, P, P1, Q,
     * Summary]. mPageSet gets the same pages minus the hidden ones, with the summary page always
     * added.
     */
    private void refreshProviderCache()
    {
        final String method = "refreshProviderCache";
        m_logger.entering(CLASSNAME, method);

        mPageSet = new AbstractWizardPageSet();
        mDynamicPages = new ArrayList<IWizardDynamicPage>();

        // This call also sets customizedWelcomePage and customizedSummaryPage, so it must run
        // before the checks below.
        mMainDynamicPages = getExtensionDynamicPanels();
        mSubDynamicPages = getExtensionDynamicSubPanels();

        if (customizedWelcomePage == null)
        {// create welcome page
            IWizardDynamicPage welcomePage = new SetupWelcomePage();
            mMainDynamicPages.add(0, welcomePage);
        }
        else
        {
            mMainDynamicPages.add(0, customizedWelcomePage);
        }

        // Sub-pages whose home name matches no main page are never added to mDynamicPages or the
        // page set.
        for (int i = 0; i < mMainDynamicPages.size(); i++)
        {
            mDynamicPages.add(mMainDynamicPages.get(i));

            List<IWizardDynamicPage> subPages =
                    mSubDynamicPages.get(mMainDynamicPages
                            .get(i).getPageName());
            if (subPages != null)
            {
                for (int j = 0; j < subPages.size(); j++)
                {
                    mDynamicPages.add(subPages.get(j));
                }
            }
        }
        // The hidden flag is read only here; pages hidden later are still steps in the model, and
        // other code checks isHidden itself.
        for (int i = 0; i < mDynamicPages.size(); i++)
        {
            IWizardDynamicPage page = mDynamicPages.get(i);
            if (!page.isHidden())
            {
                mPageSet.addBean(mDynamicPages.get(i));
            }
        }

        // The summary page is added to the page set without a hidden check, after every other
        // page.
        if (customizedSummaryPage == null)
        {
            // create the summary page
            IWizardDynamicPage summaryPage = new SetupSummaryPage();
            mPageSet.addBean(summaryPage);
            mDynamicPages.add(summaryPage);
            mMainDynamicPages.add(summaryPage);
        }
        else
        {
            mPageSet.addBean(customizedSummaryPage);
            mDynamicPages.add(customizedSummaryPage);
            mMainDynamicPages.add(customizedSummaryPage);
        }

        m_logger.exiting(CLASSNAME, method);
    }

    /**
     * Instantiates each configuration element's "class" under the given extension point and queues
     * it in the queue's natural ordering of providers. The optional "priority" attribute is parsed
     * as an int, and "enabled" defaults to true when it is absent. Pages named "WelcomePage" or
     * "SummaryPage" are kept aside rather than queued; if several have the same name, the last one
     * read wins.
     */
    private PriorityQueue<AbstractWizardPageProvider> getPageExtenstionProvider(
            String extension)
    {
        final String method = "getPageExtenstionProvider";
        m_logger.entering(CLASSNAME, method);

        PriorityQueue<AbstractWizardPageProvider> providerQueue =
                new PriorityQueue<AbstractWizardPageProvider>();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(extension);
        // getExtensionPoint returns null for an unknown id, and this call would then throw, which
        // is not caught here.
        IExtension[] extensions = point.getExtensions();

        for (int i = 0; i < extensions.length; i++)
        {
            IConfigurationElement[] config =
                    extensions[i].getConfigurationElements();

            for (int j = 0; j < config.length; j++)
            {
                // The catch below covers a failed instantiation, a class that is not a provider,
                // and a non-numeric priority that makes parseInt throw. In each case that element
                // is logged and skipped, and the loop goes on.
                try
                {
                    AbstractWizardPageProvider pageExtension =
                            (AbstractWizardPageProvider) config[j]
                                    .createExecutableExtension("class");

                    String priority = config[j].getAttribute("priority");

                    if (priority != null)
                    {
                        pageExtension.setPriority(Integer.parseInt(priority));
                    }
                    String extensionId = config[j].getAttribute("id");
                    pageExtension.setExtensionId(extensionId);

                    // check for enabled
                    String enabled = config[j].getAttribute("enabled");
                    boolean isEnabled = true;

                    if (enabled != null)
                    {
                        isEnabled = Boolean.parseBoolean(enabled);
                    }

                    // A provider with enabled="false" is dropped, even if it is a welcome or
                    // summary replacement.
                    if (pageExtension != null && isEnabled)
                    {
                        // check if it is Welcome or summary page
                        if (pageExtension.getPageName().equals(
                                WELCOME_PAGE_NAME))
                        {
                            customizedWelcomePage = pageExtension;
                        }
                        else if (pageExtension.getPageName().equals(
                                SUMMARY_PAGE_NAME))
                        {
                            customizedSummaryPage = pageExtension;
                        }
                        else
                        {
                            // add this page.
                            providerQueue.add(pageExtension);
                        }
                    }

                }
                catch (Throwable t)
                {
                    m_logger.log(Level.SEVERE, "getPageExtenstionProvider Exception:", t);
                }

            }
        }

        m_logger.exiting(CLASSNAME, method);
        return providerQueue;

    }

    /**
     * Drains the main-page priority queue into a list, so the list keeps the queue's order.
     */
    private List<IWizardDynamicPage> getExtensionDynamicPanels()
    {
        final String method = "getExtensionDynamicPanels";
        m_logger.entering(CLASSNAME, method);
        List<IWizardDynamicPage> dynamicPages =
                new ArrayList<IWizardDynamicPage>();

        PriorityQueue<AbstractWizardPageProvider> providerQueue =
                getPageExtenstionProvider("com.ibm.vmi.setupwizard.framework.SetupWizardDynamicPage");
        while (!providerQueue.isEmpty())
        {
            dynamicPages.add(providerQueue.poll());

        }

        m_logger.exiting(CLASSNAME, method);
        return dynamicPages;
    }

    /**
     * Drains the sub-page queue and groups each AbstractWizardDynamicSubPage under its home page
     * name. Each group keeps polling order, and providers of any other type are dropped.
     */
    private Map<String, List<IWizardDynamicPage>> getExtensionDynamicSubPanels()
    {
        final String method = "getExtensionDynamicSubPanels";
        m_logger.entering(CLASSNAME, method);
        Map<String, List<IWizardDynamicPage>> dynamicPages =
                new HashMap<String, List<IWizardDynamicPage>>();

        PriorityQueue<AbstractWizardPageProvider> providerQueue =
                getPageExtenstionProvider("com.ibm.vmi.setupwizard.framework.SetupWizardDynamicSubPage");
        while (!providerQueue.isEmpty())
        {
            IWizardDynamicPage page =
                    (IWizardDynamicPage) providerQueue.poll();
            if (page instanceof AbstractWizardDynamicSubPage)
            {
                String homePage =
                        ((AbstractWizardDynamicSubPage) page).getHomePageName();
                List<IWizardDynamicPage> subPages =
                        dynamicPages.get(homePage);
                if (subPages != null)
                {
                    subPages.add(page);
                }
                else
                {
                    subPages = new ArrayList<IWizardDynamicPage>();
                    subPages.add(page);
                    dynamicPages.put(homePage, subPages);
                }
            }
        }
        m_logger.exiting(CLASSNAME, method);
        return dynamicPages;
    }

    /**
     * Advances the wizard by one step. It runs only if the current page validates without error
     * and allows a page change. The method updates the back stack, picks the next step from the
     * page type and its navigation hints, runs pre-processing and swaps the rendered panels. It
     * always returns null, so JSF stays on the same view.
     */
    public String nextAction()
    {

        final String method = "nextAction";
        m_logger.entering(CLASSNAME, method);

        IWizardPage oldStep = m_stepsModel.getStep(m_currentStep);
        // Validation runs even when it fails; an error or a refused page change leaves
        // m_currentStep and the stack untouched.
        PageStatus status = oldStep.validate(true);

        if (!status.isError() && status.isAllowPageChange())
        {
            oldStep.performPostProcessing();

            // The page's own post-processing runs before this class's hook, and processPages runs
            // after both, so a page can add or reorder steps before the next step is chosen.
            performPostProcessing(m_currentStep);

            // Process any new pages or changes in the order of pages
            m_stepsModel.processPages();

            // m_currentStep still names the page being left here, so this checks whether that page
            // is the last substep of its group.
            if (m_stepsModel.getStep(m_currentStep) instanceof IWizardSubstepPage
                    && ((IWizardSubstepPage) m_stepsModel.getStep(m_currentStep))
                            .isLastSubstep())
            {
                // remove the prev page from the prev stack, this page shall
                // be added each time user
                // go back to the substeps home page

                // get the step prior to the home page
                // peek from the stack while the current page name is not the
                // same as the prior previous page in the stack
                // when you find that page, then pop the stack, else pop all
                // entries
                int homeIndex =
                        m_stepsModel.getStepIndex(m_stepsModel
                                .getSubstepsHome().getPageName());
                IWizardPage preHomeStep = null;

                // Trims the back stack down to the page just before the substep home. That page
                // stays on top, so Back from the next page skips the substep pages already
                // visited.
                if (homeIndex > 0)
                {
                    preHomeStep = m_stepsModel.getStep(homeIndex - 1);
                }
                else
                {
                    // pop the one for the substeps Home
                    m_prevSteps.pop();
                }

                boolean stepNotFound = true;
                while (stepNotFound && !m_prevSteps.empty())
                {
                    if (!((m_prevSteps.peek()).equals(preHomeStep
                            .getPageName())))
                    {
                        m_prevSteps.pop();
                    }
                    else
                    {
                        stepNotFound = false;
                    }
                }
            } // if step is substepHome

            else
            {// only add the current step if it is not a substep home
                // Every page except a last substep is pushed, so Back can return to it.
                m_prevSteps.push(m_currentStep);

                // Marks the page being left as the substeps home when it has a sub-page list.
                if (mSubDynamicPages.get(m_currentStep) != null)
                {
                    // if current page is a substeps home page, set next step
                    // to the first substep, so next time user goes back to
                    // the substeps home user will get the substeps
                    // navigation.
                    setSubstepsHome(m_currentStep);
                }
            }

            // setting our next page
            if (oldStep instanceof AbstractWizardDynamicSubPage)
            {
                // Leaving the last substep: unless the page asks to go on through getNextStep, the
                // home name is pushed and the step just after the current index in the model
                // becomes current. If that index is past the end, m_currentStep does not change.
                if (((AbstractWizardDynamicSubPage) oldStep).isLastSubstep())
                {
                    // get the next page from the homestep
                    if (!((AbstractWizardDynamicSubPage) oldStep)
                            .isNextHome())
                    {
                        // since we are not going from one substep to another
                        // substep, we push the substep home into prev pages,
                        // so that when
                        // user wants to go back to it, user would see a
                        // different page with substeps navigation
                        m_prevSteps.push(m_stepsModel.getSubstepsHome()
                                .getPageName());
                        // set next page to be the next page after the group of
                        // substeps

                        int index =
                                m_stepsModel.getStepIndex(m_currentStep);
                        IWizardPage nextPage =
                                m_stepsModel.getStep(index + 1);
                        if (nextPage != null)
                            m_currentStep = nextPage.getPageName();
                    }
                    else
                    {
                        // With isNextHome, the steps model decides the next page.
                        m_currentStep =
                                m_stepsModel.getNextStep(m_currentStep)
                                        .getPageName();
                    }
                }
                else if (((AbstractWizardDynamicSubPage) oldStep)
                        .getNextPageName() != null)
                {
                    // go to the requested substep unless it is already a
                    // previous step
                    String nextPage =
                            ((AbstractWizardDynamicSubPage) oldStep)
                                    .getNextPageName();
                    String homePage =
                            ((AbstractWizardDynamicSubPage) oldStep)
                                    .getHomePageName();
                    List<IWizardDynamicPage> subPages =
                            mSubDynamicPages.get(homePage);

                    // An explicit target is followed only if it is one of this home's sub-pages
                    // and not already on the back stack. Otherwise m_currentStep does not change
                    // and the same page is shown again.
                    for (int i = 0; i < subPages.size(); i++)
                    {
                        if (subPages.get(i).getPageName().equals(nextPage))
                        {
                            boolean isPrevStep = false;
                            for (int j = 0; j < m_prevSteps.size(); j++)
                            {
                                if (m_prevSteps.get(j).equals(nextPage))
                                {
                                    isPrevStep = true;
                                    break;
                                }
                            }
                            if (!isPrevStep)
                                m_currentStep = nextPage;
                            break;
                        }
                    }

                }
                else
                {
                    // get the next page from the homestep
                    m_currentStep =
                            m_stepsModel.getNextStep(m_currentStep)
                                    .getPageName();
                }

            }
            else if (oldStep instanceof AbstractWizardPageProvider)
            {

                // check if it is home step if yes, check if there is
                // substeps, if there are skip to next page, if not do nothing
                boolean isChanged = false;
                // A home page that does not ask for its substeps skips them and goes to the next
                // visible main page.
                if (mSubDynamicPages.get(m_currentStep) != null)
                {
                    if (!((AbstractWizardPageProvider) oldStep)
                            .isNextSubstep())
                    {// only ones that asked for not skipping the substeps
                        // should do this.

                        int nextPageIndex = -1;
                        // Finds the current page's position among the main pages; the candidate is
                        // the page after it.
                        for (int i = 0; i < mMainDynamicPages.size(); i++)
                        {
                            IWizardDynamicPage page = mMainDynamicPages.get(i);
                            if (page.getPageName().equals(m_currentStep))
                            {
                                nextPageIndex = i + 1;
                                break;

                            }
                        }
                        if (nextPageIndex != -1)
                        {
                            if (nextPageIndex < mMainDynamicPages.size())
                            {
                                // make the next page to be the current page
                                m_currentStep =
                                        mMainDynamicPages.get(nextPageIndex)
                                                .getPageName();

                                // continue search for this page, if the page is
                                // hidden, get next one, otherwise jump to this
                                // page
                                for (int i = nextPageIndex; i < mMainDynamicPages
                                        .size(); i++)
                                {
                                    IWizardDynamicPage page =
                                            mMainDynamicPages.get(i);
                                    // Only the entry at nextPageIndex is checked, and the index
                                    // moves forward one hidden page at a time. For example, mains
                                    // [W, H, X(hidden), Y, S] with H current give index 2, then 3
                                    // because X is hidden, then the loop stops at Y, which becomes
                                    // current.
                                    if (i == nextPageIndex)
                                    {
                                        if (page.isHidden())
                                        {// page is hidden get next
                                            nextPageIndex = i + 1;
                                        }
                                        else
                                        {
                                            // page not hidden jump.
                                            break;
                                        }

                                    }
                                }

                                // now nextpageindex when found will point to
                                // the next page thats not hidden
                                m_currentStep =
                                        mMainDynamicPages.get(nextPageIndex)
                                                .getPageName();
                                // Marks that a page was chosen here, so the steps model's default
                                // next step is not used.
                                isChanged = true;
                            }

                        }
                    }
                }

                if (!isChanged)
                {
                    m_currentStep =
                            m_stepsModel.getNextStep(m_currentStep)
                                    .getPageName();
                }

            }
            else
            {

                // Pages that are neither providers nor sub-pages always follow the steps model's
                // order.
                m_currentStep =
                        m_stepsModel.getNextStep(m_currentStep).getPageName();
            }

            // Current step is set to the new step
            if (m_currentStep != null)
            {
                // get the next step page
                IWizardPage newStep = m_stepsModel.getStep(m_currentStep);

                // Perform any pre processing required on the new step.
                performPreProcessing(m_currentStep);
                // This class's hook, which loads the message box, runs before the new page's own
                // pre-processing.
                newStep.performPreProcessing();

                // Update dynamic pages with the old step being the last page
                // the wizard was on and the new step being the current page
                // of the wizard

                // Notify old step to hide itself
                if (oldStep instanceof IWizardDynamicPage)
                {
                    // The parent of the page's component is the panel that is toggled; a dynamic
                    // page with no component in the wizard is an error, and the step change is not
                    // undone.
                    UIComponent component =
                            UIWizard.getWizard(m_wizardId).getPage(
                                    oldStep.getPageName());

                    if (component == null)
                    {
                        String message =
                                "The Wizard is in an illegal state, the "
                                        + "dynamic page could not be found: "
                                        + oldStep.getPageName()
                                        + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP";
                        m_logger.log(Level.SEVERE,message);
                        throw new IllegalStateException(message);
                    }

                    component.getParent().setRendered(false);
                }

                // Notify new step to show itself
                if (newStep instanceof IWizardDynamicPage)
                {
                    UIComponent component =
                            UIWizard.getWizard(m_wizardId).getPage(
                                    newStep.getPageName());

                    if (component == null)
                    {
                        String msg = "The Wizard is in an illegal state, the "
                                + "dynamic page could not be found: "
                                + newStep.getPageName()
                                + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP";
                        m_logger.log(Level.SEVERE ,msg);
                        throw new IllegalStateException(msg);
                    }
                    // The old page's panel is hidden before the new one is shown, so when both
                    // name the same page it ends up rendered.
                    component.getParent().setRendered(true);
                }
            }
        }
        // Logs the back stack at FINEST after every call, including calls where validation blocked
        // the move.
        printStack(m_prevSteps);
        m_logger.exiting(CLASSNAME, method);
        return null;
    }// end of next method

    /**
     * Builds a framed listing of the stack from bottom to top, one name per line, and logs it at
     * FINEST.
     */
    private void printStack(Stack<String> stack)
    {

        String message = "\n--------------\n";

        // iterate over values...

        Iterator<String> iter = stack.iterator();
        while (iter.hasNext())
        {
            message += iter.next()+"\n";
        }
        message += "--------------\n";
        m_logger.log(Level.FINEST,message);

    }

    /**
     * Returns to the page on top of the back stack without validating the current page. An empty
     * stack leaves everything as it is. A hidden page on the stack raises IllegalStateException
     * after the step has already been popped and changed.
     */
    public String backAction()
    {
        final String method = "backAction";
        m_logger.entering(CLASSNAME, method);
        IWizardPage oldStep = m_stepsModel.getStep(m_currentStep);

        // set the current step to the previous step
        if (m_prevSteps.size() > 0)
        {
            m_currentStep = m_prevSteps.pop();

            IWizardPage newStep = m_stepsModel.getStep(m_currentStep);

            // Checking to see if the previous step is a hidden page
            if (newStep.isHidden())
            {
                String msg = "The Wizard is in an illegal state, a hidden page "
                        + "cannot be a previous page in the wizard";
                m_logger.log(Level.SEVERE, msg);
                throw new IllegalStateException(msg);
            }

            // Next is enabled again on every successful Back, whatever page set it off.
            setShowNextButton(true);
            // Perform any pre processing required on the new step.
            performPreProcessing(m_currentStep);
            newStep.performPreProcessing();

            // Update dynamic pages with the old step being the last page
            // the wizard was on and the new step being the current page
            // of the wizard

            // Notify old step to hide itself
            if (oldStep instanceof IWizardDynamicPage)
            {
                UIComponent component =
                        UIWizard.getWizard(m_wizardId).getPage(
                                oldStep.getPageName());

                if (component == null)
                {
                    String msg = "The Wizard is in an illegal state, the "
                            + "dynamic page could not be found: "
                            + oldStep.getPageName()
                            + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP";
                    m_logger.log(Level.SEVERE, msg);
                    throw new IllegalStateException(msg);
                }

                component.getParent().setRendered(false);
            }

            // Notify new step to show itself
            if (newStep instanceof IWizardDynamicPage)
            {
                UIComponent component =
                        UIWizard.getWizard(m_wizardId).getPage(
                                newStep.getPageName());

                if (component == null)
                {
                    String msg = "The Wizard is in an illegal state, the "
                            + "dynamic page could not be found: "
                            + newStep.getPageName()
                            + " ensure an IWizardDynamicPage has not been erroneously placed in a JSP";
                    m_logger.log(Level.SEVERE, msg);
                    throw new IllegalStateException(msg);
                }
                component.getParent().setRendered(true);
            }
        }
        printStack(m_prevSteps);
        m_logger.exiting(CLASSNAME, method);
        return null;
    }// end of backAction

    /**
     * Jumps back to the table-of-contents entry whose pageIndex attribute is on the link's parent.
     * It calls backAction until the stack is no larger than that index. For example, with 4
     * entries on the stack and index 1, backAction runs three times. Without the attribute nothing
     * happens.
     */
    public void onTableOfContentsHyperlink(ActionEvent event)
    {

        // Get the parent hyperlink, which carries the index of the page
        // to go to
        UIComponent link = event.getComponent().getParent();

        // Get the index attribute
        Object index = link.getAttributes().get("pageIndex");

        // If were are able to get the index, move back to the index
        if (index != null)
        {
            while (m_prevSteps.size() > ((Integer) index).intValue())
            {
                backAction();
            }

        }// end if (index != null)

    }// end of on TOC_hyperlink click

    /**
     * Keeps its own copy of the id, used to find the wizard component and for bindings, and passes
     * it to the base class as well.
     */
    public void setWizardId(String id)
    {
        m_wizardId = id;
        super.setWizardId(id);
    }

    public String getWizardId()
    {
        return m_wizardId;
    }

    public boolean isShowMainButtons()
    {
        return true;
    }

    /**
     * Writes exit status "3" and asks the client to close the browser; the returned outcome is
     * yesAction's, which is null.
     */
    public String debugProcessAction()
    {
        createWizardExitStatusFile("3");
        m_close_browser_value = "close";
        return yesAction();
    }

    /**
     * Builds the Finish and Cancel buttons as a horizontal panel. Both buttons reach this object
     * through a value binding stored under m_wizardId, so setWizardId must have been called. The
     * welcome page's panel is also switched to rendered here, so it shows on first display.
     */
    public UIComponent getDynamicButtons()
    {
        final String method = "getDynamicButtons";
        m_logger.entering(CLASSNAME, method);

        final HtmlPanelBox panelBox = new HtmlPanelBox();
        panelBox.setId("VMISetupWizard_finishcancelButtons");
        panelBox.setLayout("lineDirection");

        WizardStateMachineValueBinding stateMachineBinding =
                new WizardStateMachineValueBinding();
        // Stores this state machine under the wizard id, which the variable and method bindings
        // below resolve against.
        stateMachineBinding.setValue(FacesContext.getCurrentInstance(), this,
                m_wizardId);

        // Finish button.
        HtmlCommandExButton finishButton = new HtmlCommandExButton();
        // The Finish button's disabled state is bound to isFinishDisabled, and its action runs
        // finishAction.
        finishButton.setId("VMISetupWizard_finishButton");
        finishButton.setValue(Utils.getResouceString("valuefinish"));
        finishButton.setTitle(Utils.getResouceString("valuefinish"));

        // Set the disabled attribute binding
        finishButton.setValueBinding(
                "disabled",
                new WizardVariableBinding(stateMachineBinding, "isFinishDisabled",
                        Boolean.class));

        // Set the action attribute value binding
        finishButton.setAction(new WizardMethodBinding(stateMachineBinding,
                "finishAction"));

        panelBox.getChildren().add(finishButton);

        // Cancel button.
        HtmlCommandExButton cancelButton = new HtmlCommandExButton();
        cancelButton.setId("VMISetupWizard_cancelButton");
        cancelButton.setValue(Utils.getResouceString("valuecancel"));
        cancelButton.setTitle(Utils.getResouceString("valuecancel"));

        // Immediate makes the JSF cancel action run without validating the current page's input.
        cancelButton.setImmediate(true);
        cancelButton.setAction(new WizardMethodBinding(stateMachineBinding,
                "cancelAction"));

        // The client-side behavior runs on click against the "dialogsHolder" target, alongside the
        // server-side cancelAction.
        HtmlBehavior behavior = new HtmlBehavior();
        behavior.setId("VMISetupWizard_CancelBehavior");
        behavior.setEvent("onclick");
        behavior.setBehaviorAction("get;stop");
        behavior.setTargetAction("dialogsHolder");

        cancelButton.getChildren().add(behavior);
        panelBox.getChildren().add(cancelButton);

        // The lookup may find no welcome page, and then nothing is changed.
        UIComponent component =
                UIWizard.getWizard(m_wizardId).getPage(WELCOME_PAGE_NAME);
        if (component != null)
        {
            component.getParent().setRendered(true);
        }

        m_logger.exiting(CLASSNAME, method);
        return panelBox;
    }

    /**
     * Closes the cancel dialog and sets the numeric boot choice back to 1; m_boot_option_value is
     * left as it was.
     */
    public String doRejectCancelWizardDialogAction()
    {
        String method = "doRejectCancelWizardDialogAction";
        m_logger.entering(CLASSNAME, method);

        isShowCancelDialog = false;
        m_boot_option = 1;

        m_logger.exiting(CLASSNAME, method);
        return null;
    }

    /**
     * Confirms cancel by running the base cancel for navigation, writing the chosen boot option
     * string as the exit status and setting the close-browser flag.
     */
    public String doAcceptCancelWizardDialogAction()
    {
        final String method = "doAcceptCancelWizardDialogAction";
        m_logger.entering(CLASSNAME, method);

        isShowCancelDialog = false;

        String nav = super.cancelAction();

        createWizardExitStatusFile(m_boot_option_value);

        m_close_browser_value = "close";

        m_logger.exiting(CLASSNAME, method);
        return nav;
    }

    /**
     * Replaces the exit status file with a file whose only content is exitValue. A file that
     * cannot be opened is logged at SEVERE and the method returns normally, so callers carry on
     * whether or not the write worked.
     */
    private void createWizardExitStatusFile(String exitValue)
    {
        final String method = "createWizardExitStatusFile";
        m_logger.entering(CLASSNAME, method);

        String msg =
                "Write /opt/ibm/director/vmi/data/.wizardExitStatus with Exit status:"
                        + exitValue;
        m_logger.log(Level.FINEST, msg + ":" + exitValue);

        File optionFile = new File("/opt/ibm/director/vmi/data/.wizardExitStatus");
        // The old file is deleted first; the delete result is not checked.
        if (optionFile.exists())
            optionFile.delete();

        PrintWriter writer;
        try
        {
            writer = new PrintWriter(optionFile);
            writer.print(exitValue);
            writer.close();
        }
        catch (FileNotFoundException e)
        {
            m_logger.log(Level.SEVERE, method, e);
        }

        m_logger.exiting(CLASSNAME, method);
    }

    /**
     * Creates an empty completed marker file, replacing any earlier one; errors are logged and not
     * thrown.
     */
    private void createWizardCompletedFile()
    {
        final String method = "createWizardCompletedFile";
        m_logger.entering(CLASSNAME, method);

        String msg = "Write Wizard Completed File /opt/ibm/director/vmi/data/.wizardcompleted";
        m_logger.log(Level.FINEST, msg);

        File optionFile = new File("/opt/ibm/director/vmi/data/.wizardcompleted");
        if (optionFile.exists())
            optionFile.delete();

        PrintWriter writer;
        try
        {
            // Opening and closing the writer with nothing written is enough to create an empty
            // file.
            writer = new PrintWriter(optionFile);
            writer.close();
        }
        catch (FileNotFoundException e)
        {
            m_logger.log(Level.SEVERE, method, e);
        }

        m_logger.exiting(CLASSNAME, method);
    }

    /**
     * Parses the new value as an int. A non-numeric value throws NumberFormatException, and a null
     * value fails here as well.
     */
    public void processBootOptionValueChanged(ValueChangeEvent event)
    {
        String newOption = (String) event.getNewValue();

        m_boot_option = Integer.parseInt(newOption);
        m_logger.log(Level.FINEST, "processBootOptionValueChanged--"
                + newOption);
    }

    /**
     * Two choices with values "1" and "2", labelled from the boot_option_reboot and
     * boot_option_shutdown resource keys. A new list is built on every call.
     */
    public List<SelectItem> getBootOptionSelectItems()
    {
        List<SelectItem> options = new ArrayList<SelectItem>();

        SelectItem item1 = new SelectItem();
        item1.setLabel(Utils.getResouceString("boot_option_reboot"));
        item1.setValue("1");
        options.add(item1);

        SelectItem item2 = new SelectItem();
        item2.setLabel(Utils.getResouceString("boot_option_shutdown"));
        item2.setValue("2");
        options.add(item2);

        return options;
    }

    public String getBootOptionValue()
    {
        return m_boot_option_value;
    }

    public void setBootOptionValue(String val)
    {
        m_boot_option_value = val;
    }

    public String getCloseBrowserValue()
    {
        return m_close_browser_value;
    }

    public void setCloseBrowserValue(String val)
    {
        m_close_browser_value = val;
    }

    /**
     * These client id getters look up a component by id from the view root; an id missing from the
     * view makes the chained getClientId call fail.
     */
    public String getHiddenBootOptionButtonClientID()
    {
        return PageCodeBase
                        .findComponentInRoot("hiddenBootOptionButton")
                        .getClientId(FacesContext.getCurrentInstance());
    }

    public String getCancleDialogButtonClientID()
    {
        return PageCodeBase.findComponentInRoot("confReqFsDialog")
                        .getClientId(FacesContext.getCurrentInstance());
    }

    public String getHiddenCloseBrowserClientID()
    {
        return PageCodeBase.findComponentInRoot("closeBrowser").getClientId(
                        FacesContext.getCurrentInstance());
    }

    /**
     * Falls back to "setupWizard" until a wizard id has been set.
     */
    public String getWizardClientID()
    {
        String id = "setupWizard";
        if (m_wizardId != null)
        {
            id =
                    PageCodeBase.findComponentInRoot(m_wizardId).getClientId(
                            FacesContext.getCurrentInstance());
        }

        return id;
    }

    /**
     * Both dialog actions only hide the dialog and keep the user on the current view.
     */
    public String doCancleDialogAction()
    {
        isRenderDialog = false;
        return null;
    }

    public String doOKDialogAction()
    {
        isRenderDialog = false;

        return null;
    }

    public boolean isRenderDialog()
    {
        return isRenderDialog;
    }

    public String showDialog()
    {
        isRenderDialog = true;

        return null;
    }

    /**
     * Rebuilds the table-of-contents model on each call from the visible main pages. Sub-pages are
     * listed only under the current page, or under the home of the current substep. Entries are
     * numbered in display order, so the indexes count listed sub-pages too. For example, with W,
     * A, S and A1, A2 under A, showing A1 gives W=0, A=1, A1=2, A2=3, S=4. The current page's
     * entry is marked selected, and hyperlink is false for every entry.
     */
    public DataModel getWizardStepsModel()
    {
        final String method = "getWizardStepsModel";
        m_logger.entering(CLASSNAME, method);

        // The same DataModel is kept across calls; only its wrapped data is replaced.
        if (m_TOCMode == null)
            m_TOCMode = new ListDataModel();

        Vector tocSteps = new Vector();
        WizardTOCStep tocMainStep = null;
        WizardTOCStep tocSubStep = null;
        IWizardPage mainStep = null;
        AbstractWizardDynamicSubPage subStep = null;
        IWizardPage currStep = null;
        boolean hyperlink = false;
        int index = 0;

        int mainStepSize = mMainDynamicPages.size();
        for (int i = 0; i < mainStepSize; i++)
        {
            mainStep = (IWizardPage) mMainDynamicPages.get(i);
            // Hidden main pages and their sub-pages are left out of the list and use no index.
            if (!mainStep.isHidden())
            {
                if (mainStep.getPageName().equals(m_currentStep))
                {

                    hyperlink = false;
                    tocMainStep =
                            new WizardTOCStep(mainStep.getWizardTOCTitle(),
                                    index++, hyperlink);
                    tocMainStep.setStepIndicatorSelected();
                }
                else
                {
                    tocMainStep =
                            new WizardTOCStep(mainStep.getWizardTOCTitle(),
                                    index++, hyperlink);
                }

                tocSteps.add(tocMainStep);

                // currHome becomes true when the current step is a substep whose home is this main
                // page, so its siblings stay listed while the user is inside the group.
                boolean currHome = false;
                currStep = m_stepsModel.getStep(m_currentStep);
                if (currStep instanceof IWizardSubstepPage)
                {
                    AbstractWizardDynamicSubPage page =
                            (AbstractWizardDynamicSubPage) currStep;

                    if (page.getHomePageName().equals(mainStep.getPageName()))
                    {
                        currHome = true;
                    }

                }
                if (mainStep.getPageName().equals(m_currentStep) || currHome)
                {
                    List<IWizardDynamicPage> subPages =
                            mSubDynamicPages.get(mainStep.getPageName());
                    if (subPages != null)
                    {
                        int subStepSize = subPages.size();
                        for (int j = 0; j < subStepSize; j++)
                        {
                            subStep =
                                    (AbstractWizardDynamicSubPage) subPages
                                            .get(j);
                            // The matching substep is selected; the home entry above it is not,
                            // because its name differs from m_currentStep.
                            if (subStep.getPageName().equals(m_currentStep))
                            {
                                hyperlink = false;
                                tocSubStep =
                                        new WizardTOCStep(subStep
                                                .getWizardTOCTitle(), index++,
                                                hyperlink);
                                tocSubStep.setStepIndicatorSelected();
                            }
                            else
                            {
                                tocSubStep =
                                        new WizardTOCStep(subStep
                                                .getWizardTOCTitle(), index++,
                                                hyperlink);
                            }
                            tocSubStep.setSubstep(true);
                            tocSteps.add(tocSubStep);
                        }
                    }
                }// end substep
            }
        }
        m_TOCMode.setWrappedData(tocSteps);
        m_logger.exiting(CLASSNAME, method);
        return m_TOCMode;
    }

    /**
     * Chooses the success icon for status 2, the failure icon for 3 and the progress icon for any
     * other value, including 1 while running.
     */
    public String getFinishImage()
    {
        String imagePath = "";
        switch (processStatus)
        {
            case 2:
                imagePath = FINISH_IMAGE_PATH_SUCESS;
                break;
            case 3:
                imagePath = FINISH_IMAGE_PATH_FAIL;
                break;
            default:
                imagePath = FINISH_IMAGE_PATH_PROGRESS;
                break;
        }
        return imagePath;
    }

    /**
     * Status 3 appends each operation's non-empty message after a line break tag. Any status other
     * than 2 or 3 returns the success text.
     */
    public String getFinishDescription()
    {
        String desc = "";
        String errMessage = null;
        switch (processStatus)
        {
            case 2:
                desc = Utils.getResouceString("configureSuccess");
                break;
            case 3:
                desc = Utils.getResouceString("configureFail");
                // Needs finishAction to have filled operations; otherwise this loop fails on null.
                for (int i = 0; i < operations.size(); i++)
                {
                    OperationBeanWrapper eachPageBean =
                            (OperationBeanWrapper) operations.get(i);
                    errMessage = eachPageBean.getErrmessage();
                    if (errMessage != null && !"".equals(errMessage))
                        desc += "<BR/>" + eachPageBean.getErrmessage();
                    errMessage = null;
                }
                break;
            default:
                desc = Utils.getResouceString("configureSuccess");
                break;
        }
        return desc;
    }

    /**
     * The progress text is returned only while processing is not finished, that is, for any status
     * other than 2 or 3.
     */
    public String getProgressDescription()
    {
        String desc = "";
        switch (processStatus)
        {
            case 2:
                break;
            case 3:
                break;
            default:
                desc = Utils.getResouceString("configureProgress");
                break;
        }
        return desc;
    }

    public String getPageProcessValue()
    {
        return m_pageProcessValue;
    }

    /**
     * The client's value is ignored; only finishAction and the processing thread change the
     * page-process and stop values.
     */
    public void setPageProcessValue(String val)
    {
    }

    public String getStopAjaxValue()
    {
        return m_stopAjaxValue;
    }

    public void setStopAjaxValue(String val)
    {
    }

    public String getHiddenPageProcessButtonClientID()
    {
        return PageCodeBase.findComponentInRoot("ajaxButton").getClientId(
                        FacesContext.getCurrentInstance());
    }

    public String getPageProcessTextClientID()
    {
        return PageCodeBase.findComponentInRoot("triggerPageProcess")
                        .getClientId(FacesContext.getCurrentInstance());
    }

    public String getHiddenButtonClientID()
    {
        return PageCodeBase.findComponentInRoot("finish_hiddenButton")
                        .getClientId(FacesContext.getCurrentInstance());
    }

    public String getFlagCompClientID()
    {
        return PageCodeBase.findComponentInRoot("flagComp").getClientId(
                        FacesContext.getCurrentInstance());
    }

    /**
     * Starts the completion handlers on a background thread and returns at once, so the request is
     * not held while they run. The portlet session is taken on this request thread, because the
     * worker has no FacesContext.
     */
    public void pageProcessAction()
    {
        PortletRequest request =
                (PortletRequest) FacesContext.getCurrentInstance()
                        .getExternalContext().getRequest();
        PortletSession session = null;
        if (request != null)
        {
            session = request.getPortletSession();
        }

        PageProcessThread thread = new PageProcessThread(session);

        thread.start();
    }

    public boolean isEventInProcess()
    {
        return isEventInProcess;
    }

    public boolean isRenderScript()
    {
        return isRenderScript;
    }

    /**
     * Runs every operation's handlers once. It records start and stop times and a status per
     * operation, writes the marker files and then sets the fields the client polls. The fields
     * belong to the outer state machine and are written without locking.
     */
    private class PageProcessThread extends Thread
    {
        private PortletSession session;

        public PageProcessThread(PortletSession session)
        {
            super("VMI_PageProcess_thread");
            this.session = session;
        }

        /**
         * Each operation's result is tracked on its own, so one failed operation does not stop
         * later operations from running. The overall result is the and of all of them.
         */
        public void run()
        {

            // Cleared at start; until "stop" is set below, the client sees empty values.
            m_pageProcessValue = "";
            m_stopAjaxValue = "";

            boolean rc = true;
            processStatus = 1;

            // Execute the completion handlers of each operation
            for (int i = 0; i < operations.size(); i++)
            {

                OperationBeanWrapper eachPageBean =
                        (OperationBeanWrapper) operations.get(i);

                // Times are formatted with short date, medium time in the JVM default locale, not
                // the user's locale.
                Date startDate =
                        new Date(System.currentTimeMillis());
                String startTime =
                        DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                DateFormat.MEDIUM, Locale.getDefault())
                                .format(startDate);
                eachPageBean.setStartTime(startTime);

                // Wrapper status goes 1 while running, then 2 or 3.
                boolean pagSetStatus = true;
                eachPageBean.setStatus(1);

                List<ICompletionHandler> pages =
                        eachPageBean.getExecutionSet();
                String message = "";
                for (int j = 0; j < pages.size(); j++)
                {
                    ICompletionHandler page = pages.get(j);
                    // Within one operation the and short-circuits, so handlers after a failing one
                    // are not run. For example, handlers [A, B, C] with A failing run only A.
                    pagSetStatus =
                            pagSetStatus && page.pageComplete(session);
                    // Every handler's completion message is collected, even for handlers skipped
                    // after a failure. The message starts with a line break, so it is non-empty
                    // whenever the operation has handlers.
                    message += "\n" + page.comleteMessage();
                }
                eachPageBean.setErrmessage(message);
                // The overall result turns false for good after the first failed operation.
                rc = rc && pagSetStatus;

                if (pagSetStatus)
                {
                    eachPageBean.setStatus(2);
                }
                else
                {
                    eachPageBean.setStatus(3);
                }

                Date stopDate =
                        new Date(System.currentTimeMillis());
                String stopTime =
                        DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                DateFormat.MEDIUM, Locale.getDefault())
                                .format(stopDate);
                eachPageBean.setStopTime(stopTime);
            }

            // if true means that the finish succeeded
            if (rc)
            {
                // Same marker files and status values as finish(): completed file and "0" on
                // success, "4" on failure.
                createWizardCompletedFile();
                createWizardExitStatusFile("0");
                processStatus = 2;
            }
            else
            {
                createWizardExitStatusFile("4");
                processStatus = 3;
            }
            // These flags are set only after the files are written, so a client that sees "stop"
            // can read the final status.
            isEventInProcess = false;

            // Notify client side to finish
            m_stopAjaxValue = "stop";
            isRenderScript = false;

            // Tells the view to show the continue dialog when processing ends, whether it
            // succeeded or failed.
            renderContinueDialog = true;

        }

    }

    /**
     * Returns the live list from the last finishAction, or null before it; the processing thread
     * updates the wrappers while the view may be reading them.
     */
    public List getOperations()
    {
        return operations;
    }

    public void setRenderContinueDialog(boolean renderContinueDialog)
    {
        this.renderContinueDialog = renderContinueDialog;
    }

    public boolean isRenderContinueDialog()
    {
        return renderContinueDialog;
    }

    /**
     * Next is disabled on the page that getGroupPosition reports as LAST, and on any page while
     * setShowNextButton(false) is in effect.
     */
    public boolean isNextDisabled()
    {
        boolean rc = false;
        GroupPosition pos = getGroupPosition(m_currentStep);

        // Next is disabled on the last page of a group or when the next
        // button is not to be shown.
        if (pos.equals(GroupPosition.LAST) || !isShowNextButton)
        {
            rc = true;
        }
        return rc;
    }

    public void setShowNextButton(boolean isShowNextButton)
    {
        this.isShowNextButton = isShowNextButton;
    }

    /**
     * Turned on by finish() when a completion handler fails, which gives the user the debug
     * action.
     */
    public boolean isRenderdebugbutton()
    {
        return renderdebugbutton;
    }

    public void setRenderdebugbutton(boolean renderdebugbutton)
    {
        this.renderdebugbutton = renderdebugbutton;
    }

    public void setStateMessage(String stateMessage)
    {
        this.stateMessage = stateMessage;
    }

    public String getStateMessage()
    {
        return stateMessage;
    }

    /**
     * The locale comes from Utils, not from the current request.
     */
    public Locale getLocale()
    {
        return Utils.getLocale();
    }
}
