package com.ibm.itme.utils.ldap;
import com.ibm.itme.utils.ras.UtilsTrace;

import org.aspectj.lang.JoinPoint;

public class LdapConfig   
{

	LdapConfigFile ldifFile;

	private static final JoinPoint.StaticPart createDataLdifJoinPoint;
	
	/**
	 * Writes the whole LDIF data set in one pass. Records are appended in dependency order: each
	 * parent entry comes before its children, and each user comes before the groups that list it.
	 * An import that adds entries in file order can then create every entry.
	 */
	private void 	createDataLdifFile () throws Exception
    {
        try {
		// Entry is traced before any output is written, so a failure anywhere in the body is
		// traced by the catch block below.
		UtilsTrace.aspectOf().traceMethodEntry(createDataLdifJoinPoint);

		String adminUserId;
		
		// The id is read once so that the user entry and all group member lines name the same DN.
		adminUserId = getSystemAdminId ();
        
		// This is a fixed value used as the ou under ou=itme. Changing it moves every role group
		// DN.
		String frmUuid = "FSM";

		// The suffix entry is written first because every other DN in the file ends in
		// dc=<enterprise>,dc=com.
		ldifFile.appendLineToConfigFile ("dn: dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: dcObject");
		ldifFile.appendLineToConfigFile ("objectclass: organization");
		ldifFile.appendLineToConfigFile ("o: " + getEnterpriseName ());
		ldifFile.appendLineToConfigFile ("dc: " + getEnterpriseName ());
		// An empty line ends an LDIF record. Leaving one out would merge the next record's
		// attributes into this entry.
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: cn=manager,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: person");
		ldifFile.appendLineToConfigFile ("cn: manager"); 
		ldifFile.appendLineToConfigFile ("sn: manager");
		// The manager and both user entries each call getShaEncodedPw() separately for their
		// userPassword value.
		ldifFile.appendLineToConfigFile ("userPassword: " + getShaEncodedPw());				
		ldifFile.appendLineToConfigFile ("");

		// Append ldif records defining the profiles
		appendProfilesDataToLdif();

		// The users branch must precede its groups sub-branches and the user entries written below
		// it.
		ldifFile.appendLineToConfigFile ("dn: ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: users");
		ldifFile.appendLineToConfigFile ("description: user branch"); 
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: groups");
		ldifFile.appendLineToConfigFile ("description: groups in user branch"); 
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: ou=chassis,ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: chassis");
		ldifFile.appendLineToConfigFile ("description: chassis branch"); 
		ldifFile.appendLineToConfigFile ("");

		ldifFile.appendLineToConfigFile ("dn: ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile ("ou: itme");
		ldifFile.appendLineToConfigFile ("description: itme branch"); 
		ldifFile.appendLineToConfigFile ("");

		// frmUuid names an organizational unit under ou=itme. All role group DNs below are built
		// from it, so this entry has to exist before them.
		ldifFile.appendLineToConfigFile ("dn: ou=" + frmUuid  + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalUnit");
		ldifFile.appendLineToConfigFile ("ou: " + frmUuid); 
		ldifFile.appendLineToConfigFile ("description: " + frmUuid);
		ldifFile.appendLineToConfigFile ("");

		// The administrator's cn comes from getSystemAdminId(). The smadmin, smuser and smmon
		// member lines below build the same DN, so all of them must use the same adminUserId.
		ldifFile.appendLineToConfigFile ("dn: cn=" + adminUserId + ",ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: system administrator");
		ldifFile.appendLineToConfigFile ("cn: " + adminUserId); 
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: person"); 
		ldifFile.appendLineToConfigFile ("objectclass: inetOrgPerson");
		ldifFile.appendLineToConfigFile ("objectclass: ibm-bladecenter");
		ldifFile.appendLineToConfigFile ("description: System administrative user");
		ldifFile.appendLineToConfigFile ("sn: administrator"); 
		ldifFile.appendLineToConfigFile ("uid: " + adminUserId); 
		ldifFile.appendLineToConfigFile ("userPassword: " + getShaEncodedPw());
		// This is a fixed 64-character role string that is written exactly as it stands.
		ldifFile.appendLineToConfigFile ("ibm-chassisRole: 0100000000000000010000000000000000000000000000000000000000000000"); 
		// These memberOf values are fixed strings and do not use getEnterpriseName(), unlike the
		// dn lines around them.
		ldifFile.appendLineToConfigFile ("memberOf: cn=smdefault,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com"); 
		ldifFile.appendLineToConfigFile ("memberOf: cn=smadmin,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
		ldifFile.appendLineToConfigFile ("");   	        


		ldifFile.appendLineToConfigFile ("dn: cn=pe,ou=users,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: pe");
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: person");
		ldifFile.appendLineToConfigFile ("objectclass: inetOrgPerson");
		ldifFile.appendLineToConfigFile ("objectclass: ibm-bladecenter"); 
		ldifFile.appendLineToConfigFile ("description: Product Support Account");
		ldifFile.appendLineToConfigFile ("sn: pe");
		ldifFile.appendLineToConfigFile ("uid: pe"); 
		ldifFile.appendLineToConfigFile ("userPassword: " + getShaEncodedPw()); 	 
		ldifFile.appendLineToConfigFile ("memberOf: cn=smdefault,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
		ldifFile.appendLineToConfigFile ("memberOf: cn=smmgr,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com"); 
		ldifFile.appendLineToConfigFile ("memberOf: cn=smservicerep,ou=FSM,ou=itme,ou=groups,ou=users,dc=ibmbase,dc=com");
		ldifFile.appendLineToConfigFile ("");   	       

		//------------------------------------------------------------------------------
		// Policies			 				  
		//------------------------------------------------------------------------------
		ldifFile.appendLineToConfigFile("dn: ou=policies,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile("objectclass: organizationalUnit"); 
		ldifFile.appendLineToConfigFile("objectclass: top");
		ldifFile.appendLineToConfigFile("ou: policies");        
		ldifFile.appendLineToConfigFile("");   	
		    
		// This password policy entry sits under ou=policies, which is written just before it.
		ldifFile.appendLineToConfigFile("dn: cn=default,ou=policies,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile("cn: default"); 
		ldifFile.appendLineToConfigFile("objectclass: pwdPolicy"); 
		ldifFile.appendLineToConfigFile("objectclass: device"); 
		ldifFile.appendLineToConfigFile("objectclass: top");                
		ldifFile.appendLineToConfigFile("pwdAllowUserChange: TRUE");
		ldifFile.appendLineToConfigFile("pwdAttribute: userPassword"); 
		ldifFile.appendLineToConfigFile("pwdCheckQuality: 1");                
		// Policy durations are in seconds: 1209600 is 14 days of expiry warning, 3600 is a
		// one-hour lockout, 7776000 is a 90-day maximum age and 86400 is a one-day minimum age.
		ldifFile.appendLineToConfigFile("pwdExpireWarning: 1209600");                
		// A value of 0 here means failure counts are not cleared after an interval. Combined with
		// pwdLockout, 20 failures lock the account for pwdLockoutDuration.
		ldifFile.appendLineToConfigFile("pwdFailureCountInterval: 0");                
		ldifFile.appendLineToConfigFile("pwdGraceAuthNLimit: 5");                
		ldifFile.appendLineToConfigFile("pwdInHistory: 10");                
		ldifFile.appendLineToConfigFile("pwdLockout: TRUE");                
		ldifFile.appendLineToConfigFile("pwdLockoutDuration: 3600");                 
		ldifFile.appendLineToConfigFile("pwdMaxAge: 7776000");
		ldifFile.appendLineToConfigFile("pwdMaxFailure: 20");                
		ldifFile.appendLineToConfigFile("pwdMinAge: 86400");
		ldifFile.appendLineToConfigFile("pwdMinLength: 8"); 
		ldifFile.appendLineToConfigFile("pwdMustChange: TRUE");
		ldifFile.appendLineToConfigFile("pwdSafeModify: FALSE");
		ldifFile.appendLineToConfigFile("");


		//------------------------------------------------------------------------------
		// role groups 
		//------------------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smadmin,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smadmin");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=" + adminUserId  + ",ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smadmin");
		ldifFile.appendLineToConfigFile ("");   	        


		//---------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smuser,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smuser");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=" + adminUserId  + ",ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smuser");
		ldifFile.appendLineToConfigFile ("");   	        

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smmgr,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smmgr");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=pe,ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smmgr");
		ldifFile.appendLineToConfigFile ("");

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smmon,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smmon");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=" + adminUserId  + ",ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smmon");
		ldifFile.appendLineToConfigFile ("");

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smservicerep,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smservicerep");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=pe,ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smservicerep");
		ldifFile.appendLineToConfigFile ("");   		

		//----------------------------------------------------------------------
		ldifFile.appendLineToConfigFile ("dn: cn=smdefault,ou=" + frmUuid + ",ou=itme,ou=groups,ou=users,dc=" + getEnterpriseName () + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("cn: smdefault");
		ldifFile.appendLineToConfigFile ("objectclass: top");
		ldifFile.appendLineToConfigFile ("objectclass: groupOfNames");
		ldifFile.appendLineToConfigFile ("member: cn=pe,ou=users,dc=" + getEnterpriseName () + ",dc=com");
		ldifFile.appendLineToConfigFile ("description: smdefault");
		ldifFile.appendLineToConfigFile ("");
		
		//------------------------------------------------------------------------------		
		//Proprietary LDAP data		
		//------------------------------------------------------------------------------		
		ldifFile.appendLineToConfigFile ("dn: cn=FRM_VERSION,dc=" + getEnterpriseName() + ",dc=com"); 
		ldifFile.appendLineToConfigFile ("objectclass: top"); 
		ldifFile.appendLineToConfigFile ("objectclass: organizationalRole");
		ldifFile.appendLineToConfigFile ("cn: FRM_VERSION"); 
		ldifFile.appendLineToConfigFile ("description: " + "4.00");

		UtilsTrace.aspectOf().traceMethodExit(createDataLdifJoinPoint, null);
        }
        catch (Throwable localThrowable)
        {
		  // The throwable is traced and then rethrown unchanged, so callers see the same failure.
		  UtilsTrace.aspectOf().traceThrows(createDataLdifJoinPoint, localThrowable);
		  throw localThrowable;
        }
    }
    
}
