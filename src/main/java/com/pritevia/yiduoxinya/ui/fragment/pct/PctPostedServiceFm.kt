/*
 * Shows the consultant's published consulting services in a single list. lazyLoadData requests the
 * data, and the observer hands every serviceListResult update to loadListData for the adapter.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.RecyclerviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ui.adapter.PctSerciceAdp
import com.pritevia.yiduoxinya.viewmodel.ConsultingServicesActVm

/**
 * @Description: 个人主页-已发布-咨询服务
 */
class PctPostedServiceFm : BaseFragment<ConsultingServicesActVm, RecyclerviewBinding>() {

    private val mPctSerciceAdp by lazy { PctSerciceAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化列表
        vb.rv.init(LinearLayoutManager(requireContext()),mPctSerciceAdp)

    }

    override fun createObserver() {
        vm.serviceListResult.observe(viewLifecycleOwner){
            it.loadListData(mPctSerciceAdp)
        }
    }


    override fun lazyLoadData() {
        // No refresh flag is passed and no load-more is wired, so the list holds only what this
        // call posts.
        vm.getServiceList()
    }
}
