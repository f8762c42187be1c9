package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.utils.TreeUtils;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;

/**
 *
 * TreeNode implementation.
 */
public class TreeNodeImpl implements ITreeNode
{
  // Static constants
  /**
   * Node type weight open interior node
   */
  public static final int WEIGHT_OPEN = 2;
  /**
   * Node type weight closed interior node
   */
  public static final int WEIGHT_CLOSED = 2;
  /**
   * Node type weight leaf node
   */
  public static final int WEIGHT_LEAF = 0;
  /**
   * Node type weight default (no weight)
   */
  public static final int WEIGHT_DEFAULT = -1;
  /**
   * Prefix of the node ids.
   */
  public static final String ID_PREFIX = "id-";

  // Attributes
  private int m_id = 0;
  private String m_label = "";
  private String m_nodeType = "";
  private boolean m_available = true;

  private TreeNodeImpl m_parent = null;
  private Vector<ITreeNode> m_children = new Vector<ITreeNode>();
  private String m_iconName = null;
  private boolean m_dirty = true;


  /**
   * Construct a default tree node
   */
  public TreeNodeImpl()
  {
    // Do nothing here
  }

  /**
   * Construct a tree node
   * @param label of the node
   * @param nodeType of the node
   * @param id of the node
   */
  public TreeNodeImpl(String label, String nodeType, int id)
  {
    super();
    m_label = label;
    m_nodeType = nodeType;
    m_id = id;
  }

  /**
   * Returns the parent node.
   * @return ITreeNode The parent node, or null for a root node
   */
  public ITreeNode getParent()
  {
    return(m_parent);
  }

  /**
   * Return an enumeration of the children.
   *
   * @return Enumeration  an enumeration of the children of this node
   *
   */
  public Enumeration<ITreeNode> children()
  {
    clean();
    return m_children.elements();
  }

  /**
   * Returns true if the receiver allows children.
   *
   * @return boolean  true if this node allows children, else false
   *
   */
  public boolean getAllowsChildren()
  {
    // Only the exact type "leaf" forbids children; any other type, including an empty one, allows
    // them.
    return(!(m_nodeType.equals("leaf")));
  }

  /**
   * Returns the child TreeNode at index childIndex.
   *
   * @return TreeNode  the child of this node at index childIndex
   */
  public ITreeNode getChildAt(int childIndex)
  {
    clean();
    return(m_children.get(childIndex));
  }

  /**
   * Returns the number of children TreeNodes
   * the receiver contains.
   *
   * @return int  the number of children the receiver contains
   */
  public int getChildCount()
  {
    // Unlike the other child accessors this does not call clean(), because the count does not
    // depend on sort order.
    return(m_children.size());
  }

  /**
   * Returns the index of node in the receivers children.
   * If the receiver does not contain node, -1 will be
   * returned.
   *
   * @return int  the index of node in the receiver's
   *              children, or  -1 if the receiver does not
   *              contain node
   *
   */
  public int getIndex(ITreeNode node)
  {
    clean();
    return(m_children.indexOf(node));
  }

  /**
   * Indicates whether this node is a leaf.
   * @return boolean: <b>true</b> if the node is a leaf;
   *                  <b>false</b> otherwise.
   */
  public boolean isLeaf()
  {
    return(m_nodeType.equals("leaf"));
  }

  /**
   * Returns the node id.
   * @return String The node id
   */
  public String getId()
  {
    // Yields for example "id-42" for id 42; the default node yields "id-0".
    return(ID_PREFIX + m_id);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.ITreeNode#getLabel()
   */
  public String getLabel()
  {
    return(m_label);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.ITreeNode#getNodeType()
   */
  public String getNodeType()
  {
    return(m_nodeType);
  }


  /**
   * Sets the node type
   * @param nodeType The node type
   */
  public void setNodeType(String nodeType)
  {
    m_nodeType = nodeType;
  }
  
 

  /**
   * Returns node depth.
   * @return int The node depth
   */
  public int getNodeDepth()
  {
    if (null == m_parent)
      return 0;
    // Recurses up the parent chain, so a root is depth 0 and its child is depth 1; a cycle in the
    // parents would never end.
    return m_parent.getNodeDepth() + 1;
  }

  /**
   * Is this node available.  An available node is a node that should be treated as enabled.
   * @return boolean: <b>true</b> if this is available;
   *                  <b>false</b> otherwise.
   */
  public boolean isAvailable()
  {
    return m_available;
  }

  /**
   * Sets the availability of the node.
   * @param available The boolean flag
   */
  public void setAvailable(boolean available)
  {
    m_available = available;
  }

  /**
   * Returns the node's icon
   * @return String The icon name
   */
  public String getIconName()
  {
    return(m_iconName);
  }

  /**
   * Compares this node to be another tree node.
   * Nodes are compared by their type first, then by label.
   *
   * All folder nodes will be order before all leaf nodes.
   * Nodes of the same type will sort based on label.
   *
   * This method will return
   *    a negative value if this node appears before the other node,
   *     0 if the nodes appear in the same order or if the other node is not a ITreeNode
   *    a positive value if this node appears after the other node
   * @param object to compare
   */
  public int compareTo(Object object)
  {
    if (object instanceof ITreeNode)
    {
      ITreeNode node = (ITreeNode) object;
      // Open and closed folders weigh the same (2), so they interleave by label, ahead of leaves
      // (0) and unknown types (-1).
      int nodeWeight1 = getNodeTypeWeight(getNodeType());
      int nodeWeight2 = getNodeTypeWeight(node.getNodeType());
      if (nodeWeight1 > nodeWeight2)
      {
        // A heavier weight sorts first, which puts folders before leaves and leaves before unknown
        // types.
        return(-1);
      }
      else if (nodeWeight1 < nodeWeight2)
      {
        return(1);
      }
      else
      {
        // Equal weights fall back to a case-insensitive label order; a null label on this node
        // throws.
        return(getLabel().compareToIgnoreCase(node.getLabel()));
      }
    }
    else
    {
      // Returning 0 for objects that are not tree nodes leaves them unordered relative to nodes.
      return(0);
    }
  }

  /**
   * Add a child node
   * @param node The child node
   */
  public void addChild(ITreeNode node)
  {
     ((TreeNodeImpl) node).setParent(this);
     // Marking the node dirty defers the sort until the next read that calls clean().
     m_children.add(node);
     setDirty(true);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.ITreeNode#getChildren()
   */
  public Vector<ITreeNode> getChildren()
  {
    clean();
    return(m_children);
  }

  /**
   * Set the children for this node
   * @param children the Vector of children
   */
  public void setChildren(Vector<ITreeNode> children)
  {
    // The given Vector is kept, not copied, and it is sorted in place on the next read.
    m_children = children;
    setDirty(true);
  }

  /**
   * @see com.ibm.usmi.console.faces.model.ITreeNode#setIconName(java.lang.String)
   */
  public void setIconName(String iconName)
  {
    m_iconName = iconName;
  }

  /**
   * @see com.ibm.usmi.console.faces.model.ITreeNode#setId(int)
   */
  public void setId(int id)
  {
    m_id = id;
  }

  /**
   * @see com.ibm.usmi.console.faces.model.ITreeNode#setLabel(java.lang.String)
   */
  public void setLabel(String label)
  {
    m_label = label;
  }

  /**
   * Sets the parent node.
   * @param parent The parent node
   */
  public void setParent(TreeNodeImpl parent)
  {
    m_parent = parent;
  }

  /**
   * Weight a node type for sorting.
   * @param nodeType
   * @return the weight value of the node
   */
  protected int getNodeTypeWeight(String nodeType)
  {
    if (nodeType.equals("folder-open"))
    {
      return(WEIGHT_OPEN);
    }
    else if (nodeType.equals("folder-closed"))
    {
      return(WEIGHT_CLOSED);
    }
    else if (nodeType.equals("leaf"))
    {
      return(WEIGHT_LEAF);
    }
    else
    {
      return(WEIGHT_DEFAULT);
    }
  }

  
  /**
   * Node's client ID
   */
  private String              m_clientId            = "";

  /**
   * Optional state.
   */
  private String              m_closedIcon          = null;
  private String              m_closedLabel         = null;
  private String              m_hintText            = "";
  private String              m_openIcon            = null;
  private String              m_openLabel           = null;
  private String              m_styleClass          = null;
  private String              m_userData            = "";

  private boolean             m_ajaxExpansion       = true;
  private boolean             m_ajaxSelection       = false;
  private boolean             m_defaultAction       = false;
  private boolean             m_highlighted         = false;
  private boolean             m_loaded              = false;
  private boolean             m_selectable          = true;

  /**
   * A UIComponent representing the context menu for the receiver.
   */
  private UIComponent contextMenu         = null;

  private boolean             m_skipContextPathForIcons  = false;
  

  public String getClientId()
  {
    return m_clientId;
  }

 
  public String getClosedIcon()
  {
    // Falls back to the general icon name when no closed icon was set; getOpenIcon works the same
    // way.
    return m_closedIcon != null ? m_closedIcon : getIconName();
  }

  /**
   * @return Optional closed label.
   */
  public String getClosedLabel()
  {
    return m_closedLabel;
  }

  /**
   * @return A UIComponent representing the context menu for the receiver.
   */
  public UIComponent getContextMenu()
  {
    return contextMenu;
  }

  /**
   * @return Optional Hint text
   */
  public String getHintText()
  {
    return m_hintText;
  }

  /**
   * @return Optional open ICON
   */
  public String getOpenIcon()
  {
    return m_openIcon != null ? m_openIcon : getIconName();
  }

  /**
   * @return Optional open label.
   */
  public String getOpenLabel()
  {
    return m_openLabel;
  }

  /**
   * @return Optional style class.
   */
  public String getStyleClass()
  {
    return m_styleClass;
  }

  /**
   * @return Optional user data.
   */
  public String getUserData()
  {
    return m_userData;
  }

  /**
   * Should the node support ajax expanding?.
   * @return boolean <b>true</b> the node should support ajax expanding
   */
  public boolean isAjaxExpansionEnabled()
  {
    return m_ajaxExpansion;
  }

  /**
   * Should the node support ajax selection?.
   * @return boolean <b>true</b> the node should support ajax selection
   */
  public boolean isAjaxSelectionEnabled()
  {
    return m_ajaxSelection;
  }
  
  /**
   * Should the receiver's tree executes its default action.
   * @return boolean <b>true</b> the tree should execute its default action
   */
  public boolean isDefaultAction()
  {
    return m_defaultAction;
  }
  
 

  /**
   * Is this node highlighted?.
   * @return boolean <b>true</b> the node is highlighted.
   */
  public boolean isHighlighted()
  {
    return m_highlighted;
  }
  
  /**
   * Is this node loaded?.
   * @return boolean <b>true</b> the node is loaded.
   */
  public boolean isLoaded()
  {
    return m_loaded;
  }

  /**
   * Is this node selectable?.
   * @return boolean <b>true</b> the node is selectable
   */
  public boolean isSelectable()
  {
    return m_selectable;
  }

  /**
   * Sets the node's client ID
   * @param id The client ID
   */
  public void setClientId(String id)
  {
    m_clientId = id;
  }
    
  /**
   * Sets the context menu for the receiver.
   * @param menu null to remove the context menu or a UIComponent representing the context menu
   */
  public void setContextMenu(UIComponent menu)
  {
    contextMenu = menu;
  }
  
 
  /**
   * Highlight this node.
   */
  public void setHighlighted(boolean highlighted)
  {
    m_highlighted = highlighted;
  }

  /**
   * Marks this node as loaded.
   */
  public void setLoaded(boolean loaded)
  {
    m_loaded = loaded;
  }
  

  /**
   * Sets style class for this node.
   */
  public void setStyleClass(String styleClass)
  {
    m_styleClass = styleClass;
  }

  /**
   * Sets the user data.
   */
  public void setUserData(String userData)
  {
    m_userData = userData;
  }
  
  /**
   * Sets the closed icon.
   * @param closedIcon The icon
   */
  public void setClosedIcon(String closedIcon)
  {
    m_closedIcon = closedIcon;
  }

  /**
   * Sets the closed label.
   * @param closedLabel the label
   */
  public void setClosedLabel(String closedLabel)
  {
    m_closedLabel = closedLabel;
  }
  
  /**
   * Sets node's hint text
   * @param hintText The hint text
   */
  public void setHintText(String hintText)
  {
    m_hintText = hintText;
  }

  /**
   * Sets the open icon.
   * @param openIcon The icon
   */
  public void setOpenIcon(String openIcon)
  {
    m_openIcon = openIcon;
  }

  /**
   * Sets the open label.
   * @param openLabel The open label
   */
  public void setOpenLabel(String openLabel)
  {
    m_openLabel = openLabel;
  }

  /**
   * Enable ajax expansion?.
   * @param ajaxExpansion boolean <b>true</b> the node should support ajax expansion
   */
  public void setAjaxExpansionEnabled(boolean ajaxExpansion)
  {
    m_ajaxExpansion = ajaxExpansion;
  }

  /**
   * Enable ajax selection?.
   * @param ajaxSelection boolean <b>true</b> the node should support ajax selection
   */
  public void setAjaxSelectionEnabled(boolean ajaxSelection)
  {
    m_ajaxSelection = ajaxSelection;
  }
  
  /**
   * Set this when double-click action is defined.
   * @param defaultAction boolean <b>true</b> the node is default action menu defined
   */
  public void setDefaultAction(boolean defaultAction)
  {
    m_defaultAction = defaultAction;
  }

  /**
   * Can this node be selected?.
   * @param selectable boolean <b>true</b> the node should be selectable.
   */
  public void setSelectable(boolean selectable)
  {
    m_selectable = selectable;
  }

  

  /**
   * Skip context path for icons.
   * @return boolean
   */
  public boolean isSkipContextPathForIcons()
  {
    return m_skipContextPathForIcons;
  }
  
  

  public void setSkipContextPathForIcons(boolean skip)
  {
    m_skipContextPathForIcons = skip;
  }

  /**
   * For debugging purposes.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer(getClass().getName());
    buf.append("\nLoaded :      ");
    buf.append(m_loaded);
    buf.append("\nHighlighted : ");
    buf.append(m_highlighted);
    buf.append("\nSelectable :  ");
    buf.append(m_selectable);
    buf.append("\nAvailable :   ");
    buf.append(m_available);
    buf.append("\nLabel :       ");
    buf.append(m_label);
    buf.append("\nClientID :    ");
    buf.append(m_clientId);
    buf.append("\nNodeType :    ");
    buf.append(m_nodeType);
    
    return buf.toString();
  }
  
  /**
   * Should the children of this tree be sorted
   * @return boolean should the children of this tree be sorted.
   */
  private boolean isDirty()
  {
    return m_dirty;
  }
  
  /**
   * Should the children of this tree be sorted
   * @param dirty boolean should the children of this tree be sorted.
   */
  private void setDirty(boolean dirty)
  {
    m_dirty = dirty;
  }

  /**
   * Clean the tree by sorting the children
   */
  private synchronized void clean()
  {
    if(isDirty())
    {
      // Logs at SEVERE so the timing appears whenever performance logging is on, whatever the log
      // level.
      if(TreeUtils.PERFORMANCE_LOGGING) Logger.getLogger(TreeNodeImpl.class.getName())
        .logp(Level.SEVERE, this.getClass().getName(), "compareTo", "PERFORMANCE: Enter sorting children");
      
      
      // The sort relies on compareTo, so each child must be a Comparable ITreeNode.
      Collections.sort(m_children);
      if(TreeUtils.PERFORMANCE_LOGGING) Logger.getLogger(TreeNodeImpl.class.getName())
        .logp(Level.SEVERE, this.getClass().getName(), "compareTo", "PERFORMANCE: Exit sorting children");
    }
    // The flag is cleared even when nothing was sorted, so a node is sorted again only after
    // addChild or setChildren.
    setDirty(false);
  }  
  
}
