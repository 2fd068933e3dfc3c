/*
 * Shows a paged list of consultants with three filter tabs (area, sort, screening), whose panels
 * sit in a ViewPager2 overlay. A tab click stores a page index in the view model and toggles the
 * overlay. Filter choices come back as LiveData values in the view model. Each observer closes the
 * overlay, updates the tab label and calls filterRequest. filterRequest reads the current values,
 * so they must be set before it runs. Pull-to-refresh, load-more and filter changes all go through
 * filterRequest, and results return through consultantListDataResult into the adapter.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.databinding.ActPctlistBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.PctListAdp
import com.pritevia.yiduoxinya.viewmodel.PctListVM

/**
 * 心理咨询师 列表
 */
class PctListAct : BaseActivity<PctListVM, ActPctlistBinding>() {

    /**
     * The adapter starts with an empty list and is filled only by loadListData in the result
     * observer.
     */
    private val mPctListAdp by lazy {
        PctListAdp(arrayListOf(), "MAIN")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "心理咨询"
        }

        // Refreshing restarts from the first page, keeping whatever filters are currently set.
        vb.refresh.init {
            filterRequest(true)
        }
        // The pages here follow the order of the tab indices used below: 0 is area, 1 is sort, 2
        // is screening.
        vb.vp2.init(this, vm.mConditionFragmetList)
        vb.vp2.setBackgroundColor(this.covertColor(R.color.color_B3000000))

        vb.rvPctlist.init(LinearLayoutManager(this), mPctListAdp)

        // Emitting to clearCondition runs its observer, which resets all filters and reloads once.
        vb.tvDefultcondition.setOnClickListener {
            vm.clearCondition.value = true
        }

        vb.flDiqu.setOnClickListener {
            // The index must be set before showFilterConditionVp, which compares it with the last
            // opened index.
            vm.switchVpPageInt = 0
            showFilterConditionVp()
        }
        vb.flPaixu.setOnClickListener {
            vm.switchVpPageInt = 1
            showFilterConditionVp()
        }
        vb.flShaixuan.setOnClickListener {
            vm.switchVpPageInt = 2
            showFilterConditionVp()
        }

        // Load-more asks for the next page (isFresh false) with the same filters.
        mPctListAdp.loadMore {
            filterRequest(false)
        }
        mPctListAdp.apply {
            setOnItemClickListener { _, _, position ->
                UserSeePersonalHomepageAct.start(this@PctListAct.context, (data[position] as ConsultantListData).id)
            }

        }
    }

    override fun createObserver() {
        vm.apply {
            // Every result, first page or later, goes through loadListData together with the
            // refresh layout.
            consultantListDataResult.observe(this@PctListAct) {
                loadListData(it, mPctListAdp, vb.refresh)
            }
            // Overlay visibility and tab colours are driven by the same boolean, so they never
            // disagree.
            isShowConditionVP.observe(this@PctListAct) {
                vb.vp2.visib(it)
                filterConditionTabTextColor(it)
            }
            filterCityValue.observe(this@PctListAct) {
                isShowConditionVP.value = false
                // A null city only resets the label and does not reload; clearCondition issues the
                // single reload after nulling all filters.
                if (it == null) vb.tvDiqu.text = "地区"
                else {
                    vb.tvDiqu.text = it.name
                    filterRequest(true)
                }
            }
            filterSortValue.observe(this@PctListAct) {
                isShowConditionVP.value = false
                if (it == null) vb.tvPaixu.text = "排序"
                else {
                    vb.tvPaixu.text = it.name
                    filterRequest(true)
                }
            }
            conditionScreenValue.observe(this@PctListAct) {
                isShowConditionVP.value = false
                // Screening has no label of its own, so only a non-null value matters here.
                if (it != null) filterRequest(true)
            }

            clearConditionScreeningValue.observe(this@PctListAct) {
                // Clearing screening closes the overlay through the observer above without
                // reloading.
                conditionScreenValue.value = null
            }

            clearCondition.observe(this@PctListAct) {
                // Resetting to -1 makes the next tab click always open the overlay instead of
                // being treated as a repeat.
                switchLastVpInt = -1
                vb.tvDefultcondition.setTextColor(covertColor(R.color.color_008aff))
                filterCityValue.value = null
                filterSortValue.value = null
                conditionScreenValue.value = null
                filterRequest(true)
            }
        }

    }

    override fun loadData() {
        vm.getAreaData_2()
        vm.getAllTagData()
        filterRequest(true)
    }

    fun filterRequest(isFresh: Boolean) {
        // Missing filters become "" or an empty list; for example, with only a city chosen the
        // call sends that city's id, an empty list and three empty strings.
        vm.getConsultantListData(
            isFresh,
            vm.filterCityValue.value?.id ?: "",
            vm.conditionScreenValue.value?.serviceType ?: arrayListOf(),
            vm.filterSortValue.value?.id ?: "",
            vm.conditionScreenValue.value?.priceA ?: "",
            vm.conditionScreenValue.value?.priceB ?: ""
        )
    }

    private fun showFilterConditionVp() {
        // 如再次点击相同tab，隐藏VP
        if (vm.switchLastVpInt == vm.switchVpPageInt && vm.isShowConditionVP.value == true)
            vm.isShowConditionVP.value = false
        else {
            vm.isShowConditionVP.value = true
            vb.vp2.currentItem = vm.switchVpPageInt
            vm.switchLastVpInt = vm.switchVpPageInt
        }
    }

    /** 筛选条件 TabText颜色设置*/
    private fun filterConditionTabTextColor(ifShow: Boolean) {

        // The default label is grey while the overlay is open or any filter is active, and blue
        // only when the overlay is closed with no filter set.
        vb.tvDefultcondition.setTextColor(this.covertColor(
            when (ifShow) {
                true -> R.color.color_333333
                false -> {
                    if (!vm.filterCityValue.value?.name.isNullOrEmpty()) R.color.color_333333
                    else if (!vm.filterSortValue.value?.name.isNullOrEmpty()) R.color.color_333333
                    else if (vm.conditionScreenValue.value != null) R.color.color_333333
                    else R.color.color_008aff
                }
            }
        ))

        // A tab is blue while its own panel is open, or when it is closed and its filter has a
        // name.
        vb.tvDiqu.setTextColor(
            this.covertColor(
                when (ifShow && vm.switchVpPageInt == 0) {
                    true -> R.color.color_008aff
                    false -> {
                        if (vm.filterCityValue.value?.name.isNullOrEmpty()) R.color.color_333333
                        else R.color.color_008aff
                    }
                }
            )
        )

        vb.tvPaixu.setTextColor(
            this.covertColor(
                when (ifShow && vm.switchVpPageInt == 1) {
                    true -> R.color.color_008aff
                    false -> {
                        if (vm.filterSortValue.value?.name.isNullOrEmpty()) R.color.color_333333
                        else R.color.color_008aff
                    }
                }
            )
        )
        vb.tvShaixuan.setTextColor(
            this.covertColor(
                when (ifShow && vm.switchVpPageInt == 2) {
                    true -> R.color.color_008aff
                    false -> {
                        // Screening counts as active only if at least one of serviceType, priceA
                        // or priceB is non-empty.
                        if (vm.conditionScreenValue.value == null) R.color.color_333333
                        else if (
                            vm.conditionScreenValue.value!!.serviceType.isEmpty()
                            && vm.conditionScreenValue.value!!.priceA.isEmpty()
                            && vm.conditionScreenValue.value!!.priceB.isEmpty()
                        ) R.color.color_333333
                        else R.color.color_008aff
                    }
                }
            )
        )
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PctListAct::class.java)
            // elapsedRealtime is monotonic, so the 500 ms guard against the shared lastNavTime
            // drops rapid repeat launches.
            val currentTimeMillis = SystemClock.elapsedRealtime()
            if (currentTimeMillis < lastNavTime + 500) return
            lastNavTime = currentTimeMillis
            context.startActivity(intent)
        }
    }

}
