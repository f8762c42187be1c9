package com.ibm.usmi.console.faces.utils;

import com.ibm.faces.component.html.HtmlAjaxRefreshRequest;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.faces.util.StringUtil;
import com.ibm.usmi.console.faces.component.UIDefaultAction;
import com.ibm.usmi.console.faces.messages.UtilMessages;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * This utility class assists with manipulating JSF information and 
 * rendering JSF-related data.
 * Utility methods are provided for retrieving and correctly setting JSF 
 * attributes and bindings.
 * Also includes methods for manipulating JSF/HX-specific components.
 */
public final class UIFacesUtils {

    private static final String STYLE_RESOURCES_KEY = UIFacesUtils.class.getName()+".STYLES_WRITTEN";
    private static final String SCRIPT_RESOURCES_KEY = UIFacesUtils.class.getName()+".SCRIPTS_WRITTEN";

    private static final String AJAX_HIDDEN_FIELD_ID = "AjaxHiddenField";
    private static final String AJAX_SUBMIT_BUTTON_ID = "AjaxSubmitButton";

    /**
     * String value to update the hidden field with when a click has 
     * occurred.
     */
    public static final String CLICKED_HIDDEN_FIELD_VALUE = "CLICKED";

    /**
     * String for the "style" attribute of components meant to be hidden 
     * from sight (e.g., has no visual representation in the browser).
     */
    public static final String HIDDEN_STYLE_ATTRIBUTE = "display:none";

    /**
     * Utility character that indicates separation of words in a 
     * variable name. This is usually used to mimic a human-readable 
     * version of the variable name.
     * <p>
     * Used initially with makeVariableName() methods.
     */
    public static final char VARIABLE_NAME_WORD_SEPARATOR_CHAR = '_';
    /**
     * Utility String that indicates separation of words in a 
     * variable name. This is usually used to mimic a human-readable 
     * version of the variable name.
     * <p>
     * Used initially with makeVariableName() methods.
     */
    public static final String VARIABLE_NAME_WORD_SEPARATOR_STR = String.valueOf(VARIABLE_NAME_WORD_SEPARATOR_CHAR);

    /**
     * String value for the "style" attribute for components 
     * when the component is meant to be hidden from sight (e.g., has no 
     * visual representation in the browser), but still fully functional for 
     * accessibility requirements.
     */
    public static final String HIDDEN_ACCESSIBLE_STYLE_ATTRIBUTE = "position:absolute;top:-1000;";
    
    /**
     * String for the "refreshMarker" attribute for any input components to 
     * determine if the component should have it's state cleared on a refresh.
     */
    public final static String REFRESH_MARKER = "refreshMarker";

    private static final String JS_USMI_DIALOG = "__usmiDialog";

    /**
     * Retrieves the correct client Locale from the requesting client.
     * 
     * @param context
     * @return
     */
    public static Locale getLocale(FacesContext context) {
        // Get the Locale from ExternalContext, so that this
        // method returns the Locale preferred by the requesting client.

        Locale l = context.getExternalContext().getRequestLocale();
        // getRequestLocale may yield null, so the JVM default locale is the fallback. The method
        // therefore never returns null.
        if (l == null) {
            l = Locale.getDefault();
        }
        return l;

    } // ------------------------------------------------------getLocale


	/**
	 * Retrieves the value of the specified attribute as a String object.
	 * 
	 * @param uiComponent the uiComponent to retrieve the attribute from
	 * @param attribute name of the attribute to retrieve
	 * @return an String of the retrieved value
	 */
	public static String getStringAttribute(UIComponent component,
			String attribute) {

		String valueStr = null;

		Object bool = component.getAttributes().get(attribute);
		if (null != bool) {
			// The cast assumes a String is stored. Any other non-null type throws
			// ClassCastException, and the value is never converted.
			valueStr = (String) bool;
		}

		return valueStr;
	}	
	
    /**
     * Retrieves the value of the specified attribute as a boolean value.
     * 
     * @param uiComponent the uiComponent to retrieve the attribute from
     * @param attribute name of the attribute to retrieve
     * @param defaultValue value to apply if the attribute is not found 
     * @return a boolean primitive of the retrieved value
     */
    public static boolean getBooleanAttribute(UIComponent component,
            String attribute, boolean defaultValue) {

        boolean valueBool = defaultValue;

        Object bool = component.getAttributes().get(attribute);
        if (null != bool) {
            // A value that is neither Boolean nor String falls through to defaultValue.
            if (bool instanceof Boolean) {
                valueBool = ((Boolean) bool).booleanValue();
            } else if (bool instanceof String) {
                // Boolean.valueOf is true only for "true", ignoring case. Any other string, such
                // as "yes" or "1", gives false, not defaultValue.
                valueBool = Boolean.valueOf((String) bool).booleanValue();
            }
        }

        return valueBool;
    }

    /**
     * Retrieves the value of the specified ValueBinding String value.
     * 
     * @param uiComponent the uiComponent to retrieve the bindings from.
     * @param attribute name of the bindings to retrieve 
     * @param defaultVal value to apply if the attribute is not found.
     * @return a String object of the retrieved value
     */
    public static String getStringValueBinding(UIComponent component,
            String attribute, String defaultVal) {

        ValueBinding vb = component.getValueBinding(attribute);
        String value = null;

        if (null != vb) {
            // The cast throws ClassCastException when the binding evaluates to a non-String. A
            // null result falls back to defaultVal.
            value = (String)vb.getValue(FacesContext.getCurrentInstance());
        }

        if (null == value) {
            value = defaultVal;
        }

        return value;
    }

    /**
     * Retrieves the value of the specified ValueBinding boolean value
     * and returns the value as a boolean primitive value.
     * 
     * @param uiComponent the component to retrieve the bindings from
     * @param attribute name of the bindings to reference
     * @param defaultValue value to apply if the binding is not found
     * @return a boolean primitive of the retrieved value
     */
    public static boolean getBooleanValueBinding(UIComponent component,
            String attribute, boolean defaultValue) {

        ValueBinding vb = component.getValueBinding(attribute);
        if (null != vb) {

            Object object = vb.getValue(FacesContext.getCurrentInstance());
            
            if (null != object) {
                if (object instanceof Boolean ) {
                    return ((Boolean)object).booleanValue();
                } else if (object instanceof String) {
                    // A String value goes through Boolean.valueOf, so an unrecognised text gives
                    // false rather than defaultValue.
                    return Boolean.valueOf((String)object).booleanValue();
                }
            }
        }

        return defaultValue;
    }
    
    /**
	 * Retrieves the ValueBinding int value as int primitive.
	 * 
	 * @param uiComponent the uiComponent to retrieve the bindings from
	 * @param attribute the retrieved value
	 * @param defaultValue  the default value if no integer value was found
	 * @return the int value of the binding value
	 */
	public static int getIntegerValueBinding(UIComponent component,
			String attribute, int defaultValue) {

		ValueBinding vb = component.getValueBinding(attribute);
		if (null != vb) {

			Object object = vb.getValue(FacesContext.getCurrentInstance());

			if (null != object) {

				// Other Number types such as Long or Short are not converted and fall back to
				// defaultValue.
				if (object instanceof Integer) {

					return ((Integer) object).intValue();

				} else if (object instanceof String) {
			
					// An unparsable string such as "" or "12a" throws NumberFormatException and
					// does not fall back to defaultValue.
					return Integer.valueOf((String) object).intValue();
				}
			}
		}
		return defaultValue;
	}
	
    /**
	 * Retrieves the ValueBinding long value as long primitive.
	 * 
	 * @param uiComponent the uiComponent to retrieve the bindings from
	 * @param attribute the retrieved value
	 * @param defaultValue  the default value if no long value was found
	 * @return the long value of the binding value
	 */

	public static long getLongValueBinding(UIComponent component, String attribute, long defaultValue) {

		ValueBinding vb = component.getValueBinding(attribute);
		if (null != vb) {

			Object object = vb.getValue(FacesContext.getCurrentInstance());

			if (null != object) {

				// Only Long is accepted. An Integer result falls back to defaultValue.
				if (object instanceof Long) {

					return ((Long) object).longValue();

				} else if (object instanceof String) {

					// An unparsable string throws NumberFormatException and does not fall back to
					// defaultValue.
					return Long.valueOf((String) object).longValue();

				}
			}
		}
		return defaultValue;
	}    

    /**
     * Sets the specied attribute on the bindings or attributes.
     * 
     * @param component the UIComponent
     * @param attribute value to set
     * @param valueObj object to set to the attribute
     */
    public static void setAttribute(UIComponent component,
            String attribute, Object valueObj) {

        // A null value is ignored, so this method cannot clear an existing attribute or binding.
        if (null != valueObj) {

            // A ValueBinding is installed as a binding so it is evaluated at render time. Any
            // other object is stored as a literal attribute.
            if (valueObj instanceof ValueBinding) {
                component.setValueBinding(attribute, (ValueBinding)valueObj);
            } else {
                component.getAttributes().put(attribute, valueObj);
            }
        }
    }
    
    /**
     * Gets a session attribute.
     * 
     * @param parm
     * @return the attribute object, or null
     */
    public static Object getSessionAttribute(String parm) {
        FacesContext context = FacesContext.getCurrentInstance();
        return getSessionAttribute(context, parm);
    }

    public static Object getSessionAttribute(FacesContext context, String parm) {
        final String methodName = "getSessionAttribute";
        // getSession(true) creates a session if none exists, so even a read can start a new
        // session.
        Object sessionObject = context.getExternalContext().getSession(true);
        Object result = null;


        try {
            // The session is reached reflectively through its getAttribute(String) method, so any
            // session type with that method works. Every failure is logged at SEVERE and yields
            // null.
            Method method = sessionObject.getClass().getMethod("getAttribute",
                    new Class[] { String.class });
            result = method.invoke(sessionObject, new Object[] { parm });
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, UIFacesUtils.class.getName(), methodName,
                        "problem getting session attribute", e);
            }
        }
        return result;
    }

    /**
     * Sets a session attribute.
     * 
     * @param parm
     * @param value
     */
    public static void setSessionAttribute(String parm, Object value) {
        FacesContext context = FacesContext.getCurrentInstance();
        setSessionAttribute(context, parm, value);
    }

    public static void setSessionAttribute(FacesContext context, String parm, Object value) {
        final String methodName = "setSessionAttribute";
        Object sessionObject = context.getExternalContext().getSession(true);
        try {
            Method method = sessionObject.getClass().getMethod("setAttribute",
                    new Class[] { String.class, Object.class });
            // Failures are only logged. The caller gets no signal that the attribute was not
            // stored.
            method.invoke(sessionObject, new Object[] { parm, value });
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, UIFacesUtils.class.getName(), methodName,
                        "problem setting session attribute", e);
            }
        }
    }

    /**
     * Removes a session attribute.
     * 
     * @param parm
     */
    public static void removeSessionAttribute(String parm) {
        FacesContext context = FacesContext.getCurrentInstance();
        removeSessionAttribute(context, parm);
    }

    public static void removeSessionAttribute(FacesContext context, String parm) {
        final String methodName = "removeSessionAttribute";
        Object sessionObject = context.getExternalContext().getSession(true);
        try {
            // As with the other session helpers, a failure here is swallowed after SEVERE logging.
            Method method = sessionObject.getClass()
                    .getMethod("removeAttribute",
                            new Class[] { String.class });
            method.invoke(sessionObject, new Object[] { parm });
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, UIFacesUtils.class.getName(), methodName,
                        "problem removing session attribute", e);
            }
        }
    }

    /**
     * This method provides a uniform way to construct an id for a child
     * component. The parent is always part of the child's id. The default
     * child will always be appended to the parent.
     * <p>
     * <code>parentId_childId</code>
     * 
     * @param parent
     * @param childId
     * @return Properly constructed id for the child
     */
    public static String constructIdForChild(UIComponent parent,
            String childId)
    {
        // parent.getId() may be null on a component with no id yet. That null is appended as the
        // text "null".
        return constructIdForChild(parent.getId(), childId);
    } // ----------------------------------------------------------------------

    /**
     * This method provides a uniform way to construct an id for an indexed 
     * child component.
     * <p>
     * <code>parentId_index</code>
     * 
     * @param parentId
     * @param index
     * @return Properly constructed id for the child
     */
    public static String constructIdForChild(String parentId,
            int index)
    {
        return constructIdForChild(parentId, String.valueOf(index));
    } // ----------------------------------------------------------------------

    /**
     * This method provides a uniform way to construct an id for a child
     * component. The parent is always part of the child's id. The default
     * child will always be appended to the parent.
     * <p>
     * <code>parentId_childId</code>
     * 
     * @param parentId
     * @param childId
     * @return Properly constructed id for the child
     */
    public static String constructIdForChild(String parentId,
            String childId)
    {
        StringBuilder buff = new StringBuilder();
        // The raw parts are joined first and the whole result is sanitized afterwards. For
        // example, parent "a:b" and child "c" gives "a_b_c".
        buff.append(parentId)
                .append(VARIABLE_NAME_WORD_SEPARATOR_CHAR)
                .append(childId);

        // Different parent/child pairs can collapse to the same id, because all separators become
        // '_'. For example, ("a_b","c") and ("a","b_c") both give "a_b_c".
        return UIFacesUtils.makeVariableName(buff.toString());
    } // ----------------------------------------------------------------------

    /**
     * Convenience method : Takes the given ids and combines them to a JSF client
     * ID.
     * 
     * @param ids
     * @return JSF client ID
     */
    public static String combineJSFIDs(String... ids) {
        StringBuilder combination = new StringBuilder();
        int i = 0;
        for (String id : ids) {
            combination.append(id);
            // A ':' is placed only between ids, never after the last one. For example,
            // ("view","panel","btn") gives "view:panel:btn". No ids gives "".
            if (i < ids.length - 1) {
                combination.append(':');
            }
            i++;
        }
        return combination.toString();
    } // ----------------------------------------------------------------------

    /**
     * Construct the JavaScript custom name space prefix for the current
     * context.
     * 
     * @param context
     * @return
     */
    public static String getJSNameSpacePrefix(FacesContext context)
    {
        String uniqueId = null;
        
        UIComponent viewRoot = context.getViewRoot();
        uniqueId = viewRoot.getClientId(context);
        
        // Each ':' in the view root's client id becomes '_'. makeVariableName later replaces any
        // other non-alphanumeric characters when the prefix is used.
        uniqueId = uniqueId.replace(':', '_');
        return uniqueId;
    } // ----------------------------------------------------------------------

    /**
     * Return function prepended with JS Name Space prefix.
     * 
     * @param functionSignature
     * @return
     */
    public static String getJSNameSpacedValue(String functionSignature) {
        return getJSNameSpacedValue(getJSNameSpacePrefix(FacesContext.getCurrentInstance()), functionSignature);
    } // ----------------------------------------------------------------------

    /**
     * Return function prepended with JS Name Space prefix.
     * 
     * @param context
     * @param functionSignature
     * @return
     */
    public static String getJSNameSpacedValue(FacesContext context, String functionSignature) {
        return getJSNameSpacedValue(getJSNameSpacePrefix(context), functionSignature);
    } // ----------------------------------------------------------------------

    /**
     * Return function prepended with JS Name Space prefix. <br>
     * If the given JS Name Space is not properly formatted as a variable name,
     * then adjust.
     * 
     * @param jsNameSpace
     * @param functionSignature
     * @return
     */
    public static String getJSNameSpacedValue(String jsNameSpace, String functionSignature) {
        // Only the namespace is sanitized. functionSignature is appended unchanged, so it may
        // contain parentheses and arguments.
        return makeVariableName(jsNameSpace) + functionSignature;
    } // ----------------------------------------------------------------------


    /**
     * Given a String, potentially not a valid variable name, <br>
     * return a valid variable name. <br>
     * If the given String contains characters that are not normally accepted in
     * a variable name, these characters will be replaced with
     * VARIABLE_NAME_WORD_SEPARATOR_STR <code>_</code> <br>
     * This may result in a variable name that looks a little odd if it is used
     * in a human readable way, but it will at least get a valid variable name
     * and be distinct from the originally given String.
     * 
     * @param sString
     * @return
     */
    public static String makeVariableName(String sString) {
        return makeVariableName("", sString);
    } // ---------------------------------------------------------------------

    /**
     * Given a String, potentially not a valid variable name, <br>
     * return a valid variable name. <br>
     * If the given String contains characters that are not normally accepted in
     * a variable name, these characters will be replaced with
     * VARIABLE_NAME_WORD_SEPARATOR_STR <code>_</code> <br>
     * This may result in a variable name that looks a little odd if it is used
     * in a human readable way, but it will at least get a valid variable name
     * and be distinct from the originally given String.
     * 
     * With the passable prefix, The prefix passed in is first appended to the
     * resulting variable though without any adjustments. This allows for a
     * prefix to adjust for a variable name that must begin to be valid.
     * 
     * @param sString
     * @return
     */
    public static String makeVariableName(String prefix, String sString) {

        // A null input returns null and the prefix is dropped. An empty input returns just the
        // prefix.
        if (sString == null) {
            return sString;
        }

        StringBuilder sBuffer = new StringBuilder(sString);
        int i = 0;
        int j = 0;

        char ch;
        // j caches the length once. The loop only replaces characters and never inserts or removes
        // any, so the length cannot change during the loop.
        for (i = 0, j = sBuffer.length(); i < j; ++i) {

            ch = sBuffer.charAt(i);

            // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII. For
            // example, "view:panel-1" becomes "view_panel_1".
            if (!Character.isLetterOrDigit(ch)) {
                sBuffer.setCharAt(i, VARIABLE_NAME_WORD_SEPARATOR_CHAR);
            }
        }
        // The prefix is prepended unchanged. It is never passed through the character replacement.
        return (prefix + sBuffer.toString());

    } // ---------------------------------------------------------------------

    /**
     * Checks to see if the incoming String contains ANY type of whitespace.
     * 
     * @param sString
     * @return
     */
    public static boolean containsWhiteSpace(String sString) {

        boolean result = false;

        char ch;
        // A null string throws NullPointerException.
        for (int i = 0; i < sString.length(); i++) {
            ch = sString.charAt(i);
            // Character.isSpaceChar matches Unicode space separators but not tab or line feed.
            // Despite the name, a string containing only "\t" returns false.
            if (Character.isSpaceChar(ch)) {
                result = true;
                break;
            }
        }

        return result;

    } // ----------------------------------------------------------------------

    /**
     * Generates the JavaScript to correctly enable or disable a button using 
     * the setButtonEnabled() JavaScript function.
     * 
     * @param buttonClientId
     * @param enabled
     * @return
     */
    public static String getJSForButtonEnablement(String buttonClientId, boolean enabled) {
        StringBuilder script = new StringBuilder();
        script.append("setButtonEnabled('")
                .append(buttonClientId)
                .append("', ")
                .append(enabled)
                .append(");\n");
        return script.toString();
    } // ----------------------------------------------------------------------

    /**
     * Utility to determine if the locale is BiDi
     * 
     * @param locale
     * @return true if the given locale is a bidi locale , false otherwise
     */
    public static boolean isLocaleBidi(Locale locale) {
        if (locale != null) {
            String sUserLanguage = locale.getLanguage();
            // The comparison is case-sensitive. It relies on Locale.getLanguage returning
            // lower-case codes.
            if (sUserLanguage != null && (sUserLanguage.startsWith("iw") || sUserLanguage.startsWith("ar") || sUserLanguage.startsWith("he"))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    } // ----------------------------------------------------------------------

    
    /**
     * 
     * Creates a generic modal dialog.
     * 
     * @param id	 - The id to assign to the dialog
     * @param title	 - The title of the dialog to display as a String, 
     * 				   binding, or resource.
     * @return HtmlPanelDialog the created component.
     */
    public static HtmlPanelDialog createModalPanelDialog (
            String id, Object title) {
    	return createModalPanelDialog (id, title, null);
    } // ----------------------------------------------------------------------

    /**
     * 
     * Creates a generic modal dialog.
     * 
     * @param id	 		- The id to assign to the dialog
     * @param title	 		- The title of the dialog to display as a String, 
     * 				   	      binding, or resource.
     * @param initiallyShow - The boolean indicator as a Object (in case it is 
     * 							a String, ValueBinding, or the actual boolean 
     * 					      	value) 
     * @return HtmlPanelDialog the created component.
     */
    public static HtmlPanelDialog createModalPanelDialog (
            String id, Object title, Object initiallyShow) {
    	
        HtmlPanelDialog modalDialog = new HtmlPanelDialog();
        
        modalDialog.setId(id);
        modalDialog.setType("modal");
        
        // initiallyShow is only set when given, so the dialog component's own default applies when
        // it is null.
        if (initiallyShow != null) {
            setAttribute(modalDialog, "initiallyShow", initiallyShow);
        } 
        
        modalDialog.setAlign("center");
        modalDialog.setValign("middle");
        modalDialog.setStyleClass("panelDialog");
        modalDialog.setShowTitleBar (true);
        modalDialog.setShowTitleCloseButton (false);
        // A null title leaves the attribute unset, because setAttribute ignores null.
        setAttribute(modalDialog, "title", title);
        modalDialog.setMovable (true);
        // The value is autoboxed to Boolean.TRUE.
        modalDialog.getAttributes().put ("noKeybindings", true);
        return modalDialog;
    } // ----------------------------------------------------------------------
    
    /**
     * 
     * Create a Hidden Value field.
     * 
     * @param id 
     * @param valueChangedListener - The MethodBinding listener to trap for on the incoming
     *            request when the value of the hidden field has changed. If
     *            set to <code>null</code>, then no listener will be added to
     *            the field.
     * @return The created HtmlInputHidden component
     */
    public static HtmlInputHidden createInputHidden(String id, MethodBinding valueChangedListener) {
        HtmlInputHidden inputText = new HtmlInputHidden();

        inputText.setId(id);
        // The hidden field starts empty. Setting it to a value such as CLICKED_HIDDEN_FIELD_VALUE
        // is what fires the value-change listener.
        inputText.setValue("");

        if (valueChangedListener != null) {
            inputText.setValueChangeListener(valueChangedListener);
        }
        
        // The field is immediate, so its value-change listener runs during apply-request-values,
        // before validation of the rest of the form.
        inputText.setImmediate(true);

        return inputText;

    } // --------------------------------------------------------------------

    /**
     * Create a hidden, non-immediate submit button 
     * {@link com.ibm.faces.component.html.HtmlCommandExButton}.
     * 
     * @param id
     *
     * @return the created component.
     */
    public static UIComponent createHiddenSubmitButton(
            String id) {
        
        return createHiddenSubmitButton(id, false);
    } // --------------------------------------------------------------------

    /**
     * Create a hidden submit button 
     * {@link com.ibm.faces.component.html.HtmlCommandExButton}.
     * 
     * @param id
     * @param isImmediate
     *
     * @return the created component.
     */
    public static UIComponent createHiddenSubmitButton(
            String id, boolean isImmediate) {
        
        HtmlCommandExButton submitButton = new HtmlCommandExButton();
        submitButton.setId(id);
        submitButton.setType("submit");
        // The button's id doubles as its label. The label is never visible because the button is
        // hidden by style.
        submitButton.setValue(id);
        submitButton.setImmediate(isImmediate);
        // The button is hidden only by CSS. It stays in the form and can still be clicked from
        // JavaScript.
        submitButton.setStyle(HIDDEN_STYLE_ATTRIBUTE);

        return submitButton;
    } // --------------------------------------------------------------------

    public static void addAjaxRefreshRequest(FacesContext context, UIPanel panel, String params) {
        addAjaxRefreshRequest(context, panel, params, null);
    } // --------------------------------------------------------------------

    public static void addAjaxRefreshRequest(FacesContext context, UIPanel panel, String params, MethodBinding hiddenFieldValueChangedListener) {
        String onStart = getDefaultAjaxRefreshSubmitOnStart();
        String onComplete = getDefaultAjaxRefreshSubmitOnComplete();
        
        addAjaxRefreshRequest(context, panel, params, onStart, onComplete, hiddenFieldValueChangedListener);
    }
    
    public static void addAjaxRefreshRequest(FacesContext context, UIPanel panel, String params, String onStart, String onComplete) {
        addAjaxRefreshRequest(context, panel, params, onStart, onComplete, null);
    }
    
    /**
     * Add an AjaxRefreshRequest to the panels children.
     * 
     * @param context
     * @param panel
     * @param params Set of parameters to add to the request for the Ajax
     * request
     * @param onStart Overrides regular <code>onStart</code>
     * @param onComplete Overrides regular <code>onComplete</code>
     */
    public static void addAjaxRefreshRequest(FacesContext context, UIPanel panel, String params, String onStart, String onComplete, MethodBinding hiddenFieldValueChangedListener) {
    	
        HtmlAjaxRefreshRequest refreshRequest = new HtmlAjaxRefreshRequest();
        
        // The child id is derived from the panel id, so adding a second refresh request to the
        // same panel produces a duplicate id.
        refreshRequest.setId(constructIdForChild(panel.getId(), "refreshRequest"));
        
        refreshRequest.setOnerror(getDefaultAjaxRefreshSubmitOnError());
        refreshRequest.setOnstart(onStart);
        refreshRequest.setOncomplete(onComplete);
        refreshRequest.setTitle(UtilMessages.getString("WORKING"));

        // A null params leaves the request without params rather than setting null.
        if (params != null) {
            refreshRequest.setParams(params);
        }
        
        // The request is appended to the end of the panel's children. getAjaxRefreshRequest
        // returns the first one found.
        panel.getChildren().add(refreshRequest);

        if (hiddenFieldValueChangedListener != null) {
            panel.getChildren().add(createInputHidden(constructIdForChild(panel, AJAX_HIDDEN_FIELD_ID), hiddenFieldValueChangedListener));
            panel.getChildren().add(createHiddenSubmitButton(constructIdForChild(panel, AJAX_SUBMIT_BUTTON_ID), false));
        }
    } // --------------------------------------------------------------------

    public static void addAjaxRefreshSubmit(FacesContext context, UIPanel panel) {
        addAjaxRefreshSubmit(context, panel, null);
    } // --------------------------------------------------------------------

     /**
     * Add an AjaxRefreshSubmit to the panels children.
     * 
     * @param context
     * @param panel
     */
    public static void addAjaxRefreshSubmit(FacesContext context, UIPanel panel, MethodBinding hiddenFieldValueChangedListener) {
        String onStart = getDefaultAjaxRefreshSubmitOnStart();
        String onComplete = getDefaultAjaxRefreshSubmitOnComplete();
        
        addAjaxRefreshSubmit(context, panel, onStart, onComplete, hiddenFieldValueChangedListener);
    }

    /**
     * Add an AjaxRefreshSubmit to the panels children.
     * 
     * @param context
     * @param panel
     * @param onStart Overrides regular <code>onStart</code>
     * @param onComplete Overrides regular <code>onComplete</code>
     */
    public static void addAjaxRefreshSubmit(FacesContext context, UIPanel panel, String onStart, String onComplete) {
        addAjaxRefreshSubmit(context, panel, onStart, onComplete, null);
    }

    /**
     * Add an AjaxRefreshSubmit to the panels children.
     * 
     * @param context
     * @param panel
     * @param onStart Overrides regular <code>onStart</code>
     * @param onComplete Overrides regular <code>onComplete</code>
     * @param hiddenFieldValueChangedListener If set, a hidden field with this 
     * listener and a hidden submit button are added as well
     */
    public static void addAjaxRefreshSubmit(FacesContext context, UIPanel panel, String onStart, String onComplete, MethodBinding hiddenFieldValueChangedListener) {

        HtmlAjaxRefreshSubmit refreshSubmit = new HtmlAjaxRefreshSubmit();

        refreshSubmit.setId(constructIdForChild(panel.getId(), "refreshSubmit"));

        refreshSubmit.setOnerror(getDefaultAjaxRefreshSubmitOnError());
        refreshSubmit.setOnstart(onStart);
        refreshSubmit.setOncomplete(onComplete);
        refreshSubmit.setTitle(UtilMessages.getString("WORKING"));

        panel.getChildren().add(refreshSubmit);

        /*
         * If we need a listener for when a node in the tree has been clicked
         * and needs to take a specific action, then create the hidden fields
         * that are required for this.
         * 
         */
        if (hiddenFieldValueChangedListener != null) {
            // The hidden field and button ids are built the same way as in
            // getAjaxHiddenFieldClientID and getAjaxSubmitButtonID. Those helpers only locate
            // these components while the naming stays in step.
            HtmlInputHidden inputText = createInputHidden(
                    constructIdForChild(
                            panel, AJAX_HIDDEN_FIELD_ID), 
                            hiddenFieldValueChangedListener);
            panel.getChildren().add(inputText);
            // The button is non-immediate, so a submit through it runs full validation. The hidden
            // field, being immediate, notifies its listener first.
            UIComponent submitButton = createHiddenSubmitButton(
                constructIdForChild(
                        panel, AJAX_SUBMIT_BUTTON_ID),
                        false);
            panel.getChildren().add(submitButton);
        }
    } // --------------------------------------------------------------------

    /**
     * Return the initial <code>HtmlAjaxRefreshRequest</code> from the panels
     * children. This is useful when you need to retrive the component to modify
     * it's parameters.
     * 
     * @param panel
     * @return the <code>HtmlAjaxRefreshRequest</code> if found, or
     * <code>null</code> otherwise.
     */
    public static HtmlAjaxRefreshRequest getAjaxRefreshRequest(UIPanel panel) {

        HtmlAjaxRefreshRequest ajaxRequest = null;

        List children = panel.getChildren();

        // Only direct children are searched, and the first match wins.
        for (Object child : children) {
            if (child instanceof HtmlAjaxRefreshRequest) {
                ajaxRequest = (HtmlAjaxRefreshRequest) child;
                break;
            }
        }

        return ajaxRequest;
    } // --------------------------------------------------------------------

    public static String getDefaultAjaxRefreshSubmitOnStart() {
        return "waitState(true);";
    } // --------------------------------------------------------------------

    public static String getDefaultAjaxRefreshSubmitOnComplete() {
        return "defaultAjaxOnComplete();";
    } // --------------------------------------------------------------------

    public static String getDefaultAjaxRefreshSubmitOnError() {
        return "return doError(this, event);";
    } // --------------------------------------------------------------------

    public static String getAjaxSubmitButtonClientID(FacesContext context, UIPanel ajaxContainer) {
        // The client id and the plain id both come from the container. The button client id
        // becomes "containerClientId:" followed by the sanitized "containerId_AjaxSubmitButton".
        return getAjaxSubmitButtonClientID(ajaxContainer.getClientId(context), ajaxContainer.getId());
    }

    /**
     * Returns the combined ID for the Command Button on an Ajax Container.
     * <p>
     * The Command Button is the hidden way to simulate a form submission of the
     * container for a <code>doClick()</code> in JavaScript.
     * 
     * @param ajaxContainerClientId
     * @param ajaxContainerId
     * @return
     */
    public static String getAjaxSubmitButtonClientID(String ajaxContainerClientId, String ajaxContainerId) {
        return combineJSFIDs(ajaxContainerClientId, getAjaxSubmitButtonID(ajaxContainerId));
    } // --------------------------------------------------------------------

    public static String getAjaxSubmitButtonID(String ajaxContainerId) {
        return constructIdForChild(ajaxContainerId, AJAX_SUBMIT_BUTTON_ID);
    } // --------------------------------------------------------------------

    public static String getAjaxHiddenFieldClientID(FacesContext context, UIPanel ajaxContainer) {
        // This mirrors the id the hidden field receives in addAjaxRefreshSubmit.
        return combineJSFIDs(ajaxContainer.getClientId(context), constructIdForChild(ajaxContainer, AJAX_HIDDEN_FIELD_ID));
    } // --------------------------------------------------------------------

    public static void addAjaxBehavior(FacesContext context, UIComponent parentComponent, UIPanel ajaxContainer, Object onActionFunction, Object includeAjax) {
        addAjaxBehavior(context, parentComponent, null, ajaxContainer, onActionFunction, includeAjax);
    }

    public static void addAjaxBehavior(FacesContext context, UIComponent parentComponent, UIComponent targetComponent, UIPanel ajaxContainer, Object onActionFunction, Object includeAjax) {
        addAjaxBehavior(context, parentComponent, targetComponent, ajaxContainer, "onclick", onActionFunction, includeAjax);
    }

    public static void addAjaxBehavior(FacesContext context, UIComponent parentComponent, UIComponent targetComponent, UIPanel ajaxContainer, String event, Object onActionFunction, Object includeAjax) {
        String targetId = null;
        if (targetComponent != null) {
            targetId = targetComponent.getId();
        }

        String targetButtonClientId = getAjaxSubmitButtonClientID(context, ajaxContainer);
        
        // A command button targets itself instead of the container's hidden submit button, so its
        // own action listener fires.
        if (parentComponent instanceof HtmlCommandExButton) {
            targetButtonClientId = parentComponent.getClientId(context);
        }
        
        addAjaxBehavior(parentComponent, event, targetId, onActionFunction, includeAjax, ajaxContainer.getId(), targetButtonClientId);
    }

    public static void addAjaxBehavior(UIComponent component, String event, Object target, Object onActionFunction, Object includeAjax, String targetAction, String submitButtonClientId) {
        
        ValueBinding behaviorActionValueBinding = new UIFacesUtilsBehaviorActionValueBinding(includeAjax);
        
        Object rendered = null;
        ValueBinding targetActionValueBinding = new UIFacesUtilsTargetActionValueBinding(includeAjax, targetAction, submitButtonClientId);
        
        // For other components rendered stays null, and setAttribute skips null, so the behavior
        // always renders.
        if (component instanceof HtmlCommandExButton) {
            // For command buttons the behavior is only rendered when 
            // ajax is included.
            rendered = includeAjax;
        }
        
        addBehavior(component, event, behaviorActionValueBinding, onActionFunction, target, targetActionValueBinding, rendered);
    }

    public static void addBehavior(UIComponent component, Object behaviorAction, Object onActionFunction, Object target, Object targetAction) {
        addBehavior(component, behaviorAction, onActionFunction, target, targetAction, null);
    }

    public static void addBehavior(UIComponent component, Object behaviorAction, Object onActionFunction, Object target, Object targetAction, Object rendered) {
        addBehavior(component, "onclick", behaviorAction, onActionFunction, target, targetAction, rendered);
    }
    
    public static void addBehavior(UIComponent component,
            String event, Object behaviorAction, Object onActionFunction,
            Object target, Object targetAction, Object rendered) {

        HtmlBehavior behavior = new HtmlBehavior();

        StringBuilder behaviorId = new StringBuilder("ajaxBehavior");
        
        // Only a String target changes the id. A ValueBinding target gives the plain id
        // "ajaxBehavior", so two such behaviors on one component collide.
        if (target instanceof String) {
            behaviorId.append(VARIABLE_NAME_WORD_SEPARATOR_CHAR);
            behaviorId.append(makeVariableName((String) target));
        }

        behavior.setId(constructIdForChild(component, behaviorId.toString()));
        behavior.setEvent(event);

        // Values may be plain objects or ValueBindings
        setAttribute(behavior, "onActionFunction", onActionFunction); 
        setAttribute(behavior, "behaviorAction", behaviorAction);
        setAttribute(behavior, "target", target);
        setAttribute(behavior, "targetAction", targetAction);
        setAttribute(behavior, "rendered", rendered);

        // The behavior is a child of the component it acts on.
        component.getChildren().add(behavior);
    }
    
    /**
     * Create a Ajaxified, Facelet accessible submit button. The source id 
     * should be of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedButton</code>.
     * 
     * Uses the "onclick" JavaScript event.
     * 
     * Default action is not applied to the button.
     * 
     * <b>Does not add the button to the parent component</b>
     * 
     * @param context The FacesContext
     * @param id The Id of the button, unconstructed.
     * @param ajaxContainer The component by which the button's ajax support is to be based on.
     * @param title The title of the button
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @return
     */
    public static HtmlCommandExButton createAjaxifiedButton(FacesContext context, String id, UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax) {
        return createAjaxifiedButton(context, id, ajaxContainer, title, actionListener, includeAjax, false);
    }
    
    /**
     * Create a Ajaxified, Facelet accessible submit button. The source id 
     * should be of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedButton</code>.
     * 
     * Uses the "onclick" JavaScript event.
     * 
     * Default action is applied to the button if isDefaultAction is set.
     * 
     * <b>Does not add the button to the parent component</b>
     * 
     * @param context The FacesContext
     * @param id The Id of the button, unconstructed.
     * @param ajaxContainer The component by which the button's ajax support is to be based on.
     * @param title The title of the button
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param isDefaultAction Is the button set as the default action?
     * @return
     */
    public static HtmlCommandExButton createAjaxifiedButton(FacesContext context, String id, UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax, boolean isDefaultAction) {
        return addAjaxifiedButton(context, id, null, ajaxContainer, title, actionListener, includeAjax, false, isDefaultAction);
    }

    
    /**
     * Create a Ajaxified, Facelet accessible submit button. The source id 
     * should be of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedButton</code>.
     * 
     * Uses the "onclick" JavaScript event.
     * 
     * Default action is applied to the button if isDefaultAction is set.
     * 
     * <b>Does not add the button to the parent component</b>
     * 
     * @param context The FacesContext
     * @param id The Id of the button, unconstructed.
     * @param ajaxContainer The component by which the button's ajax support is to be based on.
     * @param title The title of the button
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param isDefaultAction Is the button set as the default action?
     * @param onActionFunction onActionFunction to be called by the onClick script for the real button.
     * @return
     */
    public static HtmlCommandExButton createAjaxifiedButton(FacesContext context, String id, UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax, boolean isDefaultAction, String onActionFunction) {
        return addAjaxifiedButton(context, id, null, ajaxContainer, title, actionListener, includeAjax, false, isDefaultAction, onActionFunction);
    }    

    /**
     * Add an Ajaxified, Facelet accessible submit button. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedButton</code>.
     * 
     * Uses the "onclick" JavaScript event.
     * 
     * Default action is not applied to the button.
     * 
     * @param context The FacesContext
     * @param id The Id of the button, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param title The title of the button
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @return
     */
    public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax) {
        return addAjaxifiedButton(context, id, parentComponent, ajaxContainer, title, actionListener, includeAjax, false);
    }

    /**
     * Add an Ajaxified, Facelet accessible submit button. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedButton</code>.
     * Uses the "onclick" JavaScript event.
     * 
     * Default action is not applied to the button.
     * 
     * @param context The FacesContext
     * @param id The Id of the button, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param title The title of the button
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param hidden Should the button be rendered hidden (using "style")
     * @return
     */
    public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax, boolean hidden) {
    	return addAjaxifiedButton(context, id, parentComponent, ajaxContainer, title, actionListener, includeAjax, hidden, false);
    } // ----------------------------------------------------------------------

    /**
     * Add an Ajaxified, Facelet accessible submit button. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedButton</code>.
     * 
     * @param context The FacesContext
     * @param id The Id of the button, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param title The title of the button
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param hidden Should the button be rendered hidden (using "style")
     * @param isDefaultAction Is the button set as the default action?
     */
    public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax, boolean hidden, boolean isDefaultAction) {
        return addAjaxifiedButton(context, id, parentComponent, ajaxContainer, title, actionListener, includeAjax, hidden, isDefaultAction, null);
        
    } // ----------------------------------------------------------------------

    /**
     * Add an Ajaxified, Facelet accessible submit button. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedButton</code>.
     * 
     * Uses the "onclick" JavaScript event.
     * 
     * @param context The FacesContext
     * @param id The Id of the button, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param title The title of the button
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param hidden Should the button be rendered hidden (using "style")
     * @param isDefaultAction Is the button set as the default action?
     * @param onActionFunction onActionFunction to be called by the onClick script for the real button.   
     */
    public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id, UIComponent parentComponent, 
            UIPanel ajaxContainer, Object title, MethodBinding actionListener, Object includeAjax, boolean hidden, 
            boolean isDefaultAction,String onActionFunction) {
        
        HtmlCommandExButton button = new HtmlCommandExButton();

        button.setId(id);
        button.setType("submit");
        button.setStyleClass("commandButton");
        
        setAttribute(button, "value", title);
        
        if (hidden) {
            button.setStyle(HIDDEN_STYLE_ATTRIBUTE);
        }
        
        button.setActionListener(actionListener);

        // With a null parent the button is left detached, which the create* overloads rely on.
        if (parentComponent != null) {
            parentComponent.getChildren().add(button);
        }

        // addAjaxBehavior needs ajaxContainer to be non-null, because it reads the container's id
        // and client id.
        addAjaxBehavior(context, button, ajaxContainer, onActionFunction, includeAjax);

        if (isDefaultAction) {
            // The default action refers to the container's client id, so it is resolved against
            // the container's position at creation time.
            UIDefaultAction defaultAction = new UIDefaultAction(ajaxContainer.getClientId(context));
            defaultAction.setId(constructIdForChild(button, "defaultAction"));
            button.getChildren().add(defaultAction);
        }

        return button;
    } // ----------------------------------------------------------------------

    /**
     * Add an Ajaxified submit button to the container (a panel of the form); a null updateTargetId
     * lets the ajax update aim at that container, any other aims it at the panel of that id.
     */
    public static HtmlCommandExButton addAjaxifiedButton(FacesContext context, String id, String updateTargetId, UIComponent container,
            Object title, MethodBinding actionListener, Boolean includeAjax, boolean disabled, boolean rendered, String style) {
        UIComponent updateTarget = (updateTargetId == null) ? container : container.findComponent(updateTargetId);
        HtmlCommandExButton button = addAjaxifiedButton(context, id, container, (UIPanel) updateTarget, title, actionListener, includeAjax);
        button.setDisabled(disabled);
        button.setRendered(rendered);
        if (style != null) {
            button.setStyle(style);
        }
        return button;
    }

    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/>
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @return
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, MethodBinding actionListener, Object includeAjax) {
        return addAjaxifiedLink(context, id, parentComponent, ajaxContainer, linkLabel, null, actionListener, includeAjax);
    }
    
    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/>
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label
     * @param linkAltText The output link's Alt Text
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @return
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText, MethodBinding actionListener, Object includeAjax) {
        return addAjaxifiedLink(context, id, parentComponent, ajaxContainer, linkLabel, linkAltText, actionListener, includeAjax, null);
        
    } // ----------------------------------------------------------------------

    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/>
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label
     * @param linkAltText The output link's Alt Text 
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param isImmediate Should the command button Action be done immediately?
     * 
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, Object linkAltText, MethodBinding actionListener, Object includeAjax, Object isImmediate) {
        
        return addAjaxifiedLink(context, id, parentComponent, ajaxContainer, linkLabel, linkAltText, actionListener, includeAjax, isImmediate, null, null, null);
    } // ----------------------------------------------------------------------

    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/>
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param addtionalButtonAttributes any additional attributes to set on the button 
     * @return
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer,
            Object linkLabel, MethodBinding actionListener, Object includeAjax, Map addtionalButtonAttributes) {
        return addAjaxifiedLink(context, id, parentComponent, ajaxContainer, linkLabel, null, actionListener, includeAjax, null,
                addtionalButtonAttributes, null, null);
    }
    
    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/>
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param additionalTextStyles additional styles for the link text
     * @return
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer,
            Object linkLabel, MethodBinding actionListener, Object includeAjax, String additionalTextStyles) {
        return addAjaxifiedLink(context, id, parentComponent, ajaxContainer, linkLabel, null, actionListener, includeAjax, null,
                null, additionalTextStyles, null);
    }
    
    public static UIComponent addAjaxifiedLink(FacesContext context, String id,
            UIComponent parentComponent, UIPanel ajaxContainer,
            Object linkLabel, MethodBinding actionListener, Object includeAjax,
            String additionalTextStyles, String onMouseOverHiddenText) {
        return addAjaxifiedLink(context, id, parentComponent, ajaxContainer,
                linkLabel, null, actionListener, includeAjax, null,
                null, additionalTextStyles, onMouseOverHiddenText);
    }

    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/> 
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label  
     * @param linkAltText The output link's Alt Text  
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param isImmediate Should the command button Action be done immediately?
     * @param addtionalButtonAttributes any additional attributes to set on the button 
     * @return
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, 
            Object linkAltText, MethodBinding actionListener, Object includeAjax, Object isImmediate,
            Map addtionalButtonAttributes, String additionalTextStyles, String onMouseOverHiddenText) {
        
    	return addAjaxifiedLink(context, id, parentComponent,
    			ajaxContainer, linkLabel, linkAltText, actionListener,
    			includeAjax, isImmediate, addtionalButtonAttributes,
    			additionalTextStyles, onMouseOverHiddenText, false);
    }
    
    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/> 
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label  
     * @param linkAltText The output link's Alt Text  
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param isImmediate Should the command button Action be done immediately?
     * @param addtionalButtonAttributes any additional attributes to set on the button 
     * @param overrideButtonBehavior Whether or not to override the behavior of the hidden button
     * @return
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, 
            Object linkAltText, MethodBinding actionListener, Object includeAjax, Object isImmediate,
            Map addtionalButtonAttributes, String additionalTextStyles, String onMouseOverHiddenText,
            boolean overrideButtonBehavior) {
        
    	return addAjaxifiedLink(context, id, parentComponent, ajaxContainer,
    			linkLabel, linkAltText, actionListener, includeAjax,
    			isImmediate, addtionalButtonAttributes, additionalTextStyles,
    			onMouseOverHiddenText, overrideButtonBehavior, "left");
    }
    
    /**
     * Add an Ajaxified, Facelet accessible output link. The source id should be
     * of a form what the behaviors target expect to be meant for the whole application.
     * That is, <code>MyView:ContainersAjaxParent:MyAjaxifiedLink</code>.
     * 
     * <p>The created structure will approximate the following: </p>
     * 
     * <code>
     * <h:panelBox id="sourcepanelBox" layout="lineDirection">
     * 	<h:outputLinkEx id="source">
     * 	  <h:outputText id="source_ajaxLinkText"/>
     * 	  [optional hidden hover text]
     * 	</h:outputLinkEx>
     * 	<h:commandExButton id="sourcepanelBox_button" style="display:none"/> 
     * </h:panelBox>
     * </code>
     * 
     * @param context The FacesContext
     * @param id The Id of the link, unconstructed.
     * @param parentComponent The parent of the component being creating for the Ajaxified component.
     * @param ajaxContainer The component by which ajax support is to be based on.
     * @param linkLabel The output link's label  
     * @param linkAltText The output link's Alt Text  
     * @param actionListener a MethodBinding to the action listener for the button 
     * @param includeAjax should the command button render out an Ajaxified client?
     * @param isImmediate Should the command button Action be done immediately?
     * @param addtionalButtonAttributes any additional attributes to set on the button 
     * @param overrideButtonBehavior Whether or not to override the behavior of the hidden button
     * @param align The horizontal alignment of the panel box
     * @return
     */
    public static UIComponent addAjaxifiedLink(FacesContext context, String id, UIComponent parentComponent, UIPanel ajaxContainer, Object linkLabel, 
            Object linkAltText, MethodBinding actionListener, Object includeAjax, Object isImmediate,
            Map addtionalButtonAttributes, String additionalTextStyles, String onMouseOverHiddenText,
            boolean overrideButtonBehavior, String align) {
        
        HtmlPanelBox panelBox = new HtmlPanelBox();
        
        // The panel id is the raw id plus "panelBox" with no separator or sanitizing. For example,
        // "source" becomes "sourcepanelBox".
        panelBox.setId(id + "panelBox");
        panelBox.setLayout("lineDirection");
        panelBox.setCellpadding("0");
        panelBox.setCellspacing("0");
        panelBox.setAlign(align);
        
        // parentComponent must not be null here. Unlike addAjaxifiedButton, this method always
        // attaches the panel box.
        parentComponent.getChildren().add(panelBox);

        HtmlOutputLinkEx outputLink = createOutputLink(id);
        outputLink.setRendererType(UIFacesUtilsOutputLinkRenderer.RENDERER_TYPE);
        
        HtmlOutputText linkOutputText = new HtmlOutputText();
        
        linkOutputText.setId(constructIdForChild(outputLink, "ajaxLinkText"));
        
        setAttribute(linkOutputText, "value", linkLabel);
        setAttribute(outputLink, "title", linkAltText);
        
        outputLink.getChildren().add(linkOutputText);

        panelBox.getChildren().add(outputLink);
        
        if (onMouseOverHiddenText != null) {
            HtmlOutputLabel hiddenHoverText = new HtmlOutputLabel();

            hiddenHoverText.setId(outputLink.getId() + "_hiddenHoverText");
            hiddenHoverText.setStyle("display:none");
            hiddenHoverText.setValue(onMouseOverHiddenText); 

            outputLink.getChildren().add(hiddenHoverText);
        }

        HtmlCommandExButton ajaxButton;
        
        String buttonId = constructIdForChild(panelBox, "button");

        if (!overrideButtonBehavior) {
            // The wrapper binding is passed as includeAjax, so the button's behavior and rendering
            // are decided per evaluation, not fixed at build time.
            UIFacesUtilsIncludeAjaxValueBinding includeAjaxValueBinding = new UIFacesUtilsIncludeAjaxValueBinding(includeAjax);
            
            ajaxButton = addAjaxifiedButton(context, buttonId, panelBox, ajaxContainer,
                    linkLabel, actionListener, includeAjaxValueBinding, true);        
        } else {
            ajaxButton = new HtmlCommandExButton();
            ajaxButton.setId(buttonId);
            ajaxButton.setValue(linkLabel);
            ajaxButton.setType("submit");
            panelBox.getChildren().add(ajaxButton);
            ajaxButton.setActionListener(actionListener);
            ajaxButton.setStyleClass("commandButton");
            // The override branch adds no ajax behavior, so a click on the link only triggers a
            // plain form submit through this hidden button.
            ajaxButton.setStyle("display:none"); // ToDo: what about RTL
        }
        
        // This runs after both branches. Because setAttribute skips null, a null isImmediate
        // leaves the button's default unchanged.
        setAttribute(ajaxButton, "immediate", isImmediate);
        
        if (addtionalButtonAttributes != null) {
            Object attribute;
            // Keys that are not Strings are silently skipped. These entries can overwrite anything
            // set above, including "immediate".
            for (Object key : addtionalButtonAttributes.keySet()) {
                attribute = key;
                if (attribute instanceof String) {
                    setAttribute(ajaxButton, (String) attribute, addtionalButtonAttributes.get(attribute));
                }
            }
            
        }
        
        if (additionalTextStyles != null) {
        	linkOutputText.setStyle(additionalTextStyles);
        }
        
        HtmlBehavior buttonClickBehavior = new HtmlBehavior();
        
        buttonClickBehavior.setId(constructIdForChild(outputLink, "clickButtonBehavior"));
        buttonClickBehavior.setEvent("onclick");
        // The target is the button's plain id, not its client id. HtmlBehavior is expected to
        // resolve it relative to the link.
        buttonClickBehavior.setTargetAction(ajaxButton.getId());
        // "CLICK;STOP" is one of the actions getJavaScriptToInvokeReusableBehavior turns into a
        // dispatch call. Clicking the link clicks the hidden button and stops the link's default
        // navigation.
        buttonClickBehavior.setBehaviorAction("CLICK;STOP");

        outputLink.getChildren().add(buttonClickBehavior);

        return panelBox;
    } // ----------------------------------------------------------------------

    /**
     * Construct the correct regular JavaScript call to the server for setting a 
     * hidden field by the hiddenFieldClientId. The incoming new value is treated
     * as a String and will have the correct quotes wrapped around the resulting
     * JavaScript function call.
     * 
     * @param hiddenFieldClientId
     * @param newValue
     * @return
     */
    public static String getJSUpdateHiddenField(String hiddenFieldClientId, String newValue) {
        return getJSUpdateHiddenField(hiddenFieldClientId, newValue, true);
    }

    /**
     * Construct the correct regular JavaScript call to the server for setting a 
     * hidden field by the hiddenFieldClientId. The incoming new value can be 
     * treated as a String or as any other JavaScript primitive (or value which 
     * doesn't need quotes wrapped around it.)
     * 
     * @param hiddenFieldClientId
     * @param newValue
     * @param escape Whether or not the new value should be wrapped in quotes 
     * as a String for the JavaScript call.
     * @return
     */
    public static String getJSUpdateHiddenField(String hiddenFieldClientId, String newValue, boolean escape) {
        
    	if (escape) {
    		// Only quotes are wrapped around the value. Nothing inside newValue is escaped, so a
    		// value containing a quote breaks the script; escapeJsCharacter can be applied first.
    		newValue = "'" + newValue + "'";
    	}
    	
    	return "updateInputHidden('"+hiddenFieldClientId+"', "+newValue+");";
    } // ----------------------------------------------------------------------

    /**
     * Create a {@link HtmlOutputLinkEx} link component with the incoming id.
     * These components should be added to the component tree for rendering.
     * 
     * @param id
     * @return
     */
    public static HtmlOutputLinkEx createOutputLink(String id) {

        HtmlOutputLinkEx outputLink = new HtmlOutputLinkEx();

        outputLink.setId(id);
        outputLink.setStyleClass("outputLink");

        return outputLink;
    } // ----------------------------------------------------------------------

    /**
     * Clears all EditableValueHolder components beneath the base's tree.  
     * Use with caution only for components invisible to the user's 
     * accessibility.
     * 
     * @param base Component tree to start processing
     */
    public static UIComponent clearSubmittedValues(UIComponent base) {
        // The boolean false is passed directly, so every EditableValueHolder beneath base is
        // cleared and no refresh marker is read or reset.
        return clearMarkedSubmittedValues(base, false);
    } // ----------------------------------------------------------------------

    /**
     * Clears the submitted values from the component tree if the 
     * <code>EditableValueHolder</code> has it's associated component with 
     * the property {@link #REFRESH_MARKER} set to <code>true</code> and then 
     * marks them as <code>false</code>.
     *  
     * @param base Component tree to start processing
     */
    public static UIComponent clearMarkedSubmittedValues(UIComponent base) {
        // Boolean.TRUE is auto-unboxed into the private boolean overload, so only components
        // marked with REFRESH_MARKER are cleared.
        return clearMarkedSubmittedValues(base, Boolean.TRUE);
    } // ----------------------------------------------------------------------
    
    /**
     * Walks the tree beneath base, clearing either all editable values or 
     * only the marked ones.
     */
    private static UIComponent clearMarkedSubmittedValues(UIComponent base, boolean marked) {

        UIComponent kid = null;
        UIComponent result = null;

        // The loop condition also stops on result != null, but result only becomes non-null from
        // the recursive call, which never returns anything other than null here. So every
        // descendant of base is visited, facets included, and the method always returns null.
        for (Iterator kids = base.getFacetsAndChildren(); kids.hasNext() && result == null;) {

            kid = (UIComponent) kids.next();

            if (kid instanceof EditableValueHolder) {
                
                EditableValueHolder editableValueHolder = (EditableValueHolder) kid;
                
                /*
                 * Unless only marked components are handled, every value 
                 * is cleared.
                 */
                Boolean clear = Boolean.TRUE;
                
                if (marked) {
                    /*
                     * Reset the marker; the previous marker value decides 
                     * whether to clear.
                     */
                    clear = (Boolean)kid.getAttributes().put(REFRESH_MARKER, Boolean.FALSE);
                }
                
                /*
                 * Clear if necessary.
                 */
                if (null != clear && clear) {
                    clearSubmittedValue(editableValueHolder);
                }
            }

            // The recursion runs whether or not kid is an EditableValueHolder, so inputs nested
            // inside other inputs or inside facets are reached as well.
            result = clearMarkedSubmittedValues(kid, marked);

            if (result != null) {

                break;
            }
        }
        return (result);
    } // ----------------------------------------------------------------------

    /**
     * Flags an UIInput component to be cleared on refresh.
     * 
     * @param input
     */
    public static void setRefreshMarker (UIInput input) {
        input.getAttributes().put(REFRESH_MARKER, Boolean.TRUE);
    } // ----------------------------------------------------------------------

    /**
     * Clear the passed in component's submitted values. 
     * @param editableValueHolder
     */
    public static void clearSubmittedValue (EditableValueHolder editableValueHolder) {
        // The submitted value, the local value and the local-value-set flag are all reset. With
        // only one of them reset, the component could still show a stale value on the next render.
        editableValueHolder.setSubmittedValue(null);
        
        /*
         * Flush the regular value as well.
         */
        editableValueHolder.setValue(null);
        
        editableValueHolder.setLocalValueSet(false);
    } // ----------------------------------------------------------------------

    /**
     * <p>Write out a style sheet link for the given resource.</p>
     * <p>This method will insert a <link> tag into the response body, 
     * once per request for each resource.</p>
     * 
     * @param context
     * @param resourcePath
     * @throws IOException
     */
    public static void writeStyleResource(FacesContext context,
            String resourcePath) throws IOException {
        writeStyleResource(context, resourcePath, true);
    } // -------------------------------------------------------------------------
    
	/**
	 * <p>Write out a style sheet link for the given resource.</p>
	 * <p>This method will insert a <link> tag into the response body, 
	 * once per request for each resource.</p>
	 * 
	 * @param context
	 * @param resourcePath The path to the resource.
	 * @param useActualRequestContextPath do we use the actual request's context path?
	 * @throws IOException
	 */
    public static void writeStyleResource(FacesContext context, String resourcePath, boolean useActualRequestContextPath) throws IOException {
    	// The style set is shared with writeStyleInline. An inline style string equal to a
    	// resource path would suppress the other, and the reverse is also true.
    	Set styleResources = _getStyleResourcesAlreadyWritten(context);

    	// Abort if this resource already written
    	if (!styleResources.add(resourcePath)) {
    		return;
    	}

    	String resourceURL = UIUtils.getResourceURL(context, resourcePath, useActualRequestContextPath);

    	ResponseWriter out = context.getResponseWriter();
    	out.startElement("link", null);
    	out.writeAttribute("rel", "stylesheet", null);
    	out.writeAttribute("type", "text/css", null);
    	out.writeAttribute("href", resourceURL, null);
    	out.endElement("link");
    } // -------------------------------------------------------------------------

    
    /**
     * Returns the set of Style Resources already added to the context.
     *
     * Note, that the return value is cached across multiple invocations in a single request.
     *
     * @param context The Faces Context
     * @return The set of styles already written out
     */
    private static Set _getStyleResourcesAlreadyWritten(FacesContext context) {
        // The set is created lazily and stored in request scope, so it lives exactly one request.
        // A new request starts empty and writes every resource again.
        Set written = (Set) getRequestScopeAttribute(context, STYLE_RESOURCES_KEY);
        if (written == null) {
            written = new HashSet();
            setRequestScopeAttribute(context, STYLE_RESOURCES_KEY, written);
        }
        return written;
    }


    /**
	 * writes out a script element with reference to the named resource
	 * @param context
	 * @param resourcePath
	 * @throws IOException
	 */
    public static void writeScriptResource(FacesContext context,
            String resourcePath) throws IOException {

        final String methodName = "writeScriptResource";
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(UIFacesUtils.class.getName(), methodName);
        }
                
        // The script set is shared by writeScriptResource and writeScriptInline, so a resource
        // path and an inline script text are deduplicated in the same namespace.
        Set scriptResources = _getScriptResourcesAlreadyWritten(context);
        // check to see if it's there already
        if (scriptResources.add(resourcePath)) {
            // if not, add it there
        	String resourceURL = UIUtils.getResourceURL(context, resourcePath);

            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, UIFacesUtils.class.getName(), methodName,
                        "resourceURL: " + resourceURL);
            }

            // The URL is encoded through the current thread's FacesContext rather than the context
            // argument. The two are expected to be the same instance.
            String encodedURL = FacesContext.getCurrentInstance()
                    .getExternalContext().encodeResourceURL(resourceURL);
            
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.logp(Level.FINER, UIFacesUtils.class.getName(), methodName,
                        "encodedURL: " + encodedURL);
            }

            ResponseWriter out = context.getResponseWriter();
            out.startElement("script", null);
            out.writeAttribute("type", "text/javascript", null);
            out.writeAttribute("src", encodedURL, null);
            out.endElement("script");
        }
        
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(UIFacesUtils.class.getName(), methodName);
        }
    } // -------------------------------------------------------------------------
    
	/**
	 * writes an inline script element, once per request for each script
	 * @param context
	 * @param inlineScript
	 * @throws IOException
	 */
	public static void writeScriptInline(FacesContext context, String inlineScript) throws IOException {
		Set scriptResources = _getScriptResourcesAlreadyWritten(context);

		// check to see if it's there already
		if (scriptResources.add(inlineScript)) {
		    // if not, add it there
			ResponseWriter out = context.getResponseWriter();
		
			out.startElement("script", null);
			out.writeAttribute("type", "text/javascript", null);    
			// writeText escapes markup characters in the script text.
			out.writeText(inlineScript, null);
		
		    out.endElement("script");
		}
    } // -------------------------------------------------------------------------
    

    /**
	 * writes an inline style element, once per request for each style
	 * 
	 * @param context
	 * @param inlineStyle
	 * @throws IOException
	 */
    public static void writeStyleInline(FacesContext context, String inlineStyle) throws IOException {
    	Set styleResources = _getStyleResourcesAlreadyWritten(context);

    	// check to see if it's there already
    	if (styleResources.add(inlineStyle)) {
    		// if not, add it there

    		ResponseWriter out = context.getResponseWriter();
    	
    		out.startElement("style", null);
    		out.writeAttribute("type", "text/css", null);    
    		out.writeText(inlineStyle, null);
    	
    		out.endElement("style");
    	}
    } // -------------------------------------------------------------------------

    /**
     * Returns the set of Script Resources already added to the 
     * context.
     *
     * Note, that the return value is cached across multiple invocations in a single request.
     *
     * @param context
     * @return The set of script resources already written out.
     */
    private static Set _getScriptResourcesAlreadyWritten(FacesContext context) {
        ExternalContext external = context.getExternalContext();
        Map requestScope = external.getRequestMap();

        // The same lazy per-request pattern as _getStyleResourcesAlreadyWritten, but it reads the
        // request map directly instead of going through the accessor helpers.
        Set written = (Set) requestScope.get(SCRIPT_RESOURCES_KEY);
        if (written == null) {
            written = new HashSet();
            requestScope.put(SCRIPT_RESOURCES_KEY, written);
        }
        return written;
    } // -------------------------------------------------------------------------

    /**
     * Convenience accessor method for looking up an attribute in request scope.
     */
    protected static Object getRequestScopeAttribute(
            FacesContext context, String attribute) {
        ExternalContext external = context.getExternalContext();
        Map requestScope = external.getRequestMap();
        return requestScope.get(attribute);
    } // -------------------------------------------------------------------------

    /**
     * Convenience accessor method for setting an attribute in request scope.
     */
    protected static Object setRequestScopeAttribute(FacesContext context,
            String attribute, Object value) {
        ExternalContext external = context.getExternalContext();
        Map requestScope = external.getRequestMap();
        return requestScope.put(attribute, value);
    } // -------------------------------------------------------------------------

    public static UIComponent findComponent(UIComponent base, Class classToFind) {
        // classToFind is tested before the null check, so a null base with a non-null class
        // returns null. The base itself counts as a match.
        if(classToFind.isInstance(base)) {
            return base;
        }
        
        UIComponent kid = null;
        UIComponent result = null;

        if (base != null) {
	        for (Iterator kids = base.getFacetsAndChildren(); kids.hasNext()
	                && result == null;) {
	
	            kid = (UIComponent) kids.next();
	            // The search is depth-first in getFacetsAndChildren order, so the first match in
	            // pre-order is returned.
	            if (classToFind.isInstance(kid)) {
	                result = kid;
	                break;
	            }
	            result = findComponent(kid, classToFind);
	            if (result != null) {
	                break;
	            }
        	}
        }
        return (result);
    } // ------------------------------------------------------------findComponent

    public static UIComponent findComponent(List<UIComponent> components, Class classToFind) {
        for (UIComponent comp:components) {
            UIComponent result = findComponent(comp, classToFind);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    
    /**
     * Finds any component in the FacesComponent tree with the given Class type.
     * 
     * @param classToFind
     * @return the UIComponent with the corresponding Class if it is found, null
     * otherwise.
     */
    public static UIComponent findComponentInRoot(Class classToFind) {
        
        UIComponent ret = null;

        FacesContext context = FacesContext.getCurrentInstance();
        
        if (context != null) {
        
            UIComponent root = context.getViewRoot();
            
            ret = findComponent(root, classToFind);
        }
        
        return ret;
    } // ----------------------------------------------------findComponentInRoot
    
    /** Find the component itself or its closest ancestor of the type given
     */
    public static UIComponent findAncestorOfType(UIComponent component, Class classToFind ) {

        // If the component itself matches, it is returned unchanged. If there is no matching
        // ancestor, the result is null.
        if (component != null && !classToFind.isInstance(component)) {
            
            UIComponent returnVal = null;
            
            while (null != (component = component.getParent())) {
                
                if (classToFind.isInstance(component)) {
                    returnVal = component;
                    break;
                }
            }
            
            return (returnVal);
        }
        
        return (component);
    }
    
    public static UIComponent findChildWithId(UIComponent component, String id) {
        Iterator it = component.getChildren().iterator();
        while (it.hasNext()) {
            UIComponent child = (UIComponent) it.next();
            // Only direct children are compared, by plain id rather than client id.
            if (id.equals(child.getId())) {
                return child;
            }
        }
        return null;
    }
    
    /**
     * Retrieves the JavaScript call to hide the dialog container owned by 
     * the component specified by the containerComponent.
     * 
     * @param containerClientId The client id of the dialog container
     * @return JavaScript call to hide itself
     */
    public static String getJsToCallPanelDialogHideDialog (String containerClientId) {
        /*
         * This produces JavaScript such as:
         * MyDialog__usmiDialog.hideDialog()
         */
        
        StringBuilder script = new StringBuilder();
        
        // The same variable name comes from getJsUSMiDialogVariableName, so the hide call and the
        // declaration in getJsToUSMiDialog stay in step.
        script.append(getJsUSMiDialogVariableName(containerClientId));
        
        script.append(".hideDialog()");
        
        return (script.toString());        
    } // ----------------------------------------getJsToCallPanelDialogHideDialog
    
    /**
     * Retrieves the JavaScript variable name that represents the USMiDialog 
     * 
     * @param containerClientId The client id of the container
     * @return Javascript variable name
     */
    public static String getJsUSMiDialogVariableName (String containerClientId) {
        
        /*
         * This produces JavaScript such as:
         * MyDialog__usmiDialog
         */
        
        return (UIFacesUtils.makeVariableName(containerClientId + JS_USMI_DIALOG));
        
    } // ----------------------------------------------getJsUSMiDialogVariableName

    /**
     * Retrieves the JavaScript which instantiates a new USMiPanelDialog object.
     * 
     * @param containerClientId Container's client id
     * @param dialogCloseButtonId The buttonFacet that when clicked, closes 
     * the dialog without processing changes.
     * @param containerToRefreshId Container to refresh.
     * @return
     */
    public static String getJsToUSMiDialog(String containerClientId, String dialogCloseButtonId, String containerToRefreshId) {
        
        /*
         * This produces JavaScript such as:
         * var MyDialog__usmiDialog = new USMiPanelDialog('view:closeDialog', 'contentPanel');
         */
        
        StringBuilder script = new StringBuilder();
        
        script.append("var ");
        
        script.append(getJsUSMiDialogVariableName(containerClientId));
        
        script.append(" = new USMiPanelDialog('");
        
        script.append(dialogCloseButtonId);
        
        script.append("', '");
        
        script.append(containerToRefreshId);
        
        script.append("');\n");
        
        return (script.toString());
    } // ------------------------------------------------------getJsToUSMiDialog
    
    public static String escapeJsCharacter( String s) {
        String characs[] = {"\\", "'"};
        String mod = s;
        for (String ch:characs) {
            // The backslash is replaced before the quote. Reversing the order would double the
            // backslashes added for quotes. For example, "a'b\" becomes "a\'b\\".
            mod = mod.replace(ch, "\\"+ch);
        }
        
        return mod;
    } // ------------------------------------------escapeJsCharacter
    
    public static void startJavaScriptElement(ResponseWriter writer)
            throws IOException {
        writer.write(JavaScriptUtil.getStartTag());
    } // ----------------------------------------------------------------------

    public static void endJavaScriptElement(ResponseWriter writer)
            throws IOException {
        writer.write(JavaScriptUtil.getEndTag());
    } // ----------------------------------------------------------------------

    public static void setupJavaScriptToInvokeReusableBehavior(UIComponent component, HtmlBehavior behavior) {
        setupJavaScriptToInvokeReusableBehavior(null, component, behavior);
    } // ----------------------------------------------------------------------

    /**
     * 
     * @param resuableBehaviorJsVarName
     * @param component
     * @param behavior
     */
    public static void setupJavaScriptToInvokeReusableBehavior(String resuableBehaviorJsVarName, UIComponent component, HtmlBehavior behavior) {
        
        String script = getJavaScriptToInvokeReusableBehavior(resuableBehaviorJsVarName, component, behavior);
        // The script is stored under the event name, such as "onclick", so it replaces any handler
        // already set on that attribute.
        component.getAttributes().put(behavior.getEvent(), script);
    } // ----------------------------------------------------------------------

    public static String getJavaScriptToInvokeReusableBehavior(UIComponent component, HtmlBehavior behavior) {
        return getJavaScriptToInvokeReusableBehavior(null, component, behavior);
    } // ----------------------------------------------------------------------

    /**
     * 
     * @param resuableBehaviorJsVarName
     * @param component
     * @param behavior
     * @return
     */
    public static String getJavaScriptToInvokeReusableBehavior(String resuableBehaviorJsVarName, UIComponent component, HtmlBehavior behavior) {
        
        String event = behavior.getEvent();
        String targetAction = behavior.getTargetAction();

        if (!StringUtil.isEmpty(targetAction)) {
            // The target's component ids are turned into client ids relative to component, so the
            // rendered call can find the right elements in the page.
            targetAction = HxClientRenderUtil.convertComponentIdsToClientIds(targetAction, component);
        }

        String behaviorAction = behavior.getBehaviorAction();
        String onActionFunction = behavior.getOnActionFunction();
        String script = onActionFunction;
        
        // Only these four onclick actions are dispatched. For any other event or action the raw
        // onActionFunction is returned, which can be null.
        if (event.equals("onclick") && !StringUtil.isEmpty(behaviorAction) &&
                (behaviorAction.equalsIgnoreCase("GET;STOP") || behaviorAction.equalsIgnoreCase("CLICK;STOP") || 
                    behaviorAction.equalsIgnoreCase("GET;SHOW;STOP") || behaviorAction.equalsIgnoreCase("SUBMIT"))) {

            script = getJavaScriptForDispatchOnClickBehavior(resuableBehaviorJsVarName, targetAction, behaviorAction, onActionFunction);
        }

        return script;
    } // ----------------------------------------------------------------------
    
    public static String getJavaScriptForDispatchOnClickBehavior(String targetAction, String behaviorAction, String onActionFunction) {
        return getJavaScriptForDispatchOnClickBehavior(null, targetAction, behaviorAction, onActionFunction);
    } // ----------------------------------------------------------------------

    public static String getJavaScriptForDispatchOnClickBehavior(String resuableBehaviorJsVarName, String targetAction, String behaviorAction, String onActionFunction) {
        StringBuilder script = new StringBuilder();
        script.append("return dispatchOnClickBehavior(");
        // A null variable name is appended as the JavaScript literal null.
        script.append(resuableBehaviorJsVarName).append(", ");
        script.append("'" + targetAction + "'").append(", ");
        script.append("'" + behaviorAction + "'").append(", ");
        
        if (null != onActionFunction) {
        	// Each single quote becomes an escaped double quote, so the function text can sit
        	// inside the single-quoted JavaScript argument.
        	onActionFunction = onActionFunction.replace("'", "\\\"");
        	script.append("'" + onActionFunction + "'").append(");");
        } else {
        	script.append("null").append(");");
        }
        
        return script.toString();
    } // ----------------------------------------------------------------------
    
}
