/*
 * Shows one consultation order's details to the user and runs its pay and cancel actions. loadData
 * reads the order id from the launch extras and asks the view model for details. The
 * orderDetailResult observer passes them to setData, which stores them on the view model, fills
 * the shared sections and then adds a layout for the order's status. Buttons call view model
 * methods whose outcomes return through the cancelOrderResult and payResult observers. A
 * successful cancel or payment posts the order id on a LiveEventBus channel and closes the screen,
 * and start opens the screen while ignoring repeat taps within 500 ms.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.R.color
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.data.user.UserOrderDetailsData
import com.pritevia.yiduoxinya.databinding.ActUserOrderDetailsBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.getPayWay
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.onOptionTextPicker
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.payCountdown
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.OrderEvaluationDetailsAct
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.viewmodel.UserOrderDetailsVM
import com.jeremyliao.liveeventbus.LiveEventBus

class UserOrderDetailsAct : BaseActivity<UserOrderDetailsVM, ActUserOrderDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "订单详情"

        // Copies the order number exactly as displayed, which setData fills from order_num.
        vb.layoutOrderDescri.tvCopy.setOnClickListener {
            PriteviaUtils.copyContentToClipboard(this,vb.layoutOrderDescri.tvBianhao.text.toString())
        }
        // Both cancel buttons use the same flow: the user picks a reason from
        // vm.cancelOrderReason, the chosen text goes to cancelOrder, and the outcome arrives
        // through cancelOrderResult.
        vb.tvCancelOrder.setOnClickListener {
            onOptionTextPicker(vm.cancelOrderReason) { _, item ->
                vm.cancelOrder(item)
            }
        }
        vb.tvPayCancelOrder.setOnClickListener {
            onOptionTextPicker(vm.cancelOrderReason) { _, item ->
                vm.cancelOrder(item)
            }
        }
        vb.tvComplaintpct.setOnClickListener { ComplaintPctAct.start(context,vm.orderId) }
        vb.tvEvaluatepct.setOnClickListener { EvaluatedPctAct.start(context,vm.orderId) }
        vb.tvSeeevaluate.setOnClickListener { OrderEvaluationDetailsAct.start(context,vm.orderId) }
        // Builds the purchase request from the details stored by setData. If they have not loaded
        // yet, each field falls back to an empty string, or to 0L for start_time, while phone
        // always comes from LoginUtils. The response is handled by the payResult observer.
        vb.tvPay.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            map["cid"] = vm.mUserOrderDetailsData?.cid ?: ""
            map["sid"] = vm.mUserOrderDetailsData?.sid ?: ""
            map["name"] = vm.mUserOrderDetailsData?.name ?: ""
            map["phone"] = LoginUtils.getPhone()
            map["content"] = vm.mUserOrderDetailsData?.content ?: ""
            map["start_time"] = vm.mUserOrderDetailsData?.start_time ?: 0L
            map["order_num"] = vm.mUserOrderDetailsData?.order_num ?: ""
            map["end_time"] = vm.mUserOrderDetailsData?.end_time ?: ""
            vm.buyConsultationService(map)
        }
    }

    override fun createObserver() {
        // On success the details go to setData. On failure this observer, like the other two, only
        // shows the error message and leaves the screen open.
        vm.orderDetailResult.observe(context as LifecycleOwner) {
            parseState(it, {
                setData(it)
            },{
                showToast(it.errorMsg)
            })
        }
        // On success, listeners on "cancel_consult_order_successful" receive the order id and the
        // screen closes. This also runs when the payment countdown cancels the order by itself.
        vm.cancelOrderResult.observe(context as LifecycleOwner){
            parseState(it,{
                showToast("取消订单成功")
                LiveEventBus.get<Int>("cancel_consult_order_successful")
                    .post(vm.orderId)
                finish()
            },{
                showToast(it.errorMsg)
            })
        }
        vm.payResult.observe(context as LifecycleOwner) {
            parseState(it, {
                createOrderSuccessful(it)
            },{
                showToast(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        // Reads the "id" extra that start puts in. A missing bundle or key gives 0, and that 0 is
        // still sent with the details request.
        vm.orderId = bundle?.getInt("id", 0) ?: 0
        vm.getOrderDetailsData()
    }

    /**
     * Stores data first, so the pay button reads the latest details. The description, consultation
     * and payment sections are filled for every status, and then the when adds the state label,
     * tips and bottom buttons. A status with no branch, such as 2, shows only those shared
     * sections.
     */
    fun setData(data: UserOrderDetailsData) {
        vm.mUserOrderDetailsData = data
        vb.scrollView.visib(true)
        //头像
        pctInfor(data)
        //订单描述
        orderNumInfor(data)
        //咨询内容
        zixunInfor(data)
        //支付信息
        payInfor(data)
        //订单状态
        when (data.status) {
            //待支付
            0 -> {
                orderTobePay(data)
            }
            //待咨询
            1 -> {
                orderTobeConsulted(data)
            }
            //已退款
            3 -> {
                orderRefunded(data)
            }
            //已取消
            4 -> {
                orderCancleted(data)
            }
            //待评价
            5 -> {
                orderCommend(data)
            }
            //退款中
            6 -> {
                orderRefunding(data)
            }
            //已完成
            7 -> {
                orderClosed(data)
            }
            //投诉
            8 -> {
                orderComplaint(data)
            }
        }
    }

    /**
     * A complaint shows the reason from tsreason in the tips line and adds call info, but it shows
     * no bottom buttons.
     */
    private fun orderComplaint(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "已投诉"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_FF2F2F))
        vb.tvTips.visib(true)
        vb.tvTips.text = "投诉理由：${data.tsreason}"
        callInfor(data)
    }

    /**
     * A completed order shows the flYwc button group, and a pending-evaluation order shows flDpj.
     * Both also show call info.
     */
    private fun orderClosed(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "已完成"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_008aff))
        vb.bottomview.visib(true)
        vb.flYwc.visib(true)
        callInfor(data)
    }

    private fun orderCommend(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "待评价"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_FF2F2F))
        vb.bottomview.visib(true)
        vb.flDpj.visib(true)
        callInfor(data)
    }

    /**
     * A cancelled order shows the cancel reason. It does not call callInfor, and neither do
     * statuses 0 and 1, so those three never show call info.
     */
    private fun orderCancleted(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "已取消"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_008aff))
        vb.tvTips.visib(true)
        vb.tvTips.text = "取消理由：${data.reason}"
    }

    private fun orderRefunding(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "退款中"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_FF2F2F))
        callInfor(data)
    }

    private fun orderRefunded(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "已退款"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_008aff))
        callInfor(data)
    }

    private fun orderTobeConsulted(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "待咨询"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_FF2F2F))
        vb.bottomview.visib(true)
        vb.flDzx.visib(true)
    }

    /**
     * The countdown starts from create_time. When it expires, the order is cancelled with a fixed
     * reason, so the cancelOrderResult observer shows a toast, posts the event and closes the
     * screen. On each tick the tips line is rewritten with the remaining time as mm:ss.
     */
    private fun orderTobePay(data: UserOrderDetailsData) {
        vb.layoutOrderState.tvOrderState.text = "待支付"
        vb.layoutOrderState.tvOrderState.setTextColor(covertColor(color.color_FF2F2F))
        vb.bottomview.visib(true)
        vb.flDzf.visib(true)
        vb.tvTips.visib(true)
        payCountdown(
            data.create_time,
            {
                vm.cancelOrder("我不想咨询了")
            }, {
                vb.tvTips.text = "剩余支付时长：${it.longToString("mm:ss")}"
            }
        )
    }

    /**
     * The header loads photo and falls back to no_login_header. Both extra item rows in this block
     * are always hidden here.
     */
    private fun pctInfor(data: UserOrderDetailsData) {
        vb.flUserinfo.visib(true)
        vb.layoutOrderOtherpeopleinfo.ivHeader.loadUrl(
            this,
            data.photo,
            R.mipmap.no_login_header
        )
        vb.layoutOrderOtherpeopleinfo.tvName.text = data.consname
        vb.layoutOrderOtherpeopleinfo.tvItem1.visib(false)
        vb.layoutOrderOtherpeopleinfo.tvItem2.visib(false)
    }

    /**
     * The description label and its text are shown or hidden together, depending on whether
     * content is empty. start_time uses longToString's default pattern, and duration is shown in
     * minutes.
     */
    private fun zixunInfor(data: UserOrderDetailsData) {
        vb.flZixundetails.visib(true)
        vb.layoutOrderZixundetails.zxms.visib(data.content.isNotEmpty())
        vb.layoutOrderZixundetails.tvZxms.visib(data.content.isNotEmpty())
        vb.layoutOrderZixundetails.tvZxms.text = data.content
        vb.layoutOrderZixundetails.tvZixunTime.text = data.start_time.longToString()
        vb.layoutOrderZixundetails.tvYuyueTime.text = "${data.duration}分钟"
    }

    /**
     * Shows the call count and p_duration in minutes. It is used for statuses 3, 5, 6, 7 and 8.
     */
    private fun callInfor(data: UserOrderDetailsData) {
        vb.flCallInfo.visib(true)
        vb.layoutOrderCallinfo.tvCallNumber.text = "${data.number}次"
        vb.layoutOrderCallinfo.tvCallTime.text = "${data.p_duration}分钟"
    }

    /**
     * For statuses 0 and 4, type and money are also saved on the view model, and money is labelled
     * as the amount due. Status 3 hides tvItem1 and shows money as the refund, so money 50 gives
     * "退款金额：¥50". Every other status shows money as the amount paid.
     */
    private fun payInfor(data: UserOrderDetailsData) {
        vb.flPay.visib(true)
        vb.layoutOrderUserpay.tvPayway.text = getPayWay(data.type)
        when (data.status) {
            0,4 -> {
                vm.payType = data.type
                vm.price = data.money
                vb.layoutOrderUserpay.tvItem1.text = "应付金额：¥${data.money}"
                vb.layoutOrderUserpay.tvRefundamount.visib(false)
            }
            3 -> {
                vb.layoutOrderUserpay.tvItem1.visib(false)
                vb.layoutOrderUserpay.tvRefundamount.text = "退款金额：¥${data.money}"
            }
            else -> {
                vb.layoutOrderUserpay.tvItem1.text = "支付金额：¥${data.money}"
                vb.layoutOrderUserpay.tvRefundamount.visib(false)
            }
        }
    }

    private fun orderNumInfor(data: UserOrderDetailsData) {
        vb.flDescri.visib(true)
        vb.layoutOrderDescri.tvBianhao.text = data.order_num
        vb.layoutOrderDescri.tvCreateTime.text = data.create_time.longToString()
        // Unpaid orders (0) and cancelled orders (4) hide both payment-time views. Every other
        // status shows payment_time with the default pattern.
        if (data.status == 0 || data.status==4) {
            vb.layoutOrderDescri.zfTime.visib(false)
            vb.layoutOrderDescri.tvZftime.visib(false)
        } else {
            vb.layoutOrderDescri.tvZftime.text = data.payment_time.longToString()
        }
    }

    //支付
    fun createOrderSuccessful(payData: PayData) {
        // For pay_type "1", the Zfb flow opens with payData.ali. For "2", the Wx flow opens with
        // the whole payData. Both call paySuccessful from their callbacks. For "3", the order is
        // treated as settled at once. Any other value does nothing and leaves the screen open.
        when (payData.pay_type) {
            "1" -> {
                PayUtils.pullUpZfbPayment(context as AppCompatActivity, payData.ali) {
                    paySuccessful()
                }
            }
            "2" -> {
                PayUtils.pullUpWxPayment(context as AppCompatActivity, payData) {
                    paySuccessful()
                }
            }
            "3" -> {
                paySuccessful()
            }
        }

    }

    /**
     * Asks appViewModel to reload the user account, then posts the order id on
     * "pay_order_successful" before closing. Other screens therefore receive the event even though
     * this one finishes.
     */
    private fun paySuccessful() {
        appViewModel.getUserAccount()
        LiveEventBus.get<Int>("pay_order_successful").post(vm.orderId)
        finish()
    }

    companion object {
        fun start(
            context: Context,
            id: Int
        ) {
            val intent = Intent(context, UserOrderDetailsAct::class.java)
            // Stores the id under "id", the key that loadData reads.
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("id" to id)))
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, a launch at 10,000 ms sets lastNavTime to 10,000. A call at 10,300 is
            // then dropped because it is below 10,500, and a call at 10,500 goes through.
            // lastNavTime changes only when a launch actually happens.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
