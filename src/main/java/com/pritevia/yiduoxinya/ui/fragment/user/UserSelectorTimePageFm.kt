/*
 * Shows the bookable hours of one day in a four-column grid, one page per day. Day and hour list
 * travel in the fragment arguments. A click posts UserSelectorHourData(day, position) to the
 * activity-scoped AppointmentConsultationVM. Every page observes that LiveData, clears its own
 * selection and marks the hour only when the day matches. As a result, at most one hour is
 * selected across all pages.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.listener.UserSelectorHourData
import com.pritevia.yiduoxinya.data.pct.PctConfigHourTimeData
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ui.adapter.HoursAdp
import com.pritevia.yiduoxinya.util.SpacesItemDecoration
import com.pritevia.yiduoxinya.viewmodel.AppointmentConsultationVM

class UserSelectorTimePageFm() : BaseFragment<BaseViewModel, LayoutRecycleviewBinding>() {
    /**
     * Values go into arguments so they outlive recreation through the no-arg constructor; the list
     * is copied into an ArrayList so it can be stored as Serializable.
     */
    constructor(day: Long, hourList: List<PctConfigHourTimeData>) : this() {
        arguments = Bundle().apply { putLong("day", day); putSerializable("hourList", ArrayList(hourList)) }
    }
    /**
     * Reads arguments on each access; requireArguments throws if the fragment was built without
     * them.
     */
    private val day get() = requireArguments().getLong("day")
    @Suppress("UNCHECKED_CAST")
    val hourList get() = requireArguments().getSerializable("hourList") as List<PctConfigHourTimeData>

    private val mAppointmentConsultationVM: AppointmentConsultationVM by activityViewModels()
    /**
     * The adapter gets a new list, but its elements are the argument objects, so selector changes
     * apply to them.
     */
    private val mHoursAdp: HoursAdp by lazy { HoursAdp(hourList.toMutableList()) }

    override fun initView(savedInstanceState: Bundle?) {
        context?.apply {
            vb.rv.setBackgroundColor(covertColor(R.color.white))
        }
        vb.rv.addItemDecoration(SpacesItemDecoration(4, 50,true))
        vb.rv.init(GridLayoutManager(context,4),mHoursAdp)
        vb.refresh.isEnabled=false

        // Posting through the shared view model lets pages for other days react to this click.
        mHoursAdp.setOnItemClickListener { _, _, position ->
            mAppointmentConsultationVM.userSelectorHourListener.value =
                UserSelectorHourData(day, position)
        }
    }

    override fun createObserver() {
        mAppointmentConsultationVM.userSelectorHourListener.observe(viewLifecycleOwner) {
            // Clearing comes first, so a page loses its old selection even when the new pick is on
            // another day.
            mHoursAdp.data.forEach { pctConfigHourTimeData ->
                if (pctConfigHourTimeData.selector) {
                    pctConfigHourTimeData.selector = false
                }
            }
            // Example: a tap at position 2 on day D marks index 2 on D's page, while the page for
            // day E only clears.
            if (it.day == day) {
                mHoursAdp.data[it.position].selector = true
            }
            // Redraws the whole grid because several items may have changed.
            mHoursAdp.notifyDataSetChanged()
        }
    }

    override fun lazyLoadData() {

    }

}
