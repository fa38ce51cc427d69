#!/bin/bash
# Stands in for the agent's frmstart task (start a Forms server instance): starts a placeholder
# process, vif_instance_<id>, notes it in <ORACLE_HOME>/log/<pid>.log and prints its PID.
# Arguments: instance ID, repository connect string, ORACLE_HOME.
setsid bash -c 'exec -a "vif_instance_$0" sleep infinity' "$1" </dev/null >/dev/null 2>&1 &
pid=$!
if [ -n "$3" ] && mkdir -p "$3/log" 2>/dev/null; then
  echo "$(date '+%F %T') instance $1 started, process $pid" >> "$3/log/$pid.log"
fi
echo "$pid"
