package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.ChatData
import com.pritevia.yiduoxinya.databinding.AdpChatRecordBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.secondToString
import com.pritevia.yiduoxinya.ext.visib

class ChatRecordAdp (data: MutableList<ChatData>): BaseAdapter<ChatData, AdpChatRecordBinding>(data){

    override fun convert(holder: BindingViewHolder<AdpChatRecordBinding>, item: ChatData) {
        with(holder.binding){
            // Time of the message before this one, in seconds; 0 for the first message, so a first
            // message with chatTime above 300 shows its time.
            val index = data.indexOfFirst { it === item }
            val lastChatTime = if (index > 0) data[index - 1].chatTime else 0L

            // Show the time only when more than 300 seconds passed since the previous message
            if(item.chatTime-lastChatTime>300){
                tvChatTime.text=item.chatTime.secondToString("yyyy-MM-dd HH:mm")

                tvChatTime.visib(true)
            }else{
                tvChatTime.visib(false)
            }

            if(item.identity==0){
                ivHeHead.loadUrl(context,item.headUrl)
                tvHeMsg.text=item.chatTextMsg
                groupHe.visib(true)
                groupI.visib(false)
            }else{
                iviHead.loadUrl(context,item.headUrl)
                tvIMsg.text=item.chatTextMsg
                groupHe.visib(false)
                groupI.visib(true)
            }
        }
    }

}
