/*
 * Binds purchased-course rows in a load-more list for two screens, chosen by pageType. convert
 * applies the styling for the screen first and then fills the shared image, title, cname and date,
 * with the date formatted as yyyy-MM-dd.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.UserCourseListData
import com.pritevia.yiduoxinya.databinding.AdpUserBuycourselistItemBinding
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.GlideEngine

class UserCourseListAdp(data: MutableList<UserCourseListData>, private val pageType: String) :
    BaseAdapter<UserCourseListData, AdpUserBuycourselistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpUserBuycourselistItemBinding>,
        item: UserCourseListData
    ) {
        holder.binding.run {
            // Styling runs before the shared fields, but the two styling methods touch different
            // views from convert, so the order does not change the result.
            setAdapterStyle(this, item)
            ivHeader.loadUrl(context, GlideEngine.getFirstImg(item.thumbnail))
            tvTitle.text = item.title
            tvAnnouncerName.text = item.cname
            tvAnnouncerTime.text = item.create_time.longToString("yyyy-MM-dd")
        }
    }

    /**
     * Only "UserBuyCourseListAct" and "UserBuyCourseTobePaidListAct" get styling; any other
     * pageType styles nothing.
     */
    private fun setAdapterStyle(binding: AdpUserBuycourselistItemBinding, item: UserCourseListData) {
        when (pageType) {
            "UserBuyCourseListAct" -> {
                setUserBuyCourseListActStyle(binding, item)
            }
            "UserBuyCourseTobePaidListAct" -> {
                setUserBuyCourseTobePaidListActAdapterStyle(binding, item)
            }
        }
    }

    private fun setUserBuyCourseListActStyle(
        binding: AdpUserBuycourselistItemBinding,
        item: UserCourseListData
    ) {
        // The progress line is hidden when cha is 0, but its text is set either way; cha 3 gives
        // "观看到第3章节".
        binding.tvGuankanProgress.visib(item.cha != 0)
        binding.tvGuankanProgress.text = "观看到第${item.cha}章节"
    }

    /**
     * 设置待支付样式
     */
    private fun setUserBuyCourseTobePaidListActAdapterStyle(
        binding: AdpUserBuycourselistItemBinding,
        item: UserCourseListData
    ) {
        // The purchase info is hidden and the price is shown in its place; money 49 gives "¥49".
        binding.llBuyInfo.visib(false)
        binding.tvPrice.visib(true)
        binding.tvPrice.text = "¥${item.money}"
    }
}
