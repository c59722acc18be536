/*
 * Holds one page of product model records with a page count; each record has an id, category id,
 * name, title, image source, category text, creation time and an integer degree value.
 */
package com.solvofen.zerorentshop.bean;

import java.io.Serializable;
import java.util.List;

public class ProductModelBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Serializable, so a record can be passed whole through Java object serialization.
         */
        public static class RecordsBean implements Serializable {

            private int id;
            private String categoryId;
            private String name;
            private String title;
            private String src;
            private String opeCategoryStr;
            /**
             * Creation time stays a string, so sorting by it compares characters, not dates,
             * unless it is parsed first.
             */
            private String createTime;
            /**
             * Defaults to 0 when never set.
             */
            private int oldNewDegree;

            public int getId() {
                return id;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getSrc() {
                return src;
            }

            public String getOpeCategoryStr() {
                return opeCategoryStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getOldNewDegree() {
                return oldNewDegree;
            }
        }
    }
}
