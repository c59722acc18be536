/*
 * A single-constant enum naming the language of reverse-geocoding results, CHINESE.
 */
package com.autonavi.aps.protocol.aps.request.model.fields;

/**
 * 逆地理结果的语言
 */
public enum RgeoLanguage {
    CHINESE
}
