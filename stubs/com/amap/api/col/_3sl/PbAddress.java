/*
 * Stand-in for a protobuf message class that the location engine imports under a renamed name: the
 * address of a "Wanxiang" answer (PbLocationResponse field 4). Fields 1-11 (string): adcode, citycode,
 * country, province, city, district, road, street, number, aoiname, desc; 12 pois (repeated Poi:
 * 1 name).
 */
package com.amap.api.col._3sl;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PbAddress extends PbMessage {

    /** A place near the address. */
    public static class Poi extends PbMessage {

        private String name = "";

        @Override
        boolean readField(int tag, CodedInputStream in) throws IOException {
            if (tag != (1 << 3 | BYTES)) {
                return false;
            }
            name = in.readString();
            return true;
        }

        public String getName() {
            return name;
        }
    }

    private final String[] texts = new String[11];
    private final List<Poi> pois = new ArrayList<Poi>();

    public PbAddress() {
        Arrays.fill(texts, "");
    }

    @Override
    boolean readField(int tag, CodedInputStream in) throws IOException {
        int field = tag >>> 3;
        if (tag == (12 << 3 | BYTES)) {
            pois.add(message(new Poi(), in));
            return true;
        }
        if (field < 1 || field > texts.length || (tag & 7) != BYTES) {
            return false;
        }
        texts[field - 1] = in.readString();
        return true;
    }

    public String getAdcode() {
        return texts[0];
    }

    public String getCitycode() {
        return texts[1];
    }

    public String getCountry() {
        return texts[2];
    }

    public String getProvince() {
        return texts[3];
    }

    public String getCity() {
        return texts[4];
    }

    public String getDistrict() {
        return texts[5];
    }

    public String getRoad() {
        return texts[6];
    }

    public String getStreet() {
        return texts[7];
    }

    public String getNumber() {
        return texts[8];
    }

    public String getAoiname() {
        return texts[9];
    }

    public String getDesc() {
        return texts[10];
    }

    public int getPoisCount() {
        return pois.size();
    }

    public Poi getPois(int index) {
        return pois.get(index);
    }
}
