/*
 * Mutable holder for the inputs of a location request: device and app identity strings, cell,
 * Wi-Fi, Bluetooth, GPS and context data. Most identity getters merge two sources. They prefer a
 * value from the request parameters in message that passes CodecUtil.isNotEmpty, and otherwise
 * return the field set through the matching setter. The protocol version is stored only inside
 * message, so setMessage swaps the version and every parameter override at once, and a setVersion
 * call made before setMessage is lost. The remaining getters return their fields, which start as
 * null, zero or a fixed enum default.
 */
package com.autonavi.aps.protocol.aps.request.model.location;

import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.util.CodecUtil;
import com.autonavi.aps.protocol.aps.request.model.fields.Common;
import com.autonavi.aps.protocol.aps.request.model.fields.device.DeviceInfo;
import com.autonavi.aps.protocol.aps.request.model.fields.gps.GpsInfo;
import com.autonavi.aps.protocol.aps.request.model.fields.GpsMocking;
import com.autonavi.aps.protocol.aps.request.model.fields.GpsType;
import com.autonavi.aps.protocol.aps.request.model.fields.HisLocCtxs;
import com.autonavi.aps.protocol.aps.request.model.fields.InfType;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.Bluetooths;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.GsmNbCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.HistoryCells;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.MainCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ContextInfo;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ContextSource;
import com.autonavi.aps.protocol.aps.request.model.fields.context.TrackPoints;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiMac;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;

public class LocationRequest {
  /**
   * Created up front so getHeader returns a usable header unless setHeader is given null.
   */
  private EncodeResult.Header header = new EncodeResult.Header();
  /**
   * Parameter set that the string getters consult first; it is also the only place the version
   * lives.
   */
  private EncodeResult.Params message = new EncodeResult.Params();
  /**
   * Starts as an empty Common and is swapped whole by setCommon.
   */
  private Common common = new Common();
  private String source = null;
  private String license = null;
  private String key = null;
  private String serverIp = null;
  private String model = null;

  private String os = null;
  private String appName = null;
  private String imeiId = null;
  private String imsi = null;
  
  /**
   * Returned only when the "smac" parameter is missing or not in colon-separated form; see
   * getFallbackMac.
   */
  private WifiMac fallbackMac = null;

  private String sdkVersion = null;
  private String colVersion = null;
  
  private String utdId = null;
  private String adiu = null;
  
  private String tag = null;

  /**
   * These defaults hold until set: interface type Unknown, hardware GPS, not mocked, and zero
   * speed and altitude.
   */
  private InfType infType = InfType.Unknown;

  private GpsType gpsType = GpsType.Hardware;
  private GpsMocking gpsMocking = GpsMocking.Real;
  private double speed = 0;

  private double altitude = 0;

  /**
   * All four network codes default to zero and are shorts, so each holds at most 32767.
   */
  private short mcc = 0;
  private short mnc = 0;
  private short sid = 0;
  private short nid = 0;

  private CdmaCell gsmCell = null;
  private MainCell cdmaCell = null;

  /**
   * No initializer, so extra and gpsInfo stay null until their setters run.
   */
  private DeviceInfo extra;
  private GpsInfo gpsInfo;
  
  private String networkOperator = null;
  
  private NewApiCells cellsV2 = null;
  private MainWifi wifiInfo = null;
  private NbWifis nbWifis = null;
  private TrackPoints trackPoints = null;
  private ContextInfo contextInfo = null;
  private Bluetooths bluetooths = null;
  private ContextSource contextSource = null;
  /**
   * Stored and returned by reference; the array is never copied in this class.
   */
  private byte[] rawBytes = null;
  private HistoryCells historyCells = null;
  private String sn = null;
  
  private HisLocCtxs hisLocCtxs = null;
  
  private String oaid = null;

  public double getAltitude() {
    return altitude;
  }

  public short getMcc() {
    return mcc;
  }

  public short getMnc() {
    return mnc;
  }

  public short getSid() {
    return sid;
  }

  public short getNid() {
    return nid;
  }

  public CdmaCell getGsmCell() {
    return gsmCell;
  }

  public MainCell getCdmaCell() {
    return cdmaCell;
  }

  public NewApiCells getCellsV2() {
    return cellsV2;
  }

  public MainWifi getWifiInfo() {
    return wifiInfo;
  }

  public NbWifis getNbWifis() {
    return nbWifis;
  }
  
  public TrackPoints getTrackPoints() {
	    return trackPoints;
  }

  public ContextInfo getContextInfo() {
    return contextInfo;
  }

  public Bluetooths getBluetooths() {
    return bluetooths;
  }

  public ContextSource getContextSource() {
    return contextSource;
  }

  public byte[] getRawBytes() {
    return rawBytes;
  }

  public HistoryCells getHistoryCells() {
    return historyCells;
  }

  public HisLocCtxs getHisLocCtxs() {
    return hisLocCtxs;
  }

  public DeviceInfo getExtra() {
    return extra;
  }

  public GpsInfo getGpsInfo() {
    return gpsInfo;
  }

  /**
   * Read back from message, so the answer changes whenever setMessage installs a different
   * parameter set.
   */
  public Version getVersion() {
    return message.getVersion();
  }

  public EncodeResult.Header getHeader() {
    return header;
  }

  public EncodeResult.Params getMessage() {
    return message;
  }

  public Common getCommon() {
    return common;
  }

  // a non-empty request parameter takes precedence over the stored field
  public String getSource() {
    // Example: with the field set to "app" and no "src" parameter passing CodecUtil.isNotEmpty,
    // the result is "app". With "src" set to "web", the result is "web" whatever the field holds.
    // The parameter key is "src", not "source".
    String source1 = source;
    String source2 = message.getParam("src");
    if (CodecUtil.isNotEmpty(source2)) {
      return source2;
    }
    return source1;
  }

  public String getLicense() {
    String license1 = license;
    // Same precedence as getSource, read from the "license" key; the fallback field may itself be
    // null.
    String license2 = message.getParam("license");
    if (CodecUtil.isNotEmpty(license2)) {
      return license2;
    }
    return license1;
  }

  public String getKey() {
    String key1 = key;
    // The parameter key here is "key"; when it fails the check, the value from setKey is returned,
    // which may be null.
    String key2 = message.getParam("key");
    if (CodecUtil.isNotEmpty(key2)) {
      return key2;
    }
    return key1;
  }

  public String getServerIp() {
    String serverIp1 = serverIp;
    String serverIp2 = message.getParam("serverIp");
    if (CodecUtil.isNotEmpty(serverIp2)) {
      return serverIp2;
    }
    return serverIp1;
  }

  public String getModel() {
    String model1 = model;
    String model2 = message.getParam("model");
    if (CodecUtil.isNotEmpty(model2)) {
      return model2;
    }
    return model1;
  }

  public String getOs() {
    String os1 = os;
    String os2 = message.getParam("os");
    if (CodecUtil.isNotEmpty(os2)) {
      return os2;
    }
    return os1;
  }

  public String getAppName() {
    String appName1 = appName;
    String appName2 = message.getParam("appName");
    if (CodecUtil.isNotEmpty(appName2)) {
      return appName2;
    }
    return appName1;
  }

  public String getImeiId() {
    String imeiId1 = imeiId;
    String imeiId2 = message.getParam("imeiId");
    if (CodecUtil.isNotEmpty(imeiId2)) {
      return imeiId2;
    }
    return imeiId1;
  }

  public String getImsi() {
    String imsi1 = imsi;
    String imsi2 = message.getParam("imsi");
    if (CodecUtil.isNotEmpty(imsi2)) {
      return imsi2;
    }
    return imsi1;
  }

  public String getAdiu() {
    String adiu1 = adiu;
    String adiu2 = message.getParam("adiu");
    if (CodecUtil.isNotEmpty(adiu2)) {
      return adiu2;
    }
    return adiu1;
  }

  public WifiMac getFallbackMac() {    
    // The parameter is read on every call and, when accepted, wrapped in a new WifiMac, so the
    // stored fallbackMac is bypassed. Example: "aa:bb:cc:dd:ee:ff" has 17 characters and splits
    // into 6 parts, so it is used. "aabbccddeeff" has 12 characters, so fallbackMac is returned,
    // which may be null.
    String smac2 = message.getParam("smac");
    // only a colon-separated MAC address (xx:xx:xx:xx:xx:xx) is accepted from the parameters
    if(CodecUtil.isNotEmpty(smac2) && smac2.length() == 17 && smac2.split(":").length == 6) {
      return new WifiMac(smac2);
    }
    return fallbackMac;
  }

  public String getSdkVersion() {
    String sdkVersion1 = sdkVersion;
    // The parameter key is the short "sdkVer", not the field name.
    String sdkVersion2 = message.getParam("sdkVer");
    if (CodecUtil.isNotEmpty(sdkVersion2)) {
      return sdkVersion2;
    }
    return sdkVersion1;
  }

  public String getColVersion() {
    String colVersion1 = colVersion;
    // Likewise read from the short key "colVer".
    String colVersion2 = message.getParam("colVer");
    if (CodecUtil.isNotEmpty(colVersion2)) {
      return colVersion2;
    }
    return colVersion1;
  }

  public String getUtdId() {
      String utdId1 = utdId;
      // utdId, sn, oaid and networkOperator follow the same rule. A parameter of the same name
      // that passes CodecUtil.isNotEmpty wins over the field.
      String utdId2 = message.getParam("utdId");
      if (CodecUtil.isNotEmpty(utdId2)) {
        return utdId2;
      }
      return utdId1;
  }
  
  public String getSn() {
      String sn1 = sn;    
      String sn2 = message.getParam("sn");
      if (CodecUtil.isNotEmpty(sn2)) {
        return sn2;
      }
      return sn1;
  }

  public String getOaid() {
      String oaid1 = oaid;    
      String oaid2 = message.getParam("oaid");
      if (CodecUtil.isNotEmpty(oaid2)) {
        return oaid2;
      }
      return oaid1;
  }
  
  public String getNetworkOperator() {
      String networkOperator1 = networkOperator;
      String networkOperator2 = message.getParam("networkOperator");
      if (CodecUtil.isNotEmpty(networkOperator2)) {
        return networkOperator2;
      }
      return networkOperator1;
  }
  
  public String getTag() {
    // tag, infType, gpsType, gpsMocking and speed have no parameter override and return exactly
    // what was set.
    return tag;
  }

  public InfType getInfType() {
    return infType;
  }

  public GpsType getGpsType() {
    return gpsType;
  }

  public GpsMocking getGpsMocking() {
    return gpsMocking;
  }

  public double getSpeed() {
    return speed;
  }

  public void setHeader(EncodeResult.Header header) {
    this.header = header;
  }

  /**
   * Takes effect only while message lacks a non-empty "license" parameter.
   */
  public void setLicense(String license) {
    this.license = license;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setReservedSn(String reservedSn1) {
  }
  public void setReservedKey(String reservedKey) {
  }
  
  public void setServerIp(String serverIp) {
    this.serverIp = serverIp;
  }

  /**
   * Replacing the parameter set also replaces the version and every override read by the string
   * getters. Call setVersion after this, not before, or the version written earlier is dropped.
   */
  public void setMessage(EncodeResult.Params message) {
    this.message = message;
  }

  public void setAltitude(double altitude) {
    this.altitude = altitude;
  }

  public void setSid(short sid) {
    this.sid = sid;
  }

  public void setNid(short nid) {
    this.nid = nid;
  }

  public void setCommon(Common common) {
    this.common = common;
  }

  public void setMnc(short mnc) {
    this.mnc = mnc;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setImeiId(String imeiId) {
    this.imeiId = imeiId;
  }
  
  public void setImsi(String imsi) {
    this.imsi = imsi;
  }


  public void setAdiu(String adiu) {
    this.adiu = adiu;
  }
  
  public void setSdkVersion(String sdkVersion) {
    this.sdkVersion = sdkVersion;
  }

  public void setColVersion(String colVersion) {
    this.colVersion = colVersion;
  }
  
  public void setUtdId(String utdId) {
      this.utdId = utdId;
  }
  
  public void setOaid(String oaid) {
      this.oaid = oaid;
  }
  
  public void setNetworkOperator(String networkOperator) {
      this.networkOperator = networkOperator;
  }
  
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * The stored value is returned only while message has no "src" parameter passing
   * CodecUtil.isNotEmpty.
   */
  public void setSource(String source) {
    this.source = source;
  }

  /**
   * Returned by getFallbackMac only when "smac" is absent or not shaped like xx:xx:xx:xx:xx:xx.
   */
  public void setFallbackMac(WifiMac fallbackMac) {
    this.fallbackMac = fallbackMac;
  }

  public void setSn(String sn) {
      this.sn = sn;
  }
  
  public void setInfType(InfType infType) {
    this.infType = infType;
  }

  public void setGpsType(GpsType gpsType) {
    this.gpsType = gpsType;
  }

  public void setGpsMocking(GpsMocking gpsMocking) {
    this.gpsMocking = gpsMocking;
  }

  public void setSpeed(double speed) {
    this.speed = speed;
  }

  public void setMcc(short mcc) {
    this.mcc = mcc;
  }


  public void setGsmCell(CdmaCell gsmCell) {
    this.gsmCell = gsmCell;
  }

  public void setCdmaCell(MainCell cdmaCell) {
    this.cdmaCell = cdmaCell;
  }

  public void setCellsV2(NewApiCells cellsV2) {
    this.cellsV2 = cellsV2;
  }

  public void setWifiInfo(MainWifi wifiInfo) {
    this.wifiInfo = wifiInfo;
  }

  public void setNbWifis(NbWifis nbWifis) {
    this.nbWifis = nbWifis;
  }
  
  public void setTrackPoints(TrackPoints trackPoints) {
    this.trackPoints = trackPoints;
  }

  public void setContextInfo(ContextInfo contextInfo) {
    this.contextInfo = contextInfo;
  }

  public void setBluetooths(Bluetooths bluetooths) {
    this.bluetooths = bluetooths;
  }

  public void setContextSource(ContextSource contextSource) {
    this.contextSource = contextSource;
  }

  /**
   * Keeps the caller's array itself, so later changes to it show through getRawBytes.
   */
  public void setRawBytes(byte[] rawBytes) {
    this.rawBytes = rawBytes;
  }

  public void setHistoryCells(HistoryCells historyCells) {
    this.historyCells = historyCells;
  }

  public void setHisLocCtxs(HisLocCtxs hisLocCtxs) {
    this.hisLocCtxs = hisLocCtxs;
  }

  /**
   * Writes into the current message object rather than a field here, which is why getVersion reads
   * it back from message.
   */
  public void setVersion(Version version) {
    this.message.setVersion(version);
  }

  public void setExtra(DeviceInfo extra) {
    this.extra = extra;
  }

  public void setGpsInfo(GpsInfo gpsInfo) {
    this.gpsInfo = gpsInfo;
  }

  public GsmNbCells getGsmNbCells() {
    return null;
  }
  
  public byte[] getEncodedBytes(){
      return null;
  }
}
