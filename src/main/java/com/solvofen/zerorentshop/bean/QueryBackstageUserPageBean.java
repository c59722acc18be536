/*
 * Holds a list of back-office user records, each reduced to a long id and a name, nested as
 * data.records.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class QueryBackstageUserPageBean {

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

            /**
             * Stored as long, so ids beyond the int range survive; narrowing to int would truncate
             * them.
             */
            private long id;
            private String name;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
