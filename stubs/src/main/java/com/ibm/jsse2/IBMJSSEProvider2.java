/* Stand-in for the JSSE provider of the JDK the management server runs on (IBMJSSE2): it supplies the
 * key manager factory algorithm "IBMX509" that the server's code asks for, handing on to this JDK's
 * SunX509 key manager factory. install() adds it once; the key and certificate services install it. */
package com.ibm.jsse2;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;

public final class IBMJSSEProvider2 extends Provider {

    private static final long serialVersionUID = 1L;

    public IBMJSSEProvider2() {
        super("IBMJSSE2", "1.0", "IBMX509 key manager factory (stand-in)");
        // Only the IBMX509 key manager factory is registered, unlike IBM's IBMJSSE2 provider,
        // which also supplies SSL contexts and trust managers.
        putService(new Provider.Service(this, "KeyManagerFactory", "IBMX509", X509KeyManagerFactory.class.getName(), null, null));
    }

    /** Adds the provider to the JDK's providers unless it is there. */
    public static synchronized void install() {
        if (Security.getProvider("IBMJSSE2") == null) {
            Security.addProvider(new IBMJSSEProvider2());
        }
    }

    /** The IBMX509 key manager factory: this JDK's SunX509 one. */
    public static final class X509KeyManagerFactory extends KeyManagerFactorySpi {
        private final KeyManagerFactory m_factory;

        public X509KeyManagerFactory() throws NoSuchAlgorithmException {
            m_factory = KeyManagerFactory.getInstance("SunX509");
        }

        protected void engineInit(KeyStore ks, char[] password)
                throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
            m_factory.init(ks, password);
        }

        protected void engineInit(ManagerFactoryParameters spec) throws InvalidAlgorithmParameterException {
            m_factory.init(spec);
        }

        protected KeyManager[] engineGetKeyManagers() {
            return m_factory.getKeyManagers();
        }
    }
}
