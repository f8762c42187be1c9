package com.ibm.usmi.console.faces.builder;

import com.ibm.faces.component.UIAjax;
import com.ibm.faces.component.html.HtmlAjaxRefreshRequest;
import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.usmi.console.faces.renderkit.EnhancedDataTableRenderer;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;

/**
 * Build/reset the features of a table component, such as
 * <ul>
 * <li>ajax components associated with a table component
 * </ul>
 * 
 * This builder doesn't validate the table component, it relies on clients to build only the needed components 
 */
public class TableBuilder extends Builder {

	/**
	 * Facet name; the suffix and component id below are derived from it, for example
	 * "_edtDialogsAjax" and "edtDialogsAjaxComponent".
	 */
	public static final String FACET_AJAX_DIALOGS_NAME = "edtDialogsAjax";
	public static final String FACET_AJAX_SUFFIX_ID = "_" + FACET_AJAX_DIALOGS_NAME;
	public static final String FACET_AJAX_DIALOGS_ID = FACET_AJAX_DIALOGS_NAME + "Component";

	/**
	 * @param context
	 * @param component -
	 *            expected to be the table component
	 */
	public TableBuilder(FacesContext context, UIComponent component) {
		super(context, component);
	}

	public void build() throws IOException {
		createAjaxDialogsFacet();
	}


	/**
	 * build a UIAjax component
	 * 
	 * @param id
	 * @param request -
	 *            use true if "ajax refresh request" , false if "ajax refresh
	 *            submit"
	 * @return
	 */
	private UIAjax buildUIAjaxComponent(String id, boolean request) {
		UIAjax ajaxComponent = null;
		if (request) {
			HtmlAjaxRefreshRequest requestAjaxComponent = new HtmlAjaxRefreshRequest();
			StringBuilder params = new StringBuilder();
			params.append(UIUtils.getClientIdWithoutNamespace(getContext(), getComponent()));
			params.append(':');
			params.append("tableAction");
			requestAjaxComponent.setParams(params.toString());
			ajaxComponent = requestAjaxComponent;
		} else {
			ajaxComponent = new HtmlAjaxRefreshSubmit();
		}
		ajaxComponent.setId(id);
		String tableActionClientId = null;
		HtmlInputHidden tableActionInputHidden = (HtmlInputHidden)getComponent().getFacet("tableAction"); 
		String tableClientId = getComponent().getClientId(getContext());
		String jsDataVar = EnhancedDataTableRenderer.getJsDataTableVariable(tableClientId);
		// On completion the wait state is cleared and the table script variable is notified, in
		// that order.
		String onComplete = "waitState(false);" + jsDataVar + ".onAjaxComplete();";
		// Only when the tableAction hidden facet exists is its client value reset to empty after
		// the call.
		if(null != tableActionInputHidden){
			tableActionClientId = tableActionInputHidden.getClientId(getContext());
			onComplete += UIUtils.getJSUpdateClientElement(tableActionClientId, "");
		}
		ajaxComponent.setOncomplete(onComplete); 
		ajaxComponent.setOnstart("waitState(true);");
		return ajaxComponent;
	}

	/**
	 * build a facet that is assigned an ajax component that handles all request/submits triggered by a table action or by the dialogs
	 * 
	 */
	protected void createAjaxDialogsFacet() {
		HtmlPanelGroup ajaxDialogsFacet = (HtmlPanelGroup) getComponent().getFacets().get(TableBuilder.FACET_AJAX_DIALOGS_NAME);
		// Built only once; an existing facet is kept as is, so later changes to ajaxType do not
		// rebuild it.
		if (null == ajaxDialogsFacet) {
			ajaxDialogsFacet = new HtmlPanelGroup();
			ajaxDialogsFacet.setId(TableBuilder.FACET_AJAX_DIALOGS_ID);
			String target = TableBuilder.getTarget(getComponent());
			// Without an ajaxType of "submit" or "request" the facet stays empty, with no ajax
			// component.
			if (null != target) {
				UIAjax ajax = buildUIAjaxComponent(getId() + TableBuilder.FACET_AJAX_SUFFIX_ID, TableBuilder.getAjaxRefreshRequest(getComponent()));
				ajaxDialogsFacet.getChildren().add(ajax);
			}
			getComponent().getFacets().put(TableBuilder.FACET_AJAX_DIALOGS_NAME, ajaxDialogsFacet);
		}
	}

	public static String getTarget(UIComponent tableComponent) {
		String target = null;
		String ajaxType = (String)tableComponent.getAttributes().get("ajaxType");
		// Any other ajaxType, or none, yields null, meaning no ajax target.
		if("submit".equals(ajaxType)||"request".equals(ajaxType)){
			target = tableComponent.getId();
		}
		return target;
	}

	public static boolean getAjaxRefreshRequest(UIComponent tableComponent) {
		String ajaxType = (String)tableComponent.getAttributes().get("ajaxType");
		// Only "request" selects a refresh request; "submit" or anything else gives false.
		if("request".equals(ajaxType)){
			return true;
		}
		return false;
	}

}
