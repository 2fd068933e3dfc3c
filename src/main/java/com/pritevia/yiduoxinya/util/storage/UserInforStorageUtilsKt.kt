/*
 * Serializes this UserInforStorageBean to JSON with GsonUtils and stores that string through
 * setMmKvStringValue under the key "user_infor".
 */
@file:JvmName("UserInforStorageUtilsKt")

package com.pritevia.yiduoxinya.util.storage

import com.pritevia.yiduoxinya.data.storage.UserInforStorageBean
import com.pritevia.yiduoxinya.ext.setMmKvStringValue
import com.pritevia.yiduoxinya.util.GsonUtils

fun UserInforStorageBean.storageMMKV() {
    GsonUtils.toJsonString(this).setMmKvStringValue("user_infor")
}
