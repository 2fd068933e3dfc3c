/* Stand-in for the Tencent IM SDK's V2TIMFriendOperationResult (com.tencent.imsdk, native libraries for Android devices only): the outcome for one user of a friendship operation. */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    private final String userID;
    private final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }

    public String getUserID() {
        return userID;
    }

    /** 0: done */
    public int getResultCode() {
        return resultCode;
    }
}
