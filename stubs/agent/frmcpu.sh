#!/bin/bash
# Stands in for the agent's frmcpu event test (CPU time of the Forms processes): prints the CPU seconds
# used by the Forms placeholder processes (vif_*); exits 2 above the alert threshold, 1 above the
# warning threshold, else 0 (an empty threshold is not checked; occurrences are the agent's business).
# Arguments: occurrences, alert threshold, warning threshold.
ps -eo times=,args= | awk -v alert="$2" -v warn="$3" '
  $2 ~ /^vif_/ { sum += $1 }
  END { print sum + 0; if (alert != "" && sum > alert + 0) exit 2; if (warn != "" && sum > warn + 0) exit 1 }'
