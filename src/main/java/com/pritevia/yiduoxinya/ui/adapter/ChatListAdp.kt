/*
 * Renders rows for a paged conversation list with avatar, name, formatted message time, message
 * text and unread count. Pinned conversations get a flat tinted background, and all others get the
 * pressable white selector; LoadMoreModule enables the library's load-more support.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.ChatListData
import com.pritevia.yiduoxinya.databinding.AdpChatlistItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.secondToString

class ChatListAdp(data: MutableList<ChatListData>) : BaseAdapter<ChatListData, AdpChatlistItemBinding>(data),
    LoadMoreModule{


    override fun convert(
        holder: BindingViewHolder<AdpChatlistItemBinding>,
        item: ChatListData
    ) {
        with(holder.binding){
            ivHeader.loadUrl(context,item.faceUrl)

            tvName.text=item.name

            // msgTime is turned into text by the secondToString extension with its default
            // pattern.
            tvTime.text=item.msgTime.secondToString()

            tvContent.text=item.msg

            tvUnread.setUnReadMsgNum(item.unreadCount)

            // Both branches set the background, so a recycled row never keeps the pinned tint from
            // an item it showed earlier.
            if(item.isPinned){
                sdl.setBackgroundColor(context.covertColor(R.color.color_1a000000))
            }else{
                sdl.background = context.covertDraw(R.drawable.selector_white_press)
            }

        }
    }





}
