package com.Jalmenix.anquan.callback;

/**
 * The backend's reply envelope: {"code":200,"res_info":"…","data":…}. A code other than
 * {@link #SUCCESS} is a failure that JsonCallback turns into a MyServerException.
 */
public class LzyResponse<T> {

    public static final int SUCCESS = 200;

    public int code;
    public String res_info;
    public T data;
}
