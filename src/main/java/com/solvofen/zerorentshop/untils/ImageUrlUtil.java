package com.solvofen.zerorentshop.untils;

import android.content.Context;
import android.os.Environment;
import android.text.InputFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the licence and picture screens: amounts and dates read from OCR text, and files
 * for pictures taken or picked.
 */
public class ImageUrlUtil {

    private static final Pattern AMOUNT = Pattern.compile("^\\d*(\\.\\d{0,2})?$");
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D*?(\\d{1,2})\\D*?(\\d{1,2})");

    /**
     * An amount field: digits with at most one point and two decimals. An edit that would break
     * that is refused.
     */
    public static final InputFilter[] filters = new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return AMOUNT.matcher(result).matches() ? null : "";
    }};

    /**
     * A date written as 20200131, 2020年1月31日, 2020.01.31, 2020/1/31 or 2020-01-31, as
     * yyyy-MM-dd. Text without such a date comes back unchanged.
     */
    public static String formatDateToStandard(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        Matcher m = text.matches("\\d{8}")
                ? Pattern.compile("(\\d{4})(\\d{2})(\\d{2})").matcher(text)
                : DATE.matcher(text);
        if (!m.find()) {
            return date;
        }
        return String.format(Locale.US, "%s-%02d-%02d", m.group(1),
                Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    /**
     * The first number in the text, such as "100" from "100万元人民币", or "" when there is none.
     */
    public static String extractNumberFromString(String text) {
        if (text == null) {
            return "";
        }
        Matcher m = NUMBER.matcher(text);
        return m.find() ? m.group() : "";
    }

    /**
     * A new empty file in the shared pictures folder, for the camera to write a photo into.
     */
    public static File createImageFile() throws IOException {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile("JPEG_" + time + "_", ".jpg", dir);
    }

    /**
     * A new empty file in the app's cache, for a copy of a picked picture.
     */
    public static File createTempImageFile(Context context) throws IOException {
        return File.createTempFile("IMG_", ".jpg", context.getCacheDir());
    }

    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
