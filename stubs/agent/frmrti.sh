#!/bin/bash
# Stands in for the agent's frmrti task (discover the Forms runtime processes of a listener): prints
# the running Forms placeholder processes (vif_*), PID and name.
# Arguments: repository connect string, ORACLE_HOME.
echo "Forms processes running under $2:"
ps -eo pid=,args= | awk '$2 ~ /^vif_/ { print $1, $2 }'
