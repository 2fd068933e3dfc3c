/*
 * Screen for buying a VIP membership. loadData shows the VIP info page and requests the plan,
 * whose observer fills in vm.vid, vm.price and the button text. The first tap on the buy button
 * slides up the payment panel, and a second tap buys if the agreement is checked. The payResult
 * observer hands the order to createOrderSuccessful, which picks the payment route and ends in
 * paySuccessful.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.databinding.ActBuyVipBinding
import com.pritevia.yiduoxinya.ext.clickState
import com.pritevia.yiduoxinya.ext.click
import com.pritevia.yiduoxinya.ext.initPaymentMethod
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.startAlphaAnimator
import com.pritevia.yiduoxinya.ext.startTranslationYAnimator
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.dialog.BuyVipSuccessfulDialog
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.viewmodel.BuyVipVM

class BuyVipAct : BaseActivity<BuyVipVM, ActBuyVipBinding>() {
	companion object {
		fun start(context: Context) {
			val intent = Intent(context, BuyVipAct::class.java)
			val time = SystemClock.elapsedRealtime()
			// Navigation within 500 ms of the shared lastNavTime is dropped: a call at 10300 after
			// one at 10000 is ignored, but one at 10500 opens the screen.
			if (time >= lastNavTime + 500) {
				lastNavTime = time
				context.startActivity(intent)
			}
		}
	}

	override fun initView(savedInstanceState: Bundle?) {
		vb.run {
			layoutTitle.tvTitle.text = "钻石会员"
			layoutTitle.ivBack.setOnClickListener {
				finish()
			}
			bgview.setOnClickListener {
				closeTimeSelector()
			}
			//平台注册协议勾选
			layoutRegistrationAgreement.click(this@BuyVipAct.context)
			tvBuyVip.setOnClickListener {
				// The flag records whether the panel is open, so a tap either reveals the panel or
				// places the order.
				if (vm.anmationIfShow) {
					if (clickState) {
						// vid is set by the VIP info observer in createObserver.
						vm.buyVip(vm.vid)
					} else {
						(this@BuyVipAct).showToast("请勾选平台注册协议")
					}
				} else {
					// The flag is set before animating, so the next tap takes the buy branch.
					vm.anmationIfShow = true
					bgview.startAlphaAnimator(true)
					llBuyVip.startTranslationYAnimator(true)
				}

			}
		}

	}

	override fun createObserver() {
		appViewModel.userAccountResult.observe(this, Observer { resultState ->
			parseState(resultState, {
				// The payment list is rebuilt with the current balance on each account result, and
				// the chosen type is kept in vm.payType.
				vb.rvPaymethod.initPaymentMethod(context, it.balance) {
					vm.payType = it
				}
			})

		})
		vm.mVipInfoDataResultData.observe(context, Observer { resultState ->
			parseState(resultState, { vipInfoData ->
				vm.vid = vipInfoData.id.toString()
				vm.price = vipInfoData.price
				vb.tvBuyVip.text =
					"确认开通VIP（仅需${vipInfoData.price}元/${vipInfoData.type}）"
			})
		})
		vm.payResult.observe(context, Observer { resultState ->
			parseState(resultState, { payData ->
				createOrderSuccessful(payData)
			}, {
				showToast(it.errorMsg)
			})
		})
		appViewModel.userInforResult.observe(context, Observer {
			// The bottom view is hidden once the user is a VIP.
			vb.bottomView.visib(!LoginUtils.ifVip())
		})
	}

	override fun loadData() {
		vb.webview.loadUrl(WebUrl.getVipInfo())
		vm.getVipInfo()
	}

	//生成支付订单成功
	 fun createOrderSuccessful(payData: PayData) {
		// A pay_type other than "1", "2" or "3" does nothing.
		when (payData.pay_type) {
			"1" -> {
				//跳转支付宝支付
				PayUtils.pullUpZfbPayment(this, payData.ali) {
					paySuccessful()
				}
			}
			"2" -> {
				//跳转微信支付
				PayUtils.pullUpWxPayment(this, payData) {
					paySuccessful()
				}
			}
			"3" -> {
				//余额支付
				paySuccessful()
			}
		}
	}

	private var mBuyVipSuccessfulDialog: BuyVipSuccessfulDialog? = null
	private fun paySuccessful() {
		// Refetching the account fires the userAccountResult observer, which rebuilds the payment
		// list with the new balance.
		appViewModel.updateVip(1)
		appViewModel.getUserAccount()
		showToast("VIP购买成功")


		// The dialog is built once and reused on later purchases.
		if (mBuyVipSuccessfulDialog == null) {
			mBuyVipSuccessfulDialog =
				BuyVipSuccessfulDialog(context)
		}
		mBuyVipSuccessfulDialog?.show()
	}

	private fun closeTimeSelector() {
		// Resetting the flag makes the next buy tap reopen the panel instead of buying.
		vm.anmationIfShow = false
		vb.run {
			llBuyVip.startTranslationYAnimator(false)
			bgview.startAlphaAnimator(false)
		}
	}
}
