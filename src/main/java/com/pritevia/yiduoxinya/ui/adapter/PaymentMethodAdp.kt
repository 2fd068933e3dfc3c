/*
 * Lists payment methods with a name, an icon and a single-choice marker. changeUi clears selector
 * on the previously chosen item, sets it on the new one, redraws all rows and records the new
 * index. convert shows the checked image when selector is true and a hollow circle otherwise.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.PaymentMethodDataBean
import com.pritevia.yiduoxinya.databinding.AdpUserConsultingservicePaymenmethodItemBinding

class PaymentMethodAdp(data: MutableList<PaymentMethodDataBean>) :
    BaseAdapter<PaymentMethodDataBean,AdpUserConsultingservicePaymenmethodItemBinding>(data)  {

    /**
     * Starts at 0, so item 0 is treated as the initial choice; being public, an outside write
     * changes which item the next changeUi clears.
     */
    var lastClickPositon = 0


    override fun convert(
        holder: BindingViewHolder<AdpUserConsultingservicePaymenmethodItemBinding>,
        item: PaymentMethodDataBean
    ) {

        holder.binding.apply {
            tvName.text = item.name
            icon.setImageResource(item.paymentIcon)
            ivPayment.setImageResource(if (item.selector)R.mipmap.clecked else R.drawable.shape_hollowoval_stroke_999999)
        }

    }

    fun changeUi(position: Int) {
        // Clicking the current choice changes nothing and skips the redraw.
        if (lastClickPositon == position) return

        data[lastClickPositon].selector = false
        data[position].selector = true
        notifyDataSetChanged()
        lastClickPositon = position
    }

}
