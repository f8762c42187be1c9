#!/bin/sh
# Stand-in for the appliance's backup to a USB key (-u) or an SFTP server (-f -r R -P PATH -i USER -p PASSWORD -s L).
# No USB key is attached to this machine: rc 5 (no USB key). An SFTP backup is recorded, with its target, in
# /var/lib/appliance-stubs/backup/sftp (no SFTP server is reached).
case "$1" in -u) echo "no USB device" >&2; exit 5 ;; -f) ;; *) exit 2 ;; esac
while [ $# -gt 0 ]; do case "$1" in -P) path=$2; shift ;; -i) user=$2; shift ;; -p) password=$2; shift ;; esac; shift; done
mkdir -p /var/lib/appliance-stubs/backup; echo "$(date +%Y%m%d%H%M%S) $path $user $password" >> /var/lib/appliance-stubs/backup/sftp
