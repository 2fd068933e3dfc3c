/* Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (com.tencent.imsdk, native libraries for Android devices only): a user's profile. */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private String faceUrl;

    public V2TIMUserFullInfo() {}

    /** A user's profile as the store keeps it: a nickname or face not set yet reads as empty, as in the SDK. */
    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
        this.nickName = "";
        this.faceUrl = "";
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo copy = new V2TIMUserFullInfo(userID);
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        return copy;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
