/*
 * Each of the five checks matches when its fixed name equals either Build.MANUFACTURER or
 * Build.BRAND, ignoring case.
 */
package com.pritevia.yiduoxinya.util

import android.os.Build

/**
 * 手机品牌判断（用于厂商推送通道）
 */
object BrandUtil {

    private fun isBrand(name: String): Boolean =
        name.equals(Build.MANUFACTURER, true) || name.equals(Build.BRAND, true)

    fun isBrandXiaoMi() = isBrand("xiaomi")

    fun isBrandHuawei() = isBrand("huawei")

    fun isBrandMeizu() = isBrand("meizu")

    fun isBrandOppo() = isBrand("oppo")

    fun isBrandVivo() = isBrand("vivo")
}
