#!/bin/sh
# Stand-in for the utils plug-in's copy of the certificate script: the same as the security plug-in's.
exec "$(dirname "$0")/../com.ibm.itme.security_1.0.0/processCert.sh" "$@"
