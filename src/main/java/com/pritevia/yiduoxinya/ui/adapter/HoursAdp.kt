/*
 * Renders hour slots, each showing start and end times plus a marker when the slot already has an
 * order. Row colours come from three exclusive states checked in order: past, selected, then
 * normal. Every branch sets both text colours and both backgrounds, so a recycled row never keeps
 * styling from its previous item. The selector and timeIfPast flags live on the items, so a change
 * to them shows only after the row is rebound.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.PctConfigHourTimeData
import com.pritevia.yiduoxinya.databinding.AdpHourslistItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib

class HoursAdp(data: MutableList<PctConfigHourTimeData>) :
    BaseAdapter<PctConfigHourTimeData, AdpHourslistItemBinding>(data){
    override fun convert(holder: BindingViewHolder<AdpHourslistItemBinding>, item: PctConfigHourTimeData) {
        holder.binding.apply {
            tvStarttime.text = item.start_time.longToString("HH:mm")
            tvEndtime.text = item.end_time.longToString("HH:mm")
            // tvHaveorder is visible only when order is exactly 1; any other value hides it.
            tvHaveorder.visib(item.order==1)

            // timeIfPast is checked first, so a past slot that is also selected still gets the
            // grey past styling.
            if (item.timeIfPast){
                tvStarttime.setTextColor(context.covertColor(R.color.color_dddddd))
                tvEndtime.setTextColor(context.covertColor(R.color.color_dddddd))
                view.background = context.covertDraw(R.drawable.dddddd_round_shape)
                llBg.background = context.covertDraw(R.drawable.shape_solid_f4f5f9_corners5)

            }else if (item.selector){
                tvStarttime.setTextColor(context.covertColor(R.color.white))
                tvEndtime.setTextColor(context.covertColor(R.color.white))
                view.background = context.covertDraw(R.drawable.white_round_shape)

                llBg.background = context.covertDraw(R.drawable.shape_solid_008aff_corners5)
            }else{
                tvStarttime.setTextColor(context.covertColor(R.color.color_333333))
                tvEndtime.setTextColor(context.covertColor(R.color.color_333333))
                view.background = context.covertDraw(R.drawable.black_round_shape)
                llBg.background = context.covertDraw(R.drawable.shape_solid_f4f5f9_corners5)

            }

        }
    }
}
