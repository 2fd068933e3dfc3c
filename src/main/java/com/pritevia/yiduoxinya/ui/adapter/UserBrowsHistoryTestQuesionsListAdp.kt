/*
 * Gives each String item a row in the test-questions browsing-history layout, and convert does not
 * read the item or change any view.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.databinding.AdpUserBrowshistoryTestquesionslistItemBinding

class UserBrowsHistoryTestQuesionsListAdp(data: MutableList<String>) :
    BaseAdapter<String, AdpUserBrowshistoryTestquesionslistItemBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpUserBrowshistoryTestquesionslistItemBinding>,
        item: String
    ) {
    }
}
