#!/bin/sh
# Builds the stand-in of the client's native library remotedrive64 (remotedrive.c) to the place the
# client also looks at when it is not on java.library.path: $HOME/remotedrive64.
set -e
cd "$(dirname "$0")"
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$HOME/remotedrive64" remotedrive.c
echo "built $HOME/remotedrive64"
