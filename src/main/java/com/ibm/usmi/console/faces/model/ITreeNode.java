package com.ibm.usmi.console.faces.model;

import java.util.Enumeration;

import javax.faces.component.UIComponent;

/**
 * This is an extended interface that a tree based navigation component
 * node class should implement. 
 * 
 */
public interface ITreeNode extends Comparable<Object> {

	/** 
	 * used in UITreeNodes enumeration to represent a node with children that is open
	 */
	public static final String OPEN = "folder-open";

	/** 
	 * used in UITreeNodes enumeration to represent a node with children that is closed
	 */
	public static final String CLOSED = "folder-closed";

	/** 
	 * used in UITreeNodes enumeration to represent a leaf node
	 */
	public static final String LEAF = "leaf";

	/**
	 * The id identifies the node; the client id below is a separate value.
	 */
	public String getId();
	public String getLabel();
	/**
	 * The node type is expected to be one of OPEN, CLOSED or LEAF.
	 */
	public String getNodeType();
	/**
	 * Changing the type between OPEN and CLOSED expands or collapses the node.
	 */
	public void setNodeType(String nodeType);

    /**
     * Is the node available / accesible
     */
    public boolean isAvailable();
    public void setAvailable(boolean available);

    public String getIconName();
	public int getNodeDepth();

    /**
     * Child access follows the same pattern as a Swing TreeNode, with the index taken relative to
     * this node's children.
     */
    public ITreeNode getChildAt(int index);
    public int getChildCount();
    public ITreeNode getParent();
    /**
     * Gives the node's position among this node's children.
     */
    public int getIndex(ITreeNode node);
    public boolean getAllowsChildren();
    public boolean isLeaf();
    /**
     * The enumeration should match getChildAt and getChildCount.
     */
    public Enumeration<ITreeNode> children();

    /**
     * Is the node selectable
     */
    public boolean isSelectable();

    /**
     * Is the node selected
     */
    public boolean isHighlighted();

	/**
	 * Is the node a default action
	 */
	public boolean isDefaultAction();

	/**
	 * Sets the selected state of the node
	 */
	public void setHighlighted(boolean selected);

    /**
     * Node tooltip hint
     */
    public String getHintText();

    /**
     * Node is loaded (applies to ajax trees)
     */
    public boolean isLoaded();
    /**
     * For ajax trees this marks whether the children have been fetched yet.
     */
    public void setLoaded(boolean loaded);
    
    /**
     * Node custom user data
     */
    public void setUserData(String data);
    /**
     * Free-form string data kept for the application.
     */
    public String getUserData();

    /**
     * Node open icon (used only when building a non default ITreeNode)
     */
    public String getOpenIcon();

    /**
     * Node closed icon (used only when building a non default ITreeNode)
     */
    public String getClosedIcon();

    /**
     * Node label shown when a non-leaf/branch/folder node is expanded
     * (Not used if default Tree Model).
     * @return label of node when expanded
     */
    public String getOpenLabel();
    
    /**
     * Node label shown when a non-leaf/branch/folder node is closed
     * (Not used if default Tree Model).
     * @return label of node when closed
     */
    public String getClosedLabel();

    /**
     * Is expansion of the tree node enabled via ajax
     */
    public boolean isAjaxExpansionEnabled();
    /**
     * Is selection of the tree node enabled via ajax
     */
    public boolean isAjaxSelectionEnabled();

    /**
     * Unique client Id of the node.
     */
		public String getClientId(); 
		/**
		 * The client id must be unique among the rendered nodes.
		 */
		public void setClientId(String id); 

		/* Set a tree level context menu */
		public void setContextMenu(UIComponent menu);
		/**
		 * A menu set here applies at tree level.
		 */
		public UIComponent getContextMenu();

		public void setStyleClass(String styleClass);
		public String getStyleClass();
		
		/**
		 * Indicates whether the context path should be skipped when generating the path
		 * for the icon of this node.
		 * 
		 * @return <code>true</code> if the context path is not to be prepended to the icon path.
		 */
		public boolean isSkipContextPathForIcons();
}
