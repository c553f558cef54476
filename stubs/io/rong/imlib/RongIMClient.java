// Stand-in for RongCloud's IM client (io.rong.imlib, not served): the members the app calls. connect() signs in
// to the IM service with the token the app's backend issued to the user; here the backend stand-in plays the
// IM service (POST <anquan.baseUrl>/im/connect, over the app's OkHttp client). Messaging is not part of it.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class RongIMClient {

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST, RC_NET_UNAVAILABLE }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { UNCONNECTED, CONNECTING, CONNECTED }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        /** Connected as the user with this id. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ConnectionStatusListener statusListener;
    private static ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void connect(String token, ConnectCallback callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {
            MAIN.post(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        Request request = new Request.Builder()
                .url(System.getProperty("anquan.baseUrl", "http://127.0.0.1:8090") + "/im/connect")
                .post(new FormBody.Builder().add("token", token).build())
                .build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> fail(callback, ConnectionErrorCode.RC_NET_UNAVAILABLE));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                MAIN.post(() -> {
                    if (reply.get("code").getAsInt() != 200) {
                        fail(callback, ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                        return;
                    }
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(reply.get("data").getAsString());
                });
            }
        });
    }

    private static void fail(ConnectCallback callback, ConnectionErrorCode code) {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        callback.onError(code);
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) {
            statusListener.onChanged(newStatus);
        }
    }
}
