#!/bin/sh
# Stand-in for the appliance's LDAP server control script: "1" starts and "0" stops the appliance's local
# OpenLDAP server, through the ldap init script (the stand-in of stubs/scripts/etc/init.d/ldap).
case "$1" in
  1) exec /etc/init.d/ldap start ;;
  0) exec /etc/init.d/ldap stop ;;
  *) echo "usage: $0 0|1" >&2; exit 2 ;;
esac
