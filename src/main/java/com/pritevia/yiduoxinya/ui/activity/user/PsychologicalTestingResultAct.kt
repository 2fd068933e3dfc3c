/*
 * Shows a test report as a PDF. start passes the download path and file name as extras. loadData
 * asks for storage permission and closes the screen if it is denied. Once permission is granted,
 * initData downloads the file and renders it, and it records the local path that the share button
 * later sends.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActPsychologicaltestingResultBinding
import com.pritevia.yiduoxinya.ext.downLoadFile
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.requestStorePermissions
import com.pritevia.yiduoxinya.ext.shareFileToWechat
import com.pritevia.yiduoxinya.ext.showLoadingExt
import com.pritevia.yiduoxinya.ext.showShareDialogExt
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.erroLog
import java.io.File

/**
 * 测评 PDF显示类
 */
class PsychologicalTestingResultAct : BaseActivity<BaseViewModel, ActPsychologicaltestingResultBinding>(){

    /**
     * This stays empty until the download's completion callback sets it.
     */
    private var pdfLoaclPath = ""

    companion object {

        fun start(context: Context, pdfPath:String, fileName:String) {
            val pairs = arrayOf(
                "pdfPath" to pdfPath,
                "fileName" to fileName
            )
            val intent = Intent(context, PsychologicalTestingResultAct::class.java).apply {
                putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            }
            // 500ms 内重复跳转忽略
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This check uses the same lastNavTime as the search screen, so opening either screen
            // within 500 ms of the other is ignored.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }

    }

    override fun loadData() {
        // The first lambda runs once permission is granted; the second closes the screen.
        requestStorePermissions({initData()},{finish()}) //读写权限
    }

    private fun initData(){
        // If there are no extras, nothing is downloaded and the view stays empty.
        bundle?.let {b->
            /*开始下载*/
            (b.getString("pdfPath") ?: "").let {pdfPath ->
                downLoadFile(
                    pdfPath,
                    "${b.getString("fileName")}.pdf",
                    {
                        // The first callback shows a loading message. The third callback receives
                        // the local file path.
                        showLoadingExt("报告生成中...")
                    },{
                        erroLog("下载中")
                    }, {erroLog("下载完成->文件地址：$it")
                        // The path is stored before rendering so that sharing can use the
                        // downloaded file.
                        pdfLoaclPath = it
                        // The PDF opens at page 0 with vertical scrolling, double-tap zoom,
                        // annotations shown and no password.
                        vb.pdfview
                            .fromFile(File(it)) // all pages are displayed by default
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                            .password(null)
                            .load()
                    })
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "测评结果"

        vb.layoutTitle.flShare.apply {
            visib(true)
            //分享
            this.setOnClickListener {
                // pdfLoaclPath is read when the button is clicked, so the value shared is whatever
                // path has been recorded by then.
                this@PsychologicalTestingResultAct.showShareDialogExt(false) {
                    this@PsychologicalTestingResultAct.shareFileToWechat(this@PsychologicalTestingResultAct,pdfLoaclPath)
                }
            }
        }
    }
    /**
     * No view model data is observed on this screen.
     */
    override fun createObserver() {
    }
}
