/*
 * Gives each String item a row in the counselor browsing-history layout, and convert leaves every
 * view as inflated.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.databinding.AdpUserBrowshistoryPctlistItemBinding

class UserBrowsHistoryPctListAdp(data: MutableList<String>) :
    BaseAdapter<String, AdpUserBrowshistoryPctlistItemBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpUserBrowshistoryPctlistItemBinding>,
        item: String
    ) {
    }
}
