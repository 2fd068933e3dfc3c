/*
 * Stand-in for the Tencent IM SDK's V2TIMMessage (com.tencent.imsdk, native libraries for Android devices only): a one-to-one message as one of its two users
 * sees it. userID is the other user of the conversation; timestamp is in seconds.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    String msgID;
    String sender;
    String userID;
    String nickName;
    String faceUrl;
    long timestamp;
    boolean self;
    final int elemType;
    final V2TIMTextElem textElem;

    V2TIMMessage(int elemType, V2TIMTextElem textElem) {
        this.elemType = elemType;
        this.textElem = textElem;
    }

    /** The same message as the other user sees it. */
    V2TIMMessage forPeer() {
        V2TIMMessage copy = new V2TIMMessage(elemType, textElem);
        copy.msgID = msgID;
        copy.sender = sender;
        copy.userID = sender;
        copy.nickName = nickName;
        copy.faceUrl = faceUrl;
        copy.timestamp = timestamp;
        copy.self = false;
        return copy;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
