/* Stand-in for the database maker's JDBC data source com.ibm.db2.jcc.DB2SimpleDataSource: hands on to an
 * embedded Apache Derby database of the same name under the directory of the system property
 * db2.derby.home (default /opt/ibm/director/data/derby); server, port and driver type name the DB2
 * server the appliance would use and are kept only for display. A database that does not exist yet
 * is created, and every classpath resource db2/init/<name>.sql (the tables the appliance's install
 * makes) is run in it, statements separated by ';'. DB2's multi-column assignment UPDATE T SET (A, B) = (x, y),
 * which Derby's grammar lacks, is handed on in Derby's form SET A = x, B = y. */
package com.ibm.db2.jcc;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.logging.Logger;

public class DB2SimpleDataSource implements javax.sql.DataSource {

    private static final Logger m_logger = Logger.getLogger(DB2SimpleDataSource.class.getName());

    private String m_serverName;
    private int m_portNumber;
    private String m_databaseName;
    private String m_user;
    private String m_password;
    private int m_driverType;
    private PrintWriter m_logWriter;
    private int m_loginTimeout;

    public void setServerName(String serverName) { m_serverName = serverName; }
    public String getServerName() { return m_serverName; }
    public void setPortNumber(int portNumber) { m_portNumber = portNumber; }
    public int getPortNumber() { return m_portNumber; }
    public void setDatabaseName(String databaseName) { m_databaseName = databaseName; }
    public String getDatabaseName() { return m_databaseName; }
    public void setUser(String user) { m_user = user; }
    public void setPassword(String password) { m_password = password; }
    public void setDriverType(int driverType) { m_driverType = driverType; }
    public int getDriverType() { return m_driverType; }

    private String url() {
        String home = System.getProperty("db2.derby.home", "/opt/ibm/director/data/derby");
        return "jdbc:derby:" + home + "/" + m_databaseName;
    }

    public Connection getConnection() throws SQLException {
        return getConnection(m_user, m_password);
    }

    public synchronized Connection getConnection(String user, String password) throws SQLException {
        try {
            return db2Dialect(DriverManager.getConnection(url(), user, password));
        } catch (SQLException notThere) {
            if (!"XJ004".equals(notThere.getSQLState())) {
                throw notThere;
            }
        }
        // XJ004 is Derby's state for a database that does not exist; only then is it created here,
        // unlike DB2's data source, which creates no database on connect.
        Connection conn = DriverManager.getConnection(url() + ";create=true", user, password);
        initialize(conn);
        return db2Dialect(conn);
    }

    private static final java.util.regex.Pattern ROW_ASSIGNMENT =
            java.util.regex.Pattern.compile("(?is)^(\\s*UPDATE\\s+\\S+\\s+SET\\s*)\\(([^()]*)\\)\\s*=\\s*\\(([^()]*)\\)(.*)$");

    /** The statement in Derby's form: a multi-column assignment becomes one assignment a column. */
    static String toDerby(String sql) {
        java.util.regex.Matcher m = ROW_ASSIGNMENT.matcher(sql);
        if (!m.matches()) return sql;
        String[] columns = m.group(2).split(","), values = m.group(3).split(",");
        if (columns.length != values.length) return sql;
        StringBuilder out = new StringBuilder(m.group(1));
        for (int i = 0; i < columns.length; i++) {
            out.append(i > 0 ? ", " : "").append(columns[i].trim()).append(" = ").append(values[i].trim());
        }
        return out.append(' ').append(m.group(4).trim()).toString();
    }

    /** The connection, with the statements it prepares handed on in Derby's form. */
    private static Connection db2Dialect(final Connection conn) {
        return (Connection) java.lang.reflect.Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
                (proxy, method, args) -> {
                    // Only statements passed to prepare* are rewritten; SQL given to a Statement's
                    // execute reaches Derby unchanged, where DB2 accepts both forms.
                    if (method.getName().startsWith("prepare") && args != null && args[0] instanceof String) {
                        args[0] = toDerby((String) args[0]);
                    }
                    try {
                        return method.invoke(conn, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    /** Runs the install scripts of the new database. */
    private void initialize(Connection conn) throws SQLException {
        try {
            Enumeration<URL> scripts = DB2SimpleDataSource.class.getClassLoader().getResources("db2/init/" + m_databaseName + ".sql");
            while (scripts.hasMoreElements()) {
                URL url = scripts.nextElement();
                StringBuilder sql = new StringBuilder();
                try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    for (String line; (line = in.readLine()) != null;) {
                        if (!line.trim().startsWith("--")) sql.append(line).append('\n');
                    }
                }
                try (Statement st = conn.createStatement()) {
                    for (String stmt : sql.toString().split(";")) {
                        if (!stmt.trim().isEmpty()) st.execute(stmt.trim());
                    }
                }
                m_logger.info("database " + m_databaseName + " set up by " + url);
            }
        } catch (java.io.IOException e) {
            throw new SQLException("cannot read the install scripts of " + m_databaseName, e);
        }
    }

    public PrintWriter getLogWriter() { return m_logWriter; }
    public void setLogWriter(PrintWriter out) { m_logWriter = out; }
    /**
     * The timeout is stored and returned, but no connection in this stub uses it.
     */
    public void setLoginTimeout(int seconds) { m_loginTimeout = seconds; }
    public int getLoginTimeout() { return m_loginTimeout; }
    public Logger getParentLogger() throws SQLFeatureNotSupportedException { return m_logger; }
    public <T> T unwrap(Class<T> iface) throws SQLException {
        if (iface.isInstance(this)) return iface.cast(this);
        throw new SQLException("not a wrapper of " + iface);
    }
    public boolean isWrapperFor(Class<?> iface) { return iface.isInstance(this); }
}
