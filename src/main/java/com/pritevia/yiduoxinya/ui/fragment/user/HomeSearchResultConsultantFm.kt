/*
 * Lists consultants that match the search keyword. The keyword comes from the activity-scoped
 * HomeSearchVM, which the course results fragment also observes. Each new keyword is stored and
 * starts a first-page request. Pull-to-refresh repeats that request, and load-more asks for the
 * next page with the same keyword. Pages arrive through consultantListDataResult and reach the
 * adapter via loadListData.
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
import com.pritevia.yiduoxinya.ui.adapter.PctListAdp
import com.pritevia.yiduoxinya.viewmodel.HomeSearchVM
import com.pritevia.yiduoxinya.viewmodel.PctListVM

class HomeSearchResultConsultantFm: BaseFragment<PctListVM, LayoutRecycleviewBinding>() {

    /**
     * Scoped to the activity, so every fragment in it shares this instance and its keyword.
     */
    private val mHomeSearchVM: HomeSearchVM by activityViewModels()

    private val mPctListAdp: PctListAdp by lazy {
        PctListAdp(mutableListOf(),"MAIN")
    }

    /**
     * Empty until the first keyword arrives, so a refresh before that searches with an empty name.
     */
    private var keyWords = ""

    override fun lazyLoadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            refresh.init { requestData(true,keyWords) }
            rv.init(LinearLayoutManager(requireActivity()),mPctListAdp)
            mPctListAdp.loadMore {
                requestData(false,keyWords)
            }
            mPctListAdp.indexDetailis()
        }
    }

    override fun createObserver() {
        vm.consultantListDataResult.observe(viewLifecycleOwner){
            loadListData(it,mPctListAdp,vb.refresh)
        }

        // A new observer gets the current LiveData value, so recreating the view starts a fresh
        // first-page search.
        mHomeSearchVM.keyword.observe(viewLifecycleOwner){
            keyWords = it
            requestData(true,keyWords)
        }

    }
    private fun requestData(isFresh: Boolean, keyword: String) {
        // The keyword is passed as the name argument.
        vm.getConsultantListData(isFresh,name = keyword)
    }
}
