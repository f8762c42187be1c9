#!/bin/sh
# Stand-in application: sets a new password for an existing application user.
. "$(dirname "$0")/common.sh"
user_exists "$1" || { echo "User $1 does not exist"; exit 0; }
set_password "$1" "$2"
echo "Password of user $1 was reset"
