/*
 * Shows the user's collected tests from UserCollectVM with TestQuestionListAdp in COLLECT mode.
 * lazyLoadData and pull refresh call getUserCollectionTest with true, and load-more calls it with
 * false. Each result on userCollectionTestResult reaches the adapter and refresh view through
 * loadListData.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.viewmodel.UserCollectVM

class UserCollectTestQuestionsFm : BaseFragment<UserCollectVM,LayoutRecycleviewBinding>() {
    
    private val mTestQuestionListAdp by lazy {
        // Unlike TestQuestionSubpageFm, the adapter is given no third argument here.
        TestQuestionListAdp(ArrayList(),"COLLECT")
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            rv.init(LinearLayoutManager(context), mTestQuestionListAdp)
            refresh.init {
                vm.getUserCollectionTest(true)
            }
            mTestQuestionListAdp.apply {
                loadMore {
                    vm.getUserCollectionTest(false)
                }
                indexDetailis()
            }
        }
    }

    override fun createObserver() {
        vm.userCollectionTestResult.observe(viewLifecycleOwner){
            // The refresh view is passed along with the adapter, while TestQuestionSubpageFm
            // passes only the adapter.
            it.loadListData(mTestQuestionListAdp,vb.refresh)
        }
    }

    override fun lazyLoadData() {
        // This loads once when lazyLoadData fires. Later reloads come from pull refresh or
        // load-more.
        vm.getUserCollectionTest(true)
    }

}
