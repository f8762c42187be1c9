#!/bin/sh
# Stand-in for the web platform's property encoder: lwiencoder.sh -filename FILE -keylist KEY[,KEY...]
# replaces the values of those keys in the properties file with their encoded form ("{b64}" + Base64 of
# the text, as the platform's PasswordUtil keeps passwords); values already encoded stay as they are.
file= keys=
while [ $# -gt 0 ]; do
  case "$1" in
    -filename) file=$2; shift ;;
    -keylist) keys=$2; shift ;;
  esac
  shift
done
[ -f "$file" ] && [ -n "$keys" ] || { echo "usage: $0 -filename FILE -keylist KEY[,KEY...]" >&2; exit 1; }
tmp=$(mktemp)
while IFS= read -r line; do
  k=$(printf '%s' "${line%%=*}" | sed 's/[[:space:]]*$//')   # a key and its value as properties read them
  v=$(printf '%s' "${line#*=}" | sed 's/^[[:space:]]*//')
  case ",$keys," in
    *",$k,"*) case "$v" in
                "{b64}"*) ;;
                *) line="${line%%=*}= {b64}$(printf '%s' "$v" | base64 -w0)" ;;
              esac ;;
  esac
  printf '%s\n' "$line" >> "$tmp"
done < "$file"
cat "$tmp" > "$file" && rm -f "$tmp"
