#!/bin/bash
# Stands in for the agent's frmclnup task (clean up unused runtimes and log files): removes the files
# <ORACLE_HOME>/log/<pid>.log whose process no longer runs, and prints each one removed.
# Arguments: ORACLE_HOME.
for f in "$1"/log/*.log; do
  [ -f "$f" ] || continue
  pid=$(basename "$f" .log)
  [ -d "/proc/$pid" ] || { rm -f "$f" && echo "removed $f"; }
done
echo "cleaned up $1/log"
