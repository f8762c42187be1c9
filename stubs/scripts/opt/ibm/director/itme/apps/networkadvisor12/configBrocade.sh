#!/bin/sh
# Stand-in application: configures the application's administrator (user and password kept in the users file).
. "$(dirname "$0")/common.sh"
[ $# -eq 2 ] || { echo "usage: $0 user password"; exit 1; }
set_password "$1" "$2"
echo "$1" > "$STATE_DIR/admin"
echo "Network Advisor configured for user $1"
