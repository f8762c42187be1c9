/*
 * Builds an HTML table that lists, for every key in an XML key file, the English message and its
 * translation in a requested locale. getMessageTable checks the locale against a fixed list and
 * then calls getMessageMapByLocale, which parses the key file with a fresh handler. The SAX
 * callbacks turn each key element into a Message whose id is the bundle name plus a per-bundle
 * counter, and fill in both texts through getMessageById. Parsing state such as the current tag,
 * key buffer, message and counter lives in instance fields, while the current bundle name is a
 * static field shared by all handlers.
 */
package com.ibm.vmi.configuration.servlet;

import com.ibm.vmi.configuration.common.Activator;

import java.io.File;
import java.text.DateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

	public class SaxMessageHandler extends DefaultHandler {
		
		private static final String TAG_BUNDLE = "bundle";
		private static final String TAG_KEY = "key";
		/**
		 * The golden key file,contains all the keys from used resource bundles.
		 */
		private static final String BASE_FILE_PATH = "/home/example/tvt/msgkeys_java.xml";
		private static final Logger m_logger = Activator.getLogger();
		private static final String CLASS = SaxMessageHandler.class.getName();
		//The value of the map is the Message object,which contains the info of the key.
		private LinkedHashMap<String,Message> map;
		private static String bundleName = "";
		/**
		 * Each name is turned into a Locale by getLocaleByName and compared with the requested
		 * locale in getMessageTable.
		 */
		private static final String[] supportLocales = {"de","en","es","fr","it","ja","ko","pt_BR","zh_CN", "zh_TW"};
		private Locale CURRENT_LOCALE = null;
		
		public SaxMessageHandler( Locale currentLocale) {
			this.CURRENT_LOCALE = currentLocale;
		}
		
		public LinkedHashMap<String,Message> getMap() {
			return map;
		}
		public void setMap(LinkedHashMap<String,Message> map) {
			this.map = map;
		}		
		
		@Override
		public void startDocument() throws SAXException {
			// A new map for each parse, so a handler reused for a second document does not keep
			// entries from the first.
			map = new LinkedHashMap<String,Message>();
		}
		
		@Override
		public void endDocument() throws SAXException {
		}
		
		int index =0;
		private Message message;
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if(TAG_BUNDLE.equals(qName)){				
				// Numbering restarts for each bundle, so the first key of bundle B gets the id
				// "B_1".
				index = 0;
				// Takes the first attribute of the bundle element, whatever its name, and drops
				// everything from the first ':' on, so "com.x.Msgs:extra" becomes "com.x.Msgs".
				bundleName = String.valueOf(attributes.getValue(0));	
				// Strip everything from the first ':' on
				if(bundleName!=null && !"".equals(bundleName) && bundleName.indexOf(":")!=-1){
					bundleName = bundleName.substring(0,bundleName.indexOf(":"));
				}
				if(m_logger.isLoggable(Level.FINEST))
					m_logger.logp(Level.FINEST, CLASS, "startElement", "Start to reading the bundle:"+bundleName);
			}else if(TAG_KEY.equals(qName)){
				//Clear the key buffer.
				keyBuffer.delete(0, keyBuffer.length());
				index++;
				if(m_logger.isLoggable(Level.FINEST))
					m_logger.logp(Level.FINEST, CLASS, "startElement", "Reading the Key-->"+index+"<--of the bundle: "+bundleName);
				
				message = new Message();
				// For example, the second key of bundle B gets the id "B_2".
				message.setId(bundleName+"_"+index);
				message.setBundleName(bundleName);
			}
			// Remembered so that characters() and endElement() know which element the parser is
			// inside.
			tagName = qName;
		}
		
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			// Only key elements are stored, and the map holds the Message reference, so the key
			// and values set below still reach the stored entry.
			if(TAG_KEY.equals(tagName)){
				map.put(message.getId(), message);
			}
			//Get the message & language by the bundle and the key name.
			message.setKey(keyBuffer.toString());
			
			// English and current-locale texts are looked up separately, and either one comes back
			// as "000000" if the bundle or key cannot be read.
			String messageValue_en = getMessageById(bundleName,keyBuffer.toString(),Locale.ENGLISH);
			message.setValue_en(messageValue_en);
			
			String messageValue_ct = getMessageById(bundleName,keyBuffer.toString(),CURRENT_LOCALE);
			message.setValue(messageValue_ct);	
		
			
			if(m_logger.isLoggable(Level.FINEST)){
				m_logger.logp(Level.FINEST, CLASS, "endElement", "Key:"+keyBuffer.toString());
				m_logger.logp(Level.FINEST, CLASS, "endElement", "English locale:"+messageValue_en);
				m_logger.logp(Level.FINEST, CLASS, "endElement", "Current locale:"+messageValue_ct);
			}
			// Cleared so that character data after this end tag is not appended to the key buffer.
			tagName = null;
		}
		
		private String tagName = null;
		StringBuffer keyBuffer = new StringBuffer("");
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException, MissingResourceException {
			if(tagName!=null && !"".equals(tagName)){
				if(TAG_KEY.equals(tagName)){
					// SAX may deliver one text node in several calls, so chunks are appended; the
					// buffer is emptied when each key element starts.
					keyBuffer.append(ch, start, length);
				}
			}
		}
		/**
		 * Replaces every brace with "##" when the text holds at least one '{' and one '}', so
		 * "Value {0}" becomes "Value ##0##". Text with only one kind of brace, and null or empty
		 * text, comes back unchanged.
		 */
		private static String subtitute(String text){
			if(text==null || "".equals(text)){
				return text;
			}		
			if(text.indexOf("{")!=-1 && text.indexOf("}")!=-1 ){
				text = text.replaceAll("\\{", "##");
				text = text.replaceAll("\\}", "##");
			}
			return text;
		}
		
		/**
		 * Cuts an encoding suffix and then a modifier suffix, so "de_DE.UTF-8@euro" becomes
		 * "de_DE", then scans the DateFormat locales for one whose toString equals that name.
		 */
		private static Locale getLocaleByName(String localeName){
			Locale locale = null ;
			Locale[] list = DateFormat.getAvailableLocales();
			if(localeName.indexOf('.')!=-1){
				localeName = localeName.substring(0,localeName.indexOf('.'));
			}
			if(localeName.indexOf('@')!=-1){
				localeName = localeName.substring(0,localeName.indexOf('@'));
			}		
			
			for(int i=0;i<list.length; i++){
				locale = list[i];
				if(localeName.equals(locale.toString())){
					break;
				}				
			}
			return locale;
		}		
		
		/**
		 * Get the message from resource bundle according the key of the message.
		 * @param bundleName the resource bundle name .
		 * @param key the key of the key value pairs.
		 * @param locale the locale of the language.
		 * @return the message, or "000000" if it cannot be read.
		 */
		public static String getMessageById(String bundleName, String key, Locale locale) throws MissingResourceException	{
			ResourceBundle bundle;
			// A value returned on any failure, including a missing bundle or key; getMessageTable
			// compares against it to flag missing entries.
			String message = "000000";
			try {
				bundle = ResourceBundle.getBundle(bundleName, locale);
				message = subtitute(bundle.getString(key));
				return message;
			} catch (Exception e) {
				if(m_logger.isLoggable(Level.FINER)){
					m_logger.logp(Level.FINER, CLASS, "getMessageById", "Exception occured while get message from the key :"+key+"of the bundle:"+bundleName);
					m_logger.logp(Level.FINER, CLASS, "getMessageById", "Exception Info: ", e);
				}
				return message;
			}
		}
		
		/**
		 * Parser the golden key pair file to get the whole keys list of the resource bundle.
		 * @param locale current locale of the language.
		 * @return the messages by id, or null if the file cannot be read.
		 */
		public static Map<String,Message> getMessageMapByLocale(Locale locale){
			SaxMessageHandler handler = new SaxMessageHandler(locale);
			SAXParserFactory factory;
			SAXParser parser = null;
			Map<String,Message> map = null;
			try {
				factory = SAXParserFactory.newInstance();
				// External entities are switched off before the parser is built, so parsing the
				// key file does not load outside entity content.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				parser = factory.newSAXParser();
				File file = new File(BASE_FILE_PATH);
				parser.parse(file, handler);
				// On any exception the map stays null, which getMessageTable reports as an
				// unreadable key file.
				map = handler.getMap();
			} catch (Exception e) {
				if(m_logger.isLoggable(Level.FINER)){
					m_logger.logp(Level.FINER, CLASS, "getMessageMapByLocale", "Exception occured while reading the xml from:"+BASE_FILE_PATH);
					m_logger.logp(Level.FINER, CLASS, "getMessageMapByLocale", "Exception Info: ", e.toString());
				}
			}
			return map;
		}


		public static StringBuffer getMessageTable(Locale l_local){		
		  StringBuffer sb = new StringBuffer();
		  sb.append("<table >");
		  sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;</td></tr>");
		  boolean supported = false;
		  // The requested locale must equal the locale found for one of the supported names;
		  // otherwise only a notice row is returned and the key file is never read.
		  for (String l : supportLocales) {
			if(l_local.equals(getLocaleByName(l))){
				supported = true;
				break;
			}
		  }
		  if(!supported){
			sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;The Locale: "+l_local+" is not supported in current version.</td></tr>"); 
			sb.append("</table>");
			return sb;
		  }
		  Map<String,Message> map = SaxMessageHandler.getMessageMapByLocale(l_local);
		  // Unless the first bundle is named "0000", the first entry always gets a bundle header,
		  // and later headers appear only when the bundle changes between consecutive entries in
		  // the map's insertion order.
		  String bundleName = "0000";
		  if(map!=null){
			  for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
				String id = (String) iterator.next();
				Message me = map.get(id);
				if(!bundleName.equals(me.getBundleName())){
				sb.append("<tr><td>####################################################################################################</td></tr>"); 
				sb.append("<tr><td># Resource Bundle: "+me.getBundleName()+"</td></tr>"); 
				sb.append("<tr><td>####################################################################################################</td></tr>"); 
				}
				
				sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;Key = "+me.getKey()+"</td></tr>");  
				
				// If either lookup returned "000000", both lines show the missing-bundle notice
				// and the value itself is never printed.
				if(!"000000".equals(me.getValue()) && !"000000".equals(me.getValue_en()) ) {
				sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;Message: "+me.getValue_en()+"</td></tr>");  
				sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;Translation: "+me.getValue()+"</td></tr>");  
				}else{
					sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;Message: <font color='red'>" +
							 "Missing Resouce Bundle... </font></td></tr>");  
					sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;Translation: <font color='red'>" +
					 "Missing Resouce Bundle... </font></td></tr>");  
				}
				
				sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp;</td></tr>"); 
				bundleName = me.getBundleName();
			  }
		  }else{
			sb.append("<tr><td>&nbsp;&nbsp;&nbsp;&nbsp; Cannot read the keys file: "+BASE_FILE_PATH+",please contact the CSDA developer to copy the file to the system.</td></tr>");
		  }
		  sb.append("</table>");
		  return sb;
		}
	}
