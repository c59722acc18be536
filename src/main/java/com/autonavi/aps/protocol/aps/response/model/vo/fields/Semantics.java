/*
 * Decodes the semantic description of a position from a ByteReader. read takes the coordinates,
 * confidence and scenes text, then four optional places in the fixed order poi, building, block,
 * area, and finally the int scode. readPlace checks each place's presence flag and hands the
 * stream to that place's own read. Place holds the fields shared by all four kinds; Poi and
 * Building add a floor string, while Block and Area add nothing. A place that is absent from the
 * stream stays null, so callers must check each getter.
 */
package com.autonavi.aps.protocol.aps.response.model.vo.fields;

import com.autonavi.aps.protocol.aps.common.io.ByteReader;

import java.io.IOException;

/**
 * 位置的语义: 所在的 POI、建筑、街区和区域; 字段依声明顺序读出, 每个部分先以一个布尔值标明有无
 */
public class Semantics {
    private double lon;
    private double lat;
    private float confidence;
    private String scenes;
    private Poi poi;
    private Building building;
    private Block block;
    private Area area;
    private int scode;

    /**
     * 语义中的一个地点
     */
    public abstract static class Place {
        private String id;
        private String name;
        private double lon;
        private double lat;
        private String categoryIds;
        private float extConfidence;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getLon() {
            return lon;
        }

        public double getLat() {
            return lat;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public float getExtConfidence() {
            return extConfidence;
        }

        /**
         * Reads the six common fields in stream order. It is package-private, so code outside this
         * package cannot call it.
         */
        void read(ByteReader in) throws IOException {
            id = in.readString();
            name = in.readString();
            lon = in.readDouble();
            lat = in.readDouble();
            categoryIds = in.readString();
            extConfidence = in.readFloat();
        }
    }

    public static class Poi extends Place {
        private String floor;

        public String getFloor() {
            return floor;
        }

        @Override
        void read(ByteReader in) throws IOException {
            // The floor comes before the common fields in the stream, so it has to be read before
            // calling super.
            floor = in.readString();
            super.read(in);
        }
    }

    public static class Building extends Place {
        private String floor;

        public String getFloor() {
            return floor;
        }

        @Override
        void read(ByteReader in) throws IOException {
            // Same layout as Poi: the floor first, then the common fields.
            floor = in.readString();
            super.read(in);
        }
    }

    /**
     * Block uses only the common Place layout.
     */
    public static class Block extends Place {
    }

    public static class Area extends Place {
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }

    public float getConfidence() {
        return confidence;
    }

    public String getScenes() {
        return scenes;
    }

    public Poi getPoi() {
        return poi;
    }

    public Building getBuilding() {
        return building;
    }

    public Block getBlock() {
        return block;
    }

    public Area getArea() {
        return area;
    }

    public int getScode() {
        return scode;
    }

    public Semantics read(ByteReader in) throws IOException {
        lon = in.readDouble();
        lat = in.readDouble();
        confidence = in.readFloat();
        scenes = in.readString();
        poi = readPlace(in, new Poi());
        building = readPlace(in, new Building());
        block = readPlace(in, new Block());
        area = readPlace(in, new Area());
        scode = in.readInt();
        return this;
    }

    /**
     * When the presence flag is false, this returns null and reads nothing more. Otherwise it
     * fills and returns the given instance, which keeps its concrete type through T.
     */
    private static <T extends Place> T readPlace(ByteReader in, T place) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        place.read(in);
        return place;
    }
}
