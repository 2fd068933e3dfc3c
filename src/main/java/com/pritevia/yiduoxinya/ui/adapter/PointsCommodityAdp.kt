/*
 * Binds each points-mall product to one list row, showing its first banner image, its name and a
 * price whose format follows the exchange mode; LoadMoreModule lets the list load further pages.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.PointsProductData
import com.pritevia.yiduoxinya.databinding.AdpPointsCommodityBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.GlideEngine

/**
 * 类描述：积分商城
 *
 */
class PointsCommodityAdp(data: MutableList<PointsProductData>) :
    BaseAdapter<PointsProductData, AdpPointsCommodityBinding>(data), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpPointsCommodityBinding>,
        item: PointsProductData
    ) {
        with(holder.binding) {
            // 图片
            ivCommdity.loadUrl(context, GlideEngine.getFirstImg(item.banner))
            // 产品名称
            tvName.text = item.name
            // 1积分兑换 2积分+余额兑换
            fuhao.visib(item.exchange != 1)
            // 价格
            tvPrice.text = when(item.exchange){
                1 ->"${item.integral}积分"
                2 ->"${item.price} + ${item.integral}积分"
                else -> { "${item.price}" }
            }
        }
    }
}
