package com.ibm.itme.sysmgmt.util;

import com.ibm.director.configmgr.sdk.ServerPluginLog;

import java.util.EmptyStackException;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlTagHandler extends DefaultHandler
{
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

    // Our unique logging name
    private String uniqueName = "XmlTagHandler";

    // Stack containing indexes into tagDesc for all parent tags
    private Stack tagStack = new Stack();

    // Accumulates characters within a tag
    private String tagStr = "";

    // Descriptor for the tag structure of our XML block
    // (This must be set by our subclass)
    //
    // Note that referrals to the "root tag" assume the tagDesc
    // array satisfies the following:
    //     - There is only one root tag
    //     - The root tag has no parent
    //     - The root object is a HashMap
    protected XmlTagDesc [] tagDesc = null;


    /**
    Compose element name from localName and qualifiedName
    */
    private String getElementName (String localName, String qualifiedName)
    {
        // Choose single form of element name to support
        if (localName != null && !"".equals (localName))
        {
            return localName;
        }
        return qualifiedName;
    }


    /**
    Compose tag name from tagDesc hierarchy
    */
    private String getTagName (int tag)
    {
        String tagName = "";

        // An index outside the array, such as the -1 used for "no parent", yields an empty name.
        if (tag > -1 && tag < tagDesc.length)
        {
            // Walks up the parent chain, prepending each ancestor, so a tag under "a" under root
            // "r" gives "r.a.tag".
            for (int ix = tagDesc[tag].queryParent (); ix != -1;)
            {
                tagName = tagDesc[ix].queryName () + "." + tagName;
                ix = tagDesc[ix].queryParent ();
            }
            tagName = tagName + tagDesc[tag].queryName ();
        }
        return tagName;
    }

    /**
     * With tag -1 this gives ".childName", which is how an unknown root-level tag is reported.
     */
    private String getTagName (int tag, String childName)
    {
        return getTagName (tag) + "." + childName;
    }


    /**
    Called when parsing begins
    */
    public void startDocument () throws SAXException
    {
        // Clears the seen flags left over from an earlier parse so one handler can be reused for
        // several documents.
        for (int i = 0; i < tagDesc.length; i++)
        {
            tagDesc[i].resetEncountered ();
        }
    }

    /**
    Called when parsing ends
    */
    public void endDocument () throws SAXException
    {
    }


    /**
    Called when a tag is opened; namespaceURI can be null
    */
    public void startElement (
        String namespaceURI, String localName, String qualifiedName,
        Attributes attributes) throws SAXException
    {
        // The local name is used when the parser supplies one, otherwise the qualified name, so a
        // prefix only matters without namespace support.
        String newName = getElementName (localName, qualifiedName);
        int newTag = -1;
        int oldTag = -1;

        // Text collected so far belongs to the parent, which is never stored, so only text after
        // the last opening tag reaches a leaf value.
        tagStr = "";

        if (! tagStack.empty())
        {
            try
            {
                oldTag = ((Integer) tagStack.peek()).intValue ();
            }
            catch (EmptyStackException e)
            {
                throw new SAXException ("Internal Error");
            }
        }

        // Find the child of the current parent (or a root tag) with this name
        for (int ix = 0; ix < tagDesc.length; ix++)
        {
            if (tagDesc[ix].queryParent () == oldTag)
            {
                if (newName.equalsIgnoreCase (tagDesc[ix].queryName ()))
                {
                    newTag = ix;
                    break;
                }
            }
        }

        if (newTag == -1)
        {
            throw new SAXException ("Invalid tag " + getTagName (oldTag, newName));
        }

        // A tag seen a second time under the same parent is accepted only when it is enumerated,
        // and then starts a new element instead of overwriting.
        if (tagDesc[newTag].queryEncountered ())
        {
            if (! tagDesc[newTag].queryEnumerated ())
            {
                throw new SAXException ("Duplicate tag " + getTagName (newTag));
            }
            tagDesc[newTag].addNewElement ();
        }
        else
        {
            tagDesc[newTag].setEncountered ();
        }

        tagStack.push (new Integer (newTag));
    }


    /**
    Called when a tag is closed; namespaceURI can be null
    */
    public void endElement (
        String namespaceUri, String localName, String qualifiedName) throws SAXException
    {
        int lastTag = -1;

        try
        {
            // Pops the index pushed by the matching startElement; the closing tag's name is not
            // checked again, so the parser is relied on for well-formedness.
            lastTag = ((Integer) tagStack.pop()).intValue ();
        }
        catch (EmptyStackException e)
        {
            // This should never happen
            throw new SAXException ("Internal Error");
        }

        if (tagDesc[lastTag].queryLeaf ())
        {
            Object newVal = null;
            tagStr = tagStr.trim ();

            // Type codes: 1 String, 3 Integer, 4 Boolean. 0 (key only) and 2 (HashMap) are
            // rejected for leaves by verifyTagArray.
            switch (tagDesc[lastTag].queryType ())
            {
                case 1: // String
                    newVal = tagStr;
                    break;
                case 3: // Integer
                    try
                    {
                        // Surrounding whitespace has already been trimmed above, so " 42 "
                        // parses as 42; empty or non-numeric text fails.
                        newVal = new Integer (tagStr);
                    }
                    catch (NumberFormatException e)
                    {
                        throw new SAXException ("Invalid Integer value");
                    }
                    break;
                case 4: // Boolean
                    // Any text other than "true" in any case becomes false, including empty text.
                    newVal = new Boolean (tagStr);
                    break;
                default:
                    throw new SAXException ("Invalid tag type for leaf");
            }

            if (! tagDesc[lastTag].putValue (newVal))
            {
                throw new SAXException ("Cannot put value [" + tagStr + "] in tag " + getTagName (lastTag));
            }
        }
        else
        {
            // For a non-leaf node, we need to put/add all its children into lastTag's value object
            // But some tags do not have value objects themselves, so we need to find the first ancestor that has a value
            int valueTag = lastTag;
            // Climbs to the nearest ancestor that can hold a value. Reaching the root with no such
            // ancestor would index -1 before the check below runs.
            while (! tagDesc[valueTag].queryMayHaveValue ())
            {
                // All complex tags have parents; we should never hit the root
                valueTag = tagDesc[valueTag].queryParent ();
            }

            if (valueTag == -1)
            {
                throw new SAXException ("Internal Error");
            }

            // Only direct children are merged. Their seen flags are cleared so the next occurrence
            // of this parent starts fresh and is not reported as a duplicate.
            for (int childIndex = 0; childIndex < tagDesc.length; childIndex++)
            {
                if (tagDesc[childIndex].queryParent () == lastTag)
                {
                    if (tagDesc[childIndex].queryGoodValue ())
                    {
                        if (! tagDesc[valueTag].putValue (tagDesc[childIndex]))
                        {
                            throw new SAXException ("Cannot incorporate child [" + getTagName (childIndex) + "] in parent [" + getTagName (valueTag) + "]");
                        }
                    }
                    tagDesc[childIndex].resetEncountered ();
                }
            }
        }
    }


    /**
    Called with tag contents
    */
    public void characters (char[] buf, int offset, int len) throws SAXException
    {
        String s = new String (buf, offset, len);
        // Chunks are joined untrimmed, so whitespace inside the text survives wherever the parser
        // splits a chunk; surrounding whitespace is trimmed when the leaf tag closes.
        tagStr = tagStr + s;
    }


    /**
    Handles fatal error
    */
    public void fatalError (SAXParseException exception) throws SAXException
    {
        throw new SAXException ("fatalError - " + exception.getMessage ());
    }


    /**
    Handles parser error
    */
    public void error (SAXParseException exception) throws SAXException
    {
        throw new SAXException ("error - " + exception.getMessage ());
    }


    /**
    Handles parser warning
    */
    public void warning (SAXParseException exception) throws SAXException
    {
        // Warnings abort the parse just as errors do.
        throw new SAXException ("warning - " + exception.getMessage ());
    }

    /**
    Verifies validity of tagDesc when reading XML, throws SAXException
    */
    public void verifyTagArray () throws SAXException
    {
        boolean foundRoot = false;

        if (tagDesc == null)
        {
            ServerPluginLog.logD (uniqueName, "Missing tag descriptor array");
            throw new SAXException ("Missing tag descriptor array");
        }

        for (int ix = 0; ix < tagDesc.length; ix++)
        {
            int type = tagDesc[ix].queryType ();
            boolean isRoot = (tagDesc[ix].queryParent () == -1);

            // A leaf must carry a scalar type and cannot be the root.
            if (tagDesc[ix].queryLeaf ())
            {
                if (type == 0)
                {
                    ServerPluginLog.logD (uniqueName, "(" + getTagName (ix) + ") Leaf tag cannot be key only");
                    throw new SAXException ("Corrupt tag descriptor array");
                }
                if (type == 2)
                {
                    ServerPluginLog.logD (uniqueName, "(" + getTagName (ix) + ") Leaf tag cannot be HashMap");
                    throw new SAXException ("Corrupt tag descriptor array");
                }

                if (isRoot)
                {
                    ServerPluginLog.logD (uniqueName, "(" + getTagName (ix) + ") Tag cannot be both leaf and root");
                    throw new SAXException ("Corrupt tag descriptor array");
                }
            }

            // Exactly one root is allowed, and it must be type 2 (HashMap), matching the
            // assumption noted on tagDesc.
            if (isRoot)
            {
                if (type != 2)
                {
                    ServerPluginLog.logD (uniqueName, "(" + getTagName (ix) + ") Root tag must be HashMap");
                    throw new SAXException ("Corrupt tag descriptor array");
                }
                if (foundRoot)
                {
                    ServerPluginLog.logD (uniqueName, "Multiple root tags not supported");
                    throw new SAXException ("Corrupt tag descriptor array");
                }
                foundRoot = true;
            }
        }

        if (! foundRoot)
        {
            ServerPluginLog.logD (uniqueName, "Missing root tag");
            throw new SAXException ("Corrupt tag descriptor array");
        }
    }
}
