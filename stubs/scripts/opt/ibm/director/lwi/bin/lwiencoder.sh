#!/bin/sh
# Stand-in for the management server's property encoder: "lwiencoder.sh -filename FILE -keylist KEY[,KEY...]"
# replaces the values of the listed keys in the properties file FILE ("key = value" lines) by their encoded
# form "{xor}BASE64" (each byte XOR '_', then base64), the form the server reads; encoded values stay.
file=""; keys=""
while [ $# -gt 0 ]; do case "$1" in -filename) file=$2; shift ;; -keylist) keys=$2; shift ;; esac; shift; done
[ -f "$file" ] && [ -n "$keys" ] || { echo "usage: lwiencoder.sh -filename FILE -keylist KEY[,KEY...]" >&2; exit 2; }
for key in $(echo "$keys" | tr ',' ' '); do
  value=$(sed -n "s/^[[:space:]]*$key[[:space:]]*=[[:space:]]*//p" "$file" | head -1)
  case "$value" in ""|"{xor}"*) continue ;; esac
  enc=$(printf '%s' "$value" | perl -pe 's/(.)/chr(ord($1) ^ 95)/gse' | base64 -w0)
  k=$key enc=$enc perl -i -pe 's/^(\s*\Q$ENV{k}\E\s*=\s*).*$/$1\{xor\}$ENV{enc}/' "$file"
done
