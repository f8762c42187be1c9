package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.binding.TabbedPanelHandlerValueBinding;
import com.ibm.usmi.console.faces.binding.TabbedPanelMethodBinding;
import com.ibm.usmi.console.faces.binding.TabbedPanelVariableBinding;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.TabbedPanelPageHandler;
import com.ibm.usmi.console.faces.utils.UIFacesTimer;
import com.ibm.usmi.console.faces.utils.UIFacesTimerLogUtils;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.DataModel;

/**
 * Customizable display-only component for displaying tabbed panels. UITabbedPanel requires a
 * handler which extends AbstractTabbedPanelHandler. The handler defines a <code>DataModel</code>
 * of <code>TabbedPanelPageHandler</code>, each of which describes a tab. In addition to static
 * pages supplied as facets, dynamic (programmatic) pages are supported using the
 * ITabbedPanelDynamicPage interface. The handler also defines the appearance (title, subtitle)
 * and buttons for a tabbed panel.<br>
 * <p>
 * When UITabbedPanel initializes, it defines the display and flow using pre-built components for
 * the markup and event handling. The TabbedPanelHandlerValueBinding and 
 * TabbedPanelMethodBinding classes provide bindings for events and property values.
 * <p>
 * The component type is <code>com.ibm.usmi.console.faces.TabbedPanel</code>.
 */
public class UITabbedPanel extends HtmlPanelGrid implements NamingContainer {
	private static final String CLASS_NAME = UITabbedPanel.class.getName();
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.TabbedPanel";
	public static final String RENDERER_TYPE = "com.ibm.usmi.console.faces.TabbedPanel";

	/**
	 * UI component property name for the <code>TabbedPanelHandler</code> used to control the panel
	 */
	public static final String PROPERTY_HANDLER = "handler";
	/**
	 * UI component property name which controls inclusion of the default buttons 
	 */
	public static final String PROPERTY_BUTTONS = "includeButtons";
	/**
	 * UI component property name which controls inclusion of AJAX features
	 */
	public static final String PROPERTY_AJAX = "includeAjax";

	/**
	 * Image placeholder used for layout
	 */
	public static final String IMAGE_PLACEHOLDER = "1x1.gif";

	private static final String PAGE_CONTAINER = "PageContainer";
	
	private TabbedPanelHandlerValueBinding m_handlerBinding = null;
	private boolean m_initialized = false;
	private boolean m_includeButtons = true;
	private boolean m_includeAjax = true;
	private String m_minimumHeight = "220px";

	// Java resource bundle which provides localization of label values
	private static final String MRI = "com.ibm.usmi.console.faces.mri.TabbedPanelResources";
	private final static String LABEL_OK = "LABEL_OK";
	private final static String LABEL_CANCEL = "LABEL_CANCEL";
	private final static String LABEL_TAB = "LABEL_TAB";
	private final static String LABEL_TAB_SELECTED = "LABEL_TAB_SELECTED";

	/**
	 * Constructor sets the renderer type.
	 */
	public UITabbedPanel() {
		setRendererType(RENDERER_TYPE);
	}

	/**
	 * Initializes the tabbed panel. When first initialized the necessary structure and functionality are created.
	 * 
	 * @param context  faces context
	 */
	public void init(FacesContext context) {
		
		// The component tree is built only once; later calls only clear the facets, since the
		// static pages were already moved into the page container the first time.
		if (!m_initialized) {
			final String methodName = "init";
			UIFacesTimer timer = null;
			if (Log.logger.isLoggable(Level.FINER)) {
				timer = UIFacesTimerLogUtils.startLogTimer(Log.logger, Level.FINER);
				Log.logger.entering(CLASS_NAME, methodName);
			}
			
			// set handler
			ValueBinding vb = getValueBinding(PROPERTY_HANDLER);
			if (vb != null) {
				setHandler(vb.getValue(context));
			}
			// Without a handler no tabs, pages or buttons can be built, so initialization stops
			// here instead of failing later on a null binding.
			if (m_handlerBinding == null) {
				throw new IllegalArgumentException("UITabbedPanel has a null handler binding, ensure handler has been specified");
			}
			// The generated id comes from the binding's hash code and is used as the prefix for
			// every child id, session key and script name below, so it must be set before any of
			// those are built.
			if (getId() == null) {
				// set unique id if necessary
				setId("tabbedPanel_" + m_handlerBinding.hashCode());
			}
		
			// set of AJAX inclusion flag
				vb = getValueBinding(PROPERTY_AJAX);
					if (vb != null) {
						// The bound value is cast and unboxed to a boolean, so an "includeAjax"
						// binding that evaluates to null throws here.
						m_includeAjax = (Boolean) vb.getValue(context);
					}

			// set of default buttons inclusion flag
			vb = getValueBinding(PROPERTY_BUTTONS);
			if (vb != null) {
				m_includeButtons = (Boolean) vb.getValue(context);
			}
			
			// store tabbed panel id for later use by tab handlers during navigation
			((AbstractTabbedPanelHandler) m_handlerBinding.getValue(context)).setTabbedPanelId(this.getId());

			// main tabs/pages container
			setColumns(1);
			setCellpadding("0");
			setCellspacing("0");
			setBorder(0);
			setStyleClass("tabPage");

			// add components to setup layout
			createTabContainer(context);
			createPageContainer(context);
			if (m_includeButtons) {
				createButtonContainer(context);
			}

			m_initialized = true;
			if (Log.logger.isLoggable(Level.FINER)) {
				UIFacesTimerLogUtils.stopLogTimer(Log.logger, Level.FINER, CLASS_NAME, methodName, timer);
				Log.logger.exiting(CLASS_NAME, methodName);
			}
		}
		else {
			// clear existing facets when re-initializing
			getFacets().clear();
		}
	}

	/**
	 * Creates the container for the rounded tabs.
	 * 
	 * @param context  faces context
	 */ 
	private void createTabContainer(FacesContext context) {
		final String IMAGE_PATH = UIUtils.getResourcePath(context, "usmi/faces/img/");
		ResourceBundle bundle = ResourceBundle.getBundle(MRI, context.getExternalContext().getRequestLocale());
		
		// This call runs before the tab markup is added, so whatever it attaches to the panel
		// comes ahead of the hidden text and the tab containers.
		UIFacesUtils.addAjaxRefreshSubmit(context, this);

		// empty hidden text placed ahead of the tab containers
		HtmlOutputText hidden = new HtmlOutputText();
		hidden.setId(getId() + "_hidden");
		hidden.setValue("");
		getChildren().add(hidden);
		
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId(this.getId() + "_baseContainer");
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setColumns(2);
		container.setColumnClasses("tabBackground,tabCorner");
		container.setWidth("100%");
		getChildren().add(container);
		
		HtmlPanelGrid tabContainer = new HtmlPanelGrid();
		tabContainer.setId(this.getId() + "_tabsPanelGrid");
		tabContainer.setCellpadding("0");
		tabContainer.setCellspacing("0");
		// Up to 24 tabs fit in one row; with more tabs the grid starts a new row.
		tabContainer.setColumns(24);
		container.getChildren().add(tabContainer);
		
		// rounded corner image
		HtmlGraphicImageEx rightCorner = new HtmlGraphicImageEx();
		rightCorner.setId(this.getId() + "_tabsRightCorner");
		rightCorner.setStyleClass("tabCorner");
		rightCorner.setServerRelative("true");
		rightCorner.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
		rightCorner.setWidth("1");
		container.getChildren().add(rightCorner);

		DataModel pages = ((AbstractTabbedPanelHandler) getHandler()).getPages();
		// create markup for each tab
		for (int i = 0; i < pages.getRowCount(); i++) {
			pages.setRowIndex(i);
			TabbedPanelPageHandler page = (TabbedPanelPageHandler) pages.getRowData();
			
			// store handler in session for later access by page selection methods
			FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(this.getId() + "_page" + i, page);
			
			HtmlPanelGrid tab = new HtmlPanelGrid();
			tab.setId(this.getId() + "_tab" + i);
			tab.setColumns(4);
			tab.setCellpadding("0");
			tab.setCellspacing("0");
			tabContainer.getChildren().add(tab);
			
			// inactive tab left corner image
			HtmlGraphicImageEx inactiveLeftCorner = new HtmlGraphicImageEx();
			inactiveLeftCorner.setId(this.getId() + "_inactiveLeftCorner" + i);
			// The first tab uses separate corner styles, both here and in the hover script below,
			// so its left edge can be styled apart from the tabs that follow it.
			if (i == 0) {
				// special style for the first tab's left corner
				inactiveLeftCorner.setStyleClass("deselectedTabLeftFirst");
			}
			else {
				inactiveLeftCorner.setStyleClass("deselectedTabLeft");
			}
			inactiveLeftCorner.setServerRelative("true");
			inactiveLeftCorner.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
			// Each tab has two renderings of the same page, an inactive set bound to "!selected"
			// and an active set bound to "selected", so exactly one set is output per tab on each
			// render.
			inactiveLeftCorner.setValueBinding("rendered", context.getApplication().createValueBinding("#{!" + this.getId() + "_page" + i + ".selected}"));
			tab.getChildren().add(inactiveLeftCorner);

			if (i == 0) {
				// active tab left corner image
				HtmlGraphicImageEx labelLeft = new HtmlGraphicImageEx();
				labelLeft.setId(this.getId() + "_tabLabelLeft" + i);
				labelLeft.setStyleClass("selectedTabLeftFirst");
				labelLeft.setValueBinding("rendered", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".selected}"));
				labelLeft.setServerRelative("true");
				labelLeft.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
				tab.getChildren().add(labelLeft);
			}
			else {
				// active tab left corner image
				HtmlGraphicImageEx labelLeft = new HtmlGraphicImageEx();
				labelLeft.setId(this.getId() + "_tabLabelLeft" + i);
				labelLeft.setStyleClass("selectedTabLeft");
				labelLeft.setValueBinding("rendered", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".selected}"));
				labelLeft.setServerRelative("true");
				labelLeft.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
				tab.getChildren().add(labelLeft);
			}
			
			HtmlPanelGrid tabLabelContainer = new HtmlPanelGrid();
			tabLabelContainer.setId(this.getId() + "_tabLabelContainer" + i);
			tabLabelContainer.setColumns(3);
			tabLabelContainer.setStyleClass("tabTextSelected");
			tabLabelContainer.setValueBinding("rendered", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".selected}"));

			HtmlGraphicImageEx image = new HtmlGraphicImageEx();
			image.setId(this.getId() + "_tabImage" + i);
			image.setValueBinding("value", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".iconImage}"));
			image.setValueBinding("rendered", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".iconRendered}"));
			tabLabelContainer.getChildren().add(image);
			
			HtmlGraphicImageEx accessibleSelectedTabImage = new HtmlGraphicImageEx();
			accessibleSelectedTabImage.setId(this.getId() + "_accessibleSelectedTabImage" + i);
			accessibleSelectedTabImage.setStyleClass("imageNoBorder");
			accessibleSelectedTabImage.setServerRelative("true");
			accessibleSelectedTabImage.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
			accessibleSelectedTabImage.setTitle(ResourceHandler.getString(bundle, LABEL_TAB_SELECTED));
			accessibleSelectedTabImage.setAlt(ResourceHandler.getString(bundle, LABEL_TAB_SELECTED));
			tabLabelContainer.getChildren().add(accessibleSelectedTabImage);

			// active tab label
			HtmlPanelBox panelBox = (HtmlPanelBox) UIFacesUtils.addAjaxifiedLink(context, this.getId() + "_selectedtabLink" + i, tabLabelContainer, this, page.getPropertiesTabTitle(),
					context.getApplication().createMethodBinding("#{" + this.getId() + "_page" + i + ".select}", new Class[] {ActionEvent.class}), Boolean.valueOf(m_includeAjax));
			panelBox.setStyleClass("tabTextLink");
			// The link is taken as the first child of the box that addAjaxifiedLink returns, and
			// the cast assumes that child is an HtmlOutputLinkEx.
			HtmlOutputLinkEx link = (HtmlOutputLinkEx) (panelBox.getChildren().get(0));

			// add autofocus component to the active tab link
			UIAutoFocus autoFocus = new UIAutoFocus();
			autoFocus.setId(this.getId() + "_tabAutoFocus" + i);
			// Only the link on the active tab gets the autofocus child.
			link.getChildren().add(autoFocus);

			tab.getChildren().add(tabLabelContainer);

			// active tab right corner image
			HtmlGraphicImageEx labelRight = new HtmlGraphicImageEx();
			labelRight.setId(this.getId() + "_tabLabelRight" + i);
			labelRight.setStyleClass("selectedTabRight");
			labelRight.setValueBinding("rendered", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".selected}"));
			labelRight.setServerRelative("true");
			labelRight.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
			tab.getChildren().add(labelRight);

			HtmlPanelGrid tabLinkContainer = new HtmlPanelGrid();
			tabLinkContainer.setId(this.getId() + "_tabLinkContainer" + i);
			tabLinkContainer.setColumns(3);
			tabLinkContainer.setStyleClass("tabTextInactive");
			tabLinkContainer.setValueBinding("rendered", context.getApplication().createValueBinding("#{!" + this.getId() + "_page" + i + ".selected}"));
			tab.getChildren().add(tabLinkContainer);

			image = new HtmlGraphicImageEx();
			image.setId(this.getId() + "_tabLinkImage" + i);
			image.setValueBinding("value", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".iconImage}"));
			image.setValueBinding("rendered", context.getApplication().createValueBinding("#{" + this.getId() + "_page" + i + ".iconRendered}"));
			tabLinkContainer.getChildren().add(image);
			
			HtmlGraphicImageEx accessibleTabImage = new HtmlGraphicImageEx();
			accessibleTabImage.setId(this.getId() + "_accessibleTabImage" + i);
			accessibleTabImage.setStyleClass("imageNoBorder");
			accessibleTabImage.setServerRelative("true");
			accessibleTabImage.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
			accessibleTabImage.setTitle(ResourceHandler.getString(bundle, LABEL_TAB));
			accessibleTabImage.setAlt(ResourceHandler.getString(bundle, LABEL_TAB));
			tabLinkContainer.getChildren().add(accessibleTabImage);

			// inactive tab label
			panelBox = (HtmlPanelBox) UIFacesUtils.addAjaxifiedLink(context, this.getId() + "_tabLink" + i, tabLinkContainer, this, page.getPropertiesTabTitle(),
					context.getApplication().createMethodBinding("#{" + this.getId() + "_page" + i + ".select}", new Class[] {ActionEvent.class}), Boolean.valueOf(m_includeAjax));
			panelBox.setStyleClass("tabTextLink");
			((HtmlOutputLinkEx) (panelBox.getChildren().get(0))).setOnmouseover("onTabOver" + this.getId() + i + "();");
			((HtmlOutputLinkEx) (panelBox.getChildren().get(0))).setOnmouseout("onTabOut" + this.getId() + i + "();");

			// inactive tab right corner image
			HtmlGraphicImageEx inactiveRightCorner = new HtmlGraphicImageEx();
			// Unlike the other ids, this one has no underscore between the panel id and the name.
			inactiveRightCorner.setId(this.getId() + "inactiveRightCorner" + i);
			inactiveRightCorner.setStyleClass("deselectedTabRight");
			inactiveRightCorner.setValueBinding("rendered", context.getApplication().createValueBinding("#{!" + this.getId() + "_page" + i + ".selected}"));
			inactiveRightCorner.setServerRelative("true");
			inactiveRightCorner.setUrl(IMAGE_PATH + IMAGE_PLACEHOLDER);
			tab.getChildren().add(inactiveRightCorner);

			// tab images which show while rolling over the text
			String tabLeft = "deselectedTabLeft";
			String tabLeftHover = "deselectedTabLeftHover"; 
			if (i == 0) {
				tabLeft = "deselectedTabLeftFirst";
				tabLeftHover = "deselectedTabLeftHoverFirst"; 
			}
 			
			// javascript for hover effect
			HtmlOutputText javascript = new HtmlOutputText();
			javascript.setId(this.getId() + "_tabHoverJavadoc" + i);
			// Escaping is turned off so the script tag is written as markup rather than as visible
			// text.
			javascript.setEscape(false);
			// The function names are "onTabOver"/"onTabOut" followed by the panel id and the tab
			// index, matching the mouseover and mouseout handlers set on the inactive link above.
			// With id "tabbedPanel_42" and tab 3 the name is onTabOvertabbedPanel_423, so the id
			// must also be usable inside a script identifier.
			javascript.setValue("<script type=\"text/javascript\"> " +
					"function onTabOver" + this.getId() + i + "() {" + 
					"  var control = document.getElementById('" + tabLinkContainer.getClientId(context) + "');" +
					"  control.className='tabTextHover';" +
					"  control = document.getElementById('" + inactiveLeftCorner.getClientId(context) + "');" +
					"  control.className='" + tabLeftHover + "';" +
					"  control = document.getElementById('" + inactiveRightCorner.getClientId(context) + "');" +
					"  control.className='deselectedTabRightHover';" +
					"}" +
					"function onTabOut" + this.getId() + i + "() {" +
					"  var control = document.getElementById('" + tabLinkContainer.getClientId(context) + "');" +
					"  control.className='tabTextInactive';" +
					"  control = document.getElementById('" + inactiveLeftCorner.getClientId(context) + "');" +
					"  control.className='" + tabLeft + "';" +
					"  control = document.getElementById('" + inactiveRightCorner.getClientId(context) + "');" +
					"  control.className='deselectedTabRight';" +
					"}" +
					"</script>"
					);
			tabLinkContainer.getChildren().add(javascript);
		}
	}

	/**
	 * Create the page container displayed below the tabs.
	 * 
	 * @param context  the request context
	 */
	private void createPageContainer(FacesContext context) {
		HtmlPanelGrid pageContainer = new HtmlPanelGrid();
		pageContainer.setId(this.getId() + "_pageContainer");
		pageContainer.setColumns(1);
		pageContainer.setCellpadding("0");
		pageContainer.setCellspacing("0");
		pageContainer.setWidth("100%");
		pageContainer.setStyleClass("tabPageContent");
		getChildren().add(pageContainer);

		// create page header and tab pages
		createPageHeader(context, pageContainer);
		createPages(context, pageContainer);
	}

	/**
	 * Create the page header for the tab.
	 * 
	 * @param context  the request context
	 * @param container  parent container
	 */
	private void createPageHeader(FacesContext context, HtmlPanelGrid container) {
		// header
		HtmlPanelGrid headerContainer = new HtmlPanelGrid();
		headerContainer.setId(this.getId() + "_headerContainer");
		headerContainer.setColumns(1);
		headerContainer.setCellpadding("0");
		headerContainer.setCellspacing("0");
		headerContainer.setWidth("100%");
		headerContainer.setBgcolor("#b8c8e0");
		container.getChildren().add(headerContainer);

		HtmlPanelGrid headerGrid = new HtmlPanelGrid();
		headerGrid.setId(this.getId() + "_headerGrid");
		headerGrid.setColumns(2);
		headerGrid.setCellpadding("3");
		headerGrid.setCellspacing("0");
		headerGrid.setValueBinding("rendered", new TabbedPanelVariableBinding(m_handlerBinding,
				"hasHeader", Boolean.class));
		headerContainer.getChildren().add(headerGrid);

		HtmlPanelGrid header = new HtmlPanelGrid();
		header.setId(this.getId() + "_header");
		header.setColumns(1);
		header.setCellpadding("0");
		header.setCellspacing("0");
		headerGrid.getChildren().add(header);

		HtmlOutputText title = new HtmlOutputText();
		title.setId(this.getId() + "_titleText");
		title.setStyleClass("pageTitleText");
		title.setValueBinding("value", new TabbedPanelVariableBinding(m_handlerBinding, "getTitle",
				String.class));
		header.getChildren().add(title);

		HtmlOutputText subtitle = new HtmlOutputText();
		subtitle.setId(this.getId() + "_subtitleText");
		subtitle.setStyleClass("pageSubtitleText");
		subtitle.setValueBinding("value", new TabbedPanelVariableBinding(m_handlerBinding, "getSubtitle",
				String.class));
		header.getChildren().add(subtitle);
	}

	/**
	 * Create the individual page container.
	 * 
	 * @param context  the request context
	 * @param container  parent container
	 */
	private void createPages(FacesContext context, HtmlPanelGrid container) {
		HtmlPanelGrid pageContainer = new HtmlPanelGrid();
		pageContainer.setId(this.getId() + "_pages");
		pageContainer.setColumns(1);
		pageContainer.setCellpadding("5");
		pageContainer.setCellspacing("0");
		pageContainer.setBorder(0);
		pageContainer.setWidth("100%");
		if (m_minimumHeight != null) {
			// A null height leaves out the inline style, so the page area has no fixed height.
			pageContainer.setStyle("height: " + m_minimumHeight + ";");
		}
		pageContainer.setStyleClass("tabPageArea");
		pageContainer.setColumnClasses("contentAreaCell");
		container.getChildren().add(pageContainer);

		// add static and dynamic pages
		addPages(pageContainer);
	}

	/**
	 * Add the static (facet) and dynamic pages to the page container.
	 * 
	 * @param pageContainer  parent container
	 */
	private void addPages(HtmlPanelGrid pageContainer) {
		final String methodName = "addPages";
		long methodStartTime = 0;
		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASS_NAME, methodName);
			methodStartTime = System.currentTimeMillis();
		}

		int count = 0;

		// first add static pages
		for (Iterator<UIComponent> i = getFacets().values().iterator(); i.hasNext();) {
			pageContainer.getChildren().add(i.next());
			count++;
		}

		// now add dynamic pages
		List<ITabbedPanelDynamicPage> pages = ((AbstractTabbedPanelHandler) getHandler()).getDynamicPages();
		if (pages != null) {
			for (Iterator<ITabbedPanelDynamicPage> i = pages.iterator(); i.hasNext();) {
				ITabbedPanelDynamicPage page = i.next();
				long before = 0;
				if (Log.logger.isLoggable(Level.FINER)) {
					before = System.currentTimeMillis();
				}
				HtmlPanelGrid container = new HtmlPanelGrid();

				// The container id is the page name with a fixed prefix, and getPage looks the
				// page up by this same id, so page names must be unique and valid as component
				// ids.
				container.setId(PAGE_CONTAINER + page.getPageName());
				container.setWidth("100%");

				// compare tab page name to handler current tab setting
				container.setRendered(page.getPageName().equals(((AbstractTabbedPanelHandler) getHandler()).getCurrentTab()));
				
				// The page component must not be null, because setRendered is called on it next.
				UIComponent component = page.getPage();
				
				// compare tab page name to handler current tab setting
				boolean rendered = page.getPageName().equals(((AbstractTabbedPanelHandler) getHandler()).getCurrentTab());
				
				component.setRendered(rendered);
				
				container.getChildren().add(component);
				pageContainer.getChildren().add(container);
				count++;
				if (Log.logger.isLoggable(Level.FINER)) {
					long millis = System.currentTimeMillis() - before;
					Log.logger.logp(Level.FINER, CLASS_NAME, methodName, page.getPageName() + "took sec="
							+ ((float) millis / 1000) + " millis=" + millis);
				}
			}
		}
		if (Log.logger.isLoggable(Level.FINER)) {
			long millis = (System.currentTimeMillis() - methodStartTime);
			Log.logger.logp(Level.FINER, CLASS_NAME, methodName, "took sec=" + ((float) millis / 1000)
					+ " millis=" + millis);
			Log.logger.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Create a container for the ok and cancel buttons, or for the handler's dynamic buttons.
	 * <p>
	 * Please note that this code uses two tables to isolate the buttons from the rest of the page.
	 * 
	 * @param context  the request context
	 */
	private void createButtonContainer(FacesContext context) {
		HtmlPanelGrid buttonContainer = new HtmlPanelGrid();
		buttonContainer.setId(this.getId() + "_buttonBar");
		buttonContainer.setColumns(1);
		buttonContainer.setCellpadding("5");
		buttonContainer.setCellspacing("0");
		buttonContainer.setStyleClass("tabButtonBar");
		getChildren().add(buttonContainer);

		HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
		buttonGroup.setId(this.getId() + "_buttonGroup");
		buttonGroup.setColumns(8);
		buttonGroup.setCellpadding("1");
		buttonGroup.setCellspacing("0");
		buttonContainer.getChildren().add(buttonGroup);

		UIComponent buttons = ((AbstractTabbedPanelHandler) getHandler()).getDynamicButtons();

		// When the handler gives no dynamic buttons, default OK and Cancel buttons are built.
		// Otherwise the handler's component goes into the button group in their place.
		if (buttons == null) {
			ResourceBundle bundle = ResourceBundle.getBundle(MRI, context.getExternalContext().getRequestLocale());

			HtmlCommandButton okButton = new HtmlCommandButton();
			okButton.setId(this.getId() + "_okButton");
			okButton.setValue(ResourceHandler.getString(bundle, LABEL_OK));
			okButton.setAction(new TabbedPanelMethodBinding(m_handlerBinding, "okButtonAction"));
			buttonGroup.getChildren().add(okButton);

			HtmlCommandButton cancelButton = new HtmlCommandButton();
			cancelButton.setId(this.getId() + "_cancelButton");
			cancelButton.setValue(ResourceHandler.getString(bundle, LABEL_CANCEL));
			// The Cancel button is immediate, so its action runs before validation and without
			// submitting the values on the page.
			cancelButton.setImmediate(true);
			cancelButton.setAction(new TabbedPanelMethodBinding(m_handlerBinding, "cancelButtonAction"));
			buttonGroup.getChildren().add(cancelButton);
		} else {
			buttonGroup.getChildren().add(buttons);
		}
	}

	/**
	 * Gets handler assigned to the instance.
	 * 
	 * @return Value of property handler.
	 */
	public Object getHandler() {
		return m_handlerBinding.getValue(FacesContext.getCurrentInstance());
	}

	/**
	 * Sets handler for the instance. The component id is passed to the binding along with the handler.
	 * 
	 * @param handler  New value of property handler.
	 */
	public void setHandler(Object handler) {
		m_handlerBinding = new TabbedPanelHandlerValueBinding();
		// The binding is created again on each call and keyed by the current component id. If
		// setHandler runs before an id is set, the id passed here is null.
		m_handlerBinding.setValue(FacesContext.getCurrentInstance(), handler, getId());
	}

	/**
	 * Returns the flag which determines the inclusion of the default buttons. If the buttons are
	 * not included this method will return false.
	 * 
	 * @return true if the buttons are included.
	 */
	public boolean isIncludeButtons() {
		return m_includeButtons;
	}

	/**
	 * Sets the flag which determines the inclusion of the default buttons.
	 * 
	 * @param includeButtons  inclusion flag
	 */
	public void setIncludeButtons(boolean includeButtons) {
		m_includeButtons = includeButtons;
	}

	/**
	 * Returns the flag which determines inclusion of AJAX features.
	 * 
	 * @return true if AJAX is included.
	 */
	public boolean isIncludeAjax() {
		return m_includeAjax;
	}

	/**
	 * Sets the flag which determines inclusion of AJAX features.
	 * 
	 * @param includeAjax  inclusion flag
	 */
	public void setIncludeAjax(boolean includeAjax) {
		m_includeAjax = includeAjax;
	}

	/**
	 * This method retrieves a tabbed panel handler from the session map based upon a unique panel ID value.
	 * 
	 * @param context  the request context
	 * @param id  unique panel id which was used to store the handler previously
	 */
	public static AbstractTabbedPanelHandler getHandler(FacesContext context, String id) {
		// The key is the panel id with "_handler" added; setHandler and removeHandler use the same
		// form.
		return (AbstractTabbedPanelHandler) context.getExternalContext().getSessionMap().get(id + "_handler"); 
	}

	/**
	 * This method removes a tabbed panel handler from the session map based upon a unique panel ID value.
	 * 
	 * @param context  the request context
	 * @param id  unique panel id which was used to store the handler previously
	 */
	public static void removeHandler(FacesContext context, String id) {
		context.getExternalContext().getSessionMap().remove(id + "_handler"); 
	}

	/**
	 * This method stores a tabbed panel handler in the session map based upon a unique panel ID value.
	 * 
	 * @param context  the request context
	 * @param id  unique panel id under which the handler is stored
	 * @param handler  tabbed panel handler
	 */
	public static void setHandler(FacesContext context, String id, AbstractTabbedPanelHandler handler) {
		context.getExternalContext().getSessionMap().put(id + "_handler", handler); 
	}
	
	/**
	 * This method retrieves a tabbed panel component from the component tree based upon a unique panel ID value.
	 * 
	 * @param id  unique panel id
	 */
	public static UITabbedPanel getTabbedPanel(String id) {
		return (UITabbedPanel) UIWizard.findComponent(FacesContext.getCurrentInstance().getViewRoot(), id); 
	}

	/**
	 * This method retrieves the enclosing UITabbedPanel component from the component tree.
	 * 
	 * @param component  input component
	 */
	public static UITabbedPanel find(UIComponent component) {
		return (UITabbedPanel) UIFacesUtils.findAncestorOfType(component, UITabbedPanel.class);
	}

	/**
	 * This method attempts to locate a page container and retrieves the main content component based
	 * upon the page name.
	 * 
	 * @param name  unique name associated with page
	 * @return UIComponent representing the page, or null if no container was found
	 */
	public UIComponent getPage(String name) {
		HtmlPanelGrid container = (HtmlPanelGrid) UIWizard.findComponent(this, PAGE_CONTAINER + name);
		if (container != null) {
			// Returns the first child of the page container, which is the page component that
			// addPages placed there.
			return container.getChildren().get(0);
		} else {
			return null;
		}
	}

	/**
	 * Gets the string being used as the minimum height of the tab panel.
	 * 
	 * @return height  minimum height css value
	 */
	public String getMinimumHeight() {
		return m_minimumHeight;
	}

	/**
	 * Sets a string to use as the CSS minimum height of the tab panel.  For best results use a unit
	 * such as px or em and not a percentage value.
	 * 
	 * @param height minimum height
	 */
	public void setMinimumHeight(String height) {
		m_minimumHeight = height;
	}

	/**
	 * Save state used for restoring UI. The parent state is saved first, followed by the values of
	 * this component in the order expected by restoreState.
	 */
	public Object saveState(FacesContext context) {
		ArrayList<Object> state = new ArrayList<Object>();
		state.add(super.saveState(context));
		state.add(Boolean.valueOf(m_initialized));
		// The order of these entries must match the read order in restoreState exactly; inserting
		// or moving one shifts every later value and breaks the casts there.
		state.add(Boolean.valueOf(m_includeButtons));
		state.add(m_minimumHeight);
		state.add(Boolean.valueOf(m_includeAjax));
		state.add(saveAttachedState(context, m_handlerBinding));
		return state.toArray();
	}

	/**
	 * Restore values which were previously saved.
	 */
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		// Values are read by position in the order saveState wrote them: the parent state, the
		// initialized flag, include buttons, minimum height, include AJAX, then the handler
		// binding.
		m_initialized = ((Boolean) values[i++]).booleanValue();
		m_includeButtons = ((Boolean) values[i++]).booleanValue();
		m_minimumHeight = (String) values[i++];
		m_includeAjax = ((Boolean) values[i++]).booleanValue();
		m_handlerBinding = (TabbedPanelHandlerValueBinding) restoreAttachedState(context, values[i++]);
	}
}
