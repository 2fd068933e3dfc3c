/*
 * Binds tag chips that show the tag name and an operation icon. The constructor flag is true by
 * default, which gives every chip the delete icon; false gives every chip the add icon.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.databinding.AdpPctConsultationlabelItemBinding

/**
 *   desc : 心理咨询
 */
class PctConsultationlabelAdp(
    data: MutableList<Tag>,
    private val ifDeleteLabelIcon:Boolean = true
) : BaseAdapter<Tag, AdpPctConsultationlabelItemBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpPctConsultationlabelItemBinding>,
        item: Tag
    ) {
        holder.binding.apply {
            // 名称
            tvTabname.text = item.name
            // 是否为可清除状态
            if (ifDeleteLabelIcon){
                ivLabelOper.setImageResource(R.mipmap.delete_label_icon)
            }else{
                // The flag is fixed for each adapter instance, so every row in one list shows the
                // same icon.
                ivLabelOper.setImageResource(R.mipmap.add_label_icon)
            }
        }
    }

}
