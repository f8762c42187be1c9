package com.ibm.itme.console.smtp;

import com.ibm.itme.console.utils.StringFetcher;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

/**
 * A PortValidator validates port numbers entered in the console.
 *
 */
public class PortValidator implements Validator, IPortValidatorConstants {

	static final long serialVersionUID = 10000L;
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of ExampleSoft, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleSoft Inc.\n\n\n";

	/**
	 * Creates a port validator.
	 */
	public PortValidator() {}
	
	/**
	 * Validates the given port value entered in a component.
	 * @param context faces context
	 * @param component component being validated
	 * @param value port value to validate
	 * @throws ValidatorException if the port is not valid
	 */
	public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
		String port;
		if (value != null) {
			// The cast assumes the component supplies a String; any other type throws
			// ClassCastException instead of a validation message.
			port = (String)value;
		} else {
			return; //nothing was provided for us to validate, so quit
		}
		// A blank entry is accepted here so that whether the field is required is decided
		// elsewhere, not by this validator.
		if (port.trim().length() == 0) {
			return; //no string was provided for us to validate, so quit
		} else {
			//validate the string and see if there is an error
			int rc = PortValidator.validate(port);
			if (rc != PORT_OK) {
				String str = null;
				switch(rc) {
					case ERROR_PORT_FORM: {
						str = StringFetcher.fetch("SMTP_PORT_NUMBER_NOT_INTEGER");
						break;
					}
					// Negative and too-high values share one message, since the user only needs to
					// know the number is outside 0 to 65535.
					case ERROR_PORT_NEGATIVE:
					case ERROR_PORT_TOO_HIGH: {
						str = StringFetcher.fetch("SMTP_PORT_NUMBER_NOT_VALID");
						break;
					}		
				}
				//there was an error, so report it using a validator exception
				ValidatorException ve = new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, str, str));
				throw ve;
			}
		}
	}
	
	/**
	 * Validates the given port as though it were an integer port value.
	 * @param port port to validate
	 * @return integer corresponding to the appropriate status code
	 */
	public static int validate(String port) {
		int number;	
		String trimmedPort = port.trim();
		try {
			// parseInt rejects signs other than a single leading one, decimals and values beyond
			// int range, so "70000000000" is reported as a form error, not as too high.
			number = Integer.parseInt(trimmedPort);
			if (number<0) {
				return ERROR_PORT_NEGATIVE;
			} else if (number>65535) {
				return ERROR_PORT_TOO_HIGH;
			} else {
				return PORT_OK;
			}
		} catch (Exception e) {
			return ERROR_PORT_FORM;
		}
	}
}
