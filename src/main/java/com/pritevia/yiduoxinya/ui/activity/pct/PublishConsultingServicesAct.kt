/*
 * Lets the user publish a consulting service and see those already published. The form calls
 * vm.editService, and its result in editServiceResult clears the form and refetches the list with
 * getServiceList. That list's result in serviceListResult fills the adapter. The list is also
 * fetched on every onResume, which covers the first open and any return from the edit screen
 * reached by tapping an item.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActPublishconsultSetviceBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.PctSerciceAdp
import com.pritevia.yiduoxinya.viewmodel.ConsultingServicesActVm

/**
 * 发布咨询服务
 */
class PublishConsultingServicesAct :
    BaseActivity<ConsultingServicesActVm, ActPublishconsultSetviceBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PublishConsultingServicesAct::class.java)
            val now = SystemClock.elapsedRealtime()
            if (now < lastNavTime + 500L) return
            lastNavTime = now
            context.startActivity(intent)
        }
    }

    /**
     * 适配器
     */
    private val mPctSerciceAdp by lazy { PctSerciceAdp(arrayListOf(), true) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            layoutTitle.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "发布咨询服务"
            }

            rvService.apply {
                init(LinearLayoutManager(this@PublishConsultingServicesAct.context), mPctSerciceAdp)
            }


            layoutEditConsultservice.apply {
                tvFabu.setOnClickListener {
                    val name = etTitle.text.toString()
                    val price = etPrice.text.toString()
                    // Name is checked before price, so only one toast shows. Text made only of
                    // spaces is not empty and passes.
                    when {
                        name.isEmpty() -> showToast("请输入服务名称")
                        price.isEmpty() -> showToast("请输入价格")
                        else -> vm.editService(name = name, price = price)
                    }
                }
            }

            //item点击
            mPctSerciceAdp.setOnItemClickListener { _, _, position ->
                EditConsultingServicesAct.start(this@PublishConsultingServicesAct.context, mPctSerciceAdp.data[position])
            }
        }
    }

    override fun createObserver() {
        vm.serviceListResult.observe(context) { resultState ->
            if (resultState.isEmpty.not()) {
                vb.tvYifabu.visib(true)
                mPctSerciceAdp.setList(resultState.listData)
            } else if (resultState.isSuccess) {
                vb.tvYifabu.visib(false)
                mPctSerciceAdp.setList(null)
            }
        }

        //编辑服务结果
        vm.editServiceResult.observe(context) { resultState ->

            parseState(resultState, {
                showToast("发布成功")
                vb.layoutEditConsultservice.apply {
                    // Clearing both fields lets the next service be entered from scratch.
                    etPrice.setText("")
                    etTitle.setText("")
                }
                // Refetches so the new service appears without leaving the screen.
                vm.getServiceList()
            }, {
                showToast(it.errorMsg)
            })
        }

    }

    override fun onResume() {
        super.onResume()
        vm.getServiceList()
    }

    override fun loadData() {

    }
}
