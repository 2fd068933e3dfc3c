/*
 * Fills in a practitioner's introduction, education and tags from the homepage view model shared
 * with the host activity. The observer is registered in `lazyLoadData`, and `parseState` passes
 * only successful results to `setData`.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.PctInfoData
import com.pritevia.yiduoxinya.databinding.FmPctIntroductionBinding
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.viewmodel.UserSeePersonalHomepageVM

class UserSeePctIntroductionFm : BaseFragment<BaseViewModel, FmPctIntroductionBinding>() {
    /**
     * Scoped to the activity, so this fragment sees the same instance the activity and sibling
     * fragments use.
     */
    private val mUserSeePersonalHomepageVM: UserSeePersonalHomepageVM by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        mUserSeePersonalHomepageVM.pctInforResult.observe(viewLifecycleOwner, Observer {
            parseState(it, { success ->
                setData(success)
            })
        })
    }

    fun setData(pctInfoData: PctInfoData) {
        vb.tvIntroduction.text = pctInfoData.content
        vb.tvXueli.text = pctInfoData.education
        // Builds a joined string, for example tags "A" and "B" give "A、B、", and the substring then
        // drops the final "、" to give "A、B".
        var tagStr = ""
        pctInfoData.tag.forEach {
            tagStr += it.name + "、"
        }
        // With no tags, `tvTag` is left as it was.
        if (pctInfoData.tag.isNotEmpty()) {
            vb.tvTag.text = tagStr.substring(0, tagStr.length - 1)
        }
    }

    override fun createObserver() {
    }
}
