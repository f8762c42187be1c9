/*
 * Turns every Cookie field of a request header into Cookie objects. Each field is split on
 * semicolons and commas, and any name that starts with $ is dropped.
 */
package com.ibm.ws.webcontainer.transport;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.Cookie;

/**
 * Builds the servlet cookies from the Cookie header fields.
 */
public class CookieHandler {
	public static Cookie[] getCookies(IProtocolHeader header) {
		List cookies = new ArrayList();
		String[] lines = header.getFields("Cookie");
		for (int i = 0; i < lines.length; i++) {
			StringTokenizer tokens = new StringTokenizer(lines[i], ";,");
			while (tokens.hasMoreTokens()) {
				String token = tokens.nextToken().trim();
				int eq = token.indexOf('=');
				String name = eq < 0 ? token : token.substring(0, eq).trim();
				if (name.length() == 0 || name.startsWith("$")) {
					continue;
				}
				// A token without = gets an empty value. Surrounding double quotes are removed, so
				// a="x y" gives x y, while a single lone quote is kept as it is.
				String value = eq < 0 ? "" : token.substring(eq + 1).trim();
				if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
					value = value.substring(1, value.length() - 1);
				}
				try {
					cookies.add(new Cookie(name, value));
				} catch (IllegalArgumentException e) {
					// a name the servlet API refuses is skipped
				}
			}
		}
		return (Cookie[]) cookies.toArray(new Cookie[cookies.size()]);
	}
}
