/*
 * Helpers for navigating between activities: returning a result and finishing, registering a
 * launcher that turns a web verification result into a TxVerifyData, and starting activities with
 * a Bundle built from key/value pairs. startAct and startForResult share the top-level
 * lastNavTime, so a launch from either is dropped if it comes within 500 ms of the last accepted
 * one. The launcher from getStartWebVerifyActivityResultLauncher must exist before it is handed to
 * startWebVerifyAct.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.pritevia.yiduoxinya.data.TxVerifyData
import com.pritevia.yiduoxinya.ui.activity.WebVerifyAct
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.util.IntentUtils

/*****
 * 回传值
 */
fun Activity.setResultToAct(intent: Intent, code: Int = Activity.RESULT_OK) {
    // The result is set before finish() so that it is delivered to the caller when this activity
    // closes.
    setResult(code, intent)
    finish()
}


fun AppCompatActivity.getStartWebVerifyActivityResultLauncher(verifiedSuccessfully: (tData: TxVerifyData, phone: String) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or data-less result is ignored. Missing extras become empty strings, and
        // verifyCode is parsed by GsonUtils as TxVerifyData JSON.
        if (it.data != null && it.resultCode == Activity.RESULT_OK) {
            val verifyCode = it.data?.getStringExtra("verifyCode") ?: ""
            val phone = it.data?.getStringExtra("phone") ?: ""
            verifiedSuccessfully(
                GsonUtils.gsonToBean(verifyCode, TxVerifyData::class.java), phone
            )
        }
    }
}

fun AppCompatActivity.startWebVerifyAct(startWebVerifyAct: ActivityResultLauncher<Intent>, phone: String) {
    WebVerifyAct.startForResult(this, startWebVerifyAct, phone)
}


inline fun <reified T> Context.startAct(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    if (params.isNotEmpty()) {
        val bundle = IntentUtils.fillIntentArguments(Bundle(), params)
        intent.putExtras(bundle)
    }
    // The intent is built first, but nothing is launched if the throttle rejects the call.
    // Example: the last accepted launch was at 10000 ms. A call at 10300 is dropped, and
    // lastNavTime stays 10000. A call at 10500 goes through.
    val nowTime = SystemClock.elapsedRealtime()
    if (nowTime < lastNavTime + 500) {
        return
    }
    lastNavTime = nowTime
    this.startActivity(intent)
}



inline fun <reified T : Activity> Context.startForResult(
    launcher: ActivityResultLauncher<Intent>,
    vararg params: Pair<String, Any?>
) {
    val intent = Intent()
    intent.setClass(this, T::class.java)
    if (params.isNotEmpty()) {
        val bundle = IntentUtils.fillIntentArguments(Bundle(), params)
        intent.putExtras(bundle)
    }
    val nowTime = SystemClock.elapsedRealtime()
    if (nowTime < lastNavTime + 500) {
        return
    }
    lastNavTime = nowTime
    launcher.launch(intent)
}

// 防止快速重复跳转的上次跳转时间
var lastNavTime = 0L
