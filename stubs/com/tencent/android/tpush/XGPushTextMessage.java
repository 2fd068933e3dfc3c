/* Stand-in for the Tencent push SDK's XGPushTextMessage (com.tencent.android.tpush, not served); none arrives here. */
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
