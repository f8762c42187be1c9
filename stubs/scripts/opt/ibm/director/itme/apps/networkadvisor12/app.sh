#!/bin/sh
# Stand-in application: start/stop/restart/status; the state is in $STATE_DIR/status.
# status exits 0 when running, 3 when stopped (the LSB codes the applications folder expects).
. "$(dirname "$0")/common.sh"
case "$1" in
  start)   echo running > "$STATUS_FILE"; echo "Starting Network Advisor: done" ;;
  stop)    echo stopped > "$STATUS_FILE"; echo "Stopping Network Advisor: done" ;;
  restart) echo stopped > "$STATUS_FILE"; echo running > "$STATUS_FILE"; echo "Restarting Network Advisor: done" ;;
  status)  if [ "$(cat "$STATUS_FILE")" = running ]; then echo "Network Advisor is running"; exit 0; fi
           echo "Network Advisor is stopped"; exit 3 ;;
  *)       echo "usage: $0 start|stop|restart|status" >&2; exit 2 ;;
esac
