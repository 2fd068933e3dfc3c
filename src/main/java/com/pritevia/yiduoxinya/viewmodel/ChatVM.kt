/*
 * Keeps chat screen state: the last Tencent IM message, @-mention details and a list of chat
 * items.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ui.ChatData
import com.tencent.imsdk.v2.V2TIMMessage

class ChatVM : BaseViewModel() {
    var lastMsg: V2TIMMessage? = null

    var atImId = ""

    var atImFaceUrl = ""

    val chatData = mutableListOf<ChatData>()
}
