// Part of the backend stand-in (see BackendServer): VIP membership, answered from "vip" (the plans on sale,
// the privileges, the members' daily coins and who drew them on which day), and the youth-mode status of each
// user under "youth_mode" (absent = off). A membership itself is the user's member_info, which USER_INFO shows.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

public class VipApi {

    static void register(BackendServer backend) {
        backend.on("/vip/price", params -> list(backend, "prices"));
        backend.on("/vip/privilege", params -> list(backend, "privileges"));
        backend.on("/vip/draw_coin", params -> {
            JsonObject me = backend.me();
            if (me.getAsJsonObject("member_info").get("status").getAsInt() != 1) {
                throw new BackendServer.ApiError(100030, "开通VIP会员后才能领取");
            }
            JsonObject vip = backend.state.getAsJsonObject("vip");
            String userId = me.get("user_id").getAsString();
            String today = LocalDate.now().toString();
            JsonObject drawn = vip.getAsJsonObject("drawn");
            if (drawn.has(userId) && drawn.get(userId).getAsString().equals(today)) {
                throw new BackendServer.ApiError(100031, "今日金币已领取，明天再来吧");
            }
            drawn.addProperty(userId, today);
            int coin = vip.get("daily_coin").getAsInt();
            JsonObject account = backend.state.getAsJsonObject("call_users").getAsJsonObject(userId);
            if (account != null) account.addProperty("coin", account.get("coin").getAsInt() + coin);
            JsonObject data = new JsonObject();
            data.addProperty("data", "领取成功，获得" + coin + "金币");
            return data;
        });
        backend.on("/youth_mode/status", params -> {
            JsonObject modes = backend.state.getAsJsonObject("youth_mode");
            String userId = backend.me().get("user_id").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("status", modes.has(userId) ? modes.get(userId).getAsInt() : 0);
            return data;
        });
    }

    private static JsonObject list(BackendServer backend, String key) {
        JsonObject data = new JsonObject();
        data.add("data", backend.state.getAsJsonObject("vip").get(key));
        return data;
    }
}
