#!/bin/sh
# Stand-in application: sets a new password for the application's database user (kept in the db_users file).
. "$(dirname "$0")/common.sh"
USERS_FILE=$STATE_DIR/db_users; [ -f "$USERS_FILE" ] || echo "dcmadmin:" > "$USERS_FILE"
user_exists "$1" || { echo "Database user $1 does not exist"; exit 0; }
set_password "$1" "$2"
echo "Password of database user $1 was reset"
