/*
 * Builds a DB2 data source from database properties and hands out one cached JDBC Connection per
 * instance. getConnection lazily calls openConnection, which builds the data source from
 * getDBProperties: built-in defaults overlaid by the properties file at DB_PROPERTIES_PATH, with
 * the password stored encrypted and decrypted through PasswordUtils. The Connection is opened
 * once, set to serializable isolation and manual commit, and returned on every later call.
 * closeConnection closes it and drops the data source, after which the next getConnection rebuilds
 * both from freshly read properties.
 */
package com.ibm.itme.usermgmt.repository;

import com.ibm.db2.jcc.DB2SimpleDataSource;
import com.ibm.itme.utils.common.PasswordUtils;
import com.ibm.itme.utils.common.UtilsException;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * Manages a connection to the database for project SNMP user management.
 *  <p>
 *  This class manages opening and closing of a connection to the database for the SNMP user management project.
 *  The caller must create an object instance of this class and then may use it to retrieve a database connection.
 *  The caller is responsible for closing the connection when completed, and handling exceptions according to the
 *  desired transaction logic for its needs.
 */
public class SnmpUserDatabaseConnection
{
    /**
     * Path and file name of the property file for connecting to the database within IBM DB2.
     *
     * If this file cannot be read then the default database configuration properties are used.
     */
    public static final String DB_PROPERTIES_PATH = "/opt/ibm/director/lwi/conf/overrides/database.properties";

    /**
     * Database properties keys. Properties name keys that are used within a properties file to store database
     * configurations.
     *
     */
    public static final String         PROPKEY_DB_NAME          = "rcs.dbname";
    /**
     * All keys share the "rcs" prefix, which dumpProperties uses to choose what to log.
     */
    public static final String         PROPKEY_USER_NAME        = "rcs.dbuser";
    /**
     * Its value is held encrypted both in the file and in the defaults, is decrypted in
     * deployDB2DataSource, and is masked by dumpProperties.
     */
    public static final String         PROPKEY_PASSWORD         = "rcs.dbpassword";
    public static final String         PROPKEY_DB_HOST_NAME     = "rcs.dbservername";
    /**
     * Port and driver type are parsed as ints; a value that does not parse is logged and reaches
     * the data source as 0.
     */
    public static final String         PROPKEY_PORT             = "rcs.dbport";
    public static final String         PROPKEY_DB_DRIVER_TYPE   = "rcs.dbdrivertype";

    /**
     * The logger associated with this class.
     */
    private static Logger m_logger       = Logger.getLogger("com.ibm.itme.usermgmt");

    /**
     * The current connection to the database associated with this object.  A non-null value will only be stored here
     * after the getConnection method is called, and a value of null is used to to indicate that no connection has
     * been opened, or the connection has been closed.
     */
    protected Connection cachedConn;

    /**
     * A DB2SimpleDataSource for the SNMP user database connection represented by this object instance.
     */
    protected DB2SimpleDataSource db2DataSource;

    /**
     * Constructor. Creates an object instance of this class and initializes it with default values.
     */
    public SnmpUserDatabaseConnection()
    {
        // No data source or connection exists until openConnection or getConnection runs.
        cachedConn = null;
        db2DataSource = null;
    }

    /**
     * Shortcut method to create the DB2SimpleDataSource associated with this object.  The connection is not opened
     * with this method, and getConnection must be called explicitly when a connection object is desired.
     */
    public void openConnection()
    {
        // Be sure not to try to instantiate two data sources
        if ( db2DataSource != null )
            return;

        // Properties are read and the data source is built only here, so file changes take effect
        // only after closeConnection clears the data source.
        deployDB2DataSource();
    }

    /**
     * Shortcut method to close the connection to the database and stop using the opened data source.  It will
     * <u>not</u> issue commit() or rollback() methods, and it is the callers responsibility to either commit or
     * rollback all changes before calling this method. It will, however, close the Connection and release this
     * object's reference to the DB2SimpleDataSource.  A later call to openConnection or getConnection creates a new
     * DB2SimpleDataSource.
     *
     */
    public void closeConnection()
    {
        if ( cachedConn != null )
        {
            try
            {
                cachedConn.close();
                cachedConn = null;
            }
            catch( SQLException sqle )
            {
                m_logger.fine( "SQL exception occurred while closing Connection for SNMP user database: " + sqle.getLocalizedMessage() );
            }
        }
        // The data source is dropped even when no connection was open, so the next openConnection
        // reads the properties file again.
        db2DataSource = null;
    }

    /**
     * Retrieves a Connection from the current DB2SimpleDataSource for this object instance. If no connection was
     * previously opened, the connection will be opened upon initial access.  The returned Connection does not
     * auto-commit and uses serializable transaction isolation.
     *
     * @return A Connection for the data source associated with this object.
     *
     * @throws SQLException In case of an exception caught during any database operation.
     */
    public Connection getConnection() throws SQLException
    {
        // Only the first call, or the first after closeConnection, opens a connection; later calls
        // return the same object, so all users of this instance share one transaction.
        if ( cachedConn == null )
        {
            // Open a connection now
            if ( db2DataSource == null )
                openConnection();
            try
            {
                // Bad properties, such as a wrong port or password, show up here as an
                // SQLException; it is logged and rethrown with cachedConn still null, so the next
                // call tries again.
                cachedConn = db2DataSource.getConnection();
                // Isolation and autocommit are set before the connection is cached, so no caller
                // ever sees an auto-committing connection.
                cachedConn.setTransactionIsolation( Connection.TRANSACTION_SERIALIZABLE );
                cachedConn.setAutoCommit( false );
            }
            catch ( SQLException sqle )
            {
                m_logger.throwing( this.getClass().getName(), "getConnection", sqle );
                throw sqle;
            }
        }
        return this.cachedConn;
    }

    /**
     * Creates a DB2SimpleDataSource for reference by this class.
     *
     * It will populate the appropriate connection values based on the current database configuration as found in
     * the properties file identified by DB_PROPERTIES_PATH, or the defaults.
     *
     */
    private void deployDB2DataSource()
    {
        // Defaults sit under the file values; for example, a file holding only rcs.dbport=50000
        // yields port 50000 and every other setting from loadDefaultDBProperties.
        Properties dbProps = getDBProperties();

        // Logged before parsing, so the raw strings are visible even when parsing fails below.
        dumpProperties( dbProps );

        // These keep 0 when parsing fails, and that 0 is what the data source receives.
        int portNum = 0;
        int driverType = 0;
        String portNumStr = dbProps.getProperty( PROPKEY_PORT );
        String driverTypeStr = dbProps.getProperty( PROPKEY_DB_DRIVER_TYPE );

        try
        {
            portNum = Integer.parseInt( portNumStr );
        }
        catch ( NumberFormatException e )
        {
            m_logger.warning( "Could not parse port number string '" + portNumStr + "'" );
        }
        try
        {
            driverType = Integer.parseInt( driverTypeStr );
        }
        catch ( NumberFormatException e )
        {
            m_logger.warning( "Could not parse driver type string '" + driverTypeStr + "'" );
        }

        // If decryption fails, the warning is logged and the data source gets this initial value
        // as its password.
        String pwDecrypted = "";
        try
        {
            pwDecrypted = PasswordUtils.decryptPassword( dbProps.getProperty( PROPKEY_PASSWORD ) );
        }
        catch ( UtilsException ue )
        {
            m_logger.warning( "Exception while decrypting database password from properties: " + ue.getLocalizedMessage() );
        }

        // Creating the data source opens no connection; that happens in getConnection.
        db2DataSource = new DB2SimpleDataSource();
        db2DataSource.setServerName( dbProps.getProperty( PROPKEY_DB_HOST_NAME ) );
        db2DataSource.setPortNumber( portNum );
        db2DataSource.setDatabaseName( dbProps.getProperty( PROPKEY_DB_NAME ) );
        db2DataSource.setUser( dbProps.getProperty( PROPKEY_USER_NAME ) );
        db2DataSource.setPassword( pwDecrypted );
        db2DataSource.setDriverType( driverType );
    }

    /**
     * Gets a Properties instance associated with the database configuration for the system.
     *
     * The Properties instance returned by this method holds those found in the properties file identified by
     * DB_PROPERTIES_PATH, backed by the default properties.
     *
     * @return A Properties object for the database configured for the system.
     *
     */
    private Properties getDBProperties()
    {
        // Passing the defaults to the constructor makes getProperty fall back to them for any key
        // the file lacks, while keys loaded from the file override them.
        Properties props = new Properties( loadDefaultDBProperties() );
        FileInputStream fs = null;
        try
        {
            // A missing or unreadable file is only logged, leaving the defaults in force.
            fs = new FileInputStream( DB_PROPERTIES_PATH );
            props.load( fs );
        }
        catch (FileNotFoundException fnfe)
        {
            m_logger.warning( "Couldn't find database.properties file '" + DB_PROPERTIES_PATH + "': " +
                    fnfe.getLocalizedMessage() );
        }
        catch (IOException ioe)
        {
            m_logger.warning( "I/O error occurred while loading database.properties file: " + ioe.getLocalizedMessage() );
        }
        finally
        {
            // Closed in finally so the stream is released whether or not the load succeeded; a
            // failure to close is only logged.
            if ( fs != null )
            {
                try
                {
                    fs.close();
                }
                catch (IOException ioe_close)
                {
                    m_logger.warning( "I/O error occurred while closing file stream '" +DB_PROPERTIES_PATH +"': " +
                            ioe_close.getLocalizedMessage() );
                }
            }
        }

        return props;
    }

    /**
     * Creates the default Properties used to configure connections to the SNMP user database.
     *
     * This provides a default properties object to be used if no file is found.
     *
     * @return default properties to use for a database connection
     */
    private Properties loadDefaultDBProperties()
    {
        Properties props = new Properties();

        // Encrypt the default password for setting in the properties object
        String pwEncrypted = "";
        try
        {
            // The default is stored encrypted so deployDB2DataSource can decrypt it the same way
            // as a file value; if encryption fails, the warning is logged and pwEncrypted keeps
            // its initial value.
            pwEncrypted = PasswordUtils.encryptPassword( "<DB_PASSWORD>" );
        }
        catch (UtilsException ue)
        {
            m_logger.warning( "Exception while attempting to encrypt password for default properties: " + ue.getLocalizedMessage() );
        }

        props.setProperty( PROPKEY_DB_HOST_NAME,  "localhost" );
        props.setProperty( PROPKEY_PORT,  "50001" );
        props.setProperty( PROPKEY_DB_NAME,  "IBMDIR01" );
        props.setProperty( PROPKEY_USER_NAME,  "db2inst1" );
        props.setProperty( PROPKEY_PASSWORD,  pwEncrypted );
        // The port and driver type strings are parsed to ints in deployDB2DataSource; 4 selects
        // the pure-Java JDBC driver type.
        props.setProperty( PROPKEY_DB_DRIVER_TYPE,  "4" );

        return props;
    }

    /**
     * Dump the specified database properties to log, with the database password masked.
     *
     */
    private void dumpProperties( Properties props )
    {
        StringBuffer debugStr = new StringBuffer( "Dumping managed database properties ..." );
        // stringPropertyNames includes keys from the defaults as well as from the file, so the
        // dump shows the settings actually in effect.
        for ( String propName : props.stringPropertyNames() )
        {
            if ( propName.startsWith( "rcs" ) )
            {
                // Only the password value is masked; the other rcs values, including user and
                // host, are logged as they are.
                String value = PROPKEY_PASSWORD.equals( propName ) ? "********" : props.getProperty( propName );
                debugStr.append( "\n" ).append( propName ).append( "=" ).append( value );
            }
        }
        // Logged at FINEST, so nothing appears unless the com.ibm.itme.usermgmt logger is set to
        // that level.
        m_logger.finest( debugStr.toString() );
    }
}
