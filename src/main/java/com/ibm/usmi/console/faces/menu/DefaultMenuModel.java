/*
 * Keeps a tree of menu items behind the Swing TreeModel contract and tells registered
 * TreeModelListener objects when items change, are inserted or are removed. The root comes from
 * the constructor, and the tree queries hand off to IMenuItem getChild and getChildCount,
 * returning neutral values for anything that is not an IMenuItem. Each notification method first
 * finds the item by a depth-first search from the root (getPathToRoot), then builds one
 * TreeModelEvent and delivers it to listeners in reverse registration order. The default item,
 * value change listener and the container and context menu ids are plain state kept for callers.
 */
package com.ibm.usmi.console.faces.menu;

import javax.faces.event.ValueChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class DefaultMenuModel implements IMenuModel {

    /**
     * Created by the first addTreeModelListener call; while it is null, menuItemChanged,
     * menuItemsWereInserted and every fire method return without doing anything.
     */
    private EventListenerList listeners_ = null;

    private IMenuItem root_ = null;

    /**
     * ContextMenuServletUtils compares each rendered leaf to this item with equals to fill the
     * last UilMenuItem argument, so at most the matching leaf is marked as the default.
     */
    private IMenuItem default_ = null;

    private ValueChangeListener m_valueChangeListener;

    private String m_containerClientId = null;
    private String m_contextMenuId = null;

    public DefaultMenuModel() {
        this(null);
    }

    /**
     * A null root is replaced by a new empty MenuInfo, so root_ is not null after construction and
     * path searches always start from a real item.
     */
    public DefaultMenuModel(IMenuItem root) {
        if (root == null) {
            root = new MenuInfo();
        }

        root_ = root;
    }

    /**
     * After this, getRoot returns null and earlier listeners are no longer notified, because the
     * fire methods skip a null listener list.
     */
    public void destroy() {
        if (root_ != null) {
            root_ = null;
        }

        if (listeners_ != null) {
            listeners_ = null;
        }
    }

    public IMenuItem getMenuRoot() {
        return root_;
    }

    /**
     * Goes through getChild, so a null or non-IMenuItem parent gives null.
     */
    public IMenuItem getMenuItem(IMenuItem parent, int index) {
        return (IMenuItem) this.getChild(parent, index);
    }

    public IMenuItem getDefaultMenuItem() {
        return default_;
    }

    public void setDefaultMenuItem(IMenuItem item) {
        default_ = item;
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        m_valueChangeListener = listener;
    }

    public ValueChangeListener getValueChangeListener() {
        return m_valueChangeListener;
    }

    //
    // implementation of javax.swing.tree.TreeModel interface

    /**
     * Returns the root menu item for this model.
     */
    public Object getRoot() {
        return root_;
    }

    /**
     * Returns the child of parent at index index in the menu item's child array,
     * null if parent is not an instance of IMenuItem.
     */
    public Object getChild(Object parent, int index) {
        if (parent != null && parent instanceof IMenuItem) {
            // Range checking of index is left to the item; MenuItemInfo, for example, returns null
            // for any index.
            return ( (IMenuItem) parent).getChild(index);
        } else {
            return null;
        }
    }

    /**
     * Returns the number of children contained in the menu item.
     * If parent is not an instance of IMenuItem then zero is returned.
     */
    public int getChildCount(Object parent) {
        if (parent != null && parent instanceof IMenuItem) {
            return ( (IMenuItem) parent).getChildCount();
        } else {
            return 0;
        }
    }

    /**
     * Returns true if node is a leaf. If node is not an instance of IMenuItem then true is returned.
     */
    public boolean isLeaf(Object node) {
        if (node != null && node instanceof IMenuItem) {
            // Leaf status here comes from the child count, not from IMenuItem.isLeaf, so a submenu
            // with no children counts as a leaf to tree views.
            return ( (IMenuItem) node).getChildCount() == 0;
        } else {
            return true;
        }
    }

    /**
     * Not implemented.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    /**
     * Returns the index of child in parent. If either the parent or child is not an instance of
     * IMenuItem then -1 is returned.
     */
    public int getIndexOfChild(Object parent, Object child) {
        if (parent != null && parent instanceof IMenuItem && child != null && child instanceof IMenuItem) {
            IMenuItem parentItem = (IMenuItem) parent;
            IMenuItem childItem = (IMenuItem) child;

            // The first child that is equal to the given child wins, so with duplicate equal
            // children only the lowest index is returned.
            if (!parentItem.isLeaf()) {
                for (int i = 0; i < parentItem.getChildCount(); i++) {
                    if (childItem.equals(parentItem.getChild(i))) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    public void addTreeModelListener(TreeModelListener l) {
        if (l != null) {
            if (listeners_ == null) {
                listeners_ = new EventListenerList();
            }

            // EventListenerList does not reject duplicates; a listener added twice receives each
            // event twice and must be removed twice.
            listeners_.add(TreeModelListener.class, l);
        }
    }

    public void removeTreeModelListener(TreeModelListener l) {
        if (listeners_ != null && l != null) {
            listeners_.remove(TreeModelListener.class, l);
        }
    }

    //
    // Custom Methods

    public void menuItemChanged(IMenuItem item) {
        if (listeners_ != null && item != null) {
            // The root has no parent to index into, so it is reported with null indices, which
            // menuItemsChanged accepts only for the root.
            if (item.equals(this.getRoot())) {
                // special case when the root gets updated.
                this.menuItemsChanged(item, null);
            } else {
                IMenuItem[] path = this.getPathToRoot(item);

                // A null path means the item is not in the tree and nothing is fired. For root,
                // then sub, then item, the path has length 3 and the parent is path[1], which is
                // sub.
                if (path != null && path.length > 1) {
                    IMenuItem parent = path[path.length - 2];
                    int count = parent.getChildCount();

                    // getPathToRoot returns items rather than positions, so the parent is scanned
                    // again to find the child index for the event.
                    for (int i = 0; i < count; i++) {
                        if (item.equals(parent.getChild(i))) {
                            int[] index = {
                                    i};
                            this.menuItemsChanged(parent, index);
                            break;
                        }
                    }
                }
            }
        }
    }

    public void menuItemsChanged(IMenuItem item, int[] childIndices) {
        if (item != null) {
            if (childIndices != null) {
                int cCount = childIndices.length;

                // An empty index array fires nothing.
                if (cCount > 0) {
                    Object[] cChildren = new Object[cCount];

                    // Children are read from the item at call time, so the indices must refer to
                    // current positions.
                    for (int counter = 0; counter < cCount; counter++)
                        cChildren[counter] = item.getChild(childIndices[counter]);

                    this.fireTreeNodesChanged(this, getPathToRoot(item), childIndices, cChildren);
                }
            } else if (item == this.getRoot()) {
                this.fireTreeNodesChanged(this, getPathToRoot(item), null, null);
            }
        }
    }

    public void menuItemsWereInserted(IMenuItem item, int[] childIndices) {
        // Null or empty index arrays are skipped, as is the whole call when no listener was ever
        // added.
        if (listeners_ != null && item != null && childIndices != null && childIndices.length > 0) {
            int cCount = childIndices.length;
            Object[] newChildren = new Object[cCount];

            // The inserted children are read back by index, so this must be called after the
            // insertion, with the new positions.
            for (int counter = 0; counter < cCount; counter++)
                newChildren[counter] = item.getChild(childIndices[counter]);

            this.fireTreeNodesInserted(this, getPathToRoot(item), childIndices, newChildren);
        }
    }

    public void menuItemsWereRemoved(IMenuItem item, int[] childIndices, IMenuItem[] removedChildren) {

        // The removed children can no longer be read from the parent, so the caller passes them in
        // alongside their old indices.
        if (item != null && childIndices != null) {
            this.fireTreeNodesRemoved(this, getPathToRoot(item), childIndices, removedChildren);
        }
    }

    public IMenuItem[] getPathToRoot(IMenuItem item) {

        if (item != null) {
            IMenuItem root = this.getMenuRoot();
            // The search starts from a one-element path holding the root; for root, then A, then
            // B, looking up B returns the array root, A, B.
            IMenuItem[] path = {
                    root};
            return getPathToRoot(item, path);
        }

        return null;
    }

    protected IMenuItem[] getPathToRoot(IMenuItem item, IMenuItem[] path) {
        if (item != null && path != null && path.length > 0) {
            IMenuItem last = path[path.length - 1];

            // Matching the last element ends the search; for the root itself this returns the
            // one-element path unchanged.
            if (item.equals(last)) {
                return path;
            }

            if (!last.isLeaf()) {
                int count = last.getChildCount();

                for (int i = 0; i < count; i++) {
                    IMenuItem next = last.getChild(i);

                    // Direct children are checked with equals before any submenu is searched, so a
                    // match at this level wins over a deeper one.
                    if (item.equals(next)) {
                        IMenuItem[] retPath = new IMenuItem[ path.length + 1];
                        System.arraycopy(path, 0, retPath, 0, path.length);
                        retPath[path.length] = next;
                        return retPath;
                    } else if (next.isLeaf() == false && next.getChildCount() > 0) {
                        // search the submenu for the item
                        IMenuItem[] submenuPath = new IMenuItem[ path.length + 1];
                        // Each branch gets its own copied, one-longer array, so a failed search
                        // down one submenu leaves no entries behind for its siblings.
                        System.arraycopy(path, 0, submenuPath, 0, path.length);
                        submenuPath[path.length] = next;
                        IMenuItem[] retPath = this.getPathToRoot(item, submenuPath);
                        // A null result means the item is not in that submenu, so the loop goes on
                        // to the next sibling.
                        if (retPath != null) {
                            return retPath;
                        }
                    }
                }
            }
        }

        return null;
    }

    protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children) {

        if (listeners_ != null) {
            Object[] listeners = listeners_.getListenerList();
            TreeModelEvent e = null;
            // EventListenerList keeps class and listener pairs in one flat array, so the loop
            // steps by two from the end; the event is built at the first matching listener and
            // shared with the rest.
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == TreeModelListener.class) {
                    if (e == null) {
                        e = new TreeModelEvent(source, path, childIndices, children);
                    }

                    ( (TreeModelListener) listeners[i + 1] ).treeNodesChanged(e);
                }
            }
        }
    }

    protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children) {

        if (listeners_ != null) {
            Object[] listeners = listeners_.getListenerList();
            TreeModelEvent e = null;
            // Same pairwise reverse walk and shared event as for changes, calling
            // treeNodesInserted.
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == TreeModelListener.class) {
                    if (e == null) {
                        e = new TreeModelEvent(source, path, childIndices, children);
                    }

                    ( (TreeModelListener) listeners[i + 1] ).treeNodesInserted(e);
                }
            }
        }
    }

    protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] children) {

        if (listeners_ != null) {
            Object[] listeners = listeners_.getListenerList();
            TreeModelEvent e = null;
            // Same pairwise reverse walk and shared event, calling treeNodesRemoved.
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == TreeModelListener.class) {
                    if (e == null) {
                        e = new TreeModelEvent(source, path, childIndices, children);
                    }

                    ( (TreeModelListener) listeners[i + 1] ).treeNodesRemoved(e);
                }
            }
        }
    }

    protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children) {

        if (listeners_ != null) {
            Object[] listeners = listeners_.getListenerList();
            TreeModelEvent e = null;
            // Same pairwise reverse walk and shared event, calling treeStructureChanged.
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
                if (listeners[i] == TreeModelListener.class) {
                    if (e == null) {
                        e = new TreeModelEvent(source, path, childIndices, children);
                    }

                    ( (TreeModelListener) listeners[i + 1] ).treeStructureChanged(e);
                }
            }
        }
    }

    public String getContainerClientId() {
        return m_containerClientId;
    }

    public void setContainerClientId(String containerClientId) {
        m_containerClientId = containerClientId;
    }

    public String getContextMenuId() {
        return m_contextMenuId;
    }

    public void setContextMenuId(String contextMenuId) {
        m_contextMenuId = contextMenuId;
    }

}
