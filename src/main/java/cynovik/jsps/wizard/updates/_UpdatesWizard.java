/*
 * Renders the updates wizard page by running every JSF tag handler through the single tag helper.
 * Handlers are nested with Body lambdas, so the code follows the page's own order. _jspService
 * runs the view, the MRI bundle, the script collector, the form and the main panel box, and inside
 * that box both the launched panel and the wizard are built. The wizard gets one facet per step,
 * each holding a subview that one page method fills. A SKIP_PAGE from any end tag unwinds
 * everything as a SkipPageException caught in _jspService.
 */
package cynovik.jsps.wizard.updates;

import com.ibm.faces.taglib.html_extended.AjaxRefreshRequestTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.InputHelperDatePickerTag;
import com.ibm.faces.taglib.html_extended.JspPanelTag;
import com.ibm.faces.taglib.html_extended.OutputSeparatorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectManyCheckboxTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.CommandLinkTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.PanelGroupTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.el.ValueExpression;
import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ConverterTag;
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
 * The updates wizard's page (/jsps/wizard/updates/UpdatesWizard.jsp): the wizard bound to updatesWizardStateMachine
 * with its welcome, update schedule, compliance and summary steps, whose tags are those of WelcomePage.jsp,
 * FixUpdateWizardUpdatePage.jsp, FixUpdateWizardCompliancePage.jsp and SummaryPage.jsp in that order; each step's
 * subview renders while its step is the current one. Once the wizard's task is launched
 * (updatesFinishTaskLaunchBean.launched) the page shows its messages and a Close button instead.
 */
public final class _UpdatesWizard extends HttpJspBase implements JspClassInformation
{
    /**
     * The four included pages whose tags the step methods below reproduce, in wizard order;
     * getDependants returns this array for JspClassInformation.
     */
    private static final String[] dependants = {
        "/jsps/wizard/updates/WelcomePage.jsp", "/jsps/wizard/updates/FixUpdateWizardUpdatePage.jsp",
        "/jsps/wizard/updates/FixUpdateWizardCompliancePage.jsp", "/jsps/wizard/updates/SummaryPage.jsp" };

    /** The hidden fields the page's refresh requests send. */
    private static final String REFRESH_PARAMS = "fixUpdateWizardUpdatePageBean_hiddenUpdateOptionsRadioEdit;"
        + "fixUpdateWizardUpdatePageBean_hiddenStartDateEdit;fixUpdateWizardUpdatePageBean_hiddenRepeatEdit;"
        + "fixUpdateWizardUpdatePageBean_hiddenUpdateFrequencyEdit;fixUpdateWizardUpdatePageBean_hiddenUpdateFocusEdit";

    public String[] getDependants() { return dependants; }
    /**
     * Fixed answers: no version string, and no debug class file.
     */
    public String getVersionInformation() { return "unknown"; }
    public boolean isDebugClassFile() { return false; }

    /** The body of a tag: the tags within it, rendered with the tag as their parent. */
    private interface Body {
        /**
         * Receives the already started handler, so nested tags can use it as their parent. tag
         * calls it again for each EVAL_BODY_AGAIN from an iteration tag.
         */
        void render(Tag parent) throws Exception;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        JspFactory factory = JspFactory.getDefaultFactory();
        PageContext pageContext = null;
        // Declared outside the try so the catch block can clear what the page buffered before the
        // error is handed on.
        JspWriter out = null;
        try {
            response.setContentType("text/html; charset=UTF-8");
            pageContext = factory.getPageContext(this, request, response, null, false, 8192, true);
            out = pageContext.getOut();
            // A final copy, because pageContext is assigned twice and so cannot be captured by the
            // lambdas.
            final PageContext pc = pageContext;
            // The view is the root, with no parent. Each nested lambda receives its enclosing
            // handler and passes it on as the parent.
            tag(pc, null, new ViewTag(), view -> {
                LoadBundleTag bundle = new LoadBundleTag();
                // Published as MRI. It runs before the script collector, so every #{MRI.…}
                // expression below can resolve against it.
                bundle.setBasename(s("com.ibm.itme.console.mri.ITMEConsoleResourceBundle"));
                bundle.setVar("MRI");
                // A null body makes tag only start, end and release the handler.
                tag(pc, view, bundle, null);
                ScriptCollectorTag collector = new ScriptCollectorTag();
                collector.setId("updatesWizard_scriptCollector");
                tag(pc, view, collector, c -> {
                    UsmcFormTag form = new UsmcFormTag();
                    form.setId("updatesWizard_form");
                    form.setStyleClass("form");
                    tag(pc, c, form, f -> {
                        PanelBoxTag main = panelBox("mainPanelBox", "pageDirection");
                        main.setWidth("100%");
                        tag(pc, f, main, m -> {
                            // Both handlers run on every request. Their opposite rendered
                            // expressions on updatesFinishTaskLaunchBean.launched decide which one
                            // the browser sees.
                            launchedPanel(pc, m);
                            wizard(pc, m);
                        });
                    });
                });
            });
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)) {
                // Output already buffered is cleared before the error is handled, so a
                // half-written wizard does not come before the error output. With an unbuffered
                // writer there is nothing to clear.
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                // Skipped when getPageContext itself failed, since there is then no context to
                // handle the error.
                if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Runs on every exit, including a SkipPageException thrown from tag.
            factory.releasePageContext(pageContext);
        }
    }

    /** Shown once the wizard's task is launched: the messages and Close. */
    private void launchedPanel(PageContext pc, Tag parent) throws Exception {
        PanelBoxTag panel = panelBox("updatesWizardButtonsPanelBox", "pageDirection");
        // These console tags take expression text as plain strings, while the standard tags
        // further down get ValueExpressions through s, o and b.
        panel.setRendered("#{updatesFinishTaskLaunchBean.launched}");
        tag(pc, parent, panel, p -> {
            // Every message box, here and on the update and compliance steps, reads the same
            // messageBoxBean.messages under its own id.
            tag(pc, p, messageBox("finishMessageBox"), null);
            CommandExButtonTag close = new CommandExButtonTag();
            close.setId("updatesWizardCloseButton");
            close.setValue("#{MRI.CLOSE}");
            close.setAction("#{updatesFinishTaskLaunchBean.onClose}");
            tag(pc, p, close, null);
        });
    }

    private void wizard(PageContext pc, Tag parent) throws Exception {
        WizardTag wizard = new WizardTag();
        wizard.setId("updatesWizard_wizard");
        // The state machine here is the same bean whose ...StepSelected properties decide which
        // step's subview renders.
        wizard.setStateMachine("#{updatesWizardStateMachine}");
        wizard.setRendered("#{!updatesFinishTaskLaunchBean.launched}");
        tag(pc, parent, wizard, w -> {
            // Steps go into the wizard in the order welcome, updates, compliance, summary, and
            // each page method gets its step's subview as the parent.
            step(pc, w, "welcomePanel", "welcomeStepSelected", p -> welcomePage(pc, p));
            step(pc, w, "updatesPanel", "updatesStepSelected", p -> updatePage(pc, p));
            step(pc, w, "compliancePanel", "complianceStepSelected", p -> compliancePage(pc, p));
            step(pc, w, "summaryPanel", "summaryStepSelected", p -> summaryPage(pc, p));
        });
    }

    /** A step's facet: a subview rendered while the state machine's check (e.g. welcomeStepSelected) is true. */
    private void step(PageContext pc, Tag wizard, String id, String selected, Body page) throws Exception {
        FacetTag facet = new FacetTag();
        // The facet name is the id plus Facet, so welcomePanel yields welcomePanelFacet.
        facet.setName(id + "Facet");
        tag(pc, wizard, facet, f -> {
            SubviewTag subview = new SubviewTag();
            subview.setId(id);
            // The check is spliced into the bean path: complianceStepSelected gives
            // #{updatesWizardStateMachine.complianceStepSelected}, coerced to boolean.
            subview.setRendered(b("#{updatesWizardStateMachine." + selected + "}"));
            // page becomes the subview's body directly, so everything the page method builds sits
            // inside the subview.
            tag(pc, f, subview, page);
        });
    }

    // WelcomePage.jsp
    private void welcomePage(PageContext pc, Tag parent) throws Exception {
        tag(pc, parent, panelBox("welcomeTextPanelBox", "pageDirection"), p -> {
            // titled true also puts the text into the element's title.
            tag(pc, p, outputText("welcomeText", null, "#{updatesWelcomePageBean.welcomeDescription}", true), null);
            // Parts A to D add four more paragraphs; part B, for example, gives id welcomeTextB
            // and key UPDATES_WIZARD_WELCOME_DESCRIPTION_B.
            for (String part : new String[] { "A", "B", "C", "D" }) {
                tag(pc, p, outputText("welcomeText" + part, null, "#{MRI.UPDATES_WIZARD_WELCOME_DESCRIPTION_" + part + "}", true), null);
            }
            CommandLinkTag link = new CommandLinkTag();
            link.setId("welcomeTextLink");
            link.setStyleClass(s("outputLink"));
            // A MethodExpression returning Object with no parameters, so learnMoreLink runs when
            // the link is clicked and its result serves as the navigation outcome.
            link.setAction(cynovik.PageExpressions.method("#{updatesWelcomePageBean.learnMoreLink}", Object.class));
            // The link's only child is its text, so the text renders inside the link.
            tag(pc, p, link, l -> tag(pc, l, outputText("welcomeTextLinkText", null, "#{MRI.UPDATES_WIZARD_WELCOME_LINK_DESCRIPTION}", true), null));
        });
    }

    // FixUpdateWizardUpdatePage.jsp
    private void updatePage(PageContext pc, Tag parent) throws Exception {
        // The opening of every expression on this page's bean. Each use appends the property and
        // the brace, so bean + "repeat}" gives #{fixUpdateWizardUpdatePageBean.repeat}.
        final String bean = "#{fixUpdateWizardUpdatePageBean.";
        tag(pc, parent, panelBox("fixUpdateWizardUpdatePage_mainPanelBox", "pageDirection"), main -> {
            tag(pc, main, messageBox("updatesMessageBox"), null);
            PanelGridTag messageGrid = panelGrid("fixUpdateWizardUpdatePage_panelGrid", "1", null, null);
            messageGrid.setCellpadding(s("4"));
            tag(pc, main, messageGrid, g ->
                tag(pc, g, panelBox("fixUpdateWizardUpdatePage_messagePanelBox", "pageDirection"), p ->
                    tag(pc, p, outputText("fixUpdateWizardUpdatePage_messageText", "outputText", "#{MRI.fixUpdateWizardUpdatePageMessage}", true), null)));
            PanelGridTag radioGrid = panelGrid("fixUpdateWizardUpdatePage_updateOptionsRadioPanelGrid", "1", null, null);
            radioGrid.setCellpadding(s("4"));
            tag(pc, main, radioGrid, g -> {
                AccessibleSelectOneRadioTag radio = new AccessibleSelectOneRadioTag();
                radio.setId("fixUpdateWizardUpdatePage_updateOptionsRadioGroup");
                radio.setDisabledClass(s("selectOneRadio_Disabled"));
                radio.setStyleClass(s("selectOneRadio"));
                radio.setLayout(s("pageDirection"));
                // The chosen item value, NoCheck, RunNow or CheckManualApply, goes to
                // checkApplyRadioSelection. The onclick handler calls the page script's
                // toggleUpdateView.
                radio.setValue(o(bean + "checkApplyRadioSelection}"));
                radio.setTitle(s(bean + "checkApplyRadioSelectionTitle}"));
                radio.setOnclick(s("return toggleUpdateView();"));
                tag(pc, g, radio, r -> {
                    tag(pc, r, selectItem("fixUpdateWizardUpdatePageBean_noCheck", "NoCheck", "#{MRI.fixUpdateWizardUpdateDoNotCheckLabel}"), null);
                    tag(pc, r, selectItem("fixUpdateWizardUpdatePageBean_runNow", "RunNow", "#{MRI.fixUpdateWizardUpdateRunNowLabel}"), null);
                    tag(pc, r, selectItem("fixUpdateWizardUpdatePageBean_checkManualApply", "CheckManualApply", "#{MRI.fixUpdateWizardUpdateCheckApplyManuallyLabel}"), null);
                });
            });
            // This box's id, together with mainInnerPanelBox3 further down, is a target of the
            // hidden button's behavior. Its cellpadding is a plain string because this setter
            // takes one.
            PanelBoxTag inner = panelBox("fixUpdateWizardUpdatePage_mainInnerPanelBox", "pageDirection");
            inner.setCellpadding("0");
            tag(pc, main, inner, in -> {
                tag(pc, in, panelBox("fixUpdateWizardUpdatePage_hiddenPanelBox", "lineDirection"), h -> {
                    CommandExButtonTag button = new CommandExButtonTag();
                    button.setId("fixUpdateWizardUpdatePageBean_hiddenAjaxRefreshRequestButton");
                    button.setType("button");
                    // Never shown; it carries the onclick behavior that names both inner panel
                    // boxes as targets with the actions get;stop.
                    button.setStyle("display:none");
                    tag(pc, h, button, bt -> {
                        BehaviorTag behavior = new BehaviorTag();
                        behavior.setId("fixUpdateWizardUpdatePageBean_hiddenAjaxRefreshRequestButtonBehavior");
                        behavior.setEvent("onclick");
                        behavior.setTargetAction("fixUpdateWizardUpdatePage_mainInnerPanelBox;fixUpdateWizardUpdatePage_mainInnerPanelBox3");
                        behavior.setBehaviorAction("get;stop");
                        tag(pc, bt, behavior, null);
                    });
                    // Each pair gives the id part and the bound property. For example,
                    // UpdateOptionsRadio yields
                    // fixUpdateWizardUpdatePageBean_hiddenUpdateOptionsRadioEdit bound to
                    // hiddenUpdateRadioOptions. The five ids built here are exactly the five names
                    // REFRESH_PARAMS lists, so renaming one means changing the other too.
                    for (String[] hidden : new String[][] { { "UpdateOptionsRadio", "hiddenUpdateRadioOptions" },
                            { "UpdateFrequency", "hiddenUpdateFrequency" }, { "Repeat", "hiddenRepeat" },
                            { "UpdateFocus", "hiddenFocus" }, { "StartDate", "hiddenCheckStartDate" } }) {
                        InputTextTag input = new InputTextTag();
                        input.setId("fixUpdateWizardUpdatePageBean_hidden" + hidden[0] + "Edit");
                        input.setStyle(s("display:none"));
                        input.setValue(o(bean + hidden[1] + "}"));
                        tag(pc, h, input, null);
                    }
                });
                // false: this refresh request has no onerror handler; only the start-date one has.
                tag(pc, in, refreshRequest("fixUpdateWizardUpdatePage_mainInnerPanelBoxRefreshRequest", false), null);
            });
            // The schedule section's style comes from checkForUpdatesStyle, so the bean controls
            // its display through that style.
            tag(pc, main, panelGrid("fixUpdateWizardUpdatePageBean_checkForUpdatesGrid", "1", "panelGrid", bean + "checkForUpdatesStyle}"), grid ->
                tag(pc, grid, panelBox("fixUpdateWizardUpdatePageBean_checkForUpdatesPanelBox", "pageDirection"), box -> {
                    tag(pc, box, panelBox("fixUpdateWizardUpdatePage_startDatePanelBox", "pageDirection"), start -> {
                        tag(pc, start, panelGrid("fixUpdateWizardUpdatePageBean_startDatePanel", null, "panelGrid", null), g -> {
                            tag(pc, g, outputLabel("fixUpdateWizardUpdatePageBean_startDateLabel", "fixUpdateWizardUpdatePageBean_startDateEdit",
                                "#{MRI.fixUpdateWizardUpdateStartDateLabel}", "#{MRI.fixUpdateWizardUpdateStartDateLabelTitle}", null), null);
                            // Built by inputText, so the field is required, and the same message
                            // key serves as both the label's and the field's title.
                            InputTextTag date = inputText("fixUpdateWizardUpdatePageBean_startDateEdit", bean + "checkStartDate}", "#{MRI.fixUpdateWizardUpdateStartDateLabelTitle}");
                            // immediate makes the field convert and validate in the
                            // apply-request-values phase, ahead of the non-immediate inputs.
                            date.setImmediate(b("true"));
                            tag(pc, g, date, d -> {
                                // Children run in order: the converter, a fieldName attribute on
                                // the input, then the date picker.
                                tag(pc, d, converter("UsmiDateTimeWrapper"), null);
                                tag(pc, d, attribute("fieldName", "#{MRI.fixUpdateWizardUpdateStartDateLabel}"), null);
                                tag(pc, d, datePicker("fixUpdateWizardUpdatePageBean_startDateEditPicker"), null);
                            });
                        });
                        tag(pc, start, panelGrid("fixUpdateWizardUpdatePageBean_startTimePanel", null, "panelGrid", null), g -> {
                            tag(pc, g, outputLabel("fixUpdateWizardUpdatePageBean_selectTimeLabel", "fixUpdateWizardUpdatePageBean_timeEdit",
                                "#{MRI.fixUpdateWizardUpdateTimeToCheckLabel}", "#{MRI.fixUpdateWizardUpdateTimeToCheckLabelTitle}", null), null);
                            InputTextTag time = inputText("fixUpdateWizardUpdatePageBean_timeEdit", bean + "checkStartTime}", "#{MRI.fixUpdateWizardUpdateTimeToCheckLabelTitle}");
                            time.setImmediate(b("true"));
                            tag(pc, g, time, t -> {
                                tag(pc, t, converter("UsmiTimeWrapper"), null);
                                tag(pc, t, attribute("fieldName", "#{MRI.fixUpdateWizardUpdateTimeToCheckLabelTitle}"), null);
                                // The time field reuses the date picker helper, here positional,
                                // with hour and minute steps of 1.
                                InputHelperDatePickerTag picker = datePicker("fixUpdateWizardUpdatePageBean_timeEditPicker");
                                picker.setPositional("true");
                                picker.setDeltaHours("1");
                                picker.setDeltaMinutes("1");
                                tag(pc, t, picker, null);
                            });
                        });
                        OutputSeparatorTag separator = new OutputSeparatorTag();
                        separator.setId("fixUpdateWizardUpdatePageBean_outputsep1");
                        separator.setStyle("width: 100%");
                        tag(pc, start, separator, null);
                        // titled false: this heading gets no title attribute.
                        tag(pc, start, outputText("fixUpdateWizardUpdatePageBean_repeatInfoLabel", "fixUpdateWizardFirmwareComponentTitle", "#{MRI.fixUpdateWizardUpdateRepeatOptionsLabel}", false), null);
                        tag(pc, start, panelGrid("fixUpdateWizardUpdatePageBean_checkForUpdatesFreqGrid", "1", "panelGrid", null), g -> {
                            tag(pc, g, outputLabel("fixUpdateWizardUpdatePageBean_checkForUpdatesFreqLabel", "fixUpdateWizardUpdatePageBean_checkForUpdatesFreqListbox",
                                "#{MRI.fixUpdateWizardUpdateHowOftenToCheckLabel}", "#{MRI.fixUpdateWizardUpdateHowOftenToCheckLabelTitle}", null), null);
                            SelectOneMenuTag menu = new SelectOneMenuTag();
                            menu.setId("fixUpdateWizardUpdatePageBean_checkForUpdatesFreqListbox");
                            menu.setStyleClass(s("selectOneMenu"));
                            // The width and font size are fixed literals; onchange calls the page
                            // script's toggleUpdateFrequencyView.
                            menu.setStyle(s("font-size: 10;width: 100px"));
                            menu.setTitle(s("#{MRI.fixUpdateWizardUpdateHowOftenToCheckLabelTitle}"));
                            menu.setValue(o(bean + "checkForUpdatesFreqValue}"));
                            menu.setOnchange(s("return toggleUpdateFrequencyView();"));
                            // Options come from checkForUpdatesFreqValues, and the chosen one goes
                            // to checkForUpdatesFreqValue.
                            tag(pc, g, menu, mn -> tag(pc, mn, selectItems("fixUpdateWizardUpdatePageBean_checkForUpdatesFreqListboxItems", bean + "checkForUpdatesFreqValues}"), null));
                        });
                        // The weekly grid's style comes from daysOfWeekStyle, separately from the
                        // frequency grid above, so the bean can show the day choices on their own.
                        tag(pc, start, panelGrid("fixUpdateWizardUpdatePageBean_checkForUpdatesWeeklyGrid", "1", "panelGrid", bean + "daysOfWeekStyle}"), g -> {
                            OutputLabelTag label = new OutputLabelTag();
                            label.setId("fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysLabel");
                            label.setFor(s("fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysCheckboxes"));
                            label.setStyleClass(s("outputLabel"));
                            label.setValue(o("#{MRI.fixUpdateWizardUpdateFollowingDaysLabel}"));
                            label.setTitle(s("#{MRI.fixUpdateWizardUpdateFollowingDaysLabelTitle}"));
                            tag(pc, g, label, null);
                            AccessibleSelectManyCheckboxTag days = new AccessibleSelectManyCheckboxTag();
                            days.setId("fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysCheckboxes");
                            days.setDisabledClass(s("selectManyCheckbox_Disabled"));
                            days.setStyleClass(s("selectManyCheckbox"));
                            days.setTitle(s("#{MRI.fixUpdateWizardUpdateFollowingDaysLabelTitle}"));
                            // Selected days go to daysOfWeek; the choices come from
                            // daysOfWeekItems.
                            days.setValue(o(bean + "daysOfWeek}"));
                            tag(pc, g, days, d -> tag(pc, d, selectItems("fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysItems", bean + "daysOfWeekItems}"), null));
                        });
                        // true: this is the only refresh request given the doError onerror
                        // handler.
                        tag(pc, start, refreshRequest("fixUpdateWizardUpdatePage_startDatePanelBoxRefreshRequest", true), null);
                    });
                    // The duration section's style comes from durationGridStyle.
                    tag(pc, box, panelGrid("fixUpdateWizardUpdatePageBean_checkUpdatesDurationGrid", "1", "panelGrid", bean + "durationGridStyle}"), g -> {
                        PanelBoxTag typePanel = panelBox("durationTypePanel", "pageDirection");
                        typePanel.setStyleClass("panelBox");
                        tag(pc, g, typePanel, tp -> {
                            OutputTextTag info = outputText("fixUpdateWizardUpdatePageBean_durationInfoLabel", "outputText", "#{MRI.fixUpdateWizardUpdateDurationLabel}", false);
                            info.setTitle(s("#{MRI.fixUpdateWizardUpdateDurationLabelTitle}"));
                            tag(pc, tp, info, null);
                            AccessibleSelectOneRadioTag repeat = new AccessibleSelectOneRadioTag();
                            repeat.setId("fixUpdateWizardUpdatePageBean_durationRadioButtonGroup");
                            repeat.setDisabledClass(s("selectOneRadio_Disabled"));
                            repeat.setEnabledClass(s("selectOneRadio_Enabled"));
                            repeat.setStyleClass(s("selectOneRadio"));
                            repeat.setLayout(s("pageDirection"));
                            repeat.setValue(o(bean + "repeat}"));
                            repeat.setOnclick(s("return toggleUpdateDurationView();"));
                            repeat.setTitle(s("#{MRI.fixUpdateWizardUpdateDurationLabelTitle}"));
                            // immediate, like the date and time fields.
                            repeat.setImmediate(b("true"));
                            tag(pc, tp, repeat, r -> tag(pc, r, selectItems("fixUpdateWizardUpdatePageBean_durationRadioButtonGroupItems", bean + "repeatItems}"), null));
                        });
                        // Named, along with the inner box above, as a target of the hidden
                        // button's behavior.
                        tag(pc, g, panelBox("fixUpdateWizardUpdatePage_mainInnerPanelBox3", "pageDirection"), in3 -> {
                            PanelBoxTag details = panelBox("fixUpdateWizardUpdatePageBean_durationDetailsPanel", "pageDirection");
                            details.setStyleClass("panelGroup");
                            details.setAlign("left");
                            details.setWidth("100%");
                            tag(pc, in3, details, dp -> {
                                // Three end-basis groups follow, each styled from its own property
                                // (repeatForStyle, repeatUntilStyle, repeatUnlimitedStyle), so
                                // which ones show is left to those styles.
                                tag(pc, dp, panelGroup("fixUpdateWizardUpdatePageBean_endBasisForPanel", bean + "repeatForStyle}"), pg -> {
                                    tag(pc, pg, outputLabel("fixUpdateWizardUpdatePageBean_repeatForLabel", "fixUpdateWizardUpdatePageBean_intervalEdit",
                                        "#{MRI.fixUpdateWizardUpdateRepeatForLabel}", null, "padding-right: 5"), null);
                                    InputTextTag count = inputText("fixUpdateWizardUpdatePageBean_intervalEdit", bean + "durationCount}", null);
                                    count.setStyle(s("padding-right: 1"));
                                    // Size is an int expression; the literal 5 gives a
                                    // five-character field.
                                    count.setSize(cynovik.PageExpressions.value("5", int.class));
                                    tag(pc, pg, count, c -> {
                                        // The converter is added before the validator, and
                                        // forDurationValidator is looked up by its id.
                                        tag(pc, c, converter("UsmiInteger"), null);
                                        ValidatorTag validator = new ValidatorTag();
                                        validator.setValidatorId("forDurationValidator");
                                        tag(pc, c, validator, null);
                                    });
                                    SelectOneMenuTag units = new SelectOneMenuTag();
                                    units.setId("fixUpdateWizardUpdatePageBean_intervalUnitsEdit");
                                    units.setStyleClass(s("selectOneMenu"));
                                    units.setStyle(s("font-size: 10;width: 90px"));
                                    units.setValue(o(bean + "duration}"));
                                    // Units bind to duration, with choices from durationItems,
                                    // beside the count field.
                                    tag(pc, pg, units, u -> tag(pc, u, selectItems("fixUpdateWizardUpdatePageBean_intervalUnitsEditItems", bean + "durationItems}"), null));
                                });
                                tag(pc, dp, panelGroup("fixUpdateWizardUpdatePageBean_endBasisUntilPanel", bean + "repeatUntilStyle}"), pg -> {
                                    tag(pc, pg, outputLabel("fixUpdateWizardUpdatePageBean_repeatUntilLabel", "fixUpdateWizardUpdatePageBean_repeatUntilDateEdit",
                                        "#{MRI.fixUpdateWizardUpdateRepeatUntilLabel}", null, "padding-right: 5"), null);
                                    InputTextTag until = inputText("fixUpdateWizardUpdatePageBean_repeatUntilDateEdit", bean + "dateUntil}", null);
                                    until.setImmediate(b("true"));
                                    // The same children as the start date: converter, fieldName
                                    // attribute and date picker.
                                    tag(pc, pg, until, u -> {
                                        tag(pc, u, converter("UsmiDateTimeWrapper"), null);
                                        tag(pc, u, attribute("fieldName", "#{MRI.fixUpdateWizardUpdateRepeatUntilDateLabel}"), null);
                                        tag(pc, u, datePicker("fixUpdateWizardUpdatePageBean_repeatUntilDateEditPicker"), null);
                                    });
                                });
                                tag(pc, dp, panelGroup("fixUpdateWizardUpdatePageBean_endBasisUnlimitedPanel", bean + "repeatUnlimitedStyle}"), pg ->
                                    tag(pc, pg, outputText("fixUpdateWizardUpdatePageBean_foreverLabel", "outputText", "#{MRI.fixUpdateWizardUpdateRepeatForeverLabel}", false), null));
                            });
                            tag(pc, in3, refreshRequest("fixUpdateWizardUpdatePage_mainInnerPanelBox3RefreshRequest", false), null);
                        });
                    });
                }));
            // Its onload handler calls the page script's initializeUpdatesPage.
            BehaviorTag onload = new BehaviorTag();
            onload.setId("fixUpdateWizardUpdatePage_mainPanelBoxOnLoad");
            onload.setEvent("onload");
            onload.setOnActionFunction("initializeUpdatesPage();");
            tag(pc, main, onload, null);
        });
    }

    // FixUpdateWizardCompliancePage.jsp
    private void compliancePage(PageContext pc, Tag parent) throws Exception {
        tag(pc, parent, panelBox("fixUpdateWizardCompliancePage_mainPanelBox", "pageDirection"), main -> {
            tag(pc, main, messageBox("complianceMessageBox"), null);
            tag(pc, main, outputLabel("complianceRadioButtonLabel", "complianceRadioButton", "#{MRI.UPDATES_WIZARD_COMPLIANCE_LABEL}",
                "#{MRI.UPDATES_WIZARD_COMPLIANCE_LABEL}", null), null);
            AccessibleSelectOneRadioTag radio = new AccessibleSelectOneRadioTag();
            radio.setId("complianceRadioButton");
            radio.setStyleClass(s("selectOneRadio"));
            radio.setLayout(s("pageDirection"));
            // The chosen value, CREATE_COMPLIANCE or DELETE_COMPLIANCE, goes to
            // complianceSelection.
            radio.setValue(o("#{fixUpdateWizardCompliancePageBean.complianceSelection}"));
            radio.setTitle(s("#{MRI.UPDATES_WIZARD_COMPLIANCE_RADIO}"));
            tag(pc, main, radio, r -> {
                tag(pc, r, selectItem("fixUpdateWizardUpdatePageBean_noCheck", "CREATE_COMPLIANCE", "#{MRI.UPDATES_WIZARD_COMPLIANCE_CREATE}"), null);
                tag(pc, r, selectItem("fixUpdateWizardUpdatePageBean_runNow", "DELETE_COMPLIANCE", "#{MRI.UPDATES_WIZARD_COMPLIANCE_DELETE}"), null);
            });
        });
    }

    // SummaryPage.jsp
    private void summaryPage(PageContext pc, Tag parent) throws Exception {
        // id prefixes every component id on this step, and summary opens every
        // updatesSummaryPageBean expression; for example, summary + "updateGroupName}" gives
        // #{updatesSummaryPageBean.updateGroupName}.
        final String id = "fixUpdateWizardSummaryPage_";
        final String summary = "#{updatesSummaryPageBean.";
        tag(pc, parent, panelBox("summaryLabelPanelBox", "pageDirection"), main -> {
            tag(pc, main, jspPanel(id + "updateJspPanel"), jp -> {
                // Outer grids take a literal padding; inner ones take a style from the bean, such
                // as summaryConnectionStyle for the update group.
                tag(pc, jp, panelGrid(id + "updateGroupAndTargetPanelGrid", "1", "panelGrid", "padding-left: 5"), g ->
                    tag(pc, g, panelGrid(id + "updateGroupGrid", "2", "panelGrid", summary + "summaryConnectionStyle}"), gg -> {
                        tag(pc, gg, outputText(id + "updatesGroupHeaderText", "fixUpdateWizard16BLabel", "#{MRI.fixUpdateWizardUpdateLabel}", false), null);
                        tag(pc, gg, outputText(id + "updatesGroupText", "fixUpdateWizard16BLabel", summary + "updateGroupName}", false), null);
                    }));
                tag(pc, jp, panelGrid(id + "updateSummaryPanelGrid", "1", "panelGrid", "padding-left: 5"), g -> {
                    tag(pc, g, panelGrid(id + "connectionSummaryConnectionsGrid", "1", "panelGrid", summary + "summaryConnectionStyle}"), gg ->
                        tag(pc, gg, outputText(id + "updatesSummaryHeaderText", "fixUpdateWizard16BLabel", "#{MRI.fixUpdateWizardUpdateSummaryLabel}", false), null));
                    tag(pc, g, panelGrid(id + "updateSummaryGrid", "1", "panelGrid", "padding-left: 9"), gg -> {
                        // The schedule lines read fixUpdateWizardUpdatePageBean, the bean the
                        // update step binds, not the summary bean.
                        tag(pc, gg, outputText(id + "updateStartText", "outputText", "#{fixUpdateWizardUpdatePageBean.summaryStartCheckingStr}", false), null);
                        tag(pc, gg, outputText(id + "updateFreqText", "outputText", "#{fixUpdateWizardUpdatePageBean.summaryFreqStr}", false), null);
                        tag(pc, gg, outputText(id + "updateRepeatText", "outputText", "#{fixUpdateWizardUpdatePageBean.summaryRepeatStr}", false), null);
                    });
                });
            });
            tag(pc, main, jspPanel(id + "connectionJspPanel"), jp -> {
                tag(pc, jp, panelGrid(id + "targetPanelGrid", "1", "panelGrid", "padding-left: 5"), g -> {
                    tag(pc, g, panelGrid(id + "targetSummaryConnectionsGrid", "1", "panelGrid", summary + "summaryConnectionStyle}"), gg ->
                        tag(pc, gg, outputText(id + "updatesTargetHeaderText", "fixUpdateWizard16BLabel", "#{MRI.fixUpdateWizardTargetLabel}", false), null));
                    tag(pc, g, panelGrid(id + "targetSummaryDirectConnectionsInfoGrid", "1", "panelGrid", "padding-left: 9"), gg ->
                        tag(pc, gg, outputText(id + "updatesTargetText", "fixUpdateWizard16BLabel", "#{MRI.CHASSIS_MGMT_ELEMENT_LIST}", false), null));
                });
                tag(pc, jp, panelGrid(id + "connectionPanelGrid", "1", "panelGrid", "padding-left: 5"), g -> {
                    // The header and the direct-connection grids share
                    // summaryDirectConnectionStyle, so they show or hide together.
                    tag(pc, g, panelGrid(id + "connectionHeaderTextGrid", "1", "panelGrid", summary + "summaryDirectConnectionStyle}"), gg ->
                        tag(pc, gg, outputText(id + "connectionHeaderText", "fixUpdateWizard16BLabel", summary + "summaryConnectionLabel}", false), null));
                    tag(pc, g, panelGrid(id + "connectionSummaryDirectConnectionsGrid", "1", "panelGrid", summary + "summaryDirectConnectionStyle}"), gg ->
                        tag(pc, gg, panelGrid(id + "connectionSummaryDirectConnectionsInfoGrid", "1", "panelGrid", "padding-left: 9"), ggg ->
                            tag(pc, ggg, outputText(id + "connectionSummaryDirectConnectionsText", "outputText", "#{MRI.fixUpdateWizardConnectionsSummaryUseDirectConnection}", false), null)));
                    // The proxy block takes summaryHTTPProxyConnectionStyle instead.
                    tag(pc, g, panelGrid(id + "connectionSummaryHTTPProxyConnectionsGrid", "1", "panelGrid", summary + "summaryHTTPProxyConnectionStyle}"), gg ->
                        tag(pc, gg, panelGrid(id + "connectionSummaryHTTPProxyConnectionsInfoGrid", "1", "panelGrid", "padding-left: 9"), info -> {
                            tag(pc, info, outputText(id + "connectionSummaryHTTPProxyConnectionsText", "outputText", "#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyConnection}", false), null);
                            // Two columns, so the six texts below lay out as label and value pairs
                            // for proxy, port and authorization.
                            tag(pc, info, panelGrid(id + "connectionSummaryHTTPProxyConnectionsProxyInfoGrid", "2", "panelGrid", "padding-left: 9"), proxy -> {
                                tag(pc, proxy, outputText(id + "connectionSummaryHTTPProxyConnectionsProxyText", "outputText", "#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyConnectionLabel}", false), null);
                                tag(pc, proxy, outputText(id + "connectionSummaryHTTPProxyConnectionsProxy", "outputText", summary + "summaryHTTPProxyConnectionsProxy}", false), null);
                                tag(pc, proxy, outputText(id + "connectionSummaryHTTPProxyPortConnectionsText", "outputText", "#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyPortConnectionLabel}", false), null);
                                tag(pc, proxy, outputText(id + "connectionSummaryHTTPProxyConnectionsProxyPort", "outputText", summary + "summaryHTTPProxyConnectionsPort}", false), null);
                                OutputTextTag authLabel = outputText(id + "connectionSummaryHTTPProxyAuthConnectionsText", "outputText", "#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyAuthorizationConnectionLabel}", false);
                                // Label and value share summaryHTTPProxyConnectionAuthStyle, so
                                // the bean can hide the authorization pair on its own.
                                authLabel.setStyle(s(summary + "summaryHTTPProxyConnectionAuthStyle}"));
                                tag(pc, proxy, authLabel, null);
                                OutputTextTag auth = outputText(id + "connectionSummaryHTTPProxyConnectionsProxyAuth", "outputText", summary + "summaryHTTPProxyConnectionAuth}", false);
                                auth.setStyle(s(summary + "summaryHTTPProxyConnectionAuthStyle}"));
                                tag(pc, proxy, auth, null);
                            });
                        }));
                });
            });
        });
    }

    /**
     * Runs one tag as the JSP runtime does: page context and parent, start, the body (buffered when the tag asks)
     * repeated while the tag asks, end and release; SKIP_PAGE from the end ends the page.
     */
    private static void tag(PageContext pc, Tag parent, Tag tag, Body body) throws Exception {
        tag.setPageContext(pc);
        tag.setParent(parent);
        int start = tag.doStartTag();
        // With a null body the start result is ignored and only the end runs.
        if (start != Tag.SKIP_BODY && body != null) {
            // Any start result other than EVAL_BODY_INCLUDE is taken as EVAL_BODY_BUFFERED, which
            // only BodyTag handlers return; the casts rely on that.
            boolean buffered = start != Tag.EVAL_BODY_INCLUDE;
            if (buffered) {
                ((BodyTag) tag).setBodyContent(pc.pushBody());
                ((BodyTag) tag).doInitBody();
            }
            // The body renders at least once, and only IterationTag handlers are asked whether to
            // repeat it.
            do {
                body.render(tag);
            } while (tag instanceof IterationTag && ((IterationTag) tag).doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            // The buffer is popped before doEndTag, so the end tag writes to the enclosing writer.
            if (buffered) pc.popBody();
        }
        int end = tag.doEndTag();
        // Released before the SKIP_PAGE check, so the handler is released on either result.
        tag.release();
        // The exception unwinds every nested lambda and tag call up to _jspService, which ends the
        // page without handling it as an error.
        if (end == Tag.SKIP_PAGE) throw new SkipPageException();
    }

    /**
     * s, o and b wrap PageExpressions.value with the attribute types String, Object and boolean;
     * b("true") is a literal that evaluates to true.
     */
    private static ValueExpression s(String text) { return cynovik.PageExpressions.value(text, String.class); }
    private static ValueExpression o(String text) { return cynovik.PageExpressions.value(text, Object.class); }
    private static ValueExpression b(String text) { return cynovik.PageExpressions.value(text, boolean.class); }

    private static PanelBoxTag panelBox(String id, String layout) {
        PanelBoxTag t = new PanelBoxTag();
        t.setId(id);
        t.setLayout(layout);
        return t;
    }

    private static JspPanelTag jspPanel(String id) {
        JspPanelTag t = new JspPanelTag();
        t.setId(id);
        return t;
    }

    /**
     * A null argument leaves that attribute unset. columns goes through an int expression, so "2"
     * gives a two-column grid.
     */
    private static PanelGridTag panelGrid(String id, String columns, String styleClass, String style) {
        PanelGridTag t = new PanelGridTag();
        t.setId(id);
        if (columns != null) t.setColumns(cynovik.PageExpressions.value(columns, int.class));
        if (styleClass != null) t.setStyleClass(s(styleClass));
        if (style != null) t.setStyle(s(style));
        return t;
    }

    /**
     * The style is always set and may be a bean expression, such as
     * #{fixUpdateWizardUpdatePageBean.repeatForStyle}.
     */
    private static PanelGroupTag panelGroup(String id, String style) {
        PanelGroupTag t = new PanelGroupTag();
        t.setId(id);
        t.setStyleClass(s("panelGroup"));
        t.setStyle(s(style));
        return t;
    }

    /**
     * titled reuses the value as the title: outputText("welcomeText", null, expr, true) sets no
     * style class, but sets both title and value from expr.
     */
    private static OutputTextTag outputText(String id, String styleClass, String value, boolean titled) {
        OutputTextTag t = new OutputTextTag();
        t.setId(id);
        if (styleClass != null) t.setStyleClass(s(styleClass));
        if (titled) t.setTitle(s(value));
        t.setValue(o(value));
        return t;
    }

    /**
     * This console label takes plain strings. Title and style are optional, and the style class is
     * always outputLabel.
     */
    private static UsmcOutputLabelTag outputLabel(String id, String forId, String value, String title, String style) {
        UsmcOutputLabelTag t = new UsmcOutputLabelTag();
        t.setId(id);
        t.setFor(forId);
        t.setStyleClass("outputLabel");
        t.setValue(value);
        if (title != null) t.setTitle(title);
        if (style != null) t.setStyle(style);
        return t;
    }

    /**
     * Every input built here is required; the title is optional.
     */
    private static InputTextTag inputText(String id, String value, String title) {
        InputTextTag t = new InputTextTag();
        t.setId(id);
        t.setStyleClass(s("inputText"));
        if (title != null) t.setTitle(s(title));
        t.setValue(o(value));
        t.setRequired(b("true"));
        return t;
    }

    /**
     * The item value is a literal turned into an Object expression, so "RunNow" evaluates to the
     * string RunNow.
     */
    private static SelectItemTag selectItem(String id, String value, String label) {
        SelectItemTag t = new SelectItemTag();
        t.setId(id);
        t.setItemValue(o(value));
        t.setItemLabel(s(label));
        return t;
    }

    private static SelectItemsTag selectItems(String id, String value) {
        SelectItemsTag t = new SelectItemsTag();
        t.setId(id);
        t.setValue(o(value));
        return t;
    }

    /**
     * Looked up by converter id; UsmiInteger, for example, is used on the duration count.
     */
    private static ConverterTag converter(String id) {
        ConverterTag t = new ConverterTag();
        t.setConverterId(id);
        return t;
    }

    /**
     * Adds the named attribute to the enclosing component; here that is fieldName on the date,
     * time and until inputs.
     */
    private static AttributeTag attribute(String name, String value) {
        AttributeTag t = new AttributeTag();
        t.setName(name);
        t.setValue(value);
        return t;
    }

    private static InputHelperDatePickerTag datePicker(String id) {
        InputHelperDatePickerTag t = new InputHelperDatePickerTag();
        t.setId(id);
        return t;
    }

    /**
     * All refresh requests send REFRESH_PARAMS and share the start and complete handlers; onerror
     * is set only when asked for.
     */
    private static AjaxRefreshRequestTag refreshRequest(String id, boolean onerror) {
        AjaxRefreshRequestTag t = new AjaxRefreshRequestTag();
        t.setId(id);
        t.setParams(REFRESH_PARAMS);
        if (onerror) t.setOnerror("return doError(this, event);");
        t.setOnstart("return onStartUpdateAjaxUpdate();");
        t.setOncomplete("return onCompleteUpdateAjaxUpdate();");
        return t;
    }

    /**
     * Every message box binds the same messageBoxBean collection and listeners, is immediate and
     * shows a close link; only the id differs.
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
