package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle

/**
 * 咨询师消息中心（MessageFm）的"关注"页：SystemMessagePageFm 的列表，取 msgtype 2 的消息，详情进 PctFollowMessageDetailsAct。
 */
fun AttentionMessagePageFm() =
    SystemMessagePageFm().apply { arguments = Bundle().apply { putInt("msgtype", 2) } }
