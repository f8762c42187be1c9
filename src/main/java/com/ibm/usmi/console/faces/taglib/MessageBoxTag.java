package com.ibm.usmi.console.faces.taglib;

import com.ibm.faces.util.StaticMethodBinding;
import com.ibm.faces.util.TagUtil;
import com.ibm.usmi.console.faces.component.UIMessageBox;
import com.ibm.usmi.console.faces.messagebox.event.CloseEvent;
import com.ibm.usmi.console.faces.messagebox.event.HelpEvent;
import com.ibm.usmi.console.faces.messagebox.event.ResponseEvent;

import java.util.Map;

import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.webapp.UIComponentTag;

/**
 * This display class is used to show a message when a message is queued up.
 */
public class MessageBoxTag extends UIComponentTag {

	/** defines the component type to be used * */
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.component.HtmlMessageBox";

	/** assigns the renderer type to be used * */
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.component.MessageBox";

	/**
	 * All attributes stay raw strings until setProperties, where the listeners must be method
	 * binding expressions.
	 */
	private String helpListener = null;

	private String closeListener = null;

	private String responseListener = null;

	private String actionListener = null;

	private String action = null;

	private String immediate = null;

	private String closeLinkVisible = null;
	
	private String messageCollection = null;

	/**
	 * Attribute that will add style to this message box.
	 */
	private String style = null;

	/**
	 * Attribute that will add the style class name to this
	 * component
	 */
	private String styleClass = null;

	/**
	 * Return the component type.
	 * 
	 * @return the component type.
	 */
	public String getComponentType() {
		return COMPONENT_TYPE;
	}

	/**
	 * Returns the renderer type for this tag.
	 * 
	 * @see javax.faces.webapp.UIComponentTag#getRendererType()
	 */
	public String getRendererType() {
		return RENDERER_TYPE;
	}

	/**
	 * Sets the properties of the component from the jsp.
	 * 
	 * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
	 */
	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		// Literal style values are put into this attribute map further down.
		Map componentAttributes = component.getAttributes();
		// A literal messageCollection is ignored, because only a binding expression is applied.
		if (messageCollection != null && isValueReference(messageCollection)) {
			ValueBinding vb = TagUtil.getValueBinding(messageCollection);
			component.setValueBinding("messageCollection", vb);
		}
		
		// Each listener has to be an expression such as "#{bean.onHelp}"; a literal is rejected
		// with an exception instead of being silently dropped.
		if (this.helpListener != null) {
			if (!isValueReference(this.helpListener)) {
				throw new IllegalArgumentException(
						"The helpListener property must be a method binding expression");
			}
			// The signature passed to createMethodBinding must match the listener method, which
			// here takes a single HelpEvent.
			Class args[] = { HelpEvent.class };
			MethodBinding mb = FacesContext.getCurrentInstance()
					.getApplication().createMethodBinding(this.helpListener,
							args);
			((UIMessageBox) component).setHelpListener(mb);
		}
		if (this.closeListener != null) {
			if (!isValueReference(this.closeListener)) {
				throw new IllegalArgumentException(
						"The closeListener property must be a method binding expression");
			}
			Class args[] = { CloseEvent.class };
			MethodBinding mb = FacesContext.getCurrentInstance()
					.getApplication().createMethodBinding(this.closeListener,
							args);
			((UIMessageBox) component).setCloseListener(mb);
		}

		if (this.responseListener != null) {
			if (!isValueReference(this.responseListener)) {
				throw new IllegalArgumentException(
						"The responseListener property must be a method binding expression");
			}
			Class args[] = { ResponseEvent.class };
			MethodBinding mb = FacesContext.getCurrentInstance()
					.getApplication().createMethodBinding(
							this.responseListener, args);
			((UIMessageBox) component).setResponseListener(mb);
		}

		if (this.actionListener != null) {
			// actionListener, action and immediate need an ActionSource component and throw when
			// another component type is created.
			if (!(component instanceof ActionSource)) {
				throw new UnsupportedOperationException(
						"Component is not of type ActionSource");
			}
			if (!isValueReference(this.actionListener)) {
				throw new IllegalArgumentException(
						"The actionListener property must be a method binding expression");
			}
			Class args[] = { ActionEvent.class };
			MethodBinding mb = FacesContext.getCurrentInstance()
					.getApplication().createMethodBinding(this.actionListener,
							args);
			((ActionSource) component).setActionListener(mb);
		}
		
		if (this.action != null) {
			if (!(component instanceof ActionSource)) {
				throw new UnsupportedOperationException(
						"Component is not of type ActionSource");
			}
			Object o;
			// An expression resolves to a method that returns the outcome, and it takes no
			// arguments, so the signature is null.
			if (isValueReference(this.action)) {
				// create a MethodBinding for an expression
				o = FacesContext.getCurrentInstance().getApplication()
						.createMethodBinding(this.action, null);
			} else {
				// create a simple String binding
				o = new StaticMethodBinding(this.action);
			}
			((ActionSource) component).setAction((MethodBinding) o);
		}

		if (this.immediate != null) {
			if (!(component instanceof ActionSource)) {
				throw new UnsupportedOperationException(
						"Component is not of type ActionSource");
			}
			if (isValueReference(this.immediate)) {
				ValueBinding vb = TagUtil.getValueBinding(this.immediate);
				component.setValueBinding("immediate", vb);
			} else {
				((ActionSource) component).setImmediate(new Boolean(
						this.immediate).booleanValue());
			}
		}
		
		if (this.style != null) {
	        if (isValueReference(this.style)) {
	            ValueBinding vb = TagUtil.getValueBinding(this.style);
	            component.setValueBinding("style", vb);
	        }
	        else {
	            componentAttributes.put("style", this.style);
	        }
	    }
		
		if (this.styleClass != null) {
	        if (isValueReference(this.styleClass)) {
	            ValueBinding vb = TagUtil.getValueBinding(this.styleClass);
	            component.setValueBinding("styleClass", vb);
	        }
	        else {
	            componentAttributes.put("styleClass", this.styleClass);
	        }
	    }
		
		if (this.closeLinkVisible != null) {
			if (isValueReference(this.closeLinkVisible)) {
				ValueBinding vb = TagUtil.getValueBinding(this.closeLinkVisible);
				component.setValueBinding("closeLinkVisible", vb);
			} else {
				// The close link literal converts the same way, so anything except "true" hides
				// the link.
				componentAttributes.put("closeLinkVisible", new Boolean(
						this.closeLinkVisible));
			}
		}
	}

	/**
	 * @see javax.faces.webapp.UIComponentTag#release()
	 */
	public void release() {
		// Tag instances may be reused, so all attributes are cleared after the parent releases.
		super.release();
		this.messageCollection = null;
		this.helpListener = null;
		this.actionListener = null;
		this.closeListener = null;
		this.responseListener = null;
		this.action = null;
		this.immediate = null;
		this.style = null;
		this.styleClass = null;
		this.closeLinkVisible = null;
	}
	
	public void setMessageCollection(String messageCollection) {
		this.messageCollection = messageCollection;
	}

	/**
	 * Sets the helpListener attribute on the MessageBox This must be a
	 * method-binding expression that takes in a HelpEvent
	 * 
	 * @param helpListener
	 *            The name of the help method on a backing bean as a method
	 *            binding expression
	 */
	public void setHelpListener(String helpListener) {
		this.helpListener = helpListener;
	}

	/**
	 * Sets the closeListener attribute on the MessageBox This must be a
	 * method-binding expression that takes in a CloseEvent
	 * 
	 * @param closeListener
	 *            The name of the close message method on a backing bean as a
	 *            method binding expression
	 */
	public void setCloseListener(String closeListener) {
		this.closeListener = closeListener;
	}

	/**
	 * Sets the responseListener attribute on the MessageBox This must be a
	 * method-binding expression that takes in a ResponseEvent
	 * 
	 * @param responseListener
	 *            The name of the response method on a backing bean as a method
	 *            binding expression
	 */
	public void setResponseListener(String responseListener) {
		this.responseListener = responseListener;
	}

	/**
	 * Sets the actionListener attribute on the MessageBox This must be a
	 * method-binding expression that takes in an ActionEvent
	 * 
	 * @param actionListener
	 *            The name of the action listener method on a backing bean as a
	 *            method binding expression
	 */
	public void setActionListener(String actionListener) {
		this.actionListener = actionListener;
	}

	/**
	 * Set a method used for navigation
	 * 
	 * @param theAction
	 *            the method used for navigation
	 */
	public void setAction(String theAction) {
		this.action = theAction;
	}

	/**
	 * Sets the immediate attribute on the MessageBox
	 * 
	 * @param immediate
	 *            the immediate flag or a value binding expression
	 */
	public void setImmediate(String immediate) {
		this.immediate = immediate;
	}

	/**
	 * Sets the style attribute on the MessageBox 
	 * 
	 * @param style
	 */
	public void setStyle(String style) {
		this.style = style;
	}
	
	/**
     * Sets the style class attribute on the MessageBox
     * 
     * @param styleClass
     */
    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }
    
    /**
	 * Sets the close link visible attribute on behalf of the MessageBox 
	 * 
	 * @param closeLinkVisible
	 */
	public void setCloseLinkVisible(String closeLinkVisible) {
		this.closeLinkVisible = closeLinkVisible;
	}
}
