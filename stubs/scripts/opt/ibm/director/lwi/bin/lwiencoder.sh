#!/bin/sh
# Stand-in for the management server's property encoder under its web platform's path: the same tool as
# /opt/ibm/director/agent/bin/lwiencoder.sh ("lwiencoder.sh -filename FILE -keylist KEY[,KEY...]").
exec /opt/ibm/director/agent/bin/lwiencoder.sh "$@"
