package com.Jalmenix.anquan.bean.account;

/** One figure of the account's details: what it counts (type), its value and its unit (may be empty). */
public class AuthorDetailBean {
    private String type;
    private String value;
    private String unit;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
