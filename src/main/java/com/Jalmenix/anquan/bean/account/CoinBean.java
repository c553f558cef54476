package com.Jalmenix.anquan.bean.account;

import java.util.List;

/** The coin exchange offers (ACCOUNT_COIN_LIST): coins for points. */
public class CoinBean {
    private int result;
    private List<ListDTO> list;

    public int getResult() {
        return result;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private int id;
        private int coin;
        private int integral;

        public int getId() {
            return id;
        }

        public int getCoin() {
            return coin;
        }

        /** The points the offer costs. */
        public int getIntegral() {
            return integral;
        }
    }
}
