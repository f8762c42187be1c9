/* Stand-in for the management server console API com.ibm.usmi.console.widgets.validators.NumberValidator: a JSF
 * validator that accepts a number between a minimum and a maximum (both included). */
package com.ibm.usmi.console.widgets.validators;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

public class NumberValidator implements Validator, java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final double m_min;
    private final double m_max;
    private final String m_fieldName;
    public NumberValidator(double min, double max, String fieldName) { m_min = min; m_max = max; m_fieldName = fieldName; }
    public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
        if (value == null || String.valueOf(value).trim().length() == 0) return;
        double d;
        try {
            d = Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, m_fieldName + ": not a number", null));
        }
        if (d < m_min || d > m_max) {
            throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR,
                m_fieldName + ": must be between " + (long) m_min + " and " + (long) m_max, null));
        }
    }
}
