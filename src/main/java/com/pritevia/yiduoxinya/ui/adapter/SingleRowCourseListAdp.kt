/*
 * Binds psychology course records to single-row list items, with extra styling picked by the
 * pageType string given at construction. convert first runs setAdapterStyle. For "COLLECT" and
 * "DELETECOLLECT" that applies a bottom-line background and an invalid marker, and "DELETECOLLECT"
 * also adds a selection icon following item.isSelector. convert then fills the shared fields:
 * cover, title with an optional reward icon, publisher, date, view count and price.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.databinding.AdpSingleRowCourselistItemBinding
import com.pritevia.yiduoxinya.ext.addFirstImg
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.GlideEngine

class SingleRowCourseListAdp(data: MutableList<PsychologyCourseData>, private val pageType: String) :
    BaseAdapter<PsychologyCourseData, AdpSingleRowCourselistItemBinding>(data), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpSingleRowCourselistItemBinding>,
        item: PsychologyCourseData
    ) {
        //适配不同界面请求的Ui
        setAdapterStyle(holder.binding, item)
        holder.binding.apply {
            ivHeader.loadUrl(context, GlideEngine.getFirstImg(item.thumbnail))
            tvTitle.text = item.title
            // A reward of 1 prepends the couse_jifen icon, sized 14 by 14, to the title; any other
            // value leaves the title plain.
            if (item.reward == 1) {
                tvTitle.addFirstImg(
                    R.mipmap.couse_jifen,
                    drwableH = 14F,
                    drawableW = 14F
                )
            }
            tvAnnouncerName.text = item.cname
            // The pattern keeps only the date, dropping the time of day.
            tvAnnouncerTime.text = item.create_time.longToString(patten = "yyyy-MM-dd")
            tvNum.text = "${item.people_num}人已观看"
            // Exact float comparison: a price of 0F shows the free label and hides tv1, while 9.9F
            // shows "9.9" and 10F shows "10.0" with tv1 visible.
            if (item.price == 0F) {
                tvPrice.text = "免费"
                this.tv1.visib(false)
            } else {
                this.tv1.visib(true)
                tvPrice.text = item.price.toString()
            }
        }
    }

    /**适配不同界面请求的Ui*/
    private fun setAdapterStyle(
        binding: AdpSingleRowCourselistItemBinding,
        item: PsychologyCourseData
    ) {
        // Any other pageType falls into the empty branch, which leaves the background, invalid
        // marker and delete icon unchanged here.
        when (pageType) {
            "COLLECT" -> {
                setUserCollectCourseFmAdapterStyle(binding, item)
            }
            "DELETECOLLECT" -> {
                setDeleteCollectCourseActAdapterStyle(binding, item)
            }
            else -> {}
        }
    }

    /**适配个人页 用户收藏的课程*/
    private fun setUserCollectCourseFmAdapterStyle(
        binding: AdpSingleRowCourselistItemBinding,
        item: PsychologyCourseData
    ) {
        setInvalidationStyle(binding, item)
    }

    /**适配个人页-收藏页-移除收藏页面使用的Ui*/
    private fun setDeleteCollectCourseActAdapterStyle(
        binding: AdpSingleRowCourselistItemBinding,
        item: PsychologyCourseData
    ) {
        setInvalidationStyle(binding, item)
        binding.ivDelete.visib(true)
        // The concentric filled oval is used when item.isSelector is true and the hollow oval
        // otherwise; it is re-chosen on every bind, so flipping isSelector and rebinding the row
        // updates the icon.
        binding.ivDelete.setImageResource(
            if (item.isSelector) R.drawable.layerlist_concentricoval_solid_008aff_stroke_008aff else R.drawable.shape_hollowoval_stroke_999999
        )
    }

    /**设置item背景，并对失效课程显示失效标记*/
    private fun setInvalidationStyle(
        binding: AdpSingleRowCourselistItemBinding,
        item: PsychologyCourseData
    ) {
        binding.backgroundView.background =
            context.covertDraw(R.drawable.listitem_bottom_line)
        // The marker shows when del is 1 or status is 4, so del 0 with status 4 still shows it;
        // otherwise it is hidden explicitly, so a reused row does not keep an earlier marker.
        binding.llShixiao.visib(
            item.del == 1 || item.status == 4
        )
    }
}
