/*
 * Binds each EnvalusBindAccentData row as agency and name joined by a full-width colon, with the
 * agency's first character shown separately in tvLastname.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.EnvalusBindAccentData
import com.pritevia.yiduoxinya.databinding.AdpEnvalusBindAccentBinding

class EnvalusBindAccentAdp(data: MutableList<EnvalusBindAccentData>) :
    BaseAdapter<EnvalusBindAccentData, AdpEnvalusBindAccentBinding>(data){
    override fun convert(holder: BindingViewHolder<AdpEnvalusBindAccentBinding>, item: EnvalusBindAccentData) {
        holder.binding.apply {
            tvName.text = item.agency+"："+item.name
            // agency must be non-empty, because substring(0, 1) on an empty string throws
            // StringIndexOutOfBoundsException.
            tvLastname.text = item.agency.substring(0,1)
        }
    }
}
