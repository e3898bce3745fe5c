/*
 * Holds a list of friend rows, each a PlannerCollegeFriendBean with status codes, a name, a
 * register date and a display name.
 */
package com.belvinia.chd56lc.entity;

import java.util.ArrayList;
import java.util.List;

public class PlannerCollegeFriendsInfo {

    /**
     * Starts empty, so getUserinfo does not return null unless setUserinfo is given null; the
     * setter keeps the caller's list without copying.
     */
    private List<PlannerCollegeFriendBean> userinfo = new ArrayList<>();

    public List<PlannerCollegeFriendBean> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<PlannerCollegeFriendBean> userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * A non-static inner class: each instance keeps a reference to an enclosing
     * PlannerCollegeFriendsInfo and cannot be created with new without one.
     */
    public class PlannerCollegeFriendBean {

        private int bank_authstatus;
        private int id_authstatus;
        private String real_name;
        private String register_date;

        /**
         * 拼接后的用户名
         */
        private String view_name;

        public String getRegisterDate() {
            return register_date;
        }

        public void setRegisterDate(String register_date) {
            this.register_date = register_date;
        }

        public String getRealname() {
            return real_name;
        }

        public void setRealname(String realname) {
            this.real_name = realname;
        }

        public int getBankAuthstatus() {
            return bank_authstatus;
        }

        public void setBankAuthsatus(int bank_authstatus) {
            this.bank_authstatus = bank_authstatus;
        }

        public int getIdAuthstatus() {
            return id_authstatus;
        }

        public void setIdAuthstatus(int id_authstatus) {
            this.id_authstatus = id_authstatus;
        }

        public String getViewName() {
            return view_name;
        }

        public void setViewName(String view_name) {
            this.view_name = view_name;
        }
    }
}
