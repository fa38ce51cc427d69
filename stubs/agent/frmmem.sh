#!/bin/bash
# Stands in for the agent's frmmem event test (memory of the Forms processes): prints the resident
# memory in KB of the Forms placeholder processes (vif_*); exits 2 above the alert threshold, 1 above
# the warning threshold, else 0 (an empty threshold is not checked; occurrences are the agent's business).
# Arguments: occurrences, alert threshold, warning threshold.
ps -eo rss=,args= | awk -v alert="$2" -v warn="$3" '
  $2 ~ /^vif_/ { sum += $1 }
  END { print sum + 0; if (alert != "" && sum > alert + 0) exit 2; if (warn != "" && sum > warn + 0) exit 1 }'
