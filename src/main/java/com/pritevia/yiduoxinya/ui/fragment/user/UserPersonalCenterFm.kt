/*
 * Builds the user's personal-center screen: a profile header, an account summary and a list of
 * entries that each open another activity, most of them only after the isLogin check passes.
 * initView sets the layout offsets, which entries are visible and all click handlers once.
 * createObserver connects three streams: the fragment's own view model supplies the agreement
 * content behind the WeChat dialog, and the shared appViewModel supplies account and profile data.
 * onResume refreshes the account or resets the header to a logged-out state, and re-requests the
 * agreement if the last attempt failed. The WeChat dialog is shown only after storage permission
 * is granted, either directly or on return through onActivityResult.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.BalanceData
import com.pritevia.yiduoxinya.data.storage.UserInforStorageBean
import com.pritevia.yiduoxinya.databinding.FmUserPersonalcenterBinding
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.requestStorePermissions
import com.pritevia.yiduoxinya.ext.setMargin
import com.pritevia.yiduoxinya.ext.setViewLayoutParams
import com.pritevia.yiduoxinya.ext.shareImgToWechat
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.swipeChangeBgColor
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.AccountDetailsAct
import com.pritevia.yiduoxinya.ui.activity.AppSetAct
import com.pritevia.yiduoxinya.ui.activity.ContactCustomerServiceAct
import com.pritevia.yiduoxinya.ui.activity.FeedBackAct
import com.pritevia.yiduoxinya.ui.activity.IdentitySwitchingAct
import com.pritevia.yiduoxinya.ui.activity.MyAccountAct
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct
import com.pritevia.yiduoxinya.ui.activity.user.ApplyTobePctAct
import com.pritevia.yiduoxinya.ui.activity.user.BuyVipAct
import com.pritevia.yiduoxinya.ui.activity.user.InviteFriendsAct
import com.pritevia.yiduoxinya.ui.activity.user.ParentCertificationAct
import com.pritevia.yiduoxinya.ui.activity.user.PointsSignAct
import com.pritevia.yiduoxinya.ui.activity.user.UserBrowsingHistoryAct
import com.pritevia.yiduoxinya.ui.activity.user.UserBuyCourseListAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCollectAct
import com.pritevia.yiduoxinya.ui.activity.user.UserEditBaseInfoAct
import com.pritevia.yiduoxinya.ui.activity.user.UserFocusPctListAct
import com.pritevia.yiduoxinya.ui.activity.user.UserPsychologicalTestResultsAct
import com.pritevia.yiduoxinya.ui.dialog.WxGZHDialog
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.pritevia.yiduoxinya.viewmodel.UserPersonalCenterVM

class UserPersonalCenterFm :
    BaseFragment<UserPersonalCenterVM, FmUserPersonalcenterBinding>() {

    /**
     * Stays null until an agreement request succeeds, so every show() call is null-safe and does
     * nothing before then.
     */
    var mWxGZHDialog: WxGZHDialog? = null

    /**
     * Set by the agreement error callback and cleared in onResume just before the request is sent
     * again.
     */
    private var mAgreementRetryPending = false

    override fun initView(savedInstanceState: Bundle?) {
       // Computed once; each scroll event passes this 100dp pixel distance and the current scrollY
       // to swipeChangeBgColor, which recolours tobView.
       val  dp100=PriteviaUtils.dip2px(requireActivity(),100.0f)
        vb.nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            swipeChangeBgColor(dp100, scrollY,vb.tobView)
        })
        // Offsets are stacked on the status bar height; for example, a height of 24 gives the top
        // bar a height of 69 and the header a top margin of 24 + 45 + 18 = 87.
        vb.rlTopview.setMargin(top = CacheUtils.statusHeight.toFloat())
        vb.tobView.setViewLayoutParams(nHeight = (CacheUtils.statusHeight + 45).toFloat())
        vb.ivHeader.setMargin(top = CacheUtils.statusHeight + 45 + 18f)

        // These six entries are visible only when putshelStatus equals 1; any other value hides
        // them for the life of this view.
        vb.llCwzxs.visib(CacheUtils.putshelStatus==1)
        vb.llZxdd.visib(CacheUtils.putshelStatus==1)
        vb.ivSwitch.visib(CacheUtils.putshelStatus==1)
        vb.tvIntegral.visib(CacheUtils.putshelStatus==1)
        vb.ivParent.visib(CacheUtils.putshelStatus==1)
        vb.llJzjf.visib(CacheUtils.putshelStatus == 1)

        vb.ivSet.setOnClickListener {
            isLogin {
                AppSetAct.start(requireActivity())
            }
        }

        // Has no login check, and finishes the host activity right after starting the switch
        // screen.
        vb.ivSwitch.setOnClickListener {
            IdentitySwitchingAct.start(requireActivity())
            requireActivity().finish()
        }
        vb.ivParent.setOnClickListener {
            // The parent check runs before the login check, so an already certified user gets the
            // toast without passing through isLogin.
            if (LoginUtils.userIsParent()) {
                showToast("您已经认证过")
            } else {
                isLogin {
                    ParentCertificationAct.start(requireContext())
                }
            }
        }
        // Same branching as the llJzjf handler below; change both together.
        vb.tvIntegral.setOnClickListener {
            isLogin {
                if (LoginUtils.userIsParent()){
                    PointsSignAct.start(requireActivity())
                }else{
                    showUniversalDialogExt("积分中心仅对已认证家长开放", rightText = "去认证", rightClick = {
                        ParentCertificationAct.start(requireContext())
                    })
                }
            }
        }
        vb.tvYaoqinghaoyou.setOnClickListener {
            isLogin {
                InviteFriendsAct.start(requireActivity())
            }
        }
        vb.ivHeader.setOnClickListener {
            isLogin {
                UserEditBaseInfoAct.start(requireActivity())
            }
        }
        vb.llBaseinfo.setOnClickListener {
            isLogin {
                UserEditBaseInfoAct.start(requireActivity())
            }
        }

        vb.tvGuanzhu.setOnClickListener {
            isLogin {
                UserFocusPctListAct.start(requireActivity())
            }
        }
        vb.clBalanace.setOnClickListener {
            isLogin {
                MyAccountAct.start(requireActivity())
            }
        }
        vb.llZxdd.setOnClickListener {
            isLogin {
                ConsultationOrderAct.start(requireActivity())
            }
        }
        vb.llWdpc.setOnClickListener {
            isLogin {
                UserPsychologicalTestResultsAct.start(requireActivity())
            }
        }
        vb.llWdkc.setOnClickListener {
            isLogin {
                UserBuyCourseListAct.start(requireActivity())
            }
        }
        vb.llJzjf.setOnClickListener {
            isLogin {
                if (LoginUtils.userIsParent()){
                    PointsSignAct.start(requireActivity())
                }else{
                    showUniversalDialogExt("积分中心仅对已认证家长开放", rightText = "去认证", rightClick = {
                        ParentCertificationAct.start(requireContext())
                    })
                }
            }
        }
        vb.llZhmx.setOnClickListener {
            isLogin {
                AccountDetailsAct.start(requireActivity())
            }
        }
        vb.llGzgzh.setOnClickListener {
        // Unlike most entries this has no login gate, and the permission error callback is empty;
        // a denial that sends the user to settings is handled in onActivityResult.
        context?.let {
            it.requestStorePermissions(permissionsObtionSuccess = {
                mWxGZHDialog?.show()
            }, permissionsObtionError = {

            })
        }
        }
        vb.llLxkf.setOnClickListener {
            isLogin {
                ContactCustomerServiceAct.start(requireActivity())
            }
        }
        vb.llWdsc.setOnClickListener {
            isLogin {
                UserCollectAct.start(requireActivity())
            }
        }
        // Browsing history opens without a login check.
        vb.llLlls.setOnClickListener {
            UserBrowsingHistoryAct.start(requireActivity())
        }
        vb.llCwzxs.setOnClickListener {
            isLogin {
                ApplyTobePctAct.start(requireActivity())
            }
        }
        vb.llYjfk.setOnClickListener {
            isLogin {
                FeedBackAct.start(requireActivity())
            }
        }
        vb.ivBuyVip.setOnClickListener {
            isLogin {
                BuyVipAct.start(requireActivity())
            }
        }
    }

    override fun createObserver() {
        vm.agreementResult.observe(viewLifecycleOwner) {
            // On failure the same agreement request is sent again on the next resume, so
            // mWxGZHDialog is only built from a successful result and stays null until then.
            parseState(it, { data ->
                mWxGZHDialog = WxGZHDialog(requireActivity(), data.content, { shareImgToWechat(data.content) })
            }, {
                mAgreementRetryPending = true
            })
        }

        // Only the success branch is handled, so a failed account request leaves the previously
        // shown values in place.
        appViewModel.userAccountResult.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                setUserAccount(data)
            })
        }

        // The profile bean arrives directly, without parseState, so every emission overwrites the
        // header.
        appViewModel.userInforResult.observe(viewLifecycleOwner) {
            setUserInfor(it)
        }
    }

    /**
     * Fetches the same agreement as the retry in onResume. Its content feeds the
     * dialog and the WeChat image share.
     */
    override fun lazyLoadData() {
        vm.getAgreementData(7)
    }

    /**
     * Runs on every return to this fragment, so the balance refreshes after screens such as
     * MyAccountAct close. The logged-out branch only resets views and requests nothing.
     */
    override fun onResume() {
        super.onResume()
        if (!LoginUtils.isLogin()){
            userNoLogin()
        }else{
            appViewModel.getUserAccount()
        }
        // The flag is cleared before the request, so a new failure sets it again and triggers
        // another retry on the next resume.
        if (mAgreementRetryPending) {
            mAgreementRetryPending = false
            vm.getAgreementData(7)
        }
    }

    /**
     * Fills the header from the profile bean and re-shows the views that userNoLogin hid.
     */
    private   fun setUserInfor(data: UserInforStorageBean){
        vb.tvNickname.text=data.name
        vb.ivHeader.loadUrl(requireActivity(),data.thumbnail,R.mipmap.no_login_header)
        vb.tvHuozan.text="获赞："+data.praise
        vb.tvGuanzhu.text="关注："+data.follow

        vb.llInfor.visib(true)
        vb.ivVip.visib(true)
        // Both badges depend on LoginUtils rather than on the bean, so they reflect whatever
        // LoginUtils reports at the time this runs.
        vb.ivParent.setImageResource(if (LoginUtils.userIsParent()) R.mipmap.parent_vip_icon else R.mipmap.parent_icon)
        vb.ivVip.setImageResource(if (LoginUtils.ifVip()) R.mipmap.is_vip else R.mipmap.is_no_vip)

        // When putshelStatus is not 1, ivSwitch stays hidden as initView left it; otherwise the
        // stored MMKV flag decides.
        if (CacheUtils.putshelStatus == 1) {
            vb.ivSwitch.visib(MmkvUtils.getBoolean("identityswitching_isopen"))
        }

        // For a partner whose partner field is "A", the label reads "A区合伙人".
        if (LoginUtils.ifPartner()) {
            vb.tvPartenr.visib(true)
            vb.tvPartenr.text=data.partner+"区合伙人"
        } else {
            vb.tvPartenr.visib(false)
        }
    }
    /**
     * Called from the account observer; balance is shown as its toString, while integral and total
     * are prefixed with their labels.
     */
    internal fun setUserAccount(data: BalanceData){
        vb.tvIntegral.text="积分："+data.integral
        vb.tvYuprice.text=data.balance.toString()
        vb.tvLeiprice.text="累计金额："+data.total
    }

    /**
     * Restores the placeholder header and zero amounts; the visibility that initView set for
     * ivParent and tvIntegral is left unchanged.
     */
    private fun userNoLogin() {
        vb.tvNickname.text=  "未登录"

        vb.ivVip.visib(false)
        vb.ivHeader.setImageResource(R.mipmap.no_login_header)
        vb.ivSwitch.visib(false)
        vb.tvPartenr.visib(false)
        vb.llInfor.visib(false)
        vb.tvYuprice.text= "0.00"
        vb.tvLeiprice.text="累计金额：0.00"

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reached when the user comes back from the permission request that XXPermissions started,
        // so storage access is checked again instead of relying on the earlier callback.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            //这时需要再次判断权限
            val b = XXPermissions.isGranted(context, Permission.Group.STORAGE)
            if (b) {
                // If the agreement has not loaded yet, the dialog is still null and nothing is
                // shown even though permission is granted.
                mWxGZHDialog?.show()
            } else {
                showToast("使用此功能需要文件读写权限，请到设置页面手动授予权限")
            }
        }

    }
}
