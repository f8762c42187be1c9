package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.component.html.HtmlDataTableEx;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.utils.FacesResponseWriterBuffer;
import com.ibm.usmi.console.faces.utils.TreeUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.ValueHolder;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.event.PhaseId;
import javax.faces.event.ValueChangeEvent;
import javax.faces.render.Renderer;

/**
 * The Renderer for the com.ibm.usmi.console.faces.component.UITree which renders
 * the component as HTML.  The HTML for the tree will consist of a series of 
 * nested unordered lists ( &lt;ul&gt; ), with nested &lt;li&gt; tags representing
 * the individual tree nodes.  Each &lt;li&gt; tag will contain a &lt;button&gt; for
 * the open/collapsed image, an &lt;img&gt; tag for the node icon, and a
 * &lt;button&gt; holding a &lt;span&gt; tag representing the node label.
 * The label button is a tabstop for selectable trees; for non-selectable
 * trees only the open/collapsed icons are tabstops.
 * 
 */
public class TreeRenderer extends Renderer {
	
	private final static String CLASS = TreeRenderer.class.getName();
	private static Logger m_logger = Logger.getLogger( CLASS );
	
	/**
     * Class that allows us to remember the old node values so that we can
     * create a proper ValueChangeEvent.
     */
    private class OldNodeValue implements ITreeNode {
        private ITreeNode m_ref = null;
        private boolean m_highlighted = false;
        private boolean m_available = true;
        private String m_userData = null;
        private String m_nodeType = "";                
        
        public OldNodeValue( ITreeNode ref ) {
            m_ref = ref;
            m_available = m_ref.isAvailable();
            m_highlighted = m_ref.isHighlighted();
            m_userData = m_ref.getUserData();
            m_nodeType = m_ref.getNodeType();
        }
        public Enumeration<ITreeNode> children() {
            return m_ref.children();
        }
        public boolean getAllowsChildren() {
            return m_ref.getAllowsChildren();
        }
        public ITreeNode getChildAt( int childIndex ) {
            return m_ref.getChildAt( childIndex );
        }
        public int getChildCount() {
            return m_ref.getChildCount();
        }
        public String getIconName() {
            return m_ref.getIconName();
        }
        public String getId() {
            return m_ref.getId();
        }
        public int getIndex( ITreeNode node ) {
            return m_ref.getIndex( node );
        }
        public String getLabel() {
            return m_ref.getLabel();
        }
        public int getNodeDepth() {
            return m_ref.getNodeDepth();
        }
        public String getNodeType() {
            return m_nodeType;
        }
        public ITreeNode getParent() {
            return m_ref.getParent();
        }
        public String getHintText() {
            return m_ref.getHintText();
        }
        public String getUserData() {
            return m_userData;
        }
        public boolean isAvailable() {
            return m_available;
        }
        public boolean isHighlighted() {
            return m_highlighted;
        }
        public boolean isLeaf() {
            return m_ref.isLeaf();
        }
        public boolean isLoaded() {
            return m_ref.isLoaded();
        }
        public boolean isSelectable() {
            return m_ref.isSelectable();
        }
        public void setAvailable( boolean available ) {
            m_available = available;
        }
        public void setHighlighted( boolean highlighted ) {
            m_highlighted = highlighted;
        }
        public void setLoaded( boolean loaded ) {
            m_ref.setLoaded( loaded );
        }
        public void setNodeType( String nodeType ) {
            m_nodeType = nodeType;
        }
        public void setUserData( String userData ) {
            m_userData = userData;
        }
        public int compareTo(Object o) {
            return 0;
        }
        public String getClosedIcon() {
            return m_ref.getClosedIcon();
        }
        public String getOpenIcon() {
            return m_ref.getOpenIcon();
        }        
        
        public String getClosedLabel() {
            return m_ref.getClosedLabel();
        }
        public String getOpenLabel() {
            return m_ref.getOpenLabel();
        }

		public boolean isAjaxSelectionEnabled() {
			return m_ref.isAjaxSelectionEnabled();
		}

		public boolean isAjaxExpansionEnabled() {
			return m_ref.isAjaxExpansionEnabled();
		} 
		
		public String getClientId() {
			return m_ref.getClientId();
		}
		
		public void setClientId( String id ) {
			return;
		}
		
		public boolean isDefaultAction() {
			return m_ref.isDefaultAction();
		}
		public UIComponent getContextMenu() {
			return m_ref.getContextMenu();
		}

		public void setContextMenu( UIComponent menu ) {
			return;
		}

		public String getStyleClass() {
			return m_ref.getStyleClass();
		}

		public void setStyleClass( String styleClass ) {
			return;
		}
		
		public boolean isSkipContextPathForIcons() {
            return m_ref.isSkipContextPathForIcons();
        }

        /**
         * {@inheritDoc}
         * Dumps a summary of this node and its state.
         */
	    @Override
        public String toString() {
            StringBuffer buf = new StringBuffer( getClass().getName() );
            
            buf.append( "\nLoaded :      " );
            buf.append( isLoaded() );
            buf.append( "\nHighlighted : " );
            buf.append( isHighlighted() );
            buf.append( "\nSelectable :  " );
            buf.append( isSelectable() );
            buf.append( "\nAvailable :   " );
            buf.append( isAvailable() );
            buf.append( "\nLabel :       " );
            buf.append( getLabel() );
            buf.append( "\nClientID :    " );
            buf.append( getClientId() );
            buf.append( "\nNodeType :    " );
            buf.append( getNodeType() );
            
 
            return buf.toString();
            
            
        }    
    }
    
    /**
	 * Holds the constants used in various places with this component.
	 */
	private static final String _DIV = "div";
	private static final String _INPUT = "input";
	private static final String _BUTTON = "button";
	private static final String _A = "a";
	private static final String _UL = "ul";
	private static final String _LI = "li";
	private static final String _IMG = "img";
	private static final String _SPAN = "span";
	private static final String _TABLE = "table";
	private static final String _TBODY = "tbody";
	private static final String _TR = "tr";
	private static final String _TD = "td";
	private static final String _ALT = "alt";
	private static final String _CLASS = "class";
    private static final String _ID = "id";
    private static final String _VALUE = "value";
    private static final String _TYPE = "type";
    private static final String _HREF = "href";
    private static final String _SRC = "src";
    private static final String _TITLE = "title";
    private static final String _NAME = "name";
    private static final String _STYLE = "style";
    private static final String _TABINDEX = "tabindex";
    
    private static final String _NEWLINE = System.getProperty("line.separator");
    
    
    /**
     * Custom attributes for Nodes on the tree.
     */
    private static final String _OPENICON = "openicon";
    private static final String _CLOSEDICON = "closedicon";
    private static final String _OPENLABEL = "openlabel";
    private static final String _CLOSEDLABEL = "closedlabel";
    private static final String _LOADED = "loaded";
    private static final String _SELECTABLE = "selectable";
    private static final String _AJAXSEL = "ajaxsel";
    private static final String _AJAXEXP = "ajaxexp";
    private static final String _ONCLICK = "onclick";
    private static final String _ONKEYPRESS = "onkeypress";
    private static final String _PARENT_ID = "pid";
    
    private static final String _DEFAULTACTION = "daction";
    
    /**
     * These constants define the ID type suffixes used for the
     * hidden input values held by each DIV (div_id, e_id, etc.).
     */
    private static final String ID_INPUT_TYPE = "Type";
    
    /**
     * Css Class values
     */
    private static final String CLASS_UL_CHILD = "tree-list";
    private static final String CLASS_UL_CHILD_BIDI = CLASS_UL_CHILD + "-bidi";
    private static final String CLASS_ICON_FOLDER = "folder-icon";
    private static final String CLASS_CHECKBOX = "check-box";
    private static final String CLASS_LABEL = "node-label";
    private static final String CLASS_LABEL_ACTION = "node-label-action";
    private static final String CLASS_LABEL_NO_SEL = "node-label-no-sel";
    private static final String CLASS_SPACER_ICON = "nspacer";
    
    /**
     * UI Element value constants.
     */
    private static final String SEPARATOR = "_";            // Separator used for building unique identifiers.
    private static final String CSS_DISPLAY_NONE = "display: none;";
    private static final String CSS_DISPLAY_BLOCK = "display: block;";
    private static final String _TABINDEX_VALUE = "0";
    private static final String _TAB = "\t";
    
    /*************************************************************************                                   
    * The renderer helper class. This class allows us to easily pass around
    * the multiple values that influences how the tree is rendered.
    */
    private class TreeHelper {	
	    /**
	     * The visibility of the root node.
	     */
	    protected boolean showRoot;
	    /**
		 * The selectability of the tree.
		 */
		protected boolean selectable;
		/*
		 * If true, then onSelect of a node is called as soon as the mouse is
		 * pressed on the node.
		 */
		protected boolean notifySelect;
		/**
	     * The multiSelect flag tells us if the tree supports multiple
	     * concurrent selection (shift key/ctrl key).
	     */
	    protected boolean multiSelect;
	    /**
	     * Enables a check box next to each node in the tree.  Is ignored
	     * if multiselection is off.
	     */
	    protected boolean checkBoxMode;
	    /**
		 * If true, the children of closed, not yet loaded nodes with ajax
		 * expansion enabled are neither rendered nor decoded.
		 */
		protected boolean lazyLoad;
		/**
		 * If true, then the tree will wait until the node has been "clicked" 
		 * to toggle the selection and send out notification to the 
		 * selection listener.
		 */
		protected boolean changeSelect;
		/**
		 * If true, the tree is rendered in table form so that it can be
		 * placed in a com.ibm.faces.component.html.HtmlDataTableEx instance.
		 */
		protected boolean treeTableMode;
		/**
		 * Whether or not to include the ajaxsel and ajaxexp attribute.
		 */
		protected boolean includeAjax;
		/**
	     * The dimensions of the tree.
	     */
	    protected int width;
	    protected int height;
	    /**
	     * onclick / onkeypress elements for trees.
	     */
	    protected String onclick;
		protected String onkeypress;
	    /**
	     * Style classes for the various elements of the tree.
	     */
	    protected String styleClass;
	    protected String rootStyleClass;
	    protected String nodeStyleClass;
	    /**
	     * Helper text for the icons.
	     */
	    protected String collapseText;
	    protected String expandText;
	    /**
	     * The spacer image for the tree.
	     */
	    protected String spacerImageSrc;
	    /**
	     * Default icon for each of the node types.
	     */
	    protected String defaultOpenIconImageSrc;
	    protected String defaultClosedIconImageSrc;
	    protected String defaultLeafIconImageSrc;
	    /**
	     * Source for the the expand/collapse, checked/unchecked image.
	     */
	    protected String expandIcon;
	    protected String collapseIcon;
	    protected String checkedIcon;
	    protected String uncheckedIcon;    
	    /**
	     * The Javascript submit function of the tree.
	     */
	    protected String submitFunction;
		/**
	     * If the tree is being used within a table component, this
	     * is set to the parent component's ID.  Otherwise it's set to null.
	     */
	    protected String parentTableId;
	    
	    /**
         * Indicates that this is a bidi tree.  This is used for the two UL
         * style classes.
         */
        protected boolean isBidi;
	    
	    /**
	     * Client id of the tree.
	     */
	    protected String clientId;
	    /**
	     * Internal reference to the tree.
	     */
	    protected UITree tree;
	    /*
	     * Internal reference to the faces context.
	     */
	    protected FacesContext context;
	    /**
	     * Internal reference to the faces writer.
	     */
	    protected FacesResponseWriterBuffer writer;
	    protected ResponseWriter responseWriter;
	    /**
	     * Context path of the application.  Needed for relative resources accessed from the tree.
	     */
	    protected String contextPath;
	    
	    /**
	     * Initializes the tree helper class, by grabbing values
	     * from the given tree component.
	     * 
	     * @param component the component to use.
	     */
	    public TreeHelper( UITree component, FacesContext fc ) {
	        tree = component;
	        clientId = tree.getClientId(fc);
		    showRoot = tree.getShowRoot();
	        selectable = tree.isSelectable();
	        notifySelect = tree.isNotifySelect();
	        multiSelect = tree.isMultiSelect();
			checkBoxMode = tree.isCheckBoxMode();
			lazyLoad = tree.isLazyLoad(); 			
			changeSelect = tree.isChangeSelect();
			treeTableMode = tree.isTreeTable();
			includeAjax = tree.isIncludeAjax();
		    width = tree.getWidth();
		    height = tree.getHeight();
		    onclick = tree.getOnclick();
		    onkeypress = tree.getOnkeypress();
		    styleClass = tree.getStyleClass();
		    rootStyleClass = tree.getRootStyleClass();
		    nodeStyleClass = tree.getNodeStyleClass();
		    collapseText = tree.getCollapseText();
		    expandText = tree.getExpandText();
		    spacerImageSrc = tree.getSpacerImageSrc();
		    defaultOpenIconImageSrc = tree.getDefaultOpenIconImageSrc();
		    defaultClosedIconImageSrc = tree.getDefaultClosedIconImageSrc();
		    defaultLeafIconImageSrc = tree.getDefaultLeafIconImageSrc();
		    expandIcon = tree.getExpandIcon();
		    collapseIcon = tree.getCollapseIcon();
		    checkedIcon = tree.getCheckedIcon();
		    uncheckedIcon = tree.getUnCheckedIcon();
		    submitFunction = tree.getSubmitFunction();
		    parentTableId = tree.getParentTableId();
		    isBidi = tree.isBidi();
		    context = fc;
		    responseWriter = fc.getResponseWriter();
		    writer = new FacesResponseWriterBuffer();
		    contextPath = UIUtils.getContextPath( context );
	    }	    
	    /**
	     * Dumps the buffered information to the given writer by
	     * making a series of calls to write().
	     */
	    public void flush() throws IOException {
	        // Any open start tag is closed before the buffer is copied, then the buffer is cleared
	        // so content is not written twice.
	        writer.checkTagOpenState();
	        responseWriter.write( writer.toString() );
	        writer.clearBuffer();
	    }
    }
    /*************************************************************************
     * The encoder for the tree, which will iterate through the
     * value binding and render out the entire tree.
     */
    public void encodeBegin(FacesContext context, UIComponent comp)
            throws IOException {
        
    	final String METHOD = "encodeBegin";
    	if ( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.entering( getClass().getName(), METHOD );
        }
    	
    	UITree component = (UITree)comp;
        
        /**
         * Let our superclass perform it's encoding, as there is no
         * point in us doing things if it fails. :)
         */
        super.encodeBegin( context, component );


        /**
         * Fetch the root tree node, then render out the components
         * under it.  If no root tree node was provided, throw an exception.
         */
        ITreeNode root = (ITreeNode)component.getValue();
        if (root != null) {
        	
        	if ( TreeUtils.PERFORMANCE_LOGGING ) {
            	m_logger.logp( Level.SEVERE, getClass().getName(), METHOD, "PERFORMANCE: Enter encode tree: " + root.getLabel() );
            }
        	
        	// The helper reads the tree settings once per render and buffers all output until
        	// encodeRoot flushes it.
        	TreeHelper helper = new TreeHelper(component, context);
        	
            encodeRoot( root, helper );
            
            if ( TreeUtils.PERFORMANCE_LOGGING ) {
            	m_logger.logp( Level.SEVERE, getClass().getName(), METHOD, "PERFORMANCE: Exit encode tree: " + root.getLabel() );
            }
        	
        } else {
            throw new IllegalArgumentException("The tree root has not been set for UIComponent.getValue()" + comp.getId() );
        }
        
        if ( m_logger.isLoggable( Level.FINER ) ) {
            m_logger.exiting( getClass().getName(), METHOD );
        }

    }


    /*************************************************************************                                   
     * Nothing to do here.
     */
    public void encodeEnd(FacesContext context, UIComponent comp)
            throws IOException {
        /**
         * Let our superclass perform it's encoding, as there is no
         * point in us doing things if it fails. :)
         */
        super.encodeEnd( context, comp );
    }


    /*************************************************************************                                   
     * Overridden to inform the faces context that this renderer does
     * not take responsibility for rendering the children of the component.
     */
    public boolean getRendersChildren() {
        return false;
    }


    /*************************************************************************                                   
     * The decoder takes all the response/request data from the
     * browser and translates it into the correct state, and additionally
     * queues up any needed state change events for the app to handle.
     */
    public void decode(FacesContext context, UIComponent comp) {
        
        String methodName = "decode";
     
        /**
         * We don't know if there are any changes yet, so just call
         * our super.decode() which just gets the base attributes from
         * the tag(s).
         */
        super.decode(context, comp);
        
        /**
         * Grab the tree and its client identifier.
         */
        UITree component = (UITree)comp;
        ITreeNode root = (ITreeNode) ((ValueHolder)component).getValue();
        String clientId = component.getClientId(context);
        
        /**
         * Fetch the client parameters from the request.
         */
        Map<?,?> requestParams = context.getExternalContext().getRequestParameterMap();
 
        /**
         * Whether the root node is shown.
         */
        boolean showRoot = component.getShowRoot();
        
        /**
         * If we are showing the root, then start the iteration
         * over the tree at the root node, else start at the children
         * of the root.
         */
        if ( TreeUtils.PERFORMANCE_LOGGING ) {
        	m_logger.logp( Level.SEVERE, getClass().getName(), methodName, "PERFORMANCE: Enter decode" );
        }
        if(showRoot) {
            decodeTree( clientId, root, requestParams, component, context );
        } else {
            // With the root hidden, the root has no hidden input and is never decoded; only its
            // children are.
            Enumeration<ITreeNode> childEnum = root.children();
            while(childEnum.hasMoreElements()) {
                ITreeNode child = childEnum.nextElement();
                decodeTree( clientId, child, requestParams, component, context );
            }
        }
        if ( TreeUtils.PERFORMANCE_LOGGING ) {
        	m_logger.logp( Level.SEVERE, getClass().getName(), methodName, "PERFORMANCE: Exit decode" );
        }
        
        /**
         * Now that we have processed all the changes, if any were made, we
         * set the submitted value that will be used by update model values
         * to be the root node.  If no changes were made, this is still okay.
         */
        ((EditableValueHolder)component).setSubmittedValue( root );
    }
    
    
    /**
     * Performs the actual decoding of the values out of a tree node.  This
     * method recurses through all the node's children (and menus) and
     * decodes those as well.
     */
    private void decodeTree(String clientId, ITreeNode node, Map<?,?> requestParams, UITree component, FacesContext context) {
        final String METHOD = "decodeTree";
        
        /**
         * If we don't have a node, then return.
         */
        if ( node == null ) {
            return;
        }
        
        /**
         * Build the key of the node's hidden input and look it up in the request.
         */
        String id = node.getId();
        StringBuffer builder = new StringBuffer();
        builder.append(clientId);
        builder.append(ID_INPUT_TYPE);
        builder.append(SEPARATOR);
        builder.append(id);
        String inputKey = builder.toString();
        String [] inputString = null;
        if (requestParams.containsKey(inputKey)) {
            // The hidden input value is five tab-separated fields written by encodeTreeNodes: id,
            // node type, available, highlighted, user data. Index 0 (the id) is not read here; a
            // value with fewer than five fields throws ArrayIndexOutOfBoundsException.
            inputString = ((String) requestParams.get(inputKey)).split(_TAB);

            /**
             * Look up the element set for the current selection.
             */
            String typeValue = inputString[1];
            boolean typeCheckBox = Boolean.valueOf(inputString[2]).booleanValue();
            
            boolean anythingChanged = false;
            
            /**
             * We know the node, get its values and check to see if
             * they are different.
             */
            if (!typeValue.equals(node.getNodeType())) {
                anythingChanged = true;
            }
            if (typeCheckBox != node.isAvailable()) {
                anythingChanged = true;
            }
            if ( (node.isHighlighted() != Boolean.valueOf(inputString[3]).booleanValue()) ) {
                anythingChanged = true;
            }
            // Encoding writes "_" when user data is null or empty, so "_" in the request means
            // no user data.
            String userDataValue = "_".equals(inputString[4]) ? null : inputString[4];
            if (node.getUserData() == null || node.getUserData().length() == 0) {
                if (userDataValue != null) {
                    anythingChanged = true;
                }
            } else {
                if (!node.getUserData().equals(inputString[4])) {
                    anythingChanged = true;
                }
            }
            
            // Check to see if we are configured for lazy loading, and if
            // the current node is configured for lazy loading... 
            boolean decodeChildren = true;
            // Must match the skip rule in encodeTreeNodes: children that were never rendered have
            // no hidden input, so decoding them would only log not-found messages.
            if ( component.isLazyLoad() && node.isAjaxExpansionEnabled() ) {
            	// If the node is not loaded and closed, its children are not decoded.
            	if ( !node.isLoaded() && "folder-closed".equals( node.getNodeType() ) ){
            		if ( m_logger.isLoggable( Level.FINER ) ) {
                        m_logger.logp( Level.FINER, getClass().getName(), METHOD, "Skipping decode of children for ''" + id + "'' because of lazy loading."  );
                    }
            		decodeChildren = false;
            	}
            }
            	            
            /**
             * If anything changed, then set the new values and queue
             * up a UI value change event to handle the change.
             */
            if (anythingChanged) {
                // The snapshot must be taken before the setters below run; it copies type,
                // availability, highlight and user data, so the event's old value keeps the
                // pre-request state while the node itself is updated.
                OldNodeValue oldValue = new OldNodeValue( node );
                node.setNodeType( typeValue );
                node.setAvailable( (new Boolean(typeCheckBox)).booleanValue() );
                node.setHighlighted( (new Boolean(inputString[3])).booleanValue() );
                node.setUserData( userDataValue );
                
                ValueChangeEvent event = new ValueChangeEvent( component, oldValue, node );
                // The event is delivered in INVOKE_APPLICATION rather than the default phase, so
                // listeners see it after the model update.
                event.setPhaseId( PhaseId.INVOKE_APPLICATION );
                component.queueEvent( event );
            }  
            
            /**
             * Decode the node (menu) if it exists.
             */
            UIComponent menu = node.getContextMenu();
            if ( menu != null ) {
                // The menu is attached to the tree only for the duration of its decode, so it has
                // a parent while decoding and is detached again afterwards.
                component.getChildren().add( menu );
                decodeMenu( menu, context, requestParams );
                component.getChildren().remove( menu );
            }
            
            // Even when children are skipped, the node's own changes and menu were decoded above.
            if ( decodeChildren ) {
                /**
                 * Recurse to the next level.
                 */
                Enumeration<ITreeNode> childEnum = node.children();
                while (childEnum.hasMoreElements()) {
                    ITreeNode child =  childEnum.nextElement();
                    decodeTree( clientId, child, requestParams, component, context );
                }
            }
        } else {
            if ( m_logger.isLoggable( Level.INFO ) ) {
                m_logger.logp( Level.INFO, getClass().getName(), METHOD, "The tree node with a node id ''" + id + "'' was not found in the request.  This means that the model has changed, and that there are no changes to be made to this node." );
            }
        }
        return;
    }
    
    
    /**
     * Performs the actual decoding of the values out of a menu on a tree node.  This
     * method recurses through all the submenu children and decodes those
     * as well.
     */
    private void decodeMenu(UIComponent menu, FacesContext context, Map<?,?> requestParams ) {

        menu.decode( context );
        
        for ( int i=0; i < menu.getChildCount(); i++ ) {
            UIComponent child = menu.getChildren().get( i );
            
            /**
             * Decode the subnode (menu) if it exists.
             */
            decodeMenu( child, context, requestParams );
        }

        return;    
    }
    
    
    /***********************************************************************
     * Renders out the root node, and starts the outputs
     * needed for the tree.
     */
    private static void encodeRoot( ITreeNode node, TreeHelper helper) throws IOException {
        FacesResponseWriterBuffer writer = helper.writer; 
        UITree component = helper.tree;
        boolean showRoot = helper.showRoot; 
        String spacer = getPadding( node );         
        
        // In tree-table mode no wrapping div or list is written.
        if (helper.treeTableMode) {
        	encodeTreeNodes( node, helper );
        	helper.flush();
        	return;
        }
        else {
	        writer.startElement( _DIV, component );
	        writer.writeAttribute( _ID, helper.clientId, null );         
	    
	        encodeContainerStyles( helper );
	        writer.writeText( _NEWLINE, null );
	        if (showRoot) {
	            writer.writeText( spacer + _TAB, null );
	            writer.startElement( _UL, component );
	            writer.writeAttribute( _CLASS, helper.rootStyleClass, null );
	            writer.writeText( _NEWLINE, null );
	            encodeTreeNodes( node, helper );
	            writer.writeText( spacer + _TAB, null );
	            writer.endElement(_UL);
	            writer.writeText( _NEWLINE, null );
	        } else {
	            //If we're not showing the root, then loop over the children and render
	            if (node.getChildCount() > 0) {
	                writer.writeText( spacer + _TAB, null );
	                writer.startElement( _UL, component );
	                writer.writeAttribute( _CLASS, helper.rootStyleClass, null );
	                writer.writeText( _NEWLINE, null );

	                Enumeration<ITreeNode> iter = node.children();
	                while(iter.hasMoreElements()) {
	                    ITreeNode childNode = iter.nextElement();
	                    encodeTreeNodes( childNode, helper );
	                }
	                writer.writeText( spacer + _TAB, null );
	                writer.endElement(_UL);
	                writer.writeText( _NEWLINE, null );
	            }
	        }
	        
	        writer.endElement(_DIV);
	        writer.writeText(_NEWLINE, null);
	        writer.writeText(_NEWLINE, null);
        } // end else
        
        helper.flush();
    }
    


    /**
     * This method handles actually encoding tree nodes, including the
     * container DIV and actual entry in the list.  This method will be recursively 
     * called to get child entries where applicable.
     */
    private static void encodeTreeNodes(ITreeNode node, TreeHelper helper) throws IOException {        
        final String METHOD = "encodeTreeNodes";
        String nodeID = node.getId();
        FacesResponseWriterBuffer writer = helper.writer;
        UITree component = helper.tree;
        FacesContext context = helper.context;
        StringBuffer builder = null;
        
        // Base id for this node's elements, e.g. client id "f:t" and node id "7" give "f:t_7"; the
        // label button becomes "f:t_7_lbutton".
        String prefix = helper.clientId + SEPARATOR + nodeID;
        builder = new StringBuffer();
        builder.append( helper.clientId );
        builder.append( ID_INPUT_TYPE );
        builder.append( SEPARATOR );
        builder.append( nodeID );
        // Key of the hidden input, e.g. "f:tType_7"; decodeTree builds the same key, so both must
        // change together.
        String inputType = builder.toString();        
       
        String nodeType = node.getNodeType();
        
        // Set up the tree for lazy loading by default the loaded
        // state to true whenever the node is open.
        if ( !nodeType.equals( "folder-closed" ) ) {
            node.setLoaded( true );
        }
        
        /**
         * Open up the LI and set it's id.
         */
        if (helper.treeTableMode) {
        	writer.startElement( _DIV, component );
        } else {
        	writer.startElement( _LI, component );
        }
        writer.writeAttribute( _ID, prefix, null );
        if ( ( helper.includeAjax ) && ( node.isAjaxSelectionEnabled() ) ) {
            writer.writeAttribute( _AJAXSEL, "true", null );
        }
        if ( ( helper.includeAjax ) && ( node.isAjaxExpansionEnabled() ) ) {
            writer.writeAttribute( _AJAXEXP, "true", null );
        }
        
        encodeTreeNodeStyles( node, helper );
        
        UIComponent nodeMenu = node.getContextMenu();
        if( nodeMenu!= null ) {
            writer.startElement( _TABLE, component );
            writer.writeAttribute( "cellpadding", 0, "cellpadding" );
            writer.writeAttribute( "cellspacing", 0, "cellspacing" );
        	
            writer.startElement( _TBODY, component );
            
        	writer.startElement( _TR, component );
        	writer.startElement( _TD, component );
        	
        }
        
        
        
        /**
         * Create a hidden input element
         * that contains the information for this node that will be needed if 
         * the user submits the form.
         * This text will not be visible.
         */
        writer.startElement( _INPUT, component, true );
        writer.writeAttribute( _ID, inputType, null );
        writer.writeAttribute( _NAME, inputType, null );
        writer.writeAttribute( _CLASS, "nodeType", null );
        writer.writeAttribute( _TYPE, "hidden", null );
        
        String userData = node.getUserData();
        // A null or empty user data is sent as "_" so the tab-split field is never empty; decode
        // treats "_" as null.
        if (userData == null || userData.length() == 0) {
            userData = "_";
        }
        String input_nodeid = nodeID;
        String input_nodeType = nodeType;
        String input_available = Boolean.toString(node.isAvailable());
        String input_highlighted = Boolean.toString(node.isHighlighted());
        String input_userdata = userData;
        
        // Field order here is the order decodeTree reads by index; keep both in step. A tab inside
        // any field would shift the fields.
        builder = new StringBuffer();
        builder.append(input_nodeid);
        builder.append(_TAB);
        builder.append(input_nodeType);
        builder.append(_TAB);
        builder.append(input_available);
        builder.append(_TAB);
        builder.append(input_highlighted );
        builder.append(_TAB);
        builder.append(input_userdata);
        String valueString = builder.toString();
        
        writer.writeAttribute( "value", valueString, null );
        writer.endElement( _INPUT );
        
        if ( (helper.spacerImageSrc != null) && (helper.treeTableMode) ) {
	        for (int i = 0; i < node.getNodeDepth(); i++) {
	            writer.startElement( _IMG, component, true );
	            writer.writeAttribute(_ALT, "", null);
	            writer.writeAttribute( _SRC, helper.spacerImageSrc, null );
	            writer.writeAttribute( _CLASS, CLASS_SPACER_ICON, null );
	            writer.endElement(_IMG);
	        }
        }
        
        /**
	     * Determine the component ID. 
	     */ 
	    String componentId = helper.clientId;
	    if ( helper.treeTableMode ) {
		    
	    	HtmlDataTableEx dTable = null;
	    	UIComponent parent; 
	    	// Walks up until a HtmlDataTableEx ancestor is found; with none, parent becomes null
	    	// and getParent throws NullPointerException, so tree-table mode requires such an
	    	// ancestor.
	    	for ( parent = component.getParent(); !( parent instanceof HtmlDataTableEx ) ; parent = parent.getParent() ) {}
			dTable = (HtmlDataTableEx)parent;
		    componentId = dTable.getClientId( context );
		    
		    /**
		     * In some cases (included repeats) we actually defined an index on the table so we need to removed that.
		     * However, we can't expect it so we handle it here. 
		     */
		    String vals[] = componentId.split(":");
		    try {
		    	// If we can parse this to an integer we know did have an index.
		    	int i = Integer.parseInt(vals[vals.length - 1 ]);
		    	componentId = componentId.substring( 0, componentId.lastIndexOf( ":" ) );
		    } catch ( NumberFormatException ex ) {
		    	// Do nothing, we don't need to take the value off the end. 
		    }
	    } // end if 
	    
        // If we are using bidi, then change the order of things.
        if (helper.isBidi) {
            
            /**
             * Close the table for the menu.
             */
            if( nodeMenu!= null ) {                
            	writer.endElement( _TD );
            	writer.startElement( _TD, component );
            	/**
                 * Call out to the child menu to render it before we render the node label
                 */
                if (nodeMenu != null) {
                    component.getChildren().add( nodeMenu );
                    UIUtils.encodeRecursive( context, nodeMenu );
                    component.getChildren().remove( nodeMenu );
                }
                writer.endElement( _TD );  
	            writer.endElement( _TR );
	            writer.endElement( _TBODY );
	            writer.endElement( _TABLE );	           
            }
            
            /**
             * Render the checkboxes for the multi-select trees if needed.
             */
            if (helper.selectable && helper.multiSelect && helper.checkBoxMode) {
                
                // Render the check box. 		    	
		    	StringBuffer onkeypress = new StringBuffer( "treeTable_keyPressCheckNode(event,\"" );
    	       	onkeypress.append( componentId );
    	       	onkeypress.append( "\",\"" );
    	       	onkeypress.append( prefix );
    	       	onkeypress.append( "\");" );
    	       	
                writer.startElement( _A, component );
                writer.writeAttribute( _CLASS, CLASS_CHECKBOX, null );
                writer.writeAttribute( _ONKEYPRESS, onkeypress.toString(), null );
                writer.writeAttribute( _HREF, "#", null );
                writer.startElement( _IMG, component, true );
                
                String checkBoxSrc = "";
                if ( node.isHighlighted() ) {
                	String iconSrc = helper.checkedIcon; 
            		if ( iconSrc != null ) {
            			checkBoxSrc = iconSrc;
            		}
                } else {
                	String iconSrc = helper.uncheckedIcon; 
            		if ( iconSrc != null ) {
            			checkBoxSrc = iconSrc;
            		}
                } 
                
        		StringBuffer onclick = new StringBuffer( "treeTable_checkNode(\"" );
		       	onclick.append( componentId );
		       	onclick.append( "\",\"" );
		       	onclick.append( prefix );
		       	onclick.append( "\");" );
		       	
                writer.writeAttribute( _ONCLICK, onclick.toString() , null );
                writer.writeAttribute( _SRC, checkBoxSrc, null );
                writer.writeAttribute( _STYLE, "border:0", null);
                
                writer.endElement( _IMG );
                writer.endElement( _A );
            }
            
            /**
             * Render the node label for the node.
             */
            renderNodeLink( helper, node, prefix, componentId );                     
            
            /**
             * Render the node icon.
             */
            renderNodeIcon( helper, node );                       
            
            /**
             * If the tree is configured to do so, we render spacer images 
             * to soak up the height.
             */
            renderSpacerImages( helper, node, helper.spacerImageSrc, prefix, componentId );
            
            /**
             * Render the link that the user can click on which will perform
             * the action of expanding or collapsing the node.  This is only
             * provided for non-leaf nodes in the tree.
             */            
            renderExpansionIcons( helper, node, prefix, componentId );
            

            
        }
        else{
                   
	        /**
             * Render the link that the user can click on which will perform
             * the action of expanding or collapsing the node.  This is only
             * provided for non-leaf nodes in the tree.
             */
            renderExpansionIcons( helper, node, prefix, componentId );
            
            /**
             * If the tree is configured to do so, we render spacer images 
             * to soak up the height.
             */
            renderSpacerImages( helper, node, helper.spacerImageSrc, prefix, componentId );
          
            /**
             * Render the checkboxes for the multi-select trees if needed.
             */
            if (helper.selectable && helper.multiSelect && helper.checkBoxMode) {
                
                // Render the check box. 		    	
		    	StringBuffer onkeypress = new StringBuffer( "treeTable_keyPressCheckNode(event,\"" );
    	       	onkeypress.append( componentId );
    	       	onkeypress.append( "\",\"" );
    	       	onkeypress.append( prefix );
    	       	onkeypress.append( "\");" );
    	       	
                writer.startElement( _A, component );
                writer.writeAttribute( _CLASS, CLASS_CHECKBOX, null );
                writer.writeAttribute( _ONKEYPRESS, onkeypress.toString(), null );
                writer.writeAttribute( _HREF, "#", null );
                writer.startElement( _IMG, component, true );
                
                String checkBoxSrc = "";
                if ( node.isHighlighted() ) {
                	String iconSrc = helper.checkedIcon; 
            		if ( iconSrc != null ) {
            			checkBoxSrc = iconSrc;
            		}
                } else {
                	String iconSrc = helper.uncheckedIcon; 
            		if ( iconSrc != null ) {
            			checkBoxSrc = iconSrc;
            		}
                } 
                
        		StringBuffer onclick = new StringBuffer( "treeTable_checkNode(\"" );
		       	onclick.append( componentId );
		       	onclick.append( "\",\"" );
		       	onclick.append( prefix );
		       	onclick.append( "\");" );
		       	
                writer.writeAttribute( _ONCLICK, onclick.toString() , null );
                writer.writeAttribute( _SRC, checkBoxSrc, null );
                writer.writeAttribute( _STYLE, "border:0", null);
                
                writer.endElement( _IMG );
                writer.endElement( _A );
            }
            
		            
            /**
             * Render the node icon.
             */
            renderNodeIcon( helper, node );
            
            /**
             * Render the node label for the node.
             */
            renderNodeLink( helper, node, prefix, componentId );  
            
            /**
             * Close the table for the menu, rendering the menu after the node label.
             */
            if( nodeMenu!= null ) {
            	writer.endElement( _TD );
            	writer.startElement( _TD, component );
                component.getChildren().add( nodeMenu );
                UIUtils.encodeRecursive( context, nodeMenu );
                component.getChildren().remove( nodeMenu );
                writer.endElement( _TD );
	            writer.endElement( _TR );
	            writer.endElement( _TBODY );
	            writer.endElement( _TABLE );
            }
	    }  
        
        /**
         * Check for children, and if we have some,
         * then open a child UL, and if the node is open,
         * then show it.  Children of closed, not yet loaded
         * lazy-loading nodes are skipped.
         */            	       
        
        if ( helper.lazyLoad && node.isAjaxExpansionEnabled() && !node.isLoaded() && "folder-closed".equals( node.getNodeType() ) ){
        		if ( m_logger.isLoggable( Level.FINER ) ) {
        			m_logger.logp( Level.FINER, CLASS, METHOD, "Skipping children of ''" + nodeID + "'' for lazy loading." );
        		}
        } else {	        
	        if (node.getChildCount() > 0) {
	            writer.startElement( _UL, component );
	            if ( component.isBidi() ) {
	                writer.writeAttribute( _CLASS, CLASS_UL_CHILD_BIDI, null );
	            } else {
	                writer.writeAttribute( _CLASS, CLASS_UL_CHILD, null );
	            }
	            
	            // Closed folders still render their children when loaded, hidden so the client can
	            // open them without a request.
	            if ( node.getNodeType().equals( "folder-closed" ) ) {
	                writer.writeAttribute( _STYLE, CSS_DISPLAY_NONE, null );                
	            }
	            writer.writeText(_NEWLINE, null);
	            
	            /**
	             * Loop and recurse down as needed.
	             * We know that we have children already, since we 
	             * already checked at the first part of the conditional,
	             * so we can safely just go at it here.
	             */
	            Enumeration<ITreeNode> iter = node.children();
	            while (iter.hasMoreElements()) {
	                ITreeNode childNode =  iter.nextElement();
	                encodeTreeNodes( childNode,  helper );
	            }
	            
	            writer.endElement(_UL);
	            writer.writeText(_NEWLINE, null);
	        }
	    }
        
        /**
         * Close out this LI container.
         */
        if (helper.treeTableMode) {
        	writer.endElement(_DIV);
        } else {
        	writer.endElement(_LI);
        }
        writer.writeText(_NEWLINE, null);
    }
    
    
    /***********************************************************************
     * Builds out the style class information for the tree and its
     * width/height.  Most of the style values are handled from the
     * trees CSS style sheets, but some values are set from this method.
     */
    private static void encodeContainerStyles(TreeHelper helper) throws IOException {        
        FacesResponseWriterBuffer writer = helper.writer;
        UITree component = helper.tree;
        
        /**
         * Setup the width/height for the tree and
         * create the attribute string as needed.
         */
        boolean writeStyleAttribute = false;
        StringBuffer styleAttribute = new StringBuffer();
        Integer height = component.getHeight();
        Integer width = component.getWidth();
        
        // Only positive sizes are written; null, zero or negative leave the size to the style
        // sheet.
        if (height != null  &&  height.intValue() > 0) {
            writeStyleAttribute = true;
            styleAttribute.append("height: ");
            styleAttribute.append(height);            
            styleAttribute.append("px; ");
        }
        if (width != null  &&  width.intValue() > 0) {
            writeStyleAttribute = true;
            styleAttribute.append("width: ");
            styleAttribute.append(width);            
            styleAttribute.append("px; ");
        }

        if (writeStyleAttribute) {
            writer.writeAttribute( _STYLE, styleAttribute.toString(), null );
        }        
        
        /**
         * Write the style class for the tree.
         */
        String styleClass = component.getStyleClass();
        if (styleClass != null) {
            writer.writeAttribute( _CLASS, styleClass, null );
        } else {
            // With no style class set, "tree" is used as the class.
            writer.writeAttribute( _CLASS, "tree", null );
        }
    }
    
    
    /**
     * Builds out the style class information for one of the tree nodes.
     */
    private static void encodeTreeNodeStyles( ITreeNode node, TreeHelper helper ) throws IOException {
        FacesResponseWriterBuffer writer = helper.writer;
        String nodeStyle = "";
        
        //Do an enumeration of the children, and see if there are any available
        boolean hasAvailableChildren = checkForAvailableChildren( node );
        
        /**
         * Render out the CSS style information as needed.
         */
        if ( helper.nodeStyleClass != null ) {
            writer.writeAttribute( _CLASS, helper.nodeStyleClass, null );
        }
        if ( !helper.treeTableMode ) {
	        // A node is hidden only if it and all its descendants are unavailable; an available
	        // descendant keeps its ancestors visible.
	        if ( !node.isAvailable() && !hasAvailableChildren ) {
	            nodeStyle = CSS_DISPLAY_NONE;
	        } else {
	            nodeStyle = CSS_DISPLAY_BLOCK;
	        }
	        
	        writer.writeAttribute( _STYLE, nodeStyle, null );
        }
        
        if ( node.getOpenLabel() != null ) {
            writer.writeAttribute( _OPENLABEL, node.getOpenLabel(), null );
        }
        if ( node.getClosedLabel() != null ) {
            writer.writeAttribute( _CLOSEDLABEL, node.getClosedLabel(), null );
        }
        
        
        /**
         * Add the selectable and loaded attributes to the node, so
         * that we can determine their status at a later time.
         */
        writer.writeAttribute( _SELECTABLE, Boolean.toString( node.isSelectable() ), null );
        writer.writeAttribute( _LOADED, Boolean.toString( node.isLoaded() ), null );
        
        // The "pid" attribute lets tree-table rows be linked to their parent; the root gets an
        // empty string.
        if ( helper.treeTableMode ) {
        	String parentId = "";
        	if ( node.getParent() != null ) {
        		parentId = node.getParent().getClientId();
        	}
        	writer.writeAttribute( _PARENT_ID, parentId, null );
        }
        
        if ( node.isDefaultAction() ) {
            writer.writeAttribute( _DEFAULTACTION, "true", null );
        }
        
    }
    
    
    /**
     * Returns the padding for the current node.
     */
    private static String getPadding( ITreeNode node ) {        
        StringBuffer padding = new StringBuffer();
        int depth = node.getNodeDepth();
        // Depth d gives d+1 tabs, e.g. depth 0 gives one tab.
        for (int i = 0; i < depth+1; i++) {
            padding.append(_TAB);
        }  
        return padding.toString();
    }
    
    
	/**
	 * Returns the icon for a leaf node: the node's own icon (prefixed with the
	 * context path unless skipped), or the tree's default leaf icon if the node has none.
	 */
	private static String getLeafIcon( TreeHelper helper, ITreeNode node ) {
		
		String icon = node.getIconName();
		// Null and empty icon names both fall back to the tree default, which gets no context
		// path.
		if ( (icon == null) || (icon.equals("")) ) {
			icon = helper.defaultLeafIconImageSrc;
		} else {
            if ( !node.isSkipContextPathForIcons() ) {
                icon = helper.contextPath + icon;
            }
		}
		
		return icon;            
	}
	
	
    private static String getOpenIcon( TreeHelper helper, ITreeNode node ) {
        
        String icon = node.getOpenIcon();
        if ( (icon == null) || (icon.equals("")) ) {
       		icon = helper.defaultOpenIconImageSrc;
        } else {            
            if ( !node.isSkipContextPathForIcons() ) {
                icon = helper.contextPath + icon;
            }
        }
        	
        return icon;            
    }
    
    
    private static String getClosedIcon( TreeHelper helper, ITreeNode node ) {
        
        String icon = node.getClosedIcon();
        if ( (icon == null) || (icon.equals("")) ) {
       		icon =  helper.defaultClosedIconImageSrc;
        } else {
            if ( !node.isSkipContextPathForIcons() ) {
                icon = helper.contextPath + icon;
            }
        }
        	
        return icon;            
    }

   
    /**
     * Checks if there is an available child of the specified node
     */    
    private static boolean checkForAvailableChildren( ITreeNode node ) {     
        boolean foundAvailableChild = false;
        Enumeration<ITreeNode> childEnum = node.children();
        
        while ( childEnum.hasMoreElements() ) {
            ITreeNode child = childEnum.nextElement();        
            if ( child.isAvailable() ) {
                foundAvailableChild = true;
                break;
            } else if ( checkForAvailableChildren( child ) ) {
                foundAvailableChild = true;
                break;
            }
           
        } 
        
        return foundAvailableChild;
    }
    
    
    /**
     * Renders the img tag for the node icon.
     * @param node
     */
    private static void renderNodeIcon( TreeHelper helper, ITreeNode node ) throws IOException {        
        FacesResponseWriterBuffer writer = helper.writer; 
        UITree component = helper.tree;
        
        /**
         * Get the icon for the node.
         */
        String icon = null;
        String openIcon = null;
        String closedIcon = null;
        
        /**
         * If this is a leaf node, get the icon for that, otherwise
         * get the correct icon based on the node's state.
         */
        if ( node.getNodeType().equals("leaf") ) {
            icon = getLeafIcon( helper, node );
        } else {
            openIcon = getOpenIcon( helper, node );
            closedIcon = getClosedIcon( helper, node );
            if ( node.getNodeType().equals("folder-open") ) {
                icon = openIcon;
            } else if ( node.getNodeType().equals("folder-closed") ) {
                icon = closedIcon;
            }
        }
        
        /**
         * Create the icon for the node
         */
        writer.startElement( _IMG, component, true );
        writer.writeAttribute( _SRC, icon, null );
        writer.writeAttribute(_ALT, "", null);
        writer.writeAttribute( _CLASS, CLASS_ICON_FOLDER, null );
        
        /**
         * Add the open and closed icons to the node, so
         * that we can change the image without a refresh of the page.
         */
        if ( !node.isLeaf() ) {
            writer.writeAttribute( _OPENICON, openIcon, null );
            writer.writeAttribute( _CLOSEDICON, closedIcon, null );
        }
        
        writer.endElement( _IMG );
    }

	
    /**
     * Renders tree node label link for the specified node.
     * @param node
     */
    private static void renderNodeLink( TreeHelper helper, ITreeNode node, String prefix, String componentId ) throws IOException {        
        FacesResponseWriterBuffer writer = helper.writer; 
        UITree component = helper.tree;
        boolean selectable = helper.selectable;
        
        // A null label is rejected because it is written as the button text and used in the
        // expansion alt text.
        if ( node.getLabel() == null ) {
            throw new IllegalArgumentException("The node with id ''" + node.getId() + "'' does not have a label.  All tree nodes must have a label.");
        }
        
        writer.startElement( _BUTTON, component );      
       	writer.writeAttribute( _ID, prefix + SEPARATOR + "lbutton", null );
    	writer.writeAttribute(_TYPE, "button", null);
    	writer.writeAttribute( _CLASS, "treeNodeLabel", null );

    	String hintText = node.getHintText();
    	if ( null != hintText && hintText.length() > 0 ){
    		writer.writeAttribute( _TITLE, hintText, null);
    	}
    		
    	// Labels of selectable trees are tab stops.
        if ( selectable ) {
	        writer.writeAttribute( _TABINDEX, _TABINDEX_VALUE, null );
        }

        writer.startElement( _SPAN, component );
        writer.writeAttribute( _ID, prefix + SEPARATOR + "l", null );
        String styleClass = getNodeStyleClass( selectable, node.isDefaultAction(), node.getStyleClass() );
        writer.writeAttribute( _CLASS, styleClass, null );
        writer.writeText( node.getLabel(), null );
        writer.endElement( _SPAN );
        writer.endElement( _BUTTON );
    }
    
    /**
     * Determines the style calls to be used on the node label.
     * @param selectable
     * @return styleClass
     */
    
    private static String getNodeStyleClass( boolean selectable, boolean defaultAction, String customNodeStyle ) {
    	String styleClass = customNodeStyle;
        // An explicit node style wins; otherwise default-action takes precedence over selectable.
        if ( styleClass == null ) {
        	if ( defaultAction ) {
        		styleClass = CLASS_LABEL_ACTION; 
        	} else if ( selectable ) {
        		styleClass = CLASS_LABEL; 
        	} else {
        		styleClass = CLASS_LABEL_NO_SEL;
        	}
        }
        
        return styleClass;
    }
    

    /**
     * Renders an img tag for each image needed as spacers when rendering leaf nodes.
     * @param node
     */
    private static void renderSpacerImages( TreeHelper helper, ITreeNode node, String spacerSrc, String prefix, String componentId ) throws IOException {        
        FacesResponseWriterBuffer writer = helper.writer; 
        UITree component = helper.tree;
        
        if ( (spacerSrc != null)  &&  (node.isLeaf()) )  {   
             writer.startElement( _IMG, component, true );
             writer.writeAttribute( _ALT, "", null );
             writer.writeAttribute( _SRC, spacerSrc, null );
             writer.writeAttribute( _CLASS, CLASS_SPACER_ICON, null );
             writer.endElement( _IMG );
        }
        
        // The same checkbox test is used by the callers, so with checkbox mode on the checkbox
        // markup appears twice per node.
        if ( helper.selectable && helper.multiSelect && helper.checkBoxMode ) {
            
            // Render the check box. 
            writer.startElement( _A, component );
            writer.writeAttribute( _CLASS, CLASS_CHECKBOX, null );
            writer.writeAttribute( _ONKEYPRESS, "treeTable_keyPressCheckNode(event,\"" + componentId + "\",\"" + prefix + "\");", null );
            writer.writeAttribute( _HREF, "#", null );
            writer.startElement( _IMG, component, true );
            
            String checkBoxSrc = "";
            if ( node.isHighlighted() ) {
            	checkBoxSrc = helper.checkedIcon;
            	String iconSrc = helper.checkedIcon; 
        		if ( iconSrc != null ) {
        			checkBoxSrc = iconSrc;
        		}
            } else {
            	String iconSrc = helper.uncheckedIcon; 
        		if ( iconSrc != null ) {
        			checkBoxSrc = iconSrc;
        		}
            } 
            
            writer.writeAttribute( _ONCLICK, "treeTable_checkNode(\"" + componentId + "\",\"" + prefix + "\");" , null );
            writer.writeAttribute( _SRC, checkBoxSrc, null );
            writer.writeAttribute( _STYLE, "border:0", null);
            
            writer.endElement( _IMG );
            writer.endElement( _A );
        }        
    }
    
    
    /**
     * Renders the img tag for the expand/collapse node icon.
     * @param node
     */
    private static void renderExpansionIcons(TreeHelper helper, ITreeNode node, String clientId, String componentId) throws IOException {        
        FacesResponseWriterBuffer writer = helper.writer; 
        UITree component = helper.tree;
        
        if ( ! node.isLeaf() ) {
            String altText = "";
            String imgSrc = "";
            
            /**
             * Determine the correct 'alt' text and image
             * to use based on the node's state.
             */
            if ( node.getNodeType().equals( "folder-closed" ) ) {
                // When expandText is null this yields "null | label", since string concatenation
                // never produces null.
                String attrExpand = helper.expandText + " | " + node.getLabel();
                if ( attrExpand != null ) {
                    altText = attrExpand;
                }                
                String icon = helper.expandIcon;
                if ( icon != null ) {
                    imgSrc = icon;
                }                
            } else {
                String attrCollapsed = helper.collapseText + " | " + node.getLabel();
                if ( attrCollapsed != null ) {
                    altText = attrCollapsed;
                }
                String icon = helper.collapseIcon;
                if ( icon != null ) {
                    imgSrc = icon;
                }
            }
            
            // Ids become e.g. "f:t_7_ebutton", "f:t_7_ediv" and "f:t_7_e" for the node prefix.
            String prefix = clientId + SEPARATOR;
            
            /**
             * Add a button to hold the expanded icon for the node.            
             */
            writer.startElement( _BUTTON, component );
        	writer.writeAttribute( _ID, prefix + "ebutton", null );
        	writer.writeAttribute(_TYPE, "button", null);
        	writer.writeAttribute( _TABINDEX, _TABINDEX_VALUE, null );
        	writer.writeAttribute( _CLASS, "treeNodeToggle", null );
        		
    		/**
    		 * The expansion image is wrapped in a DIV inside the button.
    		 */
            writer.startElement( _DIV, component );
            writer.writeAttribute( _ID, prefix + "ediv", null );
            
            writer.startElement( _IMG, component, true );
            writer.writeAttribute( _ID, prefix + "e", null );
            writer.writeAttribute( _SRC, imgSrc, null );
            writer.writeAttribute( _ALT, altText, null );
            writer.writeAttribute( _TITLE, "", null );
            writer.writeAttribute( _STYLE, "border:0", null);
            
            writer.endElement( _IMG );
                
            writer.endElement( _DIV );
            writer.endElement( _BUTTON );
        }
        // The expandText and collapseText are used in building the
        // 'alt' attribute for the tree node.
    }
}
