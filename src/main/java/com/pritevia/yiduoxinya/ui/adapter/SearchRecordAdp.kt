/*
 * Shows search history entries, binding only each entry's title to the row's text view; no other
 * field of the entry is displayed.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.dao.sheet.SearchHistoryBean
import com.pritevia.yiduoxinya.databinding.AdpSearchRecordItemBinding

/**
 * 类描述：搜索记录
 */
class SearchRecordAdp(data: MutableList<SearchHistoryBean>) :
    BaseAdapter<SearchHistoryBean, AdpSearchRecordItemBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpSearchRecordItemBinding>,
        item: SearchHistoryBean
    ) {
        holder.binding.tvRecord.text = item.title
    }
}
