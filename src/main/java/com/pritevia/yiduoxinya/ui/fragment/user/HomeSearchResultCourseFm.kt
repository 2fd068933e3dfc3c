/*
 * Lists psychology courses that match the search keyword in a two-column grid. The keyword comes
 * from the activity-scoped HomeSearchVM, the same source the consultant results fragment observes,
 * so both react to one search. Each keyword is cached and starts a first-page request.
 * Pull-to-refresh repeats that request, and load-more fetches the next page with the cached
 * keyword. Results from psychologicalCourseResult reach the adapter through loadListData.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.CourseListAdp
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.SpacesItemDecoration
import com.pritevia.yiduoxinya.viewmodel.HomeSearchVM
import com.pritevia.yiduoxinya.viewmodel.PsychologyCourseHomeVM

class HomeSearchResultCourseFm : BaseFragment<PsychologyCourseHomeVM, LayoutRecycleviewBinding>() {

    private val mHomeSearchVM: HomeSearchVM by activityViewModels()

    /**
     * Empty until HomeSearchVM emits a keyword, so an earlier refresh searches with an empty
     * string.
     */
    private var keyWords = ""

    private val mCourseListAdp: CourseListAdp by lazy {
        CourseListAdp(mutableListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            refresh.init { requestData(true, keyWords) }
            // The spacing is 12dp converted to pixels for the screen density, and the 2 matches
            // the grid's span count.
            rv.addItemDecoration(SpacesItemDecoration(2, PriteviaUtils.dip2px(requireActivity(), 12f).toInt(), true))
            rv.init(GridLayoutManager(requireActivity(), 2), mCourseListAdp)
            mCourseListAdp.loadMore { requestData(false, keyWords) }
            mCourseListAdp.indexDetailis()
        }
    }


    override fun lazyLoadData() {

    }

    override fun createObserver() {
        vm.psychologicalCourseResult.observe(viewLifecycleOwner) {
            loadListData(it, mCourseListAdp, vb.refresh)
        }
        // LiveData hands a new observer its current value, so the search runs again whenever the
        // view is recreated.
        mHomeSearchVM.keyword.observe(viewLifecycleOwner) {
            keyWords = it
            requestData(true, keyWords)
        }
    }

    //请求列表数据 isFresh 是否刷新
    private fun requestData(isFresh: Boolean,keyWords: String) {
        // The keyword is passed as the keyword argument, while the consultant search passes it as
        // name.
        vm.getPsychologyCourseListData(isFresh,keyword = keyWords)
    }
}
