/*
 * Confirms an order for a points-store product and starts its payment. loadData reads the product
 * passed through start, fills the summary, and for physical items (type 1) picks a default
 * address. The chosen address id and pay type are stored on BuyPointsCommdityVM and read when the
 * pay button builds the request map for buyIntegral. The pay result observer hands the response to
 * createOrderSuccessful, which starts Alipay or WeChat or succeeds at once. paySuccessful then
 * refreshes the account and closes the screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.data.user.AddressListData
import com.pritevia.yiduoxinya.data.user.PointsProductInfoData
import com.pritevia.yiduoxinya.databinding.ActBuyPointscommdityBinding
import com.pritevia.yiduoxinya.ext.initPaymentMethod
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.GlideEngine
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.util.storage.AddressManagerUtils
import com.pritevia.yiduoxinya.viewmodel.BuyPointsCommdityVM

class BuyPointsCommdityAct : BaseActivity<BuyPointsCommdityVM, ActBuyPointscommdityBinding>() {

    /**
     * Registered as a field because AndroidX only allows registerForActivityResult before the
     * activity reaches STARTED.
     */
    private val startAddressManageAct: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //如果从地址管理界面返回数据过来
            if (null != result.data && result.resultCode == RESULT_OK) {
                // The returned position is used as an index into
                // AddressManagerUtils.getAddressData(), so the list must still match the one that
                // was picked from. A missing extra falls back to index 0.
                val i = result.data!!.getIntExtra("selectorPosition", 0)
                setAddress(AddressManagerUtils.getAddressData()[i])
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "确认订单"

        //点击了支付
        vb.tvPay.setOnClickListener {
            //判断地址
            vm.mPointsProductInfoData?.let {
                // Only physical items need an address, and -1 is treated as none selected. If no
                // product data is set, the click does nothing.
                if (vm.addRessId == -1 && it.type == 1) {
                    showToast("请选择收货地址")
                    return@setOnClickListener
                }

                //创建一个通用的map 用来接收参数
                val map = LinkedHashMap<String, Any>()
                map["p_id"] = it.id
                // Non-physical items send only p_id.
                if (it.type == 1) {
                    map["add_id"] = vm.addRessId
                }

                vm.buyIntegral(map)
            }
        }

        //点击了添加收货地址
        vb.tvAddaddress.setOnClickListener {
            // Started without the result launcher, so nothing is read back here on return.
            AddressManageAct.start(context)
        }

        //点击了更换收货地址
        vb.flAddress.setOnClickListener {
            AddressManageAct.startForResult(context, startAddressManageAct)
        }
    }

    override fun createObserver() {
        appViewModel.userAccountResult.observe(
            context
        ) { resultState ->
            parseState(resultState, {
                // The payment method list is built from the account balance, and the user's choice
                // is stored as payType.
                vb.rvPaymethod.initPaymentMethod(context, it.balance) { payType ->
                    vm.payType = payType
                }
            })
        }

        vm.payResult.observe(context) { resultState ->
            parseState(resultState, {
                createOrderSuccessful(it)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        //获取商品数据
        val data = bundle?.getSerializable("data") as PointsProductInfoData

        // Must be stored before the pay button is used, since the click handler reads it.
        vm.mPointsProductInfoData = data
        vb.layoutPointscommodity.ivPhoto.loadUrl(context, GlideEngine.getFirstImg(data.banner))
        vb.layoutPointscommodity.tvCommodityName.text = data.name
        // Fees are compared as strings: "0.00" shows the free-shipping text, while "8.00" shows
        // "运费：8.00".
        vb.layoutPointscommodity.tvYunfei.text =
            if (data.courier_fee == "0.00") "包邮" else "运费：${data.courier_fee}"

        //判断是否隐藏+号
        vb.layoutPointscommodity.fuhao1.visib(data.exchange != 1)

        // For example, with price 9.90 and integral 200: exchange 1 gives "200积分", exchange 2
        // gives "9.90 + 200积分", and anything else gives "9.90".
        vb.layoutPointscommodity.tvPrice.text = when (data.exchange) {
            1 -> "${data.integral}积分"
            2 -> "${data.price} + ${data.integral}积分"
            else -> data.price
        }
        vb.tvCouriermPrice.text = if (data.courier_fee == "0.00") "包邮" else "运费：${data.courier_fee}"
        vb.tvJifen.text = "-${data.integral}"
        vb.tvZhifujine.text = data.price
        vb.tvPayPrice.text = data.total_money
        vb.tvPayJifen.text = "${data.integral}"

        // A total of exactly "0.00" hides the method list and forces pay type 5, which
        // createOrderSuccessful treats as an immediate success.
        vb.rvPaymethod.visib(data.total_money != "0.00")

        vm.payType = if (data.total_money == "0.00") 5 else vm.payType

        //如果是实物需要调起地址
        if (data.type == 1) {
            vb.llAddress.visib(true)
            val addressData = AddressManagerUtils.getAddressData()

            //判断是否有收货地址
            if (addressData.isNotEmpty()) {
                //找到默认收货地址的下标
                val indexOf = addressData.indexOfFirst {
                    // status 1 marks the default address.
                    it.status == 1
                }
                //没找到默认收货地址时取第一个
                setAddress(if (indexOf != -1) addressData[indexOf] else addressData[0])
            } else {
                vb.tvAddaddress.visib(true)
            }
        }
    }

    //赋值地址
    private fun setAddress(addressData: AddressListData) {
        vb.tvAddaddress.visib(false)
        vb.flAddress.visib(true)
        // The pay click later sends this id as add_id.
        vm.addRessId = addressData.id
        vb.layoutAddress.apply {
            tvName.text = addressData.name
            tvPhone.text = addressData.phone
            tvAddress.text = "${addressData.area}${addressData.address}"
        }
    }

    /**
     * pay_type is compared as a string, and any value outside these cases does nothing, leaving
     * the screen open.
     */
    internal fun createOrderSuccessful(payData: PayData) {
        //调起微信或者支付宝支付
        when (payData.pay_type) {
            "1" -> {  //调起支付宝
                PayUtils.pullUpZfbPayment(context, payData.ali) {
                    paySuccessful()
                }
            }
            "2" -> {  //调起微信
                PayUtils.pullUpWxPayment(context, payData) {
                    paySuccessful()
                }
            }
            "3", "5" -> {
                paySuccessful()
            }
        }
    }

    private fun paySuccessful() {
        showToast("支付成功")
        // Refreshes userAccountResult so observers see the balance after points or money were
        // spent.
        appViewModel.getUserAccount()
        finish()
    }

    companion object {
        fun start(context: Context, data: PointsProductInfoData) {
            Intent(context, BuyPointsCommdityAct::class.java).run {
                putExtras(IntentUtils.fillIntentArguments(Bundle(), "data" to data))
                // elapsedRealtime is monotonic, so wall-clock changes cannot break the check. For
                // example, a call 300 ms after the last navigation is dropped, while one 500 ms or
                // more later starts the activity and updates lastNavTime.
                val now = SystemClock.elapsedRealtime()
                //开始时间与最后一次点击的时间之差
                val min: Long = now - lastNavTime
                //如果两者的时间间隔在500毫秒内，就判定为多次点击
                if (min >= 500) {
                    lastNavTime = now
                    context.startActivity(this)
                }
            }

        }
    }

}
