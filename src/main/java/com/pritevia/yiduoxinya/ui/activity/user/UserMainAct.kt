/*
 * Runs the user home screen, where a five-column grid of tabs drives a pager and each switch also
 * restyles the status bar. Tab clicks and sticky bus events both go through switchPage. On
 * loading, it fills the tabs from the view model, jumps to the "position" extra, and requests
 * popup data unless the stored "hide_popupwindow" flag is set. It also watches user info to bind
 * the push account and start the IM login.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActMainBinding
import com.pritevia.yiduoxinya.ext.clickBannerIndexPage
import com.pritevia.yiduoxinya.ext.currencyStatusBar
import com.pritevia.yiduoxinya.ext.exitApp
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.initUserMain
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.transparentStatusBar
import com.pritevia.yiduoxinya.ext.whiteStatusBar
import com.pritevia.yiduoxinya.ui.adapter.MainTabAdp
import com.pritevia.yiduoxinya.ui.dialog.PopupDialog
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.viewmodel.UserMainVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.android.tpush.XGPushManager

/**
 * user首页
 */
class UserMainAct : BaseActivity<UserMainVM, ActMainBinding>() {

    /**
     * Starts empty; loadData fills it with vm.cTabData before any position is selected.
     */
    private val mainTabAdp: MainTabAdp by lazy { MainTabAdp(arrayListOf()) }

    /**
     * Built once, from the first item of the first non-empty popup result; later results only show
     * this same dialog again, so its content stays that first item.
     */
    var mPopupDialog: PopupDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        //管理子页面跳转
        initEvnt()
        vb.rvNavigation.init(GridLayoutManager(getContext(), 5), mainTabAdp)
        vb.vpUsermain.initUserMain(getContext())

        mainTabAdp.setOnItemClickListener { _, _, position ->
            switchPage(position)
        }
    }

    /**
     * Positions outside 0 to 4, such as the -1 default, match no branch and leave the screen
     * unchanged.
     */
    private fun switchPage(position: Int) {
        when (position) {
            // Each branch marks the tab, jumps the pager without animation, then sets a status bar
            // style for that page.
            0, 1, 2 -> {
                mainTabAdp.tabSelectorLogicalProcessing(position)
                vb.vpUsermain.setCurrentItem(position, false)
                currencyStatusBar()
            }
            3 -> {
                // Page 3 switches only inside the isLogin block; otherwise the current tab stays
                // selected.
                isLogin {
                    mainTabAdp.tabSelectorLogicalProcessing(position)
                    vb.vpUsermain.setCurrentItem(position, false)
                    whiteStatusBar()
                }
            }
            4 -> {
                mainTabAdp.tabSelectorLogicalProcessing(position)
                vb.vpUsermain.setCurrentItem(position, false)
                transparentStatusBar()
            }
        }
    }

    /**
     * 管理子页面跳转
     */
    private fun initEvnt() {
        // Sticky observation also delivers a value posted before this activity started observing,
        // so a page request sent before launch is still applied.
        LiveEventBus.get("user_switch_child_page", Int::class.java)
            .observeSticky(getContext(), Observer {
                switchPage(it)
            })
    }

    override fun createObserver() {
        vm.mPopupWindowLiveData.observe(getContext(), Observer { result ->
            parseState(
                result,
                { list ->
                    if (list.isNotEmpty()) {
                        if (mPopupDialog == null) {
                            mPopupDialog = PopupDialog(getContext(), list[0]) {
                                getContext().clickBannerIndexPage(list[0].jump_type, list[0].url)
                            }
                        }
                        mPopupDialog?.show()
                    }
                }
            )
        })
        //初始化app参数
        appViewModel.userInforResult.observe(this) {
            //信鸽推送单账号绑定api
            XGPushManager.upsertAccounts(App.CONTEXT, it.pushid)

            IMUtils.imIfLogin(it.imid, it.userSig, {
                IMUtils.checkImNameOrFaceImg(it.imid, it.thumbnail, it.name)
            })
        }
    }

    override fun loadData() {
        mainTabAdp.setList(vm.cTabData)
        // A missing extra yields -1, which switchPage ignores, keeping the pager's initial page.
        switchPage(intent.getIntExtra("position", -1))
        if (!MmkvUtils.getBoolean("hide_popupwindow")) vm.getPopupWindowData()
    }

    override fun onBackPressed() {
        // Back goes to exitApp instead of the default finish.
        exitApp(this)
    }

    //当前activity需要关闭消息通知
    override fun isOpenMsgNotification(): Boolean {
        return false
    }

    companion object {
        /**
         * The "position" key put here must match the one read in loadData.
         */
        fun start(context: Context, postion: Int = -1) {
            val intent = Intent(context, UserMainAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), "position" to postion))
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Calls within 500 ms of the last navigation are dropped, because lastNavTime is
            // shared with other start methods. If the last navigation was at 10,000 ms, a call at
            // 10,300 is ignored and a call at 10,500 proceeds.
            if (elapsedRealtime >= lastNavTime + 500) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

}
