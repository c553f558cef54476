package com.Jalmenix.anquan.bean.home;

/** HAS_CALL_COUPON's reply: how many free call coupons the user holds. */
public class HasCallCouponBean {
    private int free_call_coupon;

    public int getFree_call_coupon() {
        return free_call_coupon;
    }
}
