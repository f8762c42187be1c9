package com.ibm.usmi.console.faces.component;

import java.io.IOException;
import java.util.Iterator;

import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.FacesEvent;

/**
 * This component creates a subsection that can be expanded or collapsed by pressing either a
 * command link or button.
 * On first render, if renderBody is set as "true", then the body children of this component are
 * rendered.
 * <br><br>
 *
 * <h2>The Nested Children Components
 * </h2>
 * Any JSF components place inside this component will be managed by Faces as
 * the body of an expandable section.  The children will be managed by this
 * component in that they will be either rendered or not rendered. So
 * in order to properly encode the section, you should place only layout
 * components as children.
 * <br><br>
 *
 * <h2>Additional Notes
 * </h2>
 * Note: You can set the attribute renderBody to true if you want
 * the section to be expanded by default, or false if you do not want the
 * children to be shown.
 * <br><br>
 *
 * Note: This component must be placed within a JSF form.
 *
 */
public class ExpandableSection extends UICommand {
	/**
	 * Specifies whether the children of this component should be rendered.
	 */
	private boolean renderBody = false;
	/**
	 * This flag indicates if the value for <code>renderBody<code> was explicitly
	 * set/saved (if true) or not (if false).
	 */
	private boolean renderBodySet = false;
	
	/**
	 * This flag indicates whether or not first render has occurred so that
	 * the processing in the <code>encodeBegin()<code> method is done only
	 * during first render after Java object creation.
	 */
	private boolean firstRender = true;
	/**
	 * The component type.
	 */
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.ExapandableSection";//$NON-NLS-1$
	/**
	 * The component family.
	 */
	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.ExapandableSection";//$NON-NLS-1$

	/**
	 * Constructor
	 */
	public ExpandableSection() {
		// The renderer type is a literal that has to match the registered renderer name.
		setRendererType("com.ibm.usmi.console.faces.ExapandableSection");
	}

	/**
	 * @see javax.faces.component.UIComponent#getFamily()
	 */
	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	/**
	 * Handles the event based on the action. When you click the button of
	 * the Expandable Section, the ActionEvent toggles the section.
	 * 
	 * @param event
	 *            the ActionEvent object.
	 * @see javax.faces.component.UIComponent#broadcast(javax.faces.event.FacesEvent)
	 */
	public void broadcast(FacesEvent event) {
		// Only action events are handled; any other event type is ignored and is never passed to
		// super.
		if (event instanceof ActionEvent) {
			processAction((ActionEvent) event);
		}
		return;
	}

	/**
	 * Since we support ActionEvents, the action property must be available so
	 * the Faces can reflectively set the default ActionListener.
	 * 
	 * @return the Method Binding for the listener
	 */
	public MethodBinding getAction() {
		// This is a noop method which will always return null;
		return null;
	}

	/**
	 * Since we support ActionEvents, the action property must be available so
	 * the Faces can reflectively set the default ActionListener.
	 * 
	 * @param action
	 *            the Method Binding to be set
	 */
	public void setAction(MethodBinding action) {
		// This is a noop method which will always throw an error;
		throw new UnsupportedOperationException();
	}

	/**
	 * @return null
	 */
	public MethodBinding getActionListener() {
		return null;
	}

	/**
	 * @param actionListener
	 *            the action listener method binding
	 * @throws UnsupportedOperationException
	 */
	public void setActionListener(MethodBinding actionListener) {
		// The section toggles itself, so outside listeners are rejected.
		throw new UnsupportedOperationException();
	}

	/**
	 * <p>
	 * Unsupported method from interface <code>ActionSource2</code>. So we
	 * always throw the UnsupportedOperationException.
	 * </p>
	 * 
	 * @param listener Parameter referencing the <code>ActionListener</code>
	 *            instance to be registered.
	 * @throws UnsupportedOperationException always
	 */
	public void addActionListener(ActionListener listener) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Return the set of registered <code>ActionListener</code>s for this
	 * Action.
	 * 
	 * @return it is a empty array of ActionListener.
	 */
	public ActionListener[] getActionListeners() {
		return new ActionListener[] { };
	}

	/**
	 * Unsupported method, always throws the UnsupportedOperationException.
	 * 
	 * @param listener Parameter referencing the <code>ActionListener</code>
	 *            instance to be removed.
	 */
	public void removeActionListener(ActionListener listener) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Process the ActionEvent.
	 * 
	 * @param event
	 *            the component's ActionEvent object
	 */
	private void processAction(ActionEvent event) {
		//toggle render mode
		boolean toggleRendered = !isRenderBody();
		// Both the flag and the children's rendered attribute are updated, because encodeBegin
		// syncs the children only on the first render.
		setRenderBody(toggleRendered);
		setRenderedChildrenAttribute(toggleRendered);
	}
		
	/**
	 * Get all children and set the rendered attribute with the given rendered
	 * boolean.
	 * 
	 * @param rendered
	 *            the value to set the children rendered attributes.
	 */
	private void setRenderedChildrenAttribute(boolean rendered) {
		// Using the Iterator so we don't have to copy the list.
		Iterator kids = getChildren().iterator();
		while (kids.hasNext()) {
			UIComponent kid = (UIComponent) kids.next();
			kid.setRendered(rendered);
		}
	}

	/**
	 * @return Returns the renderBody. True if children components are rendered, false otherwise.
	 */
	public boolean isRenderBody() {
		// An explicit set or a restored explicit value takes priority over the value binding.
		if (renderBodySet) {
			return renderBody;
		}
		// only Boolean.FALSE counts as false,
		// any other value (including null) counts as true.
		ValueBinding vb = getValueBinding("renderBody");
		if (vb != null) {
			// For example, a binding that gives null or "false" as a string counts as true.
			return !Boolean.FALSE.equals(vb.getValue(getFacesContext()));
		}
		return renderBody;
	}

	/**
	 * @param renderBody
	 *            The renderBody to set. True if the children components are rendered, false otherwise.
	 */
	public void setRenderBody(boolean renderBody) {
		this.renderBody = renderBody;
		this.renderBodySet = true;
	}

	/**
	 * Restores this object from the given saved state using the given context.
	 * @param context the Faces context.
	 * @param state the saved state.
	 * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state){

		Object[] values = (Object[]) state;

		super.restoreState(context, values[0]);

		renderBody = ((Boolean)values[1]).booleanValue();
		// The explicit-set flag and the first render flag are restored as well, so a postback
		// neither re-reads the binding nor resets the children.
		renderBodySet = ((Boolean)values[2]).booleanValue();
		firstRender = ((Boolean)values[3]).booleanValue();
	}


	/**
	 * Returns this object in a saved state.
	 * @param context the Faces context.
	 * @return the object in a saved state.
	 * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context){

		Object[] values = new Object[4];

		values[0] = super.saveState(context);

		values[1] = renderBody ? Boolean.TRUE:Boolean.FALSE;
		values[2] = renderBodySet ? Boolean.TRUE:Boolean.FALSE;
		values[3] = firstRender ? Boolean.TRUE:Boolean.FALSE;

		return values;
	}
	
	/**
	 * @see javax.faces.component.UIComponent#encodeBegin(javax.faces.context.FacesContext)
	 */
	public void encodeBegin(FacesContext context) throws IOException {
		// Make sure the children are shown or hidden based on the renderBody
		// value when the component enters the render phase the first time.
		if (isFirstRender() && this.getChildCount() > 0) {
			// After this first pass, only processAction changes the children's rendered attribute,
			// so a later change to the renderBody binding does not show.
			setRenderedChildrenAttribute(isRenderBody());
		
			// Only done on the initial rendering.
			setFirstRender(false);
		}
		// Continue with normal rendering of component.
		super.encodeBegin(context);
	}

	/**
	 * Returns true if the section is to be shown for the first time, false otherwise.
	 * 
	 * @return true if the section is to be shown for the first time, false otherwise.
	 */
	private boolean isFirstRender() {
		return this.firstRender;
	}

	/**
	 * Sets whether the section is being shown for the first time.
	 * 
	 * @param firstRender true to set the section as being shown for the first time, false to set the section as not being shown
	 * 		for the first time.
	 */
	private void setFirstRender(boolean firstRender) {
		this.firstRender = firstRender;
	}
}
