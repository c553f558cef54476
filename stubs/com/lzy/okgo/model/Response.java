// Stand-in for OkGo's Response (com.lzy.okgo, not served): the parsed body or the failure of one request.
package com.lzy.okgo.model;

import androidx.annotation.NonNull;

public class Response<T> {

    private T body;
    private Throwable exception;
    private int code = -1;
    private String message;

    public static <T> Response<T> success(T body, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.body = body;
        response.code = raw.code();
        response.message = raw.message();
        return response;
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response raw) {
        Response<T> response = new Response<>();
        response.exception = exception;
        if (raw != null) {
            response.code = raw.code();
            response.message = raw.message();
        }
        return response;
    }

    @NonNull
    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
