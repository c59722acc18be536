/*
 * Turns a LocationRequest into an ApsMessage packet inside a V56RequestVo, writes that packet to
 * bytes, and parses bytes back into a packet. convert/toVo runs the private builders in a fixed
 * order: header, cells, Wi-Fi, Bluetooth, history and context, GPS, then device info. encode hands
 * the result to encodeVo, which serialises it with ApsWriter and encrypts it when the header asks
 * for it. decode hands an EncodeResult to decodeResult, which decrypts when the header says the
 * body is encrypted and then parses it with MessageReader. Failures inside those steps become a
 * Status on the returned object instead of an exception.
 */
package com.autonavi.aps.protocol.aps.impl.v56.codec;

import com.autonavi.aps.protocol.aps.common.constant.Constant;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.model.BaseMessage;
import com.autonavi.aps.protocol.aps.common.processor.BaseCodec;
import com.autonavi.aps.protocol.aps.common.util.CipherUtil;
import com.autonavi.aps.protocol.aps.common.util.CodecUtil;
import com.autonavi.aps.protocol.aps.impl.v56.message.MessageReader;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsWriter;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.CellInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.DeviceInfo;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.Header;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.LocationInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.NetworkInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.Sector;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.Station;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.WifiAp;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage.WifiInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.vo.V56RequestVo;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.Bluetooths;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmNbCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.MainCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;
import com.autonavi.aps.protocol.aps.request.model.fields.gps.GpsInfo;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;
import com.autonavi.aps.protocol.aps.request.model.location.LocationRequest;
import com.autonavi.aps.protocol.aps.request.model.vo.RequestVo;
import com.autonavi.aps.protocol.aps.response.model.vo.BaseVo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so the one shared instance from getInstance can serve any number of requests.
 */
public class ApsV56Codec extends BaseCodec {
  /**
   * The holder class is not initialised until getInstance first touches it, and JVM class
   * initialisation makes that creation happen only once even across threads.
   */
  private static class InstanceHolder {
    private static final ApsV56Codec INSTANCE = new ApsV56Codec();
  }

  public static ApsV56Codec getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * 填充设备 app 运行环境信息
   */
  private DeviceInfo buildBaseInfo(LocationRequest request) {
    // Device id, model and carrier are copied as-is and may be null; osVersion stays at its
    // default unless the request's OS string is non-empty.
    DeviceInfo deviceInfo = new DeviceInfo();
    deviceInfo.deviceId = request.getAdiu();
    deviceInfo.model = request.getModel();
    if (CodecUtil.isNotEmpty(request.getOs())) {
      deviceInfo.osVersion = request.getOs();
    }
    deviceInfo.carrier = request.getNetworkOperator();
    return deviceInfo;
  }

  /**
   * 填充历史位置信息
   */
  private WifiInfo2 buildLocationInfo(LocationRequest request) {
    // Reuses WifiInfo2 as a container for context data: ssid and bssid carry the context info and
    // context source values, and raw carries the request's raw bytes when present.
    WifiInfo2 wifiInfo = new WifiInfo2();
    if (request.getContextInfo() != null) {
      wifiInfo.ssid = request.getContextInfo().getValue();
    }
    if (request.getContextSource() != null) {
      wifiInfo.bssid = request.getContextSource().getValue();
    }
    if (request.getRawBytes() != null) {
      wifiInfo.raw = request.getRawBytes();
    }

    ArrayList<HistoryCells.HistoryCell> caches = request.getHistoryCells();
    if (request.getHistoryCells() != null) {
      ArrayList<WifiAp> aps = new ArrayList<>();
      for (HistoryCells.HistoryCell cell : caches) {
        WifiAp ap = new WifiAp();
        // Cell types 1 to 5 each choose a concrete history subtype, and flags packs (type, 0,
        // registered), so a registered type-4 entry becomes packBits(4, 0, 1); an unknown type
        // still adds a WifiAp with default fields.
        switch (cell.getCellType()) {
          case 1:
            HistoryCells.GsmHistory lte = (HistoryCells.GsmHistory) cell;
            ap.timestamp = lte.getTime();
            ap.level = lte.getRssi();
            ap.channel = lte.getSignal();
            ap.flags = CodecUtil.packBits((byte) 1, (byte) 0, lte.isRegistered() ? (byte) 1 : (byte) 0);
            break;
          case 2:
            // The CDMA history has no timestamp or channel here; its base station, network and
            // system ids go into a Sector instead.
            HistoryCells.CdmaHistory cdma = (HistoryCells.CdmaHistory) cell;
            ap.level = cdma.getRssi();
            ap.flags = CodecUtil.packBits((byte) 2, (byte) 0, cdma.isRegistered() ? (byte) 1 : (byte) 0);
            Sector sector = new Sector();
            sector.index = cdma.getBaseStationId();
            sector.count = cdma.getNetworkId();
            sector.type = cdma.getSystemId();
            ap.sector = sector;
            break;
          case 3:
            // The cast checks the concrete subtype, and assigning it to a GsmHistory variable
            // gives it the same getters that the GSM case uses.
            HistoryCells.GsmHistory w = (HistoryCells.WcdmaHistory) cell;
            ap.timestamp = w.getTime();
            ap.level = w.getRssi();
            ap.channel = w.getSignal();
            ap.flags = CodecUtil.packBits((byte) 3, (byte) 0, w.isRegistered() ? (byte) 1 : (byte) 0);
            break;
          case 4:
            HistoryCells.GsmHistory gsm = (HistoryCells.LteHistory) cell;
            ap.timestamp = gsm.getTime();
            ap.level = gsm.getRssi();
            ap.channel = gsm.getSignal();
            ap.flags = CodecUtil.packBits((byte) 4, (byte) 0, gsm.isRegistered() ? (byte) 1 : (byte) 0);
            break;
          case 5:
            HistoryCells.TdscdmaHistory cmcc = (HistoryCells.TdscdmaHistory) cell;
            ap.timestamp = cmcc.getTime();
            ap.level = cmcc.getRssi();
            ap.channel = cmcc.getSignal();
            ap.flags = CodecUtil.packBits((byte) 5, (byte) 0, cmcc.isRegistered() ? (byte) 1 : (byte) 0);
            break;
          default:
            break;
        }
        aps.add(ap);
      }
      wifiInfo.aps = aps;
    }

    // Track points fill scans and historical location contexts fill neighbors; when a list is null
    // or empty, its field stays unset.
    ArrayList<TrackPoints.TrackPoint> trackPointList = request.getTrackPoints();
    if (trackPointList != null && trackPointList.size() > 0) {
      ArrayList<Station> stations = new ArrayList<>();
      for (TrackPoints.TrackPoint point : trackPointList) {
        Station station = new Station();
        // Degrees are scaled to integer micro-degrees with rounding, so a longitude of 116.397128
        // becomes 116397128; Math.round yields a long that is then narrowed to int.
        station.type = (int) Math.round(point.getLongitude() * 1e6);
        station.count = (int) Math.round(point.getLatitude() * 1e6);
        station.index = point.getAccuracy();
        station.offset = point.getType().getCode().byteValue();
        station.size = point.getTimestamp();
        stations.add(station);
      }
      wifiInfo.scans = stations;
    }

    ArrayList<HisLocCtxs.HisLocCtx> hisLocCtxLists = request.getHisLocCtxs();
    if (hisLocCtxLists != null && hisLocCtxLists.size() > 0) {
      ArrayList<Station> stations = new ArrayList<>();
      for (HisLocCtxs.HisLocCtx ctx : hisLocCtxLists) {
        Station station = new Station();
        // Unlike track points, these coordinates are copied exactly as the getters return them,
        // with no 1e6 scaling.
        station.type = ctx.getLongitude();
        station.count = ctx.getLatitude();
        station.index = ctx.getAccuracy();
        // The context type is turned into its byte code by HisLocCtx.toCode, whereas track points
        // use getType().getCode().
        station.offset = HisLocCtxs.HisLocCtx.toCode(ctx.getType());
        station.size = ctx.getTimestamp();
        stations.add(station);
      }
      wifiInfo.neighbors = stations;
    }
    return wifiInfo;
  }

  /**
   * 填充wifi列表
   */
  private List<NetworkInfo2> buildWifiList(LocationRequest request) {
    // The connected Wi-Fi, if any, always comes first in the list, followed by the neighbouring
    // networks in request order.
    ArrayList<NetworkInfo2> wifiLists = new ArrayList<>();
    MainWifi mainWifi = request.getWifiInfo();
    if (mainWifi != null) {
      // 主wifi的信息
      NetworkInfo2 main = new NetworkInfo2();
      // The BSSID text is parsed as hex into the time field; a null BSSID throws a
      // NullPointerException, which toVo catches and reports as REQ_ENC_ERROR.
      main.time = CodecUtil.parseHex(mainWifi.getBssid().getValue());
      main.type = mainWifi.getRssi();

      String ssid = mainWifi.getSsid();
      if (CodecUtil.isNotEmpty(ssid)) {
        main.name = ssid;
      }
      main.channel = mainWifi.getFrequency();

      // For the main Wi-Fi, frequency holds packed bits (connected, 1, status); neighbours set it
      // to 0, and only neighbours fill rssi, from getSecure.
      main.frequency = CodecUtil.packBits(mainWifi.isConnected() ? (byte)1 :  (byte)0, (byte)1, mainWifi.getStatus());
      wifiLists.add(main);
    }

    ArrayList<NbWifis.NbWifi> nbWifiList = request.getNbWifis();
    if (nbWifiList != null && nbWifiList.size() > 0) {
      NetworkInfo2 network;
      for (NbWifis.NbWifi nbWifi : nbWifiList) {
        network = new NetworkInfo2();
        network.time = CodecUtil.parseHex(nbWifi.getBssid().getValue());
        network.type = nbWifi.getRssi();
        String ssid = nbWifi.getSsid();
        // ssid不为空才上传属性和值
        if (CodecUtil.isNotEmpty(ssid)) {
          network.name = ssid;
        }
        network.channel = nbWifi.getFrequency();
        network.rssi = nbWifi.getSecure();
        network.frequency = 0;
        wifiLists.add(network);
      }
    }
    return wifiLists;
  }

  /**
   * 填充cell列表
   */
  private List<WifiAp> buildCellList(LocationRequest request) {
    // Output order is: main cell from getCdmaCell, then the cell from getGsmCell, then GSM
    // neighbours, then new-API cells. Serving entries pack (type, 0, 1), neighbours (type, 0, 0),
    // and new-API cells (type, 1, registered).
    ArrayList<WifiAp> cellLists = new ArrayList<>();
    MainCell mainCell = request.getCdmaCell();
    if (mainCell != null) {
      WifiAp servingCell = new WifiAp();
      fillServingCell(mainCell, servingCell);
      servingCell.flags = CodecUtil.packBits(mainCell.getCellType(), (byte) 0, (byte) 1);
      cellLists.add(servingCell);
    }
    CdmaCell cdma;
    if ((cdma = request.getGsmCell()) != null) {
      WifiAp cdmaCell = new WifiAp();
      fillServingCell(cdma, cdmaCell);
      cdmaCell.flags = CodecUtil.packBits(cdma.getCellType(), (byte) 0, (byte) 1);
      cellLists.add(cdmaCell);
    }

    ArrayList<GsmNbCells.NbCell> gsmNbList;
    if ((gsmNbList = request.getGsmNbCells()) != null && gsmNbList.size() > 0) {
      WifiAp nbCell;
      for (GsmNbCells.NbCell gsmNb : gsmNbList) {
        nbCell = new WifiAp();
        nbCell.timestamp = gsmNb.getTime();
        nbCell.channel = gsmNb.getSignal();
        // Neighbour cells carry only time, signal, type and RSSI; lac, cid and the other fields
        // stay at their defaults.
        nbCell.age = gsmNb.getType();
        nbCell.level = gsmNb.getRssi();
        nbCell.flags = CodecUtil.packBits(gsmNb.getCellType(), (byte)0, (byte)0);
        cellLists.add(nbCell);
      }
    }

    ArrayList<NewApiCells.ApiCell> newApiCellList;
    if ((newApiCellList = request.getCellsV2()) != null && newApiCellList.size() > 0) {
      WifiAp cell;
      for (NewApiCells.ApiCell newCell : newApiCellList) {
        cell = new WifiAp();
        // For type 1, the cell first goes through the fillServingCell overload that matches its
        // static type, and then PSC, MCC and MNC overwrite mode, count and quality.
        if (1 == newCell.getCellType()) {
          NewApiCells.GsmApiCell gsm = (NewApiCells.GsmApiCell) newCell;
          fillServingCell(gsm, cell);
          cell.mode = gsm.getPsc();
          cell.count = gsm.getMcc();
          cell.quality = gsm.getMnc();
        } else if (2 == newCell.getCellType()) {
          NewApiCells.CdmaApiCell cdmaCell = (NewApiCells.CdmaApiCell) newCell;
          fillServingCell(cdmaCell, cell);
        } else if (3 == newCell.getCellType()) {
          NewApiCells.WcdmaApiCell lte = (NewApiCells.WcdmaApiCell) newCell;
          fillCell(cell, lte.getLac(), lte.getCid(), lte.getTime(), lte.getSignal(), lte.getType(), lte.getRssi(),
              lte.getPsc(), lte.getMcc(), lte.getMnc());
        } else if (4 == newCell.getCellType()) {
          NewApiCells.LteApiCell cmcc = (NewApiCells.LteApiCell) newCell;
          fillCell(cell, cmcc.getLac(), cmcc.getCid(), cmcc.getTime(), cmcc.getSignal(), cmcc.getType(), cmcc.getRssi(),
              cmcc.getPsc(), cmcc.getMcc(), cmcc.getMnc());
        } else if (5 == newCell.getCellType()) {
          NewApiCells.TdscdmaApiCell cdmaExt = (NewApiCells.TdscdmaApiCell) newCell;
          fillCell(cell, cdmaExt.getLac(), cdmaExt.getCid(), cdmaExt.getTime(), cdmaExt.getSignal(), cdmaExt.getType(),
              cdmaExt.getRssi(), cdmaExt.getPsc(), cdmaExt.getMcc(), cdmaExt.getMnc());
        }
        // The middle bit is 1 for all new-API cells, so a registered LTE cell of type 4 gets
        // packBits(4, 1, 1) and an unregistered one gets packBits(4, 1, 0).
        cell.flags = newCell.isRegistered() ? (int) (CodecUtil.packBits(newCell.getCellType(), (byte) 1, (byte) 1))
            : (int) (CodecUtil.packBits(newCell.getCellType(), (byte) 1, (byte) 0));
        cellLists.add(cell);
      }
    }
    return cellLists;
  }

  /**
   * 填充蓝牙列表
   */
  private List<CellInfo2> buildBluetoothList(LocationRequest request) throws UnsupportedEncodingException {
    ArrayList<Bluetooths.Bluetooth> list = request.getBluetooths();
    ArrayList<CellInfo2> btList = new ArrayList<>();
    if (list != null && list.size() > 0) {
      for (Bluetooths.Bluetooth blueTooth : list) {
        CellInfo2 btCell = new CellInfo2();
        // The MAC's string form is parsed as hex into timestamp; the name is sent as UTF-8 bytes
        // only when non-empty, and the checked UnsupportedEncodingException propagates up to toVo.
        btCell.timestamp = CodecUtil.parseHex(blueTooth.getMac().toString());
        if (CodecUtil.isNotEmpty(blueTooth.getName())) {
          btCell.payload = blueTooth.getName().getBytes("UTF-8");
        }
        // Each Bluetooth attribute is stored in a CellInfo2 field of a different name (type to
        // lac, major to cid, and so on), and the decoder must read them back the same way.
        btCell.lac = blueTooth.getType();
        btCell.cid = blueTooth.getMajor();
        btCell.signal = blueTooth.getMinor();
        btCell.rat = blueTooth.getFlags();
        btCell.psc = blueTooth.getTxPower();
        if (CodecUtil.isNotEmpty(blueTooth.getDescription())) {
          btCell.operator = blueTooth.getDescription();
        }
        btCell.band = blueTooth.getRssi();
        btCell.status = blueTooth.getLastSeen();
        btCell.flags = blueTooth.getDistance();
        btCell.level = blueTooth.getReserved();
        btList.add(btCell);
      }
    }
    return btList;
  }

  private Header buildHeader(LocationRequest request) {
    // IMSI and OS version are copied even when null; mac, androidId and flags are set only when
    // their source objects exist, and imei only when it is non-empty.
    Header header = new Header();
    header.imsi = request.getImsi();
    if (request.getFallbackMac() != null) {
      header.mac = request.getFallbackMac().toString();
    }
    if (request.getExtra() != null) {
      header.androidId = request.getExtra().getAndroidId();
    }
    header.osVersion = request.getOs();
    if (request.getCommon() != null) {
      header.flags = request.getCommon().getValue();
    }
    if (CodecUtil.isNotEmpty(request.getImeiId())) {
      header.imei = request.getImeiId();
    }
    return header;
  }

  /**
   * The cast sits outside any try block, so passing a BaseVo that is not a V56RequestVo throws a
   * ClassCastException to the caller.
   */
  @Override
  public BaseMessage encode(BaseVo message) {
    return encodeVo((V56RequestVo) message);
  }

  @Override
  public BaseVo decode(BaseMessage response) {
    return decodeResult((EncodeResult) response);
  }

  /**
   * 转换为内部对象
   */
  public V56RequestVo toVo(LocationRequest request) {
    // Header and message are set before the try, so they survive a failed build; on any exception
    // the packet is never attached and the status becomes REQ_ENC_ERROR.
    V56RequestVo responseVo = new V56RequestVo();
    try {
      responseVo.setHeader(request.getHeader());
      responseVo.setMessage(request.getMessage());
      ApsMessage packet = new ApsMessage();
      // 1.填充header
      packet.header = buildHeader(request);

      // 2.填充cell信息
      List<WifiAp> cellLists = buildCellList(request);
      packet.wifiAps.addAll(cellLists);
      // 3.wifi列表
      List<NetworkInfo2> wifiLists = buildWifiList(request);
      packet.networks.addAll(wifiLists);
      // 4.蓝牙
      packet.cellInfos = buildBluetoothList(request);
      // 5.历史数据
      packet.wifi = buildLocationInfo(request);
      // gps信息
      LocationInfo2 ll = new LocationInfo2();
      GpsInfo device = request.getGpsInfo();
      if (device != null) {
        ll.mcc = device.getLongitude();
        ll.mnc = device.getLatitude();
        ll.lac = device.getAccuracy();
        ll.cid = device.getTime();
      }
      packet.location = ll;
      packet.device = buildBaseInfo(request);
      // 其他
      if(request.getEncodedBytes()!=null&&request.getEncodedBytes().length!=0){
        packet.extra = request.getEncodedBytes();
      }

      responseVo.setPacket(packet);
    } catch (Exception e) {
      responseVo.setStatus(Status.REQ_ENC_ERROR);
    }

    return responseVo;
  }

  @Override
  public RequestVo convert(LocationRequest request) {
    return toVo(request);
  }

  /**
   * 解码
   */
  public V56RequestVo decodeResult(EncodeResult re) {
    // Header and params are copied first, so the caller sees them even on a decode failure; a null
    // body, a decryption error or a parse error all end up as RES_DEC_ERROR with no packet.
    V56RequestVo vo = new V56RequestVo();
    vo.setHeader(re.getHeader());
    vo.setMessage(re.getParams());
    try {
      byte[] body = re.getBody();
      if (re.getHeader().isEncrypted()) {
        body = CipherUtil.decrypt(body);
      }
      // The reader covers the whole body from offset 0, after any decryption.
      MessageReader ds = MessageReader.wrap(body, 0, body.length);
      vo.setPacket((ApsMessage) new ApsMessage().parse(ds));
    } catch (Exception e) {
      vo.setStatus(Status.RES_DEC_ERROR);
    }
    return vo;
  }

  /**
   * 编码
   */
  public EncodeResult encodeVo(V56RequestVo v) {
    // buildMessage runs outside the try, so an exception there reaches the caller instead of
    // becoming a status.
    EncodeResult resVo = new EncodeResult();
    resVo.setHeader(v.getHeader());
    resVo.setParams(v.buildMessage());
    try {
      ApsWriter es = new ApsWriter();
      v.getPacket().write(es);
      byte[] body = es.toByteArray();
      // An encryption failure is rethrown as EncryptException, and the outer catch turns it into
      // RES_ENC_ERROR; in that case no body is set.
      if (v.getHeader().isEncrypted()) {
        try {
          body = CipherUtil.encrypt(body);
        } catch (Exception e) {
          throw new Constant.EncryptException();
        }
      }
      resVo.setBody(body);
    } catch (Exception e) {
      resVo.setStatus(Status.RES_ENC_ERROR);
    }
    return resVo;
  }

  /**
   * Argument positions map as follows: ma to signal, cid to frequency, asu to timestamp, pci to
   * channel, dbm to age, level to level, timing to mode, type to count, and timestamp to quality.
   */
  private void fillCell(WifiAp c, int ma, int cid, long asu, int pci, byte dbm, int level,
      int timing, int type, int timestamp) {
    // 无效值(Integer.MAX_VALUE)编码为65535
    c.signal = ma==Integer.MAX_VALUE?65535:ma;
    // Only these three inputs go through the sentinel mapping; a cid of 2147483647 becomes 65535,
    // while a MAX_VALUE in level, timing, type or timestamp is passed through unchanged.
    c.frequency = cid==Integer.MAX_VALUE?65535:cid;
    c.timestamp = asu;
    c.channel = pci == Integer.MAX_VALUE ? 65535 : pci;
    c.age = dbm;
    c.level = level;
    c.mode = timing;
    c.count = type;
    c.quality = timestamp;
  }

  private void fillServingCell(CdmaCell ce, WifiAp c) {
    // PSC, MCC and MNC are passed as 0, so mode, count and quality end up zero unless the caller
    // overwrites them afterwards.
    fillCell(c, ce.getLac(), ce.getCid(), ce.getTime(), ce.getSignal(), ce.getType(), ce.getRssi(), 0, 0, 0);
  }

  /**
   * Unlike fillCell, this overload copies lac into signal without the 65535 mapping, and it leaves
   * timestamp, channel and frequency untouched. The system, network and base station ids, together
   * with the longitude and latitude, go into a Sector.
   */
  private void fillServingCell(MainCell base, WifiAp c) {
    c.signal = base.getLac();
    Sector s1 = new Sector();
    s1.type = base.getSystemId();
    s1.count = base.getNetworkId();
    s1.index = base.getBaseStationId();
    s1.offset = base.getLongitude();
    s1.size = base.getLatitude();
    c.sector = s1;
    c.age = base.getType();
    c.level = base.getRssi();
  }


}
