/*
 * Shows each string of the list as the text of one row; the adapter has no other state or
 * behaviour.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.databinding.AdpTabsmoreBinding

class MoreTabsAdp(data: MutableList<String>) :
    BaseAdapter<String,AdpTabsmoreBinding>(data)  {

    override fun convert(holder: BindingViewHolder<AdpTabsmoreBinding>, item: String) {
        holder.binding.apply {
            tv.text = item
        }
    }

}
