/*
 * Binds each service item row with its name and a price that carries the ¥ sign, and gets paging
 * through LoadMoreModule.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.databinding.AdpUserSeepctServicelistItemBinding

/**
 * desc 经营的服务项目列表
 */
class PctServiceItemsAdp(data: MutableList<PctServiceListData>) :
    BaseAdapter<PctServiceListData, AdpUserSeepctServicelistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpUserSeepctServicelistItemBinding>,
        item: PctServiceListData
    ) {
        holder.binding.apply {
            tvName.text=item.name
            // The price is appended as given, so an empty price shows only the ¥ sign.
            tvPrice.text="¥"+item.price
        }
    }

}
