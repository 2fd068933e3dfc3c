/*
 * Lists course chapters, building each title from the chapter's free and points-task flags and
 * colouring it by its ifSelector flag.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.databinding.AdpSelectorChapterBinding
import com.pritevia.yiduoxinya.ext.covertColor

/**
 * 类描述：课程目录
 */
class SelectorChapterAdp(data: MutableList<CurriculumChapterData>) :
    BaseAdapter<CurriculumChapterData, AdpSelectorChapterBinding>(data) {

    override fun convert(holder: BindingViewHolder<AdpSelectorChapterBinding>,
                         item: CurriculumChapterData) {
        with(holder.binding){
            // 标题
            tvTitle.text = if (item.is_free == 0)
                "${item.title}（免费试看）" else item.title
            //是否参与积分奖励活动 1 参与
            tvTitle.text = if (item.integral_task == 1)
                "（可得积分）" + tvTitle.text else tvTitle.text
            // Both branches set a colour so a recycled row never keeps the highlight of a
            // previously selected chapter.
            if (item.ifSelector){
                tvTitle.setTextColor(context.covertColor(R.color.color_008aff))
            }else{
                tvTitle.setTextColor(context.covertColor(R.color.color_333333))
            }
        }
    }

}
