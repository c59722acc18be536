package com.solvofen.zerorentshop.untils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Text, number and date helpers of the screens.
 */
public class StringUtils {

    /**
     * Separates the shown number from its lookup key in a phone field the server sends.
     */
    private static final String PHONE_KEY_SEPARATOR = "|";

    /**
     * The text of an asset file, or "" when it cannot be read.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            LoggerUtil.e("asset " + fileName, e);
        }
        return builder.toString();
    }

    public static String getVerName(Context context) {
        return ApkVersionCodeUtils.getVerName(context);
    }

    /**
     * Whether the dotted version local is lower than server, part by part: "1.2.9" is older than
     * "1.10.0". A missing part counts as 0, and the digits of each part are read, so "2.0-beta"
     * compares as 2.0.
     */
    public static boolean isVersionOlder(String local, String server) {
        if (isEmpty(local) || isEmpty(server)) {
            return false;
        }
        String[] a = local.trim().split("\\.");
        String[] b = server.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * Splits a phone field the server sends. It holds either a number, or the number as shown
     * (usually masked) and the key that getTelAndVerify reveals the full number by, as
     * "shown|key". The map gives "a" the field as sent, "b" the number to show and "c" the key.
     * A plain number is shown masked (its middle four digits as *) and is its own key. The map is
     * raw because callers read it as Map<String, String> and as Map<String, Object>.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map jieMiShouJiFun(String phone) {
        Map<String, String> map = new HashMap<>();
        String value = phone == null ? "" : phone.trim();
        map.put("a", value);
        int separator = value.indexOf(PHONE_KEY_SEPARATOR);
        if (separator >= 0) {
            map.put("b", value.substring(0, separator));
            map.put("c", value.substring(separator + PHONE_KEY_SEPARATOR.length()));
        } else {
            map.put("b", value.length() >= 11 ? value.substring(0, 3) + "****" + value.substring(7) : value);
            map.put("c", value);
        }
        return map;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * The parts of str between the separators; an empty str gives an empty list.
     */
    public static List<String> strToList(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(str.split(java.util.regex.Pattern.quote(separator))));
    }

    /**
     * The file name, without its extension, at the end of an uploaded file's URL; null when there
     * is none.
     */
    public static String extractUidFromUrl(String url) {
        if (isEmpty(url)) {
            return null;
        }
        String path = url.split("[?#]")[0];
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name.isEmpty() ? null : name;
    }

    /**
     * Colours the first place where target stands in text, the string spannable was made from.
     */
    public static void setTextColor(SpannableString spannable, String target, int color, String text) {
        if (target == null || text == null) {
            return;
        }
        int start = text.indexOf(target);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + target.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /**
     * The date days days after today, as yyyy-MM-dd.
     */
    public static String calcuDateByDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * An amount with two decimals, rounded half up: 12.345 gives "12.35".
     */
    public static String getDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount (a number, or its text) with at most two decimals and no trailing zeros: 12.50
     * gives "12.5", 3.0 gives "3"; null or text that is no number gives "0".
     */
    public static String formatDouble(Object value) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return "0";
        }
        amount = amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return amount.scale() < 0 ? amount.setScale(0).toPlainString() : amount.toPlainString();
    }

    public static String clzToJson(Object object) {
        return new Gson().toJson(object);
    }
}
