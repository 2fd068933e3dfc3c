/*
 * Shows the user's evaluations as tabs bound to a ViewPager2 whose pages come from vm.fragments. A
 * title-bar right button opens the to-be-paid screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.viewmodel.UserPsychologicalTestResultsVM

/**
 * 我的评测
 */
class UserPsychologicalTestResultsAct :
    BaseActivity<UserPsychologicalTestResultsVM, ActTabVpBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        with(vb) {
            layoutTitle.ivBack.setOnClickListener {
                finish()
            }
            layoutTitle.tvTitle.text = "我的评测"
            layoutTitle.tvRight.run {
                text = "待支付"
                visib(true)
                setOnClickListener {
                    // The qualified this is needed because plain this here is the right-hand text
                    // view.
                    UserPsychologicalTestTobePaidAct.start(this@UserPsychologicalTestResultsAct)
                }
            }
            vp2.init(
                getContext(),
                vm.fragments
            )
            // A limit equal to the page count keeps every evaluation page alive while switching
            // tabs.
            vp2.offscreenPageLimit = vm.fragments.size
            //tab+vp2
            miTab.bindVpStyle2(vp2, vm.tabData)
        }
    }

    override fun createObserver() {

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserPsychologicalTestResultsAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This uses the same shared 500 ms throttle as the other start methods, so a launch
            // right after another navigation is silently skipped.
            if (elapsedRealtime >= lastNavTime + 500) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun loadData() {

    }

}
