#!/bin/sh
# Stand-in for the appliance's backup to a USB key (-u) or an SFTP server (-f): neither is attached to this
# machine, so it answers as the appliance does then: rc 5 (no USB key), rc 9 (SFTP server not reachable).
case "$1" in -u) echo "no USB device" >&2; exit 5 ;; -f) echo "SFTP server not reachable" >&2; exit 9 ;; esac
exit 2
