/*
 * Binds each address entry into its list row, writing name, phone and full address into the nested
 * layoutAddress views, and shows the morendizhi view only when status equals 1.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.AddressListData
import com.pritevia.yiduoxinya.databinding.AdpAddressManageBinding
import com.pritevia.yiduoxinya.ext.visib

class AddressManageAdp(data: MutableList<AddressListData>) :
    BaseAdapter<AddressListData, AdpAddressManageBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpAddressManageBinding>,
        item: AddressListData
    ) {
        with(holder.binding) {
            layoutAddress.tvName.text = item.name
            layoutAddress.tvPhone.text = item.phone
            // Area and address are joined with no separator, so area "A" and address "B" show as
            // "AB".
            layoutAddress.tvAddress.text = item.area + item.address
            morendizhi.visib(item.status == 1)
        }
    }
}
