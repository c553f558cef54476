package com.Jalmenix.anquan.utils;

import com.Jalmenix.anquan.callback.MyServerException;
import com.lzy.okgo.model.Response;

/** The code and the text of a failed request: the server's own for a MyServerException. */
public class ErrorCodeUtil {

    public static int getErrorCode(Response<?> response) {
        if (response == null) {
            return -1;
        }
        if (response.getException() instanceof MyServerException) {
            return ((MyServerException) response.getException()).getCode();
        }
        return response.code();
    }

    public static String getErrorContent(Throwable throwable) {
        if (throwable instanceof MyServerException) {
            return ((MyServerException) throwable).getMsg();
        }
        return "网络连接失败，请稍后重试";
    }
}
