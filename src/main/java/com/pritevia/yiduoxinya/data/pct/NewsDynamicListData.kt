/*
 * Holds one news list entry; seven constructor fields have no default and must be supplied.
 */
package com.pritevia.yiduoxinya.data.pct

data class NewsDynamicListData (
    val rid: Int = 0,
    val id: Int,
    val aid: Int,
    val title: String,
    val thumbnail: String,
    val number: Int,
    val time: Long,
    var isSelector: Boolean = false, //勾选状态
    val del: Int = 0,
    val status: Int = 1,
    var insertTime : Long,//本地保存时间戳
    val read: Int = 0
) {
    /**
     * Kept out of the constructor, so equals, hashCode, toString and copy ignore is_recommend and
     * is_top, and only this class can set them.
     */
    var is_recommend: Int = 0
        private set
    var is_top: Int = 0
        private set
}
