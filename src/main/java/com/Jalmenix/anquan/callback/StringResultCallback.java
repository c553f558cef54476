/*
 * Two-way callback: onSuccess delivers a String result, and onError carries nothing.
 */
package com.Jalmenix.anquan.callback;

public interface StringResultCallback {

    /** 成功 **/
    void onSuccess(String result);

    /** 错误 **/
    void onError();

}
