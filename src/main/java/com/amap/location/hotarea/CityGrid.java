/*
 * Loads one city fence from a text file into static state and answers point-in-fence queries
 * against it. The file needs at least four lines: a positive version, a name, a "width,height"
 * pair and a Base64 list of cell numbers; any later lines are ignored. load replaces the stored
 * fence only when every check passes, so a bad file leaves the previous fence in place. contains
 * first requires the caller's code to equal the fence name, then delegates the coordinate test to
 * CityGridFence.
 */
package com.amap.location.hotarea;

import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.Base64;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CityGrid {
    /**
     * Shared by all callers; stays null until a load succeeds.
     */
    private static CityGridFence region;

    public static boolean load(File file) {
        try {
            int version;
            String name;
            String gridSize;
            String cellSet;
            String[] parts;
            int width;
            int height;
            List<String> lines = FileUtils.readLines(file);
            if (lines.size() < 4) {
                return false;
            }
            // A non-numeric version throws NumberFormatException, which the catch below turns into
            // false.
            version = Integer.parseInt((String) lines.get(0));
            name = (String) lines.get(1);
            gridSize = (String) lines.get(2);
            cellSet = (String) lines.get(3);
            if (version <= 0 || TextUtils.isEmpty(name) || TextUtils.isEmpty(gridSize) || TextUtils.isEmpty(cellSet)) {
                return false;
            }
            // For example, "20,30" gives width 20 and height 30, while "20" or "20,30,40" is
            // rejected.
            parts = gridSize.split(",");
            if (parts.length != 2) {
                return false;
            }
            width = Integer.parseInt(parts[0]);
            height = Integer.parseInt(parts[1]);
            Set<Integer> cells = parseCellSet(cellSet);
            if (cells.size() == 0) {
                return false;
            }
            region = new CityGridFence(name, version, width, height, cells);
            return true;
        } catch (Exception e) {
            ALLog.e("CityGridDataDecode", e);
            return false;
        }
    }

    public static boolean isLoaded() {
        return region != null;
    }

    public static boolean contains(String adCode, double lon, double lat) {
        if (region == null) {
            return false;
        }
        if (!region.getName().equals(adCode)) {
            return false;
        }
        return region.contains(lon, lat);
    }

    /**
     * Reads each group of four decoded bytes as one int through ByteReader. Trailing bytes that do
     * not fill a group are dropped, so 10 bytes yield 2 cells. Repeated values collapse in the
     * set.
     */
    private static Set<Integer> parseCellSet(String encodeStr) {
        byte[] data = Base64.decode(encodeStr, 0);
        int num = data.length / 4;
        Set<Integer> cells = new HashSet(num);
        for (int i = 0; i < num; i++) {
            cells.add(Integer.valueOf(ByteReader.readInt(data, i * 4)));
        }
        return cells;
    }
}
