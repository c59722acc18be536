package com.autonavi.aps.protocol.aps.impl.v56.codec;

import com.autonavi.aps.protocol.aps.common.constant.Constant;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.processor.ApsMessage;
import com.autonavi.aps.protocol.aps.common.processor.ApsResponse;
import com.autonavi.aps.protocol.aps.common.processor.BaseCodec;
import com.autonavi.aps.protocol.aps.common.util.CipherUtil;
import com.autonavi.aps.protocol.aps.common.util.CodecUtil;
import com.autonavi.aps.protocol.aps.impl.v56.message.MessageReader;
import com.autonavi.aps.protocol.aps.impl.v56.message.MessageWriter;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.CellInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.DeviceInfo;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.Header;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.LocationInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.NetworkInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.Sector;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.Station;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.WifiAp;
import com.autonavi.aps.protocol.aps.impl.v56.message.V56Packet.WifiInfo2;
import com.autonavi.aps.protocol.aps.impl.v56.vo.V56RequestVo;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.Bluetooths;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellBase;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellBase2;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellExtended;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmNbCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.MainCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;
import com.autonavi.aps.protocol.aps.request.model.fields.gps.GpsInfo;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.message.RawMessage;
import com.autonavi.aps.protocol.aps.request.model.location.LocationRequest;
import com.autonavi.aps.protocol.aps.request.model.vo.RequestVo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ApsV56Codec extends BaseCodec {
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
    DeviceInfo deviceInfo = new DeviceInfo();
    deviceInfo.deviceId = request.getDeviceId();
    deviceInfo.manufacturer = request.getManufacturer();
    deviceInfo.model = request.getModel();
    if (CodecUtil.isNotEmpty(request.getOsVersion())) {
      deviceInfo.osVersion = request.getOsVersion();
    }
    if (CodecUtil.isNotEmpty(request.getAppVersion())) {
      deviceInfo.appVersion = request.getAppVersion();
    }
    if (request.getPackageName() != null) {
      deviceInfo.packageName = request.getPackageName().toString();
    }
    deviceInfo.carrier = request.getCarrier();
    deviceInfo.network = request.getNetwork();
    deviceInfo.language = request.getLanguage();
    deviceInfo.locale = request.getLocale();
    deviceInfo.timezone = request.getTimezone();
    if (CodecUtil.isNotEmpty(request.getRegion())) {
      deviceInfo.region = request.getRegion();
    }

    deviceInfo.sessionId = request.getSessionId();
    return deviceInfo;
  }

  /**
   * 填充历史位置信息
   */
  private WifiInfo2 buildLocationInfo(LocationRequest request) {
    WifiInfo2 wifiInfo = new WifiInfo2();
    if (request.getWifiSsid() != null) {
      wifiInfo.ssid = request.getWifiSsid().getValue();
    }
    if (request.getWifiBssid() != null) {
      wifiInfo.bssid = request.getWifiBssid().getValue();
    }
    if (request.getRawData() != null) {
      wifiInfo.raw = request.getRawData();
    }

    ArrayList<HistoryCells.HistoryCell> caches = request.getHistoryCells();
    if (request.getHistoryCells() != null) {
      ArrayList<WifiAp> aps = new ArrayList<>();
      for (HistoryCells.HistoryCell cell : caches) {
        WifiAp ap = new WifiAp();
        switch (cell.getCellType()) {
          case 1:
            HistoryCells.Type1HistoryCell lte = (HistoryCells.Type1HistoryCell) cell;
            ap.asu = lte.getAsu();
            ap.level = lte.getLevel();
            ap.pci = lte.getPci();
            ap.flags = CodecUtil.packBits((byte) 1, (byte) 0, lte.isServing() ? (byte) 1 : (byte) 0);
            break;
          case 2:
            HistoryCells.Type2HistoryCell cdma = (HistoryCells.Type2HistoryCell) cell;
            ap.level = cdma.getLevel();
            ap.flags = CodecUtil.packBits((byte) 2, (byte) 0, cdma.isServing() ? (byte) 1 : (byte) 0);
            Sector sector = new Sector();
            sector.sid = cdma.getSid();
            sector.nid = cdma.getNid();
            sector.bid = cdma.getBid();
            ap.sector = sector;
            break;
          case 3:
            HistoryCells.Type1HistoryCell w = (HistoryCells.Type3HistoryCell) cell;
            ap.asu = w.getAsu();
            ap.level = w.getLevel();
            ap.pci = w.getPci();
            ap.flags = CodecUtil.packBits((byte) 3, (byte) 0, w.isServing() ? (byte) 1 : (byte) 0);
            break;
          case 4:
            HistoryCells.Type1HistoryCell gsm = (HistoryCells.Type4HistoryCell) cell;
            ap.asu = gsm.getAsu();
            ap.level = gsm.getLevel();
            ap.pci = gsm.getPci();
            ap.flags = CodecUtil.packBits((byte) 4, (byte) 0, gsm.isServing() ? (byte) 1 : (byte) 0);
            break;
          case 5:
            HistoryCells.Type5HistoryCell cmcc = (HistoryCells.Type5HistoryCell) cell;
            ap.asu = cmcc.getAsu();
            ap.level = cmcc.getLevel();
            ap.pci = cmcc.getPci();
            ap.flags = CodecUtil.packBits((byte) 5, (byte) 0, cmcc.isServing() ? (byte) 1 : (byte) 0);
            break;
          default:
            break;
        }
        aps.add(ap);
      }
      wifiInfo.historyCells = aps;
    }

    ArrayList<TrackPoints.TrackPoint> trackPointList = request.getTrackPoints();
    if (trackPointList != null && trackPointList.size() > 0) {
      ArrayList<Station> stations = new ArrayList<>();
      for (TrackPoints.TrackPoint point : trackPointList) {
        Station station = new Station();
        station.y = (int) Math.round(point.getY() * 1e6);
        station.x = (int) Math.round(point.getX() * 1e6);
        station.accuracy = point.getAccuracy();
        station.source = point.getSource().getCode().byteValue();
        station.timestamp = point.getTimestamp();
        stations.add(station);
      }
      wifiInfo.trackPoints = stations;
    }

    ArrayList<HisLocCtxs.HisLocCtx> hisLocCtxLists = request.getHisLocCtxs();
    if (hisLocCtxLists != null && hisLocCtxLists.size() > 0) {
      ArrayList<Station> stations = new ArrayList<>();
      for (HisLocCtxs.HisLocCtx ctx : hisLocCtxLists) {
        Station station = new Station();
        station.y = ctx.getY();
        station.x = ctx.getX();
        station.accuracy = ctx.getAccuracy();
        station.source = HisLocCtxs.HisLocCtx.toSourceCode(ctx.getSource());
        station.timestamp = ctx.getTimestamp();
        stations.add(station);
      }
      wifiInfo.historyLocations = stations;
    }
    return wifiInfo;
  }

  /**
   * 填充wifi列表
   */
  private List<NetworkInfo2> buildWifiList(LocationRequest request) {
    ArrayList<NetworkInfo2> wifiLists = new ArrayList<>();
    MainWifi mainWifi = request.getMainWifi();
    if (mainWifi != null) {
      // 主wifi的信息
      NetworkInfo2 main = new NetworkInfo2();
      main.mac = CodecUtil.parseHex(mainWifi.getMac().getValue());
      main.signal = mainWifi.getSignal();

      String ssid = mainWifi.getSsid();
      if (CodecUtil.isNotEmpty(ssid)) {
        main.ssid = ssid;
      }
      main.channel = mainWifi.getChannel();

      main.flags = CodecUtil.packBits(mainWifi.isConnected() ? (byte)1 :  (byte)0, (byte)1, mainWifi.getFlag());
      wifiLists.add(main);
    }

    ArrayList<NbWifis.NbWifi> nbWifiList = request.getNbWifis();
    if (nbWifiList != null && nbWifiList.size() > 0) {
      NetworkInfo2 network;
      for (NbWifis.NbWifi nbWifi : nbWifiList) {
        network = new NetworkInfo2();
        network.mac = CodecUtil.parseHex(nbWifi.getMac().getValue());
        network.signal = nbWifi.getSignal();
        String ssid = nbWifi.getSsid();
        // ssid不为空才上传属性和值
        if (CodecUtil.isNotEmpty(ssid)) {
          network.ssid = ssid;
        }
        network.channel = nbWifi.getChannel();
        network.timestamp = nbWifi.getTimestamp();
        network.flags = 0;
        wifiLists.add(network);
      }
    }
    return wifiLists;
  }

  /**
   * 填充cell列表
   */
  private List<WifiAp> buildCellList(LocationRequest request) {
    ArrayList<WifiAp> cellLists = new ArrayList<>();
    MainCell mainCell = request.getMainCell();
    if (mainCell != null) {
      WifiAp servingCell = new WifiAp();
      fillServingCell(mainCell, servingCell);
      servingCell.flags = CodecUtil.packBits(mainCell.getCellType(), (byte) 0, (byte) 1);
      cellLists.add(servingCell);
    }
    CdmaCell cdma;
    if ((cdma = request.getCdmaCell()) != null) {
      WifiAp cdmaCell = new WifiAp();
      fillServingCell(cdma, cdmaCell);
      cdmaCell.flags = CodecUtil.packBits(cdma.getCellType(), (byte) 0, (byte) 1);
      cellLists.add(cdmaCell);
    }

    ArrayList<GsmNbCells.GsmNbCell> gsmNbList;
    if ((gsmNbList = request.getGsmNbCells()) != null && gsmNbList.size() > 0) {
      WifiAp nbCell;
      for (GsmNbCells.GsmNbCell gsmNb : gsmNbList) {
        nbCell = new WifiAp();
        nbCell.asu = gsmNb.getAsu();
        nbCell.pci = gsmNb.getPci();
        nbCell.dbm = gsmNb.getDbm();
        nbCell.level = gsmNb.getLevel();
        nbCell.flags = CodecUtil.packBits(gsmNb.getCellType(), (byte)0, (byte)0);
        cellLists.add(nbCell);
      }
    }

    ArrayList<NewApiCells.NewApiCell> newApiCellList;
    if ((newApiCellList = request.getNewApiCells()) != null && newApiCellList.size() > 0) {
      WifiAp cell;
      for (NewApiCells.NewApiCell newCell : newApiCellList) {
        cell = new WifiAp();
        if (1 == newCell.getCellType()) {
          NewApiCells.Type1ApiCell gsm = (NewApiCells.Type1ApiCell) newCell;
          fillServingCell(gsm, cell);
          cell.timing = gsm.getTiming();
          cell.type = gsm.getType();
          cell.timestamp = gsm.getTimestamp();
        } else if (2 == newCell.getCellType()) {
          NewApiCells.Type2ApiCell cdmaCell = (NewApiCells.Type2ApiCell) newCell;
          fillServingCell(cdmaCell, cell);
        } else if (3 == newCell.getCellType()) {
          CellBase lte = (NewApiCells.Type3ApiCell) newCell;
          fillCell(cell, lte.getMa(), lte.getCid(), lte.getAsu(), lte.getPci(), lte.getDbm(), lte.getLevel(),
              lte.getTiming(), lte.getType(), lte.getTimestamp());
        } else if (4 == newCell.getCellType()) {
          CellBase2 cmcc = (NewApiCells.Type4ApiCell) newCell;
          fillCell(cell, cmcc.getMa(), cmcc.getCid(), cmcc.getAsu(), cmcc.getPci(), cmcc.getDbm(), cmcc.getLevel(),
              cmcc.getTiming(), cmcc.getType(), cmcc.getTimestamp());
        } else if (5 == newCell.getCellType()) {
          CellExtended cdmaExt = (NewApiCells.Type5ApiCell) newCell;
          fillCell(cell, cdmaExt.getMa(), cdmaExt.getCid(), cdmaExt.getAsu(), cdmaExt.getPci(), cdmaExt.getDbm(),
              cdmaExt.getLevel(), cdmaExt.getTiming(), cdmaExt.getType(), cdmaExt.getTimestamp());
        }
        cell.flags = newCell.isServing() ? (int) (CodecUtil.packBits(newCell.getCellType(), (byte) 1, (byte) 1))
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
        btCell.mac = CodecUtil.parseHex(blueTooth.getMac().toString());
        if (CodecUtil.isNotEmpty(blueTooth.getName())) {
          btCell.name = blueTooth.getName().getBytes("UTF-8");
        }
        btCell.rssi = blueTooth.getRssi();
        btCell.txPower = blueTooth.getTxPower();
        btCell.deviceClass = blueTooth.getDeviceClass();
        btCell.bondState = blueTooth.getBondState();
        btCell.deviceType = blueTooth.getDeviceType();
        if (CodecUtil.isNotEmpty(blueTooth.getUuid())) {
          btCell.uuid = blueTooth.getUuid();
        }
        btCell.major = blueTooth.getMajor();
        btCell.minor = blueTooth.getMinor();
        btCell.manufacturerId = blueTooth.getManufacturerId();
        btCell.timestamp = blueTooth.getTimestamp();
        btList.add(btCell);
      }
    }
    return btList;
  }

  private Header buildHeader(LocationRequest request) {
    Header header = new Header();
    header.protocolVersion = request.getProtocolVersion().toByte();
    header.sdkVersion = request.getSdkVersion().toByte();
    header.platform = request.getPlatform().toByte();
    header.imsi = request.getImsi();
    header.mac = request.getMac();
    header.androidId = request.getAndroidId();
    header.osVersion = request.getSystemVersion();
    header.serverTime = (int) Math.round(request.getServerTime() * 1e6);
    header.deviceTime = (int) Math.round(request.getDeviceTime() * 1e6);
    header.flags = request.getFlags();
    header.width = request.getWidth();
    header.height = request.getHeight();
    header.density = request.getDensity();
    if (request.getOrientation() != null) {
      header.orientation = request.getOrientation().getValue();
    }
    if (CodecUtil.isNotEmpty(request.getImei())) {
      header.imei = request.getImei();
    }
    return header;
  }

  @Override
  public ApsResponse decode(ApsMessage message) {
    return encodeVo((V56RequestVo) message);
  }

  @Override
  public ApsMessage encode(ApsResponse response) {
    return decodeResult((RawMessage) response);
  }

  /**
   * 转换为内部对象
   */
  public V56RequestVo toVo(LocationRequest request) {
    V56RequestVo responseVo = new V56RequestVo();
    try {
      responseVo.setCryptoConfig(request.getCryptoConfig());
      responseVo.setRequestInfo(request.getRequestInfo());
      V56Packet packet = new V56Packet();
      // 1.填充header
      packet.header = buildHeader(request);

      // 2.填充cell信息
      List<WifiAp> cellLists = buildCellList(request);
      packet.cells.addAll(cellLists);
      // 3.wifi列表
      List<NetworkInfo2> wifiLists = buildWifiList(request);
      packet.wifis.addAll(wifiLists);
      // 4.蓝牙
      packet.bluetooths = buildBluetoothList(request);
      // 5.历史数据
      packet.history = buildLocationInfo(request);
      // gps信息
      LocationInfo2 ll = new LocationInfo2();
      GpsInfo device = request.getGpsInfo();
      if (device != null) {
        ll.longitude = device.getLongitude();
        ll.latitude = device.getLatitude();
        ll.accuracy = device.getAccuracy();
        ll.time = device.getTime();
      }
      packet.gpsInfo = ll;
      packet.deviceInfo = buildBaseInfo(request);
      // 其他
      if(request.getExtra()!=null&&request.getExtra().length!=0){
        packet.extra = request.getExtra();
      }

      responseVo.setPacket(packet);
    } catch (Exception e) {
      responseVo.setStatus(Status.REQ_ENC_ERROR);
    }

    return responseVo;
  }

  @Override
  public RequestVo convertRequest(LocationRequest request) {
    return toVo(request);
  }

  /**
   * 解码
   */
  public V56RequestVo decodeResult(RawMessage re) {
    V56RequestVo vo = new V56RequestVo();
    vo.setCryptoConfig(re.getCryptoConfig());
    vo.setRequestInfo(re.getRequestInfo());
    try {
      byte[] body = re.getBody();
      if (re.getCryptoConfig().isEncrypted()) {
        body = CipherUtil.decrypt(body);
      }
      MessageReader ds = MessageReader.wrap(body, 0, body.length);
      vo.setPacket((V56Packet) new V56Packet().parse(ds));
    } catch (Exception e) {
      vo.setStatus(Status.RES_DEC_ERROR);
    }
    return vo;
  }

  /**
   * 编码
   */
  public RawMessage encodeVo(V56RequestVo v) {
    RawMessage resVo = new RawMessage();
    resVo.setCryptoConfig(v.getCryptoConfig());
    resVo.setRequestInfo(v.getRequestInfo());
    try {
      MessageWriter es = new MessageWriter();
      v.getPacket().writeTo(es);
      byte[] body = es.toByteArray();
      if (v.getCryptoConfig().isEncrypted()) {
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

  private void fillCell(WifiAp c, int ma, int cid, long asu, int pci, byte dbm, int level,
      int timing, int type, int timestamp) {
    // 无效值(Integer.MAX_VALUE)编码为65535
    c.ma = ma==Integer.MAX_VALUE?65535:ma;
    c.cid = cid==Integer.MAX_VALUE?65535:cid;
    c.asu = asu;
    c.pci = pci == Integer.MAX_VALUE ? 65535 : pci;
    c.dbm = dbm;
    c.level = level;
    c.timing = timing;
    c.type = type;
    c.timestamp = timestamp;
  }

  private void fillServingCell(CdmaCell ce, WifiAp c) {
    fillCell(c, ce.getMa(), ce.getCid(), ce.getAsu(), ce.getPci(), ce.getDbm(), ce.getLevel(), 0, 0, 0);
  }

  private void fillServingCell(MainCell base, WifiAp c) {
    c.ma = base.getMa();
    Sector s1 = new Sector();
    s1.bid = base.getBid();
    s1.nid = base.getNid();
    s1.sid = base.getSid();
    s1.lon = base.getLon();
    s1.lat = base.getLat();
    c.sector = s1;
    c.dbm = base.getDbm();
    c.level = base.getLevel();
  }


}
