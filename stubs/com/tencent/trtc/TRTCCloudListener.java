/* Stand-in for TRTC's TRTCCloudListener (com.tencent.liteav:LiteAVSDK_TRTC, native libraries for Android devices only). */
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {}

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {}

    /** @param result time taken to enter in ms (> 0), or a negative error code */
    public void onEnterRoom(long result) {}

    /** @param reason 0: left by exitRoom */
    public void onExitRoom(int reason) {}

    public void onRemoteUserEnterRoom(String userId) {}

    public void onRemoteUserLeaveRoom(String userId, int reason) {}
}
