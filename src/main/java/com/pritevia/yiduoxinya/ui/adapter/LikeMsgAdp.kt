/*
 * Binds each SystemMsgData to a like-message row showing the sender avatar, title, content and
 * formatted time, plus an optional preview of the liked article. The preview frame is visible only
 * when the article has a title. Inside it, the article thumbnail is shown, or the title text when
 * the thumbnail is empty. LoadMoreModule gives the list paged loading.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.SystemMsgData
import com.pritevia.yiduoxinya.databinding.AdpLikemsgBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib

class LikeMsgAdp(data: MutableList<SystemMsgData>) :
    BaseAdapter<SystemMsgData, AdpLikemsgBinding>(data),
    LoadMoreModule {


    override fun convert(
        holder: BindingViewHolder<AdpLikemsgBinding>,
        item: SystemMsgData
    ) {

        holder.binding.apply {

            ivHeader.loadUrl(context, item.thumbnail)
            tvName.text = item.title
            tvContent.text = item.content
            tvTime.text = item.time.longToString()


            flAriticle.visib(item.article?.title != null)

            item.article?.let {

                // Each branch sets both views' visibility, because a recycled holder would
                // otherwise keep the previous row's image or title state.
                if (it.thumbnail.isEmpty()) {
                    ivIcon.visib(false)
                    tvTitle.visib(true)
                    tvTitle.text = it.title
                } else {
                    ivIcon.visib(true)
                    tvTitle.visib(false)
                    ivIcon.loadUrl(context, it.thumbnail)
                }

            }

        }

    }

}
