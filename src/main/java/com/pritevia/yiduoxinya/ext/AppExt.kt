/*
 * Top-level helpers for activities and fragments: toasts, login-gated actions, double-press exit,
 * file downloads, push registration, login identity switching and coroutine countdowns. The
 * double-press exit keeps the last press time in one file-level variable that all callers share.
 * Both download helpers wrap DownLoadFileUtils and drop null tasks before forwarding them; the
 * activity variant also hides the loading view when a download completes or fails, and unregisters
 * the download when the activity is destroyed. The countdowns run in the activity's
 * lifecycleScope, and each one cancels its own coroutine after calling finish.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.arialyy.aria.core.task.DownloadTask
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.ToastUtils
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.util.ActivityCollector
import com.pritevia.yiduoxinya.util.BrandUtil
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.DownLoadFileUtils
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.erroLog
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts at 0, so the first press always shows the toast once the device has been up for more than
 * 2000 ms.
 */
private var mPressedTime: Long = 0

//退出app
fun exitApp(activity: Activity) {
    val mNowTime = SystemClock.elapsedRealtime()
    // Elapsed realtime does not change when the wall clock changes. A press 1500 ms after the
    // previous one finishes every activity; a press 2500 ms after it only shows the toast again
    // and resets the timer.
    if ((mNowTime - mPressedTime) > 2000) {
        activity.showToast("再按一次退出一朵心芽")
        mPressedTime = mNowTime
    } else {
        ActivityCollector.finishAll()
    }
}

fun Activity.showToast(text: String) {
    ToastUtils.show(this, text)
}

fun Fragment.showToast(text: String) {
    // A detached fragment has no context, so the toast is skipped silently.
    context?.let { ToastUtils.show(it, text) }
}

fun Context.showToast(text: String) {
    ToastUtils.show(this, text)
}

/**
 * Runs block only when the user is logged in; otherwise it opens the login screen, and block is
 * not run.
 */
fun Activity.isLogin(block: () -> Unit) {
    if (LoginUtils.isLogin()) {
        block.invoke()
    } else {
        UserLoginAct.start(this, 1)
    }
}

fun Fragment.isLogin(block: () -> Unit) {
    if (LoginUtils.isLogin()) {
        block.invoke()
    } else {
        UserLoginAct.start(requireActivity(), 1)
    }
}

fun BaseActivity<*, *>.downLoadFile(
    downPath: String,
    fileLocalName: String,
    start: (task: DownloadTask) -> Unit,
    running: (task: DownloadTask?) -> Unit,
    complete: (text: String) -> Unit,
    error: ((error: String) -> Unit)? = null
) {
    val downloadUtils = DownLoadFileUtils(
        downPath,
        fileLocalName,
        {
            //开始下载
            if (it != null) start.invoke(it)
        },
        { task ->
            //进行中
            if (task != null) {
                running.invoke(task)
            }
        },
        {
            //完成
            dismissLoadingExt()
            complete.invoke(it)
        },
        { errorText ->
            dismissLoadingExt()
            error?.invoke(errorText)
        })
    // Without this observer the download would stay registered after the activity is gone.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        private fun desyroty() {
            downloadUtils.unRegister()
        }
    })
}

/**
 * Unlike the activity variant, this one registers no destroy observer and has no loading view to
 * hide, so the caller owns the download's lifetime.
 */
fun downLoadFile(
    downPath: String,
    fileLocalName: String,
    start: (task: DownloadTask) -> Unit,
    running: (task: DownloadTask) -> Unit,
    complete: (text: String) -> Unit,
    error: ((error: String) -> Unit)? = null
) {
    DownLoadFileUtils(
        downPath,
        fileLocalName,
        {
            //开始下载
            if (it != null) start.invoke(it)
        },
        { task ->
            //进行中
            if (task != null) {
                running.invoke(task)
            }
        },
        {
            //完成
            complete.invoke(it)
        },
        { errorText ->
            error?.invoke(errorText)
        })
}

fun initTpns() {
    XGPushConfig.enableDebug(App.CONTEXT, true)
    XGPushConfig.enableShowInMsg(App.CONTEXT, false)
    XGPushConfig.enablePullUpOtherApp(App.CONTEXT, true)
    // Brands are checked in this order and only the first match applies. Every branch enables the
    // vendor channel, and only the Xiaomi, Meizu and Oppo branches also set an app id and key.
    when {
        //主动配置小米厂商通道信息
        BrandUtil.isBrandXiaoMi() -> {
            XGPushConfig.setMiPushAppId(App.CONTEXT, "YOUR_MI_PUSH_APP_ID")
            XGPushConfig.setMiPushAppKey(App.CONTEXT, "YOUR_MI_PUSH_APP_KEY")
            XGPushConfig.enableOtherPush(App.CONTEXT, true)
        }
        BrandUtil.isBrandHuawei() -> {
            XGPushConfig.enableOtherPush(App.CONTEXT, true)
        }
        BrandUtil.isBrandMeizu() -> {
            //主动配置魅族的appId、appKey
            XGPushConfig.enableOtherPush(App.CONTEXT, true)
            XGPushConfig.setMzPushAppId(App.CONTEXT, "YOUR_MZ_PUSH_APP_ID")
            XGPushConfig.setMzPushAppKey(App.CONTEXT, "YOUR_MZ_PUSH_APP_KEY")
        }
        BrandUtil.isBrandOppo() -> {
            //主动配置oppo的appId、appKey
            XGPushConfig.setOppoPushAppId(App.CONTEXT, "YOUR_OPPO_PUSH_APP_ID")
            XGPushConfig.setOppoPushAppKey(App.CONTEXT, "YOUR_OPPO_PUSH_APP_KEY")
            XGPushConfig.enableOtherPush(App.CONTEXT, true)
        }
        BrandUtil.isBrandVivo() -> {
            XGPushConfig.enableOtherPush(App.CONTEXT, true)
        }
        else -> {
            XGPushConfig.enableOtherPush(App.CONTEXT, true)
        }
    }
    XGPushManager.registerPush(App.CONTEXT, object : XGIOperateCallback {
        override fun onSuccess(data: Any?, flag: Int) {
            erroLog("TPNS注册成功，设备token：$data")
            erroLog("三方厂商通道：${XGPushConfig.getOtherPushToken(App.CONTEXT)}")
            // The registration data is passed on as a string; a null value would become the text
            // "null".
            IMUtils.setOfflinePushConfig(data.toString())
        }

        override fun onFail(data: Any?, errCode: Int, msg: String?) {
            erroLog("TPNS注册失败，错误码：$errCode， 错误信息：$msg")
        }
    })
}

fun switchLoginType(loginType: Int) {
    when (loginType) {
        // Both 0 and 1 map to identity 1. Any value other than 0, 1 or 2 leaves both the stored
        // value and the cached value unchanged.
        0, 1 -> {
            1.setMmKvIntValue("loginIdentity")
            CacheUtils.loginIdentity = 1
        }
        2 -> {
            2.setMmKvIntValue("loginIdentity")
            CacheUtils.loginIdentity = 2
        }
    }
}

//启动倒计时
fun AppCompatActivity.countdown(sencond: Int, finish: () -> Unit, process: (second: Int) -> Unit) {
    // With sencond = 3, process receives 2 and then 1, one second apart, and finish runs on the
    // third pass. A value of 0 or less never calls finish.
    lifecycleScope.launch {
        repeat(sencond) {
            //1.注意计时的次数要包含结尾的那一次
            if (it + 1 == sencond) {
                //最后一次直接结束
                finish.invoke()
                // This cancels the launched coroutine, so the delay that follows throws and the
                // loop ends; no further delay actually waits.
                cancel()
            } else {
                process.invoke(sencond - (it + 1))
            }
            //2.然后再开始延时1s
            delay(1000)
        }
    }
}

//启动订单倒计时
fun AppCompatActivity.payCountdown(
    orderCreateTime: Long,
    finish: () -> Unit,
    process: (second: Long) -> Unit
) {
    // With a creation time of 0 and currentTime at 1199000, process receives 1000; once
    // currentTime reaches 1200000, finish runs.
    val endOrderTime = orderCreateTime + 1200000L
    lifecycleScope.launch {
        while (true) {
            if (endOrderTime > currentTime) {
                process.invoke(endOrderTime - currentTime)
            } else {
                finish.invoke()
                // Without this cancel, the loop would call finish again every second.
                cancel()
            }
            //2.然后再开始延时1s
            delay(1000)
        }
    }
}
