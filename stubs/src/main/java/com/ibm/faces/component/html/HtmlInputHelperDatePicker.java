/* Stand-in for the JSF widget library's (JWL) com.ibm.faces.component.html.HtmlInputHelperDatePicker: the hx:inputHelperDatePicker component: a date picker button for its parent field (id: the field's id + "_1_HXB_HPBTN", which pages look up); it opens a month calendar whose day writes the date into the field as the field's converter formats it. A time field gets no button: it is typed in. */
package com.ibm.faces.component.html;

import javax.faces.context.FacesContext;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.faces.component.UIComponent;
import javax.faces.component.ValueHolder;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.Converter;
import javax.faces.convert.DateTimeConverter;

public class HtmlInputHelperDatePicker extends javax.faces.component.UIComponentBase {
	public HtmlInputHelperDatePicker() {
		setRendererType(null);
	}

	public String getFamily() {
		return "com.ibm.faces.InputHelper";
	}

	/** Picker options the pages set: shown next to the field, and the step of the time spinner. */
	private boolean m_positional;
	private String m_deltaHours, m_deltaMinutes, m_deltaSeconds;

	public void setPositional(boolean positional) { m_positional = positional; }
	public void setDeltaHours(String delta) { m_deltaHours = delta; }
	public void setDeltaMinutes(String delta) { m_deltaMinutes = delta; }
	public void setDeltaSeconds(String delta) { m_deltaSeconds = delta; }
	public boolean isPositional() { return m_positional; }
	public String getDeltaHours() { return m_deltaHours; }
	public String getDeltaMinutes() { return m_deltaMinutes; }
	public String getDeltaSeconds() { return m_deltaSeconds; }

	/** The calendar's script: the day chosen replaces day 28 and year 2033 in the field's format of that month. */
	private static final String SCRIPT = "function hxDatePicker(b,y,m){var c=document.getElementById(b.id+'_CAL'),f=document.getElementById(b.getAttribute('data-for'));"
			+ "if(y==null){if(c.style.display=='block'){c.style.display='none';return false;}var v=(b.getAttribute('data-value')||'').split('-'),t=new Date();"
			+ "y=v.length==2?+v[0]:t.getFullYear();m=v.length==2?+v[1]:t.getMonth();}if(m<0){m=11;y--;}if(m>11){m=0;y++;}"
			+ "var months=b.getAttribute('data-months').split('|'),pad=b.getAttribute('data-pad')=='true',row,h=document.createElement('div');"
			+ "function add(p,t,fn){var x=document.createElement('button');x.type='button';x.style.minWidth='2.5em';x.appendChild(document.createTextNode(t));"
			+ "x.onclick=function(){fn();return false;};p.appendChild(x);}"
			+ "c.innerHTML='';add(h,'<',function(){hxDatePicker(b,y,m-1);});"
			+ "h.appendChild(document.createTextNode(' '+new Date(y,m,1).toLocaleDateString(undefined,{year:'numeric',month:'long'})+' '));"
			+ "add(h,'>',function(){hxDatePicker(b,y,m+1);});c.appendChild(h);"
			+ "var first=new Date(y,m,1).getDay(),n=new Date(y,m+1,0).getDate();"
			+ "for(var i=0;i<first+n;i++){if(i%7==0){row=document.createElement('div');c.appendChild(row);}"
			+ "if(i<first){var s=document.createElement('span');s.style.display='inline-block';s.style.minWidth='2.5em';row.appendChild(s);continue;}"
			+ "(function(d){add(row,''+d,function(){f.value=months[m].replace('28',pad&&d<10?'0'+d:''+d).replace(/2033|33/,function(x){return x.length==4?''+y:(''+(y%100+100)).substring(1);});"
			+ "c.style.display='none';f.dispatchEvent(new Event('change'));});})(i-first+1);}"
			+ "c.style.display='block';return false;}";

	public void encodeBegin(FacesContext context) throws IOException {
	}

	public void encodeEnd(FacesContext context) throws IOException {
		UIComponent field = getParent();
		Converter converter = field instanceof ValueHolder ? ((ValueHolder) field).getConverter() : null;
		if (!isRendered() || converter == null) {
			return;
		}
		TimeZone zone = converter instanceof DateTimeConverter ? ((DateTimeConverter) converter).getTimeZone() : TimeZone.getDefault();
		Calendar day = Calendar.getInstance(zone);
		StringBuilder months = new StringBuilder();
		for (int m = 0; m < 12; m++) {
			day.set(2033, m, 28, 12, 0, 0);
			String text = converter.getAsString(context, field, day.getTime());
			if (text == null || text.indexOf("28") < 0 || text.indexOf('|') >= 0) {
				return; // no date in the field's format (a time field)
			}
			months.append(m == 0 ? "" : "|").append(text);
		}
		day.set(2033, 0, 5, 12, 0, 0);
		String fieldId = field.getClientId(context), id = fieldId + "_1_HXB_HPBTN";
		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("span", this);
		writer.writeAttribute("id", getClientId(context), null);
		writer.writeAttribute("style", "position:relative", null);
		writer.startElement("button", this);
		writer.writeAttribute("type", "button", null);
		writer.writeAttribute("id", id, null);
		writer.writeAttribute("title", "Choose a date", null);
		writer.writeAttribute("data-for", fieldId, null);
		writer.writeAttribute("data-months", months.toString(), null);
		writer.writeAttribute("data-pad", String.valueOf(converter.getAsString(context, field, day.getTime()).indexOf("05") >= 0), null);
		Object value = ((ValueHolder) field).getValue();
		if (value instanceof Date) {
			day.setTime((Date) value);
			writer.writeAttribute("data-value", day.get(Calendar.YEAR) + "-" + day.get(Calendar.MONTH), null);
		}
		writer.writeAttribute("onclick", "return hxDatePicker(this);", null);
		writer.write("...");
		writer.endElement("button");
		writer.startElement("div", this);
		writer.writeAttribute("id", id + "_CAL", null);
		writer.writeAttribute("style", "display:none;position:absolute;left:0;top:100%;z-index:100;background:#fff;border:1px solid #888;padding:2px;white-space:nowrap", null);
		writer.endElement("div");
		writer.endElement("span");
		// the field is written after its children: the picker is moved to follow it
		writer.startElement("script", this);
		writer.writeAttribute("type", "text/javascript", null);
		writer.write(SCRIPT + "(function(){var p=document.getElementById('" + getClientId(context) + "');function mv(){var f=document.getElementById('"
				+ fieldId + "');if(f)f.parentNode.insertBefore(p,f.nextSibling);}if(document.readyState=='loading')document.addEventListener('DOMContentLoaded',mv);else mv();})();");
		writer.endElement("script");
	}
}
