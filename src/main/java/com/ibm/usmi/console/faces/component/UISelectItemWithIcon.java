package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlGraphicImageEx;

import javax.faces.component.UISelectItem;
import javax.faces.context.FacesContext;

/**
 * This class represents a select item that has an icon associated with
 * it that will get rendered when used (e.g.  renderer considers this
 * class and renders out the icon for the item).
 */
public class UISelectItemWithIcon extends UISelectItem {
    

    /** Default item height */
    public static final String DEFAULT_ICON_HEIGHT = "12";
    
    /** Default item width */
    public static final String DEFAULT_ICON_WIDTH = "12";
    
    
    /** The icon bound to the item */
    private String iconUrl_ = null;
    
    /** The height of the icon */
    private String iconHeight_ = DEFAULT_ICON_HEIGHT;
    
    /** The width of the icon */
    private String iconWidth_ = DEFAULT_ICON_WIDTH;
    
    
    /**
     * Sets the item icon
     * @param url The url of the icon
     */
    public void setItemIcon (String url) {
        iconUrl_ = url;
    }
    
    
    /**
     * Gets the icon
     * @return The icon
     */
    public String getItemIcon () {
        return (iconUrl_);
    }
    
    
    /**
     * Sets the height of the icon
     * @param height The icon height
     */
    public void setItemIconHeight (String height) {
        iconHeight_ = height;
    }
    
    
    /**
     * Gets the icon height
     * @return The icon height
     */
    public String getItemIconHeight () {
        return (iconHeight_);
    }
    
    
    /**
     * Sets the width of the icon
     * @param width The icon width
     */
    public void setItemIconWidth (String width) {
        iconWidth_ = width;
    }
    
    
    /**
     * Gets the width of the icon
     * @return The icon width
     */
    public String getItemIconWidth () {
        return (iconWidth_);
    }
    
    
    /**
     * Gets the graphic image subcomponent for this item
     * @return The image object
     */
    public HtmlGraphicImageEx getItemIconGraphicImage () {
        
        // Check for icon
        if (iconUrl_ == null) return (null);
        
        // Setup the image
        HtmlGraphicImageEx image = new HtmlGraphicImageEx();
        // Height and width default to "12" unless set, so an image is always sized.
        image.setHeight (iconHeight_);
        image.setWidth (iconWidth_);
        // The server relative flag is passed as the string "true" together with the icon url set
        // below.
        image.setServerRelative ("true");
        image.setUrl (iconUrl_);
        
        return (image);
    }
    
    
    /**
     * Restore state override
     * @param context The context
     * @param state The state
     */
    public void restoreState (FacesContext context, Object state) {
        // The slot order must match saveState: superclass state, url, height, width.
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        iconUrl_ = (String) values[1];
        iconHeight_ = (String) values[2];
        iconWidth_ = (String) values[3];
    }

    
    /**
     * Save state override
     * @param context The context
     * @return The object to save
     */
    public Object saveState (FacesContext context) {
        // Four slots: superclass state, then the url, height and width read back by restoreState
        // in this order.
        Object values[] = new Object[4];
        values[0] = super.saveState(context);
        values[1] = iconUrl_;
        values[2] = iconHeight_;
        values[3] = iconWidth_;
  
        return (values);
    }
    
    
}
