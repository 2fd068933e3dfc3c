/*
 * Lets the user photograph the front and back of an ID card, uploads each photo and returns the
 * two resulting paths to the caller. startForResult passes any existing paths in the intent
 * extras, and loadData copies them into the view model and shows them. Tapping an image opens the
 * camera with request code 201 or 202. onActivityResult shows the saved photo and starts its
 * upload. The observer then stores the returned path in the front or back field, chosen by
 * uploadidCardMark.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import com.baidu.ocr.ui.camera.CameraActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActUploadIdcardBinding
import com.pritevia.yiduoxinya.ext.getSaveFile
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.ApplyTobePctVM
import java.io.File

//上传身份证
class UploadIdCardAct : BaseActivity<ApplyTobePctVM, ActUploadIdcardBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "上传身份证正反面"
            tvRight.visib(true)
            tvRight.text = "完成"
            tvRight.setOnClickListener {
                // Both paths must be non-empty before the result is returned, either passed in at
                // launch or set by a successful upload; otherwise the screen stays open with a
                // toast.
                if (vm.idcardFrontPath.isNotEmpty() && vm.idcardBehindPath.isNotEmpty()) {
                    setResultToAct(Intent().apply {
                        putExtra("idcard_front", vm.idcardFrontPath)
                        putExtra("idcard_behind", vm.idcardBehindPath)
                    })
                } else {
                    showToast("请完善身份信息")
                }

            }
        }
        vb.ivIdcardFrond.setOnClickListener {
            // The upload observer reads this mark when the result arrives, so it must be set
            // before the camera opens, or the returned path lands in the wrong field.
            vm.uploadidCardMark = "idcard_front"
            val intent = Intent(this, CameraActivity::class.java)
            // The camera writes the photo to this file, and onActivityResult rebuilds the same
            // path from the same image name to read it back.
            intent.putExtra(
                "outputFilePath",
                getSaveFile(
                    vm.idCardFrondImgName
                ).absolutePath
            )
            intent.putExtra(
                "contentType",
                "IDCardFront"
            )
            // Request code 201 sends the result to the front branch of onActivityResult; 202 below
            // does the same for the back.
            startActivityForResult(intent, 201)
        }
        vb.ivIdcardBack.setOnClickListener {
            vm.uploadidCardMark = "idcard_behind"
            val intent = Intent(this, CameraActivity::class.java)
            intent.putExtra(
                "outputFilePath",
                getSaveFile(
                    vm.idCardBackImgName
                ).absolutePath
            )
            intent.putExtra(
                "contentType",
                "IDCardBack"
            )
            startActivityForResult(intent, 202)
        }
    }

    override fun createObserver() {
        vm.uploadImgResult.observe(this, Observer {
            parseState(it, onSuccess = { data ->
                showToast("上传成功")
                if (vm.uploadidCardMark == "idcard_front") {
                    // The stored path is the one from the upload response, not the local file, and
                    // it is what the 完成 button returns.
                    vm.idcardFrontPath = data.path
                } else {
                    vm.idcardBehindPath = data.path
                }
            }, onError = { err ->
                showToast(err.errorMsg)
            })
        })
    }

    override fun loadData() {
        // When a bundle is present, paths from the caller prefill the view model, so pressing 完成
        // without retaking returns them unchanged; a missing key becomes an empty string.
        bundle?.let {
            vm.idcardFrontPath = it.getString("idcard_front") ?: ""
            vm.idcardBehindPath = it.getString("idcard_behind") ?: ""
        }
        if (vm.idcardFrontPath.isNotEmpty()) {
            vb.ivIdcardFrond.loadUrl(this@UploadIdCardAct, vm.idcardFrontPath)
        }
        if (vm.idcardBehindPath.isNotEmpty()) {
            vb.ivIdcardBack.loadUrl(this@UploadIdCardAct, vm.idcardBehindPath)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture leaves the shown image and the stored path as they were.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            201 -> {
                val filePath = getSaveFile(
                    vm.idCardFrondImgName
                ).absolutePath
                val uri = FileUtils.filePathToUri(this@UploadIdCardAct, filePath)
                // The local photo is shown at once, but the path field changes only when the
                // upload succeeds.
                vb.ivIdcardFrond.setImageURI(uri)
                vm.uploadImg(File(filePath))
            }
            202 -> {
                val filePath = getSaveFile(
                    vm.idCardBackImgName
                ).absolutePath
                val uri = FileUtils.filePathToUri(this@UploadIdCardAct, filePath)
                vb.ivIdcardBack.setImageURI(uri)
                vm.uploadImg(File(filePath))
            }
        }
    }

    companion object {
        //跳转
        fun startForResult(context: Context,startChatAct:ActivityResultLauncher<Intent>, idcardFront:String, idcardBehind:String) {
            val intent = Intent()
            intent.setClass(context, UploadIdCardAct::class.java)
            val bundle = IntentUtils.fillIntentArguments(
                Bundle(),
                "idcard_front" to idcardFront,
                "idcard_behind" to idcardBehind
            )
            intent.putExtras(bundle)
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, with lastNavTime at 1000, a call at 1400 is dropped, while a call at
            // 1500 launches and moves lastNavTime to 1500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                startChatAct.launch(intent)
            }
        }
    }
}
