/*
 * Shows a personal center screen with two three-column grids of function entries, a profile header
 * and an account balance panel. initView binds both grids to lists prebuilt in vm and attaches
 * click handlers; the other-services grid routes a tap by matching the tapped item's functionName
 * text, so an item whose label matches no branch does nothing. createObserver fills the header and
 * balance from appViewModel results and builds the follow dialog from vm's agreement result.
 * onResume requests the account every time, but reissues the agreement request only after a failed
 * one.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.BalanceData
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.databinding.FmPctPersonalCenterBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.shareImgToWechat
import com.pritevia.yiduoxinya.ui.activity.AboutPriteviaAct
import com.pritevia.yiduoxinya.ui.activity.AppSetAct
import com.pritevia.yiduoxinya.ui.activity.ContactCustomerServiceAct
import com.pritevia.yiduoxinya.ui.activity.FeedBackAct
import com.pritevia.yiduoxinya.ui.activity.IdentitySwitchingAct
import com.pritevia.yiduoxinya.ui.activity.MyAccountAct
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct
import com.pritevia.yiduoxinya.ui.activity.pct.CourseRecordAct
import com.pritevia.yiduoxinya.ui.activity.pct.CurriculumDealRecordAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctNewsHistoryAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctOrderListAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctReleasedNewsDynamicAct
import com.pritevia.yiduoxinya.ui.adapter.PctFunctionListAdp
import com.pritevia.yiduoxinya.ui.dialog.WxGZHDialog
import com.pritevia.yiduoxinya.viewmodel.PctPeronalCenterVM

class PctPersonalCenterFm : BaseFragment<PctPeronalCenterVM, FmPctPersonalCenterBinding>() {

    /**
     * Starts empty; initView fills it from vm.zxddFunData, and the order-list click handler reads
     * its data by the tapped position.
     */
    private val mPctZxddFunctionListAdp by lazy { PctFunctionListAdp(arrayListOf()) }

    private val mPctQtfwFunctionListAdp by lazy { PctFunctionListAdp(arrayListOf()) }

    /**
     * Stays null until an agreement request succeeds, so it is created only by the agreement
     * observer.
     */
    var mWxGZHDialog: WxGZHDialog? = null

    /**
     * Set only by the agreement failure branch and consumed in onResume, so each failure leads to
     * at most one retry on the next resume.
     */
    private var mAgreementRetryPending = false


    override fun initView(savedInstanceState: Bundle?) {
        //初始化咨询订单列表
        vb.ilZxdd.rcZxdd.init(GridLayoutManager(context, 3), mPctZxddFunctionListAdp)

        vb.ilZxdd.tvLookmore.setOnClickListener {
            ConsultationOrderAct.start(requireActivity())
        }
        //跳转更换身份的界面
        vb.flSwitch.setOnClickListener {
            IdentitySwitchingAct.start(requireActivity())
            // Finishing after the start call takes the host activity out of the back stack, so
            // going back from the switching screen does not return here.
            requireActivity().finish()
        }
        //我的账户操作
        vb.layoutPctZhye.clBalanace.setOnClickListener {
            MyAccountAct.start(requireActivity())
        }
        //应用设置界面
        vb.flSet.setOnClickListener {
            AppSetAct.start(requireActivity())
        }

        //初始化其他服务列表
        vb.ilQtfw.rvQtfw.init(GridLayoutManager(context, 3),mPctQtfwFunctionListAdp)

        //提交数据
        mPctZxddFunctionListAdp.setList(vm.zxddFunData)
        // Lists are submitted after both grids are bound, and the click handlers are attached on
        // the next step, before any tap can reach them.
        mPctQtfwFunctionListAdp.setList(vm.qtfwFunData)


        adpterClickOperate()

    }

    override fun lazyLoadData() {
        // First agreement request for this fragment; later ones come only from onResume after a
        // failure.
        vm.getAgreementData(7)

    }


    /**
     *  Description://adp的点击事件操作
     */
    private fun adpterClickOperate() {
        //订单列表的点击事件操作，
        mPctZxddFunctionListAdp.setOnItemClickListener { adapter, view, position ->
            PctOrderListAct.start(
                requireActivity(),
                mPctZxddFunctionListAdp.data[position].functionName
            )
        }

        //其他服务的点击事件操作
        mPctQtfwFunctionListAdp.setOnItemClickListener { adapter, view, position ->
            when ((adapter.data[position] as FunctionDataBean).functionName) {
                "意见反馈" -> {
                    FeedBackAct.start(requireActivity())
                }

                "关于我们" -> {
                    AboutPriteviaAct.start(requireActivity())
                }

                "联系客服" -> {
                    ContactCustomerServiceAct.start(requireActivity())
                }

                "课程记录" -> {
                    CourseRecordAct.start(requireActivity())
                }

                "浏览记录" -> {
                    PctNewsHistoryAct.start(requireActivity())
                }

                "我的动态" -> {
                    PctReleasedNewsDynamicAct.start(requireActivity())
                }

                "关注公众号" -> {
                    // Because of the safe call, tapping this entry before the agreement has loaded
                    // shows nothing.
                    mWxGZHDialog?.show()
                }

                "成交记录" -> {
                    CurriculumDealRecordAct.start(requireActivity())
                }


                else -> {

                }
            }
        }
    }


    override fun createObserver() {
        appViewModel.userAccountResult.observe(viewLifecycleOwner, Observer { resultState ->

            parseState(resultState, { balanceData ->
                setBalance(balanceData)
            }, {
                // On failure the balance views keep their values; the next resume requests the
                // account again, and success fills the balance views.
            })
        })

        //观察返回的用户信息
        appViewModel.pctInforResult.observe(viewLifecycleOwner, Observer {
            setInfo(it)
        })

        // Each success replaces the dialog with a new one built from the returned content.
        vm.agreementResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                //回调需要关注的协议，把微信公众号的二维码显示操作
                mWxGZHDialog =
                    WxGZHDialog(requireActivity(), it.content) {
                        shareImgToWechat(it.content)
                    }
            }, {
                // On failure the same agreement request is issued again on the next resume.
                mAgreementRetryPending = true
            })


        })


    }


    private fun setInfo(pctInfoData: PctInfoStorageBean) {
        // When the fragment has no context the image is skipped, while the name and counters below
        // still update.
        context?.let { vb.ivHeader.loadUrl(it, pctInfoData.photo) }
        vb.tvNickname.text = pctInfoData.name
        // A praise value of 12 shows as 获赞：12; follow is formatted the same way on the next line.
        vb.tvPraise.text = "获赞：${pctInfoData.praise}"
        vb.tvFollow.text = "粉丝：${pctInfoData.follow}"
    }


    fun setBalance(balanceData: BalanceData) {
        vb.layoutPctZhye.tvYuprice.text = balanceData.balance.toString()
        // The balance is shown through toString with no prefix, while the total gets a ¥ prefix;
        // for example, a total of 30.5 shows as 累计金额：¥30.5.
        vb.layoutPctZhye.tvLeiprice.text = "累计金额：¥${balanceData.total}"
    }


    override fun onResume() {
        super.onResume()

        // Issued on every resume, so the balance panel refreshes each time the screen comes back
        // into view.
        appViewModel.getUserAccount()
        if (mAgreementRetryPending) {
            // Cleared before the call so that a new failure can set it again for the following
            // resume.
            mAgreementRetryPending = false
            vm.getAgreementData(7)
        }
    }


}
