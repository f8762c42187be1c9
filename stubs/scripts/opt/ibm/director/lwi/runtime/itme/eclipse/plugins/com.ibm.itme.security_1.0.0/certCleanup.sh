#!/bin/sh
# Stand-in for the security plug-in's certificate clean-up script: removes the local LDAP
# server's key and certificate made by processCert.sh.
rm -f /etc/openldap/certs/ldapserver.key /etc/openldap/certs/ldapserver.pem /etc/openldap/cacerts/ldapserver.pem
c_rehash /etc/openldap/cacerts >/dev/null 2>&1
exit 0
