package com.ibm.itme.sysmgmt.util;

import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Describes one expected XML tag and holds the value collected for it while parsing; instances are
 * stateful and belong to one parse.
 */
public class XmlTagDesc
{
	static final String COPYRIGHT =
	   "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011" +
	   "\nAll Rights Reserved. US Government Users restricted Rights - "
	 + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n";

	// possible types for an XML tag's value
	public static final int TAG_IS_KEY_ONLY = 0;
	public static final int TAG_IS_STRING = 1;
	public static final int TAG_IS_HASHMAP = 2;
	public static final int TAG_IS_INTEGER = 3;
	public static final int TAG_IS_BOOLEAN = 4;

	// no known parent
	public static final int NO_TAG_ID = -1;
	

	// things we want to know about the tag
	private int parent;				// id # of parent tag
	private int type;				// one of the tag_is_* above
	private boolean enumerated;		// is it a "repeating" tag
	private boolean leaf;
	private boolean discardIfNull;	// if value(s) is null, discard it?
	private boolean encountered;	// tag was seen when parsing the input
	private String name;			// what it looks like in the input
	private String key;				// what we put in the HashMap
	private Object value;			// Vector of values, a HashMap or a single value
	

	/**
	 * Describes a tag we expect to parse from an input stream.
	 *
	 * @param tagParent		id of this tag's parent
	 * @param tagType		how to represent this tag's value
	 * @param tagEnum		Is it a repeating tag?
	 * @param tagLeaf		Does this tag have a value?
	 * @param tagDiscard	discard this tag's value if it is null?
	 * @param tagName		how it looks in the input
	 * @param tagKey		what we call it in the output HashMap
	 */
	public XmlTagDesc(
		int tagParent,
		int tagType,
		boolean tagEnum,
		boolean tagLeaf,
		boolean tagDiscard,
		String tagName,
		String tagKey
		)
	{
		parent = tagParent;
		type = tagType;
		enumerated = tagEnum;
		leaf = tagLeaf;
		discardIfNull = tagDiscard;
		encountered = false;
		name = tagName;
		key = tagKey;
		value = null;
	}
	

	/**
	 * @return the id of the parent tag
	 */
	public int queryParent()
	{
		return parent;
	}

	/**
	 * @return the value type of this tag
	 */
	public int queryType()
	{
		return type;
	}

	/**
	 * @return true for value types which may hold a value: string,
	 * integer, boolean, hashmap; false otherwise
	 */
	public boolean queryMayHaveValue()
	{
		return type != TAG_IS_KEY_ONLY;
	}
	
	
	/**
	 * @return true if tag should be kept (has been found and if
	 * the tag may have a value then it has a good value
	 */
	public boolean queryGoodValue()
	{
		boolean good = true;

		// Key-only tags never count as good; their content is kept only through what their
		// children put into an ancestor.
		if (!encountered || !queryMayHaveValue()) {
			good = false;
		} else if (discardIfNull) {
			if (enumerated) {
				// Assumes setEncountered already ran, since an enumerated value is a Vector only
				// after that.
				int vcnt = ((Vector<?>) value).size();
				// One empty map means only the placeholder made by setEncountered is present, so
				// no real element was filled.
				if (
					vcnt == 0 || (
					type == TAG_IS_HASHMAP
					&& vcnt == 1
					&& ((HashMap<?,?>) ((Vector<?>) value).firstElement()).isEmpty()
					))
				{
					good = false;
				}
			} else if (type == TAG_IS_HASHMAP) {
				if (((HashMap<?,?>) value).isEmpty()) {
					good = false;
				}
			} else if (type == TAG_IS_STRING) {
				// A string value starts as "" in setEncountered, so an element with no text counts
				// as absent.
				if (value.equals("")) {
					good = false;
				}
			} else {
				// Integer and boolean values start as null and stay null until putValue is called.
				if (value == null) {
					good = false;
				}
			}
		} else if (
				enumerated
				&& type == TAG_IS_HASHMAP
				&& ((Vector<?>) value).size() == 1
				&& ((HashMap<?,?>) ((Vector<?>) value).firstElement()).isEmpty())
		{
			// only the initial empty entry is present, drop it
			((Vector<?>) value).removeAllElements();
		}

		return good;
	}

	/**
	 * @return true if tag is enumerated
	 */
	public boolean queryEnumerated()
	{
		return enumerated;
	}

	
	/**
	 * @return true if tag is a leaf tag
	 */
	public boolean queryLeaf()
	{
		return leaf;
	}

	
	/**
	 * @return true if this tag was found in the input
	 */
	public boolean queryEncountered()
	{
		return encountered;
	}

	/**
	 * marks the tag as encountered, creates apprropriate values for it
	 */
	public void setEncountered()
	{
		// A repeat of the same tag must not reset the value, or earlier repeats of an enumerated
		// tag would be lost.
		if (encountered) {
			return;
		}

		encountered = true;

		if (type == TAG_IS_KEY_ONLY) {
			return;
		}

		if (enumerated) {
			// Enumerated hashmap tags start with one empty map so children of the first element
			// have somewhere to go; later repeats add maps through addNewElement.
			value = new Vector<HashMap<?,?>>();
			if (type == TAG_IS_HASHMAP) {
				((Vector<HashMap<?,?>>) value).add(new HashMap<Object,Object>());
			}
		} else if (type == TAG_IS_HASHMAP) {
			value = new HashMap<Object,Object>();
		} else if (type == TAG_IS_STRING) {
			value = "";
		} else {
			value = null;
		}
		
		return;
	}

	
	/**
	 * removes the encountered status from the tag
	 */
	public void resetEncountered()
	{
		encountered = false;
		// Clearing the value also discards any collected entries, so reset only after the value
		// has been handed to the parent.
		value = null;
	}

	
	/**
	 * @return the name the filter expects of this input tag
	 */
	public String queryName()
	{
		return name;
	}

	
	/**
	 * adds another value to the tag's value collection
	 */
	public void addNewElement()
	{
		// Only hashmap tags add a new slot; enumerated leaves add by appending in putValue
		// instead.
		if (type == TAG_IS_HASHMAP) {
			((Vector<HashMap<?,?>>) value).add(new HashMap<Object,Object>());
		}
	}
	

	/**
	 * @return the tag's value
	 */
	public Object getValue()
	{
		return value;
	}


	/**
	 * Assigns the supplied value to the tag's value.  For an
	 * enumerated tag the value is appended to the tag's values;
	 * otherwise it replaces the tag's only value.
	 *
	 * @return true if the value was added, false otherwise
	 */
	public boolean putValue(Object newValue)
	{
		// Returns false so the caller can tell that a map or key-only tag does not take a direct
		// value.
		if (type == TAG_IS_HASHMAP || type == TAG_IS_KEY_ONLY) {
			return false;
		} else {
			if (enumerated) {
				((Vector<Object>) value).add(newValue);
			} else {
				value = newValue;
			}
			return true;
		}
	}

	/**
	 * Saves the passed child tag as either its limb value or
	 * as the tag's only value depending on whether the tag
	 * builds entries from multiple limbs.
	 *
	 * @param child  the child descriptor tag
	 * @return  true if added, false otherwise
	 */
	public boolean putValue(XmlTagDesc child)
	{
		if (type == TAG_IS_HASHMAP) {
			if (enumerated) {
				HashMap<Object,Object> map;
				try {
					// Children always go into the newest map, the one for the element being parsed
					// now; an empty Vector gives false instead of an exception.
					map = (HashMap<Object,Object>) ((Vector<?>) value).lastElement();
				} catch (NoSuchElementException e) {
					return false;
				}
				
				// A child without a key, such as a key-only wrapper, cannot be stored in a map and
				// is refused.
				if (child.getKey() == null) {
					return false;
				}
				map.put(child.getKey(), child.getValue());

				return true;
			} else {
				if (child.getKey() == null) {
					return false;
				}
				((HashMap<Object,Object>) value).put(child.getKey(), child.getValue());

				return true;
			}
		} else {
			// A non-map parent takes the child's value directly, appended if enumerated, otherwise
			// replacing the old one.
			return putValue(child.getValue());
		}
	}

	
	/**
	 * @return the tag's key, if any, or null
	 */
	public String getKey()
	{
		return key;
	}
}
