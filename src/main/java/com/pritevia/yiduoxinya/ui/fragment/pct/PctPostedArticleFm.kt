/*
 * Shows a consultant's published articles as a paged list, with no approval-status filter.
 * initView hides the status bar, binds the adapter to the RecyclerView and wires paging and item
 * taps. createObserver passes every postedAriticleListData update to loadListData for the shared
 * adapter. lazyLoadData asks the view model for the first page with isRefresh true, and later
 * pages come from the load-more callback with false.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutApprovalstatusRvBinding
import com.pritevia.yiduoxinya.ext.addNewsDynamicHisRecord
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.PctPostedArticleListAdp
import com.pritevia.yiduoxinya.viewmodel.ConsultantPersonalHomepageVM

/**
 * @Description: 个人主页-已发布-文章模块
 */
class PctPostedArticleFm(

) : BaseFragment<ConsultantPersonalHomepageVM, LayoutApprovalstatusRvBinding>() {
    /**
     * Starts empty and is created on first use in initView, so the observer and click handler work
     * on this same instance.
     */
    private val mPctPostedArticleListAdp by lazy { PctPostedArticleListAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        //隐藏切换审核状态栏
        vb.rg.visib(false)

        vb.rv.init(LinearLayoutManager(requireContext()),mPctPostedArticleListAdp).let {
            //设置列表数据加载更多
            mPctPostedArticleListAdp.loadMore { vm.getPostedArticleListData(false) }
            //记录浏览历史并打开详情
            mPctPostedArticleListAdp.setOnItemClickListener { _, _, position ->
                mPctPostedArticleListAdp.data[position].addNewsDynamicHisRecord()
                // The history record is written before the detail screen opens, and both use the
                // item at the tapped position, the second by its id.
                NewsDynamicDetailsAct.start(
                    mPctPostedArticleListAdp.context,
                    mPctPostedArticleListAdp.data[position].id
                )
            }
        }

    }

    override fun createObserver() {
        vm.postedAriticleListData.observe(viewLifecycleOwner){
            it.loadListData(mPctPostedArticleListAdp)
        }
    }


    /**
     * Refresh is true so the first page replaces any earlier list instead of appending to it.
     */
    override fun lazyLoadData() {
        vm.getPostedArticleListData(isRefresh = true)
    }
}
