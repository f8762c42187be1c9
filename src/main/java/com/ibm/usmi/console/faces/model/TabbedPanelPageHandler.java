package com.ibm.usmi.console.faces.model;

import javax.faces.event.ActionEvent;

/**
 * Tabbed panel page handler.
 */
public class TabbedPanelPageHandler
{
  private ITabbedPanelPage m_page = null;

  private AbstractTabbedPanelHandler m_handler = null;

  /**
   * Creates a page handler
   * @param handler The tabbed panel handler
   * @param page The page
   */
  public TabbedPanelPageHandler(AbstractTabbedPanelHandler handler, ITabbedPanelPage page)
  {
    m_handler = handler;
    m_page = page;
  }

  /**
   * Gets the page.
   * @return The page.
   */
  public ITabbedPanelPage getPage()
  {
    return (m_page);
  }

  /**
   * Indicates if this is the currently selected tab
   * @return boolean: <b>true</b> if this is the currently selected tab;
   *                  <b>false</b> otherwise.
   */
  public boolean isSelected()
  {
    // Calls equals on the page name, so a page with a null name throws here rather than reading as
    // unselected.
    return(m_page.getPageName().equals(m_handler.getCurrentTab()));
  }

  /**
   * Selects the tab
   * @param event The action event
   */
  public void select(ActionEvent event)
  {
    // Selection is handed to the shared handler under this page's name, and isSelected compares
    // against that same current tab.
    m_handler.newTab(m_page.getPageName());
  }

  /**
   * Returns the icon image
   * @return String The icon image 
   */
  public String getIconImage()
  {
    return m_page.getIconImage();
  }

  /**
   * Indicates whether the page's icon is rendered
   * @return boolean: <b>true</b> if the icon is rendered;
   *                  <b>false</b> otherwise.
   */
  public boolean isIconRendered()
  {
    return m_page.isIconRendered();
  }

  /**
   * Gets the properties framelet tab title
   * @return The tab title
   */
  public String getPropertiesTabTitle()
  {
    return(m_page.getPropertiesTabTitle());
  }

}
