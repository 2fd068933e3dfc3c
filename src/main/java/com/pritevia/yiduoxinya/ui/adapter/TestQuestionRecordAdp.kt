/*
 * Binds psychological-test record rows in a load-more list, and picks the button text and the hint
 * line for the screen the adapter was built for. convert fills the shared fields and then passes
 * the same holder to adapterStyle. adapterStyle branches on pageType and, on the tested screen, on
 * report_type and the report time. clickBtnUi only restyles the button as active or greyed out,
 * and only the tested branch calls it.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.TestQuestionRecordData
import com.pritevia.yiduoxinya.databinding.AdpTobepaidPsychologicaltestlistItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.dayCalulation
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.minuteCalculation
import com.pritevia.yiduoxinya.util.GlideEngine

/**
 * pageType is fixed at construction and compared with three exact strings in adapterStyle; any
 * other value leaves only the fields set in convert.
 */
class TestQuestionRecordAdp(data: MutableList<TestQuestionRecordData>, private val pageType: String) :
    BaseAdapter<TestQuestionRecordData, AdpTobepaidPsychologicaltestlistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpTobepaidPsychologicaltestlistItemBinding>,
        item: TestQuestionRecordData
    ) {
        holder.binding.run {
            tvTitle.text = item.sur_name
            // Only the image that GlideEngine.getFirstImg picks from the banner value is loaded.
            ivHeader.loadUrl(context, GlideEngine.getFirstImg(item.banner))
            // The count is placed directly before the fixed suffix, so a count of 12 shows
            // "12人已测".
            tv1.text = "${item.count}人已测"

            adapterStyle(holder, item)
        }
    }

    private fun adapterStyle(
        holder: BaseAdapter.BindingViewHolder<AdpTobepaidPsychologicaltestlistItemBinding>,
        item: TestQuestionRecordData
    ) {
        holder.binding.run {
            when (pageType) {
                "UserPsychologicalTestNotFinished" -> {
                    clickBtn.text = "继续测评"
                    tvHowlongSee.text = "点击按钮继续测评"
                }
                "UserPsychologicalTestTested" -> {
                    clickBtn.text = "查看报告结果"
                    // report_type 1 always allows viewing, 2 depends on the report time, and 3
                    // never allows viewing in the app; other values set only the button text.
                    when (item.report_type) {
                        1 -> {
                            clickBtnUi(true, holder)
                            tvHowlongSee.text = "点击按钮查看结果"
                        }
                        2 -> {
                            // Once the report time has been reached, the row looks the same as
                            // report_type 1.
                            if (item.report_time_m <= currentTime) {
                                clickBtnUi(true, holder)
                                tvHowlongSee.text = "点击按钮查看结果"
                            } else {
                                clickBtnUi(false, holder)
                                // This is the remaining wait; the 60000 and 24 * 60 * 60 * 1000
                                // thresholds below treat it as milliseconds.
                                val minus = item.report_time_m - currentTime
                                if (item.type == 1) {
                                    // type 1 counts the wait in minutes and any other type in
                                    // days; a wait under one unit shows as 1, so 30000 gives one
                                    // minute, while longer waits use minuteCalculation or
                                    // dayCalulation.
                                    if (minus < 60000) {
                                        tvHowlongSee.text = "答题结果生成需要1分钟"
                                    } else {
                                        tvHowlongSee.text = "答题结果生成需要${minus.minuteCalculation()}分钟"
                                    }
                                } else {
                                    if (minus < 24 * 60 * 60 * 1000) {
                                        tvHowlongSee.text = "答题结果生成需要1日"
                                    } else {
                                        tvHowlongSee.text = "答题结果生成需要${minus.dayCalulation()}日"
                                    }
                                }
                            }
                        }
                        // The row is greyed out because the hint says the result is only viewable
                        // at the institution.
                        3 -> {
                            clickBtnUi(false, holder)
                            tvHowlongSee.text = "已评测，结果仅在机构查看"
                        }
                    }
                }
                "UserPsychologicalTestTobePaidAct" -> {
                    clickBtn.text = "继续支付"
                }
            }
        }
    }

    /**
     * Changes only the background and text color; the button's enabled state and click handling
     * are left as they are.
     */
    private fun clickBtnUi(
        ifClick: Boolean,
        holder: BaseAdapter.BindingViewHolder<AdpTobepaidPsychologicaltestlistItemBinding>
    ) {
        holder.binding.run {
            // true gives the 008aff background with white text, and false gives the f4f5f9
            // background with 999999 text.
            clickBtn.setBackgroundResource(if (ifClick) R.drawable.shape_solid_008aff_corners20 else R.drawable.shape_solid_f4f5f9_corners20)
            clickBtn.setTextColor(context.covertColor(if (ifClick) R.color.white else R.color.color_999999))
        }
    }
}
