/*
 * Runs a parent-verification screen in which the user picks an area, school, grade and class in a
 * cascade, enters a student name, picks a relationship, and then submits. loadData starts the area
 * and relationship requests, and createObserver copies each result into the view model's lists or
 * the adapter. Every pick stores an id in the view model, resets the ids and labels below it to 0
 * and empty, and requests the next level, so an id of 0 always means "not chosen". Submitting
 * checks the ids, name and identity in order, asks for confirmation, then calls vm.authentication;
 * on success it refreshes appViewModel and closes.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.AreaData
import com.pritevia.yiduoxinya.databinding.ActParentCertificationBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.onOptionTextPicker
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ui.adapter.ParentCertificationAdp
import com.pritevia.yiduoxinya.ui.dialog.AreaSelectorDialog
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.SpacesItemDecoration
import com.pritevia.yiduoxinya.viewmodel.ParentCertificationVM

/** 家长认证 */
class ParentCertificationAct : BaseActivity<ParentCertificationVM, ActParentCertificationBinding>() {

    companion object {
        /**
         * Drops the call if it comes within 500 ms of the last navigation recorded in the shared
         * lastNavTime. For example, with a last time of 10000 ms, a call at 10300 returns early,
         * while a call at 10500 opens the screen and stores 10500.
         */
        fun start(context: Context) {
            val intent = Intent(context, ParentCertificationAct::class.java)
            val now = SystemClock.elapsedRealtime()
            if (now < lastNavTime + 500) return
            lastNavTime = now
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until setCityData builds it from the area response, so tapping the area row
     * before then does nothing.
     */
    private var mAreaSelectorDialog: AreaSelectorDialog? = null
    private val mParentCertificationAdp: ParentCertificationAdp by lazy { ParentCertificationAdp(arrayListOf()) }
    /**
     * Writes the returned "name" extra into tvName, which is the only place submit reads the
     * student name from.
     */
    private val startStudentNameAct = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (null != it.data && it.resultCode == Activity.RESULT_OK) {
            vb.tvName.text = it.data?.getStringExtra("name")
        }
    }
    /**
     * On success, the typed relationship becomes vm.identity. If the user cancels, identity stays
     * empty, because choosing "其他" cleared it first.
     */
    private val startFillIdentityAct = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (null != it.data && it.resultCode == Activity.RESULT_OK) {
            vm.identity = it.data?.getStringExtra("name") ?: ""
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "家长认证"
        }
        //初始化身份列表
        vb.rv.apply {
            // The decoration is built for the same span count, 3, as the grid layout manager, with
            // 12dp spacing.
            addItemDecoration(SpacesItemDecoration(3, PriteviaUtils.dip2px(context, 12f).toInt(), false))
            init(GridLayoutManager(context, 3), mParentCertificationAdp)
        }
        //选择地区
        vb.rlDiqu.setNoDoubleClick {
            mAreaSelectorDialog?.show()
        }
        //选择学校
        vb.rlXuexiao.setNoDoubleClick {
            // Schools are only loaded after an area is chosen, so without an area the picker would
            // have nothing from this area to show.
            if (vm.areaId == 0) {
                showToast("请先选择地区")
                return@setNoDoubleClick
            }
            // schoolData is filled in place by the schoolResult observer, and options1 indexes
            // into that same list.
            onOptionTextPicker(vm.schoolData) { options1, _ ->
                vb.tvXuexiao.text = vm.schoolData[options1].name
                vb.tvNianji.text = ""
                vb.tvBanji.text = ""
                vm.schoolId = vm.schoolData[options1].id
                // Setting these to 0 keeps the grade and class guards and the submit checks
                // failing until the user picks again under the new school.
                vm.gradetId = 0
                vm.classId = 0
                vm.getGradetData(vm.schoolId)
            }
        }
        //选择年级
        vb.rlNianji.setNoDoubleClick {
            if (vm.schoolId == 0) {
                showToast("请先选择学校")
                return@setNoDoubleClick
            }
            onOptionTextPicker(vm.gradetData) { options1, _ ->
                vb.tvNianji.text = vm.gradetData[options1].name
                vb.tvBanji.text = ""
                vm.gradetId = vm.gradetData[options1].id
                vm.classId = 0
                vm.getClassData(vm.gradetId)
            }
        }
        //选择班级
        vb.rlBanji.setNoDoubleClick {
            if (vm.gradetId == 0) {
                showToast("请先选择年级")
                return@setNoDoubleClick
            }
            onOptionTextPicker(vm.classData) { options1, _ ->
                vm.classId = vm.classData[options1].id
                vb.tvBanji.text = vm.classData[options1].name
            }
        }
        //学生填写
        vb.rlName.setNoDoubleClick {
            // Passes the current name text along, and the result comes back through
            // startStudentNameAct.
            StudentNameAct.startForResult(context, startStudentNameAct, vb.tvName.text.toString())
        }
        //认证提交
        vb.tvSubmit.setNoDoubleClick {
            // The checks follow the order of the form, and only the first missing field is
            // reported.
            if (vm.areaId == 0) {
                showToast("请选择地区")
                return@setNoDoubleClick
            }
            if (vm.schoolId == 0) {
                showToast("请选择学校")
                return@setNoDoubleClick
            }
            if (vm.gradetId == 0) {
                showToast("请选择年级")
                return@setNoDoubleClick
            }
            if (vm.classId == 0) {
                showToast("请选择班级")
                return@setNoDoubleClick
            }
            val studentName = vb.tvName.text.toString()
            if (studentName.isEmpty()) {
                showToast("请输入姓名")
                return@setNoDoubleClick
            }
            val identity = vm.identity
            if (identity.isEmpty()) {
                showToast("请填写身份关系")
                return@setNoDoubleClick
            }
            // Only the school, grade and class ids are sent. areaId is used only to load the
            // schools.
            val parameter = mutableMapOf<String, Any>().apply {
                put("sid", vm.schoolId)
                put("gid", vm.gradetId)
                put("cid", vm.classId)
                put("name", studentName)
                put("identity", identity)
            }
            // The dialog warns that the data can't be changed after submitting. The trailing
            // lambda is the only path that sends the request.
            showUniversalDialogExt(
                "认证信息提交后将不可修改\n是否提交",
                "检查",
                R.color.color_008aff,
                "提交",
                R.color.color_008aff
            ) {
                vm.authentication(parameter)
            }
        }
        //选择关系
        mParentCertificationAdp.apply {
            setOnItemClickListener { _, _, position ->
                val mIndex = data.indexOfFirst { item -> item.ifSelector }
                data[mIndex].ifSelector = false
                data[position].ifSelector = true
                notifyDataSetChanged()
                // "其他" leaves identity empty until FillIdentityAct returns a value, so submit is
                // blocked until then.
                if (data[position].name == "其他") {
                    vm.identity = ""
                    FillIdentityAct.start(context, startFillIdentityAct)
                } else {
                    vm.identity = data[position].name
                }
            }
        }
    }

    override fun createObserver() {
        // This activity is the lifecycle owner, so observers stop with the screen.
        vm.mParentCertificationData.observe(context as LifecycleOwner) {
            mParentCertificationAdp.setList(it)
        }
        vm.areaDataResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                setCityData(data)
            })
        }
        vm.schoolResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                vm.schoolData.clear()
                vm.schoolData.addAll(data)
            })
        }
        vm.gradetResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                vm.gradetData.clear()
                vm.gradetData.addAll(data)
            })
        }
        vm.classResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                vm.classData.clear()
                vm.classData.addAll(data)
            })
        }
        vm.authenticationResult.observe(context as LifecycleOwner) {
            parseState(it, {
                // On success the shared parent state is refreshed before the screen closes. Errors
                // show the server message and keep the form open.
                appViewModel.updateParent()
                showToast("认证成功")
                finish()
            }, { error ->
                showToast(error.errorMsg)
            })
        }
    }

    private fun setCityData(data: List<AreaData>) {
        vm.areaData.addAll(data)
        // The dialog returns three indices into the nested levels. For example, (0, 2, 1) picks
        // data[0].child[2].child[1] for both the label and areaId.
        mAreaSelectorDialog = AreaSelectorDialog(context, data.toMutableList()) { index, childIndex, childChildIndex ->
            vb.tvDiqu.text = data[index].child[childIndex].child[childChildIndex].area_name
            vb.tvXuexiao.text = ""
            vb.tvNianji.text = ""
            vb.tvBanji.text = ""
            vm.areaId = data[index].child[childIndex].child[childChildIndex].id
            vm.schoolId = 0
            vm.gradetId = 0
            vm.classId = 0
            // The grade and class lists keep their old contents, but their pickers stay blocked
            // until a new school is chosen.
            vm.getSchoolData(vm.areaId)
        }
    }

    override fun loadData() {
        // The area and relationship requests are independent and have no ordering between them.
        vm.getAreaData_2()
        vm.obtionParentCertificationData()
    }

}
