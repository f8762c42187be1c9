package com.ibm.itme.console.smtp;

import com.ibm.itme.console.utils.StringFetcher;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

/**
 * JSF validator for email fields that delegates to the static validate(String), which returns 0
 * for a valid address and a nonzero code naming the failed check.
 */
public class EmailValidator implements Validator, IEmailValidatorConstants {

	final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	StringFetcher sf;

	static final long serialVersionUID = 10000L;

	public 
	EmailValidator () {
		super();
		sf = new StringFetcher ();
	}
	
	/* 
	 * (non-Javadoc)
	 * @see javax.faces.validator.Validator#validate(javax.faces.context.FacesContext, javax.faces.component.UIComponent, java.lang.Object)
	 */
	public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
		String email = (String) value;
		if (email != null && email.trim().length() != 0) {
			final int rc = validate(email);
			if(rc != 0) {
				String errMsg = StringFetcher.fetch("SMTP_EMAIL_ADDRESS_NOT_VALID");
				ValidatorException ve = new ValidatorException(
						new FacesMessage(FacesMessage.SEVERITY_ERROR,
								errMsg, errMsg));
				throw ve;
			}
		}
	}
	
	/*
	 * This method checks the validity of an email address and returns 0 if it is valid,
	 * otherwise a nonzero error code.  The following checks are
	 * NOT performed:
	 * - DNS lookup
	 * - Check whether local part is case insensitive
	 * - Certain ASCII characters in IPv6 host (that are not digits, letters, or :)
	 */
	public static int validate(String email) {
		// Data validation
		email=email.trim();
		// Both an '@' and a '.' must appear somewhere in the trimmed address, so an address with
		// no period returns 1 before any other check runs.
		if (
				(email.indexOf("@") < 0) ||
				(email.indexOf(".") < 0)
				)
			return 1;
		// Split the domain from the local-part
		final int emailSplitPos = email.lastIndexOf("@");
		if(emailSplitPos == -1) {
			return 1;
		}
		String email_localPart = email.substring(0, emailSplitPos);
		String email_domainPart = email.substring(emailSplitPos + 1, email.length());
		// Check lengths
		if(email_localPart.length() < 1) {
			return 1;
		} else if(email_localPart.length() > 64) {
			return 2;
		} else if(email_domainPart.length() < 1) {
			return 1;
		} else if(email_domainPart.length() > 255) {
			return 4;
		} else if(email_localPart.length() + email_domainPart.length() > 255) {
			// entire email address too long
			return 5;
		}
		// Parenthetical blocks are removed only after the length checks, so text in parentheses
		// still counts toward the 64 and 255 limits.
		email_localPart = removeParentheticalBlocks(email_localPart);
		// Reject an escaped NUL character unless its backslash is itself escaped
		if(email_localPart.contains("\\0") && !email_localPart.contains("\\\\0")) {
			return 10;
		}
		// Reject a single unescaped quote.  Rather
		// than use a regex in the code that follows, replace matched pairs of quotes with the character x
		// prior to performing other checks
		{
			int unescapedQuoteCount = getUnescapedQuoteCount(email_localPart);
			if(unescapedQuoteCount == 1) {
				return 10;
			}
			int i=0;
			while(email_localPart.contains("\"")) {
				int firstQuoteIndex = email_localPart.indexOf("\"");
				int nextQuoteIndex = getNextUnescapedQuoteIndex(email_localPart, firstQuoteIndex);
				// a non-empty quoted string becomes x, an empty one is dropped
				String c = "";
				// A quoted string with content becomes "x". An empty pair is dropped, so "\"\".b"
				// becomes ".b" and is then rejected for its leading period.
				if(nextQuoteIndex - firstQuoteIndex > 1) {
					c = "x";
				}
				// Equal indexes mean no closing quote was found. The quote stays in the string and
				// the special-character check below returns 10.
				if(firstQuoteIndex == nextQuoteIndex) {
					break;
				}
				// If mid-string, check whether what follows a closing quote is a period
				if ((nextQuoteIndex + 2 < email_localPart.length())) {
					final String charAfterQuotedString = email_localPart.substring(nextQuoteIndex + 1, nextQuoteIndex + 2);
					if(!charAfterQuotedString.equals(".")) {
						// Quoted string should be followed by a period!
						return 10;
					}
				}
				
				// Example: "\"a b\".c" becomes "x.c", so the space inside the quotes no longer
				// trips the special-character check.
				email_localPart = email_localPart.substring(0, firstQuoteIndex) + c + 
				  email_localPart.substring(nextQuoteIndex+1, email_localPart.length());	
				i++;
			}
		}
		
		// Check local-part validity
		// - not starting or ending with .
		if (email_localPart.startsWith(".") || 
		   email_localPart.endsWith(".")) {
			return 10;
		}
		// - no consecutive dots
		else if (email_localPart.contains("..")) {
			return 3;
		}
		// If we find an unquoted @, then invalid
		else if (email_localPart.contains("@")) {
			return 1;
		}
		// - no unquoted special characters
		Character[] testCharacter ={'\\',':',',',';',',','"','(', ')', '[',
			']','<','>',' ','\t'};
		for(Character c : testCharacter) {
			if(email_localPart.indexOf(c) != -1) {
				return 10;
			}
		}
		
		// Domain part
		if (email_domainPart.startsWith("[") && email_domainPart.endsWith("]") && email_domainPart.length() > 2) {
			// Address literal: IPv6 or IPv4
			email_domainPart = email_domainPart.substring(1, email_domainPart.length() - 1);
			if(email_domainPart.startsWith("IPv6:")) {
				// After the prefix is removed, only digits, letters, '.' and ':' may remain.
				email_domainPart=email_domainPart.replaceFirst("IPv6:", "");
			} else {
				// if domain part not IPv6 should match ipv4 pattern
				String[] ipv4AddrParts=email_domainPart.split("\\.");
				if(ipv4AddrParts != null && ipv4AddrParts.length == 4) {
					for(String s : ipv4AddrParts) {
						try {
							final int octet = Integer.parseInt(s);
							if(octet < 0 || octet > 255) {
								return 8;
							}
						} catch (Exception e) {
							return 8;
						}
					}
					// A bracketed literal without the IPv6 prefix must be exactly four decimal
					// octets from 0 to 255. Valid ones return here, before the IPv6 checks.
					return 0; //valid IPv4 address
				} else {
					return 8;
				}
			}
			char[] chars = email_domainPart.toCharArray();
			for(char c : chars) {
				if(c != '.' &&
				   c != ':' &&
				   !Character.isDigit(c) &&
				   !Character.isLetter(c)) {
					// ASCII character that is not a digit, letter, period or :
					return 9;
				}
			}
			// A leading "::" becomes ":" so that the split yields one blank part rather than two.
			// Example: "::1" becomes ":1", which splits to ["", "1"].
			if(email_domainPart.startsWith("::")) {
				email_domainPart = email_domainPart.replaceFirst("::", ":");
			}
			String[] ipv6AddrParts=email_domainPart.split(":");
			// String.split drops trailing empty strings, so a blank is added by hand to record a
			// trailing "::". Example: "1::" splits to ["1"] and becomes ["1", ""].
			if(email_domainPart.endsWith("::")) {
				final String tmp[]=ipv6AddrParts.clone();
				ipv6AddrParts=new String[tmp.length+1];
				for(int ipv6Part =0; ipv6Part < tmp.length; ipv6Part++) {
					ipv6AddrParts[ipv6Part]=tmp[ipv6Part];
				}
				ipv6AddrParts[ipv6AddrParts.length-1]="";
			}
			if (ipv6AddrParts.length == 0) {
				return 9;
			}
			int blanks=0;
			for(String s : ipv6AddrParts) {
				if (s == null || s.trim().length() == 0) {
					// Double ::  only allowed once in an IPv6 address., If more than one, invalid
					blanks++;
				}
			}
			// More than one blank part means "::" was used more than once.
			if (blanks > 1) {
				return 9;
			}
			// With eight parts, an embedded IPv4 address would take up more than eight groups.
			if(ipv6AddrParts.length == 8 && ipv6AddrParts[ipv6AddrParts.length-1].contains(".")) {
				return 9; //IPv6 cannot be appended by IPv4 in shorthand
			}
			/*
			 * At most 8 main sections each 4 hex characters or fewer in length separated by colons;
			 * with fewer than 8 sections one of them must be blank (shorthand).
			 * The last section can be an IPv4 address.
			 */
			// Check not more than 8 main parts
			if (ipv6AddrParts.length < 8) {
				boolean foundMatch=false;
				// With fewer than eight parts and no IPv4 tail, a blank from "::" must be present.
				if(!ipv6AddrParts[ipv6AddrParts.length-1].contains(".")) {
					for(String s : ipv6AddrParts) {
						if (s == null || s.trim().length() == 0) {
							foundMatch=true;
							break;
						}
					}
					if(!foundMatch) {
						return 9;				
					}
				} else {
					if (ipv6AddrParts.length > 7) {
						// Can't have an IPv4 address once to make 8 parts!
						return 9;				
					} else if(ipv6AddrParts.length < 7) {
						boolean blanksFound=false;
						for(String s : ipv6AddrParts) {
							if (s == null || s.trim().length() == 0) {
								blanksFound=true;
								break;
							}
						}
						if(!blanksFound) {
							return 9;
						}
					} else if(ipv6AddrParts.length == 7) {
						// With seven parts, the seventh holds the IPv4 tail and must be a valid
						// dotted quad.
						final String ipv4Parts[]=ipv6AddrParts[6].split("\\.");
						if(ipv4Parts != null && ipv4Parts.length == 4) {
							for(String s : ipv4Parts) {
								try {
									final int octet=Integer.parseInt(s);
									if(octet < 0 || octet > 255) {
										return 9;
									}
								} catch(Exception e) {
									return 9;
								}
							}
						} else {
							return 9;
						}
					}
				}
			} else {
				// More than 8 parts!! Too many colons and maybe IPv4!
				if (ipv6AddrParts.length > 8) {
					return 9;
				}
			}
			/* Check a maximum of 4 HHHH characters for each main section in the IPv6 address, 
			 * except an IPv4 address at the end (which was checked earlier)
			 */
			for(String s : ipv6AddrParts) {
				if (s != null && s.trim().length() != 0) {
					if(!s.contains(".")) { // Don't check IPv4 part of IPv6 address, which was verified earlier
						if(s.length() > 4) {
							// Main section must be at most 4 hex characters
							return 9;
						}
						char[] ipChars = s.toCharArray();
						for(char c : ipChars) {
							// Only lowercase hex digits are accepted, so "ABCD" returns 9.
							if(!(c == '0' || c == '1' || c == '2' || c == '3' || c == '4' ||
								 c == '5' || c == '6' || c == '7' ||	c == '8' || c == '9' ||
								 c == 'a' || c == 'b' || c == 'c'|| c == 'd' || c == 'e' || c == 'f'
									) 
							) {
								return 9;
							}
						}
					}
				}
			}
			// If this passed the preceding tests, return valid
		} else { // Domain Name
			email_domainPart = removeParentheticalBlocks(email_domainPart);
			final char []digitCheck = email_domainPart.toCharArray();
			for(char c : digitCheck) {
				if(!Character.isDigit(c) && 
				   !Character.isLetter(c) && 
				   c != '.' && 
				   c != '-') {
					// Domain name can only contain letters, digits, periods and hyphens
					return 10;
				}
			}
			// - not starting or ending with .
			if (email_domainPart.startsWith(".") || 
			   email_domainPart.endsWith(".")) {
				return 6;
			}
			else {
				// A domain without a period gives one label and returns 1. The top label must
				// start with a letter, otherwise 7 is returned.
				final String[] labels = email_domainPart.split("\\.");
				if(labels != null && labels.length > 0) {
					if(labels.length == 1) {
						return 1;

					}
					if(labels[labels.length-1] != null &&
					   labels[labels.length-1].length()>0 &&
					   !Character.isLetter(labels[labels.length-1].charAt(0))	) {
						return 7;
					}
				}

				for(String label : labels) {
					// An empty label, as in "a..b", returns 1.
					if(label == null || label.length() <= 0) {
						return 1;
					} else if(label.length() > 63) {
						return 4;
					} else if(!Character.isLetter(label.charAt(0)) && !Character.isDigit(label.charAt(0))) {
						// Label must begin with a letter or digit
						return 7;
					} else if(!Character.isLetter(label.charAt(label.length() - 1)) &&
							  !Character.isDigit(label.charAt(label.length() - 1))) {
						// Label must end with a letter or digit
						return 7;
					} 
				}
			}
		}
		return 0;
	}
	
	/*
	 * Count the number of double-quotes in the string not preceded by a backslash 
	 */
	private static int getUnescapedQuoteCount(String email_localPart) {
		final char[] chars=email_localPart.toCharArray();
		// The start value is not a backslash, so a quote at index 0 is counted.
		char prevC=' ';
		int i=0;
		for(char c : chars) {
			if(c == '"' && prevC != '\\') {
				i++;
			}
			prevC=c;
		}
		return i;
	}
	
	/*
	 * When specifying an email address, one may enclose one or more sections in parentheses,
	 * which should be removed when validating
	 */
	private static String removeParentheticalBlocks(String email_domainPart) {
		// 50 Iterations at most, string gets shorter so this will almost certainly not be needed
		String newStr=email_domainPart;
		// The loop stops at 50 removals or as soon as a pass leaves the string unchanged.
		for (int i=0; i < 50; i++) {
			final String tmp=removeFirstParentheticalBlock(newStr);
			if(!tmp.equals(newStr)) {
				newStr=tmp;
			} else {
				break;
			}
		}
		return newStr;
	}
	
	/*
	 * If a parenthesis is escaped, ignore it
	 * ex: first () string (( inside of parentheses () and last )
	 * result: first  string (( inside of parentheses  and last )
	 */
	private static String removeFirstParentheticalBlock(String email_domainPart) {
		String newStr=email_domainPart;
		final int firstparen=email_domainPart.indexOf("(");
		if(firstparen != -1) {
			int i=firstparen+1; // start right after first paren
			int numParens=1; // start with 1 paren at firstparen
			int lastparen=firstparen;
			while(i < email_domainPart.length()) {
				// count opening parens
				if(isUnescapedParen(email_domainPart, i, "(")) {
					numParens++;
					i++;
					continue;
				}
				// count closing parens
				if(isUnescapedParen(email_domainPart, i, ")")) {
					numParens--;
					if(numParens == 0) {
						// we've counted the correct number of parens, matching opening and closing
						lastparen=i;
						break;
					}
				}
				i++;
			}
			// An unbalanced opening parenthesis leaves the string unchanged, which also ends the
			// loop in removeParentheticalBlocks.
			if(numParens > 0) {
				return email_domainPart;
			}
			newStr=email_domainPart.substring(0, firstparen) + 
			email_domainPart.substring(lastparen+1, email_domainPart.length());
		}
		return newStr;
	}
	
	/*
	 * Only matches if the character provided is the string provided
	 * and if there are an an even number of escape characters
	 * immediately preceding the character we're checking
	 * (Escape character is backslash, \)
	 */
	private static boolean isUnescapedParen(String email_domainPart, int i, String parenStr) {
		if(email_domainPart.substring(i, i + 1).equals(parenStr) && 
				notProceededByOddNumberOfEscapeSlashes(email_domainPart, i)) {
			return true;
		}
		return false;
	}
	
	/*
	 * if has even number or 0 zero escape slashes immediately preceding position
	 * return true
	 */
	private static boolean notProceededByOddNumberOfEscapeSlashes(
			String email_domainPart,
			int i) {
		int escapeSlashes=0;
		i--;
		while(i > -1) {
			try {
				if(email_domainPart.substring(i, i + 1).equals("\\")) {
					escapeSlashes++;
				} else {
					break;
				}
			} catch (Exception e) {
				// unreadable position, move on to the previous one
			}
			i--;
		}
		// A run of backslashes that pairs up into escaped backslashes leaves the character
		// unescaped. Example: one backslash before the character escapes it, and two do not.
		return escapeSlashes % 2 == 0;
	}
	
	/*
	 * Get the index of the next unescaped quote. Used to accommodate a quoted string 
	 * in email address local part.  Returns the given index if none is found.
	 */
	private static int getNextUnescapedQuoteIndex(
			String email_localPart,
			int firstQuoteIndex) {
		// A quote in either of the last two positions is never searched past. The given index is
		// returned, which the caller treats as having no closing quote.
		if(email_localPart.length()-2 <= firstQuoteIndex) {
			return firstQuoteIndex;
		}
		int i = firstQuoteIndex + 1;
		while(i < email_localPart.length()) {
			if(email_localPart.substring(i, i + 1).equals("\"") &&
			   i > 0 &&
			   notProceededByOddNumberOfEscapeSlashes(email_localPart, i)
			) {
				return i;
			}
			i++;
		}
		return firstQuoteIndex;
	}



	
}
