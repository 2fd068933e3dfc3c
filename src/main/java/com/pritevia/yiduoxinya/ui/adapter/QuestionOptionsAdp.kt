/*
 * Lists the options of a test question, labelling each as its number and content and styling it by
 * its optionsifSelected flag.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.TestQuestionsItem
import com.pritevia.yiduoxinya.databinding.AdpQuestionOptionsBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw

/**
 * 类描述：选项
 */
class QuestionOptionsAdp(data: MutableList<TestQuestionsItem>) :
    BaseAdapter<TestQuestionsItem, AdpQuestionOptionsBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpQuestionOptionsBinding>,
        item: TestQuestionsItem
    ) {
        holder.binding.apply {
            tvOptions.text = "${item.number}. ${item.content}"

            // Selected options get white text on shape_solid_008aff_corners5, others dark text on
            // shape_solid_f4f5f9_corners5; both states are set every time because rows are
            // recycled.
            tvOptions.apply {
                setTextColor(context.covertColor(if (item.optionsifSelected) R.color.white else R.color.color_333333))
                background = (context.covertDraw(if (item.optionsifSelected) R.drawable.shape_solid_008aff_corners5 else R.drawable.shape_solid_f4f5f9_corners5))
            }

        }
    }


}
