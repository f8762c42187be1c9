#!/bin/sh
# Stand-in for the appliance's backup removal: deleteBackup.sh -d|-u|-f [ARCHIVE] -l LOG
# Removes a disk backup (its archive, log and list line); USB and SFTP backups are not reachable here (rc 5 / 9).
where=$1; shift; file=""; log=""
while [ $# -gt 0 ]; do case "$1" in -l) log=$2; shift ;; *) file=$1 ;; esac; shift; done
case "$where" in -u) exit 5 ;; -f) exit 9 ;; esac
dir=/opt/ibm/director/backup; index=$dir/.backups
[ -n "$file" ] && [ -f "$dir/$file" ] || { echo "no backup $file" >&2; exit 1; }
rm -f "$dir/$file" "$log"
[ -f $index ] && grep -v "^$file\\$" $index > $index.new; mv $index.new $index
