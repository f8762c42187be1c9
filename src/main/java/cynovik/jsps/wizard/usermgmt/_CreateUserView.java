/*
 * Renders the create-user wizard page by building its JSP tag handlers in code rather than from
 * markup. _jspService sets up the page context and nests the view, resource bundle, script
 * collector and form, and wizard() then adds one facet per wizard step. Every handler goes through
 * tag(), which drives the classic tag lifecycle and passes each handler as the parent to a Body
 * lambda that renders its children. The page methods assemble each step from small factory
 * helpers, and s, o, b and i turn attribute text into typed value expressions. A
 * SkipPageException, raised by a tag's SKIP_PAGE or a scope facet's true result, unwinds the whole
 * render and is caught in _jspService.
 */
package cynovik.jsps.wizard.usermgmt;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.el.ValueExpression;
import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * The create-user wizard's page (/jsps/wizard/usermgmt/CreateUserView.jsp): the wizard bound to
 * createUserWizardStateMachine with its welcome, name, permissions, scope, groups and summary steps, whose tags are
 * those of CreateUserWelcomePage.jsp, CreateUserNamePage.jsp, CreateUserPermissionsPage.jsp, CreateUserFsmScopePage.jsp,
 * CreateUserCmmScopePage.jsp, CreateUserImmScopePage.jsp, CreateUserGroupsPage.jsp and CreateUserSummaryPage.jsp; the
 * three scope steps are those of the group wizard's page, which the two wizards share. Each step's subview renders
 * while its step is the current one.
 */
public final class _CreateUserView extends HttpJspBase implements JspClassInformation
{
    /**
     * Returned as is by getDependants, so every caller gets this same array instance.
     */
    private static final String[] dependants = {
        "/jsps/wizard/usermgmt/CreateUserWelcomePage.jsp", "/jsps/wizard/usermgmt/CreateUserNamePage.jsp",
        "/jsps/wizard/usermgmt/CreateUserPermissionsPage.jsp", "/jsps/wizard/usermgmt/CreateUserFsmScopePage.jsp",
        "/jsps/wizard/usermgmt/CreateUserCmmScopePage.jsp", "/jsps/wizard/usermgmt/CreateUserImmScopePage.jsp",
        "/jsps/wizard/usermgmt/CreateUserGroupsPage.jsp", "/jsps/wizard/usermgmt/CreateUserSummaryPage.jsp" };

    /**
     * Used to build both the wizard's state-machine expression and each step's rendered check, and
     * also passed to the _CreateUserGroupView constructor.
     */
    private static final String MACHINE = "createUserWizardStateMachine";

    /** The scope steps' tags, rendered by this wizard's state machine. */
    private final _CreateUserGroupView scopes = new _CreateUserGroupView(MACHINE);

    /**
     * These JspClassInformation answers are fixed: the included pages, no version information, and
     * not a debug class.
     */
    public String[] getDependants() { return dependants; }
    public String getVersionInformation() { return "unknown"; }
    public boolean isDebugClassFile() { return false; }

    /** The body of a tag: the tags within it, rendered with the tag as their parent. */
    private interface Body {
        /**
         * The handler passed in becomes the parent of every tag the body creates. Throwable is
         * declared so that any failure, SkipPageException included, can travel up through nested
         * lambdas to _jspService.
         */
        void render(Tag parent) throws Throwable;
    }

    /**
     * Renders view, then bundle, then script collector, then form, then wizard, each as the parent
     * of the next.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        JspFactory factory = JspFactory.getDefaultFactory();
        PageContext pageContext = null;
        JspWriter out = null;
        try {
            response.setContentType("text/html; charset=UTF-8");
            // The arguments mean no error page URL, no session, an 8192-byte buffer and autoflush
            // on.
            pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
            out = pageContext.getOut();
            // The lambdas can only capture effectively final locals, and pageContext is
            // reassigned, so they use this copy instead.
            final PageContext pc = pageContext;
            tag(pc, null, new ViewTag(), view -> {
                LoadBundleTag bundle = new LoadBundleTag();
                // The bundle is exposed under the name MRI, so every "#{MRI.…}" expression
                // rendered after it can resolve its key. It is rendered first for that reason.
                bundle.setBasename(s("com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
                bundle.setVar("MRI");
                tag(pc, view, bundle, null);
                ScriptCollectorTag collector = new ScriptCollectorTag();
                collector.setId("createUserWizard_scriptCollector");
                tag(pc, view, collector, c -> {
                    UsmcFormTag form = new UsmcFormTag();
                    form.setId("createUserWizard_form1");
                    form.setStyleClass("form");
                    form.setIncludeErrorMessageWidget("false");
                    tag(pc, c, form, f -> wizard(pc, f));
                });
            });
        } catch (Throwable t) {
            // A SkipPageException is a deliberate stop and is not reported. For any other
            // throwable, buffered partial output is cleared first so it is not sent ahead of the
            // error handling.
            if (!(t instanceof SkipPageException)) {
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Runs on every path, including after a skip or an error.
            factory.releasePageContext(pageContext);
        }
    }

    /**
     * Steps are added in a fixed order: welcome, name, permissions, the three scope facets, groups
     * and summary.
     */
    private void wizard(PageContext pc, Tag parent) throws Throwable {
        WizardTag wizard = new WizardTag();
        wizard.setId("createUserWizard_wizard");
        wizard.setStateMachine("#{" + MACHINE + "}");
        tag(pc, parent, wizard, w -> {
            step(pc, w, "welcomePanel", "welcomeStepSelected", p -> welcomePage(pc, p));
            step(pc, w, "namePanel", "nameStepSelected", p -> namePage(pc, p));
            step(pc, w, "permissionsPanel", "permissionsStepSelected", p -> permissionsPage(pc, p));
            // Each scope call returns a boolean. If it is true, skip throws SkipPageException, so
            // the facets after it, groups and summary, are never rendered.
            skip(scopes.fsmScopeFacet(w, pc));
            skip(scopes.cmmScopeFacet(w, pc));
            skip(scopes.immScopeFacet(w, pc));
            step(pc, w, "groupsPanel", "groupsStepSelected", p -> groupsPage(pc, p));
            step(pc, w, "summaryPanel", "summaryStepSelected", p -> summaryPage(pc, p));
        });
    }

    /** A step's facet: a subview rendered while the state machine's check (e.g. nameStepSelected) is true. */
    private static void step(PageContext pc, Tag wizard, String id, String selected, Body page) throws Throwable {
        FacetTag facet = new FacetTag();
        // For example, "namePanel" gives the facet "namePanelFacet" and the subview "namePanel",
        // which is rendered by "#{createUserWizardStateMachine.nameStepSelected}".
        facet.setName(id + "Facet");
        tag(pc, wizard, facet, f -> {
            SubviewTag subview = new SubviewTag();
            subview.setId(id);
            subview.setRendered(b("#{" + MACHINE + "." + selected + "}"));
            tag(pc, f, subview, page);
        });
    }

    // CreateUserWelcomePage.jsp
    private static void welcomePage(PageContext pc, Tag parent) throws Throwable {
        // Spacing and padding are set to zero only on this page's outer box.
        PanelBoxTag box = panelBox("panelBox", "pageDirection");
        box.setCellspacing("0");
        box.setCellpadding("0");
        tag(pc, parent, box, p -> {
            tag(pc, p, outputText("welcomeText", null, "#{MRI.WELCOME_DESCRIPTION}"), null);
            tag(pc, p, boundPanelBox("createUserHelpLink", "#{createUserWizardWelcomePageBean.helpLink}"), null);
            OutputTextTag space = outputText("createUser_space", null, "</br>");
            // With escape off, the value is written out as markup instead of as escaped text.
            space.setEscape(b("false"));
            tag(pc, p, space, null);
            tag(pc, p, panelBox("panelBoxShowWelcome", "lineDirection"), l -> {
                SelectBooleanCheckboxTag show = new SelectBooleanCheckboxTag();
                show.setId("showWelcome");
                // This calls PageExpressions.value directly with the wrapper type Boolean.class,
                // whereas b() passes boolean.class.
                show.setValue(cynovik.PageExpressions.value("#{createUserWizardWelcomePageBean.showWelcomeSelected}", Boolean.class));
                show.setAccesskey(s("s"));
                show.setTabindex(s("1"));
                tag(pc, l, show, null);
                tag(pc, l, outputText(null, null, "#{MRI.WELCOME_SHOW_WELCOME}"), null);
            });
        });
    }

    // CreateUserNamePage.jsp
    private static void namePage(PageContext pc, Tag parent) throws Throwable {
        // Each expression is this prefix plus a property name and "}". For example, bean + "name}"
        // gives "#{createUserWizardNamePageBean.name}".
        final String bean = "#{createUserWizardNamePageBean.";
        tag(pc, parent, panelBox("name_panelBox", "pageDirection"), p -> {
            tag(pc, p, messageBox("name_messagebox"), null);
            tag(pc, p, outputLabel("name_nameFieldLabel", "name_nameField", "#{MRI.USERNAME_FIELD}", null), null);
            InputTextTag name = new InputTextTag();
            name.setId("name_nameField");
            name.setStyleClass(s("inputText"));
            name.setValue(o(bean + "name}"));
            name.setRequired(b("true"));
            name.setDisabled(b(bean + "disabled}"));
            // This 128 matches the maxLength that lengths() attaches, so the browser limit and the
            // validator agree.
            name.setMaxlength(i("128"));
            name.setSize(i("40"));
            // The validator, its attributes and the autofocus tag are all rendered with the name
            // field as their parent.
            tag(pc, p, name, n -> {
                lengths(pc, n, "#{MRI.USERNAME_FIELD}");
                AutoFocusTag focus = new AutoFocusTag();
                focus.setId("createUserNameField_AutoFocus");
                tag(pc, n, focus, null);
            });
            // The password and confirmation labels and fields all share this one rendered
            // expression, so they show or hide together.
            String shown = bean + "passwordRendered}";
            tag(pc, p, outputLabel("name_passwordFieldLabel", "name_passwordField", "#{MRI.PASSWORD_PROMPT}", shown), null);
            OutputTextTag warning = outputText(null, "outputText", bean + "passwordWarningString}");
            // The warning needs both flags, so it never appears when the password fields are
            // hidden.
            warning.setRendered(b("#{createUserWizardNamePageBean.passwordRendered && createUserWizardNamePageBean.passwordWarningRendered}"));
            tag(pc, p, warning, null);
            // Whether each secret field is required comes from its own bean property rather than a
            // constant.
            tag(pc, p, secret("name_passwordField", bean + "userPassword}", bean + "passwordRequired}", shown),
                    s -> lengths(pc, s, "#{MRI.PASSWORD_PROMPT}"));
            tag(pc, p, outputLabel("name_confirmationPasswordFieldLabel", "name_confirmationPasswordField", "#{MRI.CONFIRMATION_PASSWORD_PROMPT}", shown), null);
            tag(pc, p, secret("name_confirmationPasswordField", bean + "userConfirmationPassword}", bean + "confirmationPasswordRequired}", shown),
                    s -> lengths(pc, s, "#{MRI.CONFIRMATION_PASSWORD_PROMPT}"));
            tag(pc, p, outputLabel("NameDescription_descriptionLabel", "NameDescription_descriptionField", "#{MRI.USER_DESCRIPTION_FIELD}", null), null);
            // The description allows up to 256 characters and has no length validator attached.
            tag(pc, p, input("NameDescription_descriptionField", bean + "description}", "256"), null);
            tag(pc, p, outputLabel("NameSshTimeout_Label", "NameSshTimeout_Field", "#{MRI.USER_SSH_TIMEOUT_PROMPT}", null), null);
            // The SSH timeout field is capped at 10 characters and has no validator.
            tag(pc, p, input("NameSshTimeout_Field", bean + "sshTimeout}", "10"), null);
        });
    }

    /** The StringLength validator with a length of 1 to 128 and the field's name. */
    private static void lengths(PageContext pc, Tag field, String fieldName) throws Throwable {
        // The validator and the three attributes are all children of the field, since each tag()
        // call here passes the field as the parent.
        ValidatorTag validator = new ValidatorTag();
        validator.setValidatorId("StringLength");
        tag(pc, field, validator, null);
        tag(pc, field, attribute("minLength", "1"), null);
        tag(pc, field, attribute("maxLength", "128"), null);
        tag(pc, field, attribute("fieldName", fieldName), null);
    }

    // CreateUserPermissionsPage.jsp
    private static void permissionsPage(PageContext pc, Tag parent) throws Throwable {
        tag(pc, parent, panelBox("permissions_panelBox", "pageDirection"), p -> {
            tag(pc, p, messageBox("permissions_messagebox"), null);
            tag(pc, p, panelBox("panelBoxLearnMore", "pageDirection"), l -> {
                tag(pc, l, outputText("permissionsPageRolesText", null, "#{MRI.PERMISSIONS_ROLES_TEXT}"), null);
                tag(pc, l, boundPanelBox("permissionsPageHelpLink", "#{createUserWizardPermissionsPageBean.helpLink}"), null);
            });
            // A one-column grid, so the radio group sits alone in its row.
            PanelGridTag grid = new PanelGridTag();
            grid.setId("createUserPermissionsPage_permissionOptionsRadioPanelGrid");
            grid.setColumns(i("1"));
            grid.setCellpadding(s("4"));
            tag(pc, p, grid, g -> {
                AccessibleSelectOneRadioTag radio = new AccessibleSelectOneRadioTag();
                radio.setId("createUserPermissionsPage_permissionOptionsRadioGroup");
                radio.setDisabledClass(s("selectOneRadio_Disabled"));
                radio.setStyleClass(s("selectOneRadio"));
                radio.setLayout(s("pageDirection"));
                // When an item is chosen, the bound selection receives that item's value:
                // "Supervisor", "Operator" or "Custom".
                radio.setValue(o("#{createUserWizardPermissionsPageBean.permissionRadioSelection}"));
                tag(pc, g, radio, r -> {
                    // The item values are literal strings, while the labels come from the MRI
                    // bundle.
                    tag(pc, r, selectItem("createUserWizardPermissionsPageBean_supervisor", "Supervisor", "#{MRI.PERMISSIONS_SUPERVISOR_LABEL}"), null);
                    tag(pc, r, selectItem("createUserWizardPermissionsPageBean_operator", "Operator", "#{MRI.PERMISSIONS_OPERATOR_LABEL}"), null);
                    tag(pc, r, selectItem("createUserWizardPermissionsPageBean_custom", "Custom", "#{MRI.PERMISSIONS_CUSTOM_LABEL}"), null);
                });
            });
        });
    }

    // CreateUserGroupsPage.jsp
    private static void groupsPage(PageContext pc, Tag parent) throws Throwable {
        tag(pc, parent, panelBox("groups_panelBox", "pageDirection"), p -> {
            tag(pc, p, messageBox("ApplicationPermissions_messagebox"), null);
            tag(pc, p, panelBox("createUserGroupsPagePanelBoxLearnMore", "pageDirection"), l -> {
                tag(pc, l, outputText("groupsText", "outputText", "#{createUserWizardGroupsPageBean.addGroupsToUserText}"), null);
                tag(pc, l, boundPanelBox("createUserGroupsPageHelpLink", "#{createUserWizardGroupsPageBean.helpLink}"), null);
            });
            // NavigatorTag takes plain strings, so rendered and binding are set without the s/o/b
            // helpers.
            NavigatorTag navigator = new NavigatorTag();
            navigator.setRendered("true");
            navigator.setId("addGroupsToUser");
            navigator.setModelID("USMI");
            navigator.setBinding("#{createUserWizardGroupsPageBean.navigator}");
            tag(pc, p, navigator, null);
        });
    }

    // CreateUserSummaryPage.jsp
    private static void summaryPage(PageContext pc, Tag parent) throws Throwable {
        // These are prefixes in the same form as namePage's bean, reading from both the name
        // page's bean and the summary bean.
        final String name = "#{createUserWizardNamePageBean.";
        final String summary = "#{createUserWizardSummaryPageBean.";
        PanelBoxTag box = panelBox("summary_panelBox", "pageDirection");
        box.setWidth("45%");
        tag(pc, parent, box, p -> {
            // The start and completion scripts call waitState(true) and waitState(false) around
            // the refresh.
            AjaxRefreshSubmitTag refresh = new AjaxRefreshSubmitTag();
            refresh.setId("ajRefreshSubmit");
            refresh.setOnstart("waitState(true);");
            refresh.setOncomplete("waitState(false);");
            tag(pc, p, refresh, null);
            tag(pc, p, messageBox("dn_messagebox"), null);
            // One value mixes a bundle label with a bean value. For example,
            // "#{MRI.USERNAME_FIELD} #{createUserWizardNamePageBean.name}" renders the label, a
            // space, then the name.
            tag(pc, p, outputText(null, "outputText", "#{MRI.USERNAME_FIELD} " + name + "name}"), null);
            tag(pc, p, outputText(null, "outputText", "#{MRI.USER_DESCRIPTION_FIELD} " + name + "description}"), null);
            tag(pc, p, outputText(null, "outputText", "#{MRI.USER_SSHTIMEOUT_FIELD} " + name + "sshTimeout}"), null);
            tag(pc, p, outputText(null, "outputText", "#{MRI.GROUPS_FIELD}"), null);
            // The layout is null, so panelBox skips setLayout for this box.
            PanelBoxTag groups = panelBox("selectedGroups_panelBox", null);
            groups.setStyleClass("usermgmt_indentBox");
            tag(pc, p, groups, g -> {
                PanelGridTag grid = new PanelGridTag();
                grid.setId("selectedGroupsBox");
                grid.setStyleClass(s("usermgmt_displayBox"));
                // The grid is rendered with no body of its own.
                tag(pc, g, grid, null);
            });
            tag(pc, p, panelBox("permissionsTextPanelBox", "lineDirection"), l -> {
                tag(pc, l, outputText(null, "outputText", "#{MRI.PERMISSIONS_FIELD}"), null);
                // The leading space separates the value from the label beside it in this
                // line-direction box.
                tag(pc, l, outputText("permissions_outputText", "outputText", " " + summary + "permissionsText}"), null);
            });
            tag(pc, p, panelBox("allResourcesTextPanelBox", "lineDirection"), l -> {
                tag(pc, l, outputText(null, "outputText", "#{MRI.RESOURCES_FIELD}"), null);
                tag(pc, l, outputText("allResources_outputText", "outputText", " " + summary + "allResourcesText}"), null);
            });
            tag(pc, p, panelBox("scopeListPanelBox", "pageDirection"), l -> {
                // Dynamic refresh, map view, properties view, empty rows, non-navigation actions,
                // history, filter, search and toolbar are all switched off, and both navigation
                // and selection are "none". This shows the list found under the home ID as a plain
                // list.
                NavigatorTag navigator = new NavigatorTag();
                navigator.setId("summarySelectionNavWidget");
                navigator.setModelID("USMI");
                navigator.setHomeID("CREATE_USER_WIZARD_SCOPE_SUMMARY_LIST_OID");
                navigator.setIncludeDynamicRefresh("false");
                navigator.setIncludeMapView("false");
                navigator.setIncludePropertiesView("false");
                navigator.setNavigationPolicy("none");
                navigator.setIncludeEmptyRows("false");
                navigator.setNonNavigationActionsAllowed("false");
                navigator.setIncludeNavigationalHistory("false");
                navigator.setIncludeFilter("false");
                navigator.setIncludeSearch("false");
                navigator.setIncludeToolbar("false");
                navigator.setSelectionPolicy("none");
                tag(pc, l, navigator, null);
            });
        });
    }

    /**
     * Renders one tag: page context and parent, start, the body (buffered when the tag asks for it)
     * repeated while the tag asks, end and release; SKIP_PAGE from the end ends the page.
     */
    private static void tag(PageContext pc, Tag parent, Tag tag, Body body) throws Throwable {
        // The page context and parent must be set before doStartTag, because the handler may read
        // them there.
        tag.setPageContext(pc);
        tag.setParent(parent);
        int start = tag.doStartTag();
        // If the start result is SKIP_BODY, or there is no body, control goes straight to
        // doEndTag.
        if (start != Tag.SKIP_BODY && body != null) {
            // Any start result other than EVAL_BODY_INCLUDE is treated as a request for buffering.
            // The casts below rely on only BodyTag handlers asking for it.
            boolean buffered = start != Tag.EVAL_BODY_INCLUDE;
            if (buffered) {
                ((BodyTag) tag).setBodyContent(pc.pushBody());
                ((BodyTag) tag).doInitBody();
            }
            // The body always renders at least once. It repeats only for an IterationTag whose
            // doAfterBody returns EVAL_BODY_AGAIN.
            do {
                body.render(tag);
            } while (tag instanceof IterationTag && ((IterationTag) tag).doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            // Popping the body restores the enclosing writer, so the tags that follow write to the
            // page again.
            if (buffered) pc.popBody();
        }
        int end = tag.doEndTag();
        tag.release();
        // Release happens before the skip check, so a handler that ends the page is still
        // released.
        skip(end == Tag.SKIP_PAGE);
    }

    /**
     * Also used by wizard() to act on the scope facets' boolean results.
     */
    private static void skip(boolean skipPage) throws SkipPageException {
        if (skipPage) throw new SkipPageException();
    }

    /**
     * Each helper wraps the text with its expected type, for setters that take a ValueExpression.
     * For example, i("40") is used for a size and b("true") for a flag.
     */
    private static ValueExpression s(String text) { return cynovik.PageExpressions.value(text, String.class); }
    private static ValueExpression o(String text) { return cynovik.PageExpressions.value(text, Object.class); }
    private static ValueExpression b(String text) { return cynovik.PageExpressions.value(text, boolean.class); }
    private static ValueExpression i(String text) { return cynovik.PageExpressions.value(text, int.class); }

    /**
     * Passing a null layout leaves the tag's default in place.
     */
    private static PanelBoxTag panelBox(String id, String layout) {
        PanelBoxTag t = new PanelBoxTag();
        t.setId(id);
        if (layout != null) t.setLayout(layout);
        return t;
    }

    /**
     * The box takes its content from a bound component instead of a layout.
     */
    private static PanelBoxTag boundPanelBox(String id, String binding) throws javax.servlet.jsp.JspException {
        PanelBoxTag t = new PanelBoxTag();
        t.setId(id);
        t.setBinding(binding);
        return t;
    }

    /**
     * A null id or style class leaves that attribute unset. The value is always set, as an Object
     * expression.
     */
    private static OutputTextTag outputText(String id, String styleClass, String value) {
        OutputTextTag t = new OutputTextTag();
        if (id != null) t.setId(id);
        if (styleClass != null) t.setStyleClass(s(styleClass));
        t.setValue(o(value));
        return t;
    }

    /**
     * This tag takes plain strings. A null rendered expression leaves it always shown.
     */
    private static UsmcOutputLabelTag outputLabel(String id, String forId, String value, String rendered) {
        UsmcOutputLabelTag t = new UsmcOutputLabelTag();
        t.setId(id);
        t.setFor(forId);
        t.setStyleClass("outputLabel");
        t.setValue(value);
        if (rendered != null) t.setRendered(rendered);
        return t;
    }

    /**
     * The size is fixed at 40, and only the id, value and maxlength vary between callers.
     */
    private static InputTextTag input(String id, String value, String maxlength) {
        InputTextTag t = new InputTextTag();
        t.setId(id);
        t.setStyleClass(s("inputText"));
        t.setValue(o(value));
        t.setMaxlength(i(maxlength));
        t.setSize(i("40"));
        return t;
    }

    /**
     * Redisplay is on, so the entered value is written back when the page is rendered again.
     * Required and rendered are both expressions supplied by the caller.
     */
    private static InputSecretTag secret(String id, String value, String required, String rendered) {
        InputSecretTag t = new InputSecretTag();
        t.setId(id);
        t.setStyleClass(s("inputSecret"));
        t.setValue(o(value));
        t.setRedisplay(b("true"));
        t.setRequired(b(required));
        t.setRendered(b(rendered));
        t.setMaxlength(i("128"));
        t.setSize(i("40"));
        return t;
    }

    /**
     * The item value is an Object expression and the label a String expression.
     */
    private static SelectItemTag selectItem(String id, String value, String label) {
        SelectItemTag t = new SelectItemTag();
        t.setId(id);
        t.setItemValue(o(value));
        t.setItemLabel(s(label));
        return t;
    }

    /**
     * Both the name and the value are plain strings.
     */
    private static AttributeTag attribute(String name, String value) {
        AttributeTag t = new AttributeTag();
        t.setName(name);
        t.setValue(value);
        return t;
    }

    /**
     * Every page's message box reads the same messageBoxBean collection and listeners, so only the
     * id tells them apart. Immediate is set to "true".
     */
    private static MessageBoxTag messageBox(String id) {
        MessageBoxTag t = new MessageBoxTag();
        t.setId(id);
        t.setMessageCollection("#{messageBoxBean.messages}");
        t.setStyleClass("taskInfo");
        t.setImmediate("true");
        t.setCloseLinkVisible("true");
        t.setHelpListener("#{messageBoxBean.handleHelp}");
        t.setCloseListener("#{messageBoxBean.handleClose}");
        t.setResponseListener("#{messageBoxBean.handleResponse}");
        return t;
    }
}
