package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle

/**
 * 用户消息中心（MessageFm）的"私信"页：UserMessageFm 的 IM 会话列表，不带顶部的通知/评论/点赞入口。
 */
fun UserPersonalCommunicationMessagePageFm() =
    UserMessageFm().apply { arguments = Bundle().apply { putBoolean("withHeader", false) } }
