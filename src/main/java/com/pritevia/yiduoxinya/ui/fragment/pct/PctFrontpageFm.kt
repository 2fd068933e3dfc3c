/*
 * Shows a home page with a three-column grid of function entries, a block of four counts and a
 * header with a photo and a name. initView sets up the grid and the click handlers. createObserver
 * subscribes to two LiveData on vm and to the shared appViewModel profile. lazyLoadData asks vm to
 * build the function list and request page data, and the results reach the views only through
 * those observers. Tapping a grid item opens an activity chosen by the item's label text.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.pct.PctConSultantData
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.databinding.FmPctFrontpageBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ui.activity.AccountDetailsAct
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicHomeAct
import com.pritevia.yiduoxinya.ui.activity.WebViewAct
import com.pritevia.yiduoxinya.ui.activity.pct.AdvisoryServiceSwitchAct
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctAllEvaluationListAct
import com.pritevia.yiduoxinya.ui.activity.pct.PersonalHomepageAct
import com.pritevia.yiduoxinya.ui.activity.pct.PlatformRulesAct
import com.pritevia.yiduoxinya.ui.adapter.PctFrontpageFunctionListAdp
import com.pritevia.yiduoxinya.viewmodel.PctFrontPageVM

class PctFrontpageFm : BaseFragment<PctFrontPageVM, FmPctFrontpageBinding>() {

    /**
     * Starts with an empty list and gets its items only when the cygnFunData observer calls
     * setList.
     */
    private val mPctFrontpageFunctionCygnListAdp: PctFrontpageFunctionListAdp by lazy {
        PctFrontpageFunctionListAdp(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The span count of 3 puts three function entries on each row.
        vb.cygn.rvCygn.init(GridLayoutManager(context, 3),
            mPctFrontpageFunctionCygnListAdp)
        vb.baseinfo.tvPct.setOnClickListener { PersonalHomepageAct.start(requireActivity()) }
        vb.llXszn.setOnClickListener {
            // Opens the guide page in the in-app web view, using WebUrl.xinshouzhinan and a fixed
            // title string.
            WebViewAct.start(requireActivity(), WebUrl.xinshouzhinan, "新手指南")
        }
        adapterClickOperate()
    }

    private fun adapterClickOperate() {
        // 常用功能
        mPctFrontpageFunctionCygnListAdp.setOnItemClickListener { adapter, _, position ->
            with(adapter.data[position] as FunctionDataBean) {
                // The match is on the exact functionName text, so labels supplied by the view
                // model must equal these strings. An item with any other label does nothing when
                // tapped, and a non-FunctionDataBean item in the adapter would throw on the cast.
                when (functionName) {
                    "咨询服务" -> {
                        AdvisoryServiceSwitchAct.start(requireActivity())
                    }
                    "咨询订单" -> {
                        ConsultationOrderAct.start(requireActivity())
                    }
                    "平台规则" -> {
                        PlatformRulesAct.start(requireActivity())
                    }
                    "我的评价" -> {
                        PctAllEvaluationListAct.start(requireActivity())
                    }
                    "账户明细" -> {
                        AccountDetailsAct.start(requireActivity())
                    }
                    "资讯动态" -> {
                        NewsDynamicHomeAct.start(requireActivity())
                    }
                }
            }
        }
    }

    override fun createObserver() {
        with(vm) {
            cygnFunData.observe(viewLifecycleOwner) {
                // setList replaces the whole adapter content, so each new emission redraws the
                // grid rather than appending to it.
                mPctFrontpageFunctionCygnListAdp.setList(it as MutableList<FunctionDataBean>?)
            }
            // Only a successful state reaches setData, because no error handler is passed to
            // parseState.
            pctConSultantDataResult.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { setData(it) })
            }
        }
        // appViewModel is shared across screens, so any new profile posted there also refreshes
        // this header.
        appViewModel.pctInforResult.observe(viewLifecycleOwner) { setPctInfo(it) }
    }

    override fun lazyLoadData() {
        with(vm) {
            // 获取常用功能
            setFunctionData()
            // 获取页面展示数据
            requestPageData()
        }
    }


    /**
     * 设置数据
     */
    private fun setData(pctConSultantData: PctConSultantData) {
        with(vb.layoutPcthomeGzt) {
            // Each count is turned into text with toString, so a value of 0 shows as "0".
            tvZixunnumber.text = pctConSultantData.consulting_sum.toString()
            tvKechengchengjiao.text = pctConSultantData.curriculum_sum.toString()
            tvDaizixun.text = pctConSultantData.consulting_num.toString()
            tvCurrentKccj.text = pctConSultantData.curriculum_num.toString()
        }
    }

    private fun setPctInfo(pctInfoData: PctInfoStorageBean) {
        with(vb.baseinfo) {
            // The image is loaded only while a context exists, which guards against a callback
            // arriving after the fragment is detached. The name is still set in that case.
            context?.let { ivHeader.loadUrl(it, pctInfoData.photo) }
            tvPctname.text = pctInfoData.name
        }
    }

}
