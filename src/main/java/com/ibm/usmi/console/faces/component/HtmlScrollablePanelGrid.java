/*
 * Adds scrolling options to a panel grid: an enabled flag, an auto-scroll flag and five div sizes
 * (height, width, minimum width, minimum height and border width). Each getter returns a locally
 * set value when there is one, and otherwise asks UIFacesUtils to read the value binding of the
 * matching property name, passing the class default as the fallback. Local values live in wrapper
 * fields that stay null until a setter or restoreState fills them, which is how a getter tells
 * "not set" from any real value. saveState and restoreState carry those fields in one fixed order,
 * and destroy nulls them so the getters go back to the bindings.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.usmi.console.faces.renderkit.ScrollablePanelGridRenderer;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

import java.util.ArrayList;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * HtmlScrollablePanelGrid is the component that is used to display header and
 * footer for the scrollable table.
 */
public class HtmlScrollablePanelGrid extends HtmlPanelGrid
{

    /**
	 * COMPONENT_TYPE
	 */
	public static final String COMPONENT_TYPE = HtmlScrollablePanelGrid.class
	        .getName();

    /**
     * RENDERER_TYPE
     */
    public static final String RENDERER_TYPE = ScrollablePanelGridRenderer.RENDERER_TYPE;

    /**
     * IS_ENABLED_PROPERTY
     */
    public static final String IS_ENABLED_PROPERTY = "enabled";

    /**
     * IS_AUTO_SCROLL_PROPERTY
     */
    public static final String IS_AUTO_SCROLL_PROPERTY = "isAutoScroll";

    /**
     * DIV_HEIGHT_PROPERTY
     */
    public static final String DIV_HEIGHT_PROPERTY = "divHeight";

    /**
     * DIV_WIDTH_PROPERTY
     */
    public static final String DIV_WIDTH_PROPERTY = "divWidth";

    /**
     * DIV_MIN_WIDTH_PROPERTY
     */
    public static final String DIV_MIN_WIDTH_PROPERTY = "divMinWidth";

    /**
     * DIV_MIN_HEIGHT_PROPERTY
     */
    public static final String DIV_MIN_HEIGHT_PROPERTY = "divMinHeight";

    /**
     * DIV_BORDER_WIDTH_PROPERTY
     */
    public static final String DIV_BORDER_WIDTH_PROPERTY = "divBorderWidth";

    /**
     * Passed as the fallback argument when isEnabled has to read the "enabled" binding.
     */
    private static final boolean IS_ENABLED_PROPERTY_DEFAULT = true;

    private static final boolean IS_AUTO_SCROLL_PROPERTY_DEFAULT = false;

    /**
     * Each of the five div size properties passes -1 as its fallback argument to
     * UIFacesUtils.getIntegerValueBinding.
     */
    private static final int DIV_HEIGHT_PROPERTY_DEFAULT = -1;

    private static final int DIV_WIDTH_PROPERTY_DEFAULT = -1;

    private static final int DIV_MIN_WIDTH_PROPERTY_DEFAULT = -1;

    private static final int DIV_MIN_HEIGHT_PROPERTY_DEFAULT = -1;

    private static final int DIV_BORDER_WIDTH_PROPERTY_DEFAULT = -1;

    /**
     * Null means no local value has been set, so isEnabled reads the binding instead; every m_
     * field below follows the same rule.
     */
    private Boolean m_isEnabled;

    private Boolean m_isAutoScrollable;

    private Integer m_divHeight;

    private Integer m_divWidth;

    private Integer m_divMinWidth;

    private Integer m_divMinHeight;

    private Integer m_divBorderWidth;

    /**
     * Default constructor
     */
    public HtmlScrollablePanelGrid()
    {
        super();
        // Uses the constant taken from ScrollablePanelGridRenderer, so the component and its
        // renderer share one renderer type string.
        setRendererType(RENDERER_TYPE);
    }

    /**
     * @return enabled or disabled
     */
    public boolean isEnabled()
    {
        // A local value from setEnabled or restoreState wins over the binding; after
        // setEnabled(false), for example, the "enabled" binding is not read again until destroy
        // clears the field.
        return m_isEnabled != null ? m_isEnabled.booleanValue()
                : isEnabledFromBinding();
    }

    /**
     * @return enabled or disabled
     */
    protected boolean isEnabledFromBinding()
    {
        // Hands the property name "enabled" and the fallback true to the utility, which resolves
        // the binding on this component.
        return UIFacesUtils.getBooleanValueBinding(this, IS_ENABLED_PROPERTY,
                IS_ENABLED_PROPERTY_DEFAULT);
    }

    /**
     * @param enabled
     *            value
     */
    public void setEnabled(boolean enabled)
    {
        // Boxing the argument makes the field non-null, and that is what switches isEnabled from
        // the binding to this local value.
        m_isEnabled = new Boolean(enabled);
    }

    /**
     * @return auto scrollable or not
     */
    public boolean isAutoScroll()
    {
        // Same order as isEnabled: local value first, then the "isAutoScroll" binding with false
        // as the fallback.
        return m_isAutoScrollable != null ? m_isAutoScrollable.booleanValue()
                : isAutoScrollFromBinding();
    }

    /**
     * @return auto scrollable or not
     */
    protected boolean isAutoScrollFromBinding()
    {
        return UIFacesUtils.getBooleanValueBinding(this, IS_AUTO_SCROLL_PROPERTY,
                IS_AUTO_SCROLL_PROPERTY_DEFAULT);
    }

    /**
     * @param scrollable
     *            value
     */
    public void setAutoScroll(boolean scrollable)
    {
        m_isAutoScrollable = new Boolean(scrollable);
    }

    /**
     * @return div height
     */
    public int getDivHeight()
    {
        // A height set locally, such as 200, is returned as it is; otherwise the "divHeight"
        // binding is read with -1 as the fallback.
        return m_divHeight != null ? m_divHeight.intValue()
                : getDivHeightFromBinding();
    }

    /**
     * @return div height
     */
    protected int getDivHeightFromBinding()
    {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_HEIGHT_PROPERTY,
                DIV_HEIGHT_PROPERTY_DEFAULT);
    }

    /**
     * @param divHeight the div height
     */
    public void setDivHeight(int divHeight)
    {
        // Once set, this height overrides any "divHeight" binding until destroy or a restored null
        // clears it.
        m_divHeight = new Integer(divHeight);
    }

    /**
     * @return div width
     */
    public int getDivWidth()
    {
        // Same order as getDivHeight, using the "divWidth" property name.
        return m_divWidth != null ? m_divWidth.intValue()
                : getDivWidthFromBinding();
    }

    /**
     * @return div width
     */
    protected int getDivWidthFromBinding()
    {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_WIDTH_PROPERTY,
                DIV_WIDTH_PROPERTY_DEFAULT);
    }

    /**
     * @param divWidth the div width
     */
    public void setDivWidth(int divWidth)
    {
        m_divWidth = new Integer(divWidth);
    }

    /**
     * @return div min width
     */
    public int getDivMinWidth()
    {
        // Same order as getDivHeight, using the "divMinWidth" property name.
        return m_divMinWidth != null ? m_divMinWidth.intValue()
                : getDivMinWidthFromBinding();
    }

    /**
     * @return div min width
     */
    protected int getDivMinWidthFromBinding()
    {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_MIN_WIDTH_PROPERTY,
                DIV_MIN_WIDTH_PROPERTY_DEFAULT);
    }

    /**
     * @param divMinWidth the div min width
     */
    public void setDivMinWidth(int divMinWidth)
    {
        m_divMinWidth = new Integer(divMinWidth);
    }

    /**
     * @return div min height
     */
    public int getDivMinHeight()
    {
        // Same order as getDivHeight, using the "divMinHeight" property name.
        return m_divMinHeight != null ? m_divMinHeight.intValue()
                : getDivMinHeightFromBinding();
    }

    /**
     * @return div min height
     */
    protected int getDivMinHeightFromBinding()
    {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_MIN_HEIGHT_PROPERTY,
                DIV_MIN_HEIGHT_PROPERTY_DEFAULT);
    }

    /**
     * @param divMinHeight the div min height
     */
    public void setDivMinHeight(int divMinHeight)
    {
        m_divMinHeight = new Integer(divMinHeight);
    }

    /**
     * @return div border width
     */
    public int getDivBorderWidth()
    {
        // Same order as getDivHeight, using the "divBorderWidth" property name.
        return m_divBorderWidth != null ? m_divBorderWidth.intValue()
                : getDivBorderWidthFromBinding();
    }

    /**
     * @return div border width
     */
    protected int getDivBorderWidthFromBinding()
    {
        return UIFacesUtils.getIntegerValueBinding(this, DIV_BORDER_WIDTH_PROPERTY,
                DIV_BORDER_WIDTH_PROPERTY_DEFAULT);
    }

    /**
     * @param divBorderWidth the div border width
     */
    public void setDivBorderWidth(int divBorderWidth)
    {
        m_divBorderWidth = new Integer(divBorderWidth);
    }

    /**
     * destroy
     */
    public void destroy(FacesContext fc)
    {
        // Resetting every local field to null makes each getter read its binding again; the
        // superclass state is left untouched.
        m_isEnabled = null;
        m_isAutoScrollable = null;
        m_divHeight = null;
        m_divWidth = null;
        m_divMinWidth = null;
        m_divMinHeight = null;
        m_divBorderWidth = null;
    }

    /**
     * saveState
     */
    /* (non-Javadoc)
     * @see javax.faces.component.UIPanel#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context)
    {
        // The order of this list is the state format: superclass state first, then the seven local
        // fields. restoreState reads them by position, so the two methods must change together.
        ArrayList<Object> list = new ArrayList<Object>();
        // The superclass state goes at index 0 so that restoreState can hand it back to
        // HtmlPanelGrid before reading its own fields.
        list.add(super.saveState(context));
        list.add(m_isEnabled);
        list.add(m_isAutoScrollable);
        list.add(m_divHeight);
        list.add(m_divWidth);
        list.add(m_divMinWidth);
        list.add(m_divMinHeight);
        list.add(m_divBorderWidth);
        // Returned as a plain Object array, which restoreState casts back to Object[].
        return list.toArray();
    }

    /**
     * restoreState
     */
    /* (non-Javadoc)
     * @see javax.faces.component.UIPanel#restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */
    @Override
    public void restoreState(FacesContext context, Object state)
    {
        // Expects the eight-element array built by saveState; a shorter array fails with an index
        // error partway through the restore.
        Object elements[] = (Object[]) state;
        int idx = 0;
        // idx advances after each read, so the local fields are taken from positions 1 through 7
        // in saveState's order.
        super.restoreState(context, elements[idx++]);
        // A null entry restores as null, which leaves the getter reading its binding, just as it
        // did before the save.
        m_isEnabled = (Boolean) elements[idx++];
        m_isAutoScrollable = (Boolean) elements[idx++];
        m_divHeight = (Integer) elements[idx++];
        m_divWidth = (Integer) elements[idx++];
        m_divMinWidth = (Integer) elements[idx++];
        m_divMinHeight = (Integer) elements[idx++];
        m_divBorderWidth = (Integer) elements[idx++];
    }
}
