/*
 * Shows a paged list of account records of one type, fetched through AccountDetailsVM.
 * Pull-to-refresh and the first lazy load call getAccountRecord with true, and reaching the list
 * end calls it with false. Each value the view model posts to accountRecordResult goes to
 * loadListData with the adapter and the refresh view.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.adapter.PctAccountRecordListAdp
import com.pritevia.yiduoxinya.viewmodel.AccountDetailsVM

class AccountWithdrawRecordFm() :
    BaseFragment<AccountDetailsVM, LayoutRecycleviewBinding>() {
    /**
     * The type is stored in arguments rather than a field, so a fragment rebuilt through the
     * no-argument constructor still finds it.
     */
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }
    private val type get() = requireArguments().getInt("type")

    /**
     * The adapter gets the same type as every request, so rows and data stay matched.
     */
    private val mPctAccountRecordListAdp by lazy { PctAccountRecordListAdp(arrayListOf(), type) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mPctAccountRecordListAdp)
        vb.refresh.init { vm.getAccountRecord(true, type) }
        mPctAccountRecordListAdp.loadMore { vm.getAccountRecord(false, type) }
    }

    override fun createObserver() {
        vm.accountRecordResult.observe(viewLifecycleOwner) {
            loadListData(it, mPctAccountRecordListAdp, vb.refresh)
        }
    }

    override fun lazyLoadData() {
        vm.getAccountRecord(true, type)
    }

}
