/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk, native libraries for Android devices only): the entry point, logins and profiles.
 * With its managers it is one in-process store of users, messages, conversations, unread counts,
 * blacklists and call invitations. The process holds one logged-in user at a time; whatever is
 * addressed to that user reaches the listeners the app registered, the rest waits in the store.
 * Callbacks run on the main thread, at once when called from it.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_IN_PEER_BLACKLIST = 20007;

    private static final V2TIMManager instance = new V2TIMManager();
    // made anew by initSDK: a new process starts with an empty store and no listeners
    private static V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static V2TIMSignalingManager signalingManager = new V2TIMSignalingManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private V2TIMSDKListener sdkListener;
    /** The logged-in user, or null. */
    volatile String loginUser;

    private V2TIMManager() {}

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return signalingManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        messageManager = new V2TIMMessageManager();
        conversationManager = new V2TIMConversationManager();
        friendshipManager = new V2TIMFriendshipManager();
        signalingManager = new V2TIMSignalingManager();
        synchronized (this) { profiles.clear(); }
        loginUser = null;
        if (listener != null) {
            onMain(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    /** No server checks the signature here; any user id logs in. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            error(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        profile(userID);
        loginUser = userID;
        done(callback);
        messageManager.deliverWaiting(userID);
        signalingManager.deliverWaiting(userID);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        done(callback);
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList) infos.add(profile(userID).copy());
        value(callback, infos);
    }

    /** Sets the fields of info that are not null on the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            error(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo profile = profile(me);
        if (info.getNickName() != null) profile.setNickname(info.getNickName());
        if (info.getFaceUrl() != null) profile.setFaceUrl(info.getFaceUrl());
        done(callback);
        V2TIMSDKListener listener = sdkListener;
        if (listener != null) {
            V2TIMUserFullInfo updated = profile.copy();
            onMain(() -> listener.onSelfInfoUpdated(updated));
        }
    }

    /** The user's profile; a user not met before has only an id. */
    synchronized V2TIMUserFullInfo profile(String userID) {
        return profiles.computeIfAbsent(userID, V2TIMUserFullInfo::new);
    }

    static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void done(V2TIMCallback callback) {
        if (callback != null) onMain(callback::onSuccess);
    }

    static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) onMain(() -> callback.onError(code, desc));
    }

    static <T> void value(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) onMain(() -> callback.onSuccess(value));
    }

    static void valueError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) onMain(() -> callback.onError(code, desc));
    }
}
