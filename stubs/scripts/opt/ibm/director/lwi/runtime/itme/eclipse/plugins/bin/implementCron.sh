#!/bin/sh
# Stand-in for the appliance's control of its backup crontab: implementCron.sh -a "CRON LINE" adds the line,
# implementCron.sh -r TEXT removes the lines containing TEXT. The table is /var/lib/appliance-stubs/backup/crontab.
tab=/var/lib/appliance-stubs/backup/crontab
mkdir -p "$(dirname $tab)"; touch $tab
case "$1" in
  -a) shift; line=$(echo "$*" | sed 's/^"//; s/"$//'); echo "$line" >> $tab ;;
  -r) shift; grep -vF -- "$*" $tab > $tab.new; mv $tab.new $tab ;;
  *) echo "usage: implementCron.sh -a LINE | -r TEXT" >&2; exit 2 ;;
esac
