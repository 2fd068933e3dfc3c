/*
 * Binds horizontal course record cards and overlays a status look. That look comes from the
 * adapter-wide pageType, not from each item. Every row shares that one value, so setting pageType
 * changes only rows bound afterwards, and rows already on screen keep their old look until the
 * list is rebound.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.CurriculumRecordData
import com.pritevia.yiduoxinya.databinding.AdpCourselistHorizontallayoutBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib

class CourseListHorizontalLayoutAdp(data: MutableList<CurriculumRecordData>, var pageType: String = "已发布") :
    BaseAdapter<CurriculumRecordData, AdpCourselistHorizontallayoutBinding>(data), LoadMoreModule {
    override fun convert(holder: BindingViewHolder<AdpCourselistHorizontallayoutBinding>, item: CurriculumRecordData) {
        holder.binding.apply {
            ivPhoto.loadUrl(context, item.thumbnail)
            tvCourseName.text = item.title
            tvBuynumer.text = "${item.num}人购买"
            // price and vip_price are shown as they are, with no currency or number formatting
            // applied here.
            tvCoursePrice.text = item.price
            tvCourseVipprice.text = item.vip_price
            // Only the three literal values touch these views. Any other pageType leaves
            // vInoperable and ivCourseStatus as the layout or a recycled row left them.
            when (pageType) {
                "已发布" -> {
                    vInoperable.visib(false)
                    ivCourseStatus.visib(false)
                }
                "审核中" -> {
                    vInoperable.visib(true)
                    ivCourseStatus.visib(true)
                    ivCourseStatus.setImageResource(R.mipmap.shenhezhong_label)
                }
                "已下架" -> {
                    vInoperable.visib(true)
                    ivCourseStatus.visib(true)
                    ivCourseStatus.setImageResource(R.mipmap.yixiajia_label)
                }
            }
        }
    }
}
