#!/bin/sh
# Stand-in for the appliance's fuel gauge metrics script; the same four lines from this machine:
# memory "utilization(0-1) usedKB availableKB", disk IO utilization (%), the fullest file system
# "usedMB availableMB use% mountpoint", and whether large files lie in /home/pe.
awk '/^MemTotal:/{t=$2} /^MemAvailable:/{a=$2} END{printf "%.3f %d %d\n", (t-a)/t, t-a, a}' /proc/meminfo
S1=$(awk '{s+=$13} END{print s+0}' /proc/diskstats); sleep 1; S2=$(awk '{s+=$13} END{print s+0}' /proc/diskstats)
awk -v d=$((S2-S1)) 'BEGIN{u=d/10; if(u>100)u=100; printf "%.1f\n", u}'
df -Pm -x tmpfs -x devtmpfs -x overlay 2>/dev/null | awk 'NR>1{p=$5+0; if(p>=m){m=p; l=$3" "$4" "$5" "$6}} END{if(l=="")l="0 0 0% /"; print l}'
if [ -n "$(find /home/pe -size +100M 2>/dev/null | head -1)" ]; then echo true; else echo false; fi
