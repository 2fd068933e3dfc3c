package com.pritevia.yiduoxinya.data

//分享邀请好友的网址
data class ShareInviteFriendUrl(val url: String)
