package com.ibm.itme.tasks.commands.util;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.common.FRMException;
import com.ibm.itme.common.util.ITMELogUtilities;
import com.ibm.itme.common.util.ITMEStringFetcher;
import com.ibm.itme.tasks.commands.mri.ITMECommandResources;
import com.ibm.itme.tasks.mri.PropertiesBundleLoader;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;

import java.io.PrintWriter;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Command helper class.
 */
public class ITMECommandHelper
{
    /**
     * This text is kept only as a constant. Nothing in this class reads it.
     */
    static final String COPYRIGHT = "\n" + //$NON-NLS$1  
            "\n" + //$NON-NLS$1  
            "Licensed Materials - Property of Example Vendor, \n" + //$NON-NLS$1  
            "(C) COPYRIGHT 2010\n" + //$NON-NLS$1  
            "All Rights Reserved. US Government Users restricted Rights - \n" + //$NON-NLS$1  
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" + //$NON-NLS$1  
            "\n" + //$NON-NLS$1  
            "\n"; //$NON-NLS$1  

    /**
     * Options and operands stay null until their setters run, so their getters can return null.
     */
    private CLIGetOpts m_options = null;

    private CLIContext m_cliContext = null;

    private String[] m_operands = null;

    private PrintWriter m_outputWriter = null;

    private PrintWriter m_errorWriter = null;

    private PropertiesBundleLoader m_propResource = null;

    private ResourceBundleLoader m_resourceLoader = null;

    /**
     * Class constructor.
     * 
     * @param cliContext
     *           cli context
     * @param outputWriter
     *           output writer
     * @param errorWriter
     *           error writer
     * @param propertiesResource
     *           properties resource loader
     * @param resourceLoader
     *           resource bundle loader
     */
    public ITMECommandHelper(CLIContext cliContext, PrintWriter outputWriter, PrintWriter errorWriter,
            PropertiesBundleLoader propertiesResource, ResourceBundleLoader resourceLoader)
    {
        // The references are stored as given. A null context makes getLocale and every printLabel
        // variant throw a NullPointerException.
        m_cliContext = cliContext;
        m_outputWriter = outputWriter;
        m_errorWriter = errorWriter;
        m_propResource = propertiesResource;
        m_resourceLoader = resourceLoader;
    }

    /**
     * Get the CLI context.
     * 
     * @return cli context
     */
    public CLIContext getCliContext()
    {
        return m_cliContext;
    }

    /**
     * Get the processing locale.
     * 
     * @return locale
     */
    public Locale getLocale()
    {
        // The locale is read from the context on every call, so a later change to the context's
        // locale shows up here.
        return m_cliContext.getLocale();
    }

    /**
     * Get the command options
     * 
     * @return command options
     */
    public CLIGetOpts getOptions()
    {
        return m_options;
    }

    /**
     * Set the command options
     * 
     * @param options
     *           command options
     */
    public void setOptions(CLIGetOpts options)
    {
        m_options = options;
    }

    /**
     * Get the command operands
     * 
     * @return command operands
     */
    public String[] getOperands()
    {
        return m_operands;
    }

    /**
     * Set the command operands
     * 
     * @param operands
     *           command operands
     */
    public void setOperands(String[] operands)
    {
        m_operands = operands;
    }

    /**
     * Get output writer.
     * 
     * @return output writer
     */
    public PrintWriter getOutputWriter()
    {
        return m_outputWriter;
    }

    /**
     * Get error writer.
     * 
     * @return error writer
     */
    public PrintWriter getErrorWriter()
    {
        return m_errorWriter;
    }

    /**
     * Print a FRM message with the specified key and substitution parameters. This is a
     * convenience method that is equivalent to <code>printMessage(key, params)</code>
     * .
     * 
     * @param key
     *           The message Id to print.
     * @param params
     *           The parameters to substitute for placeholders in the localized message.
     */
    public void out(String key, String... params)
    {
        printMessage(key, params);
    }

    /**
     * Print a localized FRM message with a given prefix.
     * 
     * @param key
     *           the key of the message.
     * @param prefix
     *           the string prefix.
     */
    public void outWithPrefix(String key, String prefix)
    {
        // The prefix is printed with no line break, so it shares one line with the label. The
        // label's println then ends that line.
        printString(prefix);
        printLabelLine(key);
    }

    /**
     * Print a localized FRM message.
     * 
     * @param theClassLoader
     *           the class loader.
     * @param aBundlePackage
     *           the bundle name package.
     * @param key
     *           the key of the message.
     * @param params
     *           the data of the message.
     */
    public void out(ClassLoader theClassLoader, String aBundlePackage, String key, String... params)
    {
        printMessage(theClassLoader, aBundlePackage, key, params);
    }

    /**
     * Print a FRM message with the specified key and substitution parameters.
     * 
     * @param key
     *           The message Id to print.
     * @param params
     *           The parameters to substitute for placeholders in the localized message.
     */
    public void printMessage(String key, String... params)
    {
        // This goes through the log utility with the context; m_outputWriter is not written to
        // here. The bundle name must stay in step with the ITMECommandResources class whose loader
        // is passed.
        ITMELogUtilities
                .publishCLIMessage(ITMECommandResources.class.getClassLoader(),
                        "com.ibm.itme.tasks.commands.mri.ITMECommandResources", key, params, m_cliContext, 150); //$NON-NLS-1$
    }

    /**
     * Print a localized FRM message.
     * 
     * @param theClassLoader
     *           the class loader.
     * @param aBundlePackage
     *           the bundle name package.
     * @param key
     *           the key of the message.
     * @param params
     *           the data of the message.
     */
    public void printMessage(ClassLoader theClassLoader, String aBundlePackage, String key, String... params)
    {
        // This is the same as the overload above, but the caller supplies the loader and bundle,
        // so messages can come from other bundles.
        ITMELogUtilities.publishCLIMessage(theClassLoader, aBundlePackage, key, params, m_cliContext, 150);
    }

    /**
     * Print the message from the given <code>FRMException</code>.
     * 
     * @param exception
     *           The <code>FRMException</code> that contains a message to print.
     */
    public void printException(FRMException exception)
    {

        // The bundle, key and parameters all come from the exception, so the message is resolved
        // against the exception's own bundle, not the command bundle. A null exception throws a
        // NullPointerException.
        ITMELogUtilities.publishCLIMessage(exception.getClassLoader(), exception.getResourceBundleName(), exception
                .getBundleKey(), exception.getSubstitutionParams(), m_cliContext, 50);

    }

    /**
     * Print the message from the given <code>FRMException</code> and log the exception as severe.
     * 
     * @param exception
     *           The <code>FRMException</code> that contains a message to print.
     */
    public void printAndLogSevereException(FRMException exception)
    {
        // The message is published before the exception is logged, so the user sees it first.
        ITMELogUtilities.publishCLIMessage(exception.getClassLoader(), exception.getResourceBundleName(), exception
                .getBundleKey(), exception.getSubstitutionParams(), m_cliContext, 50);
        // The method name is passed as a literal, so it must be edited by hand if this method is
        // renamed.
        ITMELogUtilities.logException(exception, this.getClass().getName(), "printAndLogSevereException", //$NON-NLS-1$
                Level.SEVERE);
    }

    /**
     * Print the localized string for the given data.
     * 
     * @param theClassLoader
     *           the class loader.
     * @param aBundlePackage
     *           the bundle name package.
     * @param key
     *           the key of the message.
     * @param params
     *           the data of the message.
     */
    public void printLabel(ClassLoader theClassLoader, String aBundlePackage, String key, String... params)
    {
        // The last argument is a fixed English default. Unlike the private getString in the
        // utilities class, it does not fall back to the key.
        String message = ITMEStringFetcher.getString(theClassLoader, key, aBundlePackage,
                m_cliContext.getLocale(), params, "Message in resource bundle not found!"); //$NON-NLS$1
        printString(message);
    }

    /**
     * Print the localized string for the given data.
     * 
     * @param key
     *           the key of the message.
     * @param params
     *           the data of the message.
     */
    public void printLabel(String key, String... params)
    {
        // This resolves against the command bundle with the locale of the context.
        String message = ITMEStringFetcher.getString(ITMECommandResources.class.getClassLoader(), key,
                "com.ibm.itme.tasks.commands.mri.ITMECommandResources", m_cliContext.getLocale(), params, //$NON-NLS-1$
                "Message in resource bundle not found!"); //$NON-NLS$1
        printString(message);
    }

    /**
     * Print the localized string for the given data as a line.
     * 
     * @param key
     *           the key of the message.
     * @param params
     *           the data of the message.
     */
    public void printLabelLine(String key, String... params)
    {
        String message = ITMEStringFetcher.getString(ITMECommandResources.class.getClassLoader(), key,
                "com.ibm.itme.tasks.commands.mri.ITMECommandResources", m_cliContext.getLocale(), params, //$NON-NLS-1$
                "Message in resource bundle not found!"); //$NON-NLS$1
        // This is the same lookup as printLabel, but println adds a line terminator.
        printLine(message);
    }

    /**
     * Print the specified string to the command output
     * 
     * @param string
     *           string to print
     */
    public void printString(String string)
    {
        // Nothing is flushed here. Output appears only when the writer flushes.
        m_outputWriter.print(string);
    }

    /**
     * Print the specified string as a line to the command output
     * 
     * @param string
     *           string to print
     */
    public void printLine(String string)
    {
        m_outputWriter.println(string);
    }

    /**
     * Print properties resource string.
     * 
     * @param aKey
     *           the key.
     * @param data
     *           the data.
     */
    public void printPropertiesResourceString(String aKey, String... data)
    {
        // Properties strings come from a loader separate from the resource bundles. Output ends
        // with no newline.
        m_outputWriter.print(m_propResource.getTString(aKey, data));
    }

    public ResourceBundleLoader getResourceLoader()
    {
        return m_resourceLoader;
    }
}
