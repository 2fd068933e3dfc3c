/*
 * Stand-in for TRTC's TRTCCloud (com.tencent.liteav:LiteAVSDK_TRTC, native libraries for Android
 * devices only): enters and leaves rooms, reporting each on the main thread, without any sound.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.uptimeMillis();
        inRoom = true;
        main.post(() -> {
            if (listener != null) listener.onEnterRoom(Math.max(1, SystemClock.uptimeMillis() - start));
        });
    }

    public void exitRoom() {
        if (!inRoom) return;
        inRoom = false;
        main.post(() -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    /* No sound device here: capture, mute and route have nothing to act on. */
    public void startLocalAudio(int quality) {}

    public void muteLocalAudio(boolean mute) {}

    public void setAudioRoute(int route) {}
}
