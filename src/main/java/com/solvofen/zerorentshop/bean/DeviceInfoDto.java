/*
 * Captures one device's code, color, IMEI and picture list at construction and renders them as
 * text through toString. It has no getters or setters.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class DeviceInfoDto {

    private String code;
    private String color;

    private List<PictureDto> pictures;

    /**
     * Stores the list reference it receives, so later changes to the caller's list show up here.
     */
    public DeviceInfoDto(String code, String color, String imei, List<PictureDto> pictures) {
        this.code = code;
        this.color = color;
        this.pictures = pictures;
        this.imei = imei;
    }

    private String imei;

    @Override
    public String toString() {
        // Prints pictures through List.toString, which calls PictureDto.toString for each entry.
        return "DeviceInfoDto{" +
                "code='" + code + '\'' +
                ", color='" + color + '\'' +
                ", IMEI='" + imei + '\'' +
                ", pictures=" + pictures +
                '}';
    }

    public static class PictureDto {
        private String url;

        public PictureDto(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "PictureDto{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }
}
