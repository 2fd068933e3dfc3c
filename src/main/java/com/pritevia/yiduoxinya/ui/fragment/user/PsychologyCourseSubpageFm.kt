/*
 * Lists psychology courses of one category in a two-column grid that pages with load-more but has
 * no pull-to-refresh. The first lazy load and any outside call to refreshData request data with
 * true, and load-more requests with false. Each psychologicalCourseResult emission goes to
 * loadListData without a refresh layout.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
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
import com.pritevia.yiduoxinya.viewmodel.PsychologyCourseHomeVM

class PsychologyCourseSubpageFm() :
    BaseFragment<PsychologyCourseHomeVM, LayoutRecycleviewBinding>() {
    constructor(typeId: String) : this() { arguments = Bundle().apply { putString("typeId", typeId) } }
    /**
     * The !! makes this access throw when typeId was never put into the arguments, as happens when
     * the empty constructor is used on its own.
     */
    private val typeId get() = requireArguments().getString("typeId")!!

    //子页面课程适配器
    private val mCourseListAdp: CourseListAdp by lazy {
        CourseListAdp(ArrayList(), true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The first argument 2 matches the grid's span count below, and the spacing is 12dp
        // converted to pixels for this screen.
        vb.rv.addItemDecoration(
            SpacesItemDecoration(
                2,
                PriteviaUtils.dip2px(requireActivity(), 12f).toInt(),
                true
            )
        )
        vb.rv.init(GridLayoutManager(context, 2), mCourseListAdp)
        // Turning the refresh layout off leaves refreshData and lazyLoadData as the only paths
        // that request with true.
        vb.refresh.isEnabled = false
        mCourseListAdp.apply {
            loadMore {
                vm.getPsychologyCourseListData(false, typeId)
            }
            //课程 Item
            indexDetailis()
        }
    }

    override fun createObserver() {
        vm.psychologicalCourseResult.observe(viewLifecycleOwner) {
            loadListData(it, mCourseListAdp)
        }
    }

    override fun lazyLoadData() {
        refreshData()
    }

    /**
     * Public entry that reloads the first page for this typeId from outside the fragment.
     */
    fun refreshData() {
        vm.getPsychologyCourseListData(true, typeId)
    }

}
