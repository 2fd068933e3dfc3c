/*
 * Supplies pages to the zhpan banner view: every view type uses layout_img, and each page loads
 * its item's img URL with the context given at construction.
 */
package com.pritevia.yiduoxinya.ui.adapter

import android.content.Context
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.databinding.LayoutImgBinding
import com.pritevia.yiduoxinya.ext.loadUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdp(val context: Context) : BaseBannerAdapter<BannerData>() {

    override fun bindData(
        holder: BaseViewHolder<BannerData>,
        data: BannerData,
        position: Int,
        pageSize: Int
    ) {
        // bind wraps the already inflated item view instead of inflating a new one, so it relies
        // on getLayoutId returning layout_img.
        val binding = LayoutImgBinding.bind(holder.itemView)
        binding.bannerhomeImg.loadUrl(context, data.img)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_img
    }
}
