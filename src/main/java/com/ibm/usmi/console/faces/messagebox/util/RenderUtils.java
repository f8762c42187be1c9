package com.ibm.usmi.console.faces.messagebox.util;

import javax.faces.application.Application;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Convenience methods for the renderers in this package.
 */
public class RenderUtils {

	/**
	 * Creates a HtmlPanelGrid object using the FacesContext.
	 * 
	 * @return an HtmlPanelGrid object
	 */
	public static HtmlPanelGrid createHtmlPanelGrid() {
		// Requires an active FacesContext; outside a request getCurrentInstance returns null and
		// this throws.
		Application application = FacesContext.getCurrentInstance()
				.getApplication();
		// Created through the Application so the registered component class for the type is used;
		// the cast fails if another class is registered.
		HtmlPanelGrid grid = (HtmlPanelGrid) application
				.createComponent(HtmlPanelGrid.COMPONENT_TYPE);

		return grid;
	}

	/**
	 * Creates a HtmlPanelGrid object using the FacesContext. Sets the ID of 
	 * the object to the given id.
	 * 
	 * @param id the ID for the HtmlPanelGrid object
	 * @return an HtmlPanelGrid
	 */
	public static HtmlPanelGrid createHtmlPanelGrid(String id) {
		// The id is set after creation, so the same rules apply as in the no-argument form.
		HtmlPanelGrid grid = createHtmlPanelGrid();
		grid.setId(id);

		return grid;
	}

	/**
	 * Creates a HtmlCommandLink object using the FacesContext
	 * 
	 * @return an HtmlCommandLink object
	 */
	public static HtmlCommandLink createHtmlCommandLink() {
		// Needs a current FacesContext, as for every factory method here.
		Application application = FacesContext.getCurrentInstance()
				.getApplication();
		HtmlCommandLink link = (HtmlCommandLink) application
				.createComponent(HtmlCommandLink.COMPONENT_TYPE);

		return link;
	}

	/**
	 * Creates a HtmlCommandLink object using the FacesContext and sets the ID
	 * of the object.
	 * 
	 * @param id the ID for the HtmlCommandLink
	 * @return an HtmlCommandLink
	 */
	public static HtmlCommandLink createHtmlCommandLink(String id) {
		HtmlCommandLink link = createHtmlCommandLink();
		link.setId(id);

		return link;
	}

	/**
	 * Creates a HtmlOutputLink object using the FacesContext and sets the ID of 
	 * the object to the given id.
	 * 
	 * @param id the ID for the HtmlOutputLink
	 * @return an HtmlOutputLink
	 */	
	public static HtmlOutputLink createHtmlOutputLink(String id) {
		
		// Delegates creation, then only assigns the id.
		HtmlOutputLink link = createHtmlOutputLink();
		link.setId(id);

		return link;
	}

	/**
	 * Creates a HtmlOutputLink object using FacesContext.
	 * 
	 * @return an HtmlOutputLinkobject
	 */
	public static HtmlOutputLink createHtmlOutputLink() {
		Application application = FacesContext.getCurrentInstance()
				.getApplication();
		// The cast assumes the type is registered to HtmlOutputLink or a subclass.
		HtmlOutputLink link = (HtmlOutputLink) application
				.createComponent(HtmlOutputLink.COMPONENT_TYPE);

		return link;
	}

	/**
	 * Creates a HtmlOutputText object using the FacesContext.
	 * 
	 * @return an HtmlOutputText object
	 */
	public static HtmlOutputText createHtmlOutputText() {
		Application application = FacesContext.getCurrentInstance()
				.getApplication();
		// Created via the Application so any configured replacement class is used.
		HtmlOutputText text = (HtmlOutputText) application
				.createComponent(HtmlOutputText.COMPONENT_TYPE);

		return text;
	}
	
	/** 
	 * Creates a HtmlOutputText object using the FacesContext. Sets the ID of 
	 * the object to the given id.
	 * 
	 * @param id the ID for the HtmlOutputText object
	 * @return an HtmlOutputText object
	 */
	public static HtmlOutputText createHtmlOutputText(String id) {
		HtmlOutputText text = createHtmlOutputText();
		text.setId(id);

		return text;
	}

	/**
	 * Creates a HtmlCommandButton object using the FacesContext.
	 * 
	 * @return an HtmlCommandButton object
	 */
	public static HtmlCommandButton createHtmlCommandButton() {
		Application application = FacesContext.getCurrentInstance()
				.getApplication();
		// The cast assumes the type is registered to HtmlCommandButton or a subclass.
		HtmlCommandButton button = (HtmlCommandButton) application
				.createComponent(HtmlCommandButton.COMPONENT_TYPE);

		return button;
	}

	/**
	 * Creates a HtmlCommandButton object using the FacesContext. Sets the ID of 
	 * the object to the given id.
	 * @param id the id for the HtmlCommandButton
	 * @return an HtmlCommandButton object
	 */
	public static HtmlCommandButton createHtmlCommandButton(String id) {
		HtmlCommandButton button = createHtmlCommandButton();
		button.setId(id);

		return button;
	}
}
