#!/usr/bin/env bash
# Stand-in for the appliance's chassisSlpReg.sh: advertises the appliance over SLP through slptool, as
# service:management-itmesoftware.IBM:systems-director-server at the host's first address, with a
# (Chassis=uuid-created-address-serial) attribute for each chassis it manages ($1, "@"-separated) and its
# (Version=...) when FRM.version.properties has one. $2 (the passive HA node's address, "null" without HA) is taken.
type=service:management-itmesoftware.IBM:systems-director-server
attrs=""
IFS=@ read -ra list <<< "$1"
for c in "${list[@]}"; do [ -n "$c" ] && attrs="$attrs${attrs:+,}(Chassis=$c)"; done
ver=$(sed -n 's/^FSMversion=//p' /opt/ibm/director/lwi/runtime/itme/properties/FRM.version.properties 2>/dev/null)
[ -n "$ver" ] && attrs="$attrs${attrs:+,}(Version=$ver)"
addr=$(hostname -I | awk '{print $1}'); addr=${addr:-127.0.0.1}
case "$addr" in *:*) addr="[$addr]" ;; esac
exec slptool register "$type://$addr" "$attrs"
