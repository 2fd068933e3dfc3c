/*
 * Groups three required values of types Dgmag, Plmsg and Xtmsg, none nullable.
 */
package com.pritevia.yiduoxinya.data

data class MsgHomeData(
    val dgmag: Dgmag,
    val plmsg: Plmsg,
    val xtmsg: Xtmsg
)
