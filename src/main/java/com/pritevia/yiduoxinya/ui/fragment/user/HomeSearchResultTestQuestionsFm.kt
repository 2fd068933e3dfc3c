/*
 * Lists psychological test results for the keyword kept in the activity-scoped HomeSearchVM. Every
 * keyword emission is stored and starts a page-one request through this fragment's
 * PsychologicalTestHomeVM. Pull-to-refresh reuses the stored keyword for page one, and load-more
 * uses it for the next page. Loaded state comes back through evaluationListDataResult and
 * loadListData pushes it into the adapter and refresh layout.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.viewmodel.HomeSearchVM
import com.pritevia.yiduoxinya.viewmodel.PsychologicalTestHomeVM

/**
 * 首页搜索结果 心理测试
 *
 */
class HomeSearchResultTestQuestionsFm : BaseFragment<PsychologicalTestHomeVM, LayoutRecycleviewBinding>() {

    /**
     * Shared with the host activity, so the keyword here matches what the other result tabs
     * observe.
     */
    private val mHomeSearchVM by activityViewModels<HomeSearchVM>()

    //搜索关键字
    private var keyWords: String = ""

    private val mTestQuestionListAdp: TestQuestionListAdp by lazy {
        TestQuestionListAdp(
            arrayListOf(), "MAIN"
        )
    }

    /**
     * No work here, since loading is driven by keyword emissions in createObserver.
     */
    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.refresh.init {
            requestData(true,keyWords)
        }

        vb.rv.init(LinearLayoutManager(requireActivity()), mTestQuestionListAdp)

        // false marks this as a next-page request that keeps the current keyword.
        mTestQuestionListAdp.loadMore {
            requestData(false,keyWords)
        }
        mTestQuestionListAdp.indexDetailis()
    }

    override fun createObserver() {
        vm.evaluationListDataResult.observe(viewLifecycleOwner) { state ->
            state.loadListData(mTestQuestionListAdp, vb.refresh)
        }

        // Bound to the view lifecycle, so this tab restarts from the first page on every
        // keyword change while its view exists.
        mHomeSearchVM.keyword.observe(viewLifecycleOwner) { keyWord ->
            keyWords = keyWord
            requestData(true,keyWord)
        }
    }

    private fun requestData(isRefresh: Boolean,keywords:String?) {
        // A null keyword becomes an empty string, so the view model never receives null.
        vm.getEvaluationListData(isRefresh, keyword = keywords.orEmpty())
    }

}
