/*
 * Turns protobuf semantics records into a JSON array string, one object per non-null record. Each
 * object holds its coordinates, confidence, scenes and scode, plus nested objects for poi,
 * building, block and area. Nested places carry a floor, while regions do not. A null or empty
 * list yields an empty array.
 */
package com.amap.location.protocol;

import com.amap.api.col._3sl.PbSemantics;
import com.amap.api.col._3sl.PbSemanticsPlace;
import com.amap.api.col._3sl.PbSemanticsRegion;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CellSemanticsJson {

  /**
   * Called by the Wanxiang response path, which stores the result as the location's semantics
   * text.
   */
  public static String toJsonArray(List<PbSemantics> semantics) {
    JSONArray arr = new JSONArray();
    if (semantics != null) {
      for (PbSemantics s : semantics) {
        if (s != null) {
          arr.put(semanticsToJson(s));
        }
      }
    }
    return arr.toString();
  }

  /**
   * org.json drops a key whose value is null, so a missing poi, building, block or area is left
   * out rather than written as null, and so is one whose conversion failed.
   */
  public static JSONObject semanticsToJson(PbSemantics s) {
    JSONObject obj = new JSONObject();
    // If any put throws, for example on a non-finite number, the keys written before it are kept
    // and the rest are skipped. The partial object is still returned.
    try {
      obj.put("lon", s.getLon());
      obj.put("lat", s.getLat());
      obj.put("confidence", s.getConfidence());
      obj.put("scenes", s.getScenes());
      obj.put("poi", poiToJson(s.getPoi()));
      obj.put("building", buildingToJson(s.getBuilding()));
      obj.put("block", blockToJson(s.getBlock()));
      obj.put("area", areaToJson(s.getArea()));
      obj.put("scode", s.getScode());
    } catch (JSONException e) {
      // ignore
    }
    return obj;
  }

  /**
   * Unlike the top level, a failure here discards the whole nested object, which then disappears
   * from the parent.
   */
  private static JSONObject poiToJson(PbSemanticsPlace poi) {
    if (poi == null) {
      return null;
    }
    JSONObject obj = new JSONObject();
    try {
      obj.put("floor", poi.getFloor());
      obj.put("id", poi.getId());
      obj.put("name", poi.getName());
      obj.put("lon", poi.getLon());
      obj.put("lat", poi.getLat());
      obj.put("categoryIds", poi.getCategoryIds());
      obj.put("extConfidence", poi.getExtConfidence());
    } catch (JSONException e) {
      return null;
    }
    return obj;
  }

  private static JSONObject buildingToJson(PbSemanticsPlace building) {
    if (building == null) {
      return null;
    }
    JSONObject obj = new JSONObject();
    try {
      obj.put("floor", building.getFloor());
      obj.put("id", building.getId());
      obj.put("name", building.getName());
      obj.put("lon", building.getLon());
      obj.put("lat", building.getLat());
      obj.put("categoryIds", building.getCategoryIds());
      obj.put("extConfidence", building.getExtConfidence());
    } catch (JSONException e) {
      return null;
    }
    return obj;
  }

  /**
   * Regions have no floor field, so block and area objects get six keys, against seven for poi and
   * building.
   */
  private static JSONObject blockToJson(PbSemanticsRegion block) {
    if (block == null) {
      return null;
    }
    JSONObject obj = new JSONObject();
    try {
      obj.put("id", block.getId());
      obj.put("name", block.getName());
      obj.put("lon", block.getLon());
      obj.put("lat", block.getLat());
      obj.put("categoryIds", block.getCategoryIds());
      obj.put("extConfidence", block.getExtConfidence());
    } catch (JSONException e) {
      return null;
    }
    return obj;
  }

  private static JSONObject areaToJson(PbSemanticsRegion area) {
    if (area == null) {
      return null;
    }
    JSONObject obj = new JSONObject();
    try {
      obj.put("id", area.getId());
      obj.put("name", area.getName());
      obj.put("lon", area.getLon());
      obj.put("lat", area.getLat());
      obj.put("categoryIds", area.getCategoryIds());
      obj.put("extConfidence", area.getExtConfidence());
    } catch (JSONException e) {
      return null;
    }
    return obj;
  }
}
