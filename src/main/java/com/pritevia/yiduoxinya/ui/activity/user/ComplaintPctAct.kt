/*
 * Shows the details of one order and lets the user pick a complaint reason and submit it. start
 * puts the order id into the extras under "id". loadData copies it into vm.orderId and requests
 * the order details, and the orderDetailResult observer passes the loaded data to setData. The
 * title bar's right button calls complaintPct, which sends the chosen reason through the view
 * model. The complaintPctResult observer then opens the result screen on success or shows the
 * error message on failure.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActComplaintpctBinding
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.onOptionTextPicker
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.UserOrderDetailsVM
import com.pritevia.yiduoxinya.data.user.UserOrderDetailsData

class ComplaintPctAct : BaseActivity<UserOrderDetailsVM, ActComplaintpctBinding>() {


    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(
                context, ComplaintPctAct::class.java
            ).putExtras(
                IntentUtils.fillIntentArguments(
                    Bundle(), arrayOf<Pair<String, Any?>>("id" to id)
                )
            )
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is a shared value from ext, so this check also covers
            // ComplaintPctResultAct.start. For example, with lastNavTime at 10000, a call at 10300
            // is ignored and a call at 10500 goes through.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "我要投诉"
            tvRight.visib(true)
            tvRight.text = "完成"
            tvRight.setOnClickListener {
                complaintPct()
            }
        }
        vb.rlComplaint.setOnClickListener {
            // The options come from vm.complaintReason. The picked text is written into
            // tvComplaint, and complaintPct later reads that label back as the reason to submit.
            onOptionTextPicker(vm.complaintReason) { _, item ->
                vb.tvComplaint.text = item
            }

        }
        vb.layoutOrderDescri.tvCopy.setOnClickListener {
            PriteviaUtils.copyContentToClipboard(
                context, vb.layoutOrderDescri.tvBianhao.text.toString()
            )
        }
    }

    override fun createObserver() {
        vm.orderDetailResult.observe(context) { resultState ->
            parseState(
                resultState, onSuccess = {
                    setData(it)
                })
        }
        // On success this screen finishes after starting the result screen, so pressing back from
        // the result does not return to the complaint form.
        vm.complaintPctResult.observe(context) { resultState ->
            parseState(
                resultState, onSuccess = {
                    ComplaintPctResultAct.start(context)
                    finish()
                }, onError = {
                    showToast(it.errorMsg)
                })
        }
    }

    override fun loadData() {
        // If the bundle is null, or the key is absent (getInt then gives 0), orderId becomes 0. It
        // is assigned before the details request is made.
        vm.orderId = bundle?.getInt("id") ?: 0
        vm.getOrderDetailsData()
    }

    private fun complaintPct() {
        val complaintReason = vb.tvComplaint.text.toString()
        // While the label still shows this placeholder, no reason has been picked yet, so nothing
        // is sent.
        if (complaintReason == "请选择") {
            showToast("请选择投诉理由")
            return
        }
        vm.complaintPct(complaintReason)
    }

    fun setData(data: UserOrderDetailsData) {
        vb.layoutOrderOtherpeopleinfo.apply {
            ivHeader.loadUrl(context, data.photo, R.mipmap.no_login_header)
            tvName.text = data.consname
            tvItem1.visib(false)
            tvItem2.visib(false)
        }
        vb.layoutOrderZixundetails.apply {
            tvZixunTime.text = data.start_time.longToString()
            tvYuyueTime.text = "${data.duration}分钟"
            // The description label and its text are hidden together when the order has no
            // content.
            zxms.visib(data.content.isNotEmpty())
            tvZxms.visib(data.content.isNotEmpty())
            tvZxms.text = data.content

        }

        // The order number set here is the same text the copy button puts on the clipboard.
        vb.layoutOrderDescri.apply {
            tvBianhao.text = data.order_num
            tvCreateTime.text = data.create_time.longToString()
            tvZftime.text = data.payment_time.longToString()
        }


    }

}
