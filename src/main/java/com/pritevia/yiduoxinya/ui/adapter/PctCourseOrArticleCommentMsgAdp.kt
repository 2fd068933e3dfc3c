/*
 * Binds comment-message rows for courses or articles, in a list that can load more pages. Each row
 * gets the avatar, the commenter's name, the content, the formatted time and the thrm value as its
 * title.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.CurriculumOrArticleMsgData
import com.pritevia.yiduoxinya.databinding.AdpCommentMsgBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib

/**
 * 课程，文章评论消息适配器
 */
class PctCourseOrArticleCommentMsgAdp(
    data: MutableList<CurriculumOrArticleMsgData>
) : BaseAdapter<CurriculumOrArticleMsgData, AdpCommentMsgBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpCommentMsgBinding>,
        item: CurriculumOrArticleMsgData
    ) {
        // The reply container and reply text are hidden on every bind, so in this adapter the
        // comment layout never shows a reply block.
        holder.binding.apply {
            // 设置不显示回复内容
            clReply.visib(false)
            tvHuifu.visib(false)

            // 设置头像
            ivHeader.loadUrl(context,item.thumbnail)

            // 设置昵称
            tvCommentName.text = item.uname

            // 设置内容
            tvContent.text = item.content

            // 设置时间
            tvTime.text = item.time.longToString()

            // 设置标题
            tvTitle.text = item.thrm
        }
    }
}
