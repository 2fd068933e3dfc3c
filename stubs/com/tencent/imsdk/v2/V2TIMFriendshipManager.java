/*
 * Stand-in for the Tencent IM SDK's V2TIMFriendshipManager (com.tencent.imsdk, native libraries for Android devices only): each user's blacklist. A user on
 * the receiver's blacklist cannot send them messages.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each user's blacklist lives in an insertion-ordered set made on first use. Adding or deleting
 * changes only that set, so no server checks the ids. Every id listed, including an unknown or
 * repeated one, gets result code 0.
 */
public class V2TIMFriendshipManager {
    private final Map<String, Set<String>> blacklists = new HashMap<>();

    V2TIMFriendshipManager() {}

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String userID : blacklist(me)) list.add(new V2TIMFriendInfo(V2TIMManager.getInstance().profile(userID).copy()));
        V2TIMManager.value(callback, list);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    private void change(List<String> userIDList, boolean add,
                        V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String me = V2TIMManager.getInstance().loginUser;
        if (me == null) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String userID : userIDList) {
            if (add) blacklist(me).add(userID);
            else blacklist(me).remove(userID);
            results.add(new V2TIMFriendOperationResult(userID, 0));
        }
        V2TIMManager.value(callback, results);
    }

    /** Whether owner has userID on their blacklist. */
    boolean blocks(String owner, String userID) {
        return blacklist(owner).contains(userID);
    }

    private synchronized Set<String> blacklist(String owner) {
        return blacklists.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }
}
