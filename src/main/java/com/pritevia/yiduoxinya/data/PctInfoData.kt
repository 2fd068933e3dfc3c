/*
 * Mutable-in-part profile record holding credentials, scores, counts, tags and follow state, with
 * every field defaulting to an empty or zero value.
 */
package com.pritevia.yiduoxinya.data

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor. content,
 * photo, tag and openid can be reassigned, and each instance gets its own empty tag list.
 */
data class PctInfoData(
    val authen_id: String = "",
    val certificates_time: Long = 0,
    var content: String = "",
    val duration: Int = 0,
    val education: String = "",
    val id: Int = 0,
    val name: String = "",
    val number: Int = 0,
    var photo: String = "",
    val score: Float = 0f,
    val sex: String = "",
    var tag: List<Tag> = ArrayList(),
    val year: Int = 0,
    val praise: Int = 0,
    val follow: Int = 0,
    var openid: String = "",
    val imcid:String="",
    val is_follow:Int = 0,
    val evacount:Int=0,
    val authen:String=""
)
