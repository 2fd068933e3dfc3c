/*
 * Binds article rows for the personal home page with an optional thumbnail, the title and a
 * read-count line, and gets load-more paging through LoadMoreModule.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.databinding.AdpPctpostedArticlelistBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib

/**
 * desc   : 个人主页 发布文章列表
 */

class PctPostedArticleListAdp(data: MutableList<NewsDynamicListData>) :
    BaseAdapter<NewsDynamicListData, AdpPctpostedArticlelistBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpPctpostedArticlelistBinding>,
        item: NewsDynamicListData
    ) {
        holder.binding.apply {
            // The image view is shown only when the thumbnail is non-empty, though loadUrl is
            // still called with the empty value.
            ivPhoto.visib(item.thumbnail.isNotEmpty())
            ivPhoto.loadUrl(context,item.thumbnail)
            tvArticleName.text = item.title
            tvSeenumer.text = "${item.number}人已阅读"
        }
    }

}
