/*
 * Lets the user pick one city as an area filter from a two-level province and city list, both
 * filled from the activity-scoped PctListVM's area result. Tapping a province swaps the city list
 * to that province's children; tapping a city records where it sits and publishes its name and
 * parent id back to the view model, which a clear signal undoes.
 */
package com.pritevia.yiduoxinya.ui.fragment.user.component

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.request.FilterValueData
import com.pritevia.yiduoxinya.databinding.FmComponentFilterareaBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ui.adapter.CityAdp
import com.pritevia.yiduoxinya.ui.adapter.ProvinceAdp
import com.pritevia.yiduoxinya.viewmodel.PctListVM

/**
 *地区筛选
 */
class ConditionScreeningAreaFm : BaseFragment<BaseViewModel, FmComponentFilterareaBinding>() {

    /**
     * Scoped to the activity, so the filter value and clear signal are shared with anything else
     * there that uses PctListVM.
     */
    private val mPctListVM: PctListVM by activityViewModels()

    private val mProvinceAdp: ProvinceAdp by lazy { ProvinceAdp(arrayListOf()) }

    private val mCityAdp: CityAdp by lazy { CityAdp(arrayListOf()) }

    /**
     * Province and city indices of the last checked city, kept so its checked flag can be reset in
     * the data even after the city list shows another province; -1 means none.
     */
    private var oldSelecorProvinceIndex = -1
    private var oldSelecorCityIndex = -1

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rvProvince.init(LinearLayoutManager(context), mProvinceAdp)
        vb.rvCity.init(LinearLayoutManager(context), mCityAdp)

        mProvinceAdp.setOnItemClickListener { _, _, position ->
            mProvinceAdp.checkItemOperation(position)
            // Resetting to -1 lets the first tap on any city of the new province pass the
            // repeat-tap check below.
            mCityAdp.oldPositon = -1
            mCityAdp.setList(mProvinceAdp.data[position].child)
        }
        mCityAdp.setOnItemClickListener { _, _, position ->
            if(mCityAdp.oldPositon==position){
                return@setOnItemClickListener
            }
            // clear the city checked in a previously selected province
            if(oldSelecorProvinceIndex!=-1){
                mProvinceAdp.data[oldSelecorProvinceIndex].child[oldSelecorCityIndex].checked=false
            }
            mCityAdp.checkItemOperation(position)
            oldSelecorProvinceIndex=mProvinceAdp.oldPositon
            oldSelecorCityIndex=mCityAdp.oldPositon
            // Sends the city's name together with its area_parent_id as a string.
            mPctListVM.filterCityValue.value = FilterValueData(mCityAdp.data[position].area_name,mCityAdp.data[position].area_parent_id.toString())
        }
    }

    override fun createObserver() {
        mPctListVM.apply {
            areaDataResult.observe(viewLifecycleOwner) { data ->
                parseState(data,{
                    mProvinceAdp.setList(it)
                    // The city list starts out showing the first province's children.
                    mCityAdp.setList(it[0].child)
                })
            }

            clearCondition.observe(viewLifecycleOwner){
                // Unchecks the stored city in the data, forgets it and redraws the city list; the
                // adapters' positions then go back to 0 and -1.
                if(oldSelecorProvinceIndex!=-1){
                    mProvinceAdp.data[oldSelecorProvinceIndex].child[oldSelecorCityIndex].checked=false
                    oldSelecorProvinceIndex=-1
                    oldSelecorCityIndex=-1
                    mCityAdp.notifyDataSetChanged()
                }
                mProvinceAdp.oldPositon = 0
                mCityAdp.oldPositon = -1
            }
        }
    }
}
