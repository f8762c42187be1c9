#!/bin/sh
# Stand-in for xCAT's script that disables FlexCat: records the request.
mkdir -p /var/lib/appliance-stubs/xcat
echo "$(date '+%Y-%m-%d %H:%M:%S') disableflexcat $*" >> /var/lib/appliance-stubs/xcat/setup.log
