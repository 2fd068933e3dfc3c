/*
 * Shows a consultant's service items in a vertical list that this fragment never fetches itself.
 * The list arrives through the activity-scoped UserSeePersonalHomepageVM's serviceListResult and
 * is passed to loadListData with the adapter. Tapping an item's tv_yuyue view runs inside isLogin
 * and opens AppointmentConsultationAct. That call combines the tapped item's id, price and name
 * with the view model's pctPhoto and cid.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ui.activity.user.AppointmentConsultationAct
import com.pritevia.yiduoxinya.ui.adapter.PctServiceItemsAdp
import com.pritevia.yiduoxinya.viewmodel.UserSeePersonalHomepageVM
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @Description 咨询师的服务项目
 */
class UserSeePctServiceItemsFm() :
    BaseFragment<BaseViewModel, LayoutRecycleviewBinding>() {

    /**
     * Starts with an empty list and is filled only when serviceListResult emits.
     */
    private val mPctServiceItemsAdp: PctServiceItemsAdp by lazy { PctServiceItemsAdp(arrayListOf()) }
    /**
     * Scoped to the host activity, so this fragment reads the same instance the activity and
     * sibling fragments share.
     */
    private val mUserSeePersonalHomepageVM: UserSeePersonalHomepageVM by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mPctServiceItemsAdp)
        // Pull-to-refresh is turned off because the data is pushed from the shared view model.
        vb.refresh.isEnabled=false

        mPctServiceItemsAdp.apply {
            // The child id must be registered here, or the child click listener below is not
            // called for that view.
            addChildClickViewIds(R.id.tv_yuyue)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_yuyue -> {
                        isLogin {
                            // Each cast assumes the item at the clicked position is a
                            // PctServiceListData.
                            AppointmentConsultationAct.start(requireActivity(),
                                (mPctServiceItemsAdp.data[position] as PctServiceListData).id,
                                mUserSeePersonalHomepageVM.pctPhoto,
                                (mPctServiceItemsAdp.data[position] as PctServiceListData).price,
                                (mPctServiceItemsAdp.data[position] as PctServiceListData).name,
                                mUserSeePersonalHomepageVM.cid
                            )
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        mUserSeePersonalHomepageVM.serviceListResult.observe(viewLifecycleOwner, Observer {
            loadListData(
                it,
                mPctServiceItemsAdp
            )
        })
    }
}
