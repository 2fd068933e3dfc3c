/*
 * Binds each FunctionDataBean to a function row in the same way as the front-page adapter, but
 * into a different row layout.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.databinding.AdpPctFunctionlistItemBinding

class PctFunctionListAdp(data: MutableList<FunctionDataBean>) :
    BaseAdapter<FunctionDataBean, AdpPctFunctionlistItemBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpPctFunctionlistItemBinding>,
        item: FunctionDataBean
    ) {
        with(holder.binding) {
            // The icon must be a drawable resource id, because setImageResource loads it directly.
            rvIcon.setImageResource(item.icon)
            tvName.text = item.functionName
        }
    }
}
