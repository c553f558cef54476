/*
 * Holds a set of turnover and income figures and two host counts, read and written through getters
 * and setters. Every field is an int except count_sum, which is a double, so only count_sum can
 * hold a fractional value.
 */
package com.Jalmenix.anquan.ui.account.model;

public class TurnoverStats {

    /**
     * The five turnover fields are whole numbers; summing them into a single int can overflow past
     * 2147483647 and wrap negative, so a long is needed when adding large values.
     */
    private int total_turnover;
    private int voice_turnover;
    private int video_turnover;
    private int gift_turnover;
    private int msg_turnover;
    /**
     * Two counts of hosts rather than amounts, also as ints.
     */
    private int active_host_num;
    private int income_host_num;
    private int one_guild_income;
    private int invite_income;
    private int first_guild_income;
    /**
     * The only double in the class; mixing it with the int fields promotes the result to double.
     */
    private double count_sum;

    public int getActive_host_num() {
        return active_host_num;
    }

    public double getCount_sum() {
        return count_sum;
    }

    public int getFirst_guild_income() {
        return first_guild_income;
    }

    public int getGift_turnover() {
        return gift_turnover;
    }

    public int getIncome_host_num() {
        return income_host_num;
    }

    public int getInvite_income() {
        return invite_income;
    }

    public int getMsg_turnover() {
        return msg_turnover;
    }

    public int getOne_guild_income() {
        return one_guild_income;
    }

    public int getTotal_turnover() {
        return total_turnover;
    }

    public int getVideo_turnover() {
        return video_turnover;
    }

    public int getVoice_turnover() {
        return voice_turnover;
    }

    public void setActive_host_num(int active_host_num) {
        this.active_host_num = active_host_num;
    }

    public void setCount_sum(double count_sum) {
        this.count_sum = count_sum;
    }

    public void setFirst_guild_income(int first_guild_income) {
        this.first_guild_income = first_guild_income;
    }

    public void setGift_turnover(int gift_turnover) {
        this.gift_turnover = gift_turnover;
    }

    public void setIncome_host_num(int income_host_num) {
        this.income_host_num = income_host_num;
    }

    public void setInvite_income(int invite_income) {
        this.invite_income = invite_income;
    }

    public void setMsg_turnover(int msg_turnover) {
        this.msg_turnover = msg_turnover;
    }

    public void setOne_guild_income(int one_guild_income) {
        this.one_guild_income = one_guild_income;
    }

    public void setTotal_turnover(int total_turnover) {
        this.total_turnover = total_turnover;
    }

    public void setVideo_turnover(int video_turnover) {
        this.video_turnover = video_turnover;
    }

    public void setVoice_turnover(int voice_turnover) {
        this.voice_turnover = voice_turnover;
    }
}
