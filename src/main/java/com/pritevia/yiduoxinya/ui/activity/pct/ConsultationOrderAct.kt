/*
 * Shows the consultation order lists, choosing tabs and pages by vm.loginIdentityType: 1 gives the
 * user-side pages and any other value the professional-side pages. initView builds one page
 * fragment per tab name into vm.fragments, then binds the ViewPager2 and the tab indicator.
 * createObserver and loadData are empty.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ui.fragment.pct.PctConsultationOrderPageFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserConsultationOrderPageFm
import com.pritevia.yiduoxinya.viewmodel.ConsultationOrderVM

/**
 * 咨询订单，按登录者的身份加载用户端或P端的订单列表
 */
class ConsultationOrderAct : BaseActivity<ConsultationOrderVM, ActTabVpBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.tvTitle.text = "咨询订单"
        //页面退出
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        //根据登录者的身份设置Tab背景色
        vb.miTab.setBackgroundColor(if (vm.loginIdentityType==1)this.covertColor(R.color.white) else this.covertColor(R.color.color_F4F5F9))
        //根据登录者的身份加载对应的订单Fm
        vm.fragments.clear()
        if (vm.loginIdentityType==1){
            vm.userTabName.forEach {
                vm.fragments.add(UserConsultationOrderPageFm(it))
            }
        }else{
            vm.pctTabName.forEach {
                vm.fragments.add(PctConsultationOrderPageFm(it))
            }
        }
        vb.vp2.init(context, vm.fragments)
        // Repeats the identity check, so tab i names the fragment built from the same list entry
        // i.
        vb.miTab.bindVpStyle2(vb.vp2, if (vm.loginIdentityType==1)vm.userTabName else vm.pctTabName)
    }

    override fun createObserver() {

    }

    override fun loadData() {

    }
    companion object{
        /**
         * Opens only if at least 500 ms of elapsedRealtime have passed since the shared
         * lastNavTime; otherwise the call is ignored.
         */
        fun start(context: Context){
            val intent=Intent(context,ConsultationOrderAct::class.java)
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime >= lastNavTime + 500) {
                lastNavTime = nowTime
                context.startActivity(intent)
            }
        }
    }
}
