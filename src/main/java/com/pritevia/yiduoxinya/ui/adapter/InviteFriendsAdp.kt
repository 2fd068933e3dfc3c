/*
 * Lists invited friends with avatar, name and registration time. It implements LoadMoreModule so
 * the list can grow page by page.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.FriendsListData
import com.pritevia.yiduoxinya.databinding.AdpInvitefriendsBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString

class InviteFriendsAdp(data: MutableList<FriendsListData>) :
    BaseAdapter<FriendsListData, AdpInvitefriendsBinding>(data),
    LoadMoreModule {
    override fun convert(holder: BindingViewHolder<AdpInvitefriendsBinding>, item: FriendsListData) {
        holder.binding.apply {
            ivHeader.loadUrl(context,item.thumbnail)
            tvName.text = item.name
            // register_time is a numeric timestamp, formatted by longToString with its default
            // arguments, the same way CourseEvaluationListAdp formats create_time.
            tvTime.text = item.register_time.longToString()
        }
    }
}
