// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, which without the Alipay
// app pays through Alipay's servers): billing is not available here, so every payment answers unpaid,
// status "6001" (the payer left without paying). Only test code may set another status.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {

    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to resultStatus, "result" to "", "memo" to "")

    companion object {
        /** The status every payV2 answers with. */
        @JvmField
        var resultStatus = "6001"
    }
}
