/*
 * Binds one course evaluation per row. For each CurriculumEvaluateListData item, convert fills the
 * avatar, name, content and creation time, and LoadMoreModule lets the list load further pages.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.CurriculumEvaluateListData
import com.pritevia.yiduoxinya.databinding.AdpCourseEvaluationlistItemBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString

class CourseEvaluationListAdp(datas: MutableList<CurriculumEvaluateListData>) :
    BaseAdapter<CurriculumEvaluateListData, AdpCourseEvaluationlistItemBinding>(datas),
    LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpCourseEvaluationlistItemBinding>,
        item: CurriculumEvaluateListData,
    ) {
        holder.binding.apply {
            ivHeader.loadUrl(context, item.thumbnail)
            tvName.text = item.name
            tvContent.text = item.content
            // create_time is a numeric timestamp, turned into display text by longToString with
            // its default arguments.
            tvTime.text = item.create_time.longToString()
        }
    }
}
