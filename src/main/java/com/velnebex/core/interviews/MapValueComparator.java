package com.velnebex.core.interviews;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders keys by their mapped values; keys with equal values are ordered by
 * the key itself and never compare as equal.
 * */
class MapValueComparator implements Comparator<String> {
    Map<String, Integer> mapToSort;

    /**
     * Holds the caller's map, so later changes to it alter the ordering; every compared key must
     * be present in the map.
     */
    public MapValueComparator(Map<String, Integer> mapToSort) {
        this.mapToSort = mapToSort;
    }

    @Override
    public int compare(String entry, String newEntry) {
        // A key missing from the map gives a null value, and unboxing it throws
        // NullPointerException.
        if (mapToSort.get(entry) > mapToSort.get(newEntry)) {
            return 1;
        } else if (mapToSort.get(entry) < mapToSort.get(newEntry)) {
            return -1;
        } else {
            // Never returns 0, even for the same key, so a TreeMap using this comparator cannot
            // find existing keys with get.
            return entry.compareTo(newEntry) > 0 ? 1 : -1;
        }
    }
}
