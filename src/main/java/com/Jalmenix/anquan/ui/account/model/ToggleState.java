/*
 * Wraps one boolean, chang, read through isChang and changed through setChang.
 */
package com.Jalmenix.anquan.ui.account.model;

public class ToggleState {
    private boolean chang;

    /**
     * The argument becomes chang.
     */
    public ToggleState(boolean chang){
        this.chang = chang;
    }

    public boolean isChang() {
        return chang;
    }

    public void setChang(boolean chang) {
        this.chang = chang;
    }
}
