/* Stand-in for the Tencent push SDK's XGIOperateCallback (com.tencent.android.tpush, not served). */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
