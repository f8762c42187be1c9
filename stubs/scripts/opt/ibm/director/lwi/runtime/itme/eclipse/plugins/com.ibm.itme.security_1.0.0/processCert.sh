#!/bin/sh
# Stand-in for the security plug-in's certificate script: makes a new key and self-signed
# certificate for the local LDAP server with the subject given as $1 (e.g. /C=US/O=Org/CN=fe80::1)
# where the LDAP set-up and the chassis management read them: /etc/openldap/frmCerts/FRMServerKey.pem,
# FRMServerCert.pem and its DER form FRMServerCert.der; the certificate also goes into the CA directory.
subj=${1:?usage: processCert.sh SUBJECT}
dir=/etc/openldap/frmCerts
mkdir -p "$dir" /etc/openldap/cacerts
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "$subj" \
  -keyout "$dir/FRMServerKey.pem" -out "$dir/FRMServerCert.pem" 2>/dev/null || exit 1
chmod 600 "$dir/FRMServerKey.pem"
openssl x509 -in "$dir/FRMServerCert.pem" -outform DER -out "$dir/FRMServerCert.der" || exit 1
cp "$dir/FRMServerCert.pem" /etc/openldap/cacerts/FRMServerCert.pem
c_rehash /etc/openldap/cacerts >/dev/null 2>&1
exit 0
