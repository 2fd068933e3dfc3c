/*
 * Lets the user pick qualification photos for a fixed grid of slots, upload them and hand the
 * result back to the screen that launched it. Input arrives as a JSON list in the "data" extra.
 * loadData builds the adapter rows and the view model's slot list side by side, so both share
 * indexes. A grid tap records the slot and opens the picker, whose result fills that row's file.
 * "完成" uploads every row holding a file, and the observer writes the returned paths back into
 * their slots before returning the list as JSON.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.listener.IndexUploadQualificationData
import com.pritevia.yiduoxinya.data.ui.QualificationDataBean
import com.pritevia.yiduoxinya.databinding.ActUploadRelatedqualificationBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalSeletorPictureDialog
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.QualificationImgAdp
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.SpacesItemDecoration
import com.pritevia.yiduoxinya.viewmodel.ApplyTobePctVM
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class UploadRelatedQualificationAct :
    BaseActivity<ApplyTobePctVM, ActUploadRelatedqualificationBinding>() {

    /**
     * Starts empty and is filled once loadData has parsed the incoming list.
     */
    private val mQualificationImgAdp by lazy { QualificationImgAdp(arrayListOf()) }

    companion object {
        /**
         * data is the JSON list that loadData parses back into IndexUploadQualificationData, and
         * the launcher receives what setResultToAct returns.
         */
        fun startForResult(context: Context, startChatAct: ActivityResultLauncher<Intent>, data: String) {
            val intent = Intent().apply {
                setClass(context, UploadRelatedQualificationAct::class.java)
                putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("data" to data)))
            }
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is a shared value that other screens' start methods also update, so a
            // recent launch of a different screen blocks this one too.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                startChatAct.launch(intent)
            }
        }
    }

    override fun createObserver() {
        vm.uploadQualificationDataResult.observe(this) {
            // Relies on the returned paths being in the same order as the files save() passed to
            // uploadImgs. Example: if files were picked only for slots 1 and 3, uploadList holds
            // positions [1, 3], so data[0] becomes slot 1's path and data[1] becomes slot 3's
            // path.
            parseState(it, { data ->
                val uploadList = vm.qualificationImgs.filter {
                    it.isUpload
                }
                for (index in uploadList.indices) {
                    val indexData = vm.qualificationImgs[uploadList[index].position]
                    indexData.path = data[index]
                }
                arrayListOf<String>().addAll(data)
                showToast("上传成功")
                // The whole slot list is returned, so slots the user did not change keep the path
                // they arrived with.
                setResultToAct(Intent().apply {
                    putExtra(
                        "data",
                        GsonUtils.toJsonString(vm.qualificationImgs)
                    )
                })
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(vb.layoutTitle) {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "相关资质"
            tvRight.run {
                text = "完成"
                visib(true)
                setOnClickListener {
                    save()
                }
            }
        }

        vb.rvQualification.run {
            addItemDecoration(SpacesItemDecoration(2, 50, true))
            init(
                GridLayoutManager(this@UploadRelatedQualificationAct, 2),
                mQualificationImgAdp
            )
        }

        // The slot is stored before the picker opens because the picker's result carries no
        // position and dealWithSelectorImgData reads it from here.
        mQualificationImgAdp.setOnItemClickListener { adapter, view, position ->
            vm.lastClickQualificationPosition = position
            // 5 is the request code checked in onActivityResult
            this.showUniversalSeletorPictureDialog(5)
        }
    }

    override fun loadData() {
        val arrayList = arrayListOf<QualificationDataBean>()
        bundle?.getString("data")?.let {
            GsonUtils.jsonToList(
                it,
                IndexUploadQualificationData::class.java
            )
        }?.apply {
            // Always builds five slots whose position equals their index, so the observer's lookup
            // by position finds the same slot. An empty parsed list gives five blank slots.
            for (index in 0 until 5) {
                if (this.isNotEmpty()) {
                    vm.qualificationImgs.add(IndexUploadQualificationData(index, this[index].path))
                    arrayList.add(QualificationDataBean(imgPath = this[index].path))
                } else {
                    vm.qualificationImgs.add(IndexUploadQualificationData(index))
                    arrayList.add(QualificationDataBean())
                }
            }
        }
        // If the extra is missing or does not parse, nothing is added and the grid is shown empty.
        mQualificationImgAdp.setList(arrayList)
    }

    private fun save() {
        val arrayListOf = arrayListOf<File>()
        // The index is used for both lists because loadData built the adapter rows and
        // vm.qualificationImgs in the same loop.
        mQualificationImgAdp.data.forEachIndexed { index, bean ->
            val file = bean.file
            if (file != null) {
                arrayListOf.add(file)
                vm.qualificationImgs[index].apply {
                    this.isUpload = true
                }
            }
        }
        // Nothing is uploaded unless at least one slot has a newly picked file.
        if (arrayListOf.size == 0) {
            showToast("请至少上传一张资质照片")
            return
        }
        vm.uploadImgs(arrayListOf)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the clicked slot unchanged.
        if (resultCode != RESULT_OK) return
        val selectList = PictureSelector.obtainMultipleResult(data)
        when (requestCode) {
            5 -> {
                dealWithSelectorImgData(selectList)
            }
        }
    }

    private fun dealWithSelectorImgData(result: List<LocalMedia>) {
        // Updates the row that was tapped most recently and stores the file for save() to collect.
        val item = mQualificationImgAdp.data[vm.lastClickQualificationPosition]
        item.fileUri = FileUtils.getUri(this, result)
        item.file = FileUtils.getImgFile(result)
        mQualificationImgAdp.notifyItemChanged(vm.lastClickQualificationPosition)
    }

}
