/*
 * Binds each service comment to one row of a load-more list. It fills the reviewer's avatar, name,
 * overall score, text, time and title. It then shows either the first reply from the item's child
 * list or, when there are no replies, a reply prompt whose visibility depends on login state.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ServiceMsgData
import com.pritevia.yiduoxinya.databinding.AdpCommentMsgBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.login.LoginUtils

class ServiceCommentMsgAdp(data: MutableList<ServiceMsgData>) :
    BaseAdapter<ServiceMsgData, AdpCommentMsgBinding>(data), LoadMoreModule {

    override fun convert(holder: BindingViewHolder<AdpCommentMsgBinding>, item: ServiceMsgData) {
        holder.binding.apply {
            ivHeader.loadUrl(context, item.uthumbnail)
            tvCommentName.text = item.uname
            tvPingfen.visib(true)
            tvPingfen.text = "综合评分：${item.comprehensive}"
            tvContent.text = item.content
            tvTime.text = item.create_time.longToString()
            //标题为后台传回的 "thrm" 字段。
            tvTitle.text = item.thrm
            // Only the first child is rendered: with two replies, clReply shows child[0] and the
            // second is never bound. With an empty list the reply block is hidden instead.
            if (item.child.size > 0) {
                clReply.visib(true)
                tvHuifu.visib(false)
                item.child.first().let {
                    ivOwnHeader.loadUrl(context, it.cthumbnail)
                    tvOwnName.text = it.cname
                    tvHeName.text = it.uname
                    tvHuifuContent.text = it.content
                    tvHuifuTime.text = it.create_time.longToString()
                }
            } else {
                clReply.visib(false)
                // tvHuifu is shown only when LoginUtils.ifUserLogin() returns false, so a
                // logged-in user sees neither the reply block nor tvHuifu.
                if (LoginUtils.ifUserLogin()) tvHuifu.visib(false) else tvHuifu.visib(true)
            }
        }
    }
}
