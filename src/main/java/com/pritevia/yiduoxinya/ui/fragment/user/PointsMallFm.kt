/*
 * Shows points-mall products of one type in a two-column staggered grid, paging through
 * PointsMallVM. Refresh and the first lazy load request data with true, and load-more requests
 * with false. Each result emitted on pointsProductResult is merged into the adapter by
 * loadListData, and tapping a tile opens that product's details by its id.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.setMargin
import com.pritevia.yiduoxinya.ui.activity.user.PointsCommodityDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.PointsCommodityAdp
import com.pritevia.yiduoxinya.viewmodel.PointsMallVM

//宫格积分商城商品页面
class PointsMallFm() : BaseFragment<PointsMallVM, LayoutRecycleviewBinding>() {
    /**
     * The type is stored in arguments rather than in a field, so the value outlives recreation
     * through the empty constructor.
     */
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }
    private val type get() = requireArguments().getInt("type")

    private val mPointsCommodityAdp: PointsCommodityAdp by lazy {
        PointsCommodityAdp(mutableListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.refresh.setMargin(right = 12f)
        // The two spans give two columns, and the staggered layout lets tiles of different heights
        // pack without lining up in rows.
        vb.rv.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mPointsCommodityAdp)
        vb.refresh.init {
            vm.getPointsProductData(true, type)
        }

        mPointsCommodityAdp.loadMore {
            vm.getPointsProductData(false, type)
        }

        mPointsCommodityAdp.setOnItemClickListener { _, _, position ->
            PointsCommodityDetailsAct.start(requireContext(), mPointsCommodityAdp.data[position].id)
        }
    }

    override fun createObserver() {
        vm.pointsProductResult.observe(viewLifecycleOwner) {
            loadListData(it, mPointsCommodityAdp, vb.refresh)
        }
    }

    override fun lazyLoadData() {
        vm.getPointsProductData(true, type)
    }

}
