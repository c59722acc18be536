/*
 * Serializes one location fix, the current cell snapshot and a Wi-Fi scan into a FlatBuffers
 * Fingerprint table and returns its bytes. buildFingerprint resets the shared builder and writes
 * the location, cell and Wi-Fi sub-objects first. Only then does it open the Fingerprint table,
 * because FlatBuffers does not allow nested objects to be created while a table is open. Before
 * writing, cell ages and Wi-Fi freshness are refreshed from SignalCache by assigning into the
 * caller's objects, so those fields stay changed afterwards. LTE and NR signal fields carry either
 * the raw asu level or packed bytes, depending on a cloud switch that is read once and kept in a
 * static field.
 */
package com.amap.location.buffer;

import com.amap.location.signalcache.SignalCache;
import com.amap.location.collection.flatbuffer.schema.CdmaNeighbor;
import com.amap.location.collection.flatbuffer.schema.CdmaStation;
import com.amap.location.collection.flatbuffer.schema.Cell;
import com.amap.location.collection.flatbuffer.schema.Fingerprint;
import com.amap.location.collection.flatbuffer.schema.GsmStation;
import com.amap.location.collection.flatbuffer.schema.LacCidNeighbor;
import com.amap.location.collection.flatbuffer.schema.Location;
import com.amap.location.collection.flatbuffer.schema.LteStation;
import com.amap.location.collection.flatbuffer.schema.MainCell;
import com.amap.location.collection.flatbuffer.schema.NeighborCell;
import com.amap.location.collection.flatbuffer.schema.NrNeighbor;
import com.amap.location.collection.flatbuffer.schema.NrStation;
import com.amap.location.collection.record.schema.RecordWriter;
import com.amap.location.collection.flatbuffer.schema.WcdmaStation;
import com.amap.location.collection.flatbuffer.schema.WifiList;
import com.amap.location.collection.signal.cell.CellSnapshot;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.cell.AmapCellNr;
import com.amap.location.support.bean.cell.AmapCellWcdma;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.log.ALLog;

import java.util.List;

/**
 * Starts from a 2048-byte buffer; FlatBufferBuilder grows its buffer when a fingerprint needs more
 * room.
 */
public class FingerprintBuilder extends BufferBuilder {

    public FingerprintBuilder() {
        super(2048);
    }

    /**
     * Returns null when anything throws; otherwise returns a new array that holds only the
     * finished bytes. cell and wifis may be null or empty, and their sections are then left out;
     * location is dereferenced unconditionally.
     */
    public byte[] buildFingerprint(AmapLocation location, CellSnapshot cell, long connectedWifi, List<AmapWifi> wifis) {
        // Rewinds the builder onto the shared buffer so that objects from the previous call are
        // not carried into this one.
        reset();
        try {
            int loc = writeLocation(location);
            // -1 means "not written". Real offsets from the builder are positive, which is why the
            // add calls below test for > 0. writeCells also returns -1 when a main cell has an
            // unhandled type, and that drops the whole cell section.
            int ces = -1;
            if (cell != null && cell.mainCells != null && cell.mainCells.size() > 0) {
                ces = writeCells(cell);
            }
            int wis = -1;
            if (wifis != null && wifis.size() > 0) {
                wis = writeWifis(connectedWifi, wifis);
            }
            // Every sub-object already exists at this point, so the table can be opened and filled
            // with their offsets only.
            Fingerprint.startFingerprint(builder);
            Fingerprint.addLocation(builder, loc);
            if (ces > 0) {
                Fingerprint.addCell(builder, ces);
            }
            if (wis > 0) {
                Fingerprint.addWifiList(builder, wis);
            }
            int fgr = Fingerprint.endFingerprint(builder);
            // finish records the root table offset; sizedByteArray then copies out only the region
            // that was used.
            builder.finish(fgr);
            return builder.sizedByteArray();
        } catch (Throwable e) {
            ALLog.e("fpsbld", e);
            // ignore
        }
        return null;
    }

    private int writeLocation(AmapLocation location) {
        long time = location.getLocationUtcTime();
        long gpsTime = location.getLocationUtcTime();
        // Degrees are stored as integer millionths, truncated toward zero: a longitude of
        // 116.3974289 becomes 116397428.
        int lon = (int) (location.getLongitude() * 1e6);
        int lat = (int) (location.getLatitude() * 1e6);
        // Altitude, accuracy and speed are truncated to whole units. Bearing is narrowed to short,
        // and the satellite count comes from an optional attribute with a default of 0, narrowed
        // to byte.
        int alt = (int) location.getAltitude();
        int acc = (int) location.getAccuracy();
        int speed = (int) location.getSpeed();
        short direction = (short) location.getBearing();
        byte satelliteCount = (byte) location.getOptAttrInt("satelliteCount", 0);
        return Location.createLocation(builder, gpsTime, time, lon, lat, alt, acc, speed, direction, satelliteCount);
    }


    /**
     * Cached value of the "newapicol" cloud switch. It is null until the first pack call reads it
     * with a default of false, and this class never reads it again after that.
     */
    private static Boolean newApiCloudFlag = null;

    /**
     * Writes each main cell, then the extra-info string, then the neighbor cells, and finally the
     * Cell table, returning that table's offset. It returns -1 as soon as a main cell is none of
     * the five handled types, and the offsets of the cells written before it are then left unused.
     */
    private int writeCells(CellSnapshot cell) {
        //更新时间偏差
        updateCellAges(cell.mainCells);
        int size = cell.mainCells.size();
        int[] majorCellOffset = new int[size];
        for (int i = 0; i < size; i++) {
            AmapCell amapCell = cell.mainCells.get(i);
            int stationId = -1;
            byte stationType = 0;
            if (amapCell instanceof AmapCellGsm) {
                AmapCellGsm cell2g = (AmapCellGsm) amapCell;
                // Without newApi the short form stores only lac, cid, signal strength and psc.
                // With newApi the long form also stores mcc, mnc, arfcn, bsic, asu level and
                // timing advance.
                if (!cell2g.newApi) {
                    stationId = GsmStation.createGsmStation(builder,
                            cell2g.lac,
                            cell2g.cid,
                            cell2g.signalStrength,
                            cell2g.psc);
                } else {
                    stationId = GsmStation.createGsmStationNewApi(builder,
                            cell2g.getMccInt(),
                            cell2g.getMncInt(),
                            cell2g.lac,
                            cell2g.cid,
                            cell2g.signalStrength,
                            cell2g.arfcn,
                            cell2g.bsic,
                            cell2g.asuLevel,
                            cell2g.psc,
                            cell2g.timingAdvance);
                }
                // Main-cell station type codes: GSM 1, CDMA 2, LTE 3, WCDMA 4, NR 5.
                stationType = 1;
            } else if (amapCell instanceof AmapCellLte) {
                AmapCellLte cell4g = (AmapCellLte) amapCell;
                // This one int is either the raw asu level or four packed bytes, depending on the
                // cloud switch.
                int signal = packLteSignal(cell4g.rsrp, cell4g.rsrq, cell4g.rssnr, cell4g.asuLevel);
                stationId = LteStation.createLteStation(builder,
                        cell4g.getMccInt(),
                        cell4g.getMncInt(),
                        cell4g.tac,
                        cell4g.ci,
                        cell4g.pci,
                        cell4g.signalStrength,
                        cell4g.earfcn,
                        signal,
                        cell4g.timingAdvance);
                stationType = 3;
            } else if (amapCell instanceof AmapCellCdma) {
                AmapCellCdma cellCdma = (AmapCellCdma) amapCell;
                if (!cellCdma.newApi) {
                    stationId = CdmaStation.createCdmaStation(builder,
                            cellCdma.sid,
                            cellCdma.nid,
                            cellCdma.bid,
                            cellCdma.latitude,
                            cellCdma.longitude,
                            cellCdma.signalStrength);
                } else {
                    stationId = CdmaStation.createCdmaStationNewApi(builder,
                            cellCdma.sid,
                            cellCdma.nid,
                            cellCdma.bid,
                            cellCdma.latitude,
                            cellCdma.longitude,
                            cellCdma.signalStrength,
                            cellCdma.asuLevel);
                }
                stationType = 2;
            } else if (amapCell instanceof AmapCellWcdma) {
                AmapCellWcdma cellWcdma = (AmapCellWcdma) amapCell;
                stationId = WcdmaStation.createWcdmaStation(builder,
                        cellWcdma.getMccInt(),
                        cellWcdma.getMncInt(),
                        cellWcdma.lac,
                        cellWcdma.cid,
                        cellWcdma.psc,
                        cellWcdma.signalStrength,
                        cellWcdma.uarfcn,
                        cellWcdma.asuLevel);
                stationType = 4;
            } else if (amapCell instanceof AmapCellNr) {
                AmapCellNr cellNr = (AmapCellNr) amapCell;
                int signalNr = packNrSignal(cellNr.ssRsrq, cellNr.ssSinr, cellNr.asuLevel);
                stationId = NrStation.createNrStation(builder,
                        cellNr.getMccInt(),
                        cellNr.getMncInt(),
                        cellNr.tac,
                        cellNr.pci,
                        cellNr.nci,
                        cellNr.signalStrength,
                        signalNr,
                        cellNr.nrarfcn);

                stationType = 5;
            }
            // stationId is still -1 only when no type branch matched.
            if (stationId == -1) {
                return -1;
            }
            // The main and newApi flags become 0/1 bytes, and age is narrowed to short.
            majorCellOffset[i] = MainCell.createMainCell(builder,
                    (byte) (amapCell.main ? 1 : 0),
                    (byte) (amapCell.newApi ? 1 : 0),
                    (short) amapCell.age,
                    stationType,
                    stationId);
        }
        // The string and the main-cell vector have to exist before Cell.createCell can reference
        // their offsets. If createString fails here, SafeFlatBufferBuilder writes an empty string
        // instead.
        int lacCellExtra = builder.createString(cell.extraInfo);
        int majorCellOffsetVector = Cell.createMainCellsVector(builder, majorCellOffset);

        //NeighborCell
        int nsize = cell.neighborCells.size();
        // neighborCells is read without a null check, so it must be non-null; an empty list
        // produces an empty vector.
        int[] neighborCellOffset = new int[nsize];
        for (int i = 0; i < nsize; i++) {
            AmapCell ces = cell.neighborCells.get(i);
            // age in seconds, out-of-range values are stored as Short.MAX_VALUE
            long timeAgeMS = (AmapContext.getPlatformStatus().getCurrentTimeMillis()
                    - ces.lastUpdateUtcMills) / 1000;
            // Integer division: an update 5,500 ms ago gives 5 s. A timestamp in the future gives
            // a negative value, which is clamped as well.
            if (timeAgeMS > Short.MAX_VALUE || timeAgeMS < 0) {
                timeAgeMS = Short.MAX_VALUE;
            }
            // Neighbors of an unhandled type keep type 0 and station id 0 and are still written.
            byte stationType = 0;
            int stationId = 0;
            // Neighbor type codes: GSM, LTE and WCDMA share the lac/cid form under code 1, with
            // LTE putting tac and ci in those slots. CDMA uses 2 and NR uses 3. The leading byte
            // passed to each create call repeats that code.
            if (ces instanceof AmapCellGsm) {
                AmapCellGsm cellLogGsm = (AmapCellGsm) ces;
                stationId = LacCidNeighbor.createLacCidNeighbor(builder,
                        (byte) 1,
                        cellLogGsm.lac,
                        cellLogGsm.cid,
                        (short) timeAgeMS);
                stationType = 1;
            } else if (ces instanceof AmapCellLte) {
                AmapCellLte cellLogLte = (AmapCellLte) ces;
                stationId = LacCidNeighbor.createLacCidNeighbor(builder,
                        (byte) 1,
                        cellLogLte.tac,
                        cellLogLte.ci,
                        (short) timeAgeMS);
                stationType = 1;
            } else if (ces instanceof AmapCellCdma) {
                AmapCellCdma cellLogCdma = (AmapCellCdma) ces;
                stationId = CdmaNeighbor.createCdmaNeighbor(builder,
                        (byte) 2,
                        cellLogCdma.sid,
                        cellLogCdma.nid,
                        cellLogCdma.bid,
                        (short) timeAgeMS);
                stationType = 2;
            } else if (ces instanceof AmapCellWcdma) {
                AmapCellWcdma cellLogWcdma = (AmapCellWcdma) ces;
                stationId = LacCidNeighbor.createLacCidNeighbor(builder,
                        (byte) 1,
                        cellLogWcdma.lac,
                        cellLogWcdma.cid,
                        (short) timeAgeMS);
                stationType = 1;
            } else if (ces instanceof AmapCellNr) {
                AmapCellNr cellNr = (AmapCellNr) ces;
                stationId = NrNeighbor.createNrNeighbor(builder,
                        (byte) 3,
                        cellNr.tac,
                        cellNr.nci,
                        (short) timeAgeMS);
                stationType = 3;
            }
            // Each NeighborCell wraps the station offset with its type code; all of them are
            // collected into one vector in list order.
            neighborCellOffset[i] = NeighborCell.createNeighborCell(builder, stationType, stationId);
        }
        int neighborCellOffsetVector = Cell.createNeighborCellsVector(builder, neighborCellOffset);
        // cellType is stored exactly as the snapshot holds it.
        int cell2 = Cell.createCell(builder,
                lacCellExtra,
                cell.cellType,
                majorCellOffsetVector,
                neighborCellOffsetVector
        );
        return cell2;
    }

    /**
     * Writes one record per scan result and returns the WifiList offset, or -1 for an empty list.
     * Freshness is refreshed first because each record stores it.
     */
    private int writeWifis(long connectedWifi, List<AmapWifi> wifis) {
        updateWifiFreshness(wifis);
        int count = wifis.size();
        int offset = -1;
        if (count > 0) {
            int[] offsets = new int[count];
            for (int i = 0; i < count; i++) {
                AmapWifi wifi = wifis.get(i);
                // The SSID string must be created before the record that points to it.
                int name = builder.createString(wifi.ssid);
                long mac = wifi.mac;
                boolean connected = false;
                // Excluding -1 stops a mac of -1 from being flagged as connected when
                // connectedWifi is also -1.
                if (mac == connectedWifi && mac != -1) {
                    connected = true;
                }
                // rssi and frequency are narrowed to short.
                offsets[i] = RecordWriter.createRecord(builder,
                        connected, mac, (short) wifi.rssi,
                        name, wifi.freshness, (short) wifi.frequency);
            }
            int recordOffset = WifiList.createWifisVector(builder, offsets);
            offset = WifiList.createWifiList(builder, recordOffset);
        }
        return offset;
    }

    private void updateWifiFreshness(List<AmapWifi> wifis) {
        // Overwrites freshness on each caller-owned AmapWifi with the cache age keyed by its mac.
        for (AmapWifi wifi : wifis) {
            wifi.freshness = SignalCache.getWifiAge(wifi.mac);
        }
    }

    //更新时间偏差
    private void updateCellAges(List<AmapCell> cells) {
        if (cells == null || cells.size() == 0) {
            return;
        }
        // Each age is looked up by a key packed from two identifiers: lac/cid, tac/ci, nid/bid for
        // CDMA, and tac with nci cast to int for NR. Cells of any other type keep their existing
        // age.
        for (AmapCell cell : cells) {
            if (cell instanceof AmapCellGsm) {
                AmapCellGsm cellGsm = (AmapCellGsm) cell;
                cell.age = SignalCache.getCellAge(SignalCache.packKey(cellGsm.lac, cellGsm.cid));
            } else if (cell instanceof AmapCellLte) {
                AmapCellLte cellLte = (AmapCellLte) cell;
                cell.age = SignalCache.getCellAge(SignalCache.packKey(cellLte.tac, cellLte.ci));
            } else if (cell instanceof AmapCellWcdma) {
                AmapCellWcdma cellWcdma = (AmapCellWcdma) cell;
                cell.age = SignalCache.getCellAge(SignalCache.packKey(cellWcdma.lac, cellWcdma.cid));
            } else if (cell instanceof AmapCellCdma) {
                AmapCellCdma cellCdma = (AmapCellCdma) cell;
                cell.age = SignalCache.getCellAge(SignalCache.packKey(cellCdma.nid, cellCdma.bid));
            } else if (cell instanceof AmapCellNr) {
                AmapCellNr cellNr = (AmapCellNr) cell;
                cell.age = SignalCache.getCellAge(SignalCache.packKey(cellNr.tac, (int) cellNr.nci));
            }
        }
    }


    // Packs the clamped LTE values into one int (one byte each) when the cloud switch is on
    private static int packLteSignal(int rsrp, int rsrq, int rssnr, int asu) {
        // Lazy read of the switch, shared with packNrSignal through the same static field. When
        // the switch is off, the raw asu level is returned unchanged.
        if (newApiCloudFlag == null) {
            newApiCloudFlag = AmapCloudManager.getInstance().getCloud("newapicol", false);
        }

        if (!newApiCloudFlag) {
            return asu;
        }

        // Each value is clamped to one step beyond its valid range and then shifted to start at 1:
        // rsrp to 1..100, rsrq to 1..50, rssnr to 1..73 and asu to 1..102. Every result stays
        // below 128, so it fits its byte and the top byte never sets the sign bit.
        if (rsrp < -140) {
            rsrp = -141;
        } else if (rsrp > -43) {
            rsrp = -42;
        }
        rsrp += 142;
        if (rsrq < -44) {
            rsrq = -45;
        } else if (rsrq > 3) {
            rsrq = 4;
        }
        rsrq += 46;
        if (rssnr < -30) {
            rssnr = -31;
        } else if (rssnr > 40) {
            rssnr = 41;
        }
        rssnr += 32;
        if (asu < 0) {
            asu = -1;
        } else if (asu > 99) {
            asu = 100;
        }
        asu += 2;

        // Example: rsrp -100, rsrq -10, rssnr 5 and asu 20 become the bytes 42, 36, 37 and 22,
        // which gives 0x2A242516.
        int result = 0;
        result |= rsrp << 24;
        result |= rsrq << 16;
        result |= rssnr << 8;
        result |= asu;
        return result;
    }

    // Packs the clamped NR values into one int (one byte each) when the cloud switch is on
    private static int packNrSignal(int ssRsrq, int ssSinr, int asu) {
        // Uses the same cached switch as packLteSignal; when it is off, the raw asu level is
        // returned.
        if (newApiCloudFlag == null) {
            newApiCloudFlag = AmapCloudManager.getInstance().getCloud("newapicol", false);
        }

        if (!newApiCloudFlag) {
            return asu;
        }

        if (ssRsrq < -140) {
            ssRsrq = -141;
        } else if (ssRsrq > 100) {
            ssRsrq = -42;
        }
        ssRsrq += 142;
        // ssSinr ends up in 1..126 and asu in 1..100 after their offsets, so each fits one byte.
        if (ssSinr < -23) {
            ssSinr = -24;
        } else if (ssSinr > 100) {
            ssSinr = 101;
        }
        ssSinr += 25;
        if (asu < 0) {
            asu = -1;
        } else if (asu > 97) {
            asu = 98;
        }
        asu += 2;

        // Only three bytes are used and the top byte stays 0. Example: ssRsrq -100, ssSinr 10 and
        // asu 30 become 42, 35 and 32, which gives 0x2A2320.
        int result = 0;
        result |= ssRsrq << 16;
        result |= ssSinr << 8;
        result |= asu;
        return result;
    }


}
