/*
 * Renders the summary step of the updates wizard as one fixed block of markup. Each request takes
 * a page context from the default JSP factory with an 8192-character auto-flushing buffer, writes
 * four static character arrays in a fixed order through that context's writer, and releases the
 * context in a finally block on every path. Together the arrays form one panel box holding two
 * panels: one lists the update group and its start, frequency and repeat strings; the other lists
 * the target and the connection settings. Every #{...} expression on updatesSummaryPageBean,
 * fixUpdateWizardUpdatePageBean or MRI is written out as plain characters, and nothing from the
 * request reaches the output.
 */
package cynovik.jsps.wizard.updates;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _SummaryPage extends HttpJspBase implements
		JspClassInformation {

	/**
	 * No statement in this class assigns the array, so getDependants returns null for every
	 * caller.
	 */
	static private String[] dependants;

	public String[] getDependants() {
		return _SummaryPage.dependants;
	}

	/**
	 * Fixed at unknown and returned unchanged by getVersionInformation; new String makes a
	 * distinct instance, so an identity comparison with the literal "unknown" is false while
	 * equals holds.
	 */
	private static String classVersion = new String("unknown");

	/**
	 * Always false, so isDebugClassFile reports false for this class.
	 */
	private static boolean isDebugClass = false;

	public String getVersionInformation() {
		return _SummaryPage.classVersion;
	}

	public boolean isDebugClassFile() {
		return _SummaryPage.isDebugClass;
	}

	/**
	 * Two line breaks only; written first, before the panel box opens.
	 */
	private static final char text1[] = "\r\n\r\n".toCharArray();

	/**
	 * Opens the summaryLabelPanelBox panel box with page-direction layout and leaves it open. The
	 * matching close tag sits at the end of text4, so text2, text3 and text4 must be written
	 * together and in that order, or the output has an unclosed element.
	 */
	private static final char text2[] = "\r\n\r\n<hx:panelBox id=\"summaryLabelPanelBox\" layout=\"pageDirection\">\r\n\t "
			.toCharArray();

	/**
	 * The update panel. An outer one-column grid holds a two-column grid that pairs the
	 * fixUpdateWizardUpdateLabel text with updateGroupName. A second outer grid holds a header row
	 * and then a one-column list of the start, frequency and repeat strings. The header grids take
	 * their style from updatesSummaryPageBean.summaryConnectionStyle, while the three strings come
	 * from a different bean, fixUpdateWizardUpdatePageBean, so the page refers to two beans, not
	 * one.
	 */
	private static final char text3[] = "\r\n        <hx:jspPanel id=\"fixUpdateWizardSummaryPage_updateJspPanel\">\r\n            <p>\r\n            <h:panelGrid id=\"fixUpdateWizardSummaryPage_updateGroupAndTargetPanelGrid\"\r\n                         columns=\"1\"\r\n                         styleClass=\"panelGrid\"\r\n                         style=\"padding-left: 5\">\r\n\t\t\t\t<h:panelGrid id=\"fixUpdateWizardSummaryPage_updateGroupGrid\"\r\n                             columns=\"2\"\r\n                             style=\"#{updatesSummaryPageBean.summaryConnectionStyle}\"\r\n                             styleClass=\"panelGrid\">\r\n                <h:outputText id=\"fixUpdateWizardSummaryPage_updatesGroupHeaderText\"\r\n                              styleClass=\"fixUpdateWizard16BLabel\" \r\n                              value=\"#{MRI.fixUpdateWizardUpdateLabel}\">\r\n                              \r\n                </h:outputText>\r\n                <h:outputText id=\"fixUpdateWizardSummaryPage_updatesGroupText\"\r\n                              styleClass=\"fixUpdateWizard16BLabel\" \r\n                              value=\"#{updatesSummaryPageBean.updateGroupName}\">\r\n                              \r\n                </h:outputText> \r\n                </h:panelGrid>   \r\n            </h:panelGrid>\r\n            <p>\r\n            <h:panelGrid id=\"fixUpdateWizardSummaryPage_updateSummaryPanelGrid\"\r\n                         columns=\"1\"\r\n                         styleClass=\"panelGrid\"\r\n                         style=\"padding-left: 5\">\r\n  \t\t\t\t<h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionSummaryConnectionsGrid\"\r\n                             columns=\"1\"\r\n                             style=\"#{updatesSummaryPageBean.summaryConnectionStyle}\"\r\n                             styleClass=\"panelGrid\">\r\n               \t\t\t<h:outputText id=\"fixUpdateWizardSummaryPage_updatesSummaryHeaderText\"\r\n                              styleClass=\"fixUpdateWizard16BLabel\" \r\n                              value=\"#{MRI.fixUpdateWizardUpdateSummaryLabel}\">\r\n                \t\t</h:outputText>\r\n   \t\t\t\t</h:panelGrid>\r\n                <h:panelGrid id=\"fixUpdateWizardSummaryPage_updateSummaryGrid\"\r\n                             columns=\"1\"\r\n                             style=\"padding-left: 9\"\r\n                             styleClass=\"panelGrid\">\r\n                    <h:outputText id=\"fixUpdateWizardSummaryPage_updateStartText\"\r\n                                  styleClass=\"outputText\" \r\n                                  value=\"#{fixUpdateWizardUpdatePageBean.summaryStartCheckingStr}\">\r\n                    </h:outputText>\r\n                    <h:outputText id=\"fixUpdateWizardSummaryPage_updateFreqText\"\r\n                                  styleClass=\"outputText\" \r\n                                  value=\"#{fixUpdateWizardUpdatePageBean.summaryFreqStr}\">\r\n                    </h:outputText>\r\n                    <h:outputText id=\"fixUpdateWizardSummaryPage_updateRepeatText\"\r\n                                  styleClass=\"outputText\" \r\n                                  value=\"#{fixUpdateWizardUpdatePageBean.summaryRepeatStr}\">\r\n                    </h:outputText>\r\n                </h:panelGrid>\r\n            </h:panelGrid>\r\n            </p>\r\n        </hx:jspPanel>\r\n        \r\n        "
			.toCharArray();

	/**
	 * The connection panel, which ends by closing the panel box that text2 opened. Its target grid
	 * pairs a header label with the CHASSIS_MGMT_ELEMENT_LIST text. The connection grid has a
	 * header from summaryConnectionLabel, whose grid shares summaryDirectConnectionStyle with the
	 * direct-connection line below it. An HTTP proxy section styled by
	 * summaryHTTPProxyConnectionStyle follows, and its two-column grid pairs labels with the
	 * proxy, port and authorization values. Only the authorization pair carries its own style
	 * binding, summaryHTTPProxyConnectionAuthStyle, so it can be styled apart from the proxy and
	 * port rows.
	 */
	private static final char text4[] = "\r\n        <hx:jspPanel id=\"fixUpdateWizardSummaryPage_connectionJspPanel\">\r\n            <p>\r\n            <h:panelGrid id=\"fixUpdateWizardSummaryPage_targetPanelGrid\"\r\n                         columns=\"1\"\r\n                         styleClass=\"panelGrid\"\r\n                         style=\"padding-left: 5\">\r\n                    <h:panelGrid id=\"fixUpdateWizardSummaryPage_targetSummaryConnectionsGrid\"\r\n                             columns=\"1\"\r\n                             style=\"#{updatesSummaryPageBean.summaryConnectionStyle}\"\r\n                             styleClass=\"panelGrid\">\r\n                   \t\t\t <h:outputText id=\"fixUpdateWizardSummaryPage_updatesTargetHeaderText\"\r\n                              \tstyleClass=\"fixUpdateWizard16BLabel\" \r\n                              \tvalue=\"#{MRI.fixUpdateWizardTargetLabel}\">\r\n                              </h:outputText>\r\n                \t</h:panelGrid>\r\n                \t<h:panelGrid id=\"fixUpdateWizardSummaryPage_targetSummaryDirectConnectionsInfoGrid\"\r\n                                 columns=\"1\"\r\n                                 style=\"padding-left: 9\"\r\n                                 styleClass=\"panelGrid\">                                            \r\n                \t\t\t\t<h:outputText id=\"fixUpdateWizardSummaryPage_updatesTargetText\"\r\n                              \t\tstyleClass=\"fixUpdateWizard16BLabel\" \r\n                              \t\tvalue=\"#{MRI.CHASSIS_MGMT_ELEMENT_LIST}\">\r\n                                </h:outputText>                       \r\n                    </h:panelGrid>\r\n            </h:panelGrid>\r\n            <p>\r\n            <h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionPanelGrid\"\r\n                         columns=\"1\"\r\n                         styleClass=\"panelGrid\"\r\n                         style=\"padding-left: 5\">\r\n                <h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionHeaderTextGrid\"\r\n                             columns=\"1\"\r\n                             style=\"#{updatesSummaryPageBean.summaryDirectConnectionStyle}\"\r\n                             styleClass=\"panelGrid\">\r\n                    <h:outputText id=\"fixUpdateWizardSummaryPage_connectionHeaderText\"\r\n                                  styleClass=\"fixUpdateWizard16BLabel\" \r\n                                  value=\"#{updatesSummaryPageBean.summaryConnectionLabel}\">\r\n                    </h:outputText>\r\n               </h:panelGrid> \r\n\r\n                <h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionSummaryDirectConnectionsGrid\"\r\n                             columns=\"1\"\r\n                             style=\"#{updatesSummaryPageBean.summaryDirectConnectionStyle}\"\r\n                             styleClass=\"panelGrid\">\r\n                    <h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionSummaryDirectConnectionsInfoGrid\"\r\n                                 columns=\"1\"\r\n                                 style=\"padding-left: 9\"\r\n                                 styleClass=\"panelGrid\">\r\n                        <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryDirectConnectionsText\"\r\n                                      styleClass=\"outputText\" \r\n                                      value=\"#{MRI.fixUpdateWizardConnectionsSummaryUseDirectConnection}\">\r\n                        </h:outputText>\r\n                    </h:panelGrid>\r\n                </h:panelGrid>\r\n\r\n                <h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsGrid\"\r\n                             columns=\"1\"\r\n                             style=\"#{updatesSummaryPageBean.summaryHTTPProxyConnectionStyle}\"\r\n                             styleClass=\"panelGrid\">\r\n                    <h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsInfoGrid\"\r\n                                 columns=\"1\"\r\n                                 style=\"padding-left: 9\"\r\n                                 styleClass=\"panelGrid\">\r\n                        <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsText\"\r\n                                      styleClass=\"outputText\" \r\n                                      value=\"#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyConnection}\">\r\n                        </h:outputText>\r\n                        <h:panelGrid id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsProxyInfoGrid\"\r\n                                     columns=\"2\"\r\n                                     style=\"padding-left: 9\"\r\n                                     styleClass=\"panelGrid\">\r\n                            <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsProxyText\"\r\n                                          styleClass=\"outputText\" \r\n                                          value=\"#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyConnectionLabel}\">\r\n                            </h:outputText>\r\n                            <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsProxy\"\r\n                                          styleClass=\"outputText\" \r\n                                          value=\"#{updatesSummaryPageBean.summaryHTTPProxyConnectionsProxy}\">\r\n                            </h:outputText>\r\n\r\n                            <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyPortConnectionsText\"\r\n                                          styleClass=\"outputText\" \r\n                                          value=\"#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyPortConnectionLabel}\">\r\n                            </h:outputText>\r\n                            <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsProxyPort\"\r\n                                          styleClass=\"outputText\" \r\n                                          value=\"#{updatesSummaryPageBean.summaryHTTPProxyConnectionsPort}\">\r\n                            </h:outputText>\r\n\r\n                            <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyAuthConnectionsText\"\r\n                                          styleClass=\"outputText\" \r\n                                          style=\"#{updatesSummaryPageBean.summaryHTTPProxyConnectionAuthStyle}\"\r\n                                          value=\"#{MRI.fixUpdateWizardConnectionsSummaryUseHTTPProxyAuthorizationConnectionLabel}\">\r\n                            </h:outputText>\r\n                            <h:outputText id=\"fixUpdateWizardSummaryPage_connectionSummaryHTTPProxyConnectionsProxyAuth\"\r\n                                          styleClass=\"outputText\" \r\n                                          style=\"#{updatesSummaryPageBean.summaryHTTPProxyConnectionAuthStyle}\"\r\n                                          value=\"#{updatesSummaryPageBean.summaryHTTPProxyConnectionAuth}\">\r\n                            </h:outputText>\r\n                        </h:panelGrid>\r\n                    </h:panelGrid>\r\n                </h:panelGrid>\r\n            </h:panelGrid>\r\n            </p>\r\n        </hx:jspPanel>\r\n\r\n\r\n        \r\n\t\r\n</hx:panelBox>\r\n\r\n"
			.toCharArray();

	/**
	 * Runs once per request. No request parameter or attribute shapes the body, so every
	 * successful response carries the same characters.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		// Declared before the try so the catch and finally blocks can see them; each stays null
		// until its step succeeds, which is what the null checks below test.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Object page = null;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context is created, so the type is fixed before any body text is
			// written.
			response.setContentType("text/html");
			// The arguments mean no error page URL, a session for the page, an 8192-character
			// buffer, and auto-flush. With auto-flush on, the writer sends queued text to the
			// client when the buffer fills instead of failing, so output may already be committed
			// when a later error occurs.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);

			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			// The writer is copied to _jspx_out so the catch block can still reach it, since out
			// is scoped to the try.
			JspWriter out = pageContext.getOut();
			_jspx_out = out;

			// Each write goes into the buffer, and whatever overflows it is sent at once, so a
			// failure midway can leave part of the summary already delivered.
			out.write(text1);
			out.write(text2);
			out.write(text3);
			out.write(text4);

		} catch (Throwable t) {
			// SkipPageException ends the page without error handling; every other throwable,
			// including Errors, goes through the block below.
			if (!(t instanceof SkipPageException)) {
				// Discards whatever is still buffered so a half-written summary is not mixed into
				// the error output. Unlike clear, clearBuffer does not throw if some output was
				// already flushed, and a buffer size of zero means an unbuffered writer with
				// nothing to clear.
				if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
					_jspx_out.clearBuffer();
				// Passes the throwable to the page context's error handling; no error page URL was
				// given when the context was created.
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException)
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
		} finally {
			// Release runs after success, skip or error alike, returning the context to the
			// factory; the check covers a throw before any factory was held.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	private static ProtectedFunctionMapper _jspx_fnmap = null;

}
