package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlDataTableEx;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.faces.context.AjaxFacesContext;
import com.ibm.faces.renderkit.AjaxRenderKitFactory;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.usmi.console.faces.listeners.TreeNodeListener;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.TreeUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.FactoryFinder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.render.RenderKitFactory;

/**
 * Base class for all other tree components
 */

public class UITree extends UIInput {
	private static Logger m_logger = Logger.getLogger(UITree.class.getName());
	public static final String BINDING = "binding";
	public static final String HEIGHT = "height";
	public static final String ID = "id";
	public static final String NODESTYLECLASS = "nodeStyleClass";
	public static final String ONCLICK = "onclick";
	public static final String ONKEYPRESS = "onkeypress";
	public static final String RENDERED = "rendered";
	public static final String SHOWROOT = "showRoot";
	public static final String STYLECLASS = "styleClass";
	public static final String VALUE = "value";
	public static final String WIDTH = "width";
	
	//Tree attributes
	public static final String CHECK_BOX_MODE      = "checkBoxMode";
	public static final String CHECKED_ICON        = "checkedIcon";
	public static final String COLLAPSE_ALT_TEXT   = "collapseAltText";
	public static final String COLLAPSE_ICON       = "collapseIcon";
	public static final String DEFAULT_CLOSED_ICON_SRC = "defaultClosedIconSrc";
	public static final String DEFAULT_LEAF_ICON_SRC = "defaultLeafIconSrc";
	public static final String DEFAULT_OPEN_ICON_SRC = "defaultOpenIconSrc";
	public static final String EXPAND_ALT_TEXT     = "expandAltText";
	public static final String EXPAND_ICON         = "expandIcon";
	public static final String MULTIPLE_SELECT     = "multipleSelect";
	public static final String NOTIFY_SELECT       = "notifySelect";
	public static final String PARENT_TABLE        = "parentTableId";
	public static final String SELECTABLE          = "selectable";
	public static final String SPACER_IMG_SRC      = "spacerImgSrc";
	public static final String SUBMIT_FUNCTION     = "submitFunction";
	public static final String UNCHECKED_ICON      = "uncheckedIcon";
	public static final String TREE_TABLE          = "treeTable";
	public static final String LAZY_LOAD			= "lazyLoad";
	public static final String CHANGE_SELECT		= "changeSelect";
	public static final String INCLUDE_AJAX			= "includeAjax";

	
	/**
	 * This is the renderer type that will be used when the component doesn't
	 * have a explicitly set renderer.
	 */
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.Tree";

	/**
	 * The NLS resource bundle
	 */
	public static final String NLS = "com.ibm.usmi.console.faces.mri.TreeResources";
	
	private static final boolean DEFAULT_SHOWROOT = Boolean.TRUE;
	private static final boolean DEFAULT_SELECTABLE = Boolean.TRUE;
	private static final boolean DEFAULT_CHECKBOX_MODE = Boolean.FALSE;
	private static final boolean DEFAULT_LAZY_LOAD = Boolean.FALSE;
	private static final boolean DEFAULT_MULTIPLE_SELECT = Boolean.FALSE;
	private static final boolean DEFAULT_CHANGE_SELECT = Boolean.TRUE;
	private static final boolean DEFAULT_NOTIFY_SELECT = Boolean.FALSE;
	private static final boolean DEFAULT_INCLUDE_AJAX = Boolean.FALSE;
	private static final String DEFAULT_STYLECLASS = "tree";
	private static final String DEFAULT_NODESTYLECLASS = "jfuinode";
	private static final String DEFAULT_EXPAND_TEXT = "defaultExpand";
	private static final String DEFAULT_COLLAPSE_TEXT = "defaultCollapse";
	private static final String DEFAULT_STYLE_ROOT = "tree-root";
	private static final int DEFAULT_HEIGHT = 100;
	private static final int DEFAULT_WIDTH = 150;
	private static final String DEFAULT_SELECTED = "selected";
	
	public static final String IMAGE_PATH          = ".ibmjsfres/usmi/faces/img/";
	
	public static final String EXPAND_ICON_SRC = IMAGE_PATH
				           	  		 + "plus.gif";
	public static final String COLLAPSE_ICON_SRC = IMAGE_PATH
							 + "minus.gif";
	public static final String CHECKED_ICON_SRC = IMAGE_PATH
								 + "checked.gif";
	public static final String UNCHECKED_ICON_SRC = IMAGE_PATH
								 + "unchecked.gif";
	public static final String CLOSED_ICON_SRC = IMAGE_PATH
								 + "closed_obj.gif";
	public static final String OPEN_ICON_SRC = IMAGE_PATH
								 + "open_obj.gif";
	public static final String LEAF_ICON_SRC = IMAGE_PATH
								 + "criteriaValue_obj.gif";
	public static final String SPACER_ICON_SRC = IMAGE_PATH
								 + "blank.gif";	
						
	private boolean m_startedEncode = false;
	private boolean m_behaviorSet   = false;
	private String  m_tableId       = null; // in case of a tree table, the tree's parent table id

	//Direction of the tree
	private String 	 m_dirStyle	    = null;
	
	private ITreeNode  m_treeRoot      = null;
	private Integer    m_height        = null;                // height in pixels
	private String     m_onclick       = null;
	private String     m_onkeypress    = null;
	private Boolean    m_showRoot      = null;
	private String     m_styleClass    = null;
	private String     m_rootStyleClass    = null;
	private String     m_nodeStyleClass= null;
	private Integer    m_width         = null;                // width in pixels
	private UIComponent m_parentTable  = null;                // in case of a tree table, the parent table.
	private Boolean    m_selectable    = null;
	private Boolean    m_notifySelect  = null;                // automatically do a submit when an item is selected
	private Boolean    m_multiSelect   = null;                // multiple items can be selected at once like a normal tree
	private String     m_collapseText  = null;
	private String     m_expandText    = null;
	private String     m_spacerImageSrc= null;                // the 1x1 transparent GIF
	private String     m_defaultOpenIconImageSrc   = null;    // the default 'open' icon
	private String     m_defaultClosedIconImageSrc = null;    // the default 'closed' icon
	private String     m_defaultLeafIconImageSrc   = null;    // the default 'leaf' icon
	private String     m_expandIcon    = null;                // the '+' icon when folder is 'closed' (collapsed)
	private String     m_collapseIcon  = null;                // the '-' icon when folder is 'open' (expanded)
	private String     m_checkedIcon   = null;
	private String     m_unCheckedIcon = null;
	private String     m_submitFunction= null;
	private Boolean    m_checkBoxMode  = null;
	private Boolean    m_lazyLoad      = null;
	private Boolean    m_changeSelect  = null;  
	private String     m_parentTableId = null;
	private Boolean    m_treeTableMode = null;
	private Boolean    m_includeAjax   = null;
	
	/**
	 * Constructor
	 *
	 */
	public UITree()
	{
		setRendererType(RENDERER_TYPE);
		addValueChangeListener(new TreeNodeListener());
	}

	/**
	 * @see javax.faces.component.UIComponent#encodeBegin(FacesContext)
	 */
	public void encodeBegin(FacesContext context) throws IOException
	{
		String methodName = "encodeBegin";
		if (TreeUtils.PERFORMANCE_LOGGING) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "encodeBegin", "PERFORMANCE: Enter encode begin");
		}
		
        // In an Ajax partial refresh, finds the first component in this subtree that will be
        // rendered. A null result means neither the tree nor any facet or child is part of the
        // refresh.
        UIComponent renderedComponent = skipAjaxRenderingAndChildren(context, this);
		if(renderedComponent == null)
		{
			// Even when nothing here is rendered, the tree keeps encoding if the refresh target's
			// client id starts with this tree's client id. Otherwise it returns before
			// m_startedEncode is set, so encodeChildren and encodeEnd write nothing.
			if(ownsAjaxRefreshedComponent(context, this) == false){  

				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, this.getClass().getName(), methodName,
					"Component does not own refresh component and should skip ajax rendering?");    
				}
				return;
			} else {
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, this.getClass().getName(), methodName,
					"Component owns refresh component.");    
				}
			}
		}
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.logp(Level.FINER, this.getClass().getName(), methodName,
				"Component should not skip ajax rendering?");    
		}
			
		// set the encode flag so other methods know that the encoding started.
		m_startedEncode = true;
		
		// first determine if the icons needed to be set to the defaults
		String contextPath = UIUtils.getContextPath(context) + "/";

		// if the expand icon was not set then use the default icon
	 	if (getExpandIcon()== null){
	 		// use the default value for the expand icon
	 		setExpandIcon(contextPath + EXPAND_ICON_SRC);
	 	}
	 	
	 	// if the collapse icon was not set then use the default icon
	 	if (getCollapseIcon()== null){
	 		// use the default value for the collapse icon
	 		setCollapseIcon(contextPath + COLLAPSE_ICON_SRC);
	 	}
	 	
	 	// if the checked icon was not set then use the default icon
	 	if (getCheckedIcon() == null){
	 		// use the default value for the checked icon
	 		setCheckedIcon(contextPath + CHECKED_ICON_SRC);
	 	}
	 	
	 	if (getUnCheckedIcon() == null){
	 		// use the default value for the unchecked icon
	 		setUnCheckedIcon(contextPath + UNCHECKED_ICON_SRC);
	 	} 	
	 	
	 	if (getDefaultOpenIconImageSrc() == null){
	 		// use the default value for the OPEN_ICON_SRC icon
	 		setDefaultOpenIconImageSrc(contextPath + OPEN_ICON_SRC);
	 	}
	 	
	 	if (getDefaultClosedIconImageSrc() == null){
	 		// use the default value for the CLOSED_ICON_SRC icon
	 		setDefaultClosedIconImageSrc(contextPath + CLOSED_ICON_SRC);
	 	}
	 	
	 	if (getDefaultLeafIconImageSrc() == null){
	 		// use the default value for the LEAF_ICON_SRC icon
	 		setDefaultLeafIconImageSrc(contextPath + LEAF_ICON_SRC);
	 	}
	 		 	
	 	if(getSpacerImageSrc() == null){ 	
	 		// use the default value for the SPACER_ICON_SRC icon
	 		setSpacerImageSrc(contextPath + SPACER_ICON_SRC);
	 	}	 	
		 

	 	// Default alt texts come from the bundle for the request locale and are stored through the
	 	// setters, so they are looked up once and then kept in the saved state.
	 	ResourceBundle bundle = ResourceBundle.getBundle(NLS, context.getExternalContext().getRequestLocale());
       
		// get the expand/collapse text
		String expandText = getExpandText();
        if (expandText == null) { //No expand text property set, we will use the default
			expandText = ResourceHandler.getString(bundle, DEFAULT_EXPAND_TEXT);
			setExpandText(expandText);
        }

        String collapseText = getCollapseText();
        if (collapseText == null) {    //No collapse text property set, we will use the default       
            collapseText = ResourceHandler.getString(bundle, DEFAULT_COLLAPSE_TEXT);
			setCollapseText(collapseText);
        }
		
		//Determine if the Tree is running in TreeTable mode or not
	    m_treeTableMode = (getParentTable() == null) ? false : true;
        
	    //Since Submissions can happen in both Tree and TreeTable (using same JS code) for Tree only if not part of a TreeTable
	    //then add an ajax refresh submit component that is used for performing the ajax submissions.	        
	    if (!isTreeTable() && isAjaxEnabled() && !m_behaviorSet) {	            	
	    	HtmlAjaxRefreshSubmit ajaxSubmit = new HtmlAjaxRefreshSubmit();
	    	// The id is derived from the tree id, e.g. tree "t1" gives child "t1_treeAjaxSubmit",
	    	// and the child targets the tree itself for refresh.
	    	ajaxSubmit.setId(getId() + "_treeAjaxSubmit");
	    	ajaxSubmit.setTarget(getId());
	    	ajaxSubmit.setOnerror("return treeTable_ajaxError(this, event);");
	    	getChildren().add(ajaxSubmit);
	    	m_behaviorSet = true;	          
        }              

		// Hook for subclasses; it runs after the defaults above are filled in and before the
		// renderer's encodeBegin, so subclass data is ready when rendering starts.
		getDataToEncode(context);

		super.encodeBegin(context);
		if (TreeUtils.PERFORMANCE_LOGGING) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "encodeBegin", "PERFORMANCE: Exit encode begin");
		}
	}
	
	/**
	 * This method gets called by encodeBegin(FacesContext).  Each subclass should
	 * override this method to get any data it needs before rendering.
	 */
	public void getDataToEncode(FacesContext context) 
	{
	
	}
	
	/**
	 * @see javax.faces.component.UIComponent#encodeChildren(FacesContext) 
	 * If we have already done the encoding in encodeBegin then encode the 
	 * children.
	 */ 
	public void encodeChildren(FacesContext context)
		throws IOException 
    {
		// Skips children when encodeBegin returned early for an Ajax request that does not touch
		// this tree.
		if(m_startedEncode) {
			super.encodeChildren(context);		
		}
	}
	
	/**
	 * @see javax.faces.component.UIComponent#encodeEnd(FacesContext)
	 */
	public void encodeEnd(FacesContext context) throws IOException 
	{		
		String methodName = "encodeEnd";
		if (TreeUtils.PERFORMANCE_LOGGING) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "encodeEnd", "PERFORMANCE: Enter encode end");
		}
		// we only do the following if we started the encoding in encodeBegin()
		if(m_startedEncode) {
			super.encodeEnd(context);

			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, this.getClass().getName(), methodName,
						"Add Javascript to the page.");    
			}

			// add java script to make it work			
			// Make sure we only add the java script if nothing else has
			// failed.  It is like we want to fail "catastrophically"
			// so that the user knows something didn't work, rather than
			// fail "silently".
			writeJavaScript(context);
		}
		// reset the encoding flag now that we are done.
		m_startedEncode = false;
		if (TreeUtils.PERFORMANCE_LOGGING) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "encodeEnd", "PERFORMANCE: Exit encode end");
		}
	}
	
	/**
	 * Registers the client script library and the init call with the page's script collector. In
	 * tree-table mode it uses the parent table's collector and table id; otherwise it uses the
	 * tree's own collector and client id.
	 */
	private void writeJavaScript(FacesContext context)
	{
		String methodName = "writeJavaScript";
		if (TreeUtils.PERFORMANCE_LOGGING) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "writeJavaScript", "PERFORMANCE: Enter javascript");
		}
		boolean startedRendering = false;
		// For ajax request (Partial Page Submission (PPS)),
		// we want to write out the JavaScript if we have
		// rendered this component 
		// OR if we will be rendering this component.
		UIComponent parentTable = this.getParentTable();
		if(isAjaxRequest(context)) 
		{			
			if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, this.getClass().getName(), methodName,                			
                			"Writing as ajax request");    
            }
			if (isTreeTable()) {				
				// For an Ajax request in tree-table mode, the script is written only if the
				// refreshed component contains the parent table, judged by the table's id starting
				// with the refresh id followed by ':'.
				boolean isTableRendered = false;
				String compId = AjaxUtil.getAjaxComponentId(context);
				if (compId != null) {
					String ajaxCompId = AjaxUtil.computeComponentId(context, parentTable);
					if (ajaxCompId.startsWith(compId+':')) {
						if (m_logger.isLoggable(Level.FINER)) {
			                m_logger.logp(Level.FINER, this.getClass().getName(), methodName,                			
			                			"Table is rendered ''" + ajaxCompId + "'' for component ''" + compId + "''");    
			            }
						isTableRendered = true;
					}
				}
				// If the parent table is not being rendered,
				// don't write the JavaScript
				if(!isTableRendered){
					return;
				}
			} else {		
				// In plain-tree mode this branch only logs; the script is written whether or not
				// the tree was rendered.
				if (!AjaxUtil.isRendered(context,this)) {
					if (m_logger.isLoggable(Level.FINER)) {
		                m_logger.logp(Level.FINER, this.getClass().getName(), methodName, 
		                			"''Don't write the JavaScript if we didn't render the tree''");
		            }
				} else {
					//we did render the Tree
					if (m_logger.isLoggable(Level.FINER)) {
		                m_logger.logp(Level.FINER, this.getClass().getName(), methodName,			
		                			"The Tree is already rendered.");
		            }
				}
			}
			// If we weren't rendering before,
			// start rendering now
			if (!AjaxUtil.isRendering(context)) {	
				if (m_logger.isLoggable(Level.FINER)) {
	                m_logger.logp(Level.FINER, this.getClass().getName(), methodName,	                    			
	                			"If we weren't rendering before, start rendering now");
	            }
                startedRendering = true;
				AjaxUtil.setRendering(context, true);
			}
		} else {
			if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, this.getClass().getName(), methodName,	                			
                			"Not an ajax request");    
            }
		}
		
		if (isTreeTable()) {
			// Determine the parent table id when in a tree table scenario
			if (m_logger.isLoggable(Level.FINER)) {
		        m_logger.logp(Level.FINER, this.getClass().getName(), methodName,    				
		    				"Rendering as a tree table");
		    }
			// The table id is worked out once and cached for the life of the component; it is not
			// saved in state.
			if (m_tableId == null) { //not already determined
				String componentId = parentTable.getClientId(context);
				// A client id inside a data table row ends in the row index, e.g. "form:table:3"
				// gives "form:table". If the last segment is not a number, m_tableId stays null
				// and "null" is passed to treeTable_initTree.
				String[] vals = componentId.split(UIUtils.SEPARATOR_CHAR_STR);
				try {
					Integer.parseInt(vals[vals.length-1]); // check to see if last value is a row id
					componentId = componentId.substring(0,
							componentId.lastIndexOf(':'));  // drop the row id 
					m_tableId = componentId;

				} catch (NumberFormatException ex) {
					if (m_logger.isLoggable(Level.FINER)) {
			        	m_logger.logp(Level.FINER, this.getClass().getName(), methodName,    					
			    				"Exception parsing row id: " + ex);		
			    	}
				}
			}
			
			
		} else {
			if (m_logger.isLoggable(Level.FINER)) {
		        m_logger.logp(Level.FINER, this.getClass().getName(), methodName,
		    				"Not a tree table");
		    }
		}
		
		HtmlScriptCollector sc = null;
		
		if (isTreeTable()) {
			//Get the collector from the tree table
			sc = (HtmlScriptCollector)HtmlScriptCollector.find(parentTable);
		} else {
			sc = (HtmlScriptCollector)HtmlScriptCollector.find(this);
		}	

		ResourceBundle bundle = ResourceBundle.getBundle(NLS, context.getExternalContext().getRequestLocale());
       
		String expandText       = getExpandText();
		String collapseText     = getCollapseText();
		String expandIcon       = getExpandIcon();
		String collapseIcon     = getCollapseIcon();
		String checkedIcon      = getCheckedIcon();
		String unCheckedIcon    = getUnCheckedIcon();
		String defaultOpenIcon  = getDefaultOpenIconImageSrc();
		String defaultClosedIcon= getDefaultClosedIconImageSrc();
		String nSelect          = Boolean.toString(isNotifySelect());
		String mSelect          = Boolean.toString(isMultiSelect());
		String submitFunction   = getSubmitFunction();
		String lazyLoad			= Boolean.toString(isLazyLoad());
		String changeSelect		= Boolean.toString(isChangeSelect());
		String checkboxMode     = Boolean.toString(isCheckBoxMode());
		String selectedText     = ResourceHandler.getString(bundle,DEFAULT_SELECTED);
		
		sc.addLibrary(UIUtils.getContextPath(context) + "/.ibmjsfres/usmi/faces/"
                + UIUtils.versionizeFilename("TreeTreeTable.js"));	
		
		// String constant that contains the script.
		String script = null;
		// These snippets become function bodies in the generated JavaScript, where the variables e
		// and node are in scope.
		String keyToggleFunction = "treeTable_keyPressToggle(e, node.treeId, node.id)";
		String clickToggleFunction = "treeTable_treeToggle(node.treeId, node.id)";

		String keySelectFunction =  getOnkeypress();
		// A user handler is given as a bare function name and is called with the event only, in
		// place of the default select behaviour.
		if(keySelectFunction == null){
			keySelectFunction = "treeTable_keyPressSelect(e, node.treeId, node.id)";
		}
		else{
			//If the user has onkeypress function, pass it the event.
			keySelectFunction = keySelectFunction + "(e)";
		}
		
		String clickSelectFunction = getOnclick();
		if(clickSelectFunction == null){
			clickSelectFunction = "treeTable_clickNode(e, node.treeId, node.id)";
		}
		else{
			//If the user has clicked function, pass it the event.
			clickSelectFunction = clickSelectFunction + "(e)";
		}
		
		/*Set up event functions that are attached
		 * directly to the tree element
		 */
		sc.addScript("document.getElementById(\"" + getClientId(context) + 
				"\").node_keypress_toggle = function(e){ " +
				"var node = e.target ? e.target.parentNode : e.srcElement.parentNode; " +
				keyToggleFunction +
				"; }");

		
		sc.addScript("document.getElementById(\"" + getClientId(context) + 
				"\").node_onclick_toggle  = function(e){ " +
				"var node = e.target ? e.target.parentNode : e.srcElement.parentNode; " +
				clickToggleFunction +
				"; }");
		
		sc.addScript("document.getElementById(\"" + getClientId(context) + 
				"\").node_keypress_select = function(e){ " +
				"var node = e.target ? e.target.parentNode : e.srcElement.parentNode; " +
				keySelectFunction +
				"; }");
		
		sc.addScript("document.getElementById(\"" + getClientId(context) + 
				"\").node_onclick_select  = function(e){ " +
				"var node = e.target ? e.target.parentNode : e.srcElement.parentNode; " +
				"while(node.tagName != \"LI\"){ node = node.parentNode; }; " +
				clickSelectFunction +
				"; }");
	
		//Initialize the tree		
		if(isTreeTable()){	
			// In tree-table mode the parent table must be an HtmlDataTableEx, or this cast throws.
			String rowClasses = ((HtmlDataTableEx)parentTable).getRowClasses();
			
			// Arguments are positional, and unlike the plain tree call this includes rowClasses.
			// Values are inserted without escaping, so a value containing a double quote would
			// break the generated call.
			script = "treeTable_initTree(\"" + m_tableId
			+ "\",\"" + nSelect	+ "\",\"" + mSelect	+ "\",\"" + expandText
			+ "\",\"" + collapseText + "\",\"" + expandIcon + "\",\""
			+ collapseIcon + "\",\"" + checkedIcon + "\",\"" + unCheckedIcon
			+ "\",\"" + defaultOpenIcon	+ "\",\"" + defaultClosedIcon
			+ "\",\"" + rowClasses + "\",\"" + checkboxMode + "\",\""
			+ lazyLoad + "\",\"" + changeSelect
			+ "\",\"" + selectedText + "\",\"" + submitFunction
			+ "\");";	
			sc.addScript(script);
		} else {
			script = "tree_initTree(\"" + getClientId(context)
			+ "\",\"" + nSelect	+ "\",\"" + mSelect	+ "\",\"" + expandText
			+ "\",\"" + collapseText + "\",\"" + expandIcon + "\",\""
			+ collapseIcon + "\",\"" + checkedIcon + "\",\"" + unCheckedIcon
			+ "\",\"" + defaultOpenIcon	+ "\",\"" + defaultClosedIcon
			+ "\",\"" + checkboxMode + "\",\""
			+ lazyLoad + "\",\"" + changeSelect+ "\",\"" + selectedText + "\",\"" + submitFunction
			+ "\");";	
			sc.addScript(script);
		}
					
		// If we started rendering above,
		// stop rendering now.
		if (startedRendering && isAjaxRequest(context)) {
			AjaxUtil.setRendering(context, false);
		}
		if (TreeUtils.PERFORMANCE_LOGGING) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "writeJavaScript", "PERFORMANCE: Exit javascript");
		}
	}
	
	/**
	 * Returns the tree root.
	 * @return ITreeNode
	 */
	public ITreeNode getTreeRoot() {
		return m_treeRoot;
	}

	/**
	 * Sets the tree root.
	 * @param ITreeNode
	 */
	public void setTreeRoot(ITreeNode treeRoot) {
		this.m_treeRoot = treeRoot;
	}

	/**
	 * Sets whether or not the tree nodes are selectable
	 * @param boolean, true if nodes are selectable
	 */
	public void setSelectable(boolean selectable) {
		this.m_selectable = new Boolean(selectable);
	}

	/**
	 * Gets whether or not the tree nodes are selectable
	 * @return boolean, default is true if not set
	 */
	public boolean isSelectable() {
		return getBooleanValueBinding(this.m_selectable, SELECTABLE, DEFAULT_SELECTABLE);
	}

	/**
	 * Sets whether or not to automatically submit when an item is selected
	 * @param boolean, true to submit when an item is selected
	 */	
	public void setNotifySelect(boolean notifySelect) {
		this.m_notifySelect = new Boolean(notifySelect);
	}
	
	/**
	 * Gets whether or not to automatically submit when an item is selected
	 * @return boolean, default is false if not set
	 */	
	public boolean isNotifySelect() {
		return getBooleanValueBinding(this.m_notifySelect, NOTIFY_SELECT, DEFAULT_NOTIFY_SELECT);
	}

	/**
	 * Sets whether or not multiple items may be selected like a normal browser tree
	 * @param boolean, true if multiple items can be selected at once
	 */
	public void setMultiSelect(boolean mulitSelect) {
		this.m_multiSelect = new Boolean(mulitSelect);
	}

	/**
	 * Gets whether or not the multiple items may be selected at once like a normal browser tree
	 * @return boolean, true if multiple nodes may be selected at one time
	 */
	public boolean isMultiSelect() {
		return getBooleanValueBinding(this.m_multiSelect, MULTIPLE_SELECT, DEFAULT_MULTIPLE_SELECT);
	}

	/**
	 * Determines if the Tree is running in TreeTable mode or not (determined by the presence of a
	 * parent table during encodeBegin)
	 * @return boolean
	 */
	public boolean isTreeTable() {
		// Unboxes m_treeTableMode, which stays null until encodeBegin sets it or restoreState
		// restores it, so calling this before either throws a NullPointerException.
		return m_treeTableMode;
	}
	
	/**
	 * Sets the text to display for the collapse action
	 * @param String
	 */
	public void setCollapseText(String text) {
		this.m_collapseText = text;
	}

	/**
	 * Gets the text to display as the collapse action
	 * @return String
	 */
	public String getCollapseText() {
		return getStringValueBinding(this.m_collapseText, COLLAPSE_ALT_TEXT, null);
	}
	
	/**
	 * Sets the text to display for the expand action
	 * @param String
	 */
	public void setExpandText(String text) {
		this.m_expandText = text;
	}

	/**
	 * Gets the text to display as the expand action
	 * @return String
	 */
	public String getExpandText() {
		return getStringValueBinding(this.m_expandText, EXPAND_ALT_TEXT, null);
	}
	
	/**
	 * Sets the 1x1 transparent gif image source
	 * @param String
	 */
	public void setSpacerImageSrc(String src) {
		this.m_spacerImageSrc = src;
	}

	/**
	 * Gets the spacer image source
	 * @return String
	 */
	public String getSpacerImageSrc() {
		return getStringValueBinding(this.m_spacerImageSrc, SPACER_IMG_SRC, null);
	}
	
	/**
	 * Set the fallback folder open icon
	 * @param String
	 */
	public void setDefaultOpenIconImageSrc(String src) {
		this.m_defaultOpenIconImageSrc = src;
	}

	/**
	 * Gets the fallback folder open icon
	 * @return String
	 */
	public String getDefaultOpenIconImageSrc() {
		return getStringValueBinding(this.m_defaultOpenIconImageSrc, DEFAULT_OPEN_ICON_SRC, null);
	}
	
	/**
	 * Set the fallback folder closed icon
	 * @param String
	 */
	public void setDefaultClosedIconImageSrc(String src) {
		this.m_defaultClosedIconImageSrc = src;
	}

	/**
	 * Gets the fallback folder closed icon
	 * @return String
	 */
	public String getDefaultClosedIconImageSrc() {
		return getStringValueBinding(this.m_defaultClosedIconImageSrc, DEFAULT_CLOSED_ICON_SRC, null);
	}
		
	/**
	 * Set the fallback leaf node icon
	 * @param src
	 */
	public void setDefaultLeafIconImageSrc(String src) {
		this.m_defaultLeafIconImageSrc = src;
	}

	/**
	 * Gets the fallback leaf node icon
	 * @return String
	 */
	public String getDefaultLeafIconImageSrc() {
		return getStringValueBinding(this.m_defaultLeafIconImageSrc, DEFAULT_LEAF_ICON_SRC, null);
	}
	
	/**
	 * Sets the image for the collapsed state
	 * @param String
	 */
	public void setExpandIcon(String src) {
		this.m_expandIcon = src;
	}

	/**
	 * Gets the image for the collapsed state
	 * @return String
	 */
	public String getExpandIcon() {
		return getStringValueBinding(this.m_expandIcon, EXPAND_ICON, null);
	}
	
	/**
	 * Sets the image for the expanded state
	 * @param String
	 */
	public void setCollapseIcon(String src) {
		this.m_collapseIcon = src;
	}

	/**
	 * Gets the image for the expanded state
	 * @return String
	 */
	public String getCollapseIcon() {
		return getStringValueBinding(this.m_collapseIcon, COLLAPSE_ICON, null);
	}
	
	/**
	 * Sets the image for the checked state
	 * @param String
	 */
	public void setCheckedIcon(String src) {
		this.m_checkedIcon = src;
	}
	
	/**
	 * Gets the image for the checked state
	 * @return String
	 */
	public String getCheckedIcon() {
		return getStringValueBinding(this.m_checkedIcon, CHECKED_ICON, null);
	}

	/**
	 * Sets a reference to the parent table
	 * @param table
	 */
	public void setParentTable(UIComponent parentTable) {
		this.m_parentTable = parentTable;
	}
	
	/**
	 * Gets a reference to the parent table
	 * @return table
	 */
	public UIComponent getParentTable() {
		// When an id is available, it overrides any table set through setParentTable and is looked
		// up from the view root on every call.
		if(getParentTableId() != null){
			m_parentTable = PageCodeBase.findComponentInRoot(m_parentTableId);
		}
		
		return this.m_parentTable;
	}
	
	/**
	 * Set the parent table's ID
	 * @param ID 
	 */
	public void setParentTableId(String parentTableId){
		this.m_parentTableId = parentTableId;
		
		return;
	}
	
	/**
	 * Get the parent table's ID.
	 * @return ID 
	 */
	public String getParentTableId(){
		// Caches the bound value on first read, so later changes to the binding's value are not
		// seen.
		if(m_parentTableId == null){
			m_parentTableId = getStringValueBinding(this.m_parentTableId, PARENT_TABLE, null);
		}
		return m_parentTableId;
	}
	
	/**
	 * Sets the image for the unchecked state
	 * @param String
	 */
	public void setUnCheckedIcon(String src) {
		this.m_unCheckedIcon = src;
	}
	
	/**
	 * Gets the image for the unchecked state
	 * @return String
	 */
	public String getUnCheckedIcon() {
		return getStringValueBinding(this.m_unCheckedIcon, UNCHECKED_ICON, null);
	}
	
	/**
	 * Set the submit function to toggle if not default
	 * @param func
	 */
	public void setSubmitFunction(String func) {
		this.m_submitFunction = func;
	}
	
	/**
	 * Get the submit function to toggle
	 * @return String
	 */
	public String getSubmitFunction() {
		return getStringValueBinding(this.m_submitFunction, SUBMIT_FUNCTION, null);
	}
	
	/**
	 * Sets whether checkbox mode is on
	 * @param checkBox
	 */
	public void setCheckBoxMode(boolean checkBox) {
		this.m_checkBoxMode = new Boolean(checkBox);
	}
	
	/**
	 * Get if checkbox mode is on
	 * @return boolean
	 */
	public boolean isCheckBoxMode() {
		return getBooleanValueBinding(this.m_checkBoxMode, CHECK_BOX_MODE, DEFAULT_CHECKBOX_MODE);
	}
	
	/**
	 * This method gets the boolean property value from a valuebinding
	 * instance.
	 * 
	 * @param local         The value of the local variable.
	 * @param bindingName   valuebinding instance name.
	 * @param defaultValue  The default value to use.
	 * 
	 * @return boolean value  
	 */
	private boolean getBooleanValueBinding(Boolean local, String bindingName,boolean defaultValue) {
		// Resolution order for the property getters: an explicitly set local value wins, then the
		// value binding, then the default. A binding that evaluates to null falls through to the
		// default.
		if (local != null)
			return  local.booleanValue();

		ValueBinding _vb = getValueBinding(bindingName);
		if (_vb != null) {
			// The binding must evaluate to a Boolean, or this cast throws a ClassCastException.
			Boolean value = (Boolean)_vb.getValue(getFacesContext());
			if (value != null)
				return value.booleanValue();			
		}

		return defaultValue;
	}
	
	/**
	 * This method gets the String property value from a valuebinding
	 * instance.
	 * 
	 * @param local         The value of the local variable.
	 * @param bindingName   valuebinding instance name.
	 * @param defaultValue  The default value to use.
	 * 
	 * @return String value  
	 */
	private String getStringValueBinding(String local, String bindingName,String defaultValue) {
		if (local != null)
			return local;

		ValueBinding _vb = getValueBinding(bindingName);
		if (_vb != null) {
			Object value = _vb.getValue(getFacesContext());
			if (value != null)
				return value.toString();
		}

		return defaultValue;
	}
	
	/**
	 * This method gets the int property value from a valuebinding
	 * instance.
	 * 
	 * @param local         The value of the local variable.
	 * @param bindingName   valuebinding instance name.
	 * @param defaultValue  The default value to use.
	 * 
	 * @return int value  
	 */
	private int getIntValueBinding(Integer local,String bindingName, int defaultValue) {
		if (local != null)
			return local.intValue();

		ValueBinding _vb = getValueBinding(bindingName);
		if (_vb != null) {
			// The binding must evaluate to an Integer, or this cast throws a ClassCastException.
			Integer value = (Integer)_vb.getValue(getFacesContext());
			if (value != null)
				return value.intValue();
		}

		return defaultValue;
	}	
	
	/**
	 * @return the height in pixels
	 */
	public int getHeight() {
		return getIntValueBinding(this.m_height, HEIGHT, DEFAULT_HEIGHT);
	}

	/**
	 * @param height The height to set (in pixels)
	 */
	public void setHeight(int height) {
		this.m_height = new Integer(height);
	}

	/**
	 * @return Returns the nodeStyleClass.
	 */
	public String getNodeStyleClass() {
		return getStringValueBinding(this.m_nodeStyleClass, NODESTYLECLASS, DEFAULT_NODESTYLECLASS);
	}

	/**
	 * @param nodeStyleClass The nodeStyleClass to set.
	 */
	public void setNodeStyleClass(String nodeStyleClass) {
		this.m_nodeStyleClass = nodeStyleClass;
	}

	/**
	 * @return Returns the onclick.
	 */
	public String getOnclick() {
		return getStringValueBinding(this.m_onclick, ONCLICK, null);
	}

	/**
	 * @param onclick The onclick to set.
	 */
	public void setOnclick(String onclick) {
		this.m_onclick = onclick;
	}

	/**
	 * @return Returns the onkeypress.
	 */
	public String getOnkeypress() {
		return getStringValueBinding(this.m_onkeypress, ONKEYPRESS, null);
	}

	/**
	 * @param onkeypress The onkeypress to set.
	 */
	public void setOnkeypress(String onkeypress) {
		this.m_onkeypress = onkeypress;
	}

	/**
	 * @return Returns the showRoot.
	 */
	public boolean getShowRoot() {
		return getBooleanValueBinding(this.m_showRoot, SHOWROOT, DEFAULT_SHOWROOT);
	}

	/**
	 * @param showRoot The showRoot to set.
	 */
	public void setShowRoot(boolean showRoot) {
		this.m_showRoot = showRoot;
	}
	
	/**
	 * Gets whether or not lazy loading is being used
	 * @return boolean
	 */
	public boolean isLazyLoad()
	{
		return getBooleanValueBinding(this.m_lazyLoad, LAZY_LOAD, DEFAULT_LAZY_LOAD);
	}
	
	/**
	 * Sets whether or not lazy loading is being used
	 * @param lazyLoad
	 */
	public void setLazyLoad(boolean lazyLoad)
	{
		this.m_lazyLoad = lazyLoad;
	}
	
	/**
	 * Gets whether change select is on, default is true if not set
	 * @return boolean
	 */
	public boolean isChangeSelect()
	{
	
		return getBooleanValueBinding(this.m_changeSelect, CHANGE_SELECT, DEFAULT_CHANGE_SELECT);
	}
	
	/**
	 * Sets whether change select is on
	 * @param changeSelect
	 */
	public void setChangeSelect(boolean changeSelect)
	{
		this.m_changeSelect = changeSelect;
	}
	
	/**
	 * @return Returns the styleClass.
	 */
	public String getStyleClass() {
		return getStringValueBinding(this.m_styleClass, STYLECLASS, DEFAULT_STYLECLASS);
	}

	/**
	 * @param styleClass The styleClass to set.
	 */
	public void setStyleClass(String styleClass) {
		this.m_styleClass = styleClass;
	}

	/**
	 * @return Returns the width.
	 */
	public int getWidth() {
		return getIntValueBinding(this.m_width, WIDTH ,DEFAULT_WIDTH);
	}

	/**
	 * @param width The width to set.
	 */
	public void setWidth(int width) {
		this.m_width = new Integer(width);
	}

	/**
	 * <code>getInitializationMessage</code> returns the empty string,
	 * which suppresses any initialization message display.
	 * 
	 * @param locale
	 *            Locale
	 * @return String
	 */
	public String getInitializationMessage(Locale locale) {
		return "";
	}   

	//Returns true when the faces context is an Ajax faces context.
	private boolean isAjaxRequest(FacesContext context) {
		if (context instanceof AjaxFacesContext) {
			return true;
		} else {
			return false;
		}
	}
	
	//Returns the first component in this subtree that is not skipped in Ajax rendering, or null.
	private UIComponent skipAjaxRenderingAndChildren(FacesContext context, UIComponent component){
        boolean thisComp = skipAjaxRendering(context, component);
        if(thisComp == false){
            return component;
        }
        
        Iterator<?> iter = component.getFacetsAndChildren();
        while(iter.hasNext()){
            Object child = iter.next();
            if(child instanceof UIComponent){
                UIComponent childRendered = skipAjaxRenderingAndChildren(context,(UIComponent)child);
                if(childRendered != null){
                    return childRendered;
                }
            }
        }
        
        return null;
   
    }

	/**
	 * A component is skipped only during an Ajax request, when rendering is not already active and
	 * the component is not among those to be rendered.
	 */
	private boolean skipAjaxRendering(FacesContext context, UIComponent component){
        //It does not (soft) skip if it is not ajax mode
        if(AjaxUtil.isAjaxRequest(context) == false){
           return false;
        }

        //It does not (soft) skip if it is rendering now.
        if(AjaxUtil.isRendering(context) == true){
           return false;
        }

        //It does not (soft) skip if it is to be rendered already.
        if(AjaxUtil.isRendered(context,component)){
           return false;
        }

        //The component will soft skip the rendering for this phase
        return true;
    }

	/**
	 * Determine if we have an AjaxRenderKitFactory, but
	 * we don't know which mode is active.  We will decide
	 * that later.
	 * @return
	 */
	private boolean isAjaxEnabled() {
		RenderKitFactory rkf = (RenderKitFactory)FactoryFinder.getFactory(
				FactoryFinder.RENDER_KIT_FACTORY);
		if (rkf instanceof AjaxRenderKitFactory) {
			return true; //we have an AjaxRenderKitFactory
		}
		return false;
	}
	

	/**
	 * @return the m_includeAjax
	 */
	public boolean isIncludeAjax() {
		// we may include Ajax only if we are running in an Ajax-enabled environment
		boolean includeAjax = getBooleanValueBinding(this.m_includeAjax, INCLUDE_AJAX, DEFAULT_INCLUDE_AJAX);
		return includeAjax && isAjaxEnabled();
	}


	/**
	 * @param includeAjax the includeAjax to set
	 */
	public void setIncludeAjax(boolean includeAjax) {
		this.m_includeAjax = includeAjax;
	}


	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
		// State layout is positional: index i here must match index i in restoreState, and the
		// array size must equal the highest index plus one (30 + 1 = 31). Adding a field means
		// appending a new slot in both methods and growing the array.
		Object _values[] = new Object[31];
		_values[0] = super.saveState(context);
		
		_values[1] = this.m_treeRoot;
		_values[2] = this.m_height;
		_values[3] = this.m_onclick;		
		_values[4] = this.m_showRoot;
		_values[5] = this.m_styleClass;
		_values[6] = this.m_nodeStyleClass;		
		_values[7] = this.m_width;
		_values[8] = this.m_selectable;
		_values[9] = this.m_notifySelect;
		_values[10] = this.m_multiSelect;
		_values[11] = null; // the parent table is a component of the view, found again by its id (slot 26)
		_values[12] = this.m_collapseText;
		_values[13] = this.m_expandText;
		_values[14] = this.m_spacerImageSrc;
		_values[15] = this.m_defaultOpenIconImageSrc;
		_values[16] = this.m_defaultClosedIconImageSrc;
		_values[17] = this.m_expandIcon;
		_values[18] = this.m_collapseIcon;
		_values[19] = this.m_checkedIcon;
		_values[20] = this.m_unCheckedIcon;
		_values[21] = this.m_submitFunction;
		_values[22] = this.m_checkBoxMode;
		_values[23] = this.m_rootStyleClass;
		_values[24] = this.m_lazyLoad;
		_values[25] = this.m_changeSelect;
		_values[26] = this.m_parentTableId;
		_values[27] = this.m_treeTableMode;
		_values[28] = this.m_includeAjax;
		_values[29] = this.m_onkeypress;
		_values[30] = Boolean.valueOf(this.m_behaviorSet);
		
		return _values;
    }

	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		// Reads the slots in the same order saveState wrote them; a mismatch would put a value in
		// the wrong field or fail with a ClassCastException.
		Object _values[] = (Object[])state;
		super.restoreState(context, _values[0]);

		this.m_treeRoot = (ITreeNode)_values[1];
		this.m_height = (Integer)_values[2];
		this.m_onclick = (String)_values[3];
		this.m_showRoot = (Boolean)_values[4];
		this.m_styleClass = (String)_values[5];
		this.m_nodeStyleClass = (String)_values[6];
		this.m_width = (Integer)_values[7];
		this.m_selectable = (Boolean)_values[8];
		this.m_notifySelect = (Boolean)_values[9];
		this.m_multiSelect = (Boolean)_values[10];
		this.m_parentTable = (UIComponent)_values[11];
		this.m_collapseText = (String)_values[12];
		this.m_expandText = (String)_values[13];
		this.m_spacerImageSrc = (String)_values[14];
		this.m_defaultOpenIconImageSrc = (String)_values[15];
		this.m_defaultClosedIconImageSrc = (String)_values[16];
		this.m_expandIcon = (String)_values[17];
		this.m_collapseIcon = (String)_values[18];
		this.m_checkedIcon = (String)_values[19];
		this.m_unCheckedIcon = (String)_values[20];
		this.m_submitFunction = (String)_values[21];
		this.m_checkBoxMode = (Boolean)_values[22];
		this.m_rootStyleClass = (String)_values[23];
		this.m_lazyLoad = (Boolean)_values[24];
		this.m_changeSelect = (Boolean)_values[25];
		this.m_parentTableId = (String)_values[26];
		// m_treeTableMode is restored here but encodeBegin recomputes it from getParentTable() on
		// every render, so this value only matters for calls made before the next encodeBegin.
		this.m_treeTableMode = (Boolean)_values[27];
		this.m_includeAjax = (Boolean)_values[28];
		this.m_onkeypress = (String)_values[29];
		this.m_behaviorSet = ((Boolean)_values[30]).booleanValue();
    }

	public String getRootStyleClass() {
		if (this.m_rootStyleClass != null)
			return this.m_rootStyleClass;
		return DEFAULT_STYLE_ROOT;
	}

	public void setRootStyleClass(String m_rootStyleClass) {
		this.m_rootStyleClass = m_rootStyleClass;
	}
	
	/**
	 * Prefix match on client ids, so a refresh target of "form:tree:node3" counts as owned by
	 * "form:tree". A sibling whose id merely begins with the same text, such as "form:tree2", also
	 * matches. getAjaxComponentId must not return null here, or startsWith throws.
	 */
	public static boolean ownsAjaxRefreshedComponent(FacesContext context, UIComponent owner){

		String refreshTargetId = AjaxUtil.getAjaxComponentId(context);
		String ownerId = owner.getClientId(context);
		// AjaxUtil.getAjaxComponentId may return null outside an Ajax refresh; writeJavaScript
		// checks for that, but this line does not.
		if (refreshTargetId.startsWith(ownerId)) {
			return true;
		}
		return false;
	}

	public String getDir() {
		
		// Defaults to left-to-right when no direction has been set; isBidi compares against "RTL"
		// case-sensitively.
		if (this.m_dirStyle == null)
			return "LTR";
			
		return this.m_dirStyle;
	}

	public void setDir(String m_dirStyle) {
		this.m_dirStyle = m_dirStyle;
	}
	
	public boolean isBidi(){
		if(getDir().equals("RTL"))
			return true;
				
		return false;
	}
	

}
