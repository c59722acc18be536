/*
 * Three-level tree of entries, each with a name and a value. The top level holds SubListBeanX
 * items, and these hold SubListBean leaves that have no children. Nothing here initialises
 * subList, so it stays null unless filled.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class AddressBean {

    private String name;
    private String value;
    private List<SubListBeanX> subList;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<SubListBeanX> getSubList() {
        return subList;
    }

    /**
     * Second level. Its own subList holds the leaves.
     */
    public static class SubListBeanX {

        private String name;
        private String value;
        private List<SubListBean> subList;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        /**
         * Leaf level, with only a name and a value.
         */
        public static class SubListBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
