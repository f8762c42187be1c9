package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlOutputStatistics;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class HtmlGlobalOutputStatistics extends HtmlOutputStatistics
{
	/**
	 * Starts at null, so getTotalRowCount reads the value binding unless a count is set locally.
	 */
	private Integer totalRowCount;
	
	private Boolean showAvailable;
	
	private String globalSelectionCount;

	/**
	 * Default constructor
	 */
	public HtmlGlobalOutputStatistics(){
		super();
		setRendererType("com.ibm.usmi.console.faces.GlobalStatistics");
	}
	
	public String getGlobalSelectionCount()
	{
		if (null != globalSelectionCount)
			return globalSelectionCount;
		ValueBinding vb = getValueBinding("globalSelectionCount");
		if (null != vb)
		{
			return (String) vb.getValue(getFacesContext());
		}

		return null;
	}

	public void setGlobalSelectionCount( String newGlobalSelectionCount )
	{
		globalSelectionCount = newGlobalSelectionCount;
	}
	
	//working around the mandatory properties of HtmlOutputStatitics
	@Override
	public String getFiltered()
	{
		ValueBinding vb = getValueBinding("filtered");
		if (null != vb)
		{
			String value = (String) vb.getValue(getFacesContext());
			if("false".equalsIgnoreCase(value)){
				return null;
			}
		}
		return super.getFiltered();
	}

	public Integer getTotalRowCount()
	{
		if(totalRowCount != null){
			return totalRowCount;
		}
		
		ValueBinding vb = getValueBinding("totalRowCount");
		if (null != vb)
		{
			return (Integer)vb.getValue(getFacesContext());
		}

		return null;
	}

	public void setTotalRowCount(Integer count){
		totalRowCount = count;
	}

	
    /**
     * Overriding the function to restore the total row count, the
     * showAvailable flag and the global selection count.
     * 
     * @see 
     *      com.ibm.faces.component.html.HtmlOutputStatistics
     *      #restoreState(javax.faces.context.FacesContext, java.lang.Object)
     */

    @Override
    public void restoreState(FacesContext context, Object state)
    {
        Object values[] = (Object[]) state;
        super.restoreState(context, values[0]);
        totalRowCount = (Integer)values[1];
        showAvailable = (Boolean)values[2];
        globalSelectionCount = (String)values[3];
    }

    /**
     * Overriding to save the total row count, the showAvailable flag and the global selection count.
     * 
     * @see javax.faces.component.StateHolder#saveState(javax.faces.context.FacesContext)
     */
    @Override
    public Object saveState(FacesContext context) {
        // Index 0 holds the superclass state, then the total row count, the showAvailable flag
        // and the global selection count; restoreState must keep this order.
        Object values[] = new Object[4];
        values[0] = super.saveState(context);
        values[1] = totalRowCount;
        values[2] = showAvailable;
        values[3] = globalSelectionCount;
        return (Object)values;
    }

	/**
	 * Unlike the other getters, the value binding wins over the local field. If neither is set,
	 * the field is given FALSE and keeps it from then on.
	 */
	public Boolean isShowAvailable()
	{
		FacesContext context = FacesContext.getCurrentInstance();
		ValueBinding vb = getValueBinding("showAvailable");
		if(vb != null){
			return (Boolean)vb.getValue(context);
		}
		if (null != showAvailable){
			return showAvailable;
		}
		
		showAvailable = Boolean.FALSE;
		return showAvailable;
	}

	public void setShowAvailable( Boolean newShowAvailable )
	{
		showAvailable = newShowAvailable;
	}
}
