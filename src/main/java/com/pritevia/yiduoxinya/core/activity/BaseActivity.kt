/*
 * Base screen that builds each page in a fixed order: it hooks IM message and incoming-call
 * events, registers with ActivityCollector, inflates the binding, styles the status bar, then
 * creates the ViewModel and calls initView, createObserver and loadData. Message events show a top
 * popup that closes itself after a short countdown. The ViewModel's loadingChange LiveData shows
 * and hides a loading dialog. vm and vb are lateinit, so subclasses may use them only from
 * initView onward.
 */
package com.pritevia.yiduoxinya.core.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.listener.EventVoiceCallSignalingData
import com.pritevia.yiduoxinya.ext.dismissLoadingExt
import com.pritevia.yiduoxinya.ext.getVmClazz
import com.pritevia.yiduoxinya.ext.setImmersionBar
import com.pritevia.yiduoxinya.ext.showLoadingExt
import com.pritevia.yiduoxinya.ui.activity.VoiceCallsCalledAct
import com.pritevia.yiduoxinya.ui.pop.MsgNotificationPop
import com.pritevia.yiduoxinya.util.ActivityCollector
import com.pritevia.yiduoxinya.util.erroLog
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewBindingUtil infers the binding class from the VB type argument, so subclasses must keep both
 * generic parameters concrete.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {
    lateinit var vm: VM

    lateinit var vb: VB
    private var mMsgNotificationPop: MsgNotificationPop? = null
    private var popCloseCountdown: Job? = null

    /**
     * 是否禁用沉浸式效果 默认否
     */
    open fun isForbidUseImBar(): Boolean {
        return false
    }


    open fun getContext(): BaseActivity<VM, VB> {
        return this
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with the getContext() method above.
     */
    val context: BaseActivity<VM, VB>
        @JvmName("contextProperty") get() = this

    /**
     * 应用级 ViewModel，要求 Application 继承 BaseApp
     */
    val appViewModel: AppViewModel by lazy {
        // Lazy, so a non-BaseApp Application only throws on first access, not at startup.
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[AppViewModel::class.java]
    }

    /**
     * 状态栏颜色
     */
    open fun statusBarColor(): Int {
        return R.color.color_008aff;
    }

    /**
     * 状态栏字体是否为深色
     */
    open fun isStatusBarDarkFont(): Boolean {
        return false;
    }

    /**
     * 是否启用键盘沉浸式 默认 不启用
     */
    open fun iskeyboardEnable(): Boolean {
        return false;
    }

    /**
     * 是否开启im消息通知
     */
    open fun isOpenMsgNotification(): Boolean {
        return true;
    }

    /**
     * Filled from intent.extras in onCreate; stays null before then or when the intent has no
     * extras.
     */
    var bundle: Bundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use this activity as lifecycle owner, so they are removed automatically when
        // it is destroyed.
        initImMsgEvent()
        ActivityCollector.addActivity(this)
        setContentView(createViewBinding())

        if (!isForbidUseImBar()) {
            setImmersionBar(
                isStatusBarDarkFont(),
                iskeyboardEnable(),
                statusBarColor()
            )
        }

        bundle = intent.extras

        //创建vm
        vm = createViewModel()
        //初始化
        initView(savedInstanceState)

        //创建LiveData观察者
        createObserver()
        //注册默认的加载弹窗事件
        registorDefUIChange()
        //加载界面数据
        loadData()
    }

    //初始化im监听事件
    private fun initImMsgEvent() {
        if (isOpenMsgNotification()) {
            LiveEventBus
                .get("im_message", V2TIMMessage::class.java)
                .observe(this, Observer {
                    // Only the top activity reacts, so one message shows at most one popup even
                    // with several activities alive.
                    if (ActivityCollector.activityIfTop(this@BaseActivity)) {
                        erroLog("收到一条新的消息")
                        if (LoginUtils.ifUserLogin()) {
                            showMsgPopupWindow()
                        }
                    }
                })
        }

        //来电监听全局
        if (LoginUtils.ifUserLogin()) {
            LiveEventBus
                .get("im_voicecallsignaling", EventVoiceCallSignalingData::class.java)
                .observe(this, Observer {
                    if (ActivityCollector.activityIfTop(this@BaseActivity)) {
                        VoiceCallsCalledAct.start(getContext(), it)
                    }
                })
        }
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
            return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 创建viewBinding
     */
    private fun createViewBinding(): View {
          // Sets vb before setContentView returns, which makes vb usable in initView.
          vb = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        return vb.root
    }

    /**
     * 注册 UI 事件
     */
    private fun registorDefUIChange() {
        // Needs vm, which is why this runs after createViewModel.
        vm.loadingChange.showDialog.observe(this) {
            showLoadingExt(it)
        }
        vm.loadingChange.dismissDialog.observe(this) {
            dismissLoadingExt()
        }

    }

    /**
     * 展示弹窗
     */
    fun showMsgPopupWindow() {
        // One popup instance is reused for every message on this activity.
        if (mMsgNotificationPop == null) {
            mMsgNotificationPop = MsgNotificationPop(this)
        }
        // Cancelling the old countdown keeps it from closing the newly shown popup early.
        if (mMsgNotificationPop?.isShowing == true) {
            mMsgNotificationPop?.dismiss()
            popCloseCountdown?.cancel()
        }
        mMsgNotificationPop?.showAtLocation(window.decorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)

        // With 3: i=0 waits 1s and i=1 waits 1s. At i=2, cancel only marks the job, so dismiss
        // still runs. The following delay then throws CancellationException and ends the loop,
        // closing the popup about 2 seconds after it appears.
        var maxTime = 3;
        popCloseCountdown = lifecycleScope.launch {
            for (i in 0 until maxTime) {
                if (i + 1 == maxTime) {
                    this.cancel();
                    mMsgNotificationPop?.dismiss()
                }
                delay(1000);
            }
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the popup window is not left attached to a destroyed
        // activity.
        mMsgNotificationPop?.dismiss()
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    /**
     * 初始化view与事件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    /**
     * 加载界面数据
     */
    abstract fun loadData()


}
