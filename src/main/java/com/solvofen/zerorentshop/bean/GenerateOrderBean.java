/*
 * Two-level list under data. Each entry has an int id, a name and a child list of id-name pairs.
 * The children have no list of their own, so the tree stops at two levels. Primitive ids read 0
 * when absent.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class GenerateOrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private List<ChildBean> child;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * Leaf entry with only an id and a name.
         */
        public static class ChildBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
