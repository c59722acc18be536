package com.amap.location.protocol.config;

/**
 * where the location requests go; the version is appended to each URL
 */
public class ProtocolConstants {

    public static String apsHost = "aps.example/APS/r?ver=";

    public static String alternateUrl = "http://aps-alt.example/APS/r?ver=";

    public static String overseasUrl = "https://aps-overseas.example/APS/r?ver=";

    /** who sends the request */
    public static String requestSource = "nlsdk";
}
