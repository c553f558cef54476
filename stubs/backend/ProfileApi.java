// Part of the backend stand-in (see BackendServer): profiles, one's own info, following, starting a chat,
// voice calls and moments. A user's profile is their entry under "profiles" (age, sign, place, height, job,
// charm, online, whom they follow in "follows", and "chat_real_only": takes chats from verified users only);
// moments are under "moments", each with who liked it ("liked_by") and who unlocked it ("unlocked_by").
// Accosts are recorded under "accosts" as CallApi does; a chat opens once either side has accosted.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;

public class ProfileApi {

    /** A photo of one pixel, served for every image of the moments. */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static void register(BackendServer backend) {
        for (JsonElement e : backend.state.getAsJsonArray("moments")) {
            JsonObject moment = e.getAsJsonObject();
            for (JsonElement image : moment.getAsJsonArray("images")) backend.serveFile(image.getAsString(), PHOTO);
            if (moment.has("voice")) {
                JsonObject voice = moment.getAsJsonObject("voice");
                backend.serveFile(voice.get("link").getAsString(), tone(voice.get("duration").getAsInt()));
            }
        }
        backend.on("/user/detail", params -> person(backend, target(backend, params, "profile_user_id")));
        backend.on("/user/detail/extra", params -> {
            JsonObject profile = profile(backend, target(backend, params, "profile_user_id"));
            JsonObject data = new JsonObject();
            int charm = profile.get("charm_value").getAsInt();
            data.addProperty("charm_value", charm);
            data.addProperty("charm_level", charm / 1000 + 1);
            return data;
        });
        // OTHER_INFO, which is also GET_OTHER_USER_INFO
        backend.on("/user/other_info", params -> {
            JsonObject user = target(backend, params, "profile_user_id");
            JsonObject data = new JsonObject();
            data.add("nick_name", user.get("nick_name"));
            for (String key : new String[]{"province", "city", "height", "job"}) data.add(key, profile(backend, user).get(key));
            return data;
        });
        backend.on("/user/update", params -> {
            if (params.isEmpty()) throw new BackendServer.ApiError(400001, "参数错误");
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equals("nick_name")) {
                    if (e.getValue().trim().isEmpty()) throw new BackendServer.ApiError(400001, "昵称不能为空");
                    backend.me().addProperty("nick_name", e.getValue().trim());
                } else if (e.getKey().equals("sign")) {
                    profile(backend, backend.me()).addProperty("sign", e.getValue());
                } else {
                    throw new BackendServer.ApiError(400001, "参数错误: " + e.getKey());
                }
            }
            return new JsonObject();
        });
        backend.on("/user/update_extra", params -> {
            JsonObject profile = profile(backend, backend.me());
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equals("height")) {
                    profile.addProperty("height", BackendServer.intParam(params, "height", 0));
                } else if (e.getKey().equals("province") || e.getKey().equals("city") || e.getKey().equals("job")) {
                    profile.addProperty(e.getKey(), e.getValue());
                } else {
                    throw new BackendServer.ApiError(400001, "参数错误: " + e.getKey());
                }
            }
            return new JsonObject();
        });
        // USER_ATTENTION (profile page) and USER_FOLLOW (moments): op 1 follows, 0 unfollows
        BackendServer.Handler follow = params -> {
            JsonObject user = target(backend, params, "profile_user_id");
            if (user == backend.me()) throw new BackendServer.ApiError(400001, "不能关注自己");
            JsonArray follows = profile(backend, backend.me()).getAsJsonArray("follows");
            follows.remove(user.get("user_id"));
            int op = BackendServer.intParam(params, "op", 1);
            if (op == 1) follows.add(user.get("user_id"));
            JsonObject data = new JsonObject();
            data.addProperty("is_followed", op == 1 ? 1 : 0);
            return data;
        };
        backend.on("/user/attention", follow);
        backend.on("/user/follow", follow);
        // from "1" or "6": an accost, paid at the other's accost price; from "": the chat, once accosted
        backend.on("/chat/start", params -> {
            JsonObject me = backend.me();
            JsonObject user = target(backend, params, "chat_user_id");
            if (user == me) throw new BackendServer.ApiError(400001, "不能和自己聊天");
            if (profile(backend, user).get("chat_real_only").getAsInt() == 1 && !verified(me)) {
                throw new BackendServer.ApiError(400005, "对方只接收实名认证用户的消息");
            }
            if (!chatted(backend, me, user)) {
                if (params.getOrDefault("from", "").isEmpty()) throw new BackendServer.ApiError(3000003, "请先搭讪");
                JsonObject caller = account(backend, me);
                int price = account(backend, user).get("super_chat_price").getAsInt();
                int coin = caller.get("coin").getAsInt();
                if (coin < price) throw new BackendServer.ApiError(300001, "金币不足，请先充值");
                caller.addProperty("coin", coin - price);
                JsonObject accost = new JsonObject();
                accost.add("user_id", me.get("user_id"));
                accost.add("chat_user_id", user.get("user_id"));
                accost.addProperty("from", params.get("from"));
                backend.state.getAsJsonArray("accosts").add(accost);
            }
            JsonObject data = new JsonObject();
            data.addProperty("im_account", user.get("user_id").getAsString());
            return data;
        });
        backend.on("/call/sound", params -> {
            JsonObject me = backend.me();
            JsonObject host = target(backend, params, "host_user_id");
            if (host == me) throw new BackendServer.ApiError(100013, "不能和自己语音通话");
            JsonObject caller = account(backend, me);
            if (caller.get("phone").getAsString().isEmpty()) {
                throw new BackendServer.ApiError(100010, "根据相关规定，通话前请先绑定手机号");
            }
            int price = account(backend, host).get("voice_price").getAsInt();
            if (caller.get("coin").getAsInt() < price) throw new BackendServer.ApiError(100008, "金币不足，请先充值");
            JsonObject call = new JsonObject();
            call.add("user_id", me.get("user_id"));
            call.add("host_user_id", host.get("user_id"));
            call.addProperty("use_free", 0);
            call.addProperty("voice", 1);
            backend.state.getAsJsonArray("calls").add(call);
            JsonObject userInfo = new JsonObject();
            for (String key : new String[]{"user_id", "nick_name", "avatar", "gender"}) userInfo.add(key, host.get(key));
            JsonObject data = new JsonObject();
            data.addProperty("permit", 1);
            data.addProperty("coin", price);
            data.add("user_info", userInfo);
            return data;
        });
        backend.on("/moment/user_list", params -> {
            JsonObject me = backend.me();
            JsonObject user = target(backend, params, "profile_user_id");
            JsonArray mine = new JsonArray();
            for (JsonElement e : backend.state.getAsJsonArray("moments")) {
                JsonObject moment = e.getAsJsonObject();
                // a moment under review shows to its author only
                if (moment.get("user_id").equals(user.get("user_id")) && (moment.get("status").getAsInt() != -1 || user == me)) {
                    mine.add(moment);
                }
            }
            JsonArray list = new JsonArray();
            JsonObject author = person(backend, user);
            for (JsonElement e : BackendServer.page(mine, BackendServer.intParam(params, "page", 1), BackendServer.intParam(params, "size", 10))) {
                list.add(row(backend, e.getAsJsonObject(), author));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        backend.on("/moment/like", params -> {
            JsonObject moment = moment(backend, params);
            JsonArray likedBy = moment.getAsJsonArray("liked_by");
            JsonElement me = backend.me().get("user_id");
            boolean liked = likedBy.contains(me);
            if (BackendServer.intParam(params, "option", 1) == 1 && !liked) {
                likedBy.add(me);
                moment.addProperty("like_num", moment.get("like_num").getAsInt() + 1);
            } else if (BackendServer.intParam(params, "option", 1) == 0 && liked) {
                likedBy.remove(me);
                moment.addProperty("like_num", moment.get("like_num").getAsInt() - 1);
            }
            JsonObject data = new JsonObject();
            data.add("like_num", moment.get("like_num"));
            return data;
        });
        backend.on("/moment/unlock", params -> {
            JsonObject moment = moment(backend, params);
            if (moment.get("moment_type").getAsInt() <= 3) throw new BackendServer.ApiError(400001, "该动态无需解锁");
            JsonObject me = backend.me();
            JsonObject caller = account(backend, me);
            if (!unlocked(moment, me)) {
                int price = moment.get("coin").getAsInt();
                int coin = caller.get("coin").getAsInt();
                if (coin < price) throw new BackendServer.ApiError(300001, "金币不足，请先充值");
                caller.addProperty("coin", coin - price);
                moment.getAsJsonArray("unlocked_by").add(me.get("user_id"));
            }
            JsonObject data = new JsonObject();
            data.add("coin", caller.get("coin"));
            return data;
        });
    }

    /** A user as the signed-in user sees them. */
    private static JsonObject person(BackendServer backend, JsonObject user) {
        JsonObject me = backend.me();
        JsonObject profile = profile(backend, user);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"user_id", "nick_name", "avatar", "gender"}) data.add(key, user.get(key));
        for (String key : new String[]{"age", "sign", "avatar_vrfy"}) data.add(key, profile.get(key));
        data.addProperty("is_vip", user.getAsJsonObject("member_info").get("status").getAsInt() == 1 ? 1 : 0);
        data.addProperty("real_vrfy", verified(user) ? 1 : 0);
        data.addProperty("phone_vrfy", account(backend, user).get("phone").getAsString().isEmpty() ? 0 : 1);
        data.addProperty("online_status", profile.get("online").getAsString());
        data.addProperty("is_followed", profile(backend, me).getAsJsonArray("follows").contains(user.get("user_id")) ? 1 : 0);
        data.addProperty("chat_type", chatted(backend, me, user) ? "1" : "2");
        data.addProperty("im_account", user.get("user_id").getAsString());
        return data;
    }

    /** A moment as a row of the list: its author, the viewer's like and unlock, its media's full links. */
    private static JsonObject row(BackendServer backend, JsonObject moment, JsonObject author) {
        JsonObject me = backend.me();
        JsonObject row = author.deepCopy();
        for (String key : new String[]{"moment_id", "moment_type", "words", "pub_time", "status", "like_num", "comment_num", "show_comment"}) {
            row.add(key, moment.get(key));
        }
        JsonArray images = new JsonArray();
        for (JsonElement image : moment.getAsJsonArray("images")) images.add(backend.baseUrl() + image.getAsString());
        row.add("images", images);
        row.add("thumb_images", images);
        for (String media : new String[]{"voice", "video"}) {
            if (moment.has(media)) {
                JsonObject copy = moment.getAsJsonObject(media).deepCopy();
                copy.addProperty("link", backend.baseUrl() + copy.get("link").getAsString());
                row.add(media, copy);
            }
        }
        row.addProperty("is_liked", moment.getAsJsonArray("liked_by").contains(me.get("user_id")) ? 1 : 0);
        row.addProperty("is_lock", unlocked(moment, me));
        if (moment.has("coin")) {
            row.add(moment.get("moment_type").getAsInt() == 5 ? "moment_video_coin_setting" : "moment_img_coin_setting", moment.get("coin"));
        }
        return row;
    }

    private static boolean unlocked(JsonObject moment, JsonObject me) {
        return moment.get("user_id").equals(me.get("user_id"))
                || moment.has("unlocked_by") && moment.getAsJsonArray("unlocked_by").contains(me.get("user_id"));
    }

    private static boolean chatted(BackendServer backend, JsonObject a, JsonObject b) {
        for (JsonElement e : backend.state.getAsJsonArray("accosts")) {
            JsonObject accost = e.getAsJsonObject();
            JsonElement from = accost.get("user_id");
            JsonElement to = accost.get("chat_user_id");
            if (from.equals(a.get("user_id")) && to.equals(b.get("user_id")) || from.equals(b.get("user_id")) && to.equals(a.get("user_id"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean verified(JsonObject user) {
        return user.has("verified") && user.get("verified").getAsBoolean();
    }

    private static JsonObject target(BackendServer backend, Map<String, String> params, String key) throws BackendServer.ApiError {
        JsonObject user = backend.user(BackendServer.intParam(params, key, 0));
        if (user == null) throw new BackendServer.ApiError(400001, "用户不存在");
        return user;
    }

    private static JsonObject moment(BackendServer backend, Map<String, String> params) throws BackendServer.ApiError {
        int id = BackendServer.intParam(params, "moment_id", 0);
        for (JsonElement e : backend.state.getAsJsonArray("moments")) {
            if (e.getAsJsonObject().get("moment_id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError(400001, "动态不存在");
    }

    /** The ids the user follows. */
    static JsonArray follows(BackendServer backend, JsonObject user) {
        return profile(backend, user).getAsJsonArray("follows");
    }

    static JsonObject profile(BackendServer backend, JsonObject user) {
        return backend.state.getAsJsonObject("profiles").getAsJsonObject(user.get("user_id").getAsString());
    }

    private static JsonObject account(BackendServer backend, JsonObject user) {
        return backend.state.getAsJsonObject("call_users").getAsJsonObject(user.get("user_id").getAsString());
    }

    /** A voice clip: seconds of a 440 Hz tone, 8 kHz 8-bit mono WAV. */
    private static byte[] tone(int seconds) {
        int samples = 8000 * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        out.writeBytes(le(36 + samples));
        out.writeBytes("WAVEfmt ".getBytes());
        out.writeBytes(le(16));
        out.writeBytes(new byte[]{1, 0, 1, 0});
        out.writeBytes(le(8000));
        out.writeBytes(le(8000));
        out.writeBytes(new byte[]{1, 0, 8, 0});
        out.writeBytes("data".getBytes());
        out.writeBytes(le(samples));
        for (int i = 0; i < samples; i++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return out.toByteArray();
    }

    private static byte[] le(int v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }
}
