/*
 * File helpers for picked images, saving to the gallery and installing an APK. getImgFile picks
 * one path from the first item of a selection result, and getUri turns that path into a file Uri
 * through filePathToUri. copyFileToPicturesDir writes a file into the public Pictures collection:
 * through MediaStore on Android 10 and later, and by a direct copy plus a media scan before that.
 * installApp hands an APK to the system installer through a FileProvider Uri.
 */
package com.pritevia.yiduoxinya.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.luck.picture.lib.entity.LocalMedia
import com.pritevia.yiduoxinya.ext.showToast
import java.io.File
import java.net.URLConnection

/**
 * 文件工具类
 */
object FileUtils {

    /** 文件是否存在 */
    fun fileIsExists(path: String): Boolean = File(path).exists()

    /** 本地文件路径转 Uri（应用内显示用） */
    fun filePathToUri(context: Context, path: String): Uri = Uri.fromFile(File(path))

    /** 选择结果的第一张图片：优先压缩图，其次裁剪图，再次 AndroidQ 沙盒拷贝，最后原图 */
    fun getImgFile(list: List<LocalMedia>): File {
        // An empty list throws here; only the first item is ever read.
        val media = list[0]
        val path = when {
            media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
            media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
            !media.androidQToPath.isNullOrEmpty() -> media.androidQToPath
            !media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.path
        }
        return File(path)
    }

    /** 选择结果的第一张图片的 Uri */
    fun getUri(context: Context, list: List<LocalMedia>): Uri = filePathToUri(context, getImgFile(list).absolutePath)

    /** 把文件复制到系统相册（Pictures） */
    fun copyFileToPicturesDir(context: Context, path: String) {
        val src = File(path)
        val mimeType = URLConnection.guessContentTypeFromName(src.name) ?: "image/*"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, src.name)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            // If MediaStore refuses the insert, the method returns before the success toast.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            context.contentResolver.openOutputStream(uri)?.use { out -> src.inputStream().use { it.copyTo(out) } }
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            // Passing true replaces a file of the same name already in Pictures; scanFile then
            // makes the copy visible to gallery apps.
            val dest = src.copyTo(File(dir, src.name), true)
            MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), arrayOf(mimeType), null)
        }
        context.showToast("已保存到相册")
    }

    /** 安装apk（通过 FileProvider 授权给安装器） */
    fun installApp(context: Context, apkPath: String) {
        // The authority must match a FileProvider declared as packageName plus .fileprovider. The
        // read grant lets the installer open the Uri, and NEW_TASK lets a non-activity context
        // start it.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(apkPath))
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
