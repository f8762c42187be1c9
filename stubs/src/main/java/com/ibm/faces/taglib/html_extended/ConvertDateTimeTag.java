/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.taglib.html_extended.ConvertDateTimeTag: the JSP tag
 * hx:convertDateTime; it gives its parent component the standard date/time converter. */
package com.ibm.faces.taglib.html_extended;

import javax.faces.convert.DateTimeConverter;
import javax.faces.webapp.ConverterTag;

public class ConvertDateTimeTag extends ConverterTag {
	public ConvertDateTimeTag() {
		setConverterId(DateTimeConverter.CONVERTER_ID);
	}

	public void release() {
		super.release();
		setConverterId(DateTimeConverter.CONVERTER_ID);
	}
}
