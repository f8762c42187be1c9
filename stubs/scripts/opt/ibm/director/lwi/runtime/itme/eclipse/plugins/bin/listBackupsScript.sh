#!/bin/sh
# Stand-in for the appliance's backup list: one line "archive$log$status$level" for each backup on the disk.
index=/opt/ibm/director/backup/.backups
[ -f $index ] || exit 0
while IFS= read -r line; do
  [ -f "/opt/ibm/director/backup/${line%%\$*}" ] && echo "$line"
done < $index
exit 0
