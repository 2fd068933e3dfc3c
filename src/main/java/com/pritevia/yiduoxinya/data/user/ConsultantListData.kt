/*
 * One consultant entry; rid defaults to 0, insertTime stays mutable.
 */
package com.pritevia.yiduoxinya.data.user

data class ConsultantListData(
        val rid: Int = 0,
        val id: Int,
        val area: String,
        val area_id: Int,
        val label: String,
        val name: String,
        val number: Int,
        val photo: String,
        val price: String,
        val score: Float,
        var insertTime: Long) {

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it; each copy starts empty.
     */
    val tag = mutableListOf<String>()
}
