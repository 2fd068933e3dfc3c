/*
 * Binds a horizontal strip of course chapters, marking each chapter's free status, points task and
 * selection. The item's ifSelector flag decides both the highlight colours and which points icon
 * is drawn. convert only reads that flag, so rows must be bound again for a selection change to
 * show.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.databinding.AdpPctCourseChapterHorziontalBinding
import com.pritevia.yiduoxinya.ext.addFirstImg
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw

class PctCoursrChapterHorizontalAdp(
    data: MutableList<CurriculumChapterData>
) : BaseAdapter<CurriculumChapterData, AdpPctCourseChapterHorziontalBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpPctCourseChapterHorziontalBinding>,
        item: CurriculumChapterData
    ) {
        // A chapter with is_free equal to 0 gets the free-trial suffix; any other value shows the
        // bare title.
        holder.binding.apply {
            // 如果是免费试听
            tvTitle.text = if (item.is_free == 0) "${item.title}（免费试看）" else item.title

            // 是否有积分任务
            if (item.integral_task == 1){
                // The icon is added only when integral_task is 1. It uses jifentubiao1 for the
                // selected chapter and jifentubiao2 otherwise, and is sized 11f by 11f.
                tvTitle.addFirstImg(if (item.ifSelector)R.mipmap.jifentubiao1 else R.mipmap.jifentubiao2,11f,11f)
            }

            // 是否选中
            if (item.ifSelector){
                // A selected chapter gets the filled 008aff background with white text; the else
                // branch resets both for unselected chapters.
                tvTitle.background = context.covertDraw(R.drawable.shape_solid_008aff_corners5)
                tvTitle.setTextColor(context.covertColor(R.color.white))
            }else{
                tvTitle.background = context.covertDraw(R.drawable.shape_solid_e4f1ff_corners5)
                tvTitle.setTextColor(context.covertColor(R.color.color_333333))
            }
        }
    }
}
