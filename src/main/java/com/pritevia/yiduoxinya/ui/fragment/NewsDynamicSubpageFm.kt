/*
 * Shows the article list for one typeId and reports to a NewsDynamicHomeVM shared at activity
 * scope. The lazy load calls getArticleListData with true and load-more calls it with false. Each
 * result first emits on childPageRequestFinish and then goes to loadListData. Refresh requests
 * arrive on the shared chidPageRefresh, and a subpage reloads only when the emitted value equals
 * its own typeId.
 */
package com.pritevia.yiduoxinya.ui.fragment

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
import com.pritevia.yiduoxinya.viewmodel.NewsDynamicHomeVM
import com.pritevia.yiduoxinya.viewmodel.NewsDynamicSubpageVM

class NewsDynamicSubpageFm() :
    BaseFragment<NewsDynamicSubpageVM, LayoutRecycleviewBinding>() {
    constructor(typeId: String) : this() { arguments = Bundle().apply { putString("typeId", typeId) } }
    /**
     * The double bang throws if no typeId was put into arguments.
     */
    private val typeId get() = requireArguments().getString("typeId")!!

    /**
     * Every subpage of the activity gets this same instance, which is how the pages exchange
     * finish and refresh signals.
     */
    private val mNewsDynamicHomeVM: NewsDynamicHomeVM by activityViewModels()

    private val mNewsDynamicListAdp by lazy {
        NewsDynamicListAdp(arrayListOf(), "MAIN", true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mNewsDynamicListAdp)
        mNewsDynamicListAdp.loadMore { vm.getArticleListData(false, typeId) }
        mNewsDynamicListAdp.indexDetailis()
    }

    override fun lazyLoadData() {
        vm.getArticleListData(true, typeId)
    }

    override fun createObserver() {
        vm.ariticleListResult.observe(viewLifecycleOwner) {
            // The emission comes before the list is filled, and it happens on every result.
            mNewsDynamicHomeVM.childPageRequestFinish.value = ""
            loadListData(it, mNewsDynamicListAdp)
        }
        mNewsDynamicHomeVM.chidPageRefresh.observe(viewLifecycleOwner) {
            // All subpages observe the same LiveData, so this check keeps the other pages from
            // reloading.
            if (it == typeId) {
                vm.getArticleListData(true, it)
            }
        }
    }
}
