/*
 * Fills each function entry from FunctionDataBean with an icon, a label and an unread count passed
 * to tvTips.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.databinding.AdpFunctionItemBinding

class FunctionListAdp(datas: MutableList<FunctionDataBean>) :
    BaseAdapter<FunctionDataBean, AdpFunctionItemBinding>(datas){
    override fun convert(holder: BindingViewHolder<AdpFunctionItemBinding>, item: FunctionDataBean) {
        holder.binding.apply {
            // icon must be a drawable resource id, since it goes straight to setImageResource.
            ivIcon.setImageResource(item.icon)
            tvName.text =item.functionName
            tvTips.setUnReadMsgNum(item.unReadMeMessage)
        }
    }
}
