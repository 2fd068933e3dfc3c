/*
 * A serializable service entry; isShowAdd lies outside equals, hashCode and copy.
 */
package com.pritevia.yiduoxinya.data.pct

import java.io.Serializable

data class PctServiceListData(
    val id: Int,
    var name: String,
    var price: String
) : Serializable {
    /** 列表中的“添加”占位项 */
    var isShowAdd: Boolean = false
}
