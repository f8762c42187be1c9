/*
 * Drives the setup wizard's state machine over a known set of pages and checks each step it lands
 * on. Before the class runs, the default Eclipse extension registry is replaced by one built here,
 * holding the framework's plugin.xml and the test's PLUGIN text. This lets the state machine
 * created in the test find exactly those pages. The test builds a JSF view with a UIWizard and one
 * hidden container per page. It then checks that Next, Back and a table-of-contents link change
 * the current step and show only that step's container. Afterwards the server's registry provider
 * is put back and the test's FacesContext is released.
 */
package com.ibm.vmi.setupwizard.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.faces.component.UIWizard;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Iterator;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.event.ActionEvent;
import javax.faces.render.RenderKit;

import org.eclipse.core.internal.registry.RegistryProviderFactory;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Next, Back and the table of contents of the setup wizard over pages contributed to its
 * extension points: Welcome, Net (home of the substeps NetA, NetB), Pwd, Summary.
 */
public class SetupWizardStateMachineTest {

    /**
     * One provider class serves all four top-level ids, because its name and titles all come from
     * its extension id. validate always returns VALID, so Next is never held back by a page.
     */
    public static class Page extends AbstractWizardPageProvider {
        public String getPageName() { return getExtensionId(); }
        public UIComponent getPage() { return new UIPanel(); }
        public String getSummaryMessage() { return null; }
        public UIComponent getSummaryContent() { return null; }
        public String getWelcomeMessage() { return null; }
        public String getWizardTOCTitle() { return getPageName(); }
        public String getWizardTitle() { return getPageName(); }
        public String getWizardDescription() { return getPageName(); }
        public PageStatus validate(boolean full) { return PageStatus.VALID; }
    }

    /**
     * All substeps belong to the home page Net. isLastSubstep is true only for NetB, so the walk
     * leaves the substeps after NetB.
     */
    public static class SubPage extends AbstractWizardDynamicSubPage {
        public String getPageName() { return getExtensionId(); }
        public String getHomePageName() { return "Net"; }
        public boolean isLastSubstep() { return getPageName().equals("NetB"); }
        public boolean isNextHome() { return false; }
        public UIComponent getPage() { return new UIPanel(); }
        public String getWizardTOCTitle() { return getPageName(); }
        public String getWizardTitle() { return getPageName(); }
        public String getWizardDescription() { return getPageName(); }
        public PageStatus validate(boolean full) { return PageStatus.VALID; }
    }

    /**
     * Pwd is listed before Net and NetB before NetA. The expected walk is still Net before Pwd (10
     * < 20) and NetA before NetB (1 < 2), so priority, not listing order, sets the sequence.
     */
    private static final String PLUGIN = "<plugin>"
        + "<extension point='com.ibm.vmi.setupwizard.framework.SetupWizardDynamicPage'>"
        + " <page id='WelcomePage' class='" + Page.class.getName() + "'/>"
        + " <page id='Pwd' priority='20' class='" + Page.class.getName() + "'/>"
        + " <page id='Net' priority='10' class='" + Page.class.getName() + "'/>"
        + " <page id='SummaryPage' class='" + Page.class.getName() + "'/></extension>"
        + "<extension point='com.ibm.vmi.setupwizard.framework.SetupWizardDynamicSubPage'>"
        + " <page id='NetB' priority='2' class='" + SubPage.class.getName() + "'/>"
        + " <page id='NetA' priority='1' class='" + SubPage.class.getName() + "'/></extension></plugin>";

    /**
     * This object is the master token given to createRegistry. addContribution and stop are passed
     * the same object, because the registry checks it against its token.
     */
    private static final Object TOKEN = new Object();
    private static final RegistryContributor TEST = new RegistryContributor("wizard.test", "wizard.test", null, null);
    /**
     * The registry to stop after the class, and the server's registry to restore, or null when
     * none was set.
     */
    private static IExtensionRegistry s_ownRegistry;
    private static IExtensionRegistry s_serverRegistry;

    @BeforeClass
    public static void contributePages() throws Exception {
        // the wizard walks exactly the pages below: an own registry stands in for the server's while it runs
        s_serverRegistry = Platform.getExtensionRegistry();
        // setDefaultRegistryProvider fails while a default provider is set, so an existing one is
        // released first.
        if (s_serverRegistry != null) {
            RegistryProviderFactory.releaseDefault();
        }
        final IExtensionRegistry registry = RegistryFactory.createRegistry(null, TOKEN, null);
        RegistryFactory.setDefaultRegistryProvider(() -> registry);
        s_ownRegistry = registry;
        String framework = "com.ibm.vmi.setupwizard.framework";
        // The framework's plugin.xml, read from the classpath, is added under the framework's own
        // contributor name before the test's extensions, whose extension points carry that name.
        InputStream in = SetupWizardStateMachine.class.getResourceAsStream("/plugins/" + framework + "/plugin.xml");
        registry.addContribution(in, new RegistryContributor(framework, framework, null, null), false, framework, null, TOKEN);
        // addContribution reports whether the contribution was added, so a malformed PLUGIN string
        // fails here rather than as a wrong page order.
        assertTrue(registry.addContribution(new ByteArrayInputStream(PLUGIN.getBytes("UTF-8")),
                TEST, false, "wizard.test", null, TOKEN));
    }

    /**
     * The steps run in reverse order: stop the own registry, release it as default (a provider
     * cannot be set while one is), then hand the server's registry back.
     */
    @AfterClass
    public static void removePages() throws Exception {
        s_ownRegistry.stop(TOKEN);
        RegistryProviderFactory.releaseDefault();
        if (s_serverRegistry != null) {
            final IExtensionRegistry server = s_serverRegistry;
            RegistryFactory.setDefaultRegistryProvider(() -> server);
        }
        FacesContext current = FacesContext.getCurrentInstance();
        // Only a context this test created is released, so a real request's context is left alone.
        if (current instanceof TestFacesContext) {
            current.release();
        }
    }

    @Test
    public void nextBackAndTableOfContents() {
        final UIViewRoot root = new UIViewRoot();
        // The constructor registers the context as the thread's current instance, so the state
        // machine reads this root as the view.
        new TestFacesContext(root);
        // the message box of each page lives in the portlet session, which this test has not
        SetupWizardStateMachine sm = new SetupWizardStateMachine() {
            protected void performPreProcessing(String step) {
            }
        };
        UIWizard wizard = new UIWizard();
        wizard.setId("wizard");
        root.getChildren().add(wizard);
        // Each page's component goes into a hidden grid with the id "PageContainer" plus the page
        // name, for example PageContainerNet. The assertions read that parent's rendered flag.
        for (IWizardDynamicPage page : sm.getDynamicPages()) {
            HtmlPanelGrid container = new HtmlPanelGrid();
            container.setId("PageContainer" + page.getPageName());
            container.setRendered(false);
            container.getChildren().add(page.getPage());
            wizard.getChildren().add(container);
        }
        // This must match the id set on the UIWizard above, since the state machine finds the
        // wizard by it.
        sm.setWizardId("wizard");

        assertEquals("WelcomePage", sm.getCurrentStep());
        String[] forward = { "Net", "NetA", "NetB", "Pwd", "SummaryPage" };
        for (String step : forward) {
            sm.nextAction();
            assertEquals(step, sm.getCurrentStep());
            assertTrue(wizard.getPage(step).getParent().isRendered());
        }
        // On SummaryPage, the last step, Next is disabled. The earlier Pwd container is hidden
        // again, so only the current step is shown.
        assertTrue(sm.isNextDisabled());
        assertFalse(wizard.getPage("Pwd").getParent().isRendered());

        // Back skips the substeps: from Pwd it returns to their home page
        sm.backAction();
        // The first Back goes from SummaryPage to Pwd. The second lands on Net, not on its last
        // substep NetB.
        sm.backAction();
        assertEquals("Net", sm.getCurrentStep());
        assertFalse(sm.isNextDisabled());

        // the table of contents goes back to the step at its index
        sm.nextAction();
        // From Net, three Nexts pass through NetA and NetB to Pwd.
        sm.nextAction();
        sm.nextAction();
        assertEquals("Pwd", sm.getCurrentStep());
        // The event's source is the link, while pageIndex sits on its parent panel. Index 0 takes
        // the wizard to its first step, WelcomePage.
        UICommand link = new UICommand();
        UIPanel tocEntry = new UIPanel();
        tocEntry.getChildren().add(link);
        tocEntry.getAttributes().put("pageIndex", Integer.valueOf(0));
        sm.onTableOfContentsHyperlink(new ActionEvent(link));
        assertEquals("WelcomePage", sm.getCurrentStep());
        assertTrue(wizard.getPage("WelcomePage").getParent().isRendered());
        assertFalse(wizard.getPage("Pwd").getParent().isRendered());
    }

    /** The current request as far as the wizard's navigation reads it: its view. */
    static class TestFacesContext extends FacesContext {
        /**
         * Only the view root is held. All other members return null or false, or do nothing.
         */
        private UIViewRoot m_root;
        TestFacesContext(UIViewRoot root) { m_root = root; setCurrentInstance(this); }
        public UIViewRoot getViewRoot() { return m_root; }
        public void setViewRoot(UIViewRoot root) { m_root = root; }
        public Application getApplication() { return null; }
        public Iterator<String> getClientIdsWithMessages() { return null; }
        public ExternalContext getExternalContext() { return null; }
        public FacesMessage.Severity getMaximumSeverity() { return null; }
        public Iterator<FacesMessage> getMessages() { return null; }
        public Iterator<FacesMessage> getMessages(String clientId) { return null; }
        public RenderKit getRenderKit() { return null; }
        public boolean getRenderResponse() { return false; }
        public boolean getResponseComplete() { return false; }
        public ResponseStream getResponseStream() { return null; }
        public void setResponseStream(ResponseStream s) { }
        public ResponseWriter getResponseWriter() { return null; }
        public void setResponseWriter(ResponseWriter w) { }
        public void addMessage(String clientId, FacesMessage m) { }
        /**
         * Clearing the current instance keeps this context from staying on the thread after the
         * class.
         */
        public void release() { setCurrentInstance(null); }
        public void renderResponse() { }
        public void responseComplete() { }
    }
}
