/*
 * Binds article rows with thumbnail, title, read marker and an optional top or recommended badge,
 * then restyles the row according to pageType. convert fills the common fields and calls
 * setAdapterStyle, which picks one of four style methods by matching the pageType string exactly.
 * The two collection pages share setInvalidationStyle, which marks deleted or status-3 articles as
 * invalid. The delete page also shows a selection circle driven by isSelector.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.databinding.AdpNewsdynamiclistItemBinding
import com.pritevia.yiduoxinya.ext.addFirstImg
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.setMargin
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.CacheUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class NewsDynamicListAdp(
    data: MutableList<NewsDynamicListData>,
    private val pageType:String,
    private val ifShowItemIcon:Boolean = false)
    :BaseAdapter<NewsDynamicListData,AdpNewsdynamiclistItemBinding>(data),LoadMoreModule{


    override fun convert(
        holder: BindingViewHolder<AdpNewsdynamiclistItemBinding>,
        item: NewsDynamicListData
    ) {

        holder.binding.apply {
            ivImg.visib(item.thumbnail.isNotEmpty())
            ivImg.loadUrl(context,item.thumbnail)

            tvTitle.text = item.title

            // Only items with read equal to 1 get the reread image put in front of the title text.
            if(item.read == 1) tvTitle.addFirstImg(R.mipmap.article_reread,30f,17f)

            if(ifShowItemIcon){

                // The badge needs the cached putshelStatus to equal 1 and the item to be top or
                // recommended. Top wins when both flags are set: with is_top 1 and is_recommend 1,
                // the zhiding icon is shown.
                if((item.is_top == 1 || item.is_recommend == 1) && CacheUtils.putshelStatus == 1){
                    ivTips.visib(true)
                    ivTips.setImageResource(if(item.is_top == 1) R.mipmap.zhiding_icon else R.mipmap.tuijian_icon)
                }else ivTips.visib(false)

            }

            setAdapterStyle(holder.binding,item)

        }
    }


    private fun setAdapterStyle(binding:AdpNewsdynamiclistItemBinding,item: NewsDynamicListData){
        // A pageType matching none of these strings gets no page styling, only the common fields
        // set in convert.
        when(pageType){
            "MAIN"->  //资讯动态板块
                setNewsDynamicSubpageFmAdapterStyle(binding,item)
            "UserHomeFm"-> //用户中心
                setUserHomeFmAdapterStyle(binding,item)
            "COLLECT"-> //用户资讯-资讯收藏页面
                setUserCollectNewsDynamicsFmAdapterStyle(binding,item)
            "DELETECOLLECT"-> //用户资讯-删除收藏页面
                setDeleteCollectNewsDynamicsActAdapterStyle(binding, item)
        }
    }



    /**
     * User home page style: a white card with rounded corners, 10 of bottom margin, and the read
     * count.
     */
    private fun setUserHomeFmAdapterStyle(binding:AdpNewsdynamiclistItemBinding,item: NewsDynamicListData){

        binding.apply {
            backgroundView.background = context.covertDraw(R.drawable.shape_solid_white_corners5)
            backgroundView.setMargin(bottom = 10f)
            tv1.text = item.number.toString() + "人已阅读"
        }
    }



    private fun setNewsDynamicSubpageFmAdapterStyle(binding:AdpNewsdynamiclistItemBinding, item: NewsDynamicListData){
        binding.apply {
            backgroundView.background = context.covertDraw(R.drawable.listitem_bottom_line)
            tv1.text = item.number.toString() + "人已阅读"
        }
    }


    private fun setUserCollectNewsDynamicsFmAdapterStyle(
        binding: AdpNewsdynamiclistItemBinding,
        item: NewsDynamicListData
    ) {
        setInvalidationStyle(binding, item)
    }


    /**
     * Delete-collection style: the invalid marker plus a visible selector circle, filled blue when
     * isSelector is true and hollow grey otherwise.
     */
    private fun setDeleteCollectNewsDynamicsActAdapterStyle(
        binding: AdpNewsdynamiclistItemBinding,
        item: NewsDynamicListData
    ) {
        setInvalidationStyle(binding, item)
        binding.ivDelete.visib(true)
        binding.ivDelete.setImageResource(if(item.isSelector)
            R.drawable.layerlist_concentricoval_solid_008aff_stroke_008aff else
            R.drawable.shape_hollowoval_stroke_999999)
    }



    /**
     * Shared by both collection pages. llShixiao is shown when del is 1 or status is 3; for
     * example del 0 with status 3 still shows it.
     */
    private fun setInvalidationStyle(
        binding: AdpNewsdynamiclistItemBinding,
        item: NewsDynamicListData
    ) {
        binding.apply {
            backgroundView.background = context.covertDraw(R.drawable.listitem_bottom_line)
            tv1.text = item.number.toString() + "人已阅读"
            llShixiao.visib(item.del == 1 || item.status == 3)
        }
    }


}
