/*
 * Holds a single ratio as a String, so a caller needing a number must parse it.
 */
package com.Jalmenix.anquan.ui.account.model;

public class RatioInfo {
    private String ratio;

    public RatioInfo(String ratio){
        this.ratio = ratio;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
