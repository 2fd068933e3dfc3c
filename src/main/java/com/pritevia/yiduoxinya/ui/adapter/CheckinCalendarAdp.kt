/*
 * Draws one check-in calendar cell per entry and picks every visual from the single ifCheck flag.
 * Checked and unchecked cells differ in tile background, points badge background, badge text
 * colour and date text colour. Both cell kinds show the date as month and day and the points with
 * a plus sign.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.CheckinCalendarData
import com.pritevia.yiduoxinya.databinding.AdpCheckinCalendarBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.longToString

class CheckinCalendarAdp(data: MutableList<CheckinCalendarData>) :
    BaseAdapter<CheckinCalendarData, AdpCheckinCalendarBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpCheckinCalendarBinding>,
        item: CheckinCalendarData
    ) {
        with(holder.binding) {
            // Each styled property is set in both branches, so a recycled cell never keeps the
            // look of an entry bound before it.
            llBg
                .background = context.covertDraw(
                if (item.ifCheck) R.drawable.shape_solid_def0ff_corners5 else R.drawable.shape_solid_f4f5f9_corners5
            )

            tvJifen.background= context.covertDraw(
                if (item.ifCheck) R.drawable.shape_hollowoval_008aff else R.drawable.shape_hollowoval_white
            )

            tvJifen.setTextColor(context.covertColor( if (item.ifCheck) R.color.white else R.color.color_999999))

            tvTime.setTextColor(context.covertColor( if (item.ifCheck) R.color.color_008aff else R.color.color_999999))

            // time is formatted with the pattern MM.dd, so the fifth of March shows as "03.05".
            tvTime.text = item.time.longToString("MM.dd")
            // Points show with a leading plus, so a jifen value of 10 shows as "+10".
            tvJifen.text = "+${item.jifen}"
        }
    }
}
