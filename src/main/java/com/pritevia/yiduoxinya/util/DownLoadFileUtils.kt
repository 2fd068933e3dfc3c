/*
 * Starts a file download with the Aria library as soon as the object is constructed, and reports
 * progress through four callbacks supplied by the caller. An empty URL reports an error. An
 * existing target file reports completion with its path and skips the download. Otherwise the
 * instance registers itself with Aria, and only the completion and failure events unregister it.
 */
package com.pritevia.yiduoxinya.util

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.pritevia.yiduoxinya.app.config.AppConfig

/**
 * 文件下载工具类
 */
class DownLoadFileUtils(downPath:String, fileLocalName:String,private val start:(DownloadTask?)->Unit, private val running:(DownloadTask?)->Unit, private val complete:(String)->Unit, private val error:(String)->Unit):
    DownloadTaskListener{

    init {
        if(downPath.isEmpty()){
            error.invoke("文件下载地址为空")
        }else{
            // The target path is the app's download directory plus the local name, so a later
            // request with the same name finds the file through fileIsExists.
            val filePath = AppConfig.APP_DOWNLOAD_PATH + fileLocalName
            if(FileUtils.fileIsExists(filePath)){
                complete.invoke(filePath)
            }else{
                // Registering this instance lets Aria deliver task events to the overrides below.
                Aria.download(this).register()
                Aria.download(this)
                    .load(downPath)     //读取下载地址
                    .setFilePath(filePath) //设置文件保存的完整路径
                    .resetState()
                    .create()   //启动下载
            }
        }
    }

    /** 解除注册
     * 下载完成或失败后都会调用
     */
    fun unRegister(){
        Aria.download(this).unRegister()
    }

    override fun onWait(task: DownloadTask?) {
        debugLog("onWait")
    }

    override fun onPre(task: DownloadTask?) {
        debugLog("onPre")
        // start is driven only by onPre and running only by onTaskRunning; the other lifecycle
        // events are just logged.
        start.invoke(task)
    }

    override fun onTaskPre(task: DownloadTask?) {
        debugLog("onTaskPre")
    }

    override fun onTaskResume(task: DownloadTask?) {
        debugLog("onTaskResume")
    }

    override fun onTaskStart(task: DownloadTask?) {
        debugLog("onTaskStart")
    }

    override fun onTaskStop(task: DownloadTask?) {
        debugLog("onTaskStop")
    }

    override fun onTaskCancel(task: DownloadTask?) {
        debugLog("onTaskCancel")
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        erroLog("文件下载失败："+e)
        // If e is null, the error callback receives the text "null".
        error.invoke(e.toString())
        unRegister()
    }

    override fun onTaskComplete(task: DownloadTask?) {
        debugLog("文件下载完成")
        // A null task gives an empty path string instead of null.
        complete.invoke(task?.filePath ?: "")
        unRegister()
    }

    override fun onTaskRunning(task: DownloadTask?) {
        debugLog("文件下载进度---------->"+task?.percent)
        running.invoke(task)
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        debugLog("onNoSupportBreakPoint")
    }

}
