/*
 * Lists consultants from browsing history and sends no requests of its own. Its data comes from
 * UserBrowsingHistoryVM, which is shared at activity scope. Each value posted to
 * historyConsultantData goes to setListData.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.RecyclerviewBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.setListData
import com.pritevia.yiduoxinya.ui.adapter.PctListAdp
import com.pritevia.yiduoxinya.viewmodel.UserBrowsingHistoryVM

class UserHistoryConsultantFm : BaseFragment<BaseViewModel, RecyclerviewBinding>() {

    private val mUserBrowsingHistoryVM: UserBrowsingHistoryVM by activityViewModels()

    private val mPctListAdp by lazy {
        PctListAdp(arrayListOf(), "MAIN")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The activity serves as the layout manager's context.
        vb.rv.init(LinearLayoutManager(requireActivity()), mPctListAdp)
        mPctListAdp.indexDetailis()
    }

    /**
     * Empty because the list is filled only by the shared view model.
     */
    override fun lazyLoadData() {
    }

    override fun createObserver() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed. When the view
        // is recreated, LiveData sends it the latest list again.
        mUserBrowsingHistoryVM.historyConsultantData.observe(viewLifecycleOwner) {
            mPctListAdp.setListData(it)
        }
    }

}
