/*
 * Fills a RecyclerView with payment-method rows and a titled header, and reports the code of the
 * tapped row (1, 2 or 3) to payBlock. Each function builds its own list and sets lastClickPositon
 * to 0. It then attaches the layout manager and adapter through init, and only after that loads
 * the list, header and click handler.
 */
package com.pritevia.yiduoxinya.ext

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.data.ui.PaymentMethodDataBean
import com.pritevia.yiduoxinya.databinding.LayoutPaymentHeaderBinding
import com.pritevia.yiduoxinya.ui.adapter.PaymentMethodAdp

/**
 * This function and initRechargeMethod each build their own adapter instance per call, so no screen
 * keeps the list, header or click listener of another.
 */
fun RecyclerView.initPaymentMethod(
    context: Context, balance: Float = 0f,
    ifDefultSeletorPayType: Boolean = true, payBlock: ((Int) -> Unit)
) {
    val mPaymentMethodAdp = PaymentMethodAdp(ArrayList())
    val userPaymentMethodData = ArrayList<PaymentMethodDataBean>()
    // The first row has code 1 and takes ifDefultSeletorPayType as its fourth argument, so the
    // caller decides whether it starts as the default. The other rows use the constructor's
    // default for that argument.
    userPaymentMethodData.add(
        PaymentMethodDataBean(
            "支付宝",
            1,
            R.mipmap.pay_zfb_icon,
            ifDefultSeletorPayType
        )
    )
    userPaymentMethodData.add(PaymentMethodDataBean("微信", 2, R.mipmap.pay_wx_icon))
    // The balance appears in Float's string form, so 12.5f shows ¥12.5 and the default 0f shows
    // ¥0.0.
    userPaymentMethodData.add(
        PaymentMethodDataBean(
            "账户余额 （¥$balance）",
            3,
            R.mipmap.pay_yue_icon
        )
    )
    mPaymentMethodAdp.lastClickPositon = 0

    val headViewVB = LayoutPaymentHeaderBinding.inflate(LayoutInflater.from(this.context))

    this.init(
        LinearLayoutManager(context),
        mPaymentMethodAdp
    )

    mPaymentMethodAdp.run {
        setList(userPaymentMethodData)
        // Clearing any existing header first keeps the adapter to a single header.
        removeAllHeaderView()
        addHeaderView(headViewVB.root)
        headViewVB.tvTitle.text = "支付方式"
        // changeUi is given the tapped position, and that row's paymentMethod code from data goes
        // to payBlock. Unlike initRechargeMethod, this function reports nothing until the first
        // click.
        setOnItemClickListener { adapter, view, position ->
            changeUi(position)
            payBlock.invoke(this.data[position].paymentMethod)

        }
    }

}

fun RecyclerView.initRechargeMethod(
    context: Context, payBlock: ((Int) -> Unit)
) {
    val mPaymentMethodAdp = PaymentMethodAdp(ArrayList())
    val rechargeMethodData = ArrayList<PaymentMethodDataBean>()
    rechargeMethodData.add(
        PaymentMethodDataBean(
            "支付宝",
            1,
            R.mipmap.pay_zfb_icon, true
        )
    )
    rechargeMethodData.add(PaymentMethodDataBean("微信", 2, R.mipmap.pay_wx_icon))

    // Code 1, the preselected first row, is reported at once, so the caller has a method even if
    // the user never taps a row.
    payBlock.invoke(1)
    mPaymentMethodAdp.lastClickPositon = 0

    val headViewVB = LayoutPaymentHeaderBinding.inflate(LayoutInflater.from(this.context))

    this.init(
        LinearLayoutManager(context),
        mPaymentMethodAdp
    )

    mPaymentMethodAdp.run {
        setList(rechargeMethodData)
        removeAllHeaderView()
        addHeaderView(headViewVB.root)
        headViewVB.tvTitle.text = "充值账户类型"
        setOnItemClickListener { adapter, view, position ->
            changeUi(position)
            payBlock.invoke(this.data[position].paymentMethod)

        }

    }
}
