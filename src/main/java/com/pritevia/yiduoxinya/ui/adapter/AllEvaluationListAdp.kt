/*
 * Turns each evaluation record into one row of a list that can load further pages, showing the
 * avatar, name, overall score, comment text and creation date, with rows produced through the
 * shared BaseAdapter.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.PctEvaluateListData
import com.pritevia.yiduoxinya.databinding.AdpAllEvaluationlistItemBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString

class AllEvaluationListAdp(data: MutableList<PctEvaluateListData>) :
    BaseAdapter<PctEvaluateListData, AdpAllEvaluationlistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpAllEvaluationlistItemBinding>,
        item: PctEvaluateListData
    ) {
        with(holder.binding) {
            ivHeader.loadUrl(context, item.thumbnail)
            tvNickname.text = item.name
            // The score follows a fixed label, so a comprehensive value of 4.5 shows as that label
            // plus "4.5".
            tvPingfen.text = "综合评分：" + item.comprehensive
            tvPinglun.text = item.content
            // create_time is formatted as year-month-day only, so the time of day is dropped.
            tvTime.text = item.create_time.longToString("yyyy-MM-dd")
        }
    }
}
