/*
 * Serializes this PctInfoStorageBean to JSON with GsonUtils and stores that string through
 * setMmKvStringValue under the key "pct_infor".
 */
@file:JvmName("PctInforStorageUtilsKt")

package com.pritevia.yiduoxinya.util.storage

import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.ext.setMmKvStringValue
import com.pritevia.yiduoxinya.util.GsonUtils

fun PctInfoStorageBean.storageMMKV() {
    GsonUtils.toJsonString(this).setMmKvStringValue("pct_infor")
}
