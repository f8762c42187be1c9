#!/bin/sh
# Stand-in for the appliance script that tells whether chassis are managed: prints TRUE when the
# appliance state file /var/lib/appliance-stubs/managedChassis lists a chassis (one per line),
# FALSE otherwise.
f=/var/lib/appliance-stubs/managedChassis
if [ -s "$f" ]; then echo TRUE; else echo FALSE; fi
