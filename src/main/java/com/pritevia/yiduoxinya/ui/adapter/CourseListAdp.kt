/*
 * Binds psychology course cards, filling the image, title, lesson count, viewer count and price
 * for each item, and optionally a corner tag. ifShowItemIcon is fixed at construction and decides
 * whether the tag logic runs at all. The tag also depends on a shared value in CacheUtils, so rows
 * bound after that value changes can differ from earlier ones.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.databinding.AdpCourselistItemBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.GlideEngine

class CourseListAdp(datas: MutableList<PsychologyCourseData>, private val ifShowItemIcon: Boolean = false) :
    BaseAdapter<PsychologyCourseData, AdpCourselistItemBinding>(datas), LoadMoreModule {
    override fun convert(holder: BindingViewHolder<AdpCourselistItemBinding>, item: PsychologyCourseData) {
        holder.binding.apply {
            ivHeader.loadUrl(context, GlideEngine.getFirstImg(item.thumbnail))
            tvTitle.text = item.title
            tvZhangjieshu.text = item.num.toString() + "节"
            tvNum.text = item.people_num.toString() + "人已观看"
            // This is an exact float comparison: 0.0f shows 免费 and hides tv1, while any other
            // price, such as 9.9f, shows tv1 and the text "9.9" (10f would show "10.0").
            if (item.price == 0.0f) {
                tvPrice.text = "免费"
                tv1.visib(false)
            }else{
                tv1.visib(true)
                tvPrice.text = item.price.toString()
            }
            //是否显示标签
            if (ifShowItemIcon) {
                if ((item.is_top == 1 || item.is_recommend == 1) && CacheUtils.putshelStatus == 1) {
                    ivTips.visib(true)
                    // is_top takes precedence, so an item with both is_top and is_recommend equal
                    // to 1 shows zhiding_icon.
                    ivTips.setImageResource(if (item.is_top == 1)R.mipmap.zhiding_icon else R.mipmap.tuijian_icon)
                } else {
                    ivTips.visib(false)
                }
            }
        }
    }
}
