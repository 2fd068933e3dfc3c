/* Stand-in for the Tencent IM SDK's V2TIMConversationListener (com.tencent.imsdk, native libraries for Android devices only). */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    /** Conversations of the logged-in user that are new or have changed. */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {}
}
