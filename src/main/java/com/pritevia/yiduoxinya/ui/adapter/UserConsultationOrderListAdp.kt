/*
 * Binds consultation order rows in a load-more list. convert first fills the included order-info
 * block with the avatar, name, a fixed consultation type and the formatted creation time. It then
 * maps the numeric status to a label, the label's color and an optional second line, tvTkddtype.
 * Red marks the statuses 0, 1, 5, 6 and 8, and blue marks the closed ones, 3, 4 and 7.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.pct.OrderListData
import com.pritevia.yiduoxinya.databinding.AdpUserConsultationOrderlistItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib

class UserConsultationOrderListAdp(data: MutableList<OrderListData>) :
    BaseAdapter<OrderListData, AdpUserConsultationOrderlistItemBinding>(data), LoadMoreModule {
    override fun convert(
        holder: BindingViewHolder<AdpUserConsultationOrderlistItemBinding>,
        item: OrderListData
    ) {
        // inOrderinfo is an included layout; its fields are filled the same way whatever the
        // status.
        holder.binding.inOrderinfo.run {
            // R.mipmap.no_login_header is passed to loadUrl as the third argument, next to the
            // thumbnail.
            ivHeader.loadUrl(context, item.thumbnail, R.mipmap.no_login_header)
            tvNickname.text = item.name
            tvType.text = "类型：心理咨询"
            // longToString is called with no pattern here, while the course list passes
            // "yyyy-MM-dd".
            tvTime.text = "时间：${item.create_time.longToString()}"
        }

        holder.binding.run {
            // Every listed branch sets both the label and the visibility of tvTkddtype, so a
            // recycled row never keeps the previous order's second line; statuses that are not
            // listed change neither view.
            when (item.status) {
                0 -> {
                    tvOrdertype.text = "待支付"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_FF2F2F))
                    tvTkddtype.visib(true)
                    // money is concatenated as it is, so money 99 shows "需支付：¥99".
                    tvTkddtype.text = "需支付：¥" + item.money
                    tvTkddtype.setTextColor(context.covertColor(R.color.color_FF2F2F))
                }
                1 -> {
                    tvOrdertype.text = "待咨询"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_FF2F2F))
                    tvTkddtype.visib(false)
                }
                // Refunded is the only status besides 0 that shows the second line, and it uses
                // the darker 333333 color instead of red.
                3 -> {
                    tvOrdertype.text = "已退款"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_008aff))
                    tvTkddtype.visib(true)
                    tvTkddtype.text = "全部金额已返回"
                    tvTkddtype.setTextColor(context.covertColor(R.color.color_333333))
                }
                4 -> {
                    tvOrdertype.text = "已取消"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_008aff))
                    tvTkddtype.visib(false)
                }
                5 -> {
                    tvOrdertype.text = "待评价"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_FF2F2F))
                    tvTkddtype.visib(false)
                }
                6 -> {
                    tvOrdertype.text = "退款中"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_FF2F2F))
                    tvTkddtype.visib(false)
                }
                7 -> {
                    tvOrdertype.text = "已完成"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_008aff))
                    tvTkddtype.visib(false)
                }
                8 -> {
                    tvOrdertype.text = "已投诉"
                    tvOrdertype.setTextColor(context.covertColor(R.color.color_FF2F2F))
                    tvTkddtype.visib(false)
                }
            }
        }
    }
}
