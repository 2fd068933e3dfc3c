/*
 * Shows course comment messages through the same adapter type and view model type as the article
 * list, but reads the course calls and results. Refresh and the lazy first load call
 * getCourseCommentMsgList(true), and load-more passes false. Results on courseCommentMsgResult
 * feed loadListData.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.PctCourseOrArticleCommentMsgAdp
import com.pritevia.yiduoxinya.viewmodel.PctCommentMsgVM

class PctCourseCommentMsgFm : BaseFragment<PctCommentMsgVM, LayoutRecycleviewBinding>() {
    private val mPctCourseOrArticleCommentMsgAdp by lazy {
        PctCourseOrArticleCommentMsgAdp(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.refresh.init {
            vm.getCourseCommentMsgList(true)
        }
        vb.rv.init(LinearLayoutManager(requireContext()), mPctCourseOrArticleCommentMsgAdp)
        mPctCourseOrArticleCommentMsgAdp.loadMore {
            vm.getCourseCommentMsgList(false)
        }
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner removes this observer once the view is destroyed, so
        // late results never touch a stale vb.
        vm.courseCommentMsgResult.observe(viewLifecycleOwner) {
            it.loadListData(mPctCourseOrArticleCommentMsgAdp, vb.refresh)
        }

    }

    override fun lazyLoadData() {
        vm.getCourseCommentMsgList(true)
    }
}
