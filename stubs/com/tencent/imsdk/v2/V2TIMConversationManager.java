/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk, native libraries for Android devices only): each user's conversations, newest
 * activity (and pinned ones) first, with their unread counts.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> byUser = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long activity;

    V2TIMConversationManager() {}

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Pages of up to count conversations; nextSeq is where a page starts. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(of(me).values());
        all.sort((a, b) -> Long.compare(b.getOrderKey(), a.getOrderKey()));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMManager.value(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser;
        V2TIMConversation conversation = me == null ? null : byId(me, conversationID);
        if (conversation == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
            return;
        }
        conversation.pinned = isPinned;
        changed(me, Collections.singletonList(conversation));
        V2TIMManager.done(callback);
    }

    /** Deletes the conversation and its messages for the logged-in user only. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser;
        V2TIMConversation conversation = me == null ? null : byId(me, conversationID);
        if (conversation == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no such conversation");
            return;
        }
        of(me).remove(conversation.userID);
        V2TIMManager.done(callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long total = 0;
        for (V2TIMConversation conversation : of(me).values()) total += conversation.unreadCount;
        V2TIMManager.value(callback, total);
    }

    /** Adds a message to owner's conversation with peer, starting the conversation if needed. */
    synchronized void add(String owner, String peer, V2TIMMessage message, boolean unread) {
        V2TIMConversation conversation = of(owner).computeIfAbsent(peer, V2TIMConversation::new);
        conversation.messages.add(message);
        if (unread) conversation.unreadCount++;
        conversation.lastActivity = ++activity;
        changed(owner, Collections.singletonList(conversation));
    }

    synchronized Map<String, V2TIMConversation> of(String owner) {
        return byUser.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    V2TIMConversation find(String owner, String peer) {
        return of(owner).get(peer);
    }

    private V2TIMConversation byId(String owner, String conversationID) {
        for (V2TIMConversation conversation : of(owner).values()) {
            if (conversation.getConversationID().equals(conversationID)) return conversation;
        }
        return null;
    }

    /** Tells the listeners, when owner is the logged-in user. */
    void changed(String owner, List<V2TIMConversation> conversations) {
        if (conversations.isEmpty() || !owner.equals(V2TIMManager.getInstance().loginUser)) return;
        for (V2TIMConversationListener listener : listeners) {
            List<V2TIMConversation> list = new ArrayList<>(conversations);
            V2TIMManager.onMain(() -> listener.onConversationChanged(list));
        }
    }
}
