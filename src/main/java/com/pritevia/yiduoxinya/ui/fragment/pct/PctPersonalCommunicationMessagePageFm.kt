package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import com.pritevia.yiduoxinya.ui.fragment.user.UserMessageFm

/**
 * 咨询师消息中心（MessageFm）的"私信"页：UserMessageFm 的 IM 会话列表，不带顶部的通知/评论/点赞入口。
 */
fun PctPersonalCommunicationMessagePageFm() =
    UserMessageFm().apply { arguments = Bundle().apply { putBoolean("withHeader", false) } }
