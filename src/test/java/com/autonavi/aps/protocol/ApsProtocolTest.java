/*
 * Builds one LocationRequest with fixed cell, Wi-Fi and device values and encodes it through a
 * ProtocolDispatcher configured with an Authority, for versions 5.6 and 5.7. It then decodes the
 * body with that version's codec. Writing the decoded message out again must reproduce the encoded
 * body byte for byte, and the tests check where each request value lands. A hand-written answer
 * body, wrapped in a ResponseBase, is decoded for both versions and checked field by field. Bodies
 * cut one byte short must decode to RES_DEC_ERROR, and an answer of version V30 to
 * REQ_ENC_INVALID_VERSION.
 */
package com.autonavi.aps.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.autonavi.aps.protocol.aps.authority.Authority;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.common.enums.Version;
import com.autonavi.aps.protocol.aps.common.io.ByteWriter;
import com.autonavi.aps.protocol.aps.dispatch.ProtocolDispatcher;
import com.autonavi.aps.protocol.aps.impl.v56.codec.ApsV56Codec;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsMessage;
import com.autonavi.aps.protocol.aps.impl.v56.message.ApsWriter;
import com.autonavi.aps.protocol.aps.impl.v56.vo.V56RequestVo;
import com.autonavi.aps.protocol.aps.impl.v57.codec.V57Codec;
import com.autonavi.aps.protocol.aps.impl.v57.model.Payload;
import com.autonavi.aps.protocol.aps.impl.v57.vo.V57Request;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CdmaCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.MainCell;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.NewApiCells;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.MainWifi;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.NbWifis;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiMac;
import com.autonavi.aps.protocol.aps.request.model.location.LocationRequest;
import com.autonavi.aps.protocol.aps.request.model.message.EncodeResult;
import com.autonavi.aps.protocol.aps.response.model.message.ResponseBase;
import com.autonavi.aps.protocol.aps.response.model.result.Response;
import com.autonavi.aps.protocol.aps.response.model.vo.ResponseVo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Redesc;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** APS location requests encoded through ProtocolDispatcher and decoded back, answers decoded into Response. */
public class ApsProtocolTest {

    /**
     * A fresh dispatcher is built and configured before each test, so no state carries from one
     * test to another.
     */
    private ProtocolDispatcher dispatcher;

    @Before
    public void setUp() {
        dispatcher = new ProtocolDispatcher();
        dispatcher.configure(new Authority());
    }

    /** A request with a GSM and a CDMA serving cell, an LTE cell, the connected Wi-Fi and one neighbour. */
    private static LocationRequest request(Version version) {
        LocationRequest request = new LocationRequest();
        request.setVersion(version);
        request.setLicense("license-1");
        request.setKey("key-1");
        request.setModel("Pixel 7");
        request.setOs("Android 14");
        request.setImeiId("861234567890123");
        request.setImsi("460001234567890");
        request.setAdiu("adiu-1");
        request.setNetworkOperator("46000");
        request.setFallbackMac(new WifiMac("02:11:22:33:44:55"));
        request.setMcc((short) 460);
        request.setAltitude(43.5);

        CdmaCell gsm = new CdmaCell();
        gsm.setCellType((byte) 1);
        gsm.setLac(4301);
        gsm.setCid(20571);
        gsm.setSignal(-85);
        request.setGsmCell(gsm);
        MainCell cdma = new MainCell();
        cdma.setCellType((byte) 2);
        cdma.setSystemId(13824);
        cdma.setNetworkId(2);
        cdma.setBaseStationId(4321);
        cdma.setLongitude(116397128);
        cdma.setLatitude(39916527);
        request.setCdmaCell(cdma);
        NewApiCells cells = new NewApiCells();
        NewApiCells.LteApiCell lte = new NewApiCells.LteApiCell();
        lte.setLac(6154);
        lte.setCid(123456789);
        lte.setSignal(-101);
        lte.setPsc(302);
        lte.setMcc(460);
        lte.setMnc(11);
        lte.setRegistered(true);
        cells.add(lte);
        request.setCellsV2(cells);

        MainWifi wifi = new MainWifi();
        wifi.setBssid(new WifiMac("a4:56:02:11:22:33"));
        wifi.setRssi(-48);
        wifi.setSsid("shop");
        wifi.setFrequency(2437);
        wifi.setConnected(true);
        request.setWifiInfo(wifi);
        NbWifis neighbours = new NbWifis();
        NbWifis.NbWifi neighbour = new NbWifis.NbWifi();
        neighbour.setBssid(new WifiMac("00:1a:2b:3c:4d:5e"));
        neighbour.setRssi(-70);
        neighbour.setSsid("cafe");
        neighbour.setFrequency(5180);
        neighbours.add(neighbour);
        request.setNbWifis(neighbours);
        return request;
    }

    /**
     * Writes a decoded V56 message back to bytes so the round trip can be compared with the
     * encoded body.
     */
    private static byte[] written(ApsMessage packet) throws Exception {
        ApsWriter out = new ApsWriter();
        packet.write(out);
        return out.toByteArray();
    }

    /**
     * The V57 counterpart, writing a Payload with a ByteWriter.
     */
    private static byte[] written(Payload payload) throws Exception {
        ByteWriter out = new ByteWriter();
        payload.write(out);
        return out.toByteArray();
    }

    @Test
    public void v56RequestEncodesAndDecodesBackEqual() throws Exception {
        // The encode result carries the body and the request parameters; "ver" is "5.6" for V56.
        EncodeResult encoded = dispatcher.encode(request(Version.V56));
        assertEquals(Status.SUCCESS, encoded.getStatus());
        assertEquals("5.6", encoded.getParams().getParam("ver"));

        // The codec decodes straight from the EncodeResult, reading the same body that encode
        // produced.
        V56RequestVo back = (V56RequestVo) ApsV56Codec.getInstance().decode(encoded);
        assertEquals(Status.SUCCESS, back.getStatus());
        ApsMessage packet = back.getPacket();
        // A byte-for-byte match shows that decoding kept every value the writer emits.
        assertArrayEquals(encoded.getBody(), written(packet));
        assertEquals("460001234567890", packet.header.imsi);
        assertEquals("861234567890123", packet.header.imei);
        assertEquals("Android 14", packet.header.osVersion);
        // The request's fallback MAC appears as the header's mac.
        assertEquals("02:11:22:33:44:55", packet.header.mac);
        assertEquals("adiu-1", packet.device.deviceId);
        assertEquals("Pixel 7", packet.device.model);
        assertEquals("Android 14", packet.device.osVersion);
        assertEquals("46000", packet.device.carrier);
        // In the V56 packet, wifiAps holds the cells in the order CDMA, GSM, LTE. Entry 0's
        // sector.index holds the base station id 4321.
        assertEquals(4321, packet.wifiAps.get(0).sector.index);
        // Entry 1 carries the GSM cell: signal holds its LAC 4301 and frequency holds its CID
        // 20571.
        assertEquals(4301, packet.wifiAps.get(1).signal);
        assertEquals(20571, packet.wifiAps.get(1).frequency);
        // Entry 2's mode holds the LTE cell's PSC, 302.
        assertEquals(302, packet.wifiAps.get(2).mode);
        // networks lists the connected Wi-Fi first. Its time holds the BSSID "a4:56:02:11:22:33"
        // read as the number 0xa45602112233, and its type holds the RSSI -48.
        assertEquals(0xa45602112233L, packet.networks.get(0).time);
        assertEquals(-48, packet.networks.get(0).type);
        // The neighbour comes second, keeping its SSID "cafe".
        assertEquals("cafe", packet.networks.get(1).name);
    }

    @Test
    public void v57RequestEncodesAndDecodesBackEqual() throws Exception {
        EncodeResult encoded = dispatcher.encode(request(Version.V57));
        assertEquals(Status.SUCCESS, encoded.getStatus());
        assertEquals("5.7", encoded.getParams().getParam("ver"));

        V57Request back = (V57Request) V57Codec.getInstance().decode(encoded);
        assertEquals(Status.SUCCESS, back.getStatus());
        Payload payload = back.getPayload();
        assertArrayEquals(encoded.getBody(), written(payload));
        // The request's license is carried in the V57 payload header.
        assertEquals("license-1", payload.header.license);
        // The V57 cells are ordered as in V56: entry 0 is CDMA with base station id 4321, and
        // entry 1 is GSM with LAC 4301 and signal -85.
        assertEquals(4321, payload.cells.get(0).cellLocation.baseStationId);
        assertEquals(4301, payload.cells.get(1).lac);
        assertEquals(-85, payload.cells.get(1).signal);
        assertEquals(123456789, payload.cells.get(2).cid);
        // Entry 0 of wifis is the connected network, with its BSSID stored as the number
        // 0xa45602112233.
        assertEquals(0xa45602112233L, payload.wifis.get(0).bssid);
        assertEquals("cafe", payload.wifis.get(1).ssid);
        assertEquals(5180, payload.wifis.get(1).frequency);
    }

    /** An answer body in V57Data's order: one fix, an address, a semantics entry with its POI. */
    private static byte[] answerBody() throws Exception {
        ByteWriter out = new ByteWriter();
        // These two bytes come back unchanged as the response's payload.
        out.writeBytes(new byte[] {7, 7});
        out.writeString("ctl");
        out.writeBoolean(true);
        out.writeBoolean(true);
        // Six address strings follow; the first, "110101", is read back as the adcode.
        for (String s : new String[] {"110101", "010", "China", "Beijing", "Beijing", "Dongcheng"}) {
            out.writeString(s);
        }
        out.writeBoolean(true);
        // The first string here is read back as the road name.
        out.writeString("Chang'an Avenue");
        out.writeString("Donghuamen");
        out.writeString("1");
        out.writeString("Tiananmen");
        out.writeInt(1);
        // This string becomes the name of the first POI.
        out.writeString("Tiananmen Square");
        out.writeString("Dongcheng, Beijing");
        out.writeInt(1);
        // Longitude, latitude and an accuracy of 30, which come back as the first item of the
        // response.
        out.writeDouble(116.397128);
        out.writeDouble(39.916527);
        out.writeFloat(30f);
        // "3F", "B000A60DA1" and the short 80 come back as the response's message, title and error
        // code.
        out.writeString("3F");
        out.writeString("B000A60DA1");
        out.writeShort(80);
        out.writeBoolean(true);
        // The byte 2 comes back as the response's flag.
        out.writeByte(2);
        out.writeInt(1);
        out.writeDouble(116.397128);
        out.writeDouble(39.916527);
        out.writeFloat(0.9f);
        out.writeString("square");
        out.writeBoolean(true);
        // "1F" becomes the floor of the first semantics entry's POI.
        out.writeString("1F");
        out.writeString("B000A60DA1");
        out.writeString("Tiananmen Square");
        out.writeDouble(116.3975);
        out.writeDouble(39.9087);
        out.writeString("110105");
        out.writeFloat(0.8f);
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeInt(1);
        // The last field is written as null bytes, and the assertions expect getRaw() to be null.
        out.writeBytes(null);
        return out.toByteArray();
    }

    /**
     * Wraps a body in a response header whose desc is Redesc.OK's code and whose retype is 5;
     * decoding returns both.
     */
    private static ResponseBase answer(Version version, byte[] body) {
        ResponseBase answer = new ResponseBase();
        answer.setVersion(version);
        answer.getHeader().setDesc(Redesc.OK.getCode());
        answer.getHeader().setRetype((byte) 5);
        answer.setBody(body);
        return answer;
    }

    @Test
    public void answerDecodesIntoResponse() throws Exception {
        // The same body must decode identically under V56 and V57.
        for (Version version : new Version[] {Version.V56, Version.V57}) {
            ResponseVo vo = dispatcher.decodeResponse(answer(version, answerBody()));
            assertEquals(Status.SUCCESS, vo.getStatus());
            Response response = vo.toResponse();
            assertEquals(Status.SUCCESS, response.getStatus());
            assertEquals(Byte.valueOf((byte) 5), response.getHeader().getRetype());
            assertEquals(116.397128, response.getItems().get(0).getLongitude(), 0);
            assertEquals(39.916527, response.getItems().get(0).getLatitude(), 0);
            assertEquals(30f, response.getItems().get(0).getAccuracy(), 0);
            assertEquals("110101", response.getVo().getAdcode());
            assertEquals("Chang'an Avenue", response.getVo().getRoad().getName());
            assertEquals("Tiananmen Square", response.getVo().getPois().get(0).getName());
            assertEquals("B000A60DA1", response.getTitle());
            assertEquals("3F", response.getMessage());
            assertEquals(80, response.getErrorCode());
            assertEquals(Byte.valueOf((byte) 2), response.getFlag());
            assertEquals("1F", response.getSemantics().get(0).getPoi().getFloor());
            assertEquals(1, response.getSemantics().get(0).getScode());
            assertArrayEquals(new byte[] {7, 7}, response.getPayload());
            assertEquals(null, response.getRaw());
        }
    }

    @Test
    public void malformedBodiesAreRejected() throws Exception {
        EncodeResult v56 = dispatcher.encode(request(Version.V56));
        // Dropping the final byte must yield RES_DEC_ERROR from the codec rather than a thrown
        // exception.
        v56.setBody(Arrays.copyOf(v56.getBody(), v56.getBody().length - 1));
        assertEquals(Status.RES_DEC_ERROR, ApsV56Codec.getInstance().decode(v56).getStatus());

        EncodeResult v57 = dispatcher.encode(request(Version.V57));
        v57.setBody(Arrays.copyOf(v57.getBody(), v57.getBody().length - 1));
        assertEquals(Status.RES_DEC_ERROR, V57Codec.getInstance().decode(v57).getStatus());

        byte[] body = answerBody();
        // A truncated answer still gives a ResponseVo, and its toResponse() is non-null and
        // carries the same error status.
        ResponseVo vo = dispatcher.decodeResponse(answer(Version.V57, Arrays.copyOf(body, body.length - 1)));
        assertEquals(Status.RES_DEC_ERROR, vo.getStatus());
        assertNotNull(vo.toResponse());
        assertEquals(Status.RES_DEC_ERROR, vo.toResponse().getStatus());

        // An answer of a version that has no decoder.
        assertEquals(Status.REQ_ENC_INVALID_VERSION, dispatcher.decodeResponse(answer(Version.V30, body)).getStatus());
    }
}
