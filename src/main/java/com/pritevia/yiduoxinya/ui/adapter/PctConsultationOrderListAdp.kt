/*
 * Binds consultation order rows for a list that can load more pages. The nested order-info views
 * show the buyer's avatar, name, a fixed consultation type and the formatted creation time. After
 * that, a status label and its text colour are chosen from the order status.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.OrderListData
import com.pritevia.yiduoxinya.databinding.AdpPctConsultationOrderlistItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString

/**
 *   desc : 咨询服务列表
 */
class PctConsultationOrderListAdp(
    data:MutableList<OrderListData>
) : BaseAdapter<OrderListData, AdpPctConsultationOrderlistItemBinding>(data), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpPctConsultationOrderlistItemBinding>,
        item: OrderListData
    ) {
        holder.binding.apply {
            // These views belong to the included order-info layout. context is the adapter's own
            // property, because the binding has none.
            inOrderinfo.apply {
                // 用户头像
                ivHeader.loadUrl(context, item.thumbnail)

                // 名称
                tvNickname.text = item.name

                // 购买类型
                tvType.text = "类型：心理咨询"

                // 时间
                tvTime.text = "时间：${item.create_time.longToString()}"
            }

            // Statuses 1, 5, 6 and 8 use color_FF2F2F, and 3 and 7 use color_008aff. Status 2,
            // status 4 or any other value matches no branch, so the label keeps its previous text
            // and colour.
            when (item.status) {
                1 -> {
                    // 待咨询
                    orderStatus.text = "待咨询"
                    orderStatus.setTextColor(context.covertColor(R.color.color_FF2F2F))
                }
                3 -> {
                    // 已退款
                    orderStatus.text = "已退款"
                    orderStatus.setTextColor(context.covertColor(R.color.color_008aff))
                }
                5 -> {
                    // 待评价
                    orderStatus.text = "待评价"
                    orderStatus.setTextColor(context.covertColor(R.color.color_FF2F2F))
                }
                6 -> {
                    // 退款中
                    orderStatus.text = "退款中"
                    orderStatus.setTextColor(context.covertColor(R.color.color_FF2F2F))
                }
                7 -> {
                    // 已完成
                    orderStatus.text = "已完成"
                    orderStatus.setTextColor(context.covertColor(R.color.color_008aff))
                }
                8 -> {
                    // 已投诉
                    orderStatus.text = "已投诉"
                    orderStatus.setTextColor(context.covertColor(R.color.color_FF2F2F))
                }
            }
        }
    }

}
