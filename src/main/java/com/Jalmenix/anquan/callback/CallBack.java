/*
 * Only onSuccess is required; both onFail overloads default to doing nothing.
 */
package com.Jalmenix.anquan.callback;

public interface CallBack<T> {
    void onSuccess(T t);

    default void onFail(Throwable throwable) {
    }

    default void onFail(int code, String msg) {
    }
}
