/*
 * Reads and writes MMKV values. The getters use the receiver string as the key. The setters use
 * the receiver as the value and the parameter as the key.
 */
package com.pritevia.yiduoxinya.ext

import com.pritevia.yiduoxinya.util.MmkvUtils

fun String.getMmkvStringValue(): String {
    return MmkvUtils.getString(this)
}

/*****
 * String
 */
fun String.setMmKvStringValue(key: String): Boolean {
    return MmkvUtils.saveString(key, this)
}


fun String.getMmkvIntValue(): Int {
    return MmkvUtils.getInt(this)
}

/*****
 * Int
 */
fun Int.setMmKvIntValue(key: String): Boolean {
    return MmkvUtils.saveInt(key, this)
}
