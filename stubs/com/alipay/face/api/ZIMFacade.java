// Stand-in for the Alipay face verification SDK's ZIMFacade (com.alipay.face.api, not served). Face
// verification needs a camera and the verification service, neither of which is here: this stand-in keeps
// the service's side in memory (the certifyIds a server initialised, see initCertify) and passes a
// verification whose certifyId was issued and not yet used, answering on the main thread as the SDK does.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ZIMFacade {

    /** certifyId → verified, as the verification service holds them. */
    private static final Map<String, Boolean> CERTIFY_IDS = new ConcurrentHashMap<>();

    ZIMFacade() {
    }

    /** The service side: a server initialised a verification under certifyId. */
    public static void initCertify(String certifyId) {
        CERTIFY_IDS.put(certifyId, false);
    }

    /** The service side: whether the verification under certifyId has passed. */
    public static boolean isVerified(String certifyId) {
        return Boolean.TRUE.equals(CERTIFY_IDS.get(certifyId));
    }

    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"model\":\"" + Build.MODEL + "\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        if (Boolean.FALSE.equals(CERTIFY_IDS.get(certifyId))) {
            CERTIFY_IDS.put(certifyId, true);
            response.code = 1000;
            response.msg = "认证通过";
        } else {
            response.code = 2006;
            response.msg = "certifyId无效";
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
