/*
 * Builds a URL query string from UTF-8 encoded name=value pairs joined by '&', skipping null or
 * empty names and values, and renders a copy with password values masked for logging.
 */
package com.ibm.itme.rpz.server.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * This class can be used to build a query string for an http URL.
 *
 */
public class QueryString {

	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010" + "\nAll Rights Reserved. US Government Users restricted Rights - "
											+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n";

  private String query = "";

  /** Creates a new instance of QueryString */
  public QueryString() {


  }

	@Override
  public String toString() {
    return this.query;
  }

  public void addParameter(String name, String value) {
    if ((name == null) || (value == null))
      return;

    if ((name.length() == 0) || (value.length() == 0))
      return;

    // A separator goes only between pairs, so the first pair has no leading '&'.
    if (this.query.length() > 0) {
      this.query = this.query + "&";
    }

    this.query = this.query + createNameValuePair(name, value);
  }

  /**
   * The query string with the values of password parameters masked, for the log.
   */
  public String toLoggableString() {
    StringBuilder sb = new StringBuilder();
    // Splitting on '&' is sound because encoding turns any '&' inside a name or value into %26; an
    // empty query yields one empty piece and returns "".
    for (String pair : this.query.split("&")) {
      if (sb.length() > 0)
        sb.append('&');
      int eq = pair.indexOf('=');
      // Matches the encoded name case-insensitively, e.g. "userPassword=abc" becomes
      // "userPassword=********".
      if (eq > 0 && pair.substring(0, eq).toLowerCase().contains("password"))
        sb.append(pair, 0, eq + 1).append("********");
      else
        sb.append(pair);
    }
    return sb.toString();
  }

  private String createNameValuePair(String name, String value) {
    String nameValuePair = "";

    try {
      nameValuePair = URLEncoder.encode(name, "UTF-8") + "="
          + URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // UTF-8 support is required of every Java VM, so the checked exception is rethrown
      // unchecked.
      throw new RuntimeException(
          "Java VM does not support UTF-8.  This should never happen.");
    }

    return nameValuePair;
  }

}
