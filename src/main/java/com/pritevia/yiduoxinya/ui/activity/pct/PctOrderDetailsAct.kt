/*
 * Shows the details of one consultation order and, while the order awaits its consultation, when
 * the voice call may be placed. loadData puts the launch id on the view model and requests the
 * details, and createObserver hands each result to setData. setData stores the order on
 * vm.pctOrderDetailsData, fills the consultation and order-number sections, then picks one status
 * method to show the state and its extra sections. The pending state starts a per-second loop that
 * turns the call button on and off, and a click reads the order that setData stored. start opens
 * the screen with an order id and ignores repeat taps within 500 ms.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.pct.PctOrderDetailsData
import com.pritevia.yiduoxinya.databinding.ActPctOrderDetailsBinding
import com.pritevia.yiduoxinya.ext.changeBtnUi
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.OrderEvaluationDetailsAct
import com.pritevia.yiduoxinya.ui.activity.VoiceCallsCallingAct
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.PctOrderDetailsVM
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PctOrderDetailsAct : BaseActivity<PctOrderDetailsVM, ActPctOrderDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        //标题
        vb.layoutTitle.tvTitle.text = "订单详情"
        //订单编号处，点击复制
        vb.layoutOrderDescri.tvCopy.setOnClickListener {
            PriteviaUtils.copyContentToClipboard(context, vb.layoutOrderDescri.tvBianhao.text.toString())
        }
        //查看评价详情
        vb.tvEvaluation.setOnClickListener {
            // Passes whatever vm.orderId holds at click time, which loadData sets from the launch
            // bundle.
            OrderEvaluationDetailsAct.start(context,vm.orderId)
        }
    }

    override fun createObserver() {
        vm.orderDetailResult.observe(this) {
            // The first lambda receives the order data; the second receives an error object, and
            // its errorMsg is shown as a toast.
            parseState(
                it,
                {
                    //实时更新订单UI
                    setData(it)
                },
                {
                    showToast(it.errorMsg)
                }
            )
        }
    }

    override fun loadData() {
        // An absent bundle or an absent "id" key both give 0, and the request is still made with
        // it.
        vm.orderId = bundle?.getInt("id") ?: 0
        // The reply arrives through vm.orderDetailResult, which createObserver observes, so it is
        // drawn there and not here.
        vm.getOrderDetailsData()
    }

    //订单详情
    private fun setData(data: PctOrderDetailsData) {
        // Stored before anything else because sendVoiceCallsSignaling later reads the name,
        // account and order number from this object rather than from the views.
        vm.pctOrderDetailsData = data
        //显示数据
        vb.scrollView.visib(true)
        //第一部分，咨询事项、咨询时长等
        zixunDetails(data)
        //显示第二部分，订单编号、创建时间、支付时间
        orderNum(data)
        //状态 1待咨询3已退款5待评价6退款中7已完成8已投诉
        when (data.status) {
            // A status other than these six matches no branch: only the consultation and
            // order-number sections are shown, with no state text.
            1 -> orderPending(data)
            3 -> orderRefunded(data)
            5 -> orderComment(data)
            6 -> orderRefunding(data)
            7 -> orderComplete(data)
            8 -> orderComplaint(data)
        }
    }

    //已投诉状态
    private fun orderComplaint(data: PctOrderDetailsData) {
        //文字，只显示订单状态
        vb.layoutOrderState.tvOrderState.text = "已投诉"
        vb.layoutOrderState.tvOrderState
            .setTextColor(this.covertColor(R.color.color_FF2F2F))
        //投诉理由
        vb.llRefund.visib(true)
        // Only the complaint state sets this label; both refund states show their reason under the
        // label the layout already has.
        vb.tvTkly.text = "投诉理由："
        vb.tvRefundorderReason.text = data.tsreason
        //显示用户信息
        userInfor(data)
        //通话详情
        callInfor(data)
    }

    //待评价状态
    private fun orderComment(data: PctOrderDetailsData) {
        //显示
        vb.layoutOrderState.tvOrderRefunddescri.text =
            "订单金额将会在24小时内收入到您的账户中！"
        // Status 5 still fills the name and phone lines in userInfor, because that method hides
        // them only for statuses 7 and 8.
        vb.layoutOrderState.tvOrderRefunddescri.visib(true)
        //文字，只显示订单状态
        vb.layoutOrderState.tvOrderState.text = "待评价"
        vb.layoutOrderState.tvOrderState
            .setTextColor(this.covertColor(R.color.color_FF2F2F))
        //显示用户信息
        userInfor(data)
        //通话详情
        callInfor(data)
    }

    //退款中状态
    private fun orderRefunding(data: PctOrderDetailsData) {
        //文字，只显示订单状态
        vb.layoutOrderState.tvOrderState.text = "退款中"
        vb.layoutOrderState.tvOrderState
            .setTextColor(this.covertColor(R.color.color_FF2F2F))
        //退款理由
        vb.llRefund.visib(true)
        // The refund states show no user or call sections, unlike the pending, comment, complete
        // and complaint states.
        vb.tvRefundorderReason.text = data.reason
    }

    //已退款状态
    private fun orderRefunded(data: PctOrderDetailsData) {
        //文字，只显示订单状态
        vb.layoutOrderState.tvOrderState.text = "已退款"
        vb.layoutOrderState.tvOrderState
            .setTextColor(this.covertColor(R.color.color_008aff))
        //退款理由
        vb.llRefund.visib(true)
        vb.tvRefundorderReason.text = data.reason
    }

    //已完成状态
    private fun orderComplete(data: PctOrderDetailsData) {
        //显示
        vb.layoutOrderState.tvOrderRefunddescri.text = "订单金额已到账，请注意查收！"
        vb.layoutOrderState.tvOrderRefunddescri.visib(true)
        //文字，只显示订单状态
        vb.layoutOrderState.tvOrderState.text = "已完成"
        //显示底部布局
        vb.bottomView.visib(true)
        //显示评价按钮
        vb.tvEvaluation.visib(true)
        //显示用户信息
        userInfor(data)
        //通话详情
        callInfor(data)
    }

    //待咨询状态
    private fun orderPending(data: PctOrderDetailsData) {
        //文字，只显示订单状态
        vb.layoutOrderState.tvOrderState.text = "待咨询"
        vb.layoutOrderState.tvOrderState
            .setTextColor(this.covertColor(R.color.color_FF2F2F))
        //显示用户信息
        userInfor(data)
        //倒计时
        timer(data.start_time, data.end_time)
        //显示底部布局
        vb.bottomView.visib(true)
        //拨打电话
        vb.tvVoicecall.visib(true)
    }

    //发送语音通话信令后进入拨打电话界面
    private fun sendVoiceCallsSignaling() {
        // The callback value is passed straight through as the last argument to
        // VoiceCallsCallingAct.start.
        IMUtils.sendVoiceCallSignaling(vm.pctOrderDetailsData.useraccount){
            vm.pctOrderDetailsData.apply {
                // Inside apply, name, thumbnail and order_num are the stored order's own fields.
                VoiceCallsCallingAct.start(context, name, thumbnail, order_num, it)
            }
        }
    }

    //倒计时，开始前3分钟至结束前可拨打电话
    private fun timer(start_time: Long, end_time: Long) {
        // lifecycleScope cancels this loop when the activity is destroyed, so it cannot outlive
        // the screen.
        lifecycleScope.launch {
            // The first check runs one second after the pending state is drawn, so until then the
            // button keeps the look and listener the layout gives it.
            delay(1000)
            while (true) {
                val now = currentTime
                // The call window opens 180000 ms (3 minutes) before start_time and closes at
                // end_time. With start_time at 10:00 the button turns on from 9:57; before that
                // it stays off and is checked again each second, and at end_time it turns off.
                if (now >= start_time - 180000 && now < end_time) {
                    changeBtnUi(true)
                    // Each pass replaces the previous listener, so there is only ever one click
                    // handler.
                    vb.tvVoicecall.setOnClickListener {
                        sendVoiceCallsSignaling()
                    }
                    // The loop keeps running so the button is checked against end_time again.
                } else {
                    vb.tvVoicecall.setOnClickListener(null)
                    changeBtnUi(false)
                    if (now >= end_time) {
                        // This cancels the coroutine itself, so the delay below throws a
                        // cancellation and the loop ends. The button is left disabled with no
                        // listener.
                        cancel()
                    }
                }
                delay(1000)
            }
        }
    }

    //修改状态
    private fun changeBtnUi(state: Boolean) {
        // Forwards to the view extension of the same name, passing the state along with two
        // background drawables and two text colours.
        vb.tvVoicecall.changeBtnUi(
            state,
            R.drawable.shape_solid_008aff_corners20,
            R.drawable.shape_solid_f4f5f9_corners20,
            R.color.white,
            R.color.color_999999
        )
    }

    //显示用户信息
    private fun userInfor(data: PctOrderDetailsData) {
        vb.flUserinfo.visib(true)
        vb.layoutOrderUserinfo.ivHeader.loadUrl(context, data.thumbnail)
        vb.layoutOrderUserinfo.tvName.text = data.username
        // For example, a completed order (7) hides both the name and phone lines, while a pending
        // order (1) fills them with the customer's name and phone.
        if (data.status == 7 || data.status == 8) {
            vb.layoutOrderUserinfo.tvItem1.visib(false)
            vb.layoutOrderUserinfo.tvItem2.visib(false)
        } else {
            vb.layoutOrderUserinfo.tvItem1.text = "倾诉人姓名：${data.name}"
            vb.layoutOrderUserinfo.tvItem2.text = "倾诉人电话：${data.phone}"
        }
    }

    //通话详情
    private fun callInfor(data: PctOrderDetailsData) {
        vb.flCallInfo.visib(true)
        vb.layoutOrderCallInfo.tvCallNumber.text = "${data.number}次"
        vb.layoutOrderCallInfo.tvCallTime.text = "${data.phone_duration}分钟"
    }

    //第一部分，咨询事项、咨询时长等
    private fun zixunDetails(data: PctOrderDetailsData) {
        vb.flZixundetails.visib(true)
        // An empty content string hides both the label and its text, so no blank description row
        // is left.
        vb.layoutOrderZixundetails.zxms.visib(data.content.length > 0)
        vb.layoutOrderZixundetails.tvZxms.visib(data.content.length > 0)
        vb.layoutOrderZixundetails.tvZxms.text = data.content
        // Every time shown on the screen goes through longToString, so all of them share one
        // format.
        vb.layoutOrderZixundetails.tvZixunTime.text = data.start_time.longToString()
        vb.layoutOrderZixundetails.tvYuyueTime.text = "${data.duration}分钟"
    }

    //显示第二部分，订单编号、创建时间、支付时间
    private fun orderNum(data: PctOrderDetailsData) {
        vb.flDescri.visib(true)
        vb.layoutOrderDescri.tvBianhao.text = data.order_num
        vb.layoutOrderDescri.tvCreateTime.text = data.create_time.longToString()
        vb.layoutOrderDescri.tvZftime.text = data.payment_time.longToString()
    }

    companion object {
        fun start(context: Context, id: Int) {
            // The id travels in the extras under "id", the key that loadData reads back.
            val intent = Intent(context, PctOrderDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("id" to id)))
            //防止500毫秒内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is a top-level value shared with other users of it. For example, after a
            // launch at 10000 ms a call at 10300 is dropped and one at 10500 goes through.
            if (elapsedRealtime >= lastNavTime + 500) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
