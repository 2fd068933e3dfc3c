/*
 * Shows a paged list of points-mall exchange records for one record type. Pull-to-refresh and the
 * first lazy load request data with true, and load-more requests with false. Each result the view
 * model publishes on mPointsOrderProductDataResult goes to loadListData together with the adapter
 * and the refresh layout. Tapping a row opens the order details for that row's id.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.activity.user.PointsCommodityExchangeOrderDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.PointsCommodityExchangeRecordAdp
import com.pritevia.yiduoxinya.viewmodel.PointsCommodityExchangeRecordVM

//积分商城商品兑换记录页
class PointsCommodityExchangeRecordFm() : BaseFragment<PointsCommodityExchangeRecordVM, LayoutRecycleviewBinding>() {
    /**
     * The type goes into the arguments Bundle so that it survives when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * This is read on every access. requireArguments throws if no Bundle was set, and a missing
     * key yields 0.
     */
    private val type get() = requireArguments().getInt("type")

    /**
     * The adapter is built lazily, so type is read only when the adapter is first used, by which
     * point the arguments are attached.
     */
    private val mPointsCommodityExchangeRecordAdp: PointsCommodityExchangeRecordAdp by lazy {
        PointsCommodityExchangeRecordAdp(mutableListOf(), type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.refresh.init {
            vm.getPointsOrderProductData(true, type)
        }

        vb.rv.init(LinearLayoutManager(requireContext()), mPointsCommodityExchangeRecordAdp)
        mPointsCommodityExchangeRecordAdp.loadMore {
            vm.getPointsOrderProductData(false, type)
        }
        mPointsCommodityExchangeRecordAdp.setOnItemClickListener { _, _, position ->
            with(mPointsCommodityExchangeRecordAdp) {
                PointsCommodityExchangeOrderDetailsAct.start(requireContext(), data[position].id)
            }
        }
    }

    override fun createObserver() {
        vm.mPointsOrderProductDataResult.observe(viewLifecycleOwner) {
            loadListData(it, mPointsCommodityExchangeRecordAdp, vb.refresh)
        }
    }

    override fun lazyLoadData() {
        vm.getPointsOrderProductData(true, type)
    }

}
