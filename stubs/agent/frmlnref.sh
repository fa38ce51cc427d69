#!/bin/bash
# Stands in for the agent's frmlnref task (refresh the runtimes of a listener): counts the running
# Forms placeholder processes (vif_*) and prints the count.
# Arguments: repository connect string.
echo "$(ps -eo args= | grep -c '^vif_') Forms processes running"
