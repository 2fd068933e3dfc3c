/*
 * Shows the purchase-success result for a course and offers to continue watching it. start stores
 * the CourseDetailsData in the intent extras under "data". The button handler reads it back, marks
 * it bought and opens CourseChaptersDetailsAct.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.databinding.ActPaySuccessfulBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils

/**  购买成功  */
class UserBuyCourseSuccessfulAct : BaseActivity<BaseViewModel, ActPaySuccessfulBinding>() {
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "购买结果"
        vb.tvTips.text = "购买成功"
        vb.tvTipsxx.visib(false)
        vb.tvGotoxx.text = "继续观看"
        vb.tvGotoxx.setOnClickListener {
            // This relies on start having put a CourseDetailsData under "data". The cast is
            // non-nullable, so a launch without that extra throws here.
            val data = bundle?.getSerializable("data") as CourseDetailsData
            // Sets is_buy to 1 before handing the object on, so the chapter screen receives it
            // already flagged as bought.
            data.is_buy=1

            CourseChaptersDetailsAct.start(context,data)
            // Finishing removes this result screen from the back stack, so going back from the
            // chapters does not land here again.
            finish()

        }

    }

    override fun loadData() {
    }

    companion object {
        fun start(context: Context, data: CourseDetailsData) {
            val intent = Intent(context, UserBuyCourseSuccessfulAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("data" to data)))
            // Ignore navigation requests arriving within 500 ms of the last one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Shares lastNavTime with the other screens' start methods, so a call within 500 ms of
            // any of them is ignored and no result screen opens.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }


}
