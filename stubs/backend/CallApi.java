// Part of the backend stand-in (see BackendServer): video calls, free call coupons, a user's prices and
// accosting, answered from each user's entry under "call_users" (bound phone, coins, coupons, prices), with
// the calls and accosts recorded under "calls" and "accosts"; and the IM service's sign-in, which accepts the
// im_token this backend issued to a user.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CallApi {

    static void register(BackendServer backend) {
        backend.on("/call/coupon", params -> {
            JsonObject data = new JsonObject();
            data.add("free_call_coupon", account(backend, backend.me()).get("free_call_coupon"));
            return data;
        });
        // VIDEO_CALL and START_VIDEO_CALL
        backend.on("/call/video", params -> {
            JsonObject me = backend.me();
            JsonObject host = backend.user(BackendServer.intParam(params, "host_user_id", 0));
            if (host == null) throw new BackendServer.ApiError(400001, "用户不存在");
            if (host == me) throw new BackendServer.ApiError(100013, "不能和自己视频通话");
            JsonObject caller = account(backend, me);
            JsonObject callee = account(backend, host);
            if (caller.get("phone").getAsString().isEmpty()) {
                throw new BackendServer.ApiError(100010, "根据相关规定，通话前请先绑定手机号");
            }
            int price = callee.get("video_price").getAsInt();
            int coupons = caller.get("free_call_coupon").getAsInt();
            boolean free = BackendServer.intParam(params, "use_free", 0) == 1 && coupons > 0;
            if (!free && caller.get("coin").getAsInt() < price) {
                throw new BackendServer.ApiError(100007, "金币不足，请先充值");
            }
            if (free) caller.addProperty("free_call_coupon", coupons - 1);
            JsonObject call = new JsonObject();
            call.add("user_id", me.get("user_id"));
            call.add("host_user_id", host.get("user_id"));
            call.addProperty("use_free", free ? 1 : 0);
            backend.state.getAsJsonArray("calls").add(call);
            JsonObject userInfo = new JsonObject();
            for (String key : new String[]{"user_id", "nick_name", "avatar", "gender"}) userInfo.add(key, host.get(key));
            JsonObject data = new JsonObject();
            data.add("support_face", callee.get("support_face"));
            data.addProperty("coin", price);
            data.add("user_info", userInfo);
            return data;
        });
        backend.on("/user/price", params -> {
            JsonObject prices = account(backend, chatUser(backend, params)).deepCopy();
            for (String key : new String[]{"phone", "coin", "free_call_coupon", "support_face"}) prices.remove(key);
            prices.addProperty("is_dialog_new_tips", prices.get("super_chat_price").getAsInt() > 0 ? 1 : 0);
            return prices;
        });
        backend.on("/chat/accost", params -> {
            JsonObject me = backend.me();
            JsonObject chatUser = chatUser(backend, params);
            JsonObject caller = account(backend, me);
            int price = account(backend, chatUser).get("super_chat_price").getAsInt();
            int coin = caller.get("coin").getAsInt();
            if (coin < price) throw new BackendServer.ApiError(300001, "金币不足，请先充值");
            caller.addProperty("coin", coin - price);
            JsonObject accost = new JsonObject();
            accost.add("user_id", me.get("user_id"));
            accost.add("chat_user_id", chatUser.get("user_id"));
            accost.addProperty("from", params.getOrDefault("from", ""));
            backend.state.getAsJsonArray("accosts").add(accost);
            JsonObject data = new JsonObject();
            data.add("chat_user_id", chatUser.get("user_id"));
            data.addProperty("coin", coin - price);
            return data;
        });
        backend.on("/im/connect", params -> {
            for (JsonElement user : backend.state.getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("im_token").getAsString().equals(params.get("token"))) {
                    return user.getAsJsonObject().get("user_id").getAsString();
                }
            }
            throw new BackendServer.ApiError(31004, "token无效");
        });
    }

    private static JsonObject chatUser(BackendServer backend, java.util.Map<String, String> params) throws BackendServer.ApiError {
        JsonObject user = backend.user(BackendServer.intParam(params, "chat_user_id", 0));
        if (user == null) throw new BackendServer.ApiError(400001, "用户不存在");
        return user;
    }

    private static JsonObject account(BackendServer backend, JsonObject user) {
        return backend.state.getAsJsonObject("call_users").getAsJsonObject(user.get("user_id").getAsString());
    }
}
