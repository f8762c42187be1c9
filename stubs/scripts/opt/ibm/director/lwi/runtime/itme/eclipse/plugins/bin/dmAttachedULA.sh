#!/usr/bin/env bash
# Stand-in for the appliance's dmAttachedULA.sh: records eth0's unique local IPv6 address (fd00::/8), the address
# the chassis reach the appliance's data management at, as dm_ula_eth0 in frm.properties (none: left as it is).
f=/opt/ibm/director/lwi/conf/overrides/frm.properties
ula=$(ip -6 addr show dev eth0 scope global 2>/dev/null | sed -n 's|.*inet6 \(f[cd][0-9a-f]*:[0-9a-f:]*\)/.*|\1|p' | head -1)
[ -n "$ula" ] || exit 0
touch "$f"
grep -v '^dm_ula_eth0=' "$f" > "$f.tmp"; echo "dm_ula_eth0=$ula" >> "$f.tmp"; mv "$f.tmp" "$f"
