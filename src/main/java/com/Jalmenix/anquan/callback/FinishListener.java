/*
 * Callback contract with a single no-argument method, onFinish, for implementers.
 */
package com.Jalmenix.anquan.callback;

public interface FinishListener {

    /** 完成 **/
    void onFinish();

}
