/*
 * Shows one guide page: the page index from arguments picks an image and a text image at the same
 * position in two parallel lists.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.FmGuideBinding

class GuideFm() : BaseFragment<BaseViewModel, FmGuideBinding>() {
    constructor(page: Int) : this() { arguments = Bundle().apply { putInt("page", page) } }
    /**
     * Throws if the no-argument constructor was used without arguments; the page must be 0 to 2.
     */
    private val page get() = requireArguments().getInt("page")

    private val guldeImgArray = arrayListOf(
        R.mipmap.guide_img1,
        R.mipmap.guide_img2,
        R.mipmap.guide_img3
    )

    /**
     * Entries must stay in the same order as guldeImgArray, since both lists are read with one
     * index.
     */
    private val guldeTxtImgArray = arrayListOf(
        R.mipmap.guide_txt1,
        R.mipmap.guide_txt2,
        R.mipmap.guide_txt3
    )

    override fun initView(savedInstanceState: Bundle?) {
        vb.ivGuide.setImageResource(guldeImgArray[page])
        vb.ivTxt.setImageResource(guldeTxtImgArray[page])
    }

    /**
     * The page is static, so nothing is loaded and nothing is observed.
     */
    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }
}
