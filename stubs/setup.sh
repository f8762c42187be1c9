#!/usr/bin/env bash
# Stand-in for the appliance image: puts the stand-in OS commands and scripts kept under
# stubs/scripts/<absolute path> at that path (creating the folders) and creates the appliance's
# data and log folders that the plug-ins write into. Idempotent; run as the user the server runs as.
# A file this machine already has (not placed here by an earlier run) is left alone, with a note;
# a data file (not executable) that is already in place keeps what the server wrote into it.
set -e
here=$(cd "$(dirname "$0")" && pwd)
placed=/var/lib/usmi-stubs/placed.txt
mkdir -p "$(dirname "$placed")"; touch "$placed"
# The appliance's OpenLDAP 2.4 commands that the code names by full path take the place of Debian's 2.5 ones,
# which stay as NAME.2.5 (dpkg keeps that also when the package is installed later); their stand-ins hand on to them.
for f in /usr/bin/ldappasswd; do
  dpkg-divert --local --quiet --rename --divert "$f.2.5" --add "$f" || true
done
if [ -d "$here/scripts" ]; then
  (cd "$here/scripts" && find . -type f) | while read -r f; do
    dest="/${f#./}"
    if [ -e "$dest" ] && ! grep -qxF "$dest" "$placed" && ! cmp -s "$here/scripts/$f" "$dest"; then
      echo "setup.sh: $dest exists on this machine, stand-in not installed" >&2
      continue
    fi
    [ -e "$dest" ] && [ ! -x "$here/scripts/$f" ] && continue
    mkdir -p "$(dirname "$dest")"
    cp -p "$here/scripts/$f" "$dest"
    grep -qxF "$dest" "$placed" || echo "$dest" >> "$placed"
  done
fi
# the appliance's product-engineering account, with pesh as its login shell; the machine's id (pesh's UVMID)
[ -s /etc/machine-id ] || tr -d '-' < /proc/sys/kernel/random/uuid > /etc/machine-id
id pe >/dev/null 2>&1 || useradd -m pe
# the appliance's group of its administrators (the code adds the administrator's OS account to it)
getent group smadmin >/dev/null || groupadd smadmin
[ "$(getent passwd pe | cut -d: -f7)" = /usr/smrshbin/pesh ] || usermod -s /usr/smrshbin/pesh pe
for d in /opt/ibm/director/vmi/data /opt/ibm/director/vmi/data/license \
         /opt/ibm/director/vmi/data/networksetting /opt/ibm/director/vmi/data/conf/overrides \
         /opt/ibm/vmi/data /opt/ibm/director/data /opt/ibm/director/lwi/logs /opt/ibm/director/lwi/conf/overrides \
         /opt/ibm/director/lwi/runtime/itme/properties /opt/ibm/director/itme/apps /var/lib/ldap; do
  mkdir -p "$d"
done
