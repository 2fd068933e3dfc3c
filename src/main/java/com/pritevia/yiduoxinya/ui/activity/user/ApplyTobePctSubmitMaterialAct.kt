/*
 * Collects an applicant's profile material and submits it as an application. Area and education
 * lists are requested in loadData; their observers fill the view model's lists and build the area
 * dialog and the education picker. Child screens for introduction, ID card and qualifications
 * return their values through result launchers, which write them into the view model. The avatar
 * is picked with request code 1, uploaded, and its server path is stored by the upload observer.
 * submitReview checks the form fields and view-model state in a fixed order, then calls
 * consultantApply.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.AreaData
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.data.listener.IndexUploadQualificationData
import com.pritevia.yiduoxinya.databinding.ActApplytobepctSubmitmaterialBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.onOptionTextPicker
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.selectSexPicker
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalSeletorPictureDialog
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.pct.PctEditIntroductionAct
import com.pritevia.yiduoxinya.ui.dialog.AreaSelectorDialog
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.viewmodel.ApplyTobePctVM
import com.luck.picture.lib.PictureSelector

class ApplyTobePctSubmitMaterialAct :
    BaseActivity<ApplyTobePctVM, ActApplytobepctSubmitmaterialBinding>() {

    /**
     * Stays null until area data arrives in setCityData.
     */
    private var mAreaSelectorDialog: AreaSelectorDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "提交资料"

        // onActivityResult handles the result and starts the upload. vm.headerPath is set only
        // when the upload succeeds.
        vb.rlBjtp.setOnClickListener {
            // request code 1 is handled in onActivityResult
            showUniversalSeletorPictureDialog(1)
        }

        vb.rlXb.setOnClickListener {
            selectSexPicker { vb.tvSex.text = it }
        }

        vb.rlJybj.setNoDoubleClick {
            // setEducationData adds to educationData and educationStr in the same order, so
            // option1 indexes both lists.
            onOptionTextPicker(vm.educationStr) { option1, item ->
                vb.tvEducation.text = item
                vm.educationId = vm.educationData[option1].id
            }
        }

        vb.rlGrjs.setNoDoubleClick {
            // Passes the current introduction so the editor opens with it filled in.
            PctEditIntroductionAct.startForResult(
                context,
                startEditIntroductionAct,
                vm.content
            )
        }

        vb.rlSfzzfm.setOnClickListener {
            UploadIdCardAct.startForResult(
                context,
                startUploadIdCardAct,
                vm.idcardFrontPath,
                vm.idcardBehindPath
            )
        }

        // Sends the current list as JSON. The result comes back as JSON under "data" and replaces
        // the list.
        vb.rlXgzz.setOnClickListener {
            UploadRelatedQualificationAct.startForResult(
                context,
                startUploadRelatedQualificationAct,
                GsonUtils.toJsonString(vm.qualificationImgs)
            )
        }

        vb.tvSubmitorder.setOnClickListener {
            submitReview()
        }

        // Because of the safe call, a tap does nothing before area data has loaded.
        vb.rlDq.setOnClickListener { mAreaSelectorDialog?.show() }

    }

    override fun createObserver() {
        vm.areaDataResult.observe(this) { resultState ->
            parseState(resultState, {
                setCityData(it)
            })
        }
        vm.educationDataResult.observe(this) { resultState ->
            parseState(resultState, {
                setEducationData(it)
            })
        }
        // Storing the path on success is what lets submitReview pass its avatar check.
        vm.uploadImgResult.observe(this) {
            parseState(it, { info ->
                vm.headerPath = info.path
                showToast("上传成功")
            }, { msg ->
                showToast(msg.errorMsg)
            })
        }
        vm.consultantApplyResult.observe(this) {
            parseState(it, {
                showToast("提交成功")
                finish()
            }, { msg ->
                showToast(msg.errorMsg)
            })
        }
    }

    /**
     * Both results arrive asynchronously through the observers registered in createObserver.
     */
    override fun loadData() {
        vm.getAreaData_2()
        vm.getEducationData_2()
    }

    private fun setCityData(result: List<AreaData>) {
        vm.areaData.addAll(result)
        // The three picker indexes walk a three-level tree. For example, 0, 1, 2 selects
        // result[0].child[1].child[2], and the id and name of that leaf are stored.
        mAreaSelectorDialog =
            AreaSelectorDialog(context, result.toMutableList()) { options1, options2, options3 ->
                vm.areaId = result[options1].child[options2].child[options3].id
                vb.tvArea.text = result[options1].child[options2].child[options3].area_name
            }
    }


    private fun setEducationData(data: List<Tag>) {
        vm.educationData.addAll(data)
        data.forEach { vm.educationStr.add(it.name) }
    }

    /**
     * Checks run in order, and the first failure shows its message and stops. Only name and sex
     * are read from the views; every other value must already be in the view model.
     */
    private fun submitReview() {
        val name = vb.etName.text.trim().toString()
        if (name.isEmpty()) {
            showToast("请填写姓名")
            return
        }
        val sex = vb.tvSex.text.toString()
        // The text still equals the placeholder until the sex picker writes a choice.
        if (sex == "请选择") {
            showToast("请选择性别")
            return
        }

        // An id of 0 means no area or education has been chosen yet.
        if (vm.areaId == 0) {
            showToast("请选择地区")
            return
        }

        if (vm.educationId == 0) {
            showToast("请选择教育背景")
            return
        }
        if (vm.content.isEmpty()) {
            showToast("请填写个人介绍")
            return
        }
        if (vm.idcardFrontPath.isEmpty() || vm.idcardBehindPath.isEmpty()) {
            showToast("请上传身份证正反面信息")
            return
        }
        if (vm.qualificationImgs.isEmpty()) {
            showToast("请上传相关资质信息")
            return
        }
        if (vm.headerPath.isEmpty()) {
            showToast("请上传头像")
            return
        }
        // Area, education, introduction, ID card paths, qualifications and avatar are not passed
        // here; they are taken from view-model state.
        vm.consultantApply(
            name, sex
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1, the avatar picker, is handled here. The other screens return
        // through the launchers below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                vm.uploadImg(FileUtils.getImgFile(selectList))
                vb.sivHeader.setImageURI(FileUtils.getUri(this, selectList))
            }
        }

    }

    /**
     * The launcher is created in a property initializer, so it is registered during construction,
     * before the activity starts, as the result API requires.
     */
    private val startEditIntroductionAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                contentPageToThis(it.data!!)
            }
        }

    private fun contentPageToThis(intent: Intent) {
        val content = intent.getStringExtra("content") ?: ""
        vb.tvIntroduction.text = content
        vm.content = content

    }

    private val startUploadIdCardAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                upLoadIdCard(it.data!!)
            }
        }

    /**
     * Missing extras become empty strings. The prompt icon shows only when both paths are empty;
     * if either is set, the text shows.
     */
    private fun upLoadIdCard(data: Intent) {
        vm.idcardFrontPath = data.getStringExtra("idcard_front") ?: ""
        vm.idcardBehindPath = data.getStringExtra("idcard_behind") ?: ""

        if (vm.idcardFrontPath.isEmpty() && vm.idcardBehindPath.isEmpty()) {
            vb.ivIdcard.visib(true)
            vb.tvIdcard.visib(false)
        } else {
            vb.ivIdcard.visib(false)
            vb.tvIdcard.visib(true)
        }

    }

    private val startUploadRelatedQualificationAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null && it.resultCode == Activity.RESULT_OK) {
                dealWithQualificationData(it.data!!)
            }
        }

    /**
     * If the "data" extra is absent, nothing changes; otherwise the returned list fully replaces
     * the previous one.
     */
    private fun dealWithQualificationData(data: Intent) {
        data.getStringExtra("data")?.apply {
            val data = GsonUtils.jsonToList(this, IndexUploadQualificationData::class.java)
            vm.qualificationImgs.clear()
            vm.qualificationImgs.addAll(data)

            // Entries with an empty path are not counted. For example, five entries of which three
            // have paths show "(3/5)".
            val valueData = vm.qualificationImgs.filter { it.path.isNotEmpty() }

            if (valueData.isNotEmpty()) {
                vb.tvQualification.visib(true)
                vb.tvQualification.text = "(${valueData.size}/5)"
                vb.ivQualification.visib(false)
            } else {
                vb.ivQualification.visib(true)
                vb.tvQualification.visib(false)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            Intent(context, ApplyTobePctSubmitMaterialAct::class.java).apply {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // ignore repeated navigation within 500 ms
                if (elapsedRealtime >= lastNavTime + 500L) {
                    lastNavTime = elapsedRealtime
                    context.startActivity(this)
                }
            }
        }
    }
}
