#!/bin/sh
# Stand-in for the appliance's restore: launchRestore.sh -d ARCHIVE (disk), -u FILE, -f PATH USER PASSWORD.
# The appliance restores and restarts; here a disk archive is checked and the request recorded in
# /var/lib/appliance-stubs/backup/restores. USB and SFTP are not reachable here (rc 5 / 9).
case "$1" in -u) exit 5 ;; -f) exit 9 ;; esac
file=/opt/ibm/director/backup/$2
tar -tzf "$file" > /dev/null 2>&1 || { echo "no backup $2" >&2; exit 1; }
mkdir -p /var/lib/appliance-stubs/backup; echo "$(date +%Y%m%d%H%M%S) $2" >> /var/lib/appliance-stubs/backup/restores
