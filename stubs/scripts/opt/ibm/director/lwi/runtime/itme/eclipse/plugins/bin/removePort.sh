#!/bin/sh
# Stand-in for the appliance script that removes the endpoint tunnelling rule of a port: deletes its
# xinetd service /etc/xinetd.d/PORT.
case "$1" in
  [0-9][0-9][0-9][0-9][0-9]) rm -f "/etc/xinetd.d/$1" ;;
  *) echo "usage: removePort.sh PORT" >&2; exit 1 ;;
esac
