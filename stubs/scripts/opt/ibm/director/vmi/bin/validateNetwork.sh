#!/bin/sh
# Stand-in for the appliance's check of the network settings the setup wizard applied:
#   validateNetwork.sh -i IF [-a IPV4] [-s MASK|PREFIX] [-g GATEWAY] [-h HOST] [-d DOMAIN] [-n DNS,...]
#                      [-b IPV6] [-p PREFIX] [-q HOSTIP] [-r RC] [-c]
# compares them with the interface's applied configuration in /var/lib/appliance-stubs/network/netcfg
# (written by the chnetcfg stand-in). Exit 0 when they match; 11 unknown interface, 12 IPv4 address or
# mask not applied, 13 (or the -r code) routes, 14 a DNS server not applied. -c checks on after an error.
f=/var/lib/appliance-stubs/network/netcfg
getkey() { sed -n "s/^$1: \{0,1\}//p" "$f" | head -1; }
iface=""; ip=""; mask=""; dns=""; rc=0; cont=0
while [ $# -gt 0 ]; do
  case "$1" in
    -i) iface=$2; shift ;; -a) ip=$2; shift ;; -s) mask=$2; shift ;; -n) dns=$2; shift ;;
    -r) rc=$2; shift ;; -c) cont=1 ;;
    -g|-h|-d|-b|-p|-q) shift ;;
    *) echo "validateNetwork.sh: unknown option $1" >&2; exit 2 ;;
  esac
  shift
done
fail() { echo "validateNetwork.sh: $2" >&2; [ $rc = 0 ] && rc=$1; [ $cont = 1 ] || exit $rc; }
[ $rc = 0 ] || fail "$rc" "route check failed"
[ -f "$f" ] && getkey interfaces | tr ',' '\n' | grep -qx "$iface" || fail 11 "unknown interface $iface"
if [ -n "$ip" ]; then
  case ",$(getkey "ipv4_$iface")," in *",$ip/$mask,"*|*",$ip/$mask "*) ;; *) fail 12 "$ip/$mask is not set on $iface" ;; esac
fi
for s in $(echo "$dns" | tr ',' ' '); do
  getkey nameserver | tr ', ' '\n\n' | grep -qx "$s" || fail 14 "DNS server $s is not set"
done
exit $rc
