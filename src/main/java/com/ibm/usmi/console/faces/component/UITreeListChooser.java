package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.utils.TreeUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

/**
 * Dual list chooser with a tree that selects arbitrary objects.
 * The tree list chooser supports these construct behaviors:
 * <ul>
 *   <li> single node: an item is selected if its parent is not selected.
 *        If a child node of a selected parent is selected the selected parent
 *        is removed from the selected items list.
 *   <li> children: if a parent node is selected all its children are recursively
 *        selected and deselected </li>
 *   <li> parents: if a child node is selected all its parent nodes are automatically
 *        added to the selection list </li>
 *   <li> all: the state of a node is derived from its parents and children state.
 *        If a node is selected all parent's up to the root are added and also
 *        all children are added. </li>
 * </ul>
 * The UITreeListChooser supports submitting and selecting items in the tree by
 * both mouse and keyboard.
 */
public final class UITreeListChooser
    extends UIInput
{
    // Constant Declarations
    /**
     * The component type.
     */
    public static final String COMPONENT_TYPE =
        "com.ibm.usmi.console.faces.TreeListChooser";
    /**
     * The default renderer.
     */
    public static final String RENDERER_TYPE =
        "com.ibm.usmi.console.faces.TreeListChooser";

    // Attribute Constant Declarations
    /**
     * Binding attribute.
     */
    public static final String BINDING = "binding";
    /**
     * Id attribute.
     */
    public static final String ID = "id";
    /**
     * Rendered attribute.
     */
    public static final String RENDERED = "rendered";
    /**
     * Add type attribute.
     */
    public static final String ADDTYPE = "addType";
    /**
     * Available label attribute.
     */
    public static final String AVAILABLELABEL = "availableLabel";
    /**
     * Available tree attribute.
     */
    public static final String AVAILABLETREE = "availableTree";
    /**
     * Behavior attribute.
     */
    public static final String BEHAVIOR = "behavior";
    /**
     * Height attribute.
     */
    public static final String HEIGHT = "height";
    /**
     * onAddItem attribute.
     */
    public static final String ONADDITEM = "onAddItem";
    /**
     * Label for nodes in the selected component.
     */
    public static final String SELECTEDLABEL = "selectedLabel";
    /**
     * Show the root node attribute.
     */
    public static final String SHOWROOT = "showRoot";
    /**
     * Size attribute.
     */
    public static final String SIZE = "size";
    /** 
     * Sorting order for available/selected trees.
     */
    public static final String SORTTYPE = "sortType";
    /**
     * Style class for tree.
     */
    public static final String STYLECLASS = "styleClass";
    /**
     * Width attribute.
     */
    public static final String WIDTH = "width";

    // Parameter values
    /** Return only what the user control indicates.
     */
    public static final String BEHAVIOR_NODE = "node";
    /** Return the user control plus all children.  This is the default.
     */
    public static final String BEHAVIOR_CHILDREN = "children";
    /** Return the user control plus all parents.
     */
    public static final String BEHAVIOR_PARENTS = "parents";
    /** Return the user control plus all parents and children.
     */
    public static final String BEHAVIOR_ALL = "all";

    private static Logger m_logger;

    static
    {
        m_logger = Logger.getLogger("com.ibm.usmi.console.faces.component");
    }


    /**
     * The sub-component ID for the chooser component within the panel grid.
     */
    private static final String CHOOSER_ID = "_chooser";

    /**
     * The sub-component ID for the available tree component within the
     * dual list chooser.
     */
    private static final String AVAILABLE_TREE_ID = "_availableTree";

    /**
     * JS file with helper methods for the tree chooser
     */
    private static final String TREE_CHOOSER_JS =
        "/.ibmjsfres/usmi/faces/" + UIUtils.versionizeFilename("TreeChooser.js");

    // Members
    private String m_addType = null;
    private String m_availableLabel = null;
    private ITreeNode m_availableTree = null;
    private String m_behavior = null;
    private Integer m_height = null;
    private String m_onAddItem = null;
    private String m_selectedLabel = null;
    private Boolean m_showRoot = null;
    private Integer m_size = null;
    private String m_sortType = null;
    private String m_styleClass = null;
    private Integer m_width = null;
    private boolean m_initialized = false;


    /**
     * Constructor.
     */
    public UITreeListChooser()
    {
        super();
        this.setRendererType(RENDERER_TYPE);
    }


    /**
     * Create the child components.  This is done in one place so 
     * the trees can be built into the component tree and so we can
     * attach the scriptlet to add event handlers to the Available
     * tree since there is no "render" event on a component.
     * @param context the faces context for this request
     */
    public void init(FacesContext context)
        throws IOException
    {
        // init must run only once per component instance: createChooser appends a new panel grid
        // each time, and encodeEnd and init always read child 0, so a second run would leave a
        // duplicate subtree that is still rendered.
        if (!m_initialized)
        {
            // A fixed id is assigned when none is set because createChooser derives the ids of the
            // panel, chooser and tree from getId(), and a null id would give ids such as
            // "null_panel".
            if (this.getId() == null)
                this.setId("treeListChooser");
    
            // Create the children components
            this.createChooser(context);
          
            // get from component tree
            UIComponent container = this.getChildren().get(0);
            // These indexes rely on the layout built by createChooser: this component's first
            // child is the panel grid and the grid's first child is the dual list chooser holding
            // the tree in its "availableItems" facet.
            UIComponent chooser = container.getChildren().get(0);
            UITree availableTree = 
                (UITree)chooser.getFacet("availableItems");

            // now attach a script method for the available side
            String treeListJsVar = 
                TreeUtils.getJsTreeChooserVariable(getClientId(context));
            // The handler names are built from the same client-id-based variable that the
            // declaration written in encodeEnd creates, so the onclick and onkeypress strings and
            // the script object must keep using the same client id.
            availableTree.setOnclick(treeListJsVar + ".onclickAvailableTreeList");
            availableTree.setOnkeypress(treeListJsVar + ".onkeypressAvailableTreeList");

            m_initialized = true;
        }
    }


    /**
     * Encode on the end.
     */
    public void encodeEnd(FacesContext context)
        throws IOException
    {
        // This assumes init has already run; if it has not, the component has no children and
        // get(0) throws.
        UIComponent container = this.getChildren().get(0);
        UIComponent chooser = container.getChildren().get(0);
        UITree availableTree = 
            (UITree)chooser.getFacet("availableItems");
        // The inner call builds the script that declares the chooser object, and the outer call
        // puts it in the page, either through the script collector or inline, before the children
        // are rendered.
        this.writeJavaScript(context, this.writeJavaScript(
            availableTree.getClientId(context), chooser.getClientId(context), context));
        // Delegate rendering to children.
        super.encodeEnd(context);
    }


    /**
     * Element 0 is the UIInput state, element 1 the initialized flag, then the fields from
     * m_addType to m_width in declaration order; restoreState depends on this exact layout and
     * count of fourteen entries.
     */
    public Object saveState(FacesContext context)
    {
        // Save away the parent's (UIInput) state.
        ArrayList list = new ArrayList();
        list.add(super.saveState(context));

        // Save this classes members
        list.add(new Boolean(m_initialized));
        list.add(m_addType);
        list.add(m_availableLabel);
        // The available tree model is stored in the view state as it is, so whatever ITreeNode is
        // set here has to survive the state saving used by the application.
        list.add(m_availableTree);
        list.add(m_behavior);
        list.add(m_height);
        list.add(m_onAddItem);
        list.add(m_selectedLabel);
        list.add(m_showRoot);
        list.add(m_size);
        list.add(m_sortType);
        list.add(m_styleClass);
        list.add(m_width);
        return list.toArray();
    }


    public void restoreState(FacesContext context, Object state)
    {
        // State is the Object[] built by saveState; every slot is read back in exactly the order
        // it was added, so a field added or moved in one method must be added or moved at the same
        // position in the other or every later cast will read the wrong slot.
        Object[] values = (Object[])state;
        int i = 0;
        super.restoreState(context, values[i++]);
        m_initialized = ((Boolean)values[i++]).booleanValue();
        m_addType = (String)values[i++];
        m_availableLabel = (String)values[i++];
        m_availableTree = (ITreeNode)values[i++];
        m_behavior = (String)values[i++];
        m_height = (Integer)values[i++];
        m_onAddItem = (String)values[i++];
        m_selectedLabel = (String)values[i++];
        m_showRoot = (Boolean)values[i++];
        m_size = (Integer)values[i++];
        m_sortType = (String)values[i++];
        m_styleClass = (String)values[i++];
        m_width = (Integer)values[i++];
    }


    /*
     * Construct the component hierarchy for the tree list chooser.
     */
    private void createChooser(FacesContext context)
    {
        final String methodName = "createChooser";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), methodName);

        // IDs
        String id = getId();
        String containerID = id + "_panel";
        String availableID = id + AVAILABLE_TREE_ID;
        String chooserID = id + CHOOSER_ID;

        // Container panel grid
        HtmlPanelGrid container = new HtmlPanelGrid();
        container.setId(containerID);
        container.setColumns(1);
        container.setCellpadding("0");
        container.setCellspacing("0");
        container.setBorder(0);
        container.setWidth("100%");

        // Create the chooser itself
        UIDualListChooser chooser = new UIDualListChooser();
        chooser.setId(chooserID);
        // The chooser shares this component's "value" binding, so the selected items are read from
        // and written to the same model property.
        chooser.setValueBinding("value", this.getValueBinding("value"));
        // Values set directly on this component take precedence, then a value binding of the same
        // name is passed on, then the default: "move" for add type, "user" for sort type, 8 rows
        // for size and empty labels.
        setChooserAttribute(chooser, ADDTYPE, m_addType, "move");
        setChooserAttribute(chooser, SORTTYPE, m_sortType, "user");
        setChooserAttribute(chooser, SIZE, m_size, new Integer(8));
        setChooserAttribute(chooser, AVAILABLELABEL,
            m_availableLabel, "");
        setChooserAttribute(chooser, SELECTEDLABEL,
            m_selectedLabel, "");

        // Available tree facet
        UITree availableTree = TreeUtils.createTree(
            availableID, getAvailableTree(), getStyleClass(), 
            getHeight(), getWidth(), false);
        chooser.getFacets().put("availableItems", availableTree);

        // Assemble
        container.getChildren().add(chooser);
        // The panel grid is appended to the existing children, not put at a fixed index, so it is
        // child 0 only when this component has no other children at that point.
        this.getChildren().add(container);
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName);
    }


    /*
     * Write the JS for this selector.
     */
    private void writeJavaScript(FacesContext context, String script)
        throws IOException
    {
        final String methodName = "writeJavaScript";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(this.getClass().getName(), methodName);

        // Look for a script collector.
        // If we have one use it to have the scripts injected into the head.
        // If not just render inline.
        UIScriptCollector scriptCollector = UIScriptCollector.find(this);
        // With a collector, the library and script are registered for the page head; without one,
        // both are written straight to the response at this point, so the tree chooser script file
        // is emitted again for every chooser rendered.
        if (scriptCollector != null)
        {
            HxClientRenderUtil.initJSLibraries(scriptCollector, context);
            scriptCollector.addLibrary(UIUtils.getContextPath(context) + TREE_CHOOSER_JS);
            scriptCollector.addScript(script);
        }
        else
        {
            if (m_logger.isLoggable(Level.WARNING))
                m_logger.logp(Level.WARNING, this.getClass().getName(), methodName,
                    "Failed to use script collector, writing directly to response.");
            UIFacesUtils.writeScriptResource(context, TREE_CHOOSER_JS);
            UIFacesUtils.writeScriptInline(context, script);
        }
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName);
    }


    /*
     * Build the JS declaration that instantiates the tree chooser object.
     */
    private String writeJavaScript(
        String availableClientId,
        String chooserClientId,
        FacesContext context)
    {
        final String methodName = "writerJavaScript";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(
                this.getClass().getName(), methodName,
                new Object[]{availableClientId, chooserClientId});
        
        // Initialize this JS object.
        String treeListJsVar = 
            TreeUtils.getJsTreeChooserVariable(getClientId(context));
            
        // getBehavior falls back to "children" when neither a value nor a binding is set, so a
        // behavior is always passed to the script declaration.
        TreeUtils.TreeBehavior behavior = TreeUtils.TreeBehavior.parseBehavior(getBehavior());
        String result = TreeUtils.getJsTreeChooserDeclaration(
            treeListJsVar, chooserClientId, availableClientId,
            "", 
            false,
            behavior); 
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(this.getClass().getName(), methodName, result);
        return result;
    }


    /**
     * Add type.
     */
    public String getAddType()
    {
        if (m_addType != null)
            return m_addType;

        ValueBinding vb = getValueBinding(ADDTYPE);
        if (vb != null)
            return TreeUtils.getStringValue(getFacesContext(), vb);
        else
            return null;
    }


    /**
     * Add type.
     * @param addType the add type
     */
    public void setAddType(String addType)
    {
        m_addType = addType;
    }


    /**
     * Available label.
     */
    public String getAvailableLabel()
    {
        if (m_availableLabel != null)
            return m_availableLabel;

        ValueBinding vb = getValueBinding(AVAILABLELABEL);
        if (vb != null)
            return TreeUtils.getStringValue(getFacesContext(), vb);
        else
            return m_availableLabel;
    }


    /**
     * Available label.
     * @param label the available label
     */
    public void setAvailableLabel(String label)
    {
        m_availableLabel = label;
    }


    /**
     * Get the available tree for this chooser.
     * The available tree holds all the items of the chooser.
     */
    public ITreeNode getAvailableTree()
    {
        if (m_availableTree != null)
            return m_availableTree;

        ValueBinding vb = getValueBinding(AVAILABLETREE);
        if (vb != null)
            return (ITreeNode)vb.getValue(getFacesContext());
        else
            return null;
    }


    /**
     * Set the available tree for this chooser.
     * The available tree holds all the items of the chooser.
     * @param availableTree the available tree model
     */
    public void setAvailableTree(ITreeNode availableTree)
    {
        m_availableTree = availableTree;
    }


    /**
     * Get the behavior for this tree chooser.
     * @return the behavior
     */
    public String getBehavior()
    {
        if (m_behavior != null)
            return m_behavior;

        ValueBinding vb = getValueBinding(BEHAVIOR);
        if (vb != null)
            return TreeUtils.getStringValue(getFacesContext(), vb);
        else
            // Default behavior
            return BEHAVIOR_CHILDREN;            
    }


    /**
     * Set the behavior for this tree chooser.
     * @param behavior the tree chooser behavior
     */
    public void setBehavior(String behavior)
    {
        m_behavior = behavior;
    }


    /**
     * Height attribute.
     */
    public Integer getHeight()
    {
        if (m_height != null)
            return m_height;

        ValueBinding vb = getValueBinding(HEIGHT);
        if (vb != null)
        {
            // The bound value must evaluate to an Integer; another type makes this cast throw a
            // ClassCastException. A null bound value falls through to the field, which is also
            // null.
            Integer value = (Integer)vb.getValue(getFacesContext());
            if (value != null)
                return value;
        }

        // Return component based or null.
        return m_height;
    }


    /**
     * Height attribute.
     * @param height the height
     */
    public void setHeight(Integer height)
    {
        m_height = height;
    }


    /**
     * onAddItem is called after an item is added/removed to/from the chooser.
     */
    public String getOnAddItem()
    {
        if (m_onAddItem != null)
            return m_onAddItem;

        ValueBinding vb = getValueBinding(ONADDITEM);
        if (vb != null)
            return TreeUtils.getStringValue(getFacesContext(), vb);
        else
            return null;
    }


    /**
     * onAddItem is called after an item is added/removed to/from the chooser.
     * @param onAddItem the add item handler
     */
    public void setOnAddItem(String onAddItem)
    {
        m_onAddItem = onAddItem;
    }


    /**
     * Selected label.
     */
    public String getSelectedLabel()
    {
        if (m_selectedLabel != null)
            return m_selectedLabel;

        ValueBinding vb = getValueBinding(SELECTEDLABEL);
        if (vb != null)
            return TreeUtils.getStringValue(getFacesContext(), vb);
        else
            return m_selectedLabel;
    }


    /**
     * Selected label.
     * @param label the selected label
     */
    public void setSelectedLabel(String label)
    {
        m_selectedLabel = label;
    }


    /**
     * Show root node attribute.
     */
    public Boolean getShowRoot()
    {
        if (m_showRoot != null)
            return m_showRoot;

        ValueBinding vb = getValueBinding(SHOWROOT);
        if (vb != null)
        {
            // The bound value must evaluate to a Boolean; a null bound value gives null.
            Boolean value = (Boolean)vb.getValue(getFacesContext());
            if (value != null)
                return value;
        }

        // Return component based or null.
        return m_showRoot;
    }


    /**
     * Show root node attribute.
     * @param showRoot show root node attribute
     */
    public void setShowRoot(Boolean showRoot)
    {
        // showRoot is unboxed and boxed again, so passing null throws a NullPointerException.
        m_showRoot = new Boolean(showRoot.booleanValue());
    }


    /**
     * Size.
     */
    public Integer getSize()
    {
        if (m_size != null)
            return m_size;

        ValueBinding vb = getValueBinding(SIZE);
        if (vb != null)
        {
            Integer value = (Integer)vb.getValue(getFacesContext());
            if (value != null)
                return value;
        }
        
        // Unlike the other Integer getters there is no field fallback here; the field is null at
        // this point anyway.
        return null;
    }


    /**
     * Size.
     * @param size the size 
     */
    public void setSize(Integer size)
    {
        m_size = size;
    }


    /**
     * Sort type.
     */
    public String getSortType()
    {
        if (m_sortType != null)
            return m_sortType;

        ValueBinding vb = getValueBinding(SORTTYPE);
        if (vb != null)
            return TreeUtils.getStringValue(getFacesContext(), vb);
        else
            return null;
    }


    /**
     * Style class
     * @return the style class
     */
    public String getStyleClass()
    {
        if (m_styleClass != null)
            return m_styleClass;

        ValueBinding vb = getValueBinding(STYLECLASS);
        if (vb != null)
            return TreeUtils.getStringValue(getFacesContext(), vb);
        else
            return null;
    }


    /**
     * Style class
     * @param styleClass the style class
     */
    public void setStyleClass(String styleClass)
    {
        m_styleClass = styleClass;
    }


    /**
     * Sort type.
     * @param sortType the sort type
     */
    public void setSortType(String sortType)
    {
        m_sortType = sortType;
    }


    /**
     * Width attribute.
     */
    public Integer getWidth()
    {
        if (m_width != null)
            return m_width;

        ValueBinding vb = getValueBinding(WIDTH);
        if (vb != null)
        {
            // The bound value must be an Integer, as for height.
            Integer value = (Integer)vb.getValue(getFacesContext());
            if (value != null)
                return value;
        }

        // Return component based or null.
        return m_width;
    }


    /**
     * Width attribute.
     * @param width the width
     */
    public void setWidth(Integer width)
    {
        m_width = width;
    }


    /*
     * Set the value of an attribute from this tree list chooser on the
     * dual list chooser that represents it.
     */
    private void setChooserAttribute(
        UIDualListChooser chooser,
        String key,
        Object attributeValue,
        Object defaultValue)
    {
        // The order is the same as in the getters: a value stored on this component, then a
        // binding copied over so the chooser evaluates it later, then the default value.
        Map attributes = chooser.getAttributes();
        // First look for a non-null pre-calculated value
        if (attributeValue != null)
        {
            attributes.put(key, attributeValue);
            return;
        }

        // Get the value binding if there is one
        ValueBinding vb = this.getValueBinding(key);
        // The binding is passed on as it is, not evaluated, so the chooser sees changes in the
        // bound value on later requests.
        if (vb != null)
        {
            chooser.setValueBinding(key, vb);
            return;
        }

        // Finally use the supplied default
        attributes.put(key, defaultValue);
    }
}
