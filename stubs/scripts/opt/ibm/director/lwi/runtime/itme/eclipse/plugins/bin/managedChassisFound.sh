#!/bin/sh
# Stand-in for the appliance script that tells whether chassis are managed: asks the running server
# (its port in /var/lib/appliance-stubs/console.port, which it writes when it starts) for its managed
# chassis and prints TRUE when it manages one, FALSE otherwise.
port=$(cat /var/lib/appliance-stubs/console.port 2>/dev/null || echo 8422)
if curl -s "http://127.0.0.1:$port/ibm/director/rest/internal/datamgmt/chassis/managed?getListView=true" | grep -q '"chassisList":\[{'; then
  echo TRUE
else
  echo FALSE
fi
