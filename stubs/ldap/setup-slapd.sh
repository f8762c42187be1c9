#!/usr/bin/env bash
# Sets up the appliance's local LDAP directory: Debian's OpenLDAP slapd (installed if missing), listening on
# ldap://127.0.0.1:389 with the base dc=ibmbase,dc=com, the tree the user management expects (ou=users,
# its user groups under ou=FSM,ou=itme,ou=groups, ou=chassis, the profile branches, the FRM_VERSION entry),
# the schema the code uses (ibm-bladecenter, ibm-profiles) and the password policy overlay (ppolicy, with
# the policy entry cn=default,ou=policies) and the memberof overlay. The manager's password is kept the way
# the appliance keeps it: encrypted with fsm_crypt in /etc/openldap/ldap.conf (bindpw, bindpw_key).
# Idempotent: an existing directory is kept; slapd is started in the background when it is not running.
# Settings: LDAP_MANAGER_PASSWORD (first set-up only; default random), USMI_SLAPD_DIR (/var/lib/usmi-slapd).
set -e
here=$(cd "$(dirname "$0")" && pwd)
dir=${USMI_SLAPD_DIR:-/var/lib/usmi-slapd}
base="dc=ibmbase,dc=com"
conf=/etc/openldap/ldap.conf
keyfile=/etc/openldap/fsm.data
crypt=/opt/ibm/director/vmi/bin/fsm_crypt
[ -x "$crypt" ] || crypt="$here/../scripts/opt/ibm/director/vmi/bin/fsm_crypt"

if ! command -v slapd >/dev/null 2>&1 && [ ! -x /usr/sbin/slapd ]; then
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends slapd ldap-utils >/dev/null 2>&1 ||
    { apt-get update -q >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends slapd ldap-utils >/dev/null; }
  # the package starts its own directory on port 389; this one takes its place
  service slapd stop >/dev/null 2>&1 || true
fi
PATH=$PATH:/usr/sbin

running() { ldapsearch -x -H ldap://127.0.0.1:389 -b "" -s base namingContexts >/dev/null 2>&1; }

# the manager password: the stored one, else a new one
mkdir -p /etc/openldap
stored() { awk '$1=="bindpw"{print $2}' "$conf" 2>/dev/null | head -1; }
if [ -n "$(stored)" ] && [ -s "$keyfile" ]; then
  mpw=$(stored | "$crypt" --decrypt --keyfile "$keyfile")
else
  mpw=${LDAP_MANAGER_PASSWORD:-$(openssl rand -base64 12 | tr -dc 'A-Za-z0-9' | head -c 12)x9}
  enc=$(printf '%s\n' "$mpw" | "$crypt" --encrypt --keyfile "$keyfile")
  touch "$conf"
  grep -v -E '^(bindpw|bindpw_key|BASE|URI)[[:space:]]' "$conf" > "$conf.new" || true
  { echo "BASE $base"; echo "URI ldap://127.0.0.1:389"; echo "bindpw $enc"; echo "bindpw_key $keyfile"; } >> "$conf.new"
  mv "$conf.new" "$conf"
fi

if [ ! -f "$dir/initialized" ]; then
  mkdir -p "$dir/data"
  rm -rf "$dir/data"/*
  cat > "$dir/appliance.schema" <<'EOF'
# The appliance's schema (as its LDAP set-up defines it)
attributetype ( 1.3.18.0.2.4.3597 NAME 'ibm-sshPublicKey' DESC 'SSH Public Key Authentication' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 )
attributetype ( 1.3.18.0.2.4.3600 NAME 'ibm-chassisUUID' DESC 'Chassis Universally Unique Identifier' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreIA5SubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 )
attributetype ( 1.3.18.0.2.4.3594 NAME 'ibm-chassisRole' DESC 'Bladecenter chassis role' EQUALITY caseIgnoreIA5Match SUBSTR caseIgnoreIA5SubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.26 SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3598 NAME 'ibm-pwdCurrent' DESC 'AES-256 encrypted password' EQUALITY octetStringMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.40 SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3599 NAME 'ibm-pwdHandle' DESC 'Hash table handle' EQUALITY integerMatch ORDERING integerOrderingMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )
# the SSH session timeout (minutes) of a user, kept by the user management
attributetype ( 1.3.6.1.3.2026.1.1 NAME 'ibm-sshTimeout' DESC 'SSH session timeout in minutes' EQUALITY integerMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.27 SINGLE-VALUE )
objectclass ( 1.3.18.0.2.6.670 NAME 'ibm-bladecenter' DESC 'centralized user registry - extension for person, inetOrgPerson, or groupOfNames' SUP top AUXILIARY MAY ( ibm-sshPublicKey $ ibm-chassisRole $ ibm-chassisUUID $ ibm-pwdCurrent $ ibm-pwdHandle $ ibm-sshTimeout ) )
attributetype ( 1.3.18.0.2.4.3630 NAME 'ibm-cmm' DESC 'Chassis Management Module configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3631 NAME 'ibm-fsp' DESC 'Flexible Service Processor configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3632 NAME 'ibm-ifm' DESC 'Fabric Manager configuration commands' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3633 NAME 'ibm-imm' DESC 'Integrated Management Module configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3634 NAME 'ibm-iom' DESC 'Input/Output Module configuration commands' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3635 NAME 'ibm-profileData' DESC 'Profile Configuration Data' SYNTAX 1.3.6.1.4.1.1466.115.121.1.5 SINGLE-VALUE )
attributetype ( 1.3.18.0.2.4.3636 NAME 'ibm-profileTextData' DESC 'Profile Configuration Text Data' EQUALITY caseIgnoreMatch SUBSTR caseIgnoreSubstringsMatch SYNTAX 1.3.6.1.4.1.1466.115.121.1.15{32700} SINGLE-VALUE )
objectclass ( 1.3.18.0.2.6.678 NAME 'ibm-profiles' DESC 'Configuration Profile data - extension for organizational unit or device' SUP top AUXILIARY MAY ( ibm-ifm $ ibm-imm $ ibm-fsp $ ibm-cmm $ ibm-iom $ ibm-profileData $ ibm-profileTextData ) )
EOF
  cat > "$dir/slapd.conf" <<EOF
include /etc/ldap/schema/core.schema
include /etc/ldap/schema/cosine.schema
include /etc/ldap/schema/inetorgperson.schema
include /etc/ldap/schema/nis.schema
include $dir/appliance.schema
pidfile $dir/slapd.pid
argsfile $dir/slapd.args
modulepath /usr/lib/ldap
moduleload back_mdb
moduleload ppolicy
moduleload memberof
database mdb
maxsize 104857600
suffix "$base"
rootdn "cn=manager,$base"
rootpw $(slappasswd -s "$mpw")
directory $dir/data
index objectClass eq
index cn eq,sub
overlay memberof
memberof-group-oc groupOfNames
memberof-member-ad member
memberof-memberof-ad memberOf
overlay ppolicy
ppolicy_default "cn=default,ou=policies,$base"
ppolicy_hash_cleartext
ppolicy_use_lockout
access to attrs=userPassword by self write by anonymous auth by * none
access to * by self write by users read by anonymous auth
EOF
  admin=$(awk -F= '/^com.ibm.director.vmi.usr.SysAdmin/{gsub(/[ \t]/,"",$2); print $2}' /opt/ibm/director/lwi/conf/overrides/isdvmi.properties 2>/dev/null || true)
  admin=${admin:-USERID}
  g="ou=FSM,ou=itme,ou=groups,ou=users,$base"
  {
    printf 'dn: %s\nobjectclass: top\nobjectclass: dcObject\nobjectclass: organization\no: ibmbase\ndc: ibmbase\n\n' "$base"
    printf 'dn: cn=FRM_VERSION,%s\nobjectclass: top\nobjectclass: device\ncn: FRM_VERSION\ndescription: 4.00\n\n' "$base"
    for ou in "users" "groups,ou=users" "chassis,ou=groups,ou=users" "itme,ou=groups,ou=users" "FSM,ou=itme,ou=groups,ou=users" \
              "policies" "profiles" "datacenter01,ou=profiles" "nodes,ou=profiles" "pod01,ou=datacenter01,ou=profiles" \
              "system01,ou=pod01,ou=datacenter01,ou=profiles" "profilesconfig" "profile,ou=profilesconfig" "template,ou=profilesconfig" \
              "server,ou=template,ou=profilesconfig" "pool,ou=profilesconfig" "ip,ou=pool,ou=profilesconfig" "mac,ou=pool,ou=profilesconfig" \
              "fc,ou=pool,ou=profilesconfig" "name,ou=pool,ou=profilesconfig" "failover,ou=pool,ou=profilesconfig" "endpoint,ou=profilesconfig" \
              "id,ou=endpoint,ou=profilesconfig" "location,ou=endpoint,ou=profilesconfig" "placeholder,ou=endpoint,ou=profilesconfig" \
              "policies,ou=profilesconfig" "misc,ou=profilesconfig"; do
      printf 'dn: ou=%s,%s\nobjectclass: top\nobjectclass: organizationalUnit\nou: %s\n\n' "$ou" "$base" "${ou%%,*}"
    done
    printf 'dn: cn=default,ou=policies,%s\ncn: default\nobjectclass: pwdPolicy\nobjectclass: device\nobjectclass: top\n' "$base"
    printf 'pwdAllowUserChange: TRUE\npwdAttribute: userPassword\npwdCheckQuality: 1\npwdExpireWarning: 1209600\npwdFailureCountInterval: 0\n'
    printf 'pwdGraceAuthNLimit: 5\npwdInHistory: 10\npwdLockout: TRUE\npwdLockoutDuration: 3600\npwdMaxAge: 7776000\npwdMaxFailure: 20\n'
    printf 'pwdMinAge: 86400\npwdMinLength: 8\npwdMustChange: TRUE\npwdSafeModify: FALSE\n\n'
    printf 'dn: cn=%s,ou=users,%s\ncn: %s\nobjectclass: top\nobjectclass: person\nobjectclass: inetOrgPerson\nobjectclass: ibm-bladecenter\n' "$admin" "$base" "$admin"
    printf 'description: System administrative user\nsn: administrator\nuid: %s\nuserPassword: %s\n' "$admin" "$(slappasswd -s "$mpw")"
    printf 'ibm-chassisRole: 0100000000000000010000000000000000000000000000000000000000000000\nmemberOf: cn=smdefault,%s\nmemberOf: cn=smadmin,%s\n\n' "$g" "$g"
    printf 'dn: cn=pe,ou=users,%s\ncn: pe\nobjectclass: top\nobjectclass: person\nobjectclass: inetOrgPerson\nobjectclass: ibm-bladecenter\n' "$base"
    printf 'description: Product Support Account\nsn: pe\nuid: pe\nuserPassword: %s\n' "$(slappasswd -s "$mpw")"
    printf 'memberOf: cn=smdefault,%s\nmemberOf: cn=smmgr,%s\nmemberOf: cn=smservicerep,%s\n\n' "$g" "$g" "$g"
    for grp in smadmin:$admin smuser:$admin smmgr:pe smmon:$admin smservicerep:pe smdefault:$admin; do
      printf 'dn: cn=%s,%s\ncn: %s\nobjectclass: top\nobjectclass: groupOfNames\nobjectclass: ibm-bladecenter\nmember: cn=%s,ou=users,%s\n' "${grp%%:*}" "$g" "${grp%%:*}" "${grp#*:}" "$base"
      [ "${grp%%:*}" = smdefault ] && printf 'member: cn=pe,ou=users,%s\n' "$base"
      printf 'description: %s\n\n' "${grp%%:*}"
    done
  } > "$dir/data.ldif"
  slapadd -f "$dir/slapd.conf" -l "$dir/data.ldif"
  touch "$dir/initialized"
  echo "setup-slapd: directory $base set up in $dir (administrator $admin)"
fi

if ! running; then
  slapd -f "$dir/slapd.conf" -h "ldap://127.0.0.1:389/"
  for i in 1 2 3 4 5 6 7 8 9 10; do running && break; sleep 0.5; done
  running && echo "setup-slapd: slapd started on ldap://127.0.0.1:389" || { echo "setup-slapd: slapd did not start" >&2; exit 1; }
fi
