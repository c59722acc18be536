/*
 * Told of the phone's status changes (screen, airplane mode, location mode, network, ...): getAction
 * is the set of status bits it asks for, onChange gets one of them and its extras.
 */
package com.amap.location.support.signal.status;

import org.json.JSONObject;

public interface PhoneStatListener {

    long getAction();

    void onChange(long action, JSONObject extra);
}
