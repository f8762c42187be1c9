#!/bin/sh
# Stand-in for the appliance's high-availability status script. The HA role is kept in
# /var/lib/appliance-stubs/ha/status: "primary" exits 0, "standby" exits 3, anything else
# (no HA configured, the default) exits 1.
role=none
[ -f /var/lib/appliance-stubs/ha/status ] && role=$(cat /var/lib/appliance-stubs/ha/status)
echo "HA role: $role"
case "$role" in primary) exit 0 ;; standby) exit 3 ;; *) exit 1 ;; esac
