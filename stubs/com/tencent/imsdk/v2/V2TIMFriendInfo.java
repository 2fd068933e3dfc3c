/* Stand-in for the Tencent IM SDK's V2TIMFriendInfo (com.tencent.imsdk, native libraries for Android devices only): a user on a friend list or the blacklist. */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final V2TIMUserFullInfo userProfile;

    V2TIMFriendInfo(V2TIMUserFullInfo userProfile) {
        this.userProfile = userProfile;
    }

    public String getUserID() {
        return userProfile.getUserID();
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
