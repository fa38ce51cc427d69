#!/bin/bash
# Stands in for the agent's frmstart task (start a Forms server instance): starts a placeholder
# process, vif_instance_<id>, notes it in <ORACLE_HOME>/log/<pid>.log and prints its PID; fails for
# an instance ID that no instance has (IDs are positive numbers).
# Arguments: instance ID, repository connect string, ORACLE_HOME.
case "$1" in ""|0|*[!0-9]*) echo "no Forms instance $1"; exit 1 ;; esac
setsid bash -c 'exec -a "vif_instance_$0" sleep infinity' "$1" </dev/null >/dev/null 2>&1 &
pid=$!
if [ -n "$3" ] && mkdir -p "$3/log" 2>/dev/null; then
  echo "$(date '+%F %T') instance $1 started, process $pid" >> "$3/log/$pid.log"
fi
echo "$pid"
