/*
 * Lists course chapters with a title, a free marker and a points label. The label appears only for
 * chapters whose integral_task equals 1, and its text and colour then depend on is_see.
 */
package com.pritevia.yiduoxinya.ui.adapter

import androidx.core.content.ContextCompat
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.databinding.AdpCouresChapterVerticalBinding
import com.pritevia.yiduoxinya.ext.visib

class CouresChapterVerticalAdp(data: MutableList<CurriculumChapterData>) :
    BaseAdapter<CurriculumChapterData, AdpCouresChapterVerticalBinding>(data) {
    override fun convert(
        holder: BindingViewHolder<AdpCouresChapterVerticalBinding>,
        item: CurriculumChapterData
    ) {
        with(holder.binding) {

            tvName.text = item.title
            // tvFree is visible exactly when is_free equals 0; any other value hides it.
            tvFree.visib(item.is_free == 0)

            // Three outcomes: integral_task other than 1 hides the label, 1 with is_see 0 shows
            // 可得积分 in color_008aff, and 1 with any other is_see shows 已得积分 in color_F75000.
            if(item.integral_task==1){
                kedejifen.visib(true)
                if(item.is_see==0){
                    kedejifen.text="可得积分"
                    kedejifen.setTextColor(ContextCompat.getColor(context,R.color.color_008aff))
                }else{
                    kedejifen.setTextColor(ContextCompat.getColor(context,R.color.color_F75000))
                    kedejifen.text="已得积分"
                }
            }else{
                kedejifen.visib(false)
            }

        }
    }
}
