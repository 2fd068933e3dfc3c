/*
 * Stand-in for the Tencent push SDK's XGPushConfig (com.tencent.android.tpush, not served): keeps the
 * push settings. There is no vendor push channel here, so there is no vendor token either.
 */
package com.tencent.android.tpush;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class XGPushConfig {
    private static final Map<String, Object> settings = new HashMap<>();

    private XGPushConfig() {}

    public static void enableDebug(Context context, boolean debug) {
        settings.put("debug", debug);
    }

    public static void enableShowInMsg(Context context, boolean show) {
        settings.put("showInMsg", show);
    }

    public static void enablePullUpOtherApp(Context context, boolean pullUp) {
        settings.put("pullUpOtherApp", pullUp);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        settings.put("otherPush", enable);
    }

    public static void setMiPushAppId(Context context, String appId) {
        settings.put("miAppId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        settings.put("miAppKey", appKey);
    }

    public static void setMzPushAppId(Context context, String appId) {
        settings.put("mzAppId", appId);
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        settings.put("mzAppKey", appKey);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        settings.put("oppoAppId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        settings.put("oppoAppKey", appKey);
    }

    /** The vendor channel's token: none, as no vendor channel exists here. */
    public static String getOtherPushToken(Context context) {
        return null;
    }
}
