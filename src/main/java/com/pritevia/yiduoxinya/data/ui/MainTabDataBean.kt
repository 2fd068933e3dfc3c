/*
 * Mutable tab state holding a label, clicked and unclicked icon ints, and a selected flag.
 */
package com.pritevia.yiduoxinya.data.ui

data class MainTabDataBean(
    var tabName:String? = null,
    var tabClickIcon:Int = 0,
    var tabUnclickIcon: Int = 0,
    var tabIfSelector: Boolean = false
)
