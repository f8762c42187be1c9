/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.wbem.client;

public class PasswordCredential {

    private final char[] m_password;

    public PasswordCredential(char[] password) {
        m_password = password == null ? new char[0] : password.clone();
    }

    public PasswordCredential(String password) {
        this(password == null ? null : password.toCharArray());
    }

    public char[] getUserPassword() {
        return m_password.clone();
    }
}
