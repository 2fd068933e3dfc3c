/*
 * Fills each announcement row with its title and read count; implementing LoadMoreModule enables
 * the adapter library's load-more support for paging this list.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.AnnouncementData
import com.pritevia.yiduoxinya.databinding.AdpAnnouncementlistItemBinding

class AnnouncementListAdp(data: MutableList<AnnouncementData>) :
    BaseAdapter<AnnouncementData, AdpAnnouncementlistItemBinding>(data),
    LoadMoreModule {


    override fun convert(
        holder: BindingViewHolder<AdpAnnouncementlistItemBinding>,
        item: AnnouncementData,

        ) {
        with(holder.binding) {
            tvTitle.text = item.title

            // The count gets a fixed suffix, so a number of 12 shows as "12人已阅读".
            tvReview.text = item.number.toString() + "人已阅读"

        }

    }


}
