/*
 * Holds one record's id and integer status together with two address objects: a newer one with
 * name, telephone and address, and another with only an address.
 */
package com.solvofen.zerorentshop.bean;

public class ShowSendBtnBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * An int code that reads 0 when never set, so an absent status looks like status 0.
         */
        private int status;
        private NewUserAddressDtoBean newUserAddressDto;
        /**
         * Either address object may be null on its own, so check the one you read rather than
         * assuming both are present.
         */
        private UserAddressDtoBean userAddressDto;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public NewUserAddressDtoBean getNewUserAddressDto() {
            return newUserAddressDto;
        }

        public UserAddressDtoBean getUserAddressDto() {
            return userAddressDto;
        }

        public static class NewUserAddressDtoBean {

            private String name;
            private String telephone;
            private String address;

            public String getName() {
                return name;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class UserAddressDtoBean {

            private String address;

            public String getAddress() {
                return address;
            }
        }
    }
}
