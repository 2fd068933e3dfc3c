/*
 * Holds one flat record of mutable account and profile fields (ids, tokens, phone, ratings, counts
 * and tags), each defaulting to an empty string, zero or an empty list.
 */
package com.pritevia.yiduoxinya.data.storage

import com.pritevia.yiduoxinya.data.Tag

/**
 * Since every parameter has a default, a no-argument constructor exists, and each instance gets
 * its own tag list; copy() reuses the same list.
 */
data class PctInfoStorageBean(
    var imid: String = "",
    var userSig: String = "",
    var phone: String = "",
    var authen_id: String = "",
    var certificates_time: Long = 0,
    var content: String = "",
    var duration: Int = 0,
    var education: String = "",
    var id: Int = 0,
    var name: String = "",
    var number: Int = 0,
    var photo: String = "",
    var score: Float = 0f,
    var sex: String = "",
    var pushid: String = "",
    var tag: MutableList<Tag> = ArrayList(),
    var year: Int = 0,
    var praise: Int = 0,
    var follow: Int = 0,
    var openid: String = "",
    var userToken: String = "",
    var userUid: String = "",
    var evacount: Int = 0,
    var authen: String = ""
)
