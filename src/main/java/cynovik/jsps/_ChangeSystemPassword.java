/*
 * Renders a portlet page with three password fields (current, new and confirmation) and two submit
 * buttons, all bound to the changeSystemPassword bean. _jspService sets up the page context, reads
 * the portlet render objects and writes a stylesheet link. It then hands off to view, which opens
 * a JSF view and descends through a chain of private helpers, each building one tag, calling its
 * nested helpers between fixed runs of whitespace, and releasing it. Every helper returns true
 * when its tag's doEndTag answers SKIP_PAGE, and each caller returns at once on true, so that
 * signal climbs back to _jspService and stops all further output. The helpers share only the
 * pageContext: each reads the current writer from it, and the MRI bundle variable that view loads
 * first is what the later labels, titles and field names resolve through.
 */
package cynovik.jsps;

import com.ibm.faces.taglib.html_extended.CommandExButtonTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.ws.portletcontainer.tags.DefineObjectsTag;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.PanelGridTag;
import com.sun.faces.taglib.jsf_core.LoadBundleTag;
import com.sun.faces.taglib.jsf_core.ViewTag;

import java.io.IOException;

import javax.faces.webapp.AttributeTag;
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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _ChangeSystemPassword extends HttpJspBase implements JspClassInformation {
    /**
     * Static array handed out by getDependants; nothing in this class assigns it, so it stays
     * null.
     */
    private static String[] dependants;
    public String[] getDependants() { return dependants; }

    /**
     * Reported by getVersionInformation; like the debug flag below, it is fixed for the life of
     * the class.
     */
    private static String classVersion = "unknown";
    private static boolean debugClassFile = false;
    public String getVersionInformation() { return classVersion; }
    public boolean isDebugClassFile() { return debugClassFile; }
    /**
     * Template text written verbatim between tags. Most entries are only line breaks and tabs that
     * keep the HTML indentation, while _c2 and _c3 bracket the stylesheet URL printed in
     * _jspService. Reusing the same array many times, as with _c1 or _c13, is fine because write
     * only reads it.
     */
    private final static char _c0[] = "\r\n\r\n".toCharArray();
    private final static char _c1[] = "\r\n".toCharArray();
    private final static char _c2[] = "\r\n<LINK rel=\"stylesheet\" type=\"text/css\" href='".toCharArray();
    private final static char _c3[] = "'>\r\n\r\n".toCharArray();
    private final static char _c4[] = " \r\n\t".toCharArray();
    private final static char _c5[] = "\r\n\r\n\t".toCharArray();
    private final static char _c6[] = "\r\n\t\t".toCharArray();
    private final static char _c7[] = "\r\n\t\t\t".toCharArray();
    private final static char _c8[] = "\r\n\t\t\t\t".toCharArray();
    private final static char _c9[] = "\r\n\r\n\t\t\t\t".toCharArray();
    private final static char _c10[] = "\r\n\t\t\t\t\r\n\t\t    \t".toCharArray();
    private final static char _c11[] = "\r\n\r\n    \t\t\t\t".toCharArray();
    private final static char _c12[] = "\r\n    \t\t\t\t".toCharArray();
    private final static char _c13[] = "\r\n          \t\t\t\t\t".toCharArray();
    private final static char _c14[] = " \r\n          \t\t\t\t\t".toCharArray();
    private final static char _c15[] = " \r\n    \t\t\t\t".toCharArray();
    private final static char _c16[] = "   \r\n    \t\t\t\t".toCharArray();
    private final static char _c17[] = "   \r\n\r\n\t\t\t\t".toCharArray();
    private final static char _c18[] = "\r\n\t\t\t\t\r\n\t\t\t\t".toCharArray();
    private final static char _c19[] = "\t\t\t\t\t\r\n\r\n\t\t\t\t".toCharArray();
    private final static char _c20[] = "\r\n               \t\t\t".toCharArray();
    private final static char _c21[] = "\r\n                ".toCharArray();
    private final static char _c22[] = "\r\n\r\n\t\t\t".toCharArray();
    private final static char _c23[] = "\r\n\t\t\t\t\t\t\r\n\t\t".toCharArray();
    private final static char _c24[] = "\r\n\t".toCharArray();
    private static ProtectedFunctionMapper fmap = null;

    /**
     * Produces the whole response for one request: portlet objects first, then the stylesheet
     * link, then the JSF view. Any throwable other than a skip goes to the page context's error
     * handling, and the page context is released on every exit.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any text is written, so the UTF-8 charset is in place for all output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments mean no error page URL, no session requested for the page, an
            // 8192-character buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
          null, false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // Keeps the page-level writer so the catch block can still clear it even if out has
            // been reassigned.
            _jspx_out = out;


            out.write(_c0);
            out.write(_c1);
            out.write(_c1);
            out.write(_c1);
            out.write(_c1);
            out.write(_c1);
            out.write(_c1);
            out.write(_c1);
            out.write(_c0);
              // Start as null and are filled from page attributes that defineObjects publishes;
              // the stylesheet line below dereferences the request and the response.
              PortletRequest renderRequest = null;
              RenderResponse renderResponse = null;
              PortletConfig portletConfig = null;

              // portlet:defineObjects exposes the render request, response and config as page attributes
              {
                DefineObjectsTag _tag = new DefineObjectsTag();
                _tag.setPageContext(pageContext);
                // Top-level tag, so it has no parent.
                _tag.setParent(null);
                _tag.doStartTag();
                // First read right after doStartTag, once the tag has put its attributes into the
                // page context.
                renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                // SKIP_PAGE from this tag ends the request here; the finally block still releases
                // the page context.
                if (_tag.doEndTag() == Tag.SKIP_PAGE) {
                  _tag.release();
                  return;
                }
                // Read again after doEndTag so the locals match the attributes as they stand once
                // the tag has finished.
                renderRequest = (PortletRequest) pageContext.findAttribute("renderRequest");
                renderResponse = (RenderResponse) pageContext.findAttribute("renderResponse");
                portletConfig = (PortletConfig) pageContext.findAttribute("portletConfig");
                _tag.release();
              }
            out.write(_c2);
            // Example trace: a context path of "/console" gives
            // "/console/theme/usermgmtstyles.css", which renderResponse.encodeURL may rewrite
            // before it is printed between _c2 and _c3 as the href of the LINK element.
            out.print( renderResponse.encodeURL(new StringBuffer(String.valueOf(renderRequest.getContextPath())).append("/theme/usermgmtstyles.css").toString()));
            out.write(_c3);
            // view returns true only when some nested tag asked to skip the page, and the trailing
            // line break is then left out.
            if (view(pageContext)) return;
            out.write(_c1);
          } catch (Throwable t) {
            // A SkipPageException means a tag cut the page short on purpose, so it is not reported
            // as an error; only a WsSkipPageException gets its stack trace printed, and only when
            // tracing is enabled. Anything else discards unflushed buffered output and goes to
            // handlePageException.
            if (!(t instanceof SkipPageException)) {
              out = _jspx_out;
              // getBufferSize is 0 for an unbuffered writer, where there is nothing to clear.
              if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
              if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof WsSkipPageException) {
              ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
          } finally {
            // Runs on every exit path, including the early returns, so the page context always
            // goes back to the factory once one was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
          return;
        }

       /**
        * Loads the resource bundle named by the expression into the page variable MRI. Every
        * "#{MRI...}" label, title and field name further down resolves through it, which is why
        * view calls this before scriptCollector. Returns true only when doEndTag answers
        * SKIP_PAGE.
        */
       private boolean loadBundleMri(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            LoadBundleTag _tag = new LoadBundleTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            // The basename goes through cynovik.PageExpressions.value with String as the target
            // type before it reaches the tag.
            _tag.setBasename(cynovik.PageExpressions.value("com.ibm.itme.console.mri.ITMEConsoleResourceBundle", java.lang.String.class));
            _tag.setVar("MRI");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Writes the first instruction text, taken from the bean's systemPasswordInstructionText1
        * property; it becomes the first row of the one-column mainGrid. The body whitespace _c8 is
        * written only when doStartTag does not return SKIP_BODY.
        */
       private boolean instructionsText1(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            OutputTextTag _tag = new OutputTextTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_instructions");
            _tag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
            _tag.setValue(cynovik.PageExpressions.value("#{changeSystemPassword.systemPasswordInstructionText1}", java.lang.Object.class));
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c8);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Same pattern as instructionsText1 for the second instruction property. It has its own id
        * because two components with the same id in one view make JSF fail.
        */
       private boolean instructionsText2(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            OutputTextTag _tag = new OutputTextTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_instructions_2");
            _tag.setStyleClass(cynovik.PageExpressions.value("outputText", java.lang.String.class));
            _tag.setValue(cynovik.PageExpressions.value("#{changeSystemPassword.systemPasswordInstructionText2}", java.lang.Object.class));
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c8);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Panel box bound to changeSystemPassword.helpLink; with a binding, JSF takes the component
        * instance from that bean property or stores the new one there, so the bean holds this
        * component and can fill it.
        */
       private boolean helpLinkPanel(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            PanelBoxTag _tag = new PanelBoxTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_HelpLink");
            _tag.setBinding("#{changeSystemPassword.helpLink}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Label for the current-password field, with its text from MRI.OLD_PASSWORD_PROMPT. setFor
        * must equal the id set in oldPasswordField; renaming one id without the other leaves the
        * label unattached.
        */
       private boolean oldPasswordLabel(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            UsmcOutputLabelTag _tag = new UsmcOutputLabelTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_oldPasswordFieldLabel");
            _tag.setStyleClass("outputLabel");
            _tag.setFor("change_system_password_oldPasswordField");
            _tag.setValue("#{MRI.OLD_PASSWORD_PROMPT}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Attaches the validator registered under the id "StringLength" to the component of
        * _jspx_parent; it works only when nested inside an input tag, which is how
        * oldPasswordField calls it.
        */
       private boolean oldPasswordValidator(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            ValidatorTag _tag = new ValidatorTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setValidatorId("StringLength");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Puts the attribute minLength with the string value "1" into the attribute map of the
        * enclosing input, next to the StringLength validator added just before.
        */
       private boolean oldPasswordMinLength(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("minLength");
            _tag.setValue("1");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Stores maxLength "128" on the input. It matches the maxlength of 128 set on the field
        * itself, so keep both in step if the limit changes.
        */
       private boolean oldPasswordMaxLength(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("maxLength");
            _tag.setValue("128");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * fieldName gets the same MRI key expression as the field's label, so both refer to the
        * field by the same resource text.
        */
       private boolean oldPasswordFieldName(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("fieldName");
            _tag.setValue("#{MRI.OLD_PASSWORD_PROMPT}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Current-password input bound to changeSystemPassword.oldPassword. Its body runs the
        * validator and the three attribute helpers with this tag as parent, so all of them land on
        * this component; if doStartTag returns SKIP_BODY, none is added.
        */
       private boolean oldPasswordField(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            InputSecretTag _tag = new InputSecretTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_oldPasswordField");
            _tag.setStyleClass(cynovik.PageExpressions.value("inputSecret", java.lang.String.class));
            _tag.setValue(cynovik.PageExpressions.value("#{changeSystemPassword.oldPassword}", java.lang.Object.class));
            // With redisplay true, the entered value is rendered back into the field when the page
            // is shown again, for example after another field fails validation. With required
            // true, an empty submission fails validation before the bean is updated.
            _tag.setRedisplay(cynovik.PageExpressions.value("true", boolean.class));
            _tag.setRequired(cynovik.PageExpressions.value("true", boolean.class));
            // maxlength 128 limits typing in the browser; size 40 is the visible width in
            // characters.
            _tag.setMaxlength(cynovik.PageExpressions.value("128", int.class));
            _tag.setSize(cynovik.PageExpressions.value("40", int.class));
            // Nested helpers run in a fixed order (validator, minLength, maxLength, fieldName),
            // and any of them returning true abandons this field and the rest of the page.
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c13);
                if (oldPasswordValidator(_tag, pageContext)) return true;
                out.write(_c14);
                if (oldPasswordMinLength(_tag, pageContext)) return true;
                out.write(_c13);
                if (oldPasswordMaxLength(_tag, pageContext)) return true;
                out.write(_c14);
                if (oldPasswordFieldName(_tag, pageContext)) return true;
                out.write(_c15);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Label for the new-password field, tied by setFor to
        * change_system_password_newPasswordField and worded by MRI.NEW_PASSWORD_PROMPT.
        */
       private boolean newPasswordLabel(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            UsmcOutputLabelTag _tag = new UsmcOutputLabelTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_newPasswordFieldLabel");
            _tag.setStyleClass("outputLabel");
            _tag.setFor("change_system_password_newPasswordField");
            _tag.setValue("#{MRI.NEW_PASSWORD_PROMPT}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * StringLength validator for the new-password input, set up the same way as the one for the
        * current password.
        */
       private boolean newPasswordValidator(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            ValidatorTag _tag = new ValidatorTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setValidatorId("StringLength");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Lower bound attribute "1" for the new-password input.
        */
       private boolean newPasswordMinLength(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("minLength");
            _tag.setValue("1");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Upper bound attribute "128" for the new-password input, matching the field's maxlength.
        */
       private boolean newPasswordMaxLength(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("maxLength");
            _tag.setValue("128");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * fieldName for the new-password input, the same key expression as its label.
        */
       private boolean newPasswordFieldName(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("fieldName");
            _tag.setValue("#{MRI.NEW_PASSWORD_PROMPT}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * New-password input bound to changeSystemPassword.newPassword, with the same limits, flags
        * and nesting order as oldPasswordField.
        */
       private boolean newPasswordField(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            InputSecretTag _tag = new InputSecretTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_newPasswordField");
            _tag.setStyleClass(cynovik.PageExpressions.value("inputSecret", java.lang.String.class));
            _tag.setValue(cynovik.PageExpressions.value("#{changeSystemPassword.newPassword}", java.lang.Object.class));
            _tag.setRedisplay(cynovik.PageExpressions.value("true", boolean.class));
            _tag.setRequired(cynovik.PageExpressions.value("true", boolean.class));
            _tag.setMaxlength(cynovik.PageExpressions.value("128", int.class));
            _tag.setSize(cynovik.PageExpressions.value("40", int.class));
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c13);
                if (newPasswordValidator(_tag, pageContext)) return true;
                out.write(_c14);
                if (newPasswordMinLength(_tag, pageContext)) return true;
                out.write(_c13);
                if (newPasswordMaxLength(_tag, pageContext)) return true;
                out.write(_c14);
                if (newPasswordFieldName(_tag, pageContext)) return true;
                out.write(_c15);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Label for the confirmation field, tied by setFor to
        * change_system_password_confirmationNewPasswordField.
        */
       private boolean confirmationPasswordLabel(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            UsmcOutputLabelTag _tag = new UsmcOutputLabelTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_confirmationNewPasswordFieldLabel");
            _tag.setStyleClass("outputLabel");
            _tag.setFor("change_system_password_confirmationNewPasswordField");
            _tag.setValue("#{MRI.CONFIRMATION_NEW_PASSWORD_PROMPT}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * StringLength validator for the confirmation input.
        */
       private boolean confirmationPasswordValidator(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            ValidatorTag _tag = new ValidatorTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setValidatorId("StringLength");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Lower bound attribute "1" for the confirmation input.
        */
       private boolean confirmationPasswordMinLength(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("minLength");
            _tag.setValue("1");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Upper bound attribute "128" for the confirmation input.
        */
       private boolean confirmationPasswordMaxLength(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("maxLength");
            _tag.setValue("128");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * fieldName for the confirmation input, reusing the label's key expression.
        */
       private boolean confirmationPasswordFieldName(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            AttributeTag _tag = new AttributeTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setName("fieldName");
            _tag.setValue("#{MRI.CONFIRMATION_NEW_PASSWORD_PROMPT}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Confirmation input bound to changeSystemPassword.newConfirmationPassword. required and
        * redisplay are set in the reverse order of the other two fields; each is a separate
        * setter, so the order makes no difference.
        */
       private boolean confirmationPasswordField(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            InputSecretTag _tag = new InputSecretTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_confirmationNewPasswordField");
            _tag.setStyleClass(cynovik.PageExpressions.value("inputSecret", java.lang.String.class));
            _tag.setValue(cynovik.PageExpressions.value("#{changeSystemPassword.newConfirmationPassword}", java.lang.Object.class));
            _tag.setRequired(cynovik.PageExpressions.value("true", boolean.class));
            _tag.setRedisplay(cynovik.PageExpressions.value("true", boolean.class));
            _tag.setMaxlength(cynovik.PageExpressions.value("128", int.class));
            _tag.setSize(cynovik.PageExpressions.value("40", int.class));
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c13);
                if (confirmationPasswordValidator(_tag, pageContext)) return true;
                out.write(_c14);
                if (confirmationPasswordMinLength(_tag, pageContext)) return true;
                out.write(_c13);
                if (confirmationPasswordMaxLength(_tag, pageContext)) return true;
                out.write(_c14);
                if (confirmationPasswordFieldName(_tag, pageContext)) return true;
                out.write(_c15);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Two-column grid with width 50% and cellspacing 10. Children fill each row left to right,
        * so the six calls give three rows of label then field; reordering them would put a label
        * beside the wrong input.
        */
       private boolean settingsGrid(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            PanelGridTag _tag = new PanelGridTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_settings_grid");
            _tag.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
            _tag.setWidth(cynovik.PageExpressions.value("50%", java.lang.String.class));
            _tag.setColumns(cynovik.PageExpressions.value("2", int.class));
            _tag.setCellspacing(cynovik.PageExpressions.value("10", java.lang.String.class));
            // Only when the body is evaluated are the labels and fields created; SKIP_BODY would
            // leave the grid empty.
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c11);
                out.write(_c12);
                if (oldPasswordLabel(_tag, pageContext)) return true;
                out.write(_c12);
                if (oldPasswordField(_tag, pageContext)) return true;
                out.write(_c16);
                out.write(_c12);
                if (newPasswordLabel(_tag, pageContext)) return true;
                out.write(_c12);
                if (newPasswordField(_tag, pageContext)) return true;
                out.write(_c16);
                out.write(_c12);
                if (confirmationPasswordLabel(_tag, pageContext)) return true;
                out.write(_c12);
                if (confirmationPasswordField(_tag, pageContext)) return true;
                out.write(_c17);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Writes the value with escaping turned off, so the markup reaches the browser as markup
        * rather than as visible text; it adds vertical space between the password grid and the
        * buttons.
        */
       private boolean spaceText(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            OutputTextTag _tag = new OutputTextTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_space");
            _tag.setEscape(cynovik.PageExpressions.value("false", boolean.class));
            _tag.setValue(cynovik.PageExpressions.value("</br></br>", java.lang.Object.class));
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Submit button whose action is the bean method callChangeAndShutdown. Being non-immediate,
        * it runs only after all three inputs pass conversion and validation. The tooltip comes
        * from the bean's buttonLabelLongText, and the caption from MRI.
        */
       private boolean changeAndShutdownButton(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            CommandExButtonTag _tag = new CommandExButtonTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_callChangeAndShutdown");
            _tag.setType("submit");
            _tag.setTitle("#{changeSystemPassword.buttonLabelLongText}");
            _tag.setValue("#{MRI.CHANGE_SYSTEM_PASSWORD_BUTTON_LABEL}");
            _tag.setAction("#{changeSystemPassword.callChangeAndShutdown}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * immediate true makes the closePage action run during the apply-request-values phase,
        * before validation, so cancelling works even when the required password fields are empty.
        */
       private boolean cancelButton(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    pageContext.getOut();
          {
            CommandExButtonTag _tag = new CommandExButtonTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_cancel");
            _tag.setType("submit");
            _tag.setImmediate("true");
            _tag.setTitle("#{MRI.CHANGE_SYSTEM_PASSWORD_CANCEL_BUTTON_LABEL_LONG}");
            _tag.setValue("#{MRI.CHANGE_SYSTEM_PASSWORD_CANCEL_BUTTON_LABEL}");
            _tag.setAction("#{changeSystemPassword.closePage}");
            _tag.doStartTag();
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Panel box with layout "lineDirection" that holds the change button first and the cancel
        * button second.
        */
       private boolean buttonPanel(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            PanelBoxTag _tag = new PanelBoxTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_button_panelbox");
            _tag.setLayout("lineDirection");
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c20);
                if (changeAndShutdownButton(_tag, pageContext)) return true;
                out.write(_c20);
                if (cancelButton(_tag, pageContext)) return true;
                out.write(_c21);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * One-column outer grid, 100% wide, with cellpadding 5 and cellspacing 0. Each child
        * becomes its own row, giving six rows in this order: instruction 1, instruction 2, help
        * link, password grid, spacer and buttons.
        */
       private boolean mainGrid(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            PanelGridTag _tag = new PanelGridTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_grid");
            _tag.setStyleClass(cynovik.PageExpressions.value("panelGrid", java.lang.String.class));
            _tag.setWidth(cynovik.PageExpressions.value("100%", java.lang.String.class));
            _tag.setColumns(cynovik.PageExpressions.value("1", int.class));
            _tag.setCellpadding(cynovik.PageExpressions.value("5", java.lang.String.class));
            _tag.setCellspacing(cynovik.PageExpressions.value("0", java.lang.String.class));
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c8);
                if (instructionsText1(_tag, pageContext)) return true;
                out.write(_c9);
                if (instructionsText2(_tag, pageContext)) return true;
                out.write(_c10);
                if (helpLinkPanel(_tag, pageContext)) return true;
                out.write(_c9);
                if (settingsGrid(_tag, pageContext)) return true;
                out.write(_c18);
                if (spaceText(_tag, pageContext)) return true;
                out.write(_c19);
                if (buttonPanel(_tag, pageContext)) return true;
                out.write(_c22);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Form with style class "form" that wraps the outer grid, so the password fields and both
        * buttons are submitted in one request.
        */
       private boolean mainForm(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            UsmcFormTag _tag = new UsmcFormTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setStyleClass("form");
            _tag.setId("change_system_password_form1");
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c7);
                if (mainGrid(_tag, pageContext)) return true;
                out.write(_c23);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Script collector that encloses the form; mainForm is its only nested helper.
        */
       private boolean scriptCollector(JspTag _jspx_parent, PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            ScriptCollectorTag _tag = new ScriptCollectorTag();
            _tag.setPageContext(pageContext);
            _tag.setParent((Tag)_jspx_parent);
            _tag.setId("change_system_password_scriptCollector1");
            if (_tag.doStartTag() != Tag.SKIP_BODY) {
                out.write(_c6);
                if (mainForm(_tag, pageContext)) return true;
                out.write(_c24);
            }
            if (_tag.doEndTag() == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }

       /**
        * Opens the JSF view that every component below belongs to. Returns true only if a tag
        * anywhere inside asked to skip the page, after which _jspService stops writing.
        */
       private boolean view(PageContext pageContext)
      throws Throwable
      {    JspWriter out = pageContext.getOut();
          {
            ViewTag _tag = new ViewTag();
            _tag.setPageContext(pageContext);
            _tag.setParent(null);
            // The start result is kept because it is checked three times: whether to evaluate the
            // body, whether to buffer it, and whether to pop the buffer afterwards.
            int _result = _tag.doStartTag();

            if ( _result != Tag.SKIP_BODY) {
              // the view body is buffered unless the tag asks for direct inclusion
              if ( _result != Tag.EVAL_BODY_INCLUDE) {
                // After pushBody, pageContext.getOut returns this BodyContent, so every helper
                // below writes into the buffer the ViewTag receives. popBody after the loop brings
                // back the outer writer.
                out = pageContext.pushBody();
                _tag.setBodyContent((BodyContent)out);
                _tag.doInitBody();
              }
              // The body runs at least once and repeats while doAfterBody answers EVAL_BODY_AGAIN,
              // reloading the bundle and rendering the form again on each pass.
              do {
                out.write(_c4);
                // The bundle comes first because scriptCollector's descendants resolve "#{MRI...}"
                // expressions.
                if (loadBundleMri(_tag, pageContext)) return true;
                out.write(_c5);
                if (scriptCollector(_tag, pageContext)) return true;
                out.write(_c1);
              } while (_tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              if ( _result != Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
            }
            // doEndTag runs whether or not the body was evaluated; SKIP_PAGE here makes view
            // return true.
            _result = _tag.doEndTag();
            if (_result == Tag.SKIP_PAGE) {
              _tag.release();
              return true;
            }
            _tag.release();
          }
        return false;
      }
}
