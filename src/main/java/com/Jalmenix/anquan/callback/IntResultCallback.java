/*
 * Two-way callback: onSuccess delivers an int result, and onError carries nothing.
 */
package com.Jalmenix.anquan.callback;

public interface IntResultCallback {

    /** 成功 **/
    void onSuccess(int result);

    /** 错误 **/
    void onError();

}
