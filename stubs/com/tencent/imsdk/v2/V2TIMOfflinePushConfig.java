/* Stand-in for the Tencent IM SDK's V2TIMOfflinePushConfig (com.tencent.imsdk, native libraries for Android devices only). */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
