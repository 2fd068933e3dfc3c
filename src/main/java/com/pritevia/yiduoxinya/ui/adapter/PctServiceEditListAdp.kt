/*
 * Fills the service editing list, where one kind of entry shows an add frame and ordinary entries
 * show a service name and price in an included item layout.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.databinding.AdpPctServiceeditlistItemBinding
import com.pritevia.yiduoxinya.ext.visib

class PctServiceEditListAdp(data: MutableList<PctServiceListData>) :
    BaseAdapter<PctServiceListData, AdpPctServiceeditlistItemBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpPctServiceeditlistItemBinding>,
        item: PctServiceListData
    ) {
        with(holder.binding) {
            // The add frame is visible only for entries whose isShowAdd is true.
            flAdd.visib(item.isShowAdd)
            // Text is written only for ordinary entries, and an add entry leaves the included
            // item's texts unchanged.
            if (!item.isShowAdd) {
                layoutServiceitem.tvName.text = item.name
                // A price of 99 shows as "¥99".
                layoutServiceitem.tvPrice.text = "¥${item.price}"
            }

        }
    }
}
