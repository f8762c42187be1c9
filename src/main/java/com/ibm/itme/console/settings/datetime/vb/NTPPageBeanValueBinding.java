/*
 * Exposes the NTP page bean as a value binding whose storage is the console session attribute
 * "FRMNTPPageBean" rather than a field, so every instance reads and writes the same session entry.
 */
package com.ibm.itme.console.settings.datetime.vb;

import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

public class NTPPageBeanValueBinding extends BaseValueBinding {
    
	
  public NTPPageBeanValueBinding()
	{
		  
	}
	
	public NTPPageBeanValueBinding(NTPPageBean bean)
	{
		super(false, NTPPageBean.class);
		
		FacesContext context = FacesContext.getCurrentInstance();
        // Constructing the binding immediately stores the given bean in the session, using the
        // faces context of the current request.
        setValue(context, bean);
	}
        
	@Override
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		NTPPageBean dialogBean = (NTPPageBean)UsmcUIUtils.getConsoleSessionAttribute("FRMNTPPageBean");
		return dialogBean;
	}

	@Override
	public void setValue(FacesContext context, Object newValue)
			throws EvaluationException, PropertyNotFoundException {
    	if (newValue instanceof NTPPageBean)
        {
    		NTPPageBean dialogBean = (NTPPageBean)newValue;
    		UsmcUIUtils.setConsoleSessionAttribute("FRMNTPPageBean", dialogBean);
        }
        else if (newValue != null)
        {
            throw new IllegalArgumentException("value is not of type ColumnChooserBean!");
        }else 
        {
            // A null value removes the session entry instead of storing null.
            UsmcUIUtils.removeConsoleSessionAttribute("FRMNTPPageBean");
        }		
	}
}
