/*
 * App-wide helpers: dp and px conversion through the display density (at density 3, 16 dp gives 48
 * px), copying to the clipboard with a toast, reading the version name and code from the package
 * info, and opening the dialer.
 */
package com.pritevia.yiduoxinya.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.pritevia.yiduoxinya.ext.showToast

/**
 * App 通用工具类
 */
object PriteviaUtils {

    /** dp 转 px */
    fun dip2px(context: Context, dpValue: Number): Float =
        dpValue.toFloat() * context.resources.displayMetrics.density

    /** px 转 dp */
    fun px2dip(context: Context, pxValue: Int): Float =
        pxValue / context.resources.displayMetrics.density

    /** 复制内容到剪贴板 */
    fun copyContentToClipboard(context: Context, content: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", content))
        context.showToast("复制成功")
    }

    /** 版本名 */
    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** 版本号 */
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From Android 9, longVersionCode replaces the deprecated versionCode. toInt keeps only
        // the low 32 bits, which hold the whole code while the major part is zero.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    }

    /** 拨打电话（打开拨号界面） */
    fun callPhone(context: Context, phone: String) {
        // ACTION_DIAL only fills in the number without calling; NEW_TASK lets a non-activity
        // context start it.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
