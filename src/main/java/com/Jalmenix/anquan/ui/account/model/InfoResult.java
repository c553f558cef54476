/*
 * Carries two int codes, ret and result, and a res_info string, each starting at its default of 0
 * or null and set through setters.
 */
package com.Jalmenix.anquan.ui.account.model;

public class InfoResult {
    private int ret;
    private int result;
    private String res_info;

    public String getRes_info() {
        return res_info;
    }

    public int getResult() {
        return result;
    }

    public int getRet() {
        return ret;
    }

    public void setRes_info(String res_info) {
        this.res_info = res_info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
