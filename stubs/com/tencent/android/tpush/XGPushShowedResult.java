/* Stand-in for the Tencent push SDK's XGPushShowedResult (com.tencent.android.tpush, not served); none arrives here. */
package com.tencent.android.tpush;

public class XGPushShowedResult {
}
