/*
 * Binds evaluation records to list items, with layout tweaks selected by the pageType string and
 * an optional top or recommend badge enabled by ifShowItemIcon. convert applies the page style
 * first, then fills image, name, taker count, type, question count, target group and price. "MAIN"
 * and "UserHomeFm" only change background and margins. "COLLECT" and "DELETECOLLECT" also mark
 * invalid items by showing llShixiao and dimming the row, and the delete page adds a selection
 * icon driven by isSelector.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.databinding.AdpTestQuestionListItemBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.setMargin
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.GlideEngine

class TestQuestionListAdp(
    data: MutableList<EvaluationListData>,
    private val pageType: String,
    private val ifShowItemIcon: Boolean = false
) :
    BaseAdapter<EvaluationListData, AdpTestQuestionListItemBinding>(data), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<AdpTestQuestionListItemBinding>,
        item: EvaluationListData
    ) {
        //适配不同界面请求的Ui
        setAdapterStyle(holder.binding, item)
        holder.binding.apply {
            ivImg.loadUrl(context, GlideEngine.getFirstImg(item.banner))
            tvTitle.text = item.name
            tvNum.text = "${item.count}人已测"
            tvQuestionType.text = item.type
            tvQuestionNum.text = "${item.sub_num}道"
            tvQuestionForpeople.text = item.apply_peoples
            // Same exact float check as the price field elsewhere: 0F shows the free label and
            // hides tv1, while 19.9F shows "19.9" beside a visible tv1.
            if (item.retail_price == 0F) {
                tvPrice.text = "免费"
                this.tv1.visib(false)
            } else {
                this.tv1.visib(true)
                tvPrice.text = item.retail_price.toString()
            }
            //设置推荐、置顶图标
            if (ifShowItemIcon) {
                // The badge needs a flag on the item and CacheUtils.putshelStatus equal to 1. When
                // is_top and is_recommend are both 1, is_top is checked first, so the top icon is
                // used. With ifShowItemIcon false, ivTips is not touched at all.
                if ((item.is_top == 1 || item.is_recommend == 1) && CacheUtils.putshelStatus == 1) {
                    ivTips.visib(true)
                    ivTips.setImageResource(
                        if (item.is_top == 1) R.mipmap.zhiding_icon else R.mipmap.tuijian_icon
                    )
                } else ivTips.visib(false)
            }
        }
    }

    /**适配不同界面请求的Ui*/
    private fun setAdapterStyle(
        binding: AdpTestQuestionListItemBinding,
        item: EvaluationListData
    ) {
        // The when has no else branch, so a pageType matching none of the four strings applies no
        // style here.
        when (pageType) {
            "MAIN" -> {
                setPsychologicalTestSubpageFmAdapterStyle(binding)
            }
            "COLLECT" -> {
                setUserCollectTestQuestionsFmAdapterStyle(binding, item)
            }
            "DELETECOLLECT" -> {
                setDeleteCollectTestQuestinonsActAdapterStyle(binding, item)
            }
            "UserHomeFm" -> {
                setUserHomeMainAdapterStyle(binding)
            }
        }
    }

    /**适配个人页首页 设置Item间距*/
    private fun setUserHomeMainAdapterStyle(binding: AdpTestQuestionListItemBinding) {
        binding.backgroundView.apply {
            background = context.covertDraw(R.drawable.shape_solid_white_corners5)
            // Only the bottom margin is set, 12F, giving spacing between stacked items on the home
            // page.
            setMargin(bottom = 12F)
        }
    }

    /**适配心理测试子页面的背景和间距*/
    private fun setPsychologicalTestSubpageFmAdapterStyle(binding: AdpTestQuestionListItemBinding) {
        binding.backgroundView.apply {
            background = context.covertDraw(R.drawable.shape_solid_white_corners5)
            // Passes 12F for the first three positional parameters of setMargin, unlike the home
            // style, which names only bottom.
            setMargin(12F, 12F, 12F)
        }
    }

    /**适配个人页 用户收藏的测试*/
    private fun setUserCollectTestQuestionsFmAdapterStyle(
        binding: AdpTestQuestionListItemBinding,
        item: EvaluationListData
    ) {
        setInvalidationStyle(binding, item)
    }

    /**适配个人页-收藏页-移除收藏页面使用的Ui*/
    private fun setDeleteCollectTestQuestinonsActAdapterStyle(
        binding: AdpTestQuestionListItemBinding,
        item: EvaluationListData
    ) {
        setInvalidationStyle(binding, item)
        binding.ivDelete.visib(true)
        // The concentric filled oval marks isSelector true and the hollow oval false; the image is
        // chosen again on each bind.
        binding.ivDelete.setImageResource(
            if (item.isSelector) R.drawable.layerlist_concentricoval_solid_008aff_stroke_008aff else R.drawable.shape_hollowoval_stroke_999999
        )
    }

    /**设置item白色背景和底部间距，失效测评显示失效标记并半透明*/
    private fun setInvalidationStyle(
        binding: AdpTestQuestionListItemBinding,
        item: EvaluationListData
    ) {
        binding.backgroundView.apply {
            setBackgroundColor(context.covertColor(R.color.white))
            setMargin(bottom = 12F)
        }
        // A null or empty deleted_at counts as valid: marker hidden and full opacity. Any
        // non-empty value shows the marker and sets the whole row to 0.4 alpha. Both branches
        // assign alpha, so a reused dimmed row goes back to 1f.
        if (item.deleted_at.isNullOrEmpty()) {
            binding.llShixiao.visib(false)
            binding.root.alpha = 1f
        } else {
            binding.llShixiao.visib(true)
            binding.root.alpha = 0.4f
        }
    }

}
