/*
 * Checks a single input value when the form is submitted. A failure is reported as an error
 * message inside a ValidatorException, which JSF attaches to the component, and the value is then
 * not applied.
 */
package com.ibm.itme.console.wizard.fixupdate;

import com.ibm.itme.console.utils.StringFetcher;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

/**
 * The updates wizard's "forDurationValidator": the number of times the update check repeats must be a
 * whole number from 1 to 9999.
 */
public class ForDurationValidator implements Validator {

	public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
		if (value == null) {
			return; // whether the field is required is decided by the field
		}
		// The trimmed value must be one nonzero digit followed by at most three more digits. For
		// example, "12" passes, while "0", "012" and "10000" fail. The same message text serves as
		// both summary and detail.
		if (!value.toString().trim().matches("[1-9]\\d{0,3}")) {
			String str = StringFetcher.fetch("FIX_UPDATE_WIZARD_SCHEDULE_INCOMPLETE");
			throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, str, str));
		}
	}
}
