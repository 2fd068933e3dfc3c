/*
 * Turns the choice in rgSelector into a FilterValueData posted to the activity-scoped
 * PctListVM.filterSortValue, and unchecks the group whenever clearCondition emits true.
 */
package com.pritevia.yiduoxinya.ui.fragment.user.component

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.request.FilterValueData
import com.pritevia.yiduoxinya.databinding.FmComponentSortBinding
import com.pritevia.yiduoxinya.viewmodel.PctListVM

/**
 * 筛选条件排序页面
 *
 */
class ConditionScreeningSortFm : BaseFragment<BaseViewModel, FmComponentSortBinding>(),
        RadioGroup.OnCheckedChangeListener {

    private val mPctListVM: PctListVM by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        vb.rgSelector.setOnCheckedChangeListener(this)
    }

    override fun createObserver() {
        mPctListVM.clearCondition.observe(viewLifecycleOwner, Observer {
            if (it) {
                vb.rgSelector.apply {
                    // Detached around clearCheck so that clearing does not reach onCheckedChanged,
                    // then this fragment is attached again so later user picks post as before.
                    setOnCheckedChangeListener(null)
                    clearCheck()
                    setOnCheckedChangeListener(this@ConditionScreeningSortFm)
                }
            }
        })
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each id maps to a label and a code string from 1 to 3; any other id, such as -1 from a
        // cleared group, posts nothing.
        when (checkedId) {
            R.id.rb_dijia -> mPctListVM.filterSortValue.value = FilterValueData("低价", "1")
            R.id.rb_pingfen -> mPctListVM.filterSortValue.value = FilterValueData("评分", "2")
            R.id.rb_zixun -> mPctListVM.filterSortValue.value = FilterValueData("咨询", "3")

        }
    }

    override fun lazyLoadData() {
    }

}
