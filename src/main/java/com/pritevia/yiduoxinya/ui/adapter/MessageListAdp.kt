/*
 * Binds each message record to a row of a list that can load more pages: the name view is hidden
 * on every row, a red dot marks unread-style records, and the avatar, time and content are shown.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.MassageListData
import com.pritevia.yiduoxinya.databinding.AdpMessagelistItemBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib

class MessageListAdp(data: MutableList<MassageListData>) :
    BaseAdapter<MassageListData, AdpMessagelistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpMessagelistItemBinding>,
        item: MassageListData
    ) {
        with(holder.binding) {
            tvName.visib(false)
            // Only status 1 shows the dot and any other value hides it, which keeps reused rows
            // from keeping an old dot.
            redDot.visib(item.status == 1)
            ivHeader.loadUrl(context, item.thumbnail)
            // No pattern is passed here, so the helper's default format applies.
            tvTime.text = item.time.longToString()
            tvTitle.text = item.content
        }

    }
}
