/*
 * Shows a fixed set of hour slots in a four-column grid and lets the user toggle selection on free
 * slots. The list given to the secondary constructor is stored in the fragment arguments, read
 * back through hourList and copied into the adapter once, on first use. The choice is kept as the
 * selector flag on each slot item, so other code reads the selection from those items.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctConfigHourTimeData
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ui.adapter.HoursAdp
import com.pritevia.yiduoxinya.util.SpacesItemDecoration

class SelectorTimePageFm() : BaseFragment<BaseViewModel, LayoutRecycleviewBinding>() {
    constructor(hourList: List<PctConfigHourTimeData>) : this() {
        // Wrapping the list in an ArrayList gives the bundle a Serializable value. Because it is
        // kept in the arguments, the list survives when the system recreates the fragment through
        // the no-arg constructor.
        arguments = Bundle().apply { putSerializable("hourList", ArrayList(hourList)) }
    }
    @Suppress("UNCHECKED_CAST")
    val hourList get() = requireArguments().getSerializable("hourList") as List<PctConfigHourTimeData>

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {

            context?.let {
                rv.setBackgroundColor(it.covertColor(R.color.white))
            }

            // The 4 matches the grid's span count set just below.
            rv.addItemDecoration(SpacesItemDecoration(4, 50, true))
            rv.init(
                GridLayoutManager(context, 4),
                mHoursAdp
            )

            // Pull-to-refresh is off because the slots come only from the list it was built with and
            // there is nothing to reload.
            refresh.isEnabled = false

            // Only slots that are neither past nor already booked can be toggled
            mHoursAdp.setOnItemClickListener { adapter, _, position ->
                val pctConfigHourTimeData = adapter.data[position] as PctConfigHourTimeData
                if (!pctConfigHourTimeData.timeIfPast && pctConfigHourTimeData.order == -1) {
                    // Toggling changes the item in the adapter's list, and notifyItemChanged
                    // redraws only that one cell.
                    pctConfigHourTimeData.selector = !pctConfigHourTimeData.selector
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private val mHoursAdp: HoursAdp by lazy {
        HoursAdp(hourList.toMutableList())
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

}
