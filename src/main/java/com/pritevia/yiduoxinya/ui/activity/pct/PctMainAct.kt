/*
 * Hosts the main screen, where a three-column tab grid drives a pager: a tap switches pages
 * without animation and sets the status bar style for that page. On first launch a guide overlay
 * steps through guide images, one per tap, and saves the "b_guide" flag once the list runs out so
 * the guide is not shown again. IM messages from the event bus are passed on to newImMsgListener.
 * Each pctInforResult value triggers an IM login, which is followed by a name and photo check or a
 * toast on failure.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActMainBinding
import com.pritevia.yiduoxinya.ext.currencyStatusBar
import com.pritevia.yiduoxinya.ext.exitApp
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.initPctMain
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.transparentStatusBar
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.MainTabAdp
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.viewmodel.PctMainVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * @Dec 项目主入口页
 */
class PctMainAct : BaseActivity<PctMainVM, ActMainBinding>(){
    /**
     * Created on first use with an empty list; loadData later fills it with bTabData.
     */
    private val mainTabAdp : MainTabAdp by lazy { MainTabAdp(arrayListOf(), vm.loginIdentityType) }

    override fun initView(savedInstanceState: Bundle?) {
        initEvnt()
        vb.rvNavigation.init(GridLayoutManager(this, 3), mainTabAdp)
        vb.vpUsermain.initPctMain(this)
        //引导图页面
        vb.ivGuide.setOnClickListener {
            // Each tap moves to the next guide image. With three images, the third tap makes the
            // index 3, and showGuideImg then hides the overlay.
            vm.guidelPosition++
            showGuideImg()
        }
        mainTabAdp.setOnItemClickListener { _, _, pos ->
            vb.vpUsermain.setCurrentItem(pos, false)
            mainTabAdp.tabSelectorLogicalProcessing(pos)
            // Also records pos in oldPositon, so onResume can reapply the same style.
            statusBarStyle(pos)
        }
    }

    private fun initEvnt() {
        LiveEventBus.get("im_message", V2TIMMessage::class.java).observe(this){
            vm.newImMsgListener.postValue(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the status bar style of the last selected tab when the screen comes back to
        // the foreground.
        statusBarStyle(vm.oldPositon)
    }

    override fun createObserver() {
        appViewModel.pctInforResult.observe(this){
            IMUtils.imIfLogin(it.imid, it.userSig, { IMUtils.checkImNameOrFaceImg(it.imid, it.photo, it.name)}, {
                showToast("登录失败请重新登录")
            } )
        }
    }

    override fun loadData() {
        mainTabAdp.setList(vm.bTabData)
        // The guide appears only until "b_guide" has been saved as true.
        if (!MmkvUtils.getBoolean("b_guide")) showGuideImg()
    }

    private fun showGuideImg() {
        if (vm.guidelPosition < vm.bGuideList.size) {
            vb.ivGuide.visib(true)
            vb.ivGuide.setImageResource(vm.bGuideList[vm.guidelPosition])
        } else {
            // The index is reset, and the saved flag stops the guide from showing on later
            // launches.
            vm.guidelPosition = 0
            MmkvUtils.saveBoolean("b_guide", true)
            vb.ivGuide.visib(false)
        }
    }

    override fun onBackPressed() {
        // Back always calls exitApp instead of the default finish.
        exitApp(this)
    }

    override fun isForbidUseImBar(): Boolean = true  //禁止IM顶部弹窗

    private fun statusBarStyle(pos: Int) {
        when(pos) {
            0, 1 -> currencyStatusBar()
            // Other positions leave the status bar unchanged, though they are still stored in
            // oldPositon.
            2 -> transparentStatusBar()
        }
        vm.oldPositon = pos
    }

    companion object{
        fun start(context: Context,){
            val intent= Intent(context,PctMainAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Drops any launch within 500 ms of the last one. For example, if lastNavTime is 1000,
            // a call at 1300 is ignored and a call at 1500 starts the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

}
