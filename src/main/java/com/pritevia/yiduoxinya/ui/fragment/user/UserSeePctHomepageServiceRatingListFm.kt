/*
 * Shows a practitioner's service ratings as a fixed list, with a footer that opens the full rating
 * screen. The practitioner id `cid` travels in the fragment arguments. `lazyLoadData` copies it
 * into the view model and requests the data. The observer set up in `createObserver` hands each
 * result's `listData` to the adapter. `initView` must run first so the adapter and footer exist.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutMoreEvaluateBinding
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.setListData
import com.pritevia.yiduoxinya.ui.activity.user.PctMoreEvaluationListAct
import com.pritevia.yiduoxinya.ui.adapter.PctHomeServiceEvaluationListAdp
import com.pritevia.yiduoxinya.viewmodel.PctEvaluationVM

class UserSeePctHomepageServiceRatingListFm() : BaseFragment<PctEvaluationVM, LayoutRecycleviewBinding>() {
    /**
     * Putting `cid` into the arguments lets the id survive when the system recreates the fragment
     * through the no-arg constructor.
     */
    constructor(cid: Int) : this() { arguments = Bundle().apply { putInt("cid", cid) } }
    /**
     * `requireArguments` throws when no arguments were set, so this fragment needs the `cid`
     * constructor.
     */
    private val cid get() = requireArguments().getInt("cid")
    private val mPctHomeServiceEvaluationListAdp: PctHomeServiceEvaluationListAdp by lazy {
        PctHomeServiceEvaluationListAdp(arrayListOf())
    }
    private lateinit var footViewVB: LayoutMoreEvaluateBinding

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mPctHomeServiceEvaluationListAdp)
        // Pull-to-refresh is switched off, so the list only loads from `lazyLoadData`.
        vb.refresh.isEnabled = false
        footViewVB = LayoutMoreEvaluateBinding.inflate(LayoutInflater.from(vb.rv.context))
        //添加Footer
        mPctHomeServiceEvaluationListAdp.addFooterView(footViewVB.root)
        footViewVB.moreReviews.setOnClickListener {
            // The footer passes the same `cid` on, so the full list belongs to the same
            // practitioner.
            PctMoreEvaluationListAct.start(requireActivity(), cid)
        }
    }

    override fun lazyLoadData() {
        // `cid` is set on the view model before the request is made.
        vm.cid = cid
        vm.getEvaluate(true, true)
    }

    override fun createObserver() {
        vm.evaluationListResult.observe(viewLifecycleOwner, Observer {
            mPctHomeServiceEvaluationListAdp.setListData(it.listData)
        })
    }
}
