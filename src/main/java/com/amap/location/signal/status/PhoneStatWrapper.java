/*
 * Delivers phone-status changes to one listener, passing on only actions whose bits all lie within
 * that listener's mask.
 */
package com.amap.location.signal.status;

import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.util.DataTypeUtils;

import org.json.JSONObject;

public class PhoneStatWrapper extends ListenerWrapper<PhoneStatListener> {

    public PhoneStatWrapper(PhoneStatListener listener, AmapLooper handler) {
        super(listener, handler);
    }

    @Override
    public void handleMessage(int what, int arg1, int arg2, Object obj) {

        switch (what) {
            case 1:
                long action = DataTypeUtils.getLong(arg1, arg2);
                JSONObject o = null;
                if (obj != null) {
                    o = (JSONObject) obj;
                }
                // Example: mask 5 accepts action 1, since 5 & 1 = 1, but skips action 2, since 5 &
                // 2 = 0.
                if ((getListener().getAction() & action) == action) {
                    getListener().onChange(action, o);
                }
                break;
            default:
                break;
        }
    }

}
