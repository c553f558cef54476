/*
 * Pairs a list of OrderRecord entries with a total count. Each OrderRecord holds an id, an actual
 * amount, an out type, a status and a creation time, all as plain fields with getters and setters,
 * and either class can start empty and be filled through setters.
 */
package com.Jalmenix.anquan.ui.account.model;

import java.util.List;

public class RecordPage {

    /**
     * Null until setList is called; total is held separately and need not equal list.size().
     */
    private List<OrderRecord> list;
    private int total;

    public List<OrderRecord> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<OrderRecord> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * out_type and status are Strings here, while the payout types in WithdrawInfo keep out_type
     * and status as ints, so the two are not compared directly.
     */
    public static class OrderRecord {

        private int id;
        /**
         * A double, so amounts carry binary rounding; format to a fixed number of decimals before
         * showing.
         */
        private double actual_amount;
        private String out_type;
        private String status;
        private String created_at;

        public double getActual_amount() {
            return actual_amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getOut_type() {
            return out_type;
        }

        public String getStatus() {
            return status;
        }

        public void setActual_amount(double actual_amount) {
            this.actual_amount = actual_amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOut_type(String out_type) {
            this.out_type = out_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
