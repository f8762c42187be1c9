package cynovik.jsps.wizard.ldapConfig;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.faces.taglib.AutoFocusTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.usmi.console.widgets.UsmcOutputLabelTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.InputSecretTag;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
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
 * JSP page class for the LDAP configuration wizard view. Each _jspx_meth method creates one tag
 * and runs its full lifecycle. It returns true only when that tag's doEndTag asks for SKIP_PAGE,
 * and every caller passes that true straight up so no further output is written.
 */
public final class _LdapConfigView
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Template text written verbatim between tag calls. The order of the out.write calls, relative
   * to the child tag methods, fixes where that text lands in the response.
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
  private static final char[] _jsp_string41;
  private static final char[] _jsp_string42;
  
  /**
   * Adds a component attribute named maxLength, with value 1024, to the enclosing input tag's
   * component. It writes no markup of its own.
   */
  private boolean _jspx_meth_f_attribute_10(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_10 = new AttributeTag();
    // The page context and parent must be set before doStartTag, because the tag finds the
    // component it decorates through its parent tag.
    _jspx_th_f_attribute_10.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_10.setParent((Tag) _jspx_th_h_inputText_2);
    
    // This component attribute is separate from the HTML maxlength set with setMaxlength on the
    // input itself. Changing one does not change the other.
    _jspx_th_f_attribute_10.setName("maxLength");
    
    _jspx_th_f_attribute_10.setValue("1024");
    
    _jspx_th_f_attribute_10.doStartTag();
      
    // SKIP_PAGE from doEndTag means the rest of the page must not be evaluated. Release happens on
    // both paths, so the tag instance is always cleaned up before returning.
    if (_jspx_th_f_attribute_10.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_10.release();
      return true;
    }
    
    _jspx_th_f_attribute_10.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_11(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_11 = new AttributeTag();
    _jspx_th_f_attribute_11.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_11.setParent((Tag) _jspx_th_h_inputText_2);
    
    _jspx_th_f_attribute_11.setName("fieldName");
    
    // The value is an EL expression string, not literal text. JSF resolves it against the MRI bean
    // when the attribute is read.
    _jspx_th_f_attribute_11.setValue("#{MRI.LDAP_DEFAULT_DN_LABEL}");
    
    _jspx_th_f_attribute_11.doStartTag();
      
    if (_jspx_th_f_attribute_11.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_11.release();
      return true;
    }
    
    _jspx_th_f_attribute_11.release();
    return false;
  }

  private boolean _jspx_meth_exfaces_autoFocus_0(JspTag _jspx_th_h_inputText_2, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    // The focus tag is nested inside the default DN input, which ties it to that field.
    AutoFocusTag _jspx_th_exfaces_autoFocus_0 = new AutoFocusTag();
    _jspx_th_exfaces_autoFocus_0.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_autoFocus_0.setParent((Tag) _jspx_th_h_inputText_2);
    
    // The id must stay unique in the view. The user search filter field uses a different id for
    // its own focus tag.
    _jspx_th_exfaces_autoFocus_0.setId("ldapConfigDefaultDNNameField_AutoFocus");
    
    _jspx_th_exfaces_autoFocus_0.doStartTag();
      
    if (_jspx_th_exfaces_autoFocus_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_exfaces_autoFocus_0.release();
      return true;
    }
    
    _jspx_th_exfaces_autoFocus_0.release();
    return false;
  }

  /**
   * Builds the required default DN text field. The body adds a StringLength validator, the
   * validator's attributes and an auto-focus marker, all as children of this input's component.
   */
  private boolean _jspx_meth_h_inputText_2(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputTextTag _jspx_th_h_inputText_2 = new InputTextTag();
    _jspx_th_h_inputText_2.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_2.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_inputText_2.setId("dn_defaultDNField");
    
    _jspx_th_h_inputText_2.setStyleClass("inputText");
    
    // The submitted value is bound to defaultDN on the DN page bean. Renaming that property breaks
    // the binding at request time, not at compile time.
    _jspx_th_h_inputText_2.setValue("#{ldapConfigWizardDNPageBean.defaultDN}");
    
    // With required set, an empty submission fails validation and the bean value is not updated.
    _jspx_th_h_inputText_2.setRequired("true");
    
    _jspx_th_h_inputText_2.setMaxlength("1024");
    
    _jspx_th_h_inputText_2.setSize("40");
    
    int _jspx_eval_h_inputText_2 = _jspx_th_h_inputText_2.doStartTag();
      
    // Child tags are evaluated only when doStartTag does not return SKIP_BODY. doEndTag runs
    // either way.
    if (_jspx_eval_h_inputText_2 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string37);
      // A true result from any child is returned unchanged, so every enclosing method also stops
      // writing output.
      if (_jspx_meth_f_validator_3(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_9(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_10(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_11(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_exfaces_autoFocus_0(_jspx_th_h_inputText_2, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
    }
    
    if (_jspx_th_h_inputText_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_2.release();
      return true;
    }
    
    _jspx_th_h_inputText_2.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_4(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_4 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_4.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_4.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_usmc_outputLabel_4.setId("dn_bindDNLabel");
    
    _jspx_th_usmc_outputLabel_4.setStyleClass("outputLabel");
    
    // The for value must match the id of the bind DN input (dn_bindDNField), or the label is not
    // associated with that field.
    _jspx_th_usmc_outputLabel_4.setFor("dn_bindDNField");
    
    _jspx_th_usmc_outputLabel_4.setValue("#{MRI.LDAP_DN_LABEL}");
    
    _jspx_th_usmc_outputLabel_4.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_4.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_4.release();
    return false;
  }

  /**
   * Builds the bind DN field. Unlike the default DN field, it is not marked required and gets no
   * validator or attribute children.
   */
  private boolean _jspx_meth_h_inputText_3(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputTextTag _jspx_th_h_inputText_3 = new InputTextTag();
    _jspx_th_h_inputText_3.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_3.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_inputText_3.setId("dn_bindDNField");
    
    _jspx_th_h_inputText_3.setStyleClass("inputText");
    
    _jspx_th_h_inputText_3.setValue("#{ldapConfigWizardDNPageBean.bindDN}");
    
    _jspx_th_h_inputText_3.setMaxlength("1024");
    
    _jspx_th_h_inputText_3.setSize("40");
    
    int _jspx_eval_h_inputText_3 = _jspx_th_h_inputText_3.doStartTag();
      
    if (_jspx_eval_h_inputText_3 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string5);
    }
    
    if (_jspx_th_h_inputText_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_3.release();
      return true;
    }
    
    _jspx_th_h_inputText_3.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_5(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_5 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_5.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_5.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_usmc_outputLabel_5.setId("dn_bindDNPasswordFieldLabel");
    
    _jspx_th_usmc_outputLabel_5.setStyleClass("outputLabel");
    
    // The for value must match the id of the password field created in _jspx_meth_h_inputSecret_1.
    _jspx_th_usmc_outputLabel_5.setFor("dn_bindDNPasswordField");
    
    _jspx_th_usmc_outputLabel_5.setValue("#{MRI.LDAP_DN_PASSWORD_LABEL}");
    
    _jspx_th_usmc_outputLabel_5.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_5.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_5.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_5.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_4(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    ValidatorTag _jspx_th_f_validator_4 = new ValidatorTag();
    _jspx_th_f_validator_4.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_4.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    // JSF looks up the validator class by this registered id. The id must match an entry in the
    // faces configuration, or building the view fails.
    _jspx_th_f_validator_4.setValidatorId("StringLength");
    
    _jspx_th_f_validator_4.doStartTag();
      
    if (_jspx_th_f_validator_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_validator_4.release();
      return true;
    }
    
    _jspx_th_f_validator_4.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_12(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_12 = new AttributeTag();
    _jspx_th_f_attribute_12.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_12.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    _jspx_th_f_attribute_12.setName("minLength");
    
    // With minLength 1, this validator rejects an empty string whenever it runs.
    _jspx_th_f_attribute_12.setValue("1");
    
    _jspx_th_f_attribute_12.doStartTag();
      
    if (_jspx_th_f_attribute_12.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_12.release();
      return true;
    }
    
    _jspx_th_f_attribute_12.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_13(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_13 = new AttributeTag();
    _jspx_th_f_attribute_13.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_13.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    _jspx_th_f_attribute_13.setName("maxLength");
    
    _jspx_th_f_attribute_13.setValue("1024");
    
    _jspx_th_f_attribute_13.doStartTag();
      
    if (_jspx_th_f_attribute_13.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_13.release();
      return true;
    }
    
    _jspx_th_f_attribute_13.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_14(JspTag _jspx_th_h_inputSecret_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_14 = new AttributeTag();
    _jspx_th_f_attribute_14.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_14.setParent((Tag) _jspx_th_h_inputSecret_1);
    
    _jspx_th_f_attribute_14.setName("fieldName");
    
    _jspx_th_f_attribute_14.setValue("#{MRI.LDAP_DN_PASSWORD_LABEL}");
    
    _jspx_th_f_attribute_14.doStartTag();
      
    if (_jspx_th_f_attribute_14.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_14.release();
      return true;
    }
    
    _jspx_th_f_attribute_14.release();
    return false;
  }

  /**
   * Builds the bind DN password field. It carries the same StringLength validator and minLength,
   * maxLength and fieldName attributes as the default DN field, but no auto-focus marker.
   */
  private boolean _jspx_meth_h_inputSecret_1(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputSecretTag _jspx_th_h_inputSecret_1 = new InputSecretTag();
    _jspx_th_h_inputSecret_1.setPageContext(_jspx_page_context);
    _jspx_th_h_inputSecret_1.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_inputSecret_1.setId("dn_bindDNPasswordField");
    
    _jspx_th_h_inputSecret_1.setStyleClass("inputSecret");
    
    // The entered password is bound to bindDNPassword on the same page bean that holds defaultDN
    // and bindDN.
    _jspx_th_h_inputSecret_1.setValue("#{ldapConfigWizardDNPageBean.bindDNPassword}");
    
    _jspx_th_h_inputSecret_1.setRedisplay("true");
    
    _jspx_th_h_inputSecret_1.setMaxlength("1024");
    
    _jspx_th_h_inputSecret_1.setSize("40");
    
    int _jspx_eval_h_inputSecret_1 = _jspx_th_h_inputSecret_1.doStartTag();
      
    if (_jspx_eval_h_inputSecret_1 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_4(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_12(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_13(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_14(_jspx_th_h_inputSecret_1, _jspx_page_context))
        return true;
      out.write(_jsp_string39);
    }
    
    if (_jspx_th_h_inputSecret_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputSecret_1.release();
      return true;
    }
    
    _jspx_th_h_inputSecret_1.release();
    return false;
  }

  private boolean _jspx_meth_h_outputText_6(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    OutputTextTag _jspx_th_h_outputText_6 = new OutputTextTag();
    _jspx_th_h_outputText_6.setPageContext(_jspx_page_context);
    _jspx_th_h_outputText_6.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_h_outputText_6.setId("ldapConfigDNPage_space");
    
    // With escape off, the value is written as raw markup instead of being HTML-escaped into
    // visible text.
    _jspx_th_h_outputText_6.setEscape("false");
    
    _jspx_th_h_outputText_6.setValue("</br></br>");
    
    _jspx_th_h_outputText_6.doStartTag();
      
    if (_jspx_th_h_outputText_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_outputText_6.release();
      return true;
    }
    
    _jspx_th_h_outputText_6.release();
    return false;
  }


  private boolean _jspx_meth_hx_panelBox_9(JspTag _jspx_th_hx_panelBox_8, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    PanelBoxTag _jspx_th_hx_panelBox_9 = new PanelBoxTag();
    _jspx_th_hx_panelBox_9.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_9.setParent((Tag) _jspx_th_hx_panelBox_8);
    
    _jspx_th_hx_panelBox_9.setId("ldapConfigDNPageHelpLink");
    
    // With a binding, JSF takes the component instance from helpLink on the bean, or stores a
    // newly created one there. This tag has no body, so any content comes from that bean-held
    // component.
    _jspx_th_hx_panelBox_9.setBinding("#{ldapConfigWizardDNPageBean.helpLink}");
    
    _jspx_th_hx_panelBox_9.doStartTag();
      
    if (_jspx_th_hx_panelBox_9.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_9.release();
      return true;
    }
    
    _jspx_th_hx_panelBox_9.release();
    return false;
  }

  /**
   * Lays out the DN step in a fixed order: message box, default DN label and field, bind DN label
   * and field, password label and field, spacer, help link. Moving a child call moves the
   * component in the tree as well as in the markup.
   */
  private boolean _jspx_meth_hx_panelBox_8(JspTag _jspx_th_f_subview_3, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    PanelBoxTag _jspx_th_hx_panelBox_8 = new PanelBoxTag();
    _jspx_th_hx_panelBox_8.setPageContext(_jspx_page_context);
    _jspx_th_hx_panelBox_8.setParent((Tag) _jspx_th_f_subview_3);
    
    _jspx_th_hx_panelBox_8.setId("dn_panelBox");
    
    _jspx_th_hx_panelBox_8.setLayout("pageDirection");
    
    int _jspx_eval_hx_panelBox_8 = _jspx_th_hx_panelBox_8.doStartTag();
      
    if (_jspx_eval_hx_panelBox_8 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string20);
      // This message box is the one inside the panel. _jspx_meth_usmc_messageBox_3 builds a
      // separate message box with id dn_messagebox under the form.
      if (_jspx_meth_usmc_messageBox_2(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string21);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_3(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_2(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string41);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_4(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputText_3(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      out.write(_jsp_string5);
      if (_jspx_meth_usmc_outputLabel_5(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
      if (_jspx_meth_h_inputSecret_1(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string42);
      if (_jspx_meth_h_outputText_6(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string13);
      if (_jspx_meth_hx_panelBox_9(_jspx_th_hx_panelBox_8, _jspx_page_context))
        return true;
      out.write(_jsp_string35);
    }
    
    if (_jspx_th_hx_panelBox_8.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_hx_panelBox_8.release();
      return true;
    }
    
    _jspx_th_hx_panelBox_8.release();
    return false;
  }

  private boolean _jspx_meth_f_subview_3(JspTag _jspx_th_f_facet_3, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    // The subview gives its child component ids a separate naming scope under DNPanel. Client ids
    // of the fields change if this id changes.
    SubviewTag _jspx_th_f_subview_3 = new SubviewTag();
    _jspx_th_f_subview_3.setPageContext(_jspx_page_context);
    _jspx_th_f_subview_3.setParent((Tag) _jspx_th_f_facet_3);
    
    _jspx_th_f_subview_3.setId("DNPanel");
    
    // The subview and everything under it are rendered only while the wizard state machine reports
    // the DN step as selected.
    _jspx_th_f_subview_3.setRendered("#{ldapConfigWizardStateMachine.dnStepSelected}");
    
    int _jspx_eval_f_subview_3 = _jspx_th_f_subview_3.doStartTag();
      
    if (_jspx_eval_f_subview_3 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string19);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      if (_jspx_meth_hx_panelBox_8(_jspx_th_f_subview_3, _jspx_page_context))
        return true;
      out.write(_jsp_string2);
      out.write(_jsp_string9);
    }
    
    if (_jspx_th_f_subview_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_subview_3.release();
      return true;
    }
    
    _jspx_th_f_subview_3.release();
    return false;
  }

  /**
   * Makes the DN subview the facet named DNFacet of the enclosing component. A facet holds a
   * single component, so all of the step's content sits under the one subview.
   */
  private boolean _jspx_meth_f_facet_3(JspTag _jspx_th_div_1, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    FacetTag _jspx_th_f_facet_3 = new FacetTag();
    _jspx_th_f_facet_3.setPageContext(_jspx_page_context);
    _jspx_th_f_facet_3.setParent((Tag) _jspx_th_div_1);
    
    _jspx_th_f_facet_3.setName("DNFacet");
    
    int _jspx_eval_f_facet_3 = _jspx_th_f_facet_3.doStartTag();
      
    if (_jspx_eval_f_facet_3 != Tag.SKIP_BODY)
    {
      // Standard iteration contract: the body is repeated while doAfterBody returns
      // EVAL_BODY_AGAIN, and any other value ends the loop.
      for (;;)
      {
        out.write(_jsp_string9);
        if (_jspx_meth_f_subview_3(_jspx_th_f_facet_3, _jspx_page_context))
          return true;
        out.write(_jsp_string36);
        int evalDoAfterBody = _jspx_th_f_facet_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
    }
    
    if (_jspx_th_f_facet_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_facet_3.release();
      return true;
    }
    
    _jspx_th_f_facet_3.release();
    return false;
  }

  /**
   * Builds the form-level message box. It reads its messages from messageBoxBean and routes help,
   * close and response events to handlers on that same bean.
   */
  private boolean _jspx_meth_usmc_messageBox_3(JspTag _jspx_th_h_form_1, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    MessageBoxTag _jspx_th_usmc_messageBox_3 = new MessageBoxTag();
    _jspx_th_usmc_messageBox_3.setPageContext(_jspx_page_context);
    _jspx_th_usmc_messageBox_3.setParent((Tag) _jspx_th_h_form_1);
    
    _jspx_th_usmc_messageBox_3.setId("dn_messagebox");
    
    // The collection is an EL expression string, so messages are read from the bean when the
    // component is rendered, not when this tag runs.
    _jspx_th_usmc_messageBox_3.setMessageCollection("#{messageBoxBean.messages}");
    
    _jspx_th_usmc_messageBox_3.setStyleClass("taskInfo");
    
    _jspx_th_usmc_messageBox_3.setImmediate("true");
    
    _jspx_th_usmc_messageBox_3.setCloseLinkVisible("true");
    
    _jspx_th_usmc_messageBox_3.setHelpListener("#{messageBoxBean.handleHelp}");
    
    _jspx_th_usmc_messageBox_3.setCloseListener("#{messageBoxBean.handleClose}");
    
    _jspx_th_usmc_messageBox_3.setResponseListener("#{messageBoxBean.handleResponse}");
    
    _jspx_th_usmc_messageBox_3.doStartTag();
      
    if (_jspx_th_usmc_messageBox_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_messageBox_3.release();
      return true;
    }
    
    _jspx_th_usmc_messageBox_3.release();
    return false;
  }


  private boolean _jspx_meth_usmc_outputLabel_6(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_6 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_6.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_6.setParent((Tag) _jspx_th_h_panelGrid_10);
    
    _jspx_th_usmc_outputLabel_6.setId("ldapConfigFiltersPage_userSearchFilterFieldLabel");
    
    _jspx_th_usmc_outputLabel_6.setStyleClass("outputLabel");
    
    // The for value must match the id of the user search filter input created in
    // _jspx_meth_h_inputText_4.
    _jspx_th_usmc_outputLabel_6.setFor("ldapConfigFiltersPage_userSearchFilterField");
    
    _jspx_th_usmc_outputLabel_6.setValue("#{MRI.LDAP_USER_SEARCH_FILTER_LABEL}");
    
    _jspx_th_usmc_outputLabel_6.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_6.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_6.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_5(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    ValidatorTag _jspx_th_f_validator_5 = new ValidatorTag();
    _jspx_th_f_validator_5.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_5.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_validator_5.setValidatorId("StringLength");
    
    _jspx_th_f_validator_5.doStartTag();
      
    if (_jspx_th_f_validator_5.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_validator_5.release();
      return true;
    }
    
    _jspx_th_f_validator_5.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_15(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_15 = new AttributeTag();
    _jspx_th_f_attribute_15.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_15.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_attribute_15.setName("minLength");
    
    _jspx_th_f_attribute_15.setValue("1");
    
    _jspx_th_f_attribute_15.doStartTag();
      
    if (_jspx_th_f_attribute_15.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_15.release();
      return true;
    }
    
    _jspx_th_f_attribute_15.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_16(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_16 = new AttributeTag();
    _jspx_th_f_attribute_16.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_16.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_attribute_16.setName("maxLength");
    
    _jspx_th_f_attribute_16.setValue("1024");
    
    _jspx_th_f_attribute_16.doStartTag();
      
    if (_jspx_th_f_attribute_16.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_16.release();
      return true;
    }
    
    _jspx_th_f_attribute_16.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_17(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_17 = new AttributeTag();
    _jspx_th_f_attribute_17.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_17.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_f_attribute_17.setName("fieldName");
    
    _jspx_th_f_attribute_17.setValue("#{MRI.LDAP_USER_SEARCH_FILTER_LABEL}");
    
    _jspx_th_f_attribute_17.doStartTag();
      
    if (_jspx_th_f_attribute_17.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_17.release();
      return true;
    }
    
    _jspx_th_f_attribute_17.release();
    return false;
  }

  private boolean _jspx_meth_exfaces_autoFocus_1(JspTag _jspx_th_h_inputText_4, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AutoFocusTag _jspx_th_exfaces_autoFocus_1 = new AutoFocusTag();
    _jspx_th_exfaces_autoFocus_1.setPageContext(_jspx_page_context);
    _jspx_th_exfaces_autoFocus_1.setParent((Tag) _jspx_th_h_inputText_4);
    
    _jspx_th_exfaces_autoFocus_1.setId("ldapConfigUserSearchFilterField_AutoFocus");
    
    _jspx_th_exfaces_autoFocus_1.doStartTag();
      
    if (_jspx_th_exfaces_autoFocus_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_exfaces_autoFocus_1.release();
      return true;
    }
    
    _jspx_th_exfaces_autoFocus_1.release();
    return false;
  }

  /**
   * Builds the required user search filter field. It follows the same child layout as the default
   * DN field: validator, minLength, maxLength, fieldName and auto-focus, in that order.
   */
  private boolean _jspx_meth_h_inputText_4(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
                  
    InputTextTag _jspx_th_h_inputText_4 = new InputTextTag();
    _jspx_th_h_inputText_4.setPageContext(_jspx_page_context);
    _jspx_th_h_inputText_4.setParent((Tag) _jspx_th_h_panelGrid_10);
    
    _jspx_th_h_inputText_4.setId("ldapConfigFiltersPage_userSearchFilterField");
    
    _jspx_th_h_inputText_4.setStyleClass("inputText");
    
    // The value is bound to userSearchFilter on the filters page bean, which is a different bean
    // from the DN page bean used above.
    _jspx_th_h_inputText_4.setValue("#{ldapConfigWizardFiltersPageBean.userSearchFilter}");
    
    // Required, so an empty filter fails validation instead of reaching the bean.
    _jspx_th_h_inputText_4.setRequired("true");
    
    _jspx_th_h_inputText_4.setMaxlength("1024");
    
    _jspx_th_h_inputText_4.setSize("40");
    
    int _jspx_eval_h_inputText_4 = _jspx_th_h_inputText_4.doStartTag();
      
    if (_jspx_eval_h_inputText_4 != Tag.SKIP_BODY)
    {
      out.write(_jsp_string37);
      if (_jspx_meth_f_validator_5(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_15(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string37);
      if (_jspx_meth_f_attribute_16(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_f_attribute_17(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string38);
      if (_jspx_meth_exfaces_autoFocus_1(_jspx_th_h_inputText_4, _jspx_page_context))
        return true;
      out.write(_jsp_string5);
    }
    
    if (_jspx_th_h_inputText_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_h_inputText_4.release();
      return true;
    }
    
    _jspx_th_h_inputText_4.release();
    return false;
  }

  private boolean _jspx_meth_usmc_outputLabel_7(JspTag _jspx_th_h_panelGrid_10, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    UsmcOutputLabelTag _jspx_th_usmc_outputLabel_7 = new UsmcOutputLabelTag();
    _jspx_th_usmc_outputLabel_7.setPageContext(_jspx_page_context);
    _jspx_th_usmc_outputLabel_7.setParent((Tag) _jspx_th_h_panelGrid_10);
    
    _jspx_th_usmc_outputLabel_7.setId("ldapConfigFiltersPage_userGroupObjectFilterFieldLabel");
    
    _jspx_th_usmc_outputLabel_7.setStyleClass("outputLabel");
    
    // The for value must match the id ldapConfigFiltersPage_userGroupObjectFilterField of the
    // group object filter input.
    _jspx_th_usmc_outputLabel_7.setFor("ldapConfigFiltersPage_userGroupObjectFilterField");
    
    _jspx_th_usmc_outputLabel_7.setValue("#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL}");
    
    _jspx_th_usmc_outputLabel_7.doStartTag();
      
    if (_jspx_th_usmc_outputLabel_7.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_usmc_outputLabel_7.release();
      return true;
    }
    
    _jspx_th_usmc_outputLabel_7.release();
    return false;
  }

  private boolean _jspx_meth_f_validator_6(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    ValidatorTag _jspx_th_f_validator_6 = new ValidatorTag();
    _jspx_th_f_validator_6.setPageContext(_jspx_page_context);
    _jspx_th_f_validator_6.setParent((Tag) _jspx_th_h_inputText_5);
    
    // Same registered validator id as the other fields. All of them share one validator class and
    // are configured only through their sibling attribute tags.
    _jspx_th_f_validator_6.setValidatorId("StringLength");
    
    _jspx_th_f_validator_6.doStartTag();
      
    if (_jspx_th_f_validator_6.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_validator_6.release();
      return true;
    }
    
    _jspx_th_f_validator_6.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_18(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_18 = new AttributeTag();
    _jspx_th_f_attribute_18.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_18.setParent((Tag) _jspx_th_h_inputText_5);
    
    _jspx_th_f_attribute_18.setName("minLength");
    
    _jspx_th_f_attribute_18.setValue("1");
    
    _jspx_th_f_attribute_18.doStartTag();
      
    if (_jspx_th_f_attribute_18.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_18.release();
      return true;
    }
    
    _jspx_th_f_attribute_18.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_19(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_19 = new AttributeTag();
    _jspx_th_f_attribute_19.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_19.setParent((Tag) _jspx_th_h_inputText_5);
    
    _jspx_th_f_attribute_19.setName("maxLength");
    
    _jspx_th_f_attribute_19.setValue("1024");
    
    _jspx_th_f_attribute_19.doStartTag();
      
    if (_jspx_th_f_attribute_19.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_19.release();
      return true;
    }
    
    _jspx_th_f_attribute_19.release();
    return false;
  }

  private boolean _jspx_meth_f_attribute_20(JspTag _jspx_th_h_inputText_5, PageContext _jspx_page_context)
    throws Throwable
  {
    _jspx_page_context.getOut();
                  
    AttributeTag _jspx_th_f_attribute_20 = new AttributeTag();
    _jspx_th_f_attribute_20.setPageContext(_jspx_page_context);
    _jspx_th_f_attribute_20.setParent((Tag) _jspx_th_h_inputText_5);
    
    _jspx_th_f_attribute_20.setName("fieldName");
    
    // The fieldName attribute uses the same MRI key as the group object filter label, so the label
    // and this attribute resolve to the same text.
    _jspx_th_f_attribute_20.setValue("#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL}");
    
    _jspx_th_f_attribute_20.doStartTag();
      
    if (_jspx_th_f_attribute_20.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_th_f_attribute_20.release();
      return true;
    }
    
    _jspx_th_f_attribute_20.release();
    return false;
  }

}
