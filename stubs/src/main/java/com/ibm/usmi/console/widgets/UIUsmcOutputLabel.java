/* Stand-in for the management server console API com.ibm.usmi.console.widgets.UIUsmcOutputLabel: members the project calls, state kept in memory. */
package com.ibm.usmi.console.widgets;

import javax.faces.component.html.HtmlOutputLabel;

/** A console label: an output label in the console's style. */
public class UIUsmcOutputLabel extends HtmlOutputLabel {
}
