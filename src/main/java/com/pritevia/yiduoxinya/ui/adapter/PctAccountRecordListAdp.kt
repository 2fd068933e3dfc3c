/*
 * Binds fund-flow rows for a list that can load more pages. convert first fills the amount and
 * order number that every row shares. The type passed to the constructor then picks one of three
 * helpers, which set the title, the plus or minus sign and the time. Types 1 and 2 share income, 3
 * uses recharge and 4 uses withdraw, and withdraw is the only helper that also fills the review
 * status.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.AccountRecordData
import com.pritevia.yiduoxinya.databinding.AdpAccountRecordlistItemBinding
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.visib

/**
 *   desc :资金流水
 */
class PctAccountRecordListAdp(
    data: MutableList<AccountRecordData>,
    private val type: Int
) : BaseAdapter<AccountRecordData, AdpAccountRecordlistItemBinding>(data), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpAccountRecordlistItemBinding>,
        item: AccountRecordData
    ) {
        holder.binding.apply {
            // 金额
            tvPrice.text = "¥${item.money}"

            // 订单号
            tvOrdernum.text = "订单号：${item.order_num}"

            // 订单号为空时不显示
            tvOrdernum.visib(item.order_num.isNotEmpty())
        }

        // A type outside 1 to 4 matches no branch, so the row gets only the amount and order
        // number set above.
        when (type) {
            // 收益流水
            1 -> income(holder, item)
            // Type 2 takes the same path as type 1, so both lists label their rows from w_type.
            2 -> income(holder, item)
            // 充值记录
            3 -> recharge(holder, item)
            // 提现记录
            4 -> withdraw(holder, item)
        }
    }

    private fun income(
        holder: BindingViewHolder<AdpAccountRecordlistItemBinding>,
        item: AccountRecordData
    ) {
        holder.binding.apply {
            // Values 1 to 4 name income sources and 7 to 10 name purchases; any other w_type
            // leaves tvTitle unchanged.
            when (item.w_type) {
                1 -> tvTitle.text = "课程收入"
                2 -> tvTitle.text = "咨询服务收入"
                3 -> tvTitle.text = "测评收入"
                4 -> tvTitle.text = "合伙人收入"
                7 -> tvTitle.text = "购买课程"
                8 -> tvTitle.text = "购买咨询服务"
                9 -> tvTitle.text = "购买测评"
                10 -> tvTitle.text = "购买钻石会员"
            }

            // 是收入还是支出  1是收入
            if (item.type == 1) tvSymbol.text = "+" else tvSymbol.text = "-"

            // 创建时间
            tvTime.text = item.create_time.longToString()
        }
    }

    /**
     * Recharge rows always show a fixed title and a plus sign, with the time taken from
     * create_time.
     */
    private fun recharge(
        holder: BindingViewHolder<AdpAccountRecordlistItemBinding>,
        item: AccountRecordData
    ) {
        holder.binding.apply {
            // 标题
            tvTitle.text = "账户充值"

            // 创建时间
            tvTime.text = item.create_time.longToString()

            // 收入 +号
            tvSymbol.text = "+"
        }
    }

    /**
     * Withdrawal rows take their time from update_time rather than create_time, always show a
     * minus sign, and are the only rows that make tvOrderstatus visible.
     */
    private fun withdraw(
        holder: BindingViewHolder<AdpAccountRecordlistItemBinding>,
        item: AccountRecordData
    ) {
        holder.binding.apply {
            // 标题
            tvTitle.text = "提现记录"

            // 更新时间
            tvTime.text = item.update_time.longToString()

            // 支出 -号
            tvSymbol.text = "-"

            // 审核状态
            tvOrderstatus.visib(true)
            // Statuses 0 to 3 each map to a label; any other value leaves the status text as it
            // was.
            when (item.status) {
                0 -> tvOrderstatus.text = "审核中"
                1 -> tvOrderstatus.text = "完成"
                2 -> tvOrderstatus.text = "驳回"
                3 -> tvOrderstatus.text = "强更"
            }
        }
    }

}
