/*
 * Lists the tests of one type id inside a host page, using PsychologicalTestHomeVM. Both
 * refreshData and the load-more callback ask for that type's list, passing true and false
 * respectively. Each result on evaluationListDataResult goes to the adapter through loadListData.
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
import com.pritevia.yiduoxinya.viewmodel.PsychologicalTestHomeVM

class TestQuestionSubpageFm() : BaseFragment<PsychologicalTestHomeVM,LayoutRecycleviewBinding>() {
    /**
     * The id is stored in the arguments bundle, so it survives the system rebuilding the fragment
     * through the no-argument constructor.
     */
    constructor(typeId: String) : this() { arguments = Bundle().apply { putString("typeId", typeId) } }
    /**
     * This throws if the arguments or the key are missing.
     */
    private val typeId get() = requireArguments().getString("typeId")!!
    
    private val mTestQuestionListAdp by lazy {
        TestQuestionListAdp(ArrayList(),"MAIN",true)
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            rv.init(LinearLayoutManager(context), mTestQuestionListAdp)
            // With refresh turned off, reloading only comes from lazyLoadData or an outside call
            // to refreshData.
            refresh.isEnabled = false
            mTestQuestionListAdp.apply {
                loadMore {
                    vm.getEvaluationListData(false,typeId)
                }
                indexDetailis()
            }
        }
    }

    override fun createObserver() {
       vm.evaluationListDataResult.observe(viewLifecycleOwner){
           // Unlike the collect lists, no refresh view is passed here.
           it.loadListData(mTestQuestionListAdp)
       }
    }

    override fun lazyLoadData() {
        refreshData()
    }

    fun refreshData(){
        vm.getEvaluationListData(true,typeId)
    }
}
