/* Stand-in for the management server console's "StringLength" JSF validator: the text of the input is between the
 * component's attributes minLength and maxLength characters long (fieldName names it in the message). */
package com.ibm.usmi.console.widgets.validators;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

public class StringLengthValidator implements Validator, java.io.Serializable {
    private static final long serialVersionUID = 1L;

    public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
        int length = value == null ? 0 : value.toString().length();
        int min = number(component.getAttributes().get("minLength"), 0);
        int max = number(component.getAttributes().get("maxLength"), Integer.MAX_VALUE);
        if (length < min || length > max) {
            Object field = component.getAttributes().get("fieldName");
            String text = (field == null ? component.getId() : field) + ": " + min + "-" + max;
            throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, text, text));
        }
    }

    private static int number(Object value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
