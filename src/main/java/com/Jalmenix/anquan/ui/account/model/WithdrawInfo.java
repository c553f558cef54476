/*
 * Holds a guild's name and id, three coin and money figures as doubles, and two optional payout
 * records, AlipayInfo and BankInfo. The two nested classes have the same fields and methods but
 * are separate types, so one cannot be passed where the other is expected. All start empty and are
 * filled through setters.
 */
package com.Jalmenix.anquan.ui.account.model;

public class WithdrawInfo {

    private String guild_name;
    private String guild_id;
    /**
     * withdrawalGoldCoin, withdrawalAmount and totalGoldCoin are doubles, so display them rounded
     * to fixed decimals.
     */
    private double withdrawalGoldCoin;
    private double withdrawalAmount;
    private double totalGoldCoin;
    /**
     * Null until setBankInfo is called; read getBankInfo with a null check.
     */
    private BankInfo bankInfo;
    /**
     * Null until setAlipayInfo is called, independent of bankInfo, so either, both or neither may
     * be present.
     */
    private AlipayInfo alipayInfo;

    public AlipayInfo getAlipayInfo() {
        return alipayInfo;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public String getGuild_id() {
        return guild_id;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public double getTotalGoldCoin() {
        return totalGoldCoin;
    }

    public double getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public double getWithdrawalGoldCoin() {
        return withdrawalGoldCoin;
    }

    public void setAlipayInfo(AlipayInfo alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setGuild_id(String guild_id) {
        this.guild_id = guild_id;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public void setTotalGoldCoin(double totalGoldCoin) {
        this.totalGoldCoin = totalGoldCoin;
    }

    public void setWithdrawalAmount(double withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public void setWithdrawalGoldCoin(double withdrawalGoldCoin) {
        this.withdrawalGoldCoin = withdrawalGoldCoin;
    }

    /**
     * Mirrors BankInfo field for field; a change to one needs the same change in the other to keep
     * them alike.
     */
    public static class AlipayInfo {

        private String payment;
        /**
         * An int here, while RecordPage's OrderRecord keeps out_type as a String.
         */
        private int out_type;
        private String idcard;
        private String username;
        private String bank_name;
        /**
         * An int that reads 0 until setStatus is called, so an unset status cannot be told from a
         * status of 0.
         */
        private int status;

        public String getBank_name() {
            return bank_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public int getOut_type() {
            return out_type;
        }

        public String getPayment() {
            return payment;
        }

        public int getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setOut_type(int out_type) {
            this.out_type = out_type;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Same shape as AlipayInfo: payment, out_type, idcard, username, bank_name and status.
     */
    public static class BankInfo {

        private String payment;
        private int out_type;
        private String idcard;
        private String username;
        private String bank_name;
        /**
         * An int defaulting to 0 until set, like AlipayInfo's status.
         */
        private int status;

        public String getBank_name() {
            return bank_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public int getOut_type() {
            return out_type;
        }

        public String getPayment() {
            return payment;
        }

        public int getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setOut_type(int out_type) {
            this.out_type = out_type;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
