// Part of the backend stand-in (see BackendServer): what the in-app routes ask and the lists their screens
// show: the identity check before the price setting, the invitation switch, the help questions, the
// invitation review records, the safety-score deductions, and the follow, fan and close-friend lists read from
// the follow state that ProfileApi keeps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class RouteApi {

    static void register(BackendServer backend) {
        backend.on("/identity/check", params -> {
            JsonObject me = backend.me();
            if (!me.has("verified") || !me.get("verified").getAsBoolean()) {
                throw new BackendServer.ApiError(400005, "请先完成实名认证");
            }
            return null;
        });
        backend.on("/invite/switch", params -> {
            JsonObject data = new JsonObject();
            data.add("inv_switch", routes(backend).get("inv_switch"));
            return data;
        });
        backend.on("/help/list", params -> list(routes(backend).getAsJsonArray("help")));
        backend.on("/invite/audit_records", params -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : routes(backend).getAsJsonArray("audit_records")) {
                if (e.getAsJsonObject().get("user_id").getAsInt() == backend.state.get("me").getAsInt()) mine.add(e);
            }
            return list(mine);
        });
        backend.on("/security/deduct_records", params -> list(routes(backend).getAsJsonArray("safe_records")));
        backend.on("/user/attention/list", params -> {
            boolean fans = BackendServer.intParam(params, "type", 0) == 1;
            JsonObject me = backend.me();
            JsonArray users = new JsonArray();
            for (JsonElement e : backend.state.getAsJsonArray("users")) {
                JsonObject other = e.getAsJsonObject();
                boolean listed = fans ? ProfileApi.follows(backend, other).contains(me.get("user_id"))
                        : ProfileApi.follows(backend, me).contains(other.get("user_id"));
                if (!listed) continue;
                JsonObject row = new JsonObject();
                for (String key : new String[]{"user_id", "nick_name", "avatar", "gender"}) {
                    row.add(key, other.get(key));
                }
                row.addProperty("online", ProfileApi.profile(backend, other).get("online").getAsInt() == 1);
                users.add(row);
            }
            return list(users);
        });
        // close friends: those the user follows who follow it back, with the warmth kept in "intimacy"
        backend.on("/user/close_friend/list", params -> {
            JsonObject me = backend.me();
            JsonArray friends = new JsonArray();
            for (JsonElement e : backend.state.getAsJsonArray("users")) {
                JsonObject other = e.getAsJsonObject();
                if (!ProfileApi.follows(backend, me).contains(other.get("user_id"))
                        || !ProfileApi.follows(backend, other).contains(me.get("user_id"))) continue;
                JsonObject row = new JsonObject();
                row.add("nick_name", other.get("nick_name"));
                row.add("avatar", other.get("avatar"));
                row.addProperty("im_account", other.get("user_id").getAsString());
                JsonElement warmth = routes(backend).getAsJsonObject("intimacy").get(me.get("user_id").getAsString() + ":" + other.get("user_id").getAsString());
                row.addProperty("heart_value", warmth == null ? 0 : warmth.getAsInt());
                row.addProperty("online", ProfileApi.profile(backend, other).get("online").getAsInt() == 1);
                friends.add(row);
            }
            return list(friends);
        });
    }

    private static JsonObject routes(BackendServer backend) {
        return backend.state.getAsJsonObject("routes");
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }
}
