// Part of the backend stand-in (see BackendServer): my account: coin balances, exchanging points for coins
// or membership days, the withdraw check, and saving the guild's payout account. Points, earned coins and
// the WeChat binding live under "account"; coins and the phone under "call_users"; membership on the users.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Each handler reads and changes the shared JSON state in place, so one exchange is seen by the
 * next request. Both exchanges call pay first: when the user has too few points, pay throws and
 * nothing is credited. A membership bought while one runs is added after the current end date,
 * otherwise after today. For example, with an end date two days ahead, a 30-day offer ends 32 days
 * from today. The withdraw check stops at the first missing condition, in the order phone,
 * identity check, payout account, WeChat.
 */
public class AccountApi {

    static void register(BackendServer backend) {
        backend.on("/account/coin/info", params -> {
            JsonObject account = account(backend);
            JsonObject data = new JsonObject();
            data.add("total_coin", callUser(backend).get("coin"));
            data.add("income_coin", mine(backend).get("income_coin"));
            data.add("withdraw_title_content", account.get("withdraw_title_content"));
            data.add("withdraw_fee_rate", account.get("withdraw_fee_rate"));
            return data;
        });
        backend.on("/account/coin/list", params -> offers(backend, "coin_list"));
        backend.on("/account/vip/list", params -> offers(backend, "vip_list"));
        backend.on("/account/coin/exchange", params -> {
            JsonObject offer = offer(backend, "coin_list", BackendServer.intParam(params, "integral_id", 0));
            pay(backend, offer.get("integral").getAsInt());
            JsonObject caller = callUser(backend);
            caller.addProperty("coin", caller.get("coin").getAsInt() + offer.get("coin").getAsInt());
            return exchanged();
        });
        backend.on("/account/vip/exchange", params -> {
            JsonObject offer = offer(backend, "vip_list", BackendServer.intParam(params, "member_id", 0));
            pay(backend, offer.get("coin").getAsInt());
            JsonObject member = backend.me().getAsJsonObject("member_info");
            String end = member.get("membership_end_date").getAsString();
            LocalDate from = LocalDate.now();
            if (member.get("status").getAsInt() == 1 && !end.isEmpty() && LocalDate.parse(end).isAfter(from)) {
                from = LocalDate.parse(end);
            }
            member.addProperty("status", 1);
            member.addProperty("membership_end_date", from.plusDays(offer.get("day").getAsInt()).toString());
            return exchanged();
        });
        backend.on("/account/withdraw/check", params -> {
            JsonObject me = backend.me();
            if (callUser(backend).get("phone").getAsString().isEmpty()) {
                throw new BackendServer.ApiError(100010, "根据相关规定，提现前请先绑定手机号");
            }
            if (!me.has("verified") || !me.get("verified").getAsBoolean()) {
                throw new BackendServer.ApiError(400005, "提现前请先完成实名认证");
            }
            if (!hasPayout(backend, me.get("guild_id").getAsString())) {
                throw new BackendServer.ApiError(400007, "提现前请先绑定支付宝或银行卡");
            }
            if (!mine(backend).get("wechat").getAsBoolean()) {
                throw new BackendServer.ApiError(100028, "您还未绑定微信，建议绑定后再提现");
            }
            return new JsonObject();
        });
        backend.on("/guild/account/save", params -> {
            JsonObject guild = GuildApi.guild(backend, params.get("guild_id"));
            int outType = BackendServer.intParam(params, "out_type", 0);
            if (outType != 1 && outType != 2) throw new BackendServer.ApiError(400001, "参数错误: out_type");
            JsonObject saved = new JsonObject();
            saved.addProperty("out_type", outType);
            for (String field : new String[]{"payment", "username", "idcard"}) {
                String value = params.getOrDefault(field, "").trim();
                if (value.isEmpty()) throw new BackendServer.ApiError(400001, "请填写完整的账户信息");
                saved.addProperty(field, value);
            }
            saved.addProperty("bank_name", "");
            saved.addProperty("status", 1);
            guild.add(outType == 1 ? "alipayInfo" : "bankInfo", saved);
            JsonObject result = new JsonObject();
            result.addProperty("result", 0);
            result.addProperty("res_info", "绑定成功");
            return result;
        });
    }

    private static JsonObject account(BackendServer backend) {
        return backend.state.getAsJsonObject("account");
    }

    /** The signed-in user's points, earned coins and WeChat binding. */
    private static JsonObject mine(BackendServer backend) {
        return account(backend).getAsJsonObject("users").getAsJsonObject(backend.me().get("user_id").getAsString());
    }

    private static JsonObject callUser(BackendServer backend) {
        return backend.state.getAsJsonObject("call_users").getAsJsonObject(backend.me().get("user_id").getAsString());
    }

    private static JsonObject offers(BackendServer backend, String key) {
        JsonObject data = new JsonObject();
        data.addProperty("result", 1);
        data.add("list", account(backend).getAsJsonArray(key));
        return data;
    }

    private static JsonObject offer(BackendServer backend, String key, int id) throws BackendServer.ApiError {
        for (JsonElement e : account(backend).getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new BackendServer.ApiError(400001, "兑换项不存在");
    }

    /** Takes the points, or refuses when there are not enough. */
    private static void pay(BackendServer backend, int points) throws BackendServer.ApiError {
        JsonObject mine = mine(backend);
        int integral = mine.get("integral").getAsInt();
        if (integral < points) throw new BackendServer.ApiError(400010, "积分不足");
        mine.addProperty("integral", integral - points);
    }

    private static JsonObject exchanged() {
        JsonObject data = new JsonObject();
        data.addProperty("result", 1);
        data.addProperty("msg", "兑换成功");
        return data;
    }

    private static boolean hasPayout(BackendServer backend, String guildId) {
        JsonObject guild;
        try {
            guild = GuildApi.guild(backend, guildId);
        } catch (BackendServer.ApiError e) {
            return false;
        }
        for (String key : new String[]{"alipayInfo", "bankInfo"}) {
            JsonObject payout = guild.getAsJsonObject(key);
            if (payout != null && !payout.get("payment").getAsString().isEmpty()) return true;
        }
        return false;
    }
}
