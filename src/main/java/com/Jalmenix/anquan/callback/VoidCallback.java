/*
 * Two-way callback with no payload: onSuccess and onError both take no arguments.
 */
package com.Jalmenix.anquan.callback;

public interface VoidCallback {

    /** 成功 **/
    void onSuccess();

    /** 错误 **/
    void onError();

}
