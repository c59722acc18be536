/*
 * Pairs one back-office user's profile with a list of function entries under a nested DataBean;
 * both parts stay null unless set reflectively.
 */
package com.solvofen.zerorentshop.bean;

import java.util.List;

public class PermissionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BackstageUserDtoBean backstageUserDto;
        private List<BackstageFunctionChooseDtoListBean> backstageFunctionChooseDtoList;

        public BackstageUserDtoBean getBackstageUserDto() {
            return backstageUserDto;
        }

        public List<BackstageFunctionChooseDtoListBean> getBackstageFunctionChooseDtoList() {
            return backstageFunctionChooseDtoList;
        }

        public static class BackstageUserDtoBean {

            /**
             * Name, mobile, email and status are all strings; because status is kept as text,
             * compare it with equals rather than ==.
             */
            private String name;
            private String mobile;
            private String email;
            private String status;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getEmail() {
                return email;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Has no members, so only the presence and size of the enclosing list carry information.
         */
        public static class BackstageFunctionChooseDtoListBean {
        }
    }
}
