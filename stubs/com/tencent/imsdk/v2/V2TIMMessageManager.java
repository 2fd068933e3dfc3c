/*
 * Stand-in for the Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk, native libraries for Android devices only): sends one-to-one text messages into the
 * store, where the sender and the receiver each keep a copy in their conversation with the other; a receiver who is
 * not logged in gets the new message when they log in.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** New messages for users who were not logged in when they arrived, by receiver. */
    private final Map<String, List<V2TIMMessage>> waiting = new HashMap<>();

    V2TIMMessageManager() {}

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    /** Sends to receiver; it fails when the receiver has the sender on their blacklist. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // groupID, priority, onlineUserOnly and offlinePushInfo are ignored in this stub. In the
        // SDK, a groupID sends to that group, and onlineUserOnly keeps the message from being
        // stored for receivers who are offline. Here every message goes to receiver, and it is
        // always stored and delivered later.
        V2TIMManager manager = V2TIMManager.getInstance();
        String me = manager.loginUser;
        if (me == null) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (receiver == null || receiver.isEmpty()) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "receiver is empty");
            return null;
        }
        if (V2TIMManager.getFriendshipManager().blocks(receiver, me)) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_IN_PEER_BLACKLIST, "the receiver has blacklisted the sender");
            return null;
        }
        V2TIMUserFullInfo sender = manager.profile(me);
        message.msgID = UUID.randomUUID().toString();
        message.sender = me;
        message.userID = receiver;
        message.nickName = sender.getNickName();
        message.faceUrl = sender.getFaceUrl();
        message.timestamp = System.currentTimeMillis() / 1000;
        message.self = true;
        V2TIMMessage received = message.forPeer();
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        conversations.add(me, receiver, message, false);
        conversations.add(receiver, me, received, true);
        V2TIMManager.value(callback, message);
        if (receiver.equals(manager.loginUser)) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                V2TIMManager.onMain(() -> listener.onRecvNewMessage(received));
            }
        } else {
            synchronized (waiting) { waiting.computeIfAbsent(receiver, k -> new ArrayList<>()).add(received); }
        }
        return message.msgID;
    }

    /** Hands the new messages that waited for userID, who has just logged in, to the listeners. */
    void deliverWaiting(String userID) {
        List<V2TIMMessage> messages;
        synchronized (waiting) { messages = waiting.remove(userID); }
        if (messages == null) return;
        for (V2TIMMessage received : messages) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                V2TIMManager.onMain(() -> listener.onRecvNewMessage(received));
            }
        }
    }

    /** Up to count messages before lastMsg (or the newest when it is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMConversation conversation = V2TIMManager.getConversationManager().find(me, userID);
        if (conversation != null) {
            int end = lastMsg == null ? conversation.messages.size() : indexOf(conversation, lastMsg.msgID);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(conversation.messages.get(i));
        }
        V2TIMManager.value(callback, page);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        for (V2TIMMessage message : messages) {
            V2TIMConversation conversation = conversations.find(me, message.userID);
            if (conversation == null) continue;
            int index = indexOf(conversation, message.msgID);
            if (index >= 0) {
                conversation.messages.remove(index);
                conversations.changed(me, Collections.singletonList(conversation));
            }
        }
        V2TIMManager.done(callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        V2TIMConversation conversation = conversations.find(me, userID);
        if (conversation != null && conversation.unreadCount > 0) {
            conversation.unreadCount = 0;
            conversations.changed(me, Collections.singletonList(conversation));
        }
        V2TIMManager.done(callback);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
        List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMConversation conversation : conversations.of(me).values()) {
            if (conversation.unreadCount > 0) {
                conversation.unreadCount = 0;
                changed.add(conversation);
            }
        }
        conversations.changed(me, changed);
        V2TIMManager.done(callback);
    }

    private static int indexOf(V2TIMConversation conversation, String msgID) {
        for (int i = 0; i < conversation.messages.size(); i++) {
            if (conversation.messages.get(i).msgID.equals(msgID)) return i;
        }
        return -1;
    }
}
