// Part of the backend stand-in (see BackendServer): real-name verification. A passed verification marks
// the signed-in user "verified", which the withdraw check and the price setting read.
package backend;

import com.alibaba.security.realidentity.RPVerify;
import com.alipay.face.api.ZIMFacade;
import com.google.gson.JsonObject;

import java.util.UUID;

public class IdentityApi {

    static void register(BackendServer backend) {
        backend.on("/identity/certify_id", params -> {
            requireUnverified(backend);
            String certifyId = "cid-" + UUID.randomUUID();
            ZIMFacade.initCertify(certifyId);
            JsonObject data = new JsonObject();
            data.addProperty("certifyId_token", certifyId);
            pending(backend, certifyId, params.get("real_name"));
            return data;
        });
        backend.on("/identity/certify_result", params -> {
            String certifyId = params.getOrDefault("certifyId", "");
            if (!ZIMFacade.isVerified(certifyId)) throw new BackendServer.ApiError(400008, "认证未通过");
            return verified(backend, certifyId);
        });
        backend.on("/identity/token", params -> {
            requireUnverified(backend);
            String token = "vt-" + UUID.randomUUID();
            String bizNo = "biz-" + UUID.randomUUID();
            RPVerify.issueToken(token);
            JsonObject data = new JsonObject();
            data.addProperty("verfy_token", token);
            data.addProperty("biz_no", bizNo);
            pending(backend, bizNo, params.get("real_name")).addProperty("token", token);
            return data;
        });
        backend.on("/identity/result", params -> {
            String bizNo = params.getOrDefault("biz_no", "");
            JsonObject all = backend.state.getAsJsonObject("identity_pending");
            JsonObject pending = all == null ? null : all.getAsJsonObject(bizNo);
            if (pending == null || !RPVerify.isPassed(pending.get("token").getAsString())) {
                throw new BackendServer.ApiError(400008, "认证未通过");
            }
            return verified(backend, bizNo);
        });
    }

    private static void requireUnverified(BackendServer backend) throws BackendServer.ApiError {
        if (backend.me().has("verified") && backend.me().get("verified").getAsBoolean()) {
            throw new BackendServer.ApiError(400009, "您已完成实名认证");
        }
    }

    private static JsonObject pending(BackendServer backend, String key, String realName) {
        if (!backend.state.has("identity_pending")) backend.state.add("identity_pending", new JsonObject());
        JsonObject pending = new JsonObject();
        pending.addProperty("real_name", realName);
        backend.state.getAsJsonObject("identity_pending").add(key, pending);
        return pending;
    }

    private static Object verified(BackendServer backend, String key) throws BackendServer.ApiError {
        JsonObject all = backend.state.getAsJsonObject("identity_pending");
        JsonObject pending = all == null ? null : all.getAsJsonObject(key);
        if (pending == null) throw new BackendServer.ApiError(400008, "认证未通过");
        backend.me().addProperty("verified", true);
        backend.me().addProperty("real_name", pending.get("real_name").getAsString());
        return new BackendServer.Reply(null, "认证通过");
    }
}
