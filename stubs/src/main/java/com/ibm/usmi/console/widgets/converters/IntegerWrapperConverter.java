/* Stand-in for the management server console's "UsmiInteger" converter: a whole number, converted as the faces
 * IntegerConverter does; a text that is none is refused naming the text (not the field's client id). */
package com.ibm.usmi.console.widgets.converters;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;
import javax.faces.convert.IntegerConverter;

public class IntegerWrapperConverter extends IntegerConverter {

    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        try {
            return super.getAsObject(context, component, value);
        } catch (ConverterException e) {
            String text = "'" + value.trim() + "' must be a number consisting of one or more digits.";
            throw new ConverterException(new FacesMessage(FacesMessage.SEVERITY_ERROR, text, text), e);
        }
    }
}
