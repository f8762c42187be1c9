#!/bin/sh
# Stand-in for the appliance's script that sets up the switch management application for the
# first user after the setup wizard: "configBrocade.sh USER PASSWORD" records the user it was
# set up for in /var/lib/appliance-stubs/brocade (the password is not kept).
[ -n "$1" ] && [ -n "$2" ] || { echo "usage: configBrocade.sh USER PASSWORD" >&2; exit 2; }
mkdir -p /var/lib/appliance-stubs
echo "$(date '+%Y-%m-%d %H:%M:%S') configured for $1" >> /var/lib/appliance-stubs/brocade
echo "switch management configured for $1" > /tmp/brocadeConfig.out
