/*
 * Holds a reverse-geocoded address decoded from a response stream. read pulls each value from the
 * ByteReader one after another, so the order of calls in read is the wire layout: moving or
 * skipping one call shifts every later value into the wrong field. Road and Poi are small holders
 * that only read fills, reaching their private fields from the enclosing class. Callers create an
 * empty Address, call read, and then use the getters.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

import com.autonavi.aps.protocol.aps.common.io.ByteReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 应答中的逆地理地址, 字段依声明顺序读出
 */
public class Address {
    private String adcode;
    private String citycode;
    private String country;
    private String province;
    private String city;
    private String district;
    /**
     * Null unless the presence flag just before it in the stream was true.
     */
    private Road road;
    private String street;
    private String number;
    private String aoiname;
    /**
     * Null when the stream gave a negative count, and an empty list when the count was zero.
     */
    private List<Poi> pois;
    private String desc;

    public static class Road {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Poi {
        private String name;

        public String getName() {
            return name;
        }
    }

    public String getAdcode() {
        return adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public Road getRoad() {
        return road;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getAoiname() {
        return aoiname;
    }

    public List<Poi> getPois() {
        return pois;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 道路以一个布尔值标明有无, POI 列表先写个数 (-1 为没有)
     */
    public Address read(ByteReader in) throws IOException {
        adcode = in.readString();
        citycode = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        if (in.readBoolean()) {
            road = new Road();
            road.name = in.readString();
        }
        street = in.readString();
        number = in.readString();
        aoiname = in.readString();
        int count = in.readCount();
        // Example: a count of 2 reads two name strings into two Poi objects, while a count of -1
        // reads nothing here and goes straight on to desc.
        if (count >= 0) {
            pois = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Poi poi = new Poi();
                poi.name = in.readString();
                pois.add(poi);
            }
        }
        desc = in.readString();
        return this;
    }
}
