/*
 * Renders a five-step portlet wizard for creating a custom role as HTML by driving JSF and console
 * tag handlers directly from Java. The service method sets up the page context and links a
 * stylesheet, then calls view, which descends through bundle loading, a script collector, a form
 * and the wizard. The wizard holds welcome, name, permissions, scope and summary facets, and each
 * facet builds its step with nested helper methods. Every helper creates one tag, wires it to its
 * parent, writes whitespace between children and returns true when the page must stop. That true
 * value travels up through every caller to the service method.
 */
package cynovik.jsps.wizard.customroles;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.AccessibleSelectOneRadioTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.faces.taglib.DualListChooserTag;
import com.ibm.usmi.console.faces.taglib.ScrollablePanelGridTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;
import com.sun.faces.taglib.html_basic.SelectManyListboxTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Besides serving requests, the class answers JspClassInformation queries from the three static
 * fields filled in the static initializer. Its instance state is nothing beyond what HttpJspBase
 * holds, so every per-request value lives in locals or the PageContext passed down the call chain.
 */
public final class _CreateCMMCustomRoleView extends HttpJspBase implements JspClassInformation {
	/**
	 * Holds five entries, one for each included step page of the wizard. Each entry is a path
	 * followed by two ^-separated modification fields, and getDependants hands this same array
	 * out.
	 */
	private static String[] dependants;
	/**
	 * Filled with "unknown" in the static initializer and handed out unchanged by
	 * getVersionInformation.
	 */
	private static String classVersion;
	/**
	 * Set to false in the static initializer; isDebugClassFile reports it.
	 */
	private static boolean debugClassFile;
	/**
	 * The text arrays hold the literal template text written between tags, kept as char arrays so
	 * JspWriter.write(char[]) can emit them without building a String per request. All but text3
	 * and text4 are pure line breaks, tabs and spaces. Several helpers write the same array, so
	 * changing one changes spacing in every place that uses it.
	 */
	private static final char[] text1;
	private static final char[] text2;
	private static final char[] text3;
	private static final char[] text4;
	private static final char[] text5;
	private static final char[] text6;
	private static final char[] text7;
	private static final char[] text8;
	private static final char[] text9;
	private static final char[] text10;
	private static final char[] text11;
	private static final char[] text12;
	private static final char[] text13;
	private static final char[] text14;
	private static final char[] text15;
	private static final char[] text16;
	private static final char[] text17;
	private static final char[] text18;
	private static final char[] text19;
	private static final char[] text20;
	private static final char[] text21;
	private static final char[] text22;
	private static final char[] text23;
	private static final char[] text24;
	private static final char[] text25;
	private static final char[] text26;
	private static final char[] text27;
	private static final char[] text28;
	private static final char[] text29;
	private static final char[] text30;
	private static final char[] text31;
	private static final char[] text32;
	private static final char[] text33;
	private static final char[] text34;
	private static final char[] text35;
	private static final char[] text36;
	private static final char[] text37;
	private static final char[] text38;
	private static final char[] text39;
	private static final char[] text40;
	private static final char[] text41;
	private static final char[] text42;
	private static final char[] text43;
	private static final char[] text44;
	private static final char[] text45;
	private static final char[] text46;
	private static final char[] text47;
	private static final char[] text48;
	private static final char[] text49;
	private static final char[] text50;
	private static final char[] text51;
	private static final char[] text52;
	private static final char[] text53;
	private static final char[] text54;
	private static final char[] text55;
	private static final char[] text56;
	private static final char[] text57;
	private static final char[] text58;
	private static final char[] text59;
	private static ProtectedFunctionMapper functionMapper;

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * what later callers see.
	 */
	public String[] getDependants() {
		return _CreateCMMCustomRoleView.dependants;
	}

	/**
	 * Always yields the value fixed in the static initializer; nothing else assigns classVersion.
	 */
	public String getVersionInformation() {
		return _CreateCMMCustomRoleView.classVersion;
	}

	/**
	 * Reports the flag fixed in the static initializer; nothing else changes it.
	 */
	public boolean isDebugClassFile() {
		return _CreateCMMCustomRoleView.debugClassFile;
	}

	/**
	 * Entry point for each request. It sets a UTF-8 HTML content type, obtains a page context,
	 * emits leading whitespace and defines the portlet objects. It then writes a stylesheet link
	 * and renders the JSF view tree through view. Any Throwable is routed to the page context's
	 * error handling, except a SkipPageException, which just ends the page. The page context is
	 * released in every case.
	 */
	public void _jspService(final HttpServletRequest httpServletRequest, final HttpServletResponse httpServletResponse)
			throws IOException, ServletException {
		// These start as null so the catch and finally blocks can tell how far setup got before a
		// failure; for example, a failure inside getDefaultFactory leaves everything null and
		// nothing is released.
		JspFactory jspFactory = null;
		PageContext pageContext = null;
		PortletRequest portletRequest = null;
		JspWriter out = null;
		try {
			jspFactory = JspFactory.getDefaultFactory();
			// The content type is set before the page context and writer exist, so the writer is
			// created with UTF-8 encoding rather than the container default.
			httpServletResponse.setContentType("text/html; charset=UTF-8");
			// Arguments mean: no error page URL, no session required, an 8192-character output
			// buffer, and auto-flush on, so output past 8192 characters is flushed to the client
			// instead of raising an overflow error.
			pageContext = jspFactory.getPageContext(this, httpServletRequest, httpServletResponse,
					(String) null, false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// This writer is the page-level one; nested helpers call pageContext.getOut() again so
			// that, after a pushBody, they pick up the current body buffer instead.
			out = pageContext.getOut();
			// Leading blank lines before any markup: one text1, seven text2 and a closing text1,
			// which gives four CR-LF pairs at the top, then seven single ones, then two more.
			out.write(_CreateCMMCustomRoleView.text1);
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text1);
			final Object page = null;
			final Object config2 = null;
			// The portlet define-objects tag publishes renderRequest, renderResponse and
			// portletConfig as page attributes; the lookups just below depend on doStartTag having
			// run first.
			final DefineObjectsTag defineObjectsTag = new DefineObjectsTag();
			defineObjectsTag.setPageContext(pageContext);
			defineObjectsTag.setParent((Tag) null);
			defineObjectsTag.doStartTag();
			// Looked up right after doStartTag, but only the second set of lookups in the else
			// branch feeds the stylesheet link.
			portletRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
			final RenderResponse renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
			final PortletConfig portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
			// A doEndTag result of 5 is Tag.SKIP_PAGE; the tag is released and the rest of the
			// page, including the stylesheet link and the whole view, is skipped.
			if (defineObjectsTag.doEndTag() == 5) {
				defineObjectsTag.release();
			} else {
				// Re-read after doEndTag so the values used below are the ones the tag left in
				// place once it finished; if renderRequest or renderResponse were absent these
				// would be null and the encodeURL call below would throw into the catch block.
				final PortletRequest portletRequest2 = (PortletRequest) pageContext.findAttribute("renderRequest");
				final RenderResponse renderResponse2 = (RenderResponse) pageContext.findAttribute("renderResponse");
				final PortletConfig portletConfig2 = (PortletConfig) pageContext.findAttribute("portletConfig");
				defineObjectsTag.release();
				// text3 and text4 wrap the computed URL inside a LINK stylesheet element, opening
				// and closing the single-quoted href attribute around it.
				out.write(_CreateCMMCustomRoleView.text3);
				// Builds the stylesheet path from the portlet context path; with a context path of
				// "/um" the string is "/um/theme/usermgmtstyles.css", which then passes through
				// renderResponse.encodeURL before being printed.
				out.print(renderResponse2.encodeURL(new StringBuffer(String.valueOf(portletRequest2.getContextPath()))
						.append("/theme/usermgmtstyles.css").toString()));
				out.write(_CreateCMMCustomRoleView.text4);
				// view returns true only when some tag in the tree asked to skip the page; in that
				// case the trailing text59 is not written. On a normal false result text59 is
				// written and the method returns.
				if (!view(pageContext)) {
					out.write(_CreateCMMCustomRoleView.text59);
					return;
				}
			}
		} catch (Throwable t) {
			// Only a SkipPageException (or a subclass) counts as a deliberate stop; every other
			// Throwable is treated as a page error.
			if (!(t instanceof SkipPageException)) {
				// Buffered output is discarded so a partial page does not precede the error
				// output; with a zero-size buffer there is nothing to clear and clearBuffer would
				// not apply.
				if (out != null && out.getBufferSize() != 0) {
					out.clearBuffer();
				}
				// If the page context was never obtained there is nowhere to route the error, so
				// the Throwable is dropped and the method just returns.
				if (pageContext != null) {
					pageContext.handlePageException(t);
				}
				return;
			}
			// The WebSphere skip subtype can report its stack trace when tracing is enabled; any
			// other SkipPageException ends the page silently.
			if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// The page context is released whenever the factory was obtained, even if
			// getPageContext itself failed and left pageContext null.
			if (jspFactory != null) {
				jspFactory.releasePageContext(pageContext);
			}
		}
	}

	/**
	 * Registers the resource bundle under the variable name MRI. Every later #{MRI.*} expression
	 * in labels, prompts and the summary text resolves through this variable, so view must call
	 * this before scriptCollector. Returns true only when doEndTag asks to skip the page (5); the
	 * tag is released on both paths.
	 */
	private boolean loadBundle(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final LoadBundleTag loadBundleTag = new LoadBundleTag();
		loadBundleTag.setPageContext(pageContext);
		loadBundleTag.setParent((Tag) jspTag);
		loadBundleTag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
		loadBundleTag.setVar("MRI");
		loadBundleTag.doStartTag();
		if (loadBundleTag.doEndTag() == 5) {
			loadBundleTag.release();
			return true;
		}
		loadBundleTag.release();
		return false;
	}

	/**
	 * Writes the welcome description text from the MRI bundle as the first child of the welcome
	 * panel box. The fixed id lets the surrounding page address this output component. Returns
	 * true only on a page skip from doEndTag.
	 */
	private boolean welcomeTextOutput(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setId("createCustomRoleWelcomePage_welcomeText");
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CREATE_CUSTOM_ROLE_WELCOME_DESCRIPTION}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Checkbox bound to showWelcomeSelected on the welcome page bean, so the user's choice is read
	 * from and written back to that bean property. Access key "s" and tab index "1" are passed as
	 * strings through PageExpressions.value, like the other attribute values.
	 */
	private boolean showWelcomeCheckbox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectBooleanCheckboxTag selectBooleanCheckboxTag = new SelectBooleanCheckboxTag();
		selectBooleanCheckboxTag.setPageContext(pageContext);
		selectBooleanCheckboxTag.setParent((Tag) jspTag);
		selectBooleanCheckboxTag.setId("createCustomRoleWelcomePage_showWelcome");
		selectBooleanCheckboxTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardWelcomePageBean.showWelcomeSelected}", java.lang.Boolean.class));
		selectBooleanCheckboxTag.setAccesskey(cynovik.PageExpressions.value("s", java.lang.String.class));
		selectBooleanCheckboxTag.setTabindex(cynovik.PageExpressions.value("1", java.lang.String.class));
		selectBooleanCheckboxTag.doStartTag();
		if (selectBooleanCheckboxTag.doEndTag() == 5) {
			selectBooleanCheckboxTag.release();
			return true;
		}
		selectBooleanCheckboxTag.release();
		return false;
	}

	/**
	 * Plain text label shown beside the checkbox inside the line-direction panel box; it has no id
	 * and no for attribute, so it is not tied to the checkbox the way the output labels on the
	 * name page are tied to their inputs.
	 */
	private boolean showWelcomeLabel(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.WELCOME_SHOW_WELCOME}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Line-direction panel box that places the show-welcome checkbox and its label side by side.
	 * Children are rendered only when doStartTag does not return 0 (Tag.SKIP_BODY), and a true
	 * result from either child returns at once so the skip reaches the service method.
	 */
	private boolean showWelcomePanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleWelcomePagePanelBoxShowWelcome");
		panelBoxTag.setLayout("lineDirection");
		// A start result of 0 means the body is skipped: neither child is created and control goes
		// straight to doEndTag.
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text12);
			if (showWelcomeCheckbox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text12);
			if (showWelcomeLabel(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text13);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Outer page-direction box of the welcome step with zero cell spacing and padding. It stacks
	 * the description text above the show-welcome row built by showWelcomePanelBox. The whitespace
	 * arrays written between children only shape the markup source; they carry no content.
	 */
	private boolean welcomePanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleWelcomePagePanelBox");
		panelBoxTag.setLayout("pageDirection");
		panelBoxTag.setCellspacing("0");
		panelBoxTag.setCellpadding("0");
		// As with every container helper here, a nonzero start result lets the body run; children
		// are called in document order and each true result short-circuits the rest of the body.
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text5);
			if (welcomeTextOutput(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text11);
			if (showWelcomePanelBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text14);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Wraps the welcome step in a subview with id welcomePanel. Its rendered flag comes from
	 * welcomeStepSelected on the wizard state machine, so JSF shows this step only while that
	 * property is true.
	 */
	private boolean welcomeSubview(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SubviewTag subviewTag = new SubviewTag();
		subviewTag.setPageContext(pageContext);
		subviewTag.setParent((Tag) jspTag);
		subviewTag.setId("welcomePanel");
		// The step flag is read from the same state machine that the wizard tag is given in
		// wizard, which keeps the visible panel in step with the wizard's navigation.
		subviewTag.setRendered(cynovik.PageExpressions.value("#{createCMMCustomRoleWizardStateMachine.welcomeStepSelected}", java.lang.Boolean.class));
		if (subviewTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text10);
			out.write(_CreateCMMCustomRoleView.text1);
			out.write(_CreateCMMCustomRoleView.text2);
			if (welcomePanelBox(subviewTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text15);
			out.write(_CreateCMMCustomRoleView.text9);
		}
		if (subviewTag.doEndTag() == 5) {
			subviewTag.release();
			return true;
		}
		subviewTag.release();
		return false;
	}

	/**
	 * Declares the welcomePanelFacet facet on the wizard and puts the welcome subview inside it.
	 * The body loop repeats while doAfterBody returns 2 (IterationTag.EVAL_BODY_AGAIN), writing
	 * the surrounding whitespace and subview on each pass.
	 */
	private boolean welcomeFacet(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final FacetTag facetTag = new FacetTag();
		facetTag.setPageContext(pageContext);
		facetTag.setParent((Tag) jspTag);
		facetTag.setName("welcomePanelFacet");
		if (facetTag.doStartTag() != 0) {
			// Each pass writes text9, renders the subview, and writes text16; a single pass is
			// made unless the facet tag asks for another.
			do {
				out.write(_CreateCMMCustomRoleView.text9);
				if (welcomeSubview(facetTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text16);
			} while (facetTag.doAfterBody() == 2);
		}
		if (facetTag.doEndTag() == 5) {
			facetTag.release();
			return true;
		}
		facetTag.release();
		return false;
	}

	/**
	 * Message area at the top of the name step. Its messages and its help, close and response
	 * handlers all come from messageBoxBean; the permissions, scope and summary steps use the same
	 * bean with their own ids, so each step shows the same message collection.
	 */
	private boolean nameMessageBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final MessageBoxTag messageBoxTag = new MessageBoxTag();
		messageBoxTag.setPageContext(pageContext);
		messageBoxTag.setParent((Tag) jspTag);
		messageBoxTag.setId("createCustomRoleNamePage_messagebox");
		// These values are passed as plain expression strings, unlike the PageExpressions.value
		// calls elsewhere, so the message box tag itself is handed the raw #{...} text.
		messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
		messageBoxTag.setStyleClass("taskInfo");
		messageBoxTag.setImmediate("true");
		messageBoxTag.setCloseLinkVisible("true");
		messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
		messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
		messageBoxTag.doStartTag();
		if (messageBoxTag.doEndTag() == 5) {
			messageBoxTag.release();
			return true;
		}
		messageBoxTag.release();
		return false;
	}

	/**
	 * Output label for the role name. Its for attribute names createCustomRoleNamePage_nameField,
	 * the id set in nameFieldInput, so renaming either id breaks the label-to-input link.
	 */
	private boolean nameFieldLabel(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
		usmcOutputLabelTag.setPageContext(pageContext);
		usmcOutputLabelTag.setParent((Tag) jspTag);
		usmcOutputLabelTag.setId("createCustomRoleNamePage_nameFieldLabel");
		usmcOutputLabelTag.setStyleClass("outputLabel");
		usmcOutputLabelTag.setFor("createCustomRoleNamePage_nameField");
		usmcOutputLabelTag.setValue("#{MRI.CUSTOM_ROLE_NAME_PROMPT}");
		usmcOutputLabelTag.doStartTag();
		if (usmcOutputLabelTag.doEndTag() == 5) {
			usmcOutputLabelTag.release();
			return true;
		}
		usmcOutputLabelTag.release();
		return false;
	}

	/**
	 * Attaches the validator registered under the id StringLength to the name input, because
	 * nameFieldInput passes its own tag as parent. The minLength and maxLength attributes are
	 * added under the same input just after it.
	 */
	private boolean nameFieldValidator(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final ValidatorTag validatorTag = new ValidatorTag();
		validatorTag.setPageContext(pageContext);
		validatorTag.setParent((Tag) jspTag);
		validatorTag.setValidatorId("StringLength");
		validatorTag.doStartTag();
		if (validatorTag.doEndTag() == 5) {
			validatorTag.release();
			return true;
		}
		validatorTag.release();
		return false;
	}

	/**
	 * Adds a minLength attribute of "1" under the name input. Together with required being true,
	 * an empty name is rejected before the role can move on, and a one-character name such as "a"
	 * is within range.
	 */
	private boolean minLengthAttribute(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AttributeTag attributeTag = new AttributeTag();
		attributeTag.setPageContext(pageContext);
		attributeTag.setParent((Tag) jspTag);
		attributeTag.setName("minLength");
		attributeTag.setValue("1");
		attributeTag.doStartTag();
		if (attributeTag.doEndTag() == 5) {
			attributeTag.release();
			return true;
		}
		attributeTag.release();
		return false;
	}

	/**
	 * Adds a maxLength attribute of "128" under the name input, the same limit as the input's
	 * maxlength. A 128-character name fits; the browser already stops typing at 128, and this
	 * attribute sits beside the StringLength validator for the server side.
	 */
	private boolean maxLengthAttribute(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AttributeTag attributeTag = new AttributeTag();
		attributeTag.setPageContext(pageContext);
		attributeTag.setParent((Tag) jspTag);
		attributeTag.setName("maxLength");
		attributeTag.setValue("128");
		attributeTag.doStartTag();
		if (attributeTag.doEndTag() == 5) {
			attributeTag.release();
			return true;
		}
		attributeTag.release();
		return false;
	}

	/**
	 * Adds a fieldName attribute holding the same MRI prompt key as the name label, as a raw
	 * expression string.
	 */
	private boolean fieldNameAttribute(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AttributeTag attributeTag = new AttributeTag();
		attributeTag.setPageContext(pageContext);
		attributeTag.setParent((Tag) jspTag);
		attributeTag.setName("fieldName");
		attributeTag.setValue("#{MRI.CUSTOM_ROLE_NAME_PROMPT}");
		attributeTag.doStartTag();
		if (attributeTag.doEndTag() == 5) {
			attributeTag.release();
			return true;
		}
		attributeTag.release();
		return false;
	}

	/**
	 * Auto-focus placed inside the name input's body so the caret starts in the role name field
	 * when the name step appears.
	 */
	private boolean nameFieldAutoFocus(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AutoFocusTag autoFocusTag = new AutoFocusTag();
		autoFocusTag.setPageContext(pageContext);
		autoFocusTag.setParent((Tag) jspTag);
		autoFocusTag.setId("createCustomRoleNameField_AutoFocus");
		autoFocusTag.doStartTag();
		if (autoFocusTag.doEndTag() == 5) {
			autoFocusTag.release();
			return true;
		}
		autoFocusTag.release();
		return false;
	}

	/**
	 * Text input for the role name, bound to name on the name page bean. Its body holds the
	 * validator, two length attributes, a field-name attribute and auto-focus, written in that
	 * order with whitespace between them; each child's true result stops the method at once.
	 */
	private boolean nameFieldInput(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final InputTextTag inputTextTag = new InputTextTag();
		inputTextTag.setPageContext(pageContext);
		inputTextTag.setParent((Tag) jspTag);
		inputTextTag.setId("createCustomRoleNamePage_nameField");
		inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		inputTextTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.name}", java.lang.Object.class));
		// The literal "true" makes the name mandatory on every request, unlike the description
		// whose required flag comes from a bean property.
		inputTextTag.setRequired(cynovik.PageExpressions.value("true", boolean.class));
		// The disabled state comes from nameDisabled on the bean, so the bean decides when the
		// name can no longer be edited.
		inputTextTag.setDisabled(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.nameDisabled}", boolean.class));
		// Browser-side cap of 128 characters, matching the maxLength attribute added in the body;
		// changing one without the other lets the two limits disagree.
		inputTextTag.setMaxlength(cynovik.PageExpressions.value("128", int.class));
		inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
		if (inputTextTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text20);
			if (nameFieldValidator(inputTextTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text21);
			if (minLengthAttribute(inputTextTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text20);
			if (maxLengthAttribute(inputTextTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text21);
			if (fieldNameAttribute(inputTextTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text21);
			if (nameFieldAutoFocus(inputTextTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text5);
		}
		if (inputTextTag.doEndTag() == 5) {
			inputTextTag.release();
			return true;
		}
		inputTextTag.release();
		return false;
	}

	/**
	 * Output label for the description, pointing at createCustomRoleNamePage_descriptionField, the
	 * id set in descriptionFieldInput.
	 */
	private boolean descriptionFieldLabel(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final UsmcOutputLabelTag usmcOutputLabelTag = new UsmcOutputLabelTag();
		usmcOutputLabelTag.setPageContext(pageContext);
		usmcOutputLabelTag.setParent((Tag) jspTag);
		usmcOutputLabelTag.setId("createCustomRoleNamePage_descriptionLabel");
		usmcOutputLabelTag.setStyleClass("outputLabel");
		usmcOutputLabelTag.setFor("createCustomRoleNamePage_descriptionField");
		usmcOutputLabelTag.setValue("#{MRI.CUSTOM_ROLE_DESCRIPTION_PROMPT}");
		usmcOutputLabelTag.doStartTag();
		if (usmcOutputLabelTag.doEndTag() == 5) {
			usmcOutputLabelTag.release();
			return true;
		}
		usmcOutputLabelTag.release();
		return false;
	}

	/**
	 * Description input bound to description on the name page bean. It has no validator or
	 * attributes in its body, only whitespace, so its limits are the maxlength and required flag
	 * alone.
	 */
	private boolean descriptionFieldInput(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final InputTextTag inputTextTag = new InputTextTag();
		inputTextTag.setPageContext(pageContext);
		inputTextTag.setParent((Tag) jspTag);
		inputTextTag.setId("createCustomRoleNamePage_descriptionField");
		inputTextTag.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
		inputTextTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.description}", java.lang.Object.class));
		// Whether a description is needed is decided by descriptionRequired on the bean, not fixed
		// here.
		inputTextTag.setRequired(cynovik.PageExpressions.value("#{createCustomRoleWizardNamePageBean.descriptionRequired}", boolean.class));
		// The description may be 256 characters, twice the name's 128, and no server-side length
		// attribute is added for it.
		inputTextTag.setMaxlength(cynovik.PageExpressions.value("256", int.class));
		inputTextTag.setSize(cynovik.PageExpressions.value("40", int.class));
		if (inputTextTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text5);
		}
		if (inputTextTag.doEndTag() == 5) {
			inputTextTag.release();
			return true;
		}
		inputTextTag.release();
		return false;
	}

	/**
	 * Page-direction box of the name step: message box first, then the name label and input, then
	 * the description label and input. The order here is the order the fields appear on screen.
	 */
	private boolean namePanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleNamePage_panelBox");
		panelBoxTag.setLayout("pageDirection");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text18);
			if (nameMessageBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text19);
			out.write(_CreateCMMCustomRoleView.text5);
			if (nameFieldLabel(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text5);
			if (nameFieldInput(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text22);
			out.write(_CreateCMMCustomRoleView.text5);
			if (descriptionFieldLabel(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text5);
			if (descriptionFieldInput(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text23);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Subview for the name step, shown only while nameStepSelected on the state machine is true.
	 * Between its start and end it writes a blank-line prefix, renders namePanelBox and writes the
	 * closing whitespace.
	 */
	private boolean nameSubview(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SubviewTag subviewTag = new SubviewTag();
		subviewTag.setPageContext(pageContext);
		subviewTag.setParent((Tag) jspTag);
		subviewTag.setId("namePanel");
		subviewTag.setRendered(cynovik.PageExpressions.value("#{createCMMCustomRoleWizardStateMachine.nameStepSelected}", java.lang.Boolean.class));
		if (subviewTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text17);
			out.write(_CreateCMMCustomRoleView.text1);
			out.write(_CreateCMMCustomRoleView.text2);
			if (namePanelBox(subviewTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text9);
		}
		if (subviewTag.doEndTag() == 5) {
			subviewTag.release();
			return true;
		}
		subviewTag.release();
		return false;
	}

	/**
	 * Places the name subview in the facet named namePanelFacet. The loop repeats only while
	 * doAfterBody returns 2.
	 */
	private boolean nameFacet(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final FacetTag facetTag = new FacetTag();
		facetTag.setPageContext(pageContext);
		facetTag.setParent((Tag) jspTag);
		facetTag.setName("namePanelFacet");
		if (facetTag.doStartTag() != 0) {
			do {
				out.write(_CreateCMMCustomRoleView.text9);
				if (nameSubview(facetTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text24);
			} while (facetTag.doAfterBody() == 2);
		}
		if (facetTag.doEndTag() == 5) {
			facetTag.release();
			return true;
		}
		facetTag.release();
		return false;
	}

	/**
	 * Message area for the permissions step, wired to the same messageBoxBean collection and
	 * handlers as the other steps.
	 */
	private boolean permissionsMessageBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final MessageBoxTag messageBoxTag = new MessageBoxTag();
		messageBoxTag.setPageContext(pageContext);
		messageBoxTag.setParent((Tag) jspTag);
		messageBoxTag.setId("createCustomRolePermissionsPage_messagebox");
		messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
		messageBoxTag.setStyleClass("taskInfo");
		messageBoxTag.setImmediate("true");
		messageBoxTag.setCloseLinkVisible("true");
		messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
		messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
		messageBoxTag.doStartTag();
		if (messageBoxTag.doEndTag() == 5) {
			messageBoxTag.release();
			return true;
		}
		messageBoxTag.release();
		return false;
	}

	/**
	 * Supplies the radio options from choiceList on the permissions page bean; the items tag is
	 * the radio tag's child, so the options belong to that radio group.
	 */
	private boolean permissionChoiceItems(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectItemsTag selectItemsTag = new SelectItemsTag();
		selectItemsTag.setPageContext(pageContext);
		selectItemsTag.setParent((Tag) jspTag);
		selectItemsTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardPermissionsPageBean.choiceList}", java.lang.Object.class));
		selectItemsTag.doStartTag();
		if (selectItemsTag.doEndTag() == 5) {
			selectItemsTag.release();
			return true;
		}
		selectItemsTag.release();
		return false;
	}

	/**
	 * Radio group choosing how permissions are picked, bound to currentChoice. Its id is the
	 * target that permissionsBehavior listens to, so the two ids must stay equal for a click to
	 * trigger the refresh.
	 */
	private boolean permissionChoiceRadio(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AccessibleSelectOneRadioTag accessibleSelectOneRadioTag = new AccessibleSelectOneRadioTag();
		accessibleSelectOneRadioTag.setPageContext(pageContext);
		accessibleSelectOneRadioTag.setParent((Tag) jspTag);
		accessibleSelectOneRadioTag.setId("createCustomRolePermissionsPage_listPermissions_selectRadio");
		accessibleSelectOneRadioTag.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
		accessibleSelectOneRadioTag.setStyleClass(cynovik.PageExpressions.value("noborder", java.lang.String.class));
		accessibleSelectOneRadioTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardPermissionsPageBean.currentChoice}", java.lang.Object.class));
		if (accessibleSelectOneRadioTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text27);
			if (permissionChoiceItems(accessibleSelectOneRadioTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text28);
		}
		if (accessibleSelectOneRadioTag.doEndTag() == 5) {
			accessibleSelectOneRadioTag.release();
			return true;
		}
		accessibleSelectOneRadioTag.release();
		return false;
	}

	/**
	 * Escaping is off, so the four &nbsp; entities reach the browser as non-breaking spaces
	 * instead of literal text. This cell only pushes the chooser to the right in the two-column
	 * grid.
	 */
	private boolean permissionIndentText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setId("createCustomRolePermissionsPage_listPermissionIndentText");
		outputTextTag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Supplies the chooser's available entries from availablePermissions on the permissions bean;
	 * the chosen entries land in selectedPermissions through the chooser's value.
	 */
	private boolean availablePermissionItems(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectItemsTag selectItemsTag = new SelectItemsTag();
		selectItemsTag.setPageContext(pageContext);
		selectItemsTag.setParent((Tag) jspTag);
		selectItemsTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardPermissionsPageBean.availablePermissions}", java.lang.Object.class));
		selectItemsTag.setId("createCustomRolePermissionsPage_permListId");
		selectItemsTag.doStartTag();
		if (selectItemsTag.doEndTag() == 5) {
			selectItemsTag.release();
			return true;
		}
		selectItemsTag.release();
		return false;
	}

	/**
	 * Two-list chooser for permissions. It has 15 visible rows, moves entries rather than copying
	 * them (addType move), keeps the source order (sortType none), and binds the result to
	 * selectedPermissions. Labels for both lists come from the MRI bundle.
	 */
	private boolean permissionsDualListChooser(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final DualListChooserTag dualListChooserTag = new DualListChooserTag();
		dualListChooserTag.setPageContext(pageContext);
		dualListChooserTag.setParent((Tag) jspTag);
		dualListChooserTag.setId("createCustomRolePermissionsPage_PermissionsList");
		// With move, an entry taken from the available list leaves it, so a permission cannot
		// appear in both lists at once.
		dualListChooserTag.setAddType("move");
		dualListChooserTag.setSize("15");
		dualListChooserTag.setAvailableLabel("#{MRI.AVAILABLE_PERMISSIONS_FIELD}");
		dualListChooserTag.setSelectedLabel("#{MRI.SELECTED_PERMISSIONS_FIELD}");
		dualListChooserTag.setSortType("none");
		// Passed as a raw expression string; the chooser tag works with the bean property itself,
		// and the summary step later reads its own selectedPermissions property from the summary
		// bean.
		dualListChooserTag.setValue("#{createCustomRoleWizardPermissionsPageBean.selectedPermissions}");
		if (dualListChooserTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text31);
			if (availablePermissionItems(dualListChooserTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text16);
		}
		if (dualListChooserTag.doEndTag() == 5) {
			dualListChooserTag.release();
			return true;
		}
		dualListChooserTag.release();
		return false;
	}

	/**
	 * One-column scrollable grid holding the permissions chooser. Whether it is enabled is taken
	 * from listEnabled on the permissions bean, so the bean can turn off the list, for example
	 * depending on the radio choice.
	 */
	private boolean permissionsScrollablePanelGrid(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final ScrollablePanelGridTag scrollablePanelGridTag = new ScrollablePanelGridTag();
		scrollablePanelGridTag.setPageContext(pageContext);
		scrollablePanelGridTag.setParent((Tag) jspTag);
		scrollablePanelGridTag.setId("createCustomRolePermissionsPage_listPermsPanelGrid");
		scrollablePanelGridTag.setColumns(cynovik.PageExpressions.value("1", int.class));
		// Raw expression string, like the other console-tag attributes; the grid tag evaluates it.
		scrollablePanelGridTag.setEnabled("#{createCustomRoleWizardPermissionsPageBean.listEnabled}");
		if (scrollablePanelGridTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text16);
			if (permissionsDualListChooser(scrollablePanelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text6);
		}
		if (scrollablePanelGridTag.doEndTag() == 5) {
			scrollablePanelGridTag.release();
			return true;
		}
		scrollablePanelGridTag.release();
		return false;
	}

	/**
	 * Two-column, full-width grid. The first cell is the non-breaking-space indent and the second
	 * is the scrollable chooser grid, which sets the chooser four spaces in from the radio buttons
	 * above.
	 */
	private boolean permissionsIndentPanelGrid(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelGridTag panelGridTag = new PanelGridTag();
		panelGridTag.setPageContext(pageContext);
		panelGridTag.setParent((Tag) jspTag);
		panelGridTag.setId("createCustomRolePermissionsPage_listPermissionsIndent_panelGrid");
		// Two columns because exactly two children follow; a third child would wrap onto a new
		// row.
		panelGridTag.setColumns(cynovik.PageExpressions.value("2", int.class));
		panelGridTag.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		if (panelGridTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text6);
			if (permissionIndentText(panelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text30);
			if (permissionsScrollablePanelGrid(panelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text32);
		}
		if (panelGridTag.doEndTag() == 5) {
			panelGridTag.release();
			return true;
		}
		panelGridTag.release();
		return false;
	}

	/**
	 * Ajax refresh control for the permissions list box. It calls waitState(true) when a request
	 * starts and waitState(false) when it completes, so a page-level waitState script function
	 * must exist.
	 */
	private boolean permissionsAjaxRefreshSubmit(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
		ajaxRefreshSubmitTag.setPageContext(pageContext);
		ajaxRefreshSubmitTag.setParent((Tag) jspTag);
		ajaxRefreshSubmitTag.setId("createCustomRolePermissionsPage_ajRefreshSubmit");
		ajaxRefreshSubmitTag.setOnstart("waitState(true);");
		ajaxRefreshSubmitTag.setOncomplete("waitState(false);");
		ajaxRefreshSubmitTag.doStartTag();
		if (ajaxRefreshSubmitTag.doEndTag() == 5) {
			ajaxRefreshSubmitTag.release();
			return true;
		}
		ajaxRefreshSubmitTag.release();
		return false;
	}

	/**
	 * Binds onclick on the permissions radio group to the action "get;stop" against the list panel
	 * box. So choosing a radio option refreshes
	 * createCustomRolePermissionsPage_listpermissions_panelBox, the box that contains both the
	 * radio and the chooser.
	 */
	private boolean permissionsBehavior(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final BehaviorTag behaviorTag = new BehaviorTag();
		behaviorTag.setPageContext(pageContext);
		behaviorTag.setParent((Tag) jspTag);
		behaviorTag.setId("createCustomRolePermissionsPage_ajBehavior");
		// Must equal the radio's id set in permissionChoiceRadio; the two strings are the only
		// link between them.
		behaviorTag.setTarget("createCustomRolePermissionsPage_listPermissions_selectRadio");
		behaviorTag.setEvent("onclick");
		behaviorTag.setBehaviorAction("get;stop");
		// Must equal the id in permissionsListPanelBox; the behavior addresses its target by this
		// id alone.
		behaviorTag.setTargetAction("createCustomRolePermissionsPage_listpermissions_panelBox");
		behaviorTag.doStartTag();
		if (behaviorTag.doEndTag() == 5) {
			behaviorTag.release();
			return true;
		}
		behaviorTag.release();
		return false;
	}

	/**
	 * Full-width box whose id the behavior targets. It holds the radio, the indented chooser grid,
	 * the Ajax refresh control and the behavior in that order, so one refresh redraws the choice
	 * and the list together.
	 */
	private boolean permissionsListPanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRolePermissionsPage_listpermissions_panelBox");
		panelBoxTag.setLayout("pageDirection");
		panelBoxTag.setWidth("100%");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text26);
			if (permissionChoiceRadio(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text29);
			if (permissionsIndentPanelGrid(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text33);
			if (permissionsAjaxRefreshSubmit(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text34);
			if (permissionsBehavior(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text18);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Page-direction box for the permissions step: message box on top, then the Ajax-refreshed
	 * list box.
	 */
	private boolean permissionsPanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRolePermissionsPage_panelBox");
		panelBoxTag.setLayout("pageDirection");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text18);
			if (permissionsMessageBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text25);
			if (permissionsListPanelBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text35);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Subview for the permissions step, rendered only while permissionsStepSelected on the state
	 * machine is true.
	 */
	private boolean permissionsSubview(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SubviewTag subviewTag = new SubviewTag();
		subviewTag.setPageContext(pageContext);
		subviewTag.setParent((Tag) jspTag);
		subviewTag.setId("permissionsPanel");
		subviewTag.setRendered(cynovik.PageExpressions.value("#{createCMMCustomRoleWizardStateMachine.permissionsStepSelected}", java.lang.Boolean.class));
		if (subviewTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text17);
			out.write(_CreateCMMCustomRoleView.text1);
			out.write(_CreateCMMCustomRoleView.text2);
			if (permissionsPanelBox(subviewTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text9);
		}
		if (subviewTag.doEndTag() == 5) {
			subviewTag.release();
			return true;
		}
		subviewTag.release();
		return false;
	}

	/**
	 * Places the permissions subview in the facet named permissionsPanelFacet; one pass unless
	 * doAfterBody returns 2.
	 */
	private boolean permissionsFacet(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final FacetTag facetTag = new FacetTag();
		facetTag.setPageContext(pageContext);
		facetTag.setParent((Tag) jspTag);
		facetTag.setName("permissionsPanelFacet");
		if (facetTag.doStartTag() != 0) {
			do {
				out.write(_CreateCMMCustomRoleView.text9);
				if (permissionsSubview(facetTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text24);
			} while (facetTag.doAfterBody() == 2);
		}
		if (facetTag.doEndTag() == 5) {
			facetTag.release();
			return true;
		}
		facetTag.release();
		return false;
	}

	/**
	 * Message area for the scope step, with the same bean wiring as the other steps and its own
	 * id.
	 */
	private boolean scopeMessageBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final MessageBoxTag messageBoxTag = new MessageBoxTag();
		messageBoxTag.setPageContext(pageContext);
		messageBoxTag.setParent((Tag) jspTag);
		messageBoxTag.setId("createCustomRoleScopePage_messagebox");
		messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
		messageBoxTag.setStyleClass("taskInfo");
		messageBoxTag.setImmediate("true");
		messageBoxTag.setCloseLinkVisible("true");
		messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
		messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
		messageBoxTag.doStartTag();
		if (messageBoxTag.doEndTag() == 5) {
			messageBoxTag.release();
			return true;
		}
		messageBoxTag.release();
		return false;
	}

	/**
	 * Radio options for the scope step, from choiceList on the scope page bean.
	 */
	private boolean scopeChoiceItems(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectItemsTag selectItemsTag = new SelectItemsTag();
		selectItemsTag.setPageContext(pageContext);
		selectItemsTag.setParent((Tag) jspTag);
		selectItemsTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardScopePageBean.choiceList}", java.lang.Object.class));
		selectItemsTag.doStartTag();
		if (selectItemsTag.doEndTag() == 5) {
			selectItemsTag.release();
			return true;
		}
		selectItemsTag.release();
		return false;
	}

	/**
	 * Scope radio group bound to currentChoice on the scope bean. Its id is the behavior target in
	 * scopeBehavior, so both strings must change together.
	 */
	private boolean scopeChoiceRadio(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AccessibleSelectOneRadioTag accessibleSelectOneRadioTag = new AccessibleSelectOneRadioTag();
		accessibleSelectOneRadioTag.setPageContext(pageContext);
		accessibleSelectOneRadioTag.setParent((Tag) jspTag);
		accessibleSelectOneRadioTag.setId("createCustomRoleScopePage_listResources_selectRadio");
		accessibleSelectOneRadioTag.setLayout(cynovik.PageExpressions.value("pageDirection", java.lang.String.class));
		accessibleSelectOneRadioTag.setStyleClass(cynovik.PageExpressions.value("noborder", java.lang.String.class));
		accessibleSelectOneRadioTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardScopePageBean.currentChoice}", java.lang.Object.class));
		if (accessibleSelectOneRadioTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text38);
			if (scopeChoiceItems(accessibleSelectOneRadioTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text20);
		}
		if (accessibleSelectOneRadioTag.doEndTag() == 5) {
			accessibleSelectOneRadioTag.release();
			return true;
		}
		accessibleSelectOneRadioTag.release();
		return false;
	}

	/**
	 * Same unescaped four-space indent as the permissions step, placed as the first cell of the
	 * scope grid; the id keeps the listPermission wording under the scope page prefix.
	 */
	private boolean scopeIndentText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setId("createCustomRoleScopePage_listPermissionIndentText");
		outputTextTag.setValue(cynovik.PageExpressions.value("&nbsp;&nbsp;&nbsp;&nbsp;", java.lang.Object.class));
		outputTextTag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Available resources for the scope chooser, from availableResources on the scope bean.
	 */
	private boolean availableResourceItems(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectItemsTag selectItemsTag = new SelectItemsTag();
		selectItemsTag.setPageContext(pageContext);
		selectItemsTag.setParent((Tag) jspTag);
		selectItemsTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardScopePageBean.availableResources}", java.lang.Object.class));
		selectItemsTag.setId("createCustomRoleScopePage_resourcesListId");
		selectItemsTag.doStartTag();
		if (selectItemsTag.doEndTag() == 5) {
			selectItemsTag.release();
			return true;
		}
		selectItemsTag.release();
		return false;
	}

	/**
	 * Resource chooser with the same settings as the permissions chooser: 15 rows, move semantics,
	 * no sorting. Selected resources bind to selectedResources on the scope bean.
	 */
	private boolean scopeDualListChooser(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final DualListChooserTag dualListChooserTag = new DualListChooserTag();
		dualListChooserTag.setPageContext(pageContext);
		dualListChooserTag.setParent((Tag) jspTag);
		dualListChooserTag.setId("createCustomRoleScopePage_ScopeList");
		dualListChooserTag.setAddType("move");
		dualListChooserTag.setSize("15");
		dualListChooserTag.setAvailableLabel("#{MRI.AVAILABLE_RESOURCES_FIELD}");
		dualListChooserTag.setSelectedLabel("#{MRI.SELECTED_RESOURCES_FIELD}");
		dualListChooserTag.setSortType("none");
		dualListChooserTag.setValue("#{createCustomRoleWizardScopePageBean.selectedResources}");
		if (dualListChooserTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text43);
			if (availableResourceItems(dualListChooserTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text44);
		}
		if (dualListChooserTag.doEndTag() == 5) {
			dualListChooserTag.release();
			return true;
		}
		dualListChooserTag.release();
		return false;
	}

	/**
	 * One-column scrollable grid for the resource chooser; listEnabled on the scope bean decides
	 * whether it is usable.
	 */
	private boolean scopeScrollablePanelGrid(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final ScrollablePanelGridTag scrollablePanelGridTag = new ScrollablePanelGridTag();
		scrollablePanelGridTag.setPageContext(pageContext);
		scrollablePanelGridTag.setParent((Tag) jspTag);
		scrollablePanelGridTag.setId("createCustomRoleScopePage_listPermsPanelGrid");
		scrollablePanelGridTag.setColumns(cynovik.PageExpressions.value("1", int.class));
		scrollablePanelGridTag.setEnabled("#{createCustomRoleWizardScopePageBean.listEnabled}");
		if (scrollablePanelGridTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text42);
			if (scopeDualListChooser(scrollablePanelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text40);
		}
		if (scrollablePanelGridTag.doEndTag() == 5) {
			scrollablePanelGridTag.release();
			return true;
		}
		scrollablePanelGridTag.release();
		return false;
	}

	/**
	 * Two-column full-width grid pairing the indent text with the scrollable resource grid, as on
	 * the permissions step.
	 */
	private boolean scopeIndentPanelGrid(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelGridTag panelGridTag = new PanelGridTag();
		panelGridTag.setPageContext(pageContext);
		panelGridTag.setParent((Tag) jspTag);
		panelGridTag.setId("createCustomRoleScopePage_listPermissionsIndent_panelGrid");
		panelGridTag.setColumns(cynovik.PageExpressions.value("2", int.class));
		panelGridTag.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
		if (panelGridTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text40);
			if (scopeIndentText(panelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text41);
			if (scopeScrollablePanelGrid(panelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text45);
		}
		if (panelGridTag.doEndTag() == 5) {
			panelGridTag.release();
			return true;
		}
		panelGridTag.release();
		return false;
	}

	/**
	 * Ajax refresh control for the scope list box, with the same waitState start and complete
	 * calls as the permissions step.
	 */
	private boolean scopeAjaxRefreshSubmit(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
		ajaxRefreshSubmitTag.setPageContext(pageContext);
		ajaxRefreshSubmitTag.setParent((Tag) jspTag);
		ajaxRefreshSubmitTag.setId("createCustomRoleScopePage_ajRefreshSubmit");
		ajaxRefreshSubmitTag.setOnstart("waitState(true);");
		ajaxRefreshSubmitTag.setOncomplete("waitState(false);");
		ajaxRefreshSubmitTag.doStartTag();
		if (ajaxRefreshSubmitTag.doEndTag() == 5) {
			ajaxRefreshSubmitTag.release();
			return true;
		}
		ajaxRefreshSubmitTag.release();
		return false;
	}

	/**
	 * Ties onclick on the scope radio group to a "get;stop" refresh of the scope list panel box.
	 * The target action id ends in _listpermissions_panelBox under the scope prefix and matches
	 * the id set in scopeListPanelBox.
	 */
	private boolean scopeBehavior(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final BehaviorTag behaviorTag = new BehaviorTag();
		behaviorTag.setPageContext(pageContext);
		behaviorTag.setParent((Tag) jspTag);
		behaviorTag.setId("createCustomRoleScopePage_ajBehavior");
		behaviorTag.setTarget("createCustomRoleScopePage_listResources_selectRadio");
		behaviorTag.setEvent("onclick");
		behaviorTag.setBehaviorAction("get;stop");
		behaviorTag.setTargetAction("createCustomRoleScopePage_listpermissions_panelBox");
		behaviorTag.doStartTag();
		if (behaviorTag.doEndTag() == 5) {
			behaviorTag.release();
			return true;
		}
		behaviorTag.release();
		return false;
	}

	/**
	 * Scope list box with the id the scope behavior refreshes; it contains the radio, the indented
	 * chooser grid, the refresh control and the behavior.
	 */
	private boolean scopeListPanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleScopePage_listpermissions_panelBox");
		panelBoxTag.setLayout("pageDirection");
		panelBoxTag.setWidth("100%");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text37);
			if (scopeChoiceRadio(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text39);
			if (scopeIndentPanelGrid(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text33);
			if (scopeAjaxRefreshSubmit(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text34);
			if (scopeBehavior(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text26);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Page-direction box of the scope step: message box, then the refreshable list box.
	 */
	private boolean scopePanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleScopePage_panelBox");
		panelBoxTag.setLayout("pageDirection");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text18);
			if (scopeMessageBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text36);
			if (scopeListPanelBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text1);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Subview for the scope step, rendered only while scopeStepSelected on the state machine is
	 * true.
	 */
	private boolean scopeSubview(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SubviewTag subviewTag = new SubviewTag();
		subviewTag.setPageContext(pageContext);
		subviewTag.setParent((Tag) jspTag);
		subviewTag.setId("scopePanel");
		subviewTag.setRendered(cynovik.PageExpressions.value("#{createCMMCustomRoleWizardStateMachine.scopeStepSelected}", java.lang.Boolean.class));
		if (subviewTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text17);
			out.write(_CreateCMMCustomRoleView.text1);
			out.write(_CreateCMMCustomRoleView.text2);
			if (scopePanelBox(subviewTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text2);
			out.write(_CreateCMMCustomRoleView.text9);
		}
		if (subviewTag.doEndTag() == 5) {
			subviewTag.release();
			return true;
		}
		subviewTag.release();
		return false;
	}

	/**
	 * Places the scope subview in the facet named scopePanelFacet.
	 */
	private boolean scopeFacet(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final FacetTag facetTag = new FacetTag();
		facetTag.setPageContext(pageContext);
		facetTag.setParent((Tag) jspTag);
		facetTag.setName("scopePanelFacet");
		if (facetTag.doStartTag() != 0) {
			do {
				out.write(_CreateCMMCustomRoleView.text9);
				if (scopeSubview(facetTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text24);
			} while (facetTag.doAfterBody() == 2);
		}
		if (facetTag.doEndTag() == 5) {
			facetTag.release();
			return true;
		}
		facetTag.release();
		return false;
	}

	/**
	 * Ajax refresh control at the top of the summary box, with the same waitState start and
	 * complete calls.
	 */
	private boolean summaryAjaxRefreshSubmit(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final AjaxRefreshSubmitTag ajaxRefreshSubmitTag = new AjaxRefreshSubmitTag();
		ajaxRefreshSubmitTag.setPageContext(pageContext);
		ajaxRefreshSubmitTag.setParent((Tag) jspTag);
		ajaxRefreshSubmitTag.setId("createCustomRoleSummaryPage_ajRefreshSubmit");
		ajaxRefreshSubmitTag.setOnstart("waitState(true);");
		ajaxRefreshSubmitTag.setOncomplete("waitState(false);");
		ajaxRefreshSubmitTag.doStartTag();
		if (ajaxRefreshSubmitTag.doEndTag() == 5) {
			ajaxRefreshSubmitTag.release();
			return true;
		}
		ajaxRefreshSubmitTag.release();
		return false;
	}

	/**
	 * Summary-step message area; its id is dn_messagebox, not the step prefix the other message
	 * boxes use, while the bean wiring is the same.
	 */
	private boolean summaryMessageBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final MessageBoxTag messageBoxTag = new MessageBoxTag();
		messageBoxTag.setPageContext(pageContext);
		messageBoxTag.setParent((Tag) jspTag);
		messageBoxTag.setId("dn_messagebox");
		messageBoxTag.setMessageCollection("#{messageBoxBean.messages}");
		messageBoxTag.setStyleClass("taskInfo");
		messageBoxTag.setImmediate("true");
		messageBoxTag.setCloseLinkVisible("true");
		messageBoxTag.setHelpListener("#{messageBoxBean.handleHelp}");
		messageBoxTag.setCloseListener("#{messageBoxBean.handleClose}");
		messageBoxTag.setResponseListener("#{messageBoxBean.handleResponse}");
		messageBoxTag.doStartTag();
		if (messageBoxTag.doEndTag() == 5) {
			messageBoxTag.release();
			return true;
		}
		messageBoxTag.release();
		return false;
	}

	/**
	 * Shows the name prompt and the entered name as one string. If the prompt resolves to P and
	 * the name to N, the output is "P N" with exactly one space between them.
	 */
	private boolean summaryNameText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		// The name comes from the name page bean, not the summary bean, so the summary shows
		// exactly what the name step stored.
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_NAME_PROMPT} #{createCustomRoleWizardNamePageBean.name}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Same pattern for the description: the prompt and the description value from the name page
	 * bean, joined by one space.
	 */
	private boolean summaryDescriptionText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_DESCRIPTION_PROMPT} #{createCustomRoleWizardNamePageBean.description}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Role type line, with the prompt from the bundle and roleTypeText from the summary bean.
	 */
	private boolean summaryRoleTypeText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_TYPE_PROMPT} #{createCustomRoleWizardSummaryPageBean.roleTypeText}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Label for the all-permissions line. The trailing space in the value keeps it apart from the
	 * following output text, which starts with its own leading space, so the two end up two spaces
	 * apart.
	 */
	private boolean allPermissionsLabelText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.ALL_PERMS_SELECTED_TEXT} ", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Value of allPermissions from the summary bean, with a leading space; it has an id, unlike
	 * the label before it.
	 */
	private boolean allPermissionsText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setId("createCustomRoleSummaryPageAllPermissions_outputText");
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value(" #{createCustomRoleWizardSummaryPageBean.allPermissions}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Line-direction box that puts the all-permissions label and value on one line.
	 */
	private boolean allPermissionsTextPanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleSummaryPageAllPermissionsTextPanelBox");
		panelBoxTag.setLayout("lineDirection");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text28);
			if (allPermissionsLabelText(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text28);
			if (allPermissionsText(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text5);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Heading for the selected-permissions list, from the bundle.
	 */
	private boolean permissionsPromptText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.CUSTOM_ROLE_PERMISSIONS_PROMPT}", java.lang.Object.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Options for the read-only list come from selectedPermissions on the summary bean, not from
	 * the permissions page bean the chooser writes to.
	 */
	private boolean selectedPermissionItems(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectItemsTag selectItemsTag = new SelectItemsTag();
		selectItemsTag.setPageContext(pageContext);
		selectItemsTag.setParent((Tag) jspTag);
		selectItemsTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.selectedPermissions}", java.lang.Object.class));
		selectItemsTag.doStartTag();
		if (selectItemsTag.doEndTag() == 5) {
			selectItemsTag.release();
			return true;
		}
		selectItemsTag.release();
		return false;
	}

	/**
	 * Listbox showing the chosen permissions, 15 rows high and 400 pixels wide. Both disabled and
	 * readonly are fixed to true, so it only displays and posts no selection back.
	 */
	private boolean selectedPermissionsListBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectManyListboxTag selectManyListboxTag = new SelectManyListboxTag();
		selectManyListboxTag.setPageContext(pageContext);
		selectManyListboxTag.setParent((Tag) jspTag);
		selectManyListboxTag.setId("createCustomRoleSummaryPageSelectedPermissions_listBox");
		selectManyListboxTag.setStyleClass(cynovik.PageExpressions.value("usermgmt_displayBox", java.lang.String.class));
		selectManyListboxTag.setSize(cynovik.PageExpressions.value("15", int.class));
		// Disabled is fixed on every request rather than bound, so no bean state can make this
		// list editable.
		selectManyListboxTag.setDisabled(cynovik.PageExpressions.value("true", boolean.class));
		selectManyListboxTag.setReadonly(cynovik.PageExpressions.value("true", boolean.class));
		selectManyListboxTag.setStyle(cynovik.PageExpressions.value("width:400px", java.lang.String.class));
		if (selectManyListboxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text51);
			if (selectedPermissionItems(selectManyListboxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text50);
		}
		if (selectManyListboxTag.doEndTag() == 5) {
			selectManyListboxTag.release();
			return true;
		}
		selectManyListboxTag.release();
		return false;
	}

	/**
	 * Scrollable one-column grid holding the permissions heading and list; listPermEnabled on the
	 * summary bean decides whether it is enabled.
	 */
	private boolean listPermissionsPanelGrid(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final ScrollablePanelGridTag scrollablePanelGridTag = new ScrollablePanelGridTag();
		scrollablePanelGridTag.setPageContext(pageContext);
		scrollablePanelGridTag.setParent((Tag) jspTag);
		scrollablePanelGridTag.setId("createCustomRoleSummaryPageListPermPanelGrid");
		scrollablePanelGridTag.setColumns(cynovik.PageExpressions.value("1", int.class));
		scrollablePanelGridTag.setEnabled("#{createCustomRoleWizardSummaryPageBean.listPermEnabled}");
		if (scrollablePanelGridTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text50);
			if (permissionsPromptText(scrollablePanelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text50);
			if (selectedPermissionsListBox(scrollablePanelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text52);
		}
		if (scrollablePanelGridTag.doEndTag() == 5) {
			scrollablePanelGridTag.release();
			return true;
		}
		scrollablePanelGridTag.release();
		return false;
	}

	/**
	 * Label for the all-resources line, shown only when valuesDisplayed on the summary bean is
	 * true; the matching permissions label has no such flag and always renders.
	 */
	private boolean allResourcesLabelText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.ALL_RESOURCES_SELECTED_TEXT} ", java.lang.Object.class));
		// Same valuesDisplayed property as the resource value, heading and listbox, so all four
		// resource outputs appear or vanish together.
		outputTextTag.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Value of allResources with a leading space, also controlled by valuesDisplayed.
	 */
	private boolean allResourcesText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setId("createCustomRoleSummaryPageAllresources_outputText");
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value(" #{createCustomRoleWizardSummaryPageBean.allResources}", java.lang.Object.class));
		outputTextTag.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Line-direction box putting the all-resources label and value on one line; the box itself has
	 * no rendered flag, so when valuesDisplayed is false it renders with no visible children.
	 */
	private boolean allResourcesTextPanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleSummaryPageAllResourcesPanelBox");
		panelBoxTag.setLayout("lineDirection");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text28);
			if (allResourcesLabelText(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text28);
			if (allResourcesText(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text5);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Heading for the resource list, rendered only when valuesDisplayed is true.
	 */
	private boolean resourcesPromptText(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final OutputTextTag outputTextTag = new OutputTextTag();
		outputTextTag.setPageContext(pageContext);
		outputTextTag.setParent((Tag) jspTag);
		outputTextTag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
		outputTextTag.setValue(cynovik.PageExpressions.value("#{MRI.RESOURCES_FIELD}", java.lang.Object.class));
		outputTextTag.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
		outputTextTag.doStartTag();
		if (outputTextTag.doEndTag() == 5) {
			outputTextTag.release();
			return true;
		}
		outputTextTag.release();
		return false;
	}

	/**
	 * Options for the resource list come from selectedResources on the summary bean.
	 */
	private boolean selectedResourceItems(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectItemsTag selectItemsTag = new SelectItemsTag();
		selectItemsTag.setPageContext(pageContext);
		selectItemsTag.setParent((Tag) jspTag);
		selectItemsTag.setValue(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.selectedResources}", java.lang.Object.class));
		selectItemsTag.doStartTag();
		if (selectItemsTag.doEndTag() == 5) {
			selectItemsTag.release();
			return true;
		}
		selectItemsTag.release();
		return false;
	}

	/**
	 * Read-only resource listbox, 15 rows and 400 pixels wide like the permissions list, but its
	 * rendered flag comes from valuesDisplayed.
	 */
	private boolean selectedResourcesListBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SelectManyListboxTag selectManyListboxTag = new SelectManyListboxTag();
		selectManyListboxTag.setPageContext(pageContext);
		selectManyListboxTag.setParent((Tag) jspTag);
		selectManyListboxTag.setId("createCustomRoleSummaryPageSelectedResources_listBox");
		selectManyListboxTag.setStyleClass(cynovik.PageExpressions.value("usermgmt_displayBox", java.lang.String.class));
		selectManyListboxTag.setRendered(cynovik.PageExpressions.value("#{createCustomRoleWizardSummaryPageBean.valuesDisplayed}", boolean.class));
		selectManyListboxTag.setSize(cynovik.PageExpressions.value("15", int.class));
		selectManyListboxTag.setDisabled(cynovik.PageExpressions.value("true", boolean.class));
		selectManyListboxTag.setReadonly(cynovik.PageExpressions.value("true", boolean.class));
		selectManyListboxTag.setStyle(cynovik.PageExpressions.value("width:400px", java.lang.String.class));
		if (selectManyListboxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text51);
			if (selectedResourceItems(selectManyListboxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text50);
		}
		if (selectManyListboxTag.doEndTag() == 5) {
			selectManyListboxTag.release();
			return true;
		}
		selectManyListboxTag.release();
		return false;
	}

	/**
	 * Scrollable grid for the resource heading and list, enabled by listResourcesEnabled on the
	 * summary bean.
	 */
	private boolean listResourcesPanelGrid(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final ScrollablePanelGridTag scrollablePanelGridTag = new ScrollablePanelGridTag();
		scrollablePanelGridTag.setPageContext(pageContext);
		scrollablePanelGridTag.setParent((Tag) jspTag);
		scrollablePanelGridTag.setId("createCustomRoleSummaryPageListResourcesPanelGrid");
		scrollablePanelGridTag.setColumns(cynovik.PageExpressions.value("1", int.class));
		scrollablePanelGridTag.setEnabled("#{createCustomRoleWizardSummaryPageBean.listResourcesEnabled}");
		if (scrollablePanelGridTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text50);
			if (resourcesPromptText(scrollablePanelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text50);
			if (selectedResourcesListBox(scrollablePanelGridTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text52);
		}
		if (scrollablePanelGridTag.doEndTag() == 5) {
			scrollablePanelGridTag.release();
			return true;
		}
		scrollablePanelGridTag.release();
		return false;
	}

	/**
	 * Summary box at 45% width. It renders, in order: the refresh control, the message box, the
	 * name, description and role type lines, then the permissions group (all-permissions line and
	 * list grid) and the resources group. Each child's true result ends the method at once.
	 */
	private boolean summaryPanelBox(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final PanelBoxTag panelBoxTag = new PanelBoxTag();
		panelBoxTag.setPageContext(pageContext);
		panelBoxTag.setParent((Tag) jspTag);
		panelBoxTag.setId("createCustomRoleSummaryPage_panelBox");
		panelBoxTag.setLayout("pageDirection");
		panelBoxTag.setWidth("45%");
		if (panelBoxTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text46);
			if (summaryAjaxRefreshSubmit(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text47);
			if (summaryMessageBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text18);
			if (summaryNameText(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text5);
			if (summaryDescriptionText(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text5);
			if (summaryRoleTypeText(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text48);
			if (allPermissionsTextPanelBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text49);
			if (listPermissionsPanelGrid(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text53);
			if (allResourcesTextPanelBox(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text49);
			if (listResourcesPanelGrid(panelBoxTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text54);
		}
		if (panelBoxTag.doEndTag() == 5) {
			panelBoxTag.release();
			return true;
		}
		panelBoxTag.release();
		return false;
	}

	/**
	 * Subview for the summary step, rendered only while summaryStepSelected on the state machine
	 * is true.
	 */
	private boolean summarySubview(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final SubviewTag subviewTag = new SubviewTag();
		subviewTag.setPageContext(pageContext);
		subviewTag.setParent((Tag) jspTag);
		subviewTag.setId("summaryPanel");
		subviewTag.setRendered(cynovik.PageExpressions.value("#{createCMMCustomRoleWizardStateMachine.summaryStepSelected}", java.lang.Boolean.class));
		if (subviewTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text17);
			out.write(_CreateCMMCustomRoleView.text1);
			out.write(_CreateCMMCustomRoleView.text2);
			if (summaryPanelBox(subviewTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text55);
		}
		if (subviewTag.doEndTag() == 5) {
			subviewTag.release();
			return true;
		}
		subviewTag.release();
		return false;
	}

	/**
	 * Places the summary subview in the facet named summaryPanelFacet.
	 */
	private boolean summaryFacet(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final FacetTag facetTag = new FacetTag();
		facetTag.setPageContext(pageContext);
		facetTag.setParent((Tag) jspTag);
		facetTag.setName("summaryPanelFacet");
		if (facetTag.doStartTag() != 0) {
			do {
				out.write(_CreateCMMCustomRoleView.text9);
				if (summarySubview(facetTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text8);
			} while (facetTag.doAfterBody() == 2);
		}
		if (facetTag.doEndTag() == 5) {
			facetTag.release();
			return true;
		}
		facetTag.release();
		return false;
	}

	/**
	 * Wizard tag driven by the state machine bean. Its body holds five facets in step order:
	 * welcome, name, permissions, scope and summary. A true result from any facet returns at once
	 * so the skip reaches view and then the service method.
	 */
	private boolean wizard(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		final WizardTag wizardTag = new WizardTag();
		wizardTag.setPageContext(pageContext);
		wizardTag.setParent((Tag) jspTag);
		wizardTag.setId("createCMMCustomRoleWizard_wizard");
		// The same createCMMCustomRoleWizardStateMachine bean supplies the stepSelected flags read
		// by each subview, so navigation and panel visibility share one source of state.
		wizardTag.setStateMachine("#{createCMMCustomRoleWizardStateMachine}");
		// The start result picks how the body is handled: 0 skips it, 1 (EVAL_BODY_INCLUDE) writes
		// straight to the page writer, and any other value, normally 2 (EVAL_BODY_BUFFERED),
		// collects it in a body buffer.
		final int doStartTag = wizardTag.doStartTag();
		if (doStartTag != 0) {
			if (doStartTag != 1) {
				// After pushBody, pageContext.getOut() returns the body buffer, so the facet
				// helpers' own getOut calls write into that buffer too, not into the page writer.
				out = pageContext.pushBody();
				wizardTag.setBodyContent((BodyContent) out);
				wizardTag.doInitBody();
			}
			// The body, with whitespace and all five facets, is produced once per pass; it runs
			// again only while doAfterBody returns 2.
			do {
				out.write(_CreateCMMCustomRoleView.text8);
				if (welcomeFacet(wizardTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text16);
				if (nameFacet(wizardTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text16);
				if (permissionsFacet(wizardTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text24);
				if (scopeFacet(wizardTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text16);
				if (summaryFacet(wizardTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text56);
			} while (wizardTag.doAfterBody() == 2);
			// The buffer is popped only if one was pushed, restoring the outer writer before
			// doEndTag runs.
			if (doStartTag != 1) {
				pageContext.popBody();
			}
		}
		if (wizardTag.doEndTag() == 5) {
			wizardTag.release();
			return true;
		}
		wizardTag.release();
		return false;
	}

	/**
	 * Form that encloses the whole wizard, with style class form; the error-message widget is
	 * turned off, since each step has its own message box.
	 */
	private boolean form(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final UsmcFormTag usmcFormTag = new UsmcFormTag();
		usmcFormTag.setPageContext(pageContext);
		usmcFormTag.setParent((Tag) jspTag);
		usmcFormTag.setId("createCMMCustomRoleWizard_form1");
		usmcFormTag.setStyleClass("form");
		// The flag is passed as the string "false", the way these console tags take their
		// attributes.
		usmcFormTag.setIncludeErrorMessageWidget("false");
		if (usmcFormTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text7);
			if (wizard(usmcFormTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text57);
		}
		if (usmcFormTag.doEndTag() == 5) {
			usmcFormTag.release();
			return true;
		}
		usmcFormTag.release();
		return false;
	}

	/**
	 * Script collector that wraps the form; its body writes whitespace, renders form and writes
	 * closing whitespace.
	 */
	private boolean scriptCollector(final JspTag jspTag, final PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		final ScriptCollectorTag scriptCollectorTag = new ScriptCollectorTag();
		scriptCollectorTag.setPageContext(pageContext);
		scriptCollectorTag.setParent((Tag) jspTag);
		scriptCollectorTag.setId("createCMMCustomRoleWizard_scriptCollector");
		if (scriptCollectorTag.doStartTag() != 0) {
			out.write(_CreateCMMCustomRoleView.text6);
			if (form(scriptCollectorTag, pageContext)) {
				return true;
			}
			out.write(_CreateCMMCustomRoleView.text58);
		}
		if (scriptCollectorTag.doEndTag() == 5) {
			scriptCollectorTag.release();
			return true;
		}
		scriptCollectorTag.release();
		return false;
	}

	/**
	 * Root of the JSF tree. It has no parent tag and renders the bundle loader and then the script
	 * collector. It returns true only if some tag below or its own doEndTag asks to skip the page.
	 */
	private boolean view(final PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		final ViewTag viewTag = new ViewTag();
		viewTag.setPageContext(pageContext);
		viewTag.setParent((Tag) null);
		// Uses the same start-result handling as wizard: 1 writes directly, and other nonzero
		// values buffer the body through pushBody and setBodyContent.
		final int doStartTag = viewTag.doStartTag();
		if (doStartTag != 0) {
			if (doStartTag != 1) {
				out = pageContext.pushBody();
				viewTag.setBodyContent((BodyContent) out);
				viewTag.doInitBody();
			}
			// loadBundle runs before scriptCollector inside each pass, so MRI is defined before
			// any component that reads #{MRI.*}.
			do {
				out.write(_CreateCMMCustomRoleView.text5);
				if (loadBundle(viewTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text5);
				if (scriptCollector(viewTag, pageContext)) {
					return true;
				}
				out.write(_CreateCMMCustomRoleView.text2);
			} while (viewTag.doAfterBody() == 2);
			// Pops only the buffer pushed above, leaving the page writer as the current out for
			// the trailing text59 in the service method.
			if (doStartTag != 1) {
				pageContext.popBody();
			}
		}
		// A 5 (SKIP_PAGE) from the view's end tag makes view return true, so the service method
		// leaves out text59.
		if (viewTag.doEndTag() == 5) {
			viewTag.release();
			return true;
		}
		viewTag.release();
		return false;
	}

	static {
		// Five entries, one for each step page of the wizard, in step order: welcome, name,
		// permissions, scope, summary.
		_CreateCMMCustomRoleView.dependants = new String[5];
		_CreateCMMCustomRoleView.dependants[0] = "/jsps/wizard/customroles/CreateCustomRoleWelcomePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		_CreateCMMCustomRoleView.dependants[1] = "/jsps/wizard/customroles/CreateCustomRoleNamePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		_CreateCMMCustomRoleView.dependants[2] = "/jsps/wizard/customroles/CreateCustomRolePermissionsPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		_CreateCMMCustomRoleView.dependants[3] = "/jsps/wizard/customroles/CreateCustomRoleScopePage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		_CreateCMMCustomRoleView.dependants[4] = "/jsps/wizard/customroles/CreateCustomRoleSummaryPage.jsp^1384411926000^Thu Nov 14 00:52:06 CST 2013";
		// A new String is built, not the literal itself, but the value is still "unknown".
		classVersion = new String("unknown");
		debugClassFile = false;
		// All of text1 to text59 except text3 and text4 are made only of CR-LF, tab and space
		// characters.
		text1 = "\r\n\r\n".toCharArray();
		text2 = "\r\n".toCharArray();
		// text3 opens a LINK stylesheet element up to a single-quoted href; text4 closes the quote
		// and the element, and the encoded URL is printed between them.
		text3 = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
		text4 = "'>\r\n".toCharArray();
		text5 = "\r\n    ".toCharArray();
		text6 = "\r\n\t    ".toCharArray();
		text7 = "  \r\n\t        ".toCharArray();
		text8 = " \r\n\t\t\t\t".toCharArray();
		text9 = "\r\n\t\t\t\t\t".toCharArray();
		text10 = "\r\n\t\t\t\t\t\t".toCharArray();
		text11 = "\t\t     \r\n    ".toCharArray();
		text12 = "\r\n        ".toCharArray();
		text13 = "\t\t\t  \t\r\n    ".toCharArray();
		text14 = "  \r\n".toCharArray();
		text15 = "\t".toCharArray();
		text16 = "\r\n\t\t\t\t".toCharArray();
		text17 = "\r\n\t\t\t\t\t    ".toCharArray();
		text18 = "\r\n\r\n\t".toCharArray();
		text19 = "\r\n\r\n    ".toCharArray();
		text20 = "\r\n          ".toCharArray();
		text21 = " \r\n          ".toCharArray();
		text22 = "   \r\n    ".toCharArray();
		text23 = "\r\n    \r\n".toCharArray();
		text24 = "\r\n    \t\t\t".toCharArray();
		text25 = "\r\n\r\n   \t".toCharArray();
		text26 = "\r\n\r\n      ".toCharArray();
		text27 = "\t \t\t\r\n\t    ".toCharArray();
		text28 = "\r\n      ".toCharArray();
		text29 = "\r\n\r\n\t  ".toCharArray();
		text30 = "\r\n\t    \r\n\t    ".toCharArray();
		text31 = "\r\n\t\t\t\t\t     ".toCharArray();
		text32 = "\r\n\t\t\t\t\r\n      ".toCharArray();
		text33 = "\r\n      \r\n   \t  ".toCharArray();
		text34 = "\r\n   \t  \r\n\t  ".toCharArray();
		text35 = "\r\n\r\n\r\n".toCharArray();
		text36 = "\r\n                \r\n                \r\n      ".toCharArray();
		text37 = "\r\n\r\n          ".toCharArray();
		text38 = "\t \t\t\r\n\t               ".toCharArray();
		text39 = "\r\n\t\r\n      \r\n      \t  ".toCharArray();
		text40 = "\r\n\t         ".toCharArray();
		text41 = "\r\n\t    \r\n\t         ".toCharArray();
		text42 = "\r\n                      ".toCharArray();
		text43 = "\r\n\t\t\t\t\t          ".toCharArray();
		text44 = "\r\n\t\t\t\t      ".toCharArray();
		text45 = "\r\n\t\t\t\t\r\n          ".toCharArray();
		text46 = "\r\n   \t  ".toCharArray();
		text47 = "\r\n   \t  \r\n\t".toCharArray();
		text48 = "\r\n        \r\n    ".toCharArray();
		text49 = "\r\n        \r\n\t".toCharArray();
		text50 = "\r\n       ".toCharArray();
		text51 = "\r\n                             ".toCharArray();
		text52 = "\r\n\t".toCharArray();
		text53 = "\r\n    \r\n    ".toCharArray();
		text54 = "\r\n        \r\n".toCharArray();
		text55 = " \r\n\t\t\t\t\t".toCharArray();
		text56 = "\r\n\t\t\t".toCharArray();
		text57 = "\t\r\n\t\t".toCharArray();
		text58 = "\t \r\n    ".toCharArray();
		text59 = "\r\n\t\t    ".toCharArray();
		// The function mapper is explicitly null.
		_CreateCMMCustomRoleView.functionMapper = null;
	}
}
