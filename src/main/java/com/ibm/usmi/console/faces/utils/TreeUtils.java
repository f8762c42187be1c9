/*
 * Supplies helpers for a tree-based chooser. It builds a preset UITree, fills named markers in
 * JavaScript text, and emits the script statement that creates the client-side chooser object.
 * TreeBehavior maps the strings node, children and all to a mode, and that mode's string is
 * written back into the script. getJsTreeChooserVariable derives a script variable name from a
 * component id, and getJsTreeChooserDeclaration declares such a variable.
 */
package com.ibm.usmi.console.faces.utils;

import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.renderkit.DualListChooserRenderer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class TreeUtils
{
	public enum TreeBehavior
	{
        NODE( "node"),
        CHILDREN( "children"),
        ALL( "all");
        
        private final String m_behavior;
        
        private TreeBehavior(final String behavior)
        {
            m_behavior = behavior;
        }
        
        /**
         * Matching is exact and case-sensitive: "Node" or null throws IllegalArgumentException
         * rather than returning null.
         */
        static public TreeBehavior parseBehavior(String behavior)
        {
            TreeBehavior treeBehavior = null;
            if (NODE.m_behavior.equals(behavior))
            {
                treeBehavior = NODE;
            }
            else if (CHILDREN.m_behavior.equals(behavior))
            {
                treeBehavior = CHILDREN;
            }
            else if (ALL.m_behavior.equals(behavior))
            {
                treeBehavior = ALL;
            }
            else
            {
            	throw new IllegalArgumentException("The behavior \''"+behavior+"\'' is not a legal for the tree chooser");
            }
            return treeBehavior;
        }
        
        public String getBehavior()
        {
            return m_behavior;
        }
	}
    
    /**
     * This is read once, at class load, and is only true when the tree.performance system property
     * is "true" in any letter case.
     */
    public static final boolean PERFORMANCE_LOGGING = "true".equalsIgnoreCase(System.getProperty("tree.performance"));

    //replacement markers for the generated javascript
    private static final String CHOOSER_KEY_REGEX = "CHOOSER_KEY";
    private static final String CHOOSER_ID_KEY_REGEX = "CHOOSER_ID_KEY";
    private static final String AVAILABLE_KEY_REGEX = "AVAILABLE_KEY";
    private static final String SELECTED_KEY_REGEX = "SELECTED_KEY";
    private static final String NODESELECTION_KEY_REGEX = "NODESELECTION_KEY";
    
    /**
     * Each marker is compiled once and shared. Pattern objects are immutable, so the replace
     * methods can use them from several threads at once.
     */
    private static final Pattern CHOOSER_KEY_PATTERN = Pattern.compile(CHOOSER_KEY_REGEX);
    private static final Pattern CHOOSER_ID_KEY_PATTERN = Pattern.compile(CHOOSER_ID_KEY_REGEX);
    private static final Pattern AVAILABLE_KEY_PATTERN = Pattern.compile(AVAILABLE_KEY_REGEX);
    private static final Pattern SELECTED_KEY_PATTERN = Pattern.compile(SELECTED_KEY_REGEX);
    private static final Pattern NODESELECTION_KEY_PATTERN = Pattern.compile(NODESELECTION_KEY_REGEX);
    
    private static final String JS_TREE_CHOOSER = "__jsTreeChooser";
    
    /**
     * Null style, height, width or showRoot arguments leave the tree's own default for that
     * setting, while the value and id are always set. The remaining settings are fixed:
     * multi-select without check boxes, selectable, lazy loading off, and clicks and key presses
     * sent to the script functions chooser_onclick and chooser_onkeypress.
     */
    public static UITree createTree(String id, ITreeNode treeValue, String styleClass, Integer height, Integer width, Boolean showRoot)
    {
        final UITree tree = new UITree();
        tree.setValue(treeValue);
        tree.setId(id);
        if (styleClass != null) tree.setStyleClass(styleClass);
        if (height != null) tree.setHeight(height);
        if (width != null) tree.setWidth(width);
        if (showRoot != null) tree.setShowRoot(showRoot);
        
        tree.setCheckBoxMode(false);
        tree.setMultiSelect(true);
        tree.setNotifySelect(false);
        tree.setOnclick("chooser_onclick");
        tree.setOnkeypress("chooser_onkeypress");
        tree.setSelectable(true);
        tree.setLazyLoad(false);
        tree.setChangeSelect(false);
        return tree;
    }
    
    public static String getStringValue(FacesContext context, ValueBinding valueBinding)
    {
    	// A binding that yields null gives null rather than the text "null"; any other value gives
    	// its toString.
    	final Object value = valueBinding.getValue(context);
    	if (value == null) return null;
    	return value.toString();
    }
    
    public static String replaceChooserKey(String text, String replacement)
    {
    	// replaceAll reads the replacement as a replacement pattern, so a $ or a backslash in it
    	// is taken as a group reference or an escape. For example, text "x=CHOOSER_KEY;" with
    	// replacement "c1" gives "x=c1;".
    	final Matcher matcher = CHOOSER_KEY_PATTERN.matcher(text);
    	return matcher.replaceAll(replacement);
    }
    
    public static String replaceChooserIdKey(String text, String replacement)
    {
    	final Matcher matcher = CHOOSER_ID_KEY_PATTERN.matcher(text);
    	return matcher.replaceAll(replacement);
    }
    
    public static String replaceAvailableKey(String text, String replacement)
    {
    	final Matcher matcher = AVAILABLE_KEY_PATTERN.matcher(text);
    	return matcher.replaceAll(replacement);
    }
    
    public static String replaceSelectedKey(String text, String replacement)
    {
    	final Matcher matcher = SELECTED_KEY_PATTERN.matcher(text);
    	return matcher.replaceAll(replacement);
    }
    
    public static String replaceNodeSelectionKey(String text, String replacement)
    {
    	final Matcher matcher = NODESELECTION_KEY_PATTERN.matcher(text);
    	return matcher.replaceAll(replacement);
    }
    
    /**
     * Returns the JavaScript variable for the Tree Chooser
     * utility.
     * @param id is the id of the component.
     * @return the JavaScript variable name.
     */
    public static String getJsTreeChooserVariable( String id)
    {
        return JavaScriptUtil.makeVariableName( id + JS_TREE_CHOOSER);
    }
    
    /**
     * Writes one statement on its own line. For example, ("v", chooser "c", "a", "s", true, NODE)
     * gives var v = new USMiTreeChooser(true, <dual list variable for c>, 'node', 'a', 's'); where
     * the second argument is DualListChooserRenderer's variable name for the chooser. That name is
     * written unquoted, so it refers to that script variable, while the client ids appear as
     * quoted strings.
     */
    public static String getJsTreeChooserDeclaration( String treeListJsVar, String chooserClientId, String availableClientId, String selectClientId, boolean dualTree, TreeBehavior behavior)
    {
        StringBuilder script = new StringBuilder();
        script.append("\n");// prettify
        script.append("var "); 
        script.append( treeListJsVar);
        script.append( " = new USMiTreeChooser("); 
        // The boolean is appended as the literal true or false, which JavaScript reads directly.
        script.append( dualTree);
        script.append(", "); 
        script.append( DualListChooserRenderer.getJsDualListVariable( chooserClientId));
        script.append(", '");
        script.append( behavior.getBehavior());
        
        script.append("', '"); 
        script.append( availableClientId);
        script.append("', '"); 
        script.append( selectClientId); 
        script.append("');\n");
        
        return script.toString();
    }
}
