/*
 * Renders tab items whose icon and label colour follow the item's tabIfSelector flag, and keeps
 * exactly one tab marked. tabSelectorLogicalProcessing clears the flag at the remembered position,
 * sets it at the new one, redraws every row, then remembers the new index. convert reads the flag
 * to pick the clicked or unclicked icon and the blue or grey text colour. Tab switches must go
 * through tabSelectorLogicalProcessing for oldPosition to stay in step with the data.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.MainTabDataBean
import com.pritevia.yiduoxinya.databinding.AdpMainTabItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.util.PriteviaUtils

class MainTabAdp(data: MutableList<MainTabDataBean>,val type:Int = 1) :
    BaseAdapter<MainTabDataBean, AdpMainTabItemBinding>(data)  {


    /**
     * Starts at 0, so the first switch clears item 0's flag whichever item the data marked as
     * selected.
     */
    private var oldPosition = 0

    fun tabSelectorLogicalProcessing(position: Int) {
        // Choosing the tab already selected is a no-op and skips the full redraw.
        if(oldPosition != position){
            data[oldPosition].tabIfSelector = false
            data[position].tabIfSelector = true
            notifyDataSetChanged()
            oldPosition = position
        }
    }

    override fun convert(
        holder: BindingViewHolder<AdpMainTabItemBinding>,
        item: MainTabDataBean
    ) {
        holder.binding.apply {
             var layoutParams = ivIcon.layoutParams

            if(type == 1){
                layoutParams.width = PriteviaUtils.dip2px(context, 24f).toInt()
                layoutParams.height = PriteviaUtils.dip2px(context, 24f).toInt()
            }else{
                layoutParams.width = PriteviaUtils.dip2px(context, 24f).toInt()
                layoutParams.height = PriteviaUtils.dip2px(context, 24f).toInt()
            }


            ivIcon.setImageResource(if(item.tabIfSelector) item.tabClickIcon else item.tabUnclickIcon)

            // The changed width and height take effect only once the params object is set back on
            // the view.
            ivIcon.layoutParams = layoutParams

            tvName.text = item.tabName
            tvName.setTextColor(tvName.context.covertColor(if(item.tabIfSelector)R.color.color_008aff else R.color.color_666666))

        }
    }

}
