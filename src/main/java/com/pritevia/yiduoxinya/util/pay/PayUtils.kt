/*
 * Starts WeChat or Alipay payment from an activity and reports the outcome through a success
 * callback or a toast. For WeChat, a PayReq is filled from server PayData and sent through
 * App.WXAPI, and the result arrives later as LiveEventBus events observed on the activity. For
 * Alipay, the blocking payV2 call runs on the IO dispatcher inside the activity's lifecycleScope,
 * and its result code is mapped to success, cancel or failure. Both cancel paths share
 * payCancelToast, whose message depends on the calling activity's type.
 */
package com.pritevia.yiduoxinya.util.pay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.alipay.sdk.app.PayTask
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.data.PayResult
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.activity.user.AppointmentConsultationAct
import com.pritevia.yiduoxinya.ui.activity.user.UserBuyCourseAct
import com.pritevia.yiduoxinya.ui.activity.user.UserBuyCourseTobePaidOrderDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserBuyPsychologicalTestAct
import com.pritevia.yiduoxinya.ui.activity.user.UserOrderDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserPsychologicalTestTobePaidOrderDetailsAct
import com.pritevia.yiduoxinya.util.infoLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelpay.PayReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**支付工具类*/
object PayUtils {

    /**拉起微信支付*/
    fun pullUpWxPayment(
        activity: AppCompatActivity,
        data: PayData,
        wxPaySuccessful: () -> Unit
    ) {
        // Each field is copied as-is from the server response, since sign is the server's
        // signature over these values.
        val req = PayReq()
        req.run {
            appId = data.appid//应用ID
            partnerId = data.mch_id//商户id
            prepayId = data.prepay_id//预支付交易会话ID
            packageValue = data.pack//扩展字段
            nonceStr = data.nonceStr//随机字符串
            timeStamp = data.timeStamp//时间戳
            sign = data.paySign
        }
        App.WXAPI.sendReq(req)
        // Each call registers another pair of lifecycle-bound observers on the activity; their
        // Boolean payloads are ignored.
        LiveEventBus.get("wx_pay_successful", Boolean::class.java).observe(activity) {
            wxPaySuccessful()
        }
        LiveEventBus.get("wx_pay_cancel", Boolean::class.java).observe(activity) {
            payCancelToast(activity)
        }
    }

    /**拉起支付宝支付*/
    fun pullUpZfbPayment(
        activity: AppCompatActivity,
        orderInfor: String,
        zxbPaySuccessful: () -> Unit
    ) {
        // Launched on Main so callbacks and toasts run on the UI thread, and the job is cancelled
        // with the activity's lifecycle.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            runCatching {
                // payV2 blocks until the user leaves the Alipay flow, so it runs off the main
                // thread; anything it throws goes to onFailure.
                withContext(Dispatchers.IO) {
                    val payTask = PayTask(activity)
                    //orderInfor 为下单获取的订单信息|是否显示加载框
                    payTask.payV2(orderInfor, true)
                }
            }.onSuccess {
                val result = PayResult(it)
                // Only "9000" triggers the success callback, "6001" counts as a cancel, and any
                // other code is shown in the failure toast.
                when (result.resultStatus) {
                    "9000" -> {//支付成功
                        infoLog("支付宝支付成功")
                        zxbPaySuccessful()
                    }
                    "6001" -> {
                        payCancelToast(activity)
                    }
                    else -> {
                        activity.showToast("支付宝支付失败：${result.resultStatus}")
                    }
                }
            }.onFailure {
                // Reached when PayTask throws rather than returning a result code.
                activity.showToast("支付宝支付失败：${it.message}")
            }
        }
    }

}

/**取消支付提示*/
private fun payCancelToast(activity: AppCompatActivity) {
    // There is no else branch, so a cancel from any activity outside these six types shows
    // nothing.
    when (activity) {
        is UserBuyCourseAct, is UserBuyCourseTobePaidOrderDetailsAct -> {
            activity.showToast("您已取消支付，可到“我的课程-待支付”中查看订单！")
        }
        is UserBuyPsychologicalTestAct, is UserPsychologicalTestTobePaidOrderDetailsAct -> {
            activity.showToast("您已取消支付，可到“我的评测-待支付”中查看订单！")
        }
        is UserOrderDetailsAct, is AppointmentConsultationAct -> {
            activity.showToast("您已取消支付，可到“我的订单-待支付”中查看订单！")
        }
    }
}
