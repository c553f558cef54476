/*
 * Carries an int result and a msg string, both set through setters and unset at 0 and null.
 */
package com.Jalmenix.anquan.ui.account.model;

public class MsgResult {
    private int result;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
