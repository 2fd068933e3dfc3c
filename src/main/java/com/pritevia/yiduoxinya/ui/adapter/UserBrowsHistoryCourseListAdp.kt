/*
 * Supplies rows for a list of String items in the course browsing-history layout, and convert
 * writes nothing into the binding.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.databinding.AdpUserBrowshistoryCourselistItemBinding

class UserBrowsHistoryCourseListAdp(data: MutableList<String>) :
    BaseAdapter<String, AdpUserBrowshistoryCourselistItemBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpUserBrowshistoryCourselistItemBinding>,
        item: String
    ) {
    }
}
