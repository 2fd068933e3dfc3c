/*
 * Lists article results for the search keyword held in an activity-scoped HomeSearchVM. Each
 * keyword emission is saved and triggers a first-page request on this fragment's own view model,
 * while pull-to-refresh repeats it and load-more asks for a later page. Results return through
 * ariticleListResult and loadListData hands them to the adapter along with the refresh layout.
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
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.viewmodel.HomeSearchVM
import com.pritevia.yiduoxinya.viewmodel.NewsDynamicSubpageVM

/**
 * 首页搜索结果 信息
 *
 */
class HomeSearchResultInformationFm : BaseFragment<NewsDynamicSubpageVM, LayoutRecycleviewBinding>() {

    /**
     * Activity-scoped, so this tab sees the same keyword as other fragments hosted by the same
     * activity.
     */
    private val mHomeSearchVM by activityViewModels<HomeSearchVM>()

    //搜索关键字
    private var keyWords: String = ""

    private val mNewsDynamicListAdp: NewsDynamicListAdp by lazy {
        NewsDynamicListAdp(
            arrayListOf(), "MAIN"
        )
    }

    /**
     * Left empty because the first request comes from the keyword observer instead.
     */
    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.refresh.init {
            requestData(true, keyWords)
        }

        vb.rv.init(LinearLayoutManager(requireActivity()), mNewsDynamicListAdp)

        // Passing false asks for a following page rather than page one, under the saved keyword.
        mNewsDynamicListAdp.loadMore {
            requestData(false, keyWords)
        }
        mNewsDynamicListAdp.indexDetailis()
    }

    override fun createObserver() {
        vm.ariticleListResult.observe(viewLifecycleOwner) { state ->
            state.loadListData(mNewsDynamicListAdp, vb.refresh)
        }

        // Observed on the view lifecycle, so every result tab reloads page one on each new keyword,
        // even while hidden.
        mHomeSearchVM.keyword.observe(viewLifecycleOwner) { keyWord ->
            keyWords = keyWord
            requestData(true, keyWord)
        }
    }

    private fun requestData(isRefresh: Boolean, keywords: String?) {
        // orEmpty turns a null keyword into an empty string before it reaches the view model.
        vm.getArticleListData(isRefresh, keyword = keywords.orEmpty())
    }

}
