package com.ibm.itme.utils.ldap;

public class LdapConfig
{
	
	LdapConfigFile slapdConfFile;
	LdapConfigFile ldifFile;

	String wellKnownPathToOpenLdapConfigDirectory;
	String slapdConfFileName;
	String slapdConfFileBackupName;

	/**
	 * Writes a minimal slapd.conf with example.com values into the well-known config directory,
	 * keeping the backup name beside it.
	 */
	protected void createDummySlapdConfigFile() throws Exception
	{
		slapdConfFile = getConfigFileObject(slapdConfFileName, wellKnownPathToOpenLdapConfigDirectory, slapdConfFileBackupName,
				wellKnownPathToOpenLdapConfigDirectory);
		
		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/core.schema");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/cosine.schema");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/inetorgperson.schema");
		slapdConfFile.appendLineToConfigFile("include /etc/openldap/schema/nis.schema");

		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("pidfile /var/run/slapd/slapd.pid");
		slapdConfFile.appendLineToConfigFile("argsfile /var/run/slapd/slapd.args");

		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("database bdb");
		slapdConfFile.appendLineToConfigFile("suffix \"dc=example,dc=com\"");
		slapdConfFile.appendLineToConfigFile("rootdn \"cn=manager,dc=example,dc=com\"");
		// rootpw is stored here in plain text as written.
		slapdConfFile.appendLineToConfigFile("rootpw secret");

		slapdConfFile.appendLineToConfigFile("#");
		slapdConfFile.appendLineToConfigFile("directory /var/lib/ldap");
	}
	
	
	/**
	 * Appends the cn=config LDIF to ldifFile, which must already be set; entries are separated by
	 * blank lines and written in the order slapadd needs: global, schema, frontend, config, then
	 * the bdb database and its overlays.
	 */
	private void createConfigLdifFile(String TLSdirective) throws Exception
	{
		// the strict cipher suite needs its own DH parameter file
		String dhFileDirective = null;
		// The strict suite excludes DH and DHE, so it gets its own DH parameter file; the string
		// must match exactly (case aside), or no file is made and no DHParamFile line is written.
		if (TLSdirective.equalsIgnoreCase("olcTLSCipherSuite: ECDH:kRSA:!DH:!DHE:!TLSv1:!SSLv3:!SSLv2:!aNULL:!eNULL"))
		{
			createDHParmsFile();
			dhFileDirective = "olcTLSDHParamFile: /etc/openldap/strictdhparams";
		}
			
		
		ldifFile.appendLineToConfigFile("dn: cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcGlobal");
		ldifFile.appendLineToConfigFile("cn: config");

		ldifFile.appendLineToConfigFile("olcPidFile: /var/run/slapd/slapd.pid");
		ldifFile.appendLineToConfigFile("olcArgsFile: /var/run/slapd/slapd.args");

		ldifFile.appendLineToConfigFile("olcTLSCACertificateFile: /etc/openldap/frmCerts/FRMServerCert.pem");
		ldifFile.appendLineToConfigFile("olcTLSCACertificatePath: /etc/openldap/cmmCerts");
		ldifFile.appendLineToConfigFile("olcTLSCertificateFile: /etc/openldap/frmCerts/FRMServerCert.pem");
		ldifFile.appendLineToConfigFile("olcTLSCertificateKeyFile: /etc/openldap/frmCerts/FRMServerKey.pem");
		// Whatever TLS line the caller passes goes in verbatim; the DH file line, when present,
		// must follow it.
		ldifFile.appendLineToConfigFile(TLSdirective);
		if (dhFileDirective != null)
			ldifFile.appendLineToConfigFile(dhFileDirective);
		ldifFile.appendLineToConfigFile("olcTLSRandFile: /dev/random");
		ldifFile.appendLineToConfigFile("olcTLSVerifyClient: allow");

		// Maps a bind identity matching "ibm" or "lenovo" followed by whitespace and "firmware"
		// onto the profilesadmin entry, so that DN gets the profiles read rule below.
		ldifFile.appendLineToConfigFile("olcAuthzRegexp: " + "{0}.*(ibm|lenovo)\\sfirmware.* " + "cn=profilesadmin,dc=" + "ibmbase"
				+ ",dc=com");

		ldifFile.appendLineToConfigFile("olcRequires: authc");	//everyone needs to bind to use any feature (including password only)
		ldifFile.appendLineToConfigFile("olcDisallows: bind_anon");	//no anonymous binds
		ldifFile.appendLineToConfigFile("olcLogLevel: none");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: cn=schema,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
		ldifFile.appendLineToConfigFile("cn: schema");
		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/core.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/cosine.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/inetorgperson.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/nis.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/ppolicy.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/ibm-bladecenter.ldif");
		ldifFile.appendLineToConfigFile("include: file:///etc/openldap/schema/ibm-profiles.ldif");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcDatabase={-1}frontend,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcFrontendConfig");
		ldifFile.appendLineToConfigFile("olcDatabase: {-1}frontend");
		ldifFile.appendLineToConfigFile("olcReadOnly: FALSE");
		ldifFile.appendLineToConfigFile("olcLastMod: TRUE");
		ldifFile.appendLineToConfigFile("olcMaxDerefDepth: 0");
		ldifFile.appendLineToConfigFile("olcSchemaDN: cn=Subschema");
		ldifFile.appendLineToConfigFile("olcSyncUseSubentry: FALSE");
		ldifFile.appendLineToConfigFile("olcMonitoring: FALSE");

		// The ibmbase DNs here are fixed, while later rules use getEnterpriseName(); they line up
		// only when that name returns ibmbase.
		String acl = "olcAccess: to dn.base=" + "\"cn=manager,dc=" + "ibmbase" + ",dc=com\"";
		ldifFile.appendLineToConfigFile(acl + " by peername.regex=127\\.0\\.0\\.1 manage by anonymous none by * none");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"\" by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"cn=subschema\"  by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.base=\"dc=ibmbase" + ",dc=com\" attrs=entry by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=profiles" + ",dc=ibmbase" + ",dc=com\" by dn=" + "\"cn=profilesadmin"
				+ ",dc=ibmbase" + ",dc=com\"" + " read");
		// Rules are tried in order and the first match wins, so these attribute rules must stay
		// above the subtree rules for users, groups and FRM_VERSION or those would grant read on
		// passwords.
		ldifFile.appendLineToConfigFile("olcAccess: to attrs=uid by self read by * search");
		// Anonymous users may only authenticate against userPassword, which olcDisallows bind_anon
		// above still permits for simple binds with a password.
		ldifFile.appendLineToConfigFile("olcAccess: to attrs=userPassword,pwdHistory by self write by anonymous auth by * none");
		ldifFile.appendLineToConfigFile("olcAccess: to attrs=ibm-chassisRole by self read by anonymous none by * read");		
		ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=groups,ou=users" + ",dc=" + getEnterpriseName() + ",dc=com\" by * read");
		ldifFile.appendLineToConfigFile("olcAccess: to dn.subtree=\"ou=users" + ",dc=" + getEnterpriseName() + ",dc=com\" by self write by * read");
		ldifFile.appendLineToConfigFile(
				"olcAccess: to dn.subtree=\"cn=FRM_VERSION" + ",dc=" + getEnterpriseName() + ",dc=com\" by * read");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcDatabase=config,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
		ldifFile.appendLineToConfigFile("olcDatabase: config");
		ldifFile.appendLineToConfigFile("olcRootDN: " + "cn=manager,cn=config");
		// No one, the config root DN included, gets access to cn=config over the network.
		ldifFile.appendLineToConfigFile("olcAccess: to * by * none");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcDatabase=bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcDatabaseConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcBdbConfig");
		ldifFile.appendLineToConfigFile("olcDatabase: bdb");
		ldifFile.appendLineToConfigFile("olcSuffix: " + "dc=" + getEnterpriseName() + ",dc=com");
		ldifFile.appendLineToConfigFile("olcDbDirectory: /var/lib/ldap");
		ldifFile.appendLineToConfigFile("olcRootDN: cn=manager" + ",dc=" + getEnterpriseName() + ",dc=com");
		ldifFile.appendLineToConfigFile("olcDbIndex: entryUUID eq");
		ldifFile.appendLineToConfigFile("olcDbIndex: entryCSN eq");
		ldifFile.appendLineToConfigFile("olcDbIndex: objectClass eq");
		ldifFile.appendLineToConfigFile("olcDbIndex: cn,uid eq");

		ldifFile.appendLineToConfigFile("");
		// The {1} index assumes bdb is the first numbered database after frontend {-1} and config
		// {0}; adding a database before it breaks these overlay DNs.
		ldifFile.appendLineToConfigFile("dn: olcOverlay=memberof,olcDatabase={1}bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcMemberOf");
		ldifFile.appendLineToConfigFile("olcOverlay: memberof");
		// Keeps memberOf in step when members are renamed or deleted.
		ldifFile.appendLineToConfigFile("olcMemberOfRefInt: TRUE");
		ldifFile.appendLineToConfigFile("olcMemberOfGroupOC: groupOfNames");
		ldifFile.appendLineToConfigFile("olcMemberOfMemberAD: member");
		ldifFile.appendLineToConfigFile("olcMemberOfMemberOfAD: memberOf");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcOverlay=refint,olcDatabase={1}bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcRefintConfig");
		ldifFile.appendLineToConfigFile("olcOverlay: refint");
		ldifFile.appendLineToConfigFile("olcRefintAttribute: member");
		// refint needs a placeholder DN to write into member when a group's last member is
		// removed, since groupOfNames must keep at least one member.
		ldifFile.appendLineToConfigFile("olcRefintNothing: cn=manager,dc=" + getEnterpriseName() + ",dc=com");

		ldifFile.appendLineToConfigFile("");
		ldifFile.appendLineToConfigFile("dn: olcOverlay=ppolicy,olcDatabase={1}bdb,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcOverlayConfig");
		ldifFile.appendLineToConfigFile("objectclass: olcPPolicyConfig");
		ldifFile.appendLineToConfigFile("olcOverlay: ppolicy");
		// This policy entry must exist under ou=policies in the enterprise suffix or ppolicy has
		// no default.
		ldifFile.appendLineToConfigFile("olcPPolicyDefault: cn=default,ou=policies,dc=" + getEnterpriseName() + ",dc=com");
		ldifFile.appendLineToConfigFile("olcPPolicyUseLockout: TRUE");
		// Plain text passwords are hashed on write instead of being stored as given.
		ldifFile.appendLineToConfigFile("olcPPolicyHashCleartext: TRUE");
	}
	
	
}
