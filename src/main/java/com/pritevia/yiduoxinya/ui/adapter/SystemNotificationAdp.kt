/*
 * Binds each system message to a load-more list row: the thumbnail as logo, the long time value
 * formatted by longToString, the title and the content. It keeps no state and has no per-page
 * styling.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.SystemMsgData
import com.pritevia.yiduoxinya.databinding.AdpSystemNotificationBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString

class SystemNotificationAdp(data: MutableList<SystemMsgData>) :
    BaseAdapter<SystemMsgData, AdpSystemNotificationBinding>(data), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpSystemNotificationBinding>,
        item: SystemMsgData
    ) {
        holder.binding.apply {
            ivLogo.loadUrl(context, item.thumbnail)
            tvTime.text = item.time.longToString()
            tvTitle.text = item.title
            tvContent.text = item.content
        }
    }
}
