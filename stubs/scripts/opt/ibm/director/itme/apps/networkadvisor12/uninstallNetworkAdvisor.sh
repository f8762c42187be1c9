#!/bin/sh
# Stand-in application: uninstalls the application - stops it and takes it off the applications folder's list.
. "$(dirname "$0")/common.sh"
echo stopped > "$STATUS_FILE"
echo uninstalled > "$STATE_DIR/installed"
d=$(dirname "$0")
mv "$d/application.properties" "$d/application.properties.uninstalled"
echo "Network Advisor was uninstalled"
