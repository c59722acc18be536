/*
 * The answer of the location discern: its code (the answering stage's, or the manager's: negative
 * for errors), which kind of discern answered, how confident it is and a message.
 */
package com.amap.location.api.define;

import org.json.JSONException;
import org.json.JSONObject;

public class VALocationResult {

    public int code;
    public int discernType;
    public int confidence;
    public String msg;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("discernType", discernType);
            json.put("confidence", confidence);
            json.put("msg", msg);
        } catch (JSONException e) {
            // the keys are plain and the values numbers or text: put does not fail
        }
        return json;
    }
}
