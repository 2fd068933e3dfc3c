/*
 * Shows the province list with a single checked entry: convert styles each row by its checked
 * flag, and checkItemOperation moves that flag and redraws the list, with oldPositon holding the
 * last checked index.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.AreaData
import com.pritevia.yiduoxinya.databinding.AdpProvinceBinding
import com.pritevia.yiduoxinya.ext.covertColor

/**
 * 类描述：省份列表
 */
class ProvinceAdp(data: MutableList<AreaData>) :
    BaseAdapter<AreaData, AdpProvinceBinding>(data) {

    var oldPositon  = 0

    override fun convert(
        holder: BindingViewHolder<AdpProvinceBinding>,
        item: AreaData
    ) {
        with(holder.binding) {
            // 设置名
            if (item.area_name.length >= 5){
                // Names of five or more characters show their first five followed by "..."; a
                // seven-character name thus shows five characters and the ellipsis.
                tvProvince.text = "${item.area_name.substring(0, 5)}..."
            }else {
                tvProvince.text = item.area_name
            }
            // 设置文字颜色与背景色
            tvProvince.apply {
                setTextColor(context.covertColor(if (item.checked) R.color.color_008aff else R.color.color_333333))
                setBackgroundColor(context.covertColor(if (item.checked) R.color.white else R.color.color_F4F5F9))
            }
        }
    }

    /**
     * Example: with oldPositon 0, choosing 3 clears data[0], sets data[3] and stores 3; choosing 3
     * again returns at once. Since oldPositon starts at 0, item 0 is the first one cleared.
     */
    fun checkItemOperation(position: Int) {
        if (oldPositon == position) return
        data[oldPositon].checked = false
        data[position].checked = true
        notifyDataSetChanged()
        oldPositon = position
    }
}
