/*
 * Plain holder of an announcement's id, number and title; not Serializable.
 */
package com.pritevia.yiduoxinya.data.user

data class AnnouncementData(
        val id: Int,
        val number: Int,
        val title: String
)
