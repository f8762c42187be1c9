/*
 * Builds the JSF component tree for one welcome-page summary box that shows managed-system health.
 * getUIComponent assembles a vertical panel holding a description text, a two-column grid with a
 * pie chart beside a stack of per-status rows, and an endpoint-count text, then returns it to the
 * summary framework along with the ID, parent category, layout side and sort weight reported by
 * the other accessors. Nearly all shown values, render flags and click handlers are EL expressions
 * against managedDomainBean, so they are resolved when the tree is rendered or clicked rather than
 * when it is built. createLabel, createLink and setRenderBinding are the shared helpers that every
 * status row goes through.
 */
package com.ibm.itme.console.welcome.summary.component;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.welcome.summary.chart.ManagedChassisStatusDataBean;
import com.ibm.usmi.console.chart.birt.BirtPieChart;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.summary.ISummaryComponent;
import com.ibm.usmi.console.widgets.chart.component.UIChart;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import java.util.Locale;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlGraphicImage;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;

/**
 * Holds no instance fields, only static constants, so one instance can build trees for any number
 * of calls.
 */
public class ManagementDomainStatusSummaryComponent
  implements ISummaryComponent
{
  /**
   * getComponentID returns this same literal spelled out again, so the two must be kept equal if
   * either changes.
   */
  public static final String COMPONENT_ID = "com.ibm.itme.console.summary.FlexChassisStatusSummaryComponent";
  private static final String PANEL_ID = "frmSummary_ManagementDomainSummaryLayout";
  private static final String TEXT_ID = "frmSummary_ManagementDomainSummaryLayoutText";
  private static final String FLEXEP_TEXT_ID = "frmSummary_ManagementDomainSummaryLayoutText2";
  private static final String LCKD_SYS_GRID_ID = "frmSummary_ManagementDomainSummaryHealthLayout";

  private static final String LCKD_DETAILS_LINKS_ID = "lockedSystem_linkLayout";

  private static final String LINK_ID = "lockedSystem_Link";
  private static final String LINK_TEXT_ID = "systemStatus_LinkText";
  private static final String LABEL_TEXT_ID = "systemStatus_LabelText";
  private static final String CHART_ID = "lcokedSystemsChart";
  private static final String STYLECLASS_LINK = "discoverymanagerHealthSummaryLink";

  /**
   * The status expressions come in groups of four per severity: the text shown, the
   * action-listener method invoked on click, a boolean that selects link rendering, and its
   * negation that selects plain-label rendering.
   */
  private static final String CRITICAL_SYSTEMS_LABEL = "#{managedDomainBean.criticalSystemsText}";

  private static final String CRITICAL_SYSTEMS_LINK = "#{managedDomainBean.onCriticalSystemsLink}";

  private static final String CRITICAL_SYSTEMS_AS_LINK = "#{managedDomainBean.renderCriticalSystemsAsLink}";

  private static final String CRITICAL_SYSTEMS_AS_LABEL = "#{!managedDomainBean.renderCriticalSystemsAsLink}";

  private static final String WARNING_SYSTEMS_LABEL = "#{managedDomainBean.warningSystemsText}";

  private static final String WARNING_SYSTEMS_LINK = "#{managedDomainBean.onWarningSystemsLink}";

  private static final String WARNING_SYSTEMS_AS_LINK = "#{managedDomainBean.renderWarningSystemsAsLink}";

  private static final String WARNING_SYSTEMS_AS_LABEL = "#{!managedDomainBean.renderWarningSystemsAsLink}";

  private static final String INFO_SYSTEMS_LABEL = "#{managedDomainBean.infoSystemsText}";

  private static final String INFO_SYSTEMS_LINK = "#{managedDomainBean.onInfoSystemsLink}";

  private static final String INFO_SYSTEMS_AS_LINK = "#{managedDomainBean.renderInfoSystemsAsLink}";

  private static final String INFO_SYSTEMS_AS_LABEL = "#{!managedDomainBean.renderInfoSystemsAsLink}";

  private static final String OK_SYSTEMS_LABEL = "#{managedDomainBean.okSystemsText}";

  private static final String OK_SYSTEMS_LINK = "#{managedDomainBean.onOkSystemsLink}";

  private static final String OK_SYSTEMS_AS_LINK = "#{managedDomainBean.renderOkSystemsAsLink}";

  private static final String OK_SYSTEMS_AS_LABEL = "#{!managedDomainBean.renderOkSystemsAsLink}";

  /**
   * These expressions feed the description text above the health grid and the endpoint text below
   * it.
   */
  private static final String LABEL_BINDING = "#{managedDomainBean.managedSystemComponentDescription}";
  private static final String LABEL_BINDING2 = "#{managedDomainBean.flexEndpointsManagedCount}";
  /**
   * This is the attribute name passed to setValueBinding when binding a component's displayed
   * value.
   */
  public static final String VALUEBINDING_VALUE = "value";
  public static final String STYLECLASS_TEXT = "outputText";
  public static final String PANEL_LAYOUT_PAGE = "pageDirection";

  static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

  /**
   * Returns the literal held by COMPONENT_ID.
   */
  public String getComponentID()
  {
    return "com.ibm.itme.console.summary.FlexChassisStatusSummaryComponent";
  }

  public ISummaryComponent.LayoutType getLayout() {
    return ISummaryComponent.LayoutType.LEFT;
  }

  public String getParentCategoryID() {
    return "com.ibm.itme.console.summary.ManagementDomainSummaryCategory";
  }

  /**
   * Builds a fresh tree on each call. It must run inside a JSF request, because the current
   * FacesContext is null outside one and the first createValueBinding would then fail.
   */
  public UIComponent getUIComponent(Locale locale)
  {
    FacesContext context = getFacesContext();

    // The session bean is read directly only once below; every other value reaches it through the
    // managedDomainBean EL name.
    ManagedChassisStatusDataBean managedDomainBean = ManagedChassisStatusDataBean.getSessionInstance();

    // The pageDirection layout stacks the three children vertically: description, health grid,
    // then endpoint count.
    HtmlPanelBox panel = new HtmlPanelBox();
    panel.setId("frmSummary_ManagementDomainSummaryLayout");
    panel.setLayout("pageDirection");
    panel.setStyleClass("summaryContentColumn");
    panel.setWidth("100%");

    HtmlOutputText textControl = new HtmlOutputText();
    textControl.setId("frmSummary_ManagementDomainSummaryLayoutText");
    textControl.setStyleClass("pageDirection");
    // A ValueBinding is used instead of a fixed value, so the description follows bean state each
    // time the page renders.
    ValueBinding valueBinding = context.getApplication().createValueBinding("#{managedDomainBean.managedSystemComponentDescription}");
    textControl.setValueBinding("value", valueBinding);
    panel.getChildren().add(textControl);

    // The first cell holds the chart and the second holds the status stack, so the order of the
    // two add calls decides which side each one lands on.
    HtmlPanelGrid healthGrid = new HtmlPanelGrid();
    healthGrid.setId("frmSummary_ManagementDomainSummaryHealthLayout");
    healthGrid.setColumns(2);

    // Draws a 140 by 140 PNG pie with chart title, axis titles and legend all off; its data comes
    // from the model registered under the given ID.
    UIChart chart = new UIChart();
    chart.setId("lcokedSystemsChart");
    chart.setChartType(BirtPieChart.CHART_ID);
    chart.setDataModelId("com.ibm.itme.console.summary.chart.ManagedChassisPieChartDataModel");
    chart.setHeight("140");
    chart.setWidth("140");
    chart.setImageFormat("PNG");
    chart.setDisplayAxisTitles(false);
    chart.setDisplayChartTitle(false);
    chart.setDisplayLegend(false);

    healthGrid.getChildren().add(chart);

    // Each status row holds an icon plus a label and a link; the bean decides which of the two is rendered.
    HtmlPanelGrid healthLinksGrid = new HtmlPanelGrid();
    healthLinksGrid.setId("lockedSystem_linkLayout");
    healthLinksGrid.setColumns(1);

    // Each severity row follows one recipe: a two-column grid, a status icon resolved through
    // NavImage and NavUtil, then a label and a link built from the same key and text expression.
    HtmlPanelGrid critcialGrid = new HtmlPanelGrid();
    critcialGrid.setId("criticalSystemsGrid");
    critcialGrid.setColumns(2);

    HtmlGraphicImage criticalImage = new HtmlGraphicImage();
    criticalImage.setId("criticalSystemsImage");
    criticalImage.setUrl(NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusCritical_obj16.gif")));

    critcialGrid.getChildren().add(criticalImage);

    UIComponent criticalLabel = createLabel("criticalSystems", "#{managedDomainBean.criticalSystemsText}");

    // The label binds to the negated flag and the link to the plain flag, so for any evaluated
    // value only one of them renders; for example, renderCriticalSystemsAsLink true shows the
    // clickable link and hides the plain text.
    setRenderBinding(criticalLabel, "#{!managedDomainBean.renderCriticalSystemsAsLink}");

    critcialGrid.getChildren().add(criticalLabel);

    // The key criticalSystems yields link ID lockedSystem_Link_criticalSystems and text ID
    // systemStatus_LinkText_criticalSystems, distinct from the label's
    // systemStatus_LabelText_criticalSystems, so label and link can share one grid.
    UIComponent criticalLink = createLink("criticalSystems", "#{managedDomainBean.criticalSystemsText}", "#{managedDomainBean.onCriticalSystemsLink}");

    setRenderBinding(criticalLink, "#{managedDomainBean.renderCriticalSystemsAsLink}");

    critcialGrid.getChildren().add(criticalLink);

    healthLinksGrid.getChildren().add(critcialGrid);

    // The warning row has the same structure as the critical row, with its own key and
    // expressions.
    HtmlPanelGrid warningGrid = new HtmlPanelGrid();
    warningGrid.setId("warningSystemsGrid");
    warningGrid.setColumns(2);

    HtmlGraphicImage warningImage = new HtmlGraphicImage();
    warningImage.setId("warningSystemsImage");
    warningImage.setUrl(NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusWarning_obj16.gif")));

    warningGrid.getChildren().add(warningImage);

    UIComponent warningLabel = createLabel("warningSystems", "#{managedDomainBean.warningSystemsText}");

    setRenderBinding(warningLabel, "#{!managedDomainBean.renderWarningSystemsAsLink}");

    warningGrid.getChildren().add(warningLabel);

    UIComponent warningLink = createLink("warningSystems", "#{managedDomainBean.warningSystemsText}", "#{managedDomainBean.onWarningSystemsLink}");

    setRenderBinding(warningLink, "#{managedDomainBean.renderWarningSystemsAsLink}");

    warningGrid.getChildren().add(warningLink);

    healthLinksGrid.getChildren().add(warningGrid);

    // Keys must stay distinct across rows, because every generated ID is a fixed prefix plus the
    // key.
    HtmlPanelGrid informationalGrid = new HtmlPanelGrid();
    informationalGrid.setId("infoSystemsGrid");
    informationalGrid.setColumns(2);

    HtmlGraphicImage infoImage = new HtmlGraphicImage();
    infoImage.setId("infoSystemsImage");
    infoImage.setUrl(NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusInformation_obj16.gif")));

    informationalGrid.getChildren().add(infoImage);

    UIComponent infoLabel = createLabel("infoSystems", "#{managedDomainBean.infoSystemsText}");

    setRenderBinding(infoLabel, "#{!managedDomainBean.renderInfoSystemsAsLink}");

    infoLabel.setRendered(managedDomainBean.getInformationalSystemsCount() == 0);

    informationalGrid.getChildren().add(infoLabel);

    UIComponent infoLink = createLink("infoSystems", "#{managedDomainBean.infoSystemsText}", "#{managedDomainBean.onInfoSystemsLink}");

    setRenderBinding(infoLink, "#{managedDomainBean.renderInfoSystemsAsLink}");

    informationalGrid.getChildren().add(infoLink);

    healthLinksGrid.getChildren().add(informationalGrid);

    // The ok row has the same structure, using the okSystems key and the success icon.
    HtmlPanelGrid okGrid = new HtmlPanelGrid();
    okGrid.setId("okSystemsGrid");
    okGrid.setColumns(2);

    HtmlGraphicImage okImage = new HtmlGraphicImage();
    okImage.setId("okSystemsImage");
    okImage.setUrl(NavUtil.getImageFileName(NavImage.getConsoleImagePath("statusSuccess_obj16.gif")));

    okGrid.getChildren().add(okImage);

    UIComponent okLabel = createLabel("okSystems", "#{managedDomainBean.okSystemsText}");

    setRenderBinding(okLabel, "#{!managedDomainBean.renderOkSystemsAsLink}");

    okGrid.getChildren().add(okLabel);

    UIComponent okLink = createLink("okSystems", "#{managedDomainBean.okSystemsText}", "#{managedDomainBean.onOkSystemsLink}");

    setRenderBinding(okLink, "#{managedDomainBean.renderOkSystemsAsLink}");

    okGrid.getChildren().add(okLink);
    okGrid.getChildren().add(okLink);

    healthLinksGrid.getChildren().add(okGrid);

    // The status stack goes into the second cell of healthGrid, after the chart.
    healthGrid.getChildren().add(healthLinksGrid);

    panel.getChildren().add(healthGrid);

    // The endpoint text sits below the health grid and is bound the same way as the description.
    HtmlOutputText flexEndpoints = new HtmlOutputText();
    flexEndpoints.setId("frmSummary_ManagementDomainSummaryLayoutText2");
    flexEndpoints.setStyleClass("pageDirection");
    ValueBinding valueBinding2 = context.getApplication().createValueBinding("#{managedDomainBean.flexEndpointsManagedCount}");
    flexEndpoints.setValueBinding("value", valueBinding2);
    panel.getChildren().add(flexEndpoints);
    return panel;
  }

  /**
   * Always reports weight 0, whatever the bean state.
   */
  public int getUISortWeight()
  {
    return 0;
  }

  /**
   * An overridable hook used by getUIComponent and setRenderBinding; the static createLabel and
   * createLink call FacesContext.getCurrentInstance directly, so overriding this does not reach
   * them.
   */
  protected FacesContext getFacesContext() {
    return FacesContext.getCurrentInstance();
  }

  /**
   * Binds the component's rendered property to the expression, so visibility is decided each time
   * the page renders; the expression must evaluate to a boolean.
   */
  protected void setRenderBinding(UIComponent uiComponent, String renderAction)
  {
    uiComponent.setValueBinding("rendered", getFacesContext().getApplication().createValueBinding(renderAction));
  }

  /**
   * Makes a plain output text whose ID is systemStatus_LabelText_ plus the key; for example, key
   * okSystems gives systemStatus_LabelText_okSystems, and two calls with one key in the same
   * naming container would produce duplicate IDs.
   */
  protected static UIComponent createLabel(String key, String label)
  {
    Application app = FacesContext.getCurrentInstance().getApplication();

    HtmlOutputText labelText = new HtmlOutputText();
    labelText.setId("systemStatus_LabelText_" + key);

    ValueBinding vb = app.createValueBinding(label);
    labelText.setValueBinding("value", vb);

    return labelText;
  }

  /**
   * Builds a command link that wraps an output text, with both IDs formed as a prefix plus the
   * key. The link needs an enclosing form to submit when clicked.
   */
  protected static UIComponent createLink(String key, String label, String action)
  {
    Application app = FacesContext.getCurrentInstance().getApplication();

    HtmlCommandLink link = new HtmlCommandLink();
    link.setId("lockedSystem_Link_" + key);
    link.setStyleClass("discoverymanagerHealthSummaryLink");

    // The action expression becomes an action-listener MethodBinding whose single parameter type
    // is ActionEvent, so the bean method it names must accept one ActionEvent.
    MethodBinding mb = app.createMethodBinding(action, new Class[] { ActionEvent.class });
    link.setActionListener(mb);

    HtmlOutputText linkText = new HtmlOutputText();
    linkText.setId("systemStatus_LinkText_" + key);

    ValueBinding vb = app.createValueBinding(label);
    linkText.setValueBinding("value", vb);

    // The visible text is rendered from this child component rather than from a value set on the
    // link itself.
    link.getChildren().add(linkText);

    return link;
  }
}
