/*
 * Lists consultation orders for one tab, named by a tabname string kept in the fragment arguments.
 * Refresh and the lazy first load call getOrderList(true, tabname), and load-more calls it with
 * false. Each orderResult goes to the adapter through loadListData, and tapping a row opens
 * PctOrderDetailsAct with that row's id.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.activity.pct.PctOrderDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.PctConsultationOrderListAdp
import com.pritevia.yiduoxinya.viewmodel.ConsultationOrderPageVM

class PctConsultationOrderPageFm() :
    BaseFragment<ConsultationOrderPageVM, LayoutRecycleviewBinding>() {
    /**
     * Stores tabname in the arguments Bundle because Android recreates fragments through the
     * no-argument constructor and restores only their arguments.
     */
    constructor(tabname: String) : this() { arguments = Bundle().apply { putString("tabname", tabname) } }
    /**
     * Read again on every access. requireArguments throws if no arguments exist, and !! throws if
     * the key is missing, so the bare no-argument constructor alone leaves this unusable.
     */
    private val tabname get() = requireArguments().getString("tabname")!!

    private val mPctConsultationOrderListAdp by lazy { PctConsultationOrderListAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mPctConsultationOrderListAdp)
        vb.refresh.init {
            vm.getOrderList(true, tabname)
        }
        mPctConsultationOrderListAdp.run {
            loadMore {
                vm.getOrderList(false, tabname)
            }
            setOnItemClickListener { _, _, position ->
                PctOrderDetailsAct.start(
                    requireActivity(),
                    data[position].id
                )
            }
        }

    }

    override fun createObserver() {
        vm.orderResult.observe(viewLifecycleOwner) {
            it.loadListData(mPctConsultationOrderListAdp, vb.refresh)
        }

    }

    override fun lazyLoadData() {
        vm.getOrderList(true, tabname)
    }

}
