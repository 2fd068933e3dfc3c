/*
 * Shows article comment messages as a paged list. The refresh hook and the first lazy load call
 * getArticleCommentMsgList(true), and load-more calls it with false. Each result on
 * articleCommentMsgResult goes to loadListData along with the shared adapter and refresh view.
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

class PctArticleCommentMsgFm : BaseFragment<PctCommentMsgVM, LayoutRecycleviewBinding>() {
    /**
     * Built lazily from an empty list, so the load-more hook in initView and the observer share
     * one adapter instance.
     */
    private val mPctCourseOrArticleCommentMsgAdp by lazy {
        PctCourseOrArticleCommentMsgAdp(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.refresh.init {
            vm.getArticleCommentMsgList(true)
        }
        vb.rv.init(LinearLayoutManager(requireContext()), mPctCourseOrArticleCommentMsgAdp)
        mPctCourseOrArticleCommentMsgAdp.loadMore {
            vm.getArticleCommentMsgList(false)
        }
    }

    override fun createObserver() {
        vm.articleCommentMsgResult.observe(viewLifecycleOwner) {
            it.loadListData(mPctCourseOrArticleCommentMsgAdp, vb.refresh)
        }

    }

    override fun lazyLoadData() {
        vm.getArticleCommentMsgList(true)
    }
}
