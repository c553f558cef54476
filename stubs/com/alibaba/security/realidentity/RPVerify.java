// Stand-in for the Alibaba real-identity SDK's RPVerify (com.alibaba.security.realidentity, not served).
// The identity check needs a camera and the verification service, neither of which is here: this stand-in
// keeps the service's side in memory (the tokens a server issued, see issueToken) and passes a token that
// was issued and not yet used; another gives AUDIT_NOT with code 3001 (token invalid or expired).
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RPVerify {

    /** verification token → passed, as the verification service holds them. */
    private static final Map<String, Boolean> TOKENS = new ConcurrentHashMap<>();

    /** The service side: a server issued token for a verification. */
    public static void issueToken(String token) {
        TOKENS.put(token, false);
    }

    /** The service side: whether the verification under token has passed. */
    public static boolean isPassed(String token) {
        return Boolean.TRUE.equals(TOKENS.get(token));
    }

    public static void startByNative(Context context, String token, RPEventListener listener) {
        boolean pass = Boolean.FALSE.equals(TOKENS.get(token));
        if (pass) TOKENS.put(token, true);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pass) {
                listener.onFinish(RPResult.AUDIT_PASS, "1", "认证通过");
            } else {
                listener.onFinish(RPResult.AUDIT_NOT, "3001", "认证token无效或已过期");
            }
        });
    }
}
