package cynovik.jsps.wizard.ldapConfig;
import com.ibm.faces.taglib.html_extended.BehaviorTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.html_basic.SelectOneMenuTag;
import com.sun.faces.taglib.jsf_core.SelectItemsTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.FacetTag;
import javax.faces.webapp.ValidatorTag;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * JSP page class for the LDAP configuration wizard view. Each _jspx_meth_ method creates one tag,
 * gives it the page context and its parent, sets its attributes, runs doStartTag and doEndTag,
 * then releases it. Every method returns true only when the rest of the page must not be
 * evaluated. The static char arrays hold fixed text written between tags. They are shared by all
 * requests, so changing their contents changes every response.
 */
public final class _LdapConfigView extends HttpJspBase
    implements JspClassInformation {

  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string6;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string42;
  private static final char[] _jsp_string43;
  private static final char[] _jsp_string61;
  private static final char[] _jsp_string62;
  private static final char[] _jsp_string63;
  private static final char[] _jsp_string64;
  private static final char[] _jsp_string76;
  private static final char[] _jsp_string77;
  private static final char[] _jsp_string78;
  private static final char[] _jsp_string79;
  private static final char[] _jsp_string80;
  private static final char[] _jsp_string81;

  private boolean _jspx_meth_f_validator_23(JspTag _jspx_th_h_inputSecret_2, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_23 = new ValidatorTag();
    _jspx_th_f_validator_23.setPageContext(pageContext);
    _jspx_th_f_validator_23.setParent((Tag) _jspx_th_h_inputSecret_2);

    // JSF looks the validator up by this id. It must match the id under which a validator is
    // registered, or the view cannot be built.
    _jspx_th_f_validator_23.setValidatorId("StringLength");

    _jspx_th_f_validator_23.doStartTag();
      // SKIP_PAGE from doEndTag means nothing after this tag may be evaluated. Returning true
      // passes that on to the caller. Release runs on both paths, so the tag is never left
      // unreleased after its end tag.
      if (_jspx_th_f_validator_23.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_validator_23.release();
        return true;
      }
      _jspx_th_f_validator_23.release();
      return false;
  }

  /**
   * Passes minLength under the given parent tag. Values are passed as strings, so "1" here is
   * text.
   */
  private boolean _jspx_meth_f_attribute_69(JspTag _jspx_th_f_validator_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_69 = new AttributeTag();
    _jspx_th_f_attribute_69.setPageContext(pageContext);
    _jspx_th_f_attribute_69.setParent((Tag) _jspx_th_f_validator_23);

    _jspx_th_f_attribute_69.setName("minLength");

    _jspx_th_f_attribute_69.setValue("1");

    _jspx_th_f_attribute_69.doStartTag();
      if (_jspx_th_f_attribute_69.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_69.release();
        return true;
      }
      _jspx_th_f_attribute_69.release();
      return false;
  }

  /**
   * Passes maxLength "1024", matching the maxlength on the password field.
   */
  private boolean _jspx_meth_f_attribute_70(JspTag _jspx_th_f_validator_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_70 = new AttributeTag();
    _jspx_th_f_attribute_70.setPageContext(pageContext);
    _jspx_th_f_attribute_70.setParent((Tag) _jspx_th_f_validator_23);

    _jspx_th_f_attribute_70.setName("maxLength");

    _jspx_th_f_attribute_70.setValue("1024");

    _jspx_th_f_attribute_70.doStartTag();
      if (_jspx_th_f_attribute_70.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_70.release();
        return true;
      }
      _jspx_th_f_attribute_70.release();
      return false;
  }

  private boolean _jspx_meth_f_attribute_71(JspTag _jspx_th_f_validator_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_71 = new AttributeTag();
    _jspx_th_f_attribute_71.setPageContext(pageContext);
    _jspx_th_f_attribute_71.setParent((Tag) _jspx_th_f_validator_23);

    _jspx_th_f_attribute_71.setName("fieldName");

    // Same key as the password field's label, so the name handed to the validator reads as the
    // label does.
    _jspx_th_f_attribute_71.setValue("#{MRI.CMM_LDAP_CA_PASSWORD_LABEL}");

    _jspx_th_f_attribute_71.doStartTag();
      if (_jspx_th_f_attribute_71.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_71.release();
        return true;
      }
      _jspx_th_f_attribute_71.release();
      return false;
  }

  /**
   * Password field bound to password, 40 characters wide, capped at 1024. Its children run in this
   * order: validator, minLength, maxLength, fieldName. The fixed text written between them is
   * interleaved in the same order.
   */
  private boolean _jspx_meth_h_inputSecret_2(JspTag _jspx_th_hx_panelBox_23, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    InputSecretTag _jspx_th_h_inputSecret_2 = new InputSecretTag();
    _jspx_th_h_inputSecret_2.setPageContext(pageContext);
    _jspx_th_h_inputSecret_2.setParent((Tag) _jspx_th_hx_panelBox_23);

    _jspx_th_h_inputSecret_2.setId("cmmCA_passwordField");

    _jspx_th_h_inputSecret_2.setStyleClass("inputSecret");

    _jspx_th_h_inputSecret_2.setValue("#{cmmLdapConfigWizardCAPageBean.password}");

    // JSF redisplay: with "true" the bound password is written back into the field when the page
    // is rendered again, so a failed round trip does not blank it. With the default false, the
    // field comes back empty.
    _jspx_th_h_inputSecret_2.setRedisplay("true");

    // Keep this 1024 equal to the maxLength attribute in _jspx_meth_f_attribute_70. If they
    // differ, the browser cap and the validator bound disagree.
    _jspx_th_h_inputSecret_2.setMaxlength("1024");

    _jspx_th_h_inputSecret_2.setSize("40");

    int _jspx_eval_h_inputSecret_2 = _jspx_th_h_inputSecret_2.doStartTag();
    // SKIP_BODY from doStartTag drops the nested text and the validator children. doEndTag below
    // still runs either way, so the field itself is always closed.
    if (_jspx_eval_h_inputSecret_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string62);
      // Each child call returns true only when a tag below it asked to skip the rest of the page.
      // This method then returns true at once, without writing the remaining fixed text or the
      // later children, so the stop signal climbs up to the page body.
      if (_jspx_meth_f_validator_23(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_69(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string62);
      if (_jspx_meth_f_attribute_70(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_71(_jspx_th_h_inputSecret_2, _jspx_page_context))
        return true;
      out.write(_jsp_string64);
    }
    if (_jspx_th_h_inputSecret_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputSecret_2.release();
      return true;
    }
    _jspx_th_h_inputSecret_2.release();
    return false;
  }

  /**
   * Label for the confirmation field, using the same key as that field's fieldName attribute.
   */
  private boolean _jspx_meth_usmc_outputLabel_18(JspTag _jspx_th_hx_panelBox_23, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_18 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_18.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_18.setParent((Tag) _jspx_th_hx_panelBox_23);

    _jspx_th_usmc_outputLabel_18.setId("cmmCA_confirmPasswordFieldLabel");

    _jspx_th_usmc_outputLabel_18.setStyleClass("outputLabel");

    // Must equal the id set in _jspx_meth_h_inputSecret_3. Otherwise the label points at no field.
    _jspx_th_usmc_outputLabel_18.setFor("cmmCA_confirmPasswordField");

    _jspx_th_usmc_outputLabel_18.setValue("#{MRI.CMM_LDAP_CA_CONFIRM_PASSWORD_LABEL}");

    _jspx_th_usmc_outputLabel_18.doStartTag();
      if (_jspx_th_usmc_outputLabel_18.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_usmc_outputLabel_18.release();
        return true;
      }
      _jspx_th_usmc_outputLabel_18.release();
      return false;
  }

  /**
   * Attaches the "StringLength" validator under the confirmation field.
   */
  private boolean _jspx_meth_f_validator_24(JspTag _jspx_th_h_inputSecret_3, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_24 = new ValidatorTag();
    _jspx_th_f_validator_24.setPageContext(pageContext);
    _jspx_th_f_validator_24.setParent((Tag) _jspx_th_h_inputSecret_3);

    _jspx_th_f_validator_24.setValidatorId("StringLength");

    _jspx_th_f_validator_24.doStartTag();
      if (_jspx_th_f_validator_24.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_validator_24.release();
        return true;
      }
      _jspx_th_f_validator_24.release();
      return false;
  }

  /**
   * Passes minLength "1" for the confirmation field, the same as for the password field.
   */
  private boolean _jspx_meth_f_attribute_72(JspTag _jspx_th_f_validator_24, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_72 = new AttributeTag();
    _jspx_th_f_attribute_72.setPageContext(pageContext);
    _jspx_th_f_attribute_72.setParent((Tag) _jspx_th_f_validator_24);

    _jspx_th_f_attribute_72.setName("minLength");

    _jspx_th_f_attribute_72.setValue("1");

    _jspx_th_f_attribute_72.doStartTag();
      if (_jspx_th_f_attribute_72.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_72.release();
        return true;
      }
      _jspx_th_f_attribute_72.release();
      return false;
  }

  /**
   * Passes maxLength "1024", matching the maxlength on the confirmation field.
   */
  private boolean _jspx_meth_f_attribute_73(JspTag _jspx_th_f_validator_24, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_73 = new AttributeTag();
    _jspx_th_f_attribute_73.setPageContext(pageContext);
    _jspx_th_f_attribute_73.setParent((Tag) _jspx_th_f_validator_24);

    _jspx_th_f_attribute_73.setName("maxLength");

    _jspx_th_f_attribute_73.setValue("1024");

    _jspx_th_f_attribute_73.doStartTag();
      if (_jspx_th_f_attribute_73.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_73.release();
        return true;
      }
      _jspx_th_f_attribute_73.release();
      return false;
  }

  private boolean _jspx_meth_f_attribute_74(JspTag _jspx_th_f_validator_24, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_74 = new AttributeTag();
    _jspx_th_f_attribute_74.setPageContext(pageContext);
    _jspx_th_f_attribute_74.setParent((Tag) _jspx_th_f_validator_24);

    _jspx_th_f_attribute_74.setName("fieldName");

    // Same key as the label in _jspx_meth_usmc_outputLabel_18.
    _jspx_th_f_attribute_74.setValue("#{MRI.CMM_LDAP_CA_CONFIRM_PASSWORD_LABEL}");

    _jspx_th_f_attribute_74.doStartTag();
      if (_jspx_th_f_attribute_74.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_74.release();
        return true;
      }
      _jspx_th_f_attribute_74.release();
      return false;
  }

  /**
   * Confirmation field bound to confirmPassword. It has the same bounds as the password field
   * (minLength 1, maxLength 1024, maxlength 1024, size 40), so both fields accept the same input.
   * Keep the two in step.
   */
  private boolean _jspx_meth_h_inputSecret_3(JspTag _jspx_th_hx_panelBox_23, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    InputSecretTag _jspx_th_h_inputSecret_3 = new InputSecretTag();
    _jspx_th_h_inputSecret_3.setPageContext(pageContext);
    _jspx_th_h_inputSecret_3.setParent((Tag) _jspx_th_hx_panelBox_23);

    _jspx_th_h_inputSecret_3.setId("cmmCA_confirmPasswordField");

    _jspx_th_h_inputSecret_3.setStyleClass("inputSecret");

    _jspx_th_h_inputSecret_3.setValue("#{cmmLdapConfigWizardCAPageBean.confirmPassword}");

    _jspx_th_h_inputSecret_3.setRedisplay("true");

    // Keep this equal to the maxLength attribute in _jspx_meth_f_attribute_73.
    _jspx_th_h_inputSecret_3.setMaxlength("1024");

    _jspx_th_h_inputSecret_3.setSize("40");

    int _jspx_eval_h_inputSecret_3 = _jspx_th_h_inputSecret_3.doStartTag();
    if (_jspx_eval_h_inputSecret_3 != Tag.SKIP_BODY) {
      out.write(_jsp_string62);
      if (_jspx_meth_f_validator_24(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_72(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string62);
      if (_jspx_meth_f_attribute_73(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string63);
      if (_jspx_meth_f_attribute_74(_jspx_th_h_inputSecret_3, _jspx_page_context))
        return true;
      out.write(_jsp_string64);
    }
    if (_jspx_th_h_inputSecret_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputSecret_3.release();
      return true;
    }
    _jspx_th_h_inputSecret_3.release();
    return false;
  }

  /**
   * Nested panel holding three label and field pairs in page order: text field, password, then
   * confirmation. If a child asks to stop the page, the pairs after it are not rendered and this
   * tag is not ended.
   */
  private boolean _jspx_meth_hx_panelBox_23(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_23 = new PanelBoxTag();
    _jspx_th_hx_panelBox_23.setPageContext(pageContext);
    _jspx_th_hx_panelBox_23.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_hx_panelBox_23.setId("cmmCA_bindingMethodPanelBox");

    _jspx_th_hx_panelBox_23.setLayout("pageDirection");

    int _jspx_eval_hx_panelBox_23 = _jspx_th_hx_panelBox_23.doStartTag();
    if (_jspx_eval_hx_panelBox_23 != Tag.SKIP_BODY) {
      out.write(_jsp_string78);
      out.write(_jsp_string61);
      if (_jspx_meth_usmc_outputLabel_16(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string61);
      if (_jspx_meth_h_inputText_21(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string79);
      out.write(_jsp_string61);
      if (_jspx_meth_usmc_outputLabel_17(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string61);
      if (_jspx_meth_h_inputSecret_2(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string79);
      out.write(_jsp_string61);
      if (_jspx_meth_usmc_outputLabel_18(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string61);
      if (_jspx_meth_h_inputSecret_3(_jspx_th_hx_panelBox_23, _jspx_page_context))
        return true;
      out.write(_jsp_string42);
    }
    if (_jspx_th_hx_panelBox_23.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_23.release();
      return true;
    }
    _jspx_th_hx_panelBox_23.release();
    return false;
  }

  /**
   * Label for the search attribute field, using the same key as that field's fieldName attribute.
   */
  private boolean _jspx_meth_usmc_outputLabel_19(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_19 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_19.setPageContext(pageContext);
    _jspx_th_usmc_outputLabel_19.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_usmc_outputLabel_19.setId("cmmCA_uidSearchAttributeFieldLabel");

    _jspx_th_usmc_outputLabel_19.setStyleClass("outputLabel");

    // Must equal the id set in _jspx_meth_h_inputText_22. Otherwise the label points at no field.
    _jspx_th_usmc_outputLabel_19.setFor("cmmCA_uidSearchAttributeField");

    _jspx_th_usmc_outputLabel_19.setValue("#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL}");

    _jspx_th_usmc_outputLabel_19.doStartTag();
      if (_jspx_th_usmc_outputLabel_19.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_usmc_outputLabel_19.release();
        return true;
      }
      _jspx_th_usmc_outputLabel_19.release();
      return false;
  }

  /**
   * Attaches the "StringLength" validator under the search attribute field.
   */
  private boolean _jspx_meth_f_validator_25(JspTag _jspx_th_h_inputText_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    ValidatorTag _jspx_th_f_validator_25 = new ValidatorTag();
    _jspx_th_f_validator_25.setPageContext(pageContext);
    _jspx_th_f_validator_25.setParent((Tag) _jspx_th_h_inputText_22);

    _jspx_th_f_validator_25.setValidatorId("StringLength");

    _jspx_th_f_validator_25.doStartTag();
      if (_jspx_th_f_validator_25.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_validator_25.release();
        return true;
      }
      _jspx_th_f_validator_25.release();
      return false;
  }

  /**
   * Passes minLength "1" for the search attribute field.
   */
  private boolean _jspx_meth_f_attribute_75(JspTag _jspx_th_f_validator_25, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_75 = new AttributeTag();
    _jspx_th_f_attribute_75.setPageContext(pageContext);
    _jspx_th_f_attribute_75.setParent((Tag) _jspx_th_f_validator_25);

    _jspx_th_f_attribute_75.setName("minLength");

    _jspx_th_f_attribute_75.setValue("1");

    _jspx_th_f_attribute_75.doStartTag();
      if (_jspx_th_f_attribute_75.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_75.release();
        return true;
      }
      _jspx_th_f_attribute_75.release();
      return false;
  }

  /**
   * Passes maxLength "1024", matching the maxlength on the search attribute field.
   */
  private boolean _jspx_meth_f_attribute_76(JspTag _jspx_th_f_validator_25, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_76 = new AttributeTag();
    _jspx_th_f_attribute_76.setPageContext(pageContext);
    _jspx_th_f_attribute_76.setParent((Tag) _jspx_th_f_validator_25);

    _jspx_th_f_attribute_76.setName("maxLength");

    _jspx_th_f_attribute_76.setValue("1024");

    _jspx_th_f_attribute_76.doStartTag();
      if (_jspx_th_f_attribute_76.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_76.release();
        return true;
      }
      _jspx_th_f_attribute_76.release();
      return false;
  }

  private boolean _jspx_meth_f_attribute_77(JspTag _jspx_th_f_validator_25, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    AttributeTag _jspx_th_f_attribute_77 = new AttributeTag();
    _jspx_th_f_attribute_77.setPageContext(pageContext);
    _jspx_th_f_attribute_77.setParent((Tag) _jspx_th_f_validator_25);

    _jspx_th_f_attribute_77.setName("fieldName");

    // Same key as the label in _jspx_meth_usmc_outputLabel_19.
    _jspx_th_f_attribute_77.setValue("#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL}");

    _jspx_th_f_attribute_77.doStartTag();
      if (_jspx_th_f_attribute_77.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_attribute_77.release();
        return true;
      }
      _jspx_th_f_attribute_77.release();
      return false;
  }

  /**
   * Text field bound to uidSearch, with the same 1 to 1024 bounds and width as the password
   * fields.
   */
  private boolean _jspx_meth_h_inputText_22(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    InputTextTag _jspx_th_h_inputText_22 = new InputTextTag();
    _jspx_th_h_inputText_22.setPageContext(pageContext);
    _jspx_th_h_inputText_22.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_h_inputText_22.setId("cmmCA_uidSearchAttributeField");

    _jspx_th_h_inputText_22.setStyleClass("inputText");

    _jspx_th_h_inputText_22.setValue("#{cmmLdapConfigWizardCAPageBean.uidSearch}");

    // Keep this equal to the maxLength attribute in _jspx_meth_f_attribute_76.
    _jspx_th_h_inputText_22.setMaxlength("1024");

    _jspx_th_h_inputText_22.setSize("40");

    int _jspx_eval_h_inputText_22 = _jspx_th_h_inputText_22.doStartTag();
    if (_jspx_eval_h_inputText_22 != Tag.SKIP_BODY) {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_25(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_75(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_76(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_77(_jspx_th_h_inputText_22, _jspx_page_context))
        return true;
      out.write(_jsp_string39);
    }
    if (_jspx_th_h_inputText_22.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_22.release();
      return true;
    }
    _jspx_th_h_inputText_22.release();
    return false;
  }

  /**
   * Label text for the second menu. It has no for attribute, so it is not tied to a field id.
   */
  private boolean _jspx_meth_h_outputText_20(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_20 = new OutputTextTag();
    _jspx_th_h_outputText_20.setPageContext(pageContext);
    _jspx_th_h_outputText_20.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_h_outputText_20.setId("cmmCA_sslFieldLabel");

    _jspx_th_h_outputText_20.setValue("#{MRI.CMM_LDAP_CA_SSL_LABEL}");

    _jspx_th_h_outputText_20.doStartTag();
      if (_jspx_th_h_outputText_20.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_h_outputText_20.release();
        return true;
      }
      _jspx_th_h_outputText_20.release();
      return false;
  }

  private boolean _jspx_meth_f_selectItems_3(JspTag _jspx_th_h_selectOneMenu_2, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    SelectItemsTag _jspx_th_f_selectItems_3 = new SelectItemsTag();
    _jspx_th_f_selectItems_3.setPageContext(pageContext);
    _jspx_th_f_selectItems_3.setParent((Tag) _jspx_th_h_selectOneMenu_2);

    _jspx_th_f_selectItems_3.setValue("#{cmmLdapConfigWizardCAPageBean.sslMenuItems}");

    _jspx_th_f_selectItems_3.doStartTag();
      if (_jspx_th_f_selectItems_3.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_f_selectItems_3.release();
        return true;
      }
      _jspx_th_f_selectItems_3.release();
      return false;
  }

  /**
   * Menu whose options come from sslMenuItems and whose selection is bound to sslMenuValue.
   */
  private boolean _jspx_meth_h_selectOneMenu_2(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    SelectOneMenuTag _jspx_th_h_selectOneMenu_2 = new SelectOneMenuTag();
    _jspx_th_h_selectOneMenu_2.setPageContext(pageContext);
    _jspx_th_h_selectOneMenu_2.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_h_selectOneMenu_2.setStyleClass("selectOneMenu");

    _jspx_th_h_selectOneMenu_2.setId("cmmCA_sslMenu");

    _jspx_th_h_selectOneMenu_2.setValue("#{cmmLdapConfigWizardCAPageBean.sslMenuValue}");

    // The disabled state is read from fieldDisabled on each render, not fixed when the page loads.
    _jspx_th_h_selectOneMenu_2.setDisabled("#{cmmLdapConfigWizardCAPageBean.fieldDisabled}");

    int _jspx_eval_h_selectOneMenu_2 = _jspx_th_h_selectOneMenu_2.doStartTag();
    if (_jspx_eval_h_selectOneMenu_2 != Tag.SKIP_BODY) {
      out.write(_jsp_string6);
      if (_jspx_meth_f_selectItems_3(_jspx_th_h_selectOneMenu_2, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
    }
    if (_jspx_th_h_selectOneMenu_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_selectOneMenu_2.release();
      return true;
    }
    _jspx_th_h_selectOneMenu_2.release();
    return false;
  }

  private boolean _jspx_meth_hx_behavior_2(JspTag _jspx_th_hx_panelBox_22, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    BehaviorTag _jspx_th_hx_behavior_2 = new BehaviorTag();
    _jspx_th_hx_behavior_2.setPageContext(pageContext);
    _jspx_th_hx_behavior_2.setParent((Tag) _jspx_th_hx_panelBox_22);

    _jspx_th_hx_behavior_2.setId("caPageOnLoadEvent");

    _jspx_th_hx_behavior_2.setEvent("onload");

    // Runs the client-side call initializeCAPage() when the page's onload event fires.
    _jspx_th_hx_behavior_2.setOnActionFunction("initializeCAPage();");

    _jspx_th_hx_behavior_2.doStartTag();
      if (_jspx_th_hx_behavior_2.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_hx_behavior_2.release();
        return true;
      }
      _jspx_th_hx_behavior_2.release();
      return false;
  }

  /**
   * Outer panel. In page order it holds: the message box, the first label and field, the first
   * menu, the nested panel, the search attribute pair, the second menu, then the onload behavior.
   * The behavior comes last in the body, after every field it may touch.
   */
  private boolean _jspx_meth_hx_panelBox_22(JspTag _jspx_th_f_subview_8, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    PanelBoxTag _jspx_th_hx_panelBox_22 = new PanelBoxTag();
    _jspx_th_hx_panelBox_22.setPageContext(pageContext);
    _jspx_th_hx_panelBox_22.setParent((Tag) _jspx_th_f_subview_8);

    _jspx_th_hx_panelBox_22.setId("cmmCA_panelBox");

    _jspx_th_hx_panelBox_22.setLayout("pageDirection");

    int _jspx_eval_hx_panelBox_22 = _jspx_th_hx_panelBox_22.doStartTag();
    if (_jspx_eval_hx_panelBox_22 != Tag.SKIP_BODY) {
      out.write(_jsp_string20);
      if (_jspx_meth_usmc_messageBox_7(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string21);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_15(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_20(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string76);
      if (_jspx_meth_h_outputText_19(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string43);
      out.write(_jsp_string43);
      if (_jspx_meth_h_selectOneMenu_1(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string77);
      if (_jspx_meth_hx_panelBox_23(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string80);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_19(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_22(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string81);
      if (_jspx_meth_h_outputText_20(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string43);
      out.write(_jsp_string43);
      if (_jspx_meth_h_selectOneMenu_2(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string77);
      if (_jspx_meth_hx_behavior_2(_jspx_th_hx_panelBox_22, _jspx_page_context))
        return true;
      out.write(_jsp_string1);
    }
    if (_jspx_th_hx_panelBox_22.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_22.release();
      return true;
    }
    _jspx_th_hx_panelBox_22.release();
    return false;
  }

  /**
   * Subview "CAPanel" wrapping the outer panel.
   */
  private boolean _jspx_meth_f_subview_8(JspTag _jspx_th_f_facet_8, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    SubviewTag _jspx_th_f_subview_8 = new SubviewTag();
    _jspx_th_f_subview_8.setPageContext(pageContext);
    _jspx_th_f_subview_8.setParent((Tag) _jspx_th_f_facet_8);

    _jspx_th_f_subview_8.setId("CAPanel");

    // JSF renders this subview, and everything nested in it, only while caStepSelected evaluates
    // to true.
    _jspx_th_f_subview_8.setRendered("#{ldapConfigWizardStateMachine.caStepSelected}");

    int _jspx_eval_f_subview_8 = _jspx_th_f_subview_8.doStartTag();
    if (_jspx_eval_f_subview_8 != Tag.SKIP_BODY) {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_22(_jspx_th_f_subview_8, _jspx_page_context))
        return true;
      out.write(_jsp_string9);
    }
    if (_jspx_th_f_subview_8.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_subview_8.release();
      return true;
    }
    _jspx_th_f_subview_8.release();
    return false;
  }

  /**
   * Facet named "CAFacet" under the given tab panel tag. JSF finds a facet by its name, so
   * renaming it breaks the lookup.
   */
  private boolean _jspx_meth_f_facet_8(JspTag _jspx_th_hx_tabPanel_1, PageContext pageContext)
    throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();

    FacetTag _jspx_th_f_facet_8 = new FacetTag();
    _jspx_th_f_facet_8.setPageContext(pageContext);
    _jspx_th_f_facet_8.setParent((Tag) _jspx_th_hx_tabPanel_1);

    _jspx_th_f_facet_8.setName("CAFacet");

    int _jspx_eval_f_facet_8 = _jspx_th_f_facet_8.doStartTag();
    if (_jspx_eval_f_facet_8 != Tag.SKIP_BODY) {
      // Body loop: the body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
      // Any other value ends it.
      do {
        out.write(_jsp_string9);
        if (_jspx_meth_f_subview_8(_jspx_th_f_facet_8, _jspx_page_context))
          return true;
        out.write(_jsp_string36);
        int evalDoAfterBody = _jspx_th_f_facet_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_f_facet_8.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_facet_8.release();
      return true;
    }
    _jspx_th_f_facet_8.release();
    return false;
  }

  /**
   * Message box showing messageBoxBean.messages. Its close link is visible, and help, close and
   * response events are routed to listeners on that same bean.
   */
  private boolean _jspx_meth_usmc_messageBox_8(JspTag _jspx_th_f_view_2, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    MessageBoxTag _jspx_th_usmc_messageBox_8 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_8.setPageContext(pageContext);
    _jspx_th_usmc_messageBox_8.setParent((Tag) _jspx_th_f_view_2);

    _jspx_th_usmc_messageBox_8.setId("cmmUA_messagebox");

    _jspx_th_usmc_messageBox_8.setMessageCollection("#{messageBoxBean.messages}");

    _jspx_th_usmc_messageBox_8.setStyleClass("taskInfo");

    _jspx_th_usmc_messageBox_8.setImmediate("true");

    _jspx_th_usmc_messageBox_8.setCloseLinkVisible("true");

    _jspx_th_usmc_messageBox_8.setHelpListener("#{messageBoxBean.handleHelp}");

    _jspx_th_usmc_messageBox_8.setCloseListener("#{messageBoxBean.handleClose}");

    _jspx_th_usmc_messageBox_8.setResponseListener("#{messageBoxBean.handleResponse}");

    _jspx_th_usmc_messageBox_8.doStartTag();
      if (_jspx_th_usmc_messageBox_8.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_usmc_messageBox_8.release();
        return true;
      }
      _jspx_th_usmc_messageBox_8.release();
      return false;
  }

  /**
   * Output text whose parent is the tag passed in. It shows the security method label key.
   */
  private boolean _jspx_meth_h_outputText_21(JspTag _jspx_th_h_selectOneMenu_1, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();

    OutputTextTag _jspx_th_h_outputText_21 = new OutputTextTag();
    _jspx_th_h_outputText_21.setPageContext(pageContext);
    _jspx_th_h_outputText_21.setParent((Tag) _jspx_th_h_selectOneMenu_1);

    _jspx_th_h_outputText_21.setId("cmmUA_securityMethodFieldLabel");

    _jspx_th_h_outputText_21.setValue("#{MRI.CMM_LDAP_UA_SECURITY_METHOD_LABEL}");

    _jspx_th_h_outputText_21.doStartTag();
      if (_jspx_th_h_outputText_21.doEndTag() == Tag.SKIP_PAGE)
      {
        _jspx_th_h_outputText_21.release();
        return true;
      }
      _jspx_th_h_outputText_21.release();
      return false;
  }

}
