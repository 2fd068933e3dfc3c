/* Stand-in for the Tencent IM SDK's V2TIMSDKConfig (com.tencent.imsdk, native libraries for Android devices only). */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
