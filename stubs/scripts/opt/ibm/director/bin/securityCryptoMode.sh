#!/bin/sh
# Stand-in for the appliance's crypto mode script (web server TLS settings):
#   securityCryptoMode.sh -webbrowser LEVEL -d   prepare LEVEL (legacy, tls1.2, nist)
#   securityCryptoMode.sh -webbrowser LEVEL -c   commit LEVEL
#   securityCryptoMode.sh -webbrowser -u          undo a prepared change
#   securityCryptoMode.sh NIST-800-131A -d [--allowDcom] [--allowIpc] | -c | -u   the same for the NIST mode
# The web server settings are kept in /var/lib/appliance-stubs/cryptomode (pending / active).
dir=/var/lib/appliance-stubs/cryptomode
mkdir -p "$dir"
if [ "$1" = "NIST-800-131A" ]; then
  case "$2" in -d) shift 2; echo "nist $*" > "$dir/pending" ;; -u) rm -f "$dir/pending" ;;
    -c) [ -f "$dir/pending" ] || { echo "nothing prepared for NIST-800-131A" >&2; exit 1; }; mv "$dir/pending" "$dir/active" ;;
    *) echo "unknown action $2" >&2; exit 2 ;; esac
  exit 0
fi
[ "$1" = "-webbrowser" ] || { echo "usage: $0 -webbrowser [LEVEL] -d|-c|-u" >&2; exit 2; }
shift
if [ $# = 2 ]; then level=$(echo "$1" | tr 'A-Z' 'a-z'); action=$2; else level=; action=$1; fi
case "$action" in
  -d) case "$level" in legacy|tls1.2|nist) echo "$level" > "$dir/pending" ;; *) echo "unknown level $level" >&2; exit 1 ;; esac ;;
  -c) [ -f "$dir/pending" ] && [ "$(cat "$dir/pending")" = "$level" ] || { echo "nothing prepared for $level" >&2; exit 1; }
      mv "$dir/pending" "$dir/active" ;;
  -u) rm -f "$dir/pending" ;;
  *) echo "unknown action $action" >&2; exit 2 ;;
esac
