/*
 * Shows the course browsing history in a vertical list, filling its adapter from course data held
 * in a view model shared with the host activity.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.RecyclerviewBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.setListData
import com.pritevia.yiduoxinya.ui.adapter.SingleRowCourseListAdp
import com.pritevia.yiduoxinya.viewmodel.UserBrowsingHistoryVM

/**
 *  文件夹: 我的 -> 课程浏览历史记录
 * */
class UserHistoryCourseFm : BaseFragment<BaseViewModel, RecyclerviewBinding>() {

    /**
     * Scoped to the activity, so this is the same instance as any other fragment of that activity
     * gets when it asks for this type.
     */
    private val mUserBrowsingHistoryVM: UserBrowsingHistoryVM by activityViewModels()
    /**
     * Lazy, so whichever of initView or createObserver touches it first creates it, and both then
     * work on one adapter.
     */
    private val mCourseListAdp: SingleRowCourseListAdp by lazy { SingleRowCourseListAdp(arrayListOf(), "COLLECT") }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(requireActivity()), mCourseListAdp)
        mCourseListAdp.indexDetailis()
    }

    override fun createObserver() {
        mUserBrowsingHistoryVM.historyCourseData.observe(viewLifecycleOwner, Observer {
            mCourseListAdp.setListData(it)
        })
    }

    override fun lazyLoadData() {}
}
