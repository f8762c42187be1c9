/*
 * Renders the IPv6 step of an IOM configuration wizard as a tree of JSF tag handlers, with layout
 * whitespace written between them. _jspService writes leading text and then drives two top-level
 * panel boxes in order. The first holds a message box bound to messageBoxBean. The second holds a
 * two-column grid of "same for all" checkboxes and inputs bound to iomConfigIPv6PageBean, then a
 * spacer, a navigator widget, hidden helper text and an onload behavior. Each _jspx_meth_ method
 * creates one handler, links it to the shared PageContext and its parent handler, sets attributes,
 * runs doStartTag and doEndTag, and releases it; a true return means SKIP_PAGE and every caller
 * passes it straight up.
 */
package cynovik.jsps.wizard.iomConfig;

import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.MessageBoxTag;
import com.ibm.usmi.console.widgets.NavigatorTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputLabelTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Serves each request through _jspService; it has no instance fields, and its static fields are
 * constants or class details reported through JspClassInformation, none of which the shown methods
 * change.
 */
public final class _IPv6Page extends HttpJspBase
    implements JspClassInformation {


    /**
     * Nothing in this class assigns it, so getDependants reports null and no dependent files are
     * listed.
     */
    private static String[] _jspx_dependants;

    public String[] getDependants() {
        return _jspx_dependants;
    }

    /**
     * Returned by getVersionInformation and fixed at "unknown".
     */
    private static String _jspx_classVersion = new String("unknown");

    /**
     * Returned by isDebugClassFile; nothing here sets it, so it stays false.
     */
    private static boolean _jspx_isDebugClassFile = false;


    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    /**
     * Runs of newlines, tabs and spaces written between tags to keep the markup's indentation;
     * each array is built once when the class loads and passed to write(char[]) on every request.
     */
    private static final char _jsp_string1[] = "\n\n".toCharArray();
    private static final char _jsp_string2[] = "\n".toCharArray();
    private static final char _jsp_string3[] = "\n\t".toCharArray();
    private static final char _jsp_string4[] = "\n\n\t".toCharArray();
    private static final char _jsp_string5[] = "\n\t\n\t\t".toCharArray();
    private static final char _jsp_string6[] = "\n\t\t".toCharArray();
    private static final char _jsp_string7[] = "\n\t\t\t".toCharArray();
    private static final char _jsp_string8[] = "\n\t\t\t\n\t\t\t".toCharArray();
    private static final char _jsp_string9[] = "\n\t\t\t\t".toCharArray();
    private static final char _jsp_string10[] = "\n\t\t \n\t\t".toCharArray();
    private static final char _jsp_string11[] = "\n\t\t\t\t\n\t\t".toCharArray();
    private static final char _jsp_string12[] = "\n\t\t\n\t\t".toCharArray();
    private static final char _jsp_string13[] = "\n\t\t\t\n    ".toCharArray();
    private static final char _jsp_string14[] = "\n    \n    ".toCharArray();
    private static final char _jsp_string15[] = "\n    \n".toCharArray();
    private static ProtectedFunctionMapper _jspx_fnmap = null;
    /**
     * Sets the HTML content type, obtains a PageContext, writes leading whitespace, then renders
     * the message-box panel and the main panel in that order, returning early if either reports
     * SKIP_PAGE.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Asks for a session, an 8192-character output buffer and auto-flush; no error page
            // URL is passed, which is the null argument.
            pageContext =
            _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            // Every tag method fetches this same writer again from the PageContext, so their
            // writes land in document order with the ones made here.
            out = pageContext.getOut();
            // The copy stays null if a failure happens before this point, which is why the catch
            // block checks it before touching the buffer.
            _jspx_out = out;

            // Whitespace that comes before the first panel; it goes into the buffer ahead of any
            // tag output.
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string2);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            // The message box panel has to render before the main panel; a true result means some
            // nested handler returned SKIP_PAGE, so nothing after it is written.
            if (_jspx_meth_hx_panelBox_0(pageContext))
                return;
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            // Same early-return rule for the main panel, which is the last thing the page writes.
            if (_jspx_meth_hx_panelBox_1(pageContext))
                return;

        } catch (Throwable t) {
            // A real failure throws away whatever markup is still buffered so a half-rendered page
            // is not sent, then hands the throwable to the page context.
            if (!(t instanceof SkipPageException)) {
                // Clearing is only attempted when a writer exists and it has a buffer.
                if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                    _jspx_out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            } else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Runs on every exit, including the early returns and the catch path, so the page
            // context always goes back to the factory that issued it.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Builds the message box that sits inside the first panel box. Its message list and help,
     * close and response listeners are passed as expression strings on messageBoxBean, and
     * immediate is "true". It returns true only when doEndTag answers SKIP_PAGE, and the handler
     * is released on both paths.
     */
    private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  usmc:messageBox
        MessageBoxTag _jspx_th_usmc_messageBox_0 = new MessageBoxTag();
        _jspx_th_usmc_messageBox_0.setPageContext(pageContext);
        // The parent arrives typed as JspTag and is cast because setParent takes a Tag; the caller
        // passes the PanelBoxTag it just created.
        _jspx_th_usmc_messageBox_0.setParent((Tag) _jspx_th_hx_panelBox_0);
        _jspx_th_usmc_messageBox_0.setId("ipv6Page_systemSelectionMessageBox");
        _jspx_th_usmc_messageBox_0.setMessageCollection("#{messageBoxBean.messages}");
        _jspx_th_usmc_messageBox_0.setStyleClass("taskInfo");
        _jspx_th_usmc_messageBox_0.setImmediate("true");
        _jspx_th_usmc_messageBox_0.setCloseLinkVisible("true");
        _jspx_th_usmc_messageBox_0.setHelpListener("#{messageBoxBean.handleHelp}");
        _jspx_th_usmc_messageBox_0.setCloseListener("#{messageBoxBean.handleClose}");
        _jspx_th_usmc_messageBox_0.setResponseListener("#{messageBoxBean.handleResponse}");
        // The result of doStartTag is not checked because this tag is given no body here.
        _jspx_th_usmc_messageBox_0.doStartTag();
        if (_jspx_th_usmc_messageBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_messageBox_0.release();
            return true;
        }
        _jspx_th_usmc_messageBox_0.release();
        return false;
    }

    /**
     * Top-level panel box with no parent, laid out in page direction, wrapping only the message
     * box.
     */
    private boolean _jspx_meth_hx_panelBox_0(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        PanelBoxTag _jspx_th_hx_panelBox_0 = new PanelBoxTag();
        _jspx_th_hx_panelBox_0.setPageContext(pageContext);
        _jspx_th_hx_panelBox_0.setParent(null);
        _jspx_th_hx_panelBox_0.setId("ipv6Page_messageBoxPanelBox");
        _jspx_th_hx_panelBox_0.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_0 = _jspx_th_hx_panelBox_0.doStartTag();
        // The body, meaning whitespace plus the message box, is rendered only when doStartTag does
        // not return SKIP_BODY; doEndTag still runs in either case.
        if (_jspx_eval_hx_panelBox_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string3);
            // Passing this handler as the parent puts the message box inside this panel's
            // component subtree.
            if (_jspx_meth_usmc_messageBox_0(_jspx_th_hx_panelBox_0, pageContext))
                return true;
            out.write(_jsp_string2);
        }
        // A SKIP_PAGE from the panel's own end tag stops the page just as a child's does.
        if (_jspx_th_hx_panelBox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_0.release();
            return true;
        }
        _jspx_th_hx_panelBox_0.release();
        return false;
    }

    /**
     * Checkbox for the prefix-length row. Its checked state reads and writes
     * allIOMSamePrefixLength, and a click runs the page script ipv6PrefixLengthChanged().
     */
    private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:selectBooleanCheckbox
        SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_0 = new SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_0.setPageContext(pageContext);
        _jspx_th_h_selectBooleanCheckbox_0.setParent((Tag) _jspx_th_hx_panelBox_2);
        // _jspx_meth_h_outputLabel_0 points its for attribute at this id, so the two must change
        // together.
        _jspx_th_h_selectBooleanCheckbox_0.setId("ipv6Page_samePrefixLengthCheckbox");
        // Each attribute goes through PageExpressions.value with the type named at the call:
        // String.class for styleClass and onclick, Boolean.class for the value binding.
        _jspx_th_h_selectBooleanCheckbox_0.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_0.setOnclick(cynovik.PageExpressions.value("ipv6PrefixLengthChanged()", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.allIOMSamePrefixLength}", java.lang.Boolean.class));
        _jspx_th_h_selectBooleanCheckbox_0.doStartTag();
        if (_jspx_th_h_selectBooleanCheckbox_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_selectBooleanCheckbox_0.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_0.release();
        return false;
    }

    /**
     * Text shown inside the prefix-length label, read from the MRI entry
     * IOM_CONFIG_IPV6_ALL_IOMS_SAME_PREFIX_LENGTH rather than written in the page.
     */
    private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_outputLabel_0, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_0 = new OutputTextTag();
        _jspx_th_h_outputText_0.setPageContext(pageContext);
        // Its parent is the label handler, not the panel, so the text becomes the label's content.
        _jspx_th_h_outputText_0.setParent((Tag) _jspx_th_h_outputLabel_0);
        _jspx_th_h_outputText_0.setId("ipv6Page_samePrefixLengthLabelText");
        _jspx_th_h_outputText_0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_0.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV6_ALL_IOMS_SAME_PREFIX_LENGTH}", java.lang.Object.class));
        _jspx_th_h_outputText_0.doStartTag();
        if (_jspx_th_h_outputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_0.release();
            return true;
        }
        _jspx_th_h_outputText_0.release();
        return false;
    }

    /**
     * Label for the prefix-length checkbox. Unlike the checkbox it has a body, so its text child
     * is rendered only when doStartTag allows the body.
     */
    private boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  h:outputLabel
        OutputLabelTag _jspx_th_h_outputLabel_0 = new OutputLabelTag();
        _jspx_th_h_outputLabel_0.setPageContext(pageContext);
        _jspx_th_h_outputLabel_0.setParent((Tag) _jspx_th_hx_panelBox_2);
        _jspx_th_h_outputLabel_0.setId("ipv6Page_samePrefixLengthLabel");
        // Has to match the checkbox id set in _jspx_meth_h_selectBooleanCheckbox_0.
        _jspx_th_h_outputLabel_0.setFor(cynovik.PageExpressions.value("ipv6Page_samePrefixLengthCheckbox", java.lang.String.class));
        int _jspx_eval_h_outputLabel_0 = _jspx_th_h_outputLabel_0.doStartTag();
        if (_jspx_eval_h_outputLabel_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string9);
            if (_jspx_meth_h_outputText_0(_jspx_th_h_outputLabel_0, pageContext))
                return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_h_outputLabel_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_0.release();
            return true;
        }
        _jspx_th_h_outputLabel_0.release();
        return false;
    }

    /**
     * Groups the prefix-length checkbox and its label side by side in line direction, so the pair
     * counts as one child of the grid and fills one cell.
     */
    private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        PanelBoxTag _jspx_th_hx_panelBox_2 = new PanelBoxTag();
        _jspx_th_hx_panelBox_2.setPageContext(pageContext);
        _jspx_th_hx_panelBox_2.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_hx_panelBox_2.setId("ipv6Page_samePrefixLengthPanel");
        _jspx_th_hx_panelBox_2.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_2 = _jspx_th_hx_panelBox_2.doStartTag();
        if (_jspx_eval_hx_panelBox_2 != Tag.SKIP_BODY) {
            // The checkbox is rendered before the label, which fixes their left-to-right order
            // inside the cell.
            out.write(_jsp_string7);
            if (_jspx_meth_h_selectBooleanCheckbox_0(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string8);
            if (_jspx_meth_h_outputLabel_0(_jspx_th_hx_panelBox_2, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_hx_panelBox_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_2.release();
            return true;
        }
        _jspx_th_hx_panelBox_2.release();
        return false;
    }

    /**
     * Text field in the second column of the prefix-length row, bound to samePrefixLengthInput
     * through an Object-typed value; this method sets no converter or validator.
     */
    private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:inputText
        InputTextTag _jspx_th_h_inputText_0 = new InputTextTag();
        _jspx_th_h_inputText_0.setPageContext(pageContext);
        _jspx_th_h_inputText_0.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_h_inputText_0.setId("ipv6Page_samePrefixLengthInput");
        _jspx_th_h_inputText_0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        _jspx_th_h_inputText_0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.samePrefixLengthInput}", java.lang.Object.class));
        _jspx_th_h_inputText_0.doStartTag();
        if (_jspx_th_h_inputText_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_0.release();
            return true;
        }
        _jspx_th_h_inputText_0.release();
        return false;
    }

    /**
     * Checkbox for the default-route row, bound to allIOMSameDefaultRoute as a Boolean; a click
     * runs the page script ipv6DefaultRouteChanged(). It follows the same pattern as the
     * prefix-length checkbox.
     */
    private boolean _jspx_meth_h_selectBooleanCheckbox_1(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:selectBooleanCheckbox
        SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new SelectBooleanCheckboxTag();
        _jspx_th_h_selectBooleanCheckbox_1.setPageContext(pageContext);
        _jspx_th_h_selectBooleanCheckbox_1.setParent((Tag) _jspx_th_hx_panelBox_3);
        // _jspx_meth_h_outputLabel_1 points its for attribute at this id, so the two must change
        // together.
        _jspx_th_h_selectBooleanCheckbox_1.setId("ipv6Page_sameDefaultRouteCheckbox");
        _jspx_th_h_selectBooleanCheckbox_1.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_1.setOnclick(cynovik.PageExpressions.value("ipv6DefaultRouteChanged()", java.lang.String.class));
        _jspx_th_h_selectBooleanCheckbox_1.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.allIOMSameDefaultRoute}", java.lang.Boolean.class));
        _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
        if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_selectBooleanCheckbox_1.release();
            return true;
        }
        _jspx_th_h_selectBooleanCheckbox_1.release();
        return false;
    }

    /**
     * Label text for the default-route checkbox, read from the MRI entry
     * IOM_CONFIG_IPV6_ALL_IOMS_SAME_DEFAULT_ROUTE.
     */
    private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_outputLabel_1, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_1 = new OutputTextTag();
        _jspx_th_h_outputText_1.setPageContext(pageContext);
        _jspx_th_h_outputText_1.setParent((Tag) _jspx_th_h_outputLabel_1);
        _jspx_th_h_outputText_1.setId("ipv6Page_sameDefaultRouteLabelText");
        _jspx_th_h_outputText_1.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
        _jspx_th_h_outputText_1.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV6_ALL_IOMS_SAME_DEFAULT_ROUTE}", java.lang.Object.class));
        _jspx_th_h_outputText_1.doStartTag();
        if (_jspx_th_h_outputText_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_1.release();
            return true;
        }
        _jspx_th_h_outputText_1.release();
        return false;
    }

    /**
     * Label for the default-route checkbox; its text child is rendered only when the body is not
     * skipped.
     */
    private boolean _jspx_meth_h_outputLabel_1(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  h:outputLabel
        OutputLabelTag _jspx_th_h_outputLabel_1 = new OutputLabelTag();
        _jspx_th_h_outputLabel_1.setPageContext(pageContext);
        _jspx_th_h_outputLabel_1.setParent((Tag) _jspx_th_hx_panelBox_3);
        _jspx_th_h_outputLabel_1.setId("ipv6Page_sameDefaultRouteLabel");
        // Has to match the checkbox id set in _jspx_meth_h_selectBooleanCheckbox_1.
        _jspx_th_h_outputLabel_1.setFor(cynovik.PageExpressions.value("ipv6Page_sameDefaultRouteCheckbox", java.lang.String.class));
        int _jspx_eval_h_outputLabel_1 = _jspx_th_h_outputLabel_1.doStartTag();
        if (_jspx_eval_h_outputLabel_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string9);
            if (_jspx_meth_h_outputText_1(_jspx_th_h_outputLabel_1, pageContext))
                return true;
            out.write(_jsp_string7);
        }
        if (_jspx_th_h_outputLabel_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputLabel_1.release();
            return true;
        }
        _jspx_th_h_outputLabel_1.release();
        return false;
    }

    /**
     * Pairs the default-route checkbox and its label in line direction so together they fill one
     * grid cell, with the checkbox first.
     */
    private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        PanelBoxTag _jspx_th_hx_panelBox_3 = new PanelBoxTag();
        _jspx_th_hx_panelBox_3.setPageContext(pageContext);
        _jspx_th_hx_panelBox_3.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_hx_panelBox_3.setId("ipv6Page_sameDefaultRoutePanel");
        _jspx_th_hx_panelBox_3.setLayout("lineDirection");
        int _jspx_eval_hx_panelBox_3 = _jspx_th_hx_panelBox_3.doStartTag();
        if (_jspx_eval_hx_panelBox_3 != Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_h_selectBooleanCheckbox_1(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string8);
            if (_jspx_meth_h_outputLabel_1(_jspx_th_hx_panelBox_3, pageContext))
                return true;
            out.write(_jsp_string6);
        }
        if (_jspx_th_hx_panelBox_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_3.release();
            return true;
        }
        _jspx_th_hx_panelBox_3.release();
        return false;
    }

    /**
     * Text field in the second column of the default-route row, bound to sameDefaultRouteInput.
     */
    private boolean _jspx_meth_h_inputText_1(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:inputText
        InputTextTag _jspx_th_h_inputText_1 = new InputTextTag();
        _jspx_th_h_inputText_1.setPageContext(pageContext);
        _jspx_th_h_inputText_1.setParent((Tag) _jspx_th_h_panelGrid_0);
        _jspx_th_h_inputText_1.setId("ipv6Page_sameDefaultRouteInput");
        _jspx_th_h_inputText_1.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
        _jspx_th_h_inputText_1.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.sameDefaultRouteInput}", java.lang.Object.class));
        _jspx_th_h_inputText_1.doStartTag();
        if (_jspx_th_h_inputText_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_inputText_1.release();
            return true;
        }
        _jspx_th_h_inputText_1.release();
        return false;
    }

    /**
     * Two-column grid for the "apply to all" controls. JSF fills cells left to right, so the four
     * children land as: row 1 holds the prefix-length checkbox panel, then the prefix-length
     * input; row 2 holds the default-route checkbox panel, then the default-route input. Adding or
     * removing a single child shifts every later cell, so controls have to be added in pairs to
     * keep each input beside its checkbox.
     */
    private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  h:panelGrid
        PanelGridTag _jspx_th_h_panelGrid_0 = new PanelGridTag();
        _jspx_th_h_panelGrid_0.setPageContext(pageContext);
        _jspx_th_h_panelGrid_0.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_panelGrid_0.setId("ipv6Page_appyToAllGrid");
        // The column count is resolved as int, while cellspacing is passed as the String "5".
        _jspx_th_h_panelGrid_0.setColumns(cynovik.PageExpressions.value("2", int.class));
        _jspx_th_h_panelGrid_0.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));
        int _jspx_eval_h_panelGrid_0 = _jspx_th_h_panelGrid_0.doStartTag();
        if (_jspx_eval_h_panelGrid_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string5);
            out.write(_jsp_string6);
            out.write(_jsp_string6);
            // The order of these four calls is the order of the cells; see the method note above.
            if (_jspx_meth_hx_panelBox_2(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string10);
            if (_jspx_meth_h_inputText_0(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string6);
            out.write(_jsp_string11);
            out.write(_jsp_string6);
            out.write(_jsp_string6);
            if (_jspx_meth_hx_panelBox_3(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string12);
            if (_jspx_meth_h_inputText_1(_jspx_th_h_panelGrid_0, pageContext))
                return true;
            out.write(_jsp_string6);
            out.write(_jsp_string3);
        }
        if (_jspx_th_h_panelGrid_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_panelGrid_0.release();
            return true;
        }
        _jspx_th_h_panelGrid_0.release();
        return false;
    }

    /**
     * Spacer between the grid and the navigator. It sets no value, only an id and the
     * wizTextMargin style class.
     */
    private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_2 = new OutputTextTag();
        _jspx_th_h_outputText_2.setPageContext(pageContext);
        _jspx_th_h_outputText_2.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_2.setId("ipv6Page_spacer");
        _jspx_th_h_outputText_2.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));
        _jspx_th_h_outputText_2.doStartTag();
        if (_jspx_th_h_outputText_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_2.release();
            return true;
        }
        _jspx_th_h_outputText_2.release();
        return false;
    }

    /**
     * Shows the IOM_CONFIG_IPV6_COLLECTION node of the USMI model as an editable table at full
     * width, with row selection and most table features turned off. Every setting, including the
     * booleans, is passed as a string literal.
     */
    private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  usmc:navigatorWidget
        NavigatorTag _jspx_th_usmc_navigatorWidget_0 = new NavigatorTag();
        _jspx_th_usmc_navigatorWidget_0.setPageContext(pageContext);
        _jspx_th_usmc_navigatorWidget_0.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_usmc_navigatorWidget_0.setId("ipv6Page_ipv6NavWidget");
        _jspx_th_usmc_navigatorWidget_0.setModelID("USMI");
        _jspx_th_usmc_navigatorWidget_0.setHomeID("IOM_CONFIG_IPV6_COLLECTION");
        _jspx_th_usmc_navigatorWidget_0.setWidth("100%");
        _jspx_th_usmc_navigatorWidget_0.setIncludeEditableTable("true");
        _jspx_th_usmc_navigatorWidget_0.setIncludeMapView("false");
        // "launch" is the navigation policy; "none" below turns off row selection.
        _jspx_th_usmc_navigatorWidget_0.setNavigationPolicy("launch");
        _jspx_th_usmc_navigatorWidget_0.setIncludeEmptyRows("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeNavigationalHistory("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSort("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeFilter("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeSearch("false");
        _jspx_th_usmc_navigatorWidget_0.setIncludeToolbar("false");
        _jspx_th_usmc_navigatorWidget_0.setSelectionPolicy("none");
        _jspx_th_usmc_navigatorWidget_0.doStartTag();
        if (_jspx_th_usmc_navigatorWidget_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_navigatorWidget_0.release();
            return true;
        }
        _jspx_th_usmc_navigatorWidget_0.release();
        return false;
    }

    /**
     * Hidden text bound to navWidgetHelper. It is written into the markup, but the inline
     * display:none style keeps the user from seeing it.
     */
    private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  h:outputText
        OutputTextTag _jspx_th_h_outputText_3 = new OutputTextTag();
        _jspx_th_h_outputText_3.setPageContext(pageContext);
        _jspx_th_h_outputText_3.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_h_outputText_3.setId("ipv6Page_navWidgetHelperText");
        _jspx_th_h_outputText_3.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
        _jspx_th_h_outputText_3.setValue(cynovik.PageExpressions.value("#{iomConfigIPv6PageBean.navWidgetHelper}", java.lang.Object.class));
        _jspx_th_h_outputText_3.doStartTag();
        if (_jspx_th_h_outputText_3.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_3.release();
            return true;
        }
        _jspx_th_h_outputText_3.release();
        return false;
    }

    /**
     * Attaches an onload handler to the page that calls initializeIPv6Page() first and then
     * tableOnLoadFunc().
     */
    private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();
        //  hx:behavior
        BehaviorTag _jspx_th_hx_behavior_0 = new BehaviorTag();
        _jspx_th_hx_behavior_0.setPageContext(pageContext);
        _jspx_th_hx_behavior_0.setParent((Tag) _jspx_th_hx_panelBox_1);
        _jspx_th_hx_behavior_0.setId("ipv6Page_onLoadEvent");
        _jspx_th_hx_behavior_0.setEvent("onload");
        // Both script calls share one string and run in the order written, so reordering them
        // changes which one runs first.
        _jspx_th_hx_behavior_0.setOnActionFunction("initializeIPv6Page();tableOnLoadFunc();");
        _jspx_th_hx_behavior_0.doStartTag();
        if (_jspx_th_hx_behavior_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_behavior_0.release();
            return true;
        }
        _jspx_th_hx_behavior_0.release();
        return false;
    }

    /**
     * Second top-level panel in page direction. It stacks, in order, the grid, the spacer, the
     * navigator, the hidden helper text and the onload behavior.
     */
    private boolean _jspx_meth_hx_panelBox_1(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        //  hx:panelBox
        PanelBoxTag _jspx_th_hx_panelBox_1 = new PanelBoxTag();
        _jspx_th_hx_panelBox_1.setPageContext(pageContext);
        _jspx_th_hx_panelBox_1.setParent(null);
        _jspx_th_hx_panelBox_1.setId("ipv6Page_mainPanel");
        _jspx_th_hx_panelBox_1.setLayout("pageDirection");
        int _jspx_eval_hx_panelBox_1 = _jspx_th_hx_panelBox_1.doStartTag();
        if (_jspx_eval_hx_panelBox_1 != Tag.SKIP_BODY) {
            out.write(_jsp_string4);
            // A true result from any child returns at once, so later children and this panel's
            // doEndTag are skipped.
            if (_jspx_meth_h_panelGrid_0(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string4);
            if (_jspx_meth_h_outputText_2(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string4);
            out.write(_jsp_string3);
            if (_jspx_meth_usmc_navigatorWidget_0(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string13);
            if (_jspx_meth_h_outputText_3(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string14);
            if (_jspx_meth_hx_behavior_0(_jspx_th_hx_panelBox_1, pageContext))
                return true;
            out.write(_jsp_string15);
        }
        // Reached only when every child returned false; a SKIP_PAGE here ends the page after the
        // main panel.
        if (_jspx_th_hx_panelBox_1.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_1.release();
            return true;
        }
        _jspx_th_hx_panelBox_1.release();
        return false;
    }

}
