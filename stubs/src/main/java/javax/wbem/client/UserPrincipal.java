/* Stand-in for the JSR-48 WBEM client API (javax.cim / javax.wbem): no Maven Central artifact serves these package names. Members the project calls only. */
package javax.wbem.client;

import java.security.Principal;

public class UserPrincipal implements Principal {

    private final String m_name;

    public UserPrincipal(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public String toString() {
        return m_name;
    }
}
