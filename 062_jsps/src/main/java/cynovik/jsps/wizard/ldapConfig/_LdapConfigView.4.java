package cynovik.jsps.wizard.ldapConfig;
import javax.servlet.jsp.PageContext;

/**
 * Renders part of the LDAP configuration wizard view. Each private method creates one tag handler,
 * gives it its page context, parent and attributes, runs doStartTag and doEndTag, then releases
 * it. A true result means doEndTag returned SKIP_PAGE somewhere below, and every caller stops at
 * once.
 */
public final class _LdapConfigView extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation
  {
  /**
   * Blocks of template text written as-is between tags. The same block is reused wherever the text
   * is the same. For example, _jsp_string37 and _jsp_string38 alternate between the four children
   * of each input field.
   */
  private static final char[] _jsp_string1;
  private static final char[] _jsp_string2;
  private static final char[] _jsp_string5;
  private static final char[] _jsp_string9;
  private static final char[] _jsp_string13;
  private static final char[] _jsp_string19;
  private static final char[] _jsp_string20;
  private static final char[] _jsp_string21;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string42;
  private static final char[] _jsp_string46;
  private static final char[] _jsp_string47;
  
  /**
   * Input for the user group object filter. It is built like inputText_6 to inputText_8: a
   * required field of at most 1024 characters with a StringLength validator and three attributes
   * nested in its body.
   */
  private boolean _jspx_meth_h_inputText_5(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_5 = new com.sun.faces.taglib.html_basic.InputTextTag();
    // Page context and parent have to be set before doStartTag. The JSF component tag finds its
    // enclosing component through the parent, here the panel box.
    _jspx_th_h_inputText_5.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_5.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    // Labels point at this input through setFor with exactly this id. Renaming it means changing
    // the matching label as well.
    _jspx_th_h_inputText_5.setId("ldapConfigFiltersPage_userGroupObjectFilterField");
    _jspx_th_h_inputText_5.setStyleClass("inputText");
    _jspx_th_h_inputText_5.setValue("#{ldapConfigWizardFiltersPageBean.userGroupObjectFilter}");
    // Required rejects an empty submission. The nested minLength of 1 says the same thing to the
    // length validator.
    _jspx_th_h_inputText_5.setRequired("true");
    // This is the browser-side limit. The nested maxLength attribute repeats 1024, so the two
    // should be changed together.
    _jspx_th_h_inputText_5.setMaxlength("1024");
    _jspx_th_h_inputText_5.setSize("40");
    int _jspx_eval_h_inputText_5 = _jspx_th_h_inputText_5.doStartTag();
    // Children are created and the template text is written only when the tag asks for its body.
    if (_jspx_eval_h_inputText_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string37);
      // A true from a child means the rest of the page is skipped. Returning at once leaves the
      // later siblings and this tag's own doEndTag unrun.
      if (_jspx_meth_f_validator_6(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_18(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_19(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_20(_jspx_th_h_inputText_5, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    // SKIP_PAGE from doEndTag ends the page. Release still happens first, so the handler is given
    // up on both exits.
    if (_jspx_th_h_inputText_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_5.release();
      return true;
    }
    _jspx_th_h_inputText_5.release();
    return false;
    }
  
  /**
   * Label for the user object filter field. Its text comes from the same message key that the
   * field's fieldName attribute uses.
   */
  private boolean _jspx_meth_usmc_outputLabel_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:outputLabel
    final com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_8 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_8.setPageContext(_jspPageContext);
    _jspx_th_usmc_outputLabel_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_usmc_outputLabel_8.setId("ldapConfigFiltersPage_userObjectFilterFieldLabel");
    _jspx_th_usmc_outputLabel_8.setStyleClass("outputLabel");
    // This must equal the id set on inputText_6, or the label is tied to no field.
    _jspx_th_usmc_outputLabel_8.setFor("ldapConfigFiltersPage_userObjectFilterField");
    _jspx_th_usmc_outputLabel_8.setValue("#{MRI.LDAP_USER_OBJECT_FILTER_LABEL}");
    _jspx_th_usmc_outputLabel_8.doStartTag();
    if (_jspx_th_usmc_outputLabel_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_outputLabel_8.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_8.release();
    return false;
    }
  
  /**
   * Attaches the validator registered as "StringLength" to inputText_6. JSF looks the id up among
   * the application's registered validators, so the id has to match that registration exactly.
   */
  private boolean _jspx_meth_f_validator_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:validator
    final javax.faces.webapp.ValidatorTag _jspx_th_f_validator_7 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_7.setPageContext(_jspPageContext);
    _jspx_th_f_validator_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    _jspx_th_f_validator_7.setValidatorId("StringLength");
    _jspx_th_f_validator_7.doStartTag();
    if (_jspx_th_f_validator_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_validator_7.release();
      return true;
    }
    _jspx_th_f_validator_7.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_21(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_21 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_21.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_21.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    // The lower bound of 1 matches the required flag on the field.
    _jspx_th_f_attribute_21.setName("minLength");
    _jspx_th_f_attribute_21.setValue("1");
    _jspx_th_f_attribute_21.doStartTag();
    if (_jspx_th_f_attribute_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_21.release();
      return true;
    }
    _jspx_th_f_attribute_21.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_22(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_22 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_22.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_22.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    // Keep this equal to the field's maxlength of 1024 (setMaxlength on inputText_6).
    _jspx_th_f_attribute_22.setName("maxLength");
    _jspx_th_f_attribute_22.setValue("1024");
    _jspx_th_f_attribute_22.doStartTag();
    if (_jspx_th_f_attribute_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_22.release();
      return true;
    }
    _jspx_th_f_attribute_22.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_23(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_6, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_23 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_23.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_23.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_6);
    // Uses the same message key as the field's label, so the field is named the same way in the
    // label and in the fieldName attribute.
    _jspx_th_f_attribute_23.setName("fieldName");
    _jspx_th_f_attribute_23.setValue("#{MRI.LDAP_USER_OBJECT_FILTER_LABEL}");
    _jspx_th_f_attribute_23.doStartTag();
    if (_jspx_th_f_attribute_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_23.release();
      return true;
    }
    _jspx_th_f_attribute_23.release();
    return false;
    }
  
  /**
   * Input for the user object filter, bound to ldapConfigWizardFiltersPageBean.userObjectFilter.
   */
  private boolean _jspx_meth_h_inputText_6(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_6 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_6.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_6.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_inputText_6.setId("ldapConfigFiltersPage_userObjectFilterField");
    _jspx_th_h_inputText_6.setStyleClass("inputText");
    _jspx_th_h_inputText_6.setValue("#{ldapConfigWizardFiltersPageBean.userObjectFilter}");
    _jspx_th_h_inputText_6.setRequired("true");
    _jspx_th_h_inputText_6.setMaxlength("1024");
    _jspx_th_h_inputText_6.setSize("40");
    int _jspx_eval_h_inputText_6 = _jspx_th_h_inputText_6.doStartTag();
    if (_jspx_eval_h_inputText_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      // The validator is added first, then minLength, maxLength and fieldName. The template blocks
      // between them follow the same order as in inputText_5 and inputText_7.
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_7(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_21(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_22(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_23(_jspx_th_h_inputText_6, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    if (_jspx_th_h_inputText_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_6.release();
      return true;
    }
    _jspx_th_h_inputText_6.release();
    return false;
    }
  
  /**
   * Label for the login attribute field.
   */
  private boolean _jspx_meth_usmc_outputLabel_9(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:outputLabel
    final com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_9 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_9.setPageContext(_jspPageContext);
    _jspx_th_usmc_outputLabel_9.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_usmc_outputLabel_9.setId("ldapConfigFiltersPage_loginAttributeFieldLabel");
    _jspx_th_usmc_outputLabel_9.setStyleClass("outputLabel");
    // This must equal the id set on inputText_7.
    _jspx_th_usmc_outputLabel_9.setFor("ldapConfigFiltersPage_loginAttributeField");
    _jspx_th_usmc_outputLabel_9.setValue("#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL}");
    _jspx_th_usmc_outputLabel_9.doStartTag();
    if (_jspx_th_usmc_outputLabel_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_outputLabel_9.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_9.release();
    return false;
    }
  
  private boolean _jspx_meth_f_validator_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:validator
    final javax.faces.webapp.ValidatorTag _jspx_th_f_validator_8 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_8.setPageContext(_jspPageContext);
    _jspx_th_f_validator_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    // Same validator id as the other filter fields. All four inputs shown here share the 1 to 1024
    // length rule.
    _jspx_th_f_validator_8.setValidatorId("StringLength");
    _jspx_th_f_validator_8.doStartTag();
    if (_jspx_th_f_validator_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_validator_8.release();
      return true;
    }
    _jspx_th_f_validator_8.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_24(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_24 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_24.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_24.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    _jspx_th_f_attribute_24.setName("minLength");
    _jspx_th_f_attribute_24.setValue("1");
    _jspx_th_f_attribute_24.doStartTag();
    if (_jspx_th_f_attribute_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_24.release();
      return true;
    }
    _jspx_th_f_attribute_24.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_25(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_25 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_25.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_25.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    _jspx_th_f_attribute_25.setName("maxLength");
    _jspx_th_f_attribute_25.setValue("1024");
    _jspx_th_f_attribute_25.doStartTag();
    if (_jspx_th_f_attribute_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_25.release();
      return true;
    }
    _jspx_th_f_attribute_25.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_26(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_7, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_26 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_26.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_26.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_7);
    _jspx_th_f_attribute_26.setName("fieldName");
    // The same key as the label in outputLabel_9.
    _jspx_th_f_attribute_26.setValue("#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL}");
    _jspx_th_f_attribute_26.doStartTag();
    if (_jspx_th_f_attribute_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_26.release();
      return true;
    }
    _jspx_th_f_attribute_26.release();
    return false;
    }
  
  /**
   * Input for the login attribute, bound to ldapConfigWizardFiltersPageBean.loginAttribute. The
   * required flag and the 1024 limit are the same as for the other filter fields.
   */
  private boolean _jspx_meth_h_inputText_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_7 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_7.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_inputText_7.setId("ldapConfigFiltersPage_loginAttributeField");
    _jspx_th_h_inputText_7.setStyleClass("inputText");
    _jspx_th_h_inputText_7.setValue("#{ldapConfigWizardFiltersPageBean.loginAttribute}");
    _jspx_th_h_inputText_7.setRequired("true");
    // Keep this equal to the maxLength value in f_attribute_25.
    _jspx_th_h_inputText_7.setMaxlength("1024");
    _jspx_th_h_inputText_7.setSize("40");
    int _jspx_eval_h_inputText_7 = _jspx_th_h_inputText_7.doStartTag();
    if (_jspx_eval_h_inputText_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_8(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_24(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_25(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_26(_jspx_th_h_inputText_7, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    if (_jspx_th_h_inputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_7.release();
      return true;
    }
    _jspx_th_h_inputText_7.release();
    return false;
    }
  
  /**
   * Label for the member attribute field.
   */
  private boolean _jspx_meth_usmc_outputLabel_10(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:outputLabel
    final com.ibm.usmi.console.widgets.UsmcOutputLabelTag _jspx_th_usmc_outputLabel_10 = new com.ibm.usmi.console.widgets.UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_10.setPageContext(_jspPageContext);
    _jspx_th_usmc_outputLabel_10.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_usmc_outputLabel_10.setId("ldapConfigFiltersPage_memberAttributeFieldLabel");
    _jspx_th_usmc_outputLabel_10.setStyleClass("outputLabel");
    // This must equal the id set on inputText_8.
    _jspx_th_usmc_outputLabel_10.setFor("ldapConfigFiltersPage_memberAttributeField");
    _jspx_th_usmc_outputLabel_10.setValue("#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL}");
    _jspx_th_usmc_outputLabel_10.doStartTag();
    if (_jspx_th_usmc_outputLabel_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_outputLabel_10.release();
      return true;
    }
    _jspx_th_usmc_outputLabel_10.release();
    return false;
    }
  
  private boolean _jspx_meth_f_validator_9(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:validator
    final javax.faces.webapp.ValidatorTag _jspx_th_f_validator_9 = new javax.faces.webapp.ValidatorTag();
    _jspx_th_f_validator_9.setPageContext(_jspPageContext);
    _jspx_th_f_validator_9.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_validator_9.setValidatorId("StringLength");
    _jspx_th_f_validator_9.doStartTag();
    if (_jspx_th_f_validator_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_validator_9.release();
      return true;
    }
    _jspx_th_f_validator_9.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_27(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_27 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_27.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_27.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_attribute_27.setName("minLength");
    _jspx_th_f_attribute_27.setValue("1");
    _jspx_th_f_attribute_27.doStartTag();
    if (_jspx_th_f_attribute_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_27.release();
      return true;
    }
    _jspx_th_f_attribute_27.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_28(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_28 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_28.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_28.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_attribute_28.setName("maxLength");
    _jspx_th_f_attribute_28.setValue("1024");
    _jspx_th_f_attribute_28.doStartTag();
    if (_jspx_th_f_attribute_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_28.release();
      return true;
    }
    _jspx_th_f_attribute_28.release();
    return false;
    }
  
  private boolean _jspx_meth_f_attribute_29(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_inputText_8, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  f:attribute
    final javax.faces.webapp.AttributeTag _jspx_th_f_attribute_29 = new javax.faces.webapp.AttributeTag();
    _jspx_th_f_attribute_29.setPageContext(_jspPageContext);
    _jspx_th_f_attribute_29.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_inputText_8);
    _jspx_th_f_attribute_29.setName("fieldName");
    // The same key as the label in outputLabel_10.
    _jspx_th_f_attribute_29.setValue("#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL}");
    _jspx_th_f_attribute_29.doStartTag();
    if (_jspx_th_f_attribute_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_attribute_29.release();
      return true;
    }
    _jspx_th_f_attribute_29.release();
    return false;
    }
  
  /**
   * Input for the member attribute, bound to ldapConfigWizardFiltersPageBean.memberAttribute.
   */
  private boolean _jspx_meth_h_inputText_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:inputText
    final com.sun.faces.taglib.html_basic.InputTextTag _jspx_th_h_inputText_8 = new com.sun.faces.taglib.html_basic.InputTextTag();
    _jspx_th_h_inputText_8.setPageContext(_jspPageContext);
    _jspx_th_h_inputText_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_inputText_8.setId("ldapConfigFiltersPage_memberAttributeField");
    _jspx_th_h_inputText_8.setStyleClass("inputText");
    _jspx_th_h_inputText_8.setValue("#{ldapConfigWizardFiltersPageBean.memberAttribute}");
    _jspx_th_h_inputText_8.setRequired("true");
    // Keep this equal to the maxLength value in f_attribute_28.
    _jspx_th_h_inputText_8.setMaxlength("1024");
    _jspx_th_h_inputText_8.setSize("40");
    int _jspx_eval_h_inputText_8 = _jspx_th_h_inputText_8.doStartTag();
    if (_jspx_eval_h_inputText_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_9(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_27(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_28(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_29(_jspx_th_h_inputText_8, _jspPageContext))
        return true;
      out.write(_jsp_string39);
      }
    if (_jspx_th_h_inputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_inputText_8.release();
      return true;
    }
    _jspx_th_h_inputText_8.release();
    return false;
    }
  
  /**
   * Vertical space between the last field and the help link.
   */
  private boolean _jspx_meth_h_outputText_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  h:outputText
    final com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_7 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_7.setPageContext(_jspPageContext);
    _jspx_th_h_outputText_7.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_h_outputText_7.setId("ldapConfigFiltersPage_space");
    // With escaping off, the value is written as markup. With escaping on, the characters would
    // show on the page as text.
    _jspx_th_h_outputText_7.setEscape("false");
    _jspx_th_h_outputText_7.setValue("</br></br>");
    _jspx_th_h_outputText_7.doStartTag();
    if (_jspx_th_h_outputText_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_outputText_7.release();
      return true;
    }
    _jspx_th_h_outputText_7.release();
    return false;
    }
  
  /**
   * Help link container. It has no body of its own, so whatever it shows comes through the bound
   * component.
   */
  private boolean _jspx_meth_hx_panelBox_11(final javax.servlet.jsp.tagext.JspTag _jspx_th_hx_panelBox_10, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  hx:panelBox
    final com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_11 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_11.setPageContext(_jspPageContext);
    _jspx_th_hx_panelBox_11.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_hx_panelBox_10);
    _jspx_th_hx_panelBox_11.setId("ldapConfigFiltersPageHelpLink");
    // A binding expression ties this component instance to the bean property helpLink. Renaming
    // that property breaks the binding.
    _jspx_th_hx_panelBox_11.setBinding("#{ldapConfigWizardFiltersPageBean.helpLink}");
    _jspx_th_hx_panelBox_11.doStartTag();
    if (_jspx_th_hx_panelBox_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_hx_panelBox_11.release();
      return true;
    }
    _jspx_th_hx_panelBox_11.release();
    return false;
    }
  
  /**
   * Panel for the filters step. The order of the writes below is the order on the page: message
   * box, five label and field pairs each closed by _jsp_string42, the spacer, then the help link.
   */
  private boolean _jspx_meth_hx_panelBox_10(final javax.servlet.jsp.tagext.JspTag _jspx_th_f_subview_4, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  hx:panelBox
    final com.ibm.faces.taglib.html_extended.PanelBoxTag _jspx_th_hx_panelBox_10 = new com.ibm.faces.taglib.html_extended.PanelBoxTag();
    _jspx_th_hx_panelBox_10.setPageContext(_jspPageContext);
    _jspx_th_hx_panelBox_10.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_subview_4);
    _jspx_th_hx_panelBox_10.setId("ldapConfigFiltersPage_panelBox");
    // Lays the children out in page direction, one below another.
    _jspx_th_hx_panelBox_10.setLayout("pageDirection");
    int _jspx_eval_hx_panelBox_10 = _jspx_th_hx_panelBox_10.doStartTag();
    if (_jspx_eval_hx_panelBox_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      out.write(_jsp_string20);
      if (_jspx_meth_usmc_messageBox_3(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      // _jsp_string21 and _jsp_string5 are written back to back. Each pair starts with
      // _jsp_string5, and _jsp_string5 also separates the label from its field.
      out.write(_jsp_string21);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_6(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_4(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_7(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_5(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_8(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_6(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_9(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_7(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_10(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_8(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string42);
      if (_jspx_meth_h_outputText_7(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      // Sits between the spacer and the help link.
      out.write(_jsp_string13);
      if (_jspx_meth_hx_panelBox_11(_jspx_th_hx_panelBox_10, _jspPageContext))
        return true;
      out.write(_jsp_string35);
      }
    if (_jspx_th_hx_panelBox_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_hx_panelBox_10.release();
      return true;
    }
    _jspx_th_hx_panelBox_10.release();
    return false;
    }
  
  /**
   * Subview wrapping the filters panel. As a naming container, its id "FiltersPanel" becomes part
   * of the client ids of the fields inside it.
   */
  private boolean _jspx_meth_f_subview_4(final javax.servlet.jsp.tagext.JspTag _jspx_th_f_facet_4, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  f:subview
    final com.sun.faces.taglib.jsf_core.SubviewTag _jspx_th_f_subview_4 = new com.sun.faces.taglib.jsf_core.SubviewTag();
    _jspx_th_f_subview_4.setPageContext(_jspPageContext);
    _jspx_th_f_subview_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_f_facet_4);
    _jspx_th_f_subview_4.setId("FiltersPanel");
    // The panel is rendered only while the wizard state machine reports the filters step as
    // selected.
    _jspx_th_f_subview_4.setRendered("#{ldapConfigWizardStateMachine.filtersStepSelected}");
    int _jspx_eval_f_subview_4 = _jspx_th_f_subview_4.doStartTag();
    if (_jspx_eval_f_subview_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      // Three template blocks come before the panel box and two after it. _jsp_string2 is written
      // on both sides.
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_10(_jspx_th_f_subview_4, _jspPageContext))
        return true;
      out.write(_jsp_string2);
      out.write(_jsp_string9);
      }
    if (_jspx_th_f_subview_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_subview_4.release();
      return true;
    }
    _jspx_th_f_subview_4.release();
    return false;
    }
  
  /**
   * Registers the filters subview under the facet name "FiltersFacet" of the parent component. The
   * parent is found by that name, so changing the name breaks the lookup.
   */
  private boolean _jspx_meth_f_facet_4(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  f:facet
    final javax.faces.webapp.FacetTag _jspx_th_f_facet_4 = new javax.faces.webapp.FacetTag();
    _jspx_th_f_facet_4.setPageContext(_jspPageContext);
    _jspx_th_f_facet_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_f_facet_4.setName("FiltersFacet");
    int _jspx_eval_f_facet_4 = _jspx_th_f_facet_4.doStartTag();
    if (_jspx_eval_f_facet_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      do
        {
        // The body runs at least once. It runs again only while doAfterBody returns
        // EVAL_BODY_AGAIN.
        out.write(_jsp_string9);
        if (_jspx_meth_f_subview_4(_jspx_th_f_facet_4, _jspPageContext))
          return true;
        out.write(_jsp_string36);
        // Any other return value ends the loop, and doEndTag runs next.
        int _jspx_eval_f_facet_4_ = _jspx_th_f_facet_4.doAfterBody();
        if (_jspx_eval_f_facet_4_ != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    if (_jspx_th_f_facet_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_f_facet_4.release();
      return true;
    }
    _jspx_th_f_facet_4.release();
    return false;
    }
  
  /**
   * Message box on the SSL page, bound to messageBoxBean.messages.
   */
  private boolean _jspx_meth_usmc_messageBox_4(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  usmc:messageBox
    final com.ibm.usmi.console.widgets.MessageBoxTag _jspx_th_usmc_messageBox_4 = new com.ibm.usmi.console.widgets.MessageBoxTag();
    _jspx_th_usmc_messageBox_4.setPageContext(_jspPageContext);
    _jspx_th_usmc_messageBox_4.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_usmc_messageBox_4.setId("SSLPage_messagebox");
    _jspx_th_usmc_messageBox_4.setMessageCollection("#{messageBoxBean.messages}");
    _jspx_th_usmc_messageBox_4.setStyleClass("taskInfo");
    // Immediate is set together with the close link and the three listeners.
    _jspx_th_usmc_messageBox_4.setImmediate("true");
    _jspx_th_usmc_messageBox_4.setCloseLinkVisible("true");
    // The help, close and response listeners are method expressions on messageBoxBean. The method
    // names there must match these strings.
    _jspx_th_usmc_messageBox_4.setHelpListener("#{messageBoxBean.handleHelp}");
    _jspx_th_usmc_messageBox_4.setCloseListener("#{messageBoxBean.handleClose}");
    _jspx_th_usmc_messageBox_4.setResponseListener("#{messageBoxBean.handleResponse}");
    _jspx_th_usmc_messageBox_4.doStartTag();
    if (_jspx_th_usmc_messageBox_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_usmc_messageBox_4.release();
      return true;
    }
    _jspx_th_usmc_messageBox_4.release();
    return false;
    }
  
  /**
   * Checkbox for whether SSL is enabled, bound to ldapConfigWizardSSLPageBean.sslEnabled.
   */
  private boolean _jspx_meth_h_selectBooleanCheckbox_1(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  h:selectBooleanCheckbox
    final com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag _jspx_th_h_selectBooleanCheckbox_1 = new com.sun.faces.taglib.html_basic.SelectBooleanCheckboxTag();
    _jspx_th_h_selectBooleanCheckbox_1.setPageContext(_jspPageContext);
    _jspx_th_h_selectBooleanCheckbox_1.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    // The label in outputLabel_11 targets this id through setFor, so the two must stay the same.
    _jspx_th_h_selectBooleanCheckbox_1.setId("SSLPage_sslEnabledCheckbox");
    _jspx_th_h_selectBooleanCheckbox_1.setValue("#{ldapConfigWizardSSLPageBean.sslEnabled}");
    // Calls the client-side function sslEnabled() on every click. That function has to be present
    // in the rendered page.
    _jspx_th_h_selectBooleanCheckbox_1.setOnclick("sslEnabled();");
    _jspx_th_h_selectBooleanCheckbox_1.doStartTag();
    if (_jspx_th_h_selectBooleanCheckbox_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_selectBooleanCheckbox_1.release();
      return true;
    }
    _jspx_th_h_selectBooleanCheckbox_1.release();
    return false;
    }
  
  /**
   * Label text for the SSL checkbox. It is nested inside outputLabel_11 instead of being set as a
   * label value.
   */
  private boolean _jspx_meth_h_outputText_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_outputLabel_11, final PageContext _jspPageContext)
    throws Throwable
    {
    _jspPageContext.getOut();
    //  h:outputText
    final com.sun.faces.taglib.html_basic.OutputTextTag _jspx_th_h_outputText_8 = new com.sun.faces.taglib.html_basic.OutputTextTag();
    _jspx_th_h_outputText_8.setPageContext(_jspPageContext);
    _jspx_th_h_outputText_8.setParent((javax.servlet.jsp.tagext.Tag)_jspx_th_h_outputLabel_11);
    _jspx_th_h_outputText_8.setId("SSLPage_sslEnabledText");
    _jspx_th_h_outputText_8.setValue("#{MRI.LDAP_SSL_ENABLED}");
    _jspx_th_h_outputText_8.doStartTag();
    if (_jspx_th_h_outputText_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_outputText_8.release();
      return true;
    }
    _jspx_th_h_outputText_8.release();
    return false;
    }
  
  /**
   * Label tied to the SSL checkbox. Its visible text is the nested outputText_8, wrapped in the
   * template blocks _jsp_string46 and _jsp_string47.
   */
  private boolean _jspx_meth_h_outputLabel_11(final javax.servlet.jsp.tagext.JspTag _jspx_parent, final PageContext _jspPageContext)
    throws Throwable
    {
    final javax.servlet.jsp.JspWriter out = _jspPageContext.getOut();
    //  h:outputLabel
    final com.sun.faces.taglib.html_basic.OutputLabelTag _jspx_th_h_outputLabel_11 = new com.sun.faces.taglib.html_basic.OutputLabelTag();
    _jspx_th_h_outputLabel_11.setPageContext(_jspPageContext);
    _jspx_th_h_outputLabel_11.setParent((javax.servlet.jsp.tagext.Tag)_jspx_parent);
    _jspx_th_h_outputLabel_11.setId("SSLPage_sslEnabledLabel");
    _jspx_th_h_outputLabel_11.setFor("SSLPage_sslEnabledCheckbox");
    int _jspx_eval_h_outputLabel_11 = _jspx_th_h_outputLabel_11.doStartTag();
    if (_jspx_eval_h_outputLabel_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
      {
      // The text block is written before and after the nested output, so the output appears inside
      // the label's body.
      out.write(_jsp_string46);
      if (_jspx_meth_h_outputText_8(_jspx_th_h_outputLabel_11, _jspPageContext))
        return true;
      out.write(_jsp_string47);
      }
    if (_jspx_th_h_outputLabel_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
      _jspx_th_h_outputLabel_11.release();
      return true;
    }
    _jspx_th_h_outputLabel_11.release();
    return false;
    }
  }
