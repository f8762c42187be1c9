package com.ibm.itme.utils.ldap;
import com.ibm.itme.utils.common.SetupWizardPassword;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds the LDIF files used to set up and upgrade the OpenLDAP directory. Every DN is rooted at
 * dc=<enterprise name>,dc=com, so getEnterpriseName() must return the same value across all
 * generated files.
 */
public class LdapConfig {
	
	/**
	 * Shared by every generator method. The create* methods replace it with a fresh object, while
	 * the append-only methods write into whichever file it currently points at.
	 */
	LdapConfigFile ldifFile;
	/**
	 * Directory where every generated LDIF file is written. It must be set before any create*
	 * method runs.
	 */
	String wellKnownPathToOpenLdapConfigDirectory;
	
	private static Logger ldapConfigLogger;
	
	/**
	 * Writes the organizational-unit tree for profiles and profilesconfig. Each entry is followed
	 * by a blank line, because LDIF separates records that way; leaving one out merges two entries
	 * into one record. Parents come before children, since a server loading the file in order
	 * rejects a child whose parent does not exist yet. Any new branch must keep that order. This
	 * method does not open or clear a file, so ldifFile must already be prepared.
	 */
	private void appendProfilesDataToLdif () throws Exception {
		ldifFile.appendLineToConfigFile("dn: ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: profiles");
		ldifFile.appendLineToConfigFile("description: Deployment patterns basedn");
		ldifFile.appendLineToConfigFile("");

		// Placed directly under ou=profiles. pod01 further down depends on this entry, so it must
		// stay ahead of pod01.
		ldifFile.appendLineToConfigFile("dn: ou=datacenter01,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: datacenter01");
		ldifFile.appendLineToConfigFile("description: default datacenter branch");
		ldifFile.appendLineToConfigFile("");		

		ldifFile.appendLineToConfigFile("dn: ou=nodes,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: nodes");
		ldifFile.appendLineToConfigFile("description: node profile branch");
		ldifFile.appendLineToConfigFile("");
		
		// Three levels deep, it needs datacenter01 above. The entry after it, system01, needs this
		// one, which makes the order of these records fixed.
		ldifFile.appendLineToConfigFile("dn: ou=pod01,ou=datacenter01,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: pod01");
		ldifFile.appendLineToConfigFile("description: default pod branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=system01,ou=pod01,ou=datacenter01,ou=profiles,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: system01");
		ldifFile.appendLineToConfigFile("description: default system branch");
		ldifFile.appendLineToConfigFile("");
		
		// Starts the second top-level tree. Everything below, down to ou=misc, hangs off this
		// entry.
		ldifFile.appendLineToConfigFile("dn: ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: profilesconfig");
		ldifFile.appendLineToConfigFile("description: Deployment patterns config basedn");
		ldifFile.appendLineToConfigFile("");		

		ldifFile.appendLineToConfigFile("dn: ou=profile,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: profile");
		ldifFile.appendLineToConfigFile("description: profilesconfig profile branch");
		ldifFile.appendLineToConfigFile("");
		
		ldifFile.appendLineToConfigFile("dn: ou=template,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: template");
		ldifFile.appendLineToConfigFile("description: profilesconfig template branch");	
		ldifFile.appendLineToConfigFile("");	

		// server and category both need ou=template, which is written just above them.
		ldifFile.appendLineToConfigFile("dn: ou=server,ou=template,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: server");
		ldifFile.appendLineToConfigFile("description: server template branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=category,ou=template,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: category");
		ldifFile.appendLineToConfigFile("description: category template branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: pool");
		ldifFile.appendLineToConfigFile("description: profilesconfig pool branch");	
		ldifFile.appendLineToConfigFile("");	

		// The ip, mac, fc, name and failover entries all need ou=pool, which is written
		// immediately before them.
		ldifFile.appendLineToConfigFile("dn: ou=ip,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: ip");
		ldifFile.appendLineToConfigFile("description: ip pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=mac,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: mac");
		ldifFile.appendLineToConfigFile("description: mac pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=fc,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: fc");
		ldifFile.appendLineToConfigFile("description: fc pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=name,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: name");
		ldifFile.appendLineToConfigFile("description: name pool branch");	
		ldifFile.appendLineToConfigFile("");

		ldifFile.appendLineToConfigFile("dn: ou=failover,ou=pool,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: failover");
		ldifFile.appendLineToConfigFile("description: failover pool branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: endpoint");
		ldifFile.appendLineToConfigFile("description: profilesconfig endpoint branch");	
		ldifFile.appendLineToConfigFile("");	

		// The id, location and placeholder entries all need ou=endpoint, which is written
		// immediately before them.
		ldifFile.appendLineToConfigFile("dn: ou=id,ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: id");
		ldifFile.appendLineToConfigFile("description: id endpoint branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=location,ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: location");
		ldifFile.appendLineToConfigFile("description: location endpoint branch");	
		ldifFile.appendLineToConfigFile("");
	
		ldifFile.appendLineToConfigFile("dn: ou=placeholder,ou=endpoint,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: placeholder");
		ldifFile.appendLineToConfigFile("description: placeholder endpoint branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=policies,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: policies");
		ldifFile.appendLineToConfigFile("description: profilesconfig policies branch");	
		ldifFile.appendLineToConfigFile("");	

		ldifFile.appendLineToConfigFile("dn: ou=misc,ou=profilesconfig,dc=" + getEnterpriseName() +",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile("ou: misc");
		ldifFile.appendLineToConfigFile("description: profilesconfig misc branch");		
		ldifFile.appendLineToConfigFile("");
	}


	/**
	 * Rebuilds upgradeV2ProfilesData.ldif from scratch. The old file is deleted first so that a
	 * rerun does not append a second copy of every entry, which would fail as duplicate adds.
	 */
	private void createV2UpgradeProfilesDataLdifFile () throws Exception {
		ldifFile = getConfigFileObject();
		String profilesDataLdifFilename = "upgradeV2ProfilesData.ldif";
		ldifFile.setConfigFilename(profilesDataLdifFilename);
		ldifFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);
		// Must run before any append, or stale content from an earlier run would remain at the
		// head of the file.
		ldifFile.deleteConfigFile();
		
		appendProfilesDataToLdif ();
	}

	
	/**
	 * Writes upgradeV2DataDb.ldif, which recreates the manager entry with the password supplied by
	 * the wizard. The delete record must come before the add, because adding an entry that already
	 * exists fails. The add record is the last one in the file, so no blank separator follows it.
	 */
	private void createV2DataUpgradeLdif (SetupWizardPassword setupWizardPassword) throws Exception {
		ldifFile = getConfigFileObject();
		
		String fileForUpgradeOfV2Data = "upgradeV2DataDb.ldif";
		ldifFile.setConfigFilename(fileForUpgradeOfV2Data);
		ldifFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);
		// Clears any earlier copy so that the delete/add pair appears exactly once.
		ldifFile.deleteConfigFile();
		
		// Remove the manager entry, then add it again with the new password
		ldifFile.appendLineToConfigFile("dn: cn=manager,dc=" +getEnterpriseName() +",dc=com" );
		// The blank line after this ends the delete record. Without it, the following dn line
		// would be read as part of the same record.
		ldifFile.appendLineToConfigFile("changetype: delete");
		ldifFile.appendLineToConfigFile("");
		

		ldifFile.appendLineToConfigFile("dn: cn=manager,dc=" +getEnterpriseName() +",dc=com" );
		ldifFile.appendLineToConfigFile("changetype: add");
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("objectclass: person");		
		ldifFile.appendLineToConfigFile("cn: manager");
		ldifFile.appendLineToConfigFile("sn: manager");
		// Stores the SHA-encoded form from the wizard, not the plain password.
		ldifFile.appendLineToConfigFile("userPassword: " + setupWizardPassword.getShaEncodedPassword());
	}
	
	
	/**
	 * Writes upgradeFrmVersion.ldif, which overwrites the description of cn=FRM_VERSION with 4.00.
	 * Any failure is logged at SEVERE and rethrown unchanged, so callers still see the original
	 * exception.
	 */
	private void createUpgradeFrmVersionLdifFile() throws Exception {
		try {
			ldifFile = getConfigFileObject();
			
			String frmVersionFilename = "upgradeFrmVersion.ldif";
			ldifFile.setConfigFilename(frmVersionFilename);
			ldifFile.setConfigFilePath(wellKnownPathToOpenLdapConfigDirectory);
			ldifFile.deleteConfigFile();
			
			// A leading blank line only adds an empty separator before the single record.
			ldifFile.appendLineToConfigFile("");
			ldifFile.appendLineToConfigFile("dn: cn=FRM_VERSION,dc=" +getEnterpriseName() +",dc=com" );
			ldifFile.appendLineToConfigFile("changetype: modify");
			// Uses replace rather than add, so any existing description values are dropped and
			// only 4.00 remains.
			ldifFile.appendLineToConfigFile("replace: description");	
			ldifFile.appendLineToConfigFile("description: 4.00");
		} catch (Exception e) {
			ldapConfigLogger.log(Level.SEVERE, e.getMessage());
			throw e;
		}
	}
	
	
	/**
	 * Appends the ibm-bladecenter schema as a cn=config entry. This method does not open, name or
	 * clear a file, so the caller must point ldifFile at the target file first. Without that,
	 * these lines land in whatever file was last used.
	 */
	private void createBladecenterLdifFile () throws Exception {
		ldifFile.appendLineToConfigFile("dn: cn=ibm-bladecenter,cn=schema,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
		ldifFile.appendLineToConfigFile("cn: ibm-bladecenter");
		// The {n} prefix sets the position of each value in OpenLDAP's ordered config attributes.
		// Syntax .40 is an octet string, so the key is compared byte for byte.
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {0}( 1.3.18.0.2.4.3597 NAME 'ibm-sshPublicKey' DESC 'SSH Public Key Authentication' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3600 NAME 'ibm-chassisUUID' DESC 'Chassis Universally Unique Identifier' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreSubStringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {3}( 1.3.18.0.2.4.3594 NAME 'ibm-chassisRole' DESC 'Bladecenter chassis role' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {4}( 1.3.18.0.2.4.3598 NAME 'ibm-pwdCurrent' DESC 'AES-256 encrypted password' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 SINGLE-VALUE )");
		// The integer syntax (.27) with integerOrderingMatch allows numeric range comparisons on
		// this attribute.
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {5}( 1.3.18.0.2.4.3599 NAME 'ibm-pwdHandle' DESC 'Hash table handle' EQUALITY integerMatch ORDERING integerOrderingMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )");
		// AUXILIARY means this class is added alongside a structural class such as person. It
		// cannot be the only class on an entry. Every name listed in MAY must be defined by the
		// attribute types above.
		ldifFile.appendLineToConfigFile("olcObjectClasses: {0}(  1.3.18.0.2.6.670 NAME 'ibm-bladecenter' DESC 'IBM BladeCenter centralized user registry - extension for person, inetOrgPerson, or groupOfNames' SUP top AUXILIARY MAY ( ibm-sshPublicKey $ ibm-chassisRole $ ibm-chassisUUID $ ibm-pwdCurrent $ ibm-pwdHandle ) )");
	}
	
	

	/**
	 * Appends the ibm-profiles schema to the current ldifFile. It has the same precondition as
	 * createBladecenterLdifFile: the caller must prepare the file first.
	 */
	private void createProfilesLdifFile () throws Exception {
		ldifFile.appendLineToConfigFile("dn: cn=ibm-profiles,cn=schema,cn=config");
		ldifFile.appendLineToConfigFile("objectclass: olcSchemaConfig");
		ldifFile.appendLineToConfigFile("cn: ibm-profiles");
		// Directory String syntax (.15) with a {32700} bound, which limits values to 32700
		// characters.
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3630 NAME 'ibm-cmm' DESC 'IBM Flex Chassis Management Module(CMM) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3631 NAME 'ibm-fsp' DESC 'IBM Flexible Service Processor(FSP) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE)");
		// Binary syntax (.5) with no EQUALITY rule, so this attribute cannot be matched in search
		// filters.
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3632 NAME 'ibm-ifm' DESC 'IBM Fabric Manager(IFM) configuration commands' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE)");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3633 NAME 'ibm-imm' DESC 'IBM Integrated Management Module (IMM) configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE USAGE userApplications)");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3634 NAME 'ibm-iom' DESC 'IBM Input/Output Module configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3635 NAME 'ibm-profileData' DESC 'IBM Profile Configuration Data' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE )");
		ldifFile.appendLineToConfigFile("olcAttributeTypes: {2}( 1.3.18.0.2.4.3636 NAME 'ibm-profileTextData' DESC 'IBM Profile Configuration Text Data' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )");
		// Every attribute named in MAY must already be defined in this entry. Renaming one of them
		// requires the same change here.
		ldifFile.appendLineToConfigFile("olcObjectClasses: {0}(  1.3.18.0.2.6.678 NAME 'ibm-profiles' DESC 'IBM Flex Configuration Profile data - extension for organizational unit or device' SUP top AUXILIARY MAY ( ibm-ifm $ ibm-imm $ ibm-fsp $ ibm-cmm $ ibm-iom $ ibm-profileData $ ibm-profileTextData ) )");
	}
}
