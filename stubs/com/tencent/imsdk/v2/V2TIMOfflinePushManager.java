/*
 * Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager (com.tencent.imsdk, native libraries for Android devices only): there is no push service here, so
 * the push setting and the foreground/background reports are taken and answered with success.
 */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    V2TIMOfflinePushManager() {}

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMManager.done(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.done(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.done(callback);
    }
}
