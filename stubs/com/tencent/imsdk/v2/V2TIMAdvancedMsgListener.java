/* Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener (com.tencent.imsdk, native libraries for Android devices only). */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** A message addressed to the logged-in user arrived. */
    public void onRecvNewMessage(V2TIMMessage msg) {}
}
