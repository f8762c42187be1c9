#!/bin/sh
# Stand-in for xCAT's FlexCat set-up script: xCAT itself is the REST stand-in xcatws.XcatRestServer
# (address in FlexCat.properties, FlexCat.rest.url). Checks that it answers and records the set-up.
# Like the appliance's set-up of its xCAT, it gives the passwd table's default OS credentials (keys
# system and vmware, user root) that have no password yet the appliance's system password (which
# chFsmSysPwd stores in /etc/openldap/ldap.conf, encrypted with fsm_crypt and the key file bindpw_key).
PROPS=/opt/ibm/director/lwi/conf/overrides/FlexCat.properties
URL=$(sed -n 's/^FlexCat.rest.url=//p' "$PROPS" 2>/dev/null)
[ -n "$URL" ] || { echo "FlexCat.rest.url is not set in $PROPS" >&2; exit 1; }
curl -sf "$URL/site?format=json" >/dev/null || { echo "xCAT REST API at $URL does not answer" >&2; exit 111; }
CONF=/etc/openldap/ldap.conf
KEY=$(awk '$1=="bindpw_key"{print $2}' "$CONF" 2>/dev/null)
SYSPW=$(awk '$1=="bindpw"{print $2}' "$CONF" 2>/dev/null | /opt/ibm/director/vmi/bin/fsm_crypt --decrypt --keyfile "${KEY:-/etc/openldap/fsm.data}" 2>/dev/null)
if [ -n "$SYSPW" ]; then
  for key in system vmware; do
    curl -sf "$URL/tables/passwd?format=json" | grep -q "\\\\\"$key\\\\\",\\\\\"[^\\\\]*\\\\\",\\\\\"\\\\\"" || continue
    curl -sf -X PUT -G "$URL/tables/passwd" --data-urlencode "putData=condition=key=$key" \
      --data-urlencode "putData=value=passwd.password=$SYSPW" --data format=json >/dev/null || exit 1
  done
fi
mkdir -p /var/lib/appliance-stubs/xcat
echo "$(date '+%Y-%m-%d %H:%M:%S') flexcatsetup $*" >> /var/lib/appliance-stubs/xcat/setup.log
