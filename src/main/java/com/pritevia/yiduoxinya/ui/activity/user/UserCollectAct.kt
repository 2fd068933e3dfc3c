/*
 * Shows the user's collections as a tab strip bound to a ViewPager2 that holds the view model's
 * fragments. The title bar's "编辑" button opens a separate delete screen, chosen by whichever page
 * is showing when it is tapped. Launching goes through start, which shares the lastNavTime
 * debounce with other screens.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.viewmodel.UserCollectVM

/**
 * 功能：我的收藏
 */
class UserCollectAct : BaseActivity<UserCollectVM, ActTabVpBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserCollectAct::class.java)
            val currentMillis = SystemClock.elapsedRealtime()
            // elapsedRealtime never goes backwards. With lastNavTime at 1000, a call at 1300 is
            // dropped and a call at 1500 launches. Because lastNavTime is shared, a launch of
            // UserCommentAct also blocks this one for 500 ms.
            if (currentMillis >= lastNavTime + 500) {
                lastNavTime = currentMillis
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "我的收藏"
            tvRight.run {
                text = "编辑"
                visib(true)
                setOnClickListener {
                    // The page index is read at tap time, so the edit target follows swipes.
                    jumpEditPage(vb.vp2.currentItem)
                }
            }
        }

        vb.vp2.run {
            init(context as FragmentActivity, vm.fragments)
            // Keeps every page alive, for example three pages with a limit of 3, so switching tabs
            // does not recreate fragments.
            offscreenPageLimit = vm.fragments.size
        }

        vb.miTab.run {
            bindVpStyle2(vb.vp2, vm.tabData)
        }
    }

    private fun jumpEditPage(currentItem:Int){
        // Only indexes 0 to 2 have an edit screen. Any other index does nothing.
        when (currentItem) {
            0 -> DeleteCollectTestQuestinonsAct.start(context)
            1 -> DeleteCollectCourseAct.start(context)
            2 -> DeleteCollectNewsDynamicsAct.start(context)
        }
    }

    /**
     * Nothing is observed or loaded here. The screen only hosts the pages.
     */
    override fun createObserver() {}

    override fun loadData() {}
}
