#!/bin/sh
# Stand-in for a customer's external LDAP server (the directory cfgFSMExtLdap points the appliance at): Debian's slapd
# with a directory of its own, apart from the appliance's local one. "external-slapd.sh start" serves the base entry
# dc=example,dc=com with the administrator cn=admin,dc=example,dc=com (password secret) on ldap://127.0.0.2:3389;
# "external-slapd.sh stop" stops it. Settings: EXT_LDAP_URL, EXT_LDAP_DIR (default /tmp/external-slapd).
dir=${EXT_LDAP_DIR:-/tmp/external-slapd}
url=${EXT_LDAP_URL:-ldap://127.0.0.2:3389/}
case "$1" in
  start)
    [ -s "$dir/slapd.pid" ] && kill -0 "$(cat "$dir/slapd.pid")" 2>/dev/null && exit 0
    rm -rf "$dir"; mkdir -p "$dir/data"
    cat > "$dir/slapd.conf" <<CONF
include /etc/ldap/schema/core.schema
include /etc/ldap/schema/cosine.schema
include /etc/ldap/schema/inetorgperson.schema
modulepath /usr/lib/ldap
moduleload back_mdb
pidfile $dir/slapd.pid
database mdb
suffix "dc=example,dc=com"
rootdn "cn=admin,dc=example,dc=com"
rootpw secret
directory $dir/data
CONF
    printf 'dn: dc=example,dc=com\nobjectClass: dcObject\nobjectClass: organization\ndc: example\no: Example\n' \
      | /usr/sbin/slapadd -q -f "$dir/slapd.conf" || exit 1
    /usr/sbin/slapd -f "$dir/slapd.conf" -h "$url" || exit 1
    for i in $(seq 50); do [ -s "$dir/slapd.pid" ] && exit 0; sleep 0.1; done
    echo "external-slapd.sh: slapd did not start" >&2; exit 1 ;;
  stop)
    [ -s "$dir/slapd.pid" ] && kill "$(cat "$dir/slapd.pid")" 2>/dev/null
    for i in $(seq 50); do [ -e "$dir/slapd.pid" ] || exit 0; sleep 0.1; done; exit 0 ;;
  *) echo "usage: external-slapd.sh start|stop" >&2; exit 1 ;;
esac
