#!/bin/bash
# Stands in for the agent's frmlog task (turn logging of a Forms runtime on or off): notes it in
# <ORACLE_HOME>/log/<pid>.log; fails when the process is not running.
# Arguments: PID, state (1 on, 0 off), ORACLE_HOME.
[ -n "$1" ] && [ -d "/proc/$1" ] || { echo "process $1 is not running"; exit 1; }
state=off; [ "$2" = 1 ] && state=on
mkdir -p "$3/log" || exit 1
echo "$(date '+%F %T') logging $state for process $1" >> "$3/log/$1.log"
echo "logging $state for process $1 in $3/log/$1.log"
