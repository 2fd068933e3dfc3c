/*
 * Fills each service comment row with the commenter's avatar, name, text, time and service title,
 * and adds a reply block from the nested con object only when that object's content is non-empty.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.PctEvaluateListData
import com.pritevia.yiduoxinya.databinding.AdpCommentMsgBinding
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib

/**
 * desc   : 经营的服务中评论列表
 */

class PctHomeServiceEvaluationListAdp(data: MutableList<PctEvaluateListData>) :
    BaseAdapter<PctEvaluateListData, AdpCommentMsgBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpCommentMsgBinding>,
        item: PctEvaluateListData
    ) {
        holder.binding.apply {
            // tvHuifu is passed false on every row, whatever the item holds.
            tvHuifu.visib(false)
            ivHeader.loadUrl(context, item.thumbnail)
            tvCommentName.text = item.name
            tvContent.text = item.content
            tvTime.text = item.create_time.longToString()
            tvTitle.text= item.service

            // Inside this apply, thumbnail, name, content and create_time come from con, and both
            // name views get that one name. A null con, or one whose content is null or empty,
            // hides clReply, so a reused row drops an old reply.
            item.con?.apply {
                if (item.con?.content?.isNotEmpty() == true){
                    clReply.visib(true)
                    ivOwnHeader.loadUrl(context,thumbnail)
                    tvOwnName.text = name
                    tvHeName.text = name
                    tvHuifuContent.text = content
                    tvHuifuTime.text = create_time.longToString()
                }else{
                    clReply.visib(false)
                }
            }?: kotlin.run {
                clReply.visib(false)
            }


        }
    }

}
