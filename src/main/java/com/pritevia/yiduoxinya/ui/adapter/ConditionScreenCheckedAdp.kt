/*
 * Shows filter tags as chips that can be toggled, with any number checked at once.
 * clickItemOperation flips one tag's checked flag and redraws only that row, and convert derives
 * the text colour and background from the flag.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.databinding.AdpConditionScreenCheckedItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw

class ConditionScreenCheckedAdp(
    data: MutableList<Tag>
) : BaseAdapter<Tag, AdpConditionScreenCheckedItemBinding>(data) {


    override fun convert(
        holder: BindingViewHolder<AdpConditionScreenCheckedItemBinding>,
        item: Tag
    ) {
        with(holder.binding.tvName) {
            text = item.name
            setTextColor(context.covertColor(if (item.checked) R.color.white else R.color.color_333333))
            background = context.covertDraw(
                if (item.checked) R.drawable.shape_solid_008aff_corners5 else R.drawable.shape_solid_f4f5f9_corners5
            )
        }
    }



    /**
     * No other tag is touched, so only this position needs redrawing; calling this twice on the
     * same position returns the tag to its first state.
     */
    fun clickItemOperation (position: Int){
        data[position].checked=!data[position].checked
        notifyItemChanged(position)
    }


}
