/*
 * Binds each points-order record to a row: the nested product layout shows image, name, shipping
 * fee and a price by exchange mode, while the constructor's type decides the status label. Because
 * type is fixed per adapter rather than per item, one instance shows the same status on all its
 * rows.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.PointsOrderProductData
import com.pritevia.yiduoxinya.databinding.AdpPointscommdityExchangerecordBinding
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.util.GlideEngine

/**
 * 类描述：积分商品兑换记录
 */
class PointsCommodityExchangeRecordAdp(data: MutableList<PointsOrderProductData>, private val type:Int) :
    BaseAdapter<PointsOrderProductData, AdpPointscommdityExchangerecordBinding>(data),
    LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpPointscommdityExchangerecordBinding>,
        item: PointsOrderProductData
    ) {
        with(holder.binding) {
            with(layoutPointscommodity){
                // 图片
                ivPhoto.loadUrl(context, GlideEngine.getFirstImg(item.p_image))
                // 名称
                tvCommodityName.text =  item.p_name
                // 运费
                tvYunfei.text = if (item.courier_money == "0.00") "免费" else "运费${item.courier_money}"
                // 兑换类型 1积分兑换 2积分+余额兑换
                fuhao1.visib(item.exchange!=1)
                // 价格
                tvPrice.text = when(item.exchange){
                    1 -> { "${item.integral}积分" }
                    2 -> { "${item.money} + ${item.integral}积分" }
                    else -> { item.money }
                }
            }

            // Type 0 hides both status views, 1 and 2 show them with the yiwancheng_label or
            // yituikuan_label image, and any other type leaves the views as the recycled holder
            // last had them.
            when(type){
                0 -> {
                    orderBgStatus.visib(false)
                    orderStatus.visib(false)
                }
                1 -> {
                    orderBgStatus.visib(true)
                    orderStatus.visib(true)
                    orderStatus.setImageResource(R.mipmap.yiwancheng_label)
                }
                2 -> {
                    orderBgStatus.visib(true)
                    orderStatus.visib(true)
                    orderStatus.setImageResource(R.mipmap.yituikuan_label)
                }
            }
        }
    }
}
