/*
 * Turns type-5 gather events into position-collection commands sent to the host as JSON such as
 * {"poscol_cmd":0}. Events 1 and 2 send 0 and 2 and record that command; events 3 and 4 act only
 * while the recorded command is 0 and leave it unchanged, so events 1, 3, 4 send 0, 2, 0.
 */
package com.amap.location.sdk.cloud;

import com.amap.gather.bridge.shared.GatherParams;
import com.amap.location.support.icecream.IcecreamHostUtils;
import com.amap.location.support.log.ALLog;

import org.json.JSONException;
import org.json.JSONObject;

public class PosColController {

    private static String lastParam = "";
    private static int lastCommand = -1;

    private static boolean enabled;

    public static void onGatherEvent(int type, int event, long time, long duration, String param) {
        if (type != 5) {
            return;
        }

        switch (event) {
            case 1:
                // A null param is stored as an empty string.
                GatherParams.param = param != null ? param : "";
                sendPosColCommand(0);
                lastCommand = 0;
                break;

            case 2:
                sendPosColCommand(2);
                lastCommand = 2;
                break;

            case 3:
                if (lastCommand == 0) {
                    sendPosColCommand(2);
                }
                break;

            case 4:
                if (lastCommand == 0) {
                    sendPosColCommand(0);
                }
                break;

            default:
                break;
        }
    }

    private static void sendPosColCommand(int command) {
        JSONObject json = new JSONObject();
        try {
            json.put("poscol_cmd", command);
        } catch (JSONException e) {
            ALLog.e("GatherWrapper", e);
        }
        IcecreamHostUtils.sendParam(json.toString());
    }
}
