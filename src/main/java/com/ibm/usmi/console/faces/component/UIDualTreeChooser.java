package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.utils.TreeUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * A chooser widget presents the user with two tree views that contain lists of
 * items. The contents of the trees are visible to the user. The user makes
 * selections in one tree. Whenever items are selected in the first tree, a
 * press on the add button will move the selected items to the second list box.
 * And whenever items are selected in the second tree, a press on the remove
 * button will remove the selected items from the second list box.
 * <p>
 * On the original page on which the chooser appears, you can define how the
 * tree items in the chooser appear initially. To do this, put all of the
 * contents of the left tree in the attribute AvailableTree, and put all of the
 * contents of the right tree in the attribute SelectedTree. These values must
 * be bound to an ITreeNode.
 * 
 * <p>
 * Finally, when you trap the action (a form submit), the lists of items in the
 * JSP attributes <code>AvailableTree</code> and <code>selectedTree</code>
 * components reflect the trees after the user made decisions in the dual tree
 * control.
 * 
 * Example:
 * 
 * <pre>
 * <div align=&quot;left&quot;>
 *   &lt;h:form id=&quot;theForm&quot; &gt;
 *     &lt;ibmf:dualTreeChooser id=&quot;dtLanguageChooser&quot;
 *     addType=&quot;copy&quot;
 *     availableLabel=&quot;All Languages&quot;
 *     selectedLabel=&quot;Selected Languages&quot;
 *     availableTree=&quot;#{langBean.all}&quot;
 *     selectedTree=&quot;#{langBean.selected}&quot;
 *     showRoot=&quot;false&quot;
 *     styleClass=&quot;myStyles&quot;
 *     behavior=&quot;all&quot;
 *     height=&quot;200&quot;/&gt;
 *     &lt;h:commandButton action=&quot;#{langBean.submit}&quot; value=&quot;Submit&quot;/&gt;
 *   &lt;/h:form&gt;
 * </div>
 * </pre>
 * 
 * </p>
 *@jsfdoc[ <span class="displayName">Tree Chooser</span> <span
 * class="description"> A component for choosing from two tree views. </span> <span
 * class="tldDocFormatted"> <p> A chooser widget presents the user with two
 * tree views that contain lists of items. Use this chooser control to allow the
 * user to select items from a tree and move them to a second tree. </p> ]
 */
public final class UIDualTreeChooser extends UIPanel {

	private static Logger m_logger = Logger
		.getLogger(UIDualTreeChooser.class.getName());

	/** The JSF component type */
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DualTreeChooser";

	/** The JSF renderer type */
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.DualTreeChooser";

	//CHECKSTYLE:OFF
	/**
	 * Allow the lazy-loading of the chooser.
	 */
	public static final String BINDING = "binding";

	/**
	 * Set the id of the component.
	 */
	public static final String ID = "id";

	/**
	 * Set when the component should be Rendered.
	 */
	public static final String RENDERED = "rendered";
	//CHECKSTYLE:ON
	
	// add property constants for all JSP tag attributes
	/**
	 * Specifies the way to move tree objects between trees.
	 * <ul>
	 * <li><code>copy</code> - copy an item from the left list to right list.
	 * <li><code>move</code> - move an item from the left list to right list.
	 * </ul>
	 * <p>
	 * Default: <code>move</code>
	 * </p>
	 */
	public static final String ADDTYPE = "addType";

	/**
	 * Sets the label that identifies the available items component.
	 * <p>
	 * Default: <em>empty string</em>
	 * </p>
	 */
	public static final String AVAILABLELABEL = "availableLabel";

	/**
	 * Sets the available items component.
	 */
	public static final String AVAILABLETREE = "availableTree";

	/**
	 * Specifies the behaviour of the tree nodes for the client to select.
	 * <p>
	 * Default: all
	 * </p>
	 */
	public static final String BEHAVIOR = "behavior";

	/**
	 * Sets the height of the chooser control in pixels.
	 */
	public static final String HEIGHT = "height";

	/**
	 * Sets the label that identifies the selected items component.
	 * <p>
	 * Default: <em>empty string</em>
	 * </p>
	 */
	public static final String SELECTEDLABEL = "selectedLabel";

	/**
	 * Sets the selected items component.
	 */
	public static final String SELECTEDTREE = "selectedTree";

	/**
	 * Tells the tree view whether the root of the tree should be displayed. If
	 * not, all the nodes directly below the root are rendered.
	 * <p>
	 * Default: true
	 * </p>
	 */
	public static final String SHOWROOT = "showRoot";

	/**
	 * Name of style class to apply to this tree chooser.
	 */
	public static final String STYLECLASS = "styleClass";

	/**
	 * Set the width in pixels of the tree chooser. This width includes the width
	 * of the available tree, selected tree and the buttons in the middle.
	 */
	public static final String WIDTH = "width";

	/**
	 * Behaviour that enables all client to select all nodes including parents.
	 */
	public static final String BEHAVIOR_ALL = "all";

	/**
	 * Behaviour that enables all client to only select children but not
	 * parents.
	 */
	public static final String BEHAVIOR_PARENTS = "parents";

	/**
	 * Default identifier of the dualTreeChooser when none has been set.
	 */
	private static final String DUAL_TREE_CHOOSER = "dualTreeChooser";

	/**
	 * Renderer-specific constant that represents the suffix to this
	 * dualTreeChooser identifier.
	 */
	private static final String CHOOSER_ID = "_chooser";

	/**
	 * Renderer-specific constant that represents the suffix to this
	 * dualTreeChooser selected tree identifier.
	 */
	private static final String SELECTED_TREE_ID = "_selectedTree";

	/**
	 * Renderer-specific constant that represents the suffix to this
	 * dualTreeChooser available tree identifier.
	 */
	private static final String AVAILABLE_TREE_ID = "_availableTree";

	/**
	 * Renderer-specific constant that represents the suffix to this
	 * dualTreeChooser identifier.
	 */
	private static final String DUAL_TREE_CHOOSER_PANEL = "_panel";
	
	private static final String NLS = "com.ibm.usmi.console.faces.mri.ChooserResources";

	private static final String TREE_CHOOSER_JS = "/.ibmjsfres/usmi/faces/"
		+ UIUtils.versionizeFilename("TreeChooser.js");

	// Declare a private field for each property.
	private String m_addType = null;

	private String m_availableLabel = null;

	private ITreeNode m_availableTree = null;

	private String m_behavior = null;

	private Integer m_height = null;

	private String m_selectedLabel = null;

	private ITreeNode m_selectedTree = null;

	private Boolean m_showRoot = null;

	private String m_styleClass = null;

	private Integer m_width = null;

	// Special flag for initializing the client side JS
	private boolean m_initialized = false;

	//
	// Lifecycle.
	//
	/**
	 * The default constructor that creates a dual tree chooser control and set
	 * default properties.
	 */
	public UIDualTreeChooser() {
		super();
		setRendererType("com.ibm.usmi.console.faces.DualTreeChooser");
	}

	/**
	 * The initialization code that creates the children components.
	 * 
	 * @throws IOException
	 *             if something goes wrong
	 */
	public void init(FacesContext context) throws IOException {
		// Builds the child tree only once; m_initialized is saved in state, so a restored view
		// skips rebuilding and keeps the existing children.
		if (!m_initialized) {
			// Init id is usually null at construction time, generate it here.
			String componentId = getId();
			// createChooser derives the child ids from this id, so an id must exist first. With
			// the fallback, two unnamed choosers in one view would get colliding child ids.
			if (componentId == null) {
				componentId = DUAL_TREE_CHOOSER;
				setId(componentId);
			}
			createChooser(context);

			//  retrieve the ids so we can configure the onclick and onkeypress event handlers.
			UIComponent treePanel = this.getChildren().get(0);

			UIComponent chooser = treePanel.getChildren().get(1);
			UITree availableTree = (UITree) chooser
				.getFacet("availableItems");
			UITree selectedTree = (UITree) chooser
				.getFacet("selectedItemsList");

			// The handler names must use the same JavaScript variable that encodeEnd declares, so
			// both are derived from this component's client id.
			String jsVar = TreeUtils.getJsTreeChooserVariable(getClientId(context));
			availableTree.setOnclick(jsVar + ".onclickAvailableDualTree");

			availableTree.setOnkeypress(jsVar + ".onkeypressAvailableDualTree");
			selectedTree.setOnclick(jsVar + ".onclickSelectedDualTree");
			selectedTree.setOnkeypress(jsVar + ".onkeypressSelectedDualTree");

			// set the initialized flag so we won't re-run the logic again
			m_initialized = true;
		}
	}

	/**
	 * Expects init to have run already; without the children, get(0) throws
	 * IndexOutOfBoundsException.
	 */
	public void encodeEnd(FacesContext context) throws IOException {
		// retrieve the ids so we can configure a chooser on this server side.
		UIComponent treePanel = getChildren().get(0);
		UIComponent chooser = treePanel.getChildren().get(1);
		UITree availableTree = (UITree) chooser
			.getFacet("availableItems");
		UITree selectedTree = (UITree) chooser
			.getFacet("selectedItemsList");

		// write out the java script to set up a tree chooser
		writeJavaScript(
			context,
			writeJavaScript(
				availableTree.getClientId(context),
				selectedTree.getClientId(context),
				chooser.getClientId(context),
				availableTree,
				context));

		// let the component renderers render out the component.
		super.encodeEnd(context);
	}

	/**
	 * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
	 */
	public Object saveState(FacesContext context) {
		// Restoration reads these entries by position, so this order must match restoreState.
		ArrayList<Object> state = new ArrayList<Object>();
		state.add(super.saveState(context));
		// Save each property of the chooser here
		state.add(Boolean.valueOf(m_initialized));
		state.add(m_addType);
		state.add(m_availableLabel);
		state.add(m_availableTree);
		state.add(m_behavior);
		state.add(m_height);
		state.add(m_selectedLabel);
		state.add(m_selectedTree);
		state.add(m_showRoot);
		state.add(m_styleClass);
		state.add(m_width);
		return state.toArray();
	}

	/**
	 * @see javax.faces.component.StateHolder#restoreState(javax.faces.context.FacesContext,
	 *      java.lang.Object)
	 */
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		// Restore each property of the chooser here
		m_initialized = ((Boolean) values[i++]).booleanValue();
		m_addType = (String) values[i++];
		m_availableLabel = (String) values[i++];
		m_availableTree = (ITreeNode) values[i++];
		m_behavior = (String) values[i++];
		m_height = (Integer) values[i++];
		m_selectedLabel = (String) values[i++];
		m_selectedTree = (ITreeNode) values[i++];
		m_showRoot = (Boolean) values[i++];
		m_styleClass = (String) values[i++];
		m_width = (Integer) values[i++];
	}

	/**
	 * Create the chooser children components so that renderers can render out
	 * one heck of a chooser.
	 * 
	 */
	private void createChooser(FacesContext context) {
		// Uses the request locale so the screen-reader intro text matches the user's language.
		ResourceBundle res = ResourceBundle.getBundle(NLS, context.getExternalContext().getRequestLocale());
			
		String id = getId();
		String panelId = id + DUAL_TREE_CHOOSER_PANEL;
		String availableId = id + AVAILABLE_TREE_ID;
		String selectId = id + SELECTED_TREE_ID; 
		String chooserId = id + CHOOSER_ID;

		HtmlPanelGrid panel = new HtmlPanelGrid();
		panel.setId(panelId);
		panel.setColumns(1);
		panel.setCellpadding("0");
		panel.setCellspacing("0");
		panel.setBorder(0);
		panel.setWidth("100%");
		
		UIDualListChooser chooser = new UIDualListChooser();

		chooser.setId(chooserId);

		// Attributes required to work with the dual tree chooser
		setChooserAttribute(chooser, ADDTYPE, m_addType, "move");
		// Sorting is always "none" so the trees keep their node order; a local value is always
		// given, so no binding is consulted.
		setChooserAttribute(chooser, UIDualListChooser.SORTTYPE, "none", "none");

		// Attributes regarding the visualization of the dual tree chooser
		setChooserAttribute(chooser, AVAILABLELABEL, m_availableLabel, "");
		setChooserAttribute(chooser, SELECTEDLABEL, m_selectedLabel, "");

		// Create the UITree inside the chooser for the available tree.
		UITree availableTree = TreeUtils.createTree(availableId, getAvailableTree(), getStyleClass(), getHeight(), getWidth(), getShowRoot());
		// The facet names "availableItems" and "selectedItemsList" must match what init and
		// encodeEnd look up.
		chooser.getFacets().put("availableItems", availableTree);

		// Create the UITree inside the chooser for the selected tree.
		UITree selectedTree = TreeUtils.createTree(selectId, getSelectedTree(), getStyleClass(), getHeight(), getWidth(), getShowRoot());
		chooser.getFacets().put("selectedItemsList", selectedTree);

		// give this panelgrid an accessible text for screen reader users at the top 
		// so that they know what is inside.
		HtmlOutputText accessText = new HtmlOutputText();
		accessText.setId(id+"chooserAccessibleText");
		accessText.setStyleClass("accessible-text");
		accessText.setValue(ResourceHandler.getString(res, "treeChooserAvailableIntro"));
		
		panel.getChildren().add(accessText);
		panel.getChildren().add(chooser);
		this.getChildren().add(panel);
	}
	
	// Function that writes out the related tree and chooser library file if
	// not already written out and then writes out the scriptlet to instantiate
	// the chooser on the client.
	private void writeJavaScript(FacesContext context, String script)
		throws IOException {
		// This name is used only in log entries; it names the caller, not this method.
		String methodName = "createChooser";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName);
		}
		UIScriptCollector scripts = UIScriptCollector.find(this);
		// If no script collector is found, the library and script are written inline into the
		// response instead.
		if (scripts != null) {
			HxClientRenderUtil.initJSLibraries(scripts, context);

			scripts.addLibrary(UIUtils.getContextPath(context)
				+ TREE_CHOOSER_JS);
			scripts.addScript(script);
		} else {
			// If we can't get the script collector, log warning and write directly
			// to writer. Not very pretty when writing to an HtmlWriter.
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger
					.logp(
						Level.WARNING,
						this.getClass().getName(),
						methodName,
						"Failed to use script collector, writing directly to response.");
			}
			UIFacesUtils.writeScriptResource(context, TREE_CHOOSER_JS);
			UIFacesUtils.writeScriptInline(context, script);
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), methodName);
		}
	}

	/**
	 * Writes out a javascript to instantiate a dual tree chooser object with
	 * the given properties.
	 * 
	 * @param availableClientId
	 *            The client Id of the first tree (the available tree panel)
	 *            that shows all the ITreeNode.
	 * @param selectClientId
	 *            The client id of the second tree (the selected tree panel)
	 *            that shows only the selected elements.
	 * @param chooserClientId
	 *            The client Id of the dual tree chooser panel.
	 * @param context
	 *            the javax.faces.context.FacesContext used to aid in writing
	 *            out the javascript.
	 */
	private String writeJavaScript(
		String availableClientId,
		String selectClientId,
		String chooserClientId,
		UITree availableTree,
		FacesContext context) {
		String methodName = "writerJavaScript";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(this.getClass().getName(), methodName, new Object[] {
				availableClientId,
				selectClientId,
				chooserClientId });
		}

		String jsVar = TreeUtils.getJsTreeChooserVariable(getClientId(context));
		// Declared as a dual tree with the behavior property; "parents" (parents not selectable)
		// is the script's CHILDREN behavior.
		String behavior = getBehavior();
		String result = TreeUtils.getJsTreeChooserDeclaration(
			jsVar,
			chooserClientId,
			availableClientId,
			selectClientId,
			true,
			BEHAVIOR_PARENTS.equals(behavior) ? TreeUtils.TreeBehavior.CHILDREN : TreeUtils.TreeBehavior.parseBehavior(behavior));

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(this.getClass().getName(), methodName, result);
		}
		return result;
	}

	//
	// Accessors.
	//

	public String getAddType() {
		if (m_addType != null) {
			return m_addType;
		}
		ValueBinding addType = getValueBinding(ADDTYPE);
		if (addType != null) {
			return TreeUtils.getStringValue(getFacesContext(), addType);
		} else {
			// With no local value and no binding this returns null; createChooser then applies
			// "move".
			return m_addType;
		}
	}

	public void setAddType(String addType) {
		m_addType = addType;
	}

	public String getAvailableLabel() {
		if (m_availableLabel == null) {
			ValueBinding availableLabel = getValueBinding(AVAILABLELABEL);
			if (availableLabel != null) {
				return TreeUtils.getStringValue(getFacesContext(), availableLabel);
			}
		}
		return m_availableLabel;
	}

	public void setAvailableLabel(String availableLabel) {
		m_availableLabel = availableLabel;
	}

	public ITreeNode getAvailableTree() {
		if (m_availableTree != null) {
			return m_availableTree;
		}
		ValueBinding availableTreeVB = getValueBinding(AVAILABLETREE);
		if (availableTreeVB != null) {
			ITreeNode availableTree2 = (ITreeNode) availableTreeVB
				.getValue(getFacesContext());
			if (availableTree2 != null) {
				return availableTree2;
			}
		}
		return m_availableTree;
	}

	public void setAvailableTree(ITreeNode availableTree) {
		m_availableTree = availableTree;
	}

	public String getBehavior() {
		if (m_behavior != null) {
			return m_behavior;
		}
		ValueBinding behavior = getValueBinding(BEHAVIOR);
		if (behavior != null) {
			return TreeUtils.getStringValue(getFacesContext(), behavior);
		} else {
			return BEHAVIOR_ALL;
		}
	}

	public void setBehavior(String behavior) {
		m_behavior = behavior;
	}

	public Integer getHeight() {
		if (m_height != null) {
			return m_height;
		}
		ValueBinding height = getValueBinding(HEIGHT);
		if (height != null) {
			Integer v = (Integer) height.getValue(getFacesContext());
			if (v != null) {
				return v;
			}
		}
		return m_height;
	}

	public void setHeight(Integer height) {
		m_height = height;
	}

	public String getSelectedLabel() {
		if (m_selectedLabel == null) {
			ValueBinding selectedLabel = getValueBinding(SELECTEDLABEL);
			if (selectedLabel != null) {
				return TreeUtils.getStringValue(getFacesContext(), selectedLabel);
			}
		}
		return m_selectedLabel;
	}

	public void setSelectedLabel(String selectedLabel) {
		m_selectedLabel = selectedLabel;
	}

	public ITreeNode getSelectedTree() {
		if (m_selectedTree != null) {
			return m_selectedTree;
		}
		ValueBinding selectedTreeVB = getValueBinding(SELECTEDTREE);
		if (selectedTreeVB != null) {
			ITreeNode selectedTree = (ITreeNode) selectedTreeVB
				.getValue(getFacesContext());
			if (selectedTree != null) {
				return selectedTree;
			}
		}
		// Returns null when nothing is set; this getter ignores a local value set after the
		// binding was checked.
		return null;
	}

	public void setSelectedTree(ITreeNode selectedTree) {
		m_selectedTree = selectedTree;
	}

	public boolean getShowRoot() {
		if (m_showRoot != null) {
			return m_showRoot.booleanValue();
		}
		ValueBinding showRoot = getValueBinding(SHOWROOT);
		if (showRoot != null) {
			Boolean v = (Boolean) showRoot.getValue(getFacesContext());
			if (v != null) {
				return v.booleanValue();
			}
		}
		// The root is shown unless the property is set or bound to false.
		return true;
	}

	public void setShowRoot(boolean showRoot) {
		m_showRoot = new Boolean(showRoot);
	}

	public String getStyleClass() {
		if (m_styleClass != null) {
			return m_styleClass;
		}
		ValueBinding styleClass = getValueBinding(STYLECLASS);
		if (styleClass != null) {
			return TreeUtils.getStringValue(getFacesContext(), styleClass);
		} else {
			return null;
		}
	}

	public void setStyleClass(String styleClass) {
		m_styleClass = styleClass;
	}

	public Integer getWidth() {
		if (m_width != null) {
			return m_width;
		}
		ValueBinding width = getValueBinding(WIDTH);
		if (width != null) {
			Integer v = (Integer) width.getValue(getFacesContext());
			if (v != null) {
				return v;
			}
		}
		return m_width;
	}

	public void setWidth(Integer width) {
		m_width = width;
	}

	/*
	 * If not set on instance, set on component to preserve backing bean's
	 * ValueBinding and overriding the UITree attributes.
	 */
	private void setChooserAttribute(
		UIDualListChooser component,
		String attribute,
		Object value,
		Object defaultValue) {
		// Precedence: a local value is copied as a literal, otherwise this chooser's own binding
		// is passed on so it stays live, and only otherwise is the default used.
		Map attributes = component.getAttributes();
		if (value != null) {
			attributes.put(attribute, value);
		} else {
			ValueBinding vb = getValueBinding(attribute);
			if (vb != null) {
				component.setValueBinding(attribute, vb);
			} else {
				attributes.put(attribute, defaultValue);
			}
		}
	}
}
