/*
 * Holds one account list entry: an int icon, a text label, an int count and a recommend flag, all
 * set together by the constructor and each changeable later through its own setter.
 */
package com.Jalmenix.anquan.ui.account.model;

public class AccountEntry {
    private int icon;
    private String text;
    private int num;
    /**
     * A boxed Boolean, so it can be null; code that unboxes it, as in if (entry.getTuijian()),
     * throws NullPointerException when it is.
     */
    private Boolean recommend;


    public AccountEntry(int icon,String text,int num,Boolean recommend){
        this.icon = icon;
        this.text = text;
        this.num = num;
        this.recommend = recommend;
    }

    public int getIcon() {
        return icon;
    }

    public int getNum() {
        return num;
    }

    public String getText() {
        return text;
    }

    /**
     * The getter and setter for recommend go by the name Tuijian, so callers must use getTuijian
     * and setTuijian.
     */
    public Boolean getTuijian() {
        return recommend;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTuijian(Boolean tuijian) {
        this.recommend = tuijian;
    }
}
