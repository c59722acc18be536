/*
 * Compares location fingerprints and converts them into cache records. The checks compare the main
 * cell and neighbour cells by key, compare Wi‑Fi MAC sets by a weighted overlap test, and score
 * MAC or integer sets by cosine similarity. fillCellRecords and fillMacSnapshot copy a
 * fingerprint's cells and MACs into CellCacheRecord and MacSnapshot objects. The only shared state
 * is a stateless comparator, used to sort cells by cell id so that the same neighbour set always
 * gives the same record order.
 */
package com.amap.location.cellcache;

import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.log.ALLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 定位缓存相关工具
 */
public class LocationCacheUtil {

    /**
     * Holds no state, so one shared instance serves every sort.
     */
    private static CellIdComparator cellIdComparator = new CellIdComparator();

    /**
     * Two cells match when they are the same object or their keys are equal; a null key on the
     * first cell never matches, even against itself as a copy.
     */
    private static boolean isSameCell(AmapCell cell1, AmapCell cell2) {
        if (cell1 == cell2) {
            return true;
        }
        
        if (null == cell1 || null == cell2) {
            return false;
        }
        
        if (cell1.getKey() == null) {
            return false;
        }
        return cell1.getKey().equals(cell2.getKey());
    }

    /**
     * Returns null for a null cell; otherwise copies mcc, mnc, area id and cell id, with CDMA
     * cells storing sid in mnc.
     */
    private static CellCacheRecord.CellRecord toCellRecord(AmapCell main, AmapCell cell) {
        CellCacheRecord.CellRecord record = null;
        if (cell != null) {
            record = new CellCacheRecord.CellRecord();
            record.mcc = cell.getMccInt();
            record.mnc = cell.getMncInt();
            record.areaId = cell.getAreaID();
            record.cellId = cell.getCellID();
            // cdma下mnc用sid表示
            if(cell instanceof AmapCellCdma){
                record.mnc = ((AmapCellCdma)cell).sid;
            }
            
            // The main cell is recognised by key equality, so any cell sharing the main cell's key
            // is flagged.
            if (null != main && main.getKey().equals(cell.getKey())) {
                record.mainFlag = 1;
            } else {
                record.mainFlag = 0;
            }
        }
        return record;
    }
    
    /**
     * Lists must have equal size and match position by position, so the same cells in a different
     * order do not match.
     */
    private static boolean isSameCellList(List<AmapCell> cells1, List<AmapCell> cells2, boolean newApiFlag){
        if (cells1 == cells2) {
            return true;
        }
        
        if (null == cells1 || null == cells2) {
            return false;
        }
        
        if (cells1.size() != cells2.size()) {
            return false;
        }
        
        int size = cells1.size();
        for (int i = 0; i < size; i++) {
            // With the flag set, only positions whose cell in the first list has newApi are
            // compared; all other positions are skipped.
            if (newApiFlag){
                AmapCell cell = cells1.get(i);
                if (!cell.newApi){
                    continue;
                }
            }
            if (!isSameCell(cells1.get(i), cells2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal when the main cells match and the neighbour lists match under the newApi-only rule.
     */
    public static boolean isSameFps(AmapFps fps1, AmapFps fps2) {
        if (fps1 == fps2) {
            return true;
        }
        
        if (!isSameCell(fps1.mainCell, fps2.mainCell)) {
            return false;
        }
        
        return isSameCellList(fps1.cells, fps2.cells, true);
    }
    
    /**
     * Builds 0/1 vectors over the union of both sets and returns computeCosine's three values; two
     * empty sets give all zeros.
     */
    static double[] cosineSimilarity(HashSet<Long> snapshot, HashSet<Long> history){
        double[] result = new double[3];
        result[0] = 0;
        result[1] = 0;
        result[2] = 0;
        HashSet<Long> unionSet = new HashSet<Long>();
        unionSet.addAll(snapshot);
        unionSet.addAll(history);
        
        if (unionSet.size() == 0){
            return result;
        }
        
        double[] arrA = new double[unionSet.size()];
        double[] arrB = new double[unionSet.size()];
        
        int i = 0;
        for (Long macAddr : unionSet){
            arrA[i] = snapshot.contains(macAddr) ? 1.0 : 0.0;
            arrB[i] = history.contains(macAddr) ? 1.0 : 0.0;
            i++;
        }
        
        result = computeCosine(arrA, arrB);
        return result;
    }
    
    /**
     * Overlap test: twice the shared MAC count must reach baseFactor times the total MAC count of
     * both fingerprints.
     */
    public static boolean isWifiOverlapping(AmapFps fps1, AmapFps fps2, double baseFactor) {
        if (fps1 == fps2) {
            return true;
        }
        
        // One-element array used as an out parameter, reused for both calls, so each size is read
        // right after its call.
        int[] macSize = new int[1];
        long[] macs1 = collectMacs(fps1, macSize);
        int size1 = macSize[0];
        
        long[] macs2 = collectMacs(fps2, macSize);
        int size2 = macSize[0];
        
        // Two fingerprints without any usable MAC are treated as overlapping.
        if (size1 == 0 && size2 == 0) {
            return true;
        }
        
        // 计算相交的个数
        int hit = 0;
        if (macs1 != null && macs2 != null) {
            // Only the first size entries are valid; the array may hold unused zero slots when
            // wifis had null, zero or main-MAC entries.
            for (int i=0; i<macs1.length && i<size1; ++i) {
                long mac = macs1[i];
                for (int j=0; j < macs2.length && j<size2; ++j){
                    if (mac == macs2[j]) {
                        hit += 1;
                        break;
                    }
                }
            }
        }
        
        // Example: 4 and 6 MACs with baseFactor 0.6 need 2*hit >= 6, so at least 3 shared MACs.
        return hit*2 >= (size1+size2)*baseFactor;
    }
    
    /**
     * Returns MACs with the main MAC first and writes the count of valid entries into macSize[0];
     * the array can be longer than that count.
     */
    private static long[] collectMacs(AmapFps fps, int[] macSize) {
        // 增强判空
        long mainMac = 0;
        if (fps.mainWifi != null && fps.mainWifi.mac != 0) {
            mainMac = fps.mainWifi.mac;
        }
        long[] macs = null;
        int macsIndex = 0;        
        if (fps.wifis.size() > 0) {
            List<AmapWifi> wifis = fps.wifis;
            
            // Reserving slot 0 for the main MAC makes the array one longer than the wifi list.
            if (mainMac != 0) {
                macsIndex = 1;
                macs = new long[wifis.size() + 1];
                macs[0] = mainMac;
            } else {
                macs = new long[wifis.size()];
            }
            
            for (AmapWifi wifi : wifis) {
                if (wifi != null && wifi.mac != 0){
                    // 排除掉主wifi
                    if (wifi.mac != mainMac) {
                        macs[macsIndex] = wifi.mac;
                        ++macsIndex;
                    }
                }
            }
            macSize[0] = macsIndex;
        } else if (mainMac != 0) {
            macs = new long[1];
            macs[0] = mainMac;
            macSize[0] = 1;
        } else {
            macSize[0] = 0;
        }
        
        return macs;
    }

    /**
     * 将当前fps包含的cell信息，转为CellRecord，并赋值到record.cells、record.mainCell中
     */
    static void fillCellRecords(AmapFps fps, CellCacheRecord record) {
        // Sorts fps.cells in place by cell id, so the caller's list order changes; an exception is
        // logged and leaves any records already added.
        if (fps != null && fps.cells.size() > 0) {
            try {
                // 对周边小区排序，保证小区顺序不同时，调用结果一致
                Collections.sort(fps.cells, cellIdComparator);
                
                for (AmapCell tmpCell : fps.cells) {
                    CellCacheRecord.CellRecord cellRecord = LocationCacheUtil.toCellRecord(fps.mainCell, tmpCell);
                    if (cellRecord != null) {
                        record.cells.add(cellRecord);
                        
                        // If several cells carry the main flag, the last one in sorted order
                        // becomes mainCell.
                        if (cellRecord.mainFlag == 1) {
                            record.mainCell = cellRecord;
                        }
                    }
                }
            } catch (Exception e) {
                ALLog.e("LocationCacheUtil", e);
            }
        }
    }
    
    /**
     * 从当前fps中收集MAC，保存到MacSnapshot
     */
    static void fillMacSnapshot(AmapFps fps, MacSnapshot snapshot) {
        // mainMac is copied even when it is zero; a zero main MAC is simply not added to allMacs.
        if (fps.mainWifi != null) {
            snapshot.mainMac = fps.mainWifi.mac;
        }
        
        int wifiNum = fps.wifis.size();
        
        if (wifiNum > 0) {
            for (int i=0; i < wifiNum; ++i)
            {
                AmapWifi wifi = fps.wifis.get(i);
                if (wifi != null && wifi.mac != 0)
                {
                    snapshot.allMacs.add(wifi.mac);
                }
            }
        }
        
        if (snapshot.mainMac != 0) {
            snapshot.allMacs.add(snapshot.mainMac);
        }
    }
    
    /**
     * Counts how many MACs of compareMacs occur in allMacs, then applies the overlap test with a
     * fixed factor of 0.618.
     */
    static boolean hasEnoughCommonMacs(HashSet<Long> allMacs, HashSet<Long> compareMacs) {
        int size1 = allMacs.size();
        int hit = 0;
        int size2 = 0;
        if (!compareMacs.isEmpty()) {
            size2 = compareMacs.size();
            
            for (Long mac : compareMacs) {
                if (allMacs.contains(mac)) {
                    hit += 1;
                }
            }
        }
        
        // Two empty sets count as matching.
        if (size1 == 0 && size2 == 0) {
            return true;
        }
        // Example: 5 and 5 MACs need 2*hit >= 6.18, so at least 4 shared.
        return hit*2 >= (size1+size2)*0.618;
    }
    
    /**
     * For 0/1 vectors A and B are the set sizes and D the intersection size, giving cosine
     * D/sqrt(A*B), hit ratio hits over b's size, and the raw hit count.
     */
    private static double[] computeCosine(double[] a, double[] b){
        double[] result = new double[3];
        result[0] = 0;
        result[1] = 0;
        result[2] = 0;
        
        double A = 0;
        double B = 0;
        double D = 0;
        double similarity = 0;
        int b_num = 0;
        int hit_num = 0;
        for (int i = 0; i < a.length; i++){            
            A = A + a[i] * a[i];
            B = B + b[i] * b[i];
            D = D + a[i] * b[i];
            if (b[i] == 1.0){
                b_num++;
                if (a[i] == 1.0){
                    hit_num++;
                }
            }
        }
        
        // An empty second set returns all zeros, even when the first set is not empty.
        if (b_num == 0){
            return result;
        }
        
        // Example: {1,2,3} against {2,3,4,5} gives A=3, B=4, D=2, so 2/sqrt(12) rounds to 0.58,
        // hit ratio 0.5 and hit count 2.0.
        similarity = D / (Math.sqrt(A) * Math.sqrt(B));
        double hit_ratio = (hit_num*1.0)/(b_num*1.0);
        double cutoff_ratio = (double) hit_num;
        
        result[0] = similarity;
        result[1] = hit_ratio;
        result[2] = cutoff_ratio;
        
        // Only the cosine and the hit ratio are capped at 1.0 and rounded to two decimals; the hit
        // count is returned as is.
        for (int i = 0; i<2; i++)
        {
            if (result[i] > 1.0) 
                result[i] = 1.0;
            result[i] = Math.round(result[i]*100.0)/100.0;
        }
        
        return result;
    }
    
    /**
     * Same scoring as cosineSimilarity, applied to integer sets.
     */
    static double[] computeSetSimilarity(Set<Integer> s0, Set<Integer> s1){
        double[] result = new double[3];
        result[0] = 0;
        result[1] = 0;
        result[2] = 0;
        HashSet<Integer> unionSet = new HashSet<Integer>();
        unionSet.addAll(s0);
        unionSet.addAll(s1);
        
        if (unionSet.size() == 0){
            return result;
        }
        
        double[] arrA = new double[unionSet.size()];
        double[] arrB = new double[unionSet.size()];
        
        int i = 0;
        for (Integer macAddr : unionSet){
            arrA[i] = s0.contains(macAddr) ? 1.0 : 0.0;
            arrB[i] = s1.contains(macAddr) ? 1.0 : 0.0;
            i++;
        }
        
        result = computeCosine(arrA, arrB);
        return result;
    }
    
    /**
     * A zero MAC never matches, even another zero.
     */
    static boolean isSameMac(long macA, long macB){
        if (macA == 0)
            return false;
        
        if (macA == macB)
            return true;
        else
            return false;
    }
    
    /**
     * Orders cells by ascending cell id.
     */
    private static class CellIdComparator implements Comparator<AmapCell>
    {

        public int compareCellId(AmapCell cell1, AmapCell cell2) {
            return Long.compare(cell1.getCellID(), cell2.getCellID());
        }

        @Override
        public int compare(AmapCell arg0, AmapCell arg1) {
            return compareCellId(arg0, arg1);
        }
        
    }
}
