/*
 * Validates and normalizes administrative-region codes given as strings, and derives a
 * three-character country code from them.
 */
package com.amap.location.protocol;

import android.text.TextUtils;

import com.amap.location.support.log.ALLog;

/**
 * adcode convert utils
 */
public class AdcodeUtils {

    public static boolean isValidAdcode(String adcode) {
        if (TextUtils.isEmpty(adcode)) return false;
        if (adcode.length() > 9 || adcode.length() < 6) {
            return false;
        }
        return true;
    }

    public static String normalizeAdcode(String adcode) {
        return padAdcode(adcode);
    }

    public static String getCountryCode(String adcode) {
        String str = normalizeAdcode(adcode);
        // Validity is judged on the raw input, not the padded form. For example, "110101.0" passes
        // with length 8, pads to "110101" and yields "156", the value used for six-digit codes.
        if (TextUtils.isEmpty(str) || !isValidAdcode(adcode)) {
            return "";
        }

        if (str.length() == 6) {
            return "156";
        } else {
            // Longer codes give their first three characters. For example, "81234567" pads to
            // "081234567" and gives "081".
            return str.substring(0, 3);
        }
    }

    private static String padAdcode(String adcode) {
        String adcodeStr = "";

        if (TextUtils.isEmpty(adcode)) {
            return adcodeStr;
        }

        try {
            if (adcode.contains(".")) {
                // Decimal text is truncated through float, so "110101.0" becomes "110101". If
                // parsing fails, the text is used unchanged.
                adcode = String.valueOf((int) Float.valueOf(adcode).floatValue());
            }
        } catch (Exception e) {
            //ignore
        }

        // Seven- and eight-digit codes are zero-padded to nine digits. Any length outside 6 to 9
        // yields an empty string.
        switch (adcode.length()) {
        case 6:
            adcodeStr = adcode;
            break;
        case 7:
            adcodeStr = "00" + adcode;
            break;
        case 8:
            adcodeStr = "0" + adcode;
            break;
        case 9:
            adcodeStr = adcode;
            break;
        default:
            ALLog.i("GlobalDBUtil", "invalid adcode:" + adcode);
            break;
        }

        return adcodeStr;
    }
}
