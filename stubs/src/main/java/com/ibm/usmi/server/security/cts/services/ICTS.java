/* Stand-in for the management server API com.ibm.usmi.server.security.cts.services.ICTS: the credential store's mappings. */
package com.ibm.usmi.server.security.cts.services;

import java.util.List;

public interface ICTS {

    /** @return the mappings of the user the current thread runs for */
    List<IMapping> getMyMappings() throws CTSException;

    List<IMapping> getAllMappingsBySourceUserPrincipal(String principal) throws CTSException;

    /** @return the mapping of the user for the target service, credential type and realm; null if none */
    IMapping getMapping(String principal, String targetService, int credentialType, String realm) throws CTSException;

    IMapping createMapping(IIdentity source, IIdentity target, String targetService, int credentialType, String realm)
            throws CTSException;

    void deleteMapping(IMapping mapping) throws CTSException;

    void updateIdentity(String identityId, IIdentity identity) throws CTSException;

    /** @return the mappings to the target service (its access info, e.g. ssh://host) */
    List<IMapping> getAllMappingsByTargetService(String targetService) throws CTSException;
}
