package com.Jalmenix.anquan.bean.vip;

import java.util.List;

/** VIP_PRICE's reply: the membership plans on sale. */
public class VipPriceBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        /** price in yuan */
        private double rmb;
        /** months of membership */
        private int month;

        public int getId() {
            return id;
        }

        public double getRmb() {
            return rmb;
        }

        public int getMonth() {
            return month;
        }
    }
}
