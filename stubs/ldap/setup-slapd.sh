#!/usr/bin/env bash
# Sets up the appliance's local LDAP directory as the appliance does: Debian's OpenLDAP slapd (2.5, installed
# if missing) behind the stand-ins of the appliance's OpenLDAP 2.4 commands (stubs/setup.sh installs them),
# with the directory made by the project's own silent install (SilentInstallPassword): server certificates,
# cn=config in /etc/openldap/slapd.d, the data in /var/lib/ldap, slapd on ldap://127.0.0.1:389 (started by
# /etc/init.d/ldap), the manager password stored with fsm_crypt in /etc/openldap/ldap.conf.
# The silent install runs from the compiled classes (target/classes, target/classpath.txt); before they are
# built only the package is installed, and the tests set the directory up through the same program (LocalLdap).
# Idempotent: a directory already set up is started when it is not running.
# Setting: LDAP_MANAGER_PASSWORD, the system password the silent install gives the administrator
# (com.ibm.director.vmi.usr.SysAdmin of isdvmi.properties, default USERID), pe and the LDAP manager
# (first set-up only; default random).
set -e
root=$(cd "$(dirname "$0")/../.." && pwd)
if [ ! -x /usr/sbin/slapd ]; then
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends slapd ldap-utils >/dev/null 2>&1 ||
    { apt-get update -q >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends slapd ldap-utils >/dev/null; }
  # the package starts its own directory on port 389; the appliance's takes its place
  service slapd stop >/dev/null 2>&1 || true
fi
up() { (exec 3<>/dev/tcp/127.0.0.1/389) 2>/dev/null; }

[ -f /etc/openldap/slapd.d/cn=config.ldif ] && ! up && /etc/init.d/ldap start >/dev/null
if ! up && [ -f "$root/target/classes/com/ibm/itme/setupwizard/pages/password/SilentInstallPassword.class" ] &&
   [ -f "$root/target/classpath.txt" ]; then
  admin=$(awk -F= '/^com.ibm.director.vmi.usr.SysAdmin/{gsub(/[ \t]/,"",$2); print $2}' /opt/ibm/director/lwi/conf/overrides/isdvmi.properties 2>/dev/null || true)
  pw=${LDAP_MANAGER_PASSWORD:-$(openssl rand -base64 12 | tr -dc 'A-Za-z0-9' | head -c 10)x9}
  (cd "$root" && java -cp "target/classes:$(cat target/classpath.txt)" com.ibm.itme.setupwizard.pages.password.SilentInstallPassword \
    "${admin:-USERID}" "$pw" >/dev/null 2>&1)
  up && echo "setup-slapd: the silent install set up the directory (administrator ${admin:-USERID})"
fi
if up; then echo "setup-slapd: slapd answers on ldap://127.0.0.1:389"
else echo "setup-slapd: no directory yet (the silent install runs once the classes are built)"; fi
