#!/bin/sh
# Stand-in for the appliance script that lists the ports of the endpoint tunnelling rules: each rule is
# the xinetd service named by its port (/etc/xinetd.d/NNNNN, as the data management service clears them).
# Prints one port a line (-z: the ports only) and exits 1 when there is none.
n=0
for f in /etc/xinetd.d/[0-9][0-9][0-9][0-9][0-9]; do
  [ -e "$f" ] || continue
  basename "$f"
  n=$((n + 1))
done
[ "$n" -gt 0 ] || exit 1
