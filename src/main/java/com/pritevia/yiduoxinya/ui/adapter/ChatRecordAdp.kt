package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.ChatData
import com.pritevia.yiduoxinya.databinding.AdpChatRecordBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.secondToString
import com.pritevia.yiduoxinya.ext.visib

class ChatRecordAdp (data: MutableList<ChatData>): BaseAdapter<ChatData, AdpChatRecordBinding>(data){
    /**
     * Time of the message before the one being bound, in seconds; 0 for the first message,
     * so a first message with chatTime above 300 shows its time.
     */
    private var lastChatTime:Long=0
    private val chatList = data

    override fun convert(holder: BindingViewHolder<AdpChatRecordBinding>, item: ChatData) {
        with(holder.binding){
            val index = chatList.indexOfFirst { it === item }
            lastChatTime = if (index > 0) chatList[index - 1].chatTime else 0

            // Show the time only when more than 300 seconds passed since the previous message
            if(item.chatTime-lastChatTime>300){
                tvChatTime.text=item.chatTime.secondToString("yyyy-MM-dd HH:mm")

                tvChatTime.visib(true)
            }else{
                tvChatTime.visib(false)
            }
            // After binding, this holds the time of the message just bound.
            lastChatTime=item.chatTime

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
