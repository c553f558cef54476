/*
 * Models the reply as an outer object holding a nested DataBean with a single boolean flag; both
 * levels can be read and set.
 */
package com.Jalmenix.anquan.bean.message;

/** The whole invSwitchUrl reply: whether binding an inviter is open. */
public class InvSwitchBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Starts as false until it is set or filled.
         */
        private boolean inv_switch;

        public boolean getInv_switch() {
            return inv_switch;
        }

        public void setInv_switch(boolean inv_switch) {
            this.inv_switch = inv_switch;
        }
    }
}
