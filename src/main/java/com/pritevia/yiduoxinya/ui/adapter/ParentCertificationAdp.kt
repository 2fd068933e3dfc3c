/*
 * Draws each option as a pill label whose background and text colour follow the item's ifSelector
 * flag. A selected item gets a blue fill with white text, and an unselected one gets a white fill
 * with dark text. The adapter holds no selection state, so a changed ifSelector shows only after
 * the row is rebound.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.ParentCertificationData
import com.pritevia.yiduoxinya.databinding.AdpParentCertificationBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw

class ParentCertificationAdp(data: MutableList<ParentCertificationData>) :
    BaseAdapter<ParentCertificationData, AdpParentCertificationBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpParentCertificationBinding>,
        item: ParentCertificationData
    ) {

        holder.binding.apply {

            tv.background = context.covertDraw(if(item.ifSelector) R.drawable.shape_solid_008aff_corners20 else R.drawable.shape_solid_white_corners20)
            tv.setTextColor(context.covertColor(if(item.ifSelector)R.color.white else R.color.color_333333))

            tv.text = item.name
        }
    }
}
