#!/bin/sh
# Stand-in for the security plug-in's certificate clean-up script: removes the local LDAP
# server's key and certificate made by processCert.sh.
rm -f /etc/openldap/frmCerts/FRMServerKey.pem /etc/openldap/frmCerts/FRMServerCert.pem /etc/openldap/frmCerts/FRMServerCert.der \
  /etc/openldap/cacerts/FRMServerCert.pem
c_rehash /etc/openldap/cacerts >/dev/null 2>&1
exit 0
