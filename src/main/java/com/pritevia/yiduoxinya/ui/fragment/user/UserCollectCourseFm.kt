/*
 * Shows the user's collected courses from UserCollectVM. Pull refresh passes true to
 * getUserCollectionCourse and load-more passes false. Every result on userCollectionCourseResult
 * is fed to the adapter and refresh view through loadListData. Tapping an item calls
 * addCourseRecord on it, then opens UserCourseDetailsAct with its id.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.addCourseRecord
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.activity.user.UserCourseDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.SingleRowCourseListAdp
import com.pritevia.yiduoxinya.viewmodel.UserCollectVM

class UserCollectCourseFm : BaseFragment<UserCollectVM,LayoutRecycleviewBinding>() {

    private val mCourseListAdp by lazy {
        SingleRowCourseListAdp(arrayListOf(),"COLLECT")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            rv.init(LinearLayoutManager(context),mCourseListAdp)
            refresh.init {
                vm.getUserCollectionCourse(true)
            }
            //添加加载更多功能
            mCourseListAdp.apply {
                loadMore {
                    vm.getUserCollectionCourse(false)
                }
                //点击条目
                setOnItemClickListener { adapter, view, position ->
                    data[position].addCourseRecord()
                    UserCourseDetailsAct.start(context, data[position].id)
                }
            }
        }
    }

    override fun createObserver() {
        vm.userCollectionCourseResult.observe(viewLifecycleOwner){
            it.loadListData(mCourseListAdp,vb.refresh)
        }
    }

    /**
     * This reloads the first batch on every resume, so the list is current after coming back from
     * the details screen. It is also the first load, because lazyLoadData does nothing here.
     */
    override fun onResume() {
        super.onResume()
        vm.getUserCollectionCourse(true)
    }

    /**
     * Left empty, since onResume already covers the first load.
     */
    override fun lazyLoadData() {
    }
}
