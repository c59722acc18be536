/*
 * Two-level list under data. Each entry has an int value, a label and a children list of
 * value-label pairs. The children have no further list, so the tree stops at two levels. Absent
 * values read 0.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class GenerateOrderNewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int value;
        private String label;
        private List<ChildrenBean> children;

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * Leaf entry with only a value and a label.
         */
        public static class ChildrenBean {

            private int value;
            private String label;

            public int getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
