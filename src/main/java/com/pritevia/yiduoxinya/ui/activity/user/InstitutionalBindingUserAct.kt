/*
 * Lets a user join an agency by choosing a department or class from a list and entering a name,
 * after which the chosen values are confirmed and submitted. `loadData` stores the
 * `AgencyInforData` passed in the intent on the view model and fills the header and list. The
 * confirm button runs `bindUserOperate`, which validates the input and requests confirmation
 * details. `createObserver` shows those details in a dialog, and accepting the dialog calls
 * `bindAgencyUser`. A successful bind opens `UserSelectorTestQuestionsAct` and closes this screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.user.AgencyInforData
import com.pritevia.yiduoxinya.databinding.ActInstitutionBinduserBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.DepartmentAdp
import com.pritevia.yiduoxinya.ui.dialog.BindAccentConfirmInforDialog
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.InstitutionalBindingVM

/*
 * 机构用户、绑定
 * */
class InstitutionalBindingUserAct : BaseActivity<InstitutionalBindingVM, ActInstitutionBinduserBinding>() {

    /**
     * Starts empty and is filled by `setData` with the agency's `depart` list.
     */
    private val mDepartmentAdp: DepartmentAdp by lazy { DepartmentAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.tvTitle.text = "填写信息"
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.rvBumen.init(LinearLayoutManager(this), mDepartmentAdp)

        // Tapping the row only reveals the list container; it is hidden again by an item click.
        vb.llBumen.setOnClickListener { vb.cdvBumen.visib(true) }
        vb.tvConfirm.setOnClickListener { bindUserOperate() }

        // The chosen item's name replaces the placeholder text, and that text is what
        // `bindUserOperate` later checks.
        mDepartmentAdp.setOnItemClickListener { _, _, i ->
            vb.tvBumenName.text = mDepartmentAdp.data[i].name
            vm.bunmenId = mDepartmentAdp.data[i].id
            vb.cdvBumen.visib(false)
        }
    }

    private fun bindUserOperate() {
        vm.bumenName = vb.tvBumenName.text.toString()
        // The label still holds one of the placeholders set in `setData` until an item is picked,
        // so a match means nothing was selected.
        if (vm.bumenName == "请选择班级") {
            showToast("请选择班级")
            return
        }

        if (vm.bumenName == "请选择部门") {
            showToast("请选择部门")
            return
        }

        vm.name = vb.etInputName.text.toString()
        // Only an empty string is rejected; a name made only of spaces passes.
        if (vm.name.isEmpty()) {
            showToast("请输入姓名")
            return
        }
        // The map is filled only when both `mAgencyInforData` and its `agency` are non-null;
        // otherwise an empty map is sent.
        val bundle: MutableMap<String, Any> = mutableMapOf()
        vm.mAgencyInforData?.let {
            it.agency?.let { it1 ->
                bundle["aid"] = it1.id
                bundle["did"] = vm.bunmenId
                bundle["name"] = vm.name
            }
        }
        vm.getBindAccentConfirmInformation(bundle)
    }

    override fun createObserver() {
        vm.bindAccentConfirmInformationResult.observe(this, Observer {
            parseState(it, { data ->
                BindAccentConfirmInforDialog(this, "${vm.mAgencyInforData?.agency?.name}-${vm.bumenName}",
                    data) {
                    val bundle: MutableMap<String, Any> = mutableMapOf()
                    vm.mAgencyInforData?.let { it1 ->
                        it1.agency?.let { it2 ->
                            bundle["aid"] = it2.id
                            bundle["did"] = vm.bunmenId
                            bundle["name"] = vm.name
                            bundle["a_type"] = it2.type
                            bundle["type"] = 2
                        }
                    }
                    vm.bindAgencyUser(bundle)
                }.show()
            }, {
                showToast(it.errorMsg)
            })
        })

        vm.bindAgencyUserResult.observe(this, Observer {
            parseState(it, { data ->
                showToast("绑定成功")
                // Passes on the `departuid` from the bind result, then finishes this screen.
                UserSelectorTestQuestionsAct.start(context, data.departuid)
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    override fun loadData() {
        // This must be set before the user confirms, because both requests read the agency id from
        // it.
        vm.mAgencyInforData = bundle?.getSerializable("data") as AgencyInforData
        setData(vm.mAgencyInforData)
    }

    private fun setData(data: AgencyInforData?) {
        data?.run {
            vb.tvJigouCode.text = agency.code
            vb.tvJigouName.text = agency.name
            // When the type is 1 the placeholder asks for a class, and otherwise for a department.
            vb.tvBumenName.text = if (agency.type == 1) "请选择班级" else "请选择部门"
            mDepartmentAdp.setList(data.depart)
        }
    }

    companion object {
        fun start(context: Context, data: AgencyInforData) {
            val intent = Intent(context, InstitutionalBindingUserAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("data" to data)))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // With `lastNavTime` at 1000, a call at 1300 is dropped and a call at 1500 starts the
            // activity. `lastNavTime` is shared with other callers of this helper.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

}
