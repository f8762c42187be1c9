/*
 * Renders one tutorial link as an anchor that opens the tutorial's address in a new window,
 * holding the icon image followed by the localized title, with the localized hover text as the
 * anchor's title attribute. Subclasses fill the five protected fields before rendering. The
 * getters turn the bundle keys into text for the console locale and prefix the file names with the
 * shared image folder.
 */
package com.ibm.itme.console.welcome.tutorial;

import java.io.IOException;

import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;

/**
 * A tutorial link of the welcome page's learning section: an icon and a title (from the
 * console's bundle) that open the tutorial's address, with a hover text and a larger hover image.
 * Each tutorial sets the five values in its constructor.
 */
public class TutorialComponent extends UIPanel
{
    /** The images of the tutorials. */
    protected static final String IMAGE_PATH = "/com.ibm.itme.console/images/";

    /** Bundle key of the title. */
    protected String TITLE_TEXT;

    /** Bundle key of the hover text. */
    protected String HOVER_TEXT;

    /** The icon file. */
    protected String ICON_NAME;

    /** The image file shown on hover. */
    protected String HOVER_IMAGE_NAME;

    /** The address of the tutorial. */
    protected String HELP_URL;

    public String getTitle() {
        // Looked up on every call with the console's current locale, so the text follows the
        // locale at render time.
        return ITMEConsoleStringFetcher.getString(TITLE_TEXT, ITMEConsoleUtils.getLocale());
    }

    public String getHoverText() {
        return ITMEConsoleStringFetcher.getString(HOVER_TEXT, ITMEConsoleUtils.getLocale());
    }

    public String getIconPath() {
        // Plain concatenation: an icon name of "t1.gif" gives
        // "/com.ibm.itme.console/images/t1.gif".
        return IMAGE_PATH + ICON_NAME;
    }

    public String getHoverImagePath() {
        return IMAGE_PATH + HOVER_IMAGE_NAME;
    }

    public String getHelpURL() {
        return HELP_URL;
    }

    public void encodeBegin(FacesContext context) throws IOException {
        ResponseWriter w = context.getResponseWriter();
        w.startElement("a", this);
        w.writeAttribute("id", getClientId(context), null);
        // Without an address the link points at "#", so the anchor still renders.
        w.writeAttribute("href", HELP_URL == null ? "#" : HELP_URL, null);
        w.writeAttribute("target", "_blank", null);
        // The hover text becomes the browser tooltip through the anchor's title attribute.
        w.writeAttribute("title", getHoverText(), null);
        w.startElement("img", this);
        w.writeAttribute("src", getIconPath(), null);
        // An empty alt marks the icon as decorative, since the title text follows it inside the
        // same anchor.
        w.writeAttribute("alt", "", null);
        w.endElement("img");
        // writeText escapes the title, so markup characters in a bundle string show as text.
        w.writeText(getTitle(), null);
        w.endElement("a");
    }
}
