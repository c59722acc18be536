// The search and geocoding server that the AMap search stand-ins (PoiSearch, GeocodeSearch) and the
// location stand-in's addresses ask, in place of the maker's servers: it answers from a POI table, a
// JSON array of {id, name, type, province, city, district, address, lat, lng}, read from the file named
// by the system property "amap.poi.table" (default "stubs/amap-poi.json", relative to the working
// directory, which is the project's root under Maven). The file is read again when the property names
// another file. Keyword search matches names and addresses; reverse geocoding takes the nearest place.
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class SearchServer {
    public static final String TABLE_PROPERTY = "amap.poi.table";
    public static final String DEFAULT_TABLE = "stubs/amap-poi.json";
    /** The result codes that the app's callbacks read: success, a bad request, no answer from the server. */
    public static final int OK = 1000;
    public static final int BAD_REQUEST = 1003;
    public static final int UNREACHABLE = 1806;

    /** One place of the table. */
    public static final class Place {
        public String id;
        public String name;
        public String type;
        public String province;
        public String city;
        public String district;
        public String address;
        public double lat;
        public double lng;

        /** The address written out in full: province, city (unless the same), district, street address. */
        public String fullAddress() {
            StringBuilder s = new StringBuilder(nonNull(province));
            if (!nonNull(city).equals(nonNull(province))) {
                s.append(nonNull(city));
            }
            return s.append(nonNull(district)).append(nonNull(address)).toString();
        }
    }

    private static String loadedFrom;
    private static List<Place> places;

    private SearchServer() {
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static synchronized List<Place> places() throws IOException {
        String path = System.getProperty(TABLE_PROPERTY, DEFAULT_TABLE);
        if (!path.equals(loadedFrom)) {
            try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
                Place[] read = new Gson().fromJson(in, Place[].class);
                places = read == null ? new ArrayList<>() : Arrays.asList(read);
                loadedFrom = path;
            } catch (RuntimeException e) {
                throw new IOException("POI table " + path + " cannot be read", e);
            }
        }
        return places;
    }

    /**
     * The places whose name or address holds every word of the keyword (and whose type holds the type,
     * when one is given); those in the given city come first.
     */
    public static List<Place> find(String keyword, String type, String city) throws IOException {
        String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Place> inCity = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        for (Place place : places()) {
            String text = (nonNull(place.name) + " " + place.fullAddress()).toLowerCase(Locale.ROOT);
            boolean match = type == null || type.isEmpty() || nonNull(place.type).contains(type);
            for (String word : words) {
                match &= text.contains(word);
            }
            if (match) {
                String placeCity = nonNull(place.city);
                boolean sameCity = city != null && !city.isEmpty() && !placeCity.isEmpty()
                        && (placeCity.contains(city) || city.contains(placeCity));
                (sameCity ? inCity : elsewhere).add(place);
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }

    /** The place nearest to the point, or null when the table is empty. */
    public static Place nearest(double lat, double lng) throws IOException {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : places()) {
            double d = distance(lat, lng, place.lat, place.lng);
            if (d < bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** The great-circle distance between two points, in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(Math.min(1, a)));
    }
}
