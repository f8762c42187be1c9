package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.FacesMessageBoxBean;
import com.ibm.usmi.console.faces.messagebox.event.CloseEvent;
import com.ibm.usmi.console.faces.messagebox.event.HelpEvent;
import com.ibm.usmi.console.faces.messagebox.event.ResponseEvent;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.util.ArrayList;
import java.util.Collection;

import javax.faces.application.Application;
import javax.faces.component.ActionSource;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;
import javax.faces.event.FacesEvent;
import javax.faces.event.PhaseId;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * UIMessageBox (extends UIComponent implements ActionSource) which
 * provides the generation of a user MessageBox that can be programmed.
 *
 *<br><br>
 * <b>Programming Notes:</b><br>
 * <ul>
 *	<li>If there is more than one MessageBox on a page, each one must have a
 *	    different id specified
 *	<li>MessageBoxes can be programmed by collection with the
 *      setMessageCollection() method.
 *	<li>Specify a value for the formPanelId or formClientId to let the code
 *	know which form you are using for the control (sort of a parent).  It is recommended
 *	to use formPanelId because it will turn into the full client id.  If you
 *	directly get the client id from the form, it will have the : included which could
 *	cause a problem on the page if not setup correct.  If neither is specified,
 *	the client id of the component's parent is used.
 * </ul>
 *
 * @see FacesMessageBoxBean
 */
public class UIMessageBox extends UIComponentBase implements ActionSource
{

    /////////////////////////////////////////////////////////////////////
    // instance members
    /////////////////////////////////////////////////////////////////////
    private MethodBinding action = null;
    private MethodBinding actionListener = null;
    private MethodBinding helpListener = null;
    private MethodBinding closeListener = null;
    private MethodBinding responseListener = null;
    private boolean immediate = false;
    private boolean immediate_set = false;
    private boolean closeLinkVisible = true;
    private boolean closeLinkVisible_set = false;
    private boolean formPanelId_set = false;
    private boolean formClientId_set = false;
    private Collection messageCollection = null;
    private Boolean   m_initialized = Boolean.FALSE;
    public final static String COMPONENT_FAMILY="com.ibm.usmi.console.faces.component.MessageBox";
    /////////////////////////////////////////////////////////////////////
    // Final (static) constants for components and renderers
    /////////////////////////////////////////////////////////////////////
    // The levels for a message in the messages array
    //
    
    /**
     * Define value of MESSAGE_LEVEL
     */
    public static final String  MESSAGE_LEVEL="com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL";
    /**
     * Define value of MESSAGE_LEVEL_PLAIN
     */
    public static final String MESSAGE_LEVEL_PLAIN="com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL_PLAIN";
    /**
     * Define value of MESSAGE_LEVEL_SUCCESS 
     */
    public static final String MESSAGE_LEVEL_SUCCESS="com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL_SUCCESS";
    /**
     * Define value of MESSAGE_LEVEL_INFO
     */
    public static final String MESSAGE_LEVEL_INFO= "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL_INFO";
    /**
     * Define value of MESSAGE_LEVEL_WARN
     */
    public static final String MESSAGE_LEVEL_WARN="com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL_WARN";
    /**
     * Define value of MESSAGE_LEVEL_ERROR
     */
    public static final String MESSAGE_LEVEL_ERROR="com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL_ERROR";
    /**
     * Define value of MESSAGE_ID 
     */
    public static final String MESSAGE_ID="com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID";
    /**
     * Define value of RESPONSE_ID
     */
    public static final String RESPONSE_ID="com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID";
    public static final String CLOSED_MESSAGE_IDS= "com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS";
    public static final String MESSAGE_EVENT= "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT";
    public static final String MESSAGE_EVENT_CLOSE = "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE";
    public static final String MESSAGE_EVENT_HELP = "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_HELP";
    public static final String MESSAGE_EVENT_RESPONSE = "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_RESPOSNE";

    // Property name for custom Eclipse help topic default
    public static final String DEFERRED_ECLIPSE_HELP_TOPIC = ".DEFERRED_ECLIPSE_HELP_TOPIC";

    /////////////////////////////////////////////////////////////////////
    /**
     * UIMessageBox() constructor:
     */
    /////////////////////////////////////////////////////////////////////
    public UIMessageBox()
    {
    }

    /////////////////////////////////////////////////////////////////////
    /**
     * getFamily() prepare the family for public use
     *
     * @return String family
     */
    /////////////////////////////////////////////////////////////////////
    public String getFamily() 
    {
        return(COMPONENT_FAMILY);
    }

    /////////////////////////////////////////////////////////////////////
    /**
     * saveState() standard save state method
     *
     * @param pContext is the Faces Context
     * @return Object for save state
     */
    /////////////////////////////////////////////////////////////////////
    @Override
    public Object saveState(FacesContext pContext) 
    {
         // The saved array holds twelve slots in a fixed order; restoreState reads them back by
         // position, so any field added here must be added at the same index there.
         ArrayList<Object> listvals = new ArrayList<Object>(15);
         listvals.add(super.saveState(pContext));
         listvals.add(saveAttachedState(pContext,action));
         listvals.add(saveAttachedState(pContext,actionListener));
         listvals.add(saveAttachedState(pContext,helpListener));
         listvals.add(saveAttachedState(pContext,closeListener));
         listvals.add(saveAttachedState(pContext,responseListener));
         // Booleans are boxed because the state array holds only objects; restoreState unboxes
         // each one with booleanValue.
         listvals.add(new Boolean(immediate));
         listvals.add(new Boolean(immediate_set));
         listvals.add(new Boolean(closeLinkVisible));
         listvals.add(new Boolean(closeLinkVisible_set));
         // The collection goes into the saved state as is, so its elements travel with the view
         // state between requests.
         listvals.add(messageCollection);
         // Saving the flag keeps init from running again for the same component after a postback.
         listvals.add(m_initialized);

        return(listvals.toArray());
    }

    /////////////////////////////////////////////////////////////////////
    /**
     * restoreState() standard restore state method
     *
     * @param pContext is the Faces Context
     * @param pSavedState for object
     */
    /////////////////////////////////////////////////////////////////////
    @Override
    public void restoreState(FacesContext pContext, Object pSavedState) 
    {
        Object[] values = (Object[]) pSavedState;

        int i = 0;
        // The read order must match saveState exactly: superclass state first, then the five
        // bindings, the four flags, the collection and the init flag.
        super.restoreState(pContext, values[i++]);
        action = (MethodBinding)restoreAttachedState(pContext, values[i++]);
        actionListener = (MethodBinding)restoreAttachedState(pContext, values[i++]);
        helpListener = (MethodBinding)restoreAttachedState(pContext, values[i++]);
        closeListener = (MethodBinding)restoreAttachedState(pContext, values[i++]);
        responseListener = (MethodBinding)restoreAttachedState(pContext, values[i++]);
        immediate = ((Boolean) values[i++]).booleanValue();
        immediate_set = ((Boolean) values[i++]).booleanValue();
        closeLinkVisible = ((Boolean)values[i++]).booleanValue();
        closeLinkVisible_set = ((Boolean)values[i++]).booleanValue();
        messageCollection = (Collection) values[i++];
        // The flag is restored as a Boolean object; isInitialized unboxes it, so this slot must
        // never be null.
        m_initialized = (Boolean)values[i++];
    }

    // Initialize the message bean once with this component's ids,
    // locale and portlet session.
    public void init(FacesContext pContext)
    {

        // Only initialize once
        if (!isInitialized())
        {
            // Get the message bean
            FacesMessageBoxBean mBoxBean = getMessagingBean();

            // Add Anything to the bean
            if (mBoxBean != null)
            {
                // Setup the client id
                if (!formClientId_set)
                    mBoxBean.setClientId(getClientId(pContext));

                // Setup the parent form or panel id
                if (!formPanelId_set)
                    mBoxBean.setPanelGridId(getParent().getClientId(pContext));
                
                // Setup the Locale
                mBoxBean.setLocale(UIFacesUtils.getLocale(pContext));

                // Setup the portlet session
                PortletRequest request = (PortletRequest)pContext.getExternalContext().getRequest();
                // The cast above assumes a portlet request; any other request type fails here with
                // a ClassCastException.
                mBoxBean.setPortletSession(request.getPortletSession());
                                                                
                // The flag is set only when a bean was found, so a missing bean leaves init to try
                // again on the next call.
                m_initialized = Boolean.TRUE;
                
            }
        }
    }

    // Get if initialized or not 
    public boolean isInitialized()
    {
      // Reflects whether init has already pushed the ids, locale and session into the bean.
      return (m_initialized.booleanValue());
    }

    /////////////////////////////////////////////////////////////////////
    @Override
    public void broadcast(FacesEvent pEvent) throws AbortProcessingException 
    {
        // The superclass hands the event to registered faces listeners first; the bound method
        // listeners below run after them.
        super.broadcast(pEvent);

        // Only action events reach the bound listeners and the application listener; other events
        // stop after the superclass call.
        if (!(pEvent instanceof ActionEvent))
            return;
 
        FacesContext context = getFacesContext();
        MethodBinding mb = getActionListener();
        if (mb != null) 
        {
            // The general action listener binding runs for every action event, before the help,
            // close or response listener.
            mb.invoke(context,new Object[] {pEvent});
        }
 
        // The three type checks are independent, so an event type that extends more than one of
        // these classes fires each matching listener.
        if (pEvent instanceof HelpEvent) 
        {
            MethodBinding helpmb = getHelpListener();
            if (helpmb != null) 
            {
                helpmb.invoke(context,new Object[] {pEvent});
            }
        }

        if (pEvent instanceof CloseEvent) 
        {
            MethodBinding closemb = getCloseListener();
            if (closemb != null) 
            {
                closemb.invoke(context,new Object[] {pEvent});
            }
        }

        if (pEvent instanceof ResponseEvent) 
        {
            MethodBinding responsemb = getResponseListener();
            if (responsemb != null)
            {
                responsemb.invoke(context,new Object[] {pEvent});
            }
        }
 
        // The application action listener runs last, after all component listeners.
        ActionListener listener = context.getApplication().getActionListener();
        if (listener != null) 
        {
            listener.processAction((ActionEvent)pEvent);
        }        
    }

    /////////////////////////////////////////////////////////////////////
    @Override
    public void queueEvent(FacesEvent pEvent) 
    {
        // Immediate action events are handled at the end of apply request values and skip
        // validation; others wait for invoke application.
        if ((pEvent instanceof ActionEvent)) 
        {
            if (isImmediate()) 
                pEvent.setPhaseId(PhaseId.APPLY_REQUEST_VALUES);
            else
                pEvent.setPhaseId(PhaseId.INVOKE_APPLICATION);
        }
        super.queueEvent(pEvent);        
    }

    /**
     * <code>setHelpListener</code> - Set the MethodBinding to use for the
     *        help action
     *
     * @param pMeth as the MethodBinding for the help action
     */
    public void setHelpListener(javax.faces.el.MethodBinding pMeth) 
    {
        helpListener = pMeth;
    }

    /**
     * <code>getHelpListener</code> - Get the MethodBinding to use for the
     *        help action
     *
     * @return MethodBinding for the help action
     */
    public javax.faces.el.MethodBinding getHelpListener()
    {
        return(helpListener);
    }
 
    /**
     * setCloseListener to specify a class and function that the
     * component calls when the user closes the messagebox.
     *
     * @param pMeth MethodBinding to use for close event
     */
    public void setCloseListener(javax.faces.el.MethodBinding pMeth) 
    {
        closeListener = pMeth;
    }

    /**
     * getCloseListener to return the pMeth which is the MethodBinding
     * for the close event
     *
     * @return MethodBinding Close Listener
     */
    public javax.faces.el.MethodBinding getCloseListener() 
    {
        return closeListener;
    }

    /**
     * setResponseListener to specify a class and function that the
     * component calls when the user responds to a messagebox with
     * buttons
     *
     * @param pMeth MethodBinding to use for response event
     */
    public void setResponseListener(javax.faces.el.MethodBinding pMeth) 
    {
        responseListener = pMeth;
    }

    /**
     * getResponseListener to return the pMeth which is the MethodBinding
     * for the response event
     *
     * @return MethodBinding response Listener
     */
    public javax.faces.el.MethodBinding getResponseListener() 
    {
        return responseListener;
    }

    /**
     * <code>addActionListener</code> - Add an Action Listener
     *
     * @param pListener to add
     */
    public void addActionListener(ActionListener pListener) 
    {
        addFacesListener(pListener);
    }

    /**
     * <code>getAction</code> - Get the action
     *
     * @return MethodBinding for the action
     */
    public MethodBinding getAction()
    {
        return(action);
    }

    /**
     * <code>getActionListener</code> - Get the action listener
     *
     * @return MethodBinding for the action listener
     */
    public MethodBinding getActionListener() 
    {
        return(actionListener);
    }

    /**
     * <code>getActionListeners</code> - Get the array of action listeners
     *
     * @return ActionListener Array
     */
    public ActionListener[] getActionListeners() 
    {
        return (ActionListener[]) getFacesListeners(ActionListener.class);
    }

    /**
     * <code>removeActionListener</code> - Remove an Action Listener
     *
     * @param pListener to remove
     */
    public void removeActionListener(ActionListener pListener) 
    {
        removeFacesListener(pListener);
    }

    /**
     * <code>setAction</code> - Set the action
     *
     * @param pAction as a MethodBinding for the action
     */
    public void setAction(MethodBinding pAction) 
    {
        this.action = pAction;
    }

    /**
     * <code>setActionListener</code> - Set the action listener
     *
     * @param pActionListener as a MethodBinding for the action listener
     */
    public void setActionListener(MethodBinding pActionListener) 
    {
        this.actionListener = pActionListener;
    }

    /**
     * <code>setImmediate</code> - Set if immediate ActionEvents
     *
     * @param pImmediate as a boolean
     */
    public void setImmediate(boolean pImmediate) 
    {
        this.immediate = pImmediate;
        immediate_set = true;
    }

    /**
     * <code>isImmediate</code> - Determine if we should immediately
     * call for the ActionEvent or not
     *
     * @return boolean representing immediate ActionEvents
     */
    public boolean isImmediate() 
    {
        // A value set through the setter wins over any value binding; the flag separates an
        // explicit false from a never-set default.
        if (immediate_set)
            return(immediate);
            
        ValueBinding _vb = getValueBinding("immediate");
        if (_vb != null)
        {
            Object _result = _vb.getValue(getFacesContext());

            // A binding that evaluates to null counts as false, not as the field default.
            if (_result == null)
                return(false);

            // The binding must yield a Boolean; any other type throws a ClassCastException here.
            return(((Boolean)_result).booleanValue());
        }

        return(immediate);
    }

    /**
     * <code>setCloseLinkVisible</code> - Indicates whether or not the
     *  the Close Link is visible.
     * @param pCloseLinkVisible as a boolean
     */
    public void setCloseLinkVisible(boolean pCloseLinkVisible)
    {
        this.closeLinkVisible = pCloseLinkVisible;
        closeLinkVisible_set = true;
    }

    /**
     * <code>isCloseLinkVisible</code> - Indicates if the message is
     *  closable or not
     * @return boolean representing whether the Close Link is visible
     */
    public boolean isCloseLinkVisible()
    {
        // Same precedence as isImmediate: setter first, then the binding, then the default of
        // true.
        if (closeLinkVisible_set)
            return(closeLinkVisible);
            
        ValueBinding _vb = getValueBinding("closeLinkVisible");
        if (_vb != null)
        {
            Object _result = _vb.getValue(getFacesContext());

            // A null binding result hides the close link even though the field default is true.
            if (_result == null)
                return(false);

            return(((Boolean)_result).booleanValue());
        }

        return(closeLinkVisible);
    }

    public Collection getMessageCollection() {
        // A locally set collection takes precedence; passing null to the setter falls back to the
        // value binding.
        if (null != messageCollection) {
          return messageCollection;
        }
        
        ValueBinding _vb = getValueBinding("messageCollection");
        if (_vb != null)
        {
            return (Collection)
                _vb.getValue(getFacesContext());
        }
        return null;
    }

    public void setMessageCollection(Collection messageCollection) {
      this.messageCollection = messageCollection;
    }

    /**
     * Specifies the id of the form panel on the form that is associated with
     * this component.  If there are two or more panels on the same page, this
     * keeps track of which panel the component belongs to.
     */
    public void setFormPanelId(String pPanelId)
    {
      // The panel id goes straight into the shared bean and is not kept in this component's state.
      FacesMessageBoxBean bean = getMessagingBean();
      if( bean != null )
      {
        bean.setPanelGridId(pPanelId);
        formPanelId_set = true;
      }
    }

    /**
     * Specifies the client id for the form that the panelGrid is documented on.
     */
    public void setFormClientId(String pClientId)
    {
      FacesMessageBoxBean bean = getMessagingBean();
      if (bean != null)
      {
        bean.setClientId(pClientId);
        formClientId_set = true;
      }
    }


    /////////////////////////////////////////////////////////////////////
    // Static Functions
    /////////////////////////////////////////////////////////////////////
    public final static int getSeverity(String pString)
    {
        // Null and unknown level strings both map to 1, the plain level.
        if (pString == null)
            return(ActionMessage.SEVERITY_PLAIN);

        if (pString.equals(UIMessageBox.MESSAGE_LEVEL_INFO))
            return(ActionMessage.SEVERITY_INFO);

        if (pString.equals(UIMessageBox.MESSAGE_LEVEL_WARN))
            return(ActionMessage.SEVERITY_WARN);

        if (pString.equals(UIMessageBox.MESSAGE_LEVEL_ERROR))
            return(ActionMessage.SEVERITY_ERROR);

        if (pString.equals(UIMessageBox.MESSAGE_LEVEL_SUCCESS))
            return(ActionMessage.SEVERITY_SUCCESS);

        return(ActionMessage.SEVERITY_PLAIN);
    }

    public final static String getSeverity(int pInt)
    {
        // Inverse of the string overload: 1 or any value outside 2 to 5 gives the plain level, so
        // mapping a level to int and back returns the plain constant for unknown strings.
        String level = UIMessageBox.MESSAGE_LEVEL_PLAIN;
        switch (pInt)
        {
            case ActionMessage.SEVERITY_SUCCESS:
                level = UIMessageBox.MESSAGE_LEVEL_SUCCESS;
                break;
            case ActionMessage.SEVERITY_INFO:
                level = UIMessageBox.MESSAGE_LEVEL_INFO;
                break;
            case ActionMessage.SEVERITY_WARN:
                level = UIMessageBox.MESSAGE_LEVEL_WARN;
                break;
            case ActionMessage.SEVERITY_ERROR:
                level = UIMessageBox.MESSAGE_LEVEL_ERROR;
                break;
            default:
                level = UIMessageBox.MESSAGE_LEVEL_PLAIN;
        }

        return(level);
    }
   
  /**
         * Get the MessageBox Bean.
     * @return Bean.
         */
  private FacesMessageBoxBean getMessagingBean() {

      // Outside a faces request there is no context, and callers get null instead of a bean.
      FacesContext facesContext = FacesContext.getCurrentInstance();
      if (facesContext != null) {
          Application application = facesContext.getApplication();
          // The bean is resolved by its managed bean name on every call.
          ValueBinding binding = application.createValueBinding(
              "#{facesMessageBoxBean}");

          FacesMessageBoxBean bean = (FacesMessageBoxBean)binding.getValue(
                                            facesContext);

          return bean;
      }

      return null;
  }  
    
    private PortletSession getPortletSession() {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        PortletSession portletSession = null;
        // Only portlet requests are supported; a plain servlet request raises an exception instead
        // of returning null.
        if (facesContext.getExternalContext().getRequest() instanceof PortletRequest) {
            PortletRequest request = (PortletRequest)facesContext.getExternalContext().getRequest();
            // Passing true creates the portlet session if one does not exist yet.
            portletSession = request.getPortletSession(true);
            
        } else {
            throw new UnsupportedOperationException("This class depends on the portlet API");
        }
        return portletSession;
    }
}
