#!/bin/bash
# Stands in for the agent's frmstop task (stop a Forms server instance): ends the placeholder process
# with the given PID; fails when it is not running or is no Forms placeholder (vif_*).
# Arguments: PID.
read -r stat args <<< "$(ps -o stat=,args= -p "$1" 2>/dev/null)"
case "$stat" in
  ""|Z*) echo "process $1 is not running"; exit 1 ;;
esac
case "$args" in
  vif_*) kill "$1" && echo "stopped process $1" ;;
  *) echo "process $1 is not a Forms process"; exit 1 ;;
esac
