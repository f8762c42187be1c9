#!/bin/sh
# Stand-in for the security plug-in's certificate script: makes a new key and self-signed
# certificate for the local LDAP server with the subject given as $1 (e.g. /C=US/O=Org/CN=fe80::1)
# in /etc/openldap/certs (ldapserver.key, ldapserver.pem) and rehashes the CA directory.
subj=${1:?usage: processCert.sh SUBJECT}
dir=/etc/openldap/certs
mkdir -p "$dir" /etc/openldap/cacerts
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "$subj" \
  -keyout "$dir/ldapserver.key" -out "$dir/ldapserver.pem" 2>/dev/null || exit 1
chmod 600 "$dir/ldapserver.key"
cp "$dir/ldapserver.pem" /etc/openldap/cacerts/ldapserver.pem
c_rehash /etc/openldap/cacerts >/dev/null 2>&1
exit 0
