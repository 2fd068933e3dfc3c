/*
 * Stand-in for the Tencent push SDK's XGPushManager (com.tencent.android.tpush, not served): registers
 * and reports success with a device token made once and kept for this install; keeps the bound
 * accounts. No push server exists, so no message ever arrives.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class XGPushManager {
    private static final Set<String> accounts = new LinkedHashSet<>();

    private XGPushManager() {}

    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("tpush", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        if (callback != null) callback.onSuccess(token, 0);
    }

    public static synchronized void upsertAccounts(Context context, String account) {
        accounts.add(account);
    }

    public static synchronized void delAccount(Context context, String account) {
        accounts.remove(account);
    }
}
