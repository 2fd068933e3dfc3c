/* Stand-in for the Tencent push SDK's XGPushRegisterResult (com.tencent.android.tpush, not served). */
package com.tencent.android.tpush;

import org.json.JSONException;
import org.json.JSONObject;

public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String toJson() {
        try {
            return new JSONObject().put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
