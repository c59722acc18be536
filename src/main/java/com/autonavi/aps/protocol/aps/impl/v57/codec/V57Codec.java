/*
 * Turns a LocationRequest into a V57Request whose Payload collects header, cell, Wi-Fi, Bluetooth,
 * history, device and base-identity records, and converts that Payload to bytes and back. convert
 * and toVo run the private build helpers, which copy request fields into Payload records and
 * scale, pack or map some of the values. encode goes through encodeRequest, which writes the
 * Payload with a ByteWriter and encrypts the bytes when the header says so. decode goes through
 * decodeResponse, which decrypts when flagged and reads a Payload back from a ByteReader. Most
 * failures inside these steps are recorded as a Status on the returned object instead of being
 * thrown.
 */
package com.autonavi.aps.protocol.aps.impl.v57.codec;

import com.autonavi.aps.protocol.aps.common.io.ByteReader;
import com.autonavi.aps.protocol.aps.common.io.ByteWriter;
import com.autonavi.aps.protocol.aps.common.constant.Constant;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.processor.BaseCodec;
import com.autonavi.aps.protocol.aps.common.model.BaseMessage;
import com.autonavi.aps.protocol.aps.response.model.vo.BaseVo;
import com.autonavi.aps.protocol.aps.common.util.CipherUtil;
import com.autonavi.aps.protocol.aps.common.util.CodecUtil;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.BaseInfo;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.BluetoothInfo;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.CellLocation2;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.CellRecord;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.HeaderInfo;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.HistoryInfo;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.LocationRecord;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.TrackInfo;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload.WifiRecord;
import com.autonavi.aps.protocol.aps.impl.v57.vo.V57Request;
import com.autonavi.aps.protocol.aps.request.model.location.LocationRequest;
import com.autonavi.aps.protocol.aps.request.model.vo.RequestVo;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs;
import com.autonavi.aps.protocol.aps.request.model.fields.device.DeviceInfo;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.Bluetooths;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmNbCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.MainCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 协议解析工具类
 */
public class V57Codec extends BaseCodec {

    /**
     * Returns the shared codec held by InstanceHolder; the JVM creates that instance once, under
     * class-initialisation locking, the first time this method touches the holder.
     */
    public static V57Codec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Copies device and app identity fields one-to-one into a new BaseInfo; only the guarded
     * fields below are skipped when their source value is missing.
     */
    private BaseInfo buildBaseInfo(LocationRequest request) {
        BaseInfo childInfo = new BaseInfo();
        childInfo.model = request.getModel();
        childInfo.os = request.getOs();
        childInfo.appName = request.getAppName();
        // IMEI, IMSI and network operator are copied only when CodecUtil.isNotEmpty accepts them,
        // so rejected values leave the BaseInfo field at its default rather than storing the
        // rejected value.
        if (CodecUtil.isNotEmpty(request.getImeiId())) {
            childInfo.imeiId = request.getImeiId();
        }
        if (CodecUtil.isNotEmpty(request.getImsi())) {
            childInfo.imsi = request.getImsi();
        }
        // The fallback MAC is stored as its toString form, and only when present; a null value
        // leaves the field unset.
        if (request.getFallbackMac() != null) {
            childInfo.fallbackMac = request.getFallbackMac().toString();
        }
        childInfo.sdkVersion = request.getSdkVersion();
        childInfo.colVersion = request.getColVersion();
        childInfo.utdId = request.getUtdId();
        childInfo.sn = request.getSn();
        childInfo.oaid = request.getOaid();
        if (CodecUtil.isNotEmpty(request.getNetworkOperator())) {
            childInfo.networkOperator = request.getNetworkOperator();
        }
        childInfo.serverIp = request.getServerIp();
        return childInfo;
    }

    /**
     * Builds the HistoryInfo block from context values, raw bytes, history cells, track points and
     * historical location contexts, converting each list into Payload records.
     */
    private HistoryInfo buildHistoryInfo(LocationRequest request) {
        HistoryInfo childInfo = new HistoryInfo();
        if (request.getContextInfo() != null) {
            childInfo.contextInfo = request.getContextInfo().getValue();
        }
        if (request.getContextSource() != null) {
            childInfo.contextSource = request.getContextSource().getValue();
        }
        if (request.getRawBytes() != null) {
            childInfo.rawBytes = request.getRawBytes();
        }

        List<HistoryCells.HistoryCell> historyCells = request.getHistoryCells();
        // Only null is checked here, so an empty history list still sets historyCells to an empty
        // list, unlike the track and context lists below, which stay unset when empty.
        if (request.getHistoryCells() != null) {
            List<CellRecord> list = new ArrayList<>();
            for (HistoryCells.HistoryCell cell : historyCells) {
                CellRecord item = new CellRecord();
                byte cellType = cell.getCellType();
                // The cell type byte picks which HistoryCells subclass the cast expects; a cell
                // whose type does not match its real class throws ClassCastException, which toVo
                // turns into REQ_ENC_ERROR.
                switch (cellType) {
                    case 1:
                        HistoryCells.GsmHistory gsm = (HistoryCells.GsmHistory) cell;
                        item.time = gsm.getTime();
                        item.rssi = gsm.getRssi();
                        item.signal = gsm.getSignal();
                        // packBits receives the cell type, a constant 0 in the middle slot for
                        // these history records, and 1 or 0 for registered; buildCellInfo uses the
                        // same layout.
                        item.packed = CodecUtil.packBits((byte) 1, (byte) 0, gsm.isRegistered() ? (byte) 1 : 0);
                        break;
                    case 2:
                        // CDMA history carries no time or signal; instead its base station,
                        // network and system ids go into a CellLocation2 attached to the record.
                        HistoryCells.CdmaHistory cdma = (HistoryCells.CdmaHistory) cell;
                        item.rssi = cdma.getRssi();
                        item.packed = CodecUtil.packBits((byte) 2, (byte) 0, cdma.isRegistered() ? (byte) 1 : 0);
                        CellLocation2 cellLocation2 = new CellLocation2();
                        cellLocation2.baseStationId = cdma.getBaseStationId();
                        cellLocation2.networkId = cdma.getNetworkId();
                        cellLocation2.systemId = cdma.getSystemId();
                        item.cellLocation = cellLocation2;
                        break;
                    case 3:
                        HistoryCells.WcdmaHistory wcdma = (HistoryCells.WcdmaHistory) cell;
                        item.time = wcdma.getTime();
                        item.rssi = wcdma.getRssi();
                        item.signal = wcdma.getSignal();
                        item.packed = CodecUtil.packBits((byte) 3, (byte) 0, wcdma.isRegistered() ? (byte) 1 : 0);
                        break;

                    case 4:
                        HistoryCells.LteHistory lte = (HistoryCells.LteHistory) cell;
                        item.time = lte.getTime();
                        item.rssi = lte.getRssi();
                        item.signal = lte.getSignal();
                        item.packed = CodecUtil.packBits((byte) 4, (byte) 0, lte.isRegistered() ? (byte) 1 : 0);
                        break;

                    case 5:
                        HistoryCells.TdscdmaHistory tdscdma = (HistoryCells.TdscdmaHistory) cell;
                        item.time = tdscdma.getTime();
                        item.rssi = tdscdma.getRssi();
                        item.signal = tdscdma.getSignal();
                        item.packed = CodecUtil.packBits((byte) 5, (byte) 0, tdscdma.isRegistered() ? (byte) 1 : 0);
                        break;
                    // An unknown type leaves every field of the record at its default, including
                    // packed.
                    default:
                        break;
                }
                // Every history cell produces a record, even one from the default branch, so the
                // output list always has the same length as the input.
                list.add(item);
            }
            childInfo.historyCells = list;
        }

        List<TrackPoints.TrackPoint> trackPoints = request.getTrackPoints();
        if (trackPoints != null && trackPoints.size() > 0) {
            List<TrackInfo> list = new ArrayList<>();
            for (TrackPoints.TrackPoint trackPoint : trackPoints) {
                TrackInfo info = new TrackInfo();
                // Degrees are scaled to millionths and rounded, so a longitude of 116.397128
                // becomes 116397128.
                info.longitude = (int) Math.round(trackPoint.getLongitude() * 1E6);
                info.latitude = (int) Math.round(trackPoint.getLatitude() * 1E6);
                info.accuracy = trackPoint.getAccuracy();
                // The track point type is stored as the low byte of its numeric code.
                info.type = trackPoint.getType().getCode().byteValue();
                info.timestamp = trackPoint.getTimestamp();
                list.add(info);
            }
            childInfo.trackPoints = list;
        }

        // Historical location contexts reuse the TrackInfo record and follow the same rule as
        // track points: the field is set only when the list is non-empty.
        List<HisLocCtxs.HisLocCtx> hisLocCtxs = request.getHisLocCtxs();
        if (hisLocCtxs != null && hisLocCtxs.size() > 0) {
            List<TrackInfo> list = new ArrayList<>();
            for (HisLocCtxs.HisLocCtx hisLocCtx : hisLocCtxs) {
                TrackInfo info = new TrackInfo();
                // Coordinates and accuracy are copied without the 1E6 scaling used for track
                // points, and the type goes through HisLocCtx.toCode instead of a code lookup.
                info.longitude = hisLocCtx.getLongitude();
                info.latitude = hisLocCtx.getLatitude();
                info.accuracy = hisLocCtx.getAccuracy();
                info.type = HisLocCtxs.HisLocCtx.toCode(hisLocCtx.getType());
                info.timestamp = hisLocCtx.getTimestamp();
                list.add(info);
            }
            childInfo.hisLocCtxs = list;
        }
        return childInfo;
    }

    /**
     * Returns a single list with the connected Wi-Fi record first, when present, followed by each
     * neighbouring Wi-Fi in input order.
     */
    private List<WifiRecord> buildWifiInfo(LocationRequest request) {
        List<WifiRecord> list = new ArrayList<>();

        // mainWifi
        MainWifi mainWifi = request.getWifiInfo();
        if (mainWifi != null) {
            WifiRecord mainWifiRecord = new WifiRecord();
            // The BSSID text is parsed as hex into bytes; a null BSSID or a null value inside it
            // throws here and ends the whole conversion in toVo's catch.
            mainWifiRecord.bssid = CodecUtil.parseHex(mainWifi.getBssid().getValue());
            mainWifiRecord.rssi = mainWifi.getRssi();
            String ssid = mainWifi.getSsid();
            if (CodecUtil.isNotEmpty(ssid)) {
                mainWifiRecord.ssid = ssid;
            }
            mainWifiRecord.frequency = mainWifi.getFrequency();
            // The main Wi-Fi flags pack the connected bit, a constant 1 and the status into a
            // short.
            mainWifiRecord.flags = CodecUtil.packBitsShort((byte) (mainWifi.isConnected() ? 1 : 0), (byte) 1, mainWifi.getStatus());
            list.add(mainWifiRecord);
        }

        // nbWifi
        List<NbWifis.NbWifi> nbWifis = request.getNbWifis();
        if (nbWifis != null && nbWifis.size() > 0) {
            for (NbWifis.NbWifi nbWifi : nbWifis) {
                WifiRecord nbWifiRecord = new WifiRecord();
                nbWifiRecord.bssid = CodecUtil.parseHex(nbWifi.getBssid().getValue());
                nbWifiRecord.rssi = nbWifi.getRssi();
                String ssid = nbWifi.getSsid();
                if (CodecUtil.isNotEmpty(ssid)) {
                    nbWifiRecord.ssid = ssid;
                }
                nbWifiRecord.frequency = nbWifi.getFrequency();
                // Neighbour records set a secure value that the main record never sets, and their
                // flags are always 0.
                nbWifiRecord.secure = nbWifi.getSecure();
                nbWifiRecord.flags = 0;
                list.add(nbWifiRecord);
            }
        }
        return list;
    }

    /**
     * Collects cell records in a fixed order: the main cell, the single cell from getGsmCell,
     * legacy neighbour cells, then cells from getCellsV2.
     */
    private List<CellRecord> buildCellInfo(LocationRequest request) {
        List<CellRecord> list = new ArrayList<>();
        // getCdmaCell returns a MainCell and getGsmCell returns a CdmaCell; each is filled by the
        // helper that matches its returned type.
        MainCell mainCell = request.getCdmaCell();
        if (mainCell != null) {
            CellRecord item = new CellRecord();
            fillMainCell(mainCell, item);
            // Both primary cells pass a middle slot of 0 and a last slot of 1, so they are packed
            // the same way as registered history cells.
            item.packed = CodecUtil.packBits(mainCell.getCellType(), (byte) 0, (byte) 1);
            list.add(item);
        }

        CdmaCell gsmCell = request.getGsmCell();
        if (gsmCell != null) {
            CellRecord item = new CellRecord();
            // fillCdmaCell writes 0 into psc, mcc and mnc, because that legacy cell type carries
            // none of them.
            fillCdmaCell(gsmCell, item);

            item.packed = CodecUtil.packBits(gsmCell.getCellType(), (byte) 0, (byte) 1);
            list.add(item);
        }

        List<GsmNbCells.NbCell> gsmNbCells = request.getGsmNbCells();
        if (gsmNbCells != null && gsmNbCells.size() > 0) {
            for (GsmNbCells.NbCell cell : gsmNbCells) {
                CellRecord item = new CellRecord();
                item.time = cell.getTime();
                item.signal = cell.getSignal();
                item.type = cell.getType();
                item.rssi = cell.getRssi();
                // Legacy neighbour cells carry no lac or cid, only time, signal, type and rssi,
                // and their last packed slot is 0.
                item.packed = CodecUtil.packBits(cell.getCellType(), (byte) 0, (byte) 0);
                list.add(item);
            }
        }

        List<NewApiCells.ApiCell> cells = request.getCellsV2();
        if (cells != null && cells.size() > 0) {
            for (NewApiCells.ApiCell cell : cells) {
                // 仿照上面解析mainCell等信息
                CellRecord item = new CellRecord();
                // Type 1 first fills the shared fields through fillCdmaCell, which zeroes psc, mcc
                // and mnc, and then overwrites those three with the cell's own values; the order
                // must stay this way.
                if (1 == cell.getCellType()) {
                    fillCdmaCell((NewApiCells.GsmApiCell) cell, item);
                    // psc 增加
                    NewApiCells.GsmApiCell gsmCell2 = (NewApiCells.GsmApiCell) cell;
                    item.psc = gsmCell2.getPsc();
                    item.mcc = gsmCell2.getMcc();
                    item.mnc = gsmCell2.getMnc();
                } else if (2 == cell.getCellType()) {
                    // Type 2 reuses the MainCell layout, so it gets a CellLocation2 and no time,
                    // signal or cid.
                    fillMainCell((NewApiCells.CdmaApiCell) cell, item);
                } else if (3 == cell.getCellType()) {
                    NewApiCells.WcdmaApiCell wcdmaCell = (NewApiCells.WcdmaApiCell) cell;
                    // Types 3 to 5 each pass their own fields to fillCell, which applies the
                    // Integer.MAX_VALUE mapping to lac, cid and signal.
                    fillCell(item, wcdmaCell.getLac(), wcdmaCell.getCid(),
                            wcdmaCell.getTime(),
                            wcdmaCell.getSignal(), wcdmaCell.getType(),
                            wcdmaCell.getRssi(), wcdmaCell.getPsc(),
                            wcdmaCell.getMcc(), wcdmaCell.getMnc());
                } else if (4 == cell.getCellType()) {
                    NewApiCells.LteApiCell lteCell = (NewApiCells.LteApiCell) cell;
                    fillCell(item, lteCell.getLac(),
                            lteCell.getCid(), lteCell.getTime(),
                            lteCell.getSignal(), lteCell.getType(),
                            lteCell.getRssi(), lteCell.getPsc(),
                            lteCell.getMcc(), lteCell.getMnc());
                } else if (5 == cell.getCellType()) {
                    NewApiCells.TdscdmaApiCell lteCell = (NewApiCells.TdscdmaApiCell) cell;
                    fillCell(item, lteCell.getLac(),
                            lteCell.getCid(), lteCell.getTime(),
                            lteCell.getSignal(), lteCell.getType(),
                            lteCell.getRssi(), lteCell.getPsc(),
                            lteCell.getMcc(), lteCell.getMnc());
                }
                // Cells from getCellsV2 put 1 in the middle slot, so they can be told apart from
                // the legacy records, and the last slot follows isRegistered; an unknown type
                // still gets packed.
                if (cell.isRegistered()) {
                    item.packed = CodecUtil.packBits(cell.getCellType(), (byte) 1, (byte) 1);
                } else {
                    item.packed = CodecUtil.packBits(cell.getCellType(), (byte) 1, (byte) 0);
                }
                list.add(item);
            }
        }
        return list;
    }

    // Integer.MAX_VALUE 表示无效值，编码为 0xFFFF
    private void fillCell(CellRecord item, int lac, int cid, long time, int signal, byte type, int rssi, int psc,
                          int mcc, int mnc) {
        // For example, lac equal to Integer.MAX_VALUE is stored as 65535, while a real lac of 4660
        // is stored unchanged.
        item.lac = (lac == Integer.MAX_VALUE) ? 0xFFFF : lac;
        item.cid = (cid == Integer.MAX_VALUE) ? 0xFFFF : cid;
        item.time = time;
        item.signal = (signal == Integer.MAX_VALUE) ? 0xFFFF : signal;
        item.type = type;
        // rssi, psc, mcc and mnc are copied without the sentinel mapping, so a MAX_VALUE in them
        // passes through as is.
        item.rssi = rssi;
        item.psc = psc;
        item.mcc = mcc;
        item.mnc = mnc;
    }

    /**
     * Adapts a CdmaCell to fillCell, passing 0 for psc, mcc and mnc.
     */
    private void fillCdmaCell(CdmaCell cdmaCell, CellRecord item) {
        fillCell(item, cdmaCell.getLac(), cdmaCell.getCid(), cdmaCell.getTime(),
                cdmaCell.getSignal(), cdmaCell.getType(),
                cdmaCell.getRssi(), 0, 0, 0);
    }

    /**
     * Fills only lac, type, rssi and a new CellLocation2 holding the system, network and
     * base-station ids plus longitude and latitude; cid, time and signal stay at their defaults
     * and no sentinel mapping is applied.
     */
    private void fillMainCell(MainCell mainCell, CellRecord item) {
        item.lac = mainCell.getLac();
        CellLocation2 cellLocation2 = new CellLocation2();
        cellLocation2.systemId = mainCell.getSystemId();
        cellLocation2.networkId = mainCell.getNetworkId();
        cellLocation2.baseStationId = mainCell.getBaseStationId();
        cellLocation2.longitude = mainCell.getLongitude();
        cellLocation2.latitude = mainCell.getLatitude();
        item.cellLocation = cellLocation2;
        item.type = mainCell.getType();
        item.rssi = mainCell.getRssi();
    }

    /**
     * Converts every Bluetooth entry into a BluetoothInfo in order and returns an empty list, not
     * null, when there are none.
     */
    private List<BluetoothInfo> buildBluetoothInfo(LocationRequest request) throws UnsupportedEncodingException {
        List<Bluetooths.Bluetooth> list = request.getBluetooths();
        List<BluetoothInfo> infoList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (Bluetooths.Bluetooth item : list) {
                BluetoothInfo btInfo = new BluetoothInfo();
                // The MAC's toString text is parsed as hex into bytes.
                btInfo.mac = CodecUtil.parseHex(item.getMac().toString());
                if (CodecUtil.isNotEmpty(item.getName())) {
                    // UTF-8 is a charset every Java runtime must support, so the declared
                    // UnsupportedEncodingException does not occur in practice.
                    btInfo.name = item.getName().getBytes("UTF-8");
                }
                btInfo.type = item.getType();
                btInfo.major = item.getMajor();
                btInfo.minor = item.getMinor();
                btInfo.flags = item.getFlags();
                btInfo.txPower = item.getTxPower();

                if (CodecUtil.isNotEmpty(item.getDescription())) {
                    btInfo.description = item.getDescription();
                }

                btInfo.rssi = item.getRssi();
                btInfo.lastSeen = item.getLastSeen();
                btInfo.distance = item.getDistance();
                btInfo.reserved = item.getReserved();
                infoList.add(btInfo);
            }
        }
        return infoList;
    }

    /**
     * Fills the HeaderInfo from the request's enums, credentials, network codes and scaled motion
     * values; common and tag are set only when present.
     */
    private HeaderInfo buildHeaderInfo(LocationRequest request) {
        HeaderInfo header = new HeaderInfo();
        header.infType = request.getInfType().toByte();
        header.gpsType = request.getGpsType().toByte();
        header.gpsMocking = request.getGpsMocking().toByte();
        header.license = request.getLicense();
        header.key = request.getKey();
        header.source = request.getSource();
        header.adiu = request.getAdiu();
        // Altitude and speed are scaled to millionths, so 43.5 becomes 43500000; the long-to-int
        // cast keeps only the low 32 bits, so results fit only while the magnitude stays below
        // about 2147.48.
        header.altitude = (int) Math.round(request.getAltitude() * 1E6);
        header.speed = (int) Math.round(request.getSpeed() * 1E6);
        header.mcc = request.getMcc();
        header.mnc = request.getMnc();
        header.sid = request.getSid();
        header.nid = request.getNid();
        if (request.getCommon() != null) {
            header.common = request.getCommon().getValue();
        }
        if (CodecUtil.isNotEmpty(request.getTag())) {
            header.tag = request.getTag();
        }
        return header;
    }

    @Override
    public BaseMessage encode(BaseVo vo) {
        // The cast throws ClassCastException for any other BaseVo; it is not caught here and
        // reaches the caller.
        return encodeRequest((V57Request) vo);
    }

    @Override
    public BaseVo decode(BaseMessage message) {
        // Like encode, expects an EncodeResult; any other message type throws before decoding
        // starts.
        return decodeResponse((EncodeResult) message);
    }

    /**
     * Runs the builders in order into a fresh Payload; any exception from them marks the
     * V57Request with REQ_ENC_ERROR instead of being thrown.
     */
    public V57Request toVo(LocationRequest request) {
        V57Request vo = new V57Request();
        try {
            vo.setHeader(request.getHeader());
            vo.setMessage(request.getMessage());

            Payload payload = new Payload();
            payload.header = buildHeaderInfo(request);
            payload.cells.addAll(buildCellInfo(request));
            payload.wifis.addAll(buildWifiInfo(request));
            payload.bluetooths = buildBluetoothInfo(request);
            payload.history = buildHistoryInfo(request);
            LocationRecord locationRecord = new LocationRecord();
            DeviceInfo device = request.getExtra();
            if (device != null) {
                locationRecord.imei = device.getImei();
                locationRecord.androidId = device.getAndroidId();
                locationRecord.serialNumber = device.getSerialNumber();
                locationRecord.macAddress = device.getMacAddress();
            }
            payload.location = locationRecord;
            payload.base = buildBaseInfo(request);
            // Pre-encoded bytes are attached only when non-null and non-empty.
            if (request.getEncodedBytes() != null && request.getEncodedBytes().length != 0) {
                payload.encodedBytes = request.getEncodedBytes();
            }
            // The Payload is attached only after every builder succeeds, so a failed conversion
            // returns a vo with header and message but no payload.
            vo.setPayload(payload);
        } catch (Exception e) {
            vo.setStatus(Status.REQ_ENC_ERROR);
        }
        return vo;
    }

    @Override
    public RequestVo convert(LocationRequest request) {
        return toVo(request);
    }

    /**
     * Rebuilds a V57Request from an EncodeResult: header and message are copied first, then the
     * body is decrypted when the header is marked encrypted and parsed into a Payload.
     */
    public V57Request decodeResponse(EncodeResult param) {
        V57Request vo = new V57Request();
        // This runs outside the try, so a null param or header throws instead of setting a status.
        vo.setHeader(param.getHeader());
        vo.setMessage(param.getParams());
        try {
            byte[] originBytes = param.getBody();
            // The body is decrypted only when the header says it is encrypted; otherwise the raw
            // bytes are read directly.
            if (param.getHeader().isEncrypted()) {
                originBytes = CipherUtil.decrypt(originBytes);
            }
            ByteReader reader = ByteReader.wrap(originBytes, 0, originBytes.length);
            Payload payload = new Payload();
            // read returns the parsed object, which is cast back to Payload; a parse or decrypt
            // failure leaves the payload unset and the status at RES_DEC_ERROR.
            payload = (Payload) payload.read(reader);
            vo.setPayload(payload);
        } catch (Exception e) {
            vo.setStatus(Status.RES_DEC_ERROR);
        }
        return vo;
    }

    /**
     * Serialises the vo's Payload into the result body, encrypting it when the header is marked
     * encrypted; the header and the message from buildMessage are copied before any encoding work.
     */
    public EncodeResult encodeRequest(V57Request vo) {
        EncodeResult result = new EncodeResult();
        result.setHeader(vo.getHeader());
        result.setParams(vo.buildMessage());
        try {
            // 编码
            ByteWriter writer = new ByteWriter();
            vo.getPayload().write(writer);
            byte[] encodedBytes = writer.toByteArray();
            // Any encryption failure is rethrown as Constant.EncryptException, which the outer
            // catch also handles, so it ends with the same RES_ENC_ERROR status.
            if (vo.getHeader().isEncrypted()) {
                try {
                    encodedBytes = CipherUtil.encrypt(encodedBytes);
                } catch (Exception ignore) {
                    throw new Constant.EncryptException();
                }
            }
            // The body is set only after writing and any encryption succeed, so a failed result
            // carries no body.
            result.setBody(encodedBytes);
        } catch (Exception e) {
            //编码失败
            result.setStatus(Status.RES_ENC_ERROR);
        }
        return result;
    }

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which happens on the first getInstance
         * call.
         */
        private static final V57Codec INSTANCE = new V57Codec();
    }
}
