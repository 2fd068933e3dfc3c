/*
 * Stand-in for the Tencent IM SDK's V2TIMConversation (com.tencent.imsdk, native libraries for Android devices only): one user's one-to-one conversation with
 * another user, holding its messages (oldest first). Pinned conversations order before the others.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    private static final long PINNED = 1L << 40;

    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;
    long lastActivity;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    /** The other user's nickname, or their id while they have none. */
    public String getShowName() {
        String nickName = V2TIMManager.getInstance().profile(userID).getNickName();
        return nickName == null || nickName.isEmpty() ? userID : nickName;
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().profile(userID).getFaceUrl();
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public long getOrderKey() {
        return lastActivity + (pinned ? PINNED : 0);
    }
}
