/*
 * Reports and clears the app's cache using the file helpers in CacheDataManagerKt. The size adds
 * up the internal cache and, when external storage is mounted, the external cache too, then
 * formats the total as a readable string.
 */
package com.pritevia.yiduoxinya.util

import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity

/**
 * 清除本地缓存
 */
object CacheDataManager {

    /** 获取当前手机APP缓存大小 */
    fun getTotalCacheSize(context: Context): String {

        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /** 清除 App 下的缓存数据 */
    fun clearAllCache(activity: AppCompatActivity?) {
        // A null activity makes this a no-op. Only the internal cache directory is passed to
        // deleteDir, and its success result is not checked.
        if (activity!= null){
            val fileDir = activity.cacheDir
            deleteDir(fileDir)
        }
    }
}
