/*
 * Reaches a device-security library entirely through reflection, so the app still runs when those
 * classes are absent. getSession asks the face class first and falls back to the net class when
 * that yields null or an empty string. getSessionInner returns an empty string on any failure.
 * initFG initialises the face class with options. Results and errors go to the static report hook
 * on SgomInfoManager whenever one is set.
 */
package app.security.device;

import android.content.Context;
import android.util.Log;

import com.alipay.zoloz.toyger.SgomInfoManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SecurityDeviceBridge {

    public static String getSession() {
        String session = getSessionInner("face.security.device.api.FaceSecDevice");
        if (session == null || session.isEmpty()) {
            session = getSessionInner("net.security.device.api.SecurityDevice");
        }
        return session;
    }

    /**
     * Calls the static getInstance of clsName, then getSession on that instance, and reads the
     * public code and session fields of the result by reflection.
     */
    public static String getSessionInner(String clsName) {
        String session = "";
        SgomInfoManager.IReport report = SgomInfoManager.sReportCrash;
        // A null or empty class name skips all lookups and returns the initial empty string.
        if (clsName != null && !clsName.isEmpty()) {
            try {
                Class<?> cls = Class.forName(clsName);
                Method methodGetInstance = cls.getMethod("getInstance");
                Object instanceObj = methodGetInstance.invoke(null);
                if (instanceObj != null) {
                    Method methodGetSession = cls.getMethod("getSession");
                    Object res = methodGetSession.invoke(instanceObj);
                    if (res != null) {
                        int code;
                        // If code is not an Integer or is null, the cast or unboxing throws, and
                        // the catch below reports it with session still empty.
                        code = (Integer) res.getClass().getField("code").get(res);
                        // A null session reads as "", so the fallback class is tried.
                        String sessionKey = Objects.toString(res.getClass().getField("session").get(res), "");
                        if (10000 == code || !sessionKey.isEmpty()) {
                            session = sessionKey;
                        }
                        if (report != null) {
                            // Every successful call reports both the code and the returned token,
                            // whether or not the session was accepted.
                            report.onReport(clsName, "code", String.valueOf(code), "deviceToken", sessionKey);
                        }

                    } else {
                        if (report != null) {
                            report.onReport(clsName, "getSessionError", "Security session is null.");
                        }
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable also covers ClassNotFoundException and linkage errors when
                // the library is not present.
                if (report != null) {
                    report.onReport(clsName, "getSessionError", Log.getStackTraceString(e));
                }
            }
        }
        return session;
    }

    /**
     * initWithOptions is looked up by its exact parameter types, including a callback class loaded
     * by name, so any signature mismatch throws NoSuchMethodException and is reported.
     */
    public static void initFG(Context context, boolean isIpv6) {
        SgomInfoManager.IReport report = SgomInfoManager.sReportCrash;
        try {
            String clsName = "face.security.device.api.FaceSecDevice";
            String clsCallbackName = "face.security.device.api.c";
            Class<?> cls = Class.forName(clsName);
            Method methodGetInstance = cls.getMethod("getInstance");
            Object instanceObj = methodGetInstance.invoke(null);
            if (instanceObj != null) {
                Class<?> clsCallback = Class.forName(clsCallbackName);
                Method methodInitWithOptions = cls.getMethod("initWithOptions", Context.class, String.class, Map.class, clsCallback);
                Map<String, String> options = null;
                // options stays null unless isIpv6 is true, in which case it carries IPv6 set to
                // "1".
                if (isIpv6) {
                    options = new HashMap<>();
                    options.put("IPv6", "1");
                }
                // The callback argument is passed as null.
                methodInitWithOptions.invoke(instanceObj, context, "YOUR_APP_KEY", options, null);
            }
        } catch (Throwable e) {
            if (report != null) {
                report.onReport("securityDevcie", "initError", Log.getStackTraceString(e));
            }
        }
    }

}
