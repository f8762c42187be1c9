/*
 * Drives a wizard whose steps are pages loaded from extension points. The constructor builds one
 * ordered page list, each home page followed by its substeps, and hands its visible pages to the
 * steps model. After that, nextAction, backAction and the table-of-contents handler move
 * m_currentStep and keep the back stack m_prevSteps in line with it. Every move ends in showStep,
 * which runs pre-processing and swaps which page component is rendered, found by wizard id, so
 * setWizardId must have been called first. Finish and Cancel act on all pages, hidden ones
 * included: applySetting completes them and yesAction cleans them up.
 */
package com.ibm.vmi.console.component.wizard.statemachine;

import com.ibm.usmi.console.faces.component.UIWizard;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.vmi.console.component.common.Activator;
import com.ibm.vmi.console.component.common.ComponentBaseBean;
import com.ibm.vmi.console.component.common.PageExtensions;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardDynamicSubPage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * State machine of an appliance settings wizard. Its pages come from two extension points: home
 * pages (in priority order) and substeps, each listed after the home page it names. Next, Back
 * and the table of contents follow the rules of the setup wizard: leaving the last substep
 * unwinds the substeps from the back stack, a home page whose isNextSubstep is false skips its
 * substeps. Finish starts the task getApplySettingTaskId(), which calls applySetting.
 */
public abstract class CommonWizardStateMachine extends AbstractWizardStateMachine {

    private static final Logger m_logger = Activator.getLogger();

    private AbstractWizardPageSet mPageSet;
    private List<IWizardDynamicPage> mDynamicPages;
    private List<IWizardDynamicPage> mMainDynamicPages;
    private Map<String, List<IWizardDynamicPage>> mSubDynamicPages;
    /**
     * Names of the steps Back returns to, most recent on top; leaving a last substep pops its
     * whole group so that Back skips it.
     */
    private Stack<String> m_prevSteps = new Stack<String>();
    private String m_wizardId;
    /**
     * Replaced, not cleared, by each applySetting, so a list returned earlier by
     * getAllTaskMessages keeps its old messages.
     */
    private List<TaskMessage> m_taskMessages = new ArrayList<TaskMessage>();

    public CommonWizardStateMachine(String pageExtensionPoint, String subPageExtensionPoint) {
        mMainDynamicPages = new ArrayList<IWizardDynamicPage>();
        for (AbstractWizardPageProvider page : PageExtensions
                .loadPages(pageExtensionPoint, AbstractWizardPageProvider.class)) {
            mMainDynamicPages.add(page);
        }
        mSubDynamicPages = new HashMap<String, List<IWizardDynamicPage>>();
        for (AbstractWizardDynamicSubPage page : PageExtensions
                .loadPages(subPageExtensionPoint, AbstractWizardDynamicSubPage.class)) {
            // Substeps are grouped by the home page they name, in load order; a substep whose home
            // page is not loaded stays in this map but never reaches mDynamicPages, so it is never
            // shown, completed or cleaned up.
            List<IWizardDynamicPage> subPages = mSubDynamicPages.get(page.getHomePageName());
            if (subPages == null) {
                subPages = new ArrayList<IWizardDynamicPage>();
                mSubDynamicPages.put(page.getHomePageName(), subPages);
            }
            subPages.add(page);
        }
        mDynamicPages = new ArrayList<IWizardDynamicPage>();
        mPageSet = new AbstractWizardPageSet();
        // Flattens the pages into the order the steps follow, e.g. home pages A and H, with H's
        // substeps S1 and S2, give A, H, S1, S2.
        for (IWizardDynamicPage page : mMainDynamicPages) {
            mDynamicPages.add(page);
            List<IWizardDynamicPage> subPages = mSubDynamicPages.get(page.getPageName());
            if (subPages != null) {
                mDynamicPages.addAll(subPages);
            }
        }
        // Hidden pages stay in mDynamicPages, so they are still completed and cleaned up, but they
        // are kept out of the page set the steps model is built from.
        for (IWizardDynamicPage page : mDynamicPages) {
            if (!page.isHidden()) {
                mPageSet.addBean(page);
            }
        }
        resetWizard();
    }

    /** Id of the task that applies the settings (it calls applySetting). */
    public abstract String getApplySettingTaskId();

    /** Message shown when the apply task has been started. */
    public abstract String getKickoffString();

    public List<IWizardDynamicPage> getDynamicPages() {
        return mDynamicPages;
    }

    public List<IWizardDynamicPage> getHomeDynamicPages() {
        return mMainDynamicPages;
    }

    /**
     * Runs the completion handlers of the visible pages (each home page, then its substeps), or
     * only of the page named pageName; collects their task messages.
     * @return false when a handler failed
     */
    public boolean applySetting(Object session, String pageName) {
        m_taskMessages = new ArrayList<TaskMessage>();
        return PageExtensions.completePages(mDynamicPages, session, pageName, m_taskMessages);
    }

    /** The task messages of the last applySetting. */
    public List<TaskMessage> getAllTaskMessages() {
        return m_taskMessages;
    }

    protected void reset() {
        m_stepsModel.addSteps(mPageSet);
    }

    /** Starts the apply task and marks it launched ("taskLaunchComplete") in the session. */
    protected boolean finish() {
        return PageExtensions.launchApplyTask(getApplySettingTaskId(), getKickoffString());
    }

    /** Cancel: the pages drop their session data and the console page closes. */
    protected String yesAction() {
        // Every page is cleaned up, hidden ones included, not only the visible steps.
        for (IWizardDynamicPage page : mDynamicPages) {
            if (page instanceof AbstractWizardPageProvider) {
                ((AbstractWizardPageProvider) page).cleanupPage();
            }
        }
        new ComponentBaseBean().closePage();
        // A null outcome makes JSF stay on the current view; closePage does the closing.
        return null;
    }

    /** Asked by the wizard after it has added its pages, all hidden: the current step's page shows. */
    public UIComponent getDynamicButtons() {
        // Throws IllegalStateException through setRendered if the wizard holds no component for
        // the current step's page.
        setRendered(m_stepsModel.getStep(m_currentStep), true);
        return super.getDynamicButtons();
    }

    /**
     * Hooks a subclass may override, called with the step's name: pre-processing runs in showStep
     * before the page's own, and post-processing runs in nextAction after the page's own.
     */
    protected void performPreProcessing(String page) {
    }

    protected void performPostProcessing(String page) {
    }

    public void setWizardId(String id) {
        // Kept here because setRendered looks the wizard up by this id on every page switch.
        m_wizardId = id;
        super.setWizardId(id);
    }

    public String nextAction() {
        IWizardPage oldStep = m_stepsModel.getStep(m_currentStep);
        // Next does nothing while the current page reports an error or forbids the change;
        // post-processing and processPages run only after it passes.
        PageStatus status = oldStep.validate(true);
        if (status.isError() || !status.isAllowPageChange()) {
            return null;
        }
        oldStep.performPostProcessing();
        performPostProcessing(m_currentStep);
        m_stepsModel.processPages();

        String next = null;
        if (oldStep instanceof AbstractWizardDynamicSubPage) {
            AbstractWizardDynamicSubPage sub = (AbstractWizardDynamicSubPage) oldStep;
            // Example with steps A, H, S1, S2, B and back stack A, H, S1 at S2: leaving S2 pops S1
            // and H, which leaves A, then goes to H; with isNextHome false it instead pushes H and
            // goes to B, so Back from B returns to H.
            if (sub.isLastSubstep()) {
                // unwind the substeps down to the page before their home
                int homeIndex = m_stepsModel.getStepIndex(sub.getHomePageName());
                // When the home is the first step, preHome is null and the loop empties the whole
                // stack.
                String preHome = homeIndex > 0 ? m_stepsModel.getStep(homeIndex - 1).getPageName() : null;
                while (!m_prevSteps.empty() && !m_prevSteps.peek().equals(preHome)) {
                    m_prevSteps.pop();
                }
                if (sub.isNextHome()) {
                    next = sub.getHomePageName();
                } else {
                    m_prevSteps.push(sub.getHomePageName());
                    int index = m_stepsModel.getStepIndex(m_currentStep) + 1;
                    next = index < m_stepsModel.getStepCount() ? m_stepsModel.getStep(index).getPageName() : null;
                }
            } else {
                m_prevSteps.push(m_currentStep);
                next = sub.getNextPageName();
                // With no named sibling the model order is followed; a named one can jump ahead,
                // e.g. S1 naming S3 skips S2, and Back from S3 returns to S1.
                if (next == null) {
                    next = m_stepsModel.getNextStep(m_currentStep).getPageName();
                } else if (m_prevSteps.contains(next)
                        || !containsPage(mSubDynamicPages.get(sub.getHomePageName()), next)) {
                    // a sibling already visited or not registered: stay
                    next = m_currentStep;
                }
            }
        } else {
            // A page that is not a substep always goes on the back stack.
            m_prevSteps.push(m_currentStep);
            // setSubstepsHome runs for any home page with registered substeps, hidden ones
            // included, whether or not they are then skipped.
            if (mSubDynamicPages.get(m_currentStep) != null) {
                setSubstepsHome(m_currentStep);
                if (oldStep instanceof AbstractWizardPageProvider
                        && !((AbstractWizardPageProvider) oldStep).isNextSubstep()) {
                    // skip the substeps: the next visible home page
                    for (int i = mMainDynamicPages.indexOf(oldStep) + 1; next == null && i < mMainDynamicPages.size(); i++) {
                        if (!mMainDynamicPages.get(i).isHidden()) {
                            next = mMainDynamicPages.get(i).getPageName();
                        }
                    }
                }
            }
            if (next == null) {
                next = m_stepsModel.getNextStep(m_currentStep).getPageName();
            }
        }
        // next is null only when a last substep with isNextHome false is the final step; the view
        // is then left as it is.
        if (next != null) {
            showStep(oldStep, next);
        }
        return null;
    }

    public String backAction() {
        // Back pops the top name and shows it without validating or post-processing the page being
        // left; with an empty stack it does nothing.
        if (m_prevSteps.size() > 0) {
            showStep(m_stepsModel.getStep(m_currentStep), m_prevSteps.pop());
        }
        return null;
    }

    public void onTableOfContentsHyperlink(ActionEvent event) {
        // The link's parent must carry an Integer pageIndex, the target's index in the steps
        // model; without one the click is ignored.
        Object index = event.getComponent().getParent().getAttributes().get("pageIndex");
        if (index != null) {
            // index is the link's row, substeps counted; leaving the last substep unwinds them from
            // the back stack: step back to that row or before it, then take the path on up to it
            int row = ((Integer) index).intValue();
            while (m_stepsModel.getStepIndex(m_currentStep) > row && !m_prevSteps.empty()) {
                backAction();
            }
            // E.g. steps A, H, S1, S2, B, at B with back stack A, H, and a click on row 2: one
            // Back reaches H, then the walk pushes H and stops at S1, which is shown with back
            // stack A, H.
            String step = m_currentStep;
            // The forward walk shows, validates and processes none of the pages in between. It
            // stops when the next step would pass the row or would not move forward, and it
            // applies neither nextAction's isNextSubstep skip nor its unwinding.
            while (m_stepsModel.getStepIndex(step) < row) {
                IWizardPage page = m_stepsModel.getStep(step);
                String next = page instanceof AbstractWizardDynamicSubPage ? ((AbstractWizardDynamicSubPage) page).getNextPageName() : null;
                next = next != null ? next : m_stepsModel.getNextStep(step).getPageName();
                if (m_stepsModel.getStepIndex(next) > row || m_stepsModel.getStepIndex(next) <= m_stepsModel.getStepIndex(step)) {
                    break;
                }
                m_prevSteps.push(step);
                step = next;
            }
            // Only the final step is shown, so only its pre-processing runs.
            if (!step.equals(m_currentStep)) {
                showStep(m_stepsModel.getStep(m_currentStep), step);
            }
        }
    }

    /**
     * A null list, meaning a home page with no substeps, counts as not containing the name.
     */
    private static boolean containsPage(List<IWizardDynamicPage> pages, String name) {
        if (pages != null) {
            for (IWizardDynamicPage page : pages) {
                if (page.getPageName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Makes step the current one: its pre-processing runs, its page shows and oldStep's hides. */
    private void showStep(IWizardPage oldStep, String step) {
        // Set before the hooks run so that they see the new step as current.
        m_currentStep = step;
        IWizardPage newStep = m_stepsModel.getStep(step);
        performPreProcessing(step);
        newStep.performPreProcessing();
        // Hide comes before show, so when the new step equals the old one, as when a sibling is
        // refused, the page ends up rendered.
        setRendered(oldStep, false);
        setRendered(newStep, true);
        m_logger.fine("wizard " + m_wizardId + " at " + step + ", back steps " + m_prevSteps);
    }

    private void setRendered(IWizardPage step, boolean rendered) {
        // Only dynamic pages are toggled; any other page is left as it is.
        if (step instanceof IWizardDynamicPage) {
            UIComponent component = UIWizard.getWizard(m_wizardId).getPage(step.getPageName());
            if (component == null) {
                throw new IllegalStateException("The wizard has no dynamic page " + step.getPageName());
            }
            // The page component's parent, not the component itself, carries the rendered flag.
            component.getParent().setRendered(rendered);
        }
    }
}
