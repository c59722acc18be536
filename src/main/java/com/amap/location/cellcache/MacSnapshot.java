/*
 * Holds one fingerprint's main MAC and the set of all its non-zero MACs.
 */
package com.amap.location.cellcache;

import java.util.HashSet;

/**
 * 保存MAC快照
 */
class MacSnapshot {
    long mainMac;
    HashSet<Long> allMacs = new HashSet<Long>();
    
    @Override
    public String toString() {
        return "main: "+mainMac+", all: "+allMacs.toString();
    }
}
