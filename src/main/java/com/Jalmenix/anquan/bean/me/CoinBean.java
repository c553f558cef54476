package com.Jalmenix.anquan.bean.me;

/** My coins as MY_COIN_INFO returns them: recharged and earned coins and the withdraw fee. */
public class CoinBean {
    private int total_coin;
    private int income_coin;
    private String withdraw_title_content;
    private String withdraw_fee_rate;

    public int getTotal_coin() {
        return total_coin;
    }

    public int getIncome_coin() {
        return income_coin;
    }

    public String getWithdraw_title_content() {
        return withdraw_title_content;
    }

    /** A fraction as text, e.g. "0.2". */
    public String getWithdraw_fee_rate() {
        return withdraw_fee_rate;
    }
}
