/*
 * Holds a list of staff records, each with a name, a mobile number and a role name, nested as
 * data.records.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class PersonManagerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String name;
            private String mobile;
            /**
             * The role name arrives as one string and is null when never set.
             */
            private String refactNewRoleName;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRefactNewRoleName() {
                return refactNewRoleName;
            }
        }
    }
}
