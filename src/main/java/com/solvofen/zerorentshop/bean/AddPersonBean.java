/*
 * Wraps a list of person records under data.list. Each record has an id, user name, phone, cause
 * and passCheck codes, creator id, creation time, and a contract type with its name. Only id,
 * name, phone and the contract type pair have setters, so only those can be changed after parsing.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class AddPersonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * id, cause and passCheck are boxed Integers and can be null, and unboxing a null one
             * throws NullPointerException.
             */
            private Integer id;
            private String userName;
            private String telphone;
            private Integer cause;
            private Integer passCheck;
            /**
             * createId and createTime are read-only strings, and no date parsing happens here.
             */
            private String createId;
            private String createTime;
            private String contractType;
            private String contractTypeName;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public Integer getCause() {
                return cause;
            }

            public Integer getPassCheck() {
                return passCheck;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContractType() {
                return contractType;
            }

            /**
             * contractType and contractTypeName are set separately, so updating one leaves the
             * other as it was.
             */
            public void setContractType(String contractType) {
                this.contractType = contractType;
            }

            public String getContractTypeName() {
                return contractTypeName;
            }

            public void setContractTypeName(String contractTypeName) {
                this.contractTypeName = contractTypeName;
            }
        }
    }
}
