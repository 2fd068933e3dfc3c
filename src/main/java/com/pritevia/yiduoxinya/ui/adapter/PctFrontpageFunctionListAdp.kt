/*
 * Shows one front-page function entry per FunctionDataBean, putting the bean's icon into the image
 * view and its function name into the label.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.databinding.AdpPctFrontpageFunctionlistItemBinding

class PctFrontpageFunctionListAdp(data: MutableList<FunctionDataBean>) :
    BaseAdapter<FunctionDataBean, AdpPctFrontpageFunctionlistItemBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpPctFrontpageFunctionlistItemBinding>,
        item: FunctionDataBean
    ) {
        with(holder.binding) {
            // icon is read as a drawable resource id, not a URL, so it must name a packaged image.
            rvIcon.setImageResource(item.icon)
            tvName.text = item.functionName
        }
    }
}
