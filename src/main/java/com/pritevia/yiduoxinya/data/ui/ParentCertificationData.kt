/*
 * Pairs a fixed name with a mutable selection flag that starts false.
 */
package com.pritevia.yiduoxinya.data.ui

data class ParentCertificationData(
    val name: String,
    //是否被选中
    var ifSelector:Boolean = false
)
