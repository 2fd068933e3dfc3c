/*
 * Lists departments by name only: each row's tvName gets the Depart item's name, and this adapter
 * adds no load-more module.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.Depart
import com.pritevia.yiduoxinya.databinding.AdpDepartmentBinding

class DepartmentAdp(data: MutableList<Depart>) :
    BaseAdapter<Depart, AdpDepartmentBinding>(data){
    override fun convert(holder: BindingViewHolder<AdpDepartmentBinding>, item: Depart) {
        holder.binding.apply {
            tvName.text = item.name
        }
    }
}
