/*
 * Shows a paged, pull-to-refresh list of consultation orders for a single tab, and passes the tab
 * name with every request to the view model. The first page is fetched by lazyLoadData and by
 * pull-to-refresh, and later pages come from the adapter's load-more hook. createObserver feeds
 * each vm.orderResult into the adapter and refresh view through loadListData. Three bus events
 * (cancel, evaluate, pay) change the status of matching rows already in the adapter instead of
 * reloading, and each event applies only on the tabs listed for it.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.activity.user.UserOrderDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.UserConsultationOrderListAdp
import com.pritevia.yiduoxinya.viewmodel.ConsultationOrderPageVM
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 咨询单页面
 */
class UserConsultationOrderPageFm() : BaseFragment<ConsultationOrderPageVM, LayoutRecycleviewBinding>() {
    /**
     * Stores the tab name in arguments so a fragment re-created through the no-arg constructor
     * still has it.
     */
    constructor(tabname: String) : this() { arguments = Bundle().apply { putString("tabname", tabname) } }
    /**
     * Read from arguments on every access, and the !! throws if the fragment was built without a
     * tabname argument.
     */
    private val tabname get() = requireArguments().getString("tabname")!!

    /**
     * One adapter, starting empty, shared by the list, paging, click handling and the three event
     * handlers.
     */
    private val mUserConsultationOrderListAdp: UserConsultationOrderListAdp by lazy { UserConsultationOrderListAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // The bus observers are bound to viewLifecycleOwner, so they stop when this fragment's
        // view is destroyed.
        initEvent()
        vb.rv.init(LinearLayoutManager(context), mUserConsultationOrderListAdp)
        vb.refresh.init {
            // true asks for the first page again for this tab.
            vm.getOrderList(true,tabname)
        }
        mUserConsultationOrderListAdp.loadMore {
            // false asks for the next page.
            vm.getOrderList(false,tabname)
        }
        //点击
        mUserConsultationOrderListAdp.setOnItemClickListener { adapter, view, position ->
            // 订单详情页面
            UserOrderDetailsAct.Companion.start(
                requireActivity(),
                mUserConsultationOrderListAdp.data[position].id,
            )
        }
    }

    /**
     * 取消咨询单
     * 评价订单
     * 支付订单
     */
    private fun initEvent() {
        //取消咨询单
        LiveEventBus.get("cancel_consult_order_successful", Int::class.java)
            .observe(viewLifecycleOwner) {
                // Other tabs ignore the event. For example, cancelling on the 待评价 tab changes
                // nothing there.
                if (tabname == "全部" || tabname == "待支付" || tabname == "待咨询") {
                    with(mUserConsultationOrderListAdp) {
                        // Every row whose id matches is updated, not only the first one.
                        for (data in data) {
                            if (data.id == it) {
                                // A cancelled order with status 1 becomes 6. Any other status, for
                                // example 0, becomes 4.
                                if (data.status == 1) {
                                    data.status = 6
                                } else {
                                    data.status = 4
                                }
                            }
                        }
                        // Redraws the whole list even when no id matched.
                        notifyDataSetChanged()
                    }
                }

            }
        //评价订单
        LiveEventBus.get("evaluated_order_successful", Int::class.java)
            .observe(viewLifecycleOwner) {
                // Only the 全部 and 待评价 tabs hold rows that this event updates.
                if (tabname == "全部" || tabname == "待评价") {
                    with(mUserConsultationOrderListAdp) {
                        for (data in data) {
                            if (data.id == it) {
                                data.status = 7
                            }
                        }
                        notifyDataSetChanged()
                    }
                }

            }

        //支付订单
        LiveEventBus.get("pay_order_successful", Int::class.java)
            .observe(viewLifecycleOwner) {
                // A paid order moves to status 1, but only on the 全部 and 待支付 tabs.
                if (tabname == "全部" || tabname == "待支付") {
                    with(mUserConsultationOrderListAdp) {
                        for (data in data) {
                            if (data.id == it) {
                                data.status = 1
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }

    }

    override fun createObserver() {
        vm.orderResult.observe(viewLifecycleOwner, Observer {
            loadListData(it, mUserConsultationOrderListAdp, vb.refresh)
        })
    }


    override fun lazyLoadData() {
        vm.getOrderList(true,tabname)
    }
}
