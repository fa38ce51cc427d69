#!/bin/bash
# Stands in for the agent's frmlnfix task (restore a stripped listener): when no Forms placeholder
# process (vif_*) runs, starts one, vif_listener, and prints its PID; else prints the running ones.
# Arguments: repository connect string, ORACLE_HOME.
running=$(ps -eo pid=,args= | awk '$2 ~ /^vif_/ { print $1 }' | xargs)
if [ -n "$running" ]; then
  echo "Forms processes running: $running; nothing to restore"
else
  setsid bash -c 'exec -a vif_listener sleep infinity' </dev/null >/dev/null 2>&1 &
  echo "restored listener as process $!"
fi
