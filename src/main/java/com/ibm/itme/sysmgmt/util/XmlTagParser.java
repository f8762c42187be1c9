/*
 * Parses an XML string with a SAX parser that drives a caller-supplied XmlTagHandler, and renders
 * nested maps, vectors and arrays as indented text for debugging. parseBlock checks the handler's
 * tag descriptor array before parsing, and turns I/O and parser-configuration failures into
 * SAXException so callers handle one exception type. The dump methods recurse: dumpHashMap and
 * dumpVector call dumpObject for each element, and dumpObject calls back into them or into
 * dumpArray, adding two spaces of indent per nesting level.
 */
package com.ibm.itme.sysmgmt.util;

import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
This class provides XML tag parsing functionality
*/
public class XmlTagParser
{
    static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Examplesoft, \n(C) COPYRIGHT 2011\n" +
        "All Rights Reserved. US Government Users restricted Rights - \n" +
        "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n\n";

    // Parse the block
    public static void parseBlock (String block, XmlTagHandler tagHandler) throws SAXException
    {
        // Verification comes first, so a null or malformed descriptor array fails before any
        // parser is created or any callback runs.
        try
        {
            // Verify tag referrents in tagDesc
            tagHandler.verifyTagArray ();

            SAXParserFactory factory = SAXParserFactory.newInstance ();
            // Do not resolve external entities or DTDs
            factory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
            factory.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser parser = factory.newSAXParser ();

            StringReader sr = new StringReader (block);
            InputSource inputSource = new InputSource (sr);
            // The handler's callbacks store values in its tag descriptors; any SAXException a
            // callback throws, including the one its warning handler throws, stops parsing and
            // leaves this method.
            parser.parse (inputSource, tagHandler);
            sr.close ();
        }
        catch (IOException e)
        {
            // Only the message is carried over; the original exception is not attached as a cause.
            throw new SAXException (e.getMessage ());
        }
        catch (ParserConfigurationException e)
        {
            throw new SAXException (e.getMessage ());
        }
    }


    // Dump an array
    private static String dumpArray (Object object, String name, String indent)
    {
        String arrayBrackets = "";
        String valueText = "";
        int dimensions = 0;
        char typeCode = '[';

        // name is a JVM array class name such as "[[I" or "[Ljava.lang.String;", and this strips
        // its first '['. For "[[I" the loop runs twice: dimensions 1 then 2, typeCode '[' then
        // 'I', leaving name "" and arrayBrackets "[][]".
        name = name.substring (1);

        while (typeCode == '[')
        {
            arrayBrackets = arrayBrackets + "[]";
            dimensions++;

            typeCode = name.charAt (0);
            name = name.substring (1);
        }

        // Only one-dimensional int and String arrays get element values, filled in below; every
        // other array keeps one of these placeholders.
        if (dimensions > 1)
        {
            // For now, do not provide element values
            valueText = "<too many dimensions>";
        }
        else
        {
            valueText = "<not implemented>";
        }

        if (typeCode == 'B')
        {
            name = "byte";
        }
        else if (typeCode == 'C')
        {
            name = "char";
        }
        else if (typeCode == 'D')
        {
            name = "double";
        }
        else if (typeCode == 'F')
        {
            name = "float";
        }
        else if (typeCode == 'I')
        {
            name = "int";

            if (dimensions == 1)
            {
                int length = ((int []) object).length;
                valueText = "";

                for (int i = 0; i < length; i++)
                    {
                    if (i > 0)
                    {
                        valueText = valueText + ", ";
                    }
                    valueText = valueText + ((int []) object) [i];
                }
            }
        }
        else if (typeCode == 'J')
        {
            name = "long";
        }
        else if (typeCode == 'S')
        {
            name = "short";
        }
        else if (typeCode == 'Z')
        {
            name = "boolean";
        }
        else if (typeCode == 'L')
        {
            // For object arrays the remainder looks like "java.lang.String;", so the trailing ';'
            // is removed before the class name is compared.
            int len = name.length ();
            if (len > 0 && name.charAt (len - 1) == ';')
            {
                name = name.substring (0, len - 1);
            }

            if (name.equals ("java.lang.String"))
            {
                name = "String";

                if (dimensions == 1)
                {
                    int length = ((String []) object).length;
                    valueText = "";

                    for (int i = 0; i < length; i++)
                        {
                        if (i > 0)
                        {
                            valueText = valueText + ", ";
                        }
                        // A null element is appended as the text "null" by string concatenation.
                        valueText = valueText + ((String []) object) [i];
                    }
                }
            }
            else if (name.equals ("java.lang.Integer"))
            {
                name = "Integer";
            }
            else if (name.equals ("java.lang.Boolean"))
            {
                name = "Boolean";
            }
            else if (name.equals ("java.util.HashMap"))
            {
                name = "HashMap";
            }
            else if (name.equals ("java.util.Vector"))
            {
                name = "Vector";
            }
            else
            {
                valueText = "<unknown class>";
            }
        }
        else
        {
            // For an unrecognized type code the code is put back in front of the rest of the name,
            // so the type still appears in the output.
            name = "" + typeCode + name;
            valueText = "<unknown class>";
        }

        // For example, an int array holding 1 and 2 gives "(int[]) {1, 2}", and a two-dimensional
        // String array gives "(String[][]) {<too many dimensions>}".
        return "(" + name + arrayBrackets + ") {" + valueText + "}";
    }


    // Dump an object
    private static String dumpObject (Object object, String indent)
    {
        if (object == null)
        {
            return "<null>";
        }

        // Exact class-name comparison means subclasses of HashMap or Vector fall to "<unknown
        // class>"; only array classes, whose names start with '[', are matched by prefix.
        String name = object.getClass ().getName ();

        // What class is the object?
        if (name.equals ("java.lang.String"))
        {
            return "(String) " + (String) object;
        }
        else if (name.equals ("java.lang.Integer"))
        {
            return "(Integer) " + ((Integer) object).toString ();
        }
        else if (name.equals ("java.lang.Boolean"))
        {
            return "(Boolean) " + ((Boolean) object).toString ();
        }
        else if (name.equals ("java.util.HashMap"))
        {
            // Children are dumped two spaces deeper, and the closing brace goes at the caller's
            // indent so it lines up with the opening line.
            return "(HashMap) {\n" + dumpHashMap ((HashMap) object, indent + "  ") + indent + "}";
        }
        else if (name.equals ("java.util.Vector"))
        {
            return "(Vector) {\n" + dumpVector ((Vector) object, indent + "  ") + indent + "}";
        }
        else if (name.charAt (0) == '[')
        {
            return dumpArray (object, name, indent);
        }
        else
        {
            return "(" + name + ") <unknown class>";
        }
    }


    // Dump a vector
    private static String dumpVector (Vector vector, String indent)
    {
        String dumpStr = "";

        Enumeration elements = vector.elements ();
        while (elements.hasMoreElements ())
        {
            dumpStr += (indent + dumpObject (elements.nextElement (), indent) + "\n");
        }
        return dumpStr;
    }


    // Dump a HashMap
    private static String dumpHashMap (HashMap map, String indent)
    {
        if (map == null)
        {
            return indent + "<null>";
        }

        String dumpStr = "";

        Set entries = map.entrySet ();
        Iterator iterator = entries.iterator ();
        while (iterator.hasNext ())
        {
            Map.Entry entry = (Map.Entry) iterator.next ();
            // Null entries and null keys are skipped rather than printed.
            if (entry == null)
            {
                continue;
            }

            // The cast assumes String keys; a map with keys of another type throws
            // ClassCastException here.
            String key = (String) entry.getKey ();
            if (key == null)
            {
                continue;
            }

            // Get the corresponding value
            dumpStr += (indent + key + ": " + dumpObject (entry.getValue (), indent) + "\n");
        }
        return dumpStr;
    }


    /**
     * Dumps from the top level with no indent, giving one "key: value" line per entry and deeper
     * indents for nested maps and vectors.
     */
    public static String dumpHashMap (HashMap map)
    {
        return dumpHashMap (map, "");
    }

} // XmlTagParser
