/*
 * Fills the introduction, education and tag texts from the shared appViewModel profile. The
 * fragment loads no data of its own, so it updates only when pctInforResult emits.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.databinding.FmPctIntroductionBinding

class PctIntroductionFm : BaseFragment<BaseViewModel, FmPctIntroductionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        appViewModel.pctInforResult.observe(viewLifecycleOwner) { setData(it) }
    }

    override fun lazyLoadData() {

    }

    private fun setData(pctInfoData: PctInfoStorageBean) {
        with(vb){
            tvIntroduction.text = pctInfoData.content
            tvXueli.text = pctInfoData.education
            var tag1 = ""
            // Each tag name is followed by a separator, and the substring then drops the last one.
            // For example, tags A and B give "A、B、", which becomes "A、B".
            for (item in pctInfoData.tag) {
                tag1 += "${item.name}、"
            }
            // An empty tag list leaves tvTag unchanged and keeps any earlier text.
            if (tag1.isNotEmpty()) {
                tvTag.text =
                    tag1.substring(0, tag1.length - 1)
            }
        }
    }
}
