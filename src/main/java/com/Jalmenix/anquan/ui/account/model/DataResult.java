/*
 * Carries two int codes, ret and result, and a data string. With no constructor declared, Java
 * supplies a no-argument one, so an instance starts at 0, 0 and null until the setters fill it.
 */
package com.Jalmenix.anquan.ui.account.model;

public class DataResult {
    private int ret;
    private int result;
    private String data;

    public String getData() {
        return data;
    }

    public int getResult() {
        return result;
    }

    public int getRet() {
        return ret;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
