/*
 * Edits or adds a consulting service item. A caller launches it through an ActivityResultLauncher,
 * optionally with a position and an existing PctServiceListData. loadData fills the name and price
 * fields from those extras, and the title bar's save action checks the fields and passes them to
 * ConsultingServicesActVm.editService. When editServiceResult succeeds, the returned item goes
 * back to the caller with the same position through setResultToAct; on failure its errorMsg is
 * shown as a toast.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.databinding.ActPctEditServiceitemBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setMax
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.ConsultingServicesActVm

/**
 * 编辑服务项目
 */
class PctEditServiceItemAct : BaseActivity<ConsultingServicesActVm, ActPctEditServiceitemBinding>() {

    /**
     * Index of the item in the caller's list, echoed back under "position" on success; save treats
     * -1 as a new item.
     */
    private var positon = -1

    /**
     * Item received from the caller, assigned only in loadData; the id branch of save reads it, so
     * that branch needs loadData to have run with a bundle.
     */
    lateinit var data: PctServiceListData

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            tvTitle.text = "添加服务项目"

            ivBack.setOnClickListener { finish() }

            tvRight.text = "保存"
            tvRight.visib(true)
            tvRight.setOnClickListener {
                save()
            }
        }

        vb.etName.setMax(this, 10)
    }

    override fun createObserver() {
        // The saved item is packed with the original position so the caller can replace the entry
        // at that index; the error branch only shows a toast and keeps the screen open.
        vm.editServiceResult.observe(this) { resultState ->
            parseState(resultState, {

                val intent = Intent()
                val bundle = Bundle()
                bundle.putInt("position", positon)
                bundle.putSerializable("data", it)
                intent.putExtras(bundle)
                setResultToAct(intent)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        bundle?.let {
            // A bundle without "position" yields 0, the Bundle default, not -1, so save then takes
            // the id branch.
            positon = it.getInt("position")
            // The cast needs a "data" extra of this type; a missing value or another type makes it
            // throw.
            data = it.getSerializable("data") as PctServiceListData

            vb.apply {
                etName.setText(data.name)
                etPrice.setText(data.price)
            }

        }
    }

    /**
     * Checks the name before the price, so only the first empty field is reported. Text is not
     * trimmed, so a single space passes.
     */
    private fun save() {
        if (vb.etName.text.toString().isEmpty()) {
            showToast("项目名称不能为空")
            return
        }

        if (vb.etPrice.text.toString().isEmpty()) {
            showToast("项目价格不能为空")
            return
        }

        if (positon == -1) {
            // New item: the id is left to its default
            vm.editService(name = vb.etName.text.toString(), price = vb.etPrice.text.toString())
        } else {
            // Existing item: the id from the loaded data is sent along with the edited name and
            // price.
            vm.editService(
                data.id,
                vb.etName.text.toString(), vb.etPrice.text.toString()
            )
        }
    }

    companion object {
        /**
         * Opens the screen for an existing item; IntentUtils.fillIntentArguments puts position and
         * data into the extras that loadData reads back.
         */
        fun startForResult(
            context: Context,
            startChatAct: ActivityResultLauncher<Intent>,
            position: Int,
            data: PctServiceListData
        ) {
            val intent = Intent().apply {
                setClass(context, PctEditServiceItemAct::class.java)
                putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("position" to position, "data" to data)))
            }

            // Ignore repeated navigation within 500 ms
            val now = SystemClock.elapsedRealtime()
            // lastNavTime is shared with every helper that reads it, so any launch within 500 ms
            // of the last recorded one is dropped. For example, with lastNavTime at 1000, a call
            // at 1300 is skipped, and a call at 1500 launches and sets it to 1500.
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                startChatAct.launch(intent)
            }
        }

        /**
         * Opens the screen with no extras, for adding a new item.
         */
        fun startForResult(
            context: Context,
            startChatAct: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent().apply {
                setClass(context, PctEditServiceItemAct::class.java)
            }

            // Ignore repeated navigation within 500 ms
            val now = SystemClock.elapsedRealtime()
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                startChatAct.launch(intent)
            }
        }
    }
}
