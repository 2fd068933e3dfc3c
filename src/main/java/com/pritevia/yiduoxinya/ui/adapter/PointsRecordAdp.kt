/*
 * Binds each points record to a row with a label chosen from its source type, its formatted
 * creation time and a signed point amount.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.PointsRecordData
import com.pritevia.yiduoxinya.databinding.AdpPointRecordBinding
import com.pritevia.yiduoxinya.ext.longToString

/**
 * 类描述：积分记录
 */
class PointsRecordAdp(data: MutableList<PointsRecordData>) :
    BaseAdapter<PointsRecordData, AdpPointRecordBinding>(data), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpPointRecordBinding>,
        item: PointsRecordData
    ) {
        with(holder.binding) {
            // 积分来源类型
            tvName.text = when(item.type){
                4 -> { "积分商城购买产品" }
                6 -> { "购买服务(退款)" }
                7 -> { "积分商城购买产品(退款)" }
                8 -> { "每日签到" }
                9 -> { "7日签到" }
                100 -> { "购买课程" }
                101 -> { "购买服务" }
                102 -> { "购买测评" }
                103 -> { "阅读文章" }
                104 -> { "观看课程" }
                105 -> { "评论课程" }
                106 -> { "评论资讯" }
                107 -> { "评论服务" }
                108 -> { "举报" }
                109 -> { "邀请好友" }
                else -> { "" }
            }
            tvTime.text = item.create_time.longToString()
            // 状态 1 为增加，其余为减少
            tvJifen.text = StringBuilder()
                .append(if(item.status == 1) '+' else '-')
                .append(item.num)
                .toString()
        }
    }
}
