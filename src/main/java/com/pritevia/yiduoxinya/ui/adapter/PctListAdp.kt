/*
 * Binds consultant rows for two screens chosen by pageType. Each bind first applies the
 * page-specific styling in setAdapterStyle. It then fills in the photo, name, consult count,
 * rating, price and at most three tag labels.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.databinding.AdpPctlistItemBinding
import com.pritevia.yiduoxinya.ext.addLabel
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.setMargin
import com.pritevia.yiduoxinya.ext.visib

/**
 * desc   : 咨询师MAIN/UserHomeFm
 */

class PctListAdp(data: MutableList<ConsultantListData>,private val pageType:String) :
    BaseAdapter<ConsultantListData, AdpPctlistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpPctlistItemBinding>,
        item: ConsultantListData
    ) {
        setAdapterStyle(holder.binding,item)
        holder.binding.apply {
            ivHeader.loadUrl(context, item.photo)
            tvName.text = item.name
            // 好评率：满分5分换算为百分比
            val score=item.score/5*100
            tvCount.text = "咨询次数：${item.number}     好评率：$score%"
            // An empty price string shows as "¥0" and not as a bare currency sign.
            tvPrice.text = if (item.price.isNotEmpty()) "¥${item.price}" else "¥0"
            // Holders are reused, so the label row is cleared first; without this, labels from
            // earlier items would pile up.
            llLabel.removeAllViews()
            if (!item.tag.isNullOrEmpty()){
                for (index in item.tag.indices) {
                    // Only indices 0 to 2 pass, so a consultant with five tags shows three labels
                    // and one with two tags shows both.
                    if (index <=2){
                        llLabel.addLabel(item.tag[index])
                    }
                }
            }
        }
    }

    private fun setAdapterStyle(binding: AdpPctlistItemBinding, item: ConsultantListData) {
        // "MAIN" shows the area text on a bottom-line background. "UserHomeFm" hides the location
        // views and uses a rounded white background with a bottom margin of 12. Any other pageType
        // leaves the layout's defaults untouched.
        when(pageType){
            "MAIN"->{//主页
                binding.apply {
                    tvZuobiao.text = item.area
                    backgroundView.background = context.covertDraw(R.drawable.bottom_line_bg)
                }
            }
            "UserHomeFm"->{//个人主页
                binding.apply {
                    tvZuobiao.visib(false)
                    ivZuobiaodian.visib(false)
                    backgroundView.background = backgroundView.context.covertDraw(R.drawable.shape_solid_white_corners5)
                    backgroundView.setMargin(bottom = 12F)
                }
            }
        }

    }


}
