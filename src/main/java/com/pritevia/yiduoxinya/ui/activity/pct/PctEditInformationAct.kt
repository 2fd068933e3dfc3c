/*
 * Shows the counsellor's profile for editing and saves changes back to the shared cache. Each
 * emission of appViewModel.pctInforResult fills two compare objects on the view model and the
 * screen: an untouched baseline and an editable copy. The avatar picker, the introduction editor
 * and the label editor each write into the editable copy. Save calls vm.editPctInfo, and on
 * success the copy is pushed to appViewModel. Back compares the two copies and asks for
 * confirmation before discarding edits.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.databinding.ActPctEditInformationBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.showUniversalSeletorPictureDialog
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.viewmodel.PctEditInformationVM
import com.luck.picture.lib.PictureSelector

/**
 * @description:  咨询师-编辑资料页面
 *
 */
class PctEditInformationAct : BaseActivity<PctEditInformationVM, ActPctEditInformationBinding>() {
    companion object {
        fun start(context: Context) {
            val now = SystemClock.elapsedRealtime()
            // lastNavTime is shared, so a second tap within 500 ms of the last navigation is
            // dropped. For example, taps at 1000 and 1300 ms open only one page.
            if (now - lastNavTime < 500) return
            lastNavTime = now
            val intent = Intent(context, PctEditInformationAct::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * This launcher and the next one must be registered as fields. That is because
     * registerForActivityResult has to be called before the activity is started. A result without
     * data is ignored even when it is RESULT_OK.
     */
    private val startEditIntroductionAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null) return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                contentPageToThis(result.data!!)
            }
        }

    private val startEditLabelAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null) return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                tagPageToThis(result.data!!)
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            //标题
            layoutTitle.ivBack.setOnClickListener { backOperation() }
            layoutTitle.tvTitle.text = "编辑资料"
            layoutTitle.tvRight.apply {
                visib(true)
                text = "保存"
                setOnClickListener {
                    // The outcome arrives through editPctResult in createObserver and is not
                    // returned here.
                    vm.editPctInfo()
                }
            }
            //头像-选择器
            rlSeletorhead.setOnClickListener { showUniversalSeletorPictureDialog(1) }
            //个人简介
            flIntroduction.setOnClickListener {
                PctEditIntroductionAct.startForResult(
                    context,
                    startEditIntroductionAct,
                    vm.newPctInforChangeCompareda.content
                )
            }
            //擅长问题
            flEditLabels.setOnClickListener {
                // Tags travel as a JSON string, and tagPageToThis parses the reply from the
                // "tag_json" extra.
                PctEditLabelAct.startForResult(
                    context,
                    startEditLabelAct,
                    GsonUtils.toJsonString(vm.newPctInforChangeCompareda.tag)
                )
            }
        }
    }

    override fun createObserver() {
        vm.apply {
            uploadImgResult.observe(this@PctEditInformationAct) {
                parseState(
                    it,
                    { r ->
                        showToast("头像上传成功")
                        // The new path is written into the editable copy, so backOperation counts
                        // a new avatar as an unsaved change.
                        newPctInforChangeCompareda.path = r.path
                        vb.ivHeader.loadUrl(this@PctEditInformationAct, r.path)
                    },
                    { e ->
                        showToast(e.errorMsg)
                    },
                )
            }

            editPctResult.observe(this@PctEditInformationAct) {
                parseState(
                    it,
                    { _ ->
                        //缓存结果---处理全局缓存
                        appViewModel.editPctInfor(newPctInforChangeCompareda)
                        showToast("咨询师信息修改更新成功")
                        finish()
                    },
                    { e ->
                        showToast(e.errorMsg)
                    },
                )
            }
        }
        //获取用户信息缓存
        appViewModel.pctInforResult.observe(this@PctEditInformationAct) {
            // Each call to setPctInfo overwrites both copies with the cached values.
            setPctInfo(it)
        }
    }

    override fun loadData() {

    }

    private fun setPctInfo(pctInfoStorageBean: PctInfoStorageBean) {
        // The old copy is the baseline for backOperation. The new copy starts equal to it and
        // collects edits in its own tag list.
        vm.oldPctInforChangeCompared.apply {
            path = pctInfoStorageBean.photo
            content = pctInfoStorageBean.content
            tag = pctInfoStorageBean.tag
        }
        vm.newPctInforChangeCompareda.apply {
            path = pctInfoStorageBean.photo
            content = pctInfoStorageBean.content
            // Copying the list keeps clear/addAll in tagPageToThis from also changing the
            // baseline's list. If the baseline's list changed too, the two copies would compare
            // equal.
            tag = pctInfoStorageBean.tag.toMutableList()
        }

        vb.apply {
            ivHeader.loadUrl(context, pctInfoStorageBean.photo)
            tvName.text = pctInfoStorageBean.name
            tvSex.text = pctInfoStorageBean.sex
            tvEducation.text = pctInfoStorageBean.education
            // The duration is shown with an hours suffix. For example, a duration of 12 becomes
            // "12小时".
            tvJingyan.text = "${pctInfoStorageBean.duration}小时"
            tvIntroduction.text = pctInfoStorageBean.content
            setLabels(pctInfoStorageBean.tag)
        }
    }

    override fun onBackPressed() {
        backOperation()
    }

    private fun backOperation() {
        // The two copies are compared by their toString() output. Any difference in those strings
        // shows the dialog, and only its "是的" button finishes the page.
        if (vm.newPctInforChangeCompareda.toString() != vm.oldPctInforChangeCompared.toString()) {
            showUniversalDialogExt(
                message = "有未保存的信息，确定要退出吗？",
                leftTextColor = R.color.color_008aff,
                rightText = "是的",
                rightTextColor = R.color.color_999999,
                rightClick = {
                    finish()
                }
            )
        } else {
            finish()
        }
    }

    private fun contentPageToThis(it: Intent) {
        // A missing extra becomes an empty introduction rather than null.
        val contentText = it.getStringExtra("content") ?: ""
        vb.tvIntroduction.text = contentText
        //缓存值
        vm.newPctInforChangeCompareda.content = contentText
    }

    private fun tagPageToThis(it: Intent) {
        val tagJson = it.getStringExtra("tag_json")
        val tagList = GsonUtils.jsonToList(tagJson, Tag::class.java)
        //缓存值
        vm.newPctInforChangeCompareda.tag?.clear()
        vm.newPctInforChangeCompareda.tag?.addAll(tagList)
        setLabels(tagList.toMutableList())
    }

    //重写，接收图片选择的返回值
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 1 leads to an upload. Other codes and cancelled picks
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val localMediaList = PictureSelector.obtainMultipleResult(data)
                    val imgFile = FileUtils.getImgFile(localMediaList)
                    // The upload result comes back through uploadImgResult, where the avatar is
                    // updated.
                    vm.uploadImg(imgFile)
                }
            }
        }
    }

    private fun setLabels(list: List<Tag>?) {
        // Each name is followed by "、", including the last one. For example, tags A and B give
        // "A、B、", and a null or empty list clears the text.
        var labels = ""
        list?.forEach {
            labels += it.name + "、"
        }
        vb.tvLabels.text = labels
    }

}
