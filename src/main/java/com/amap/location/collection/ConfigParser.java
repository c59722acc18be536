/*
 * Reads the collection's cloud settings into its config: "fps" and "track" (1 on, 0 off) switch the
 * fingerprint and track collection, "track_level" sets the track level; a missing key keeps the value.
 */
package com.amap.location.collection;

import org.json.JSONObject;

class ConfigParser {

    static void parse(JSONObject data, CollectionConfig config) {
        if (data == null || config == null) {
            return;
        }
        if (data.has("fps")) {
            config.getHotAreaConfig().setFpsEnabled(data.optInt("fps", 1) == 1);
        }
        if (data.has("track")) {
            config.getTrackConfig().setEnabled(data.optInt("track", 0) == 1);
        }
        if (data.has("track_level")) {
            config.getTrackConfig().setScene(data.optString("track_level"));
        }
    }
}
