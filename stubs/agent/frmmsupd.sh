#!/bin/bash
# Stands in for the agent's frmmsupd event test (is the metrics server up): prints "up <n>" and exits 0
# when n Forms placeholder processes (vif_*) run, else prints "down 0" and exits 2 (alert).
# Arguments: repository connect string.
n=$(ps -eo args= | grep -c '^vif_')
if [ "$n" -gt 0 ]; then echo "up $n"; else echo "down 0"; exit 2; fi
