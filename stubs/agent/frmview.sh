#!/bin/bash
# Stands in for the agent's frmview task (show a Forms runtime's log): prints <ORACLE_HOME>/log/<pid>.log;
# fails when it is absent.
# Arguments: PID, ORACLE_HOME.
log="$2/log/$1.log"
[ -f "$log" ] || { echo "no log file $log"; exit 1; }
cat "$log"
