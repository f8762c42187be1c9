/*
 * Renders the IPv4 step of a wizard as HTML by nesting JSF tag handlers inside two top-level panel
 * boxes. _jspService writes template whitespace and then calls the two panel-box methods in order;
 * each private method creates one handler, sets its page context, parent and attributes, runs
 * doStartTag and doEndTag, releases it, and calls its child methods when the body is evaluated.
 * Each method returns true only when a handler's doEndTag gives 5 (Tag.SKIP_PAGE) or a child
 * returned true, and every caller then returns at once, so the rest of the page is not written.
 * The only state passed down is the PageContext and its JspWriter, and the parent tag given to
 * each child.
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
 * The IPv4 page for the IOM Config wizard. It offers checkboxes and input fields to apply a common subnet and a
 * common gateway to all IOMs, followed by a navigator table for configuring the IOMs.
 */
public final class _IPv4Page extends HttpJspBase implements JspClassInformation {
   /**
    * Never assigned in this class, so getDependants returns null.
    */
   private static String[] _jspx_dependants;


   public String[] getDependants() {
      return _jspx_dependants;
   }

   /**
    * Returned as is by getVersionInformation; the class keeps no other version value.
    */
   private static String _jspx_classVersion = new String("unknown");
   /**
    * Fixed at false, so isDebugClassFile always reports false.
    */
   private static boolean _jspx_isDebugClassFile = false;


   public String getVersionInformation() {
      return _jspx_classVersion;
   }

   public boolean isDebugClassFile() {
      return _jspx_isDebugClassFile;
   }

   /**
    * Whitespace chunks that keep the template's line breaks and indents between tags; held as char
    * arrays so each write(char[]) call reuses the same array on every request.
    */
   private static final char[] _jsp_string1 = "\n\n".toCharArray();
   private static final char[] _jsp_string2 = "\n".toCharArray();
   private static final char[] _jsp_string3 = "\n\t".toCharArray();
   private static final char[] _jsp_string4 = "\n\n\t".toCharArray();
   private static final char[] _jsp_string5 = "\n\t\n\t\t".toCharArray();
   private static final char[] _jsp_string6 = "\n\t\t".toCharArray();
   private static final char[] _jsp_string7 = "\n\t\t\t".toCharArray();
   private static final char[] _jsp_string8 = "\n\t\t\t\n\t\t\t".toCharArray();
   private static final char[] _jsp_string9 = "\n\t\t\t\t".toCharArray();
   private static final char[] _jsp_string10 = "\n\t\t \n\t\t".toCharArray();
   private static final char[] _jsp_string11 = "\n\t\t\t\t\n\t\t".toCharArray();
   private static final char[] _jsp_string12 = "\n\t\t\n\t\t".toCharArray();
   private static final char[] _jsp_string13 = "\n    \n    ".toCharArray();

   /**
    * Set to null and never assigned again in this class.
    */
   private static ProtectedFunctionMapper _jspx_fnmap = null;

   /**
    * Serves one request: gets a page context and writer, renders the message-box panel and then
    * the main panel, and always releases the page context in finally, also after an early return.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {


      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter _jspx_out = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         // Set before the page context is created, so the writer obtained from it uses this
         // content type.
         response.setContentType("text/html");
         // Arguments are: no error page URL, a session is needed, an 8192-character output buffer,
         // and auto-flush on.
         pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
         // Return values of these three lookups are discarded; only the writer from getOut is
         // kept.
         pageContext.getServletContext();
         pageContext.getServletConfig();
         pageContext.getSession();
         JspWriter out = pageContext.getOut();
         // Copied to a variable declared outside the try block so the catch block can still reach
         // the writer to clear its buffer.
         _jspx_out = out;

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

         // A true result means a tag asked to skip the rest of the page, so the main panel is
         // never rendered; the finally block still releases the page context.
         if (_jspx_meth_hx_panelBox_0(pageContext))
            return;
         out.write(_jsp_string1);
         out.write(_jsp_string2);

         // Same stop rule for the main panel; nothing follows it, so on false the method simply
         // ends.
         if (_jspx_meth_hx_panelBox_1(pageContext))
            return;
      } catch (Throwable t) {
         // A SkipPageException is a requested stop, not an error, so it is not passed to the error
         // handling; the WebSphere subclass only logs its stack trace when tracing is on.
         if (!(t instanceof SkipPageException)) {
            JspWriter out = _jspx_out;
            // Buffered, not yet flushed output is dropped so the error output does not follow half
            // a page; a buffer size of 0 means nothing is buffered to clear.
            if (out != null && out.getBufferSize() != 0)
               out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
         } else if (t instanceof WsSkipPageException)
            ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      } finally {
         // Guarded so a null factory does not throw a second exception from finally.
         if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
   }

   /**
    * Renders the message box as the only child of the first panel box; the listener and collection
    * attributes are EL strings handed to the tag for it to resolve, all pointing at
    * messageBoxBean.
    */
   private boolean _jspx_meth_usmc_messageBox_0(JspTag _jspx_th_hx_panelBox_0, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      MessageBoxTag usmc_messageBox0 = new MessageBoxTag();
      usmc_messageBox0.setPageContext(pageContext);
      // The parent arrives typed as JspTag and is cast because setParent takes a Tag; callers pass
      // the enclosing PanelBoxTag.
      usmc_messageBox0.setParent((Tag) _jspx_th_hx_panelBox_0);

      // set the attributes for the handler
      usmc_messageBox0.setId("ipv4Page_systemSelectionMessageBox");
      // Passed as a literal string; this class does not evaluate the expression itself.
      usmc_messageBox0.setMessageCollection("#{messageBoxBean.messages}");
      usmc_messageBox0.setStyleClass("taskInfo");
      usmc_messageBox0.setImmediate("true");
      usmc_messageBox0.setCloseLinkVisible("true");
      usmc_messageBox0.setHelpListener("#{messageBoxBean.handleHelp}");
      usmc_messageBox0.setCloseListener("#{messageBoxBean.handleClose}");
      usmc_messageBox0.setResponseListener("#{messageBoxBean.handleResponse}");

      // do the work
      usmc_messageBox0.doStartTag();
      // The doStartTag result is ignored because this tag has no body to include; only the end-tag
      // status matters.
      int status = usmc_messageBox0.doEndTag();
      // 5 is Tag.SKIP_PAGE; the handler is released on both paths before the result is returned,
      // so no handler state is kept between calls.
      if (status == 5) {
         usmc_messageBox0.release();
         return true;
      }
      usmc_messageBox0.release();
      return false;
   }

   /**
    * Top-level panel box (parent null) that wraps the message box and stacks its content
    * vertically with the pageDirection layout.
    */
   private boolean _jspx_meth_hx_panelBox_0(PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      JspWriter out = pageContext.getOut();

      // create a tag handler of the correct class
      PanelBoxTag hx_panelBox0 = new PanelBoxTag();
      hx_panelBox0.setPageContext(pageContext);
      hx_panelBox0.setParent(null);

      // set the attributes for the handler
      hx_panelBox0.setId("ipv4Page_messageBoxPanelBox");
      hx_panelBox0.setLayout("pageDirection");

      // do the work
      int status = hx_panelBox0.doStartTag();
      // 0 is Tag.SKIP_BODY; in that case the message box is not rendered at all, but doEndTag
      // still runs below.
      if (status != 0) {
         out.write(_jsp_string3);
         // A true result from the child is returned at once, before this panel's doEndTag and
         // release run.
         if (_jspx_meth_usmc_messageBox_0(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string2);
      }
      status = hx_panelBox0.doEndTag();
      if (status == 5) {
         hx_panelBox0.release();
         return true;
      }
      hx_panelBox0.release();
      return false;
   }

   /**
    * First cell content of the subnet row: a checkbox whose checked state is read from and written
    * to iomConfigIPv4PageBean.allIOMSameSubnet.
    */
   private boolean _jspx_meth_h_selectBooleanCheckbox_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      SelectBooleanCheckboxTag h_selectBooleanCheckbox0 = new SelectBooleanCheckboxTag();
      h_selectBooleanCheckbox0.setPageContext(pageContext);
      h_selectBooleanCheckbox0.setParent((Tag) _jspx_th_hx_panelBox_2);

      // set the attributes for the handler
      h_selectBooleanCheckbox0.setId("ipv4Page_sameSubnetCheckbox");
      // Attribute values go through cynovik.PageExpressions.value with the target type, here
      // String for a CSS class name.
      h_selectBooleanCheckbox0.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
      // Browser-side script run when the box is clicked; the name must match a function on the
      // rendered page.
      h_selectBooleanCheckbox0.setOnclick(cynovik.PageExpressions.value("ipv4SubnetChanged()", java.lang.String.class));
      // Typed as Boolean because the bound bean property backs a checkbox.
      h_selectBooleanCheckbox0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.allIOMSameSubnet}", java.lang.Boolean.class));

      // do the work
      h_selectBooleanCheckbox0.doStartTag();
      int status = h_selectBooleanCheckbox0.doEndTag();
      if (status == 5) {
         h_selectBooleanCheckbox0.release();
         return true;
      }
      h_selectBooleanCheckbox0.release();
      return false;
   }

   /**
    * Text inside the subnet label, taken from the MRI entry IOM_CONFIG_IPV4_ALL_IOMS_SAME_SUBNET.
    */
   private boolean _jspx_meth_h_outputText_0(JspTag _jspx_th_h_outputLabel_0, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      OutputTextTag h_outputText0 = new OutputTextTag();
      h_outputText0.setPageContext(pageContext);
      h_outputText0.setParent((Tag) _jspx_th_h_outputLabel_0);

      // set the attributes for the handler
      h_outputText0.setId("ipv4Page_sameSubnetLabelText");
      h_outputText0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
      h_outputText0.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV4_ALL_IOMS_SAME_SUBNET}", java.lang.Object.class));

      // do the work
      h_outputText0.doStartTag();
      int status = h_outputText0.doEndTag();
      if (status == 5) {
         h_outputText0.release();
         return true;
      }
      h_outputText0.release();
      return false;
   }

   /**
    * Label for the subnet checkbox; its body is the output text written by
    * _jspx_meth_h_outputText_0.
    */
   private boolean _jspx_meth_h_outputLabel_0(JspTag _jspx_th_hx_panelBox_2, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      JspWriter out = pageContext.getOut();

      // create a tag handler of the correct class
      OutputLabelTag h_outputLabel0 = new OutputLabelTag();
      h_outputLabel0.setPageContext(pageContext);
      h_outputLabel0.setParent((Tag) _jspx_th_hx_panelBox_2);

      // set the attributes for the handler
      h_outputLabel0.setId("ipv4Page_sameSubnetLabel");
      // Must equal the checkbox id set in _jspx_meth_h_selectBooleanCheckbox_0
      // (ipv4Page_sameSubnetCheckbox); if either id changes without the other, the label points at
      // a component that does not exist.
      h_outputLabel0.setFor(cynovik.PageExpressions.value("ipv4Page_sameSubnetCheckbox", java.lang.String.class));

      // do the work
      int status = h_outputLabel0.doStartTag();
      // The label text is only written when the label tag evaluates its body.
      if (status != 0) {
         out.write(_jsp_string9);
         if (_jspx_meth_h_outputText_0(h_outputLabel0, pageContext)) return true;
         out.write(_jsp_string7);
      }
      status = h_outputLabel0.doEndTag();
      if (status == 5) {
         h_outputLabel0.release();
         return true;
      }
      h_outputLabel0.release();
      return false;
   }

   /**
    * Groups the subnet checkbox and its label; the lineDirection layout keeps them side by side so
    * the pair fills one grid cell.
    */
   private boolean _jspx_meth_hx_panelBox_2(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      JspWriter out = pageContext.getOut();

      // create a tag handler of the correct class
      PanelBoxTag hx_panelBox0 = new PanelBoxTag();
      hx_panelBox0.setPageContext(pageContext);
      hx_panelBox0.setParent((Tag) _jspx_th_h_panelGrid_0);

      // set the attributes for the handler
      hx_panelBox0.setId("ipv4Page_sameSubnetPanel");
      hx_panelBox0.setLayout("lineDirection");

      // do the work
      int status = hx_panelBox0.doStartTag();
      // The checkbox is written before the label, so the box appears to the left of its text.
      if (status != 0) {
         out.write(_jsp_string7);
         if (_jspx_meth_h_selectBooleanCheckbox_0(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string8);
         if (_jspx_meth_h_outputLabel_0(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string6);
      }
      status = hx_panelBox0.doEndTag();
      if (status == 5) {
         hx_panelBox0.release();
         return true;
      }
      hx_panelBox0.release();
      return false;
   }

   /**
    * Text field bound to iomConfigIPv4PageBean.sameSubnetInput; as the grid's second child it
    * fills the right cell of the subnet row.
    */
   private boolean _jspx_meth_h_inputText_0(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      InputTextTag h_inputText0 = new InputTextTag();
      h_inputText0.setPageContext(pageContext);
      h_inputText0.setParent((Tag) _jspx_th_h_panelGrid_0);

      // set the attributes for the handler
      h_inputText0.setId("ipv4Page_sameSubnetInput");
      h_inputText0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
      // Typed as Object, so the tag gets whatever value the bean property holds.
      h_inputText0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.sameSubnetInput}", java.lang.Object.class));

      // do the work
      h_inputText0.doStartTag();
      int status = h_inputText0.doEndTag();
      if (status == 5) {
         h_inputText0.release();
         return true;
      }
      h_inputText0.release();
      return false;
   }

   /**
    * Gateway counterpart of the subnet checkbox, bound to allIOMSameGateway, with
    * ipv4GatewayChanged() as its onclick script.
    */
   private boolean _jspx_meth_h_selectBooleanCheckbox_1(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      SelectBooleanCheckboxTag h_selectBooleanCheckbox0 = new SelectBooleanCheckboxTag();
      h_selectBooleanCheckbox0.setPageContext(pageContext);
      h_selectBooleanCheckbox0.setParent((Tag) _jspx_th_hx_panelBox_3);

      // set the attributes for the handler
      h_selectBooleanCheckbox0.setId("ipv4Page_sameGatewayCheckbox");
      h_selectBooleanCheckbox0.setStyleClass(cynovik.PageExpressions.value("selectBooleanCheckbox", java.lang.String.class));
      h_selectBooleanCheckbox0.setOnclick(cynovik.PageExpressions.value("ipv4GatewayChanged()", java.lang.String.class));
      h_selectBooleanCheckbox0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.allIOMSameGateway}", java.lang.Boolean.class));

      // do the work
      h_selectBooleanCheckbox0.doStartTag();
      int status = h_selectBooleanCheckbox0.doEndTag();
      if (status == 5) {
         h_selectBooleanCheckbox0.release();
         return true;
      }
      h_selectBooleanCheckbox0.release();
      return false;
   }

   /**
    * Gateway label text from the MRI entry IOM_CONFIG_IPV4_ALL_IOMS_SAME_GATEWAY.
    */
   private boolean _jspx_meth_h_outputText_1(JspTag _jspx_th_h_outputLabel_1, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      OutputTextTag h_outputText0 = new OutputTextTag();
      h_outputText0.setPageContext(pageContext);
      h_outputText0.setParent((Tag) _jspx_th_h_outputLabel_1);

      // set the attributes for the handler
      h_outputText0.setId("ipv4Page_sameGatewayLabelText");
      h_outputText0.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
      h_outputText0.setValue(cynovik.PageExpressions.value("#{MRI.IOM_CONFIG_IPV4_ALL_IOMS_SAME_GATEWAY}", java.lang.Object.class));

      // do the work
      h_outputText0.doStartTag();
      int status = h_outputText0.doEndTag();
      if (status == 5) {
         h_outputText0.release();
         return true;
      }
      h_outputText0.release();
      return false;
   }

   /**
    * Label for the gateway checkbox; its body is _jspx_meth_h_outputText_1.
    */
   private boolean _jspx_meth_h_outputLabel_1(JspTag _jspx_th_hx_panelBox_3, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      JspWriter out = pageContext.getOut();

      // create a tag handler of the correct class
      OutputLabelTag h_outputLabel0 = new OutputLabelTag();
      h_outputLabel0.setPageContext(pageContext);
      h_outputLabel0.setParent((Tag) _jspx_th_hx_panelBox_3);

      // set the attributes for the handler
      h_outputLabel0.setId("ipv4Page_sameGatewayLabel");
      // Must stay equal to the id set in _jspx_meth_h_selectBooleanCheckbox_1.
      h_outputLabel0.setFor(cynovik.PageExpressions.value("ipv4Page_sameGatewayCheckbox", java.lang.String.class));

      // do the work
      int status = h_outputLabel0.doStartTag();
      if (status != 0) {
         out.write(_jsp_string9);
         if (_jspx_meth_h_outputText_1(h_outputLabel0, pageContext)) return true;
         out.write(_jsp_string7);
      }
      status = h_outputLabel0.doEndTag();
      if (status == 5) {
         h_outputLabel0.release();
         return true;
      }
      h_outputLabel0.release();
      return false;
   }

   /**
    * Same checkbox-plus-label pair as _jspx_meth_hx_panelBox_2, for the gateway row.
    */
   private boolean _jspx_meth_hx_panelBox_3(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      JspWriter out = pageContext.getOut();

      // create a tag handler of the correct class
      PanelBoxTag hx_panelBox0 = new PanelBoxTag();
      hx_panelBox0.setPageContext(pageContext);
      hx_panelBox0.setParent((Tag) _jspx_th_h_panelGrid_0);

      // set the attributes for the handler
      hx_panelBox0.setId("ipv4Page_sameGatewayPanel");
      hx_panelBox0.setLayout("lineDirection");

      // do the work
      int status = hx_panelBox0.doStartTag();
      if (status != 0) {
         out.write(_jsp_string7);
         if (_jspx_meth_h_selectBooleanCheckbox_1(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string8);
         if (_jspx_meth_h_outputLabel_1(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string6);
      }
      status = hx_panelBox0.doEndTag();
      if (status == 5) {
         hx_panelBox0.release();
         return true;
      }
      hx_panelBox0.release();
      return false;
   }

   /**
    * Text field bound to iomConfigIPv4PageBean.sameGatewayInput; as the fourth grid child it fills
    * the right cell of the second row.
    */
   private boolean _jspx_meth_h_inputText_1(JspTag _jspx_th_h_panelGrid_0, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      InputTextTag h_inputText0 = new InputTextTag();
      h_inputText0.setPageContext(pageContext);
      h_inputText0.setParent((Tag) _jspx_th_h_panelGrid_0);

      // set the attributes for the handler
      h_inputText0.setId("ipv4Page_sameGatewayInput");
      h_inputText0.setStyleClass(cynovik.PageExpressions.value("inputText", java.lang.String.class));
      h_inputText0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.sameGatewayInput}", java.lang.Object.class));

      // do the work
      h_inputText0.doStartTag();
      int status = h_inputText0.doEndTag();
      if (status == 5) {
         h_inputText0.release();
         return true;
      }
      h_inputText0.release();
      return false;
   }

   /**
    * Two-column grid that places its children left to right, row by row; the child calls below
    * decide the layout.
    */
   private boolean _jspx_meth_h_panelGrid_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      JspWriter out = pageContext.getOut();

      // create a tag handler of the correct class
      PanelGridTag h_panelGrid0 = new PanelGridTag();
      h_panelGrid0.setPageContext(pageContext);
      h_panelGrid0.setParent((Tag) _jspx_th_hx_panelBox_1);

      // set the attributes for the handler
      h_panelGrid0.setId("ipv4Page_applyToAllGrid");
      // Converted to int because setColumns takes a number; with 2 columns the four children
      // panelBox_2, inputText_0, panelBox_3 and inputText_1 form row 1 (subnet checkbox and label,
      // subnet field) and row 2 (gateway checkbox and label, gateway field).
      h_panelGrid0.setColumns(cynovik.PageExpressions.value("2", int.class));
      // Cell spacing of 5, passed as a String because the tag takes it that way.
      h_panelGrid0.setCellspacing(cynovik.PageExpressions.value("5", java.lang.String.class));

      // do the work
      int status = h_panelGrid0.doStartTag();
      // Only the four tag calls add grid cells; the whitespace writes between them do not change
      // the cell count.
      if (status != 0) {
         out.write(_jsp_string5);
         out.write(_jsp_string6);
         out.write(_jsp_string6);
         // Changing the order of these four calls would pair a checkbox with the other row's input
         // field.
         if (_jspx_meth_hx_panelBox_2(h_panelGrid0, pageContext)) return true;
         out.write(_jsp_string10);
         if (_jspx_meth_h_inputText_0(h_panelGrid0, pageContext)) return true;
         out.write(_jsp_string6);
         out.write(_jsp_string11);
         out.write(_jsp_string6);
         out.write(_jsp_string6);
         if (_jspx_meth_hx_panelBox_3(h_panelGrid0, pageContext)) return true;
         out.write(_jsp_string12);
         if (_jspx_meth_h_inputText_1(h_panelGrid0, pageContext)) return true;
         out.write(_jsp_string6);
         out.write(_jsp_string3);
      }
      status = h_panelGrid0.doEndTag();
      if (status == 5) {
         h_panelGrid0.release();
         return true;
      }
      h_panelGrid0.release();
      return false;
   }

   /**
    * Output text with a style class but no value, placed between the grid and the navigator
    * widget.
    */
   private boolean _jspx_meth_h_outputText_2(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      OutputTextTag h_outputText0 = new OutputTextTag();
      h_outputText0.setPageContext(pageContext);
      h_outputText0.setParent((Tag) _jspx_th_hx_panelBox_1);

      // set the attributes for the handler
      h_outputText0.setId("ipv4Page_spacer");
      h_outputText0.setStyleClass(cynovik.PageExpressions.value("wizTextMargin", java.lang.String.class));

      // do the work
      h_outputText0.doStartTag();
      int status = h_outputText0.doEndTag();
      if (status == 5) {
         h_outputText0.release();
         return true;
      }
      h_outputText0.release();
      return false;
   }

   /**
    * Navigator widget for model USMI and home IOM_CONFIG_IPV4_COLLECTION, drawn as an editable
    * table at full width.
    */
   private boolean _jspx_meth_usmc_navigatorWidget_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      NavigatorTag usmc_navigatorWidget0 = new NavigatorTag();
      usmc_navigatorWidget0.setPageContext(pageContext);
      usmc_navigatorWidget0.setParent((Tag) _jspx_th_hx_panelBox_1);

      // set the attributes for the handler
      usmc_navigatorWidget0.setId("iom_ipv4Page_ipv4NavWidget");
      usmc_navigatorWidget0.setModelID("USMI");
      usmc_navigatorWidget0.setHomeID("IOM_CONFIG_IPV4_COLLECTION");
      usmc_navigatorWidget0.setWidth("100%");
      // All settings are plain strings, so "true" and "false" are passed as text, not booleans.
      usmc_navigatorWidget0.setIncludeEditableTable("true");
      usmc_navigatorWidget0.setIncludeMapView("false");
      usmc_navigatorWidget0.setNavigationPolicy("launch");
      // Empty rows, history, sort, filter, search and toolbar are turned off, and selection policy
      // "none" allows no row selection.
      usmc_navigatorWidget0.setIncludeEmptyRows("false");
      usmc_navigatorWidget0.setIncludeNavigationalHistory("false");
      usmc_navigatorWidget0.setIncludeSort("false");
      usmc_navigatorWidget0.setIncludeFilter("false");
      usmc_navigatorWidget0.setIncludeSearch("false");
      usmc_navigatorWidget0.setIncludeToolbar("false");
      usmc_navigatorWidget0.setSelectionPolicy("none");

      // do the work
      usmc_navigatorWidget0.doStartTag();
      int status = usmc_navigatorWidget0.doEndTag();
      if (status == 5) {
         usmc_navigatorWidget0.release();
         return true;
      }
      usmc_navigatorWidget0.release();
      return false;
   }

   /**
    * Output text bound to iomConfigIPv4PageBean.navWidgetHelper; the inline style display:none
    * keeps it hidden while its value is still written into the page.
    */
   private boolean _jspx_meth_h_outputText_3(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      OutputTextTag h_outputText0 = new OutputTextTag();
      h_outputText0.setPageContext(pageContext);
      h_outputText0.setParent((Tag) _jspx_th_hx_panelBox_1);

      // set the attributes for the handler
      h_outputText0.setId("iom_ipv4Page_navWidgetHelperText");
      h_outputText0.setStyle(cynovik.PageExpressions.value("display:none", java.lang.String.class));
      h_outputText0.setValue(cynovik.PageExpressions.value("#{iomConfigIPv4PageBean.navWidgetHelper}", java.lang.Object.class));

      // do the work
      h_outputText0.doStartTag();
      int status = h_outputText0.doEndTag();
      if (status == 5) {
         h_outputText0.release();
         return true;
      }
      h_outputText0.release();
      return false;
   }

   /**
    * Attaches a script to the onload event.
    */
   private boolean _jspx_meth_hx_behavior_0(JspTag _jspx_th_hx_panelBox_1, PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      pageContext.getOut();

      // create a tag handler of the correct class
      BehaviorTag hx_behavior0 = new BehaviorTag();
      hx_behavior0.setPageContext(pageContext);
      hx_behavior0.setParent((Tag) _jspx_th_hx_panelBox_1);

      // set the attributes for the handler
      hx_behavior0.setId("ipv4Page_onLoadEvent");
      hx_behavior0.setEvent("onload");
      // The two functions run in the order written, first initializeIPv4Page() and then
      // tableOnLoadFunc(); both must exist on the rendered page.
      hx_behavior0.setOnActionFunction("initializeIPv4Page();tableOnLoadFunc();");

      // do the work
      hx_behavior0.doStartTag();
      int status = hx_behavior0.doEndTag();
      if (status == 5) {
         hx_behavior0.release();
         return true;
      }
      hx_behavior0.release();
      return false;
   }

   /**
    * Main top-level panel; its children run in order: grid, spacer, navigator widget, hidden
    * helper text, onload behavior.
    */
   private boolean _jspx_meth_hx_panelBox_1(PageContext pageContext)
         throws Throwable {

      // get the current JspWriter
      JspWriter out = pageContext.getOut();

      // create a tag handler of the correct class
      PanelBoxTag hx_panelBox0 = new PanelBoxTag();
      hx_panelBox0.setPageContext(pageContext);
      hx_panelBox0.setParent(null);

      // set the attributes for the handler
      hx_panelBox0.setId("ipv4Page_mainPanel");
      hx_panelBox0.setLayout("pageDirection");

      // do the work
      int status = hx_panelBox0.doStartTag();
      // If doStartTag returns 0, none of the children is rendered, but doEndTag still decides
      // whether the page stops.
      if (status != 0) {
         out.write(_jsp_string4);
         if (_jspx_meth_h_panelGrid_0(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string4);
         if (_jspx_meth_h_outputText_2(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string4);
         out.write(_jsp_string3);
         if (_jspx_meth_usmc_navigatorWidget_0(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string13);
         if (_jspx_meth_h_outputText_3(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string4);
         // The behavior is written last, after the widget and helper text it is registered
         // alongside.
         if (_jspx_meth_hx_behavior_0(hx_panelBox0, pageContext)) return true;
         out.write(_jsp_string1);
      }
      // A status of 5 from this last top-level tag reaches _jspService as true, which then returns
      // with nothing left to write.
      status = hx_panelBox0.doEndTag();
      if (status == 5) {
         hx_panelBox0.release();
         return true;
      }
      hx_panelBox0.release();
      return false;
   }
}
