/*
 * Collects filter input (service types checked in a wrapping flexbox list, plus two price text
 * fields) and publishes it through the activity-scoped PctListVM. The type list is filled from
 * serviceTypeDataResult. Tapping tvQueding packs the current selection into
 * mConditionScreeningValue and posts it to conditionScreenValue. Tapping tvChongzih, or a true
 * clearCondition, empties every input and sets clearConditionScreeningValue.
 */
package com.pritevia.yiduoxinya.ui.fragment.user.component

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.FmComponentScreenBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.adapter.ConditionScreenCheckedAdp
import com.pritevia.yiduoxinya.viewmodel.PctListVM
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 筛选条件页面
 *
 */
class ConditionScreeningFm : BaseFragment<BaseViewModel, FmComponentScreenBinding>() {

    /**
     * Scoped to the host activity, so this fragment and ConditionScreeningSortFm share the same
     * LiveData instances.
     */
    private val mPctListVM: PctListVM by activityViewModels()

    val seiviceAdp: ConditionScreenCheckedAdp by lazy {
        ConditionScreenCheckedAdp(arrayListOf())
    }
    /**
     * Swapped for a fresh instance only on reset; otherwise the same object is refilled and posted
     * on each confirm, so an earlier posted value is changed in place by later confirms.
     */
    private var mConditionScreeningValue: ConditionScreeningValue = ConditionScreeningValue()


    override fun initView(savedInstanceState: Bundle?) {
        vb.rvServicetype.init(
            FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
            },
            seiviceAdp
        )
        vb.tvChongzih.setOnClickListener {
            resetView()
        }
        vb.tvQueding.setOnClickListener {
            sureOperate()
        }
        // Only toggles the item through the adapter; nothing is published until the confirm button
        // is tapped.
        seiviceAdp.setOnItemClickListener { _, _, position ->
            seiviceAdp.clickItemOperation(position)
        }
    }

    override fun createObserver() {
        mPctListVM.serviceTypeDataResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                seiviceAdp.setList(it)
            })
        })
        mPctListVM.clearCondition.observe(viewLifecycleOwner, Observer {
            // A reset coming from the view model runs the same path as the button, which in turn
            // sets clearConditionScreeningValue to true.
            if (it) resetView()
        })
    }

    private fun resetView() {
        vb.etPriceA.setText(null)
        vb.etPriceB.setText(null)
        vb.etPriceA.clearFocus()
        vb.etPriceB.clearFocus()
        seiviceAdp.data.forEach {
            it.checked = false
        }
        // Checked flags are changed directly on the data items, so a full refresh is needed for
        // the list to redraw.
        seiviceAdp.notifyDataSetChanged()
        mConditionScreeningValue = ConditionScreeningValue()
        mPctListVM.clearConditionScreeningValue.value = true
    }

    private fun sureOperate() {
        mConditionScreeningValue.apply {
            serviceType.apply {
                // Rebuild from the current selection so unchecked types are dropped
                clear()
                seiviceAdp.data.filter { it.checked }.forEach {
                    add(it.id)
                }
            }
            priceA = vb.etPriceA.text.toString()
            priceB = vb.etPriceB.text.toString()
            // Rejected only when nothing at all is set; for example, one checked type with both
            // prices blank is still posted.
            if (serviceType.isEmpty() && priceA.isEmpty() && priceB.isEmpty()) {
                showToast("请选择筛选条件！")
            } else {
                mPctListVM.conditionScreenValue.value = mConditionScreeningValue
            }
        }
    }

    override fun lazyLoadData() {
    }

}
