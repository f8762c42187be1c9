package com.ibm.itme.tasks.commands.util;

import com.ibm.itme.common.FRMCLIException;
import com.ibm.itme.common.util.ITMEStringFetcher;
import com.ibm.itme.tasks.commands.mri.ITMECommandResources;
import com.ibm.itme.tasks.plugin.ITMETasksActivator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Class with tasks plugin utility methods.
 */
public final class ITMECommandUtilities
{
    static final String COPYRIGHT = "\n" + //$NON-NLS$1  
            "\n" + //$NON-NLS$1  
            "Licensed Materials - Property of Example Vendor, \n" + //$NON-NLS$1  
            "(C) COPYRIGHT 2010\n" + //$NON-NLS$1  
            "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS$1  
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" + //$NON-NLS$1  
            "\n" + //$NON-NLS$1  
            "\n"; //$NON-NLS$1  

    static final Logger m_logger = ITMETasksActivator.getLogger();

    /**
     * Return a set of spaces for a given indentation level
     * 
     * @param tabLevel
     *           level of indentaiton
     * @return generated spaces for the indentation level
     */
    public static String getSpaces(int tabLevel)
    {
        // Each level is two spaces, so the capacity is exact: level 3 gives 6 spaces. A negative
        // level makes the StringBuffer constructor throw.
        StringBuffer tabs = new StringBuffer(2 * tabLevel);
        for (int i = 0; i < tabLevel; i++)
            tabs.append("  ");

        return tabs.toString();
    }

    /**
     * Print a string at a given indentation level.
     * 
     * @param msg
     *           string to print
     * @param tabLevel
     *           level of indentation
     * @param pw
     *           output writer
     */
    public static void out(String msg, int tabLevel, PrintWriter pw)
    {
        pw.println(getSpaces(tabLevel) + msg);
    }

    /**
     * Build up string with list of comma seperated values.
     * 
     * @param values
     *           list of values to print
     * @return string of comma seperated list of values
     */
    public static String printValues(List<String> values)
    {
        // Values are joined with a bare comma and no spaces: [a, b, c] gives "a,b,c". An empty
        // list gives "", and a null element is appended as "null".
        StringBuffer result = new StringBuffer();
        Iterator<String> iter = values.iterator();

        while (iter.hasNext())
        {
            String element = iter.next();
            result.append(element);
            if (iter.hasNext())
                result.append(",");
        }

        return result.toString();
    }

    /**
     * Parse the hex value from a OID.
     * 
     * @param oid
     *           hex oid value
     * @throws NumberFormatException
     *            if there is an error parsing the hex OID
     * @return long value of OID
     */
    public static long parseHexOID(String oid) throws NumberFormatException
    {
        // The first two characters are dropped unchecked, on the assumption that they are the "0x"
        // prefix: "0x1f" gives 31. An id shorter than two characters throws
        // StringIndexOutOfBoundsException. Sixteen-digit values above 7fffffffffffffff throw
        // NumberFormatException.
        return Long.parseLong(oid.substring(2), 16);
    }

    /**
     * Get the Hex OID for a given manageable element.
     * 
     * @param mElem
     *           manageable element to get Hex OID for
     * @return hex OID for the manageable element
     */
    public static String getHexOID(IManageableElement mElem)
    {
        // There is no zero padding: 255 gives "0xff". A negative object id gives 16 hex digits,
        // which parseHexOID cannot read back.
        return "0x" + Long.toHexString(mElem.getObjectID());
    }

    /**
     * Check if a given OID is a hex OID.
     * 
     * @param id
     *           OID to check
     * @return boolean indiciating if OID is a hex OID
     */
    public static boolean isHexOID(String id)
    {
        // The check ignores case, so "0X1F" counts. A null id throws a NullPointerException.
        return id.toLowerCase().startsWith("0x") ? true : false;
    }

    /**
     * Display error messages.
     * 
     * @param exceptions
     *           exceptions to display
     * @param helper
     *           command helper instance
     * @return appropriate return code to use
     */
    public static int displayErrors(List<FRMCLIException> exceptions, ITMECommandHelper helper)
    {
        // The return code stays 0 for an empty list or when every code is zero. Otherwise the last
        // non-zero code wins: codes 2, 0, 5 give 5. Every exception is printed whatever its code.
        int rc = 0;
        for (FRMCLIException pee : exceptions)
        {
            helper.printException(pee);
            if (pee.getReturnCode() != 0)
                rc = pee.getReturnCode();
        }

        return rc;
    }

    /**
     * Unlike the helper's labels, a missing key falls back to the key itself.
     */
    private static String getString(String key, Locale locale, String... substitutions)
    {
        return ITMEStringFetcher.getString(ITMECommandResources.class.getClassLoader(), key,
                "com.ibm.itme.tasks.commands.mri.ITMECommandResources", locale, substitutions, key); //$NON-NLS-1$
    }

    /**
     * This gives the same result as getHexOID. A null id throws on unboxing.
     */
    public static String getHexID(Long id)
    {
        String oid = Long.toHexString(id);
        return new StringBuffer().append("0x").append(oid).toString();
    }
}
