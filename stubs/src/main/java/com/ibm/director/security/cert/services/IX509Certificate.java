/* Stand-in for the management server API com.ibm.director.security.cert.services.IX509Certificate (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.director.security.cert.services;

public interface IX509Certificate {
}
