/*
 * Binds the service name and price text as given. The edit button's visibility is fixed for the
 * whole adapter by ifShowEditBtn, which defaults to false. Unlike its sibling adapters, it has no
 * load-more module.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.databinding.AdpPctServiceBinding
import com.pritevia.yiduoxinya.ext.visib

/**
 * desc   : 个人主页 列表
 */

class PctSerciceAdp(data: MutableList<PctServiceListData>,private val ifShowEditBtn: Boolean = false) :
    BaseAdapter<PctServiceListData, AdpPctServiceBinding>(data){
    override fun convert(
        holder: BindingViewHolder<AdpPctServiceBinding>,
        item: PctServiceListData
    ) {
        holder.binding.apply {
            tvTitle.text = item.name
            tvPrice.text = item.price
            tvEdit.visib(ifShowEditBtn)
        }
    }

}
