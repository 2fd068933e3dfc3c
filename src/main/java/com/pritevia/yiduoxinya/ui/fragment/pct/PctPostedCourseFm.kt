/*
 * Lists a consultant's published courses and lets the user filter them by approval status.
 * Choosing a status stores a status code on the shared view model and reloads from the first page.
 * Load-more then fetches further pages under that same code. Every postedCourseListData update is
 * handed to loadListData for the adapter.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutApprovalstatusRvBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.setApprovalStatusCheckedClickListener
import com.pritevia.yiduoxinya.ui.adapter.CourseListHorizontalLayoutAdp
import com.pritevia.yiduoxinya.viewmodel.ConsultantPersonalHomepageVM

/**
 * @Description: 个人主页-已发布-课程模块
 */
class PctPostedCourseFm : BaseFragment<ConsultantPersonalHomepageVM, LayoutApprovalstatusRvBinding>() {

    private val mCourseListHorizontalLayoutAdp by lazy { CourseListHorizontalLayoutAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化列表
        vb.rv.init(LinearLayoutManager(requireContext()),mCourseListHorizontalLayoutAdp)
        //初始化审核状态
        vb.rg.setApprovalStatusCheckedClickListener { pageType ->
            mCourseListHorizontalLayoutAdp.pageType = pageType
            //按选中的状态名换算课程状态码
            vm.courseStatus = (
                when (pageType) {
                    "审核中" -> 0
                    "已下架" -> 3
                    "已发布" -> 1
                    else -> 1
                }
            )
            // courseStatus must be set before this call so the refreshed first page uses the new
            // filter; for example, choosing 已下架 sets 3 and then reloads.
            vm.getPostedCourseListData(isRefresh = true)
        }

        // Passing false asks for the next page under whatever courseStatus was last set.
        mCourseListHorizontalLayoutAdp.loadMore { vm.getPostedCourseListData(false) }


    }

    override fun createObserver() {
        vm.postedCourseListData.observe(viewLifecycleOwner){
            it.loadListData(mCourseListHorizontalLayoutAdp)
        }
    }

    override fun lazyLoadData() {
        // This first load runs before any status is picked, so it uses the view model's current
        // courseStatus.
        vm.getPostedCourseListData(true)
    }
}
