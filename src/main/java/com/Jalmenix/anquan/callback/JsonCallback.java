package com.Jalmenix.anquan.callback;

import com.Jalmenix.anquan.utils.ErrorCodeUtil;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Parses the reply with Gson into the callback's type argument. An LzyResponse whose code is not
 * success becomes a MyServerException with the server's code and message, and goes to onError,
 * which by default shows the message as a toast.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private final boolean showToast;

    public JsonCallback() {
        this(true);
    }

    public JsonCallback(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = new Gson().fromJson(body.string(), type);
        if (data instanceof LzyResponse) {
            LzyResponse<?> reply = (LzyResponse<?>) data;
            if (reply.code != LzyResponse.SUCCESS) {
                throw new MyServerException(reply.code, reply.res_info);
            }
        }
        return data;
    }

    @Override
    public void onError(Response<T> response) {
        if (showToast) {
            ToastUtil.showToast(ErrorCodeUtil.getErrorContent(response.getException()));
        }
    }
}
