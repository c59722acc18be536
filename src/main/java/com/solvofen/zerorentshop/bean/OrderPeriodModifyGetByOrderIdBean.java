/*
 * Carries one record pairing original and new rent start and unrent times, together with an id, a
 * reason string and attached file entries.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class OrderPeriodModifyGetByOrderIdBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String applyReason;
        /**
         * All four times are plain strings, so comparing or shifting them requires parsing; a null
         * means the value was never set.
         */
        private String originalRentStart;
        private String originalUnrentTime;
        private String newRentStart;
        private String newUnrentTime;
        /**
         * Each entry exposes only a file URL; the list is null, not empty, when never set, so
         * guard before iterating.
         */
        private List<FileAttributesDtosBean> fileAttributesDtos;

        public int getId() {
            return id;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public String getOriginalRentStart() {
            return originalRentStart;
        }

        public String getOriginalUnrentTime() {
            return originalUnrentTime;
        }

        public String getNewRentStart() {
            return newRentStart;
        }

        public String getNewUnrentTime() {
            return newUnrentTime;
        }

        public List<FileAttributesDtosBean> getFileAttributesDtos() {
            return fileAttributesDtos;
        }

        public static class FileAttributesDtosBean {

            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }
}
