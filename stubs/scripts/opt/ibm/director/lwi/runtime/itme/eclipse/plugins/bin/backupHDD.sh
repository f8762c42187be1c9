#!/bin/sh
# Stand-in for the appliance's backup to its own disk: backupHDD.sh -r RELIABLE -s LEVEL
# Archives the appliance data (/opt/ibm/director/data, /opt/ibm/director/vmi/data) into
# /opt/ibm/director/backup/YYYYMMDDHHMMSS.tar.gz, writes the backup log
# /opt/ibm/director/log/backup/MM#DD#YYYY#HH#MM#SS_#opt#ibm#director#backup_hdd_safe|unsafe_LEVEL.log and adds
# "archive$log$success|failed$VERSION" (the appliance version, FSMversion of FRM.version.properties) to the list
# listBackupsScript.sh prints. rc 7 while another backup runs.
reliable=false; level=-1
while [ $# -gt 0 ]; do case "$1" in -r) reliable=$2; shift ;; -s) level=$2; shift ;; esac; shift; done
lock=/opt/ibm/director/vmi/data/.backuplock
dir=/opt/ibm/director/backup; logs=/opt/ibm/director/log/backup; index=$dir/.backups
mkdir -p $dir $logs /opt/ibm/director/vmi/data
[ -e $lock ] && { echo "backup: another backup or restore is running" >&2; exit 7; }
echo $$ > $lock; trap 'rm -f $lock' EXIT
now=$(date +%Y%m%d%H%M%S); name=$now.tar.gz
ver=$(sed -n 's/^FSMversion=//p' /opt/ibm/director/lwi/runtime/itme/properties/FRM.version.properties 2>/dev/null)
[ "$reliable" = true ] && safe=safe || safe=unsafe
log=$logs/$(date +%m#%d#%Y#%H#%M#%S)_#opt#ibm#director#backup_hdd_${safe}_$level.log
echo "Backup $name started $(date)" > "$log"
if tar -czf $dir/$name -C / $(cd / && ls -d opt/ibm/director/data opt/ibm/director/vmi/data 2>/dev/null) >> "$log" 2>&1; then
  echo "Backup completed" >> "$log"; echo "$name\$$log\$success\$$ver" >> $index
else
  echo "Backup failed" >> "$log"; echo "$name\$$log\$failed\$$ver" >> $index; exit 1
fi
