/* Stand-in for the management server console API com.ibm.usmi.console.summary.ISummaryComponent: a section a plug-in adds to the console's summary page. */
package com.ibm.usmi.console.summary;

import java.util.Locale;

import javax.faces.component.UIComponent;

public interface ISummaryComponent {
    /** Where on the page the section stands. */
    enum LayoutType { LEFT, RIGHT }

    String getComponentID();

    LayoutType getLayout();

    /** The id of the summary category the section belongs to. */
    String getParentCategoryID();

    UIComponent getUIComponent(Locale locale);

    int getUISortWeight();
}
