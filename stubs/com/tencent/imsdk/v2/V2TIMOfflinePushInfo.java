/* Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo (com.tencent.imsdk, native libraries for Android devices only): the title and text of a push shown to an offline receiver. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
