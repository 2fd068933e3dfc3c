package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.UserFollowListData
import com.pritevia.yiduoxinya.databinding.AdpUserFocuspctlistItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.loadUrl

class UserFocusPctListAdp(data: MutableList<UserFollowListData>) : BaseAdapter<UserFollowListData, AdpUserFocuspctlistItemBinding>(data), LoadMoreModule {

    override fun convert(holder: BindingViewHolder<AdpUserFocuspctlistItemBinding>, item: UserFollowListData) {
        with(holder.binding) {
            ivHeader.loadUrl(context, item.photo)
            tvName.text = item.name
            if (item.create_time > 0L) {
                tvFollowState.background = tvFollowState.context.covertDraw(R.drawable.shape_solid_008aff_corners20)
                tvFollowState.setTextColor(tvFollowState.context.covertColor(R.color.white))
                tvFollowState.text = "已关注"
            } else {
                tvFollowState.background = tvFollowState.context.covertDraw(R.drawable.shape_solid_white_socket1_008aff_corners20)
                tvFollowState.setTextColor(tvFollowState.context.covertColor(R.color.color_333333))
                tvFollowState.text = "+关注"
            }
        }
    }
}
