/*
 * Extension functions that send WeChat login and share requests through App.WXAPI. Every public
 * function first checks that the WeChat app is installed and shows a toast if it is not. The
 * image-based shares load a bitmap on the IO dispatcher inside the caller's lifecycleScope, then
 * build a WXMediaMessage on the main thread and send a SendMessageToWX.Req. The file share instead
 * reads the whole file and its thumbnail on the calling thread. Private helpers turn bitmaps,
 * resources and files into byte arrays and build transaction strings.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.util.GlideEngine
import com.pritevia.yiduoxinya.util.erroLog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Activity.wxLogin() {
    if (App.WXAPI.isWXAppInstalled) {
        val req = SendAuth.Req()
        // The request asks for the snsapi_userinfo scope; this function returns right after
        // sendReq and gets no reply itself.
        req.scope = "snsapi_userinfo"
        App.WXAPI.sendReq(req)
    } else {
        showToast("您的设备未安装微信客户端")
    }
}

/**
 * 分享链接到微信
 * @param isTimeline 是否朋友圈
 * @param url 链接地址
 * @param title 链接标题
 * @param description 链接描述
 * @param thumbBmp 图片地址
 */
fun AppCompatActivity.shareUrlToWechat(
    isTimeline: Boolean,
    url: String,
    title: String,
    description: String = "",
    thumbBmp: String = ""
) {
    if (!App.WXAPI.isWXAppInstalled) {
        showToast("您的设备未安装微信客户端")
        return
    }
    // Running in lifecycleScope cancels the bitmap loading if the activity is destroyed first.
    lifecycleScope.launch(Dispatchers.IO) {
        runCatching {
            // An empty thumbBmp falls back to the bundled logo resource, so GlideEngine is only
            // used for a non-empty address.
            if (thumbBmp.isEmpty()) {
                BitmapFactory.decodeResource(resources, R.mipmap.logo)
            } else {
                GlideEngine.getBitmap(this@shareUrlToWechat, thumbBmp)
            }
        }.onSuccess {
            // The message is built and sent on the main thread after the bitmap is ready.
            withContext(Dispatchers.Main) {
                val webpage = WXWebpageObject()
                webpage.webpageUrl = url
                val msg = WXMediaMessage(webpage)
                msg.title = title
                msg.description = description
                // The whole loaded bitmap is PNG-encoded as the thumbnail, with no resizing in
                // this function.
                msg.thumbData = it.bmpToByteArray()
                val req = SendMessageToWX.Req().apply {
                    transaction = buildTransaction("webpage")
                    message = msg
                    // isTimeline picks the timeline scene; false sends to a chat session.
                    scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                }
                App.WXAPI.sendReq(req)
            }
        }.onFailure {
            // On failure nothing is sent and the user sees nothing; the error is only logged.
            erroLog("图片转换bitmap错误")
        }
    }
}

/**
 * 分享图片到微信 Fragment
 * @param imgUrl 图片地址
 */
fun Fragment.shareImgToWechat(imgUrl: String) {
    if (!App.WXAPI.isWXAppInstalled) {
        showToast("您的设备未安装微信客户端")
        return
    }
    lifecycleScope.launch(Dispatchers.IO) {
        runCatching {
            // requireActivity throws if the fragment is detached, and runCatching turns that into
            // the onFailure branch. The bitmap is requested at 200 by 200.
            GlideEngine.getBitmap(requireActivity(), imgUrl, 200, 200)
        }.onSuccess {
            withContext(Dispatchers.Main) {
                // The same bitmap serves as both the shared image and its thumbnail.
                val imgObj = WXImageObject(it)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                msg.thumbData = it.bmpToByteArray()
                val req = SendMessageToWX.Req().apply {
                    transaction = buildTransaction("img")
                    message = msg
                    // Image shares always target a chat session, never the timeline.
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                App.WXAPI.sendReq(req)
            }
        }.onFailure {
            erroLog("图片转换bitmap错误")
        }
    }
}

/**
 * 分享图片到微信 AppCompatActivity
 * @param imgUrl 图片地址
 */
fun AppCompatActivity.shareImgToWechat(imgUrl: String) {
    if (!App.WXAPI.isWXAppInstalled) {
        showToast("您的设备未安装微信客户端")
        return
    }
    lifecycleScope.launch(Dispatchers.IO) {
        runCatching {
            // Same flow as the Fragment version, with the activity itself as the context.
            GlideEngine.getBitmap(this@shareImgToWechat, imgUrl, 200, 200)
        }.onSuccess {
            withContext(Dispatchers.Main) {
                val imgObj = WXImageObject(it)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                msg.thumbData = it.bmpToByteArray()
                val req = SendMessageToWX.Req().apply {
                    transaction = buildTransaction("img")
                    message = msg
                    scene = SendMessageToWX.Req.WXSceneSession
                }
                App.WXAPI.sendReq(req)
            }
        }.onFailure {
            erroLog("图片转换bitmap错误")
        }
    }
}

/**
 * 分享文件到微信
 * @param context 上下文
 * @param filePath 文件路径
 * @param thumbId 缩略图
 *
 * R.mipmap.logo
 */
fun AppCompatActivity.shareFileToWechat(
    context: Context,
    filePath: String,
    thumbId: Int = R.mipmap.logo
) {
    if (!App.WXAPI.isWXAppInstalled) {
        showToast("您的设备未安装微信客户端")
        return
    }
    // Unlike the image shares, the file read below runs on the calling thread.
    val file = File(filePath)
    val fileObj = WXFileObject()
    // readFile returns null when reading fails, and that null is passed to the file object as is.
    fileObj.setFileData(file.readFile())
    fileObj.setFilePath(filePath)
    val msg = WXMediaMessage(fileObj)
    msg.title = file.name
    // The context parameter, not the receiver activity, supplies the resources for the thumbnail.
    msg.thumbData = context.readBitmap(thumbId)
    val req = SendMessageToWX.Req()
    // This transaction is a bare timestamp, without the type prefix that buildTransaction adds.
    req.transaction = System.currentTimeMillis().toString()
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession
    App.WXAPI.sendReq(req)
}

/**
 * 读取图片
 */
private fun Context.readBitmap(resId: Int): ByteArray? {
    val bmp = BitmapFactory.decodeResource(resources, resId)
    var result: ByteArray? = null
    val output = ByteArrayOutputStream()
    try {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        result = output.toByteArray()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        output.closeQuietly()
    }
    return result
}

private fun buildTransaction(type: String?): String {
    // For example, type "img" at time 123 gives "img123"; a null type gives just "123".
    return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
}

private fun Bitmap.bmpToByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect on the output.
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    val byteArray: ByteArray = baos.toByteArray()
    try {
        baos.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return byteArray
}

/**
 * 读取文件
 */
private fun File.readFile(): ByteArray? {
    var result: ByteArray? = null
    var f: RandomAccessFile? = null
    try {
        f = RandomAccessFile(this, "r")
        // The whole file is loaded into memory, and its Long length is narrowed to Int.
        result = ByteArray(f.length().toInt())
        f.readFully(result)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // f stays null if opening failed, and the ?. call then skips closing.
        f?.closeQuietly()
    }
    return result
}

/**
 * Close errors are printed and swallowed, so the finally blocks that call this do not throw.
 */
private fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
