# Stand-in application: where its scripts keep its state (FSM_APPS_STATE overrides the folder).
STATE_DIR=${FSM_APPS_STATE:-/var/lib/fsm-apps}/networkadvisor12
mkdir -p "$STATE_DIR"
STATUS_FILE=$STATE_DIR/status
USERS_FILE=$STATE_DIR/users
[ -f "$STATUS_FILE" ] || echo stopped > "$STATUS_FILE"
[ -f "$USERS_FILE" ] || : > "$USERS_FILE"
user_exists() { grep -q "^$1:" "$USERS_FILE"; }
check_password() { grep -qx "$1:$2" "$USERS_FILE"; }
set_password() { grep -v "^$1:" "$USERS_FILE" > "$USERS_FILE.new"; echo "$1:$2" >> "$USERS_FILE.new"; mv "$USERS_FILE.new" "$USERS_FILE"; }
