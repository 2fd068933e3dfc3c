/*
 * Binds each purchased curriculum record into one list row with its thumbnail, title, user name,
 * purchase time and amount, and gets load-more paging through LoadMoreModule.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.CurriculumRecordData
import com.pritevia.yiduoxinya.databinding.AdpCurriculumlistItemBinding
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib

/**
 * desc  全部课程内嵌列表
 *
 */
class PctCurriculumListAdp(data: MutableList<CurriculumRecordData>) :
    BaseAdapter<CurriculumRecordData, AdpCurriculumlistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpCurriculumlistItemBinding>,
        item: CurriculumRecordData
    ) {
        holder.binding.apply {
            ivHeader.loadUrl(context, item.thumbnail)
            tvTitle.text = item.title
            tv1.text = item.username
            // The long date goes through longToString and then gets the purchase suffix, so the
            // row reads as the time of buying.
            tv2.text = item.date.longToString() + "购买"
            tvPrice.text = ("+" + item.money)
            // The price view is passed true on every bind, so a reused row always shows the price.
            tvPrice.visib(true)
        }
    }
}
