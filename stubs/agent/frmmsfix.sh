#!/bin/bash
# Stands in for the agent's frmmsfix task (restore a stripped metrics server): when no Forms placeholder
# process (vif_*) runs, starts one, vif_metrics_server, and prints its PID; else prints the running ones.
# Arguments: repository connect string, ORACLE_HOME.
running=$(ps -eo pid=,args= | awk '$2 ~ /^vif_/ { print $1 }' | xargs)
if [ -n "$running" ]; then
  echo "Forms processes running: $running; nothing to restore"
else
  setsid bash -c 'exec -a vif_metrics_server sleep infinity' </dev/null >/dev/null 2>&1 &
  echo "restored metrics server as process $!"
fi
