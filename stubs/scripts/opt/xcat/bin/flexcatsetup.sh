#!/bin/sh
# Stand-in for xCAT's FlexCat set-up script: xCAT itself is the REST stand-in xcatws.XcatRestServer
# (address in FlexCat.properties, FlexCat.rest.url). Checks that it answers and records the set-up.
PROPS=/opt/ibm/director/lwi/conf/overrides/FlexCat.properties
URL=$(sed -n 's/^FlexCat.rest.url=//p' "$PROPS" 2>/dev/null)
[ -n "$URL" ] || { echo "FlexCat.rest.url is not set in $PROPS" >&2; exit 1; }
curl -sf "$URL/site?format=json" >/dev/null || { echo "xCAT REST API at $URL does not answer" >&2; exit 111; }
mkdir -p /var/lib/appliance-stubs/xcat
echo "$(date '+%Y-%m-%d %H:%M:%S') flexcatsetup $*" >> /var/lib/appliance-stubs/xcat/setup.log
