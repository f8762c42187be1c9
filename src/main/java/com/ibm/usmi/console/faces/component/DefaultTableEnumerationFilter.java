/*
 * Shows a table column filter as a list of checkboxes, one per available item, and tests row
 * values against the items the user ticks. createPanel builds a one-column grid holding a heading
 * label and a two-column scrollable table of checkbox and label cells. Each checkbox carries its
 * UISelectItem in a facet, so the item can be found from the checkbox alone. Before rendering,
 * checkboxes whose item value equals a selected value are ticked; after a non-cancelled decode,
 * the ticked items replace the selection and the display string is rebuilt. matches and
 * matchesLabel then compare values or labels against the selection, and saveState and restoreState
 * carry the four fields in a fixed slot order.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnEnumFilterDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

public class DefaultTableEnumerationFilter extends UITableFilter implements IColumnEnumFilterDescriptor
{
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableEnumerationFilter";
    public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.SortFilterEnumeration";

    /**
     * These suffixes are appended to the component's own id so that child ids stay unique per
     * filter; the per-item ones also get the index, so with id "f1" the checkbox of item 3 becomes
     * "f1EnumFilterItemCheckbox_3".
     */
    private static final String ID_PANEL_MAIN =                  "EnumFilterMainPanel";
    private static final String ID_PANEL_VALUE =                 "EnumFilterValueText";
    private static final String ID_PANEL_COMBO =                 "EnumFilterComboCheckbox";
    private static final String ID_PANEL_ITEM_CHECKBOX =         "EnumFilterItemCheckbox_";   //$NON-NLS-1$
    private static final String ID_PANEL_ITEM_IMAGE_AND_LABEL =  "EnumFilterItemImageAndLabel_";   //$NON-NLS-1$
    private static final String ID_PANEL_ITEM_IMAGE =            "EnumFilterItemImage_";   //$NON-NLS-1$
    private static final String ID_PANEL_ITEM_LABEL =            "EnumFilterItemLabel_";   //$NON-NLS-1$

    /**
     * Any height that is not positive, including this -1, means no explicit height, and
     * createPanel then sizes the table by item count.
     */
    private static final int DIV_HEIGHT_PROPERTY_DEFAULT = -1;

    /**
     * The name of the facet that contains the UISelectItem in the selectBooleanCheckbox
     */
    private static final String ITEM_FACET_KEY = "EnumFilterItemFacet";

    /**
     * selectItems_ holds every item that can be offered, and filterValue_ holds the current
     * selection. After a decode, the selection contains the same objects as selectItems_, not the
     * facet items.
     */
    private List<UISelectItem> selectItems_ = new ArrayList<UISelectItem>();
    private List<UISelectItem> filterValue_ = new ArrayList<UISelectItem>();

    /**
     * Stays null until a decode runs; getStringRepresentation then falls back to a localized
     * message.
     */
    private String filterString_ = null;
    private Integer filterHeight_ = DIV_HEIGHT_PROPERTY_DEFAULT;

    @Override
    public void clearPanel() {
    	// Only the selection, display string and height are reset; selectItems_ is kept, so the
    	// same choices remain available.
    	this.filterValue_ = new ArrayList<UISelectItem>(0);
    	this.filterString_ = null;
    	this.filterHeight_ = DIV_HEIGHT_PROPERTY_DEFAULT;
    }

    @Override
    protected UIComponent createPanel()
    {
        // The id is the prefix for every child id, and getCheckboxTable later relies on the same
        // prefix to find the table again.
        String id = getId();

        HtmlPanelGrid panelGrid = new HtmlPanelGrid();
        panelGrid.setWidth("100%");
        panelGrid.setRendered(true);
        panelGrid.setColumns( 1 );
        panelGrid.setId(id + ID_PANEL_MAIN);

    	HtmlOutputLabel itemsLabel = new HtmlOutputLabel();
    	itemsLabel.setValue(getItemsLabel());
    	itemsLabel.setId(id + ID_PANEL_VALUE);

    	HtmlScrollablePanelGrid checkboxTable = new HtmlScrollablePanelGrid();
        checkboxTable.setRendered(true);
        checkboxTable.setStyleClass("panelGrid");
        checkboxTable.setColumns( 2 );
    	checkboxTable.setId(id + ID_PANEL_COMBO);
    	checkboxTable.setSummary((String)itemsLabel.getValue());
    	checkboxTable.setDivBorderWidth(1);

    	// A positive explicit height always wins. Otherwise only lists of more than 15 items get a
    	// fixed 300 height with scrolling: 16 items give 300, while 15 items give no fixed height.
    	if (filterHeight_ > 0)
    	{
        	checkboxTable.setDivHeight(filterHeight_);
        	checkboxTable.setAutoScroll(true);
    	}
    	else
    	{
    		if (selectItems_.size() > 15)
    		{
    	    	checkboxTable.setDivHeight(300);
    	    	checkboxTable.setAutoScroll(true);
    		}
    	}

    	// Each item adds exactly two children to the two-column table, a checkbox and then a label
    	// cell, so row i of the table shows item i.
    	for (int i = 0; i < selectItems_.size(); i++)
        {
            UISelectItem si = selectItems_.get( i );
            
            // get item description 
            String itemDescription = si.getItemDescription();
            
            HtmlSelectBooleanCheckbox checkbox = new HtmlSelectBooleanCheckbox();
            checkbox.setRendered(true);
            checkbox.setStyleClass("selectBooleanCheckbox");
            checkbox.setId(id + ID_PANEL_ITEM_CHECKBOX + i);
            checkbox.setTitle(itemDescription);
            // Checkboxes start unticked here; the current selection is applied later by
            // prepareToEncodeCheckboxPanelFields.
            checkbox.setSelected(false);
            // The facet links the checkbox to its item by reference, so encoding and decoding can
            // match by item value without relying on child positions.
            checkbox.getFacets().put( ITEM_FACET_KEY, selectItems_.get(i) );
            checkboxTable.getChildren().add(checkbox);
    		
            // Icon items get a nested two-column grid of image and label, while plain items get
            // only a label cell; either way the outer row keeps two cells.
            if (si instanceof UISelectItemWithIcon) {
                UISelectItemWithIcon siwi = (UISelectItemWithIcon)si;
            	HtmlPanelGrid imageAndLabel = new HtmlPanelGrid();
                imageAndLabel.setRendered(true);
                imageAndLabel.setColumns( 2 );
                imageAndLabel.setId(id + ID_PANEL_ITEM_IMAGE_AND_LABEL + i);
                imageAndLabel.setTitle(itemDescription);
                
                // The image component supplied by the item is placed into the tree itself, and its
                // id and title are overwritten here. When it is null, the inner grid holds only
                // the label.
                HtmlGraphicImageEx image = siwi.getItemIconGraphicImage();
                if (image != null) {
                	image.setId(id + ID_PANEL_ITEM_IMAGE + i);
                	image.setTitle(itemDescription);
                	imageAndLabel.getChildren().add(image);
                }
                
                HtmlOutputText itemLabel = new HtmlOutputText();
                itemLabel.setRendered(true);
                itemLabel.setStyleClass("outputText");
                itemLabel.setId(id + ID_PANEL_ITEM_LABEL + i);
                itemLabel.setTitle(itemDescription);
                itemLabel.setEscape(true);
                itemLabel.setValue(si.getItemLabel());
                // nowrap keeps the label on one line beside its icon.
                itemLabel.setStyle("white-space: nowrap;");
                imageAndLabel.getChildren().add(itemLabel); 
                
                checkboxTable.getChildren().add(imageAndLabel); 
            }
            else {
                HtmlOutputText itemLabel = new HtmlOutputText();
                itemLabel.setRendered(true);
                itemLabel.setStyleClass("outputText");
                itemLabel.setId(id + ID_PANEL_ITEM_LABEL + i);
                itemLabel.setTitle(itemDescription);
                itemLabel.setEscape(true);
                itemLabel.setValue(si.getItemLabel());
                // Escaping is on in both branches, so labels render as literal text, not markup.
                checkboxTable.getChildren().add(itemLabel); 
            }
        }

    	// The heading goes in before the table, so the single-column grid stacks the label above
    	// the checkboxes.
    	panelGrid.getChildren().add(itemsLabel); 
    	panelGrid.getChildren().add(checkboxTable); 

        return panelGrid;

    }

    @Override
    public void prepareToEncodePanelFields(FacesContext context) throws IOException
    {
        String id = getId();

        // Nothing is done when there is no selection or no id, because the table lookup builds its
        // search id from getId().
        if (filterValue_ != null && filterValue_.size() > 0 && id != null) {
        	HtmlPanelGrid checkboxTable = this.getCheckboxTable(this);
            this.prepareToEncodeCheckboxPanelFields(checkboxTable);
        }
    }

    /**
     * Marks the checkboxes of the current filter values as selected, looking up
     * the checkbox table in the given container.  Useful for subclasses whose
     * children have been added to a different component.
     *
     * @param checkboxTableContainer - reference to container
     */
    protected void prepareToEncodePanelFields(UIComponent checkboxTableContainer)
    {
    	HtmlPanelGrid checkboxTable = getCheckboxTable(checkboxTableContainer);
        this.prepareToEncodeCheckboxPanelFields(checkboxTable);
    }

    /**
     * For each selected item, every checkbox whose facet item has an equal value is ticked, so the
     * cost is selection size times checkbox count. Checkboxes with no match are left as they are,
     * not unticked. Every checkbox is expected to carry a facet item with a non-null value.
     */
    protected void prepareToEncodeCheckboxPanelFields(HtmlPanelGrid checkboxTable)
    {
        // add current values of filter
        if ( filterValue_ != null && filterValue_.size() > 0 && checkboxTable != null ) {

        	List<HtmlSelectBooleanCheckbox> checkboxes = this.getCheckboxes(checkboxTable);
        	for ( int i = 0; i < filterValue_.size(); i++ ) {

            	UISelectItem filterItem = filterValue_.get(i);
            	for ( int j=0; j<checkboxes.size(); j++ ) {

            	        HtmlSelectBooleanCheckbox checkbox = checkboxes.get(j);

                    UISelectItem selectItem = (UISelectItem)checkbox.getFacets().get( ITEM_FACET_KEY );
                    if (selectItem.getItemValue().equals(filterItem.getItemValue())) {
                        checkbox.setSelected(true);
                    }
            	}
            }
        }
    }

    /**
     * Collects only the checkbox children, skipping the label and image cells. A null table or
     * null child list gives an empty list.
     */
    protected List<HtmlSelectBooleanCheckbox> getCheckboxes(HtmlPanelGrid checkboxTable)
    {
        List<HtmlSelectBooleanCheckbox> checkboxes = new ArrayList<HtmlSelectBooleanCheckbox>();
    	if (checkboxTable != null)
    	{
            List children = checkboxTable.getChildren();
            if( children == null )
            {
                return checkboxes;
            }

            for( int i = 0; i < children.size(); i++ )
            {
                Object child = children.get( i );
                if( child instanceof HtmlSelectBooleanCheckbox )
                {
                    checkboxes.add((HtmlSelectBooleanCheckbox)child);
                }
            }
    	}
    	return checkboxes;
    }

    protected HtmlPanelGrid getCheckboxTable(UIComponent checkboxTableContainer)
    {
    	// Looks up the table by the same composed id that createPanel assigned; findComponent
    	// returns null when no component has that id.
    	return (HtmlPanelGrid)checkboxTableContainer.findComponent(this.getId() + ID_PANEL_COMBO);
    }

    /**
     * Accepts a List of UISelectItem to be used for the filter
     * @param selectItems
     */
    public void setSelectItems( List<UISelectItem> selectItems )
    {
        // Stores the caller's list reference as given, so later changes the caller makes to that
        // list show up in the available items.
        selectItems_ = selectItems;
    }

    public List<UISelectItem> getSelectItems()
    {
        // Returns a fresh copy, so callers cannot add or remove entries in the internal list.
        return new ArrayList<UISelectItem>(selectItems_);
    }

    public Object getObjectValue()
    {
    	// An empty selection is reported as null, the same as having no selection at all.
    	if (filterValue_ != null && filterValue_.size() == 0)
    	{
    		return null;
    	}
        return filterValue_;
    }

    public String getStringRepresentation()
    {
    	// A null or empty string means nothing is filtered, so the localized "no items" text is
    	// returned instead.
    	if (filterString_ != null && filterString_.length() > 0) {
    		return filterString_;
    	}
    	return FilterMessages.getString("FilterEnumeration.noItemsFiltered"); //$NON-NLS-1$
    }

    public boolean matches(Object matchTest)
    {
        // A null value never matches, even with no filter. An empty selection matches every other
        // value. With selected values "A" and "B", "B" matches through equals on the item value,
        // while "C" does not.
        if( matchTest == null ) return false;
        if (filterValue_ == null || filterValue_.size() == 0)
        {
        	return true;
        }
        for( int i = 0; i < filterValue_.size(); i++ )
        {
            UISelectItem item = filterValue_.get( i );
            if( matchTest.equals( item.getItemValue() ) )
            {
                return true;
            }
        }

        return false;
    }

    public boolean matchesLabel(Object matchTest)
    {
        // Same rules as matches, but compares against item labels: with selected labels "Red" and
        // "Blue", "Blue" matches.
        if( matchTest == null ) return false;
        if (filterValue_ == null || filterValue_.size() == 0)
        {
        	return true;
        }
        for( int i = 0; i < filterValue_.size(); i++ )
        {
            UISelectItem item = filterValue_.get( i );
            if( matchTest.equals(item.getItemLabel()) )
            {
                return true;
            }
        }

        return false;
    }

    public void setObjectValue(Object newValue)    
    {
        // A null value is rejected with NullPointerException. A single UISelectItem is wrapped in
        // a new list, a List is stored as-is without checking its element types, and any other
        // type leaves the selection unchanged.
        if(null == newValue)
            throw new NullPointerException();
        if( newValue instanceof UISelectItem ){
        	filterValue_ = new ArrayList<UISelectItem>();
            filterValue_.add( (UISelectItem) newValue );
        }
        else if( newValue instanceof List )
        {
            filterValue_ = (List)newValue;
        }
    }

    @Override
    public String getFamily()
    {
        return COMPONENT_FAMILY;
    }

    @Override
    public void decode(FacesContext context)
    {
        // The superclass decodes first. A cancel then returns early and leaves the previous
        // selection untouched.
        super.decode( context );

        if(isCancelWasPressed(context))
            return;
        
    	HtmlPanelGrid checkboxTable = this.getCheckboxTable(this);
        // true reads the raw strings submitted in the request rather than the checkboxes'
        // converted values.
        this.decodeCheckboxPanelFields (checkboxTable, true);

    }

    /**
     * Decodes the selected checkboxes, looking up the checkbox table in the
     * given container.  Useful for subclasses whose children have been added
     * to a different component.
     *
     * @param checkboxTableContainer - reference to container
     * 
     * @param useSubmittedValue - see decodeCheckboxPanelFields(HtmlPanelGrid, boolean)
     */
    protected void decodePanelFields (UIComponent checkboxTableContainer, boolean useSubmittedValue)
    {
    	HtmlPanelGrid checkboxTable = this.getCheckboxTable(checkboxTableContainer);
        this.decodeCheckboxPanelFields (checkboxTable, useSubmittedValue);
    }

    /**
     * Updates the list of UISelectItems in filterValue_ with the ones
     * from the checkbox that are selected.  
     * 
     * @param checkboxTable
     * 
     * @param useSubmittedValue - TRUE = read the submitted values of the checkboxes,
     *        otherwise, read the checkbox values
     */
    protected void decodeCheckboxPanelFields (HtmlPanelGrid checkboxTable, boolean useSubmittedValue)
    {
    	// A missing table returns before the clear, so the existing selection survives.
    	if (checkboxTable == null || checkboxTable.getChildren() == null )
    	{
    		return;
    	}
    	
    	List children = checkboxTable.getChildren();

        // The list is cleared in place, so a list handed in through setObjectValue or
        // setSelectedFilterItems is emptied too.
        filterValue_.clear();

        for( int i = 0; i < children.size(); i++ )
        {
            Object child = children.get( i );
            if( child instanceof HtmlSelectBooleanCheckbox )
            {
                HtmlSelectBooleanCheckbox checkbox = (HtmlSelectBooleanCheckbox)child;
                Boolean checkboxValue = null;
                if (useSubmittedValue) {
                	// parseBoolean gives true only for "true" in any letter case; a missing
                	// submitted value gives false.
                	checkboxValue = Boolean.parseBoolean((String) checkbox.getSubmittedValue());
                } else {
                	checkboxValue = (Boolean) checkbox.getValue();
                }
                if(checkboxValue)
                {
                    // This literal is the same key as ITEM_FACET_KEY, under which createPanel
                    // stored the item.
                    UISelectItem checkboxItem = (UISelectItem)checkbox.getFacet( "EnumFilterItemFacet" );
                    if( checkboxItem != null )
                    {
                        // Find matching item from saved values
                        for (int j = 0; j < selectItems_.size(); j++) {
                            UISelectItem si = selectItems_.get( j );
                            if( si.getItemValue().equals( checkboxItem.getItemValue() ))
                            {
                                filterValue_.add(si);
                            }
                        }
                    }
                }
            }
        }
        
        // set the filter string based on the newly selected items
        this.setFilterString();
    }

    /**
     * Joins the labels of all selected items with the localized list separator
     * and stores the result in filterString_
     */
    private void setFilterString()
    {
        // Labels Red and Green give "Red", then the separator message and a space, then "Green".
        // An empty selection leaves "", which getStringRepresentation treats as nothing filtered.
        filterString_ = ""; //$NON-NLS-1$
        for (int i = 0; i < filterValue_.size(); i++ ) 
        {
            if (i != 0) {
                filterString_ += FilterMessages.getString("FilterEnumeration.itemsListSeparator") + " "; //$NON-NLS-1$ //$NON-NLS-2$
            }
            UISelectItem si = filterValue_.get(i);
            filterString_ += si.getItemLabel();
        }
    }

    public void setHeight(int height)
    {
    	// The height is read only inside createPanel, so a change affects the panel only when that
    	// method runs again.
    	filterHeight_ = height;
    }

    public int getHeight()
    {
    	return filterHeight_;
    }

    public String getItemsLabel() {
    	return FilterMessages.getString("FilterEnumeration.itemsText"); //$NON-NLS-1$
    }

    @Override
    public void restoreState( FacesContext context, Object state )
    {
        // The slots must follow saveState's order: 0 is the superclass state, 1 the selection, 2
        // the display string, 3 the available items and 4 the height.
        Object[] values = (Object[])state;
        super.restoreState( context, values[0] );
        filterValue_ = (List<UISelectItem>)values[1];
        filterString_ = (String )values[2];
        selectItems_ = (List<UISelectItem>)values[3];
        filterHeight_ = (Integer)values[4];
    }

    @Override
    public Object saveState( FacesContext context )    
    {
        // The slots are fixed in number and position, and restoreState reads them by the same
        // indexes.
        Object[] values = new Object[5];
        values[0] = super.saveState(context);
        values[1] = filterValue_;
        values[2] = filterString_;
        values[3] = selectItems_;
        values[4] = filterHeight_;

        return values;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.descriptor.IColumnEnumFilterDescriptor#getAvailableFilterItems()
     */
    public List<UISelectItem> getAvailableFilterItems() {
    	// Delegates to getSelectItems, so the caller receives a copy.
    	return this.getSelectItems();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.descriptor.IColumnEnumFilterDescriptor#getSelectedFilterItems()
     */
    public List<UISelectItem> getSelectedFilterItems() {
    	// Returns the internal list itself, so a caller's changes to it alter what matches
    	// accepts.
    	return this.filterValue_;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.descriptor.IColumnEnumFilterDescriptor#setAvailableFilterItems(java.util.List)
     */
    public void setAvailableFilterItems(List<UISelectItem> availableItems) {
    	this.setSelectItems(availableItems);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.descriptor.IColumnEnumFilterDescriptor#setSelectedFilterItems(java.util.List)
     */
    public void setSelectedFilterItems(List<UISelectItem> selectedItems) {
    	// Goes through setObjectValue, so a null argument throws NullPointerException and the list
    	// is stored without copying.
    	this.setObjectValue(selectedItems);
    }

}
