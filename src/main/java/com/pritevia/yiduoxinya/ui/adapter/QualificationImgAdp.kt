/*
 * Shows qualification thumbnails, choosing for each item between a local file URI, a remote image
 * path and a default picture.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.QualificationDataBean
import com.pritevia.yiduoxinya.databinding.AdpQualificationItemBinding
import com.pritevia.yiduoxinya.ext.loadUrl

/**
 * 类描述：相关资格认证，小图
 */
class QualificationImgAdp(data: MutableList<QualificationDataBean>) :
    BaseAdapter<QualificationDataBean, AdpQualificationItemBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpQualificationItemBinding>,
        item: QualificationDataBean
    ) {
        with(holder.binding) {
            // A non-null fileUri is shown even when imgPath is also set; only when fileUri is null
            // and imgPath is empty does the default image appear.
            if (item.fileUri == null) {
                if (item.imgPath.isNotEmpty()) {
                    iv.loadUrl(context, item.imgPath)
                } else {
                    iv.setImageResource(R.mipmap.defult_related_qualification)
                }
            } else {
                iv.setImageURI(item.fileUri)
            }
        }
    }
}
